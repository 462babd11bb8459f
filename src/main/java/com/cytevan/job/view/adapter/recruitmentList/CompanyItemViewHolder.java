/*
 * Binds a company card in the recruitment list: bindData shows or hides the ornament, fills the
 * company block with its chat and detail buttons, and shows up to two of the company's jobs.
 * showTimeType is stored from the bind data before fillCompanyInfo reads it, so that assignment
 * must come first. The context is cast to Activity when the card or detail button opens the
 * company screen. A bind without an item or company only clears the card's click listener.
 */
package com.cytevan.job.view.adapter.recruitmentList;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.models.job.JobModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.widgets.AutoWrapLayout;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.job.R;
import com.cytevan.job.utils.XDialogUtil;
import com.cytevan.job.view.activity.CompanyDetailActivity;
import com.cytevan.job.view.view.OnItemChattingClickListener;
import com.cytevan.job.view.view.SimpleCompanyInfoView;

import java.util.List;

/**
 * description：招聘列表-SHOP ItemView ViewHolder
 */
public class CompanyItemViewHolder extends AbstractRecruitmentItemViewHolder {
    private static final int TAG_TEXT_SIZE = 12;
    /**
     * Upper bound on job slots in the card; jobs past the second are not shown.
     */
    private static final int JOB_COUNT_TWO = 2;
    /**
     * A job experience equal to this value, ignoring case, is shown as "不限经验" instead of as is.
     */
    private static final String JOB_EXPERIENCE_LIMITLESS = "不限";
    private static final String JOB_FULL_TIME = "全职";
    private OnItemChattingClickListener<RecruitmentListDataItem> chattingListener;
    /**
     * Written by bindData from ItemBindData on every bind and read by fillCompanyInfo in the same
     * call.
     */
    private int showTimeType;

    public static CompanyItemViewHolder build(ItemCreateParams createParams) {
        View parentView = LayoutInflater.from(createParams.context).inflate(R.layout.layout_item_company, createParams.parent, false);
        // The layout is inflated with attachToRoot false; the listener from ItemCreateParams
        // becomes the chat button's target.
        CompanyItemViewHolder companyItemViewHolder = new CompanyItemViewHolder(createParams.context, parentView, createParams.viewType);
        companyItemViewHolder.setOnItemChattingClickListener(createParams.listener);
        return companyItemViewHolder;
    }

    private Context context;

    public CompanyItemViewHolder(Context context, View itemView, int viewType) {
        super(itemView);
        this.context = context;
    }

