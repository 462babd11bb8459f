/*
 * Feeds a RecyclerView with a mixed recruitment list: company cards with up to two job summaries,
 * a sticky filter bar, ad banners, a promotion strip and an empty-state row. Each item's data type
 * picks its view type in getItemSubViewType, which also records how many rows lead up to the
 * filter bar. The bind methods read that count, together with a threshold from online config, to
 * hide salaries and company details on rows past the threshold, but only when needShowMask is set.
 * Click handlers forward to listeners that the host sets through the setters, and they null-check
 * them when clicked.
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
import com.cytevan.core.business_center.factorys.AdSenseFactory;
import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.models.job.JobModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.business_center.utils.adsenses.AdSense;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.widgets.AutoWrapLayout;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.layoutmanager.StickyHeader;
import com.cytevan.job.R;
import com.cytevan.job.model.ListFilterBean;
import com.cytevan.job.model.RecruitmentListItemBean;
import com.cytevan.job.utils.XDialogUtil;
import com.cytevan.job.view.activity.CompanyDetailActivity;
import com.cytevan.job.view.view.MJLRecyclerViewLayoutParams;
import com.cytevan.job.view.view.OnItemChattingClickListener;
import com.cytevan.job.view.view.SimpleCompanyInfoView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Serves as the sticky-header source too: isStickyHeader marks the filter-bar rows, which have
 * view type 2.
 */
public class JobListAdapter extends BaseRecyclerAdapter<RecruitmentListItemBean> implements StickyHeader{
    /**
     * View type returned for company rows; it is also the fallback for any data type the switch in
     * getItemSubViewType does not handle.
     */
    private static final int VIEW_TYPE_COMPANY_LIST = 0;
    /**
     * Job property that is left out of the job title line, compared ignoring case.
     */
    private static final String JOB_FULL_TIME = "全职";
    /**
     * Experience value that is rendered with an extra suffix instead of as-is.
     */
    private static final String JOB_EXPERIENCE_LIMITLESS = "不限";
    /**
     * Number of job slots in a company card; jobs past the second are not shown.
     */
    private static final int JOB_COUNT_TWO = 2;
    /**
     * Skill tag text size, in sp.
     */
    private static final int TAG_TEXT_SIZE = 12;
    private OnItemChattingClickListener<CompanyModel> chattingListener;
    private ClickRecruitmentListFilterListener clickListFilterListener;
    private OnCompanyDetailClickStaticsListener onCompanyDetailClickStaticsListener;
    //排序类型
    private String orderType = "recommend";
    /**
     * Count of rows up to and including the filter bar (its position + 1), set as a side effect of
     * getItemSubViewType. All mask checks offset maskPosition by it, so it must have been computed
     * for the current data before rows are bound.
     */
    private int headCount;
    /**
     * Number of company rows after the header that stay unmasked; 0 unless online config gives a
     * positive integer.
     */
    private int maskPosition;

    /**
     * Builds AdSense instances keyed by view type, both to create ad views and to bind them.
     */
    private AdSenseFactory adSenseFactory;
    private SimpleCompanyInfoView.OnClickMaskListener clickMaskListener;
    /**
     * Master switch for all masking in bound rows; while false, the name and salary mask helpers
     * change nothing.
     */
    private boolean needShowMask;

    /**
     * The layout passed to the base class is the company card layout that convert fills in.
     */
    public JobListAdapter(Context context, List<RecruitmentListItemBean> data) {
        super(context, data, R.layout.layout_item_company);
        adSenseFactory = new AdSenseFactory.Build(context).addDefaultAdSense(0,0).create();

        initMaskPosition();
    }

