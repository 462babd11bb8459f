/*
 * Fills each cell of the timeline image grid with its item image in a rounded view. It reuses the
 * layout of the hot-share adapter but sets the rounded-corner style on every bind.
 * IndexTimeLineAdapter creates one of these for each timeline row that has items.
 */
package com.cytevan.core.business_center.views.adapters;

import android.content.Context;
import android.view.View;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.HomeTimelineItemModel;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

/**
 * 热门美图
 */
public class ShareHotGridViewAdapter extends SimpleAdapter<HomeTimelineItemModel> {
    public ShareHotGridViewAdapter(Context context, List<HomeTimelineItemModel> data) {
        super(context, data, R.layout.shareadapter_item);
    }

    @Override
    public View convert(View view, HomeTimelineItemModel item, int position) {
        RoundedImageView iv_shareadapter_image = ViewHolder.get(view, R.id.iv_shareadapter_image);
        // Border, corner radius and oval flag are set on every bind, so each cell, recycled or
        // new, gets a borderless rectangle with a corner radius of 12.
        iv_shareadapter_image.setBorderWidth(0.0F);
        iv_shareadapter_image.setCornerRadius(12.0F);
        iv_shareadapter_image.setOval(false);
        // Uses the item's image URL directly, with no size variant in between, unlike the
        // cover-based adapters.
        ImageLoaderUtil.getInstance().displayImage(item.getImage().getUrl(), iv_shareadapter_image, DisplayImageOptionsUtils.ImageBackGroundOptions);
        return view;
    }
}
