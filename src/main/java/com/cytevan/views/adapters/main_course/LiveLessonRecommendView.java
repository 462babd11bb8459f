/*
 * Shows a header with a title, a subtitle, a "more" link and a horizontally scrolling list of live
 * lessons. Every constructor runs init, which inflates the header layout into this view, finds its
 * children and sets up the RecyclerView with a horizontal layout manager, spacing insets and an
 * adapter built over the lesson list field. updateData must come after init. Each call wires the
 * more link, reloads both title texts from online parameters, then refills the lesson list and
 * notifies the adapter.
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
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.education.view.activity.LiveLessonListActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.cytevan.views.adapters.LiveLessonRecommendAdapter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class LiveLessonRecommendView extends ConstraintLayout implements ICourseIndexHeader<List<LiveLessonModel>> {

    public static final String TAG = "LiveLessonRecommendViewHolder";

    private TextView tvMore;
    private TextView tvRecommendTitle;
    private TextView tvSubTitle;
    /**
     * Set in init and used for the adapter, the layout manager, the online-config lookups and the
     * list activity launch; inflation itself uses getContext().
     */
    private Context mContext;

    /**
     * Never reassigned. init hands this list object to the adapter, and updateData clears and
     * refills it in place.
     */
    private List<LiveLessonModel> liveLessonRecommendData = new ArrayList<>();
    private LiveLessonRecommendAdapter liveLessonRecommendAdapter;

    private boolean needNotifyDataChanged;
    private TextView tvLessonEmptyView;
    private RecyclerView rvLiveLessonRecommend;

    /**
     * All three constructors call init right after super, so the child views exist before any
     * updateData call.
     */
    public LiveLessonRecommendView(Context context) {
        super(context);
        init(context);

    }

    public LiveLessonRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LiveLessonRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void init(Context context) {
        mContext = context;
        // With this view passed as root, the layout's children are attached directly under it, so
        // the lookups below on view find them.
        View view = inflate(getContext(), R.layout.item_live_lesson_recommend_header, this);
        ButterKnife.bind(this, view);
        rvLiveLessonRecommend = (RecyclerView) view.findViewById(R.id.rv_recommend_lessons);
        tvMore = (TextView) view.findViewById(R.id.tv_my_participate_live_lesson);
        tvRecommendTitle = (TextView) view.findViewById(R.id.tv_live_lesson_recommend_title);
        tvLessonEmptyView = (TextView) view.findViewById(R.id.tv_recommend_lessons_empty);
        tvSubTitle = (TextView) view.findViewById(R.id.tv_sub_title);

        liveLessonRecommendAdapter = new LiveLessonRecommendAdapter(mContext,liveLessonRecommendData);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLiveLessonRecommend.setLayoutManager(mLayoutManager);
        // The first item gets a dp12 left inset, and every item gets dp12 above and below and dp9
        // on the right. For example, with three cards the first starts dp12 from the edge,
        // neighbouring cards sit dp9 apart, and dp9 follows the last.
        rvLiveLessonRecommend.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int left = XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);
                int right = XResourcesUtil.getDimensionPixelSize(R.dimen.dp9);
                // A view without an adapter position yields RecyclerView.NO_POSITION (-1) here, so
                // it gets no left inset.
                int position = parent.getChildAdapterPosition(view);
                if(position == 0){
                    outRect.left = left;
                }
                outRect.top = left;
                outRect.bottom = left;
                outRect.right = right;
            }
        });
        rvLiveLessonRecommend.setAdapter(liveLessonRecommendAdapter);
    }

    private void updateOnlineParameters() {
        // Both values are split before either setText, so one malformed value leaves both texts
        // unchanged and the exception is only logged. For example, the default ",名师线上课堂" splits
        // into "" and the text, but "abc" or "abc," gives a single part because split drops
        // trailing empty strings, so [1] throws ArrayIndexOutOfBoundsException.
        try {
            // 在线参数的值以逗号分隔，取第二段作为显示文本
            String title = OnlineConfigUtil.getParams(mContext, "course_navigator_title", ",名师线上课堂").split(",")[1];
            String subTitle = OnlineConfigUtil.getParams(mContext, "course_navigator_sub_title", ",零距离的实时互动课").split(",")[1];
            tvRecommendTitle.setText(title);
            tvSubTitle.setText(subTitle);
        } catch (Exception e) {
            XLogUtil.log().e("updateOnlineParameters error : " + e.getLocalizedMessage());
        }
    }

    @Override
    public void updateData(List<LiveLessonModel> data) {
        // Each call installs a new listener, replacing the one from the previous call. A click
        // records a page-hit event and then opens LiveLessonListActivity.
        tvMore.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页")
                        .action("点击线上课堂更多").build());
                LiveLessonListActivity.goActivity(mContext);
            }
        });

        // The titles are re-read on every data update, so a changed online parameter shows up at
        // the next updateData.
        updateOnlineParameters();

        // A null data throws NullPointerException from addAll after clear, once the listener and
        // titles are already updated. An empty list leaves the RecyclerView with no items.
        liveLessonRecommendData.clear();
        liveLessonRecommendData.addAll(data);
        liveLessonRecommendAdapter.notifyDataSetChanged();

    }
}