    /**
     * Reads the threshold as a string so bad config values fall back to 0. Examples: "5" gives 5;
     * "05", "-1", "3.0", "" and the default "0" all fail the pattern (first digit must be 1–9), so
     * maskPosition stays 0.
     */
    private void initMaskPosition() {
        String count = OnlineConfigUtil.getParams(getContext(), "company_count_open_for_no_identity", "0");
        Pattern pattern = Pattern.compile("^[1-9]\\d*$");
        boolean match = pattern.matcher(count).matches();
        if (match) {
            maskPosition = Integer.parseInt(count);
        }
        if (maskPosition <= 0) maskPosition = 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateMainViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateMainViewHolder(parent, viewType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 2://招聘列表筛选控件
                View filterView = getInflater().inflate(R.layout.item_job_list_filter, parent, false);
                return new MyHolder(filterView);

            case 4://促进短信广告栏
                View promoteSms = getInflater().inflate(R.layout.layout_item_promote_sms_for_job_seeker, parent, false);
                return new MyHolder(promoteSms);

            case -3000://空数据
                return onCreateEmptyViewHolder(parent, viewType);

            default://广告栏
                return getAdsenseViewHolder(viewType);
        }
    }

    @Override
    public void onBindSubViewHolder(View convertView, final RecruitmentListItemBean item, final int position) {
        switch (item.getDataType()){
            case 1://广告栏
                // Recomputes the view type from the item so the factory returns the same AdSense
                // kind that created this view; if the data is not an AdSenseModel, the view is
                // left unbound.
                int type = getItemSubViewType(position);
                AdSense adSense = adSenseFactory.onCreateAdSense(type);
                if (getItem(position).getData() instanceof AdSenseModel) {
                    AdSenseModel adSenseModel = ((AdSenseModel) getItem(position).getData());
                    adSense.bindView(convertView, AdSenseFactory.adSenseItemModeltoBeens(adSenseModel.getItems(),adSenseModel.getGroup_id(),adSenseModel.group_position),adSenseModel.getRatio());
                }
                break;
            case 2://招聘列表筛选控件
                if (item.getData() instanceof ListFilterBean) {
                    // Click handlers capture this row's filter bean, so each callback reports the
                    // filter state that was bound at that moment.
                    final ListFilterBean filterBean = (ListFilterBean) item.getData();
                    TextView tv_job_sort_order = (TextView) convertView.findViewById(R.id.tv_job_sort_order);
                    TextView tv_job_sort_city = (TextView) convertView.findViewById(R.id.tv_job_sort_city);
                    TextView tv_job_sort_district = (TextView) convertView.findViewById(R.id.tv_job_sort_district);
                    TextView tv_job_sort_work = (TextView) convertView.findViewById(R.id.tv_job_sort_work);

                    tv_job_sort_order.setText(filterBean.getOrderFilter());
                    tv_job_sort_city.setText(filterBean.getCityFilter());
                    tv_job_sort_district.setText(filterBean.getDistrictFilter());
                    tv_job_sort_work.setText(filterBean.getJobFilter());

                    tv_job_sort_order.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            // Reports the click to the GrowingIO agent before the adapter's own
                            // handling; the same pattern repeats in every click handler below.
                            VdsAgent.onClick(this, v);
                            if (clickListFilterListener != null) {
                                clickListFilterListener.onOrderClick(filterBean);
                            }
                        }
                    });

