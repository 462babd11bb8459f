/*
 * Renders a recommendation card in the feed that looks like a shared-photo card: a square image,
 * an optional label, an avatar and a title. Binding logs an exposure, makes the image square from
 * the screen width, loads the image and avatar, and shows the label only when it has text. No
 * click handling is set here.
 */
package com.cytevan.community.view.viewholders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.models.SimulationAdvertisingModel;
import com.cytevan.core.business_center.models.combine.CombineSectionView;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

/**
 * 首页-猜你喜欢伪广告 主题
 */
public class IndexSimulationAdvertisingSectionView extends CombineSectionView<SimulationAdvertisingModel> {

    public IndexSimulationAdvertisingSectionView(Context context, String mName) {
        super(context,mName);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerArrayAdapter.MyHolder(View.inflate(getContext(),R.layout.simulation_ad_item,null));
    }

    @Override
    public void onBindViewHolder(View itemView, SimulationAdvertisingModel data, int position) {

        /*growing 美图推荐导流位曝光*/
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图Feed流")
                .action("美图推荐导流位曝光").build());

        // Views are looked up through ViewHolder.get on each bind.
        RoundedImageView ivImage = (RoundedImageView) ViewHolder.get(itemView,R.id.iv_image);
        RoundedImageView rivUserImage = (RoundedImageView) ViewHolder.get(itemView,R.id.riv_userimage);
        TextView tvUserName = (TextView) ViewHolder.get(itemView,R.id.tv_username);
        TextView ivLabel = (TextView) ViewHolder.get(itemView,R.id.iv_label);

        // The exposure above is logged even when data is null; in that case the views are left as
        // an earlier bind set them.
        if (data != null) {
            // Same square size as the shared-photo cards, so both line up in the two-column grid.
            // For example, (1080 - 3 × 36) / 2 = 486 px at density 3.
            int itemSize = (XScreenUtil.getScreenWidth() - XDensityUtil.dp2px(12) * 3) / 2;
            ViewGroup.LayoutParams params = ivImage.getLayoutParams();
            params.width = itemSize;
            params.height = itemSize;
            ivImage.setLayoutParams(params);
            MJBImageLoaderProxy.get().load(data.getImage().getUrl(),ivImage);

            // Visibility is set in both branches, so a reused view never keeps a label from an
            // earlier item.
            if(XTextUtil.isEmpty(data.getLabel())){
                ivLabel.setVisibility(View.GONE);
            }else{
                ivLabel.setVisibility(View.VISIBLE);
                ivLabel.setText(data.getLabel());
            }
            // The two-argument avatar overload is used here, with no verification type or size,
            // unlike the shared-photo card.
            UserDataUtil.getInstance().imageAvatarToRoundView(data.getAvatar().getUrl(), rivUserImage);
            tvUserName.setText(data.getAvatar_title());
        }
    }

    @Override
    public void onViewRecycled() {
        // Nothing is released on recycle; only a debug line is logged.
        XLogUtil.log().d( "IndexSimulationAdvertisingSectionView：onViewRecycled");
    }
}
