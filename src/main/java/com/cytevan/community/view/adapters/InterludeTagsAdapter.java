/*
 * Binds tag models into recycler rows: each row shows the tag name and an optional mark image.
 * Tags with an app route get a click listener that records a statistics event with the tag name
 * and then hands the click to a route listener. For a non-null item, every branch either sets or
 * clears the image visibility and the row listener, so a reused row does not keep another tag's
 * image or click handling.
 */
package com.cytevan.community.view.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.listeners.AppRouteOnClickListener;
import com.cytevan.core.business_center.models.TagModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.List;

public class InterludeTagsAdapter extends BaseRecyclerAdapter<TagModel> {
    public InterludeTagsAdapter(Context context, List<TagModel> slideTopicModels) {
        super(context, slideTopicModels, R.layout.b1_adsense_tags_item);
    }

    @Override
    public void convert(View view, TagModel item, int position) {
        // A null item returns before any view is touched, so the row keeps whatever it showed
        // before.
        if (item == null) return;
        TextView textView = ViewHolder.get(view, R.id.tv_interlude_tag);
        textView.setText(item.getName());
        ImageView imageView = ViewHolder.get(view, R.id.iv_interlude_tag);
        if (!XTextUtil.isEmpty(item.getMark_image())) {
            imageView.setVisibility(View.VISIBLE);
            MJBImageLoaderProxy.get().load(item.getMark_image(), imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // The click listener, which also sends the event, is set only for tags that have an app
        // route; other rows have it cleared.
        if (!XTextUtil.isEmpty(item.getApp_route())) {
            // The name and route listener are captured when the row is bound, so the click reports
            // and routes this row's tag as it was bound.
            final String tagName = item.getName();
            final AppRouteOnClickListener routeListener = new AppRouteOnClickListener(getContext(), item
                    .getApp_route());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventStatisticsUtil.onEvent("clickTagsAtFlowOnRecommendPage", "tag", tagName);
                    routeListener.onClick(v);
                }
            });
        } else {
            view.setOnClickListener(null);
        }
    }
}
