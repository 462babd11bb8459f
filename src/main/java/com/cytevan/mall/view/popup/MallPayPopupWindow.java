/*
 * A full-screen payment-method picker that shows the amount and offers the WeChat, Ali, Union and
 * COD rows. The current choice lives in payType, and updateSelectPayType keeps it in step with the
 * check icons and the submit button's text. A tap on a row goes through onClick to changePayType,
 * which also notifies the listener. Submitting pays at once for online types, but asks for
 * confirmation first for the two cash-on-delivery types. Callers set the price, the COD variant
 * and whether COD is allowed through setters after construction.
 */
package com.cytevan.mall.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.interfaces.OnPayActionListener;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.pay.PayType;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.mall.R;

public class MallPayPopupWindow extends PopupWindow implements View.OnClickListener {

    private View mMenuView;
    private Context mContext;
    private TextView tvPaySubmit;
    private TextView tvPrice;
    private ImageView ivWeChatChose;
    private ImageView ivCODChose;
    private ImageView ivAliChose;
    private ImageView ivUnionChose;
    private TextView tvCannotCODReason;
    private View vCannotCOD;

    private OnPayActionListener mOnPayListener;
    /**
     * The current selection. The constructor sets it to Wechat, so it is non-null before any tap.
     */
    PayType payType;
    private TextView tvCODFeeTip;

    /**
     * Chooses which PayType the COD row switches to. It defaults to COD, and FinalPaymentCOD is
     * the other value that updateSelectPayType draws as the COD choice.
     */
    public void setCodType(PayType codType) {
        this.mCodType = codType;
    }

    private PayType mCodType = PayType.COD;

    /**
     * Enables or disables the COD row and shows the reason overlay. It does not change payType, so
     * a COD type that is already selected stays selected after COD is disallowed.
     */
    public void setCanCOD(boolean canCOD, String reason) {
        mMenuView.findViewById(R.id.rl_pay_cod).setEnabled(canCOD);
        mMenuView.findViewById(R.id.rl_pay_cod).setClickable(canCOD);
        if (!canCOD) {
            tvCannotCODReason.setText(reason);
            vCannotCOD.setVisibility(View.VISIBLE);
        } else {
            vCannotCOD.setVisibility(View.GONE);
            tvCannotCODReason.setText("");
        }
    }

    public void setPrice(double price) {
        tvPrice.setText("￥" + XDecimalUtil.fractionDigits(price));
    }

    /**
     * Ignores null. Unlike changePayType, it fires no listener callback and logs no event, so a
     * change made in code does not echo back to the caller.
     */
    public void setPayType(PayType payType) {
        updateSelectPayType(payType);
    }

    public void setOnPayListener(OnPayActionListener listener) {
        this.mOnPayListener = listener;
    }

    public MallPayPopupWindow(Context context) {
        super(context);

        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_mall_pay_popup, null);
        tvPaySubmit = (TextView) mMenuView.findViewById(R.id.tv_pay_submit);
        tvPrice = (TextView) mMenuView.findViewById(R.id.tv_paypopup_price);
        ivWeChatChose = (ImageView) mMenuView.findViewById(R.id.iv_pay_wechat_chose);
        ivCODChose = (ImageView) mMenuView.findViewById(R.id.iv_pay_cod_chose);
        ivAliChose = (ImageView) mMenuView.findViewById(R.id.iv_pay_ali_chose);
        ivUnionChose = (ImageView) mMenuView.findViewById(R.id.iv_pay_upcash_chose);
        tvCODFeeTip = (TextView) mMenuView.findViewById(R.id.tv_pay_cod_fee_tip);
        tvCannotCODReason = (TextView) mMenuView.findViewById(R.id.tv_pay_cod_reason);
        vCannotCOD = mMenuView.findViewById(R.id.v_cannot_cod);
        updateSelectPayType(PayType.Wechat);

        initListener();

        initPopup();

