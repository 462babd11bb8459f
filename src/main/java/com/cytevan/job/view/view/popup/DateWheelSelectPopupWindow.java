/*
 * Shows a full-screen popup with a year wheel and a month wheel, and reports the choice as one
 * string. The year wheel lists every year from 1970 through the current year. When showDoubt is
 * true it also ends with a "至今" entry. A date of -1 means no preset and selects the last year
 * entry; any other value is read as epoch milliseconds and positions both wheels. A year-wheel
 * listener swaps the month wheel between a single blank entry and the twelve months when "至今" is
 * entered or left. Submit joins the two labels, or sends "至今".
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
import com.cytevan.job.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class DateWheelSelectPopupWindow extends PopupWindow {

    private View mMenuView;
    private WheelView mYearWheel, mMonthWheel;
    private TextView mCancle;
    private OnSelectCompleteListener mListener;
    /**
     * Entry i stands for year 1970 + i; the preset lookup relies on this to turn a year into an
     * index.
     */
    private List<String> years = new ArrayList<>();
    /**
     * Fixed twelve labels; index 0 is January, matching Calendar.MONTH numbering.
     */
    private List<String> months;

    public DateWheelSelectPopupWindow(Context context, long date, boolean showDoubt) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_datewhee_select_popup, null);
        mYearWheel = (WheelView) mMenuView.findViewById(R.id.wheel_year);
        mMonthWheel = (WheelView) mMenuView.findViewById(R.id.wheel_month);
        TextView mSubmit = mMenuView.findViewById(R.id.submit);
        mCancle = (TextView) mMenuView.findViewById(R.id.cancle);

        // initView styles both wheels and sets mMenuView as content, so it must run after those
        // fields are assigned.
        initView();

        months = Arrays.asList("1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月");

        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        for (int index = 1970; index <= nowYear; index++) {
            years.add(index + "年");
        }
        if (showDoubt) {
            years.add("至今");
        }



        // One blank entry shown on the month wheel while "至今" is selected.
        final List<String> lastMonth = new ArrayList<>();
        lastMonth.add("  ");

        // Index of "至今" when showDoubt is true, otherwise the index of the current year.
        final int lastYearIndex = years.size() - 1;

        mYearWheel.setViewAdapter(new SingleWheelAdapter(context,years));
        // With no preset, the last year entry is selected. The month wheel shows a single blank
        // item for "至今", otherwise the twelve months.
        if (date == -1) {
            mMonthWheel.setViewAdapter(new SingleWheelAdapter(context,showDoubt ? lastMonth : months));
            mYearWheel.setCurrentItem(lastYearIndex);
        } else {
            mMonthWheel.setViewAdapter(new SingleWheelAdapter(context,months));
            // The calendar is reused in the device's default time zone; example: a date in 1980
            // gives year index 10, and a March date gives month index 2.
            calendar.setTimeInMillis(date);
            int currentYearIndex = calendar.get(Calendar.YEAR) - 1970;
            int currentMonthIndex = calendar.get(Calendar.MONTH);
            mYearWheel.setCurrentItem(currentYearIndex);
            mMonthWheel.setCurrentItem(currentMonthIndex);
        }

        //滑动事件
        mYearWheel.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The adapter only changes when moving onto or off the last entry; moving between
                // two ordinary years keeps the month list as it is.
                if (showDoubt) {
                    if (newValue == lastYearIndex) {
                        mMonthWheel.setViewAdapter(new SingleWheelAdapter(context,lastMonth));
                    } else if (oldValue == lastYearIndex) {
                        mMonthWheel.setViewAdapter(new SingleWheelAdapter(context,months));
                    }
                }
            }
        });

        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // When the last entry is selected and showDoubt is true, "至今" is reported
                    // whatever the month wheel shows; without showDoubt, the last entry is a real
                    // year and is joined with its month.
                    if (mYearWheel.getCurrentItem() == years.size() - 1){
                        if (showDoubt) {
                            mListener.OnSelectCompleteListener("至今");
                        }else {
                            mListener.OnSelectCompleteListener(years.get(mYearWheel.getCurrentItem()) + months.get(mMonthWheel.getCurrentItem()));
                        }
                    }else {
                        // Example: year index 10 and month index 2 give "1980年3月".
                        mListener.OnSelectCompleteListener(years.get(mYearWheel.getCurrentItem()) + months.get(mMonthWheel.getCurrentItem()));
                    }
                }
                // The popup closes after submit even when no listener is set.
                dismiss();
            }
        });
        setListener();
    }

    private void setListener(){
        // Touches on the root view that no child consumes close the popup.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    /**
     * Applies the window settings and wheel styling; this relies on mMenuView, mYearWheel and
     * mMonthWheel already being found.
     */
    private void initView() {
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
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

        mYearWheel.setWheelBackground(R.drawable.wheel_bg_white_holo);
        mYearWheel.setWheelForeground(R.drawable.wheel_val_holo);
        mYearWheel.setShadowColor(0xEEFFFFFF, 0xCDFFFFFF, 0xBBFFFFFF);


        mMonthWheel.setWheelBackground(R.drawable.wheel_bg_white_holo);
        mMonthWheel.setWheelForeground(R.drawable.wheel_val_holo);
        mMonthWheel.setShadowColor(0xEEFFFFFF, 0xCDFFFFFF, 0xBBFFFFFF);

    }

    public void setOnSelectCompleteListener(OnSelectCompleteListener mListener) {
        this.mListener = mListener;
    }

    public interface OnSelectCompleteListener {
        void OnSelectCompleteListener(String time);
    }
}
