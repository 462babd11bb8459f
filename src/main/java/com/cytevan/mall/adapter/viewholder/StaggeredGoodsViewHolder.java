/*
 * Binds one goods item in a two-column staggered list: a square cover image, status or remote
 * marks, promotion and attribute tags, monthly sales, a price that depends on sale mode and price
 * grades, and an add-to-cart button. Sizes are fixed once in the constructor from the screen
 * width. Each bind sets or clears every view state it touches, because holders are reused. A cart
 * tap requires login and is then passed to the listener registered with setOnCartButtonListener.
 */
package com.cytevan.mall.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.viewholder.model.StaggeredGoodsBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class StaggeredGoodsViewHolder extends RecyclerArrayAdapter.MyHolder {
    private TextView tvGoodsDesc;
    private TextView tvGoodsPrice;
    private TextView tvGoodsPriceLabel;
    private ImageView ivGoodsImage;
    private ImageView ivCart;
    private ImageView ivGoodsMark;
    private ImageView ivGoodsBottomMark;
    private RelativeLayout.LayoutParams layoutParams;
    private DisplayImageOptions displayImageOptions;
    private TextView tvPromotionTip;
    private TextView tvAttrTag;
    private TextView tvMonthlySoldCount;
    /**
     * Nothing in this class changes it, so monthly sales show whenever the text is non-empty.
     */
    private boolean canShowMonthlySoldCount = true;

    /**
     * May be null; a cart tap then does nothing after the login check.
     */
    private OnCartButtonListener onCartButtonListener;

    /**
     * Width of one column: the screen width minus 27dp, halved. For example, a 1080px screen with
     * 27dp at 81px gives (1080-81)/2 = 499 by integer division.
     */
    private int itemWidth = (XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp27)) / 2;

    public static StaggeredGoodsViewHolder onCreateViewHolder(ViewGroup parent) {
        return new StaggeredGoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.staggered_goods_item, parent, false));
    }

    public void setOnCartButtonListener(OnCartButtonListener onCartButtonListener) {
        this.onCartButtonListener = onCartButtonListener;
    }

    public interface OnCartButtonListener {
        void onClickCart(View view, GoodsModel model, int position);
    }

    public StaggeredGoodsViewHolder(View itemView) {
        super(itemView);
        int padding = XResourcesUtil.getDimensionPixelSize(R.dimen.dp20);
        // The cover is a square whose side is the column width minus 20dp, matching the 10dp left
        // and right margins below. With 499px and 20dp at 60px, the side is 439.
        int imageWith = itemWidth - padding;
        layoutParams = new RelativeLayout.LayoutParams(imageWith, imageWith);
        layoutParams.topMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
        layoutParams.leftMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
        layoutParams.rightMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // The same placeholder appears while a cover loads and when it fails.
        displayImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_mall_goods_place_holder)
                .showImageOnFail(R.drawable.ic_mall_goods_place_holder).build();

        tvGoodsDesc = XViewUtil.findById(itemView, R.id.tv_desc);

        tvPromotionTip = XViewUtil.findById(itemView, R.id.tv_promotion_tips);
        tvAttrTag = XViewUtil.findById(itemView, R.id.tv_attr_tag);
        tvGoodsPrice = XViewUtil.findById(itemView, R.id.tv_price);
        tvGoodsPriceLabel = XViewUtil.findById(itemView, R.id.tv_price_label);

        ivGoodsImage = XViewUtil.findById(itemView, R.id.iv_cover);
        ivGoodsMark = XViewUtil.findById(itemView, R.id.iv_mark);

        ivGoodsBottomMark = XViewUtil.findById(itemView, R.id.iv_bottom_mark);
        ivCart = XViewUtil.findById(itemView, R.id.iv_cart);
        ivGoodsImage.setLayoutParams(layoutParams);

        // Caps the attribute tag's height at the column width, so a long tag cannot grow taller
        // than the item is wide.
        tvAttrTag.setMaxHeight(itemWidth);

        tvMonthlySoldCount = XViewUtil.findById(itemView, R.id.tv_monthly_sold_count);

    }

    /**
     * The position is captured by the cart listener as it was at bind time.
     */
    public void onBindViewHolder(BaseAdapterBean dataBean, final int position) {
        StaggeredGoodsBean data = ((StaggeredGoodsBean) dataBean);
        final GoodsModel goods = data.goods;
        if (goods != null) {

            //设置销量相关
            String monthlySoldCount = goods.getMonthlySoldCount();
            tvMonthlySoldCount.setText(monthlySoldCount);
            // Shown only when the sales text is non-empty and the flag allows it; otherwise GONE,
            // so it takes no space.
            tvMonthlySoldCount.setVisibility(XTextUtil.isNotEmpty(monthlySoldCount) && canShowMonthlySoldCount ? View.VISIBLE : View.GONE);

            // Marked sold out when status is 2, or when sale mode is 2 and the preview stock is 0.
            boolean stock = false;
            if (goods.getStatus() == 2 || (goods.getSale_mode() == 2 && goods.getPreview().getStock() == 0)) {

                stock = true;
            }
            // Mark priority: status 3 first, then sold out, then a remote mark image with a
            // non-empty URL, else hidden. Every branch sets visibility, so a recycled view never
            // keeps an old mark.
            if (goods.getStatus() == 3) {
                ivGoodsMark.setVisibility(View.VISIBLE);
                ivGoodsMark.setImageResource(R.drawable.ico_goods_undercarriage);
            } else if (stock) {
                ivGoodsMark.setVisibility(View.VISIBLE);
                ivGoodsMark.setImageResource(R.drawable.ico_sale_out);
            } else if (goods.mark_image != null && !XTextUtil.isEmpty(goods.getMark_image().getM().getUrl())) {
                ImageLoaderUtil.getInstance().displayImage(goods.getMark_image().getM().getUrl(), ivGoodsMark);
                ivGoodsMark.setVisibility(View.VISIBLE);
            } else {
                ivGoodsMark.setVisibility(View.GONE);
            }

            //设置促销信息
            if (XTextUtil.isEmpty(goods.getPromotion_tips())) {
                tvPromotionTip.setVisibility(View.GONE);
            } else {
                tvPromotionTip.setText(goods.getPromotion_tips());
                tvPromotionTip.setVisibility(View.VISIBLE);
            }

            if (XTextUtil.isEmpty(goods.getAttribute_tag())) {
                tvAttrTag.setVisibility(View.GONE);
            } else {
                tvAttrTag.setVisibility(View.VISIBLE);
                tvAttrTag.setText(goods.getAttribute_tag());
            }

            //设置商品底部标
            if (goods.bottom_mark_image != null) {
                ImageLoaderUtil.getInstance().displayImage(goods.getBottom_mark_image().getM().getUrl(), ivGoodsBottomMark);
                ivGoodsBottomMark.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the bottom mark's space, so item height does
                // not change when the mark is missing.
                ivGoodsBottomMark.setVisibility(View.INVISIBLE);
            }

            if (!XTextUtil.isEmpty(goods.getPreview().getCover())) {
                ImageLoaderUtil.getInstance().displayImage(goods.getPreview().getCover(), ivGoodsImage, displayImageOptions);
            } else {
                // Cancelling stops a cover load started by an earlier bind of this recycled view
                // from replacing the placeholder later.
                ImageLoaderUtil.getInstance().cancelDisplayTask(ivGoodsImage);
                ivGoodsImage.setImageResource(R.drawable.ic_mall_goods_place_holder);
            }
            // Sale mode 2 shows a deposit label with the sale price; every other mode shows a
            // currency sign and a price below.
            if (goods.getSale_mode() == 2) {
                tvGoodsPriceLabel.setText("定金:");
                tvGoodsPrice.setText("" + XDecimalUtil.priceString(goods.getPreview().getSale_price()));
            } else {
                tvGoodsPriceLabel.setText("￥");
                //是否存在多个等级价格，根据多个等级价格显示相应的起价
                if (goods.price_grade == null) {
                    // With no price grades, the lowest price gets a trailing "起", and only that
                    // last character gets size 12. If priceString returned "99.00", the text is
                    // "99.00起" (length 6), so the span is 5..6.
                    String price = XDecimalUtil.priceString(goods.getPreview().getLowest_price()) + "起";
                    XTextUtil.setSizeText(price, tvGoodsPrice, 12, price.length() - 1, price.length());
                } else {
                    tvGoodsPrice.setText("" + XDecimalUtil.priceString(goods.getPreview().getSale_price()));
                }
            }
            tvGoodsDesc.setText(goods.getPreview().getName());

            // The cart accepts taps only for status 1 or 4 with preview stock other than 0.
            boolean addCartEnable = (goods.getStatus() == 1 || goods.getStatus() == 4) && goods.getPreview().getStock() != 0;
            if (addCartEnable) {
                ivCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        // Reports the click to the GrowingIO agent before any handling.
                        VdsAgent.onClick(this, view);
                        // A logged-out user is sent to the login screen and the listener is not
                        // called.
                        if (!UserDataUtil.getInstance().getLoginStatus()) {
                            LoginActivity.goActivity(XViewUtil.getContextActivity(itemView.getContext()));
                            return;
                        }
                        if (onCartButtonListener != null) {
                            onCartButtonListener.onClickCart(view, goods, position);
                        }
                    }
                });
            } else {
                // Clearing the listener keeps a recycled holder from acting on a tap set up for a
                // goods item that accepted taps.
                ivCart.setOnClickListener(null);
            }
        }
    }
}
