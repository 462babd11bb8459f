/*
 * Share entry that copies the share link to the system clipboard as plain text and confirms with a
 * toast. A null model or empty link copies nothing and shows an invalid-link toast instead.
 */
package com.cytevan.core.business_center.widgets.popup.shares;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.widgets.popup.shares.base.CommonShare;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;

import java.util.Map;

public class CopyLinkShare extends CommonShare{
    public CopyLinkShare(Activity activity) {
        super(activity);
    }

    @Override
    public int getResID() {
        return R.drawable.share_copy_link;
    }

    @Override
    protected void viewClick(ShareEntityModel shareEntityModel) {
        // Checking for null first means getLink_url is only called on a present model.
        if(null != shareEntityModel &&  XTextUtil.isNotEmpty(shareEntityModel.getLink_url())){
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // The label Share Link URL is clipboard metadata only. The link text is the clip's
            // content and becomes the new primary clip.
            ClipData clip = ClipData.newPlainText("Share Link URL", shareEntityModel.getLink_url());
            cmb.setPrimaryClip(clip);
            XToastUtil.showToast("已复制到剪切板");
        } else {
            XToastUtil.showToast("链接无效");
        }
    }
    @Override
    public void setEventParams(Map<String, String> eventParams) {
        super.setEventParams(eventParams);
        // Runs after super so copy_link replaces any type key already present.
        this.eventParams.put("type", "copy_link");
    }

    @Override
    public String getText() {
        return "复制链接";
    }
}
