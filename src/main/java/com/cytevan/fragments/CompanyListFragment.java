/*
 * Shows a pull-to-refresh list of companies whose rows come from the presenter's data list, with a
 * header label that highlights the presenter's city. Refresh and load-more gestures call
 * loadCompanyList with true or false. The presenter reports back through
 * onRefreshCompanyListComplete and onLoadMoreCompanyComplete, which stop the refresh indicator and
 * tell the adapter to redraw. Row taps log a page hit and open the company detail screen, and chat
 * taps start a chat with the company's creator. The statistic delegate tags events with this
 * fragment's page name.
 */
package com.cytevan.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.fragment.base.FragmentLifecycleDelegate;
import com.cytevan.core.business_center.fragment.delegate.ViewPagerFragmentStatisticDelegate;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.openim.JobChattingHelper;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.core.support.widget.refresh.ClassicRefreshLayout;
import com.cytevan.core.support.widget.refresh.listener.BaseLifeCycleDelegate;
import com.cytevan.education.R;
import com.cytevan.job.model.RecruitmentListItemBean;
import com.cytevan.job.view.activity.CompanyDetailActivity;
import com.cytevan.job.view.adapter.JobListAdapter;
import com.cytevan.job.view.view.OnItemChattingClickListener;
import com.cytevan.presenter.CompanyListPresenter;
import com.cytevan.presenter.CompanyListProtocol;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import org.jetbrains.annotations.NotNull;

/**
 * View side of the company list protocol and host for view-pager statistics; the four bound views
 * are filled by the generated binding class.
 */
public class CompanyListFragment extends NewBaseMvpFragment<CompanyListProtocol.Presenter> implements ViewPagerFragmentStatisticDelegate.FragmentStatisticHost, CompanyListProtocol.View {

    private JobListAdapter adapter;
    @BindView(com.melnerix.xmrzr.R.id.tvLocation)
    TextView tvLocation;
    @BindView(com.melnerix.xmrzr.R.id.tvAll)
    TextView tvAll;
    @BindView(com.melnerix.xmrzr.R.id.rv_company_list)
    RecyclerView rvCompanyList;
    @BindView(R.id.refreshLayout)
    ClassicRefreshLayout refreshLayout;

    public static CompanyListFragment newInstance() {
        return new CompanyListFragment();
    }

