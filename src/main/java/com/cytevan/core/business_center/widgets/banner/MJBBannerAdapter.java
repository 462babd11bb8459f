/*
 * Binds BannerModel items to the banner_items layout for a looping banner: a center-cropped image
 * loaded with the gray-background display options, and a title that can be hidden. A radius passed
 * to the three-argument constructor rounds the image corners; otherwise the image keeps the radius
 * from its layout.
 */
package com.cytevan.core.business_center.widgets.banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class MJBBannerAdapter extends BaseBannerPagerAdapter<BannerModel> {

    private boolean showTitle;
    /**
     * Stays 0 with the two-argument constructor, and 0 leaves the image's corner radius unchanged.
     */
    private float radius;

    public MJBBannerAdapter(List<BannerModel> data, boolean showTitle) {
        super(data, true, R.layout.banner_items);
        this.showTitle = showTitle;
    }
    public MJBBannerAdapter(List<BannerModel> data, boolean showTitle,float radius) {
        super(data, true, R.layout.banner_items);
        this.showTitle = showTitle;
        this.radius = radius;
    }


    @Override
    public View convert(View view, BannerModel data, int position) {
        RoundedImageView iv_banneritem_image = (RoundedImageView) ViewHolder.get(view, R.id.iv_banneritem_image);
        if (radius != 0){
            iv_banneritem_image.setCornerRadius(this.radius);
        }
        TextView tv_banneritem_title = (TextView) ViewHolder.get(view, R.id.tv_banneritem_title);
        iv_banneritem_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoaderUtil.getInstance().displayImage(data.getImage(), iv_banneritem_image, DisplayImageOptionsUtils.GrayBgOptions);
        // The title is shown only when showTitle is on and the text is not empty. Otherwise the
        // view is hidden and its text is cleared, so no earlier text remains.
        if (!XTextUtil.isEmpty(data.getTitle()) && this.showTitle) {
            tv_banneritem_title.setVisibility(View.VISIBLE);
            tv_banneritem_title.setText(data.getTitle());
        } else {
            tv_banneritem_title.setVisibility(View.GONE);
            tv_banneritem_title.setText("");
        }
        return view;
    }
}
