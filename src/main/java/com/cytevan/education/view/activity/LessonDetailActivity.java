/*
 * Shows the detail page for one lesson in a collapsing app-bar layout whose route pattern carries
 * the lesson id. The base activity drives setup: findViewByIds binds the views and installs an
 * app-bar offset listener that fades the toolbar and status bar. initAllData then creates
 * LessonDetailPresenter and asks it for the lesson. The presenter answers through
 * onGettingLessonSuccess, which hands the LessonModel to initLessonDetails. That method fills the
 * text, images, teachers and period schedule, wires the click handlers, and loads the banner after
 * a 300 ms delay; the banner expands the app bar only when it has images. onResume and onPause
 * report paired enter/out page hits keyed by the id read from the intent.
 */
package com.cytevan.education.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.LocationModel;
import com.cytevan.core.business_center.models.education.LessonModel;
import com.cytevan.core.business_center.models.education.PeriodDescriptionModel;
import com.cytevan.core.business_center.models.education.TeacherModel;
import com.cytevan.core.business_center.mvp.BaseMvpActivity;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.AppBarLayoutOffsetChangedUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.MathUtil;
import com.cytevan.core.business_center.utils.ShareUtil;
import com.cytevan.core.business_center.utils.StatusBarUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.utils.image.MJBImageRequestBuilder;
import com.cytevan.core.business_center.widgets.BannerView;
import com.cytevan.core.business_center.widgets.ImagesHorizontalScrollView;
import com.cytevan.core.business_center.widgets.MJBToolbar;
import com.cytevan.core.support.image.CircleOption;
import com.cytevan.core.support.image.RoundGrayPlaceHolderOption;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.education.R;
import com.cytevan.education.presenter.LessonDetailPresenter;
import com.cytevan.education.presenter.LessonDetailProtocol;
import com.cytevan.education.view.dialog.AddMjbWechatTipsDialog;
import com.cytevan.education.view.view.TeacherSummaryView;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 课程详情页界面
 */
@MJBRoute("lorroro://lessons/:{id}")
public class LessonDetailActivity extends BaseMvpActivity<LessonDetailPresenter> implements AppBarLayoutOffsetChangedUtil.OffsetChangedListener, LessonDetailProtocol.View{
    /**入口参数课程id*/
    public static final String DATA_KEY_LESSON_ID = "id";
    public static final String TAG = "LessonDetailActivity";
    /**
     * Not final, but used as the toolbar title, as the page name in every tracking model here, and
     * as the marker the offset listener compares against to avoid restyling the toolbar on every
     * callback.
     */
    public static String PAGENAME = "课程详情";

    @BindView(R.id.toolbar)
    MJBToolbar toolbar;

    @BindView(R.id.iv_toolbar_share)
    ImageView ivToolbarShare;

    @BindView(R.id.lyt_app_bar)
    AppBarLayout lytAppBar;

    @BindView(R.id.lyt_main)
    CoordinatorLayout lytMain;

    @BindView(R.id.lyt_toolbar_layout)
    CollapsingToolbarLayout lytToolbarLayout;

    @BindView(R.id.bv_banner)
    BannerView bvBanner;

    @BindView(R.id.tv_lesson_objective)
    TextView tvObjective;

    @BindView(R.id.tv_course_time)
    TextView tvCourseTime;

    @BindView(R.id.nested_scroll_view)
    NestedScrollView scrollView;

    @BindView(R.id.ll_teachers_content)
    LinearLayout llTeacherContent;

    @BindView(R.id.ll_teachers_content_title)
    TextView llTeacherContentTitle;

    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;

    @BindView(R.id.tv_school_address)
    TextView tvSchoolAddress;

    @BindView(R.id.iv_school_icon)
    RoundedImageView ivSchoolIcon;

    @BindView(R.id.tv_lesson_title)
    TextView tvLessonTitle;

