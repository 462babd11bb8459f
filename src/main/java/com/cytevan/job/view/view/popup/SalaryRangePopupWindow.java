/*
 * Shows a full-screen dimmed popup with two numeric fields for a minimum and maximum salary, and
 * reports the range to a registered listener. Callers create it, may prefill it with setNum,
 * register a SalaryRangeListener, then call show, which centers the window and opens the keyboard
 * on the minimum field. Submit runs complete, which validates both fields before calling the
 * listener and dismissing. The top area and cancel only dismiss.
 */
package com.cytevan.job.view.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.EditTextPreIme;
import com.cytevan.job.R;

/**
 * 自定义PopupWindow
 */
public class SalaryRangePopupWindow extends PopupWindow {

    private View mMenuView;
    private RelativeLayout rlSalaryTop;
    private EditTextPreIme mMinNum;
    private EditTextPreIme mMaxNum;
    private SalaryRangeListener mSalaryRangeListener;

    public SalaryRangePopupWindow(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_salary_range_popup, null);

        mMinNum = (EditTextPreIme) mMenuView.findViewById(R.id.edt_salary_range_min);
        mMaxNum = (EditTextPreIme) mMenuView.findViewById(R.id.edt_salary_range_max);
        rlSalaryTop = (RelativeLayout) mMenuView.findViewById(R.id.rl_salary_top);

        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        //设置弹出窗体可点击
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // Focusable plus adjust-resize lets the keyboard opened in show type into the fields while
        // the window resizes around it.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0x7f000000));

        rlSalaryTop.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                if (isShowing()) {
                    dismiss();
                }
            }
        });

        mMenuView.findViewById(R.id.tv_salary_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                complete();
            }
        });

        mMenuView.findViewById(R.id.tv_salary_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
    }

    /**
     * Prefills the fields only when both bounds are non-zero; for example setNum(0, 5000) leaves
     * both fields unchanged.
     */
    public void setNum(int min, int max) {
        if (min == 0 || max == 0) {
            return;
        }
        if (mMinNum != null) {
            mMinNum.setText(min + "");
        }
        if (mMaxNum != null) {
            mMaxNum.setText(max + "");
        }
    }

    /**
     * Ignores submit when either field is empty or holds a non-digit character. With no listener
     * set, nothing is parsed and the popup stays open. A reversed range such as min 8000 and max
     * 5000 gives -3000, shows a toast and keeps the window open; equal bounds pass.
     */
    private void complete() {
        String num0 = mMinNum.getText().toString();
        String num1 = mMaxNum.getText().toString();
        if (XTextUtil.isEmpty(num0) || !isNumeric(num0))
            return;
        if (XTextUtil.isEmpty(num1) || !isNumeric(num1))
            return;
        if (mSalaryRangeListener != null) {
            int min = Integer.parseInt(num0);
            int max = Integer.parseInt(num1);
            if (max - min < 0) {
                XToastUtil.showToast("请输入正确的薪酬范围");
                return;
            }
            mSalaryRangeListener.salaryRange(min, max);
            dismiss();
        }
    }

    /**
     * Walks backward from the last character and returns true once the index drops below zero, so
     * every character must be a digit: "123" passes, while "12a" fails at index 2. An empty string
     * returns true, which complete rules out first.
     */
    private boolean isNumeric(String str) {
        int i = str.length();
        do {
            if (--i < 0)
                return true;
        } while (Character.isDigit(str.charAt(i)));

        return false;
    }

    /**
     * Does nothing without a parent. It centers the window in the parent's window, then moves
     * focus to the minimum field before opening the keyboard on it.
     */
    public void show(View parent) {
        if (mMinNum == null)
            return;

        if (parent == null)
            return;

        if (!(this instanceof PopupWindow)) {
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            VdsAgent.showAtLocation((PopupWindow) this, parent, Gravity.CENTER, 0, 0);
        }
        mMinNum.setFocusable(true);
        mMinNum.requestFocus();
        XKeyboardUtil.openKeyboard(mMinNum);
    }

    public interface SalaryRangeListener {
        void salaryRange(int min, int max);
    }

    /**
     * Must be set before submitting, because complete only reports and dismisses when a listener
     * exists.
     */
    public void setSalaryRangeListener(SalaryRangeListener salaryRangeListener) {
        mSalaryRangeListener = salaryRangeListener;
    }

}
