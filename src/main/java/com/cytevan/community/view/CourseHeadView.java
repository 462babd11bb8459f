/*
 * Builds the header of a course detail screen. It holds an ad banner, the title and counters, and
 * a summary that can swap for a WebView with the full content. It also holds praise and collect
 * toggles, a homework row, referenced products, a teacher profile with a horizontal list of
 * related courses, and a recommendation block. The constructor binds the layout, wires listeners,
 * requests banner ads and builds the related-course adapter. initCourseData then supplies a
 * CourseModel that later clicks and network callbacks read and mutate. onActivityResult relays
 * results to sharing and the WebView, and onDestroy releases the WebView and banner.
 */
package com.cytevan.community.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.cytevan.community.R;
import com.cytevan.community.R2;
import com.cytevan.community.activitys.HomeworkListActivity;
import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.adapters.CourseCommonAdapter;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.factorys.RecommendationViewFactory;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.RecommendationGroupModel;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.community.HomeworkModel;
import com.cytevan.core.business_center.models.community.ReferenceModel;
import com.cytevan.core.business_center.models.education.CoursesModel;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.models.education.TeacherModel;
import com.cytevan.core.business_center.network.CourseApi;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.route.AppRoute;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ShareUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.widgets.BannerView;
import com.cytevan.core.business_center.widgets.MyTextUtil;
import com.cytevan.core.business_center.widgets.popup.SharePopupWindow;
import com.cytevan.core.business_center.widgets.webviews.MyWebView;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.widgets.DrawableCenterTextView;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.core.support.widgets.smallbang.SmallBang;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

public class CourseHeadView extends FrameLayout implements View.OnClickListener {
    @BindView(R2.id.bv_coursehead_ads)
    BannerView bvAds;
    /**
     * Receives each click that reaches onClick once a course is loaded, before this view's own
     * handling. This includes ids that onClick has no branch for, such as the buy view and the
     * submit-homework tile.
     */
    private OnItemViewClickListener onItemViewClickListener;
    //轮播数据
    private ArrayList<BannerModel> mBannerList = new ArrayList<>();
    /**
     * The Activity passed to the constructor, used as the navigation context for the
     * related-course links. Other handlers cast getContext() to Activity instead.
     */
    private Activity activity;


    @BindView(R2.id.tv_coursehead_summary_all)
    TextView tvExpandCoursehead;
    @BindView(R2.id.tv_coursehead_summary)
    TextView tvCourseheadSummary;
    @BindView(R2.id.tv_coursehead_homework_add)
    TextView tvCourseheadHomeworkAdd;
    @BindView(R2.id.tv_coursehead_homework_count)
    TextView tvCourseheadHomeworkCount;
    @BindView(R2.id.ll_coursehead_homework)
    LinearLayout llCourseheadHomework;
    @BindView(R2.id.iv_coursehead_praise)
    DrawableCenterTextView ivPraise;
    @BindView(R2.id.tv_coursehead_view_count)
    TextView tvCourseheadViewCount;
    @BindView(R2.id.tv_coursehead_title)
    TextView tvTitle;
    @BindView(R2.id.iv_coursehead_collect)
    DrawableCenterTextView tvCourseheadCollect;
    @BindView(R2.id.tv_coursehead_comment_count)
    public TextView tvCommentCount;
    @BindView(R2.id.wv_coursehead_webview)
    MyWebView mWebView;
    @BindView(R2.id.tv_coursehead_freeplay)
    TextView tvFreeplay;
    @BindView(R2.id.tv_coursehead_buy)
    TextView tvCourseheadBuy;
    @BindView(R2.id.iv_tip_collect)
    ImageView ivCollectTip;
    /**
     * Set only by initCourseData with a non-null model. onClick ignores all clicks until then. The
     * collect, praise and follow handlers mutate this same instance, so its flags and counts track
     * what the view shows.
     */
    private CourseModel courseModel;

    @BindView(R2.id.iv_no_homework)
    ImageView ivNoBestHomework;
    @BindView(R2.id.tv_no_best_homework)
    TextView tvNoBestHomework;
    @BindView(R2.id.ll_coursehead_references)
    LinearLayout llReferences;
    @BindView(R2.id.tv_coursehead_references)
    TextView tvReferences;
    /**
     * Page name attached to every UserTrackerModel built in this class.
     */
    private static String PAGENAME = "教程详情";
    @BindView(R2.id.ll_recommendation)
    LinearLayout llRecommendation;
    /**
     * Attached to the hosting window in initData; played only when a praise is added.
     */
    SmallBang smallBang;


