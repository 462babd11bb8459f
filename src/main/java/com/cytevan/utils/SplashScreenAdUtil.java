/*
 * Chooses a splash-screen ad, preferring the business ad over function ads, and launches the
 * matching ad activity with the chosen ad. Each fetch method starts a network request that
 * refreshes a CacheManager entry and preloads images, but returns what is cached now, so a launch
 * shows data stored by an earlier run. An ad is used only if its image is already in the image
 * loader's disk cache. The chosen ad is kept in currentAd for the activity and for getAdvertising.
 */
package com.cytevan.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.Nullable;

import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.melnerix.xmrzr.SplashScreenAdvertisingActivity;
import com.melnerix.xmrzr.SplashScreenFunctionAdvertisingActivity;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Random;

/**
 * 启动广告 工具类
 */

public class SplashScreenAdUtil {
    /**
     * CacheManager keys; each holds the last successful response for its kind of ad.
     */
    static final String FUNCTION_AD_CACHE_KEY = "FUNCTIONADVERTISING";
    static final String BUSINESS_AD_CACHE_KEY = "BUSINESSADVERTISING_2.0";

    private SplashScreenAdUtil() {}

    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static SplashScreenAdUtil INSTANCE = new SplashScreenAdUtil();
    }

    public static SplashScreenAdUtil getInstance() {
        return SplashScreenAdUtil.InstanceHolder.INSTANCE;
    }

    /**
     * 先尝试运营广告，再尝试功能广告
     * 返回true 表示有广告展示
     */
    public boolean showAdvertising(Activity activity) {
        // Each try sets currentAd on success, so the activity launched right after receives the ad
        // just chosen.
        if (tryShowBusinessAd()) {
            SplashScreenAdvertisingActivity.goActivity(activity, currentAd);
            return true;
        }
        if(tryShowFunctionAd()) {
            SplashScreenFunctionAdvertisingActivity.goActivity(activity, currentAd);
            return true;
        }
        return false;
    }

    /**
     * 刷新广告数据
     */
    private void refreshAds() {
        fetchBusinessAd();
        fetchFunctionAds();
    }

    /**
     * 尝试返回一个广告数据
     * 返回null表示无广告
     */
    public AdBeen getAdvertising() {
        // Returns the last ad chosen by a successful try, or null before any; a failed try does
        // not clear it.
        return currentAd;
    }

    /**
     * 判断功能广告是否可显示，有图片，有广告数据等
     */
    private boolean tryShowFunctionAd() {
        List<BannerModel> datas = fetchFunctionAds();
        if (null == datas || datas.isEmpty()) return false;

        // The index is drawn once per instance, and again only when the list no longer reaches it.
        // Because the instance lives for the whole process, later calls keep the same position.
        if (randomPosition == -1 || randomPosition >= datas.size()) {
            //随机返回一个广告位置
            Random random = new Random();
            randomPosition = random.nextInt(datas.size());
        }
        XLogUtil.log().e("randomPosition==" + randomPosition);
        String imgUrl = datas.get(randomPosition).getImage();
        // Only an image already on disk qualifies; nothing is downloaded here, so a fresh list
        // needs a later launch before it can show.
        File imgFile = ImageLoaderUtil.getInstance().getDiskCache().get(imgUrl);
        if (null == imgFile) return false;

        currentAd = new AdBeen(datas.get(randomPosition).getBanner_id(), imgUrl, datas.get(randomPosition).getApp_route());
        return true;
    }

    /**
     * 判断运营广告是否可显示，有图片，有广告数据等
     */
    private boolean tryShowBusinessAd() {
        AdvertisingModel advertisingModel = fetchBusinessAd();
        // Only the first banner is considered: it needs a non-empty image, an active time window
        // and a disk-cached image file.
        if (advertisingModel != null && advertisingModel.getBanners().size() != 0
                && !XTextUtil.isEmpty(advertisingModel.getBanners().get(0).getImage())) {

            BannerModel imgUrl = advertisingModel.getBanners().get(0);
            if (!isBannerActive(imgUrl)) return false;
            File imgFile = ImageLoaderUtil.getInstance().getDiskCache().get(imgUrl.getImage());
            if (null == imgFile) return false;

            currentAd = new AdBeen(imgUrl.getBanner_id(), imgUrl.getImage(), imgUrl.getApp_route());
            return true;
        }
        return false;
    }

    int randomPosition = -1;
    AdBeen currentAd;

    /**
     * An end_time of 0 means no limit and skips the start check; otherwise now must lie strictly
     * between start and end, e.g. with start 100 and end 200, now 150 passes and now 200 fails.
     */
    private boolean isBannerActive(BannerModel bannerModel) {
        if (bannerModel != null) {
            if (bannerModel.getEnd_time() == 0) {
                return true;
            }
            if (XTimeUtil.getSystemTimestamp() < bannerModel
                    .getEnd_time()&& bannerModel.getStart_time() < XTimeUtil.getSystemTimestamp()) {
                return true;
            }
        }
        return false;
    }

    public static class AdBeen implements Serializable {
        /**
         * Fixed so that serialized instances stay readable while the field layout is unchanged.
         */
        private static final long serialVersionUID = 1475881511293945178L;
        public String id;
        public String image_url;
        public String app_route;
        AdBeen(String id, String image_url, String app_route) {
            this.id = id;
            this.image_url = image_url;
            this.app_route = app_route;
        }
    }

    /**
     * 加载最新功能广告，本地缓存数据
     */
    @Nullable
    private List<BannerModel> fetchFunctionAds() {
        StaticApi.getFunctionAds(new StaticApi.OnStaticJsonListener<List<BannerModel>>() {
            @Override
            public void success(List<BannerModel> data) {
                cacheFunctionAds(data);
            }

            public void cacheFunctionAds(List<BannerModel> banners) {
                // Preloads every image so that tryShowFunctionAd can find the files on disk in a
                // later call.
                for (BannerModel bannerModel : banners) {
                    ImageLoaderUtil.getInstance().loadImage(bannerModel.getImage(), null);
                }
                CacheManager.get(BusinessApp.getInstance()).put(FUNCTION_AD_CACHE_KEY, (Serializable) banners);
            }
        });

        return (List<BannerModel>) CacheManager.get(BusinessApp.getInstance()).getAsObject(FUNCTION_AD_CACHE_KEY);

    }

    /**
     * 加载最新运营广告，本地缓存数据
     */
    @Nullable
    private AdvertisingModel fetchBusinessAd() {
        // The screen aspect ratio is sent with the request, e.g. 1080 / 1920 = 0.5625.
        float radio = (float) XScreenUtil.getScreenWidth() / (float) XScreenUtil.getScreenHeight();
        StaticApi.getAdvertising(radio, new CallbackResponseHandler(AdvertisingModel.class) {
            @Override
            public void onJsonDataSuccess(Object object) {
                cacheBusinessAd((AdvertisingModel) object);
            }

            public void cacheBusinessAd(AdvertisingModel advertisingModel) {
                CacheManager.get(BusinessApp.getInstance()).put(BUSINESS_AD_CACHE_KEY, advertisingModel);
                // Only the first banner's image is preloaded, matching the one tryShowBusinessAd
                // uses.
                if (advertisingModel.getBanners().size() != 0) {
                    ImageLoaderUtil.getInstance().loadImage(advertisingModel.getBanners().get(0).getImage(), null);
                }
            }

            @Override
            public void onJsonDataNoFound(int errorCode, String errorMessage) {
                // A not-found answer clears the cached ad, so later launches show no business ad
                // until one is fetched again.
                CacheManager.get(BusinessApp.getInstance()).remove(BUSINESS_AD_CACHE_KEY);
                super.onJsonDataNoFound(errorCode, errorMessage);
            }
        });

        // Reads the cache synchronously, so the value reflects earlier responses, not the request
        // just made.
        return (AdvertisingModel) CacheManager.get(BusinessApp.getInstance()).getAsObject(BUSINESS_AD_CACHE_KEY);
    }

}
