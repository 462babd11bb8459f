/*
 * Header for the index recommend list's ad section. It binds no data, and both the more text and
 * the arrow icon run the same clickMore path. That path logs a page hit marked as an outpoint and
 * then routes to a fixed URI through RouteProxy, using the creation context cast to Activity.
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

public class AdHeaderViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<List<ShareModel>> {

    public static final String TAG = "AdHeaderViewHolder";

    private Context mContext;

    public static AdHeaderViewHolder create(Context context, ViewGroup parent) {
        // Inflated with attachToRoot false, because RecyclerView attaches the holder's view
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_index_recommend_ad_sence_header, parent, false);
        return new AdHeaderViewHolder(view , context);
    }


    public AdHeaderViewHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;

        // Both views call clickMore, so tapping either one gives the same tracking and navigation.
        TextView tvMore = itemView.findViewById(R.id.tv_more);
        ImageView ivMore = itemView.findViewById(R.id.iv_arrow);

        ivMore.setOnClickListener(new View.OnClickListener() {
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

    }


    @Override
    public void onBindView(View view, List<ShareModel> data, boolean inAnim) {
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getViewType() {
        // Returns 0 for every instance, regardless of data.
        return 0;
    }



    /**
     * The event is logged first and the route follows. mContext must be an Activity, or the cast
     * throws ClassCastException at click time.
     */
    private void clickMore() {
        EventStatisticsUtil.onPageHit(
                new UserTrackerModel.Builder("发现-tab1")
                        .action("点击热卖商品")
                        .isOutpoint("1")
                        .build()
        );

        RouteProxy.goActivity((Activity) mContext,"lorroro://atest_mall_index");
    }
}
