/*
 * Shows a full-screen payment popup with one chosen method, the price, a submit button, a close
 * button and a row to change the method. The constructor inflates the layout, shows WeChat through
 * initStatu and wires the clicks. Clicking the method row only calls payChoose. The popup keeps
 * its method until the caller passes a new one to setPayType. Submit dismisses and hands the
 * current payType to payComplete.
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
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.utils.pay.PayType;

/**
 * 支付方式选择Pop弹出框
 */
public class PayPopupWindow extends PopupWindow implements View.OnClickListener {

    private Context mContext;

    private View mMenuView;
    private TextView tvPrice;
    private TextView tvPaySubmit;

    /**
     * Current method, set through initStatu; WeChat after construction.
     */
    PayType payType;
    TextView ivPayName;
    ImageView ivPayIcon;

    private OnPayListener mOnPayListener;

    public PayPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_pay_popup, null);
        tvPaySubmit = (TextView) mMenuView.findViewById(R.id.tv_pay_submit);
        tvPrice = (TextView) mMenuView.findViewById(R.id.tv_paypopup_price);
        ivPayIcon = (ImageView) mMenuView.findViewById(R.id.iv_pay_icon);
        ivPayName = (TextView) mMenuView.findViewById(R.id.iv_pay_name);
        initStatu(PayType.Wechat);
        initListener();
        initPopup();
    }

    public void setPrice(double price) {
        tvPrice.setText("￥" + XDecimalUtil.fractionDigits(price));
    }

    /**
     * Updates the icon, name and button label with no callback to the listener.
     */
    public void setPayType(PayType payType) {
        initStatu(payType);
    }

    /**
     * 设置点击事件监听器
     */
    public void setOnPayListener(OnPayListener onPayListener) {
        this.mOnPayListener = onPayListener;
    }

    private void initListener() {
        tvPaySubmit.setOnClickListener(this);
        mMenuView.findViewById(R.id.ll_pay_type).setOnClickListener(this);
        mMenuView.findViewById(R.id.tv_paypopup_close).setOnClickListener(this);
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
        this.setOutsideTouchable(true);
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

    /**
     * Sets the icon for the four known kinds, the name from PayType.getPayTypeText for any
     * non-null type, and the submit label: 货到付款 for COD or FinalPaymentCOD, 确认支付 otherwise. Null
     * is ignored and leaves everything as it was.
     */
    void initStatu(PayType payType) {
        if (payType != null) {
            this.payType = payType;
            if (payType == PayType.Wechat) {
                ivPayIcon.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.icon_pay_wechat));
            } else if (payType == PayType.Ali) {
                ivPayIcon.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.icon_pay_ali));
            } else if (payType == PayType.Union) {
                ivPayIcon.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.icon_pay_upcash));
            } else if (payType == PayType.COD || payType == PayType.FinalPaymentCOD) {
                ivPayIcon.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.icon_pay_cod));
                tvPaySubmit.setText("货到付款");
            }
            ivPayName.setText(PayType.getPayTypeText(payType));
            if (payType != PayType.COD && payType != PayType.FinalPaymentCOD) {
                tvPaySubmit.setText("确认支付");
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_paypopup_close:
                EventStatisticsUtil.onUMEvent("clickCloseOnPayPopwindow");
                if (mOnPayListener != null)
                    mOnPayListener.payCancel();
                dismiss();
                break;
            // The row changes nothing here; only payChoose is called, and the shown method changes
            // when setPayType is called.
            case R.id.ll_pay_type:
                EventStatisticsUtil.onUMEvent("clickPayModeOnPayPopwindow");
                if (mOnPayListener != null)
                    mOnPayListener.payChoose();
                break;
            // Unlike MallPayPopupWindow, COD is submitted with no confirm dialog; the popup is
            // dismissed before payComplete.
            case R.id.tv_pay_submit:
                EventStatisticsUtil.onUMEvent("clickPayButtonOnPayPage");
                dismiss();
                if (mOnPayListener != null)
                    mOnPayListener.payComplete(payType);
                break;
            default:
                break;
        }
    }

    /**
     * Callbacks shared with MallPayPopupWindow: payComplete with the chosen type on submit,
     * payCancel on close, payChoose when the user asks to change the method.
     */
    public interface OnPayListener {
        void payComplete(PayType payType);

        void payCancel();

        void payChoose();
    }

}
