/*
 * Renders a list of favourited companies in a RecyclerView, picking one of three row layouts per
 * position: an empty-state row when the list is empty, a compact row with a tip and a cancel
 * button for flagged or hidden companies, and a full card otherwise. getItemViewType decides the
 * layout, onCreateViewHolder inflates it, and onBindViewHolder fills only the views that layout
 * has. Full cards show an optional ornament image, company info through SimpleCompanyInfoView, and
 * up to two job summaries with skill tags. Clicks are reported through trackStatics and then
 * forwarded to the two listeners set from outside or used to open CompanyDetailActivity.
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
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.models.job.JobModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.widgets.AutoWrapLayout;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.job.R;
import com.cytevan.job.utils.XDialogUtil;
import com.cytevan.job.view.activity.CompanyDetailActivity;
import com.cytevan.job.view.view.OnItemChattingClickListener;
import com.cytevan.job.view.view.SimpleCompanyInfoView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CollectCompanyAdapter extends RecyclerView.Adapter<CollectCompanyAdapter.CollectCompanyViewHolder> {
    /**
     * Tag text size in sp, applied in createTagView.
     */
    private static final int TAG_TEXT_SIZE = 12;    //TAG 文字大小
    private static final int JOB_COUNT_TWO = 2;    //显示两条招聘信息
    /**
     * Experience value that fillJobInfo renders as "不限经验" instead of showing it as is.
     */
    private static final String JOB_EXPERIENCE_LIMITLESS = "不限";    //工作经验 不限
    /**
     * Job type that fillJobInfo leaves out of the title; any other non-empty type is appended.
     */
    private static final String JOB_FULL_TIME = "全职";    //工作性质 全职

    private static final int NORMAL_COMPANY_VIEW_TYPE = 0;  //普通数据
    private static final int SPECIAL_COMPANY_VIEW_TYPE = 1;  //特殊数据
    /**
     * Kept apart from 0 and 1 so the empty-state row never shares a recycled holder with company
     * rows.
     */
    private static final int EMPTY_VIEW_TYPE = 3;   //空状态
    private ClickCancelCollectCompanyListener clickCancelCollectCompanyListener;
    private OnItemChattingClickListener<CompanyModel> chattingListener;
    private List<CompanyModel> companyModels ;
    private Context context ;

    /**
     * The list is stored as given, not copied, so changes to it show up on the next notify call.
     */
    public CollectCompanyAdapter(@NotNull List<CompanyModel> companyModels, @NotNull Context context) {
        this.companyModels = companyModels;
        this.context = context;
    }

    @Override public CollectCompanyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Any type other than empty or special, including NORMAL_COMPANY_VIEW_TYPE, gets the full
        // company card.
        switch (viewType){
            case EMPTY_VIEW_TYPE:
                itemView = LayoutInflater.from(context).inflate(R.layout.item_job_empty_view,parent,false);
                break;
            case SPECIAL_COMPANY_VIEW_TYPE:
                itemView = LayoutInflater.from(context).inflate(R.layout.item_collect_company_special,parent,false);
                break;
            default:
                itemView = LayoutInflater.from(context).inflate(R.layout.layout_item_company,parent,false);
                break;
        }
        return new CollectCompanyViewHolder(itemView);
    }

    @Override public void onBindViewHolder(CollectCompanyViewHolder holder, final int position) {
        // With no companies the single row is the empty-state view, which needs no binding; this
        // also keeps get(0) from throwing on an empty list.
        if(companyModels.size() == 0){
            return;
        }
        final CompanyModel companyModel = companyModels.get(position);

        switch (holder.getItemViewType()){
            case SPECIAL_COMPANY_VIEW_TYPE:
                holder.tvCompanyName.setText(companyModel.getName());

                // Special rows always have at least one of these two conditions true, so tvTip is
                // always set; when both hold, the later status-2 text wins.
                if(!companyModel.isDisplay()){
                    holder.tvTip.setText("该店铺已停止招聘");
                }
                if(companyModel.getCreator() != null && companyModel.getCreator().getRecruitment_related() != null
                        && companyModel.getCreator().getRecruitment_related().getStatus() == 2){
                    holder.tvTip.setText("该店铺招聘行为可疑");
                }
                // The position passed on is the one captured at bind time, and a click without a
                // listener does nothing and sends no tracking event.
                holder.btnCancelCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if(clickCancelCollectCompanyListener != null){
                            trackStatics("点击取消收藏按钮","0");
                            clickCancelCollectCompanyListener.onClickCancelCollectCompany(position);
                        }
                    }
                });
                break;
            default:
                //广告图片
                showOrnamentImage(holder, companyModel);

                //公司信息
                fillCompanyInfo(holder, companyModel);

                //职位列表
                fillJobListInfo(holder, companyModel.getJobs());

                //公司HeaderView点击
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Navigation happens only for a non-empty company id, and the cast
                        // requires the adapter's context to be an Activity.
                        String companyID = companyModel.getCompany_id();
                        if(!XTextUtil.isEmpty(companyID)){
                            trackStatics("点击店铺卡片","1");
                            CompanyDetailActivity.goActivity((Activity) context,companyID);
                        }
                    }
                });
        }
    }

    /**
     * Builds one page-hit event for the favourite shops page carrying the user's job identity, the
     * action label and the outpoint flag ("1" for clicks that leave the page or open something,
     * "0" otherwise as used here).
     */
    private void trackStatics(String action,String outpoint){
        //上报“我收藏的店铺”页面的点击事件
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("我收藏的店铺")
                .actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity())
                .action(action).isOutpoint(outpoint).build());
    }
    @Override public int getItemCount() {
        // An empty list still reports one row so the empty-state view can be shown.
        return companyModels.size() > 0 ? companyModels.size() : 1;
    }

    @Override public int getItemViewType(int position) {
        if(companyModels.size() == 0){
            return EMPTY_VIEW_TYPE;
        }
        boolean isSpecialType = false;
        CompanyModel companyModel = companyModels.get(position);
        // A company counts as special only when creator and its recruitment data are both present;
        // with a null creator a hidden company still gets the full card.
        if(companyModel.getCreator() != null && companyModel.getCreator().getRecruitment_related() != null){
            // Example: status 2 with display true gives SPECIAL; status 0 with display false also
            // gives SPECIAL; status 0 with display true gives NORMAL.
            isSpecialType =  companyModel.getCreator().getRecruitment_related().getStatus() == 2 || !companyModel.isDisplay() ;
        }
        return isSpecialType ? SPECIAL_COMPANY_VIEW_TYPE : NORMAL_COMPANY_VIEW_TYPE;
    }

    private void fillCompanyInfo(final CollectCompanyViewHolder holder, final CompanyModel companyModel){
        holder.tvChatting.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                trackStatics("点击私聊按钮","1");
                // The chat listener is called only when the suspected-user dialog was not shown;
                // the click is tracked either way.
                if(!XDialogUtil.showSuspectedUserTipDialogIfNeed(context,context.getResources().getString(R.string.suspected_chat_text),true)){
                    if(chattingListener != null){
                        chattingListener.toChatting(companyModel);
                    }
                }

            }
        });

        holder.tvCompanyDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onUMEvent("clickCompanyDetailBtnOnJobCenterPage");
                trackStatics("点击店铺详情按钮","1");
                // Unlike the whole-card click, this button opens the detail page without checking
                // that the company id is non-empty.
                CompanyDetailActivity.goActivity((Activity) context,companyModel.getCompany_id());
            }
        });

        SimpleCompanyInfoView simpleCompanyInfoView = holder.simpleCompanyInfoView;
        // Time display type 0 is used when the company has a non-zero update time, otherwise type
        // 1; it is set before refreshUI so the refresh uses it.
        if(companyModel.getUpdate_time() != 0){
            simpleCompanyInfoView.setShowTimeType(0);
        }else{
            simpleCompanyInfoView.setShowTimeType(1);
        }
        simpleCompanyInfoView.refreshUI(companyModel);
        simpleCompanyInfoView.setOnClickTrackListener(new SimpleCompanyInfoView.OnClickTrackListener() {
            @Override
            public void onClickImageTrack() {
                trackStatics("点击店铺图片","0");
            }
        });
        simpleCompanyInfoView.setEventName("clickCompanyImagesOnJobList");
    }

    /**
     * Fills the two fixed job slots from the first two jobs; jobModels must not be null. Example:
     * 3 jobs shows jobs 0 and 1, 1 job shows slot one and hides slot two, 0 jobs hides both.
     */
    private void fillJobListInfo(CollectCompanyViewHolder holder, List<JobModel> jobModels){

        View firstJobView = holder.lytFirstJob;
        View secondJobView = holder.lytSecondJob;

        // Both slots get an explicit visibility on every bind, since a recycled holder may still
        // show jobs from another company.
        if(jobModels.size()>=1){//至少1个职位
            fillJobInfo(firstJobView,jobModels.get(0));
            firstJobView.setVisibility(View.VISIBLE);

            if(jobModels.size()>=JOB_COUNT_TWO){//第二个职位
                fillJobInfo(secondJobView,jobModels.get(1));
                secondJobView.setVisibility(View.VISIBLE);
            }else{
                secondJobView.setVisibility(View.GONE);
            }
        }else{

            firstJobView.setVisibility(View.GONE);
            secondJobView.setVisibility(View.GONE);
        }

    }

    /**
     * Title, salary, tags and description are looked up inside the given job layout each time it
     * is bound; a null job just hides the slot.
     */
    private void fillJobInfo(View jobView, JobModel jobModel){
        if(jobModel == null) {
            jobView.setVisibility(View.GONE);
            return;
        }

        jobView.setVisibility(View.VISIBLE);

        TextView tvJobName = (TextView)(XViewUtil.findById(jobView,R.id.tv_name));
        TextView tvSalaryName = (TextView)(XViewUtil.findById(jobView,R.id.tv_salary_range));
        AutoWrapLayout jobTagLayout = (AutoWrapLayout)XViewUtil.findById(jobView, R.id.awl_job_skill_tags);
        TextView tvJobDesc = (TextView)(XViewUtil.findById(jobView,R.id.tv_desc));


        StringBuilder stringBuilder = new StringBuilder();
        // Title example: name "Cook", experience "不限", type "全职" gives "Cook 不限经验"; an empty
        // experience or type adds nothing.
        stringBuilder.append(jobModel.getName());

        if(XTextUtil.isNotEmpty(jobModel.getExperience())){
            if(JOB_EXPERIENCE_LIMITLESS.equalsIgnoreCase(jobModel.getExperience())){
                stringBuilder.append(" ").append("不限经验");
            }else{
                stringBuilder.append(" ").append(jobModel.getExperience());
            }
        }

        if(XTextUtil.isNotEmpty(jobModel.getProperty()) && !JOB_FULL_TIME.equalsIgnoreCase(jobModel.getProperty())){
            stringBuilder.append(" ").append(jobModel.getProperty());
        }
        tvJobName.setText(stringBuilder.toString());

        //薪资
        stringBuilder.setLength(0);
        // Salary is shown as "min - max", for example 3000 and 5000 give "3000 - 5000";
        // getSalary_range must not return null here.
        stringBuilder.append(jobModel.getSalary_range().getMin()).append(" - ").append(jobModel.getSalary_range().getMax());
        tvSalaryName.setText(stringBuilder.toString());

        stringBuilder.setLength(0);

        //TAG
        if(jobModel.getSkills() != null && !jobModel.getSkills().isEmpty()){
            jobTagLayout.setVisibility(View.VISIBLE);
            // Old tags are removed first so a recycled layout does not keep adding tags from
            // earlier binds.
            jobTagLayout.removeAllViews();
            for(String skill:jobModel.getSkills()){
                jobTagLayout.addView(createTagView(context,skill));
            }
        }else{
            jobTagLayout.setVisibility(View.GONE);
        }

        //desc
        tvJobDesc.setText(jobModel.getDesc());
    }


    /**
     * Builds one skill tag: grey text at TAG_TEXT_SIZE sp on a light grey background, padded by
     * dp5_5 left and right and dp2 top and bottom.
     */
    private TextView createTagView(Context context,String tag) {
        TextView textView = new TextView(context);
        textView.setText(tag);
        textView.setTextColor(ActivityCompat.getColor(context, R.color.text_color_808080));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAG_TEXT_SIZE);
        textView.setBackgroundResource(R.color.gray_f3f3f3);


        int textHorizontalPadding = context.getResources().getDimensionPixelOffset(R.dimen.dp5_5);
        int textVerticalPadding = context.getResources().getDimensionPixelOffset(R.dimen.dp2);
        textView.setPadding(textHorizontalPadding, textVerticalPadding, textHorizontalPadding, textVerticalPadding);
        return textView;
    }

    private void showOrnamentImage(CollectCompanyViewHolder holder, CompanyModel companyModel){
        // Same status-2 check as getItemViewType, but without the display condition.
        boolean isNotNormalCompany = companyModel.getCreator() != null
                && companyModel.getCreator().getRecruitment_related() != null
                && companyModel.getCreator().getRecruitment_related().getStatus() == 2;
        ImageView ornamentImageView = holder.ivOrnament;
        SimpleCompanyInfoView simpleCompanyInfoView = holder.simpleCompanyInfoView;
        // The ornament image and the update time are shown as alternatives: when the image is
        // shown the update time is hidden, and the other way round.
        if(!isNotNormalCompany && !XTextUtil.isEmpty(companyModel.getOrnament_image())){
            ornamentImageView.setVisibility(View.VISIBLE);
            MJBImageLoaderProxy.get().load(companyModel.getOrnament_image(),ornamentImageView);
            simpleCompanyInfoView.setShowUpdateTime(false);
        }else{
            ornamentImageView.setVisibility(View.GONE);
            simpleCompanyInfoView.setShowUpdateTime(true);
        }
    }

    public void setOnItemChattingClickListener(OnItemChattingClickListener<CompanyModel> listener){
        this.chattingListener = listener;
    }

    public void setClickCancelCollectCompanyListener(ClickCancelCollectCompanyListener clickCancelCollectCompanyListener) {
        this.clickCancelCollectCompanyListener = clickCancelCollectCompanyListener;
    }

    public interface ClickCancelCollectCompanyListener{
        void onClickCancelCollectCompany(int position);
    }

    /**
     * Looks up every id for all three layouts; ids missing from the inflated layout leave their
     * fields null, so each bind branch must touch only the fields its view type provides.
     */
    static class CollectCompanyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCompanyName;
        private TextView tvTip;
        private TextView btnCancelCollect;
        private ImageView ivOrnament;          //广告图片
        private SimpleCompanyInfoView simpleCompanyInfoView;

        private TextView tvChatting;
        private TextView tvCompanyDetail;
        private View lytFirstJob;
        private View lytSecondJob;


        private CollectCompanyViewHolder(View itemView) {
            super(itemView);

            tvCompanyName = (TextView)itemView.findViewById(R.id.tvCompanyName);
            tvTip = (TextView)itemView.findViewById(R.id.tvTip);
            btnCancelCollect = (TextView)itemView.findViewById(R.id.btnCancelCollect);
            ivOrnament = (ImageView)itemView.findViewById(R.id.iv_ornament_image);
            simpleCompanyInfoView = (SimpleCompanyInfoView) itemView.findViewById(R.id.v_company);
            tvCompanyDetail = (TextView) itemView.findViewById(R.id.tv_company_detail);
            tvChatting = (TextView) itemView.findViewById(R.id.tv_chatting);
            lytFirstJob = itemView.findViewById(R.id.lyt_first_job);
            lytSecondJob = itemView.findViewById(R.id.lyt_second_job);


        }
    }
}
