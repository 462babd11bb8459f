/*
 * Shows the frequently-bought goods list with the same two row kinds as the brand list:
 * PopularTitleBean section titles and PopularGoodsBean goods cells, each wrapped in CombineBean2.
 * getItemSubViewType, onCreateSubViewHolder and onBindSubViewHolder all key off the CombineBean2
 * sub-type. A title element therefore gets the title layout and initTitle, and a goods element
 * gets the goods layout and initGoods. A tap on a cell's cart icon goes to the caller through the
 * OnCartListener, while a tap on the cell itself logs analytics and opens the goods detail screen.
 */
package com.cytevan.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.combine.CombineBean2;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.mall.R;
import com.cytevan.mall.activity.GoodsDetailActivity;
import com.cytevan.mall.model.PopularGoodsBean;
import com.cytevan.mall.model.PopularTitleBean;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

/**
 * 常购清单商品列表适配器
 */
public class PopularGoodsAdapter extends BaseRecyclerAdapter<CombineBean2<PopularTitleBean, PopularGoodsBean>> {

    public PopularGoodsAdapter(Context context, List<CombineBean2<PopularTitleBean, PopularGoodsBean>> list){
        // No fixed layout id is given (0), because each row is inflated per sub-type in
        // onCreateSubViewHolder.
        super(context, list, 0);
    }

    /**
     * Empty on purpose: binding is done per sub-type in onBindSubViewHolder.
     */
    @Override
    public void convert(View itemView, CombineBean2<PopularTitleBean,PopularGoodsBean> bean, int position) {


    }

    @Override
    public void onBindSubViewHolder(final View itemView, final CombineBean2<PopularTitleBean, PopularGoodsBean> bean, final int position) {
        super.onBindSubViewHolder(itemView, bean, position);
        // Used only to branch on the sub-type, never to build a holder, so the null return is not
        // used.
        CombineBean2.bindSubViewHolder(bean,new CombineBean2.SubTypeListener(){

            @Override
            public RecyclerView.ViewHolder createViewHolder(CombineBean2.SubType subType) {

                switch (subType){

                    case first:
                        initTitle(itemView,bean.firstData,position);
                        break;
                    case second:
                        initGoods(itemView,bean.secondData,position);
                        break;

                }

                return null;
            }
        });
    }

