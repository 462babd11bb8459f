/*
 * Share entry that passes the content to ShareUtil under channel code 3 and tags both the tracker
 * and the event parameters as wechat_friend.
 */
package com.cytevan.core.business_center.widgets.popup.shares;

import android.app.Activity;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ShareUtil;
import com.cytevan.core.business_center.widgets.popup.shares.base.CommonShare;

import java.util.Map;

public class WeChatShare extends CommonShare {
    /**
     * Both constructors set this field, and it is forwarded unchanged to showShare on every click.
     */
    private boolean needAuth;

    /**
     * Uses CommonShare's single-argument constructor, so no auth listener is supplied here.
     */
    public WeChatShare(Activity activity, boolean needAuth) {
        super(activity);
        this.needAuth = needAuth;
    }


    public WeChatShare(Activity activity, boolean needAuth, ShareUtil.OnShareAuthListener onShareAuthListener) {
        super(activity, onShareAuthListener);
        this.needAuth = needAuth;
    }

    @Override
    public void setEventParams(Map<String, String> eventParams) {
        super.setEventParams(eventParams);
        // Runs after super so wechat_friend replaces any type key already present.
        this.eventParams.put("type", "wechat_friend");
    }

    @Override
    protected void viewClick(ShareEntityModel shareEntityModel) {
        // The page hit is recorded only when a tracker builder exists. The share call after it
        // runs regardless.
        if(null != userTrackerBuilder){
            userTrackerBuilder.actionParam("share_type", "wechat_friend");
            EventStatisticsUtil.onPageHit(userTrackerBuilder.build());
        }
        ShareUtil.getInstance().showShare(getActivity(), shareEntityModel, 3, needAuth, onShareAuthListener);
    }

    @Override
    public int getResID() {
        return R.drawable.share_weichat;
    }

    @Override
    public String getText() {
        return "微信好友";
    }
}
