/*
 * Shows a full-screen chooser that reports one payment method and closes. Each click dismisses the
 * popup first and then reports. WeChat, Ali and Union go straight to complete, and close goes to
 * cancel(false). The COD row opens a confirm dialog: confirm reports mCodType, cancel reports
 * cancel(true). Before showing, callers may hide the COD row, disable it with a reason, or set
 * which COD kind it reports.
 */
package com.cytevan.views.popupwindows.pay;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.utils.pay.PayType;

/**
 * 支付方式选择Pop弹出框
 */
public class PayTypePopupWindow extends PopupWindow implements View.OnClickListener {

    private Context mContext;

    private View mMenuView;

    private TextView tvCODFeeTip;
    private TextView tvCannotCODReason;
    private View vCannotCOD;

    /**
     * Type sent to complete when COD is confirmed; COD unless setCodType replaces it.
     */
    private PayType mCodType = PayType.COD;

    OnPayTypeListener onPayTypeListener;

    public PayTypePopupWindow(Context context) {
        super(context);
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_paytype_popup, null);
        tvCODFeeTip = (TextView) mMenuView.findViewById(R.id.tv_pay_cod_fee_tip);
        tvCannotCODReason = (TextView) mMenuView.findViewById(R.id.tv_pay_cod_reason);
        vCannotCOD = mMenuView.findViewById(R.id.v_cannot_cod);
        initListener();
        initPopup();
        tvCODFeeTip.setText(OnlineConfigUtil.getParams(context, "cod_fee_tip", ""));
    }

    /**
     * Uses GONE, so a hidden COD row takes no space in the layout.
     */
    public void setCODVisibility(boolean isVisibly){
        if(isVisibly) {
            mMenuView.findViewById(R.id.rl_pay_cod).setVisibility(View.VISIBLE);
        }else{
            mMenuView.findViewById(R.id.rl_pay_cod).setVisibility(View.GONE);
        }
    }

    /**
     * Disables the COD row and shows the reason overlay when canCOD is false; true hides the
     * overlay and clears the reason. Only setEnabled is changed here, not clickable.
     */
    public void setCanCOD(boolean canCOD, String canCODReason) {
        mMenuView.findViewById(R.id.rl_pay_cod).setEnabled(canCOD);
        if (!canCOD) {
            tvCannotCODReason.setText(canCODReason);
            vCannotCOD.setVisibility(View.VISIBLE);
        } else {
            vCannotCOD.setVisibility(View.GONE);
            tvCannotCODReason.setText("");
        }
    }

    public void setCodType(PayType codType){
        mCodType = codType;
    }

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

    private void initPopup(){
//设置布局的LM  
        this.setContentView(mMenuView);
// 设置边框的宽件  
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
//  设置弹边框的高件  
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
// true点击空白处时PW消失  
        this.setOutsideTouchable(false);
        this.setFocusable(true);
//  设置动画效果  
        this.setAnimationStyle(R.style.AnimFade);
// 设置背景背件  
        this.setBackgroundDrawable(new ColorDrawable(0x7f000000));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnPayTypeListener(OnPayTypeListener onPayTypeListener){
        this.onPayTypeListener=onPayTypeListener;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Dismisses before the switch, so every click that reaches here closes the popup, even one
        // that falls to default. For COD, the dialog appears after the popup is already gone.
        dismiss();
        switch (v.getId()) {
            case R.id.ll_pay_ali:
                if (onPayTypeListener != null) onPayTypeListener.complete(PayType.Ali);
                break;
            case R.id.ll_pay_upcash:
                if (onPayTypeListener != null) onPayTypeListener.complete(PayType.Union);
                break;
            case R.id.tv_paytypepopup_close:
                if (onPayTypeListener != null) onPayTypeListener.cancel(false);
                break;
            case R.id.ll_pay_wechet:
                if (onPayTypeListener != null) onPayTypeListener.complete(PayType.Wechat);
                break;
            case R.id.rl_pay_cod:
                showConfirmDialod();
                break;
            default:
                break;
        }
    }

    /**
     * Both buttons have callbacks. Cancel reports cancel(true), so the listener can tell a
     * declined COD from a plain close, and confirm reports mCodType.
     */
    private void showConfirmDialod(){
        XAlertDialogUtil.myAlertDialog(mContext, "", "确认货到付款吗", "取消", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                if (onPayTypeListener != null) onPayTypeListener.cancel(true);
            }
        }, "确认", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                if (onPayTypeListener != null) onPayTypeListener.complete(mCodType);
            }
        });
    }

    /**
     * complete receives the chosen type; cancel receives true when the COD confirmation was
     * cancelled and false for the close button.
     */
    public interface OnPayTypeListener {
        void complete(PayType payType);

        void cancel(boolean isCOD);
    }

}
