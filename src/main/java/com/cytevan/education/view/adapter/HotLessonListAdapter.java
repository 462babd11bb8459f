/*
 * Binds one hot-lesson card on the nearby-school list. It shows the first cover image, a corner
 * tag image, title, target, period and tuition, plus the school's icon, name and city/district. It
 * also sets a click listener that opens LessonDetailActivity for the lesson and sends two
 * statistics events. Apart from an empty image list, nested fields such as tag, school, icon and
 * location are read directly, so the bind expects them all to be present.
 */
package com.cytevan.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.education.LessonModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.MathUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.utils.image.MJBImageRequestBuilder;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.image.CircleOption;
import com.cytevan.core.support.image.GrayPlaceHolderOption;
import com.cytevan.core.support.image.RoundGrayPlaceHolderOption;
import com.cytevan.core.support.image.RoundedCornerOption;
import com.cytevan.core.support.image.glide.transformation.RoundedCornersTransformation;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.education.R;
import com.cytevan.education.view.activity.LessonDetailActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class HotLessonListAdapter extends BaseRecyclerAdapter<LessonModel> {

    public static final String TAG = "HotLessonListAdapter";

    /**
     * Cover corner radius in pixels, converted once from 3dp in the constructor.
     */
    private int imageRadius;

    public HotLessonListAdapter(Context context, List<LessonModel> mDatas) {
        super(context, mDatas, R.layout.item_hot_lesson);
        this.imageRadius = XDensityUtil.dp2px(3.0F);
    }

    @Override
    public void convert(View view, final LessonModel lesson, int position) {
        // 封面图
        ImageView ivImage = (ImageView) view.findViewById(R.id.iv_image);
        // The URL is null when the lesson has no images; otherwise the first element is cast to
        // ImageCollectionModel and its medium-size URL is used. The cover is rounded on all
        // corners, uses CENTER scaling, and has a gray placeholder.
        MJBImageRequestBuilder.newBuilder()
                .imageView(ivImage)
                .url(lesson.getImages().size() == 0 ? null : ((ImageCollectionModel) lesson.getImages().get(0)).getM().getUrl())
                .option(GrayPlaceHolderOption.get())
                .option(new RoundedCornerOption(imageRadius, RoundedCornersTransformation.CornerType.ALL, ImageView.ScaleType.CENTER))
                .load();

        // 角标
        ImageView ivTag = (ImageView) view.findViewById(R.id.iv_tag);
        // The tag image goes through the loader proxy with only a gray placeholder and no
        // rounding.
        MJBImageLoaderProxy.get().load(ivTag, lesson.getTag().getUrl(), GrayPlaceHolderOption.get());

        // 课程名称
        TextView tvLessonName = (TextView) view.findViewById(R.id.tv_lesson_name);
        tvLessonName.setText(lesson.getTitle());

        // 适合--->目标
        TextView tvLessonContent = (TextView) view.findViewById(R.id.tv_lesson_content);
        // The target is shown after a fixed label prefix; a null target would appear as the text
        // "null".
        tvLessonContent.setText("适合：" + lesson.getTarget());

        // 课时
        TextView tvLessonTime = (TextView) view.findViewById(R.id.tv_lesson_time);
        tvLessonTime.setText("课时：" + lesson.getPeriod());

        // 学费
        TextView tvLessonPrice = (TextView) view.findViewById(R.id.tv_lesson_price);
        // Tuition passes through MathUtil.doubleRoundDown before the currency prefix is added; the
        // exact rounding is defined in that helper.
        tvLessonPrice.setText("￥ " + MathUtil.doubleRoundDown(lesson.getTuition()));

        //item跳转
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail page by lesson id first, then sends a page hit with the lesson
                // id as the page parameter and a separate named event; both events fire on every
                // click.
                LessonDetailActivity.goActivity(getContext(), lesson.getId());
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("附近学校热门课程页")
                        .pageParam(lesson.getId())
                        .action("点击课程入口")
                        .isOutpoint("1")
                        .build());
                EventStatisticsUtil.onUMEvent("clickLessonCardOnSchoolListPage");
            }
        });

        // 学校图标
        ImageView ivSchoolIcon = (ImageView) view.findViewById(R.id.iv_school_icon);
        // The school icon is cropped to a circle with a round gray placeholder, so the placeholder
        // matches the final shape.
        MJBImageRequestBuilder.newBuilder()
                .imageView(ivSchoolIcon)
                .url(lesson.getSchool().getIcon().getM().getUrl())
                .option(RoundGrayPlaceHolderOption.get())
                .option(CircleOption.get())
                .load();

        // 学校名称
        TextView tvSchoolName = (TextView) view.findViewById(R.id.tv_school_name);
        tvSchoolName.setText(lesson.getSchool().getName());

        // 学校地址
        TextView tvSchoolAddress = (TextView) view.findViewById(R.id.tv_school_address);
        // City and district come from the location helper, joined by a space.
        tvSchoolAddress.setText(lesson.getSchool().getLocation().getCityAndDistrictBySpace());
    }
}
