/*
 * Section ViewHolder that shows a titled header with a "more" link and a horizontal list of live
 * lessons. It is built only through create or createWithDefinedTitle, which both inflate the same
 * header layout without attaching it. Both constructors run initRecyclerView first. create then
 * fills the titles from online parameters, while createWithDefinedTitle applies the given title
 * and hides the subtitle. onBindView refills the lesson list handed to the adapter, and the item
 * and "more" clicks are forwarded to optional listeners that the owner sets on the holder
 * afterwards.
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
import com.cytevan.community.view.adapters.ISectionViewHolder;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.views.adapters.LiveLessonRecommendAdapter;

import java.util.ArrayList;
import java.util.List;

public final class LiveLessonRecommendViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<List<LiveLessonModel>> {

    public static final String TAG = "LiveLessonRecommendViewHolder";

    /**
     * Used to build the adapter and layout manager and for the online-config lookups.
     */
    private Context context;
    /**
     * Both listeners may stay null. The click handlers read these fields at click time, so a
     * listener set after the holder is created still takes effect, and while a field is null that
     * click does nothing.
     */
    private OnMoreButtonClickedListener onMoreButtonClickedListener;
    private OnTeacherProfileItemClickedListener onTeacherProfileItemClickedListener;

    /**
     * Created once, passed to the adapter in initRecyclerView and refilled by onBindView; never
     * reassigned.
     */
    private List<LiveLessonModel> liveLessons = new ArrayList<>();
    private LiveLessonRecommendAdapter liveLessonRecommendAdapter;

    /**
     * context must be assigned before initRecyclerView, because the adapter and the layout manager
     * are built from it.
     */
    private LiveLessonRecommendViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        initRecyclerView(itemView);
        updateTitleWithOnlineParameters(itemView);
    }

    private LiveLessonRecommendViewHolder(View itemView, Context context, String title, String subTitle) {
        super(itemView);
        this.context = context;
        initRecyclerView(itemView);
        updateTitleWithDefinedString(itemView, title, subTitle);
    }

    /**
     * Inflates against parent for layout params but with attachToRoot false, since RecyclerView
     * attaches item views itself.
     */
    public static LiveLessonRecommendViewHolder create(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_lesson_recommend_header, parent, false);
        return new LiveLessonRecommendViewHolder(view, context);
    }

    // 支持指定标题的创建，子标题会被隐藏
    public static LiveLessonRecommendViewHolder createWithDefinedTitle(Context context, ViewGroup parent, String title, String subTitle) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_lesson_recommend_header, parent, false);
        return new LiveLessonRecommendViewHolder(view, context, title, subTitle);
    }

    @Override
    public void onBindView(View itemView, List<LiveLessonModel> data, boolean forceRefresh) {
        liveLessons.clear();
        liveLessons.addAll(data);
        liveLessonRecommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Wiring happens here, once per holder, rather than in onBindView. Rebinding therefore only
     * swaps list contents and never adds a second decoration or listener.
     */
    private void initRecyclerView(View itemView) {
        RecyclerView recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_recommend_lessons);
        TextView tvMore = (TextView) itemView.findViewById(R.id.tv_my_participate_live_lesson);

        liveLessonRecommendAdapter = new LiveLessonRecommendAdapter(context, liveLessons);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // These are the same insets as in LiveLessonRecommendView: dp12 left on the first
                // item only, dp12 top and bottom, and dp9 right on every item. A view with no
                // adapter position (-1) gets no left inset.
                int left = XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);
                int right = XResourcesUtil.getDimensionPixelSize(R.dimen.dp9);
                int position = parent.getChildAdapterPosition(view);
                if(position == 0){
                    outRect.left = left;
                }
                outRect.top = left;
                outRect.bottom = left;
                outRect.right = right;
            }
        });

        // While no teacher-profile listener is set, item clicks are ignored. Otherwise the adapter
        // item at the clicked position is cast to LiveLessonModel and passed on together with that
        // position.
        liveLessonRecommendAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (null != onTeacherProfileItemClickedListener) {
                    LiveLessonModel lessonModel = (LiveLessonModel) liveLessonRecommendAdapter.getItem(position);
                    onTeacherProfileItemClickedListener.onTeacherProfileItemClicked(lessonModel, position);
                }
            }
        });

        recyclerView.setAdapter(liveLessonRecommendAdapter);

        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (null != onMoreButtonClickedListener) {
                    onMoreButtonClickedListener.onMoreButtonClicked();
                }
            }
        });
    }

    /**
     * The views are looked up inside the try, so a missing view is logged the same way as a
     * malformed value. Both values are split before either is shown, so a value like "abc", which
     * gives one part and makes [1] throw, leaves both texts as inflated. The default ",名师线上课堂"
     * gives "" and the text, and index 1 picks the text.
     */
    private void updateTitleWithOnlineParameters(View itemView) {
        try {
            TextView tvSubTitle = (TextView) itemView.findViewById(R.id.tv_sub_title);
            TextView tvRecommendTitle = (TextView) itemView.findViewById(R.id.tv_live_lesson_recommend_title);

            // 在线参数的值以逗号分隔，取第二段作为显示文本
            String title = OnlineConfigUtil.getParams(context, "course_navigator_title", ",名师线上课堂").split(",")[1];
            String subTitle = OnlineConfigUtil.getParams(context, "course_navigator_sub_title", ",零距离的实时互动课").split(",")[1];
            tvRecommendTitle.setText(title);
            tvSubTitle.setText(subTitle);
        } catch (Exception e) {
            XLogUtil.log().e("updateTitleWithOnlineParameters error : " + e.getLocalizedMessage());
        }
    }

    /**
     * setTextSize(float) uses scaled pixels, so the title becomes 15sp. When XTextUtil.isNotEmpty
     * rejects title, the layout's own title text stays. The subtitle view is set to GONE in every
     * case, so it takes no space in the header.
     */
    private void updateTitleWithDefinedString(View itemView, String title, String subTitle) {
        TextView tvSubTitle = (TextView) itemView.findViewById(R.id.tv_sub_title);
        TextView tvRecommendTitle = (TextView) itemView.findViewById(R.id.tv_live_lesson_recommend_title);
        tvRecommendTitle.setTextSize(15f);
        if (XTextUtil.isNotEmpty(title)) {
            tvRecommendTitle.setText(title);
        }
        tvSubTitle.setVisibility(View.GONE);
    }

    @Override
    public int getViewType() {
        return 0;
    }

    // 更多按钮点击监听器接口
    public interface OnMoreButtonClickedListener {
        void onMoreButtonClicked();
    }

    public void setOnMoreButtonClickedListener(OnMoreButtonClickedListener onMoreButtonClickedListener) {
        this.onMoreButtonClickedListener = onMoreButtonClickedListener;
    }

    // 老师简介项点击监听器接口
    public interface OnTeacherProfileItemClickedListener {
        void onTeacherProfileItemClicked(LiveLessonModel liveLessonModel, int position);
    }

    public void setOnTeacherProfileItemClickedListener(OnTeacherProfileItemClickedListener onTeacherProfileItemClickedListener) {
        this.onTeacherProfileItemClickedListener = onTeacherProfileItemClickedListener;
    }
}
