/*
 * Shows "C3" ads as a banner carousel. createView inflates a layout that holds the banner widget.
 * bindView turns each AdSenseBean into a BannerModel (route, cover image, id) and passes the list
 * to that banner. A tap on a banner item opens that item's app route from the activity that hosts
 * the view.
 */
package com.cytevan.core.business_center.utils.adsenses;

import android.content.Context;
import android.view.View;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.widgets.banner.MJBBannerView;
import com.cytevan.core.support.utils.XViewUtil;

import java.util.ArrayList;
import java.util.List;

public class C3AdSense implements AdSense{
    @Override
    public String adType() {
        return "C3";
    }

    @Override
    public View createView(Context context) {
        return View.inflate(context, R.layout.item_c3_adsense,null);
    }

    @Override
    public AdSense setPaddingLeft(int value) {
        return this;
    }

    @Override
    public AdSense setPaddingRight(int value) {
        return this;
    }

    @Override
    public void bindView(final View view, List<AdSenseBean> beanList, float proportion) {
        // A null list leaves the view unbound. An empty list still reaches updateData, with no
        // models.
        if (beanList == null) return;

        MJBBannerView bannerView = (MJBBannerView) XViewUtil.findById(view,R.id.bv_ads);
        // The width-to-height proportion given by the caller is passed straight to the banner
        // widget.
        bannerView.setWidthHeightProportion(proportion);
        List<BannerModel> models = new ArrayList<>();
        // The models keep the order of beanList, so banner item positions match bean indices.
        for (AdSenseBean bean :beanList) {
            BannerModel model = new BannerModel();
            model.setApp_route(bean.getApp_route());
            model.setImage(bean.getCover());
            model.setBanner_id(bean.getId());
            models.add(model);
        }
        bannerView.updateData(models);
        // The listener captures the view given to bindView, so the activity is looked up at tap
        // time rather than at bind time. It routes with the tapped model's app_route.
        bannerView.setOnBannerItemClickListener(new MJBBannerView.OnBannerItemClickListener() {
            @Override
            public void onItemClick(BannerModel bannerModel, int position) {
                RouteProxy.goActivity(XViewUtil.getViewActivity(view),bannerModel.getApp_route());
            }
        });
    }

    @Override
    public void setOnAdClickListener(OnAdClickListener clickListener) {

    }

    @Override
    public void setIsRadius(boolean value) {

    }

}
