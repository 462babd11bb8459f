/*
 * Shows a banner carousel ad section. The constructor finds the banner view once. Each bind turns
 * looping off, picks margins based on whether an indicator is shown, works out the banner height
 * from the screen width and the ad's ratio, loads the banners and sets a click listener. A click
 * either goes to the registered item callback or reports the item's parameter, and then routes to
 * the banner's app route.
 */
package com.cytevan.mall.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.widgets.banner.MJBBannerView;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.viewholder.model.BannerBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.MallAdItemModel;

public class C1ViewHolder extends BaseAdViewHolder {

    public C1ViewHolder(View itemView) {
        super(itemView);
        bannerView = XViewUtil.findById(itemView,R.id.bv_c1);
    }

    public static BaseAdViewHolder onCreateViewHolder(ViewGroup parent){
        return new C1ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_m_c1,parent,false));
    }

    MJBBannerView bannerView;

    /**
     * Base spacing unit in pixels, read once for each holder and reused for all the margin
     * arithmetic below.
     */
    private int dp10 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
    @Override
    public void onBindViewHolder(BaseAdapterBean baseBean) {
        BannerBean bannerBean = (BannerBean) baseBean;
        this.bannerView.setCanLoop(false);
        int margin;

        // With an indicator, the effect margins are dp10 and 3×dp10 and the reserved width is
        // 4×dp10. Without one, both margins are dp10 and the reserved width is 2×dp10.
        if(bannerBean.showIndicator){
            this.bannerView.setEffectMargin(dp10,dp10 * 3);
            margin = dp10 * 4;
        }else {
            this.bannerView.setEffectMargin(dp10,dp10);
            margin = dp10 * 2;
        }
        this.bannerView.setPageMargin(-XResourcesUtil.getDimensionPixelSize(R.dimen.dp16));

        // One more dp10 is added before the height formula. For example, with dp10 = 30 px, screen
        // width 1080, ratio 2.0 and an indicator: margin is 150, (1080 − 150) / 2 = 465, and
        // adding dp12 (36 px) gives 501.
        margin = margin + dp10;
        // banner height from the remaining width and the banner ratio, plus extra space below
        double height = (int) ((XScreenUtil.getScreenWidth()  - margin) / bannerBean.adBanner.getRatio())
                + XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);

        this.bannerView.setWidthHeightRatio(XScreenUtil.getScreenWidth(), height);
        this.bannerView.updateData(bannerBean.adBanner.getBanners());

        this.bannerView.setOnBannerItemClickListener(new MJBBannerView.OnBannerItemClickListener() {
            @Override
            public void onItemClick(BannerModel bannerModel, int position) {
                if(onAdItemClickCallBack != null ){
                    // The banner position is used as an index into the group's items, so that list
                    // needs an entry for every banner, in the same order.
                    onAdItemClickCallBack.itemClickCallBack(bannerBean.adGroup.getItems().get(position));
                }else {
                    setEvent(bannerBean.adGroup.getItems().get(position).getReport_param());
                }
                RouteProxy.goActivity(activity,bannerModel.getApp_route());
            }
        });

    }

}
