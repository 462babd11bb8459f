/*
 * Shows a full-screen dimmed popup with a single wheel over a list of strings, and reports the
 * chosen string to a listener. The constructor builds the wheel from the given list, styles it,
 * wires submit and cancel, and installs a touch listener that dismisses. setCurrentIndex positions
 * the wheel before showing. Submit looks up the string at the wheel's current index in the same
 * list, and dismisses even when no listener is set.
 */
package com.cytevan.job.view.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.support.adapter.SingleWheelAdapter;
import com.cytevan.job.R;

import java.util.List;

import kankan.wheel.widget.WheelView;

public class SingleWheelSelectPopupWindow extends PopupWindow {
    private View mMenuView;
    private TextView mSubmit, mCancle;
    private WheelView mWheel;

    /**
     * The submit handler keeps the items list by reference, so later changes to that list change
     * what is reported.
     */
    public SingleWheelSelectPopupWindow(Context context, final List<String> items) {
        super();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_weelselect_popup, null);

        mWheel = (WheelView) mMenuView.findViewById(R.id.wheel);
        mWheel.setViewAdapter(new SingleWheelAdapter(context, items));
        initHolo();

        mSubmit = (TextView) mMenuView.findViewById(R.id.submit);
        mCancle = (TextView) mMenuView.findViewById(R.id.cancle);
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                if (mListener != null) {
                    // The wheel's current index is used directly on items, so the adapter and this
                    // lookup must see the same list order.
                    mListener.onSelectCompleteListener(items.get(mWheel.getCurrentItem()));
                }
                dismiss();
            }
        });

        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                dismiss();
            }
        });
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x7f000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        setListener();
    }

    /**
     * Position is an index into the constructor's items list, and is the value submit reports
     * unless the user scrolls.
     */
    public void setCurrentIndex(int position) {
        if (mWheel != null) {
            mWheel.setCurrentItem(position);
        }
    }

    private void setListener() {
        // 触摸mMenuView时关闭弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Any touch the root view receives closes the popup. Returning false leaves the
                // event unconsumed.
                dismiss();
                return false;
            }
        });
    }

    /**
     * Sets the wheel's background, value highlight and three shadow fade colors.
     */
    private void initHolo() {
        mWheel.setWheelBackground(R.drawable.wheel_bg_white_holo);
        mWheel.setWheelForeground(R.drawable.wheel_val_holo);
        mWheel.setShadowColor(0xEEFFFFFF, 0xCDFFFFFF, 0xBBFFFFFF);
    }

    public void setOnSelectCompleteListener(OnSelectCompleteListener listener) {
        mListener = listener;
    }

    private OnSelectCompleteListener mListener;

    public interface OnSelectCompleteListener {
        void onSelectCompleteListener(String item);
    }

}
