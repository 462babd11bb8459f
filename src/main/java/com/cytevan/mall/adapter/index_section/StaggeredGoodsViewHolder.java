/*
 * Binds one goods cell of a two-column staggered list. It sizes the square cover, fills the price,
 * name, promotion, attribute tag and monthly sold count, picks the corner mark and wires the cart
 * button. The constructor computes the cell width and one layout params instance that convert
 * applies to every cover, so all covers share one size. Cells are reused, so convert sets or
 * resets each view it touches. The sold-count flag and the cart listener are read during convert
 * and on a cart tap, so both must be set before then.
 */
package com.cytevan.mall.adapter.index_section;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 瀑布流商品
 */
public class StaggeredGoodsViewHolder {
    //是否显示月销数量
    private boolean canShowMonthlySoldCount = true;
    /**
     * Used only to open the login screen from the cart tap, which casts it to Activity.
     */
    private Context context;
    private int cellWidth;
    private RelativeLayout.LayoutParams imageLayoutParams;
    private DisplayImageOptions imageOptions;

    public void setCanShowMonthlySoldCount(boolean canShowMonthlySoldCount) {
        this.canShowMonthlySoldCount = canShowMonthlySoldCount;
    }

    public StaggeredGoodsViewHolder(Context context) {
        this.context = context;
        // Half the screen width after 27dp of gutters; for example, a 1080px screen at density 3
        // gives (1080 - 81) / 2 = 499px.
        cellWidth = (XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp27)) / 2;
        // The cover is square and 20dp narrower than the cell, matching its 10dp left and right
        // margins; in the example above, 499 - 60 = 439px.
        int width = cellWidth - XResourcesUtil.getDimensionPixelSize(R.dimen.dp20);
        imageLayoutParams = new RelativeLayout.LayoutParams(width, width);
        imageLayoutParams.topMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
        imageLayoutParams.leftMargin  = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
        imageLayoutParams.rightMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
        imageLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // The placeholder shows while the cover loads and when loading fails; these options are
        // used only for the cover image.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_mall_goods_place_holder)
                .showImageOnFail(R.drawable.ic_mall_goods_place_holder)
                .build();
    }


    public void convert(View convertView, final GoodsModel goods, final int position) {
        TextView desc = ViewHolder.get(convertView, R.id.tv_desc);
        TextView promotionTv = ViewHolder.get(convertView, R.id.tv_promotion_tips);
        TextView tvAttrTag = ViewHolder.get(convertView, R.id.tv_attr_tag);
        TextView price = ViewHolder.get(convertView, R.id.tv_price);
        TextView priceLabel = ViewHolder.get(convertView, R.id.tv_price_label);
        ImageView cover = ViewHolder.get(convertView, R.id.iv_cover);
        final ImageView goodsMarkImageView = ViewHolder.get(convertView, R.id.iv_mark);
        final ImageView bottomMarkImageView = ViewHolder.get(convertView, R.id.iv_bottom_mark);
        ImageView cart = ViewHolder.get(convertView, R.id.iv_cart);
        TextView tvMonthlySoldCount = ViewHolder.get(convertView, R.id.tv_monthly_sold_count);
        // Applied before the null check, so even a cell without goods gets the cover size and the
        // tag height cap.
        cover.setLayoutParams(imageLayoutParams);
        tvAttrTag.setMaxHeight(cellWidth);//最大高度为单元格宽度
        if (null == goods) return;

        //月销数量
        String monthlySoldCount = goods.getMonthlySoldCount();
        tvMonthlySoldCount.setText(monthlySoldCount);
        // Hidden when the count text is empty or when setCanShowMonthlySoldCount(false) was called
        // earlier.
        tvMonthlySoldCount.setVisibility(XTextUtil.isNotEmpty(monthlySoldCount) && canShowMonthlySoldCount ? View.VISIBLE : View.GONE);

        boolean isSaleOut = false;
        // && binds tighter than ||, so status 2 alone marks the goods sold out; otherwise it takes
        // sale mode 2 together with zero preview stock.
        if (goods.getStatus() == 2 || goods.getSale_mode() == 2 && goods.getPreview().getStock() == 0)
            isSaleOut = true;
        // Only the first matching case shows a mark: status 3 first, then sold out, then a remote
        // mark image with a non-empty URL, otherwise the mark is hidden.
        if (goods.getStatus() == 3) {
            goodsMarkImageView.setVisibility(View.VISIBLE);
            goodsMarkImageView.setImageResource(R.drawable.ico_goods_undercarriage);
        } else if (isSaleOut) {
            goodsMarkImageView.setVisibility(View.VISIBLE);
            goodsMarkImageView.setImageResource(R.drawable.ico_sale_out);
        } else if (goods.mark_image != null
                && !XTextUtil.isEmpty(goods.getMark_image().getM().getUrl())) {
            ImageLoaderUtil.getInstance().displayImage(goods.getMark_image().getM().getUrl(), goodsMarkImageView);
            goodsMarkImageView.setVisibility(View.VISIBLE);
        } else {
            goodsMarkImageView.setVisibility(View.GONE);
        }

        if (XTextUtil.isEmpty(goods.getPromotion_tips())) {
            promotionTv.setVisibility(View.GONE);
        } else {
            promotionTv.setText(goods.getPromotion_tips());
            promotionTv.setVisibility(View.VISIBLE);
        }
        //商品属性标签
        if (XTextUtil.isEmpty(goods.getAttribute_tag())){
            tvAttrTag.setVisibility(View.GONE);
        }else {
            tvAttrTag.setVisibility(View.VISIBLE);
            tvAttrTag.setText(goods.getAttribute_tag());
        }

        //底部标记
        if (goods.bottom_mark_image != null) {
            ImageLoaderUtil.getInstance().displayImage(goods.getBottom_mark_image().getM().getUrl(), bottomMarkImageView);
            bottomMarkImageView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the mark's space, so the cell's layout is the same with or without a
            // bottom mark.
            bottomMarkImageView.setVisibility(View.INVISIBLE);
        }

        if (!XTextUtil.isEmpty(goods.getPreview().getCover())) {
            ImageLoaderUtil.getInstance().displayImage(goods.getPreview().getCover(), cover, imageOptions);
        } else {
            cover.setImageResource(R.drawable.ic_mall_goods_place_holder);
        }

        // Sale mode 2 labels the price as a deposit ("定金:") and shows the sale price instead of a
        // currency sign.
        if (goods.getSale_mode() == 2) {
            priceLabel.setText("定金:");
            price.setText("" + XDecimalUtil.priceString(goods.getPreview().getSale_price()));
        } else {
            priceLabel.setText("￥");
            if (goods.price_grade == null) {
                // Without price grades, the lowest price gets a trailing 起, and setSizeText
                // receives the range of the last character with size 12. For example, "99起" has
                // length 3, so the range 2 to 3 covers only 起.
                String priceS = XDecimalUtil.priceString(goods.getPreview().getLowest_price())+"起";
                XTextUtil.setSizeText(priceS, price, 12, priceS.length() - 1, priceS.length());
            } else {
                price.setText("" + XDecimalUtil.priceString(goods.getPreview().getSale_price()));
            }
        }

        desc.setText(goods.getPreview().getName());

        boolean canBuy = true;
        // Only status 1 or 4 with non-zero preview stock can be bought; if either condition fails,
        // the cart is disabled.
        if (goods.getStatus() != 1 && goods.getStatus() != 4 || goods.getPreview().getStock() == 0) {
            canBuy = false;
        }
        if (canBuy) {
            cart.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // A logged-out user is sent to the login screen instead of the cart callback.
                    if (!UserDataUtil.getInstance().getLoginStatus()){
                        LoginActivity.goActivity((Activity) context);
                    } else {
                        // The listener must have been set through setOnCartButtonListener before a
                        // tap; a null listener throws here.
                        cartButtonListener.onClickCart(v, goods, position);
                    }
                }
            });
        } else {
            // Needed because a reused cart button would otherwise keep the listener bound to
            // earlier goods.
            cart.setOnClickListener(null);
        }

    }

    private OnCartButtonListener cartButtonListener;

    public void setOnCartButtonListener(OnCartButtonListener onCartButtonListener) {
        this.cartButtonListener = onCartButtonListener;
    }

    public interface OnCartButtonListener {
        void onClickCart(View view, GoodsModel goods, int position);
    }
}
