/*
 * Binds navigation entries into rows that show an image and a name, and makes each row open its
 * entry's app route when tapped. Each tap is first reported for tracking: a page hit and a named
 * event, both carrying the entry name. Only then does it route. The handler casts getContext() to
 * Activity, so the adapter must be built with an Activity context.
 */
package com.cytevan.community.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class UserNavigatorsAdapter extends BaseRecyclerAdapter<NavigatorModel> {

    public UserNavigatorsAdapter(Context context, List<NavigatorModel> list) {
        super(context, list, R.layout.user_navigators_adapter_item);
    }

    @Override
    public void convert(View item, final NavigatorModel navigator, int position) {
        ImageView iv_image = ViewHolder.get(item, R.id.iv_user_navigators_adapter_item_image);
        TextView tv_name = ViewHolder.get(item, R.id.tv_user_navigators_adapter_item_name);
        MJBImageLoaderProxy.get().load(navigator.getImage().getM().getUrl(), iv_image);
        tv_name.setText(navigator.getName());
        // A new listener is set on every bind and replaces the previous one, so a reused row
        // routes to its current entry.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Passes the click to VdsAgent before the adapter's own tracking calls.
                VdsAgent.onClick(this, v);
                // The page-hit model carries the entry name as the name parameter and sets
                // isOutpoint to 1.
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("我的")
                        .action("点击底部导航")
                        .actionParam("name", navigator.getName())
                        .isOutpoint("1")
                        .build());
                EventStatisticsUtil.onEvent("clickNavigatorOnMyPage", "title", navigator.getName());
                // Routing runs last, after both tracking calls have been made.
                RouteProxy.goActivity((Activity) getContext(), navigator.getApp_route());
            }
        });
    }

}
