/*
 * Binds course models into recycler rows: each row loads the course's medium cover into a rounded
 * image, shows the title, and shows a marker image only when the course was created today. The
 * image height is set on every bind to 9/16 of a column width that is computed once per adapter
 * instance and reused by all rows.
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
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class IndexCourseAdapter extends BaseRecyclerAdapter<CourseModel>{
    /**
     * Half the screen width after subtracting three 5dp gaps; for example, a 1080px screen where
     * 5dp is 15px gives (1080 - 45) / 2 = 517.
     */
    int width =  ( XScreenUtil.getScreenWidth() - XDensityUtil.dp2px(5) * 3) / 2;
    public IndexCourseAdapter(Context context, List<CourseModel> slideTopicModels) {
        super(context, slideTopicModels, R.layout.indexcoursetagadapter_item);
    }

    @Override
    public void convert(View view, CourseModel item, int position) {
        RoundedImageView mImageView = ViewHolder.get(view, R.id.iv_indexcoursetag_image);
        // Integer math multiplies before dividing, so a width of 517 gives 517 * 9 / 16 = 4653 /
        // 16 = 290.
        mImageView.getLayoutParams().height = width * 9 / 16;
        TextView textView = ViewHolder.get(view, R.id.iv_indexcoursetag_text);
        MJBImageLoaderProxy.get().load(item.getFront_cover().getM().getUrl(), mImageView);
        textView.setText(item.getTitle());
        if (TimeUtil.isToday((long) item.getCreate_time())){
            XLogUtil.log().i(String.format("id :%s ,TimeUtil.isToday((long) item.getCreate_time()) : %s",item.getCourse_id(), (long) item.getCreate_time()));
        }
        ImageView todayNewImageVIew = ViewHolder.get(view, R.id.iv_today_new);
        boolean toady = TimeUtil.isToday((long) item.getCreate_time());
        XLogUtil.log().i("isToady : " + toady);
        // Visibility is set in both cases because a reused row may still show the marker from an
        // earlier course.
        todayNewImageVIew.setVisibility(toady ? View.VISIBLE : View.GONE);
    }
}
