/*
 * Fills a goods list cell from a GoodsModel: a square cover image, a status mark, an optional
 * bottom mark, price text that depends on sale mode and price grade, a struck-through original
 * price and the name. It is not a RecyclerView holder. One instance holds a layout params object
 * and an optional cart listener, and convert applies them to each cell view. The cart button is
 * shown only once setCartButton has supplied a non-null listener, and it is clickable only for
 * statuses 1 and 4.
 */
package com.cytevan.mall.adapter.index_section;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.R;

public class GoodsViewHolder {
	private RelativeLayout.LayoutParams itemLayoutParams;
	private OnCartButtonListener cartListener;

	public GoodsViewHolder(){
        // Example: if dp80 resolves to 240 px on a 1080 px screen, the cover is (1080-240)/2 = 420
        // px on each side.
        int width = (XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp80)) / 2;

		// This single LayoutParams instance is set on every converted cell's cover image, so any
		// change to it affects all of those cells.
		itemLayoutParams = new RelativeLayout.LayoutParams(width, width);
        itemLayoutParams.topMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp20);
		itemLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
	}

	public void convert(View convertView, final GoodsModel goods, final int position) {
		TextView goodsNameTv = ViewHolder.get(convertView, R.id.tv_goods_list_desc);
		TextView goodsPriceTv = ViewHolder.get(convertView, R.id.tv_goods_list_adapter_price);
		TextView goodsOriginalPriceTv = ViewHolder.get(convertView, R.id.tv_goods_list_adapter_original_price);
		ImageView goodsImgUrlTv = ViewHolder.get(convertView, R.id.iv_goods_list_image);
		ImageView goodsMarkTv = ViewHolder.get(convertView, R.id.iv_goods_list_mark);
		ImageView bottomGoodsMarkTv = ViewHolder.get(convertView, R.id.iv_goods_list_bottom_mark);
		final ImageView cartCb = ViewHolder.get(convertView, R.id.iv_goods_list_cart);

		// The params are applied before the null check, so even a cell with null goods gets the
		// sized cover.
		goodsImgUrlTv.setLayoutParams(itemLayoutParams);

        if (goods == null) return;

		//售罄 下架
		if (goods.getStatus() == 3){//3 下架
			goodsMarkTv.setVisibility(View.VISIBLE);
			goodsMarkTv.setImageResource(R.drawable.ico_goods_undercarriage);
		} else if (goods.getStatus() == 2 || (goods.getSale_mode() == 2 && goods.getPreview().getStock() == 0)){//2 售罄
            goodsMarkTv.setVisibility(View.VISIBLE);
			goodsMarkTv.setImageResource(R.drawable.ico_sale_out);
		}else {
            // Otherwise a non-empty mark URL is loaded. A missing one hides the mark with GONE, so
            // a recycled cell does not keep an old mark.
            if (goods.mark_image!=null && !XTextUtil.isEmpty(goods.getMark_image().getM().getUrl())){
                ImageLoaderUtil.getInstance().displayImage(goods.getMark_image().getM().getUrl(), goodsMarkTv);
                goodsMarkTv.setVisibility(View.VISIBLE);
            }else {
                goodsMarkTv.setVisibility(View.GONE);
            }
		}

		if (goods.bottom_mark_image != null){
            ImageLoaderUtil.getInstance().displayImage(goods.getBottom_mark_image().getM().getUrl(),bottomGoodsMarkTv);
            bottomGoodsMarkTv.setVisibility(View.VISIBLE);
        }else {
            bottomGoodsMarkTv.setVisibility(View.GONE);
        }

        if (!XTextUtil.isEmpty(goods.getPreview().getCover())) {
            ImageLoaderUtil.getInstance().displayImage(goods.getPreview().getCover(), goodsImgUrlTv);
        } else {
            goodsImgUrlTv.setImageDrawable(null);
        }

        // Sale mode 2 shows sale_price with a deposit prefix. For other modes, a null price_grade
        // shows lowest_price with a trailing marker, and a present price_grade shows sale_price.
        if (goods.getSale_mode() == 2){
            goodsPriceTv.setText("定金￥" + XDecimalUtil.fractionDigits(goods.getPreview().getSale_price()));
        }else {

            if (goods.price_grade == null){
                String priceStr = "￥" +XDecimalUtil.fractionDigits(goods.getPreview().getLowest_price()) + " 起";

                // Only the last character is resized to 12 by setSizeText. For example, "￥99 起"
                // has length 5, so the range is 4 to 5.
                XTextUtil.setSizeText(priceStr, goodsPriceTv, 12, priceStr.length()-1, priceStr.length());
            }else {
                goodsPriceTv.setText("￥" + XDecimalUtil.fractionDigits(goods.getPreview().getSale_price()));
            }
        }

        goodsOriginalPriceTv.setText("￥" + XDecimalUtil.fractionDigits(goods.getPreview().getOriginal_price()));
        // The strike-through is added to the paint's existing flags rather than replacing them.
        goodsOriginalPriceTv.setPaintFlags(goodsOriginalPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        goodsNameTv.setText(goods.getPreview().getName());

        if(this.cartListener != null){
            cartCb.setVisibility(View.VISIBLE);

            // Any status other than 1 or 4 gets the gray icon and a null listener, so a recycled
            // button cannot fire for that item.
            if (goods.getStatus() != 1 && goods.getStatus() != 4) {
                cartCb.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.circle_cart_gray));
                cartCb.setOnClickListener(null);
            } else {
                cartCb.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.circle_cart));

                cartCb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // goods and position are captured from this convert call, so a click
                        // reports the values from the cell's latest bind.
                        cartListener.onClickCart(view, goods, position);
                    }
                });
            }
        }else {
            cartCb.setVisibility(View.GONE);
        }
	}

    /**
     * Set the listener before convert. Cells converted earlier keep their old button state until
     * they are converted again.
     */
    public void setCartButton(OnCartButtonListener cartListener){
        this.cartListener = cartListener;
    }

    public interface OnCartButtonListener{
        void onClickCart(View view, GoodsModel goods, int position);
    }
}
