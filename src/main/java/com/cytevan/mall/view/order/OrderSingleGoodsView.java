/*
 * Shows one order line item: image, name, spec, quantity and a price area whose layout depends on
 * the page type and the item flags. setData is the only entry point and works in three stages: the
 * pre-sale or normal price block, then the shared text and image, then the freebie and combine
 * overrides. The freebie stage runs last. For a freebie it replaces whatever price block the first
 * stage chose with a single zero pay price.
 */
package com.cytevan.mall.view.order;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.content.enums.PromotionType;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.OrderItemModel;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.mall.R;

public class OrderSingleGoodsView extends FrameLayout {

    private TextView name;
    private RoundedImageView iv;
    TextView tvDepositPrice;
    TextView tvFinalPaymentPrice;
    TextView spec;
    TextView count;
    TextView tvInvalid;
    TextView tvSalePrice;
    TextView tvPayPrice;
    ImageView ivFree;
    TextView tvSeparately;//支持单独退货退款
    public OrderSingleGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public OrderSingleGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderSingleGoodsView(Context context) {
        super(context);
        initView(context);
    }


    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.order_single_goods_view, this, true);
        iv = (RoundedImageView) findViewById(R.id.iv_image);
        name = (TextView) findViewById(R.id.tv_title);
        tvDepositPrice = (TextView) findViewById(R.id.tv_deposit);
        tvFinalPaymentPrice = (TextView) findViewById(R.id.tv_final_payment);
        spec = (TextView) findViewById(R.id.tv_spec);
        count = (TextView) findViewById(R.id.tv_count);
        tvInvalid = (TextView) findViewById(R.id.tv_invalid);
        tvSalePrice = (TextView) findViewById(R.id.tv_sale_price);
        tvPayPrice = (TextView) findViewById(R.id.tv_pay_price);
        ivFree = (ImageView) findViewById(R.id.iv_free);
        tvSeparately = (TextView) findViewById(R.id.tv_separately);
    }


    public void setData(OrderItemModel  itemModel, int pageType) {

        // pageType 3 means pre-sale, matching the check in OrderPackageView.
        boolean isPresell = pageType == 3;

        name.setText(itemModel.getName());

        // Resolved once and used both for the return-separately label and for the combine badge at
        // the end.
        PromotionType promotionType= PromotionType.getPromotionType(itemModel.getPromotion_type());
        // Pre-sale shows the deposit and final payment in place of the sale and pay prices.
        if (isPresell){
            tvDepositPrice.setText("定金 ￥"+ XDecimalUtil.fractionDigits(itemModel.getDeposit_price()));
            tvFinalPaymentPrice.setText("尾款 ￥"+XDecimalUtil.fractionDigits(itemModel.getFinal_payment_price()));
            tvDepositPrice.setVisibility(VISIBLE);
            tvFinalPaymentPrice.setVisibility(VISIBLE);
            tvSalePrice.setVisibility(GONE);
            tvPayPrice.setVisibility(GONE);


        }else{
            if(promotionType==PromotionType.combine){
//                 如果单独售卖不可退时显示该标签，默认显示
                tvSeparately.setVisibility(itemModel.isCan_return_separately()?GONE:VISIBLE);
            }
            tvSalePrice.setText("￥"+XDecimalUtil.fractionDigits(itemModel.getSale_price()));
            // With no pay price string, only the sale price is shown and it takes the main color.
            // With one, the sale price is struck through next to the pay price.
            if(XTextUtil.isEmpty(itemModel.getPay_price_string())){
                tvPayPrice.setText("");
                tvSalePrice.setTextColor(XResourcesUtil.getColor(R.color.main_color));
            }else {
                tvPayPrice.setText("￥"+itemModel.getPay_price_string());
                // The strike flag is OR-ed onto the current paint flags, so the other flags are
                // kept.
                tvSalePrice.setPaintFlags(tvSalePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            tvDepositPrice.setVisibility(GONE);
            tvFinalPaymentPrice.setVisibility(GONE);
            tvSalePrice.setVisibility(VISIBLE);
            tvPayPrice.setVisibility(VISIBLE);
        }

        spec.setText(itemModel.getGroup_and_spec_name());
        count.setText(XResourcesUtil.getString(R.string.mall_order_item_count,itemModel.getCount()));
        // getImage() and getM() are dereferenced without checks; the URL from getM() is loaded
        // into the rounded image.
        ImageLoaderUtil.getInstance().displayImage(itemModel.getImage().getM().getUrl(), iv);

        // The voucher restriction notice is suppressed for freebies.
        if(itemModel.isLimited_use_voucher()&&!itemModel.is_freebies()){
            tvInvalid.setText(R.string.unable_vouchers);
            tvInvalid.setVisibility(VISIBLE);
        }else{
            tvInvalid.setVisibility(GONE);
        }

        // Runs after the price block, so a freebie always shows only a zero pay price, in pre-sale
        // as well.
        if (itemModel.is_freebies()){
            ivFree.setVisibility(VISIBLE);
            ivFree.setImageResource(R.drawable.ico_free_goods);
            tvDepositPrice.setVisibility(GONE);
            tvFinalPaymentPrice.setVisibility(GONE);
            tvSalePrice.setVisibility(GONE);
            tvPayPrice.setVisibility(VISIBLE);
            tvPayPrice.setText("￥0.00");
        }else{
            // For a non-freebie combine item, ivFree is reused to show the combine badge.
            if(promotionType==PromotionType.combine){
                ivFree.setImageResource(R.drawable.ic_combine_label);
                ivFree.setVisibility(VISIBLE);
            }else{
             ivFree.setVisibility(GONE);

            }
        }

    }
}
