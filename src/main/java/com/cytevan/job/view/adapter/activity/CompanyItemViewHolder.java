/*
 * Binds one company card in a recycler list: a header with company info, up to two job rows, and
 * tap targets for chat, company detail and the whole card. The static build inflates the card and
 * passes in the chat listener from CreateParams. The constructor fixes which job rows show from
 * the view type, and reads from online config how many leading positions stay unmasked. Each
 * bindData call then fills the header, job rows and card tap from the item's CompanyModel. The
 * company info and the salaries share one mask rule: the position is at or past that count and the
 * recruitment identity is 0.
 */
package com.cytevan.job.view.adapter.activity;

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
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.widgets.AutoWrapLayout;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.job.R;
import com.cytevan.job.view.activity.CompanyDetailActivity;
import com.cytevan.job.view.view.OnItemChattingClickListener;
import com.cytevan.job.view.view.SimpleCompanyInfoView;

import java.util.List;
import java.util.regex.Pattern;

public class CompanyItemViewHolder extends AbstractActivityItemViewHolder {

    private static final int ONE_COMPANY = 1;
    private static final int TWO_COMPANY = 2;
    /**
     * Compared case-insensitively with a job's experience; a match is shown with a fixed suffix
     * instead of the raw value.
     */
    private static final String LIMITLESS_EXPERIENCE = "不限";
    /**
     * A job whose property matches this, ignoring case, has no property in its title line.
     */
    private static final String FULL_TIME = "全职";

    private Context context;
    private OnItemChattingClickListener<ActivityDataItem> listener;
    /**
     * Number of leading list positions whose company info and salaries are never masked; at 0,
     * every position is masked whenever the identity check applies.
     */
    private int notMaskCount;

    public void setOnItemChattingClickListener(OnItemChattingClickListener<ActivityDataItem> listener) {
        this.listener = listener;
    }

    /**
     * The adapter calls this factory. The chat listener must come in here, because the constructor
     * is private and bindData only reads the field.
     */
    public static CompanyItemViewHolder build(CreateParams params) {
        View view = LayoutInflater.from(params.context).inflate(R.layout.layout_item_company, params.parent, false);
        CompanyItemViewHolder companyItemViewHolder = new CompanyItemViewHolder(params.context, view, params.viewType);
        companyItemViewHolder.setOnItemChattingClickListener(params.chattingListener);
        return companyItemViewHolder;
    }

    private CompanyItemViewHolder(Context context, View itemView, int viewType) {
        super(itemView);
        this.context = context;
        // Row visibility is set once from the view type. A RecyclerView only reuses a holder for
        // the same view type, so bindData does not repeat this.
        adjustCompanyView(itemView, viewType);
        initMaskPosition();
    }

    /**
     * Reads the config value as a string, with "0" as the default. Only a positive decimal with no
     * leading zero, such as "3", is parsed. "0", "-2", "03" or text leave notMaskCount at its
     * default of 0. With 3, positions 0 to 2 stay unmasked.
     */
    private void initMaskPosition(){
        String notMaskCountStr = OnlineConfigUtil.getParams(context,"company_count_open_for_no_identity","0");
        Pattern pattern = Pattern.compile("^[1-9]\\d*$");
        if (pattern.matcher(notMaskCountStr).matches()) {
            notMaskCount = Integer.parseInt(notMaskCountStr);
        }
        if (notMaskCount <= 0) notMaskCount = 0;
    }

