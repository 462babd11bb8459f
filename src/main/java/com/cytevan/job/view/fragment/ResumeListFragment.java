/*
 * Shows a recycler list built from the presenter's item list, in which resume cards and other card
 * kinds share one adapter. The presenter changes that list and then calls the view callbacks here.
 * Those callbacks tell the adapter which rows changed, record whether more data may be loaded and
 * stop the refresh indicator. createAdapter wires item clicks, chat clicks and the no-job tip to
 * the detail, login, company and job screens. onResume compares the recruitment identity saved in
 * initView with the current one and redraws the list if it changed.
 */
package com.cytevan.job.view.fragment;

import android.app.Activity;
import android.view.View;

import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.models.job.ResumeModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.business_center.utils.openim.JobChattingHelper;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.layoutmanager.StickyLinearLayoutManager;
import com.cytevan.job.R;
import com.cytevan.job.model.RecruitmentListItemBean;
import com.cytevan.job.presenter.ResumeListProtocol;
import com.cytevan.job.view.activity.CreateCompanyActivity;
import com.cytevan.job.view.activity.CreateJobActivity;
import com.cytevan.job.view.activity.ResumeDetailActivity;
import com.cytevan.job.view.adapter.ResumeListAdapter;
import com.cytevan.job.view.view.OnItemChattingClickListener;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import javax.inject.Inject;

public class ResumeListFragment extends BaseRecruitmentListFragment<ResumeListProtocol.View, ResumeListProtocol.Presenter> implements ResumeListProtocol.View {

    /**
     * Recruitment identity read in initView; onResume compares the current identity against it to
     * detect a change made since it was last read.
     */
    private int identity;

    private ResumeListAdapter resumeListAdapter;

    @Inject
    public ResumeListFragment(){}

