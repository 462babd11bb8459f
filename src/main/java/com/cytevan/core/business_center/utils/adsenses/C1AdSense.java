/*
 * Shows the ads as a non-looping banner pager. bindView copies each bean's route, cover and id
 * into a BannerModel, in list order, and passes the list to MJBBannerView. A tap on a page routes
 * to that model's app_route from the activity holding the view. In this layout the ad click
 * listener, radius and padding setters have empty bodies or return this without storing anything.
 */
package com.cytevan.core.business_center.utils.adsenses;

import android.content.Context;
import android.view.View;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.widgets.banner.MJBBannerView;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XViewUtil;

import java.util.ArrayList;
import java.util.List;

public class C1AdSense implements AdSense {
    @Override
    public String adType() {
        return "C1";
    }

    @Override
    public View createView(Context context) {
        return View.inflate(context, R.layout.item_c1_adsense, null);
    }

    @Override
    public void bindView(final View view, List<AdSenseBean> beanList, float ratio) {
        // A null list leaves the banner untouched; an empty list still reaches updateData, with no
        // models.
        if (beanList != null) {
            MJBBannerView banner = (MJBBannerView) XViewUtil.findById(view, R.id.bv_ads);
            banner.setPageMargin(-XResourcesUtil.getDimensionPixelSize(R.dimen.dp16));
            // ratio goes straight to the banner as its width-to-height proportion.
            banner.setWidthHeightProportion(ratio);
            banner.setCanLoop(false);
            List<BannerModel> bannerModels = new ArrayList<BannerModel>();
            for (AdSenseBean bean : beanList) {
                BannerModel model = new BannerModel();
                model.setApp_route(bean.getApp_route());
                model.setImage(bean.getCover());
                // Empty strings from the bean getters pass through to the model, so an entry with
                // no route or id still yields a model.
                model.setBanner_id(bean.getId());
                bannerModels.add(model);
            }
            banner.updateData(bannerModels);
            banner.setOnBannerItemClickListener(new MJBBannerView.OnBannerItemClickListener() {
                @Override
                public void onItemClick(BannerModel bannerModel, int position) {
                    // The route is read from the tapped BannerModel, which carries the bean's
                    // app_route copied above.
                    RouteProxy.goActivity(XViewUtil.getViewActivity(view), bannerModel.getApp_route());
                }
            });
        }
    }

    @Override
    public void setOnAdClickListener(OnAdClickListener adClickListener) {

    }

    @Override
    public void setIsRadius(boolean isRadius) {

    }

    @Override
    public AdSense setPaddingLeft(int paddingLeft) {
        return this;
    }

    @Override
    public AdSense setPaddingRight(int paddingRight) {
        return this;
    }
}
