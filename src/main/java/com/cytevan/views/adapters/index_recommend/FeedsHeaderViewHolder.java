/*
 * Header for a feeds section of the recommend list. It binds no data, and its title, more text and
 * arrow icon all call clickMore. clickMore records a page hit marked as an outpoint, then routes
 * to a fixed URI through RouteProxy with the creation context cast to Activity. Instances come
 * from create, which inflates the header layout without attaching it to the parent.
 */
package com.cytevan.views.adapters.index_recommend;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.view.adapters.ISectionViewHolder;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class FeedsHeaderViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<List<ShareModel>> {

    public static final String TAG = "FeedsHeaderViewHolder";

    public static FeedsHeaderViewHolder create(Context context, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches holder views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_index_recommend_feeds_header, parent, false);
        return new FeedsHeaderViewHolder(view , context);
    }



    /**
     * These views are looked up only to wire their clicks; nothing else reads them.
     */
    private TextView tvTitle;
    private ImageView ivArrow;
    private Context mContext;
    private TextView tvMore;


    public FeedsHeaderViewHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        tvTitle = itemView.findViewById(R.id.tv_title);
        // Title, more text and arrow share clickMore, so each gives the same event and navigation.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                clickMore();
            }
        });


        tvMore = itemView.findViewById(R.id.tv_more);
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                clickMore();
            }
        });


        ivArrow = itemView.findViewById(R.id.iv_arrow);
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                clickMore();
            }
        });
    }

    @Override
    public void onBindView(View view, List<ShareModel> viewModelList, boolean inAnim) {

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public int getViewType() {
        // Fixed at 0 for every instance.
        return 0;
    }

    @Override
    public void onDestroy() {

    }





    /**
     * The event is sent before routing, so it is recorded even if navigation then throws. A
     * context that is not an Activity fails the cast at click time.
     */
    private void clickMore() {
        EventStatisticsUtil.onPageHit(
                new UserTrackerModel.Builder("发现-tab1")
                        .action("点击热门帖子-更多")
                        .isOutpoint("1")
                        .build()
        );

        RouteProxy.goActivity((Activity) mContext,"lorroro://atest_circle_index");
    }
}