    /**
     * Binds a title row the same way the brand list does; only the analytics page parameter
     * differs, marking the goods page.
     */
    void initTitle(View itemView,PopularTitleBean bean,int position){

        TextView tv_title = XViewUtil.findById(itemView,R.id.tv_title);
        TextView tv_bg = XViewUtil.findById(itemView,R.id.tv_bg);
        LinearLayout ll_popular_empty = XViewUtil.findById(itemView,R.id.ll_popular_empty);
        TextView tv_popular_empty_title = XViewUtil.findById(itemView,R.id.tv_popular_empty_title);
        TextView tv_popular_empty_submit = XViewUtil.findById(itemView,R.id.tv_popular_empty_submit);

        // The top spacer tv_bg is gone only for position 0, so a title at position 2 still shows
        // it.
        if (position == 0){
            tv_bg.setVisibility(View.GONE);
        }else {
            tv_bg.setVisibility(View.VISIBLE);
        }
        tv_title.setText(String.valueOf(bean.getTitle()));

        // Visibility is set in both branches so a recycled title row never keeps another section's
        // empty-state block.
        if (bean.isEmpty()){
            ll_popular_empty.setVisibility(View.VISIBLE);
            tv_popular_empty_title.setText(bean.getTitle() + " 空空如也");
        }else {
            ll_popular_empty.setVisibility(View.GONE);
        }

        // Re-set on each bind; it logs the click, then routes to the mall index, and it needs
        // getContext() to be an Activity.
        tv_popular_empty_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("常购清单").pageParam("商品").action("点击去商城首页").isOutpoint("1").build());
                RouteProxy.goActivity((Activity) getContext(),"lorroro://mall_index");
            }
        });
    }

    /**
     * Binds one goods cell. Title and purchase-count text share the space, and popular_type
     * decides which one shows.
     */
    void initGoods(final View itemView, final PopularGoodsBean bean, final int position){

        RoundedImageView iv_cover = XViewUtil.findById(itemView,R.id.iv_cover);
        TextView tv_price = XViewUtil.findById(itemView,R.id.tv_price);
        TextView tv_desc = XViewUtil.findById(itemView,R.id.tv_desc);
        ImageView iv_cart = XViewUtil.findById(itemView,R.id.iv_cart);
        TextView tv_title = XViewUtil.findById(itemView,R.id.tv_title);

        ImageLoaderUtil.getInstance().displayImage(bean.getGoodsModel().getPreview().getCover(),iv_cover);
        // For example, a sale_price of 39.9 shows as ￥39.9, and a desc of 5 renders as 已购买5次.
        tv_price.setText("￥" + bean.getGoodsModel().getPreview().getSale_price());
        tv_desc.setText(String.format("已购买%s次",String.valueOf(bean.getGoodsModel().getPreview().getDesc())));
        // onCartListener is read at click time rather than bind time, so a listener set after
        // binding still receives clicks; with no listener set, the tap does nothing beyond the
        // analytics hook.
        iv_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                if (onCartListener != null){
                    onCartListener.cart(bean.getGoodsModel());
                }

            }
        });

        tv_title.setText(bean.getGoodsModel().getPreview().getName());
        // often_buy_goods shows the purchase count and pushes the cart icon 13dp down, and
        // newest_goods shows the name with a 7dp margin. Any other type changes neither visibility
        // nor margin, so it keeps whatever the recycled view had.
        if (bean.getPopular_type().equals("often_buy_goods")){

            tv_title.setVisibility(View.GONE);
            tv_desc.setVisibility(View.VISIBLE);

            // The cast assumes iv_cart sits directly inside a ConstraintLayout; the margin is
            // written into the existing params object.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_cart.getLayoutParams();
            layoutParams.topMargin = XDensityUtil.dp2px(13);

        }else if (bean.getPopular_type().equals("newest_goods")){

            tv_title.setVisibility(View.VISIBLE);
            tv_desc.setVisibility(View.GONE);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_cart.getLayoutParams();
            layoutParams.topMargin = XDensityUtil.dp2px(7);

        }

        // Logs the goods_id as the click parameter, then opens GoodsDetailActivity for that same
        // id.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("常购清单").pageParam("商品").action("点击商品").actionParam("goods_id",bean.getGoodsModel().getGoods_id()).isOutpoint("1").build());
                GoodsDetailActivity.goActivity((Activity)getContext(),bean.getGoodsModel().getGoods_id());
            }
        });
    }

    /**
     * Null until setOnCartListener is called; cart clicks check it before use.
     */
    OnCartListener onCartListener;

    public void setOnCartListener(OnCartListener onCartListener) {
        this.onCartListener = onCartListener;
    }

    @Override
    public int getItemSubViewType(int position) {

        // The view type comes from the element's CombineBean2 sub-type, so it matches the layout
        // chosen in onCreateSubViewHolder.
        return CombineBean2.getItemSubViewType(getItem(position));

    }
    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(final ViewGroup parent, int viewType) {

        // first inflates the shared populargoods_title layout and second inflates
        // populargoods_item; any other sub-type gives a null holder.
        return CombineBean2.createSubViewHolder(viewType, new CombineBean2.SubTypeListener() {
            @Override
            public RecyclerView.ViewHolder createViewHolder(CombineBean2.SubType subType) {

                RecyclerView.ViewHolder viewHolder = null;

                switch (subType){

                    case first:
                        viewHolder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.populargoods_title, parent, false));
                        break;
                    case second:
                        viewHolder = new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.populargoods_item, parent, false));
                        break;

                }

                return viewHolder;
            }
        });

    }
    /**
     * Receives the GoodsModel of the cell whose cart icon was tapped.
     */
    public interface OnCartListener{

        void cart(GoodsModel goodsModel);

    }

}
