/*
 * Full-screen confirm-payment dialog that shows a price, the selected payment method and a submit
 * button. It starts with WeChat selected. setPayType redraws the method's icon, name and submit
 * text, and the chosen type is kept in payType for the submit tap. Taps on the method row, the
 * close button and submit are passed to OnPayActionListener as change-type, cancel and pay
 * requests.
 */
package com.cytevan.core.business_center.widgets.popup.pay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.interfaces.OnPayActionListener;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.pay.PayType;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XResourcesUtil;

public class PayPopupWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View view;

    public PayPopupWindow(Context context){
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.alert_pay_popup, null);

        tvPaySubmit = (TextView) view.findViewById(R.id.tv_pay_submit);
        tvPrice = (TextView) view.findViewById(R.id.tv_paypopup_price);
        ivPayIcon = (ImageView) view.findViewById(R.id.iv_pay_icon);
        ivPayName = (TextView) view.findViewById(R.id.iv_pay_name);

        // Sets the default method before any listener exists, so payType already holds a value
        // when submit is first tapped.
        initPayTypeView(PayType.Wechat);

        initListener();
        initPopup();
    }

    PayType payType;
    private TextView tvPaySubmit;
    private TextView tvPrice;
    ImageView ivPayIcon;
    TextView ivPayName;
    public void setPrice(double price){
        // Prefixes the yuan sign to the value formatted by XDecimalUtil.
        tvPrice.setText("￥" + XDecimalUtil.fractionDigits(price));
    }

    /**
     * A null type leaves the current selection and views unchanged.
     */
    public void setPayType(PayType payType){
        initPayTypeView(payType);
    }

    private OnPayActionListener onPayActionListener;
    public void setOnPayListener(OnPayActionListener onPayActionListener){
        this.onPayActionListener = onPayActionListener;
    }


    private void initListener(){
        tvPaySubmit.setOnClickListener(this);
        view.findViewById(R.id.ll_pay_type).setOnClickListener(this);
        view.findViewById(R.id.tv_paypopup_close).setOnClickListener(this);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    private void initPopup(){
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimFade);
        ColorDrawable dw = new ColorDrawable(0x7f000000);
        this.setBackgroundDrawable(dw);
    }

    void initPayTypeView(PayType payType){
        if (payType != null) {
            this.payType = payType;
            // Only the listed types get an icon. Any other type keeps the previous icon but still
            // updates the name and payType.
            if (payType == PayType.Wechat) {
                Bitmap bitmap = XResourcesUtil.getResourceToBitmap(R.drawable.icon_pay_wechat);
                ivPayIcon.setImageBitmap(bitmap);
            } else if (payType == PayType.Ali) {
                Bitmap bitmap = XResourcesUtil.getResourceToBitmap(R.drawable.icon_pay_ali);
                ivPayIcon.setImageBitmap(bitmap);
            } else if (payType == PayType.Union) {
                Bitmap bitmap = XResourcesUtil.getResourceToBitmap(R.drawable.icon_pay_upcash);
                ivPayIcon.setImageBitmap(bitmap);
            } else if (payType == PayType.COD || payType == PayType.FinalPaymentCOD) {
                Bitmap bitmap = XResourcesUtil.getResourceToBitmap(R.drawable.icon_pay_cod);
                ivPayIcon.setImageBitmap(bitmap);
                // Cash-on-delivery types relabel submit, and the check below resets the label for
                // every other type. Switching back from COD therefore restores the usual text.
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
        int id = v.getId();
        if (id == R.id.ll_pay_type) {
            EventStatisticsUtil.onUMEvent("clickPayModeOnPayPopwindow");
            if (onPayActionListener != null) {
                // The popup stays open here while the listener handles the change of method.
                onPayActionListener.toChangePayType();
            }
        } else if (id == R.id.tv_paypopup_close) {
            EventStatisticsUtil.onUMEvent("clickCloseOnPayPopwindow");
            if (onPayActionListener != null) {
                // Cancel is reported before dismissal.
                onPayActionListener.cancelPay();
            }
            dismiss();
        } else if (id == R.id.tv_pay_submit) {
            EventStatisticsUtil.onUMEvent("clickPayButtonOnPayPage");
            // Dismissed before toPay, so the window is closed when payment starts. payType is the
            // value last set through initPayTypeView.
            dismiss();
            if (onPayActionListener != null) {
                onPayActionListener.toPay(payType);
            }
        }
    }
}
