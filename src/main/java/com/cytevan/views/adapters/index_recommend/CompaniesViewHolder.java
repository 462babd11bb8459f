/*
 * Index recommend section that shows companies in a horizontal strip; each card has a name, city
 * and district, and at most two job rows. onBindView builds a new inner ItemAdapter from the list
 * it receives and attaches it to the nested RecyclerView. That view's layout manager and spacing
 * are set up once in the constructor. The title, the more text and the arrow all call clickMore,
 * which logs an event and routes to the job index URI. A card click logs its position and opens
 * that company's detail page, with the stored context cast to Activity.
 */
package com.cytevan.views.adapters.index_recommend;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.view.adapters.ISectionViewHolder;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.models.job.JobModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.job.view.activity.CompanyDetailActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class CompaniesViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<List<CompanyModel>> {

    public static final String TAG = "CompaniesViewHolder";

    public static CompaniesViewHolder create(Context context, ViewGroup parent) {
        // Inflated without attaching; RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_index_recommend_companies, parent, false);
        return new CompaniesViewHolder(view , context);
    }


    private TextView tvTitle;
    private TextView tvMore;

    private ImageView ivArrow;
    private RecyclerView mRecyclerView;
    private Context mContext;

    /**
     * Replaced on every bind; only the adapter for the latest list is kept.
     */
    private ItemAdapter adapter;


    public CompaniesViewHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;

        tvTitle = itemView.findViewById(R.id.tv_title);
        tvMore = itemView.findViewById(R.id.tv_more);
        ivArrow = itemView.findViewById(R.id.iv_arrow);
        mRecyclerView = itemView.findViewById(R.id.rv_goods);


        // All three header views share clickMore, so any of them leads to the same event and
        // route.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                clickMore();
            }
        });

        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                clickMore();
            }
        });

        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                clickMore();
            }
        });

        // Horizontal, so company cards scroll sideways inside this one row. The layout manager and
        // the decoration are added here once, not per bind, so a rebound holder does not stack
        // extra decorations.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every card gets the dp12 bottom spacing. Only adapter position 0 also gets the
                // dp9 left inset, which gives the strip a leading margin without adding gaps
                // between cards. Position 1, for example, gets only the bottom spacing. A view
                // with no adapter position reports -1 and also gets only the bottom spacing. Both
                // sizes are read again on each call.
                final int bottomDp = XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);
                final int leftDp = XResourcesUtil.getDimensionPixelSize(R.dimen.dp9);

                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.left = leftDp;
                }
                outRect.bottom = bottomDp;
            }
        });
    }

    @Override
    public void onBindView(View view, List<CompanyModel> viewModelList, boolean inAnim) {
        // A new adapter on each bind makes the strip show exactly the list that was passed in; the
        // previous adapter is dropped.
        adapter = new ItemAdapter(mContext, viewModelList);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getViewType() {
        return 0;
    }


    /**
     * position is the adapter position of the clicked card, sent as a string parameter with the
     * outpoint flag.
     */
    private void handleEventStatistics(int position) {
        EventStatisticsUtil.onPageHit(
                new UserTrackerModel.Builder("发现-tab1")
                        .action("点击招聘推荐")
                        .actionParam("position", String.valueOf(position))
                        .isOutpoint("1")
                        .build()
        );
    }

    /**
     * Logs the more-click event before routing. mContext must be an Activity, or the cast throws
     * when the view is tapped.
     */
    private void clickMore() {
        EventStatisticsUtil.onPageHit(
                new UserTrackerModel.Builder("发现-tab1")
                        .action("点击招聘推荐-更多")
                        .isOutpoint("1")
                        .build()
        );

        RouteProxy.goActivity((Activity) mContext,"lorroro://job_index");
    }

    /**
     * A non-static inner class, so it can call handleEventStatistics and read the outer mContext.
     */
    private class ItemAdapter extends BaseRecyclerAdapter<CompanyModel> {

        public static final String TAG = "ItemAdapter";


        public ItemAdapter(Context context, List<CompanyModel> dataList) {
            super(context, dataList, R.layout.item_index_recommend_adapter_company_item);
        }

        @Override
        public void convert(View view, final CompanyModel item, final int position) {

            // Views are looked up with findViewById on each bind rather than through the
            // ViewHolder cache.
            LinearLayout llJobPosition = view.findViewById(R.id.ll_job_position);
            TextView tvCompanyName = view.findViewById(R.id.tv_company_name);
            TextView tvDistrict = view.findViewById(R.id.tv_district);

            tvCompanyName.setText(item.getName());
            // City and district are joined by a single space.
            tvDistrict.setText(String.format("%s %s", item.getLocation().getCity(), item.getLocation().getDistrict()));


            // Clears the job rows added in an earlier bind; without this a recycled card would
            // gain more rows on each bind.
            llJobPosition.removeAllViews();
            // At most two jobs are shown, because the loop breaks when i reaches 2. A company with
            // five jobs gets rows for indexes 0 and 1, one job gives one row, and an empty list
            // leaves the container empty.
            for (int i = 0; i < item.getJobs().size(); i++) {
                if (i >= 2) {
                    break;
                }
                JobModel jobModel = item.getJobs().get(i);
                // Each row is inflated with a null parent, so its size comes from the LayoutParams
                // passed to addView below.
                View jobView = View.inflate(CompaniesViewHolder.this.mContext, R.layout.sub_item_company_job_position, null);
                TextView tvJobTitle = jobView.findViewById(R.id.tv_job_title);
                TextView tvJobSalary = jobView.findViewById(R.id.tv_job_salary);

                tvJobTitle.setText(
                        String.format(
                                "%s %s",
                                jobModel.getName(),
                                jobModel.getExperience()
                        )
                );
                // The salary reads min-max; for example, min 8 and max 12 show as 8-12.
                tvJobSalary.setText(
                        String.format(
                                "%s-%s",
                                jobModel.getSalary_range().getMin(),
                                jobModel.getSalary_range().getMax()
                        )
                );
                llJobPosition.addView(
                        jobView,
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                );
            }

            // position and item are final captures, so the click reports and opens the card bound
            // in this call.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    handleEventStatistics(position);
                    CompanyDetailActivity.goActivity((Activity) CompaniesViewHolder.this.mContext, item.getCompany_id(), true);
                }
            });


        }


    }

}
