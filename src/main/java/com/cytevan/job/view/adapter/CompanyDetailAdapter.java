/*
 * Backs a company detail screen with one RecyclerView list made of up to three sections in a fixed
 * order: a company info header, a titled list of that company's jobs, and a titled list of
 * sub-companies. getItemCount and getItemViewType work out section boundaries from the current
 * company and subCompanies. onBindViewHolder subtracts the same counts to turn an adapter position
 * into an index in the jobs or sub-company list, so the counting and typing helpers must stay in
 * step. When masking is turned on and the recruitment identity is 0, salary and company details
 * are hidden behind masks that log a tracking event and route to the create_resume page. Clicks on
 * job and sub-company rows go to the registered OnCompanyClickListener.
 */
package com.cytevan.job.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.models.job.JobModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.widgets.AutoWrapLayout;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.job.R;
import com.cytevan.job.view.view.JobBaseInfoView;
import com.cytevan.job.view.view.SimpleCompanyInfoView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.LinkedHashMap;
import java.util.List;

public class CompanyDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes for the five row kinds. They are distinct from 0, the value RecyclerView's
     * default getItemViewType returns.
     */
    private static final int ITEM_TYPE_JOB_TITLE = 10000;
    private static final int ITEM_TYPE_JOB = 10001;
    private static final int ITEM_TYPE_SUB_COMPANY_TITLE = 10002;
    private static final int ITEM_TYPE_SUB_COMPANY = 10003;
    private static final int ITEM_TYPE_COMPANY_INFO = 10004;
    /**
     * Compared case-insensitively with a job's property, and a matching property is left out of
     * the job title line.
     */
    private static final String FULL_TIME_WORK = "全职";

    private Activity activity;
    /**
     * May be null, and then the adapter produces no company info row and no job rows.
     */
    private CompanyModel company = null;
    /**
     * Must be non-null, because the count and type helpers call isEmpty on it directly.
     */
    private List<CompanyModel> subCompanies;
    /**
     * Masking applies only when this is set and the recruitment identity is 0; both checks are
     * made again at each bind.
     */
    private boolean isNeedMask;
    /**
     * May be null; the click handlers check for null before calling it.
     */
    private OnCompanyClickListener listener;


    public interface OnCompanyClickListener {
        void onSubCompanyClick(String companyId);

        void onJobClick(String jobId);
    }

    public void setOnCompanyClickListener(OnCompanyClickListener listener) {
        this.listener = listener;
    }

    /**
     * Does not notify the RecyclerView, so the caller must refresh the adapter before the new
     * company's rows appear.
     */
    public void setCompany(CompanyModel company) {
        this.company = company;
    }

    /**
     * subCompanies is kept by reference, so later changes to that list change the sub-company
     * section.
     */
    public CompanyDetailAdapter(Activity activity, CompanyModel company, List<CompanyModel> subCompanies) {
        this.activity = activity;
        if (company != null) {
            this.company = company;
        }
        this.subCompanies = subCompanies;
    }

    public void setNeedMask(boolean isNeedMask) {
        this.isNeedMask = isNeedMask;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any unknown type, including the 0 that getItemViewType falls back to, gets a jobs title
        // row.
        switch (viewType) {
            case ITEM_TYPE_COMPANY_INFO:
                viewHolder = onCreateCompanyInfoViewHolder(parent);
                break;
            case ITEM_TYPE_JOB_TITLE:
                viewHolder = onCreateJobTitleViewHolder(parent);
                break;
            case ITEM_TYPE_JOB:
                viewHolder = onCreateJobViewHolder(parent);
                break;
            case ITEM_TYPE_SUB_COMPANY_TITLE:
                viewHolder = onCreateSubCompanyTitleViewHolder(parent);
                break;
            case ITEM_TYPE_SUB_COMPANY:
                viewHolder = onCreateSubCompanyViewHolder(parent);
                break;
            default:
                viewHolder = onCreateJobTitleViewHolder(parent);
                break;

        }
        return viewHolder;
    }

    /**
     * Builds a section header in code: a 10dp separator strip in a light background colour above a
     * bold title with 15dp padding on every side.
     */
    private View createTitleView(Context context, String title) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        View bezierView = new View(context);
        bezierView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDimensionPixelSize(R.dimen.dp10)));
        bezierView.setBackgroundResource(R.color.text_color_F8F8F8);
        layout.addView(bezierView);

        TextView textView = new TextView(context);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = context.getResources().getDimensionPixelOffset(R.dimen.dp15);
        textView.setPadding(padding, padding, padding, padding);
        // The dimension is already converted to pixels, so the size is set in px to avoid scaling
        // it twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp16));
        textView.setTextColor(context.getResources().getColor(R.color.text_color_333333));
        textView.getPaint().setFakeBoldText(true);
        textView.setText(title);

        layout.addView(textView);
        return layout;
    }


    private RecyclerView.ViewHolder onCreateCompanyInfoViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_company_detail_headview, parent, false);
        return new CompanyInfoViewHolder(itemView);
    }

    private RecyclerView.ViewHolder onCreateJobTitleViewHolder(ViewGroup parent) {
        return new TitleViewHolder(createTitleView(parent.getContext(), "招聘"));
    }

    private RecyclerView.ViewHolder onCreateJobViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_simple_job, parent, false);
        return new JobViewHolder(itemView);
    }

    private RecyclerView.ViewHolder onCreateSubCompanyTitleViewHolder(ViewGroup parent) {
        return new TitleViewHolder(createTitleView(parent.getContext(), "分店"));
    }

    private RecyclerView.ViewHolder onCreateSubCompanyViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_berief_company_info, parent, false);
        return new SubCompanyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Title rows need no binding. Each index is the position minus the rows before that
        // section, minus one for the section's title row. With a company, 3 jobs and 2
        // sub-companies, position 3 binds jobs.get(1), and position 7 binds subCompanies.get(7 - 1
        // - 4 - 1) = 1.
        if (holder instanceof CompanyInfoViewHolder) {
            onBindCompanyInfoViewHolder((CompanyInfoViewHolder) holder);
        }
        if (holder instanceof JobViewHolder) {
            onBindJobViewHolder((JobViewHolder) holder, position - getCompanyInfoCount() - 1);
        }
        if (holder instanceof SubCompanyViewHolder) {
            onBindSubCompanyViewHolder((SubCompanyViewHolder) holder, position - getCompanyInfoCount() - getJobsItemCount() - 1);
        }
    }

    private static class CompanyInfoViewHolder extends RecyclerView.ViewHolder {
        private SimpleCompanyInfoView vCompany;
        private JobBaseInfoView companyBaseInfoView;
        private LinearLayout llBusinessZone;
        private TextView tvBusinessZone;
        private LinearLayout llCommercialDistrict;
        private TextView tvCommercialDistrict;
        private LinearLayout llCompanyAddress;
        private TextView tvCompanyAddress;

        CompanyInfoViewHolder(View itemView) {
            super(itemView);
            vCompany = (SimpleCompanyInfoView) itemView.findViewById(R.id.v_company);
            companyBaseInfoView = (JobBaseInfoView) itemView.findViewById(R.id.v_job_base_info);
            llBusinessZone = (LinearLayout) itemView.findViewById(R.id.ll_business_zone);
            tvBusinessZone = (TextView) itemView.findViewById(R.id.tv_business_zone);
            llCommercialDistrict = (LinearLayout) itemView.findViewById(R.id.ll_commercial_district);
            tvCommercialDistrict = (TextView) itemView.findViewById(R.id.tv_commercial_district);
            llCompanyAddress = (LinearLayout) itemView.findViewById(R.id.ll_company_address);
            tvCompanyAddress = (TextView) itemView.findViewById(R.id.tv_company_address);
        }
    }

    private static class TitleViewHolder extends RecyclerView.ViewHolder {

        TitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class JobViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvSalaryRange;
        private TextView tvDesc;
        private AutoWrapLayout awlSkillTag;
        private View viewSalaryMask;

        JobViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvSalaryRange = (TextView) itemView.findViewById(R.id.tv_salary_range);
            tvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
            awlSkillTag = (AutoWrapLayout) itemView.findViewById(R.id.awl_job_skill_tags);
            viewSalaryMask = itemView.findViewById(R.id.viewMask);
        }
    }

    private static class SubCompanyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvJobInfo;
        private TextView tvAddress;
        private ImageView imgCompanyAvatar;

        SubCompanyViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_company_name);
            tvJobInfo = (TextView) itemView.findViewById(R.id.tv_company_info);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_company_address);
            imgCompanyAvatar = (ImageView) itemView.findViewById(R.id.img_company_avatar);
        }
    }

    /**
     * Reads company without a null check, so it runs only when getCompanyInfoItemType returned the
     * info type, which requires a non-null company.
     */
    private void onBindCompanyInfoViewHolder(CompanyInfoViewHolder holder) {
        final Context context = holder.itemView.getContext();

        // The mask's click listener logs the event and then opens the create_resume route.
        if (isNeedMask && XRecruitmentIdentityUtil.getRecruitmentIdentity() == 0) {
            holder.vCompany.setShowMask(true);
            holder.vCompany.setClickMaskListener(new SimpleCompanyInfoView.OnClickMaskListener() {
                @Override
                public void onClickMask() {
                    trackInMask();
                    RouteProxy.goActivity(activity, "lorroro://create_resume");
                }
            });
        } else {
            holder.vCompany.setShowMask(false);
        }
        holder.vCompany.refreshUI(company);
        holder.vCompany.setShowAddress(false);
        holder.vCompany.setShowUpdateTime(false);
        holder.vCompany.setCompanyNameSize(context.getResources().getDimensionPixelSize(R.dimen.sp26));
        holder.vCompany.setEventName("clickCompanyImagesOnCompanyDetailPage");

        // The commercial district row shows the city and district joined by a space.
        String businessZone = spliceAddress(company);
        fillInfoIfNeed(holder.llCommercialDistrict, holder.tvCommercialDistrict, businessZone);


        // The full address joins province, city, district and detail with no separator, and each
        // row is hidden when its text is empty.
        String companyAddress = company.getLocation() != null
                ? company.getLocation().getProvince() + company.getLocation().getCity() + company.getLocation().getDistrict() + company.getLocation().getDetail()
                : "";
        fillInfoIfNeed(holder.llCompanyAddress, holder.tvCompanyAddress, companyAddress);


        String businessTypes = XTextUtil.splice(company.getBusinesses(), " ");
        fillInfoIfNeed(holder.llBusinessZone, holder.tvBusinessZone, businessTypes);


        // A LinkedHashMap keeps insertion order, so the base-info rows always appear in this
        // sequence. Only non-empty fields are added.
        LinkedHashMap<String, String> businessBaseInfoMap = new LinkedHashMap<>();
        if (!XTextUtil.isEmpty(company.getOpening_years())) {
            businessBaseInfoMap.put("开业时长", company.getOpening_years());
        }
        if (!XTextUtil.isEmpty(company.getLocation_type())) {
            businessBaseInfoMap.put("位置类型", company.getLocation_type());
        }
        if (!XTextUtil.isEmpty(company.getStyle())) {
            businessBaseInfoMap.put("店铺定位", company.getStyle());
        }
        // Only the start time is checked. When it is present the row reads start-end, even if the
        // end value is empty.
        if (!XTextUtil.isEmpty(company.getStart_time_string())) {
            businessBaseInfoMap.put("营业时间", String.format("%s-%s", company.getStart_time_string(), company.getEnd_time_string()));
        }
        if (!XTextUtil.isEmpty(company.getArea())) {
            businessBaseInfoMap.put("营业面积", company.getArea());
        }
        if (!XTextUtil.isEmpty(company.getEmployee())) {
            businessBaseInfoMap.put("员工人数", company.getEmployee());
        }

        // If none of the six fields has a value, the whole base info block is hidden.
        if (businessBaseInfoMap.size() > 0) {
            holder.companyBaseInfoView.setVisibility(View.VISIBLE);
            holder.companyBaseInfoView.initJobBaseInfo(businessBaseInfoMap);
            holder.companyBaseInfoView.setTitle("店铺基本信息");
        } else {
            holder.companyBaseInfoView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the row containing textView with the given content, or hides the row when the content
     * is empty.
     */
    private void fillInfoIfNeed(LinearLayout layout, TextView textView, String content) {
        if (!XTextUtil.isEmpty(content)) {
            layout.setVisibility(View.VISIBLE);
            textView.setText(content);
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * position is the index into company.getJobs(), already adjusted by onBindViewHolder.
     */
    private void onBindJobViewHolder(JobViewHolder holder, int position) {
        // One StringBuilder is reused for the title line and the salary text. It is cleared with
        // setLength(0) before each new use.
        StringBuilder sb = new StringBuilder();
        final JobModel model = company.getJobs().get(position);
        sb.append(model.getName());
        if (!XTextUtil.isEmpty(model.getExperience())) {
            sb.append(" ").append(model.getExperience());
        }
        // Title example: name "Cook", experience "1 year", property "part-time" and hiring count 2
        // give "Cook 1 year part-time" followed by the hiring-count text for 2. A count of 0 or
        // below adds nothing.
        if (!XTextUtil.isEmpty(model.getProperty()) && !model.getProperty().equalsIgnoreCase(FULL_TIME_WORK))
            sb.append(" ").append(model.getProperty());
        if (model.getHiring_count() > 0) {
            String hiringCount = String.format("招%s人", model.getHiring_count());
            sb.append(" ").append(hiringCount);
        }
        holder.tvName.setText(sb.toString());

        // When masked, the salary text is hidden and the mask view takes its place. Otherwise the
        // text is "min - max" from the salary range.
        if (isNeedMask && XRecruitmentIdentityUtil.getRecruitmentIdentity() == 0) {
            holder.viewSalaryMask.setVisibility(View.VISIBLE);
            holder.tvSalaryRange.setVisibility(View.GONE);
            holder.viewSalaryMask.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    trackInMask();
                    RouteProxy.goActivity(activity, "lorroro://create_resume");
                }
            });
        } else {
            sb.setLength(0);
            sb.append(model.getSalary_range().getMin()).append(" - ").append(model.getSalary_range().getMax());
            holder.tvSalaryRange.setText(sb.toString());
            holder.tvSalaryRange.setVisibility(View.VISIBLE);
            holder.viewSalaryMask.setVisibility(View.GONE);
        }
        sb.setLength(0);
        if (model.getSkills() != null && !model.getSkills().isEmpty()) {
            holder.awlSkillTag.setVisibility(View.VISIBLE);
            // Holders are recycled, so the old tags are removed first; without this, tags from
            // earlier jobs would pile up.
            holder.awlSkillTag.removeAllViews();
            TextView topTextView;
            for (String string : model.getSkills()) {
                topTextView = createTagView(holder.itemView.getContext(), string);
                holder.awlSkillTag.addView(topTextView);
            }
        } else {
            holder.awlSkillTag.setVisibility(View.GONE);
        }

        holder.tvDesc.setText(model.getDesc());

        // Sets 15dp padding on the left and right and keeps the inflated top and bottom padding.
        holder.itemView.setPadding(XResourcesUtil.getDimensionPixelSize(R.dimen.dp15),
                holder.itemView.getPaddingTop(),
                XResourcesUtil.getDimensionPixelSize(R.dimen.dp15),
                holder.itemView.getPaddingBottom());

        // The id is copied into a final local so the click handler reports the job that was bound
        // here, not a later one.
        final String jobId = model.getJob_id();

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (listener != null) {
                    listener.onJobClick(jobId);
                }
            }
        });
    }

    /**
     * Logs a page hit for the company detail page with the user's job identity, recording a click
     * on the masked content that asks the user to create a resume.
     */
    private void trackInMask() {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("店铺详情页")
                .actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity())
                .action("点击创建简历后可查看")
                .isOutpoint("1")
                .build());
    }

    /**
     * Builds one skill tag: 12sp grey text on a light grey background, with 5.5dp horizontal and
     * 2dp vertical padding.
     */
    private TextView createTagView(Context context, String string) {
        TextView textView = new TextView(context);
        textView.setText(string);
        textView.setTextColor(ActivityCompat.getColor(context, R.color.text_color_808080));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        textView.setBackgroundResource(R.color.gray_f3f3f3);
        int paddingLeft = context.getResources().getDimensionPixelOffset(R.dimen.dp5_5);
        int paddingTop = context.getResources().getDimensionPixelOffset(R.dimen.dp2);
        textView.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
        return textView;
    }

    /**
     * position is the index into subCompanies, already adjusted by onBindViewHolder.
     */
    private void onBindSubCompanyViewHolder(SubCompanyViewHolder holder, int position) {
        final CompanyModel companyModel = subCompanies.get(position);

        holder.tvName.setText(companyModel.getName());
        holder.tvAddress.setText(spliceAddress(companyModel));

        if (companyModel.getJobs() != null && !companyModel.getJobs().isEmpty()) {
            holder.tvJobInfo.setVisibility(View.VISIBLE);
            // Shows the number of jobs followed by the open-positions label, and hides the line
            // when the sub-company has no jobs.
            holder.tvJobInfo.setText(String.format("%s%s", companyModel.getJobs().size(), "个在招职位"));
        } else {
            holder.tvJobInfo.setVisibility(View.GONE);
        }

        // Only the first image's getM() URL is loaded. With no images, the view is cleared.
        if (!XUtil.isEmpty(companyModel.getImages())) {
            MJBImageLoaderProxy.get().load(companyModel.getImages().get(0).getM().getUrl(), holder.imgCompanyAvatar);
        } else {
            holder.imgCompanyAvatar.setImageDrawable(null);
        }
        final String companyId = companyModel.getCompany_id();

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    listener.onSubCompanyClick(companyId);
                }
            }
        });
    }

    /**
     * Joins city and district with a space using XTextUtil.splice. Returns an empty string when
     * there is no location.
     */
    private String spliceAddress(CompanyModel companyModel) {
        return companyModel.getLocation() != null ? XTextUtil.splice(new String[]{companyModel.getLocation().getCity(), companyModel.getLocation().getDistrict()}, " ") : "";
    }

    /**
     * Counts the job rows plus one title row. Three jobs give 4, and no company or an empty or
     * null job list gives 0.
     */
    private int getJobsItemCount() {
        return company != null && company.getJobs() != null && !company.getJobs().isEmpty() ? company.getJobs().size() + 1 : 0;
    }

    /**
     * Counts the sub-company rows plus one title row, or 0 when the list is empty.
     */
    private int getSubCompanyItemCount() {
        return subCompanies.isEmpty() ? 0 : subCompanies.size() + 1;
    }

    private int getCompanyInfoCount() {
        return company == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Example: a company with 3 jobs and 2 sub-companies gives 1 + 4 + 3 = 8 rows.
        return getCompanyInfoCount() + getJobsItemCount() + getSubCompanyItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Each section helper returns -1 when the position is outside its section, and the
        // position is then shifted past that section's rows for the next helper. Example with 1 +
        // 4 + 3 rows: position 6 is not 0, job index 5 is past the 3 jobs, and sub-company index 6
        // - 1 - 4 = 1, which gives a sub-company row.
        int itemViewType = getCompanyInfoItemType(position);
        if (itemViewType == -1) {
            itemViewType = getJobItemType(position - getCompanyInfoCount());
            if (itemViewType == -1) {
                itemViewType = getSubCompanyItemType(position - getCompanyInfoCount() - getJobsItemCount());
                if (itemViewType == -1) {
                    itemViewType = super.getItemViewType(position);
                }
            }
        }
        return itemViewType;
    }

    /**
     * Counts the rows before the sub-company section, which is also the adapter position of the
     * sub-company title when that section exists. Example: 1 + 4 = 5.
     */
    public int getCompanyAndJobItemCount() {
        return getCompanyInfoCount() + getJobsItemCount();
    }

    private int getCompanyInfoItemType(int position) {
        return company != null && position == 0 ? ITEM_TYPE_COMPANY_INFO : -1;
    }

    private int getJobItemType(int position) {
        if (company == null || company.getJobs() == null || company.getJobs().isEmpty()) {
            return -1;
        }

        // Index 0 of the section is the title. Indexes 1 to jobs.size() are job rows.
        if (position == 0) {
            return ITEM_TYPE_JOB_TITLE;
        } else if ((position - 1) < company.getJobs().size()) {
            return ITEM_TYPE_JOB;
        }

        return -1;
    }

    private int getSubCompanyItemType(int position) {
        if (subCompanies.isEmpty()) {
            return -1;
        }

        // Index 0 is the sub-company title. Indexes 1 to subCompanies.size() are sub-company rows.
        if (position == 0) {
            return ITEM_TYPE_SUB_COMPANY_TITLE;
        }

        if ((position - 1) < subCompanies.size()) {
            return ITEM_TYPE_SUB_COMPANY;
        }
        return -1;
    }
}
