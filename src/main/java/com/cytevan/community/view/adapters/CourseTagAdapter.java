/*
 * Binds course rows showing a cover, a title and a "new today" badge. The badge is shown only when
 * the course's creation time falls on the current day according to TimeUtil.isToday, and it is
 * hidden otherwise. Each bind also writes log lines about that check.
 */
package com.cytevan.community.view.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.utils.TimeUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.image.GrayPlaceHolderOption;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class CourseTagAdapter extends BaseRecyclerAdapter<CourseModel> {

    public CourseTagAdapter(Context context, List<CourseModel> list) {
        super(context, list, R.layout.item_course_tag);
    }

    @Override
    public void convert(View convertView, CourseModel item, int i) {
        RoundedImageView iv_cover = (RoundedImageView) ViewHolder.get(convertView, R.id.iv_cover);
        ImageView iv_today_new = (ImageView) ViewHolder.get(convertView, R.id.iv_today_new);
        TextView tv_title = (TextView) ViewHolder.get(convertView, R.id.tv_title);

        MJBImageLoaderProxy.get().load(iv_cover, item.getFront_cover().getM().getUrl(), GrayPlaceHolderOption.get());
        tv_title.setText(item.getTitle());

        // Logs the course id and creation time only for courses created today.
        if (TimeUtil.isToday((long) item.getCreate_time())) {
            XLogUtil.log().i(String.format("id :%s ,TimeUtil.isToday((long) item.getCreate_time()) : %s", item.getCourse_id(), (long) item.getCreate_time()));
        }
        // The same check runs again to set the badge. The result is also logged for every row.
        boolean isToady = TimeUtil.isToday((long) item.getCreate_time());
        XLogUtil.log().i("isToady : " + isToady);
        // GONE rather than leaving the old state, so a recycled row never keeps a badge from an
        // earlier course.
        iv_today_new.setVisibility(isToady ? View.VISIBLE : View.GONE);
    }
}
