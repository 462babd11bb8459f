/*
 * Menu entry that reports the share identified by shareId. A click shows a success toast and then
 * posts a complaint through ShareApi.
 */
package com.cytevan.core.business_center.widgets.popup.shares;

import android.app.Activity;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.network.ShareApi;
import com.cytevan.core.business_center.widgets.popup.shares.base.CommonShare;
import com.cytevan.core.support.utils.XToastUtil;

public class ShareReportShare extends CommonShare {
    /**
     * Fixed at construction. viewClick ignores its model argument, so every report targets this
     * id.
     */
    String shareId;

    public ShareReportShare(Activity activity, String shareId) {
        super(activity);
        this.shareId = shareId;
    }

    @Override
    protected void viewClick(ShareEntityModel shareEntityModel) {
        // The toast appears before the request is sent and does not depend on its result. The
        // third argument of postSharesComplaint is passed as null.
        XToastUtil.showToast("举报成功");
        ShareApi.postSharesComplaint(getActivity(), shareId, null);
    }

    @Override
    public int getResID() {
        return R.drawable.share_report;
    }

    @Override
    public String getText() {
        return "举报";
    }
}
