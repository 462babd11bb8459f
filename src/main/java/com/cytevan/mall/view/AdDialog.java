/*
 * Full-screen ad popup that shows a banner image with a close button. Tapping the image passes the
 * banner's app route to the caller's callback and then dismisses. show does nothing over a missing
 * or finishing activity, and otherwise sizes the window to the display before opening.
 */
package com.cytevan.mall.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.mall.R;

/**
 * 广告弹窗
 */
public class AdDialog extends Dialog {

    /**
     * Kept so show can check the activity's state and read its display.
     */
    private Activity mContext;

    public AdDialog(Activity context, final BannerModel bannerModel, final XAlertDialogUtil.StringCallback callback) {
        super(context, R.style.MyDialog);
        mContext = context;
        setContentView(R.layout.ad_dialog);
        ImageView ivPopAd = (ImageView) findViewById(R.id.iv_pop_ad);
        ImageView ivCancel = (ImageView) findViewById(R.id.iv_cancel);
        ImageLoaderUtil.getInstance().displayImage(bannerModel.getImage(), ivPopAd);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        ivPopAd.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The callback is optional; without it, tapping the image only closes the dialog.
                if (callback != null) {
                    callback.getCallback(bannerModel.getApp_route());
                }
                dismiss();
            }
        });
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void cancel() {
        super.cancel();

    }


    @Override
    public void show() {
        // Showing a dialog on a finishing activity can raise a window error, so the call is
        // skipped silently.
        if (mContext == null || mContext.isFinishing()) {
            return;
        }
        // 宽度全屏
        Display display = mContext.getWindowManager().getDefaultDisplay();
        // The window size is applied on every show, before super.show.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        // 高度全屏
        lp.height = display.getHeight();
        getWindow().setAttributes(lp);
        super.show();
    }
}
