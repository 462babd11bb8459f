/*
 * Fills the topic entries in the combined search results with a thumbnail, a title and summary
 * with the keyword coloured, and the author with a yyyy-MM-dd date. A row click records two
 * statistics events and then opens the topic detail page. mKeyword comes from setKeyword and is
 * read on every convert. mContext is kept so the click can start the activity, which requires the
 * adapter to be built with an Activity context.
 */
package com.cytevan.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.activitys.TopicActivity;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.community.TopicModel;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

/**
 * 综合搜索 帖子项 adapter
 */
public class TopicSearchSliceAdapter extends SimpleAdapter<TopicModel> {

    /**
     * Page name sent with the click page-hit event.
     */
    private final static String PAGE_NAME = "综合搜索结果页";

    public static final String TAG = "TopicSearchSliceAdapter";


    private String mKeyword;
    /**
     * Kept because the click handler casts it to Activity; any other context type fails that cast
     * only when a row is clicked.
     */
    private Context mContext;

    public TopicSearchSliceAdapter(Context context, List<TopicModel> topicList) {
        super(context, topicList, R.layout.search_slice_sub_item_topic);
        this.mContext = context;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    @Override
    public View convert(View v, final TopicModel item, int position) {

        RoundedImageView iv_thumbnail = ViewHolder.get(v, R.id.iv_thumbnail);
        // The cover is loaded with the gray-background display options on every bind, with no
        // check for an empty URL.
        ImageLoaderUtil.getInstance().displayImage(
                item.getFront_cover().getM().getUrl(),
                iv_thumbnail,
                DisplayImageOptionsUtils.GrayBgOptions);

        //标题
        TextView tv_title = ViewHolder.get(v, R.id.tv_title);
        // Colouring is done by XTextUtil.convertKeywordColorSpan with main_color, as a span rather
        // than through HTML markup.
        tv_title.setText(XTextUtil.convertKeywordColorSpan(item.getTitle(), mKeyword, R.color.main_color));

        //概述
        TextView tv_summary = ViewHolder.get(v, R.id.tv_summary);
        tv_summary.setText(XTextUtil.convertKeywordColorSpan(item.getSummary(), mKeyword, R.color.main_color));

        //作者和创建时间
        TextView tv_author_and_create_time = ViewHolder.get(v, R.id.tv_author_and_create_time);
        // Nickname and date are joined by one space; create_time is cast to long and formatted as
        // yyyy-MM-dd.
        tv_author_and_create_time.setText(String.format("%s %s", item.getAuthor().getNickname(), XTimeUtil.getFormatTimeFromTimestamp((long) item.getCreate_time(), "yyyy-MM-dd")));


        // A fresh listener is set on each bind so that a recycled view's click always refers to
        // the item it currently shows.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //统计
                EventStatisticsUtil.onUMEvent("clickResultOnIntegratedSearchResultPage");
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                        .action("点击搜索结果")
                        .actionParam("type", "帖子结果")
                        .build());

                //跳转到话题详情
                TopicActivity.goActivity((Activity) mContext, item.getTopic_id());
            }
        });

        // Returns the same view it was given, now bound.
        return v;
    }

}
