/*
 * Renders a combined search result list in which each row is a slice of one result kind: photos
 * ("opus"), courses, topics or mall goods, chosen by the model's type string. getItemSubViewType
 * maps that string to a code, and onCreateSubViewHolder inflates the matching layout for it.
 * onBindSubViewHolder then hands the row to one init method. Each init method fills a nested grid
 * or list with its own keyword-aware adapter, writes a "see all" caption and wires the caption
 * area to log a statistics event and open the full result screen for that kind. The keyword from
 * setKeyword is shared by every row and nested adapter, so it must be set before rows are bound
 * for captions and highlighting to show it.
 */
package com.cytevan.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.ShareSearchResultActivity;
import com.melnerix.xmrzr.search.CourseSearchResultActivity;
import com.melnerix.xmrzr.search.TopicSearchResultActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.view.adapters.CourseSearchSliceAdapter;
import com.cytevan.core.business_center.models.search.SearchSliceModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XGridView;
import com.cytevan.core.support.utils.XListView;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.activity.GoodsSearchResultActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class SearchSliceAdapter extends BaseRecyclerAdapter<SearchSliceModel> {
    public static final String TAG = "SearchSliceAdapter";
    /**
     * Page label attached to every statistics event fired from the "see all" clicks in the four
     * init methods.
     */
    private static final String PAGE_NAME = "综合搜索结果页";
    private Context mContext;
    private String mKeyword;

    /**
     * Sub view type codes produced by getItemSubViewType; a type string matching none of them
     * yields 0 instead.
     */
    private static final int ITEM_OPUS = 91;
    private static final int ITEM_COURSE = 92;
    private static final int ITEM_TOPIC = 93;
    private static final int ITEM_MALL_GOODS = 94;

    /**
     * The context is kept so the photo and goods "see all" clicks can cast it to Activity, which
     * requires the adapter to be built with an Activity context.
     */
    public SearchSliceAdapter(Context context, List<SearchSliceModel> data) {
        super(context, data, R.layout.search_slice_item_opus);
        mContext = context;
    }

    public void setKeyword(String keyword) {
        // A keyword that XTextUtil.isEmpty reports as empty is stored as "", so captions and
        // nested adapters get the empty string rather than whatever was passed.
        mKeyword = XTextUtil.isEmpty(keyword) ? "" : keyword;
    }

    /**
     * Does nothing; rows of the four known types are filled in onBindSubViewHolder instead.
     */
    @Override
    public void convert(View view, SearchSliceModel item, int position) {

    }

    @Override
    public int getItemSubViewType(int position) {
        // The literal is compared first in each test, so a null type falls through to 0 instead of
        // throwing; for example "course" gives 92 and "mall_goods" gives 94.
        String type = getItem(position).getType();
        if ("opus".equals(type)) {
            return ITEM_OPUS;
        } else if ("course".equals(type)) {
            return ITEM_COURSE;
        } else if ("topic".equals(type)) {
            return ITEM_TOPIC;
        } else if ("mall_goods".equals(type)) {
            return ITEM_MALL_GOODS;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Each case inflates with attachToRoot false so RecyclerView attaches the view itself, and
        // wraps it in the shared MyHolder that onBindSubViewHolder later receives the view from.
        switch (viewType) {
            case ITEM_COURSE: {
                viewHolder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.search_slice_item_course, parent, false));
            }
            break;
            case ITEM_OPUS: {
                viewHolder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.search_slice_item_opus, parent, false));
            }
            break;
            case ITEM_TOPIC: {
                viewHolder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.search_slice_item_topic, parent, false));
            }
            break;
            case ITEM_MALL_GOODS: {
                viewHolder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.search_slice_item_goods, parent, false));
            }
            break;
        }
        return viewHolder;
    }

    @Override
    public void onBindSubViewHolder(View view, SearchSliceModel item, int position) {
        // Base binding runs first, then the row's view type is read again to choose the init
        // method that fills it.
        super.onBindSubViewHolder(view, item, position);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case ITEM_COURSE: {
                initCourse(view, item, position);
            }
            break;
            case ITEM_OPUS: {
                initOpus(view, item, position);
            }
            break;
            case ITEM_TOPIC: {
                initTopic(view, item, position);
            }
            break;
            case ITEM_MALL_GOODS: {
                initMallGoods(view, item, position);
            }
            break;

        }
    }

    private void initOpus(View itemView, SearchSliceModel model, int position) {
        XLogUtil.log().d("initOpus");
        XGridView xGridView = ViewHolder.get(itemView, R.id.gv_opus_content);
        // A new nested adapter is built on every bind from this model's opus list, so a recycled
        // row never keeps the previous item's photos.
        OpusSearchSliceAdapter adapter = new OpusSearchSliceAdapter(getContext(), model.getOpus());
        adapter.setKeyword(mKeyword);
        xGridView.setAdapter(adapter);
        TextView tvMore = ViewHolder.get(itemView, R.id.tv_opus_more);
        // With a total of 120 and keyword "cat", this reads 查看全部120张"cat"美图, and each occurrence
        // of the keyword is colored with main_color.
        tvMore.setText(XTextUtil.convertKeywordColorSpan(String.format("查看全部%s张\"%s\"美图", model.getTotal(), mKeyword), mKeyword, R.color.main_color));
        ConstraintLayout constraintLayout = ViewHolder.get(itemView, R.id.cl_opus_more);
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // VdsAgent.onClick is called first so the tracking agent records the tap before
                // the statistics event and navigation run.
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                        .action("点击搜索结果查看更多")
                        .actionParam("type", "美图结果")
                        .build());

                // Opens the full photo result screen for the same keyword; the cast needs mContext
                // to be an Activity.
                ShareSearchResultActivity.goActivity((Activity) mContext, mKeyword);
            }
        });
    }

    private void initCourse(View itemView, SearchSliceModel model, int position) {
        XLogUtil.log().d("initCourse");
        XListView lvCourse = ViewHolder.get(itemView, R.id.ll_course_content);
        // Same pattern as initOpus, but courses go into a vertical XListView with
        // CourseSearchSliceAdapter.
        CourseSearchSliceAdapter adapter = new CourseSearchSliceAdapter(getContext(), model.getCourse());
        adapter.setKeyword(mKeyword);
        lvCourse.setAdapter(adapter);

        TextView tvMore = ViewHolder.get(itemView, R.id.tv_course_more);
        // Caption uses 个…教程 instead of 张…美图, so a total of 8 with keyword "cat" gives
        // 查看全部8个"cat"教程.
        tvMore.setText(XTextUtil.convertKeywordColorSpan(String.format("查看全部%s个\"%s\"教程", model.getTotal(), mKeyword), mKeyword, R.color.main_color));

        ConstraintLayout constraintLayout = ViewHolder.get(itemView, R.id.cl_course_more);
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                        .action("点击搜索结果查看更多")
                        .actionParam("type", "教程结果")
                        .build());

                // This launcher takes a plain Context, so no Activity cast is needed here.
                CourseSearchResultActivity.goActivity(mContext, mKeyword);
            }
        });
    }

    private void initTopic(View itemView, SearchSliceModel model, int position) {
        XLogUtil.log().d("initTopic");
        XListView lvCourse = ViewHolder.get(itemView, R.id.lv_topic_content);
        // Topics use a list view like courses, filled from model.getTopic() with a keyword-aware
        // TopicSearchSliceAdapter.
        TopicSearchSliceAdapter adapter = new TopicSearchSliceAdapter(getContext(), model.getTopic());
        adapter.setKeyword(mKeyword);
        lvCourse.setAdapter(adapter);

        TextView tvMore = ViewHolder.get(itemView, R.id.tv_topic_more);
        tvMore.setText(XTextUtil.convertKeywordColorSpan(String.format("查看全部%s个\"%s\"帖子", model.getTotal(), mKeyword), mKeyword, R.color.main_color));
        ConstraintLayout constraintLayout = ViewHolder.get(itemView, R.id.cl_topic_more);
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                        .action("点击搜索结果查看更多")
                        .actionParam("type", "帖子结果")
                        .build());

                // Opens the full topic result screen with a plain Context and the current keyword.
                TopicSearchResultActivity.goActivity(mContext, mKeyword);
            }
        });
    }

    private void initMallGoods(View itemView, SearchSliceModel model, int position) {
        XLogUtil.log().d("initGoods");
        XGridView xGridView = ViewHolder.get(itemView, R.id.gv_goods_content);
        // Goods are laid out in a grid like photos, filled from model.getMall_goods().
        GoodsSearchSliceAdapter adapter = new GoodsSearchSliceAdapter(getContext(), model.getMall_goods());
        adapter.setKeyword(mKeyword);
        xGridView.setAdapter(adapter);

        TextView tvMore = ViewHolder.get(itemView, R.id.tv_goods_more);
        tvMore.setText(XTextUtil.convertKeywordColorSpan(String.format("查看全部%s个\"%s\"商品", model.getTotal(), mKeyword), mKeyword, R.color.main_color));
        ConstraintLayout constraintLayout = ViewHolder.get(itemView, R.id.cl_goods_more);
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                        .action("点击搜索结果查看更多")
                        .actionParam("type", "商品结果")
                        .build());

                // The goods result screen receives an empty string, the keyword twice and null;
                // like the photo click, the cast requires an Activity context.
                GoodsSearchResultActivity.goActivity((Activity)mContext, "", mKeyword, mKeyword, null);
            }
        });
    }

}