    @BindView(R.id.ll_lesson_content)
    LinearLayout llLessonContent;

    @BindView(R.id.iv_lesson_tag)
    ImageView ivLessonTag;

    @BindView(R.id.tv_lesson_period)
    TextView tvLessonPeriod;

    @BindView(R.id.tv_lesson_tuition)
    TextView tvLessonTuition;

    @BindView(R.id.tv_course_target)
    TextView tvTarget;

    @BindView(R.id.tv_lesson_content_text)
    TextView tvLessonContent;

    @BindView(R.id.sv_school_images)
    ImagesHorizontalScrollView svSchoolImgs;

    @BindView(R.id.tv_detail_school_name)
    TextView tvDetailSchoolName;

    @BindView(R.id.tv_detail_school_address)
    TextView tvDetailSchoolAddress;

    @BindView(R.id.tv_goto_school_detail)
    TextView tvGotoSchoolDetail;

    @BindView(R.id.cl_dial_phone)
    ConstraintLayout clDialPhone;

    @BindView(R.id.tv_sign_up)
    TextView tvSignUp;

    @BindView(R.id.cl_period_description_title)
    ConstraintLayout clPeriodDescTitle;

    @BindView(R.id.tv_period_description_title)
    TextView tvPeriodDescTitle;

    @BindView(R.id.iv_period_desc_arrow)
    ImageView ivPeriodDescArrow;

    @BindView(R.id.ll_period_description)
    LinearLayout llPeriodDesc;

    /**
     * Read from the intent in initAllData; used for page-hit tracking, the share event and the
     * schedule-toggle event, and stays null if the intent has no such extra.
     */
    private String lessonId;
    /**
     * Kept so onDestroy can call stop() on it.
     */
    private AppBarLayoutOffsetChangedUtil appBarLayoutOffsetChangedUtil;

    /**
     * Both fade animations are reused by the period-schedule toggle, which sets their duration to
     * 500 ms on each click before starting them.
     */
    private Animation showAnim = new AlphaAnimation(0.0f, 1.0f);
    private Animation hiddenAnim = new AlphaAnimation(1.0f, 0.0f);

    /**
     * Puts the id under DATA_KEY_LESSON_ID, the same key initAllData reads back.
     */
    public static void goActivity(Context context, String id){
        Intent intent = new Intent(context, LessonDetailActivity.class);
        intent.putExtra(DATA_KEY_LESSON_ID, id);
        context.startActivity(intent);
    }


    @Override
    public int onCreateViewLayoutId() {
        return R.layout.lesson_detail_activity;
    }

    @Override
    public void findViewByIds() {
        // Binding must come first, because initAppBar and everything after it use the bound
        // toolbar, app bar and share icon.
        ButterKnife.bind(this);
        getSupportActionBar().setTitle(PAGENAME);
        initAppBar();
    }

