/*
 * Shows one image at a caller-given pixel size in a transparent popup that takes neither focus nor
 * outside touches. The constructor sizes the ImageView, loads the drawable as a bitmap and
 * configures the window. On API 23 and above the content is wrapped in a FrameLayout padded by the
 * status and navigation bar heights, and clipping is turned off so the window may extend past the
 * screen bounds. setOnClickListener returns this so it can be chained after construction.
 */
package com.cytevan.core.business_center.widgets.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.cytevan.core.business_center.R;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;

/**
 * @description 显示在 整个屏幕之上的一个图片
 */
public class TipScreenPopupWindow extends PopupWindow {
    int width;
    int height;
    ViewGroup mMenuView;
    ImageView imageView;
    Activity activity;


    /**
     * width and height size the image itself; the window wraps its content around it.
     */
    public TipScreenPopupWindow(Activity activity,@DrawableRes int imageRes,int width,int height) {
        super(activity);
        this.activity=activity;
        this.width=width;
        this.height=height;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = (ViewGroup) inflater.inflate(R.layout.tipscreen_popup, null);
        imageView = (ImageView) mMenuView.findViewById(R.id.iv_tipscreen_image);
        // The cast needs the image's parent in tipscreen_popup to be a FrameLayout; width and
        // height go in as given.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();

        layoutParams.height=height;
        layoutParams.width=width;
        imageView.setLayoutParams(layoutParams);
        imageView.setImageBitmap(XResourcesUtil.getResourceToBitmap(imageRes));
        initPopup();
    }
    @Override
    public void dismiss() {
        // Same effect as PopupWindow.dismiss, routed through dismissInternal.
        dismissInternal();
    }
    public TipScreenPopupWindow setOnClickListener(View.OnClickListener onClickListener){
        imageView.setOnClickListener(onClickListener);
        return this;
    }
    private void dismissInternal() {
        super.dismiss();
    }

    /**
     * 初始化PopupWindow
     */
    private void initPopup() {
        setContentView(wrapContentView(mMenuView));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        // Not focusable, so key input such as back stays with the activity.
        setFocusable(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setAnimationStyle(R.style.AnimFade);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (Build.VERSION.SDK_INT >= 23) {
            // Lets the window draw beyond the screen edges; the padding from wrapContentView
            // offsets the image by the bar heights.
            setClippingEnabled(false);
        }
    }

    /**
     * 6.0及以上用留出状态栏和导航栏高度的布局包裹内容
     */
    private View wrapContentView(View contentView) {
        if (Build.VERSION.SDK_INT >= 23) {
            FrameLayout wrapper = new FrameLayout(activity);
            wrapper.setPadding(0, XScreenUtil.getStatusHeight(), 0, XScreenUtil.getNavigationBarHeight());
            // Content keeps its wrap_content size inside the padded wrapper.
            wrapper.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT , ViewGroup.LayoutParams.WRAP_CONTENT));

            return wrapper;
        }

        return contentView;
    }
}
