/*
 * Shows opus results in the combined search screen as thumbnails, loading each cover at M size
 * over a gray background. A tap sends two tracking events, one named event and one page hit, then
 * opens the share detail screen for that share id with no id list passed. The stored context is
 * cast to Activity on click, so the adapter must be built with an Activity context.
 */
package com.cytevan.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.SharesDetailActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

/**
 * 综合搜索 --> 美图模块
 */

public class OpusSearchSliceAdapter extends SimpleAdapter<ShareModel> {
    public static final String TAG = "OpusSearchSliceAdapter";
    private static final String PAGE_NAME = "综合搜索结果页";
    private String mKeyword;
    private Context mContext;


    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    public OpusSearchSliceAdapter(Context context, List<ShareModel> list) {
        super(context, list, R.layout.search_slice_sub_item_opus);
        mContext = context;
    }

    @Override
    public View convert(View convertView, final ShareModel model, int position) {
        RoundedImageView iv_thumbnail = ViewHolder.get(convertView, R.id.iv_thumbnail);
        ImageLoaderUtil.getInstance().displayImage(model.getCover().getM().getUrl(), iv_thumbnail, DisplayImageOptionsUtils.GrayBgOptions);
        // The listener captures this row's model, so a recycled thumbnail opens whichever share
        // was bound to it last.
        iv_thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Both tracking events are sent before navigation starts.
                EventStatisticsUtil.onUMEvent("clickResultOnIntegratedSearchResultPage");
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("点击搜索结果").actionParam("type", "美图结果").build());
                SharesDetailActivity.goActivity((Activity) mContext, model.getShare_id(), null);
            }
        });
        return convertView;
    }

}
