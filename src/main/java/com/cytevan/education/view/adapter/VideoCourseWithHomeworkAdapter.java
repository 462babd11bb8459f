/*
 * Renders a list of course-and-homework rows, where each item's integer type picks both the layout
 * and the render routine. getItemSubViewType reads the type from the item, and
 * onCreateSubViewHolder inflates the matching layout. onBindSubViewHolder then routes to one of
 * four render methods, which look views up by id, load cover images and attach click handlers.
 * Every row click goes to the AdapterListener's goDetail, and only the empty-homework row also
 * offers onSubmit.
 */
package com.cytevan.education.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.ReviewModel;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.community.HomeworkModel;
import com.cytevan.core.business_center.utils.XFacesUtil;
import com.cytevan.core.business_center.utils.image.MJBImageRequestBuilder;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.image.GrayPlaceHolderOption;
import com.cytevan.core.support.image.RoundedCornerOption;
import com.cytevan.core.support.image.glide.transformation.RoundedCornersTransformation;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.education.R;
import com.cytevan.education.model.CourseWithSubmittedHomeworkModel;

import java.util.List;

/**
 * Items are CourseWithSubmittedHomeworkModel values whose getType decides which of the four row
 * forms is shown.
 */
public class VideoCourseWithHomeworkAdapter extends BaseRecyclerAdapter<CourseWithSubmittedHomeworkModel>{
    /**
     * May be null; every click handler checks it first, so with no listener a tap does nothing.
     */
    private AdapterListener listener;
    /**
     * Corner radius in pixels for the course cover, converted from 5dp once per adapter instance.
     */
    private int imageRadius = XDensityUtil.dp2px(5);
    /**
     * Smaller 3dp radius, in pixels, used for homework cover images.
     */
    private int imageRadiusDp3 = XDensityUtil.dp2px(3);

    public VideoCourseWithHomeworkAdapter(Context context, List<CourseWithSubmittedHomeworkModel> data, AdapterListener listener) {
        // The default layout handed to the base class is the same one inflated for type 0 rows.
        super(context, data,R.layout.item_course_with_homework);
        this.listener = listener;
    }

    @Override
    public void convert(View convertView, final CourseWithSubmittedHomeworkModel model, int position) {
        // Always draws the course-detail form, whatever the item's type; type-specific binding is
        // done in onBindSubViewHolder.
        renderDetail(convertView,model);
    }

    @Override
    public int getItemSubViewType(int position) {
        // The item's own type is used as the view type, so it must be one of the values handled
        // below or it falls to the base class default.
        return getItem(position).getType();
    }

