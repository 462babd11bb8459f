/*
 * RecyclerView section holder for the daily tutorial block. create inflates the layout, and the
 * private constructor wires the three entry points, builds the grid and loads the titles from
 * online config. onBindView compares each incoming list with the list from the last refresh, first
 * by size and then by course id at each position, and rebuilds only when they differ or a forced
 * refresh is asked for. changeData refills the adapter and keeps the given list as
 * mDailyTutorialData, which the item click handler then indexes by adapter position.
 */
package com.cytevan.views.adapters.main_course;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnerix.xmrzr.CourseTagActivity;
import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.activitys.CourseDetailActivity;
import com.cytevan.community.activitys.SeekOpusTutorialActivity;
import com.cytevan.community.view.adapters.DailyTutorialAdapter;
import com.cytevan.community.view.adapters.ISectionViewHolder;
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

public final class DailyTutorialViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<List<CourseModel>>{

    public static final String TAG = "DailyTutorialViewHolder";
    private static final String DAILY_TUTORIAL_TAG = "每日更新";
    private static final String RED_FLOWER_LINK = "lorroro://topic/409903";
    /**
     * Starts as an empty list handed to the adapter; changeData later replaces it with the list
     * passed to onBindView, so it holds the caller's reference and not a copy.
     */
    private List<CourseModel> mDailyTutorialData = new ArrayList<>();
    private DailyTutorialAdapter mDailyTutorialAdapter;
    private Context context;
    private RecyclerView rvDailyTutorial;
    private TextView tvTitle;
    private TextView tvSubTitle;
    /**
     * Set only inside onBindView and cleared by changeData, so it is false between binds.
     */
    private boolean needNotifyDataChanged;

    public static DailyTutorialViewHolder create(Context c, ViewGroup v){
        View view = LayoutInflater.from(c).inflate(R.layout.item_daily_tutorial,v,false);
        return  new DailyTutorialViewHolder(view,c);
    }

    /**
     * Private, so instances come from create, which inflates the layout without attaching it.
     */
    private DailyTutorialViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        rvDailyTutorial = (RecyclerView) itemView.findViewById(R.id.rv_daily_tutorial);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        tvSubTitle = (TextView) itemView.findViewById(R.id.tv_sub_title);

