/*
 * Binds BannerModel items to the banner_3d_items layout for a looping banner. Each page gets a
 * center-cropped image with 5dp rounded corners, loaded through ImageLoaderUtil, and the model's
 * title in a text view.
 */
package com.cytevan.core.business_center.widgets.banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class MJB3DBannerAdapter extends BaseBannerPagerAdapter<BannerModel> {
    public MJB3DBannerAdapter(List<BannerModel> datas) {
        // Looping is always on, so with more than one item the pages repeat.
        super(datas, true, R.layout.banner_3d_items);
    }

    @Override
    public View convert(View view, BannerModel data, int position) {
        RoundedImageView iv_3d = (RoundedImageView) ViewHolder.get(view, R.id.iv_3d);
        iv_3d.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The corner radius is set every time a page is bound, because each page is inflated fresh
        // by the base adapter.
        iv_3d.setCornerRadius(XResourcesUtil.getDimension(R.dimen.dp5));
        TextView tv_place_holder_name = (TextView) ViewHolder.get(view, R.id.tv_place_holder_name);
        tv_place_holder_name.setText(data.getTitle());
        ImageLoaderUtil.getInstance().displayImage(data.getImage(), iv_3d);
        return view;
    }
}
