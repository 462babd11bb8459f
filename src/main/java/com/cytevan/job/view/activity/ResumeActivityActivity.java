/*
 * Shows a recruitment activity page: a collapsing header of ad and privilege-card items, city,
 * district and job filters, and a pull-to-refresh list of resumes, all backed by a presenter that
 * owns the data lists and filter values. initView wires the views and asks the presenter to load
 * the activity. The presenter answers through the View callbacks, which copy its state into the
 * widgets and notify the adapters that wrap its lists. Filter changes go to the presenter and
 * restart a refresh from the top. City changes come back from a separate picker screen as a
 * ChooseCityEvent on the event bus, keyed so only this screen's requests are handled.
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
import com.cytevan.core.business_center.models.job.ResumeModel;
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
import com.cytevan.job.R2;
import com.cytevan.job.presenter.ResumeActivityProtocol;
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

@MJBRoute("lorroro://resumes_activity")
public class ResumeActivityActivity extends AbsMvpActivity<ResumeActivityProtocol.Presenter> implements SwipeRefreshRecyclerView.OnRefreshDataListener, ResumeActivityProtocol.View{

    /**
     * Key sent with the city picker request and compared in onEvent, so city events carrying any
     * other key are ignored by this screen.
     */
    private static final int CHOOSE_CITY_EVENT_KEY = ResumeActivityActivity.class.hashCode();
    /**
     * Set only after the first activity load completes; until then showTip leaves the bottom tip
     * views untouched.
     */
    boolean isInitActivityComplete = false;
    /**
     * Updated by each load callback and read by isReadyRefreshFromEnd to allow or block loading
     * from the end of the list.
     */
    boolean enableLoadMoreData = true;

    @BindView(R2.id.lyt_refresh)
    SwipeRefreshRecyclerView lytRefresh;
    @BindView(R2.id.tv_city_selector)
    DrawableCenterTextView tvCitySelector;
    @BindView(R2.id.tv_district_selector)
    DrawableCenterTextView tvDistrictSelector;
    @BindView(R2.id.tv_job_selector)
    DrawableCenterTextView tvJobSelector;
    @BindView(R2.id.ll_selector)
    LinearLayout llSelector;
    @BindView(R2.id.v_line_bottom_selector)
    View vLineBottomSelector;
    @BindView(R2.id.iv_tip)
    ImageView ivTip;
    @BindView(R2.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.lyt_app_bar)
    AppBarLayout lytAppBar;
    @BindView(R.id.lyt_toolbar_layout)
    CollapsingToolbarLayout lytToolbarLayout;
    @BindView(R2.id.lyt_main)
    CoordinatorLayout lytMain;
    @BindView(R2.id.rv_header_ad_sense_group)
    RecyclerView rvHeaderAdSenseGroup;

    MJLDividerItemDecoration dividerItemDecoration;
    ChooseSingleValueDialog dialogChooseDistrict;
    ChooseSingleValueDialog dialogChooseJob;

    private ChangeToolBarTitleListener changeToolBarTitleListener = null;
    private ActivityAdapter headerAdapter;

    /**
     * Gates the refresh view's pulls from either end of the list.
     */
    private SwipeRefreshRecyclerView.IsReadyRefreshListener isReadyRefreshListener = new SwipeRefreshRecyclerView.IsReadyRefreshListener() {
        @Override
        public boolean isReadyRefreshFromStart() {
            // A pull from the top is allowed only while the presenter shows the resume list and
            // the app bar is fully expanded (offset 0), or before the offset listener exists.
            return getPresenter().isShowResumeList() ? (changeToolBarTitleListener == null || changeToolBarTitleListener.verticalOffset == 0) : false;
        }

        @Override
        public boolean isReadyRefreshFromEnd() {
            return enableLoadMoreData;
        }
    };

    /**
     * 跳转至招聘专区活动页
     */
    @MJBRouteIntercept
    public static boolean interceptRoute(Activity activity, Intent intent){
        Bundle bundle = intent.getExtras();
        if(bundle != null && bundle.containsKey("id")) {
            goActivity(activity, bundle.getString("id"));
        }
        // Returns true in every case; when the extras lack "id", nothing is opened.
        return true;
    }

    /**
     * 跳转至招聘专区活动页
     */
    public static void goActivity(Context context, String targetActivityId){
        // The id travels under the "JobModule:ActivityId" extra key.
        context.startActivity(
                new Intent(context, ResumeActivityActivity.class)
                        .putExtra("JobModule:ActivityId", targetActivityId)
        );
    }

    @Override
    protected void initPresenter() {
        getPresenter().takeView(this);
    }

    @Override
    protected ActivityLifecycleDelegate initLifecycleDelegate() {
        LifecycleDelegateProxy delegateProxy = new LifecycleDelegateProxy();
        delegateProxy.addDelegate(new AccessReportActivityDelegate(getContext()));
        // Reads the target activity id from the presenter, so the presenter must already hold it
        // when this delegate is built.
        delegateProxy.addDelegate(new EnterOutEventDelegate("招聘活动页",getPresenter().getTargetActivityId()));
        return delegateProxy;
    }

    @Override
    protected void initData() {
        super.initData();
        // Paired with the unregister in onDestroy; ChooseCityEvent reaches onEvent only while
        // registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Detaches both listeners so the refresh view no longer calls back into this activity
        // after it is destroyed.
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
        showTip();
    }

    /**
     * Handles the result of the city picker opened from onClick with CHOOSE_CITY_EVENT_KEY.
     */
    public void onEvent(ChooseCityEvent event){
        if(event.eventKey == CHOOSE_CITY_EVENT_KEY){
            String newCity = event.newCity;
            // When the event carries regions, the district dialog is refilled with "全城" followed
            // by their names.
            if(event.newRegions != null){
                updateDistrictWithRegionModeResult(event.newRegions);
            }
            // Persists the chosen city under "JobModule:LastSelectedCity".
            XSharePreferencesUtil.put(mActivity, "JobModule:LastSelectedCity", newCity);
            tvCitySelector.setText(newCity);
            getPresenter().setTargetCity(newCity);
            // Districts belong to the old city, so the district filter is reset to the whole-city
            // value in both the label and the presenter.
            tvDistrictSelector.setText("全城");
            getPresenter().setTargetDistrict("全城");
            // No presenter load call follows here; the reload is left to the refresh view. The
            // jump to the top runs only when the list holds items.
            lytRefresh.setRefreshing(true,true);
            if(XUtil.isNotEmpty(getPresenter().getDataList())){
                lytRefresh.getRecyclerView().scrollToPosition(0);
            }
        }
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_job_activity;
    }

    @Override
    protected void initView() {
        // Order matters: the choose dialogs are created before loadActivity, because
        // onLoadRecruitmentActivityComplete passes districts to dialogChooseDistrict without a
        // null check.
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
        dialogChooseDistrict = new ChooseSingleValueDialog(mActivity, new ArrayList<String>(), new ChooseSingleValueDialog.OnChooseValueListener() {
            @Override
            public void onChoose(String value, int position) {
                // "全部" is shown in the dialog but stored as "全城", the same value the city change
                // writes. An empty choice becomes "".
                if (value.equals("全部")) {
                    value = "全城";
                } else {
                    if (!XTextUtil.isNotEmpty(value))
                        value = "";
                }
                tvDistrictSelector.setText(value);
                getPresenter().setTargetDistrict(value);
                lytRefresh.setRefreshing(true,true);
                if(XUtil.isNotEmpty(getPresenter().getDataList())){
                    lytRefresh.getRecyclerView().scrollToPosition(0);
                }
                // Cancelling after a choice also runs the cancel listener below, so the selector's
                // highlighted state is cleared both on a choice and on dismissal.
                dialogChooseDistrict.cancel();
            }
        });
        dialogChooseDistrict.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                tvDistrictSelector.setSelected(false);
            }
        });

        dialogChooseJob = new ChooseSingleValueDialog(mActivity, new ArrayList<String>(), new ChooseSingleValueDialog.OnChooseValueListener() {
            @Override
            public void onChoose(String value, int position) {
                // For jobs, "全部" maps to the "职位" placeholder label; onClick maps it back to "全部"
                // before reopening the dialog so the right entry is preselected.
                if (value.equals("全部")) {
                    value = "职位";
                } else {
                    if (!XTextUtil.isNotEmpty(value))
                        value = "";
                }
                tvJobSelector.setText(value);
                getPresenter().setTargetJob(value);
                lytRefresh.setRefreshing(true,true);
                if(XUtil.isNotEmpty(getPresenter().getDataList())){
                    lytRefresh.getRecyclerView().scrollToPosition(0);
                }
                dialogChooseJob.cancel();
            }
        });
        dialogChooseJob.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                tvJobSelector.setSelected(false);
            }
        });
    }

    private void initBottomList() {
        lytRefresh.getRecyclerView().setLayoutManager(new MJLLinearLayoutManager(this));
        // The adapter wraps the presenter's own list, so onLoadResumesComplete only notifies it
        // and relies on the presenter having updated that list.
        ActivityAdapter adapter = new ActivityAdapter(this, getPresenter().getDataList());
        adapter.setOnItemChattingClickListener(new OnItemChattingClickListener() {
            @Override
            public void toChatting(Object object) {
                startChatting((ActivityDataItem) object);
            }

            public void startChatting(ActivityDataItem myResume) {
                // Items without a resume are ignored, so only resume rows can start a chat.
                if (myResume.resume != null) {
                    toStartChatting(myResume.resume);
                }
            }
        });
        adapter.setOnAdItemClickListener(new AdSense.OnAdClickListener() {
            @Override
            public void onClick(View itemView, AdSenseBean data, int position) {
                if(data != null){
                    // The tracking parameter is read from the item view's tag_first tag; the click
                    // is tracked only when that string is non-empty.
                    String pageHitAction = (String) itemView.getTag(R.id.tag_first);
                    if(!XTextUtil.isEmpty(pageHitAction)){
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("招聘活动页").pageParam(pageHitAction).action("点击底部广告").build());
                    }
                }
            }
        });
        lytRefresh.setAdapter(adapter);
        lytRefresh.setIsReadyRefreshListener(isReadyRefreshListener);
        lytRefresh.setOnRefreshDataListener(this);
        // Places the refresh spinner below the status bar and toolbar, which the full-screen
        // layout would otherwise cover.
        lytRefresh.setProgressViewOffset(true, 0, getStartBarAndToolbarHeight());

        // -1 selects the default divider; initActivityBackgroundColor may later replace it with
        // the activity's color.
        setDividerItemDecoration(-1);

    }

    private void initHeaderList() {
        // Header items come from the presenter's header list; its emptiness also decides whether
        // the app bar can nested-scroll and how the title is set.
        headerAdapter = new ActivityAdapter(this, getPresenter().getHeaderItemList());
        headerAdapter.setOnAdItemClickListener(new AdSense.OnAdClickListener() {
            @Override
            public void onClick(View itemView, AdSenseBean data, int position) {
                if(data != null){
                    String pageHitAction = (String) itemView.getTag(R.id.tag_first);
                    if(!XTextUtil.isEmpty(pageHitAction)){
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("招聘活动页").pageParam(pageHitAction).action("点击头部广告").build());
                    }
                }
            }
        });
        headerAdapter.setOnPrivilegeCardClickListener(new ActivityAdapter.PrivilegeCardClickListener() {
            @Override
            public void receivePrivilegeCard() {
                // The tap is tracked before the identity check, so it is recorded even when login
                // or the suspected-user dialog stops the request.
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
        rvHeaderAdSenseGroup.setLayoutManager(new LinearLayoutManager(this));
        rvHeaderAdSenseGroup.setAdapter(headerAdapter);
    }

    private void privilegeCardUserTrack(String action) {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("招聘活动页")
                .action(action)
                .pageParam(getPresenter().getTargetActivityId())
                .actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity())
                .build()
        );
    }

    /**
     * Returns true only for a logged-in user for whom no suspected-user dialog was shown and whose
     * job identity the presenter accepts. A logged-out user is sent to login with request code
     * 3003, which onActivityResult handles by reloading the activity.
     */
    private boolean checkReceiveCardIdentity() {
        boolean checkResult = false;
        if (!UserDataUtil.getInstance().getLoginStatus()) {
            LoginActivity.goActivity(mActivity, 3003);
        } else {
            boolean showedTip = XDialogUtil.showSuspectedUserTipDialogIfNeed(mActivity, getResources().getString(R.string.suspected_privilege_card_text), true);
            if (showedTip == false) {
                String jobIdentity = UserDataUtil.getInstance().getUserTrackJobIdentity();
                checkResult = getPresenter().isPrivilegeCardFitIdentity(jobIdentity);
            }
        }
        return checkResult;
    }

    private void initAppBarLayout() {
        // The listener keeps the app bar's vertical offset, which isReadyRefreshFromStart reads,
        // and swaps the toolbar title as the bar collapses.
        changeToolBarTitleListener = new ChangeToolBarTitleListener(mToolbar, getPresenter().getActivityTitle());
        lytAppBar.addOnOffsetChangedListener(changeToolBarTitleListener);

        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) lytAppBar.getLayoutParams();
        if (layoutParams != null
                && layoutParams.getBehavior() != null
                && layoutParams.getBehavior() instanceof JobAppBarLayoutBehavior) {
            ((JobAppBarLayoutBehavior) layoutParams.getBehavior()).setOnNestedScrollCallback(new JobAppBarLayoutBehavior.NestedScrollCallback() {
                @Override
                public boolean canNestedScroll(@NonNull AppBarLayout appBarLayout) {
                    // The app bar takes part in nested scrolling only while there are header items
                    // to collapse.
                    return XUtil.isNotEmpty(getPresenter().getHeaderItemList());
                }
            });
        }

        // The scrim appears once the visible height drops to status bar plus toolbar height or
        // less; with a 72 px status bar and 168 px toolbar the trigger is 241.
        int heightStartBarAndToolbar = getStartBarAndToolbarHeight();
        lytToolbarLayout.setScrimVisibleHeightTrigger(heightStartBarAndToolbar + 1);
    }

    protected void initTip(){
        ivTip.setImageResource(R.drawable.img_create_company);
        tvTip.setText("查看所有简历 >");
    }

    private void showTip(){
        if(isInitActivityComplete ){ //如果活动信息没有加载完，则不显示底部样式

            // A non-zero recruitment identity shows the text link and hides the image; identity 0
            // does the reverse. In both cases the presenter's isShowBottomBtn decides whether the
            // shown view is visible.
            boolean isJobBoy = XRecruitmentIdentityUtil.getRecruitmentIdentity() != 0;
            if(isJobBoy){
                ivTip.setVisibility(View.GONE);
                tvTip.setVisibility(getPresenter().isShowBottomBtn() ? View.VISIBLE : View.GONE);
            }else{
                ivTip.setVisibility(getPresenter().isShowBottomBtn() ? View.VISIBLE : View.GONE);
                tvTip.setVisibility(View.GONE);
            }

            if(getPresenter().isShowBottomBtn()){
                // Reserves 48dp under the list for the bottom tip; nothing here removes this
                // padding once it is set.
                lytRefresh.getRecyclerView().setPadding(0,0,0,XDensityUtil.dp2px(48));
            }

        }
    }

    /**
     * Uses the toolbar's layout-param height, so the toolbar needs an exact pixel height. The
     * status bar height is added only on API 23 and above, for example 72 + 168 = 240 px, against
     * 168 px on older versions.
     */
    private int getStartBarAndToolbarHeight() {
        int toolbarHeight = mToolbar.getLayoutParams().height;
        int heightStartBarAndToolbar = 0;
        if (Build.VERSION.SDK_INT >= 23) {
            heightStartBarAndToolbar += XScreenUtil.getStatusHeight(getContext());
        }
        heightStartBarAndToolbar += toolbarHeight;
        return heightStartBarAndToolbar;
    }

    @Override
    public void onLoadResumesComplete(int code, boolean enableLoadMoreData){
        // The result code is not used; the list is redrawn from the presenter's data either way.
        lytRefresh.getAdapter().notifyDataSetChanged();
        lytRefresh.setRefreshing(false);
        this.enableLoadMoreData = enableLoadMoreData;
    }

    @Override
    public void onLoadRecruitmentActivityComplete(int code, boolean enableLoadMoreData) {
        // With header items the collapsing listener owns the title; without them the title is set
        // on the toolbar directly, since there is no header to collapse.
        if (XTextUtil.isNotEmpty(getPresenter().getActivityTitle())) {
            changeToolBarTitleListener.setTitle(getPresenter().getActivityTitle());
        }
        if(XUtil.isNotEmpty(getPresenter().getHeaderItemList())) {
            rvHeaderAdSenseGroup.getAdapter().notifyDataSetChanged();
        }else{
            mToolbar.setTitle(getPresenter().getActivityTitle());
        }
        tvCitySelector.setText(getPresenter().getTargetCity());
        tvDistrictSelector.setText(getPresenter().getTargetDistrict());
        tvJobSelector.setText(getPresenter().getTargetJob());
        updateDistrict(getPresenter().getDistricts());
        updateWorks(getPresenter().getJobs());

        // Selector
        llSelector.setVisibility(getPresenter().isShowSelector() ? View.VISIBLE : View.GONE);
        vLineBottomSelector.setVisibility(getPresenter().isShowSelector() ? View.VISIBLE : View.GONE);
        lytRefresh.getAdapter().notifyDataSetChanged();
        lytRefresh.setRefreshing(false);
        this.enableLoadMoreData = enableLoadMoreData;
        // Must be set before showTip, which does nothing until this flag is true.
        isInitActivityComplete = true;
        showTip();

        // Runs last so a parse failure of the color only logs and leaves the rest of the page
        // already filled.
        initActivityBackgroundColor();
    }

    @Override
    public void onReceivePrivilegeCardSuccess(int code) {
        // Relies on the privilege card being the last header item; the item at size minus one is
        // redrawn to show its new state.
        int lastPosition = getPresenter().getHeaderItemList().size() - 1;
        headerAdapter.notifyItemChanged(lastPosition);

        XDialogUtil.PrivilegeCardDialogClickListener listener = new XDialogUtil.PrivilegeCardDialogClickListener() {
            @Override
            public void onIKnowClick() {
                privilegeCardUserTrack("领取特权卡弹窗点击我知道了");
            }

            @Override
            public void onCreateResumeClick() {
                privilegeCardUserTrack("领取特权卡弹窗点击去创建简历");
            }

            @Override
            public void onCreateCompanyClick() {
                privilegeCardUserTrack("领取特权卡弹窗点击去创建店铺");
            }
        };

        XDialogUtil.showReceivePrivilegeCardDialog(mActivity, code, listener);
    }

    @Override
    public void onReceivePrivilegeCardFail(int code) {
        // One code shows the suspected-user dialog (with false, unlike the pre-check in
        // checkReceiveCardIdentity), another only redraws the card item, and any other code shows
        // a retry toast.
        switch (code) {
            case 80004:
                XDialogUtil.showSuspectedUserTipDialogIfNeed(mActivity, getResources().getString(R.string.suspected_privilege_card_text), false);
                break;
            case 80006:
                int lastPosition = getPresenter().getHeaderItemList().size() - 1;
                headerAdapter.notifyItemChanged(lastPosition);
                break;
            default:
                showToast("领取失败，再试一次");
                break;
        }
    }

    public void initActivityBackgroundColor() {
        String activityColor = getPresenter().getActivityBackgroundColor();
        if (!XTextUtil.isEmpty(activityColor)) {
            // A six-digit value gets an opaque alpha prefix, then a '#' if missing: "1A2B3C"
            // becomes "FF1A2B3C", then "#FF1A2B3C", which Color.parseColor accepts. An unparseable
            // value throws IllegalArgumentException, which is logged and leaves the current
            // divider in place.
            if(activityColor.length() == 6){
                activityColor = "FF" + activityColor;
            }
            if(!activityColor.startsWith("#")){
                activityColor = "#" + activityColor;
            }
            try {
                setDividerItemDecoration(Color.parseColor(activityColor));
            }catch (IllegalArgumentException e){
                XLogUtil.log().e(activityColor + "unknow color for " + activityColor);
            }
        }
    }

    private void setDividerItemDecoration(int color) {

        Drawable drawable = null;
        // -1 means the default divider resource; any other value builds a dp10-high drawable
        // filled with that color, with width 0 so the decoration sets the span.
        if (color == -1) {
            drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.divider_line_height_nomal, getContext().getTheme());
        } else {
            GradientDrawable gradientDrawable = new GradientDrawable();
            drawable = gradientDrawable;
            gradientDrawable.setSize(0, getResources().getDimensionPixelOffset(R.dimen.dp10));
            gradientDrawable.setColor(color);
        }

        if (drawable != null) {
            // The decoration is added to the list only once; later calls just replace its
            // drawable, so repeated color updates never stack dividers.
            if (dividerItemDecoration == null) {
                dividerItemDecoration = new MJLDividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
                dividerItemDecoration.setDrawable(drawable);
                lytRefresh.getRecyclerView().addItemDecoration(dividerItemDecoration);
            } else {
                dividerItemDecoration.setDrawable(drawable);
            }
        }

    }

    @Override
    public void onRefreshFromStart() {
        // true is passed for a refresh from the top, false when loading more from the end.
        getPresenter().loadResumes(true);
    }

    @Override
    public void onRefreshFromEnd() {
        getPresenter().loadResumes(false);
    }

    @OnClick({R2.id.tv_city_selector, R2.id.tv_district_selector, R2.id.tv_job_selector,
            R2.id.iv_tip, R2.id.tv_tip})
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the analytics instrumentation before the click is handled.
        VdsAgent.onClick(this, v);
        int i = v.getId();
        if (i == R.id.tv_city_selector) {
            tvDistrictSelector.setSelected(false);
            tvJobSelector.setSelected(false);
            // The chosen city returns through onEvent, matched by CHOOSE_CITY_EVENT_KEY.
            JobCityActivity.goActivity(mActivity, tvCitySelector.getText().toString(), CHOOSE_CITY_EVENT_KEY);
        } else if (i == R.id.tv_district_selector) {
            // A toast is shown instead of the dialog when the dialog does not exist yet.
            if (dialogChooseDistrict == null) {
                XToastUtil.showToast("数据正在加载，请稍等下");
            } else {
                tvDistrictSelector.setSelected(true);
                tvJobSelector.setSelected(false);
                dialogChooseDistrict.show(tvDistrictSelector.getText().toString());
            }
        } else if (i == R.id.tv_job_selector) {
            if (dialogChooseDistrict == null) {
                XToastUtil.showToast("数据正在加载，请稍等下");
            } else {
                tvJobSelector.setSelected(true);
                tvDistrictSelector.setSelected(false);
                String jobString = tvJobSelector.getText().toString();
                if (jobString.equals("职位")) {
                    jobString = "全部";
                }
                dialogChooseJob.show(jobString);
            }
        } else if (i == R.id.iv_tip) {
            // A logged-out user is sent to login first; a logged-in user goes to company creation.
            if(!UserDataUtil.getInstance().getLoginStatus()){
                LoginActivity.goActivity(this);
            }else{
                CreateCompanyActivity.goActivity(this);
            }
        } else if (i == R.id.tv_tip) {
            JobIndexActivity.goActivity(this, "page_resume_center");
        }
    }

    private void updateDistrict(List<String> regions) {
        dialogChooseDistrict.updateValues(regions);
    }

    /**
     * Builds the dialog values as "全城" first, then each region name in order; for regions A and B
     * the list is ["全城", "A", "B"]. Nothing happens when the dialog does not exist yet.
     */
    private void updateDistrictWithRegionModeResult(List<RegionModelResult> regions) {
        if (dialogChooseDistrict != null) {
            List<String> regionStrings = new ArrayList<>();
            regionStrings.add("全城");
            for (RegionModelResult region : regions) {
                regionStrings.add(region.getName());
            }
            updateDistrict(regionStrings);
        }
    }

    private void updateWorks(List<String> works) {
        if (dialogChooseJob != null) {
            dialogChooseJob.updateValues(works);
        }
    }

    private void toStartChatting(ResumeModel myResumeModel){
        UserTrackerModel trackerModel = new UserTrackerModel.Builder("招聘活动页")
                .actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity())
                .action("点击私聊")
                .isOutpoint("1").build();
        // The chat is opened with the resume creator's uid, with the tracking model passed along.
        JobChattingHelper.handleResumeChatting(getContext(), myResumeModel.getCreator().getUid(), trackerModel, myResumeModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return with request 3003, the login started from
        // checkReceiveCardIdentity, reloads the activity; other codes and cancelled results are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3003:
                    getPresenter().loadActivity(true);
                    break;
            }
        }
    }


}