        // The COD fee tip comes from online config under "cod_fee_tip", and is empty when no value
        // exists.
        tvCODFeeTip.setText(OnlineConfigUtil.getParams(context, "cod_fee_tip", ""));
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

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 设置popup属性
     */
    private void initPopup() {
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体外部可点击
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimFade);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x7F000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }


    /**
     * Each branch selects exactly one icon and clears the other three. Only the COD branch sets
     * the delivery text on the submit button.
     */
    void updateSelectPayType(PayType payType) {

        if (payType == null) {
            return;
        }
        this.payType = payType;

        if (payType == PayType.Wechat) {
            ivWeChatChose.setSelected(true);
            ivAliChose.setSelected(false);
            ivCODChose.setSelected(false);
            ivUnionChose.setSelected(false);
        } else if (payType == PayType.Ali) {
            ivAliChose.setSelected(true);
            ivWeChatChose.setSelected(false);
            ivCODChose.setSelected(false);
            ivUnionChose.setSelected(false);
        } else if (payType == PayType.Union) {
            ivUnionChose.setSelected(true);
            ivAliChose.setSelected(false);
            ivWeChatChose.setSelected(false);
            ivCODChose.setSelected(false);
        } else if (payType == PayType.COD || payType == PayType.FinalPaymentCOD) {
            ivCODChose.setSelected(true);
            ivUnionChose.setSelected(false);
            ivAliChose.setSelected(false);
            ivWeChatChose.setSelected(false);
            tvPaySubmit.setText("货到付款");
        }

        // Kept separate from the branches above so that every type other than the two COD ones
        // gets the pay text, including types matched by no branch.
        if (payType != PayType.COD && payType != PayType.FinalPaymentCOD) {
            tvPaySubmit.setText("确认支付");
        }
    }

    /**
     * Method rows switch only when the choice actually changes, so repeated taps do not repeat the
     * listener callback or the event. The COD row compares against mCodType rather than a fixed
     * type.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_pay_ali) {
            if (payType != PayType.Ali) {
                changePayType(PayType.Ali);
            }
        } else if (id == R.id.ll_pay_wechat) {
            if (payType != PayType.Wechat) {
                changePayType(PayType.Wechat);
            }
        } else if (id == R.id.ll_pay_upcash) {
            if (payType != PayType.Union) {
                changePayType(PayType.Union);
            }
        } else if (id == R.id.rl_pay_cod) {
            if (payType != mCodType) {
                changePayType(mCodType);
            }
        } else if (id == R.id.tv_paypopup_close) {
            // Only this button calls cancelPay. Dismissal by an outside tap or the back key goes
            // through dismiss, which does not.
            EventStatisticsUtil.onUMEvent("clickCloseOnPayPopwindow");
            if (mOnPayListener != null) {
                mOnPayListener.cancelPay();
            }
            dismiss();
        } else if (id == R.id.tv_pay_submit) {
            EventStatisticsUtil.onUMEvent("clickPayButtonOnPayPage");
            // The COD types wait for the confirmation dialog. Online types dismiss first, so the
            // popup is gone by the time toPay starts the payment.
            if (payType == PayType.COD || payType == PayType.FinalPaymentCOD) {
                showConfirmDialod();
            } else {
                dismiss();
                if (mOnPayListener != null) {
                    mOnPayListener.toPay(payType);
                }
            }
        }
    }

    private void showConfirmDialod() {
        // The cancel button passes a null callback and so does nothing more. The confirm callback
        // reads payType when it runs.
        XAlertDialogUtil.myAlertDialog(mContext, "", "确认货到付款吗", "取消", null, "确认", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                dismiss();
                if (mOnPayListener != null) {
                    mOnPayListener.toPay(payType);
                }
            }
        });
    }

    /**
     * The listener learns only that the type changed, not which one. It has to read payType, which
     * is package-private, to find out.
     */
    private void changePayType(PayType payType) {
        updateSelectPayType(payType);
        EventStatisticsUtil.onUMEvent("clickPayModeOnPayPopwindow");
        if (mOnPayListener != null) {
            mOnPayListener.toChangePayType();
        }
    }
}
