/*
 * Shows a full-screen, focusable popup that lists payment options and reports the user's choice
 * through OnPayTypeListener. The constructor inflates the layout, makes this window the click
 * handler for every option row, and then sets the popup's size, animation and translucent
 * backdrop. Before showing the popup, callers set up the cash-on-delivery row with
 * setCODVisibility, setCanCOD and setCodType, and attach a listener. Every click dismisses the
 * popup first. The direct options then report a fixed PayType. The cash-on-delivery row instead
 * opens a confirmation dialog, which reports either mCodType or a cancel flagged true.
 */
package com.cytevan.core.business_center.widgets.popup.pay;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.pay.PayType;
import com.cytevan.core.support.utils.XAlertDialogUtil;

public class PayTypePopupWindow extends PopupWindow implements View.OnClickListener {

    private View mMenuView;
    /**
     * Value reported when the cash-on-delivery confirmation is accepted. It starts as PayType.COD
     * and is read only when confirm is pressed, so setCodType still takes effect while the dialog
     * is open.
     */
    private PayType mCodType = PayType.COD;
    private Context mContext;
    private TextView tvCODFeeTip;
    private TextView tvCannotCODReason;
    private View vCannotCOD;

    /**
     * Optional receiver of results. Every use is null-checked, so without a listener a click only
     * dismisses the popup, and the COD row still opens its dialog.
     */
    OnPayTypeListener onPayTypeListener;

    public PayTypePopupWindow(Context context) {
        super(context);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_paytype_popup, null);
        tvCODFeeTip = (TextView) mMenuView.findViewById(R.id.tv_pay_cod_fee_tip);
        tvCannotCODReason = (TextView) mMenuView.findViewById(R.id.tv_pay_cod_reason);
        vCannotCOD = mMenuView.findViewById(R.id.v_cannot_cod);

        initListener();
        initPopup();

        // The fee tip is read once from the online config key cod_fee_tip, defaulting to an empty
        // string. A config value that changes later is not picked up by this instance.
        tvCODFeeTip.setText(OnlineConfigUtil.getParams(mContext, "cod_fee_tip", ""));
    }

    /**
     * 设置是否可以使用货到付款
     *
     * @param canusecod
     */
    public void setCODVisibility(boolean canusecod) {
        // GONE removes the COD row from layout entirely, whereas setCanCOD keeps it visible but
        // disabled with a reason shown.
        if (canusecod) {
            mMenuView.findViewById(R.id.rl_pay_cod).setVisibility(View.VISIBLE);
        } else {
            mMenuView.findViewById(R.id.rl_pay_cod).setVisibility(View.GONE);
        }
    }

    /**
     * 设置是否可以使用货到付款,和原因
     *
     * @param canuse
     * @param reason
     */
    public void setCanCOD(boolean canuse, String reason) {
        // A disabled row does not deliver touch clicks, so onClick cannot reach the COD
        // confirmation. The reason view appears only in that state.
        mMenuView.findViewById(R.id.rl_pay_cod).setEnabled(canuse);
        if (!canuse) {
            tvCannotCODReason.setText(reason);
            vCannotCOD.setVisibility(View.VISIBLE);
        } else {
            vCannotCOD.setVisibility(View.GONE);
            tvCannotCODReason.setText("");
        }
    }

    /**
     * 设置CodType
     */
    public void setCodType(PayType codType) {
        mCodType = codType;
    }

    /**
     * Every option registers this window as its listener, and onClick tells them apart by view id.
     * A new option therefore needs both a registration here and a branch in onClick.
     */
    private void initListener() {
        mMenuView.findViewById(R.id.ll_pay_wechet).setOnClickListener(this);
        mMenuView.findViewById(R.id.ll_pay_ali).setOnClickListener(this);
        mMenuView.findViewById(R.id.ll_pay_upcash).setOnClickListener(this);
        mMenuView.findViewById(R.id.rl_pay_cod).setOnClickListener(this);
        mMenuView.findViewById(R.id.tv_paytypepopup_close).setOnClickListener(this);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    private void initPopup() {

        // 设置PopupWindow的View
        this.setContentView(mMenuView);
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow外部不可点击
        this.setOutsideTouchable(false);

        // Because a background drawable is also set below, a focusable PopupWindow dismisses
        // itself on the back key.
        this.setFocusable(true);

        this.setAnimationStyle(R.style.AnimFade);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x7f000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnPayTypeListener(OnPayTypeListener listener) {
        onPayTypeListener = listener;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // VdsAgent receives the click before any handling, so it sees clicks on every option,
        // including close.
        VdsAgent.onClick(this, v);
        // Dismissal happens before the id check, so the popup closes even for the COD row. The
        // confirmation dialog is then shown on its own.
        dismiss();
        int viewId = v.getId();
        if (viewId == R.id.tv_paytypepopup_close) {
            // The close control sends cancel(false), which distinguishes it from declining the COD
            // dialog, which sends cancel(true).
            if (null != onPayTypeListener)
                onPayTypeListener.cancel(false);
        } else if (viewId == R.id.ll_pay_wechet) {
            if (null != onPayTypeListener)
                onPayTypeListener.selectedType(PayType.Wechat);
        } else if (viewId == R.id.ll_pay_ali) {
            if (null != onPayTypeListener)
                onPayTypeListener.selectedType(PayType.Ali);
        } else if (viewId == R.id.ll_pay_upcash) {
            if (null != onPayTypeListener)
                onPayTypeListener.selectedType(PayType.Union);
        } else if (viewId == R.id.rl_pay_cod) {
            showConfirmDialod();
        }
    }

    /**
     * 显示确认对话框
     */
    private void showConfirmDialod() {
        // Cancel maps to cancel(true) and confirm maps to selectedType(mCodType). Both callbacks
        // check the listener for null at the moment they run.
        XAlertDialogUtil.myAlertDialog(mContext, "", "确认货到付款吗",
                "取消", new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        if (null != onPayTypeListener)
                            onPayTypeListener.cancel(true);
                    }
                }, "确认", new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        if (null != onPayTypeListener)
                            onPayTypeListener.selectedType(mCodType);
                    }
                });
    }

    /**
     * selectedType receives Wechat, Ali, Union or the configured COD type.
     */
    public interface OnPayTypeListener {
        void selectedType(PayType payType);

        /**
         * 取消
         *
         * @param isCodConfirm 是否是点击了CodConfirm
         */
        void cancel(boolean isCodConfirm);
    }

}
