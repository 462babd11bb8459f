/*
 * Shows a company detail page. It takes a company id from a route or an explicit intent, asks the
 * presenter to load the company and its sub-companies, and shows them through a RecyclerView
 * adapter, an action button and a toolbar menu. The presenter keeps the loaded CompanyModel and
 * reports back through the onLoad, onPostCollect and onDelete view callbacks, which refresh the
 * adapter, the menu icon and the model's collected flag. Whether the viewer created the company
 * decides if the action button edits or chats, and which menu items appear. The recruitment
 * identity is saved at start and checked again in onResume to refresh masking.
 */
package com.cytevan.job.view.activity;

import com.cytevan.core.business_center.content.ErrorCode;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.core.business_center.activity.base.ActivityLifecycleDelegate;
import com.cytevan.core.business_center.activity.base.EnterOutEventDelegate;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.models.job.RecruitmentRelatedModel;
import com.cytevan.core.business_center.mvp.AbsMvpActivity;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ShareUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.business_center.utils.openim.JobChattingHelper;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.job.R;
import com.cytevan.job.presenter.CompanyDetailProtocol;
import com.cytevan.job.utils.XDialogUtil;
import com.cytevan.job.view.adapter.CompanyDetailAdapter;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.router.annotation.MJBRouteIntercept;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

/**
 * Requests matching this route are handled by interceptRoute, which looks for the company id in
 * the intent extras under ID.
 */
@MJBRoute("lorroro://companys/:{id}")
public class CompanyDetailActivity extends AbsMvpActivity<CompanyDetailProtocol.Presenter> implements CompanyDetailProtocol.View, CompanyDetailAdapter.OnCompanyClickListener{
    /**
     * Page name used for every UserTrackerModel built here and for the enter/leave lifecycle
     * delegate.
     */
    private static final String PAGE_NAME = "店铺详情页";
    /**
     * The more-jobs entrance is on only when the route extra under SHOW_MORE_DATA_ENTRANCE_KEY
     * equals this value exactly. Any other value, or no value, leaves it off.
     */
    private static final String SHOW_MORE_DATA_ENTRANCE = "1";
    private static final String SHOW_MORE_DATA_ENTRANCE_KEY = "show_more_data_entrance";
    /**
     * Read from the intent in initData and passed to the adapter and to JobDetailActivity.
     * onResume clears it when the identity changes from a non-zero value.
     */
    private boolean isNeedMask;
    private static final String ID = "id";
    /**
     * Recruitment identity saved in initData, so onResume can detect a change made while this
     * screen was in the background.
     */
    private int identity;

    @BindView(R.id.tv_action) TextView tvAction;
    @BindView(R.id.tv_see_more_job) TextView tvSeeMoreJob;
    @BindView(R.id.rv_company_detail) RecyclerView rvCompanyDetail;

    /**
     * Set in onPrepareOptionsMenu. The collect result callbacks use it to swap the icon without
     * rebuilding the menu.
     */
    private MenuItem menuCollect;
    /**
     * Created on the first successful detail load in fillCompany and null before that, which is
     * why onResume checks it first.
     */
    private CompanyDetailAdapter adapter;

