/*
 * Shows navigation tiles, each an image with its name beneath, sized to a third of the usable
 * screen width with a 3:4 aspect. Tapping a tile opens the model's app route through RouteProxy,
 * which requires the adapter's context to be an Activity.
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
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;

import java.util.List;

public class ShareNavigatorsAdapter extends BaseRecyclerAdapter<NavigatorModel> {

    /**
     * Width is computed once when the adapter is built. Example: on a 1080px screen where dp100
     * resolves to 300px, (1080-300)/3 = 260, and height = 260*4/3 = 346 with integer division.
     */
    int width = (XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp100)) / 3;
    int height = width * 4 / 3;

    public ShareNavigatorsAdapter(Context context, List<NavigatorModel> data) {
        super(context, data, R.layout.share_activity_navigators_adapter_item);
    }

    @Override
    public void convert(View view, final NavigatorModel model, int position) {
        ImageView imageView = ViewHolder.get(view, R.id.iv_share_activity_navigators_adapter_item_image);
        imageView.getLayoutParams().width = width;
        imageView.getLayoutParams().height = height;
        TextView textView = ViewHolder.get(view, R.id.tv_share_activity_navigators_adapter_item_name);
        // The name is given the same width as the image, so each label lines up under its tile.
        textView.getLayoutParams().width = width;
        // 加载图片
        MJBImageLoaderProxy.get().load(model.getImage().getM().getUrl(), imageView);
        textView.setText(model.getName());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The whole tile is clickable, and the route string comes from the model.
                RouteProxy.goActivity((Activity) getContext(), model.getApp_route());
            }
        });
    }
}
