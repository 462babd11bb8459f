/*
 * Share entry that passes the content to ShareUtil under channel code 4 and tags both the tracker
 * and the event parameters as qzone.
 */
package com.cytevan.core.business_center.widgets.popup.shares;

import android.app.Activity;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ShareUtil;
import com.cytevan.core.business_center.widgets.popup.shares.base.CommonShare;

import java.util.Map;

public class QZoneShare extends CommonShare {

    /**
     * Set only by the three-argument constructor. The single-argument constructor leaves it false,
     * and false is what then reaches showShare.
     */
    boolean needAuth;

    public QZoneShare(Activity activity, boolean needAuth, ShareUtil.OnShareAuthListener onShareAuthListener) {
        super(activity, onShareAuthListener);
        this.needAuth = needAuth;
    }

    public QZoneShare(Activity activity) {
        super(activity);
    }

    @Override
    protected void viewClick(ShareEntityModel shareEntityModel) {
        // Tracking is skipped when no tracker builder is set. The showShare call below does not
        // depend on it.
        if (null != userTrackerBuilder) {
            userTrackerBuilder.actionParam("share_type", "qzone");
            EventStatisticsUtil.onPageHit(userTrackerBuilder.build());
        }
        ShareUtil.getInstance().showShare(getActivity(), shareEntityModel, 4, needAuth, onShareAuthListener);
    }

    @Override
    public void setEventParams(Map<String, String> eventParams) {
        super.setEventParams(eventParams);
        // Runs after super so qzone replaces any type the caller's map already held.
        this.eventParams.put("type", "qzone");
    }

    @Override
    public int getResID() {
        return R.drawable.share_zone;
    }

    @Override
    public String getText() {
        return "QQ空间";
    }
}
