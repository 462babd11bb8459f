/*
 * Keeps per-opus exposure records so that a banner or product-tag exposure event is sent at most
 * once per registration. Each map entry has three states: no key means the opus is not registered,
 * a key mapped to null means it is registered but not yet reported, and a non-null value means the
 * event was sent. Callers register with the putEmpty methods, report with the put methods, re-arm
 * with the clear methods and drop the key with the remove methods. One shared instance is reached
 * through getInstance.
 */
package com.cytevan.views.adapters;

import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.community.ReferenceModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.HashMap;

/**
 * 作品详情 事件统计帮助类
 */

public class OpusDetailEventStatisticsHelper {
    public static final String TAG = "OpusDetailEventStatisticsHelper";

    /**
     * The holder class is loaded only on the first getInstance call, and the JVM initializes it
     * once, which gives one lazily created instance.
     */
    private static class SingletonHolder {
        private static OpusDetailEventStatisticsHelper INSTANCE = new OpusDetailEventStatisticsHelper();
    }

    public static OpusDetailEventStatisticsHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private OpusDetailEventStatisticsHelper() {
    }

    /**
     * Both maps are keyed by opus id. Banners and reference tags are tracked independently, so one
     * opus can report each kind once.
     */
    private HashMap<String, BannerModel> bannersByOpusId = new HashMap<>();
    private HashMap<String, ReferenceModel> referenceTagsByOpusId = new HashMap<>();

    /**
     * 移除banner记录
     *
     * @param opusId
     */
    public void removeBannerKeyByOpusId(String opusId) {
        XLogUtil.log().d(String.format("removeBannerKeyByOpusId : %s", opusId));
        bannersByOpusId.remove(opusId);
    }

    /**
     * 移除referenceTag记录
     *
     * @param opusId
     */
    public void removeReferenceTagKeyByOpusId(String opusId) {
        XLogUtil.log().d(String.format("removeReferenceTagKeyByOpusId : %s", opusId));
        referenceTagsByOpusId.remove(opusId);
    }

    /**
     * 清除banner记录
     *
     * @param opusId
     */
    public void clearBannerValueByOpusId(String opusId) {
        XLogUtil.log().d(String.format("clearBannerValueByOpusId : %s",opusId));
        // Only an entry that already holds a value is reset to null. An unregistered id stays
        // unregistered rather than being registered here.
        if (bannersByOpusId.get(opusId) != null) {
            bannersByOpusId.put(opusId, null);
        }
    }

    /**
     * 清除referenceTag记录
     *
     * @param opusId
     */
    public void clearReferenceTagValueByOpusId(String opusId) {
        XLogUtil.log().d(String.format("clearReferenceTagValueByOpusId : %s",opusId));
        if (referenceTagsByOpusId.get(opusId) != null) {
            referenceTagsByOpusId.put(opusId, null);
        }
    }

    /**
     * 注册banner
     *
     * @param opusId
     */
    public void putEmptyBannerValueByOpusId(String opusId) {
        XLogUtil.log().d(String.format("putEmptyBannerValueByOpusId : %s",opusId));
        // Registers or re-registers the opus. An existing reported value is overwritten with null,
        // so the next put will send again.
        bannersByOpusId.put(opusId, null);
    }

    /**
     * 注册referenceTag
     *
     * @param opusId
     */
    public void putEmptyReferenceTagValueByOpusId(String opusId) {
        XLogUtil.log().d(String.format("putEmptyReferenceTagValueByOpusId : %s",opusId));
        referenceTagsByOpusId.put(opusId, null);
    }


    /**
     * 保存一次banner曝光记录
     *
     * @param opusId
     */
    public void putBannerValueByOpusId(String opusId, BannerModel banner) {
        XLogUtil.log().d(String.format("putBannerValueByOpusId : %s",opusId));
        // Example: after putEmptyBannerValueByOpusId("A"), the first put for A stores the banner
        // and sends one event, and a second put only logs. After clearBannerValueByOpusId("A"),
        // one more send is allowed. After removeBannerKeyByOpusId("A"), puts only log that A is
        // not registered.
        if (bannersByOpusId.containsKey(opusId)) {
            if (bannersByOpusId.get(opusId) == null) {
                // A null banner leaves the entry null, and sendBannerEventStatistics skips null,
                // so nothing is reported and a later put can still report.
                bannersByOpusId.put(opusId, banner);
                sendBannerEventStatistics(opusId, banner);
            } else {
                XLogUtil.log().e("already send Statistics!");
            }
        } else {
            XLogUtil.log().e(String.format("opus id : %s, not register", opusId));
        }
    }

    /**
     * 保存一次referenceTag曝光记录
     *
     * @param opusId
     */
    public void putReferenceTagValueByOpusId(String opusId, ReferenceModel referenceTag) {
        XLogUtil.log().d(String.format("putReferenceTagValueByOpusId : %s",opusId));
        if (referenceTagsByOpusId.containsKey(opusId)) {
            // Same three-state check as putBannerValueByOpusId, applied to the reference-tag map.
            if (referenceTagsByOpusId.get(opusId) == null) {
                referenceTagsByOpusId.put(opusId, referenceTag);
                sendReferenceTagEventStatistics(opusId, referenceTag);
            } else {
                XLogUtil.log().e("already send Statistics!");
            }
        } else {
            XLogUtil.log().e(String.format("opus id : %s, not register", opusId));
        }
    }


    /**
     * Page name shared by both exposure events.
     */
    private static String pageName = "美图详情";

    /**
     * 发送banner 曝光数据
     *
     * @param opusId 作品id
     */
    public void sendBannerEventStatistics(String opusId, BannerModel banner) {
        XLogUtil.log().d("sendBannerEventStatistics");
        // This method does not check the maps, so a direct call sends an event every time it gets
        // a non-null banner. The banner id is the reported parameter.
        if (banner != null) {
            XLogUtil.log().i(String.format("sendBannerEventStatistics opus id : %s , banner : %s", opusId, banner.getApp_route()));
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(pageName)
                    .action("美图详情页-banner曝光")
                    .actionParam("BannerID", banner.getBanner_id())
                    .build());
        }
    }

    /**
     * 发送 商品标签 曝光数据
     *
     * @param opusId 作品id
     */
    public void sendReferenceTagEventStatistics(String opusId, ReferenceModel referenceTag) {
        XLogUtil.log().d("sendReferenceTagEventStatistics");
        // Reports the tag's app route as the parameter. The opus id appears only in the log.
        if (referenceTag != null) {
            XLogUtil.log().i(String.format("sendReferenceTagEventStatistics opus id : %s , banner : %s", opusId, referenceTag.getApp_route()));
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(pageName)
                    .action("美图详情-商品标签曝光")
                    .actionParam("路由", referenceTag.getApp_route())
                    .build());
        }
    }

    /**
     * 清理所有数据
     */
    public void clearAllValue() {
        // Drops every registration, so later puts only log that the opus is not registered until
        // its ids are registered again.
        bannersByOpusId.clear();
        referenceTagsByOpusId.clear();
    }

}
