/*
 * Binds a list of CompanyModel to recycler rows that show company info and up to two job previews.
 * The main holder hides both job blocks. Sub view types come from getItemSubViewType, which maps
 * the company's job count to one of two negative constants, and onCreateSubViewHolder shows one or
 * both job blocks to match. Binding sets the company info and click handlers, fills job details
 * for sub rows only, and toggles the ornament image. A chat click reaches the listener set through
 * setOnItemChattingClickListener only when no suspected-user dialog is shown first.
 */
package com.cytevan.job.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.models.job.JobModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.widgets.AutoWrapLayout;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.job.R;
import com.cytevan.job.utils.XDialogUtil;
import com.cytevan.job.view.activity.CompanyDetailActivity;
import com.cytevan.job.view.view.OnItemChattingClickListener;
import com.cytevan.job.view.view.SimpleCompanyInfoView;

import java.util.List;

public class SearchJobsAdapter extends BaseRecyclerAdapter<CompanyModel> {

    /**
     * Sub view type for a company with exactly one job; both constants are negative, so neither
     * collides with 0, which adjustCompanyView treats as the main layout.
     */
    static final int SUB_VIEW_ONLY_ONE_JOB = -80001;
    /**
     * Sub view type for a company with two or more jobs; only the first two are displayed.
     */
    static final int SUB_VIEW_MORE_THEN_ONE_JOB = -80002;

    /**
     * May stay null; the chat click checks it before calling, so rows still bind without a
     * listener.
     */
    private OnItemChattingClickListener<CompanyModel> listener;

    public SearchJobsAdapter(Context context, List<CompanyModel> companyModels) {
        super(context, companyModels, R.layout.layout_item_company);
    }

