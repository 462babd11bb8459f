/*
 * Shows a recruitment campaign page: a header list (ads and a privilege card) above a
 * pull-to-refresh job list, with city, district and job filters. initView builds the widgets, then
 * asks the JobActivityProtocol presenter to load the campaign; the presenter answers through
 * onLoadRecruitmentActivityComplete, onLoadJobsComplete and the privilege-card callbacks. Both
 * adapters are built on lists returned by the presenter, so each callback only has to notify the
 * adapters. A filter change updates the presenter's target, starts a refresh and scrolls to the
 * top. The city is picked on JobCityActivity and returns through an EventBus ChooseCityEvent that
 * is matched by a per-class key.
 */
package com.cytevan.job.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.core.business_center.activity.base.ActivityLifecycleDelegate;
import com.cytevan.core.business_center.activity.base.EnterOutEventDelegate;
import com.cytevan.core.business_center.activity.base.LifecycleDelegateProxy;
import com.cytevan.core.business_center.event_bus.ChooseCityEvent;
import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.mvp.AbsMvpActivity;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.StatusBarUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.business_center.utils.adsenses.AdSense;
import com.cytevan.core.business_center.utils.adsenses.AdSenseBean;
import com.cytevan.core.business_center.utils.openim.JobChattingHelper;
import com.cytevan.core.business_center.widgets.SwipeRefreshRecyclerView;
import com.cytevan.core.business_center.widgets.listener.ChangeToolBarTitleListener;
import com.cytevan.core.support.dialog.ChooseSingleValueDialog;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.widgets.DrawableCenterTextView;
import com.cytevan.job.R;
import com.cytevan.job.presenter.JobActivityProtocol;
import com.cytevan.job.utils.XDialogUtil;
import com.cytevan.job.view.JobAppBarLayoutBehavior;
import com.cytevan.job.view.activity.lifecycle.AccessReportActivityDelegate;
import com.cytevan.job.view.adapter.activity.ActivityAdapter;
import com.cytevan.job.view.adapter.activity.ActivityDataItem;
import com.cytevan.job.view.view.MJLDividerItemDecoration;
import com.cytevan.job.view.view.MJLLinearLayoutManager;
import com.cytevan.job.view.view.OnItemChattingClickListener;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.router.annotation.MJBRouteIntercept;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers this screen for the router; when the route is opened, interceptRoute runs first.
 */
@MJBRoute("lorroro://jobs_activity")
public class JobActivityActivity extends AbsMvpActivity<JobActivityProtocol.Presenter> implements SwipeRefreshRecyclerView.OnRefreshDataListener, JobActivityProtocol.View {

    /**
     * Derived from the class hash and handed to JobCityActivity, so onEvent can ignore
     * ChooseCityEvents that carry any other key.
     */
    private static final int CHOOSE_CITY_EVENT_KEY = JobActivityActivity.class.hashCode();
    @BindView(R.id.lyt_main) CoordinatorLayout lytMain;
    @BindView(R.id.lyt_app_bar) AppBarLayout lytAppBar;
    @BindView(R.id.lyt_toolbar_layout) CollapsingToolbarLayout lytToolbarLayout;
    @BindView(R.id.lyt_refresh) SwipeRefreshRecyclerView lytRefresh;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Both dialogs are created empty in initChooseDialogs during initView, and their values are
     * filled by updateDistrict and updateWorks once the campaign has loaded.
     */
    ChooseSingleValueDialog dialogChooseDistrict;
    ChooseSingleValueDialog dialogChooseJob;
    /**
     * Created on the first setDividerItemDecoration call; after that only its drawable is swapped,
     * so the recycler never holds two decorations.
     */
    MJLDividerItemDecoration dividerItemDecoration;

    @BindView(R.id.ll_selector) LinearLayout llSelector;
    @BindView(R.id.tv_city_selector) DrawableCenterTextView tvCitySelector;
    @BindView(R.id.tv_district_selector) DrawableCenterTextView tvDistrictSelector;
    @BindView(R.id.tv_job_selector) DrawableCenterTextView tvJobSelector;
    @BindView(R.id.rv_header_ad_sense_group) RecyclerView rvHeader;
    @BindView(R.id.v_line_bottom_selector) View vLineBottomSelector;

