/*
 * Renders one promotion's combined goods set as a list of three row kinds: a head row with the
 * set's title, combined price and savings; one row per goods item; and a foot row with an
 * add-to-cart button and a refund tip. Each CombineGoodsSetModel carries its row kind and its
 * GoodsSetInfoModel, and that model's validity flag greys out and disables rows of all three
 * kinds. Goods rows are filled by convert. Head and foot rows are inflated in
 * onCreateSubViewHolder and filled in onBindSubViewHolder. Taps go to an optional
 * OnCombinesClickListener, and while it is unset they do nothing.
 */
package com.cytevan.mall.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.model.CombineGoodsSetModel;
import com.cytevan.mall.model.GoodsSetInfoModel;
import com.cytevan.mall.model.PromotionGoodsItemModel;

import java.util.List;

public class PromotionCombinesAdapter extends BaseRecyclerAdapter<CombineGoodsSetModel> {

    /**
     * Optional receiver for item and add-to-cart taps; it may stay null, and then every tap is
     * ignored.
     */
    private OnCombinesClickListener onCombinesClickListener;

    public PromotionCombinesAdapter(Context context, List<CombineGoodsSetModel> models) {
        super(context, models, R.layout.promotion_combine_goods_item);
    }

    public void setOnCombinesClickListener(OnCombinesClickListener onCombinesClickListener) {
        this.onCombinesClickListener = onCombinesClickListener;
    }

    /**
     * Sub-view type codes: 0 marks goods rows, for which onCreateSubViewHolder returns null, and
     * 102 and 103 select the head and foot layouts.
     */
    private static final int VIEW_TYPE_GOODSITEM = 0;
    private static final int VIEW_TYPE_HEAD = 102;
    private static final int VIEW_TYPE_CART = 103;

    @Override
    public int getItemSubViewType(int position) {
        CombineGoodsSetModel baseAdapterBean = getItem(position);
        int type = 0;
        // Maps the row kind to a type code; a kind not listed here stays at 0 and is handled as a
        // goods row.
        switch (baseAdapterBean.getType()) {
            case Head:
                type = VIEW_TYPE_HEAD;
                break;
            case GoodsItem:
                type = VIEW_TYPE_GOODSITEM;
                break;
            case CartBtn:
                type = VIEW_TYPE_CART;
                break;
        }
        return type;
    }

