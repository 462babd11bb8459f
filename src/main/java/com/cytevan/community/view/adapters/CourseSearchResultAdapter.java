/*
 * Binds course search results into rows that show a cover image, a title and a source line naming
 * the author. The title is plain when no keyword is set; otherwise each exact match of the keyword
 * is highlighted. The keyword is stored through setKeyword and read again on every bind. When the
 * course has tags, the source line also names the first tag, and tapping it opens that tag's
 * course list. Otherwise the click listener is removed, so a recycled row does not keep an earlier
 * handler.
 */
package com.cytevan.community.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.image.GrayPlaceHolderOption;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.List;

public class CourseSearchResultAdapter extends BaseRecyclerAdapter<CourseModel> {

    /**
     * Null or empty means the titles are shown without highlighting.
     */
    private String keyword;

    public CourseSearchResultAdapter(Context context, List<CourseModel> list) {
        super(context, list, R.layout.course_search_result_adapter_item);
    }

    /**
     * Only stores the value. Rows that are already bound keep their old highlighting until they
     * are bound again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void convert(View view, final CourseModel item, int position) {
        ImageView iv_course_search_result_adapter_item_cover = ViewHolder.get(view, R.id.iv_course_search_result_adapter_item_cover);
        TextView tv_course_search_result_adapter_item_title = ViewHolder.get(view, R.id.tv_course_search_result_adapter_item_title);
        TextView tv_course_search_result_adapter_item_source = ViewHolder.get(view, R.id.tv_course_search_result_adapter_item_source);

        // String.replace is literal and case-sensitive, so every exact occurrence is wrapped with
        // the keyword_highlight string, and the HTML-escaped title is then parsed as HTML.
        if (!XTextUtil.isEmpty(keyword)) {
            // The keyword is encoded the same way as the title so the replace can match. For
            // example, "a&b" becomes "a&amp;b", which is exactly how it appears inside the encoded
            // title.
            String encodedKeyword = TextUtils.htmlEncode(keyword);
            // The encoded keyword is the only format argument passed into keyword_highlight.
            String highlightStyle = getResources().getString(R.string.keyword_highlight, encodedKeyword);
            tv_course_search_result_adapter_item_title.setText(Html.fromHtml(TextUtils.htmlEncode(item.getTitle()).replace(encodedKeyword, highlightStyle)));
        } else {
            // String concatenation turns a null title into the text "null" instead of passing null
            // to setText.
            tv_course_search_result_adapter_item_title.setText(item.getTitle() + "");
        }

        if (item.course_tags == null || item.course_tags.size() ==0) {
            String author_nickname = item.getAuthor().getNickname();
            // course_tag gets three arguments: nickname, prefix and tag name. Here the last two
            // are empty, so only the nickname fills in.
            String course_source = getResources().getString(R.string.course_tag, author_nickname + "","", "");
            tv_course_search_result_adapter_item_source.setText(Html.fromHtml(course_source));
            // Clears any handler left on a recycled row that earlier showed a tagged course.
            tv_course_search_result_adapter_item_source.setOnClickListener(null);
        }else {
            String author_nickname = item.getAuthor().getNickname();
            // Only the first tag is used, even when the list holds several.
            String course_source = getResources().getString(R.string.course_tag, author_nickname + "","来自", item.course_tags.get(0).getName());
            tv_course_search_result_adapter_item_source.setText(Html.fromHtml(course_source));
            tv_course_search_result_adapter_item_source.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Assumes the adapter's context is an Activity. The tag name is URI-encoded so
                    // spaces or "&" cannot break the query string.
                    RouteProxy.goActivity((Activity) getContext(), "lorroro://courses_in_tag?tag=" + Uri.encode(item.course_tags.get(0).getName()));
                }
            });
        }

        MJBImageLoaderProxy.get().load(iv_course_search_result_adapter_item_cover, item.getFront_cover().getM().getUrl() , GrayPlaceHolderOption.get());
    }


}
