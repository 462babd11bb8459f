/*
 * Binds CoursesModel rows that each wrap a normal course or an online live lesson. convert skips
 * items that have neither. showVideoCourse uses the normal course when present and hides the
 * online tag; otherwise it uses the online lesson and shows the tag. Both paths set the title and
 * the M cover, or a default colour. columnId is only stored and returned, never used in binding.
 */
package com.cytevan.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.education.CoursesModel;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class CoursesColumnAdapter extends    BaseRecyclerAdapter<CoursesModel> {
    private int columnId;
    public CoursesColumnAdapter(Context context, List<CoursesModel> list) {
        super(context, list, R.layout.item_courses_column);
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    @Override
    public void convert(View view, CoursesModel item, int position) {

        // An item with neither course leaves the row's views exactly as they were.
        if (item.getNormal_course()==null&&item.getOnline_course()==null)
            return;
            showVideoCourse(item,view);



    }

    private void showVideoCourse(CoursesModel item, View view) {
        // The three views are looked up with findViewById on every bind.
        RoundedImageView iv_cover=(RoundedImageView)view.findViewById(R.id.iv_cover);
        TextView tv_online_course_tag=(TextView)view.findViewById(R.id.tv_online_course_tag);
        TextView tv_title=(TextView)view.findViewById(R.id.tv_title);
        // When both courses are set, the normal course wins and the online lesson is ignored.
        if(item.getNormal_course()!=null){
            CourseModel normal_course=item.getNormal_course();
            tv_online_course_tag.setVisibility(View.GONE);
            // An empty title leaves the TextView's existing text in place.
            if(XTextUtil.isNotEmpty(normal_course.getTitle()))
             tv_title.setText(normal_course.getTitle());
            // The cover, its M image and a non-empty URL must all exist before loading. Otherwise
            // the image_default_bg colour is set, so each branch always assigns the cover.
            if(normal_course.getFront_cover()!=null&&normal_course.getFront_cover().getM()!=null&&XTextUtil.isNotEmpty(normal_course.getFront_cover().getM().getUrl()))
                ImageLoaderUtil.getInstance().displayImage(normal_course.getFront_cover().getM().getUrl(), iv_cover, DisplayImageOptionsUtils.GrayBgOptions);
            else
                iv_cover.setImageResource(R.color.image_default_bg);

        }else{
            LiveLessonModel online_course=item.getOnline_course();
            // Reached only with a non-null online course, which the check in convert guarantees.
            tv_online_course_tag.setVisibility(View.VISIBLE);
            if(XTextUtil.isNotEmpty(online_course.getTitle()))
                tv_title.setText(online_course.getTitle());
            if(online_course.getCover()!=null&&online_course.getCover().getM()!=null&&XTextUtil.isNotEmpty(online_course.getCover().getM().getUrl()))
                ImageLoaderUtil.getInstance().displayImage(online_course.getCover().getM().getUrl(), iv_cover, DisplayImageOptionsUtils.GrayBgOptions);
            else
                iv_cover.setImageResource(R.color.image_default_bg);
        }
    }

    public int getColumnId() {
        return columnId;
    }
}
