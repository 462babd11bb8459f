/*
 * Drives the order list, where each section is one of three kinds: a package row filled by one
 * shared OrderListPackageViewHolder, an order title row (type 100) or an order action row (type
 * 90). Title holders whose section still has time left are kept in orderTitleViewHolderList, so
 * notifyData can tick every visible countdown at once. cleanTitleViewHolder empties that registry.
 * Every row opens its section's order detail through OnItemClickListener when tapped, and the sub
 * holders are handed the same listener during binding.
 */
package com.cytevan.mall.adapter.order_package;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.mall.ActionModel;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.model.OrderListSectionBean;
import com.cytevan.mall.model.OrderSummaryModel;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends BaseRecyclerAdapter<OrderListSectionBean> {


    /**
     * Registry of title holders that are currently counting down. Every access inside this class
     * is synchronized on the list itself, so iteration in notifyData and changes made during
     * binding do not interleave.
     */
    public List<OrderTitleViewHolder> orderTitleViewHolderList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public OrderListAdapter(Context context, List<OrderListSectionBean> data) {
        super(context, data, R.layout.order_list_package_item);
        // One helper serves all package rows; it keeps no per-row state beyond the listener set in
        // convert.
        orderListPackageViewHolder = new OrderListPackageViewHolder(context);
    }

    public void cleanTitleViewHolder() {
        XLogUtil.log().d("adapter_notifyData_countdown");
        synchronized ( orderTitleViewHolderList) {
            if (!orderTitleViewHolderList.isEmpty()) {
                orderTitleViewHolderList.clear();
            }
        }
    }

    /**
     * Each call recomputes the remaining-time text of every registered title holder.
     */
    public void notifyData() {
        synchronized ( orderTitleViewHolderList) {
            if (!orderTitleViewHolderList.isEmpty()) {
                XLogUtil.log().d("adapter_notifyData_countdown");
                for (OrderTitleViewHolder orderTitleViewHolder : orderTitleViewHolderList) {
                    orderTitleViewHolder.updateTime();
                }
            }
        }
    }

    public interface OnItemClickListener {

        void toOrderDetail(String appRoute);

        void recycleOrder(int position, ActionModel packageAction, String order_id, String currentOrderSn);

        void refresh();

        void handleOrderAction(OrderSummaryModel summary, ActionModel action);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    private OrderListPackageViewHolder orderListPackageViewHolder;

    @Override
    public void convert(View itemView, final OrderListSectionBean section, int position) {
        orderListPackageViewHolder.convert(itemView,section,position);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (onItemClickListener != null) {
                    onItemClickListener.toOrderDetail(section.getAppRoute());
                }
            }
        });

        // The listener is handed over after convert. This order is fine because the goods click
        // handler created in convert reads it only when tapped.
        orderListPackageViewHolder.setOnItemClickListener(onItemClickListener);

    }

    @Override
    public int getItemSubViewType(int position) {
        OrderListSectionBean section = getItem(position);
        int type = section.getType();
        // Section types map to sub view types: 100 is an order title and 90 an order action. Any
        // other type yields 0, for which onCreateSubViewHolder returns null.
        if (type == 100) {
            return OrderTitleViewHolder.UI_ORDER_TITLE.hashCode();
        } else if (type == 90) {
            return OrderActionViewHolder.UI_ORDER_ACTION.hashCode();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        if (viewType == OrderTitleViewHolder.UI_ORDER_TITLE.hashCode()) {
            return OrderTitleViewHolder.create(getContext(), parent);
        } else if (viewType == OrderActionViewHolder.UI_ORDER_ACTION.hashCode()) {
            return OrderActionViewHolder.create(getContext(), parent);
        }
        return null;
    }

    @Override
    public void onBindSubViewHolder(RecyclerView.ViewHolder holder, final OrderListSectionBean section, int position) {
        super.onBindSubViewHolder(holder, section, position);
        XLogUtil.log().d("adapter_onBindSubViewHolder");
        if (holder instanceof OrderTitleViewHolder) {
            OrderTitleViewHolder titleViewHolder = (OrderTitleViewHolder) holder;
            // A positive distance time means the order is still counting down, so the holder is
            // registered. A recycled holder that now shows a finished order is dropped.
            handelTitleViewHolder(titleViewHolder, section.getDistanceTime() > 0);
            titleViewHolder.setOnItemClickListener(onItemClickListener);
            titleViewHolder.onBindView(holder.itemView, section, position);
        } else if (holder instanceof OrderActionViewHolder) {
            ((OrderActionViewHolder) holder).onBindView(holder.itemView, section, position);
            ((OrderActionViewHolder) holder).setOnItemClickListener(onItemClickListener);
        }
        // Replaces any click listener set earlier on this recycled view, so a tap on the row
        // itself opens this section's detail.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                XLogUtil.log().d("order_list_onClick");
                if (onItemClickListener != null) {
                    onItemClickListener.toOrderDetail(section.getAppRoute());
                }
            }
        });
    }

    /**
     * Keeps the registry free of duplicates. A holder is added only when it is counting down and
     * absent, and removed only when it is present and no longer counting; otherwise the list is
     * left as is.
     */
    private void handelTitleViewHolder(OrderTitleViewHolder holder, boolean isStartCountDown) {
        synchronized (orderTitleViewHolderList) {
            if (orderTitleViewHolderList.contains(holder)) {
                if (!isStartCountDown) {
                    orderTitleViewHolderList.remove(holder);
                }
            } else {
                if (isStartCountDown) {
                    orderTitleViewHolderList.add(holder);
                }

            }
        }

    }
}
