/*
 * Binds each CourseModel to a course_home_item row. It shows a new badge when TimeUtil reports the
 * creation time within 24 hours, loads the M cover image with GrayBgOptions, and sets the title.
 */
package com.cytevan.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.business_center.utils.TimeUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;

import java.util.List;

public class CourseColumnTagAdapter extends BaseRecyclerAdapter<CourseModel> {


    public CourseColumnTagAdapter(Context context, List<CourseModel> list) {
        super(context, list, R.layout.course_home_item);
    }

    @Override

    public void convert(View convertView, CourseModel item, int position) {

        final ImageView ivImage = ViewHolder.get(convertView, R.id.iv_image);
        final ImageView ivTodayNew = ViewHolder.get(convertView, R.id.iv_today_new);
        final TextView ivIndexCourseTagText = ViewHolder.get(convertView, R.id.iv_indexcoursetag_text);
        // Both branches set visibility, so a reused row never keeps the badge from an earlier
        // item; create_time is cast to long before the check.
        if (TimeUtil.isWithin24((long) item.getCreate_time())) {
            ivTodayNew.setVisibility(View.VISIBLE);
        } else {
            ivTodayNew.setVisibility(View.GONE);
        }
        // The front cover or its M image may be null.
        if (item.getFront_cover() != null && item.getFront_cover().getM() != null) {
            ImageLoaderUtil.getInstance().displayImage(item.getFront_cover().getM().getUrl(), ivImage,DisplayImageOptionsUtils.GrayBgOptions);
        } else {
            // Clearing the drawable stops a reused row from showing an earlier course's cover when
            // this item has none.
            ivImage.setImageDrawable(null);
        }
        ivIndexCourseTagText.setText(item.getTitle());
    }
}
