/*
 * Fills compact course rows for a mixed search results page. Each row shows a cover, a title with
 * the keyword coloured, and an optional author line. Tapping a row sends one analytics event and
 * one page-hit record, then opens the course's detail route. The keyword comes from setKeyword and
 * is applied at bind time.
 */
package com.cytevan.community.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.image.GrayPlaceHolderOption;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class CourseSearchSliceAdapter extends SimpleAdapter<CourseModel> {

    public static final String TAG = "CourseSearchSliceAdapter";

    /**
     * The page name that every click record from this adapter is attached to.
     */
    private static final String PAGE_NAME = "综合搜索结果页";
    /**
     * Kept so that clicks can be cast to Activity for routing. The constructor's context must
     * therefore be an Activity.
     */
    private Context mContext;
    //  关键字
    private String mKeyword;

    public CourseSearchSliceAdapter(Context context, List<CourseModel> dataSet) {
        super(context, dataSet, R.layout.search_slice_sub_item_course);
        mContext = context;
    }

    /**
     * Only stores the value. Already bound rows are not recoloured until they are bound again.
     */
    public void setKeyword(String mKeyword) {
        this.mKeyword = mKeyword;
    }

    @Override
    public View convert(View view, final CourseModel item, int position) {
        RoundedImageView thumb = (RoundedImageView) ViewHolder.get(view, R.id.iv_thumbnail);
        MJBImageLoaderProxy.get().load(thumb, item.getFront_cover().getM().getUrl(), GrayPlaceHolderOption.get());
        TextView tv_course_title = (TextView) ViewHolder.get(view, R.id.tv_course_title);
        // The keyword may be null or empty, in which case colouring depends on
        // XTextUtil.convertKeywordColorSpan. Matches are coloured with main_color.
        tv_course_title.setText(XTextUtil.convertKeywordColorSpan(item.getTitle(), mKeyword, R.color.main_color));
        TextView tv_author = (TextView) ViewHolder.get(view, R.id.tv_author);
        // The author line is only set when a nickname exists. Otherwise the view's text
        // is cleared.
        if (!TextUtils.isEmpty(item.getAuthor().getNickname())) {
            tv_author.setText("作者:" + item.getAuthor().getNickname());
        } else {
            tv_author.setText("");
        }
        // The listener is replaced on every bind, so a recycled row always opens the course it
        // currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //友盟事件
                EventStatisticsUtil.onUMEvent("clickResultOnIntegratedSearchResultPage");
                //页面统计
                UserTrackerModel trackerModel = new UserTrackerModel.Builder(PAGE_NAME)
                        .action("点击搜索结果")
                        .actionParam("type", "教程结果")
                        .build();
                // Both tracking calls run before navigation, so they are recorded even if the
                // route opens a new screen straight away.
                EventStatisticsUtil.onPageHit(trackerModel);
                RouteProxy.goActivity((Activity) mContext, "lorroro://course?id=" + item.getCourse_id());
            }
        });
        return view;
    }
}
