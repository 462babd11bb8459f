/*
 * Drives a mixed recycler list of order rows, presale order rows, recommended goods with their
 * head and foot, and goods ads. Each bean's type() is used directly as the view type and compared
 * against layout resource ids, so a bean must return one of the TYPE_ constants to get a holder.
 * Creation picks the matching view holder class. Binding delegates to that holder and then
 * attaches click handlers that record statistics and open either a goods detail page or an app
 * route. The cart button listener is kept here and handed to each goods holder on bind.
 */
package com.cytevan.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.activity.GoodsDetailActivity;
import com.cytevan.mall.adapter.viewholder.GoodsAdViewHolder;
import com.cytevan.mall.adapter.viewholder.NormalOrderItemViewHolder;
import com.cytevan.mall.adapter.viewholder.PreOrderItemViewHolder;
import com.cytevan.mall.adapter.viewholder.RecommendGoodsFootViewHolder;
import com.cytevan.mall.adapter.viewholder.RecommendGoodsHeadViewHolder;
import com.cytevan.mall.adapter.viewholder.StaggeredGoodsViewHolder;
import com.cytevan.mall.adapter.viewholder.model.NormalOrderItemBean;
import com.cytevan.mall.adapter.viewholder.model.PreOrderItemBean;
import com.cytevan.mall.adapter.viewholder.model.StaggeredGoodsBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class OrderItemAdapter extends BaseRecyclerAdapter<BaseAdapterBean> {
    /**
     * View type keys are layout resource ids, which keeps them distinct from each other and from
     * the item_undefined default layout.
     */
    public static int TYPE_ITEM = R.layout.order_item_view2;
    public static int TYPE_ITEM_PRE = R.layout.presale_order_item_view;
    public static int TYPE_GOODS = R.layout.staggered_goods_item;
    public static int TYPE_GOODS_AD = R.layout.goods_ad_adapter_item;
    public static int TYPE_GOODS_HEAD = R.layout.item_recommend_goods_head;
    public static int TYPE_GOODS_FOOT = R.layout.item_recommend_goods_foot;

    /**
     * Passed to each StaggeredGoodsViewHolder at bind time, so a listener set after items are
     * bound only reaches rows bound later.
     */
    private StaggeredGoodsViewHolder.OnCartButtonListener onCartButtonListener;

    public OrderItemAdapter(Context context, List<BaseAdapterBean> list) {
        super(context, list, R.layout.item_undefined);
    }

    public void setOnCartButtonListener(StaggeredGoodsViewHolder.OnCartButtonListener onCartButtonListener) {
        this.onCartButtonListener = onCartButtonListener;
    }

    @Override
    public int getItemSubViewType(int position) {
        return getItem(position).type();
    }

    /**
     * Empty: rows of the known types are filled by their own holders in onBindSubViewHolder.
     */
    @Override
    public void convert(View convertView, BaseAdapterBean item, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        // A viewType matching no constant leaves this null.
        RecyclerArrayAdapter.MyHolder holder = null;
        if (viewType == TYPE_GOODS) {
            holder = StaggeredGoodsViewHolder.onCreateViewHolder(parent);
        } else if (viewType == TYPE_GOODS_AD) {
            holder = GoodsAdViewHolder.onCreateViewHolder(parent);
        } else if (viewType == TYPE_GOODS_HEAD) {
            holder = RecommendGoodsHeadViewHolder.onCreateViewHolder(parent);
            // Head, foot and both order row holders pass through
            // handleLayoutIfStaggeredGridLayout; the goods and ad holders do not.
            handleLayoutIfStaggeredGridLayout(holder);
        } else if (viewType == TYPE_GOODS_FOOT) {
            holder = RecommendGoodsFootViewHolder.onCreateViewHolder(parent);
            handleLayoutIfStaggeredGridLayout(holder);
        } else if (viewType == TYPE_ITEM) {
            holder = NormalOrderItemViewHolder.onCreateViewHolder(parent);
            handleLayoutIfStaggeredGridLayout(holder);
        } else if (viewType == TYPE_ITEM_PRE) {
            holder = PreOrderItemViewHolder.onCreateViewHolder(parent);
            handleLayoutIfStaggeredGridLayout(holder);
        }
        return holder;
    }

    @Override
    public void onBindSubViewHolder(RecyclerView.ViewHolder holder, final BaseAdapterBean bean, int position) {

        if (holder instanceof StaggeredGoodsViewHolder) {
            ((StaggeredGoodsViewHolder) holder).onBindViewHolder(bean, position);
            ((StaggeredGoodsViewHolder) holder).setOnCartButtonListener(onCartButtonListener);
            // The cast relies on TYPE_GOODS beans being StaggeredGoodsBean; the ids are read now
            // and captured as finals for the click handler.
            final StaggeredGoodsBean staggeredBean = (StaggeredGoodsBean) bean;
            final String goodsId = staggeredBean.goods.getGoods_id();
            final String traceId = staggeredBean.goods.getTrace_id();
            ((StaggeredGoodsViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品清单")
                            .action("点击猜你喜欢商品")
                            .actionParam("goods_id", goodsId)
                            .isOutpoint("1")
                            .build());
                    // Records the page hit with the goods id, then opens goods detail with both
                    // the goods id and the trace id; the direct cast requires an Activity context.
                    GoodsDetailActivity.goActivity((Activity) getContext(), goodsId, traceId);
                }
            });

        }

        if (holder instanceof GoodsAdViewHolder) {
            ((GoodsAdViewHolder) holder).onBindViewHolder(bean, position);
        }

        if(holder instanceof NormalOrderItemViewHolder){
            ((NormalOrderItemViewHolder) holder).onBindViewHolder(bean,position);
            ((NormalOrderItemViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // The bean is cast only when tapped. An empty app route falls back to goods
                    // detail by goods id; otherwise the route is opened. XViewUtil resolves the
                    // activity from the context instead of casting it.
                    NormalOrderItemBean normalOrderItemBean= (NormalOrderItemBean) bean;
                    if(XTextUtil.isEmpty(normalOrderItemBean.itemModel.getApp_route())) {
                        GoodsDetailActivity.goActivity(XViewUtil.getContextActivity(getContext()),normalOrderItemBean.itemModel.getGoods_id());
                    }else{
                        RouteProxy.goActivity(XViewUtil.getContextActivity(getContext()),normalOrderItemBean.itemModel.getApp_route());
                    }
                }
            });
        }

        if(holder instanceof PreOrderItemViewHolder){
            ((PreOrderItemViewHolder) holder).onBindViewHolder(bean,position);
            ((PreOrderItemViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // Uses the same routing rule as normal order rows, applied to the presale
                    // bean's item model.
                    PreOrderItemBean preOrderItemBean = (PreOrderItemBean) bean;
                    if(XTextUtil.isEmpty(preOrderItemBean.itemModel.getApp_route())) {
                        GoodsDetailActivity.goActivity(XViewUtil.getContextActivity(getContext()), preOrderItemBean.itemModel.getGoods_id());
                    }else{
                        RouteProxy.goActivity(XViewUtil.getContextActivity(getContext()), preOrderItemBean.itemModel.getApp_route());
                    }
                }
            });
        }
    }
}
