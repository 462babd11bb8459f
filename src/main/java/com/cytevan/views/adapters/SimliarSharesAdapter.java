/*
 * Shows similar shares as square thumbnails, three across, and opens the share detail screen on
 * tap. setId stores the id of the share being viewed, which goes into the tap's page hit as the
 * page parameter. Call it before the list can be tapped; until then the parameter is null.
 */
package com.cytevan.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.SharesDetailActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class SimliarSharesAdapter extends SimpleAdapter<ShareModel> {
    /**
     * Side length in px: (screen width - dp32) / 3; for example, (1080 - 96) / 3 = 328 on a 1080
     * px screen at density 3.0.
     */
    private int width;
    private String id;
    public SimliarSharesAdapter(Context context, List<ShareModel> data) {
        super(context, data, R.layout.simliar_shares_adapter_item);
        width  = (XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp32))/3;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public View convert(View convertView, final ShareModel model, int position) {

        ImageView shareImg = ViewHolder.get(convertView, R.id.iv_simliar_shares_adapter_item);
        // Replacing the params with RelativeLayout ones makes each thumbnail square; this relies
        // on the image's parent being a RelativeLayout.
        shareImg.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
        ImageLoaderUtil.getInstance().displayImage(model.getCover().getM().getUrl(), shareImg);
        shareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onUMEvent("clickSimilarOpusOnOupsDetailPage");//(相关美图)
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图详情")
                        .pageParam(id)
                        .action("点击看了又看")
                        .isOutpoint("1")
                        .build());
                // mContext is not declared here, so it comes from SimpleAdapter; the null id list
                // sends the detail screen only this share.
                SharesDetailActivity.goActivity(((Activity) mContext), model.getShare_id(),null);
            }
        });

        return convertView;
    }
}
