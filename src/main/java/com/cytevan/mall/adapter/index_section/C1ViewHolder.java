/*
 * Shows an M_C1 section as a banner strip. onCreateSubViewHolder inflates the fixed layout, and
 * onBindSubViewHolder sets the banner's margins and height from the section's ratio, gives it the
 * banner list and wires up clicks. The holder claims only view types equal to the hash of its type
 * name. A click records a mall event and then opens the banner's app route, so the holder's
 * context must be an Activity.
 */
package com.cytevan.mall.adapter.index_section;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.widgets.banner.MJBBannerView;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.mall.model.MallIndexSectionBean;

/**
 * Banner
 * 固定类型名：M_C1
 * 固定布局：item_m_c1.xml
 */

public class C1ViewHolder extends SectionViewHolder {

    /**
     * Resolved to pixels once, when the holder is built. It is the unit for every margin below:
     * the side margins are multiples of it, and it is added once more into the height sum.
     */
    private int margin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);

    /**
     * The view type is the hash of the fixed type name "M_C1", and matchesViewType compares against
     * that same hash. Changing the string stops this holder from matching its sections.
     */
    private static final int VIEW_TYPE = "M_C1".hashCode();

    @Override
    boolean matchesViewType(int viewType) {
        return viewType == getViewType();
    }

    public C1ViewHolder(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_m_c1, parent, false);
        return new RecyclerArrayAdapter.MyHolder(view);
    }

    @Override
    public void onBindSubViewHolder(View view, final MallIndexSectionBean bean) {
        // A section with no banners returns without touching the view, so a recycled view keeps
        // whatever it showed before.
        if (bean == null || bean.advertisingModel == null || bean.advertisingModel.getBanners().isEmpty()){
            return;
        }
        MJBBannerView bannerView = (MJBBannerView) XViewUtil.findById(view,R.id.bv_c1);
        bannerView.setCanLoop(false);
        int bannersSize = bean.advertisingModel.getBanners().size();
        int doubleMargin;
        // A single banner gets equal side margins of one unit, so the usable width loses 2 units.
        // Several banners get a right margin of 3 units, which leaves room for the next page to
        // peek in, so they lose 4 units.
        if (bannersSize == 1){
            bannerView.setEffectMargin(margin, margin);
            doubleMargin = margin * 2;
        }else{
            bannerView.setEffectMargin(margin, margin * 3);
            doubleMargin = margin * 4;
        }
        // The negative page margin pulls neighbouring pages closer together by dp16.
        bannerView.setPageMargin(-XResourcesUtil.getDimensionPixelSize(R.dimen.dp16));
        int allMargin = doubleMargin + margin;
        // The height is the usable width divided by the section ratio, cut to whole pixels, plus
        // dp12. For example, take a 1080 px screen where dp10 is 30 px and dp12 is 36 px. One
        // banner gives allMargin 90, and a ratio of 2 gives (1080 - 90) / 2 = 495, then 495 + 36 =
        // 531.
        double height = (int) ((XScreenUtil.getScreenWidth() - allMargin) / bean.getRatio()) + XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);
        bannerView.setWidthHeightRatio(XScreenUtil.getScreenWidth(),height);
        bannerView.updateData(bean.advertisingModel.getBanners());
        // The banner fields are copied into a MallAdItemModel so that setMallEvent gets the same
        // model type the other section holders pass. The event is recorded before navigation
        // starts.
        bannerView.setOnBannerItemClickListener((bannerModel, position) -> {
            MallAdItemModel itemB = new MallAdItemModel();
            itemB.setTitle(bannerModel.getTitle());
            itemB.setId(bannerModel.banner_id);
            itemB.setApp_route(bannerModel.getApp_route());
            itemB.setReport_param(bannerModel.getReport_param());
            setMallEvent(bean.getIndex(), itemB, true);
            RouteProxy.goActivity((Activity) C1ViewHolder.this.context, bannerModel.getApp_route());
        });
    }

    @Override
    protected int getViewType() {
        return VIEW_TYPE;
    }

    /**
     * Neither recycling nor teardown does anything here, because every bind sets all banner state
     * again.
     */
    @Override
    void recycleSubViewHolder(RecyclerView.ViewHolder holder) {

    }

    @Override
    protected void onDestroy() {

    }
}
