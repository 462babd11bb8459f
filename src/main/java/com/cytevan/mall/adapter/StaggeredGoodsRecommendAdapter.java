/*
 * Supplies a RecyclerView of recommended goods in which each BaseAdapterBean's type() picks one of
 * four layouts: goods cells, ad cells, and a head and a foot row. onCreateSubViewHolder builds the
 * matching holder from that type, and onBindSubViewHolder fills the goods and ad holders. Goods
 * cells get the cart-button listener at bind time and a click handler that tells the optional
 * OnClickGoodsListener and then opens the goods detail screen with the item's goods id and trace
 * id.
 */
package com.cytevan.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.mall.R;
import com.cytevan.mall.activity.GoodsDetailActivity;
import com.cytevan.mall.adapter.viewholder.GoodsAdViewHolder;
import com.cytevan.mall.adapter.viewholder.RecommendGoodsFootViewHolder;
import com.cytevan.mall.adapter.viewholder.RecommendGoodsHeadViewHolder;
import com.cytevan.mall.adapter.viewholder.StaggeredGoodsViewHolder;
import com.cytevan.mall.adapter.viewholder.model.StaggeredGoodsBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;

import java.util.List;

public class StaggeredGoodsRecommendAdapter extends BaseRecyclerAdapter<BaseAdapterBean> {

    /**
     * The view-type values are layout resource ids; getItemSubViewType returns each item's type(),
     * which must equal one of these for a holder to be created.
     */
    public static int TYPE_GOODS = R.layout.staggered_goods_item;
    public static int TYPE_GOODS_AD = R.layout.goods_ad_adapter_item;
    public static int TYPE_GOODS_HEAD = R.layout.item_recommend_goods_head;
    public static int TYPE_GOODS_FOOT = R.layout.item_recommend_goods_foot;

    private StaggeredGoodsViewHolder.OnCartButtonListener onCartButtonListener;
    private OnClickGoodsListener onClickGoodsListener;
    public StaggeredGoodsRecommendAdapter(Context context, List<BaseAdapterBean> items) {
        // item_undefined is handed to the base class as the default layout; convert stays empty
        // because all binding here goes through onBindSubViewHolder.
        super(context, items, R.layout.item_undefined);

    }

    @Override
    public void convert(View convertView, BaseAdapterBean item, int position) {

    }

    @Override
    public int getItemSubViewType(int position) {
        return getItem(position).type();
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        // A viewType matching none of the four constants leaves this null, and null is returned.
        RecyclerArrayAdapter.MyHolder myHolder = null;
        if (viewType == TYPE_GOODS) {
            myHolder = StaggeredGoodsViewHolder.onCreateViewHolder(parent);
        } else if (viewType == TYPE_GOODS_AD) {
            myHolder = GoodsAdViewHolder.onCreateViewHolder(parent);
        } else if (viewType == TYPE_GOODS_HEAD) {//推荐商品头布局
            myHolder = RecommendGoodsHeadViewHolder.onCreateViewHolder(parent);
            // Only the head and foot holders are passed to handleLayoutIfStaggeredGridLayout;
            // goods and ad cells are not.
            handleLayoutIfStaggeredGridLayout(myHolder);
        } else if (viewType == TYPE_GOODS_FOOT) {//推荐商品尾布局
            myHolder = RecommendGoodsFootViewHolder.onCreateViewHolder(parent);
            handleLayoutIfStaggeredGridLayout(myHolder);
        }
        return myHolder;
    }

    @Override
    public void onBindSubViewHolder(RecyclerView.ViewHolder holder, BaseAdapterBean item, int position) {
        // The cart listener is set again on every bind, so a recycled holder always carries the
        // listener the adapter holds now.
        if (holder instanceof StaggeredGoodsViewHolder) {
            ((StaggeredGoodsViewHolder) holder).onBindViewHolder(item, position);
            ((StaggeredGoodsViewHolder) holder).setOnCartButtonListener(onCartButtonListener);
            // A goods holder's item must be a StaggeredGoodsBean, or this cast throws
            // ClassCastException.
            StaggeredGoodsBean bean=(StaggeredGoodsBean)item;
            // The ids are copied into finals so the click handler uses the item bound now; the
            // handler is replaced on each bind.
            final String goodsId=bean.goods.getGoods_id();;
            final String traceId=bean.goods.getTrace_id();
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    // Reports the click to the GrowingIO agent before any app logic runs.
                    VdsAgent.onClick(this, view);
                    // The listener is optional and is read at click time, and it is told before
                    // navigation starts.
                    if(onClickGoodsListener!=null)onClickGoodsListener.clickGoods(goodsId);
                    // getContext() must be an Activity here, or the cast throws when a goods cell
                    // is tapped.
                    GoodsDetailActivity.goActivity((Activity) getContext(),goodsId,traceId );
                }
            });
        }
        // Ad holders are only bound, with no click handler set here; head and foot holders get no
        // binding at all.
        if (holder instanceof GoodsAdViewHolder) {
            ((GoodsAdViewHolder) holder).onBindViewHolder(item, position);
        }
    }
    /**
     * Takes effect on the next bind of each goods cell, since the listener is handed to holders in
     * onBindSubViewHolder.
     */
    public void setOnCartButtonListener(StaggeredGoodsViewHolder.OnCartButtonListener onCartButtonListener) {
        this.onCartButtonListener = onCartButtonListener;
    }

    /**
     * Unlike the cart listener, this one is read when a cell is clicked, so setting it also
     * affects rows already bound.
     */
    public void setOnClickGoodsListener(OnClickGoodsListener onClickGoodsListener) {
        this.onClickGoodsListener=onClickGoodsListener;
    }

    public interface OnClickGoodsListener{
         void clickGoods(String goodsId);
    }
}
