/*
 * Shows the banners of an AdvertisingModel in an auto-scrolling MJBBannerView placed inside this
 * RelativeLayout. Every constructor runs init, which inflates the layout into this view and finds
 * the banner widget. updateData then sizes the banner from the screen width and the model's ratio,
 * copies the banners into mBanners and sets the click handler. The host must forward onResume and
 * onPause to start and stop auto-scrolling. It should call setAdType before any click, because the
 * click handler reads mAdType to choose which tracking event to record.
 */
package com.cytevan.views.adapters.main_course;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.Px;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.melnerix.xmrzr.R;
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

@Deprecated
public class AdBannerView extends RelativeLayout implements ICourseIndexHeader<AdvertisingModel> {

    public static final String TAG = "AdBannerView";

    private View rootView;
    private MJBBannerView mBannerView;
    /**
     * Holds the banners from the last updateData call; it is cleared and refilled in place, and
     * hasBanners reads it.
     */
    private List<BannerModel> mBanners = new ArrayList<>();
    private Context mContext;
    private GeneralApi.AdType mAdType;


    public AdBannerView(Context context) {
        super(context);
        this.init(context);
    }

    public AdBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public AdBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }


    @Override
    public void init(Context context) {
        mContext = context;
        // Inflating with this view as root attaches the layout to it, and View.inflate then
        // returns that root, so rootView is this view itself and setRootViewPadding pads the whole
        // banner.
        rootView = this.inflate(getContext(), R.layout.view_course_home_ad_banner, this);
        ButterKnife.bind(this,rootView);
        mBannerView = (MJBBannerView) rootView.findViewById(R.id.ad_banner);

    }

    @Override
    public void updateData(AdvertisingModel data) {
        // Width is the screen width minus a dp12 margin on each side, and height keeps the model's
        // ratio, truncated to an int: a 1080 px screen with dp12 = 36 px gives a width of 1008,
        // and a ratio of 2 gives a height of 504.
        double width = XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp12) * 2;
        double height = (int) (width / data.getRatio());

        XLogUtil.log().i(String.format("width : %s , height : %s", width, height));

        mBannerView.setWidthHeightRatio(width, height);

        mBanners.clear();
        mBanners.addAll(data.getBanners());
        mBannerView.updateData(mBanners);
        mBannerView.setOnBannerItemClickListener(new MJBBannerView.OnBannerItemClickListener() {
            @Override
            public void onItemClick(BannerModel bannerModel, int index) {
                // If mAdType is unset or of another type, no event is recorded, but the route
                // below still opens.
                if (mAdType == GeneralApi.AdType.course_home) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页").action("点击头部广告banner").actionParam("app_route",bannerModel.getApp_route()).build());
                }else if (mAdType == GeneralApi.AdType.course_more) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("教程首页").action("点击更多内容banner").actionParam("app_route",bannerModel.getApp_route()).build());
                }
                RouteProxy.goActivity((Activity) mContext,bannerModel.getApp_route());
            }
        });
    }

    /**
     * The host calls this when its screen resumes, paired with onPause, so the banner only
     * auto-scrolls while visible.
     */
    public void onResume() {
        mBannerView.resumeAuto();
    }

    public void onPause() {
        mBannerView.pauseAuto();
    }

    public GeneralApi.AdType getAdType() {
        return mAdType;
    }

    public void setAdType(GeneralApi.AdType adType) {
        this.mAdType = adType;
    }


    public void setRootViewPadding(@Px int left, @Px int top, @Px int right, @Px int bottom) {
        rootView.setPadding(left, top, right, bottom);
    }

    public boolean hasBanners() {
        return !mBanners.isEmpty();
    }
}