        TextView tvDailyTutorialMore = (TextView) itemView.findViewById(R.id.tv_daily_tutorial_more);
        ConstraintLayout clSeekTutorial = (ConstraintLayout) itemView.findViewById(R.id.cl_seek_tutorial);
        ConstraintLayout clRedFlower = (ConstraintLayout) itemView.findViewById(R.id.cl_red_flower);
        clSeekTutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页").
                        action("点击求教榜入口").
                        build());
                SeekOpusTutorialActivity.goActivity(context);}});
        clRedFlower.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页").
                            action("点击小红花排行榜").
                            build());
                RouteProxy.goActivity((Activity) context, RED_FLOWER_LINK);
            }});

        tvDailyTutorialMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onUMEvent("clickMoreDailyUpdatesOnTutorialIndexPage");
                CourseTagActivity.goActivity((Activity) context,DAILY_TUTORIAL_TAG);
            }
        });
        // The adapter must exist before any bind, since every refresh path in onBindView goes
        // through changeData.
        initRecyclerView();
        updateOnlineParameters();

    }

    /**
     * Only the text before the first comma of each config value is used; any exception is logged,
     * and the layout's own titles remain.
     */
    private void updateOnlineParameters(){
        try {
            String mainTitle = OnlineConfigUtil.getParams(context, "course_navigator_title", "每日更新").split(",")[0];
            String subTitle = OnlineConfigUtil.getParams(context, "course_navigator_sub_title", "海量内容 每日提升新技能").split(",")[0];
            tvTitle.setText(mainTitle);
            tvSubTitle.setText(subTitle);
        } catch (Exception e){
            XLogUtil.log().e("updateOnlineParameters error : " + e.getLocalizedMessage());
        }
    }

    @Override
    public void onBindView(View itemView, List<CourseModel> data, boolean isForceRefresh) {
        // Null or empty input is logged and ignored, leaving the previous courses on screen.
        if (context == null || data == null || data.isEmpty()){
            XLogUtil.log().e("onBindView list is null!");
            return;
        }


        //change data
        if (data.size() != mDailyTutorialData.size()){
            // A size change always rebuilds, including the first bind, when the stored list is
            // still empty. Checking size first also keeps the id loop below inside both lists'
            // bounds.
            needNotifyDataChanged = true;
            changeData(data);
            return;
        }

        //若数据内容不一致
        for (int i = 0;i < data.size(); i++){
            // Same size: the first position whose course id differs marks the list as changed. For
            // example, ids [7,8] against stored [7,9] stop at index 1.
            if (!data.get(i).getCourse_id().equals(mDailyTutorialData.get(i).getCourse_id())){
                XLogUtil.log().i("needNotifyDataChanged = true , break~");
                needNotifyDataChanged = true;
                break;
            }
        }

        if (needNotifyDataChanged){
            XLogUtil.log().d("need to change data");
            changeData(data);
            return;
        }

        // Identical ids skip the rebuild unless the caller forces it, so a content change behind
        // unchanged ids shows only on a forced refresh.
        if (isForceRefresh){
            XLogUtil.log().i("isForceRefresh : " + isForceRefresh);
            changeData(data);
        } else {
            XLogUtil.log().d("no need change data");
        }

    }

    private void changeData(List<CourseModel> data){
        // Clearing before addAll leaves the adapter with exactly the new list, not the old items
        // followed by the new.
        mDailyTutorialAdapter.clear();
        mDailyTutorialAdapter.addAll(data);
        mDailyTutorialAdapter.notifyDataSetChanged();
        // Focus is turned off again after each refresh, matching the setup in initRecyclerView.
        rvDailyTutorial.setFocusable(false);
        rvDailyTutorial.setFocusableInTouchMode(false);
        // Later binds compare against this reference. If the caller changes that same list in
        // place, the next bind compares it with itself and finds no difference unless forced.
        mDailyTutorialData = data;
        // Reset here so the flag never carries over into the next bind.
        needNotifyDataChanged = false;
    }



    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onDestroy() {

    }

    private void initRecyclerView(){
        mDailyTutorialAdapter = new DailyTutorialAdapter(context, mDailyTutorialData);
        // Six spans: positions 0 and 1 take 3 each (two per row), later positions take 2 (three
        // per row), so five courses fill a 2 + 3 layout.
        GridLayoutManager manager = new GridLayoutManager(context,6);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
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
                int top = XResourcesUtil.getDimensionPixelSize(R.dimen.dp0);
                int top2 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);
                int bottom = XResourcesUtil.getDimensionPixelSize(R.dimen.dp15);
                // Only positions 0 to 4 receive offsets. The first two get dp12 above and below,
                // and positions 2 to 4 get none above and dp15 below; all others keep super's zero
                // rect.
                switch (parent.getChildAdapterPosition(view)){
                    case 0:
                    case 1:
                        outRect.top = top2;
                        outRect.bottom = top2;
                        break;
                    case 2:
                    case 3:
                    case 4:
                        outRect.top = top;
                        outRect.bottom = bottom;
                        break;
                }
            }
        });
        mDailyTutorialAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The analytics event uses position + 1, while the page hit below uses the raw
                // 0-based position.
                EventStatisticsUtil.onEvent("clickDailyUpdatesItemOnTutorialIndexPage", "position", String.valueOf(position + 1));
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页").
                        action("点击每日更新内容").
                        actionParam("点击位置",String.valueOf(position)).
                        isOutpoint("1").
                        build());
                // The position indexes mDailyTutorialData, the list last given to changeData,
                // which is also the list the adapter was filled from.
                if (mDailyTutorialData.get(position).isDummyAd()){
                    //点击广告
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页")
                            .action("点击每日更新5位广告")
                            .actionParam("app_route",mDailyTutorialData.get(position).getApp_route())
                            .build());
                    // An ad entry with an empty route only records its events.
                    if (!mDailyTutorialData.get(position).getApp_route().isEmpty()){
                        RouteProxy.goActivity((Activity) context,mDailyTutorialData.get(position).getApp_route());
                    }
                } else {
                    //点击非广告
                    CourseDetailActivity.goActivity((Activity) context, mDailyTutorialData.get(position).getCourse_id());
                }
            }
        });
        rvDailyTutorial.setAdapter(mDailyTutorialAdapter);
        // Focus is turned off for the inner list, in both normal and touch mode.
        rvDailyTutorial.setFocusable(false);
        rvDailyTutorial.setFocusableInTouchMode(false);
    }
}
