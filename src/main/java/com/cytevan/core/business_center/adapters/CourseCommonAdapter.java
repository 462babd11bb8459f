/*
 * Binds each CoursesModel in a recycler list to a card with a cover image, a title and a tag. When
 * the model has a normal course, the card shows that course's title and front cover and hides the
 * tag. Otherwise it shows the online course's title and cover and shows the tag. Covers load
 * through ImageLoaderUtil with gray-background options when a medium-size URL is present, and fall
 * back to a plain color when it is not.
 */
package com.cytevan.core.business_center.adapters;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.education.CoursesModel;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class CourseCommonAdapter extends BaseRecyclerAdapter<CoursesModel> {
    public CourseCommonAdapter(Context context, List<CoursesModel> datas) {
        super(context, datas, R.layout.item_course_common_unit);
    }

    @Override
    public void convert(View item, CoursesModel data, int position) {
        RoundedImageView ivCover = (RoundedImageView) item.findViewById(R.id.ivCover);
        // The cover is forced into a 16:9 box 150dp wide, using integer math. For example, if
        // 150dp is 300px, the height is 300*9/16 = 168px (168.75 truncated).
        int width = XDensityUtil.dp2px(150);
        int height = width * 9 / 16;
        ivCover.setLayoutParams(new ConstraintLayout.LayoutParams(width, height));
        TextView tvTag = (TextView) item.findViewById(R.id.tvTag);
        TextView tvTitle = (TextView) item.findViewById(R.id.tvTitle);
        // The branch depends only on getNormal_course() being non-null, so whenever it is null the
        // else branch needs getOnline_course() to be set.
        boolean isNormal_course = data.getNormal_course() != null;
        if (isNormal_course) {
            CourseModel courseModel = data.getNormal_course();
            tvTag.setVisibility(View.GONE);
            // Appending "" turns a null title into the text "null" instead of passing null to
            // setText.
            tvTitle.setText(courseModel.getTitle() + "");
            // Each link of the cover chain is checked before the URL is read. A missing cover, a
            // missing M size or an empty URL all fall back to the default color.
            if (courseModel.getFront_cover() != null
                    && courseModel.getFront_cover().getM() != null
                    && XTextUtil.isNotEmpty(courseModel.getFront_cover().getM().getUrl())) {
                ImageLoaderUtil.getInstance().displayImage(courseModel.getFront_cover().getM().getUrl(), ivCover, DisplayImageOptionsUtils.GrayBgOptions);
            } else {
                // Setting the color resource also replaces any image left over from a recycled
                // row.
                ivCover.setImageResource(R.color.image_default_bg);
            }

        } else {
            LiveLessonModel liveLessonModel = data.getOnline_course();
            tvTag.setVisibility(View.VISIBLE);
            tvTitle.setText(liveLessonModel.getTitle() + "");
            if (liveLessonModel.getCover() != null
                    && liveLessonModel.getCover().getM() != null
                    && XTextUtil.isNotEmpty(liveLessonModel.getCover().getM().getUrl())) {
                ImageLoaderUtil.getInstance().displayImage(liveLessonModel.getCover().getM().getUrl(), ivCover, DisplayImageOptionsUtils.GrayBgOptions);
            } else {
                ivCover.setImageResource(R.color.image_default_bg);
            }

        }
    }

}
