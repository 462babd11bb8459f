/*
 * Binds the action row at the foot of an order section: the amount to pay and one action button.
 * OrderListAdapter creates it for sections of type 90, calls onBindView and then hands it the
 * shared OnItemClickListener. A tap on the button reports the section's summary and action to that
 * listener. The listener field is read at click time, so setting it after binding still takes
 * effect.
 */
package com.cytevan.mall.adapter.order_package;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.mall.ActionModel;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.ISectionViewHolder;
import com.cytevan.mall.factory.ActionViewHelper;
import com.cytevan.mall.model.OrderListSectionBean;

public class OrderActionViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<OrderListSectionBean> {
    public static String UI_ORDER_ACTION =  "order_action";
    private TextView tvPayPrice;
    private TextView tvAction;
    /**
     * Set by OrderListAdapter after each bind. When it is null, button taps do nothing beyond the
     * analytics call.
     */
    private OrderListAdapter.OnItemClickListener onItemClickListener;

    public static OrderActionViewHolder create(Context context, ViewGroup parent) {
        return new OrderActionViewHolder(LayoutInflater.from(context).inflate(R.layout.order_list_action_item, parent, false));
    }

    public OrderActionViewHolder(View itemView) {
        super(itemView);
        tvPayPrice = XViewUtil.findById(itemView, R.id.tv_total_price);
        tvAction = XViewUtil.findById(itemView, R.id.tv_action);
    }

    public void setOnItemClickListener(OrderListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindView(View itemView, final OrderListSectionBean bean, int position) {
        double payPrice = bean.getSummary().getPay_price();
        final ActionModel action = bean.getAction();
        String text = action.getText();
        // Only a status text beginning with "待付" shows the payable amount. The price text is still
        // set below, so the view is already filled whenever it becomes visible.
        boolean isTopay = bean.getSummary().getStatus_text().startsWith("待付");
        tvPayPrice.setVisibility(isTopay ? View.VISIBLE : View.GONE);
        tvPayPrice.setText("应付: ￥" + XDecimalUtil.fractionDigits(payPrice));
        tvAction.setText(text);
        // The highlight state comes from the action itself, so each rebind restyles the recycled
        // button for its new section.
        ActionViewHelper.setActionBtnHighLight(tvAction, action.is_highlight());
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (onItemClickListener != null){
                    onItemClickListener.handleOrderAction(bean.getSummary(), action);
                }
            }
        });
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public int getViewType() {
        return UI_ORDER_ACTION.hashCode();
    }

    @Override
    public void onDestroy() {

    }
}
