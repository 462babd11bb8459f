/*
 * Shows a titled, horizontally scrolling row of course tags, with a "more" link that opens
 * WonderfulTutorialsActivity. Every constructor calls init, which inflates the layout into this
 * view and finds the title texts, the list and the link. init also builds the adapter over
 * courseTags and finally reads the title texts from online config. updateData replaces the tag
 * list in place and tells the adapter to redraw, so it can run any number of times after init.
 */
package com.cytevan.views.adapters.main_course;

import android.content.Context;
import android.graphics.Rect;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.view.adapters.CourseSubjectAdapter;
import com.cytevan.core.business_center.models.community.CourseTagModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.education.view.activity.WonderfulTutorialsActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CourseSubjectView extends ConstraintLayout implements ICourseIndexHeader<List<CourseTagModel>> {

    public static final String TAG = "CourseSubjectViewHolder";
    public static final String PAGE_NAME = "教程首页";

    private Context mContext;

    private RecyclerView rvBanners;
    private TextView tvTitle;
    private TextView tvSubTitle;
    private TextView tvMore;
    /**
     * This same list instance is passed to the adapter in init; updateData only clears and refills
     * it and never replaces it.
     */
    private List<CourseTagModel> courseTags = new ArrayList<>();
    private CourseSubjectAdapter mAdapter;
    private boolean needNotifyDataChanged;

    public CourseSubjectView(Context context) {
        super(context);
        init(context);
    }

    public CourseSubjectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CourseSubjectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }



    @Override
    public void init(Context context) {
        mContext = context;
        View rootView = inflate(getContext(), R.layout.item_course_home_course_subject, this);
        ButterKnife.bind(this, rootView);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvSubTitle = (TextView) rootView.findViewById(R.id.tv_sub_title);
        rvBanners = (RecyclerView) rootView.findViewById(R.id.rv_banners);
        tvMore = (TextView) rootView.findViewById(R.id.tv_more);

        mAdapter = new CourseSubjectAdapter(mContext, courseTags);
        // Spacing for each card: top dp12, bottom dp15, left dp12 for the first card and dp8 for
        // the rest. The right side keeps the zero set by the base implementation.
        rvBanners.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int top = (int) XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);
                int bottom = (int) XResourcesUtil.getDimensionPixelSize(R.dimen.dp15);
                int rightAndLeft = (int) XResourcesUtil.getDimensionPixelSize(R.dimen.dp8);

                outRect.top = top;
                outRect.bottom = bottom;
                // getChildAdapterPosition returns -1 (NO_POSITION) for a view no longer in the
                // adapter, and such a view gets the dp8 left offset.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = top;
                }else {
                    outRect.left = rightAndLeft;
                }

            }
        });
        // Horizontal and not reversed, so position 0, the card with the wider left offset, sits at
        // the left edge.
        rvBanners.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        rvBanners.setAdapter(mAdapter);
        tvMore.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Records the page hit first, then opens the tutorials screen with the view's
                // context.
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("点击专题教学入口查看更多").build());
                WonderfulTutorialsActivity.goActivity(mContext);
            }
        });

        // Must run after the text views are found, because it writes into them.
        updateOnlineParameters();
    }

    private void updateOnlineParameters(){
        try {
            String onlineParameters = OnlineConfigUtil.getParams(mContext, "course_navigator_title", "专题教学");
            // Only the fourth comma-separated field is used. A value with fewer than four fields
            // throws, the catch below logs it, and both texts keep the layout's text. Neither text
            // is set until the subtitle has also been read, so one bad value leaves both
            // unchanged.
            String title = onlineParameters.split(",")[3];


            onlineParameters = OnlineConfigUtil.getParams(mContext, "course_navigator_sub_title", "专题突破 提升薄弱点");
            String subTitle = onlineParameters.split(",")[3];

            tvTitle.setText(title);
            tvSubTitle.setText(subTitle);

        }catch (Exception e){
            XLogUtil.log().e("updateOnlineParameters error : " + e.getLocalizedMessage());
        }
    }

    @Override
    public void updateData(List<CourseTagModel> data) {
        // Clearing and refilling keeps the list instance the adapter was built with; data must not
        // be null, since addAll(null) throws NullPointerException.
        courseTags.clear();
        courseTags.addAll(data);
        mAdapter.notifyDataSetChanged();
    }
}
