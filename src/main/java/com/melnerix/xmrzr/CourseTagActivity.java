/*
 * Shows a page of courses under one course tag: a collapsing header with the tag's name,
 * description and cover image above a two-column grid that loads more courses when pulled from the
 * end. It can be opened by route or by the static launchers, which pass either a tag name or a tag
 * id, and an optional source value. initAllData reads those extras, picks name or id mode, then
 * requests the header data and the first page of courses. getCourseList fills the shared list,
 * which is the same list the adapter displays, and keeps pageNo in step with the offset it asked
 * for.
 */
package com.melnerix.xmrzr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cytevan.community.activitys.CourseDetailActivity;
import com.cytevan.community.view.adapters.CourseTagAdapter;
import com.cytevan.content.enums.Update;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.community.CourseTagModel;
import com.cytevan.core.business_center.network.CourseApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.AppBarLayoutOffsetChangedUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.StatusBarUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.router.annotation.MJBRouteIntercept;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

@MJBRoute("lorroro://courses_in_tag")
public class CourseTagActivity extends BusinessBaseActivity implements AppBarLayoutOffsetChangedUtil.OffsetChangedListener, IXListViewListener {

    @BindView(R.id.iv_course_tag_bg)
    ImageView ivCourseTagBg;
    @BindView(R.id.tv_course_tag_name)
    TextView tvCourseTagName;
    @BindView(R.id.tv_course_tag_desc)
    TextView tvCourseTagDesc;
    @BindView(R.id.rc_course_tag_recyclerView)
    PullToRefreshRecyclerView listView;
    @BindView(R.id.ctl_course_tag_collapsing_toolbar)
    CollapsingToolbarLayout ctlCollapsingToolbar;
    @BindView(R.id.abl_course_tag_appbar)
    AppBarLayout appBarLayout;
    /**
     * Same instance handed to CourseTagAdapter, so clearing or appending here plus
     * notifyDataSetChanged is what updates the grid.
     */
    List<CourseModel> list = new ArrayList<>();
    private String tagName;
    private String tagId;
    /**
     * True when an id extra is present; it selects both the header request and the course-list
     * endpoint, so it must be set before the first getCourseList call.
     */
    private boolean useTagIdMode;
    private CourseTagAdapter courseTagAdapter;
    /**
     * Index of the last page received, 24 courses per page; -1 means no page has arrived yet.
     */
    private int pageNo = -1;
    private AppBarLayoutOffsetChangedUtil appBarLayoutOffsetChangedUtil;


    /**
     * Extra key for the caller's source; it differs from the route's own "source" key, which
     * interceptRoute converts into this one.
     */
    public static final String SOURCE_KEY = "source_key";
    public static final int SOURCE_UNDEFINED = 0;
    public static final int SOURCE_FROM_HOME_PAGE_HEADER = 1;
    public static final int SOURCE_FROM_HOME_PAGE_DAILY_MORE = 2;
    public static final int SOURCE_FROM_HOME_PAGE_COURSE_SUBJECT = 3;

