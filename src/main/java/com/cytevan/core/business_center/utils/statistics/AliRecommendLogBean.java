/*
 * Builds one behavior log for AliRecommendEventReport: the constructor prefills default fields in
 * the events map, and the chained add methods override or extend them. uploadAtOnce chooses
 * immediate sending over batching.
 */
package com.cytevan.core.business_center.utils.statistics;

import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.statistics.base.LogBean;
import com.cytevan.core.support.utils.XAppUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;

public class AliRecommendLogBean extends LogBean {
    /**
     * Read by AliRecommendEventReport.onEvent; false means the events are queued into the batch.
     */
    public boolean uploadAtOnce = false;
    /**
     * Values meant for addBhvType; the constructor already sets "click".
     */
    public static String BHV_TYPE_VIEW = "view";
    public static String BHV_TYPE_CLICK = "click";

    /**
     * 默认批量上传日志
     */
    public AliRecommendLogBean() {
        events.put("action", "behavior");
        events.put("bhv_type", "click");
        // The logged-in user's uid, otherwise the device's Android id; the string concatenation on
        // the next line turns a null id into "null".
        String userId = UserDataUtil.getInstance().getLoginStatus() ? UserDataUtil.getInstance().getUserData().getUid() : XAppUtil.getDeviceAndroidId();
        events.put("user_id", "" + userId);
        events.put("obj_type", "item");
        events.put("bhv_datetime", XTimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * @param uploadAtOnce 为true表示即时上传。false为批量上传
     */
    public AliRecommendLogBean(boolean uploadAtOnce) {
        // Fills the same default fields as the no-argument constructor.
        this();
        this.uploadAtOnce = uploadAtOnce;
    }

    public AliRecommendLogBean addActObj(String actObj) {
        // Null values are skipped, so a missing object id leaves the key absent instead of mapping
        // it to null.
        if (actObj != null) events.put("act_obj", actObj);
        return this;
    }

    public AliRecommendLogBean addTraceId(String traceId) {
        if (traceId != null) events.put("trace_id", traceId);
        return this;
    }

    public AliRecommendLogBean addBhvType(String bhvType){
        if (XTextUtil.isNotEmpty(bhvType)){
            events.put("bhv_type",bhvType);
        }
        return this;
    }

}