    @Override
    protected void initPresenter() {
        getPresenter().takeView(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        initSwitchFragmentButton(0, "我是求职方");
        identity = XRecruitmentIdentityUtil.getRecruitmentIdentity();
        vRefresh.setLayoutManager(new StickyLinearLayoutManager<>(getContext()));
    }

    @Override
    protected void setListOrderType(String orderType) {
        // Relies on createAdapter having run, since resumeListAdapter is only assigned there.
        resumeListAdapter.setOrderType(orderType);
    }

    @Override
    public void onLoadMainListDataSuccess(int positionStart, int itemCount, boolean enableLoadMoreData) {
        // The presenter must already have appended to its list. The range positionStart to
        // positionStart + itemCount - 1 is inserted, for example 10 and 5 give rows 10 to 14.
        vRefresh.getAdapter().notifyItemRangeInserted(positionStart, itemCount);
        this.enableLoadMoreData = enableLoadMoreData;
    }

    @Override
    public void onLoadHeaderListDataSuccess(int positionStart, int itemCount) {
        // Unlike the main list callback, this one leaves the load-more flag as it was.
        vRefresh.getAdapter().notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onLoadDataFail(boolean enableLoadMoreData) {
        this.enableLoadMoreData = enableLoadMoreData;
        // Redraws every row, since a failed load reports no changed range.
        vRefresh.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChange(boolean enableLoadMoreData) {
        vRefresh.getAdapter().notifyDataSetChanged();
        this.enableLoadMoreData = enableLoadMoreData;
    }

    @Override
    public void stopRefresh() {
        vRefresh.setRefreshing(false);
    }

    @Override
    public void addItem(int position) {
        // Position must match the index already inserted into or removed from the presenter's
        // list, or the adapter's rows fall out of step.
        vRefresh.getAdapter().notifyItemInserted(position);
    }

    @Override
    public void removeItem(int position) {
        vRefresh.getAdapter().notifyItemRemoved(position);
    }

    @Override
    protected int getTitleId() {
        return R.string.resume_list_title;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // The adapter is handed the presenter's own list, so the row callbacks above only describe
        // changes the presenter has already made to it.
        resumeListAdapter = new ResumeListAdapter(getContext(), getPresenter().getDataItemList());
        resumeListAdapter.setClickListFilterListener(clickListFilterListener);
        resumeListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Reads the bean from the same list the adapter displays, so position indexes
                // both.
                RecruitmentListItemBean bean = getPresenter().getDataItemList().get(position);
                // Cases 3, 5 and 6 each lead to a different screen; any other data type ignores
                // the click.
                switch (bean.getDataType()) {
                    case 3:
                        Object data = bean.getData();
                        // Opens the detail screen only when the data is a ResumeModel with a
                        // non-empty resume id; otherwise the tap does nothing and no event is
                        // logged.
                        if (data instanceof ResumeModel) {
                            String resumeId = ((ResumeModel) data).getResume_id();
                            if (!XTextUtil.isEmpty(resumeId)) {
                                EventStatisticsUtil.onUMEvent("clickResumeCardOnResumeList");
                                ResumeDetailActivity.goActivity(mActivity, resumeId);
                            }
                        }
                        break;
                    case 5:
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("招聘页")
                                .action("点击短信卡片")
                                .build());
                        // A logged-out user is sent to login instead of company creation.
                        if(!UserDataUtil.getInstance().getLoginStatus()){
                            LoginActivity.goActivity((Activity) getContext());
                        }else {
                            CreateCompanyActivity.goActivity(mActivity);
                        }
                        break;
                    case 6:
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("招聘页")
                                .action("点击短信卡片")
                                .build());
                        // Creating a job needs the id of the presenter's first company; without a
                        // company or id an error toast is shown instead.
                        CompanyModel company = getPresenter().getFirstCompany();
                        if(company != null && XTextUtil.isNotEmpty(company.getCompany_id())){
                            CreateJobActivity.goActivity(mActivity, company.getCompany_id());
                        }else {
                            XToastUtil.showToast("数据错误，请退出重试！");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        resumeListAdapter.setOnItemChattingClickListener(new OnItemChattingClickListener() {
            @Override
            public void toChatting(Object model) {
                // The cast throws ClassCastException if the adapter passes anything other than a
                // ResumeModel.
                startChatting((ResumeModel) model);

            }

            public void startChatting(ResumeModel resumeModel) {
                toStartChatting(resumeModel);
            }
        });
        resumeListAdapter.setOnNoJobTipClickListener(new ResumeListAdapter.OnNoJobTipClickListener() {
            @Override
            public void onNoJobClick() {
                // With no first company the tip click does nothing; the lookup is repeated inside,
                // so the company is read twice.
                if (getPresenter().getFirstCompany() != null) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("招聘页")
                            .action("点击发布职位卡片")
                            .actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity())
                            .isOutpoint("1").build());
                    // Passes the fragment rather than the activity as the starting context.
                    CreateJobActivity.goActivity(ResumeListFragment.this, getPresenter().getFirstCompany().getCompany_id());
                }
            }
        });
        return resumeListAdapter;
    }

    private void toStartChatting(ResumeModel resumeModel) {
        // The tracker model carries the user's track identity and is passed along with the resume
        // to the chat helper.
        UserTrackerModel trackerModel = new UserTrackerModel.Builder("招聘页").
                actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity()).
                action("点击私聊").
                isOutpoint("1").
                build();
        // The chat partner is the resume creator's uid, so getCreator must not return null.
        JobChattingHelper.handleResumeChatting(getContext(),
                resumeModel.getCreator().getUid(),
                trackerModel,
                resumeModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the identity changed, every row is redrawn and the new value stored, so the list
        // redraws again only after a further change.
        if(identity!=XRecruitmentIdentityUtil.getRecruitmentIdentity()){
            vRefresh.getAdapter().notifyDataSetChanged();
            identity = XRecruitmentIdentityUtil.getRecruitmentIdentity();
        }
    }
}
