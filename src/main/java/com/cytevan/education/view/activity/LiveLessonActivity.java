/*
 * Shows one live lesson's detail page: a collapsing header with teacher and lesson info, a toolbar
 * that fades in as the header collapses, a sale button, and a two-page pager holding detail and
 * catalog fragments, plus a discussion entry that opens a separate activity. initAllData reads the
 * lesson id and starting tab from the intent, and every onResume asks the presenter for the
 * lesson; getLiveLessonSuccess then binds the views, pushes the model into both fragments and
 * rebuilds the listeners that capture it. Joining goes through presenter.purchaseLesson; success
 * refetches and writes calendar reminders from the catalogs fragment's list, and failure shows a
 * toast and refetches. interceptRoute turns route links into either this page or the discussion
 * activity, depending on the tab index.
 */
package com.cytevan.education.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.education.LiveLessonCatalogModel;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.mvp.BaseMvpActivity;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.CalendarUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ShareUtil;
import com.cytevan.core.business_center.utils.StatusBarUtil;
import com.cytevan.core.business_center.utils.anims.ZoomOutPageTransformer;
import com.cytevan.core.business_center.utils.image.MJBImageRequestBuilder;
import com.cytevan.core.business_center.widgets.MJBToolbar;
import com.cytevan.core.support.adapter.MYFragmentPagerAdapter;
import com.cytevan.core.support.image.CircleOption;
import com.cytevan.core.support.image.RoundGrayPlaceHolderOption;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.ViewPagerCompat;
import com.cytevan.core.support.widgets.titleindicator.TabInfo;
import com.cytevan.core.support.widgets.titleindicator.TitleIndicator;
import com.cytevan.education.R;
import com.cytevan.education.model.CombineCatalogModel;
import com.cytevan.education.presenter.LiveLessonDetailPresenter;
import com.cytevan.education.presenter.LiveLessonDetailProtocol;
import com.cytevan.education.view.fragment.LiveLessonCatalogsFragment;
import com.cytevan.education.view.fragment.LiveLessonDetailFragment;
import com.cytevan.education.view.view.LiveLessonJoinButton;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.router.annotation.MJBRouteIntercept;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 线上课堂详情页Activity
 */
@MJBRoute("lorroro://live_lessons/:{id}")
public class LiveLessonActivity extends BaseMvpActivity<LiveLessonDetailPresenter> implements LiveLessonDetailProtocol.View {


    /**
     * Intent extra key for the lesson id; it is the same name as the id placeholder in the route
     * pattern.
     */
    private static final String LIVE_LESSON_ID = "id";
    /**
     * The tab index travels as a String: goActivity writes String.valueOf(tabIndex), and both
     * interceptRoute and initAllData read it as a String.
     */
    private static final String TAB_INDEX = "index";   //要进入的tab下表
    /**
     * Lesson status codes, compared with LiveLessonModel.getStatus() in initSalePriceBtn and in
     * the discussion-tab click.
     */
    public static final int STATUS_CAN_JOIN = 0; // 可参与（直播前）
    public static final int STATUS_IN_PROGRESS = 1; // 进行中（直播中）
    public static final int STATUS_FINISHED = 2; // 已结束（直播后）
    /**
     * Page name sent with every page-hit tracking event from this screen.
     */
    public static final String PAGE_NAME = "线上课堂详情";
    public static final String TAG = "LiveLessonActivity";