    @BindView(R2.id.clTeacherCourseMore)
    ConstraintLayout clTeacherCourseMore;
    @BindView(R2.id.tvTeacherName)
    TextView tvTeacherName;
    @BindView(R2.id.ivTeacherAvatar)
    RoundedImageView ivTeacherAvatar;
    @BindView(R2.id.tvFollowTeacher)
    TextView tvFollow;
    @BindView(R2.id.tvTeacherDescription)
    TextView tvTeacherDescription;
    @BindView(R2.id.tvExpandIcon)
    TextView tvExpandIcon;
    @BindView(R2.id.rvTeacherCourses)
    RecyclerView rvTeacherCourses;
    /**
     * True when the teacher intro shows all its lines. expandTextViewOnClick flips it, and
     * initTeacherIntro resets it each time it measures the text.
     */
    private boolean isExpand;
    /**
     * Created in initTeacherRecyclerView over categoriesList. initTeacherCourses uses it, so it
     * must exist before any initCourseData call.
     */
    private CourseCommonAdapter adapter;
    /**
     * Pixel gaps for the related-course list. At a density of 2, 15 dp is 30 px above and below
     * each item and left of the first one, and 10 dp is 20 px right of each item.
     */
    private int itemTopGap = XDensityUtil.dp2px(15);
    private int itemRightGap = XDensityUtil.dp2px(10);
    /**
     * Shared with the adapter by reference. It is refilled in place and the adapter is notified,
     * rather than being replaced.
     */
    private List<CoursesModel> categoriesList = new ArrayList<>();

    /**
     * The context must be an Activity because several handlers cast getContext() to Activity for
     * navigation and popups.
     */
    public CourseHeadView(Activity context) {
        super(context);
        this.activity = context;
        initViewData();
    }

