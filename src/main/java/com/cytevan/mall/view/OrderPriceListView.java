/*
 * Shows an order's price breakdown (goods price, promotion, voucher, coin and shipment-coupon
 * discounts, shipment fee and final payment) as rows in an inflated layout. Construction inflates
 * the layout, binds the row views through ButterKnife and, when XML attributes are given, sets
 * whether the goods-price and final-payment rows show. setData then fills every row from one
 * OrderPriceBean and hides discount rows whose amount is zero. upDateCoin is also public, so the
 * coin row can be refreshed alone without a full setData call.
 */
package com.cytevan.mall.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.model.OrderPriceBean;

public class OrderPriceListView extends FrameLayout{
    @BindView(R.id.rl_goods_price)
    RelativeLayout rlGoodsPrice;
    @BindView(R.id.rl_final_payment_price)
    RelativeLayout rlFinalPaymentPrice;
    @BindView(R.id.rl_discount)
    RelativeLayout rlPromotionDiscount;
    @BindView(R.id.rl_coin_discount)
    RelativeLayout rlCoinDiscount;
    @BindView(R.id.tv_coin_used_discount_amount)
    TextView tvCoinDiscountAmount;
    @BindView(R.id.rl_voucher)
    RelativeLayout rlVoucherDiscount;
    @BindView(R.id.rl_shipment_coupon_discount)
    RelativeLayout rlShipmentCouponDiscount;

    @BindView(R.id.tv_goods_prices)
    TextView tvGoodsPrices;
    @BindView(R.id.iv_order_price_grade)
    ImageView ivPriceGrade;
    @BindView(R.id.tv_promotion_discount_amount)
    TextView tvPromotionDiscountAmount;
    @BindView(R.id.tv_voucher_discount_amount)
    TextView tvVoucherDiscountAmount;
    @BindView(R.id.tv_goodsorderfoot_shipmentfee)
    TextView tvShipmentfee;
    @BindView(R.id.tv_shipment_coupon_discount)
    TextView tvShipmentCouponDiscount;
    @BindView(R.id.tv_goodsorderfoot_shipmentfee_tip)
    TextView tvShipmentfeeTip;
    @BindView(R.id.tv_final_payment_price)
    TextView tvFinalPaymentPrice;

    public OrderPriceListView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public OrderPriceListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public OrderPriceListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * With attachToRoot true, inflate returns this view itself, so ButterKnife looks the bound ids
     * up among this view's own children.
     */
    private void initView(Context context, AttributeSet attrs){
        View view = LayoutInflater.from(context).inflate(R.layout.order_price_list_view, this, true);
        ButterKnife.bind(this, view);

        // The one-argument constructor passes null, so both rows keep the visibility set in the
        // layout file. When attrs exist but omit an attribute, the final-payment row is hidden and
        // the goods-price row is shown, following the defaults below.
        if(attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrderPricesView);
            boolean isShowFinalPaymentPrice = typedArray.getBoolean(R.styleable.OrderPricesView_showFinalPaymentPrice, false);
            boolean isShowGoodsPrice = typedArray.getBoolean(R.styleable.OrderPricesView_showGoodsPrice, true);

            rlFinalPaymentPrice.setVisibility(isShowFinalPaymentPrice ? VISIBLE : GONE);
            rlGoodsPrice.setVisibility(isShowGoodsPrice ? VISIBLE : GONE);

            // Recycle only after both booleans are read; the TypedArray must not be used
            // afterwards.
            typedArray.recycle();
        }
    }

    /**
     * Requires a non-null bean and a completed initView, since every bound field is dereferenced.
     * Amount texts are set even on hidden rows, so the rows hold the latest values if they are
     * shown later.
     */
    public void setData(OrderPriceBean orderPriceBean){
        tvGoodsPrices.setText("\uffe5" + XDecimalUtil.fractionDigits(orderPriceBean.getGoodsPrice()));
        tvFinalPaymentPrice.setText("\uffe5" + orderPriceBean.getFinalPaymentpPice());

        // An empty grade URL hides the badge image instead of leaving the previous image in place.
        if (!XTextUtil.isEmpty(orderPriceBean.getPriceGradeUrl())) {
            ivPriceGrade.setVisibility(View.VISIBLE);
            ImageLoaderUtil.getInstance().displayImage(orderPriceBean.getPriceGradeUrl(), ivPriceGrade);
        } else {
            ivPriceGrade.setVisibility(View.GONE);
        }

        double promotionDiscount = orderPriceBean.getPromotionDiscount();
        // The row shows for any non-zero amount, negative ones included, and hides only on an
        // exact 0.0.
        rlPromotionDiscount.setVisibility(promotionDiscount == 0 ? GONE : VISIBLE);
        tvPromotionDiscountAmount.setText("-\uffe5" + XDecimalUtil.fractionDigits(promotionDiscount));

        rlVoucherDiscount.setVisibility(orderPriceBean.getVoucherDiscount() == 0 ? GONE : VISIBLE);
        tvVoucherDiscountAmount.setText("-\uffe5" + XDecimalUtil.fractionDigits(orderPriceBean.getVoucherDiscount()));

        upDateCoin(orderPriceBean.isUseCoin(), orderPriceBean.getCoinDiscount());

        tvShipmentfee.setText("\uffe5" + XDecimalUtil.fractionDigits(orderPriceBean.getShipmentFee()));

        // Unlike the other discount rows, this row needs a strictly positive amount, so a negative
        // coupon value hides it, and its text is set only when the row is shown.
        if (orderPriceBean.getShipment_coupon_discount() > 0){
            rlShipmentCouponDiscount.setVisibility(VISIBLE);
            tvShipmentCouponDiscount.setText(String.format("-\uffe5%s", XDecimalUtil.fractionDigits(orderPriceBean.getShipment_coupon_discount())));
        } else {
            rlShipmentCouponDiscount.setVisibility(GONE);
        }
    }

    /**
     * The row shows only when coins are in use and the amount is non-zero; for example (true, 0)
     * or (false, 3.5) both hide it. The text is still updated in either case.
     */
    public void upDateCoin(boolean isUseCoin, double coinDiscount){
        rlCoinDiscount.setVisibility(isUseCoin && coinDiscount != 0 ? VISIBLE : GONE);
        tvCoinDiscountAmount.setText("-\uffe5" + XDecimalUtil.fractionDigits(coinDiscount));
    }
}
