/*
 * Shows a list of company cards (CompanyModel) on top of BaseJobListFragment, with the presenter
 * owning the data list that the adapter and tap handlers read. After the base view is built, and
 * again on every refresh from the start, it asks the presenter for the "company_list_header" ad
 * group. Loading filters triggers a fresh data load, and finishing a load enables the empty view,
 * redraws page 1 and stops the spinner. Tapping a card opens the company detail page, and tapping
 * chat logs a tracking event and opens a chat with the company's creator.
 */
package com.cytevan.job.view.fragment;

import android.view.View;

import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.openim.JobChattingHelper;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.job.R;
import com.cytevan.job.presenter.JobListForRecruiterProtocol;
import com.cytevan.job.view.activity.CompanyDetailActivity;
import com.cytevan.job.view.adapter.SearchJobsAdapter;
import com.cytevan.job.view.view.OnItemChattingClickListener;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Description:招聘者名片列表
 */

public class JobListForRecruiterFragment extends BaseJobListFragment<CompanyModel, JobListForRecruiterProtocol.View, JobListForRecruiterProtocol.Presenter> implements JobListForRecruiterProtocol.View {

    /**
     * Assigned only in createAdapter; onLoadDataComplete uses it, so it must run after the adapter
     * has been created.
     */
    private SearchJobsAdapter adapter;

    /**
     * Empty constructor marked for injection, so the fragment can come from the dependency graph.
     */
    @Inject
    public JobListForRecruiterFragment() {
    }

    @Override
    protected int getTitleId() {
        return R.string.job_list_title;
    }

    @Override
    public void initPresenter() {
        // Binding this fragment as the presenter's view lets the presenter drive the View protocol
        // callbacks below.
        getPresenter().takeView(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        view.setBackgroundResource(R.color.white);

        // The ad group key here must match the one in onRefreshFromStart so both loads fetch the
        // same header ads.
        getPresenter().loadAdSenseGroups("company_list_header");
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // The adapter gets the presenter's own list, so taps and the adapter index the same rows.
        adapter = new SearchJobsAdapter(mActivity, getPresenter().getData());
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions at or past the end are ignored; with 5 items, a tap reported at
                // position 5 does nothing.
                if(!XUtil.isEmpty(getPresenter().getData()) && position < getPresenter().getData().size()){
                    String companyId = getPresenter().getData().get(position).getCompany_id();
                    // A card without a company id opens nothing.
                    if(!XTextUtil.isEmpty(companyId)){
                        CompanyDetailActivity.goActivity(mActivity,companyId);
                    }
                }
            }
        });
        adapter.setOnItemChattingClickListener(new OnItemChattingClickListener() {
            @Override
            public void toChatting(Object data) {
                // The adapter hands the row item over as Object; it is treated as a CompanyModel
                // here.
                startChatting((CompanyModel)data);
            }
            public void startChatting(CompanyModel companyModel) {
                toStartChatting(companyModel);
            }
        });
        return adapter;
    }

    private void toStartChatting(CompanyModel companyModel) {
        // A null company, or one with no jobs, returns before any tracking event or chat.
        if (companyModel == null || companyModel.getJobs() == null || companyModel.getJobs().isEmpty()) {
            return;
        }
        // The event records the page, the user's job identity, the chat action and an outpoint
        // flag of "1".
        UserTrackerModel userTrackerModel = new UserTrackerModel
                .Builder("求职页")
                .actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity())
                .action("点击私聊")
                .isOutpoint("1")
                .build();
        // The chat target is the uid of the company's creator, not the company id.
        JobChattingHelper.handleJobChatting(getContext(), companyModel.getCreator().getUid(), userTrackerModel, null);
    }

    @Override
    protected void handleEventStatistics(int eventSource, Map<String, String> map) {
        // The three sort sources report which filter was tapped (city, area, job);
        // EVENT_CLICK_SOURCE_BANNER is the ad banner. Any other code sends nothing.
        switch (eventSource) {
            case EVENT_CLICK_SOURCE_SORT_CITY:
                EventStatisticsUtil.onUMEvent("clickSwitchCityOptions");
                EventStatisticsUtil.onEvent("clickFilterOnJobCenterPage",
                        "type", "城市");
                break;
            case EVENT_CLICK_SOURCE_SORT_AREA:
                EventStatisticsUtil.onEvent("clickFilterOnJobCenterPage", "type", "地区");
                break;
            case EVENT_CLICK_SOURCE_SORT_WORK:
                EventStatisticsUtil.onEvent("clickFilterOnJobCenterPage", "type", "职位");
                break;
            case EVENT_CLICK_SOURCE_BANNER://广告栏
                if (map != null) map.put("bannerLocation", "求职页");
                EventStatisticsUtil.onEvent("clickBanner", map);
                break;
        }
    }

    @Override
    public void onRefreshFromStart() {
        super.onRefreshFromStart();
        // The ads are reloaded after the base refresh, so header ads stay in step with a restarted
        // list.
        getPresenter().loadAdSenseGroups("company_list_header");
    }

    @Override
    public void onLoadDataComplete(int page, boolean isEmpty) {
        adapter.setShowEmptyView(true);
        // Only page 1 gets a full redraw here; later pages just stop the refresh spinner.
        if (page == 1) {
            vRefresh.notifyDataSetChanged();
        }
        vRefresh.setRefreshing(false);
    }

    @Override
    public void onLoadFilterSuccess(String cityId, String cityShortName, List<RegionModelResult> areas, String selectedAreaId, List<String> jobTags) {
        super.onLoadFilterSuccess(cityId, cityShortName, areas, selectedAreaId, jobTags);
        // After the base class applies the city, area and tag filters, data is reloaded with true.
        getPresenter().loadData(true);
    }

    @Override
    public void notifyDataSetChange() {
        vRefresh.notifyDataSetChanged();
    }
}
