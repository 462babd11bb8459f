/*
 * A feed section that shows one horizontal row of rounded banner images for a topic ad. Each bind
 * clears the row and sets its height from the screen width and the model's ratio. It then adds one
 * image per banner, with the width scaled from that height by the banner's own ratio. Each banner
 * logs an exposure when bound; a click logs two events and opens the banner's app route.
 */
package com.cytevan.community.view.viewholders;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cytevan.community.R;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.combine.CombineSectionView;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

/**
 * 首页 专题banner广告
 */
public class IndexHomeAdvertisingSectionView extends CombineSectionView<AdvertisingModel> {

    public IndexHomeAdvertisingSectionView(Context context, String mName) {
        super(context,  mName);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerArrayAdapter.MyHolder(View.inflate(getContext(),R.layout.index_best_section_item_activity,null));
    }

    @Override
    public void onBindViewHolder(View itemView, AdvertisingModel data, int position) {
        LinearLayout linearLayout = (LinearLayout) ViewHolder.get(itemView, R.id.ll_index_best_section_activitynavigators);
        // The item view is reused, so images left from an earlier bind must be removed or the row
        // would keep growing.
        linearLayout.removeAllViews();
        linearLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is screen width divided by the model ratio, minus 40 dp. For example, 1080 px / 4
        // = 270 px, minus 120 px (40 dp at density 3) gives 150 px.
        linearLayout.getLayoutParams().height = (int) (XScreenUtil.getScreenWidth() / data.getRatio()) - XDensityUtil.dp2px(40);

        for (final BannerModel banner: data.getBanners()){
            /* growingIo 专题banner曝光 */
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图Feed流")
                    .action("曝光banner广告").actionParam("location","小banner")
                    .actionParam("banner_id",banner.getBanner_id()).build());

            RoundedImageView roundedImageView = new RoundedImageView(getContext());
            roundedImageView.setCornerRadius(XDensityUtil.dp2px(5));
            roundedImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Every image takes the full row height set just above.
            int imageViewHeight = linearLayout.getLayoutParams().height;
            // Width is the row height times the banner's ratio; with a 150 px row and a ratio of
            // 2.0 the image is 300 px wide.
            roundedImageView.setLayoutParams(new LinearLayout.LayoutParams((int) (imageViewHeight * banner.getRatio()), imageViewHeight));
            roundedImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    /* growingIo 点击专题 */
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图Feed流").pageParam("小编推荐")
                            .action("点击专题广告").actionParam("banner_id",banner.getBanner_id()).isOutpoint("1")
                            .time(System.currentTimeMillis()).build());

                    /*点击专题 数量统计:Bannerid*/
                    EventStatisticsUtil.onEvent(
                            "clickSliderPanelOnBestTabOnRecommendPage","bannerId", banner.getBanner_id()+"");
                    // The context is cast to Activity, so the section must be built with an
                    // activity context.
                    RouteProxy.goActivity((Activity) getContext(),banner.getApp_route());
                }
            });

            MJBImageLoaderProxy.get().load(banner.getImage(), roundedImageView);
            // Images are added in the order of the banners list.
            linearLayout.addView(roundedImageView);
        }
    }

    @Override
    public void onViewRecycled() {
        // Nothing is released on recycle; the next bind clears the row.
        XLogUtil.log().d("IndexHomeAdvertisingSectionView：onViewRecycled");
    }

}
