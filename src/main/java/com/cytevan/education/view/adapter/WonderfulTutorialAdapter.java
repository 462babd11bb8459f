/*
 * Binds tutorial-tag cards that show a large rounded cover image and the tag name. Tapping a card
 * whose name is non-empty records a tracking event for the tutorial-topic list page, then opens
 * the courses-in-tag screen through RouteProxy with the name as a query parameter.
 */
package com.cytevan.education.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.community.CourseTagModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.image.MJBImageRequestBuilder;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.image.GrayPlaceHolderOption;
import com.cytevan.core.support.image.RoundedCornerOption;
import com.cytevan.core.support.image.glide.transformation.RoundedCornersTransformation;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.education.R;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class  WonderfulTutorialAdapter extends BaseRecyclerAdapter<CourseTagModel> {
    public static final String TAG = "WonderfulTutorialAdapter";
    /**
     * Used for routing; it is cast to Activity on click, so the adapter must be built with an
     * Activity context.
     */
    private Context mContext;

    /**
     * 5dp corner radius in pixels for the card cover.
     */
    private int imageRadius = XDensityUtil.dp2px(5);

    public WonderfulTutorialAdapter(Context context, List list) {
        super(context, list, R.layout.item_woderful_tutorial);
        this.mContext = context;
    }

    @Override
    public void convert(View convertView, final CourseTagModel model, int position) {
        ImageView iv_banner = ViewHolder.get(convertView, R.id.iv_banner);
        // Uses the L-size cover image, so every model must carry a cover with that size.
        MJBImageRequestBuilder.newBuilder()
                .imageView(iv_banner)
                .url(model.getCover().getL().getUrl())
                .option(GrayPlaceHolderOption.get())
                .option(new RoundedCornerOption(imageRadius, RoundedCornersTransformation.CornerType.ALL, ImageView.ScaleType.CENTER_CROP))
                .load();

        TextView tv_title = ViewHolder.get(convertView, R.id.tv_title);
        tv_title.setText(model.getName());

        // The listener is replaced on each bind, so a recycled card routes to its current tag.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // An empty name skips both tracking and navigation, so the tap does nothing.
                if(!model.getName().isEmpty()){
                    // The event is flagged as an outbound tap and carries the tag name as its
                    // parameter.
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程专题列表页面").action("点击教程专题入口").isOutpoint("1").actionParam("name",model.getName()).build());
                    // The tag name is encoded before it is appended to the route query.
                    RouteProxy.goActivity((Activity) mContext, "lorroro://courses_in_tag?tag=" + Uri.encode(model.getName()));
                }
            }
        });
    }
}