    /**
     * Order matters: ButterKnife must bind the inflated views before initData and initListener
     * touch them. The adapter is built last, inside the constructor, so it is ready before
     * initCourseData runs.
     */
    void initViewData() {
        View rootView = View.inflate(getContext(), R.layout.coursedetailactivity_headview, null);
        ButterKnife.bind(this, rootView);
        // The layout was inflated without a parent, so it is attached here to fill this
        // FrameLayout.
        addView(rootView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        initData();
        initListener();
        initBanner();
        initTeacherRecyclerView();
    }

    /**
     * Runs asynchronously. The banner stays empty until the ad response arrives, whether or not
     * initCourseData has run.
     */
    void initBanner() {
        GeneralApi.getAdvertisin(getContext(), GeneralApi.AdType.course_detail, new CallbackResponseHandler(AdvertisingModel.class) {
            @Override
            public void onJsonDataSuccess(Object eventData) {
                handleAdvertising((AdvertisingModel) eventData);
            }

            public void handleAdvertising(AdvertisingModel advertisingModel) {
                // The stored list is replaced with exactly the banners given to the view. This
                // keeps click and selection positions pointing at the matching entries.
                mBannerList.clear();
                mBannerList.addAll(advertisingModel.getBanners());
                // The server's aspect ratio is applied before the data, so the banner is sized for
                // the images it is about to show.
                bvAds.setWidthHeightProportion(advertisingModel.getRatio());
                bvAds.updateData(advertisingModel.getBanners());
            }
        });
    }

    void initData() {
        smallBang = SmallBang.attach2Window((Activity) getContext());
        // The WebView is made focusable and given focus, including in touch mode, before any
        // content is loaded.
        mWebView.setFocusable(true);
        mWebView.requestFocus();
        mWebView.updateUserAgent(true);
        mWebView.setFocusableInTouchMode(true);
    }

    void initListener() {
        tvCourseheadHomeworkAdd.setOnClickListener(this);
        if (mWebView != null) {
            mWebView.setWebViewClient(new WebViewClient() {
                public void onPageStarted(WebView arg0, String arg1, Bitmap arg2) {
                    super.onPageStarted(arg0, arg1, arg2);
                }

                public void onPageFinished(WebView view, String url) {
                    if (mWebView != null) {
                        mWebView.setVisibility(View.VISIBLE);
                    }
                }

                // Returning true stops the WebView from loading the clicked URL itself. Nothing
                // else is done with the URL here, so link taps inside the content keep the current
                // page.
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    super.shouldOverrideUrlLoading(view, url);
                    return true;
                }
            });
        }
        bvAds.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on positions beyond the stored list, or on null entries, are skipped. A tap
                // before the ads arrive therefore does nothing.
                if (position < mBannerList.size()) {
                    if (mBannerList.get(position) != null) {
                        EventStatisticsUtil.onEvent("clickBanner", "bannerLocation", "教程详情页", "bannerId", mBannerList.get(position).getBanner_id());
                        RouteProxy.goActivity((Activity) getContext(), mBannerList.get(position).getApp_route());
                    }
                }
            }
        });
        bvAds.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Logs an exposure for the banner at the selected position, reading its id from
                // mBannerList by that position.
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).actionParam("BannerID", mBannerList.get(position).getBanner_id()).action("教程详情页banner曝光").build());
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * A null model leaves the view unchanged. Otherwise every section is filled from the model. On
     * repeat calls, the product and related-course lists are refilled from scratch, and the
     * homework row is rebuilt when there is homework.
     */
    public void initCourseData(CourseModel courseModel) {
        if (courseModel != null) {
            this.courseModel = courseModel;
            initTeacherProfile();
            // The collect tip keeps showing until the user taps it, which stores COLLECTKEY as
            // true.
            if (!XSharePreferencesUtil.getBoolean(COLLECTKEY, false)) {
                RelativeLayout.LayoutParams image_layoutParams1 = (RelativeLayout.LayoutParams) ivCollectTip.getLayoutParams();
                // Shifts the tip by half the screen width minus a fixed dimension. For example, on
                // a 1080 px screen with the dimension at 615 px, the margin is -(540 - 615) = 75
                // px.
                image_layoutParams1.leftMargin = -(XScreenUtil.getScreenWidth() / 2 - XResourcesUtil.getDimensionPixelSize(R.dimen.dp205));
                ivCollectTip.setVisibility(View.VISIBLE);
            } else {
                ivCollectTip.setVisibility(View.GONE);
            }
            // With featured homework, the row and its count link show, and the empty-state image,
            // text and add button hide. With none, the reverse applies.
            if (!courseModel.getGoodHomeworks().isEmpty()) {
                tvNoBestHomework.setVisibility(View.GONE);
                ivNoBestHomework.setVisibility(View.GONE);
                tvCourseheadHomeworkAdd.setVisibility(View.GONE);
                tvCourseheadHomeworkCount.setVisibility(View.VISIBLE);
                llCourseheadHomework.setVisibility(View.VISIBLE);
                initHomeworksView(courseModel.getGoodHomeworks());
            } else {
                llCourseheadHomework.setVisibility(View.GONE);
                ivNoBestHomework.setVisibility(View.VISIBLE);
                tvCourseheadHomeworkAdd.setVisibility(View.VISIBLE);
                tvCourseheadHomeworkCount.setVisibility(View.GONE);
                tvNoBestHomework.setVisibility(View.VISIBLE);
            }
            // Selection and the collect label both come from the model; onCollect later changes
            // both together.
            if (courseModel.isCollected()) {
                tvCourseheadCollect.setSelected(true);
            } else {
                tvCourseheadCollect.setSelected(false);
            }
            tvCourseheadCollect.setText("收藏 " + courseModel.getCollect_count());

            // Only a model marked as expanded opens the full content here. Otherwise the summary
            // and WebView keep the visibility they already had.
            if (courseModel.is_expand()) {
                tvExpandCoursehead.setSelected(true);
                tvCourseheadSummary.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
                initWebData(courseModel.getContent_url());
            }
            tvCourseheadViewCount.setText(XResourcesUtil.getString(R.string.coursesdetail_views, courseModel.getView_count()));
            tvCourseheadSummary.setText(courseModel.getSummary());

            tvCourseheadHomeworkCount.setText(XResourcesUtil.getString(R.string.home_work_count, courseModel.getGood_homework_count()));
            tvTitle.setText(MyTextUtil.replace(courseModel.getTitle(), tvTitle));
            tvCommentCount.setText(XResourcesUtil.getString(R.string.coursesdetail_comment) + " " + courseModel.getComment_count());
            // Paid courses show both the free-play and buy views. A non-null paid_video marks the
            // course as already bought. The buy view then centres its text, drops its drawables
            // and loses its click listener, including the one ButterKnife set at bind time, so
            // taps on it do nothing.
            if (!courseModel.is_free()) {
                tvFreeplay.setVisibility(VISIBLE);
                tvCourseheadBuy.setVisibility(VISIBLE);

                if (courseModel.paid_video != null) {
                    tvCourseheadBuy.setText("已购 ");
                    tvCourseheadBuy.setGravity(Gravity.CENTER);
                    tvCourseheadBuy.setCompoundDrawables(null, null, null, null);
                    tvCourseheadBuy.setOnClickListener(null);
                } else {
                    tvCourseheadBuy.setText(" " + courseModel.getDiamond_coins() + " 购买  ");
                    // Re-attaching the listener matters when an earlier call for a bought course
                    // cleared it on this same view.
                    tvCourseheadBuy.setOnClickListener(this);
                }
            } else {
                tvFreeplay.setVisibility(GONE);
                tvCourseheadBuy.setVisibility(GONE);
            }
            initPraiseView(courseModel);
            initProductView(courseModel.getReferences(), courseModel.getCourse_id());
        }
    }

    /**
     * Shows the WebView and loads the URL on every call, so each expand through the summary toggle
     * reloads the content.
     */
    private void initWebData(String url) {
        if (mWebView != null) {
            mWebView.setVisibility(View.VISIBLE);
            mWebView.loadUrl(url);
        }
    }

    /**
     * Selection and label both derive from the model, so onPraised calls this after changing the
     * model to refresh the view.
     */
    void initPraiseView(CourseModel courseModel) {
        if (courseModel != null) {
            if (courseModel.isPraised()) {
                ivPraise.setSelected(true);
            } else {
                ivPraise.setSelected(false);
            }
            ivPraise.setText("赞 " + courseModel.getPraise_count());
        }
    }

    /**
     * Builds the homework row: one fixed submit tile first, then one tile per homework showing its
     * cover and the author's nickname.
     */
    private void initHomeworksView(List<HomeworkModel> homeworkModelList) {
        llCourseheadHomework.removeAllViews();
        if (!homeworkModelList.isEmpty()) {
            // Covers in the same order as the homework tiles. The image viewer receives the whole
            // list so it can page through every cover.
            final List covers = new ArrayList<>();
            for (HomeworkModel model : homeworkModelList) {
                covers.add(model.getCover());
            }
            View view = LayoutInflater.from(getContext()).inflate(R.layout.coursedetailactivity_homework_item, llCourseheadHomework, false);
            RoundedImageView imageView = (RoundedImageView) view.findViewById(R.id.iv_homework_image);
            TextView textView = (TextView) view.findViewById(R.id.tv_homework_title);
            textView.setText("交作业");
            textView.setTextColor(XResourcesUtil.getColor(R.color.main_color));
            imageView.setImageResource(R.drawable.ic_add_homework);
            // The tile gets this id and is routed to onClick. onClick has no branch for it, so the
            // tap reaches only the external listener.
            view.setId(R.id.v_add_homework);
            view.setOnClickListener(this);
            llCourseheadHomework.addView(view);
            for (int i = 0; i < homeworkModelList.size(); i++) {
                final HomeworkModel homeworkModel = homeworkModelList.get(i);
                View linearItem = LayoutInflater.from(getContext()).inflate(R.layout.coursedetailactivity_homework_item, llCourseheadHomework, false);
                RoundedImageView ivHomeworkCover = ViewHolder.get(linearItem, R.id.iv_homework_image);
                MJBImageLoaderProxy.get().load(homeworkModel.getCover().getM().getUrl(), ivHomeworkCover);
                TextView ivHomeworkTitle = ViewHolder.get(linearItem, R.id.tv_homework_title);
                ivHomeworkTitle.setText(homeworkModel.getAuthor().getNickname());
                // Captured per iteration so each tile opens the viewer at its own cover. With
                // three homeworks, the second homework tile, which is the third child after the
                // submit tile, opens index 1.
                final int index = i;
                linearItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventStatisticsUtil.onUMEvent("clickExcellentHomework");
                        ImageLookIntent imageLookIntent = new ImageLookIntent(index, ImageLookActivity.ImageLookType.images, covers);
                        ImageLookActivity.goActivity((Activity) getContext(), imageLookIntent);
                    }
                });
                llCourseheadHomework.addView(linearItem);
            }
        }
    }

    /**
     * Always clears earlier product tiles first; an empty list hides both the heading and the
     * container. For each reference, an exposure page hit is logged while its tile is built, not
     * when it scrolls into view.
     */
    private void initProductView(List<ReferenceModel> referenceModelList, final String courseId) {
        llReferences.removeAllViews();
        if (!referenceModelList.isEmpty()) {
            // Logged once per call, not once per product.
            EventStatisticsUtil.onEvent("showGoodsLinkOnCourseDetail", "courseId", courseId);
            tvReferences.setVisibility(View.VISIBLE);
            llReferences.setVisibility(View.VISIBLE);
            for (int i = 0; i < referenceModelList.size(); i++) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.topicdetailactivity_product_item, null);
                final ReferenceModel referenceModel = referenceModelList.get(i);
                ImageView ivProduct = ViewHolder.get(view, R.id.iv_topicdetail_product_image);
                MJBImageLoaderProxy.get().load(referenceModel.getImage(), ivProduct);
                TextView tvProductTitle = ViewHolder.get(view, R.id.tv_topicdetail_product_title);
                tvProductTitle.setText(referenceModel.getText());
                TextView tvProductPrice = ViewHolder.get(view, R.id.tv_topicdetail_product_price);
                tvProductPrice.setText(referenceModel.getDesc());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap logs one event, routes to the product's app route, and then logs
                        // two page hits, both marked as outpoints.
                        EventStatisticsUtil.onEvent("clickGoodsOnCourseDetail", "courseId", courseId, "appRoute", referenceModel.getApp_route());
                        RouteProxy.goActivity((Activity) getContext(), referenceModel.getApp_route());
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点击提及产品").actionParam("app_route", referenceModel.getApp_route()).pageParam(courseId).isOutpoint("1").build());
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("教程详情页提及商品点击").actionParam("app_route", referenceModel.getApp_route()).isOutpoint("1").build());
                    }
                });
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).actionParam("app_route", referenceModel.getApp_route()).pageParam(courseId).action("教程详情页提及商品曝光").build());
                llReferences.addView(view);
            }
        } else {
            tvReferences.setVisibility(View.GONE);
            llReferences.setVisibility(View.GONE);
        }
    }

    /**
     * Expects at least one group and turns only the first into a view. Each call appends to
     * llRecommendation without clearing it.
     */
    public void initRecommendation(List<RecommendationGroupModel> recommendationGroupModels) {
        View view = RecommendationViewFactory.getRecommendationView(getContext(), recommendationGroupModels.get(0));
        if (view != null) {
            llRecommendation.addView(view);
        }
    }

    /**
     * Changes the model flag, the selection and the count immediately, then sends the request with
     * no callback. The UI does not wait for the server. Example: an uncollected course with 5
     * collects becomes collected with 6, and a second tap returns it to 5 and sends the delete.
     */
    private void onCollect(CourseModel CourseModel) {
        if (CourseModel == null) {
            return;
        }
        if (!CourseModel.isCollected()) {
            CourseModel.setCollected(true);
            tvCourseheadCollect.setSelected(true);
            XToastUtil.showToast(R.string.collect_toast);
            CourseModel.setCollect_count(CourseModel.getCollect_count() + 1);
            postCollect(CourseModel.getCourse_id(), null);
        } else {
            CourseModel.setCollected(false);
            tvCourseheadCollect.setSelected(false);
            XToastUtil.showToast(R.string.collect_cancel_toast);
            CourseModel.setCollect_count(CourseModel.getCollect_count() - 1);
            deleteCollect(CourseModel.getCourse_id(), null);
        }
        tvCourseheadCollect.setText("收藏 " + CourseModel.getCollect_count());
    }

    /**
     * Works like onCollect: the flag and count change locally first, and the burst animation plays
     * only when a praise is added. initPraiseView then redraws from the model. Example: 12
     * praises, not yet praised, becomes praised with 13; tapping again sends the delete and
     * returns to 12.
     */
    private void onPraised(CourseModel CourseModel) {
        if (CourseModel == null) {
            return;
        }
        if (!CourseModel.isPraised()) {
            smallBang.bang(ivPraise, XDensityUtil.dp2px(35), null);
            CourseModel.setPraised(true);
            CourseModel.setPraise_count(CourseModel.getPraise_count() + 1);
            EventStatisticsUtil.onUMEvent("clickPraiseOnCourseDetailsPage");
            postPraise(CourseModel, null);
        } else {
            CourseModel.setPraised(false);
            CourseModel.setPraise_count(CourseModel.getPraise_count() - 1);
            deletePraise(CourseModel, null);
        }
        initPraiseView(CourseModel);
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    /**
     * Preference key recording that the collect tip was dismissed. initCourseData reads it, and
     * tapping the tip writes it.
     */
    static String COLLECTKEY = "course_collect_tip";

    /**
     * ButterKnife routes these ids here, and some other views get this class as their listener
     * directly. Several listed ids, such as the buy and free-play views, have no branch below and
     * only reach the external listener.
     */
    @OnClick({R2.id.tvTeacherName, R2.id.ivTeacherAvatar, R2.id.tv_coursehead_summary_all, R2.id.iv_coursehead_praise, R2.id.iv_coursehead_collect, R2.id.iv_coursehead_share, R2.id.tv_coursehead_homework_count,
            R2.id.tv_coursehead_freeplay, R2.id.tv_coursehead_buy, R2.id.iv_tip_collect, R2.id.tvFollowTeacher})
    @Override
    public void onClick(View v) {
        // Nothing runs, not even the external listener, until a course has been loaded.
        if (courseModel != null) {
            if (onItemViewClickListener != null) {
                onItemViewClickListener.onClick(v);
            }
            int id = v.getId();
            if (id == R.id.tv_coursehead_homework_count) {
                EventStatisticsUtil.onUMEvent("clickMoreHomeworkOnCourseDetailsPage");
                HomeworkListActivity.goActivity((Activity) getContext(), courseModel.getCourse_id());
            } else if (id == R.id.iv_coursehead_share) {
                EventStatisticsUtil.onUMEvent("clickShareOnCourseDetailsPage");
                SharePopupWindow sharePopupWindow = new SharePopupWindow((Activity) getContext(), false);
                UserTrackerModel.Builder userTrackerModelBuilder = new UserTrackerModel.Builder(PAGENAME).action("点击分享").pageParam(courseModel.getCourse_id()).isOutpoint("1");
                sharePopupWindow.show(courseModel.getSns_share_entity(), userTrackerModelBuilder);
            } else if (id == R.id.iv_coursehead_collect) {
                EventStatisticsUtil.onUMEvent("clickCollectOnCourseDetailsPage");
                // Collect, praise and follow each go through the login check, and the action
                // itself runs only inside LoginSuccess.
                UserDataUtil.getInstance().onLoginIsSuccessClick(getContext(), new UserDataUtil.UserIsLoginInterface() {

                    @Override
                    public void LoginSuccess() {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点收藏").pageParam(courseModel.getCourse_id()).build());
                        onCollect(courseModel);
                    }
                });
            } else if (id == R.id.tv_coursehead_summary_all) {
                // The WebView's current visibility serves as the toggle state. If it is shown,
                // collapse back to the summary; otherwise expand and load the content.
                if (mWebView.isShown()) {
                    tvExpandCoursehead.setSelected(false);
                    tvCourseheadSummary.setVisibility(View.VISIBLE);
                    mWebView.setVisibility(View.GONE);
                    EventStatisticsUtil.onUMEvent("closeGraphicTutorials");
                } else {
                    tvExpandCoursehead.setSelected(true);
                    tvCourseheadSummary.setVisibility(View.GONE);
                    mWebView.setVisibility(View.VISIBLE);
                    initWebData(courseModel.getContent_url());
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点击图文教程展开").pageParam(courseModel.getCourse_id()).build());
                    EventStatisticsUtil.onUMEvent("expandGraphicTutorials");
                }
            } else if (id == R.id.iv_coursehead_praise) {
                UserDataUtil.getInstance().onLoginIsSuccessClick(getContext(), new UserDataUtil.UserIsLoginInterface() {

                    @Override
                    public void LoginSuccess() {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点赞").pageParam(courseModel.getCourse_id()).build());
                        onPraised(courseModel);
                    }
                });
            } else if (id == R.id.tvTeacherName) {
                if (courseModel != null) {
                    AppRoute.goUserDetail((Activity) getContext(), courseModel.getAuthor().getUid());
                }
            } else if (id == R.id.ivTeacherAvatar) {
                if (courseModel != null) {
                    AppRoute.goUserDetail((Activity) getContext(), courseModel.getAuthor().getUid());
                }
            } else if (id == R.id.iv_tip_collect) {
                // Persisting the flag keeps the tip hidden in later initCourseData calls,
                // including on later visits to the screen.
                XSharePreferencesUtil.putBoolean(COLLECTKEY, true);
                ivCollectTip.setVisibility(View.GONE);
            } else if (id == R.id.tvFollowTeacher) {
                EventStatisticsUtil.onUMEvent("clickFollowOnCourseDetailsPage");
                UserDataUtil.getInstance().onLoginIsSuccessClick(getContext(), new UserDataUtil.UserIsLoginInterface() {

                    @Override
                    public void LoginSuccess() {
                        // The teacher's is_friend flag chooses between follow and unfollow. Unlike
                        // collect and praise, the flag changes only after the server reports
                        // success.
                        if (!courseModel.getTeacher().getUser().is_friend()) {
                            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点击关注").pageParam(courseModel.getCourse_id()).build());
                            followUser();
                        } else {
                            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点击取消关注").pageParam(courseModel.getCourse_id()).build());
                            cancelFollowUser();
                        }
                    }
                });
            }
        }
    }

    /**
     * Does nothing when the course has no teacher. On success it sets is_friend and redraws the
     * follow button; on failure the button stays as it was.
     */
    private void followUser() {
        if (courseModel.getTeacher() != null) {
            UserApi.postUserFollowers(getContext(), courseModel.getTeacher().getUser().getUid(), new SimpleCallbackResponseHandler() {
                @Override
                public void onJsonDataSuccess(Object eventData) {
                    handleFollowSuccess((JsonElement) eventData);
                }

                public void handleFollowSuccess(JsonElement jsonData) {
                    XToastUtil.showToast("关注成功");
                    courseModel.getTeacher().getUser().setIs_friend(true);
                    initFollowBtn();
                }
            });
        }
    }

    /**
     * Counterpart of followUser: on success it clears is_friend and redraws the button.
     */
    private void cancelFollowUser() {
        if (courseModel.getTeacher() != null) {
            UserApi.deleteUserFriends(getContext(), courseModel.getTeacher().getUser().getUid(), new SimpleCallbackResponseHandler() {
                @Override
                public void onJsonDataSuccess(Object eventData) {
                    handleCancelFollowSuccess((JsonElement) eventData);
                }

                public void handleCancelFollowSuccess(JsonElement jsonData) {
                    XToastUtil.showToast("取消关注成功");
                    courseModel.getTeacher().getUser().setIs_friend(false);
                    initFollowBtn();
                }
            });
        }
    }

    /**
     * The result goes to ShareUtil first and then to the WebView.
     */
    public void onActivityResult(int requestCode, int responseCode, Intent result) {
        ShareUtil.getInstance().onActivityResult((Activity) getContext(), requestCode, responseCode, result);
        mWebView.onActivityResult(requestCode, responseCode, result);
    }

    public void onDestroy() {
        if (mWebView != null) {
            // Relies on the WebView's parent being the view with id ll_coursehead_main in the
            // inflated layout.
            ViewGroup parent = (ViewGroup) findViewById(R.id.ll_coursehead_main);
            // 先从父布局移除，再销毁
            parent.removeView(mWebView);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        if (bvAds != null) {
            bvAds.onDestroy();
        }
    }

    /**
     * Callback for clicks inside the header, invoked before this view's own click handling.
     */
    public interface OnItemViewClickListener {
        void onClick(View view);
    }

    /**
     * Thin wrapper; the handler may be null, which is what onCollect passes.
     */
    public void postCollect(String course_id, SimpleCallbackResponseHandler callbackResponseHandler) {
        CourseApi.postCollect(getContext(), course_id, callbackResponseHandler);
    }

    /**
     * On success, replaces the passed course's praise_users with the list from the server
     * response, then forwards success (with null data) to the optional handler. Errors go to that
     * handler too. The flag and count are not touched here, since onPraised has already changed
     * them.
     */
    public void postPraise(final CourseModel course, final SimpleCallbackResponseHandler callbackResponseHandler) {
        CourseApi.postPraise(getContext(), course.getCourse_id(), new CallbackResponseHandler(CourseModel.class) {
            public void handlePraiseSuccess(CourseModel courseModel) {
                course.getPraise_users().clear();
                course.getPraise_users().addAll(courseModel.getPraise_users());
                if (callbackResponseHandler != null) {
                    callbackResponseHandler.onJsonDataSuccess(null);
                }
            }

            @Override
            public void onJsonDataSuccess(Object eventData) {
                handlePraiseSuccess((CourseModel) eventData);
            }

            @Override
            public boolean onError(int i, String strError) {

                if (callbackResponseHandler != null) {
                    callbackResponseHandler.onError(i, strError);
                }
                return super.onError(i, strError);
            }
        });
    }

    public void deleteCollect(String course_id, SimpleCallbackResponseHandler callbackResponseHandler) {
        CourseApi.deleteCollect(getContext(), course_id, callbackResponseHandler);
    }

    /**
     * Same shape as postPraise for removal. On success the course's praise_users list is replaced
     * by the server's, and success or error is forwarded to the optional handler.
     */
    public void deletePraise(final CourseModel course, final SimpleCallbackResponseHandler callbackResponseHandler) {

        CourseApi.deletePraise(getContext(), course.getCourse_id(), new CallbackResponseHandler(CourseModel.class) {
            @Override
            public void onJsonDataSuccess(Object eventData) {

                handleDeleteSuccess((CourseModel) eventData);
            }

            @Override
            public boolean onError(int i, String strError) {

                if (callbackResponseHandler != null) {
                    callbackResponseHandler.onError(i, strError);
                }
                return false;
            }

            public void handleDeleteSuccess(CourseModel courseModel) {

                course.getPraise_users().clear();
                course.getPraise_users().addAll(courseModel.getPraise_users());
                if (callbackResponseHandler != null) {
                    callbackResponseHandler.onJsonDataSuccess(null);
                }
            }
        });
    }

    /**
     * Also sets the listener on the WebView, so touches over the WebView, which it consumes
     * itself, reach the same listener.
     */
    @Override
    public void setOnTouchListener(OnTouchListener l) {
        super.setOnTouchListener(l);
        mWebView.setOnTouchListener(l);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Runs on each initCourseData. Without a teacher, every teacher section keeps its earlier
     * state. The avatar is loaded only when a large-size URL is present, and the user's verified
     * type is passed along with it.
     */
    private void initTeacherProfile() {
        final TeacherModel teacher = courseModel.getTeacher();
        if (teacher != null) {
            tvTeacherName.setText(teacher.getName());
            if (teacher.getAvatar() != null
                    && teacher.getAvatar().getL() != null
                    && XTextUtil.isNotEmpty(teacher.getAvatar().getL().getUrl())) {
                UserDataUtil.getInstance().imageAvatarToRoundView(teacher.getAvatar().getL().getUrl(),
                        ivTeacherAvatar,
                        teacher.getUser().getVerified_type(),
                        UserDataUtil.AvatarSize.normal);
            }
            initFollowBtn();
            initTeacherIntro(teacher);

            initTeacherCourses();
        }
    }

    /**
     * Hidden when the teacher's uid equals the current user's uid. Otherwise the background, label
     * and text colour follow is_friend. It is called again after each successful follow change.
     */
    private void initFollowBtn() {
        final TeacherModel teacher = courseModel.getTeacher();
        if (teacher.getUser().getUid().equals(UserDataUtil.getInstance().getUserData().getUid())) {
            //当前用户是讲师本人，不显示
            tvFollow.setVisibility(View.GONE);
        } else {
            tvFollow.setVisibility(View.VISIBLE);
            boolean isFocus = teacher.getUser().is_friend();
            tvFollow.setBackgroundResource(isFocus ? R.drawable.corners_999999_ring_whitebg_radius15 : R.drawable.corners_pink_ring_whitebg_radius15);
            tvFollow.setText(isFocus ? "已关注" : "关注");
            tvFollow.setTextColor(XResourcesUtil.getColor(isFocus ? R.color.text_color_999999 : R.color.main_color));
        }
    }

    /**
     * The text is set in a posted runnable so the TextView has been laid out and its line count
     * reflects its real width. Intros over three lines start collapsed with the toggle wired up.
     * Three lines or fewer count as already expanded, and the toggle icon hides.
     */
    private void initTeacherIntro(final TeacherModel teacher) {
        if (XTextUtil.isEmpty(teacher.getIntroduction())) {
            tvTeacherDescription.setVisibility(View.GONE);
            tvExpandIcon.setVisibility(View.GONE);
        } else {
            tvTeacherDescription.post(new Runnable() {
                @Override
                public void run() {
                    tvTeacherDescription.setText(teacher.getIntroduction());
                    int lineCount = tvTeacherDescription.getLineCount();
                    if (lineCount > 3) {
                        tvTeacherDescription.setMaxLines(3);
                        isExpand = false;
                        tvExpandIcon.setVisibility(View.VISIBLE);
                        tvTeacherDescription.setOnClickListener(expandTextViewOnClick);
                        tvExpandIcon.setOnClickListener(expandTextViewOnClick);
                    } else {
                        isExpand = true;
                        tvExpandIcon.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Shared by the description text and the icon. It flips isExpand and switches between three
     * lines and no limit, swapping the icon and label to match. setBounds is needed because
     * setCompoundDrawables draws using the drawable's existing bounds.
     */
    private View.OnClickListener expandTextViewOnClick = new OnClickListener() {

        @Override
        public void onClick(View v) {

            if (isExpand) {
                tvTeacherDescription.setMaxLines(3);
                isExpand = !isExpand;

                Drawable drawable = getResources().getDrawable(R.drawable.icon_popover_arrow_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvExpandIcon.setCompoundDrawables(drawable, null, null, null);
                tvExpandIcon.setText("展开");
            } else {
                tvTeacherDescription.setMaxLines(Integer.MAX_VALUE);
                isExpand = !isExpand;

                Drawable drawable = getResources().getDrawable(R.drawable.icon_popover_arrow_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvExpandIcon.setCompoundDrawables(drawable, null, null, null);
                tvExpandIcon.setText("收起");
            }
        }
    };

    /**
     * A null or empty related-course list hides the list. Otherwise the shared list is refilled,
     * and the more-courses area and item clicks are wired. Those handlers read courseModel when
     * tapped, so they act on the course that was loaded most recently.
     */
    private void initTeacherCourses() {
        if (XUtil.isEmpty(courseModel.getRelated_courses())) {
            rvTeacherCourses.setVisibility(View.GONE);
        } else {
            categoriesList.clear();
            categoriesList.addAll(courseModel.getRelated_courses());
            adapter.notifyDataSetChanged();
            rvTeacherCourses.setVisibility(View.VISIBLE);
            clTeacherCourseMore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).pageParam(courseModel.getCourse_id()).action("点击查看讲师全部课程").isOutpoint("1").build());
                    RouteProxy.goActivity(activity, String.format("lorroro://teacher_profile?teacher_id=%s", courseModel.getTeacher().getId()));
                }
            });
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // An item with an online course routes to that live lesson by its id. Any
                    // other item is treated as a normal course and routes by its course id.
                    boolean isOnlineCourse = adapter.getItem(position).getOnline_course() != null;
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).pageParam(courseModel.getCourse_id())
                            .action("点击讲师介绍中课程").actionParam("type", isOnlineCourse ? "线上课" : "教程").isOutpoint("1").build());
                    if (isOnlineCourse) {
                        LiveLessonModel courseModel = adapter.getItem(position).getOnline_course();
                        RouteProxy.goActivity(activity, String.format("lorroro://live_lessons/%s", courseModel.getId()));
                    } else {
                        CourseModel courseModel = adapter.getItem(position).getNormal_course();
                        RouteProxy.goActivity(activity, "lorroro://course?id=" + courseModel.getCourse_id());
                    }
                }
            });
        }
    }

    /**
     * A horizontal list that is made non-focusable, so it does not take focus when the header is
     * laid out.
     */
    private void initTeacherRecyclerView() {
        adapter = new CourseCommonAdapter(getContext(), categoriesList);
        rvTeacherCourses.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvTeacherCourses.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets the same top, bottom and right gaps, and only position 0 also
                // gets a left gap. This insets the first item from the edge without doubling the
                // space between items.
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                outRect.top = itemTopGap;
                outRect.bottom = itemTopGap;
                if (childAdapterPosition == 0) {
                    outRect.left = itemTopGap;
                }
                outRect.right = itemRightGap;
            }
        });
        rvTeacherCourses.setAdapter(adapter);
        rvTeacherCourses.setFocusable(false);
        rvTeacherCourses.setFocusableInTouchMode(false);
    }
}