    /**
     * Source-annotation retention only, so this limits the int values lint accepts and has no
     * effect at run time.
     */
    @IntDef({
            SOURCE_UNDEFINED,
            SOURCE_FROM_HOME_PAGE_HEADER,
            SOURCE_FROM_HOME_PAGE_DAILY_MORE,
            SOURCE_FROM_HOME_PAGE_COURSE_SUBJECT
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceFrom{}

    private @SourceFrom int sourceFrom = SOURCE_UNDEFINED;

    /**
     * Routed links are always consumed (returns true) and relaunched through the static launchers.
     * An "id" extra wins over "tag". The route's "source" arrives as a String and is parsed with
     * Integer.valueOf, so it must hold a decimal integer. With neither key, nothing is started.
     */
    @MJBRouteIntercept
    public static boolean interceptRoute(Activity activity, Intent intent) {
        Bundle bundle = intent.getExtras();

        if(bundle != null && (bundle.containsKey("tag") || bundle.containsKey("id"))){

            if(bundle.containsKey("id") ){
                CourseTagActivity.goActivityByTagId(activity,(String)bundle.get("id"));
            }else if(bundle.containsKey("tag")){

                if (bundle.containsKey("source")){
                    CourseTagActivity.goActivity(activity,(String)bundle.get("tag"),Integer.valueOf((String)bundle.get("source")));
                }else {
                    CourseTagActivity.goActivity(activity,(String)bundle.get("tag"));
                }

            }
        }
        return true;
    }

    /**
     * No source extra is added, so initAllData falls back to SOURCE_UNDEFINED and course clicks
     * send no page-hit event.
     */
    public static void goActivity(Activity activity, String tagName){
        startGoActivity(activity, new Intent(activity, CourseTagActivity.class).putExtra("tag",tagName));
    }

    public static void goActivity(Activity activity, String tagName, int sourceFrom){
        Intent intent = new Intent(activity, CourseTagActivity.class);
        intent.putExtra("tag",tagName);
        intent.putExtra(SOURCE_KEY, sourceFrom);
        startGoActivity(activity, intent);
    }

    public static void goActivityByTagId(Activity activity, String tagId){
        startGoActivity(activity, new Intent(activity, CourseTagActivity.class).putExtra("id",tagId));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return for request code 40 reloads from offset 0 as a Top update, replacing
        // the list.
        if (resultCode ==Activity.RESULT_OK && requestCode == 40) {
            getCourseList(0, Update.Top);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both calls come before super.onCreate so they are in place before the base class runs
        // its own onCreate.
        setLayoutFullScreenFlag(true);
        StatusBarUtil.setStatusBarColorResource(this, R.color.transparent_color);
        super.onCreate(savedInstanceState);
    }

    /**
     * startIndex and event are captured by the callback, so each response applies to the request
     * that made it. A Top update clears the list and sets pageNo to 0. Otherwise pageNo becomes
     * startIndex / 24, e.g. offset 48 gives page 2. Once the total list holds fewer than 15
     * courses after a response or error, pull-to-load is turned off, e.g. a first page of 10.
     */
    void getCourseList(int startIndex, Update event) {
        CallbackResponseHandler callbackResponseHandler = new CallbackResponseHandler(CourseModel.class){
            @Override
            public void onJsonDataSuccess(Object data) {
                applyCourseList((List<CourseModel>) data);
            }

            public void applyCourseList(List<CourseModel> modelList){
                if (event == Update.Top){
                    list.clear();
                    pageNo = 0;
                } else {
                    pageNo = startIndex / 24;
                }
                list.addAll(modelList);
                listView.notifyDataSetChanged();
                if (list.size() < 15){
                    listView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.DISABLED);
                }
            }

            @Override
            public boolean onError(int code, String errorMsg) {
                if (list.size() < 15){
                    listView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.DISABLED);
                }
                return super.onError(code, errorMsg);
            }

            @Override
            public void onHttpComplete() {
                listView.onRefreshComplete();
                super.onHttpComplete();
            }
        };
        if (useTagIdMode){
            CourseApi.getCourseListById(mContext, tagId, startIndex, callbackResponseHandler);
        }else {
            CourseApi.getCourseList(mContext, tagName, startIndex, callbackResponseHandler);
        }
    }


    @Override
    public void onRefresh() {
        getCourseList(0, Update.Top);

    }

    @Override
    public void onLoadMore() {
        // Offsets step by 24 per page: after a Top load, the first call requests 24, then 48, then
        // 72. If it runs before any Top load has succeeded, -1 + 1 gives 0 and offset 0 is
        // requested. The counter only advances once the page has arrived.
        getCourseList((pageNo + 1) * 24, Update.Bottom);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.course_tag_main;
    }

    @Override
    public void findViewByIds() {

    }

    @Override
    public void initAllData() {
        tagName = getIntent().getStringExtra("tag");
        tagId = getIntent().getStringExtra("id");
        sourceFrom = getIntent().getIntExtra(SOURCE_KEY, SOURCE_UNDEFINED);

        if (!XTextUtil.isEmpty(tagName)){
            tvCourseTagName.setText(tagName);
        }
        getSupportActionBar().setTitle("");
        ctlCollapsingToolbar.setTitleEnabled(false);

        appBarLayoutOffsetChangedUtil = new AppBarLayoutOffsetChangedUtil(appBarLayout);
        appBarLayoutOffsetChangedUtil.setOffsetChangedListener(this).start();

        // The adapter keeps the list reference, so this must come after the list exists and before
        // initListener attaches click handling.
        courseTagAdapter = new CourseTagAdapter(mContext, list);

        // Two columns match the even/odd padding in CourseTagDecoration.
        listView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        listView.getRefreshableView().addItemDecoration(new CourseTagDecoration());
        // Pull-down refresh stays off; only loading more from the end is enabled.
        listView.setPullRefreshLoadEnable(false, true, PullToRefreshBase.Mode.PULL_FROM_END);
        listView.setAdapter(courseTagAdapter);

        useTagIdMode = !XTextUtil.isEmpty(tagId);

        // Header and first course page are requested in parallel; neither waits for the other.
        if (useTagIdMode){
            getCourseTagById();
        }else {
            getCourseTag();
        }
        getCourseList(0, Update.Top);
    }

    @Override
    public void initListener() {
        // Depends on courseTagAdapter created in initAllData, which must have run first.
        listView.setOnXListViewListener(this);
        courseTagAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against a stale position or a null entry before reading the course id.
                if (position < list.size() && list.get(position) != null){

                    EventStatisticsUtil.onUMEvent("clickCourseOnCourseTagPage");
                    String source = "";
                    // Only the three home-page sources map to a tracking label; SOURCE_UNDEFINED
                    // leaves it empty, so the page-hit event below is skipped, while the click
                    // event and navigation still happen.
                    switch (sourceFrom){
                        case SOURCE_FROM_HOME_PAGE_HEADER:
                            source = "首页头部视频教程";
                            break;
                        case SOURCE_FROM_HOME_PAGE_DAILY_MORE:
                            source = "首页每日更新更多";
                            break;
                        case SOURCE_FROM_HOME_PAGE_COURSE_SUBJECT:
                            source = "首页中部专题教学";
                            break;
                            default:
                                break;
                    }
                    if (XTextUtil.isNotEmpty(source)){
                        XLogUtil.log().i("source : " + source);
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程专题详情页")
                                .action("点击教程")
                                .actionParam("source",source)
                                .isOutpoint("1")
                                .build());
                    }

                    CourseDetailActivity.goActivity(mActivity, list.get(position).getCourse_id());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initAllData never ran, so stop is only called on a listener that was started.
        if (appBarLayoutOffsetChangedUtil != null){
            appBarLayoutOffsetChangedUtil.stop();
        }
    }

    private void getCourseTag(){
        CourseApi.getCourseTagDetail(mContext, tagName, new CallbackResponseHandler(CourseTagModel.class){
            @Override
            public void onJsonDataSuccess(Object data) {
                applyCourseTag((CourseTagModel) data);
            }

            public void applyCourseTag(CourseTagModel courseTagModel){
                initCourseTagLayout(courseTagModel);
            }

        });
    }

    /**
     * Uses the Rx path instead of a callback, and the subscription goes into the base class's
     * subscriptions collection; errors are only logged, leaving the header as laid out.
     */
    private void getCourseTagById(){
        Subscription subscription = RxRetrofit.Builder.newBuilder(this).build().load(CourseApi.getCourseTagDetailById(tagId))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        applyCourseTag((CourseTagModel) data);
                    }

                    public void applyCourseTag(CourseTagModel courseTagModel){
                        initCourseTagLayout(courseTagModel);
                    }

                    @Override
                    protected void onError(int code, String errorMsg) {
                        super.onError(code, errorMsg);
                        XLogUtil.log().e("getCourseTagById onError!");
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * Always reads the L cover size and URL. The height is set only when both dimensions are
     * nonzero, which avoids dividing by zero; it is screen width times the cover's
     * height-over-width value.
     */
    private void initCourseTagLayout(CourseTagModel model){
        tvCourseTagName.setText(model.getName());
        tvCourseTagDesc.setText("" + model.getDesc());

        if (model.getCover().getL().getHeight() != 0 && model.getCover().getL().getWidth() != 0){
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) (XScreenUtil.getScreenWidth() * (model.getCover().getL().getHeight() / model.getCover().getL().getWidth())));
            ivCourseTagBg.setLayoutParams(lp);
        }

        ImageLoaderUtil.getInstance().displayImage(model.getCover().getL().getUrl(), ivCourseTagBg);
    }

    @Override
    public void actionBarVisibility(boolean visibility) {

        // In id mode tagName is null, so the title stays empty even when shown.
        if (visibility){
            if (XTextUtil.isEmpty(tagName)){
                getSupportActionBar().setTitle("");
            }else {
                getSupportActionBar().setTitle(tagName);
            }
        }else {
            getSupportActionBar().setTitle("");
        }
    }

    /**
     * Position parity picks the column in the two-column grid: even positions (left column) get
     * dp12 outside and dp6 inside, odd ones the reverse. Two facing dp6 insets make a dp12 gap,
     * matching the outer edges. Every item gets a dp12 bottom gap.
     */
    private class CourseTagDecoration extends RecyclerView.ItemDecoration {

        private int dp6 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp6);
        private int dp12 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);

        public CourseTagDecoration() {
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);

            outRect.bottom =dp12;

            if(position % 2 != 0){
                outRect.left = dp6;
                outRect.right =dp12;
            }else {
                outRect.left = dp12;
                outRect.right =dp6;
            }

        }
    }
}
