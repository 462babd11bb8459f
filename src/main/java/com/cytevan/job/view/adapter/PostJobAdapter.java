/*
 * Shows a user's posted jobs as RecyclerView rows with name, salary, skill tags, description and
 * edit, close and share actions, plus a separate empty-list row. getItemSubViewType encodes which
 * optional sections (skills, description) a job lacks. The holder-creation methods use that type
 * to hide those sections once per inflated row through adjustView. fillJob then fills the row on
 * every bind and rewires the action buttons to the bound job. Clicks are forwarded to an optional
 * OnJobClickListener as job ids.
 */
package com.cytevan.job.view.adapter;

import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.job.JobModel;
import com.cytevan.core.business_center.widgets.AutoWrapLayout;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.job.R;
import com.cytevan.job.view.view.MJLRecyclerViewLayoutParams;

import java.util.List;

public class PostJobAdapter extends BaseRecyclerAdapter<JobModel> {

    /**
     * Sub view types are negative so they cannot clash with the 0 that getItemSubViewType returns
     * when nothing is missing.
     */
    private static final int SUB_VIEW_NO_SKILL = -80001;
    private static final int SUB_VIEW_NO_DESC = -80002;
    private static final int SUB_VIEW_NO_SKILL_AND_DESC = -80003;

    /**
     * May be null; every click handler checks for null before calling it.
     */
    private OnJobClickListener mOnJobClickListener;

    public void setOnJobClickListener(OnJobClickListener onJobClickListener) {
        mOnJobClickListener = onJobClickListener;
    }

