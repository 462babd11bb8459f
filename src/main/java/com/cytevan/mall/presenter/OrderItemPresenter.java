/*
 * Shows a list of order items followed by recommended goods, in one adapter list owned by an inner
 * StaggeredRecommendGoodsPresenter. initData reads the order type and items from the bundle.
 * loadOrderItem then wraps each item as a row bean, puts those rows at the front of the shared
 * list, appends a head bean, refreshes the view and starts the recommendation load.
 * getRecommendGoodsStartPosition shifts the helper's offset past the item rows.
 */
package com.cytevan.mall.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.models.mall.OrderItemModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.adapter.viewholder.model.NormalOrderItemBean;
import com.cytevan.mall.adapter.viewholder.model.PreOrderItemBean;
import com.cytevan.mall.adapter.viewholder.model.RecommendGoodsHeadBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class OrderItemPresenter extends BasePresenterImpl<OrderItemsProtocol.View> implements OrderItemsProtocol.Presenter{
    private int orderType;
    private List<OrderItemModel> orderItems;
    private StaggeredRecommendGoodsPresenter recommendGoodsPresenter;

    public OrderItemPresenter(@NonNull OrderItemsProtocol.View view) {
        super(view);
        recommendGoodsPresenter = new StaggeredRecommendGoodsPresenter(view);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        orderType = bundle.getInt("orderType", 0);
        // Null when the bundle lacks "orderItemList"; loadOrderItem then adds no item rows.
        orderItems = bundle.getParcelableArrayList("orderItemList");
    }

    @Override
    public void reset() {
        super.reset();
        recommendGoodsPresenter.reset();
    }

    @Override
    public void clear() {
        super.clear();
        recommendGoodsPresenter.clear();
    }

    @Override
    public void loadOrderItem() {
        List<BaseAdapterBean> baseAdapterBeans = new ArrayList<>();
        if (XUtil.isNotEmpty(orderItems)) {
            for (OrderItemModel orderItem : orderItems) {
                // 3: pre-sale order, 2: normal order
                if (orderType == 3) {
                    baseAdapterBeans.add(new PreOrderItemBean(orderItem));
                } else if (orderType == 2){
                    baseAdapterBeans.add(new NormalOrderItemBean(orderItem));
                }
            }
        }
        // Inserting at index 0 keeps the item rows ahead of anything already in the shared list,
        // and the head bean is appended at the end. With 3 items and an empty list, rows 0 to 2
        // are items and row 3 is the head bean.
        recommendGoodsPresenter.getData().addAll(0,baseAdapterBeans);
        recommendGoodsPresenter.getData().add(new RecommendGoodsHeadBean());

        view.updateItemDecoration();
        view.notifyListView();
        loadGoodsRecommend();
    }

    @Override
    public void loadGoodsRecommend() {
        recommendGoodsPresenter.loadRecommendGoods("order_item_list");
    }

    @Override
    public List<BaseAdapterBean> getData() {
        return recommendGoodsPresenter.getData();
    }

    @Override
    public int getRecommendGoodsStartPosition() {
        // Offsets the helper's start position by the item count: 3 items and a helper position of
        // 1 give 4. It counts orderItems, not the rows added, so items skipped for an unknown
        // orderType are still counted.
        return orderItems.size() + recommendGoodsPresenter.getRecommendGoodsStartPosition();
    }

    @Override
    public void getOnlyOnShelfItem(GoodsModel goods) {
        recommendGoodsPresenter.getOnlyOnShelfItem(goods);
    }
}
