/*
 * Popup for typing a page number to jump to, showing the current and total pages. The caller sets
 * the pages with setPage or the four-argument show, registers a PageListener and shows it, which
 * focuses the field and opens the keyboard. The submit button and the keyboard's Done action both
 * go through complete, which checks the text, caps it at the total, hands it to the listener and
 * dismisses. The back key in the field, the top area and the close button only dismiss.
 */
package com.cytevan.views.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.MJLApplication;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.EditTextPreIme;

/**
 * 页码输入框
 */
public class PageNumPopupWindow extends PopupWindow {

    private View mMenuView;
    /**
     * 页码
     */
    private EditTextPreIme mPageNum;

    /**
     * Total page count, the upper cap in complete; it stays 0 until setPage runs, so until then
     * every accepted entry becomes 0.
     */
    private int iAllPage;

    private PageListener mPageListener;

    public PageNumPopupWindow() {
        // Built on the application context rather than an activity, so it can be created before
        // any activity is at hand.
        super(MJLApplication.mContext);
        LayoutInflater inflater = (LayoutInflater) MJLApplication.mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_pagenum_dialog, null);
        mPageNum = (EditTextPreIme) mMenuView
                .findViewById(R.id.edt_pagenum_pagenum);
        rlPagenumTop = (RelativeLayout) mMenuView
                .findViewById(R.id.rl_pagenum_top);
        tvPagenumPage = (TextView) mMenuView.findViewById(R.id.tv_pagenum_page);


        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // Resize mode makes the window shrink when the keyboard opens instead of being covered by
        // it.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ColorDrawable dw = new ColorDrawable(0x7F000000);
        this.setBackgroundDrawable(dw);


        mPageNum.setOnEditorActionListener(onEditorActionListener);
        // The edit field's back callback closes the popup while it is showing.
        mPageNum.setOnBack(new EditTextPreIme.dispatchKeyEventPreImeListener() {
            @Override
            public void onBack() {
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        rlPagenumTop.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View arg0) {
                VdsAgent.onClick(this, arg0);
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        mMenuView.findViewById(R.id.iv_pagenum_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                complete();
            }
        });
        mMenuView.findViewById(R.id.iv_pagenum_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });


    }

    /**
     * Reads the field and reports a page only when the text is non-empty, all digits and a
     * listener is set; otherwise nothing happens and the popup stays open.
     */
    private void complete() {
        String spageNum = mPageNum.getText().toString();
        // The emptiness check is needed because isNumeric returns true for an empty string.
        if (!XTextUtil.isEmpty(spageNum) && isNumeric(spageNum) && mPageListener != null) {
            int ipageNum;
            try {
                ipageNum = Integer.parseInt(spageNum);
            } catch (NumberFormatException e) {
                // only digits but too long for an int, so past the last page
                ipageNum = iAllPage;
            }
            // With a total of 12: "30" gives 12, "007" gives 7, and an entry too long for an int
            // arrives here as 12. Results range from 0 up to the total.
            ipageNum = ipageNum > iAllPage ? iAllPage : ipageNum;
            mPageListener.PageNum(ipageNum);
            dismiss();
        }

    }
    /**
     * Only IME_ACTION_DONE triggers complete, yet every action is reported as handled.
     */
    private OnEditorActionListener onEditorActionListener = new OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                    complete();
                    break;
            }
            return true;
        }
    };
    private RelativeLayout rlPagenumTop;
    private TextView tvPagenumPage;


    /**
     * Walks from the last character back; passing the first index returns true, and the first
     * non-digit returns false. Character.isDigit also accepts non-ASCII Unicode digits, which
     * Integer.parseInt parses too.
     */
    private boolean isNumeric(String str) {
        int i = str.length();
        do {
            if (--i < 0) {
                return true;
            }
        } while (Character.isDigit(str.charAt(i)));
        return false;
    }

    /**
     * Shows centred over the view with the given id without changing the page label.
     */
    public void show(Activity activity, int anchorViewId) {
        if (mPageNum == null || activity == null) {
            XToastUtil.showToast("没有绘制完成");
            return;
        }
        View anchorView = activity.findViewById(anchorViewId);
        // This object is always a PopupWindow, so the VdsAgent call is the path that shows it.
        if (!(this instanceof PopupWindow)) {
            showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        } else {
            VdsAgent.showAtLocation((PopupWindow) this, anchorView, Gravity.CENTER, 0, 0);
        }

        // Focus is requested after showing so the keyboard opens on the field of a visible window.
        mPageNum.setFocusable(true);
        mPageNum.requestFocus();
        XKeyboardUtil.openKeyboard(mPageNum);
    }

    /**
     * Same as the two-argument show, but first sets the current and total pages.
     */
    public void show(Activity activity, int anchorViewId, int pageNum, int allPage) {
        if (mPageNum == null || activity == null) {
            XToastUtil.showToast("没有绘制完成");
            return;
        }
        setPage(pageNum, allPage);
        View anchorView = activity.findViewById(anchorViewId);
        if (!(this instanceof PopupWindow)) {
            showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        } else {
            VdsAgent.showAtLocation((PopupWindow) this, anchorView, Gravity.CENTER, 0, 0);
        }

        mPageNum.setFocusable(true);
        mPageNum.requestFocus();
        XKeyboardUtil.openKeyboard(mPageNum);
    }

    /**
     * 设置页码
     *
     * @param pageNum 当前页
     * @param pageEnd 总页数
     */
    public void setPage(int pageNum, int pageEnd) {
        // Stores the total for the cap in complete and writes "current/total" into the label.
        iAllPage = pageEnd;
        tvPagenumPage.setText("当前 " + pageNum + "/" + pageEnd + " 页");
    }


    public void setOnPageListener(PageListener pageListener) {
        mPageListener = pageListener;
    }


    public interface PageListener {
        void PageNum(int page);
    }


}