    @Override
    protected void initView(@NonNull View view) {
        // Builds the list and adapter before the refresh layout is configured, because the refresh
        // callbacks go straight to the presenter, whose completion callbacks use the adapter.
        initCompanyList();
        initRefreshLayout();

        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the instrumentation agent before routing to the job index
                // page.
                VdsAgent.onClick(this, v);
                RouteProxy.goActivity(mActivity, "lorroro://job_index");
            }
        });

        // The city is substituted into the label text, so it occupies characters 0 to city length;
        // the span below colours exactly that prefix.
        SpannableString spannableString = new SpannableString(String.format("%s的美甲店", getPresenter().getCity()));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mActivity, com.melnerix.xmrzr.R.color.pink_ff5577));
        // INCLUSIVE_EXCLUSIVE keeps text inserted at the start inside the colour but text inserted
        // at the end outside it.
        spannableString.setSpan(foregroundColorSpan, 0, getPresenter().getCity().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvLocation.setText(spannableString);
    }

    @Override
    protected FragmentLifecycleDelegate initLifecycleDelegate() {
        // Passes this fragment as host, so the delegate reads the page name from getStatisticInfo.
        return new ViewPagerFragmentStatisticDelegate(this);
    }

    private void initRefreshLayout() {
        // Starts the first load; both pull-down and load-more are enabled on the next line.
        refreshLayout.postRefresh();
        refreshLayout.setEnableMode(true, true);
        refreshLayout.setLifecycleDelegate(new BaseLifeCycleDelegate() {
            @Override
            public void onRefresh(@NotNull BaseRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                // true requests a fresh first page, answered by onRefreshCompanyListComplete.
                getPresenter().loadCompanyList(true);
            }

            @Override
            public void onLoadMore(@NotNull BaseRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                // false requests the next page, answered by onLoadMoreCompanyComplete.
                getPresenter().loadCompanyList(false);
            }
        });
    }

    private void initCompanyList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        // The adapter is built on getPresenter().getDataList(), and the click handler below
        // indexes that same list by position.
        adapter = new JobListAdapter(mActivity, getPresenter().getDataList());
        adapter.setOnCompanyDetailClickStaticsListener(new JobListAdapter.OnCompanyDetailClickStaticsListener() {
            @Override
            public void onItemClickStatics() {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("发现-tab5").action("点击店铺入口").isOutpoint("1").build());
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores taps whose position has no data row, for example position 10 in a
                // 10-item list.
                if (position >= getPresenter().getDataList().size()) {
                    return;
                }

                RecruitmentListItemBean recruitmentListItemBean = getPresenter().getDataList().get(position);
                // Only data type 0 (a company row) reacts to taps; other types fall through with
                // no action.
                switch (recruitmentListItemBean.getDataType()) {
                    case 0: {
                        Object obj = recruitmentListItemBean.getData();
                        if (obj instanceof CompanyModel) {
                            CompanyModel companyModel = (CompanyModel) obj;
                            String companyId = companyModel.getCompany_id();
                            // An empty company id skips both the page hit and the navigation, so
                            // no event is logged for a row that opens nothing.
                            if (!XTextUtil.isEmpty(companyId)) {
                                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("发现-tab5").action("点击店铺入口").isOutpoint("1").build());
                                CompanyDetailActivity.goActivity(mActivity, companyId);
                            }
                        }
                        break;
                    }
                }
            }
        });
        adapter.setOnItemChattingClickListener(new OnItemChattingClickListener() {
            @Override
            public void toChatting(Object chatItem) {
                // Chat items are cast directly, so the adapter must pass a CompanyModel here.
                CompanyModel model = (CompanyModel) chatItem;
                toStartChatting(model);
            }
        });
        rvCompanyList.setAdapter(adapter);
        Drawable dividerDrawable = ContextCompat.getDrawable(mActivity, com.melnerix.xmrzr.R.drawable.divider_line_height_nomal);
        if (dividerDrawable != null) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(dividerDrawable);
            rvCompanyList.addItemDecoration(dividerItemDecoration);
        }

        rvCompanyList.setLayoutManager(linearLayoutManager);
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return com.melnerix.xmrzr.R.layout.fragment_company_list;
    }

    @Override
    protected CompanyListProtocol.Presenter initPresenter() {
        return new CompanyListPresenter(this);
    }

    @Override
    public void onRefreshCompanyListComplete(int toastErrorCode) {
        // Always ends the refresh or load-more animation, even on codes that leave the list
        // untouched.
        refreshLayout.finishRefreshOrLoadMore();
        // Codes 1 and 2 redraw the whole list; any other code only stops the indicator.
        if (toastErrorCode == 1 ||
                toastErrorCode == 2) {
            adapter.notifyDataSetChanged();
        }
    }

    private void toStartChatting(CompanyModel companyModel) {
        if (companyModel == null)
            return;
        // Companies with a null or empty job list open no chat.
        if (companyModel.getJobs() == null || companyModel.getJobs().isEmpty()) {
            return;
        }
        // The chat recipient is the company creator's uid; no extra chat arguments are passed.
        String toAccid = companyModel.getCreator().getUid();
        JobChattingHelper.handleJobChatting(getContext(), toAccid, null, null);
    }

    @Override
    public void onLoadMoreCompanyComplete(int toastErrorCode, int resultSize, int allSize) {
        refreshLayout.finishRefreshOrLoadMore();
        // Only code 1 notifies the adapter of the inserted range, using resultSize as the start
        // position and allSize as the count.
        if (toastErrorCode == 1) {
            adapter.notifyItemRangeInserted(resultSize, allSize);
        }
    }


    @Override
    @NotNull
    public ArrayMap<String, String> getStatisticInfo() {
        // Capacity 1 fits the single PAGE_NAME entry, which is the same tab name used in the click
        // events.
        ArrayMap<String, String> itemsBundle = new ArrayMap<>(1);
        itemsBundle.put("PAGE_NAME", "发现-tab5");
        return itemsBundle;
    }
}
