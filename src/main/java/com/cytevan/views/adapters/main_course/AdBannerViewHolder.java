/*
 * Binds an AdvertisingModel to an auto-scrolling banner row in a RecyclerView section list. create
 * inflates the row without attaching it. onBindView rebuilds the banner only when the new banner
 * list differs from mBanners, the copy of the last bound list, or when a refresh is forced.
 * changeData does the sizing, copying and click wiring. Auto-scroll is resumed on every bind that
 * has data and paused again in onViewRecycled and onDestroy. setAdType chooses which tracking
 * event a click records.
 */
package com.cytevan.views.adapters.main_course;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnerix.xmrzr.R;
import com.cytevan.community.view.adapters.ISectionViewHolder;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.widgets.banner.MJBBannerView;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

public class AdBannerViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<AdvertisingModel> {

    public static final String TAG = "AdBannerViewHolder";

    private MJBBannerView mBannerView;
    private List<BannerModel> mBanners = new ArrayList<>();
    private Context mContext;
    private GeneralApi.AdType mAdType;
    /**
     * Set when a bind finds a changed banner list; changeData clears it after rebuilding.
     */
    private boolean needNotifyDataChanged;


    public AdBannerViewHolder(View rootView, Context context) {
        super(rootView);
        mContext = context;
        mBannerView = (MJBBannerView) rootView.findViewById(R.id.ad_banner);
    }


    public static AdBannerViewHolder create(Context context, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // the layout params.
        return new AdBannerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course_home_ad_banner, parent,false),context);
    }

    @Override
    public void onBindView(View rootView, AdvertisingModel data, boolean isForceRefresh) {
        // A null context or an empty or null banner list leaves the previous content as it is and
        // also skips resuming auto-scroll.
        if (mContext == null || data == null || data.getBanners() == null || data.getBanners().isEmpty()) {
            XLogUtil.log().e("no data ,return!");
            return;
        }

        if (mBannerView != null) {
            mBannerView.resumeAuto();
        }

        // A different count always means a rebuild, and it also keeps the index loop below from
        // reading past the end of mBanners.
        if (data.getBanners().size() != mBanners.size()) {
            needNotifyDataChanged = true;
            changeData(data);
        }else if (isForceRefresh){
            XLogUtil.log().i("isForceRefresh : " + isForceRefresh);
            changeData(data);
        }else {
            // With the same count, ids are compared position by position: cached [a, b] against
            // new [a, c] differs at index 1 and triggers a rebuild, while the same ids in the same
            // order skip it.
            for (int i = 0; i < data.getBanners().size(); i++) {
                if (!data.getBanners().get(i).getBanner_id().equals(mBanners.get(i).getBanner_id())) {
                    XLogUtil.log().i("needNotifyDataChanged = true , break~");
                    needNotifyDataChanged = true;
                    break;
                }
            }
            if (needNotifyDataChanged) {
                XLogUtil.log().d("need to change data");
                changeData(data);
            }else {
                XLogUtil.log().d("no need change data");
            }
        }

    }

    private void changeData(AdvertisingModel data) {
        double width = XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp12) * 2;
        // Width is the screen width minus two dp12 margins, and height = width / ratio truncated
        // to an int; for example 1008 / 2 = 504.
        double height = (int) (width / data.getRatio());
        XLogUtil.log().i(String.format("width : %s , height : %s", width, height));
        mBannerView.setWidthHeightRatio(width, height);
        mBanners.clear();
        mBanners.addAll(data.getBanners());
        mBannerView.updateData(mBanners);
        mBannerView.setOnBannerItemClickListener(new MJBBannerView.OnBannerItemClickListener() {
            @Override
            public void onItemClick(BannerModel bannerModel, int index) {
                if (mAdType == GeneralApi.AdType.course_home) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页").action("点击头部广告banner").actionParam("app_route",bannerModel.getApp_route()).build());
                }else if (mAdType == GeneralApi.AdType.course_more) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页").action("点击更多内容banner").actionParam("app_route",bannerModel.getApp_route()).build());
                }
                // The cast requires the holder to be created with an Activity context; the
                // tracking call before it depends on the type set through setAdType.
                RouteProxy.goActivity((Activity) mContext,bannerModel.getApp_route());
            }
        });
        // Reset here so that the next bind decides afresh whether a rebuild is needed.
        needNotifyDataChanged = false;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder rootView) {
        XLogUtil.log().d("onViewRecycled");
        // Stops auto-scrolling while the row is off screen; the next onBindView with data resumes
        // it.
        if (mBannerView != null) {
            mBannerView.pauseAuto();
        }
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void onDestroy() {
        XLogUtil.log().d("onDestroy");
        if (mBannerView != null) {
            mBannerView.pauseAuto();
        }
    }

    public void setAdType(GeneralApi.AdType adType) {
        this.mAdType = adType;
    }
}
