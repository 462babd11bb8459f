/*
 * Builds the user tab of the main screen and keeps it in step with the login state. The profile
 * header, order badges, counters and identity prompt are redrawn by initLoginStatus, which runs
 * from initData, onResume, onHiddenChanged and after a pull-to-refresh. Two ad-sense requests fill
 * the navigator strip and the middle ad block. A login-change event from EventBus rebuilds the
 * popular-goods entry and reloads the ads. Clicks run through one onClick: the newspaper and
 * toolbar are handled directly, and every other target first passes UserDataUtil's login check.
 */
package com.cytevan.fragments.index;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnerix.xmrzr.MainFragmentTabActivity;
import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.user.MyMessageActivity;
import com.melnerix.xmrzr.user.MySettingActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.MJLApplication;
import com.cytevan.community.activitys.MJLInfoActivity;
import com.cytevan.core.business_center.activity.WebActivity;
import com.cytevan.core.business_center.activity.user.MyLoginListDetailActivity;
import com.cytevan.core.business_center.activity.user.OtherFollowerActivity;
import com.cytevan.core.business_center.activity.user.OtherUserActivity;
import com.cytevan.core.business_center.activity.user.ReviewHomeworkListActivity;
import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.content.enums.UserListType;
import com.cytevan.core.business_center.dialog.SelectIdentityDialog;
import com.cytevan.core.business_center.event_bus.LoginStatusChangeEvent;
import com.cytevan.core.business_center.factorys.AdSenseFactory;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.fragment.MainFragmentCompat;
import com.cytevan.core.business_center.fragment.base.FragmentLifecycleDelegate;
import com.cytevan.core.business_center.fragment.delegate.TabFragmentDelegate;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.models.AdSenseGroupModel;
import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.models.MessageCountModel;
import com.cytevan.core.business_center.models.NavigatorGroupModel;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.network.UserMessageApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.ReturnCoinHelper;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.adsenses.AdSenseBean;
import com.cytevan.core.business_center.utils.openim.GlobalConversationHelper;
import com.cytevan.core.business_center.widgets.AvatarView;
import com.cytevan.core.support.utils.XAppUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.core.support.widget.refresh.header.UnifiedRefreshHeader;
import com.cytevan.core.support.widget.refresh.listener.BaseLifeCycleDelegate;
import com.cytevan.mall.activity.CartActivity;
import com.cytevan.mall.activity.OrderListActivity;
import com.cytevan.mall.util.PopularGoodsEntryHelper;
import com.cytevan.mall.view.activity.CollectedGoodsActivity;
import com.cytevan.mall.view.activity.VoucherListActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.cytevan.core.business_center.utils.BadgePointUtil;
import com.cytevan.core.support.widgets.BadgeView;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * A tab fragment that lazily inflates one of two ViewStubs (logged-in or logged-out header) and
 * reuses the inflated view on later refreshes. Badge views are also created once, then updated in
 * place from MessageFactory counts.
 */