    @Override
    public RecyclerView.ViewHolder onCreateMainViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = super.onCreateMainViewHolder(parent, viewType);
        // Passing 0 hides both job blocks, because main rows get no job data in convert.
        adjustCompanyView(viewHolder.itemView,0);
        return viewHolder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int subViewType) {
        // Stays null for any sub view type other than the two job constants.
        RecyclerView.ViewHolder viewHolder = null;
        if (subViewType == SUB_VIEW_ONLY_ONE_JOB ||subViewType == SUB_VIEW_MORE_THEN_ONE_JOB)
        {
            View view = getInflater().inflate(R.layout.layout_item_company, parent, false);
            viewHolder = new RecyclerArrayAdapter.MyHolder(view);
            adjustCompanyView(viewHolder.itemView,subViewType);
        }
        return viewHolder;
    }

    /**
     * Type 0 hides both job blocks, SUB_VIEW_ONLY_ONE_JOB shows only the first, and any other
     * value, including SUB_VIEW_MORE_THEN_ONE_JOB, shows both.
     */
    void adjustCompanyView(View view,int subViewType){
        View llFirstJob = XViewUtil.findById(view, R.id.lyt_first_job);
        View llSecondJob = XViewUtil.findById(view, R.id.lyt_second_job);

        if (subViewType == 0) {
            llFirstJob.setVisibility(View.GONE);
            llSecondJob.setVisibility(View.GONE);
        } else if (subViewType == SUB_VIEW_ONLY_ONE_JOB) {
            llFirstJob.setVisibility(View.VISIBLE);
            llSecondJob.setVisibility(View.GONE);
        } else {
            llFirstJob.setVisibility(View.VISIBLE);
            llSecondJob.setVisibility(View.VISIBLE);
        }
    }

    public void showOrnamentImage(View subView,final CompanyModel model){
        // A creator status of 2 counts as an IV user; getCreator() and getRecruitment_related()
        // must be non-null for this chain to work.
        boolean mIsIVUser = model.getCreator().getRecruitment_related().getStatus() == 2;
        final ImageView ornamentImageView = (ImageView) subView.findViewById(R.id.iv_ornament_image);
        SimpleCompanyInfoView simpleCompanyInfoView = (SimpleCompanyInfoView) subView.findViewById(R.id.v_company);
        // Ornament image and update time are mutually exclusive: the image shows only for a non-IV
        // user with a non-empty ornament URL, and the update time is hidden in that case.
        if (!mIsIVUser && !XTextUtil.isEmpty(model.getOrnament_image())) {
            ornamentImageView.setVisibility(View.VISIBLE);
            MJBImageLoaderProxy.get().load(ornamentImageView, model.getOrnament_image());
            simpleCompanyInfoView.setShowUpdateTime(false);
        } else {
            ornamentImageView.setVisibility(View.GONE);
            simpleCompanyInfoView.setShowUpdateTime(true);
        }
    }

    @Override
    public void convert(View convertView, final CompanyModel companyModel, int position) {
        // Main rows fill company info and ornament only; their job blocks were hidden when the
        // holder was created.
        fillCompanyInfo(convertView, companyModel);

        showOrnamentImage(convertView, companyModel);
    }

    @Override
    public void onBindSubViewHolder(View subView, final CompanyModel companyModel, int position) {
        fillCompanyInfo(subView, companyModel);
        // Sub rows also fill job blocks; their job count fixed the sub view type, so the list is
        // non-empty here.
        fillJobInfo(subView, companyModel.getJobs());

        showOrnamentImage(subView, companyModel);
    }

    /**
     * Listeners are set again on every bind and capture companyModel, so a recycled view acts on
     * the company it currently shows.
     */
    void fillCompanyInfo(View subView, final CompanyModel companyModel) {
        //聊天
        TextView tvChatting = (TextView) XViewUtil.findById(subView, R.id.tv_chatting);
        tvChatting.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // When the suspected-user dialog is shown this returns true and the chat action is
                // skipped.
                if (XDialogUtil.showSuspectedUserTipDialogIfNeed(getContext(), getResources().getString(R.string.suspected_chat_text), true))
                    return;
                if (listener != null) {
                    listener.toChatting(companyModel);
                }
            }
        });

        //查看公司详情
        XViewUtil.findById(subView, R.id.tv_company_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                EventStatisticsUtil.onUMEvent("clickCompanyDetailBtnOnJobCenterPage");
                // getContext() must be an Activity, or this cast throws ClassCastException.
                CompanyDetailActivity.goActivity((Activity) getContext(), companyModel.getCompany_id());
            }
        });

        //公司详情信息
        SimpleCompanyInfoView simpleCompanyInfoView = (SimpleCompanyInfoView) XViewUtil.findById(subView, R.id.v_company);
        simpleCompanyInfoView.refreshUI(companyModel);
        simpleCompanyInfoView.setEventName("clickCompanyImagesOnJobList");
    }

    /**
     * Only indexes 0 and 1 are rendered and any further jobs are ignored; jobs must be non-null
     * because size() is called directly.
     */
    void fillJobInfo(View subView, List<JobModel> jobs) {
        if (jobs.size() >= 1) {
            JobModel jobModel1 = jobs.get(0);
            View view1 = XViewUtil.findById(subView, R.id.lyt_first_job);
            fillJobInfo(view1, jobModel1);
        }

        if (jobs.size() >= 2) {
            JobModel jobModel2 = jobs.get(1);
            View view2 = XViewUtil.findById(subView, R.id.lyt_second_job);
            fillJobInfo(view2, jobModel2);
        }
    }

    /**
     * A null job hides its block; otherwise the block is made visible again, which matters for a
     * recycled view that an earlier bind hid.
     */
    private void fillJobInfo(View root, JobModel jobModel) {
        if (jobModel == null) {
            root.setVisibility(View.GONE);
            return;
        } else {
            root.setVisibility(View.VISIBLE);
        }

        TextView tvName = (TextView) XViewUtil.findById(root, R.id.tv_name);
        TextView tvSalaryRange = (TextView) XViewUtil.findById(root, R.id.tv_salary_range);
        AutoWrapLayout awlJobSkillTags = (AutoWrapLayout) XViewUtil.findById(root, R.id.awl_job_skill_tags);
        TextView tvDesc = (TextView) XViewUtil.findById(root, R.id.tv_desc);

        // Title example: name "Java", experience "不限", property "全职" gives "Java 不限经验"; the
        // property is appended only when it differs from "全职".
        StringBuilder stringBuffer = new StringBuilder();
        stringBuffer.append(jobModel.getName());
        if (!XTextUtil.isEmpty(jobModel.getExperience())) {
            if (jobModel.getExperience().equalsIgnoreCase("不限"))
                stringBuffer.append(" ").append("不限经验");
            else
                stringBuffer.append(" ").append(jobModel.getExperience());
        }

        if (!XTextUtil.isEmpty(jobModel.getProperty()) && !jobModel.getProperty().equalsIgnoreCase("全职"))
            stringBuffer.append(" ").append(jobModel.getProperty());
        tvName.setText(stringBuffer.toString());
        // The same builder is reused for the salary text, so it is cleared first.
        stringBuffer.setLength(0);

        // Salary text joins min and max, e.g. 8 and 12 give "8 - 12"; getSalary_range() must be
        // non-null.
        stringBuffer.append(jobModel.getSalary_range().getMin()).append(" - ").append(jobModel.getSalary_range().getMax());
        tvSalaryRange.setText(stringBuffer.toString());
        stringBuffer.setLength(0);

        if (jobModel.getSkills() != null && !jobModel.getSkills().isEmpty()) {
            awlJobSkillTags.setVisibility(View.VISIBLE);
            // Old tags are removed first so a recycled view does not keep the previous job's tags.
            awlJobSkillTags.removeAllViews();
            for (String skill : jobModel.getSkills()) {
                awlJobSkillTags.addView(createTagView(getContext(), skill));
            }
        } else {
            awlJobSkillTags.setVisibility(View.GONE);
        }

        tvDesc.setText(jobModel.getDesc());
    }

    /**
     * Builds a 12sp gray-on-light-gray tag label, padded with the dp5_5 dimension horizontally and
     * dp2 vertically.
     */
    private TextView createTagView(Context context, String skill) {
        TextView tagView = new TextView(context);
        tagView.setText(skill);
        tagView.setTextColor(ActivityCompat.getColor(context, R.color.text_color_808080));
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tagView.setBackgroundResource(R.color.gray_f3f3f3);
        int paddingH = context.getResources().getDimensionPixelOffset(R.dimen.dp5_5);
        int paddingV = context.getResources().getDimensionPixelOffset(R.dimen.dp2);
        tagView.setPadding(paddingH, paddingV, paddingH, paddingV);
        return tagView;
    }

    @Override
    public int getItemSubViewType(int position) {
        // Looks up the company at this position and classifies it with the overload below.
        return getItemSubViewType(getItem(position));
    }

    /**
     * Returns 0 for a null company or a null or empty job list, SUB_VIEW_ONLY_ONE_JOB for one job,
     * and SUB_VIEW_MORE_THEN_ONE_JOB for two or more; e.g. three jobs give -80002.
     */
    public int getItemSubViewType(CompanyModel companyModel) {
        int type = 0;
        if (companyModel != null) {
            if (companyModel.getJobs() != null && !companyModel.getJobs().isEmpty()) {
                if (companyModel.getJobs().size() == 1)
                    type = SUB_VIEW_ONLY_ONE_JOB;
                else
                    type = SUB_VIEW_MORE_THEN_ONE_JOB;
            }
        }
        return type;
    }

    public void setOnItemChattingClickListener(OnItemChattingClickListener<CompanyModel> listener) {
        this.listener = listener;
    }
}
