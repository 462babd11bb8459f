/*
 * Shows a full-screen payment popup in which the user picks WeChat, Ali, Union or cash on delivery
 * and then submits. The constructor inflates the layout, selects WeChat through initStatu, wires
 * the clicks and sets the popup options. Callers then set the price, COD availability, COD type
 * and listener before showing it. The field payType holds the current choice. Row clicks change it
 * through changePayType, which moves the check marks and calls payChoose. The submit button hands
 * it to payComplete, after a confirm dialog when it is a COD kind, and closing calls payCancel and
 * dismisses.
 */
package com.cytevan.views.popupwindows.pay;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.utils.pay.PayType;

/**
 * 支付方式选择Pop弹出框
 */
public class MallPayPopupWindow extends PopupWindow implements View.OnClickListener {

    private Context mContext;

    private View mMenuView;

    private TextView tvPrice;

    /**
     * Current selection, written by initStatu, which skips null; the constructor sets it to
     * Wechat.
     */
    PayType payType;

    /**
     * Which type a click on the COD row selects; COD by default, and setCodType may replace it,
     * for example with FinalPaymentCOD.
     */
    private PayType mCodType = PayType.COD;

    /**
     * Listener type is shared with PayPopupWindow: payChoose on each real change of method,
     * payCancel on close, payComplete on submit.
     */
    private PayPopupWindow.OnPayListener mOnPayListener;

    private TextView tvPaySubmit;
    private ImageView ivWechatChose;
    private ImageView ivCODChose;
    private ImageView ivAliChose;
    private ImageView ivUnionChose;
    private TextView tvCODFeeTip;
    private TextView tvCannotCODReason;
    private View vCannotCOD;

