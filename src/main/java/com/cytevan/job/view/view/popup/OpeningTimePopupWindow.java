/*
 * Shows a full-screen popup with two wheels, start and end, over the same 24 hourly labels from
 * "01:00" to "24:00". Preset start and end strings select their matching labels when both are
 * given. Submit rejects a start later than the end with a toast; otherwise it reports both labels
 * and closes. Cancel and touches on the root view close the popup without a callback.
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

import com.cytevan.core.support.adapter.SingleWheelAdapter;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.job.R;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.WheelView;

public class OpeningTimePopupWindow extends PopupWindow {

    private View view;
    private WheelView startWheel, endWheel;
    private TextView mSubmit, mCancle;
    private OnSelectCompleteListener mListener;
    /**
     * Hour labels shared by both wheels; a wheel's current item is an index into this list.
     */
    List<String> times = new ArrayList<>();

    public OpeningTimePopupWindow(Context context, String start, String end) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.alert_openingtime_popup, null);
        startWheel = (WheelView) view.findViewById(R.id.v_start_time);
        endWheel = (WheelView) view.findViewById(R.id.v_end_time);
        int startCurrentItem = 0;
        int endCurrentItem = 0;
        String time;
        // Index i gives hour i + 1, zero-padded below 10: index 8 is "09:00", index 9 is "10:00",
        // index 23 is "24:00".
        for (int index = 0; index < 24; index++) {
            if (index < 9)
                time = "0" + (index + 1) + ":00";
            else
                time = (index + 1) + ":00";
            // Both presets are used only when start and end are non-null; a string that matches no
            // label leaves its wheel on index 0, "01:00".
            if (start != null && end != null) {
                if (start.equals(time)) {
                    startCurrentItem = index;
                }
                if (end.equals(time)) {
                    endCurrentItem = index;
                }
            }
            times.add(time);
        }
        startWheel.setViewAdapter(new SingleWheelAdapter(context, times));
        endWheel.setViewAdapter(new SingleWheelAdapter(context, times));
        startWheel.setCurrentItem(startCurrentItem);
        endWheel.setCurrentItem(endCurrentItem);
        // Styling needs both wheels already found, so it runs after they are looked up.
        initHolo();
        mSubmit = (TextView) view.findViewById(R.id.submit);
        mCancle = (TextView) view.findViewById(R.id.cancle);
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, submit does nothing and the popup stays open.
                if (mListener != null) {
                    int startIndex = startWheel.getCurrentItem();
                    int endIndex = endWheel.getCurrentItem();
                    // Equal indexes are accepted; example: start index 5 and end index 2 show the
                    // toast and keep the popup open, while 3 and 3 report "04:00" twice.
                    if (startIndex > endIndex) {
                        XToastUtil.showToast("开始时间需小于结束时间");
                    } else {
                        mListener.OnSelectCompleteListener(times.get(startIndex), times.get(endIndex));
                        dismiss();
                    }
                }
            }
        });
        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x7F000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        setAnimationStyle(R.style.AnimBottom);

        setListener();
    }

    private void setListener() {
        // Returning false leaves the touch unconsumed, but the popup is closed all the same.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
    }

    /**
     * Gives both wheels the same background, foreground and shadow colours.
     */
    private void initHolo() {
        startWheel.setWheelBackground(R.drawable.wheel_bg_white_holo);
        startWheel.setWheelForeground(R.drawable.wheel_val_holo);
        startWheel.setShadowColor(0xEEFFFFFF, 0xCDFFFFFF, 0xBBFFFFFF);

        endWheel.setWheelBackground(R.drawable.wheel_bg_white_holo);
        endWheel.setWheelForeground(R.drawable.wheel_val_holo);
        endWheel.setShadowColor(0xEEFFFFFF, 0xCDFFFFFF, 0xBBFFFFFF);
    }

    public void setOnSelectCompleteListener(OnSelectCompleteListener mListener) {
        this.mListener = mListener;
    }

    public interface OnSelectCompleteListener {
        void OnSelectCompleteListener(String start, String end);
    }
}
