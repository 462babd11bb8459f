/*
 * Full-screen prompt asking the user to rate the app, with one button that opens the app's store
 * listing and one that declines. Each tap first records an analytics event, then closes the
 * window. If no store app is present, the rating path shows a toast instead of failing. Layout,
 * image and listeners are set in the constructor before initPopup installs the view and the window
 * settings.
 */
package com.cytevan.community.view.popupwindows;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XToastUtil;

public class FavoritePopupWindow extends PopupWindow {
    private Context context;
    private View view;
    public FavoritePopupWindow(Context context){
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.alert_favorite_popup, null);
        ((ImageView)view.findViewById(R.id.iv_favoritepopup_image)).setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.img_love_bg));
        view.findViewById(R.id.tv_favoritepopup_love).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                EventStatisticsUtil.onUMEvent("clickGoAtBegFavor");
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException anf) {
                    XToastUtil.showToast("请安装应用市场...");
                }

                FavoritePopupWindow.this.dismiss();
            }
        });
        view.findViewById(R.id.tv_favoritepopup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                EventStatisticsUtil.onUMEvent("clickIgnoreAtBegFavor");
                FavoritePopupWindow.this.dismiss();
            }
        });
        initPopup();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {

        super.showAtLocation(parent, gravity, x, y);
    }

    private void initPopup() {
        //设置MenuView
        this.setContentView(view);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimFade);
        this.setBackgroundDrawable(new ColorDrawable(0x7f000000));
    }
}
