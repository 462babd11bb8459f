/*
 * Shows the user's saved shops in a refreshable list backed by a presenter. Refresh and load-more
 * each ask the presenter to load, passing true for a fresh page and false for the next one. The
 * presenter answers through onLoadCollectCompanyListComplete, which redraws the list and ends the
 * refresh animation. The adapter and the item decoration are both built from the presenter's
 * getCompanyList, so updates show after notifyDataSetChanged. Cancel-collect clicks pass the row
 * position to the presenter, and chat clicks open a chat with the shop's creator.
 */
package com.cytevan.job.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.cytevan.core.business_center.activity.base.ActivityLifecycleDelegate;
import com.cytevan.core.business_center.activity.base.EnterOutEventDelegate;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.mvp.AbsMvpActivity;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.openim.JobChattingHelper;
import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.core.support.widget.refresh.ClassicRefreshLayout;
import com.cytevan.core.support.widget.refresh.listener.BaseLifeCycleDelegate;
import com.cytevan.job.R;
import com.cytevan.job.presenter.CollectCompanyListProtocol;
import com.cytevan.job.view.adapter.CollectCompanyAdapter;
import com.cytevan.job.view.decoration.CollectCompanyListDecoration;
import com.cytevan.job.view.view.OnItemChattingClickListener;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import org.jetbrains.annotations.NotNull;

public class CollectCompanyListActivity extends AbsMvpActivity<CollectCompanyListProtocol.CollectCompanyListPresenter> implements CollectCompanyListProtocol.View {

    @BindView(R.id.rvCollectCompany)RecyclerView recyclerView;
    @BindView(R.id.refreshLayout) ClassicRefreshLayout refreshLayout;

    private CollectCompanyAdapter adapter;

    public static void goActivity(Context context){
        Intent intent = new Intent(context, CollectCompanyListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        // Registers this activity as the presenter's view so the presenter's completion callbacks
        // reach it.
        getPresenter().takeView(this);
    }

    @Override
    protected void initView() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null){
            actionBar.setTitle("我收藏的店铺");
        }
        initList();
        // Runs after initList, so the refresh delegate that loads the first page is already
        // registered.
        refreshLayout.postRefresh();
    }

    @Override
    protected ActivityLifecycleDelegate initLifecycleDelegate() {
        // A capacity of 1 fits the single identity parameter sent with the enter and leave events.
        ArrayMap<String ,String> paramsMap = new ArrayMap<>(1);
        paramsMap.put("identity",UserDataUtil.getInstance().getUserTrackJobIdentity());
        return new EnterOutEventDelegate("我收藏的店铺","",paramsMap);
    }

    private void initList(){
        //初始化下拉刷新
        refreshLayout.setEnableMode(true,true);
        refreshLayout.setLifecycleDelegate(new BaseLifeCycleDelegate(){
            @Override
            public void onRefresh(@NotNull BaseRefreshLayout layout) {
                super.onRefresh(layout);
                // true asks for a fresh first page; load-more below passes false to continue from
                // the current one.
                getPresenter().loadCollectCompanyList(true);
            }

            @Override
            public void onLoadMore(@NotNull BaseRefreshLayout layout) {
                super.onLoadMore(layout);
                getPresenter().loadCollectCompanyList(false);
            }
        });

        adapter = new CollectCompanyAdapter(getPresenter().getCompanyList(),mActivity);
        CollectCompanyAdapter.ClickCancelCollectCompanyListener listener = new CollectCompanyAdapter.ClickCancelCollectCompanyListener() {
            @Override
            public void onClickCancelCollectCompany(int position) {
                // Only the row position is passed; the presenter decides what to remove and
                // reports back through onDeleteCollectCompanyComplete.
                getPresenter().deleteCollectCompany(position);
            }
        };
        adapter.setClickCancelCollectCompanyListener(listener);
        adapter.setOnItemChattingClickListener(new OnItemChattingClickListener() {
            @Override
            public void toChatting(Object item) {
                // The cast assumes every adapter item is a CompanyModel; any other type throws a
                // ClassCastException.
                chat((CompanyModel)item);
            }

            public void chat(CompanyModel companyModel) {
                //“我收藏的店铺”-“IM”点击的数量
                EventStatisticsUtil.onUMEvent("clickIMOnJobList");
                toStartChatting(companyModel);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        CollectCompanyListDecoration decoration = new CollectCompanyListDecoration(mActivity, getPresenter().getCompanyList());
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_collect_company_list;
    }

    @Override
    public void onLoadCollectCompanyListComplete(int adapterMode) {
        // 1 = refresh, 2 = load more
        if (adapterMode == 1 || adapterMode == 2){
            adapter.notifyDataSetChanged();
        }
        refreshLayout.finishRefreshOrLoadMore();
    }

    @Override
    public void onDeleteCollectCompanyComplete(int positon) {
        // Only a value of 1 redraws the list; any other value leaves the shown rows unchanged.
        if (positon == 1){
            adapter.notifyDataSetChanged();
        }
    }

    private void toStartChatting(CompanyModel companyModel){
        // A chat opens only for a shop with at least one job; otherwise the click does nothing.
        if (companyModel != null && companyModel.getJobs() != null && !companyModel.getJobs().isEmpty()) {
            UserTrackerModel userTrackerModel = new UserTrackerModel.Builder("求职页")
                    .actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity())
                    .action("点击私聊")
                    .isOutpoint("1")
                    .build();
            // The chat goes to the shop creator's uid and is tracked under the job page with the
            // click-to-chat action and the user's identity.
            JobChattingHelper.handleJobChatting(getContext(), companyModel.getCreator().getUid(), userTrackerModel, null);
        }
    }
}
