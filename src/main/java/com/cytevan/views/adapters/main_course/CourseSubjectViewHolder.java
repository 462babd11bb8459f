/*
 * RecyclerView holder for a titled, horizontal row of course tags with a "more" link. The private
 * constructor, reached only through create, sets up the list, its spacing, the adapter and the
 * link. It then reads the title texts from online config once. onBindView refills courseTagData,
 * the list the adapter was built with, and redraws. The recycle and destroy hooks are empty
 * because the holder has no auto-scrolling to stop.
 */
package com.cytevan.views.adapters.main_course;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.view.adapters.CourseSubjectAdapter;
import com.cytevan.community.view.adapters.ISectionViewHolder;
import com.cytevan.core.business_center.models.community.CourseTagModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.education.view.activity.WonderfulTutorialsActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

public final class CourseSubjectViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<List<CourseTagModel>> {

    public static final String TAG = "CourseSubjectViewHolder";

    private Context context;
    private CourseSubjectAdapter adapter;

    /**
     * Passed to the adapter at construction and afterwards only cleared and refilled, so the
     * adapter sees the data of every bind.
     */
    private List<CourseTagModel> courseTagData = new ArrayList<>();

    private CourseSubjectViewHolder(View rootView, Context context) {
        super(rootView);
        this.context = context;
        // initRecyclerView runs first so the adapter exists before any bind; both calls look up
        // their views in rootView, the inflated row.
        initRecyclerView(rootView);
        updateOnlineParameters(rootView);
    }

    public static CourseSubjectViewHolder create(Context context, ViewGroup parent) {
        // Inflated without attaching, because the RecyclerView adds rows to the parent itself;
        // parent only supplies the layout params.
        return new CourseSubjectViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course_home_course_subject, parent,false),context);
    }

    @Override
    public void onBindView(View rootView, List<CourseTagModel> data, boolean isForceRefresh) {
        // Every bind refills the list and redraws, whatever isForceRefresh says and even when the
        // tags are unchanged; data must not be null, since addAll(null) throws.
        courseTagData.clear();
        courseTagData.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder rootView) {

    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void onDestroy() {

    }
    private void initRecyclerView(View rootView) {
        RecyclerView rvBanners = (RecyclerView) rootView.findViewById(R.id.rv_banners);

        adapter = new CourseSubjectAdapter(context, courseTagData);
        // Card spacing: top dp12, bottom dp15, left dp12 for the first card (the top value is
        // reused) and dp8 for the rest. A view with no adapter position (-1) also gets dp8, and
        // the right side stays at the base implementation's zero.
        rvBanners.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int top = (int) XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);
                int bottom = (int) XResourcesUtil.getDimensionPixelSize(R.dimen.dp15);
                int rightAndLeft = (int) XResourcesUtil.getDimensionPixelSize(R.dimen.dp8);

                outRect.top = top;
                outRect.bottom = bottom;
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = top;
                }else {
                    outRect.left = rightAndLeft;
                }

            }
        });
        rvBanners.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        rvBanners.setAdapter(adapter);


        TextView tvMore = (TextView) rootView.findViewById(R.id.tv_more);
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Records the tracking event, then opens the tutorials screen with the context
                // given to create.
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页").action("点击专题教学入口查看更多").build());
                WonderfulTutorialsActivity.goActivity(context);
            }
        });

    }

    private void updateOnlineParameters(View rootView){
        try {
            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            TextView tvSubTitle = (TextView) rootView.findViewById(R.id.tv_sub_title);
            String onlineParameters = OnlineConfigUtil.getParams(context, "course_navigator_title", "专题教学");
            // Only the fourth comma-separated field is shown. Fewer than four fields throws, the
            // catch logs it, and both texts keep the layout's text, because neither is set until
            // both values have been read.
            String title = onlineParameters.split(",")[3];


            onlineParameters = OnlineConfigUtil.getParams(context, "course_navigator_sub_title", "专题突破 提升薄弱点");
            String subTitle = onlineParameters.split(",")[3];

            tvTitle.setText(title);
            tvSubTitle.setText(subTitle);

        }catch (Exception e){
            XLogUtil.log().e("updateOnlineParameters error : " + e.getLocalizedMessage());
        }
    }

}