    /**
     * Kept as a field so the privilege-card callbacks can rebind the last header row.
     */
    private ActivityAdapter headerAdapter;
    /**
     * Becomes true only at the end of onLoadRecruitmentActivityComplete; until then showTip does
     * nothing and the tip views keep what initTip set.
     */
    boolean isInitActivityComplete = false;
    /**
     * Overwritten by both load callbacks and read by isReadyRefreshFromEnd to allow or block
     * loading from the end of the list.
     */
    boolean enableLoadMoreData = true;
    /**
     * Snapshot of the recruitment identity taken in initData; onResume compares it with the
     * current value to decide whether the job list must be rebound.
     */
    private int identity;

    /**
     * Opens this screen only when the extras contain "id", passing that id on through goActivity.
     * It returns true whether or not an id was present.
     */
    @MJBRouteIntercept
    public static boolean interceptRoute(Activity context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null && extras.containsKey("id")) {
            goActivity(context, extras.getString("id"));
        }
        return true;
    }

    /**
     * The id travels under the extra key "JobModule:ActivityId".
     */
    public static void goActivity(Context context, String id) {
        context.startActivity(new Intent(context, JobActivityActivity.class)
                .putExtra("JobModule:ActivityId", id));
    }

    @Override
    protected void initPresenter() {
        // Attaches this view to the presenter so that the presenter's load and privilege-card
        // callbacks reach this activity.
        getPresenter().takeView(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Registration lets onEvent receive city choices; it is balanced by the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);
        identity = XRecruitmentIdentityUtil.getRecruitmentIdentity();
    }

    @Override
    protected void onDestroy() {
        // Clears both refresh listeners so the refresh view stops calling back into this activity
        // once it is destroyed.
        if (lytRefresh != null) {
            lytRefresh.setOnRefreshListener(null);
            lytRefresh.setOnRefreshDataListener(null);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, because login state and identity can change
        // elsewhere and both affect which tip is shown.
        showTip();
        // When the identity changed while the screen was away, the whole list is rebound and the
        // snapshot is updated, so the next resume does not rebind again.
        if (identity != XRecruitmentIdentityUtil.getRecruitmentIdentity()) {
            lytRefresh.getAdapter().notifyDataSetChanged();
            identity = XRecruitmentIdentityUtil.getRecruitmentIdentity();
        }
    }

    /**
     * EventBus handler, found by its method name. For a matching key it refreshes the district
     * choices (only when regions are attached), saves and shows the new city, resets the district
     * to "全城", then refreshes the list and scrolls to the top when there is data.
     */
    public void onEvent(ChooseCityEvent event) {
        if (event.eventKey == CHOOSE_CITY_EVENT_KEY) {
            String newCity = event.newCity;
            if (event.newRegions != null) {
                updateDistrictWithRegionModeResult(event.newRegions);
            }
            // Persists the chosen city under "JobModule:LastSelectedCity".
            XSharePreferencesUtil.put(mActivity, "JobModule:LastSelectedCity", newCity);
            tvCitySelector.setText(newCity);
            getPresenter().setTargetCity(newCity);
            // The old district belonged to the previous city, so both the label and the
            // presenter's target fall back to "全城".
            tvDistrictSelector.setText("全城");
            getPresenter().setTargetDistrict("全城");
            // This two-argument refresh is the same one both selector dialogs use after a filter
            // change.
            lytRefresh.setRefreshing(true,true);
            // Scrolls only when the presenter already holds rows; an empty list has no position 0
            // to scroll to.
            if (XUtil.isNotEmpty(getPresenter().getData())){
                lytRefresh.getRecyclerView().scrollToPosition(0);
            }
        }
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_job_activity;
    }

    @Override
    protected ActivityLifecycleDelegate initLifecycleDelegate() {
        // Combines two delegates: an access report and an enter/out event tagged with the page
        // name and the target campaign id. Because of that, the presenter must already be
        // available when this runs.
        LifecycleDelegateProxy proxy = new LifecycleDelegateProxy();
        proxy.addDelegate(new AccessReportActivityDelegate(getContext()));
        proxy.addDelegate(new EnterOutEventDelegate("招聘活动页", getPresenter().getTargetActivityId()));
        return proxy;
    }

    @Override
    protected void initView() {
        // Order matters here: the dialogs must exist before loadActivity's callback calls
        // updateDistrict. The spinner is shown first so that onLoadRecruitmentActivityComplete can
        // hide it.
        setLayoutFullScreenFlag(true);
        StatusBarUtil.setStatusBarColorResource(this, R.color.transparent);
        initAppBarLayout();
        initTip();
        initHeaderList();
        initBottomList();
        initChooseDialogs();
        lytRefresh.setRefreshing(true);
        getPresenter().loadActivity(false);
    }

    private void initChooseDialogs() {
        // Picking "全部" stores and shows "全城", and an empty value becomes an empty string. The pick
        // then triggers a refresh from the top, and cancel() fires the OnCancelListener below,
        // which clears the selector's highlight.
        dialogChooseDistrict = new ChooseSingleValueDialog(mActivity, new ArrayList<>(),
                new ChooseSingleValueDialog.OnChooseValueListener() {
            @Override
            public void onChoose(String value, int index) {
                if (value.equals("全部")) {
                    value = "全城";
                }else if (!XTextUtil.isNotEmpty(value)) {
                    value = "";
                }
                tvDistrictSelector.setText(value);
                getPresenter().setTargetDistrict(value);
                lytRefresh.setRefreshing(true,true);
                if (XUtil.isNotEmpty(getPresenter().getData())){
                    lytRefresh.getRecyclerView().scrollToPosition(0);
                }
                dialogChooseDistrict.cancel();
            }
        });
        dialogChooseDistrict.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                tvDistrictSelector.setSelected(false);
            }
        });

        // Works like the district dialog, except "全部" maps to the "职位" placeholder. onClick
        // reverses that mapping before showing the dialog, so the dialog is opened with the value
        // it actually lists.
        dialogChooseJob = new ChooseSingleValueDialog(mActivity, new ArrayList<>(),
                new ChooseSingleValueDialog.OnChooseValueListener() {
            @Override
            public void onChoose(String value, int index) {
                if (value.equals("全部")) {
                    value = "职位";
                }else if (!XTextUtil.isNotEmpty(value)) {
                    value = "";
                }
                tvJobSelector.setText(value);
                getPresenter().setTargetJob(value);
                lytRefresh.setRefreshing(true,true);
                if (XUtil.isNotEmpty(getPresenter().getData())){
                    lytRefresh.getRecyclerView().scrollToPosition(0);
                }
                dialogChooseJob.cancel();
            }
        });
        dialogChooseJob.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                tvJobSelector.setSelected(false);
            }
        });
    }

    private void initBottomList() {
        // The adapter wraps the presenter's getData list itself; no new list is passed later, so a
        // load becomes visible through notifyDataSetChanged alone.
        lytRefresh.getRecyclerView().setLayoutManager(new MJLLinearLayoutManager(this));
        ActivityAdapter adapter = new ActivityAdapter(this, getPresenter().getData());
        adapter.setOnItemChattingClickListener(new OnItemChattingClickListener() {
            @Override
            public void toChatting(Object model) {
                // Chat clicks arrive as untyped models, which are cast to ActivityDataItem; items
                // without a company are ignored.
                startChattingWithItem((ActivityDataItem) model);
            }

            public void startChattingWithItem(ActivityDataItem item) {
                if (item.company != null) {
                    toStartChatting(item.company);
                }
            }
        });

        adapter.setOnAdItemClickListener(new AdSense.OnAdClickListener() {
            @Override
            public void onClick(View view, AdSenseBean adSenseBean, int adId) {
                // The page parameter for tracking is read from the clicked view's R.id.tag_first
                // tag as a String, and a hit is logged only when that tag is non-empty.
                if (adSenseBean == null) {
                    return;
                }
                String model = (String) view.getTag(R.id.tag_first);
                if (!XTextUtil.isEmpty(model)) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("招聘活动页").pageParam(model).action("点击底部广告").build());
                }
            }
        });

        lytRefresh.setAdapter(adapter);
        // The ready listener decides whether a pull from either end is allowed, and this activity
        // receives the resulting onRefreshFromStart and onRefreshFromEnd calls.
        lytRefresh.setIsReadyRefreshListener(isReadyRefreshListener);
        lytRefresh.setOnRefreshDataListener(this);
        // Offsets the spinner by the status bar plus toolbar height, so it appears below the
        // full-screen toolbar instead of under it.
        lytRefresh.setProgressViewOffset(true, 0, getStartBarAndToolbarHeight());

        // -1 selects the default divider drawable; initActivityBackgroundColor can later replace
        // it with a colored one.
        setDividerItemDecoration(-1);
    }

    private void initHeaderList() {
        // Backed by the presenter's header list, which also drives canNestedScroll and the toolbar
        // title choice after loading.
        headerAdapter = new ActivityAdapter(this, getPresenter().getHeaderItemList());
        headerAdapter.setOnAdItemClickListener(new AdSense.OnAdClickListener() {
            @Override
            public void onClick(View view, AdSenseBean adSenseBean, int adId) {
                if (adSenseBean == null){
                    return;
                }
                String model = (String) view.getTag(R.id.tag_first);
                if (!XTextUtil.isEmpty(model)) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("招聘活动页").pageParam(model).action("点击头部广告").build());
                }
            }
        });
        headerAdapter.setOnPrivilegeCardClickListener(new ActivityAdapter.PrivilegeCardClickListener() {
            @Override
            public void receivePrivilegeCard() {
                // The click is always tracked, but the claim request goes out only when
                // checkReceiveCardIdentity passes; its result arrives in
                // onReceivePrivilegeCardSuccess or onReceivePrivilegeCardFail.
                privilegeCardUserTrack("点击立即领取");
                if (checkReceiveCardIdentity()) {
                    getPresenter().receiverPrivilegeCard();
                }
            }

            @Override
            public void onGotoUsePrivilegeCard() {
                privilegeCardUserTrack("点击已领取，去使用");
            }
        });
        rvHeader.setLayoutManager(new LinearLayoutManager(this));
        rvHeader.setAdapter(headerAdapter);
    }

    private boolean checkReceiveCardIdentity() {
        // Returns true only for a logged-in user for whom no suspected-user dialog is shown and
        // whose tracked job identity the presenter accepts. A logged-out user is sent to login
        // with request code 3003, which onActivityResult handles.
        boolean isIdentityFit = false;
        if (!UserDataUtil.getInstance().getLoginStatus()) {
            LoginActivity.goActivity(mActivity, 3003);
        } else if(!XDialogUtil.showSuspectedUserTipDialogIfNeed(mActivity,
                getResources().getString(R.string.suspected_privilege_card_text), true)) {
            // Reached only when showSuspectedUserTipDialogIfNeed returns false.
            String userTrackJobIdentity = UserDataUtil.getInstance().getUserTrackJobIdentity();
            isIdentityFit = getPresenter().isPrivilegeCardFitIdentity(userTrackJobIdentity);
        }
        return isIdentityFit;
    }

    /**
     * Stays null until initAppBarLayout runs; isReadyRefreshFromStart treats null as ready.
     */
    private ChangeToolBarTitleListener changeToolBarTitleListener = null;

    private void initAppBarLayout() {
        // Swaps the toolbar title as the app bar's offset changes; the title is replaced once the
        // campaign has loaded.
        changeToolBarTitleListener = new ChangeToolBarTitleListener(mToolbar, getPresenter().getActivityTitle());
        lytAppBar.addOnOffsetChangedListener(changeToolBarTitleListener);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) lytAppBar.getLayoutParams();
        if (layoutParams != null && layoutParams.getBehavior() != null && layoutParams.getBehavior() instanceof JobAppBarLayoutBehavior) {
            JobAppBarLayoutBehavior behavior = (JobAppBarLayoutBehavior) layoutParams.getBehavior();
            // 配置是否允许往上面继续滚动
            behavior.setOnNestedScrollCallback(new JobAppBarLayoutBehavior.NestedScrollCallback() {
                @Override
                public boolean canNestedScroll(@NonNull AppBarLayout layout) {
                    // Allowed only while the header list has items.
                    return XUtil.isNotEmpty(getPresenter().getHeaderItemList());
                }
            });
        }

        int startBarAndToolbarHeight = getStartBarAndToolbarHeight();
        // Sums the status bar and toolbar heights and adds one pixel. For example, a 72 px status
        // bar and a 168 px toolbar give a trigger of 241.
        lytToolbarLayout.setScrimVisibleHeightTrigger(startBarAndToolbarHeight + 1);
    }

    protected void initTip() {
        ivTip.setImageResource(R.drawable.img_create_resume);
        tvTip.setText("查看所有职位 >");
    }

    private void showTip() {
        if (isInitActivityComplete) {
            // Identity 0 counts as not working and gets the resume image; any other value gets the
            // text link. In both cases the view shows only when isShowBottomBtn is true.
            boolean isWorking = XRecruitmentIdentityUtil.getRecruitmentIdentity() != 0;
            if (isWorking) {
                ivTip.setVisibility(View.GONE);
                tvTip.setVisibility(getPresenter().isShowBottomBtn() ? View.VISIBLE : View.GONE);
            } else {
                ivTip.setVisibility(getPresenter().isShowBottomBtn() ? View.VISIBLE : View.GONE);
                tvTip.setVisibility(View.GONE);
            }

            if (getPresenter().isShowBottomBtn()) {
                // Adds 48 dp of bottom padding so the last rows are not hidden behind the tip.
                lytRefresh.getRecyclerView().setPadding(0, 0, 0, XDensityUtil.dp2px(48.0F));
            }
        }
    }

    private int getStartBarAndToolbarHeight() {
        int startPosition = 0;
        // The status bar height is counted only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startPosition += XScreenUtil.getStatusHeight(getContext());
        }
        // The toolbar's layout height is added as it is, so the layout must give the toolbar a
        // fixed pixel height for this sum to be a height.
        startPosition += mToolbar.getLayoutParams().height;
        return startPosition;
    }

    @Override
    public void onLoadJobsComplete(int code, boolean enableLoadMoreData) {
        // The adapter already holds the presenter's list, so updating the load-more flag,
        // notifying and stopping the spinner is all that is needed.
        this.enableLoadMoreData = enableLoadMoreData;
        lytRefresh.getAdapter().notifyDataSetChanged();
        lytRefresh.setRefreshing(false);
    }

    @Override
    public void onLoadRecruitmentActivityComplete(int code, boolean enableLoadMoreData) {
        // Applies everything the first campaign load provides: title, header rows, selector labels
        // and choices, selector visibility and the job list. It then marks init complete so
        // showTip can act, and finally applies the campaign's background color to the dividers.
        this.enableLoadMoreData = enableLoadMoreData;

        if (XTextUtil.isNotEmpty(getPresenter().getActivityTitle())) {
            changeToolBarTitleListener.setTitle(getPresenter().getActivityTitle());
        }
        // Without header rows, the title is set directly on the toolbar.
        if (XUtil.isNotEmpty(getPresenter().getHeaderItemList())) {
            rvHeader.getAdapter().notifyDataSetChanged();
        } else {
            mToolbar.setTitle(getPresenter().getActivityTitle());
        }

        tvCitySelector.setText(getPresenter().getTargetCity());
        tvDistrictSelector.setText(getPresenter().getTargetDistrict());
        tvJobSelector.setText(getPresenter().getTargetJob());
        // Dereferences dialogChooseDistrict, which initView creates before calling loadActivity.
        updateDistrict(getPresenter().getDistricts());
        updateWorks(getPresenter().getJobs());

        llSelector.setVisibility(getPresenter().isShowSelector() ? View.VISIBLE : View.GONE);
        vLineBottomSelector.setVisibility(getPresenter().isShowSelector() ? View.VISIBLE : View.GONE);
        lytRefresh.getAdapter().notifyDataSetChanged();
        lytRefresh.setRefreshing(false);
        isInitActivityComplete = true;
        showTip();

        initActivityBackgroundColor();
    }

    @Override
    public void onReceivePrivilegeCardSuccess(int privilegeCardType) {
        // A successful claim rebinds only the last header row, then shows the result dialog, whose
        // three buttons are each tracked.
        int lastPosition = getPresenter().getHeaderItemList().size() - 1;
        headerAdapter.notifyItemChanged(lastPosition);
        XDialogUtil.PrivilegeCardDialogClickListener listener = new XDialogUtil.PrivilegeCardDialogClickListener() {
            @Override
            public void onCreateCompanyClick() {
                privilegeCardUserTrack("领取特权卡弹窗点击去创建店铺");
            }

            @Override
            public void onCreateResumeClick() {
                privilegeCardUserTrack("领取特权卡弹窗点击去创建简历");
            }

            @Override
            public void onIKnowClick() {
                privilegeCardUserTrack("领取特权卡弹窗点击我知道了");
            }
        };
        XDialogUtil.showReceivePrivilegeCardDialog(mActivity, privilegeCardType, listener);
    }

    private void privilegeCardUserTrack(String action) {
        // Every privilege-card event carries the campaign id as the page parameter and the user's
        // tracked job identity.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("招聘活动页")
                .action(action)
                .pageParam(getPresenter().getTargetActivityId())
                .actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity())
                .build());
    }

    @Override
    public void onReceivePrivilegeCardFail(int code) {
        //80004为用户被判定为可疑号，80006刷新特权卡条目，其他code展示通用提示语
        switch (code) {
            case 80004:
                XDialogUtil.showSuspectedUserTipDialogIfNeed(mActivity,
                        getResources().getString(R.string.suspected_privilege_card_text), false);
                break;
            case 80006:
                int lastPosition = getPresenter().getHeaderItemList().size() - 1;
                headerAdapter.notifyItemChanged(lastPosition);
                break;
            // Any code other than the two above shows a generic retry toast.
            default:
                showToast("领取失败，再试一次");
        }
    }

    public void initActivityBackgroundColor() {
        // Adds a missing "#", so "ff8800" becomes "#ff8800". A string that Color.parseColor
        // rejects is logged, and the current divider is left unchanged.
        String activityBackgroundColor = getPresenter().getActivityBackgroundColor();
        if (!XTextUtil.isEmpty(activityBackgroundColor)) {
            if (!activityBackgroundColor.startsWith("#")) {
                activityBackgroundColor = "#" + activityBackgroundColor;
            }
            try {
                setDividerItemDecoration(Color.parseColor(activityBackgroundColor));
            } catch (IllegalArgumentException e) {
                XLogUtil.log().e(activityBackgroundColor + "unknow color for " + activityBackgroundColor);
            }
        }
    }

    private void setDividerItemDecoration(int color) {
        Drawable drawable = null;
        // -1 is also the int value of opaque white: Color.parseColor("#FFFFFF") returns -1, so a
        // white campaign color selects the default drawable. Any other color builds a plain
        // drawable of that color, 10 dp high with zero width.
        if (color == -1) {
            drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.divider_line_height_nomal,
                    getContext().getTheme());
        } else {
            GradientDrawable gradientDrawable = new GradientDrawable();
            drawable = gradientDrawable;
            gradientDrawable.setSize(0, getResources().getDimensionPixelOffset(R.dimen.dp10));
            gradientDrawable.setColor(color);
        }

        // Guards against ResourcesCompat.getDrawable returning null, in which case the decoration
        // is left as it is.
        if (drawable != null) {
            if (dividerItemDecoration == null) {
                dividerItemDecoration = new MJLDividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
                dividerItemDecoration.setDrawable(drawable);
                lytRefresh.getRecyclerView().addItemDecoration(dividerItemDecoration);
            } else {
                dividerItemDecoration.setDrawable(drawable);
            }
        }
    }

    private SwipeRefreshRecyclerView.IsReadyRefreshListener isReadyRefreshListener = new SwipeRefreshRecyclerView.IsReadyRefreshListener() {
        @Override
        public boolean isReadyRefreshFromStart() {
            // A pull from the start is allowed only while the job list is shown and the app bar is
            // fully expanded (offset 0), or before the title listener exists.
            boolean isReadyRefresh = false;
            if (getPresenter().isShowJobList()) {
                isReadyRefresh = changeToolBarTitleListener == null ||
                        changeToolBarTitleListener.verticalOffset == 0;
            }
            return isReadyRefresh;
        }

        @Override
        public boolean isReadyRefreshFromEnd() {
            return enableLoadMoreData;
        }
    };


    @Override
    public void onRefreshFromStart() {
        // The refresh direction maps to the loadJobs flag: true when pulled from the start, false
        // when the end is reached.
        getPresenter().loadJobs(true);

    }

    @Override
    public void onRefreshFromEnd() {
        getPresenter().loadJobs(false);
    }


    @OnClick({R.id.tv_city_selector, R.id.tv_district_selector, R.id.tv_job_selector, R.id.iv_tip, R.id.tv_tip})
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the VdsAgent instrumentation before it is handled.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_city_selector:
                // Clears the other highlights and opens the city picker with the current city and
                // this class's event key; the choice comes back through onEvent.
                tvDistrictSelector.setSelected(false);
                tvJobSelector.setSelected(false);
                JobCityActivity.goActivity(mActivity, tvCitySelector.getText().toString(), CHOOSE_CITY_EVENT_KEY);
                break;
            case R.id.tv_district_selector:
                if (dialogChooseDistrict == null) {
                    // Shown while the dialogs do not exist yet.
                    XToastUtil.showToast("数据正在加载，请稍等下");
                } else {
                    tvDistrictSelector.setSelected(true);
                    tvJobSelector.setSelected(false);
                    dialogChooseDistrict.show(tvDistrictSelector.getText().toString());
                }
                break;
            case R.id.tv_job_selector:
                if (dialogChooseDistrict == null) {
                    XToastUtil.showToast("数据正在加载，请稍等下");
                } else {
                    tvJobSelector.setSelected(true);
                    tvDistrictSelector.setSelected(false);
                    String value = tvJobSelector.getText().toString();
                    // Turns the "职位" placeholder back into "全部" before the dialog opens.
                    if (value.equals("职位")) {
                        value = "全部";
                    }
                    dialogChooseJob.show(value);
                }
                break;
            case R.id.iv_tip:
                // A logged-out user is sent to login; a logged-in user goes to step one of resume
                // creation.
                if (!UserDataUtil.getInstance().getLoginStatus()) {
                    LoginActivity.goActivity(mActivity);
                } else {
                    CreateResumeStep1Activity.goActivity(this);
                }
                break;
            case R.id.tv_tip:
                JobIndexActivity.goActivity(this, "page_job_center");
                break;
            default:
                break;
        }
    }

    private void updateDistrict(List<String> datas) {
        dialogChooseDistrict.updateValues(datas);
    }

    private void updateDistrictWithRegionModeResult(List<RegionModelResult> datas) {
        // Builds the names with "全城" first. For example, regions A and B become ["全城", "A", "B"].
        // Nothing happens while the dialog does not exist.
        if (dialogChooseDistrict != null) {
            ArrayList<String> districtNameList = new ArrayList<>();
            districtNameList.add("全城");
            for (RegionModelResult regionModelResult : datas) {
                districtNameList.add(regionModelResult.getName());
            }
            updateDistrict(districtNameList);
        }
    }


    private void updateWorks(List<String> datas) {
        if (dialogChooseJob != null) {
            dialogChooseJob.updateValues(datas);
        }
    }

    private void toStartChatting(CompanyModel company) {
        // A chat starts only for a company that has at least one job, and it opens with the
        // company creator's uid and a click-tracking model.
        if (company == null || company.getJobs() == null || company.getJobs().isEmpty()) {
            return;
        }
        UserTrackerModel userTrackerModel = new UserTrackerModel.Builder("求职活动页")
                .actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity())
                .action("点击私聊")
                .isOutpoint("1")
                .build();
        JobChattingHelper.handleJobChatting(getContext(), company.getCreator().getUid(), userTrackerModel, null);
    }

    /**
     * @param requestCode 请求码
     * @param resultCode  返回码，根据返回码进行业务逻辑处理
     * @param data        返回的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request 3003 acts: the login started by checkReceiveCardIdentity
        // succeeded, so the campaign is reloaded with loadActivity(true).
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3003:
                    getPresenter().loadActivity(true);
                    break;
                default:
                    break;
            }
        }
    }
}
