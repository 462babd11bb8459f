/*
 * Shows the user's work-experience entries in a recycler list, with a footer button for adding
 * one, and opens the edit screen when a row is tapped. initView binds the adapter to the shared
 * list field and then calls loadData. loadData fetches entries from the injected ResumeDataSource
 * and refills that same list in place, so the adapter shows new rows once it is notified. Each
 * successful load also sets RESULT_OK with the entries under "experiences" for the caller. When an
 * OK RESUME_INFO result comes back, the list is fetched again.
 */
package com.cytevan.job.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.models.job.JobExperienceModel;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.job.R;
import com.cytevan.job.model.repository.datasource.ResumeDataSource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 工作经历列表
 */

public class JobExperienceListActivity extends AbsRecyclerViewActivity implements BaseRecyclerAdapter.OnItemClickListener {

    public static void goActivity(Activity mActivity) {
        // Uses the request-code overload with a fixed request code of -1000; how that code is
        // treated is left to startGoActivity.
        goActivity(mActivity, -1000);
    }

    public static void goActivity(Activity mActivity, int requestCode) {
        Intent intent = new Intent(mActivity, JobExperienceListActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP means that when this screen is already in the task, the
        // activities above it are closed instead of a second copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Activity activity = mActivity;
        startGoActivity(activity, intent, requestCode);
    }


    private JobExperienceAdapter adapter;

    /**
     * Backing list shared with the adapter. The shown code only clears and refills it and never
     * reassigns it, because the adapter was built around this instance.
     */
    private List<JobExperienceModel> list = new ArrayList<>();

    @Inject
    ResumeDataSource repository;

    @Override
    protected void initView() {
        getSupportActionBar().setTitle("工作经历");

        // The footer holds the add button and is attached to the list view, not stored in the data
        // list.
        View view = View.inflate(mContext, R.layout.jobexperience_foot, null);
        ((TextView) view.findViewById(R.id.tv_jobexperience_add)).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                CreateJobExperienceActivity.goActivity(JobExperienceListActivity.this.mActivity);
            }
        });

        listView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.BOTH);
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives the list field itself, so later clear/addAll calls in loadData
        // change what it displays once notifyDataSetChanged runs.
        adapter = new JobExperienceAdapter(mContext, list);
        adapter.setOnItemClickListener(this);
        listView.addFooterView(view);
        listView.setAdapter(adapter);

        // The first fetch starts only after the adapter exists; the callbacks still null-check it.
        loadData();
    }

    private void loadData() {
        Subscription subscription = repository.getJobExperience()
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // onNext delivers an untyped Object, which is cast here to the entry list;
                        // a payload that is not a List fails the cast with ClassCastException.
                        updateList((List<JobExperienceModel>) o);
                    }

                    public void updateList(List<JobExperienceModel> jobExperienceInfoModels) {
                        // The list is cleared and refilled in place rather than replaced, since
                        // the adapter holds this reference. The result Intent carries the fetched
                        // list as a Serializable, so the returned List implementation must be
                        // serializable or the cast throws.
                        list.clear();
                        list.addAll(jobExperienceInfoModels);
                        setResult(Activity.RESULT_OK, new Intent().putExtra("experiences", (Serializable) jobExperienceInfoModels));
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        list.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

        // Added to the inherited subscriptions collection; each loadData call adds one more entry.
        subscriptions.add(subscription);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions at or past list.size() are ignored, so a click that does not map to an entry
        // opens nothing.
        if (position < list.size()) {
            EditJobExperienceActivity.goActivity(mActivity, list.get(position));
        }
    }

    /**
     * Renders each entry as the company name plus a "start-end,job" description line.
     */
    public static class JobExperienceAdapter extends BaseRecyclerAdapter<JobExperienceModel> {

        public JobExperienceAdapter(Context context, List<JobExperienceModel> data) {
            super(context, data, R.layout.jobexperience_item);
        }

        @Override
        public void convert(View view, JobExperienceModel bean, int position) {

            View space = ViewHolder.get(view, R.id.space);
            View line = ViewHolder.get(view, R.id.line);
            TextView tv_jobexperienceitem_name = (TextView) ViewHolder.get(view, R.id.tv_jobexperienceitem_name);
            TextView tv_jobexperienceitem_desc = (TextView) ViewHolder.get(view, R.id.tv_jobexperienceitem_desc);

            // The first row gets the top spacer and no divider, and every later row gets a divider
            // instead. For example, with three entries only rows 1 and 2 draw the line.
            if (position == 0) {
                space.setVisibility(View.VISIBLE);
                line.setVisibility(View.GONE);
            } else {
                space.setVisibility(View.GONE);
                line.setVisibility(View.VISIBLE);
            }
            tv_jobexperienceitem_name.setText(bean.getCompany_name());
            // an end time of -1 means the job is ongoing
            String endTime = bean.getEnd_time() == -1L ? "至今" : XTimeUtil.getFormatTimeFromTimestamp(bean.getEnd_time(), "yyyy年MM月");
            // Both dates use the "yyyy年MM月" pattern. For an ongoing job the text is the formatted
            // start, "-", "至今", a comma and the job name.
            tv_jobexperienceitem_desc.setText(XTimeUtil.getFormatTimeFromTimestamp(bean.getStart_time(), "yyyy年MM月") + "-" + endTime + "," + bean.getJob_name());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code RESUME_INFO with RESULT_OK reacts here. This result carries no extras; only
        // updateList attaches the experiences list.
        if (requestCode == ActivityForResult.RESUME_INFO && resultCode == Activity.RESULT_OK) {
            XLogUtil.log().e("RESUME_INFO==job");
            // This extra-less result is replaced when the reload's onNext calls updateList. If the
            // reload finds nothing, this result stays.
            setResult(Activity.RESULT_OK);
            //加载数据
            loadData();
        }
    }
}
