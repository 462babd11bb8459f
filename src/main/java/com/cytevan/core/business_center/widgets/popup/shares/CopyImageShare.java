/*
 * Share entry labelled for saving an image. On click it navigates to an openurl route built from
 * the share link rather than sharing directly. A null model or empty link shows an invalid-link
 * toast instead.
 */
package com.cytevan.core.business_center.widgets.popup.shares;

import android.app.Activity;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.widgets.popup.shares.base.CommonShare;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;

import java.util.Map;

public class CopyImageShare extends CommonShare {
    public CopyImageShare(Activity activity) {
        super(activity);
    }

    @Override
    public int getResID() {
        return R.drawable.share_copy_image;
    }

    @Override
    protected void viewClick(ShareEntityModel shareEntityModel) {
        // The null check comes first so getLink_url is never called on a missing model. For
        // example, a link_url of abc opens the route openurl/abc, with the link appended as is.
        if (null != shareEntityModel && XTextUtil.isNotEmpty(shareEntityModel.getLink_url())) {
            String url = "openurl/" + shareEntityModel.getLink_url();
            RouteProxy.goActivity(getActivity(), url);
        } else {
            XToastUtil.showToast("链接无效");
        }
    }

    @Override
    public void setEventParams(Map<String, String> eventParams) {
        super.setEventParams(eventParams);
        // Runs after super so this entry's type tag replaces any existing one.
        this.eventParams.put("type", "copy_image");
    }

    @Override
    public String getText() {
        return "保存图片";
    }
}
