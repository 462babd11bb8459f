/*
 * Binds one resume into a list card: build inflates the layout and attaches the chat listener,
 * then bindData fills the ornament or update-time badge, the summary line with salary, the pink
 * and orange tag chips, the city and district line, and up to two work images. It also wires
 * clicks on the card and its buttons. The context given to build is kept for making tag views and
 * is cast to Activity whenever a click opens the resume detail or image viewer screen, so it must
 * be an Activity. A bind that gets no item or no resume only clears the card's own click listener.
 */
package com.cytevan.job.view.adapter.activity;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.models.LocationModel;
import com.cytevan.core.business_center.models.TagModel;
import com.cytevan.core.business_center.models.job.ResumeModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.widgets.AutoWrapLayout;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.job.R;
import com.cytevan.job.view.activity.ResumeDetailActivity;
import com.cytevan.job.view.view.OnItemChattingClickListener;

/**
 * description：动态列表-简历 ItemView ViewHolder
 */
public class ResumeItemViewHolder extends AbstractActivityItemViewHolder{
    /**
     * Kept from build; used to create tag views and cast to Activity when a click starts another
     * screen.
     */
    private Context context;
    /**
     * Receives the whole ActivityDataItem when the chat button is tapped; may stay null, in which
     * case the tap does nothing.
     */
    private OnItemChattingClickListener<ActivityDataItem> listener;

    public void setOnItemChattingClickListener(OnItemChattingClickListener<ActivityDataItem> listener){
        this.listener = listener;
    }

    /**
     * The card is inflated with attachToRoot false, so the adapter adds it to the parent itself;
     * the chatting listener comes from the same CreateParams.
     */
    public static ResumeItemViewHolder build(CreateParams createParams){
        View parentView = LayoutInflater.from(createParams.context).inflate(R.layout.layout_item_resume, createParams.parent, false);
        ResumeItemViewHolder resumeItemViewHolder = new ResumeItemViewHolder(createParams.context, parentView, createParams.viewType);
        resumeItemViewHolder.setOnItemChattingClickListener(createParams.chattingListener);
        return resumeItemViewHolder;
    }

    private ResumeItemViewHolder(Context context, View itemView, int viewType) {
        super(itemView);
        this.context = context;
    }