public class UserFragment extends MainFragmentCompat implements View.OnClickListener {
    @BindView(R.id.fl_toolbar) FrameLayout flToolbar;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.iv_message) ImageView ivMessage;
    @BindView(R.id.tv_unpaid_order) TextView tvUnpaidOrder;
    @BindView(R.id.tv_not_receive_order) TextView tvNotReceiveOrder;
    @BindView(R.id.tv_uncomment_order) TextView tvUncommentOrder;
    @BindView(R.id.tv_coins_count) TextView tvCoinCount;
    @BindView(R.id.tv_cart_count) TextView tvCartCount;
    @BindView(R.id.tv_voucher_count) TextView tvVoucherCount;
    @BindView(R.id.tv_goods_collect_count) TextView tvGoodsCollectCount;
    @BindView(R.id.iv_latest_news_image) ImageView ivLatestNewsImage;
    @BindView(R.id.tv_latest_news) TextView tvLatestNews;
    @BindView(R.id.ll_mjb_newspaper) LinearLayout llMjbNewspaper;
    @BindView(R.id.ll_goods_entry) LinearLayout llGoodsEntry;
    @BindView(R.id.ll_navigators) LinearLayout llNavigators;
    @BindView(R.id.ll_ad_sense) LinearLayout llAdSense;
    @BindView(R.id.v_line_bottom_ad_sense) View vLineBottomAdSense;
    @BindView(R.id.ll_talent) LinearLayout llTalent;
    @BindView(R.id.ll_review) LinearLayout llReview;
    @BindView(R.id.v_line_top_review) View vLineTopReview;
    @BindView(R.id.tv_usercontent_talent_notice) TextView tvTalentNotice;
    @BindView(R.id.v_line_top_talent) View vLineTopTalent;

    /**
     * Built on the first logged-in pass or login event and set back to null on logout, so the next
     * login builds a new one and loads the goods entry again.
     */
    private PopularGoodsEntryHelper popularGoodsEntryHelper;

    @BindView(com.cytevan.education.R.id.refreshLayout) BaseRefreshLayout refreshLayout;
    @BindView(R.id.ll_login_info) LinearLayout llLoginInfo;
    /**
     * Top margin of llLoginInfo after the status-bar height has been added in initView; the
     * refresh-header callback offsets the margin from this base.
     */
    private int llLoginInfoInitTopMargin;

    /**
     * Badges stay null until the first logged-in pass of initLoginStatus creates them, which is
     * why every use checks for null.
     */
    private BadgeView userContentPoint;
    private BadgeView userUnPaidOrderPoint;
    private BadgeView userUnReceviedOrderPoint;
    private BadgeView userToCommentOrderPoint;
    private BadgeView newestFeedPoint;
    private Dialog identityDialog;
    /**
     * Unread totals from 1 to 99 are shown as numbers; at 100 or more, initUserPoint shows three
     * middle dots instead.
     */
    private final static int MAX_COUNT_INTEGER = 100;
    /**
     * The app version name is part of the key, so the identity prompt in initLoginStatus can show
     * once per installed version rather than once ever.
     */
    private static final String KEY_USER_IDENTITY = "USER_IDENTITY"+ XAppUtil.getVersionName();

    /**
     * Only read by the bottom-of-scroll check in initView, which logs an exposure event when the
     * list has entries.
     */
    ArrayList<NavigatorModel> navigatorModelArrayList = new ArrayList<>();
    private static String PAGE_NAME = "我的";

    /**
     * Read from the "A_TEST" argument in initView; when true, the message icon and its unread
     * badge stay hidden.
     */
    private boolean isATest = false;

    /**
     * Passes the flag in the arguments bundle so it survives fragment re-creation; initView reads
     * it back with a default of false.
     */
    public static UserFragment newInstance(boolean isATest){
        Bundle bundle = new Bundle();
        UserFragment fragment = new UserFragment();
        bundle.putBoolean("A_TEST", isATest);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public String getPageParam() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisible()){
            initLoginStatus();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            initLoginStatus();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.usercontent_main;
    }

    @Override
    public void initData() {
        loadViewForCode();
        initLoginStatus();
        initMJBNewspaper();
        loadAdSenseGroup();
        initSwipeRefreshView();
    }

    /**
     * Each stays null until its ViewStub is inflated; a ViewStub can be inflated only once, so
     * later calls reuse these references.
     */
    View stubNoLogin;
    View stubLogin;

    @Override
    public void initView(View view) {
        // Keeps the toolbar drawn above the scroll content, which scrolls under it while the
        // toolbar fades in.
        flToolbar.bringToFront();

        isATest = getArguments() != null && getArguments().getBoolean("A_TEST", false);

        if (isATest){
            ivMessage.setVisibility(View.GONE);
        }

        // Scroll position drives two things: an exposure event at the very bottom, and the
        // toolbar's alpha near the top.
        NestedScrollView scrollView = ButterKnife.findById(mView, R.id.sv_user_main);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when the visible height plus the scroll offset equals the
                // height of the single child, so the event fires only at an exact match.
                if (v.getHeight()+v.getScrollY()==v.getChildAt(0).getHeight()) {
                    if (!navigatorModelArrayList.isEmpty()) {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                                .action("自定义圆按钮曝光").build());
                    }
                    XLogUtil.log().d("test_scroll_bottom");
                }
                // Alpha scales linearly with scroll up to the toolbar's height, then stays at 255.
                // With a 150 px toolbar, scrollY 75 gives (75 / 150) * 255 = 127, and any scrollY
                // of 150 or more gives 255.
                if (scrollY >= flToolbar.getMeasuredHeight()) {
                    setTitleAndStatusBar(255);
                } else {
                    int value = (int) (((float) scrollY / flToolbar.getMeasuredHeight()) * 255);
                    setTitleAndStatusBar(value);
                }

            }
        });
        ViewGroup.MarginLayoutParams marginlp = (ViewGroup.MarginLayoutParams) llLoginInfo.getLayoutParams();
        // From API 23 on, the header sits under the status bar, so the status-bar height is added
        // to the top margin before it is saved as the base.
        if (Build.VERSION.SDK_INT >= 23) {
            marginlp.topMargin += XScreenUtil.getStatusHeight(getActivity());
        }
        llLoginInfoInitTopMargin = marginlp.topMargin;
        // The subscriber is dropped in onDestroyView, so a recreated view registers it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Registers early so login events that arrive before the view exists are still received; the
     * isRegistered check prevents registering twice together with initView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected FragmentLifecycleDelegate initLifecycleDelegate() {
        // The delegate flags are passed without further use in the shown code.
        return new TabFragmentDelegate(this,true,true);
    }

    private void initSwipeRefreshView(){
        // Only pull-down refresh is used; the header does not shift the content, so onHeaderMoving
        // moves llLoginInfo by hand instead.
        refreshLayout.setEnableMode(true, false);
        refreshLayout.setEnableHeaderTranslationContent(false);

        refreshLayout.setLifecycleDelegate(new BaseLifeCycleDelegate(){
            @Override
            public void onRefresh(@NotNull BaseRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getUserData();
            }

            @Override
            public void onHeaderMoving(@NotNull UnifiedRefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight);
                // The login block moves only once the pull passes the header height. With a base
                // of 40, a header of 100 and an offset of 130, the margin becomes 40 + 30 = 70;
                // any offset up to 100 keeps it at 40.
                XViewUtil.setLayoutParamsMargin(2, llLoginInfoInitTopMargin + Math.max(0, offset - headerHeight), llLoginInfo);
            }
        });
    }

    /**
     * A pull refresh asks MessageFactory to update every count and reloads the user profile; on
     * success the whole header is redrawn from the fresh data.
     */
    private void getUserData(){
        MessageFactory.getInstance().updataCount(MessageType.all);
        UserDataUtil.getInstance().doJsonToUserUpdate(new CallbackResponseHandler(UserModel.class) {
            @Override
            public void onJsonDataSuccess(Object result) {
                handleUserData((UserModel) result);
            }
            @Override
            public void onHttpComplete() {
                // Runs when the HTTP call finishes, whatever the result, so the refresh spinner
                // always stops, even when the user request fails.
                super.onHttpComplete();
                refreshLayout.finishRefreshState();
            }
            public void handleUserData(UserModel userModel){
                // The parsed model is not read here; initLoginStatus takes the user from
                // UserDataUtil, which doJsonToUserUpdate is expected to have updated.
                initLoginStatus();
            }
        });
    }

    private void loadViewForCode() {
        getUserNavigators();
    }

    private void getUserNavigators(){
        // The factory turns each AdSenseModel into a view; its listener only reports navigator
        // clicks to the statistics tools.
        final AdSenseFactory adSenseFactory = new AdSenseFactory.Build(getContext())
                .addDefaultAdSense(0, 0)
                .create();
        adSenseFactory.setOnAdSenseItemListener(new AdSenseFactory.OnAdSenseItemListener() {
            @Override
            public void itemClick(View view, String id, AdSenseBean adSenseBean, int index) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("我的")
                        .action("点击底部导航")
                        .actionParam("name",adSenseBean.getTitle())
                        .isOutpoint("1")
                        .build());
                EventStatisticsUtil.onEvent("clickNavigatorOnMyPage","title",adSenseBean.getTitle());
            }
        });

        // Read and write caching are both on, so a cached navigator list can be shown before or
        // instead of the network result.
        RxRetrofit.Builder.newBuilder(getContext())
                .enableReadCache(true)
                .enableWriteCache(true)
                .build()
                .load(GeneralApi.getAdsenseGroups("user_navigation"))
                .compose(RxHelper.applySchedule())
                .map(new Func1<List<AdSenseGroupModel>, List<AdSenseModel>>() {
                    @Override
                    public List<AdSenseModel> call(List<AdSenseGroupModel> adSenseGroupModels) {
                        // Only the first group returned for "user_navigation" supplies the
                        // navigators.
                        return adSenseGroupModels.get(0).getAdsenses();
                    }
                })
                .flatMap(new Func1<List<AdSenseModel>, Observable<AdSenseModel>>() {
                    @Override
                    public Observable<AdSenseModel> call(List<AdSenseModel> adSenseModels) {
                        // Existing navigator views are cleared only when new items exist, so an
                        // empty list leaves the current strip as it is.
                        if(adSenseModels.size() != 0){
                            llNavigators.removeAllViews();
                            llNavigators.setVisibility(View.VISIBLE);
                        }
                        return Observable.from(adSenseModels);
                    }
                })
                .doOnNext(new Action1<AdSenseModel>() {
                    @Override
                    public void call(AdSenseModel adSenseModel) {
                        // no per-item side effect
                    }
                })
                .subscribe(new RxSubscriber<AdSenseModel>() {
                    @Override
                    public void onNext(AdSenseModel adSenseModel) {
                        // A model the factory cannot render returns null and is skipped, so the
                        // strip may hold fewer views than there are models.
                        View adseneView = adSenseFactory.getAdSenseView(adSenseModel);
                        if(adseneView != null){
                            llNavigators.addView(adseneView);
                        }
                    }
                });
    }

    /**
     * Sums the secretary, assistant and timeline-comment counts with unread job contacts into one
     * badge on the message icon. A total of 0 hides it, 1 to 99 shows the number, and 100 or more
     * shows three dots. Nothing happens until initLoginStatus has created the badge.
     */
    private void initUserPoint() {
        if (userContentPoint != null) {
            int count = MessageFactory.getInstance().getCount(MessageType.secretaryMessages)
                    + MessageFactory.getInstance().getCount(MessageType.assistantMessages)
                    + MessageFactory.getInstance().getCount(MessageType.timeline_comment)
                    + GlobalConversationHelper.getJobContactUnreadCount();
            userContentPoint.setBadgeMargin(0,7,8,0);
            if(count == 0){
                userContentPoint.setVisibility(View.GONE);
            }else{
                if (count < MAX_COUNT_INTEGER) {
                    userContentPoint.setText(String.valueOf(count));
                } else {
                    userContentPoint.setText("\u00b7\u00b7\u00b7");
                }
                userContentPoint.setVisibility(View.VISIBLE);
            }

            // Checked last, so in A-test mode the badge is hidden whatever the count.
            if (isATest){
                userContentPoint.setVisibility(View.GONE);
            }
        }
    }

    private void initLoginStatus() {
        // Redraws everything that depends on login; this runs often, so each step either works
        // lazily or can be repeated without harm.
        if (UserDataUtil.getInstance().getLoginStatus()) {

            if ( popularGoodsEntryHelper == null) {
                UserTrackerModel userTrackerModel = new UserTrackerModel.Builder(PAGE_NAME)
                        .action("点击常购清单")
                        .isOutpoint("1")
                        .build();
                popularGoodsEntryHelper = new PopularGoodsEntryHelper(llGoodsEntry, mActivity, userTrackerModel);
                popularGoodsEntryHelper.getGoodsEntry();
            }

            // Starts an async counter request; its callback updates the counters and order badges
            // once the badges created below exist.
            updateMessageCount();
            if (stubLogin == null) {
                // Inflates the logged-in header once; the ViewStub is gone from the hierarchy
                // after inflate, so a second lookup by id would find nothing.
                stubLogin = ((ViewStub) mView.findViewById(R.id.stub_login)).inflate();
            }
            stubLogin.setVisibility(View.VISIBLE);
            AvatarView iv_avatar = (AvatarView) ButterKnife.findById(stubLogin, R.id.iv_header);
            TextView tv_fans_count = (TextView) ButterKnife.findById(stubLogin, R.id.tv_fans_count);
            TextView tv_follow_count = (TextView) ButterKnife.findById(stubLogin, R.id.tv_follow_count);
            final TextView tvName = (TextView) ButterKnife.findById(stubLogin, R.id.tv_name);
            // Header views are not in the @OnClick list, so they are routed to onClick by hand;
            // rebinding on every call just replaces the same listener.
            tvName.setOnClickListener(this);
            View userInfo = ButterKnife.findById(stubLogin, R.id.cl_user_info);
            userInfo.setOnClickListener(this);
            ButterKnife.findById(stubLogin, R.id.tv_fans).setOnClickListener(this);
            ButterKnife.findById(stubLogin, R.id.tv_follow).setOnClickListener(this);
            if (stubNoLogin != null)
                stubNoLogin.setVisibility(View.GONE);
            UserModel userData = UserDataUtil.getInstance().getUserData();
            if (userData != null) {
                // The talent row and its divider switch together; the notice text changes only
                // when a newest notice exists, so an earlier title can stay on screen.
                if (userData.isShow_talent_entrance()) {
                    llTalent.setVisibility(View.VISIBLE);
                    vLineTopTalent.setVisibility(View.VISIBLE);
                    if (userData.newest_notice != null) {
                        tvTalentNotice.setText(userData.newest_notice.getTitle());
                    }
                } else {
                    llTalent.setVisibility(View.GONE);
                    vLineTopTalent.setVisibility(View.GONE);
                }
                tvName.setText(userData.getNickname());
                // The homework-review row and its divider appear only for teachers.
                if (userData.is_teacher()) {
                    vLineTopReview.setVisibility(View.VISIBLE);
                    llReview.setVisibility(View.VISIBLE);
                } else {
                    vLineTopReview.setVisibility(View.GONE);
                    llReview.setVisibility(View.GONE);
                }
                tv_fans_count.setText(String.valueOf(userData.getFollower_count()));
                tv_follow_count.setText(String.valueOf(userData.getFriend_count()));
                tv_fans_count.setOnClickListener(this);
                tv_follow_count.setOnClickListener(this);
                iv_avatar.setDefaultImage(XResourcesUtil.getResourceToBitmap(R.drawable.icon_nologin_avatar));
                // Reads the large avatar URL through the avatar, size and url getters.
                iv_avatar.setAvatarUrl(userData.getAvatar().getL().getUrl());
                iv_avatar.setHangingUrl(userData.getHanging_mark());
                iv_avatar.setVerified(userData.getVerified_type(), AvatarView.AvatarSize.big);

                int pointSize = XResourcesUtil.getDimensionPixelSize(R.dimen.dp15);
                if (userContentPoint == null) {
                    // All four badges use the dp15 size for width, height and the third size
                    // argument, and each is attached to its target view once.
                    userContentPoint = BadgePointUtil.getPoint(mActivity, ivMessage, pointSize, pointSize, pointSize);
                }
                initUserPoint();
                if (userUnPaidOrderPoint == null) {
                    userUnPaidOrderPoint = BadgePointUtil.getPoint(mActivity, tvUnpaidOrder, pointSize, pointSize, pointSize);
                }
                if (userUnReceviedOrderPoint == null) {
                    userUnReceviedOrderPoint = BadgePointUtil.getPoint(mActivity, tvNotReceiveOrder, pointSize, pointSize, pointSize);
                }
                if (userToCommentOrderPoint == null) {
                    userToCommentOrderPoint = BadgePointUtil.getPoint(mActivity, tvUncommentOrder, pointSize, pointSize, pointSize);
                }

                // Order badges are filled from cached counts now; updateMessageCount fills them
                // again once its request returns.
                initOrderPoint(userUnPaidOrderPoint, MessageType.unpaidOrder);
                initOrderPoint(userUnReceviedOrderPoint, MessageType.unReceivedOrders);
                initOrderPoint(userToCommentOrderPoint, MessageType.toCommentOrders);

                // Shows the identity dialog only when the user has no identity description and the
                // per-version flag is still true (default true). The flag is cleared before
                // posting, so the dialog is requested at most once per version even if this method
                // runs again before it appears.
                if (userData.identity_description == null && XSharePreferencesUtil.getBoolean(KEY_USER_IDENTITY, true)) {
                    XSharePreferencesUtil.put(KEY_USER_IDENTITY, false);
                    // Posting waits for the view's message queue. By then the fragment may have
                    // detached, which is why getContext is checked before the dialog is built.
                    stubLogin.post(new Runnable() {
                        public void run() {
                            if (getContext() != null) {
                                if (identityDialog == null) {
                                    identityDialog = new SelectIdentityDialog(getContext());
                                    if (identityDialog.getWindow() != null) {
                                        identityDialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
                                    }
                                }
                                if (!identityDialog.isShowing()) {
                                    // The call goes through the GrowingIO agent so the dialog
                                    // display is instrumented.
                                    VdsAgent.showDialog(identityDialog);
                                }
                            }
                        }
                    });
                }
            }
        } else {
            if (stubNoLogin == null) {
                // Logged-out path mirrors the logged-in one: inflate once, show this stub and hide
                // the other.
                stubNoLogin = ((ViewStub) mView.findViewById(R.id.stub_no_login)).inflate();
            }
            stubNoLogin.setVisibility(View.VISIBLE);
            ButterKnife.findById(stubNoLogin, R.id.ll_no_login).setOnClickListener(this);

            if (stubLogin != null)
                stubLogin.setVisibility(View.GONE);

            // Order badges exist only after a logged-in pass, so each is hidden only if it was
            // created.
            if (userUnPaidOrderPoint != null)
                userUnPaidOrderPoint.setVisibility(View.GONE);
            if (userToCommentOrderPoint != null)
                userToCommentOrderPoint.setVisibility(View.GONE);
            if (userUnReceviedOrderPoint != null)
                userUnReceviedOrderPoint.setVisibility(View.GONE);

            // Counters are reset to "0" so no values from the previous account stay on screen.
            tvGoodsCollectCount.setText("0");
            tvVoucherCount.setText("0");
            tvCartCount.setText("0");
            tvCoinCount.setText("0");
            initUserPoint();
        }
    }

    /**
     * Shows a preview of the newest feed entry from cache when the cached group has an id, at
     * least one navigator, and the read flag is still false; in every other case the layout
     * defaults are left unchanged.
     */
    private void initMJBNewspaper() {

        NavigatorGroupModel newestMJLFeedModel = (NavigatorGroupModel) CacheManager.get(MJLApplication.mContext).getAsObject("CacheKey_Newest_MJLFeed");
        boolean isRead = XSharePreferencesUtil.getBoolean("PreferencesKey_Newest_MJLFeed_Is_Read", false);
        if (newestMJLFeedModel != null
                && !XTextUtil.isEmpty(newestMJLFeedModel.getGroup_id())
                && newestMJLFeedModel.getNavigators() != null
                && !newestMJLFeedModel.getNavigators().isEmpty()
                && !isRead) {
            ivLatestNewsImage.setVisibility(View.VISIBLE);
            String navigatorModelTitle = newestMJLFeedModel.getNavigators().get(0).getName();
            // The first navigator supplies both the title and the medium image; an empty value
            // leaves the current text or image in place.
            String navigatorModelImage = newestMJLFeedModel.getNavigators().get(0).getImage().getM().getUrl();
            if (XTextUtil.isNotEmpty(navigatorModelTitle)) {
                tvLatestNews.setText(navigatorModelTitle);
            }
            if (XTextUtil.isNotEmpty(navigatorModelImage)) {
                ImageLoaderUtil.getInstance().displayImage(navigatorModelImage, ivLatestNewsImage);
            }
            // The unread dot is created once and shown; onClick hides it and sets the read flag,
            // so the preview will not come back on later calls.
            if(newestFeedPoint == null){
                newestFeedPoint = BadgePointUtil.getSmallBadge(mActivity,ivLatestNewsImage);
            }
            newestFeedPoint.setVisibility(View.VISIBLE);
        }
    }

    private void updateMessageCount() {
        // Only coin, voucher and collect counts are requested; the cart count comes from
        // MessageFactory's cached counts instead.
        String filter = "coin,voucher,collect";
        UserMessageApi.getMessageCount(MJLApplication.mContext, filter, new CallbackResponseHandler(MessageCountModel.class) {
            @Override
            public void onJsonDataSuccess(Object result) {
                showMessageCounts((MessageCountModel) result);
            }
            public void showMessageCounts(MessageCountModel model) {
                // The response can arrive after the activity is closing, so views are touched only
                // while it is alive.
                if (mActivity != null && !mActivity.isFinishing()) {
                    tvCoinCount.setText(String.valueOf(model.getCoin()));
                    tvCartCount.setText(String.valueOf(MessageFactory.getInstance().getCount(MessageType.unreadcart)));
                    tvVoucherCount.setText(String.valueOf(model.getVoucher()));
                    tvGoodsCollectCount.setText(String.valueOf(model.getCollect()));

                    // Re-runs the order badges here so they show any counts MessageFactory has
                    // refreshed in the meantime; badges that are still null are skipped.
                    initOrderPoint(userUnPaidOrderPoint, MessageType.unpaidOrder);
                    initOrderPoint(userUnReceviedOrderPoint, MessageType.unReceivedOrders);
                    initOrderPoint(userToCommentOrderPoint, MessageType.toCommentOrders);
                }
            }
        });
    }
    /**
     * A null badgePoint is ignored. A count of 0 or less hides the badge; any positive
     * count is shown as is.
     */
    private void initOrderPoint(BadgeView badgePoint, MessageType messageType) {
        if (badgePoint == null) {
            return;
        }
        // The style is set on every call, so the pink ring and main-colour text hold even if the
        // badge was styled differently when it was created.
        badgePoint.setBackgroundResource(R.drawable.corners_pink_ring_whitebg_radius15);
        badgePoint.setTextColor(XResourcesUtil.getColor(R.color.main_color));
        int unPaidCount = MessageFactory.getInstance().getCount(messageType);
        if (unPaidCount > 0) {
            badgePoint.setText(String.valueOf(unPaidCount));
            badgePoint.setVisibility(View.VISIBLE);
        } else {
            badgePoint.setVisibility(View.GONE);
        }
    }

    @Override
    @OnClick({R.id.tv_voucher, R.id.tv_voucher_count, R.id.tv_cart, R.id.tv_cart_count, R.id.tv_goods_collect, R.id.tv_goods_collect_count
            , R.id.ll_user_collect, R.id.ll_user_post, R.id.ll_unpaid_order, R.id.tv_coins, R.id.tv_coins_count, R.id.ll_not_receive_order, R.id.ll_uncomment_order
            , R.id.ll_all_order, R.id.iv_setting, R.id.ll_mjb_newspaper, R.id.iv_message, R.id.fl_toolbar, R.id.ll_talent, R.id.ll_review})
    @Instrumented
    public void onClick(final View view) {
        // Reports the click to the GrowingIO agent before any branching, so every click is
        // counted, including ones that later return early.
        VdsAgent.onClick(this, view);
        // The newspaper entry needs no login: it clears the preview, hides the dot, stores the
        // read flag that initMJBNewspaper checks, and asks the host activity to refresh its own
        // user badge.
        if (view.getId() == R.id.ll_mjb_newspaper) {
            tvLatestNews.setText("");
            ivLatestNewsImage.setVisibility(View.INVISIBLE);
            if(newestFeedPoint != null)newestFeedPoint.setVisibility(View.GONE);
            XSharePreferencesUtil.putBoolean("PreferencesKey_Newest_MJLFeed_Is_Read", true);
            EventStatisticsUtil.onUMEvent("clickNailInformationOnMyPage");
            MJLInfoActivity.goActivity(mActivity);
            if ( mActivity instanceof MainFragmentTabActivity){
                ((MainFragmentTabActivity)mActivity).initUserPoint(false);
            }
            return;
        }if (view.getId() == R.id.fl_toolbar) {
            return;
        }

        // All other targets go through UserDataUtil's login check, and the switch runs only in
        // LoginSuccess. ll_no_login, bound in initLoginStatus, matches no case, so any effect it
        // has comes from onLoginIsSuccessClick itself.
        UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, new UserDataUtil.UserIsLoginInterface() {
            @Override
            public void LoginSuccess() {
                switch (view.getId()) {
                    case R.id.iv_message:
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                                .action("点击消息")
                                .isOutpoint("1")
                                .time(System.currentTimeMillis())
                                .build());
                        EventStatisticsUtil.onUMEvent("clickMessageOnMyPage");
                        MyMessageActivity.goActivity(mActivity);
                        break;
                    case R.id.iv_setting:
                        EventStatisticsUtil.onUMEvent("clickSettingButtonOnMyPage");
                        // The numeric arguments passed to goActivity here and in the order cases
                        // are forwarded as they are; their meaning lives in the target activities.
                        MySettingActivity.goActivity(mActivity, 22);
                        break;
                    case R.id.ll_user_collect:
                        EventStatisticsUtil.onUMEvent("clickMyCollect");
                        MyLoginListDetailActivity.goActivity(mActivity, 20, "我的收藏");
                        break;
                    case R.id.ll_user_post:
                        EventStatisticsUtil.onUMEvent("clickMyPost");
                        MyLoginListDetailActivity.goActivity(mActivity, 30, "我发表的");
                        break;

                    // cl_user_info, tv_fans, tv_follow and their count views are not in @OnClick;
                    // they reach this switch through the listeners set in initLoginStatus.
                    case R.id.cl_user_info:
                        EventStatisticsUtil.onUMEvent("clickHeadOnMyPage");
                        // These cases read the uid from getUserData, which the header path reads
                        // only after a null check.
                        OtherUserActivity.goActivity(mActivity, UserDataUtil.getInstance().getUserData().getUid());
                        break;
                    case R.id.tv_fans:
                    case R.id.tv_fans_count:
                        EventStatisticsUtil.onUMEvent("clickMyFollowers");
                        OtherFollowerActivity.goActivity(mActivity, UserDataUtil.getInstance().getUserData().getUid(), UserListType.MyFollowers);
                        break;
                    case R.id.tv_follow:
                    case R.id.tv_follow_count:
                        EventStatisticsUtil.onUMEvent("clickMyFriends");
                        OtherFollowerActivity.goActivity(mActivity, UserDataUtil.getInstance().getUserData().getUid(), UserListType.MyFriends);
                        break;
                    case R.id.tv_voucher_count:
                    case R.id.tv_voucher:
                        // Viewing vouchers also posts a "view_coupon" coin action for the current
                        // activity before the list opens.
                        ReturnCoinHelper.postPlusCoin("view_coupon", "", mActivity);
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                                .action("点击优惠券")
                                .isOutpoint("1")
                                .time(System.currentTimeMillis())
                                .build());
                       VoucherListActivity.goActivity(mActivity);
                        break;
                    case R.id.tv_cart:
                    case R.id.tv_cart_count:
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                                .action("点击购物车")
                                .isOutpoint("1")
                                .time(System.currentTimeMillis())
                                .build());
                        CartActivity.goActivity(mActivity);
                        EventStatisticsUtil.onUMEvent("clickCartButtonOnMyPage");
                        break;
                    case R.id.tv_goods_collect:
                    case R.id.tv_goods_collect_count:
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                                .action("点击收藏夹")
                                .isOutpoint("1")
                                .time(System.currentTimeMillis())
                                .build());
                        EventStatisticsUtil.onUMEvent("clickCollectGoodsOnMyPage");
                        CollectedGoodsActivity.goActivity(mActivity);
                        break;

                    case R.id.tv_coins:
                    case R.id.tv_coins_count:
                        EventStatisticsUtil.onUMEvent("clickCoinsOnMyPage");
                        // The coin page URL comes from online config under "coin_url", with a
                        // built-in default when no value is configured.
                        WebActivity.goActivity(mActivity, null,
                                OnlineConfigUtil.getParams(getActivity(), "coin_url", "http://m.shop-app.example/#!gold"));
                        break;
                    case R.id.ll_unpaid_order:
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                                .action("点击我的订单")
                                .isOutpoint("1")
                                .actionParam("type", "待付款")
                                .build());
                        EventStatisticsUtil.onUMEvent("clickUnpaidButtonOnMy");
                        OrderListActivity.goActivity(mActivity, 145);
                        break;
                    case R.id.ll_not_receive_order:
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                                .action("点击我的订单")
                                .isOutpoint("1")
                                .actionParam("type", "待收货")
                                .build());
                        EventStatisticsUtil.onUMEvent("clickUnreceivedButtonOnMy");
                        OrderListActivity.goActivity(mActivity, 146);
                        break;
                    case R.id.ll_uncomment_order:
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                                .action("点击我的订单")
                                .isOutpoint("1")
                                .actionParam("type", "待评价")
                                .build());
                        EventStatisticsUtil.onUMEvent("clickToCommentButtonOnMy");
                        OrderListActivity.goActivity(mActivity, 147);
                        break;
                    case R.id.ll_all_order:
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                                .action("点击我的订单")
                                .isOutpoint("1")
                                .actionParam("type", "全部订单")
                                .build());
                        OrderListActivity.goActivity(mActivity, 148);
                        break;
                    case R.id.ll_talent:
                        EventStatisticsUtil.onUMEvent("clickTalentButtonOnMyPage");
                        WebActivity.goActivity(mActivity, null, "http://m.shop-app.example/#!talent", false);
                        break;
                    case R.id.ll_review:
                        ReviewHomeworkListActivity.goActivity(mActivity);
                        break;
                }
            }
        }, false);

    }
    @Override
    public void topClick() {

    }

    @Override
    public void onTabClick() {

    }

    /**
     * alp runs from 0 to 255 and sets the toolbar's white background and the 0x333333 title colour
     * together. At 0 the title text is cleared as well, so nothing stays on the transparent bar.
     */
    private void setTitleAndStatusBar(int alp) {
        if (alp == 0) {
            tvTitle.setText("");
        } else {
            tvTitle.setText("我的");
        }
        flToolbar.setBackgroundColor(Color.argb(alp, 255, 255, 255));
        tvTitle.setTextColor(Color.argb(alp, 0x33, 0x33, 0x33));
    }

    /**
     * The middle ad group has no read or write cache, unlike the navigator strip. A non-empty
     * reply shows its first group, not-found or an error hides the block, and an empty list leaves
     * the block as it was.
     */
    private void loadAdSenseGroup(){
        RxRetrofit.Builder.newBuilder(mActivity)
                .build()
                .load(GeneralApi.getAdsenseGroups("user_head"))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber<List<AdSenseGroupModel>>() {
                    @Override
                    public void onNext(List<AdSenseGroupModel> adSenseGroupModels) {
                        handleAdSenseGroups(adSenseGroupModels);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        clearAdSenseGroup();
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        clearAdSenseGroup();
                    }

                    public void handleAdSenseGroups(List<AdSenseGroupModel> adSenseGroupModels){
                        if (XUtil.isNotEmpty(adSenseGroupModels)){
                            AdSenseGroupModel adSenseGroupModel = adSenseGroupModels.get(0);
                            addAdSenseGroup(adSenseGroupModel);
                        }
                    }
                });
    }

    /**
     * Returns early when the activity is gone or there is no group. Otherwise the block and its
     * divider are shown, and old views are removed before new ones are added, so reloading after a
     * login change does not duplicate ads.
     */
    public void addAdSenseGroup(AdSenseGroupModel adSenseGroupModel){

        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        if (adSenseGroupModel == null) {
            return;
        }

        llAdSense.setVisibility(View.VISIBLE);
        vLineBottomAdSense.setVisibility(View.VISIBLE);
        llAdSense.removeAllViews();

        final AdSenseFactory adSenseFactory = new AdSenseFactory.Build(getContext())
                .addDefaultAdSense(0, 0)
                .create();
        adSenseFactory.setOnAdSenseItemListener(new AdSenseFactory.OnAdSenseItemListener() {
            @Override
            public void itemClick(View view, String id, AdSenseBean adSenseBean, int index) {
                // Clicks without a bean are dropped; otherwise id, app route and title go to both
                // statistics calls.
                if (adSenseBean == null)
                    return;
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                        .action("点击中部广告组")
                        .isOutpoint("1")
                        .actionParam("id", adSenseBean.getId())
                        .actionParam("app_route", adSenseBean.getApp_route())
                        .actionParam("title", adSenseBean.getTitle())
                        .build());
                EventStatisticsUtil.onEvent("clickMidAdOnMyPage","id", adSenseBean.getId(),"app_route", adSenseBean.getApp_route(),"title", adSenseBean.getTitle());
            }
        });
        for (AdSenseModel adSenseModel : adSenseGroupModel.getAdsenses()) {
            View adSenseView = adSenseFactory.getAdSenseView(adSenseModel);
            // Models the factory cannot render come back as null and are skipped.
            if (adSenseView != null){
                llAdSense.addView(adSenseView);
            }
        }
    }

    /**
     * Hides the middle ad block and its divider and drops its views; like addAdSenseGroup, it does
     * nothing once the activity is finishing.
     */
    public void clearAdSenseGroup(){
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        llAdSense.setVisibility(View.GONE);
        vLineBottomAdSense.setVisibility(View.GONE);
        llAdSense.removeAllViews();
    }

    /**
     * Called by EventBus for LoginStatusChangeEvent through its onEvent naming rule. Logging in
     * builds the goods entry once; logging out hides it and drops the helper. Either way the
     * middle ad group is reloaded.
     */
    public void onEvent(LoginStatusChangeEvent event) {
        if (event.isLogin) {
            if(popularGoodsEntryHelper==null){
                UserTrackerModel userTrackerModel = new UserTrackerModel.Builder(PAGE_NAME)
                        .action("点击常购清单")
                        .isOutpoint("1")
                        .build();
                popularGoodsEntryHelper = new PopularGoodsEntryHelper(llGoodsEntry, mActivity, userTrackerModel);
                popularGoodsEntryHelper.getGoodsEntry();
            }
        } else {
            llGoodsEntry.setVisibility(View.GONE);
            popularGoodsEntryHelper = null;
        }
        // Reloads the ad group after every login change, whatever the new state.
        loadAdSenseGroup();
        XLogUtil.log().d("test_login_change_my");
    }



}
