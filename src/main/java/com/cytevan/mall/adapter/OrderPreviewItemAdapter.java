/*
 * Shows the items of an order preview, where each CombineOrderPreviewItem is a normal order item,
 * a combine item or a combine group row. getItemSubViewType decides the kind from which model the
 * item carries. The two combine kinds get their own layouts and are filled in onBindSubViewHolder,
 * while convert fills order_item_view2 rows through OrderItemHelper. Combine items flag voucher
 * limits and missing stock with the same label.
 */
package com.cytevan.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.content.enums.PromotionType;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.OrderItemModel;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.model.CombineOrderPreviewItem;
import com.cytevan.mall.model.OrderCombineGroupInfo;
import com.cytevan.mall.util.OrderItemHelper;

import java.util.List;

public class OrderPreviewItemAdapter extends BaseRecyclerAdapter<CombineOrderPreviewItem> {

    public static final int VIEW_TYPE_NORMAL_ITEM = 0 ;
    public static final int VIEW_TYPE_COMBINE_GROUP = 101 ;
    public static final int VIEW_TYPE_COMBINE_ITEM = 102 ;

    public OrderPreviewItemAdapter(Context context, List<CombineOrderPreviewItem> list ) {
        super(context, list, R.layout.order_item_view2 );
    }

    @Override
    public int getItemSubViewType(int position) {
        CombineOrderPreviewItem item =  getItem(position);
        // An item with neither an order model nor group info stays VIEW_TYPE_NORMAL_ITEM, and
        // convert then returns early for it.
        int type = VIEW_TYPE_NORMAL_ITEM ;
        if(item.getOrderCombineGroupInfo() != null){
            type =  VIEW_TYPE_COMBINE_GROUP ;
        }
        if(item.getOrderItemModel() != null){
            // an order item decides the type on its own, regardless of group info
            type = VIEW_TYPE_NORMAL_ITEM ;
            PromotionType promotionType = PromotionType.getPromotionType(item.getOrderItemModel().getPromotion_type());
            // Only the combine promotion changes the type; for example, an item with both group
            // info and a combine order item becomes VIEW_TYPE_COMBINE_ITEM.
            if(promotionType == PromotionType.combine){
                type = VIEW_TYPE_COMBINE_ITEM ;
            }
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup viewGroup, int viewType){
        if(viewType == VIEW_TYPE_COMBINE_GROUP) {
            return new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.order_combine_group_item, viewGroup, false));
        }else if( viewType == VIEW_TYPE_COMBINE_ITEM){
            return new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.promotion_combine_goods_item, viewGroup, false));
        }
        // Only the two combine types get holders here; VIEW_TYPE_NORMAL_ITEM returns null.
        return null;
    }

    @Override
    public void onBindSubViewHolder(View view, CombineOrderPreviewItem item, int position) {
        // The type is recomputed from the item at this position, so group info or the order model
        // is read only for the kind it belongs to.
        if(getItemSubViewType(position) == VIEW_TYPE_COMBINE_GROUP) {
            initCombineGroup(view,item.getOrderCombineGroupInfo());
        }

        if(getItemSubViewType(position) == VIEW_TYPE_COMBINE_ITEM) {
            initCombineItem(view,item.getOrderItemModel())  ;
        }
    }

    /**
     * 初始化组合商品
     */
    private void initCombineItem(View view, OrderItemModel model) {
        ImageView icon = ViewHolder.get(view, R.id.iv_cover);
        TextView desc =  ViewHolder.get(view,R.id.tv_goods_title);
        TextView spec = ViewHolder.get(view,R.id.tv_spec);
        TextView salePrice = ViewHolder.get(view,R.id.tv_sale_price);
        TextView count = ViewHolder.get(view,R.id.tv_count);
        TextView tv_invalid = ViewHolder.get(view,R.id.tv_invalid);

        // The count text formats combine_count together with group_count prefixed by x.
        count.setText(XResourcesUtil.getString(R.string.origin_present_count,model.getCombine_count(),"x" + model.getGroup_count()));
        String cover = model.getImage().getM().getUrl();
        ImageLoaderUtil.getInstance().displayImage(cover,icon);
        desc.setText(model.getName());
        salePrice.setText("￥" + XDecimalUtil.fractionDigits(model.getSale_price()));
        spec.setText(model.getGroup_and_spec_name());

        // Both branches set visibility on every bind, so a recycled view does not keep the
        // previous item's voucher label.
        if(model.isLimited_use_voucher()){
            tv_invalid.setText(R.string.unable_vouchers);
            tv_invalid.setVisibility(View.VISIBLE);
        }else{
            tv_invalid.setVisibility(View.GONE);
        }


        // The stock check runs after the voucher check and overrides it: group_count 2 and
        // promotion_stock 1 give 1, so no_stock is shown, while 0 or less leaves the voucher
        // result as it was.
        long goods_pro_stock = model.getGroup_count() - model.getPromotion_stock();
        boolean enableBuy  = goods_pro_stock > 0 ;
        if(enableBuy){
            tv_invalid.setText(R.string.no_stock);
            tv_invalid.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化组合商品Group
     */
    private void initCombineGroup(View view, OrderCombineGroupInfo orderCombineGroupInfo) {
        TextView tv_combine_price = ViewHolder.get(view,R.id.tv_combine_price) ;
        TextView tv_refunds_tip = ViewHolder.get(view,R.id.tv_refunds_tip) ;
        TextView tv_count = ViewHolder.get(view,R.id.tv_count) ;
        tv_count.setText("x" + orderCombineGroupInfo.getCount());
        int visible = View.GONE ;
        // The refunds tip appears only when the group cannot be returned separately.
        if(!orderCombineGroupInfo.isCan_return_separately()){
            visible = View.VISIBLE;
        }
        tv_refunds_tip.setVisibility(visible);
       String price =  XDecimalUtil.fractionDigits(orderCombineGroupInfo.getGroup_unit_price());
        // The group unit price is formatted by XDecimalUtil and then placed into the combine_price
        // string.
        tv_combine_price.setText(XResourcesUtil.getString(R.string.combine_price,price));
    }

    @Override
    public void convert(View convertView, CombineOrderPreviewItem item, int position) {
        // Group-only items, or a missing item, leave the view untouched here.
        if(item==null||item.getOrderItemModel()==null){
            return;
        }
        OrderItemModel model = item.getOrderItemModel();
        OrderItemHelper.setOrderItemView(model,convertView, 5);
    }
}