    // view types: 0 course detail, 1 empty homework, 2 homework needs remark, 3 homework remarked
    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType){
            case 0:
                holder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.item_course_with_homework,parent,false));
                break;
            case 1:
                holder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.item_course_with_homework_empty,parent,false));
                break;
            case 2:
                holder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.item_course_with_homework_remark_needed,parent,false));
                break;
            case 3:
                holder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.item_course_with_homework_remarked,parent,false));
                break;
            default:
                // Unknown types get the base holder, and the switch in onBindSubViewHolder adds no
                // rendering for them.
                holder = super.onCreateSubViewHolder(parent,viewType);
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindSubViewHolder(View itemView, final CourseWithSubmittedHomeworkModel model, int position) {
        // Base binding runs first, then the type-specific renderer fills in the views.
        super.onBindSubViewHolder(itemView, model, position);
        switch (model.getType()){
            case 0:
                renderDetail(itemView,model);
                break;
            case 1:
                renderHomeworkEmpty(itemView,model);
                break;
            case 2:
                renderHomeworkRemarkNeeded(itemView,model);
                break;
            case 3:
                renderHomeworkRemarked(itemView,model);
                break;
        }
    }

    private void renderDetail(View itemView, final CourseWithSubmittedHomeworkModel model){
        View item_frame = ViewHolder.get(itemView,R.id.item_frame);
        ImageView iv_image = ViewHolder.get(itemView,R.id.iv_image);
        TextView tv_course_name = ViewHolder.get(itemView,R.id.tv_course_name);
        TextView tv_course_content = ViewHolder.get(itemView, R.id.tv_course_content);
        TextView tv_course_time = ViewHolder.get(itemView,R.id.tv_course_time);

        // Type 0 items must carry a course detail whose front cover has an M-size image, because
        // each step of the chain below is dereferenced directly.
        final CourseModel courseModel = model.getCourseDetail();

        // The listener is set again on every bind, replacing the one from the previous item when a
        // view is recycled, so a click always reports the current model.
        item_frame.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          @Instrumented
                                          public void onClick(View v) {
                                              VdsAgent.onClick(this, v);
                                              if (listener!=null){
                                                  listener.goDetail(model);
                                              }
                                          }
                                      });


        MJBImageRequestBuilder.newBuilder()
                .imageView(iv_image)
                .url(courseModel.getFront_cover().getM().getUrl())
                .option(GrayPlaceHolderOption.get())
                .option(new RoundedCornerOption(imageRadius, RoundedCornersTransformation.CornerType.ALL, ImageView.ScaleType.CENTER_CROP))
                .load();

        tv_course_name.setText(courseModel.getTitle());
        // Tag and time texts come preformatted from the model, not from the course detail.
        tv_course_content.setText(model.getConcatTag());
        tv_course_time.setText(model.getConcatTime());
    }

    private void renderHomeworkEmpty(View itemView, final CourseWithSubmittedHomeworkModel model){
        Button btn_submit_homework = ViewHolder.get(itemView,R.id.btn_submit_homework);
        View item_frame = ViewHolder.get(itemView,R.id.item_frame);
        item_frame.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (listener!=null) listener.goDetail(model);
            }
        });
        // The submit button has its own listener, so tapping it calls onSubmit instead of the
        // frame's goDetail.
        btn_submit_homework.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (listener!=null) listener.onSubmit(model);
            }
        });
    }

    private void renderHomeworkRemarkNeeded(View itemView, final CourseWithSubmittedHomeworkModel model) {
        View item_frame = ViewHolder.get(itemView,R.id.item_frame);
        ImageView iv_image = ViewHolder.get(itemView,R.id.iv_image);

        item_frame.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener!=null) listener.goDetail(model);
            }
        });

        // Type 2 items need a homework detail with an M-size cover; only the cover and the click
        // handler are bound for this row.
        HomeworkModel homeworkModel = model.getHomeworkDetail();
        MJBImageRequestBuilder.newBuilder()
                .imageView(iv_image)
                .url(homeworkModel.getCover().getM().getUrl())
                .option(GrayPlaceHolderOption.get())
                .option(new RoundedCornerOption(imageRadiusDp3, RoundedCornersTransformation.CornerType.ALL, ImageView.ScaleType.CENTER_CROP))
                .load();

        MJBImageRequestBuilder.newBuilder()
                .imageView(iv_image)
                .url(homeworkModel.getCover().getM().getUrl())
                .option(GrayPlaceHolderOption.get())
                .option(new RoundedCornerOption(imageRadiusDp3, RoundedCornersTransformation.CornerType.ALL, ImageView.ScaleType.CENTER_CROP))
                .load();
    }

    private void renderHomeworkRemarked(View itemView, final CourseWithSubmittedHomeworkModel model){
        View item_frame = ViewHolder.get(itemView,R.id.item_frame);
        ImageView iv_image = ViewHolder.get(itemView,R.id.iv_image);
        TextView tv_remark = ViewHolder.get(itemView,R.id.tv_remark);
        HomeworkModel homeworkModel = model.getHomeworkDetail();

        item_frame.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener!=null) listener.goDetail(model);
            }
        });

        MJBImageRequestBuilder.newBuilder()
                .imageView(iv_image)
                .url(homeworkModel.getCover().getM().getUrl())
                .option(GrayPlaceHolderOption.get())
                .option(new RoundedCornerOption(imageRadiusDp3, RoundedCornersTransformation.CornerType.ALL, ImageView.ScaleType.CENTER_CROP))
                .load();

        // Flower icons are set from the review before the remark text is built.
        renderFlowerRating(itemView,homeworkModel.getReview());

        // The user is read only when a review exists, so a missing review and a missing nickname
        // both end in the empty-text branch.
        UserModel userModel = homeworkModel.getReview() != null ? homeworkModel.getReview().getUser() : null;

        if (userModel != null && userModel.getNickname() != null){
            // Builds the nickname followed by the label in one colour, then the review content in
            // a second colour; for a nickname "Amy" plus the three-character label the prefix is 6
            // characters, so the first span covers 0 to 6.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String nickName = userModel.getNickname();
            String remark = "点评：";
            //动态设置文本
            builder.append(nickName + remark);
            builder.setSpan(
                    new ForegroundColorSpan(XResourcesUtil.getColor(R.color.text_color_333333)),
                    0,
                    (nickName+remark).length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            // The coloured prefix is passed through XFacesUtil.replace with the target view and
            // rewrapped, so later appends and spans work on that result.
            builder = new SpannableStringBuilder(XFacesUtil.replace(builder,tv_remark));
            builder.append(homeworkModel.getReview().getContent());
            // The second span starts at the prefix length computed from the raw strings (6 in the
            // example) and runs to the end, colouring the appended review content.
            builder.setSpan(
                    new ForegroundColorSpan(XResourcesUtil.getColor(R.color.text_color_808080)),
                    nickName.length()+remark.length(),
                    builder.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            tv_remark.setText(builder);
        }else {
            // Clears any remark text left on a recycled row.
            tv_remark.setText("");
        }

    }

    /**
     * Shows one to three flower icons by rating: 2 shows the first two and hides the third, 0 or
     * below hides all, 4 or above shows all three. With a null review no visibility is changed, so
     * the icons keep their current state.
     */
    private void renderFlowerRating(View itemView,ReviewModel reviewModel) {
        if (reviewModel != null){

            ImageView tv_score_first = ViewHolder.get(itemView,R.id.tv_score_first);
            ImageView tv_score_second = ViewHolder.get(itemView,R.id.tv_score_second);
            ImageView tv_score_third = ViewHolder.get(itemView,R.id.tv_score_third);

            int ratingCount = reviewModel.getRating();

            tv_score_first.setVisibility(ratingCount >= 1 ? View.VISIBLE : View.GONE);
            tv_score_second.setVisibility(ratingCount >= 2 ? View.VISIBLE : View.GONE);
            tv_score_third.setVisibility(ratingCount >= 3 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Row-tap callbacks: goDetail receives the tapped item and onSubmit the item whose submit
     * button was pressed.
     */
    public interface AdapterListener{
        void goDetail(CourseWithSubmittedHomeworkModel homeworkModel);
        void onSubmit(CourseWithSubmittedHomeworkModel homeworkModel);
    }

}