    private void initAppBar() {
        appBarLayoutOffsetChangedUtil = new AppBarLayoutOffsetChangedUtil(lytAppBar);

        // Starts collapsed with no animation; initBanner expands it later only when the lesson has
        // banner images.
        lytAppBar.setExpanded(false, false);

        lytAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset
                // 折叠的时候是从0渐变到负值
                // 逐渐展开的时候是从负值渐变到0
                int alpha = 0xff;
                // Past 64 dp of collapse the toolbar is fully opaque with a title, a line and the
                // white share icon. Below that, alpha scales linearly with the offset and the
                // title is cleared.
                if (Math.abs(verticalOffset) >= XDensityUtil.dp2px(64)) {
                    XLogUtil.log().d("not transparent verticalOffset : " + XDensityUtil.dp2px(mContext, Math.abs(verticalOffset)));
                    // The title check makes the opaque styling run once per crossing, since the
                    // transparent branch resets the title to "" every time.
                    if (!PAGENAME.equals(toolbar.getTitle())) {
                        toolbar.setTitle(PAGENAME);
                        toolbar.setTitleTextColor(Color.argb(0xff, 0x33, 0x33, 0x33));
                        toolbar.showLine(true);
                        ivToolbarShare.setImageResource(R.drawable.ic_share_white_24dp);
                    }
                } else {
                    // Example: if dp2px(64) is 192 and verticalOffset is -96, alpha = 96 / 192 *
                    // 255 = 127.5, truncated to 127. An offset of 0 (fully expanded) gives 0, a
                    // transparent toolbar.
                    alpha = (int) ((Math.abs(verticalOffset) * 1.f / XDensityUtil.dp2px(64)) * 0xff);
                    XLogUtil.log().d("transparent alpha : " + alpha);
                    toolbar.setTitle("");
                    toolbar.showLine(false);
                    LessonDetailActivity.this.ivToolbarShare.setImageResource(R.drawable.ic_share_transparent);
                    toolbar.setTitleTextColor(Color.argb(alpha, 0x33, 0x33, 0x33));
                }

                // Both branches end here, so beyond the threshold alpha stays 0xff and the bar is
                // solid white.
                setToolbarAlpha(alpha);
            }
        });
    }

    private void setToolbarAlpha(int alpha) {
        // The color is always white; only its alpha changes with the collapse.
        toolbar.setBackgroundColor(Color.argb(alpha, 0xff, 0xff, 0xff));

        // Below API 23 the status bar is not touched by this callback.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtil.setStatusBarColor(this, Color.argb(alpha, 0xff, 0xff, 0xff));
        }
    }

    @Override
    public void initAllData() {
        // The presenter must exist before the next call uses it; its success path calls back into
        // onGettingLessonSuccess.
        setPresenter(new LessonDetailPresenter(this));
        lessonId = getIntent().getStringExtra(DATA_KEY_LESSON_ID);
        presenter.getLesson(lessonId);
        EventStatisticsUtil.onUMEvent("enterLessonDetailPage");
    }

    @Override
    public void initListener() {

    }

    /**
     * Fills the page in two passes. The text, images, teachers and click handlers go through a
     * main-thread observable, the period schedule is built directly, and the banner arrives
     * through a second observable delayed by 300 ms.
     */
    private void initLessonDetails(final LessonModel lesson) {

        // observeOn(mainThread) makes the view updates run on the UI thread, whichever thread the
        // presenter delivered the lesson on.
        Observable<LessonModel> observable1 = Observable.just(lesson);

        //显示课程详点
        observable1.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<LessonModel>() {
            @Override
            public void call(LessonModel lesson) {

                // The click handlers below are attached only here. initListener is empty, so until
                // a lesson loads, taps on sign-up, share, the phone row and the school link do
                // nothing.
                tvLessonTitle.setText(lesson.getTitle());

                MJBImageLoaderProxy.get().load(ivLessonTag, lesson.getTag().getUrl());

                tvSchoolName.setText("学校：" + lesson.getSchool().getName());

                // One LocationModel feeds both the short city-and-district line and the detailed
                // address in the school section.
                LocationModel location = lesson.getSchool().getLocation();

                tvSchoolAddress.setText("地点："+location.getCityAndDistrict());

                //初始化学校logo
                setSchoolLogo(lesson);

                tvLessonPeriod.setText(lesson.getPeriod_summary());
                // The tuition goes through MathUtil.doubleRoundDownString with 2 as the digit
                // argument and is prefixed with the ¥ sign.
                tvLessonTuition.setText("¥" + MathUtil.doubleRoundDownString(lesson.getTuition(), 2));
                tvTarget.setText(lesson.getTarget());
                tvObjective.setText(lesson.getObjective());
                tvLessonContent.setText(lesson.getContent_text());
                tvCourseTime.setText(lesson.getCourse_time());

                //初始化详情介绍中的内容图片
                initContentImages(lesson);

                //初始化大咖老师
                initTeacherSummaryLayout(lesson.getTeachers());

                //env.学校环境
                initSchoolImages(lesson.getSchool().getImages());

                //学校介绍
                tvDetailSchoolName.setText(lesson.getSchool().getName());

                tvDetailSchoolAddress.setText(location.getCityAndDistrictAndDetail());

                //显示添加微信提示弹窗
                clDialPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AddMjbWechatTipsDialog guideDialog = AddMjbWechatTipsDialog.create(LessonDetailActivity.this, lesson.isYanXiShe());
                        guideDialog.show();
                    }
                });

                //查看学校
                tvGotoSchoolDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        EventStatisticsUtil.onUMEvent("clickToViewSchoolOnLessonDetailPage");

                        SchoolDetailActivity.goActivity(LessonDetailActivity.this, lesson.getSchool().getId());
                    }
                });

                //立即报名
                tvSignUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The sign-up event tracks lesson.getId() from the model, while the share
                        // and page events use lessonId from the intent.
                        UserTrackerModel userTrackerModel = new UserTrackerModel.Builder(PAGENAME)
                                .pageParam(lesson.getId())
                                .action("点击立即报名")
                                .isOutpoint("1")
                                .build();
                        EventStatisticsUtil.onPageHit(userTrackerModel);
                        EventStatisticsUtil.onUMEvent("clickSignUpOnLessonDetailPage");
                        RouteProxy.goActivity(LessonDetailActivity.this, lesson.getApp_route());
                    }
                });

                //分享
                ivToolbarShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without a share entity the tap is ignored entirely: there is no tracking
                        // and no share window.
                        if (lesson.getSns_share_entity() != null) {
                            UserTrackerModel userTrackerModel = new UserTrackerModel.Builder(PAGENAME)
                                    .pageParam(lessonId)
                                    .action("点击分享")
                                    .build();
                            EventStatisticsUtil.onPageHit(userTrackerModel);

                            ShareUtil.getInstance().openShareWindow(LessonDetailActivity.this.mActivity, lesson.getSns_share_entity());
                        }
                    }
                });
            }
        });


        initPeriodDescriptionSchedule(lesson);

        //延时加载banner
        Observable<LessonModel> observable2 = Observable.just(lesson);
        // In RxJava 1, delay emits on the computation scheduler, so observeOn moves the banner
        // work back to the UI thread before any view is touched.
        observable2.delay(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<LessonModel>() {
            @Override
            public void call(LessonModel lesson) {
                loadBanner(lesson);
            }

            // Only forwards the lesson's image list to initBanner.
            private void loadBanner(LessonModel lesson) {
                initBanner(lesson.getImages());
            }
        });

        Observable.concat(observable1, observable2);
    }

    /**
     * Collects each non-empty getM() URL. An exception while reading an entry skips that entry
     * silently, so a partly broken list still shows the rest.
     */
    private void initBanner(final List<ImageCollectionModel> bannerImages) {
        List<String> imgs = new ArrayList<>();
        for (ImageCollectionModel image : bannerImages) {
            try {
                if (!TextUtils.isEmpty(image.getM().getUrl())) {
                    imgs.add(image.getM().getUrl());
                }
            } catch (Exception e) {
            }
        }

        // With at least one URL the banner is sized to 16:9 of the screen width. For example, 1080
        // px wide gives 1080 * 9 / 16 = 607 px tall, after integer truncation.
        if (imgs.size() > 0) {
            bvBanner.setPointSelectedColor(XResourcesUtil.getColor(R.color.white));
            bvBanner.setPointNormalColor(XResourcesUtil.getColor(R.color.white_50));
            bvBanner.updateData(imgs);

            ViewGroup.LayoutParams layoutParams = bvBanner.getLayoutParams();

            int width = XScreenUtil.getScreenWidth();
            int height = width * 9 / 16;

            layoutParams.width = width;
            layoutParams.height = height;

            bvBanner.setLayoutParams(layoutParams);

            bvBanner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    XLogUtil.log().d("clickImagesOnLessonDetailPage");

                    EventStatisticsUtil.onUMEvent("clickImagesOnLessonDetailPage");

                    // The viewer gets the tapped index together with the original bannerImages
                    // list, not the filtered URL list.
                    ImageLookIntent intent = new ImageLookIntent(i, ImageLookActivity.ImageLookType.images, bannerImages);
                    ImageLookActivity.goActivity(LessonDetailActivity.this, intent);
                }
            });

            // The animated expansion fires the offset listener, which fades the toolbar toward
            // transparent as the banner opens.
            lytAppBar.setExpanded(true, true);

            bvBanner.setBackgroundColor(0xffffffff);

        } else {
            // With no images, nested scrolling is turned off so content scrolls are not passed to
            // the app bar, and it stays collapsed.
            scrollView.setNestedScrollingEnabled(false);

            lytAppBar.setExpanded(false, false);
        }

    }

    /**
     * Clears earlier thumbnails so a repeat call does not duplicate them. A tap opens the viewer
     * at that position in the same list.
     */
    private void initSchoolImages(final List<ImageCollectionModel> images) {
        svSchoolImgs.removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            ImageCollectionModel imageCollectionModel = images.get(i);
            svSchoolImgs.addImageView(i, imageCollectionModel.getM().getUrl());
        }

        svSchoolImgs.setOnItemClickListener(new ImagesHorizontalScrollView.OnItemClickListener() {
            @Override
            public void OnItemClick(View v, int pos, String url) {
                ImageLookIntent intent = new ImageLookIntent(pos, ImageLookActivity.ImageLookType.images, images);
                ImageLookActivity.goActivity(LessonDetailActivity.this, intent);
            }
        });
    }

    /**
     * Adds one full-width image per content image, with its height derived from the image's aspect
     * ratio. Each image is clickable and opens the viewer at its own index.
     */
    private void initContentImages(LessonModel lesson) {
        final List<ImageCollectionModel> contentImages = lesson.getContent_images();
        llLessonContent.removeAllViews();

        for (int i = 0; i < contentImages.size(); i++) {

            ImageCollectionModel image = contentImages.get(i);

            // A final copy of i, so each listener captures its own position rather than the loop
            // variable.
            final int index = i;

            // Assumes 16 dp of margin on each side. The computed width is used only to derive the
            // height, because the view itself is MATCH_PARENT.
            int footprint = XDensityUtil.dp2px(this, 16);

            int width = XScreenUtil.getScreenWidth() - footprint * 2;

            int maxHeight = XDensityUtil.dp2px(650);

            // Example: a 1080 px screen with 48 px margins gives width 984. An 800x600 image then
            // gets 984 * 600 / 800 = 738 px.
            int height = (int) ((width * image.getM().getHeight()) / image.getM().getWidth());

            // A computed height of 0 falls back to a third of the width (984 gives 328), and
            // anything taller than 650 dp is capped.
            if (height == 0) {
                height = width / 3;
            }

            if (height > maxHeight) {
                height = maxHeight;
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);

            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            llLessonContent.addView(imageView);

            MJBImageLoaderProxy.get().load(imageView, image.getM().getUrl());

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageLookIntent intent = new ImageLookIntent(index, ImageLookActivity.ImageLookType.images, contentImages);
                    ImageLookActivity.goActivity(LessonDetailActivity.this, intent);
                }
            });

        }
    }

    /**
     * Rebuilds the teacher list from scratch, one TeacherSummaryView per teacher. An empty list
     * hides both the section title and the container.
     */
    private void initTeacherSummaryLayout(List<TeacherModel> teacherList) {

        llTeacherContent.removeAllViews();

        if (teacherList.size() > 0) {
            llTeacherContentTitle.setVisibility(View.VISIBLE);
            llTeacherContent.setVisibility(View.VISIBLE);
            for (TeacherModel teacherModel : teacherList) {
                TeacherSummaryView teacherSummaryView = new TeacherSummaryView(this);
                teacherSummaryView.update(teacherModel);
                llTeacherContent.addView(teacherSummaryView);
            }
        } else {
            llTeacherContentTitle.setVisibility(View.GONE);
            llTeacherContent.setVisibility(View.GONE);
        }
    }


    /**
     * Presenter callback with the loaded lesson. It is the only path into initLessonDetails.
     */
    @Override
    public void onGettingLessonSuccess(LessonModel lesson) {
        XLogUtil.log().i("lesson : " + lesson);

        initLessonDetails(lesson);
    }

    /**
     * Sets the base-class presenter field that initAllData relies on.
     */
    @Override
    protected void setPresenter(LessonDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Loads a circular school logo. It prefers the school's icon URL and falls back to the
     * lesson's first image when the icon is missing, empty or fails to read.
     */
    private void setSchoolLogo(LessonModel lesson){
        try {
            String url = lesson.getSchool().getIcon().getM().getUrl();
            if (!TextUtils.isEmpty(url)) {
                XLogUtil.log().d("use icon for school logo");
                MJBImageRequestBuilder.newBuilder()
                        .imageView(ivSchoolIcon)
                        .url(url)
                        .option(CircleOption.get())
                        .option(RoundGrayPlaceHolderOption.get())
                        .load();
                // Returning here keeps the fallback from overwriting the icon that was just
                // requested.
                return;
            }
        } catch (Exception e) {
            // Any exception in the getSchool().getIcon().getM() chain is only logged, and control
            // drops to the fallback below.
            XLogUtil.log().e("init school logo error!");
        }

        // The fallback uses the same list as the banner; if that is null or empty, no logo is
        // requested at all.
        List<ImageCollectionModel> images = lesson.getImages();
        if (images != null && images.size() > 0) {
            String url = images.get(0).getM().getUrl();
            if (!TextUtils.isEmpty(url)) {
                XLogUtil.log().d("use first image for school logo");
                MJBImageRequestBuilder.newBuilder()
                        .imageView(ivSchoolIcon)
                        .url(url)
                        .option(CircleOption.get())
                        .option(RoundGrayPlaceHolderOption.get())
                        .load();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The null checks cover destruction before binding or initAppBar has run.
        if (bvBanner != null) {
            bvBanner.onDestroy();
        }
        if (appBarLayoutOffsetChangedUtil != null) {
            appBarLayoutOffsetChangedUtil.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the "out" hit in onPause, so each visible stretch of the page is bracketed
        // by enter and out events.
        UserTrackerModel userTrackerModel = new UserTrackerModel.Builder(PAGENAME)
                .pageParam(lessonId)
                .action("enter")
                .build();
        EventStatisticsUtil.onPageHit(userTrackerModel);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UserTrackerModel userTrackerModel = new UserTrackerModel.Builder(PAGENAME)
                .pageParam(lessonId)
                .action("out")
                .build();
        EventStatisticsUtil.onPageHit(userTrackerModel);
    }

    @Override
    public void actionBarVisibility(boolean visibility) {
        // Shows the fixed page title when visibility is true and clears it otherwise; nothing
        // happens without an action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (visibility) {
                actionBar.setTitle("课程详情");
            } else {
                getSupportActionBar().setTitle("");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both calls come before super.onCreate, so they precede everything the base class does
        // while creating the activity.
        setLayoutFullScreenFlag(true);
        StatusBarUtil.setStatusBarColorResource(mActivity,R.color.transparent_color);
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化线下课课程表
     */
    private void initPeriodDescriptionSchedule(LessonModel lessonModel) {
        // With no period descriptions the title row and the list are hidden, and no toggle
        // listener is attached.
        if (XUtil.isEmpty(lessonModel.getPeriods_description())) {
            clPeriodDescTitle.setVisibility(View.GONE);
            llPeriodDesc.setVisibility(View.GONE);
            return;
        }
        // Only the title is forced visible. The list keeps its current visibility, and the toggle
        // reads it, so its first state comes from the layout or an earlier call.
        clPeriodDescTitle.setVisibility(View.VISIBLE);
        // Clearing first keeps a repeat call from stacking duplicate rows.
        llPeriodDesc.removeAllViews();

        for (int index = 0; index < lessonModel.getPeriods_description().size(); index++) {

            PeriodDescriptionModel periodDescriptionModel = lessonModel.getPeriods_description().get(index);

            View view = View.inflate(getContext(), R.layout.item_yanxishe_period_detail, null);

            TextView tvPeriodName = view.findViewById(R.id.tv_period_name);
            TextView tvPeriodTitle = view.findViewById(R.id.tv_period_title);

            tvPeriodName.setText(periodDescriptionModel.getName());
            tvPeriodTitle.setText(periodDescriptionModel.getTitle());

            // Dividers join neighbouring rows only. With three rows, row 0 hides its top divider
            // and row 2 its bottom; a single row hides both.
            view.findViewById(R.id.v_divider_top).setVisibility(index == 0 ? View.GONE : View.VISIBLE);
            view.findViewById(R.id.v_divider_bottom).setVisibility(index == lessonModel.getPeriods_description().size() - 1 ? View.GONE : View.VISIBLE);

            LinearLayout llSubTitleContainer = view.findViewById(R.id.ll_subtitle_container);

            if (XUtil.isNotEmpty(periodDescriptionModel.getSubtitle())) {

                // Subtitle lines are added only when the list is non-empty; otherwise the inflated
                // container is left as it is.
                llSubTitleContainer.removeAllViews();
                for (int i = 0; i < periodDescriptionModel.getSubtitle().size(); i++) {
                    TextView textView = new TextView(LessonDetailActivity.this);
                    // Each subtitle line gets a 7dp top margin and 13sp text.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, XResourcesUtil.getDimensionPixelSize(R.dimen.dp7), 0, 0);
                    textView.setLayoutParams(lp);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    textView.setTextColor(XResourcesUtil.getColor(R.color.text_808080));
                    textView.setText(periodDescriptionModel.getSubtitle().get(i));
                    llSubTitleContainer.addView(textView);
                }
            }
            // Inserting at getChildCount() appends, keeping the rows in the model's order.
            llPeriodDesc.addView(view, llPeriodDesc.getChildCount());
        }
        clPeriodDescTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every tap is tracked with the current time, whether it opens or closes the
                // schedule.
                UserTrackerModel userTrackerModel = new UserTrackerModel.Builder("线下课课程详情")
                        .pageParam(lessonId)
                        .time(System.currentTimeMillis())
                        .build();
                EventStatisticsUtil.onPageHit(userTrackerModel);
                // The list's current visibility decides the direction. Open fades out over 500 ms,
                // then it becomes GONE with a down arrow; closed fades in and becomes VISIBLE with
                // an up arrow.
                boolean isOpen = llPeriodDesc.getVisibility() == View.VISIBLE;
                if (isOpen) {
                    hiddenAnim.setDuration(500);
                    llPeriodDesc.setAnimation(hiddenAnim);
                    llPeriodDesc.startAnimation(hiddenAnim);
                    llPeriodDesc.setVisibility(View.GONE);
                    ivPeriodDescArrow.setImageResource(R.drawable.ic_lesson_detail_arrow_down);
                } else {
                    showAnim.setDuration(500);
                    llPeriodDesc.setAnimation(showAnim);
                    llPeriodDesc.startAnimation(showAnim);
                    llPeriodDesc.setVisibility(View.VISIBLE);
                    ivPeriodDescArrow.setImageResource(R.drawable.ic_lesson_detail_arrow_up);
                }
            }
        });

    }
}
