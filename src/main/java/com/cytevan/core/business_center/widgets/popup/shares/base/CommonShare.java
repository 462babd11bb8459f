/*
 * Base for one share target: it holds the share model, a statistics event name and params, an
 * optional user tracker builder, the host Activity and an auth listener, all of them set before
 * use. onClick runs three steps in order. First the registered click listener gets the model, then
 * a statistics event is sent if an event name is set, and last the subclass's viewClick performs
 * the share.
 */
package com.cytevan.core.business_center.widgets.popup.shares.base;

import android.app.Activity;
import android.support.annotation.CallSuper;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ShareUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.Map;

public abstract class CommonShare implements Shareable {
    private ShareEntityModel shareModel;
    protected String eventName;
    /**
     * Starts as an empty map, so onClick can send an event even if setEventParams is never called.
     */
    protected Map<String, String> eventParams = new ArrayMap<>();
    protected UserTrackerModel.Builder userTrackerBuilder;
    Activity activity;
    protected ShareUtil.OnShareAuthListener onShareAuthListener;

    /**
     * Only one listener is kept, because addOnClickListener replaces any earlier one.
     */
    OnClickListener clickListener;
    @Override
    public ShareEntityModel getShareModel() {
        return shareModel;
    }

    /**
     * 分享model
     *
     * @param shareModel
     */
    @Override
    public void setShareModel(ShareEntityModel shareModel) {
        this.shareModel = shareModel;
    }

    /**
     * 事件埋点name
     *
     * @param eventName
     */
    @Override
    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    /**
     * 事件埋点param
     *
     * @param eventParams
     */
    @CallSuper
    @Override
    public void setEventParams(Map<String, String> eventParams) {
        // A null map is ignored and the current one is kept. A non-null map is stored as given,
        // not copied, so later changes by the caller show up in events.
        if (eventParams != null) {
            this.eventParams = eventParams;
        }
    }

    /**
     * 用户埋点
     *
     * @param builder
     */
    @Override
    public void setUserTrackerBuilder(UserTrackerModel.Builder builder) {
        // Null is ignored, so a builder that has been set cannot be cleared here.
        if (builder != null) {
            userTrackerBuilder = builder;
        }
    }

    interface OnClickListener {
        void onShareClick(ShareEntityModel shareModel);
    }

    public CommonShare(Activity activity) {
        this.activity = activity;
    }

    public CommonShare(Activity activity, ShareUtil.OnShareAuthListener onShareAuthListener) {
        this.activity = activity;
        this.onShareAuthListener = onShareAuthListener;
    }

    /**
     * Subclasses perform the actual share here; onClick calls it last, after the listener and the
     * statistics event.
     */
    protected abstract void viewClick(ShareEntityModel shareModel);


    protected Activity getActivity(){
        return activity;
    }
    @Override
    public void onClick() {
        XLogUtil.log().e("SHARE=" +"onClick");
        if (clickListener != null){
            clickListener.onShareClick(shareModel);
        }
        // Skipped when the name is null or empty, even if params were set.
        if (XTextUtil.isNotEmpty(eventName)) {
            EventStatisticsUtil.onEvent(eventName, eventParams);
        }
        viewClick(shareModel);
    }

    public void addOnClickListener(OnClickListener clickListener){
        this.clickListener = clickListener;
    }

}
