/*
 * Shows the job-seeker side list of recruitment rows, with a button that switches to the recruiter
 * view and a sticky linear layout. The presenter holds the row list, the header row count and the
 * mask start position; the adapter reads that list directly. Row taps branch on data type: type 0
 * opens a company detail page, with a mask flag for identity 0 beyond a row threshold, and type 4
 * leads to resume creation after a login check. Presenter callbacks either notify inserted ranges
 * or redraw everything, and they store enableLoadMoreData. The identity read in initView is
 * compared again in onResume to decide on a redraw.
 */
package com.cytevan.job.view.fragment;

import android.app.Activity;
import android.view.View;

import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.business_center.utils.openim.JobChattingHelper;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.layoutmanager.StickyLinearLayoutManager;
import com.cytevan.job.R;
import com.cytevan.job.model.RecruitmentListItemBean;
import com.cytevan.job.presenter.JobListProtocol;
import com.cytevan.job.view.activity.CompanyDetailActivity;
import com.cytevan.job.view.activity.CreateResumeStep1Activity;
import com.cytevan.job.view.adapter.JobListAdapter;
import com.cytevan.job.view.view.OnItemChattingClickListener;
import com.cytevan.job.view.view.SimpleCompanyInfoView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class JobListFragment extends BaseRecruitmentListFragment<JobListProtocol.View, JobListProtocol.Presenter> implements JobListProtocol.View {
    /**
     * Created in createAdapter; setListOrderType calls it, so an order type can only be applied
     * once the adapter exists.
     */
    private JobListAdapter jobListAdapter; //列表适配器
    /**
     * Snapshot of the identity, refreshed in onResume whenever it differs from the current value.
     */
    private int identity; //职位列表页身份
    /**
     * Read once in initView, so later changes in the presenter are not seen by the tap handler.
     */
    private int maskStartPosition; //遮罩开始显示的列表下标

    @Override
    protected void initView(View view) {
        super.initView(view);
        initSwitchFragmentButton(1, "我是招聘方");
        // This replaces whatever layout manager the base class set up in super.initView.
        vRefresh.setLayoutManager(new StickyLinearLayoutManager(getContext()));
        identity = XRecruitmentIdentityUtil.getRecruitmentIdentity();
        maskStartPosition = getPresenter().getMaskStartPosition();
    }

    @Override
    protected void setListOrderType(String orderType) {
        jobListAdapter.setOrderType(orderType);
    }


    @Override
    protected void initPresenter() {
        getPresenter().takeView(this);
    }

    //获取标题
    @Override
    protected int getTitleId() {
        return R.string.job_list_title;
    }

    //获取适配器
    @Override
    public BaseRecyclerAdapter createAdapter() {
        jobListAdapter = new JobListAdapter(getContext(), getPresenter().getDataItemList());
        // clickListFilterListener comes from the base class, so filter taps in list rows reach the
        // base filter handling.
        jobListAdapter.setClickListFilterListener(clickListFilterListener); //设置点击过滤监听事件
        jobListAdapter.setOnCompanyDetailClickStaticsListener(new JobListAdapter.OnCompanyDetailClickStaticsListener() {
            @Override
            public void onItemClickStatics() {
                //公司名片详情按钮埋点 首页-求职中心-点击查看公司详情
                EventStatisticsUtil.onUMEvent("clickCompanyDetailBtnOnJobCenterPage");
            }
        });
        // The mask stays on; the adapter shows it only for identity 0.
        jobListAdapter.setNeedShowMask(true); //设置显示遮罩
        jobListAdapter.setClickMaskListener(clickMaskListener);//设置遮罩点击监听
        jobListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the upper bound is checked; positions past the list end do nothing.
                if (position < getPresenter().getDataItemList().size()) {
                    RecruitmentListItemBean itemBean = getPresenter().getDataItemList().get(position);
                    // Data types other than 0 and 4 fall through with no action.
                    switch (itemBean.getDataType()) {
                        case 0: //公司名片
                            Object tmpData = itemBean.getData();
                            if (tmpData instanceof CompanyModel) {
                                CompanyModel companyModel = (CompanyModel) tmpData;
                                if (!XTextUtil.isEmpty(companyModel.getCompany_id())) {
                                    //求职中心-点击招聘卡片
                                    EventStatisticsUtil.onUMEvent("clickCompanyCardOnJobCenterPage");
                                    boolean isNeedDisplayMask = false; //是否需要展示mask
                                    // The identity is read fresh here, not from the cached field,
                                    // so a change made elsewhere applies at once.
                                    if(XRecruitmentIdentityUtil.getRecruitmentIdentity() == 0){
                                        // Example: maskStartPosition 3 and 2 header rows give a
                                        // threshold of 3+2-1=4, so positions 2 to 4 (the first
                                        // three data rows) open unmasked and position 5 onward
                                        // open with the mask flag.
                                        isNeedDisplayMask = position > maskStartPosition + getPresenter().getHeaderItemCount() - 1 ? true : false; //判断是否添加 创建简历后可查看
                                    }
                                    CompanyDetailActivity.goActivity((Activity) getContext(), isNeedDisplayMask, companyModel.getCompany_id());
                                }
                            }
                            break;
                        case 4: //创建简历
                            //求职中心-点击短信卡片
                            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("求职页")
                                    .action("点击短信卡片")
                                    .build());
                            // The card-tap event is sent before this check, so it is logged even
                            // for users who are sent to log in.
                            if (!UserDataUtil.getInstance().getLoginStatus()) {
                                LoginActivity.goActivity((Activity) getContext());
                                return;
                            }
                            CreateResumeStep1Activity.goActivity((Activity) getContext());
                            break;
                    }
                }
            }
        });
        // Chat taps log their own list event first, then share the same guard and tracking path in
        // toStartChatting.
        jobListAdapter.setOnItemChattingClickListener(new OnItemChattingClickListener() {
            @Override
            public void toChatting(Object data) {
                startChatting((CompanyModel)data);
            }
            public void startChatting(CompanyModel companyModel) {
                // 求职中心-职位列表-点击私聊
                EventStatisticsUtil.onUMEvent("clickIMOnJobList");
                toStartChatting(companyModel);
            }
        });
        return jobListAdapter;
    }

    private void toStartChatting(CompanyModel companyModel) {
        // A null company, or one with no jobs, returns without the private-chat event or a chat.
        if (companyModel == null || companyModel.getJobs() == null || companyModel.getJobs().isEmpty()) {
            return;
        }
        UserTrackerModel userTrackerModel = new UserTrackerModel
                .Builder("求职页")
                .actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity())
                .action("点击私聊")
                .isOutpoint("1")
                .build();
        // The chat opens with the company creator's uid, and the last argument is null.
        JobChattingHelper.handleJobChatting(getContext(), companyModel.getCreator().getUid(), userTrackerModel, null);
    }

    //遮罩点击监听
    private SimpleCompanyInfoView.OnClickMaskListener clickMaskListener = new SimpleCompanyInfoView.OnClickMaskListener() {
        @Override
        public void onClickMask() {
            //求职中心-职位列表-点击创建简历后可查看按钮
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("求职页")
                    .actionParam("identity",UserDataUtil.getInstance().getUserTrackJobIdentity())
                    .action("点击创建简历后可查看")
                    .isOutpoint("1")
                    .build());
            // mActivity is used here, while the item tap handlers cast getContext() to Activity.
            RouteProxy.goActivity(mActivity,"lorroro://create_resume");
        }
    };

    //获取数据成功
    @Override
    public void onLoadMainListDataSuccess(int positionStart, int itemCount, boolean enableLoadMoreData) {
        // Main list results and header results both insert new rows;
        // calling the wrong notify would leave the adapter's row count out of step with the data.
        vRefresh.getAdapter().notifyItemRangeInserted(positionStart, itemCount);
        this.enableLoadMoreData = enableLoadMoreData;
    }

    @Override
    public void onLoadHeaderListDataSuccess(int positionStart, int itemCount) {
        // Header rows are inserted as a range without touching enableLoadMoreData, unlike the
        // main-list callback.
        vRefresh.getAdapter().notifyItemRangeInserted(positionStart, itemCount);
    }

    //获取数据失败
    @Override
    public void onLoadDataFail(boolean enableLoadMoreData) {
        // A failed load redraws the whole list and still stores whether more pages may load.
        this.enableLoadMoreData = enableLoadMoreData;
        vRefresh.getAdapter().notifyDataSetChanged();
    }

    //通知数据更新
    @Override
    public void notifyDataSetChange(boolean enableLoadMoreData) {
        vRefresh.getAdapter().notifyDataSetChanged();
        this.enableLoadMoreData = enableLoadMoreData;
    }

    //停止刷新
    @Override
    public void stopRefresh() {
        // Only the spinner stops here; the list is notified through the other callbacks.
        vRefresh.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only when the identity changed while the page was away. The mask stays on, and the
        // adapter shows it only for identity 0. The list is redrawn and the new
        // identity stored, so this runs once per change.
        if(identity != XRecruitmentIdentityUtil.getRecruitmentIdentity()){
            vRefresh.getAdapter().notifyDataSetChanged();
            identity = XRecruitmentIdentityUtil.getRecruitmentIdentity();
        }
    }
}