    @Override
    void bindData(final ItemBindData itemBindData) {
        if (itemBindData.item != null && itemBindData.item.getCompany() != null) {
            final CompanyModel company = itemBindData.item.getCompany();
            // Must be stored before fillCompanyInfo runs, since that method reads the field to set
            // up the company view.
            this.showTimeType = itemBindData.showTimeType;
            showOrnamentImage(itemView, company);
            fillCompanyInfo(itemView, itemBindData.item);
            fillJobListInfo(itemView, company.getJobs());
            // Reset on every bind so a reused card opens its current company; an empty company id
            // makes the tap do nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    String id = company.getCompany_id();
                    if (!XTextUtil.isEmpty(id)) {
                        EventStatisticsUtil.onUMEvent("clickCompanyCardOnJobCenterPage");
                        CompanyDetailActivity.goActivity((Activity) context, id);
                    }
                }
            });
        } else {
            itemView.setOnClickListener(null);
        }
    }

    private void fillCompanyInfo(View itemView, final RecruitmentListDataItem item) {
        final CompanyModel company = item.getCompany();
        TextView tv_chatting = (TextView) XViewUtil.findById(itemView, R.id.tv_chatting);
        tv_chatting.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The chat listener runs only when the suspected-user check returns false; when it
                // returns true the tap stops there.
                if (!XDialogUtil.showSuspectedUserTipDialogIfNeed(context, context.getResources().getString(R.string.suspected_chat_text), true)) {
                    if (chattingListener != null) {
                        chattingListener.toChatting(item);
                    }
                }
            }
        });

        XViewUtil.findById(itemView, R.id.tv_company_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                EventStatisticsUtil.onUMEvent("clickCompanyDetailBtnOnJobCenterPage");
                CompanyDetailActivity.goActivity((Activity) context, company.getCompany_id());
            }
        });

        SimpleCompanyInfoView v_company = (SimpleCompanyInfoView) XViewUtil.findById(itemView, R.id.v_company);
        // Only 1 is passed through; 0 and any other value become 0. For example a showTimeType of
        // 5 sets type 0.
        switch (showTimeType) {
            case 0:
            default:
                v_company.setShowTimeType(0);
                break;
            case 1:
                v_company.setShowTimeType(1);
                break;
        }
        // The time type is set before refreshUI so the refresh uses it.
        v_company.refreshUI(company);
        v_company.setEventName("clickCompanyImagesOnJobList");

    }

    private void fillJobListInfo(View itemView, List<JobModel> jobModels) {
        View lyt_first_job = XViewUtil.findById(itemView, R.id.lyt_first_job);
        View lyt_second_job = XViewUtil.findById(itemView, R.id.lyt_second_job);
        // Up to two job slots: one job shows only the first slot, none hides both. For example 3
        // jobs fill both slots and the third is dropped. Visibility is set in each case so a
        // reused card does not keep an old slot.
        if (jobModels.size() >= 1) {
            fillJobInfo(lyt_first_job, jobModels.get(0));
            lyt_first_job.setVisibility(View.VISIBLE);
            if (jobModels.size() >= JOB_COUNT_TWO) {
                fillJobInfo(lyt_second_job, jobModels.get(1));
                lyt_second_job.setVisibility(View.VISIBLE);
            } else {
                lyt_second_job.setVisibility(View.GONE);
            }
        } else {
            lyt_first_job.setVisibility(View.GONE);
            lyt_second_job.setVisibility(View.GONE);
        }
    }

    private void fillJobInfo(View jobView, JobModel job) {
        if (job == null) {
            jobView.setVisibility(View.GONE);
        } else {
            jobView.setVisibility(View.VISIBLE);
            TextView tv_name = (TextView) XViewUtil.findById(jobView, R.id.tv_name);
            TextView tv_salary_range = (TextView) XViewUtil.findById(jobView, R.id.tv_salary_range);
            AutoWrapLayout awl_job_skill_tags = (AutoWrapLayout) XViewUtil.findById(jobView, R.id.awl_job_skill_tags);
            TextView tv_desc = (TextView) XViewUtil.findById(jobView, R.id.tv_desc);
            StringBuilder builder = new StringBuilder();
            // The title is the job name, then experience, then the property unless it is
            // full-time, joined by single spaces.
            builder.append(job.getName());
            // 岗位经验
            if (!XTextUtil.isEmpty(job.getExperience())) {
                if (JOB_EXPERIENCE_LIMITLESS.equalsIgnoreCase(job.getExperience())) {
                    builder.append(" ").append("不限经验");
                } else {
                    builder.append(" ").append(job.getExperience());
                }
            }

            // 岗位类型是否为全职
            if (!XTextUtil.isEmpty(job.getProperty()) && !JOB_FULL_TIME.equalsIgnoreCase(job.getProperty())) {
                builder.append(" ").append(job.getProperty());
            }

            tv_name.setText(builder.toString());
            builder.setLength(0);
            // The builder is cleared and reused for the salary, shown as "min - max", for example
            // "8000 - 12000".
            builder.append(job.getSalary_range().getMin())
                    .append(" - ").append(job.getSalary_range().getMax());
            tv_salary_range.setText(builder.toString());
            builder.setLength(0);
            // Chips are cleared only when there are skills to show; with none, the whole layout is
            // hidden instead.
            if (job.getSkills() == null || job.getSkills().isEmpty()) {
                awl_job_skill_tags.setVisibility(View.GONE);
            } else {
                awl_job_skill_tags.setVisibility(View.VISIBLE);
                awl_job_skill_tags.removeAllViews();
                for (String skill : job.getSkills()) {
                    awl_job_skill_tags.addView(createTagView(context, skill));
                }
            }
            tv_desc.setText(job.getDesc());
        }
    }

    /**
     * Makes a gray chip with 12sp text and dp5_5 by dp2 padding; each skill string is added
     * without checking for empty text.
     */
    private TextView createTagView(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(ActivityCompat.getColor(context, R.color.text_color_808080));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAG_TEXT_SIZE);
        textView.setBackgroundResource(R.color.gray_f3f3f3);
        int left_right_padding = context.getResources().getDimensionPixelOffset(R.dimen.dp5_5);
        int top_bottom_padding = context.getResources().getDimensionPixelOffset(R.dimen.dp2);
        textView.setPadding(left_right_padding, top_bottom_padding, left_right_padding, top_bottom_padding);
        return textView;
    }

    public void setOnItemChattingClickListener(OnItemChattingClickListener<RecruitmentListDataItem> listener) {
        this.chattingListener = listener;
    }

    private void showOrnamentImage(View itemView, CompanyModel company) {
        boolean isShowOrnamentImage = false;
        // A creator recruitment status of 2 hides the ornament even when an ornament URL is set.
        int status = company.getCreator().getRecruitment_related().getStatus();
        if (status == 2) {
            isShowOrnamentImage = true;
        }
        ImageView iv_ornament_image = (ImageView) itemView.findViewById(R.id.iv_ornament_image);
        SimpleCompanyInfoView v_company = (SimpleCompanyInfoView) itemView.findViewById(R.id.v_company);
        // When the ornament is hidden, the company view is told to show its update time, and it is
        // told to hide it when the ornament shows, so the two never appear together.
        if (isShowOrnamentImage || XTextUtil.isEmpty(company.getOrnament_image())) {
            iv_ornament_image.setVisibility(View.GONE);
            v_company.setShowUpdateTime(true);
        } else {
            iv_ornament_image.setVisibility(View.VISIBLE);
            MJBImageLoaderProxy.get().load(company.getOrnament_image(), iv_ornament_image);
            v_company.setShowUpdateTime(false);
        }

    }

    public void setshowTimeType(int type) {
        this.showTimeType = type;
    }
}
