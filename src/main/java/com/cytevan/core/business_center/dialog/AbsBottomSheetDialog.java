package com.cytevan.core.business_center.dialog;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 底部弹出的对话框基类
 * setContentView(layout, height) gives the sheet a fixed height; the sheet opens fully expanded.
 */
public abstract class AbsBottomSheetDialog extends BottomSheetDialog {
    private View contentView;
    private int sheetHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public AbsBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        setContentView(layoutResId, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * @param height 弹框的高度(px), 或者ViewGroup.LayoutParams的WRAP_CONTENT/MATCH_PARENT
     */
    public void setContentView(@LayoutRes int layoutResId, int height) {
        sheetHeight = height;
        contentView = LayoutInflater.from(getContext()).inflate(layoutResId, null);
        setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The content's parent is the sheet that carries the BottomSheetBehavior.
        if (contentView != null && contentView.getParent() instanceof View) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) contentView.getParent());
            if (sheetHeight > 0) {
                behavior.setPeekHeight(sheetHeight);
            }
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