    @Override
    public void convert(View view, final CombineGoodsSetModel baseAdapterBean, int position) {
        ImageView ivCover = ViewHolder.get(view, R.id.iv_cover);
        ImageView ivStatus = ViewHolder.get(view, R.id.iv_status);
        TextView tvTitle = ViewHolder.get(view, R.id.tv_goods_title);
        TextView tvSpec = ViewHolder.get(view, R.id.tv_spec);
        TextView tvSale = ViewHolder.get(view, R.id.tv_sale_price);
        TextView tvOrigin = ViewHolder.get(view, R.id.tv_original_price);
        TextView tvCount = ViewHolder.get(view, R.id.tv_count);
        // Validity comes from the set, not from the item, so an invalid set disables every goods
        // row in it.
        boolean isValid = baseAdapterBean.getGoodsSetInfoModel().is_valid();
        final PromotionGoodsItemModel goodsItem = baseAdapterBean.getPromotionGoodsItemModelBean();

        // An empty URL hides the cover with INVISIBLE rather than GONE, so the row keeps its space
        // for the image.
        if (XTextUtil.isEmpty(goodsItem.getGoods_image().getUrl())) {
            ivCover.setVisibility(View.INVISIBLE);
        } else {
            ImageLoaderUtil.getInstance().displayImage(goodsItem.getGoods_image().getUrl(), ivCover);
            ivCover.setVisibility(View.VISIBLE);
        }
        tvSpec.setText("规格:" + goodsItem.getGoods_spec_name());
        tvTitle.setText(goodsItem.getGoods_name());
        // OR-ing in the strike-through flag keeps the view's other paint flags while striking out
        // the original price.
        tvOrigin.setPaintFlags(tvOrigin.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvOrigin.setText("￥" + XDecimalUtil.fractionDigits(goodsItem.getOriginal_price()));
        tvSale.setText("￥" + XDecimalUtil.fractionDigits(goodsItem.getPromotion_price()));
        // The quantity fills the origin_present_count string resource, and the second format
        // argument is left empty.
        tvCount.setText(XResourcesUtil.getString(R.string.origin_present_count, goodsItem.getQuantity(), ""));

        // Disabling the text views lets any enabled-state styling in the layout show that the set
        // can't be bought.
        tvTitle.setEnabled(isValid);
        tvSpec.setEnabled(isValid);
        tvSale.setEnabled(isValid);
        tvOrigin.setEnabled(isValid);
        tvCount.setEnabled(isValid);

        if (isValid) {
            ivStatus.setVisibility(View.GONE);
            // Views are recycled, so the filter must be cleared here; otherwise a valid row could
            // keep the grey filter of an invalid row shown earlier.
            ivCover.setColorFilter(null);
        } else {
            ivStatus.setVisibility(View.VISIBLE);
            // grey out the cover of an invalid item
            ColorMatrix matrix8 = new ColorMatrix();
            // A saturation of 0 maps every colour to its grey level.
            matrix8.setSaturation(0.0f);
            ivCover.setColorFilter(new ColorMatrixColorFilter(matrix8));


            // Status 2 and status 3 each pick their own badge. Any other status clears the image,
            // so a badge from a recycled row doesn't remain.
            switch (goodsItem.getGoods_status()) {
                case 2:
                    ivStatus.setImageResource(R.drawable.ico_sale_out);
                    break;
                case 3:
                    ivStatus.setImageResource(R.drawable.ico_sale_off);
                    break;
                default:
                    ivStatus.setImageDrawable(null);
                    break;
            }
        }

        // A new listener is set on each bind and captures this row's goodsItem, so the id sent
        // always matches the goods shown.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onCombinesClickListener != null) {
                    onCombinesClickListener.toGoodsDetailActivity(goodsItem.getGoods_id());
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup viewGroup, int subViewType) {
        // Only the head and foot types get a holder here; type 0 and any unknown code get null.
        if (subViewType == VIEW_TYPE_HEAD) {
            return new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.promotion_combine_head_item, viewGroup, false));
        }
        if (subViewType == VIEW_TYPE_CART) {
            return new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.promotion_combine_foot_item, viewGroup, false));
        }
        return null;
    }

    @Override
    public void onBindSubViewHolder(final View view, CombineGoodsSetModel baseAdapterBean, int position) {
        // The type is worked out again from the position to send the set's GoodsSetInfoModel to
        // the matching layout.
        if (getItemSubViewType(position) == VIEW_TYPE_HEAD) {
            initHeadLayout(view, baseAdapterBean.getGoodsSetInfoModel());
        }
        if (getItemSubViewType(position) == VIEW_TYPE_CART) {
            initFootLayout(view, baseAdapterBean.getGoodsSetInfoModel());
        }
    }

    private void initHeadLayout(View view, GoodsSetInfoModel goodsSetInfoModel) {
        boolean isValid = goodsSetInfoModel.is_valid();
        TextView tvTitle = ViewHolder.get(view, R.id.tv_head_title);
        final TextView tvCombinePrice = ViewHolder.get(view, R.id.tv_combine_price);
        TextView tvSaveMoney = ViewHolder.get(view, R.id.tv_save_money);
        tvTitle.setText(goodsSetInfoModel.getTitle());
        tvSaveMoney.setText("立省 ￥" + XDecimalUtil.fractionDigits(goodsSetInfoModel.getSave_price()));
        tvCombinePrice.setText("￥" + XDecimalUtil.fractionDigits(goodsSetInfoModel.getCombine_price()));
        tvCombinePrice.setEnabled(isValid);
        tvSaveMoney.setEnabled(isValid);
        tvTitle.setEnabled(isValid);
    }

    private void initFootLayout(View view, final GoodsSetInfoModel goodsSetInfoModel) {
        TextView tvAddCart = ViewHolder.get(view, R.id.tv_add_cart);
        TextView tvRefundsTip = ViewHolder.get(view, R.id.tv_refunds_tip);
        // The refund tip is shown only when the set cannot be returned item by item.
        if (goodsSetInfoModel.isCan_return_separately()) {//组合商品能否拆分
            tvRefundsTip.setVisibility(View.GONE);
        } else {
            tvRefundsTip.setVisibility(View.VISIBLE);
        }
        boolean isValid = goodsSetInfoModel.is_valid();
        tvAddCart.setEnabled(isValid);
        // For an invalid set the listener is removed, not just disabled, so a recycled foot row
        // can't keep a listener bound to another set.
        if (isValid) {
            tvAddCart.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (onCombinesClickListener != null) {
                        onCombinesClickListener.toAddCart(goodsSetInfoModel);
                    }
                }
            });
        } else {
            tvAddCart.setOnClickListener(null);
        }

    }

    /**
     * Callbacks for the two taps: the add-to-cart button passes the whole set, and a goods row
     * passes only its goods id.
     */
    public interface OnCombinesClickListener {
        void toAddCart(GoodsSetInfoModel goodsSetInfoModel);

        void toGoodsDetailActivity(String goodsId);
    }
}
