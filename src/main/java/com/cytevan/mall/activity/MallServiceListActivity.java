/*
 * Shows the service questions of one group and opens a question's app route when it is tapped.
 * goActivity puts a title and group id into the intent, and initAllData reads them back.
 * initAllData then builds the adapter over the questions list, sets up a linear list and starts
 * one network fetch. The fetch result refills that same list in place and notifies the adapter,
 * and the click listener reads from the same list.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cytevan.core.business_center.activity.base.BaseRecyclerViewActivity;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.views.adapters.MallServiceQuestionsAdapter;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.mall.network.MallApi;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class MallServiceListActivity extends BaseRecyclerViewActivity{
    /**
     * Shared by the adapter and the click handler. It is only cleared and refilled, never
     * reassigned, so both keep seeing the instance created here.
     */
    private List<NavigatorModel> questions = new ArrayList<>();
    private MallServiceQuestionsAdapter adapter;

    public static void goActivity(Activity activity, String title, String groupId) {
        startGoActivity(activity, new Intent(activity,MallServiceListActivity.class).putExtra("title",title).putExtra("group_id",groupId));
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards get() against positions at or past the loaded size; with an empty list
                // every tap is ignored.
                if (position < questions.size()){
                    NavigatorModel service = questions.get(position);
                    // Items whose route string is empty do nothing when tapped.
                    if(!XTextUtil.isEmpty(service.getApp_route())){
                        RouteProxy.goActivity(mActivity, service.getApp_route());
                    }
                }
            }
        });
    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        adapter = new MallServiceQuestionsAdapter(mContext, questions);
        // Both pull-to-refresh and load-more are switched off, so the single request in
        // getMallServiceQuestion is the only load.
        listView.setPullRefreshLoadEnable(false,false, PullToRefreshBase.Mode.BOTH);
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        listView.setAdapter(adapter);
        getMallServiceQuestion(getIntent().getStringExtra("group_id"));
    }

    private void getMallServiceQuestion(String groupId) {
        Subscription subscription = RxRetrofit.Builder.newBuilder(mContext)
                .build()
                .loadList(MallApi.getQuestionGroups(groupId))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber(){
                    @Override
                    public void onNext(Object objects) {
                        // The subscriber receives an untyped result, which is cast to the expected
                        // question list here.
                        updateQuestions((List<NavigatorModel>) objects);
                    }

                    public void updateQuestions(List<NavigatorModel> objects) {
                        // A null result leaves the current items untouched. Otherwise the old
                        // entries are dropped before the new ones are added, so repeated results
                        // replace the list and never pile up duplicates.
                        if (objects != null) {
                            questions.clear();
                            questions.addAll(objects);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                });
        // The subscription is kept in the inherited subscriptions collection rather than
        // discarded.
        subscriptions.add(subscription);
    }
}
