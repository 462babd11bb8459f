package com.cytevan.core.business_center.widgets.popup.shares.base;

import android.support.annotation.DrawableRes;

import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.Map;

public interface Shareable {
    /**
     * display text
     *
     * @return
     */
    String getText();

    /**
     * image resource id
     *
     * @return
     */
    @DrawableRes
    int getResID();

    /**
     * get Share Model
     *
     * @return
     */
    ShareEntityModel getShareModel();

    /**
     * 分享model
     *
     * @param shareModel
     */
    void setShareModel(ShareEntityModel shareModel);

    /**
     * 事件埋点name
     *
     * @param eventName
     */
    void setEventName(String eventName);

    /**
     * 事件埋点param
     *
     * @param eventParams
     */
    void setEventParams(Map<String, String> eventParams);

    /**
     * 用户埋点
     *
     * @param builder
     */
    void setUserTrackerBuilder(UserTrackerModel.Builder builder);

    /********
     * 点击时调用
     **************/
    void onClick();
}