    public PostJobAdapter(Context context, List<JobModel> datas) {
        super(context, datas, R.layout.post_job_adapter_item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateMainViewHolder(ViewGroup parent, int viewType) {
        // Rows created here get both optional sections left visible.
        RecyclerView.ViewHolder mainViewHolder = super.onCreateMainViewHolder(parent, viewType);
        adjustView(mainViewHolder.itemView,true,true);
        return mainViewHolder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent, int viewType) {
        View emptyListView = LayoutInflater.from(getContext()).inflate(R.layout.layout_no_post_job, parent, false);
        // Starts at MATCH_PARENT by WRAP_CONTENT, but copies the width and height from the
        // inflated layout when it has its own, so the empty layout keeps its declared size.
        MJLRecyclerViewLayoutParams mjlRecyclerViewLayoutParams = new MJLRecyclerViewLayoutParams(MJLRecyclerViewLayoutParams.MATCH_PARENT,MJLRecyclerViewLayoutParams.WRAP_CONTENT);
        if (emptyListView.getLayoutParams()!=null){
            mjlRecyclerViewLayoutParams.width = emptyListView.getLayoutParams().width;
            mjlRecyclerViewLayoutParams.height = emptyListView.getLayoutParams().height;
        }
        // The empty-state row is excluded from the list's divider decoration.
        mjlRecyclerViewLayoutParams.setNeedDividerDecoration(false);
        emptyListView.setLayoutParams(mjlRecyclerViewLayoutParams);
        return new RecyclerArrayAdapter.MyHolder(emptyListView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated from the same layout as a main row; only the visibility set by
        // adjustView differs per type.
        RecyclerView.ViewHolder viewHolder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.post_job_adapter_item,parent,false));
        switch (viewType){
            case SUB_VIEW_NO_DESC:
                adjustView(viewHolder.itemView,true,false);
                break;
            case SUB_VIEW_NO_SKILL:
                adjustView(viewHolder.itemView,false,true);
                break;
            case SUB_VIEW_NO_SKILL_AND_DESC:
                adjustView(viewHolder.itemView,false,false);
                break;
            // Type 0, which means both sections are present, is not built here and yields null.
            default:
                viewHolder = null;
                break;
        }
        return viewHolder;
    }

    @Override
    public void convert(View itemView, final JobModel jobModel, int position) {
        fillJob(itemView,jobModel);
    }

    @Override
    public void onBindSubViewHolder(View itemView, final JobModel jobModel, int subPosition) {
        super.onBindSubViewHolder(itemView, jobModel, subPosition);
        fillJob(itemView,jobModel);
    }

    @Override
    public int getItemSubViewType(int adapterPosition) {
        // Stays 0 when the item is null or has both skills and a description. For example, no
        // skills and an empty desc gives SUB_VIEW_NO_SKILL_AND_DESC.
        int type = 0;
        JobModel jobModel = getItem(adapterPosition);
        if (jobModel!=null){
            boolean hasSkill = jobModel.getSkills()!=null && !jobModel.getSkills().isEmpty();
            boolean hasDesc = !XTextUtil.isEmpty(jobModel.getDesc());
            if (hasSkill){
                if (!hasDesc){
                    type = SUB_VIEW_NO_DESC;
                }
            }else {
                if (!hasDesc){
                    type = SUB_VIEW_NO_SKILL_AND_DESC;
                }else {
                    type = SUB_VIEW_NO_SKILL;
                }
            }
        }
        return type;
    }

    /**
     * Runs once per created holder, so the visibility it sets holds for every job later bound to
     * that view type. fillJob relies on this, because it never hides the tag area or the
     * description.
     */
    private void adjustView(View itemView,boolean hasSkill,boolean hasDesc){
        ViewHolder.get(itemView,R.id.awl_job_skill_tags).setVisibility(hasSkill?View.VISIBLE:View.GONE);
        ViewHolder.get(itemView,R.id.tv_desc).setVisibility(hasDesc?View.VISIBLE:View.GONE);
        View llSimpleJob = ViewHolder.get(itemView, R.id.ll_simple_job);
        View vTopLine = ViewHolder.get(itemView, R.id.v_simple_job_top_line);
        int dp15 = getResources().getDimensionPixelOffset(R.dimen.dp15);
        llSimpleJob.setPadding(dp15,llSimpleJob.getPaddingTop(),dp15,llSimpleJob.getPaddingBottom());
        // INVISIBLE hides the top line but still reserves its space, so the row height is
        // unchanged.
        vTopLine.setVisibility(View.INVISIBLE);
        // These holder-level listeners are replaced by the per-job listeners that fillJob sets on
        // each bind.
        ViewHolder.get(itemView,R.id.tv_close).setOnClickListener(this);
        ViewHolder.get(itemView,R.id.tv_share).setOnClickListener(this);
        ViewHolder.get(itemView,R.id.tv_edit).setOnClickListener(this);
    }

    /**
     * The job is read without a null check, and getSalary_range() is dereferenced directly, so the
     * bound model must carry a salary range.
     */
    private void fillJob(View itemView,final JobModel jobModel){
        TextView tvName = (TextView) ViewHolder.get(itemView, R.id.tv_name);
        TextView tvSalaryRange = (TextView) ViewHolder.get(itemView, R.id.tv_salary_range);
        AutoWrapLayout awlJobSkillTags = (AutoWrapLayout) ViewHolder.get(itemView, R.id.awl_job_skill_tags);
        TextView tvDesc = (TextView) ViewHolder.get(itemView, R.id.tv_desc);
        StringBuilder tempSB = new StringBuilder();
        tempSB.append(jobModel.getName());
        if (XTextUtil.isNotEmpty(jobModel.getExperience()))tempSB.append(" ").append(jobModel.getExperience());
        if (XTextUtil.isNotEmpty(jobModel.getProperty()) && !jobModel.getProperty().equalsIgnoreCase("全职")) tempSB.append(" ").append(jobModel.getProperty());
        tvName.setText(tempSB.toString());
        // The builder is reused: resetting its length clears the title before the salary text is
        // built.
        tempSB.setLength(0);
        // For example, min 5 and max 8 give "5 - 8".
        tempSB.append(jobModel.getSalary_range().getMin()).append(" - ").append(jobModel.getSalary_range().getMax());
        tvSalaryRange.setText(tempSB.toString());
        if (jobModel.getSkills()!=null && !jobModel.getSkills().isEmpty()){
            awlJobSkillTags.setVisibility(View.VISIBLE);
            // Old tags are removed first, because a recycled row still holds the tags of the job
            // it showed before.
            awlJobSkillTags.removeAllViews();
            for (String skill : jobModel.getSkills()) {
                awlJobSkillTags.addView(createTagView(getContext(),skill));
            }
        }
        // An empty description leaves the previous text in place; rows of that view type have the
        // view hidden by adjustView.
        if (XTextUtil.isNotEmpty(jobModel.getDesc()))tvDesc.setText(jobModel.getDesc());
        // New listeners are set on every bind so each captures the current jobModel; otherwise a
        // recycled row would act on a stale job id.
        ViewHolder.get(itemView,R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The click is reported to the GrowingIO agent before the callback runs.
                VdsAgent.onClick(this, v);
                if (mOnJobClickListener!=null){
                    mOnJobClickListener.clickEdit(jobModel.getJob_id());
                }
            }
        });
        ViewHolder.get(itemView,R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mOnJobClickListener!=null){
                    mOnJobClickListener.clickClose(jobModel.getJob_id());
                }
            }
        });
        ViewHolder.get(itemView,R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mOnJobClickListener!=null){
                    mOnJobClickListener.clickShare(jobModel.getJob_id());
                }
            }
        });
    }

    /**
     * Each tag is a plain TextView: 12sp grey text on a light grey fill, padded horizontally by
     * dp5_5 and vertically by dp2.
     */
    private TextView createTagView(Context context, String tag) {
        TextView tvTag = new TextView(context);
        tvTag.setText(tag);
        tvTag.setTextColor(ActivityCompat.getColor(context, R.color.text_color_808080));
        tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        tvTag.setBackgroundResource(R.color.gray_f3f3f3);
        int dp5_5 = context.getResources().getDimensionPixelOffset(R.dimen.dp5_5);
        int dp2 = context.getResources().getDimensionPixelOffset(R.dimen.dp2);
        tvTag.setPadding(dp5_5,dp2,dp5_5,dp2);
        return tvTag;
    }


    /**
     * Every callback receives only the job id of the row whose button was tapped.
     */
    public interface OnJobClickListener{

        void clickShare(String jobId);
        void clickClose(String jobId);
        void clickEdit(String jobId);

    }
}