                    tv_job_sort_city.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            if (clickListFilterListener != null) {
                                clickListFilterListener.onCityClick(filterBean);
                            }
                        }
                    });

                    tv_job_sort_district.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            if (clickListFilterListener != null) {
                                clickListFilterListener.onDistrictClick(filterBean);
                            }
                        }
                    });

                    tv_job_sort_work.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            if (clickListFilterListener != null) {
                                clickListFilterListener.onJobsClick(filterBean);
                            }
                        }
                    });
                }
                break;

            default:
                break;
        }
    }

    /**
     * Lets the factory decide the view for this ad type and wraps it in full-width, wrap-content
     * params that turn off the default divider decoration.
     */
    private RecyclerView.ViewHolder getAdsenseViewHolder(int viewType) {
        AdSense adSense = adSenseFactory.onCreateAdSense(viewType);
        if (adSense == null) return null;
        View view = adSense.createView(getContext());
        MJLRecyclerViewLayoutParams layoutParams = new MJLRecyclerViewLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setNeedDividerDecoration(false);//不再添加系统默认分割线
        view.setLayoutParams(layoutParams);
        return new MyHolder(view);
    }

    @Override
    public void convert(View view, final RecruitmentListItemBean item, final int position) {
        if (item.getDataType() != 0 || !(item.getData() instanceof CompanyModel)) {
            return;
        }
        final CompanyModel companyModel = (CompanyModel) item.getData();

        //填充公司信息
        fillCompanyInfo(view, companyModel, position);

        //填充职位信息
        fillJobListInfo(view, companyModel.getJobs(), position);

        //刷新文案图片
        showOrnamentImage(view, companyModel);

    }

    /**
     * Wires the chat and detail buttons, applies the name mask and time display, then refreshes
     * the company view from the model.
     */
    private void fillCompanyInfo(final View view, final CompanyModel companyModel, final int position) {
        //聊一聊
        XViewUtil.findById(view, R.id.tv_chatting).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Only when this call returns false is the chat request passed on to
                // chattingListener.
                if (!XDialogUtil.showSuspectedUserTipDialogIfNeed(getContext(), getResources().getString(R.string.suspected_chat_text), true)) {
                    if (chattingListener != null) {
                        chattingListener.toChatting(companyModel);
                    }
                }
            }
        });

        //公司详情
        XViewUtil.findById(view, R.id.tv_company_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onCompanyDetailClickStaticsListener != null)
                    onCompanyDetailClickStaticsListener.onItemClickStatics();

                // Same threshold as the row masks, but it is checked at click time and does not
                // depend on needShowMask. Example: maskPosition 3 and filter bar at position 1
                // (headCount 2) give threshold 4, so rows 2–4 open unmasked and row 5 onward opens
                // masked when the identity is 0.
                boolean showMask = XRecruitmentIdentityUtil.getRecruitmentIdentity() == 0
                        && position > maskPosition + headCount - 1;
                // Casting requires the adapter to have been created with an Activity context.
                CompanyDetailActivity.goActivity((Activity) getContext(), showMask, companyModel.getCompany_id());

            }
        });

        //公司信息
        SimpleCompanyInfoView simpleCompanyInfoView = XViewUtil.findById(view, R.id.v_company);

        //处理公司显示控制遮罩
        handleCompanyNameMask(position, simpleCompanyInfoView);

        // "latest" selects time display type 1; every other value, including "recommend", uses 0.
        // Switching on a String throws NullPointerException if setOrderType was given null.
        switch (orderType) {
            case "latest":
                simpleCompanyInfoView.setShowTimeType(1);
                break;
            case "recommend":
                simpleCompanyInfoView.setShowTimeType(0);
                break;
            default:
                simpleCompanyInfoView.setShowTimeType(0);
                break;
        }

        simpleCompanyInfoView.refreshUI(companyModel);

        simpleCompanyInfoView.setEventName("clickCompanyImagesOnJobList");

    }

    /**
     * Sets the name mask from the shared threshold. When needShowMask is false, the company view's
     * mask state is left exactly as it was.
     */
    private void handleCompanyNameMask(int position, SimpleCompanyInfoView simpleCompanyInfoView) {
        if (needShowMask){
            if (XRecruitmentIdentityUtil.getRecruitmentIdentity() == 0 && position > maskPosition + headCount - 1){
                // The listener is attached only on the masked branch.
                simpleCompanyInfoView.setClickMaskListener(clickMaskListener);
                simpleCompanyInfoView.setShowMask(true);
            }else {
                simpleCompanyInfoView.setShowMask(false);
            }
        }
    }

    /**
     * Shows at most two jobs. Slot one needs at least one entry and slot two needs at least two;
     * null entries and missing slots become GONE. An empty list hides both slots.
     */
    private void fillJobListInfo(View view, List<JobModel> jobModels,final int position) {
        View firstJobView = XViewUtil.findById(view, R.id.lyt_first_job);
        View secondJobView = XViewUtil.findById(view, R.id.lyt_second_job);

        if (jobModels.size() >= 1) {
            fillJobInfo(firstJobView, jobModels.get(0));
            firstJobView.setVisibility(jobModels.get(0) != null ? View.VISIBLE : View.GONE);
            handleSalaryMask(position, firstJobView);

            if (jobModels.size() >= JOB_COUNT_TWO) {
                fillJobInfo(secondJobView, jobModels.get(1));
                secondJobView.setVisibility(jobModels.get(1) != null ? View.VISIBLE : View.GONE);
                handleSalaryMask(position, secondJobView);
            } else {
                secondJobView.setVisibility(View.GONE);
            }

        } else {
            firstJobView.setVisibility(View.GONE);
            secondJobView.setVisibility(View.GONE);
        }

    }

    /**
     * Toggles between salary text and the mask view for one job slot. The else branch restores the
     * salary, so a recycled view that was masked earlier shows it again.
     */
    private void handleSalaryMask(int position, View containerView) {
        if (needShowMask) {
            boolean showMask = position > maskPosition + headCount - 1 && XRecruitmentIdentityUtil.getRecruitmentIdentity() == 0;
            if (showMask) {
                View viewMask = XViewUtil.findById(containerView, R.id.viewMask);
                TextView tvSalaryRange = XViewUtil.findById(containerView, R.id.tv_salary_range);
                tvSalaryRange.setVisibility(View.GONE);
                viewMask.setVisibility(View.VISIBLE);

                viewMask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // With no mask listener, a tap on the mask neither logs the event nor does
                        // anything else.
                        if (clickMaskListener != null) {
                            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("求职页")
                                    .actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity())
                                    .action("点击创建简历后可查看").isOutpoint("1").build());
                            clickMaskListener.onClickMask();
                        }
                    }
                });
            } else {
                View viewMask = XViewUtil.findById(containerView, R.id.viewMask);
                TextView tvSalaryRange = XViewUtil.findById(containerView, R.id.tv_salary_range);
                tvSalaryRange.setVisibility(View.VISIBLE);
                viewMask.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds three text fields from the model. Example title: name "Cook", experience "不限",
     * property "全职", hiring count 3 gives "Cook 不限经验 招3人"; the full-time property is omitted and a
     * count of 0 or less adds nothing.
     */
    private void fillJobInfo(View jobItemView, JobModel jobModel) {
        if (jobModel == null) {
            jobItemView.setVisibility(View.GONE);
            return;
        } else {
            jobItemView.setVisibility(View.VISIBLE);
        }

        TextView tvName = XViewUtil.findById(jobItemView, R.id.tv_name);
        TextView tvSalaryRange = XViewUtil.findById(jobItemView, R.id.tv_salary_range);
        AutoWrapLayout autoWrapLayoutSkillTags = XViewUtil.findById(jobItemView, R.id.awl_job_skill_tags);
        TextView tvDesc = XViewUtil.findById(jobItemView, R.id.tv_desc);

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(jobModel.getName());

        if (!XTextUtil.isEmpty(jobModel.getExperience())) {
            // The limitless value gets the "经验" suffix; other experience values are appended as
            // they are.
            if (JOB_EXPERIENCE_LIMITLESS.equalsIgnoreCase(jobModel.getExperience())) {
                stringBuilder.append(" " + JOB_EXPERIENCE_LIMITLESS + "经验");
            } else {
                stringBuilder.append(" ").append(jobModel.getExperience());
            }
        }

        if (!XTextUtil.isEmpty(jobModel.getProperty())) {
            if (!JOB_FULL_TIME.equalsIgnoreCase(jobModel.getProperty())) {
                stringBuilder.append(" ").append(jobModel.getProperty());
            }
        }

        if (jobModel.getHiring_count() > 0) {
            String hiringCountResource = "招%s人";
            String hiringCountString = String.format(hiringCountResource, jobModel.getHiring_count());
            stringBuilder.append(" ").append(hiringCountString);
        }

        tvName.setText(stringBuilder.toString());

        // Reuses the builder for the salary line, e.g. min 4000 and max 6000 become "4000 - 6000";
        // the builder is cleared before and after.
        stringBuilder.setLength(0);
        stringBuilder.append(jobModel.getSalary_range().getMin()).append(" - ").append(jobModel.getSalary_range().getMax());
        tvSalaryRange.setText(stringBuilder.toString());
        stringBuilder.setLength(0);

        if (jobModel.getSkills() != null && !jobModel.getSkills().isEmpty()) {
            autoWrapLayoutSkillTags.setVisibility(View.VISIBLE);
            // Clears tags left by a recycled row before adding one new tag view per skill.
            autoWrapLayoutSkillTags.removeAllViews();
            for (String name : jobModel.getSkills()) {
                autoWrapLayoutSkillTags.addView(createTagView(getContext(), name));
            }
        } else {
            autoWrapLayoutSkillTags.setVisibility(View.GONE);
        }

        tvDesc.setText(jobModel.getDesc());
    }


    /**
     * Creates a plain tag in code: grey text on a light grey background, padded with the dp5_5 and
     * dp2 dimensions horizontally and vertically.
     */
    private TextView createTagView(Context context, String name) {
        TextView textView = new TextView(context);
        textView.setText(name);
        textView.setTextColor(ActivityCompat.getColor(context, R.color.text_color_808080));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAG_TEXT_SIZE);
        textView.setBackgroundResource(R.color.gray_f3f3f3);

        int horizontalPadding = context.getResources().getDimensionPixelOffset(R.dimen.dp5_5);
        int verticalPadding = context.getResources().getDimensionPixelOffset(R.dimen.dp2);
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        return textView;
    }

    /**
     * Shows the ornament image and hides the update time only when the creator's recruitment
     * status is not 2 and an image URL is present; otherwise it hides the image and shows the
     * update time.
     */
    private void showOrnamentImage(View view, CompanyModel companyModel) {
        boolean isHotCompany = companyModel.getCreator().getRecruitment_related().getStatus() == 2;
        ImageView ivOrnamentImage = (ImageView) view.findViewById(R.id.iv_ornament_image);
        SimpleCompanyInfoView simpleCompanyInfoView = (SimpleCompanyInfoView) view.findViewById(R.id.v_company);
        if (!isHotCompany && !XTextUtil.isEmpty(companyModel.getOrnament_image())) {
            ivOrnamentImage.setVisibility(View.VISIBLE);
            MJBImageLoaderProxy.get().load(companyModel.getOrnament_image(), ivOrnamentImage);
            simpleCompanyInfoView.setShowUpdateTime(false);
        } else {
            ivOrnamentImage.setVisibility(View.GONE);
            simpleCompanyInfoView.setShowUpdateTime(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_job_empty_view, parent, false);
        return new MyHolder(view);
    }


    @Override
    public int getItemSubViewType(int position) {
        RecruitmentListItemBean item = getItem(position);
        int type = VIEW_TYPE_COMPANY_LIST;

        switch (item.getDataType()) {
            case -1:
                // Data type -1 maps to its own view type, which gets the empty view.
                type = -3000;
                break;
            case 2://招聘列表筛选控件
                type = 2;
                // Side effect: a filter bar at position 1 sets headCount to 2. The mask checks in
                // the bind methods rely on this value.
                headCount = position + 1;
                break;
            case 1://广告栏
                if (item.getData() instanceof AdSenseModel) {
                    AdSenseModel model = ((AdSenseModel) item.getData());
                    if (model != null) type = model.getType().hashCode();
                }
                break;
            case 4://促进短信广告栏
                type = 4;
                break;
        }

        return type;
    }

    @Override
    public boolean isStickyHeader(int position) {
        // Goes through getItemSubViewType, so checking a sticky header can also update headCount.
        return getItemSubViewType(position) == 2;
    }

    public void setOnItemChattingClickListener(OnItemChattingClickListener<CompanyModel> listener){
        this.chattingListener = listener;
    }

    public void setClickListFilterListener(ClickRecruitmentListFilterListener listener) {
        this.clickListFilterListener = listener;
    }

    public void setClickMaskListener(SimpleCompanyInfoView.OnClickMaskListener clickMaskListener) {
        this.clickMaskListener = clickMaskListener;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Read by the mask helpers at bind time, so a change shows only on rows bound afterwards.
     */
    public void setNeedShowMask(boolean needShowMask) {
        this.needShowMask = needShowMask;
    }

    public void setOnCompanyDetailClickStaticsListener(OnCompanyDetailClickStaticsListener onItemClickStaticsListener) {
        this.onCompanyDetailClickStaticsListener = onItemClickStaticsListener;
    }

    /**
     * Called before the company detail screen opens, on every tap of the detail button, whether or
     * not the row is masked.
     */
    public interface OnCompanyDetailClickStaticsListener {
        void onItemClickStatics();
    }
}
