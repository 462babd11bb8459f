/*
 * Binds hot-share cells by loading each item's "M" cover image with the background display options
 * and showing a video badge only on items that have a video URL.
 */
package com.cytevan.core.business_center.views.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;

import java.util.List;

/**
 * 热门美图
 */
public class ShareHotAdapter extends BaseRecyclerAdapter<ShareModel> {

    public ShareHotAdapter(Context context, List<ShareModel> data) {
        super(context, data, R.layout.shareadapter_item);
    }

    @Override
    public void convert(View view, ShareModel item, int position) {
        ImageView iv_shareadapter_image = ViewHolder.get(view, R.id.iv_shareadapter_image);
        ImageView iv_shareadapter_video = ViewHolder.get(view, R.id.iv_shareadapter_video);

        ImageLoaderUtil.getInstance().displayImage(item.getCover().getM().getUrl(), iv_shareadapter_image, DisplayImageOptionsUtils.ImageBackGroundOptions);

        // Only null counts as having no video, so an empty string still shows the badge. Both
        // branches set visibility so recycled cells are reset.
        if (item.video_url == null) {
            iv_shareadapter_video.setVisibility(View.GONE);
        } else {
            iv_shareadapter_video.setVisibility(View.VISIBLE);
        }
    }
}