    @BindView(R.id.lyt_main)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.lyt_app_bar)
    AppBarLayout appBar;
    @BindView(R.id.lyt_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.teacher_intro_header)
    LinearLayout llTeacherIntro;
    @BindView(R.id.toolbar)
    MJBToolbar mToolbar;
    @BindView(R.id.tpi_indicator)
    TitleIndicator indicator;
    @BindView(R.id.vp_content)
    ViewPagerCompat vpContent;
    @BindView(R.id.join_button)
    LiveLessonJoinButton mJoinButton; // 报名
    @BindView(R.id.iv_toolbar_share)
    ImageView ivToolbarShare;

    // Fragments
    private LiveLessonDetailFragment mDetailFragment;
    private LiveLessonCatalogsFragment mCatalogsFragment;

    /**
     * Tab descriptors filled once in initListener; list order equals pager position, so index 0 is
     * the detail page and 1 the catalog page.
     */
    private ArrayList<TabInfo> mTabs = new ArrayList<>();
    /**
     * Kept so that the next getLiveLessonSuccess can remove the previous listener before adding a
     * new one.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    //---header
    @BindView(R.id.iv_teacher_avatar)
    ImageView ivTeacherAvatar; // 教师信息
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_teacher_award)
    TextView tvTeacherAward;
    @BindView(R.id.tv_live_lesson_title)
    TextView tvTitle; // 课程标题
    @BindView(R.id.tv_participate_tips)
    TextView tvParticipateTips; // 已参加人数

    private String mLessonId;
    /**
     * Current pager position. It starts from the intent's tab index, is updated in onPageSelected,
     * and is read when the bottom join button logs which tab it was pressed on.
     */
    private int mCursor;
    @BindView(R.id.tv_join_lesson)
    TextView tvSalePriceJoin;
    @BindView(R.id.tv_discussion_tab)
    TextView tvDiscussionTab;

    /**
     * Starts this activity directly, bypassing interceptRoute; tabIndex should be 0 or 1, because
     * initAllData resets larger values to 0.
     */
    public static void goActivity(Context context, String lessonId, int tabIndex) {
        Intent intent = new Intent(context, LiveLessonActivity.class);
        intent.putExtra(LIVE_LESSON_ID, lessonId);
        intent.putExtra(TAB_INDEX, String.valueOf(tabIndex));
        context.startActivity(intent);
    }

    /**
     * Opens the detail tab (index 0).
     */
    public static void goActivity(Context context, String lessonId) {
        goActivity(context, lessonId, 0);
    }


    /**
     * Route hook: reads the id and tab index from the route extras and starts the matching screen
     * itself. It returns true on every path, including when the extras are null or lack the id, in
     * which case nothing is started.
     */
    @MJBRouteIntercept
    public static boolean interceptRoute(Activity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            if (bundle.containsKey(LIVE_LESSON_ID) && bundle.containsKey(LIVE_LESSON_ID)) {
                // Read with get() plus a cast rather than getString(); the value must still be a
                // String or the cast throws.
                String lessonId = (String) bundle.get(LIVE_LESSON_ID);
                String tabIndex = bundle.getString(TAB_INDEX);

                // An empty or missing index, "0", or any unknown value such as "7" opens this page
                // on the detail tab; "1" opens the catalog tab.
                if (TextUtils.isEmpty(tabIndex)) {
                    goActivity(activity,lessonId);
                } else if (tabIndex.equals("0")) {
                    goActivity(activity, lessonId, 0);
                } else if (tabIndex.equals("1")) {
                    goActivity(activity, lessonId, 1);
                } else if (tabIndex.equals("2")) {
                    // "2" and "3" leave this page entirely and open the discussion activity on its
                    // page 0 or 1; the first argument is true here, unlike the in-page discussion
                    // click, which passes false.
                    LiveLessonDiscussionTabActivity.goActivity(true, 0, activity, lessonId, false);
                } else if (tabIndex.equals("3")) {
                    LiveLessonDiscussionTabActivity.goActivity(true, 1, activity, lessonId, false);
                } else {
                    goActivity(activity, lessonId);
                }
            }
        }
        return true;
    }


    @Override
    public int onCreateViewLayoutId() {
        return R.layout.live_lesson_activity;
    }

    @Override
    public void findViewByIds() {
        ButterKnife.bind(this);
        // Clears the action bar title; the toolbar title is then controlled only by the offset
        // listener below.
        getSupportActionBar().setTitle("");
        // Starts collapsed without animation; the delayed runnable below shows the teacher header
        // and then expands the bar with animation.
        appBar.setExpanded(false, false);
        // 监听折叠时的上滑偏移量，并根据偏移量修改toolbar背景色颜色
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Alpha stays fully opaque once the scroll offset reaches the 64dp threshold;
                // below it, it is scaled linearly from 0 to 255.
                int alpha = 0xff;
                int offset = Math.abs(verticalOffset);
                // 当偏移量大于Toolbar高度时，toolbar背景色不再变化修改标题栏颜色
                if (offset >= XDensityUtil.dp2px(64)) {
                    // Once past the threshold, the title, line and icon are set only if the title
                    // is not already set, so repeated offset callbacks skip redundant updates.
                    if (!"课程详情".equals(mToolbar.getTitle())) {
                        mToolbar.setTitle("课程详情");
                        mToolbar.showLine(true);
                        ivToolbarShare.setImageResource(R.drawable.ic_share_white_24dp);
                    }
                } else {
                    // Example: at 32dp of 64dp, alpha = 0.5 × 255 = 127.5, cast to 127; that is
                    // not above 0xff / 2 = 127, so the title stays hidden. At 33dp, alpha is about
                    // 131, so the title, line and white share icon appear.
                    alpha = (int) (1f * offset / XDensityUtil.dp2px(64) * 0xff);
                    if (alpha > 0xff / 2) {
                        mToolbar.setTitle("课程详情");
                        mToolbar.showLine(true);
                        ivToolbarShare.setImageResource(R.drawable.ic_share_white_24dp);
                    } else {
                        mToolbar.setTitle("");
                        mToolbar.showLine(false);
                        ivToolbarShare.setImageResource(R.drawable.ic_share_transparent);
                    }
                }
                // Title text and toolbar background share the same alpha, so both fade together.
                mToolbar.setTitleTextColor(Color.argb(alpha, 0x33, 0x33, 0x33));
                setToolbarAlpha(alpha);
            }
        });
        // The Handler is created on the calling thread's looper; after 300ms the hidden teacher
        // header becomes visible and the bar animates open.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                llTeacherIntro.setVisibility(View.VISIBLE);
                appBar.setExpanded(true, true);
            }
        }, 300);
    }

    /**
     * Paints the toolbar white at the given alpha; on API 23 and above the status bar gets the
     * same color, so the two blend as one band.
     */
    private void setToolbarAlpha(int alpha) {
        mToolbar.setBackgroundColor(Color.argb(alpha, 0xff, 0xff, 0xff));
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtil.setStatusBarColor(this, Color.argb(alpha, 0xff, 0xff, 0xff));
        }
    }

    @Override
    public void initAllData() {
        // The presenter must exist before onResume calls getLiveLessonDetail.
        setPresenter(new LiveLessonDetailPresenter(this));
        mLessonId = getIntent().getStringExtra(LIVE_LESSON_ID);
        // Integer.valueOf needs the extra to hold a numeric String. Values above 1 fall back to 0,
        // because the pager has only two pages; indices 2 and 3 are routed to the discussion
        // activity instead.
        mCursor = Integer.valueOf(getIntent().getStringExtra(TAB_INDEX));
        if (mCursor > 1) {
            mCursor = 0;
        }
        EventStatisticsUtil.onEvent("enterLiveLessonDetailPage", "live_lesson_id", mLessonId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                .action("enter").pageParam(mLessonId).build());
        // Refetches on every resume, so returning from purchase or discussion screens re-binds
        // fresh data through getLiveLessonSuccess.
        presenter.getLiveLessonDetail(mLessonId);


    }


    @Override
    public void initListener() {
        // The fragments created here are later used by initDetailFragment and setCalendarEvent, so
        // this must run before those callbacks.
        mDetailFragment = LiveLessonDetailFragment.newInstance();
        mCatalogsFragment = LiveLessonCatalogsFragment.newInstance();
        mTabs.add(new TabInfo(0, "课程详情", mDetailFragment));
        mTabs.add(new TabInfo(1, "课程目录", mCatalogsFragment));

        vpContent.setAdapter(new MYFragmentPagerAdapter(getSupportFragmentManager()).setTabInfos(mTabs));
        vpContent.setPageTransformer(true, new ZoomOutPageTransformer());
        // Keeps both pages alive when off screen, so each fragment holds on to the data pushed to
        // it.
        vpContent.setOffscreenPageLimit(2);
        indicator.setStroke(Paint.Join.BEVEL, Paint.Cap.BUTT);
        // Selects the starting page before the indicator is initialised with the same index, so
        // the pager and the tab strip start in agreement.
        vpContent.setCurrentItem(mCursor);
        indicator.init(mCursor, mTabs, vpContent);
        vpContent.setViewTouchMode(true);

    }

    /**
     * 获取线上课堂详情成功
     */
    @Override
    public void getLiveLessonSuccess(final LiveLessonModel liveLesson) {
        //绑定数据
        initTeacherLayout(liveLesson);
        // Every bind step reads the same model; initLessonLayout also sets up the sale button
        // through initSalePriceBtn.
        initLessonLayout(liveLesson);
        initJoinBtn(liveLesson);

        initDetailFragment(liveLesson);  //加载fragment

        // tab选中事件
        if (mPageChangeListener != null) {
            // This callback runs after each fetch, on every resume and after each join attempt.
            // Without removing the old listener, listeners would pile up and one tab change would
            // send several tracking events.
            vpContent.removeOnPageChangeListener(mPageChangeListener);
        }
        // The listener captures this call's liveLesson, so is_join in the events reflects the
        // latest loaded model; that is why it is rebuilt on each load.
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                XLogUtil.log().i("viewpager select position :" + position);
                // Recorded so the bottom join button's event can report the tab it was tapped on.
                mCursor = position;
                switch (position) {
                    case 0:
                        EventStatisticsUtil.onEvent("clickTabOnLiveLessonDetailPage", "tab", "课程详情");
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                                .action("点击tab切换").pageParam(mLessonId)
                                .actionParam("is_join", liveLesson.isBought() ? "1" : "0")
                                .actionParam("tab", "课程详情").build());
                        break;
                    case 1:
                        EventStatisticsUtil.onEvent("clickTabOnLiveLessonDetailPage", "tab", "课程目录");
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                                .action("点击tab切换").pageParam(mLessonId)
                                .actionParam("is_join", liveLesson.isBought() ? "1" : "0")
                                .actionParam("tab", "课程目录").build());
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        vpContent.addOnPageChangeListener(mPageChangeListener);

        // setOnClickListener replaces any earlier listener, so reloading does not stack handlers
        // here.
        tvDiscussionTab.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                EventStatisticsUtil.onEvent("clickTabOnLiveLessonDetailPage", "tab", "课堂讨论");
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                        .action("点击tab切换").pageParam(mLessonId)
                        .actionParam("is_join", liveLesson.isBought() ? "1" : "0")
                        .actionParam("tab", "课堂讨论").build());
                // Buyers open the discussion activity, passing whether the lesson has finished;
                // others get the tips activity with the whole model.
                if (liveLesson.isBought()) {
                    LiveLessonDiscussionTabActivity.goActivity(false, 0, LiveLessonActivity.this, liveLesson.getId(), liveLesson.getStatus() == LiveLessonActivity.STATUS_FINISHED);
                } else {
                    LiveLessonDiscussionTipsActivity.goActivity(LiveLessonActivity.this, liveLesson);
                }
            }
        });
    }


    @Override
    public void onJoinLessonSuccess(LiveLessonModel lessonInfo) {
        XLogUtil.log().i("onJoinLessonSuccess");

        // Refetches so the sale button, join button and is_join state switch to the bought state.
        presenter.getLiveLessonDetail(mLessonId);

        XLogUtil.log().e("setCalendarEvent=start");
        // Uses the catalog list the catalogs fragment holds when this line runs.
        setCalendarEvent(mCatalogsFragment.getLiveLessonCatalogs());

    }

    private void setCalendarEvent(List<CombineCatalogModel> catalogList) {
        // A null or empty list writes no reminders.
        if (catalogList == null || catalogList.isEmpty()) {
            return;
        }

        // noIndex counts every TYPE_CATALOG entry, including those skipped below for their catalog
        // type. Each event number therefore follows the entry's position among all such entries.
        int noIndex = 0;
        // noIndex counts every TYPE_CATALOG entry, including those skipped below for their catalog
        // type, so each event number follows the entry's position among all such entries.
        for (CombineCatalogModel combineCatalogModel : catalogList) {
            if (combineCatalogModel.getType() != CombineCatalogModel.TYPE_CATALOG) {
                continue;
            }
            ++noIndex;

            LiveLessonCatalogModel catalogModel = combineCatalogModel.getCatalog();
            // Only catalogs whose own type equals 3 get a calendar event; null catalogs are
            // skipped.
            if (catalogModel == null || catalogModel.getType() != 3) {
                continue;
            }
            XLogUtil.log().e("setCalendarEvent=success");

            long start_time = catalogModel.getStart_time();
            // The reminder title is built from the title text already shown on screen, which
            // initLessonLayout set.
            String title = XResourcesUtil.getString(R.string.live_lesson_reminder_title, tvTitle.getText().toString());
            // String concatenation, not addition: lesson id "57" with noIndex 2 gives the key
            // "572".
            String finalNoIndex = String.valueOf(mLessonId + noIndex);
            CalendarUtil.CalendarBeen calendarBeen = new CalendarUtil.CalendarBeen(title, "", start_time);
            calendarBeen.setRemindersMinutes(10); // 开播前10分钟提醒
            // Writes one calendar event per qualifying catalog, keyed by the string above, with a
            // reminder 10 minutes before start_time.
            CalendarUtil.getInstance().write(mContext, finalNoIndex, calendarBeen);
        }
    }

    @Override
    public void onJoinLessonFailure(String errMsg) {
        XLogUtil.log().i("onJoinLessonFailure reason : " + errMsg);
        XToastUtil.showToast(errMsg);
        // Refetches after a failed join so the buttons show the server's current state again.
        presenter.getLiveLessonDetail(mLessonId);
    }

    @Override
    protected void setPresenter(LiveLessonDetailPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Full-screen layout and a transparent status bar are requested before super.onCreate, so
        // they are in place when the base class builds the page.
        setLayoutFullScreenFlag(true);
        StatusBarUtil.setStatusBarColorResource(mActivity, R.color.transparent_color);
        super.onCreate(savedInstanceState);
    }


    private void initTeacherLayout(final LiveLessonModel liveLesson) {
        // A missing teacher leaves the avatar, name and award views untouched.
        if (liveLesson.getTeacher() != null) {
            // Loads the teacher avatar's M-size image URL, cropped to a circle with a gray round
            // placeholder.
            MJBImageRequestBuilder.newBuilder().imageView(ivTeacherAvatar).url(liveLesson.getTeacher().getAvatar().getM().getUrl()).option(CircleOption.get()).option(RoundGrayPlaceHolderOption.get()).load();
            ivTeacherAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    EventStatisticsUtil.onUMEvent("clickTeacherAvatarOnLiveLessonDetailPage");
                    // The teacher's uid is placed in the user-details route query.
                    RouteProxy.goActivity(LiveLessonActivity.this, String.format("lorroro://user_details?uid=%s", liveLesson.getTeacher().getUid()));
                }
            });

            tvTeacherName.setText(liveLesson.getTeacher().getName());

            String title = liveLesson.getTeacher().getTitle();
            String award = liveLesson.getTeacher().getAward();

            // Example: title "Teacher" and award "Gold" show "Teacher,Gold"; if only one is
            // non-empty it is shown alone; if both are empty, the text keeps whatever it held
            // before.
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(award)) {
                tvTeacherAward.setText(liveLesson.getTeacher().getTitle() + "," + liveLesson.getTeacher().getAward());
            } else if (!TextUtils.isEmpty(title)) {
                tvTeacherAward.setText(title);
            } else if (!TextUtils.isEmpty(award)) {
                tvTeacherAward.setText(award);
            }
        }


    }

    private void initLessonLayout(final LiveLessonModel liveLesson) {
        // 分享提示
        ivShare.setVisibility(View.GONE);

        // 分享按钮
        ivToolbarShare.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Does nothing when the model carries no share entity, so no tracking event is
                // sent either.
                if (liveLesson == null || liveLesson.getSns_share_entity() == null) {
                    return;
                }
                EventStatisticsUtil.onEvent("clickShareOnLiveLessonDetailPage", "live_lesson_id", mLessonId);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                        .action("点击课程分享").pageParam(liveLesson.getId()).build());
                ShareUtil.getInstance().openShareWindow(LiveLessonActivity.this, liveLesson.getSns_share_entity());
            }
        });



        // 课程标题
        tvTitle.setText(liveLesson.getTitle());

        // 已参加人数
        tvParticipateTips.setText(String.format("已参加人数%s/%s",liveLesson.getAttendance_count(),liveLesson.getLimited_count()));


        // The sale button's look and click action depend on status, bought flag and seat count.
        initSalePriceBtn(liveLesson);

    }


    @Override
    protected void onDestroy() {
        // Adds nothing to the base class's teardown.
        super.onDestroy();
    }

    /**
     * Pushes the same model to both pager fragments on each successful load.
     */
    private void initDetailFragment(LiveLessonModel liveLesson) {
        mDetailFragment.updateData(liveLesson);
        mCatalogsFragment.updateData(liveLesson);
    }

    /**
     * Before or during the live session, the button shows full, joinable or already joined; once
     * finished it shows an ended label. Any other status leaves the button as it was.
     */
    private void initSalePriceBtn(final LiveLessonModel liveLesson) {
        switch (liveLesson.getStatus()) {
            case STATUS_CAN_JOIN://直播前
            case STATUS_IN_PROGRESS:// 直播进行时
                if (!liveLesson.isBought()) { // 如果没有买过课程,并且已经满员了，提示
                    // Counts as full only when attendance equals the limit exactly.
                    if (liveLesson.getAttendance_count() == liveLesson.getLimited_count()) {//如果全满
                        tvSalePriceJoin.setBackgroundResource(R.drawable.shape_black_border_bg);
                        tvSalePriceJoin.setTextColor(XResourcesUtil.getColor(R.color.black_333333));
                        tvSalePriceJoin.setText("本节课已满员");
                        tvSalePriceJoin.setCompoundDrawables(null, null, null, null);
                        // A null listener makes taps do nothing on the full and joined states.
                        tvSalePriceJoin.setOnClickListener(null);
                    } else {
                        //如果未满
                        tvSalePriceJoin.setBackgroundResource(R.drawable.shape_blue_border_bg);
                        tvSalePriceJoin.setTextColor(XResourcesUtil.getColor(R.color.blue_29b6f6));
                        // The label begins with the diamond-coin price, for example "30参加直播课".
                        tvSalePriceJoin.setText(String.format("%s参加直播课", liveLesson.getDiamond_coins()));
                        tvSalePriceJoin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                EventStatisticsUtil.onEvent("clickJoinIconOnLiveLessonDetailPage", "live_lesson_id", mLessonId);
                                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                                        .action("点击参加课程button").pageParam(mLessonId).build());
                                // Same purchase path as the bottom join button in initJoinBtn.
                                presenter.purchaseLesson(liveLesson);
                            }
                        });
                    }
                } else { // 买过,修改按钮文案
                    tvSalePriceJoin.setBackgroundResource(R.drawable.shape_black_border_bg);
                    tvSalePriceJoin.setTextColor(XResourcesUtil.getColor(R.color.black_333333));
                    tvSalePriceJoin.setText("已参加本节课");
                    tvSalePriceJoin.setCompoundDrawables(null, null, null, null);
                    tvSalePriceJoin.setOnClickListener(null);
                }
                break;
            case STATUS_FINISHED:// 直播结束
                // The finished state applies whether or not the lesson was bought.
                tvSalePriceJoin.setBackgroundResource(R.drawable.shape_black_border_bg);
                tvSalePriceJoin.setTextColor(XResourcesUtil.getColor(R.color.black_333333));
                tvSalePriceJoin.setCompoundDrawables(null, null, null, null);
                tvSalePriceJoin.setText("课程已结束");
                tvSalePriceJoin.setClickable(false);

                break;
        }
    }


    /**
     * Wires the bottom join button to purchase and phone-consult actions, then refreshes it from
     * the model.
     */
    private void initJoinBtn(LiveLessonModel liveLesson) {
        mJoinButton.setOnJoinButtonClickListener(new LiveLessonJoinButton.OnJoinButtonClickListener() {
            @Override
            public void onJoinButtonClick(LiveLessonModel liveLesson) {
                EventStatisticsUtil.onEvent("clickJoinOnBottomOnOnLiveLessonDetailPage",
                        "live_lesson_id", liveLesson.getId(), "tab", mCursor == 0 ? "课程详情" : "课程目录");

                presenter.purchaseLesson(liveLesson);

            }

            @Override
            public void onConsultPhoneClick(LiveLessonModel liveLesson) {
                XLogUtil.log().i("onConsultPhoneClick!");
                // Opens the consult route string carried by the model.
                RouteProxy.goActivity(LiveLessonActivity.this, liveLesson.getConsult_app_route());
            }
        });
        mJoinButton.updateJoinButton(liveLesson); // 更新参加按钮
        // Hidden once bought and shown otherwise, refreshed on each load.
        mJoinButton.setVisibility(liveLesson.isBought() ? View.GONE : View.VISIBLE); // 未参加时显示参加按钮
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The "out" page hit pairs with the "enter" hit sent in onResume.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("out")
                .pageParam(mLessonId).build());
    }

    @Override
    protected Dialog buildProgressDialog(String message, XAlertDialogUtil.Callback callback) {
        // Progress dialogs here are translucent; the callback argument is not passed on, and null
        // is given in its place.
        return XAlertDialogUtil.createTranslucenceDialog((Activity) getContext(), message, true, null);
    }
}