    @Override
    void bindData(final BindParams params) {
        // The resume is required by every fill step below, so nothing is filled unless both the
        // item and its resume are present.
        if (params.item != null && params.item.resume != null){
            showOrnamentImage(params.item.resume);
            fillResume(params.item);
            showImage(params.item.resume);
            // The listener is set again on every bind so a reused card opens the resume it now
            // shows rather than an earlier one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    String id = params.item.resume.getResume_id();
                    // A resume without an id is neither logged nor opened, so the tap does
                    // nothing.
                    if (!XTextUtil.isEmpty(id)){
                        EventStatisticsUtil.onUMEvent("clickResumeCardOnResumeList");
                        ResumeDetailActivity.goActivity((Activity) context,id);
                    }
                }
            });
        }else {
            // Clears any listener left from an earlier bind so an empty card cannot open a stale
            // resume.
            itemView.setOnClickListener(null);
        }
    }

    private void showOrnamentImage(ResumeModel resume){
        boolean isShowOrnamentImage = false;
        // The creator's recruitment status is read first; a status of 2 always hides the ornament,
        // whatever image is set.
        int status = resume.getCreator().getRecruitment_related().getStatus();
        if (status == 2){
            isShowOrnamentImage = true;
        }
        TextView upTime = (TextView) itemView.findViewById(R.id.tv_update_time);
        ImageView ornamentImage = (ImageView) itemView.findViewById(R.id.iv_ornament_image);
        // The ornament and the update time share one spot: either the ornament image is shown and
        // loaded, or it is hidden and the update time is shown instead. A status of 2 or an empty
        // ornament URL both fall to the update-time side.
        if (isShowOrnamentImage || XTextUtil.isEmpty(resume.getOrnament_image())){
            ornamentImage.setVisibility(View.GONE);
            upTime.setVisibility(View.VISIBLE);
        }else{
            ornamentImage.setVisibility(View.VISIBLE);
            upTime.setVisibility(View.GONE);
            MJBImageLoaderProxy.get().load(ornamentImage,resume.getOrnament_image());
        }
    }

    private void fillResume(final ActivityDataItem a){
        // The same tv_update_time view that showOrnamentImage shows or hides is given its text
        // here.
        TextView tv_nam_job_type = (TextView) XViewUtil.findById(itemView,R.id.tv_name);
        TextView tv_update_time = (TextView) XViewUtil.findById(itemView,R.id.tv_update_time);
        TextView tv_salary = (TextView) XViewUtil.findById(itemView,R.id.tv_salary);
        final ResumeModel resume = a.resume;
        // Each part is appended with a trailing space, and the last one is cut off before display.
        // Because the full name is always appended, the builder is never empty when trimmed.
        StringBuilder name_jobType_builder = new StringBuilder();
        //name
        name_jobType_builder.append(resume.getFull_name()).append(" ");
        if (resume.getExpected_job()!=null){
            //job
            name_jobType_builder.append(resume.getExpected_job().getName()).append(" ");
            //salary
            tv_salary.setText(resume.getExpected_job().getSalary());
        } else {
            // Emptied so a reused card does not keep the salary of a resume that did have an
            // expected job.
            tv_salary.setText("");
        }
        //len
        name_jobType_builder.append(resume.getCareer_length()).append(" ");

        //male
        if (resume.is_male()){
            name_jobType_builder.append("男").append(" ");
        }

        //jobType
        if (resume.getExpected_job() != null){
            // The job property is added only when it differs from the full-time value, ignoring
            // case, so full-time jobs add nothing to the line.
            if (!resume.getExpected_job().getProperty().equalsIgnoreCase("全职")){
                name_jobType_builder.append(resume.getExpected_job().getProperty()).append(" ");
            }
        }
        // Drops the final space; for example a builder holding "Li Cook 3 years " is shown as "Li
        // Cook 3 years".
        tv_nam_job_type.setText(name_jobType_builder.substring(0,name_jobType_builder.length()-1));
        //time
        tv_update_time.setText(XTimeUtil.getTimeString(resume.getUpdate_time()));
        //tags
        showTag(resume);
        //address
        showAddress(resume);
        // The chat button passes the whole list item rather than the resume to the listener.
        XViewUtil.findById(itemView,R.id.tv_chart_with_other).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (listener != null){
                    listener.toChatting(a);
                }
            }
        });
        XViewUtil.findById(itemView,R.id.tv_look_resumen).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                EventStatisticsUtil.onUMEvent("clickResumeDetailBtnOnResumeList");
                // Unlike the card click, this button opens the detail screen without first
                // checking that the resume id is empty.
                ResumeDetailActivity.goActivity((Activity) context,resume.getResume_id());
            }
        });
    }

    private void showTag(final ResumeModel resume){
        AutoWrapLayout auto_tags = (AutoWrapLayout) XViewUtil.findById(itemView,R.id.lyt_tags);
        // Old chips are removed first because the layout may still hold chips from a previous
        // bind.
        auto_tags.removeAllViews();
        if(XUtil.isNotEmpty(resume.getTags())){
            for (TagModel tag:resume.getTags()) {
                if(XTextUtil.isNotEmpty(tag.getName())){
                    auto_tags.addView(createTagView(tag.getName()));
                }
            }
        }
        // Skills are added after tags and differ only in their orange background; empty names in
        // either list are skipped.
        if(XUtil.isNotEmpty(resume.getSkills())){
            for (String tag:resume.getSkills()) {
                if(XTextUtil.isNotEmpty(tag)){
                    TextView tagView = createTagView(tag);
                    tagView.setBackgroundResource(R.color.orange_ff8800);
                    auto_tags.addView(tagView);
                }
            }
        }
    }

    /**
     * Builds one chip: white 11sp text on pink with dp5 horizontal and dp2_5 vertical padding;
     * showTag changes the background for skills.
     */
    private TextView createTagView(String text){
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(ActivityCompat.getColor(context,R.color.white));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        textView.setBackgroundResource(R.color.pink_ff5577);
        int left_right_padding = context.getResources().getDimensionPixelOffset(R.dimen.dp5);
        int top_bottom_padding = context.getResources().getDimensionPixelOffset(R.dimen.dp2_5);
        textView.setPadding(left_right_padding,top_bottom_padding,left_right_padding,top_bottom_padding);
        return textView;
    }

    /**
     * Joins city and district with one space and shows an empty string when there is no expected
     * job, no location, or both parts are empty.
     */
    private void showAddress(ResumeModel resume){
        TextView textView = (TextView) XViewUtil.findById(itemView,R.id.tv_address);
        StringBuilder address_builder = new StringBuilder();
        if (resume.getExpected_job()!= null && resume.getExpected_job().getLocation()!=null){
            LocationModel address = resume.getExpected_job().getLocation();
            if(!XTextUtil.isEmpty(address.getCity())){
                address_builder.append(address.getCity()).append(" ");
            }
            if(!XTextUtil.isEmpty(address.getDistrict())){
                address_builder.append(address.getDistrict()).append(" ");
            }
            // Removes the trailing space; city "A" and district "B" give "A B", a city alone gives
            // "A".
            if(address_builder.length()>0){
               address_builder.deleteCharAt(address_builder.length()-1);
            }
        }
        textView.setText(address_builder.toString());
    }

    /**
     * 显示作品图片
     */
    private void showImage(final ResumeModel resume){
        final ImageView iv_first_image = (ImageView) XViewUtil.findById(itemView,R.id.iv_first_image);
        final ImageView iv_second_image = (ImageView) XViewUtil.findById(itemView,R.id.iv_second_image);
        TextView tv_image_number = (TextView) XViewUtil.findById(itemView,R.id.tv_image_number);
        // The two image views open the viewer at index 0 and 1 of the same list from getAllImages.
        iv_first_image.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onUMEvent("clickOpusOnResumeList");
                ImageLookActivity.goActivity((Activity) context,
                        new ImageLookIntent(0,ImageLookActivity.ImageLookType.images,resume.getAllImages()));
            }
        });
        iv_second_image.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onUMEvent("clickOpusOnResumeList");
                ImageLookActivity.goActivity((Activity) context,
                        new ImageLookIntent(1,ImageLookActivity.ImageLookType.images,resume.getAllImages()));
            }
        });
        // The branch resets each view it touches so a reused card looks right. With 0 images the
        // first view is wide and blank; with 1 it is wide and loaded; with 2 or more both are
        // shown and the first is square.
        switch (resume.getAllImages().size()){
            case 0:
                iv_second_image.setVisibility(View.GONE);
                tv_image_number.setVisibility(View.GONE);
                adjustImageRatio(iv_first_image,"2:1");
                // Removes any picture left from an earlier bind before showing the default
                // background.
                iv_first_image.setImageDrawable(null);
                iv_first_image.setBackgroundResource(R.color.image_default_bg);
                break;
            case 1:
                iv_second_image.setVisibility(View.GONE);
                tv_image_number.setVisibility(View.GONE);
                adjustImageRatio(iv_first_image,"2:1");
                MJBImageLoaderProxy.get().load(iv_first_image,resume.getAllImages().get(0).getL().getUrl());
                break;
            // Each URL is read from the image's getL() entry; both views are loaded before the
            // first view's ratio is changed.
            default:
                MJBImageLoaderProxy.get().load(iv_first_image,resume.getAllImages().get(0).getL().getUrl());
                MJBImageLoaderProxy.get().load(iv_second_image,resume.getAllImages().get(1).getL().getUrl());
                adjustImageRatio(iv_first_image,"1:1");
                iv_second_image.setVisibility(View.VISIBLE);
                // The count is shown only above two images; for example 5 images show "5", while
                // exactly 2 hide the counter.
                if(resume.getAllImages().size() > 2){
                    tv_image_number.setVisibility(View.VISIBLE);
                    tv_image_number.setText(String.valueOf(resume.getAllImages().size()));
                } else {
                    tv_image_number.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Sets a ConstraintLayout dimension ratio such as "2:1" or "1:1". The view's layout params
     * must be ConstraintLayout.LayoutParams, or the cast fails.
     */
    private void adjustImageRatio(ImageView imageView,String imageRatio){
        ConstraintLayout.LayoutParams lp_first_image_layout_param = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        lp_first_image_layout_param.dimensionRatio = imageRatio;
        imageView.setLayoutParams(lp_first_image_layout_param);
    }

}