    @MJBRouteIntercept
    public static boolean interceptRoute(Activity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null && extras.containsKey(ID)) {
            // Example: extras {id:"42", show_more_data_entrance:"1"} give true. A value of "0", or
            // a missing key, gives false.
            boolean isShowMoreDataEntrance = extras.containsKey(SHOW_MORE_DATA_ENTRANCE_KEY) && SHOW_MORE_DATA_ENTRANCE.equals(extras.getString(SHOW_MORE_DATA_ENTRANCE_KEY));
            goActivity(activity, extras.getString(ID), isShowMoreDataEntrance);
        }
        return true;
    }

    /**
     * Puts the id and entrance flag under the JobModule extra keys. NeedMask is not set, so
     * initData reads it as false.
     */
    public static void goActivity(Activity activity, String companyId, boolean isShowMoreDataEntrance) {
        Intent intent = new Intent(activity, CompanyDetailActivity.class);
        intent.putExtra("JobModule:CompanyId", companyId);
        intent.putExtra("JobModule:IsShowMoreDataEntrance", isShowMoreDataEntrance);
        startGoActivity(activity, intent);
    }

    /**
     * Opens the page with the more-jobs entrance off. Sub-company clicks use this overload.
     */
    public static void goActivity(Activity activity, String companyId) {
        goActivity(activity,companyId,false);
    }

    /**
     * Sets NeedMask instead of the entrance flag. It differs from the other overload only by the
     * (boolean, String) parameter order.
     */
    public static void goActivity(Activity activity, boolean isNeedMask, String companyId) {
        Intent intent = new Intent(activity, CompanyDetailActivity.class);
        intent.putExtra("JobModule:CompanyId", companyId);
        intent.putExtra("JobModule:NeedMask", isNeedMask);
        startGoActivity(activity, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records the page-entry event on every onCreate.
        EventStatisticsUtil.onUMEvent("enterCompanyDetailPage");
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_company_detail;
    }

    @Override
    protected void initPresenter() {
        // Attaches this view so the presenter's load, collect and delete callbacks reach this
        // activity.
        getPresenter().takeView(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // With an empty company id, the page shows a toast and finishes. finish does not end this
        // method, so the mask and identity are still read.
        if(XTextUtil.isEmpty(getPresenter().getCompanyId())){
            showToast("店铺信息有误，请重试。");
            finish();
        }
        isNeedMask = getIntent().getBooleanExtra("JobModule:NeedMask", false);
        identity = XRecruitmentIdentityUtil.getRecruitmentIdentity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: identity 0 → 2 keeps the mask and only refreshes the adapter, while 2 → 1 also
        // clears the mask. The stored value is updated afterwards, so the next resume compares
        // against the new identity.
        if (identity != XRecruitmentIdentityUtil.getRecruitmentIdentity()) {
            if (identity != 0) {
                isNeedMask = false;
                if (adapter != null) {
                    adapter.setNeedMask(isNeedMask);
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            identity = XRecruitmentIdentityUtil.getRecruitmentIdentity();
        }
    }

    @Override
    protected void initView() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("店铺详情");
        }
        rvCompanyDetail.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts the load after the layout manager is set. The result arrives in
        // onLoadDetailComplete.
        getPresenter().loadCompanyDetail();
    }

    @OnClick({R.id.tv_action,R.id.tv_see_more_job})
    @Instrumented
    public void onClick(View v){
        VdsAgent.onClick(this, v);
        // Both bound views come through here. isValidClick filters out rapid repeat taps before
        // any action runs.
        if(v.getId() == R.id.tv_action){
            if (!XViewUtil.isValidClick(v)) return;
            CompanyModel company = getPresenter().getCompanyDetail();
            if(company!=null){
                // Uses the same creator test as fillCompany, so the "edit" or "chat" label matches
                // what the tap does.
                if(company.getCreator().getUid().equals(UserDataUtil.getInstance().getUserData().getUid())){
                    EditCompanyActivity.goActivity(mActivity,company.getCompany_id());
                }else{
                    EventStatisticsUtil.onUMEvent("clickIMOnCompanyDetailPage");
                    // Built before the suspected-user check and passed to the chat helper for
                    // tracking.
                    UserTrackerModel userTrackerModel = new UserTrackerModel.Builder(PAGE_NAME)
                            .pageParam(company.getCompany_id())
                            .actionParam("identity", "求职方")
                            .action("点击私聊")
                            .isOutpoint("1")
                            .build();

                    // When the helper shows its warning dialog and returns true, the chat is not
                    // opened.
                    if (XDialogUtil.showSuspectedUserTipDialogIfNeed(getContext(), getResources().getString(R.string.suspected_chat_text), true)) {
                        return;
                    }
                    JobChattingHelper.handleJobChatting(mContext, company.getCreator().getUid(), userTrackerModel, null);
                }
            }
        }else if (v.getId() == R.id.tv_see_more_job){
            if (!XViewUtil.isValidClick(v)) return;
            // 更多职位入口
            UserTrackerModel userTrackerModel = new UserTrackerModel.Builder(PAGE_NAME)
                    .action("点击更多入口")
                    .build();
            // Records the tap, then opens the job index with the "page_job_center" source.
            EventStatisticsUtil.onPageHit(userTrackerModel);
            // 进入职位首页
            JobIndexActivity.goActivity(getContext(), "page_job_center");

        }
    }

    @Override
    protected ActivityLifecycleDelegate initLifecycleDelegate() {
        // Tracks entering and leaving this page with the company id and the viewer's job identity.
        // The id is read from the presenter when the delegate is built.
        ArrayMap<String, String> properties = new ArrayMap<>();
        properties.put("identity", UserDataUtil.getInstance().getUserTrackJobIdentity());
        return new EnterOutEventDelegate(PAGE_NAME, getPresenter().getCompanyId(), properties);
    }

    @Override
    public void onLoadDetailComplete(int status) {
        // Status 1 means success; other statuses leave the screen as it is. Invalidating the menu
        // lets onPrepareOptionsMenu see the loaded company.
        if(status == 1) {
            fillCompany();
            supportInvalidateOptionsMenu();
        }
    }

    @Override
    public void onLoadSubCompaniesComplete(int status) {
        // Refreshes only on success with a non-empty sub-company list.
        if(status == 1 && XUtil.isNotEmpty(getPresenter().getSubCompanies())){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the action label and builds the adapter once with the company, the sub-companies and
     * the mask flag. Later reloads only notify the adapter. The presenter decides whether the
     * more-jobs link is shown.
     */
    private void fillCompany(){
        CompanyModel company = getPresenter().getCompanyDetail();
        if(company!=null) {
            if(company.getCreator().getUid().equals(UserDataUtil.getInstance().getUserData().getUid())){
                tvAction.setText("编辑");
            }else{
                tvAction.setText("私聊");
            }
            if (adapter == null) {
                adapter = new CompanyDetailAdapter(this, company, getPresenter().getSubCompanies());
                adapter.setNeedMask(isNeedMask);
                adapter.setOnCompanyClickListener(this);
                rvCompanyDetail.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }

            // 判断是否展示更多职位入口
            if (getPresenter().isShowMoreDataEntrance()) {
                tvSeeMoreJob.setVisibility(View.VISIBLE);
            } else {
                tvSeeMoreJob.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.job_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs again after each invalidate. Delete needs a login, the viewer as creator, and more
        // than one cached company. Share needs only a loaded company. Collect appears only for
        // someone other than the creator, with its icon taken from the collected flag.
        super.onPrepareOptionsMenu(menu);
        // Example: a cached list of one company gives false, so delete stays hidden. A list of two
        // gives true.
        boolean canDeleteCompanyBySize = isCanDeleteCompanyBySize();

        MenuItem menuDelete = menu.findItem(R.id.menu_delete);
        menuDelete.setVisible(false);

        final CompanyModel company = getPresenter().getCompanyDetail();
        if(UserDataUtil.getInstance().getLoginStatus() && company!=null && company.getCreator() != null
                && company.getCreator().getUid().equals(UserDataUtil.getInstance().getUserData().getUid())
                && canDeleteCompanyBySize){
            menuDelete.setVisible(true);
        }
        MenuItem menuShare = menu.findItem(R.id.menu_share);
        menuShare.setVisible(false);
        if (company!=null) {
            menuShare.setVisible(true);
        }

        menuCollect = menu.findItem(R.id.menu_collect);
        if(company!=null && company.getCreator() != null && !company.getCreator().getUid().equals(UserDataUtil.getInstance().getUserData().getUid())) {
            if(company.isCollected()) {
                menuCollect.setIcon(R.drawable.icon_collect);
            } else {
                menuCollect.setIcon(R.drawable.icon_no_collect);
            }
            menuCollect.setVisible(true);
        }
        return true;
    }

    /**
     * Reads the cached RecruitmentRelatedModel. A missing cache entry or a null company list
     * counts as not deletable.
     */
    private boolean isCanDeleteCompanyBySize() {
        List<CompanyModel> companies = null;
        RecruitmentRelatedModel jobCenter =(RecruitmentRelatedModel) CacheManager.get(mActivity).getAsObject("JobModule:CacheKey:RecruitmentRelated");
        if (jobCenter != null) {
            companies = jobCenter.getCompanies();
        }
        if (companies != null) {
            return companies.size() > 1;
        } else {
            return false;
        }
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every exit path calls super and reports the result to VdsAgent.handleClickResult, which
        // is why each early return repeats that pair.
        VdsAgent.onOptionsItemSelected(this, item);
        int id = item.getItemId();
        boolean handled;
        if (id == R.id.menu_share) {
            EventStatisticsUtil.onUMEvent("clickShareOnCompanyDetailPage");
            final CompanyModel company = getPresenter().getCompanyDetail();
            if(company!=null){
                ShareUtil.getInstance().openShareWindow(this,company.getSns_share_entity(),company.getSnapshot_h5_url(), "clickShareTypeOnCompanyDetailPage", null);
            }
        } else if(id == R.id.menu_delete){
            deleteCompany();
        } else if(id == R.id.menu_collect) {
            // Checks run in order: login, then identity 0 routes to resume creation, then the
            // suspected-user dialog, then identity 1 is refused with a toast. Only after all of
            // these does the collect state toggle.
            if (!UserDataUtil.getInstance().getLoginStatus()) {
                LoginActivity.goActivity(mActivity);
                handled = super.onOptionsItemSelected(item);
                VdsAgent.handleClickResult(new Boolean(handled));
                return handled;
            }
            if (XRecruitmentIdentityUtil.getRecruitmentIdentity() == 0) {
                RouteProxy.goActivity(mActivity, "lorroro://create_resume");
                handled = super.onOptionsItemSelected(item);
                VdsAgent.handleClickResult(new Boolean(handled));
                return handled;
            }

            // 检测收藏行为是否是可疑账户
            if (!getPresenter().getCompanyDetail().isCollected()) {
                if (XDialogUtil.showSuspectedUserTipDialogIfNeed(mActivity, getResources().getString(R.string.suspected_collect_company_text), true)) {
                    handled = super.onOptionsItemSelected(item);
                    VdsAgent.handleClickResult(new Boolean(handled));
                    return handled;
                }
            }

            if (XRecruitmentIdentityUtil.getRecruitmentIdentity() == 1) {
                XToastUtil.showToast("暂不支持招聘者收藏店铺～");
                handled = super.onOptionsItemSelected(item);
                VdsAgent.handleClickResult(new Boolean(handled));
                return handled;
            } else {
                // Toggles from the current flag. The outcome arrives in
                // onDeleteCollectCompanyComplete or onPostCollectCompanyComplete, which update the
                // flag and icon.
                if(getPresenter().getCompanyDetail().isCollected()) {
                    UserTrackerModel userTrackerModel = new UserTrackerModel.Builder(PAGE_NAME)
                            .actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity())
                            .action("点击取消收藏")
                            .isOutpoint("0")
                            .build();
                    EventStatisticsUtil.onPageHit(userTrackerModel);
                    getPresenter().deleteCollectCompany();
                } else {
                    UserTrackerModel userTrackerModel = new UserTrackerModel.Builder(PAGE_NAME)
                            .actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity())
                            .action("点击收藏")
                            .isOutpoint("0")
                            .build();
                    EventStatisticsUtil.onPageHit(userTrackerModel);
                    getPresenter().postCollectCompany();
                }
            }
        }
        handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }

    private void deleteCompany(){
        // Confirmation dialog. Cancel has a null callback, so only the delete button fires the
        // event and asks the presenter to delete.
        XAlertDialogUtil.myAlertDialog(this,
                "确认删除？",
                "删除店铺时将同时删除该店铺的招聘信息，是否确认删除？",
                getString(R.string.cancel), null,
                getString(R.string.delete), new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        EventStatisticsUtil.onUMEvent("clickDeleteOnCompanyDetailPage");
                        getPresenter().deleteCompany();
                    }
                });
    }

    @Override
    public void onDeleteCompanyComplete() {
        // Reports RESULT_OK to whichever activity started this one for a result, then closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onPostCollectCompanyComplete(int status, int code) {
        // On failure, COLLECT_COMPANY_UPPER_LIMIT gets its own message and every other failure is shown as a
        // network problem. On success, both the icon and the model flag are updated, so the next
        // menu rebuild shows the same state.
        if(status != 1) {
            if (code == ErrorCode.COLLECT_COMPANY_UPPER_LIMIT) {
                XToastUtil.showToast("您今日的收藏数量已达到上限");
            } else {
                XToastUtil.showToast("收藏失败，请检查网络再试一次");
            }
        } else {
            menuCollect.setIcon(R.drawable.icon_collect);
            getPresenter().getCompanyDetail().setCollected(true);
            XToastUtil.showToast("已收藏~");
        }
    }

    @Override
    public void onDeleteCollectCompanyComplete(int status) {
        // Unlike collecting, a failed removal ignores any error code and shows one fixed message.
        // Success clears the flag and the icon together.
        if(status != 1) {
            XToastUtil.showToast("取消收藏失败");
        } else {
            getPresenter().getCompanyDetail().setCollected(false);
            menuCollect.setIcon(R.drawable.icon_no_collect);
            XToastUtil.showToast("已取消收藏~");
        }
    }

    @Override
    public void onSubCompanyClick(String companyId) {
        // Opens another instance of this activity for the sub-company, with the entrance and the
        // mask both off.
        EventStatisticsUtil.onEvent("clickSubCompanyOnCompanyDetailPage", "company_id", companyId);
        goActivity(mActivity,companyId);
    }

    @Override
    public void onJobClick(String jobId) {
        EventStatisticsUtil.onUMEvent("clickJobItemOnCompanyDetailPage");
        // Request code JOB_DETAIL matches a case in onActivityResult that reloads the company.
        JobDetailActivity.goActivity(mActivity,jobId,isNeedMask,ActivityForResult.JOB_DETAIL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code EDIT_COMPANY or JOB_DETAIL reloads the company; everything
        // else is ignored.
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case ActivityForResult.EDIT_COMPANY:
                case ActivityForResult.JOB_DETAIL:
                    getPresenter().loadCompanyDetail();
                    break;
            }
        }
    }
}
