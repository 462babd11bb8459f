/*
 * Share entry that passes the current content to ShareUtil under channel code 2 and tags analytics
 * and event parameters with wechat_circle. It plugs into CommonShare through the icon, label,
 * event-parameter and click hooks.
 */
package com.cytevan.core.business_center.widgets.popup.shares;

import android.app.Activity;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ShareUtil;
import com.cytevan.core.business_center.widgets.popup.shares.base.CommonShare;

import java.util.Map;

public class CircleShare extends CommonShare {

    /**
     * Set by both constructors and passed unchanged to showShare on every click.
     */
    boolean needAuth;

    public CircleShare(Activity activity, boolean needAuth, ShareUtil.OnShareAuthListener onShareAuthListener) {
        super(activity, onShareAuthListener);
        this.needAuth = needAuth;
    }

    public CircleShare(Activity activity, boolean needAuth) {
        super(activity);
        this.needAuth = needAuth;
    }

    @Override
    public void setEventParams(Map<String, String> eventParams) {
        super.setEventParams(eventParams);
        // Runs after super, so this put replaces any type key already in eventParams with
        // wechat_circle.
        this.eventParams.put("type", "wechat_circle");
    }

    @Override
    protected void viewClick(ShareEntityModel shareEntityModel) {
        // Page-hit tracking happens only when a tracker builder is present and always comes before
        // the share call. The share itself runs in either case.
        if (null != userTrackerBuilder) {
            userTrackerBuilder.actionParam("share_type", "wechat_circle");
            EventStatisticsUtil.onPageHit(userTrackerBuilder.build());
        }
        ShareUtil.getInstance().showShare(getActivity(), shareEntityModel, 2, needAuth, onShareAuthListener);
    }

    @Override
    public int getResID() {
        return R.drawable.share_circle;
    }

    @Override
    public String getText() {
        return "微信朋友圈";
    }
}