    /**
     * The none-job type hides both rows, the only-one-job type shows just the first, and every
     * other type shows both.
     */
    private void adjustCompanyView(View itemView, int type) {
        View firstJob = XViewUtil.findById(itemView, R.id.lyt_first_job);
        View secondJob = XViewUtil.findById(itemView, R.id.lyt_second_job);
        switch (type) {
            case ActivityDataItem.VIEW_TYPE_COMPANY_NONE_JOB:
                firstJob.setVisibility(View.GONE);
                secondJob.setVisibility(View.GONE);
                break;
            case ActivityDataItem.VIEW_TYPE_COMPANY_ONLY_ONE_JOB:
                firstJob.setVisibility(View.VISIBLE);
                secondJob.setVisibility(View.GONE);
                break;
            default:
                firstJob.setVisibility(View.VISIBLE);
                secondJob.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    void bindData(BindParams params) {
        // Clearing the listener stops a recycled card from opening the company of its previous
        // item; the other views keep whatever they showed from the last bind.
        if (params.item == null || params.item.company == null) {
            itemView.setOnClickListener(null);
            return;
        }

        final CompanyModel company = params.item.company;

        // This runs before fillCompanyInfo, so the update-time flag is set on the company view
        // before refreshUI is called there.
        showOrnamentImage(company);
        fillCompanyInfo(params.item,params.position);
        fillJobInfo(company.getJobs(),params.position);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                String companyID = company.getCompany_id();
                // Taps are ignored when the company id is empty. Otherwise the tap is recorded as
                // a statistics event and the detail screen opens.
                if (!XTextUtil.isEmpty(companyID)) {
                    EventStatisticsUtil.onUMEvent("clickCompanyCardOnJobCenterPage");
                    CompanyDetailActivity.goActivity((Activity) context, companyID);
                }
            }
        });
    }

    /**
     * If the creator's recruitment status equals 2, or no ornament image URL is set, the image is
     * hidden and the company view shows its update time. Otherwise the image loads and the update
     * time is hidden, so the two never show together.
     */
    private void showOrnamentImage(CompanyModel model) {
        boolean isMaternity = model.getCreator().getRecruitment_related().getStatus() == 2;
        SimpleCompanyInfoView simpleCompanyInfoView = (SimpleCompanyInfoView) itemView.findViewById(R.id.v_company);
        ImageView ivOrnamentImage = (ImageView) itemView.findViewById(R.id.iv_ornament_image);
        if (isMaternity || XTextUtil.isEmpty(model.getOrnament_image())) {
            ivOrnamentImage.setVisibility(View.GONE);
            simpleCompanyInfoView.setShowUpdateTime(true);
        } else {
            ivOrnamentImage.setVisibility(View.VISIBLE);
            simpleCompanyInfoView.setShowUpdateTime(false);
            MJBImageLoaderProxy.get().load(ivOrnamentImage, model.getOrnament_image());
        }
    }

    private void fillCompanyInfo(final ActivityDataItem item,final int position) {

        final CompanyModel company = item.company;

        TextView tvChatting = XViewUtil.findById(itemView, R.id.tv_chatting);
        // The chat tap hands the whole ActivityDataItem to the listener set by build; with no
        // listener it does nothing.
        tvChatting.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null)
                    listener.toChatting(item);
            }
        });

        // Unlike the whole-card tap, this button records its event and opens the detail screen
        // without checking for an empty company id.
        XViewUtil.findById(itemView, R.id.tv_company_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                EventStatisticsUtil.onUMEvent("clickCompanyDetailBtnOnJobCenterPage");
                if(context instanceof Activity)CompanyDetailActivity.goActivity((Activity)context,company.getCompany_id());
            }
        });

        SimpleCompanyInfoView simpleCompanyInfoView = (SimpleCompanyInfoView) XViewUtil.findById(itemView, R.id.v_company);
        // position > notMaskCount - 1 is the same as position >= notMaskCount. With notMaskCount 2
        // and identity 0, positions 0 and 1 are unmasked and position 2 onward is masked. Any
        // other identity never masks. Tapping the mask goes to a route through RouteProxy when the
        // context is an Activity.
        if (position>notMaskCount -1 && XRecruitmentIdentityUtil.getRecruitmentIdentity()==0){
            simpleCompanyInfoView.setShowMask(true);
            simpleCompanyInfoView.setClickMaskListener(new SimpleCompanyInfoView.OnClickMaskListener() {
                @Override
                public void onClickMask() {
                    if (context instanceof Activity) RouteProxy.goActivity((Activity) context,"lorroro://create_resume");
                }
            });
        } else {
            simpleCompanyInfoView.setShowMask(false);
        }
        simpleCompanyInfoView.refreshUI(company);
        simpleCompanyInfoView.setEventName("clickCompanyImagesOnJobList");
    }

    /**
     * Fills the first row when there is at least one job and the second when there are at least
     * two; jobs past the second are not shown. A row with no job keeps the visibility
     * adjustCompanyView gave it. Each filled row then gets the same salary mask rule as the
     * header.
     */
    private void fillJobInfo(List<JobModel> jobs,final int position) {
        if (jobs.size() >= 1) {
            JobModel firstJob = jobs.get(0);
            View view = XViewUtil.findById(itemView, R.id.lyt_first_job);
            fillJobInfo(view, firstJob);
            handleSalaryMask(position,view);
        }
        if (jobs.size() >= 2) {
            JobModel secondJob = jobs.get(1);
            View view = XViewUtil.findById(itemView, R.id.lyt_second_job);
            fillJobInfo(view, secondJob);
            handleSalaryMask(position,view);
        }
    }

    /**
     * A null job hides its row. The title line joins the name, the experience and the property
     * with spaces. For name "A", experience "3y" and a property "part" that is not FULL_TIME, it
     * reads "A 3y part". An empty experience or property is skipped.
     */
    private void fillJobInfo(View root, JobModel job) {
        if(job==null) {
            root.setVisibility(View.GONE);
            return ;
        }
        root.setVisibility(View.VISIBLE);
        TextView tvName = XViewUtil.findById(root, R.id.tv_name);
        TextView tvSalary = XViewUtil.findById(root, R.id.tv_salary_range);
        AutoWrapLayout awlJobSkillTags = XViewUtil.findById(root, R.id.awl_job_skill_tags);
        TextView tvDesc = XViewUtil.findById(root, R.id.tv_desc);

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(job.getName());
        if(!XTextUtil.isEmpty(job.getExperience())){
            if(LIMITLESS_EXPERIENCE.equalsIgnoreCase(job.getExperience())){
                stringBuilder.append(" 不限经验");
            }else {
                stringBuilder.append(" ").append(job.getExperience());
            }
        }

        if(!XTextUtil.isEmpty(job.getProperty()) && !FULL_TIME.equalsIgnoreCase(job.getProperty())){
            stringBuilder.append(" ").append(job.getProperty());
        }
        tvName.setText(stringBuilder.toString());

        // The builder is reset so it can be reused for the salary, which reads "min - max"; for
        // example, 5000 and 8000 give "5000 - 8000".
        stringBuilder.setLength(0);
        stringBuilder.append(job.getSalary_range().getMin()).append(" - ").append(job.getSalary_range().getMax());
        tvSalary.setText(stringBuilder.toString());

        if(job.getSkills() == null || job.getSkills().isEmpty()){
            awlJobSkillTags.setVisibility(View.GONE);
        }else{
            awlJobSkillTags.setVisibility(View.VISIBLE);
            // Old tags are removed first because the row view is reused across binds. A null or
            // empty skills list hides the tag area instead.
            awlJobSkillTags.removeAllViews();
            for(String tag : job.getSkills()){
                awlJobSkillTags.addView(createTagView(context,tag));
            }
        }
        tvDesc.setText(job.getDesc());
    }

    /**
     * Builds a plain tag chip: 12sp text on a colored background, with horizontal and vertical
     * padding taken from dimension resources.
     */
    private TextView createTagView(Context context,String text){
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(ActivityCompat.getColor(context,R.color.text_color_808080));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        textView.setBackgroundResource(R.color.gray_f3f3f3);
        int paddingH = context.getResources().getDimensionPixelOffset(R.dimen.dp5_5);
        int paddingV = context.getResources().getDimensionPixelOffset(R.dimen.dp2);
        textView.setPadding(paddingH, paddingV, paddingH, paddingV);
        return textView;
    }

    /**
     * A masked row hides the salary text and shows the mask view, whose tap goes to the same route
     * as the header mask. An unmasked row restores the salary and hides the mask, which undoes an
     * earlier masked bind of the recycled row.
     */
    private void handleSalaryMask(int position,View root){

        boolean needMask = (position>notMaskCount -1 && XRecruitmentIdentityUtil.getRecruitmentIdentity()==0);
        if (needMask){
            View mask = XViewUtil.findById(root,R.id.viewMask);
            TextView tvSalary = XViewUtil.findById(root,R.id.tv_salary_range);
            tvSalary.setVisibility(View.GONE);
            mask.setVisibility(View.VISIBLE);
            mask.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (context instanceof Activity)RouteProxy.goActivity((Activity)context,"lorroro://create_resume");
                }
            });
        }else {
            View mask = XViewUtil.findById(root,R.id.viewMask);
            TextView tvSalary = XViewUtil.findById(root,R.id.tv_salary_range);
            tvSalary.setVisibility(View.VISIBLE);
            mask.setVisibility(View.GONE);
        }
    }
}
