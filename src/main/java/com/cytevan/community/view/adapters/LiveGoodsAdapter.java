/*
 * Binds goods references into recycler rows showing the title, the description, a price prefixed
 * with ￥, the medium cover image and an add-to-cart button. The button is shown only for goods
 * with at least one item group. Its click is forwarded with the row position to a single listener
 * that the owner registers through setOnAddtoCartClickListener.
 */
package com.cytevan.community.view.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.core.business_center.models.mall.GoodsReferenceModel;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XDecimalUtil;

import java.util.List;

public class LiveGoodsAdapter extends BaseRecyclerAdapter<GoodsReferenceModel> {
    /**
     * This field is read at click time, not bind time, so a listener set after rows are bound
     * still receives their clicks; while it is null, clicks do nothing.
     */
    private OnAddtoCartClickListener mOnAddtoCartClickListener;

    public LiveGoodsAdapter(Context context, List<GoodsReferenceModel> mitems) {
        super(context, mitems, R.layout.live_goods_adapter_item);
    }

    @Override
    public void convert(View view, final GoodsReferenceModel item, int position) {
        final TextView tv_add = ViewHolder.get(view, R.id.tv_live_goods_adapter_item_add);
        TextView tv_price = ViewHolder.get(view, R.id.tv_live_goods_adapter_item_price);
        TextView tv_title = ViewHolder.get(view, R.id.tv_live_goods_adapter_item_title);
        ImageView coverImage = ViewHolder.get(view, R.id.iv_live_goods_adapter_item);
        TextView tv_desc = ViewHolder.get(view, R.id.tv_live_goods_adapter_item_desc);
        tv_title.setText(item.getTitle());
        tv_desc.setText(item.getDesc());
        tv_price.setText("￥" + XDecimalUtil.fractionDigits(item.getPrice()));
        if (item.getGoods_item_groups().size() == 0) {
            // INVISIBLE rather than GONE keeps the button's space in the layout, so rows with and
            // without the button take the same room.
            tv_add.setVisibility(View.INVISIBLE);
        } else {
            tv_add.setVisibility(View.VISIBLE);
        }
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mOnAddtoCartClickListener != null) {
                    // Passes the position captured when this row was bound, not the row's position
                    // at click time.
                    mOnAddtoCartClickListener.addToCart(position);
                }
            }
        });
        MJBImageLoaderProxy.get().load(item.getCover().getM().getUrl(), coverImage);

    }

    public void setOnAddtoCartClickListener(OnAddtoCartClickListener onAddtoCartClickListener) {
        this.mOnAddtoCartClickListener = onAddtoCartClickListener;
    }

    public interface OnAddtoCartClickListener {
        void addToCart(int position);
    }
}
