/*
 * Binds each topic search result row: the cover image, the title and summary with the search
 * keyword highlighted, and the author's nickname with a no-year creation time. setKeyword stores
 * the term that every later convert call reads, so the keyword has to be set before the list is
 * redrawn for the highlight to show.
 */
package com.cytevan.views.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.community.TopicModel;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;

import java.util.List;

public class TopicSearchResultAdapter extends BaseRecyclerAdapter<TopicModel> {

    /**
     * Current search term; when it is null or empty, convert shows plain text with no highlight.
     */
    private String keyword;

    public TopicSearchResultAdapter(Context context, List<TopicModel> dataList) {
        super(context, dataList, R.layout.topic_search_result_adapter_item);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void convert(View view, TopicModel item, int position) {
        ImageView iv_topic_search_result_adapter_item_cover = ViewHolder.get(view, R.id.iv_topic_search_result_adapter_item_cover);

        TextView tv_topic_search_result_adapter_item_title = ViewHolder.get(view, R.id.tv_topic_search_result_adapter_item_title);
        TextView tv_topic_search_result_adapter_item_summary = ViewHolder.get(view, R.id.tv_topic_search_result_adapter_item_summary);
        TextView tv_topic_search_result_adapter_item_time = ViewHolder.get(view, R.id.tv_topic_search_result_adapter_item_time);

        // The keyword and the item text are both HTML-escaped first, so the plain String.replace
        // compares like with like and markup characters in a title are shown as text by
        // Html.fromHtml. Each match is then swapped for the keyword_highlight resource with the
        // escaped keyword filled in. For example, keyword a&b escapes to a&amp;b, and a title
        // containing a&b escapes to the same sequence, so it matches. String.replace is
        // case-sensitive.
        if (!XTextUtil.isEmpty(keyword)) {
            String encodedKeyword = TextUtils.htmlEncode(keyword);
            String highlightStyle = getResources().getString(R.string.keyword_highlight, encodedKeyword);
            tv_topic_search_result_adapter_item_title.setText(Html.fromHtml(TextUtils.htmlEncode(item.getTitle()).replace(encodedKeyword, highlightStyle)));
            tv_topic_search_result_adapter_item_summary.setText(Html.fromHtml(TextUtils.htmlEncode(item.getSummary()).replace(encodedKeyword, highlightStyle)));
        } else {
            // With no keyword the raw text is used; appending "" turns a null title into the text
            // "null" instead of passing null.
            tv_topic_search_result_adapter_item_title.setText(item.getTitle() + "");
            tv_topic_search_result_adapter_item_summary.setText(item.getSummary());
        }

        // The nickname and the time are joined by two spaces; create_time is cast to long before
        // it is formatted without the year.
        tv_topic_search_result_adapter_item_time.setText(item.getAuthor().getNickname() + "  " + XTimeUtil.getTimeStringNoYearFromTimestamp((long) item.getCreate_time()));
        //封面
        if (!XTextUtil.isEmpty(item.getFront_cover().getM().getUrl())) {
            ImageLoaderUtil.getInstance().displayImage(item.getFront_cover().getM().getUrl(),iv_topic_search_result_adapter_item_cover);
        }else{
            iv_topic_search_result_adapter_item_cover.setImageBitmap(null);
        }


    }
}
