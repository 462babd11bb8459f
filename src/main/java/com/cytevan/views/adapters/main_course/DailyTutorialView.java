/*
 * Stand-alone ConstraintLayout header that shows daily tutorial courses. Every constructor calls
 * init, which inflates the layout into this view and wires three entry points: the seek-tutorial
 * list, the ranking topic and the more-in-tag page. init also sets up a six-span grid RecyclerView
 * backed by DailyTutorialAdapter over mCourses, and loads the titles from online config once.
 * updateData replaces the contents of mCourses in place and notifies the adapter, so the click
 * handler indexes the same list the adapter was built over. The click handlers cast the stored
 * Context to Activity, so the view must be created with an Activity context.
 */
package com.cytevan.views.adapters.main_course;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.activitys.CourseDetailActivity;
import com.cytevan.community.activitys.SeekOpusTutorialActivity;
import com.cytevan.community.view.adapters.DailyTutorialAdapter;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class DailyTutorialView extends ConstraintLayout implements ICourseIndexHeader<List<CourseModel>>{
    public static final String TAG = "DailyTutorialViewHolder";
    private static final String DAILY_TUTORIAL_TAG = "每日更新";
    /**
     * Never reassigned: updateData changes it in place, so the reference handed to the adapter in
     * init stays the one shown.
     */
    private List<CourseModel> mCourses = new ArrayList<>();
    private DailyTutorialAdapter mDailyTutorialAdapter;
    private RecyclerView rvDailyTutorial;
    private TextView tvDailyTutorialMore;
    private TextView tvTitle;
    private TextView tvSubTitle;
    private ConstraintLayout clSeekTutorial;
    private ConstraintLayout clRedFlower;
    /**
     * Context passed to init; the route and detail click handlers cast it to Activity.
     */
    private Context mContext;

    public DailyTutorialView(Context context) {
        super(context);
        init(context);
    }

    public DailyTutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DailyTutorialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    @Override
    public void init(Context c) {
        this.mContext = c;
        // Inflating with this as the root attaches the layout's views directly under this
        // ConstraintLayout, so the lookups below search v.
        View v = inflate(getContext(), R.layout.item_daily_tutorial,this);
        ButterKnife.bind(this,v);
        tvDailyTutorialMore = (TextView) v.findViewById(R.id.tv_daily_tutorial_more);
        rvDailyTutorial = (RecyclerView) v.findViewById(R.id.rv_daily_tutorial);
        tvTitle = (TextView) v.findViewById(R.id.tv_title);
        tvSubTitle = (TextView) v.findViewById(R.id.tv_sub_title);
        clSeekTutorial = (ConstraintLayout) v.findViewById(R.id.cl_seek_tutorial);
        clRedFlower = (ConstraintLayout) v.findViewById(R.id.cl_red_flower);
        clSeekTutorial.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页").
                        action("点击求教榜入口").
                        build());
                SeekOpusTutorialActivity.goActivity(mContext);}});
        clRedFlower.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页").
                        action("点击小红花排行榜").
                        build());
                RouteProxy.goActivity((Activity) mContext, "lorroro://topic/409903");
            }});

        tvDailyTutorialMore.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onUMEvent("clickMoreDailyUpdatesOnTutorialIndexPage");
                // The route is built by formatting the daily-update tag constant into the tag
                // query parameter, with source fixed at 2.
                RouteProxy.goActivity((Activity) mContext,String.format("lorroro://courses_in_tag?tag=%s&source=2",DAILY_TUTORIAL_TAG));
            }
        });
        mDailyTutorialAdapter = new DailyTutorialAdapter(mContext, mCourses);
        // Six spans let both row shapes fit: two items of 3 spans or three items of 2 spans.
        GridLayoutManager manager = new GridLayoutManager(mContext,6);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions 0 and 1 take 3 of 6 spans, two per row; later items take 2, three per
                // row. With five courses, row one holds 0 and 1 and row two holds 2, 3 and 4.
                if (position < 2){
                    return 3;
                } else {
                    return 2;
                }
            }
        });
        rvDailyTutorial.setLayoutManager(manager);
        rvDailyTutorial.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The pixel sizes are resolved again on every call, once per item laid out.
                int top = XResourcesUtil.getDimensionPixelSize(R.dimen.dp0);
                int top2 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);
                int bottom = XResourcesUtil.getDimensionPixelSize(R.dimen.dp15);
                // Only adapter positions 0 to 4 get offsets; position 5 and beyond, or a view
                // without an adapter position (-1), keep the zero rect set by super.
                switch (parent.getChildAdapterPosition(view)){
                    case 0:
                    case 1:
                        // Top row: the same dp12 gap above and below.
                        outRect.top = top2;
                        outRect.bottom = top2;
                        break;
                    case 2:
                    case 3:
                    case 4:
                        // Second row: no gap above and a larger dp15 gap below.
                        outRect.top = top;
                        outRect.bottom = bottom;
                        break;
                }
            }
        });
        mDailyTutorialAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // This event reports a 1-based position, while the page hit below reports the
                // 0-based one.
                EventStatisticsUtil.onEvent("clickDailyUpdatesItemOnTutorialIndexPage", "position", String.valueOf(position + 1));
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页").
                        action("点击每日更新内容").
                        actionParam("点击位置",String.valueOf(position)).
                        isOutpoint("1").
                        build());
                // The position indexes mCourses directly, which matches the adapter's items only
                // while both read the same list.
                if (mCourses.get(position).isDummyAd()){
                    //点击广告
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页")
                            .action("点击每日更新5位广告")
                            .actionParam("app_route",mCourses.get(position).getApp_route())
                            .build());
                    // An ad entry with an empty route records its events and opens nothing.
                    if (!mCourses.get(position).getApp_route().isEmpty()){
                        RouteProxy.goActivity((Activity) mContext,mCourses.get(position).getApp_route());
                    }
                } else {
                    //点击非广告
                    CourseDetailActivity.goActivity((Activity) mContext, mCourses.get(position).getCourse_id());
                }
            }
        });
        rvDailyTutorial.setAdapter(mDailyTutorialAdapter);
        // Focus is turned off for the inner list, in both normal and touch mode.
        rvDailyTutorial.setFocusable(false);
        rvDailyTutorial.setFocusableInTouchMode(false);
        updateOnlineParameters();
    }

    private void updateOnlineParameters(){
        try {
            // Only the text before the first comma is used, so a config value of "A,B" shows "A".
            // The third argument is passed as the fallback text.
            String mainTitle = OnlineConfigUtil.getParams(mContext, "course_navigator_title", "每日更新").split(",")[0];
            String subTitle = OnlineConfigUtil.getParams(mContext, "course_navigator_sub_title", "海量内容 每日提升新技能").split(",")[0];
            tvTitle.setText(mainTitle);
            tvSubTitle.setText(subTitle);
        } catch (Exception e){
            XLogUtil.log().e("updateOnlineParameters error : " + e.getLocalizedMessage());
        }
    }

    @Override
    public void updateData(List<CourseModel> data) {
        // A null list throws at addAll; an empty list clears the grid.
        mCourses.clear();
        mCourses.addAll(data);
        mDailyTutorialAdapter.notifyDataSetChanged();
    }
}