    public MallPayPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_mall_pay_popup, null);
        tvPaySubmit = (TextView) mMenuView.findViewById(R.id.tv_pay_submit);
        tvPrice = (TextView) mMenuView.findViewById(R.id.tv_paypopup_price);

        ivWechatChose = (ImageView) mMenuView.findViewById(R.id.iv_pay_wechat_chose);
        ivCODChose = (ImageView) mMenuView.findViewById(R.id.iv_pay_cod_chose);
        ivAliChose = (ImageView) mMenuView.findViewById(R.id.iv_pay_ali_chose);
        ivUnionChose = (ImageView) mMenuView.findViewById(R.id.iv_pay_upcash_chose);
        tvCODFeeTip = (TextView) mMenuView.findViewById(R.id.tv_pay_cod_fee_tip);
        tvCannotCODReason = (TextView) mMenuView.findViewById(R.id.tv_pay_cod_reason);
        vCannotCOD = mMenuView.findViewById(R.id.v_cannot_cod);
        // Calls initStatu directly rather than changePayType, so the default WeChat selection logs
        // no event and fires no payChoose.
        initStatu(PayType.Wechat);
        initListener();
        initPopup();
        // The COD fee tip text is read from the online config key cod_fee_tip, with "" passed as
        // the default.
        tvCODFeeTip.setText(OnlineConfigUtil.getParams(context, "cod_fee_tip", ""));
    }

    /**
     * Only affects later clicks on the COD row; the current selection is not changed.
     */
    public void setCodType(PayType codType) {
        mCodType = codType;
    }

    /**
     * When canCOD is false the row is disabled and made unclickable and the reason overlay is
     * shown; when true the overlay is hidden and the reason cleared. A COD selection already made
     * is left as it is.
     */
    public void setCanCOD(boolean canCOD, String canCODReason) {
        mMenuView.findViewById(R.id.rl_pay_cod).setEnabled(canCOD);
        if (!canCOD) {
            tvCannotCODReason.setText(canCODReason);
            vCannotCOD.setVisibility(View.VISIBLE);
            mMenuView.findViewById(R.id.rl_pay_cod).setClickable(false);
            mMenuView.findViewById(R.id.rl_pay_cod).setEnabled(false);
        } else {
            vCannotCOD.setVisibility(View.GONE);
            mMenuView.findViewById(R.id.rl_pay_cod).setClickable(true);
            tvCannotCODReason.setText("");
        }
    }

    /**
     * Shows the price after a ￥ prefix, with the number formatted by XDecimalUtil.fractionDigits.
     */
    public void setPrice(double price) {
        tvPrice.setText("￥" + XDecimalUtil.fractionDigits(price));
    }

    /**
     * Sets the selection with no event and no listener callback, unlike a row click.
     */
    public void setPayType(PayType payType) {
        initStatu(payType);
    }

    /**
     * 设置点击事件监听器
     */
    public void setOnPayListener(PayPopupWindow.OnPayListener onPayListener) {
        this.mOnPayListener = onPayListener;
    }

    private void initListener() {
        tvPaySubmit.setOnClickListener(this);
        mMenuView.findViewById(R.id.ll_pay_wechat).setOnClickListener(this);
        mMenuView.findViewById(R.id.ll_pay_ali).setOnClickListener(this);
        mMenuView.findViewById(R.id.ll_pay_upcash).setOnClickListener(this);
        mMenuView.findViewById(R.id.rl_pay_cod).setOnClickListener(this);
        mMenuView.findViewById(R.id.tv_paypopup_close).setOnClickListener(this);

    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * MATCH_PARENT for width and height, so the popup covers the screen. 0x7f000000 is black
     * at about half alpha, which dims what lies behind.
     */
    private void initPopup() {
        // 设置布局的LM
        this.setContentView(mMenuView);
        // 设置边框的宽件
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹边框的高件
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // true点击空白处时PW消失
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // 设置动画效果
        this.setAnimationStyle(R.style.AnimFade);
        // 设置背景背件
        this.setBackgroundDrawable(new ColorDrawable(0x7f000000));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Selects exactly one check icon for the given type and sets the submit label: 货到付款 for COD or
     * FinalPaymentCOD, 确认支付 otherwise. Null is ignored. A type matching none of the four branches
     * is still stored and gets 确认支付, but the check marks stay as they were.
     */
    void initStatu(PayType payType) {
        if (payType != null) {
            this.payType = payType;
            if (payType == PayType.Wechat) {
                ivWechatChose.setSelected(true);
                ivAliChose.setSelected(false);
                ivCODChose.setSelected(false);
                ivUnionChose.setSelected(false);
            } else if (payType == PayType.Ali) {
                ivAliChose.setSelected(true);
                ivWechatChose.setSelected(false);
                ivCODChose.setSelected(false);
                ivUnionChose.setSelected(false);
            } else if (payType == PayType.Union) {
                ivUnionChose.setSelected(true);
                ivAliChose.setSelected(false);
                ivWechatChose.setSelected(false);
                ivCODChose.setSelected(false);
            } else if (payType == PayType.COD || payType == PayType.FinalPaymentCOD) {
                ivCODChose.setSelected(true);
                ivUnionChose.setSelected(false);
                ivAliChose.setSelected(false);
                ivWechatChose.setSelected(false);
                tvPaySubmit.setText("货到付款");
            }
            if (payType != PayType.COD && payType != PayType.FinalPaymentCOD) {
                tvPaySubmit.setText("确认支付");
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to VdsAgent before handling it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_paypopup_close:
                EventStatisticsUtil.onUMEvent("clickCloseOnPayPopwindow");
                if (mOnPayListener != null)
                    mOnPayListener.payCancel();
                dismiss();
                break;
            case R.id.ll_pay_wechat:
                // Clicking the row already selected does nothing, so payChoose fires only on a
                // real change.
                if (payType != PayType.Wechat) changePayType(PayType.Wechat);
                break;
            case R.id.ll_pay_ali:
                if (payType != PayType.Ali) changePayType(PayType.Ali);
                break;
            case R.id.ll_pay_upcash:
                if (payType != PayType.Union) changePayType(PayType.Union);
                break;
            case R.id.rl_pay_cod:
                // The COD row selects mCodType, so with mCodType FinalPaymentCOD a stored COD
                // still counts as a change. After setCanCOD(false) the row no longer takes clicks.
                if (payType != mCodType) changePayType(mCodType);
                break;
            case R.id.tv_pay_submit:
                EventStatisticsUtil.onUMEvent("clickPayButtonOnPayPage");
                // COD kinds need a second confirmation; other methods dismiss and report at once.
                if (payType == PayType.COD || payType == PayType.FinalPaymentCOD) {
                    showConfirmDialod();
                } else {
                    // Dismisses before payComplete, so the listener runs with the popup already
                    // closed.
                    dismiss();
                    if (mOnPayListener != null) mOnPayListener.payComplete(payType);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The cancel button has no callback, so cancelling leaves the popup open with COD still
     * selected. Confirm dismisses and reports payType as it is at that moment.
     */
    private void showConfirmDialod() {
        XAlertDialogUtil.myAlertDialog(mContext, "", "确认货到付款吗", "取消", null, "确认", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                MallPayPopupWindow.this.dismiss();
                if (mOnPayListener != null) mOnPayListener.payComplete(payType);
            }
        });
    }

    /**
     * Common path for a real change of method: update the icons and label, log the event, then
     * tell the listener.
     */
    private void changePayType(PayType type) {
        initStatu(type);
        EventStatisticsUtil.onUMEvent("clickPayModeOnPayPopwindow");
        if (mOnPayListener != null) mOnPayListener.payChoose();
    }
}
