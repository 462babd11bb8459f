/*
 * Binds the title row of an order: its number, a completed icon, a delete icon and a countdown.
 * onBindView stores the order's time_out on the countdown view as a tag. OrderListAdapter
 * registers holders that are counting down and calls updateTime on them, which turns that tag into
 * remaining-time text. When the time runs out, updateTime asks the listener to refresh once and
 * hides the countdown.
 */
package com.cytevan.mall.adapter.order_package;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.ISectionViewHolder;
import com.cytevan.mall.model.OrderListSectionBean;

public class OrderTitleViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<OrderListSectionBean> {

    public static String UI_ORDER_TITLE =  "order_title";
    private TextView tvOrderSns;
    private TextView tvCountDown;
    private OrderListAdapter.OnItemClickListener onItemClickListener;
    private ImageView ivDelete;
    private ImageView ivOrderCompleted;

    public static OrderTitleViewHolder create(Context context, ViewGroup parent) {
        return new OrderTitleViewHolder(LayoutInflater.from(context).inflate(R.layout.order_list_title_item, parent, false));
    }

    public OrderTitleViewHolder(View itemView) {
        super(itemView);

        tvOrderSns = XViewUtil.findById(itemView, R.id.tv_order_sn);
        tvCountDown = XViewUtil.findById(itemView, R.id.tv_countdown);
        ivOrderCompleted = XViewUtil.findById(itemView, R.id.iv_completed_top);
        ivDelete = XViewUtil.findById(itemView, R.id.iv_order_delete);

    }

    public void setOnItemClickListener(OrderListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindView(View itemView, final OrderListSectionBean bean, final int position) {
        ivOrderCompleted.setVisibility(bean.isShowCompletedIcon() ? View.VISIBLE:View.GONE);
        tvOrderSns.setText("订单号："+bean.getTitle());
        tvCountDown.setVisibility(bean.getDistanceTime()>0?View.VISIBLE:View.GONE);
        tvCountDown.setTag(R.id.count_down,bean.getTime_out());
        // The delete icon appears only when the section carries an action. Otherwise its listener
        // is cleared, so a recycled row cannot act on a previous order.
        if (bean.action != null) {
            ivDelete.setVisibility(View.VISIBLE);
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (onItemClickListener != null) {
                        onItemClickListener.recycleOrder(position, bean.action,bean.getId(),bean.getTitle());
                    }
                }
            });
        } else {
            ivDelete.setVisibility(View.GONE);
            ivDelete.setOnClickListener(null);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    public void updateTime() {
        TextView tvCountDown = XViewUtil.findById(itemView, R.id.tv_countdown);
        // The tag is read as a long count of seconds. A missing tag counts as 0, which skips both
        // the display and the refresh below.
        long time_out = tvCountDown.getTag(R.id.count_down) != null?(long)tvCountDown.getTag(R.id.count_down):0l;
        // Converts the seconds to milliseconds and subtracts the current time, giving the
        // remaining milliseconds. Integer division on the next line truncates this to whole
        // seconds.
        long currentTimeMillis = time_out*1000 - System.currentTimeMillis();
        long distanceSecond=currentTimeMillis/1000;
        if(distanceSecond>0) {
            // Example: 3725 seconds left gives day 0, hour 1, minute 2 and second 5, so the hour
            // format is used. 90061 seconds gives day 1, so only the day text is shown. Hours add
            // back day*24, but the hour branch is reached only when day is 0.
            long tvDay = distanceSecond / (60 * 60 * 24);
            long tvHour = ((distanceSecond % (60 * 60 * 24)) / (60 * 60))+(tvDay*24);
            long tvMinute = ((distanceSecond % (60 * 60 * 24)) % (60 * 60)) / 60;
            long tvSecond = ((distanceSecond % (60 * 60 * 24)) % (60 * 60)) % 60;
            if (tvDay != 0) {
                tvCountDown.setText("剩余" + tvDay + "天");
            } else if (tvHour != 0) {
                tvCountDown.setText(XResourcesUtil.getString(R.string.order_count_down_time_hour, tvHour, tvMinute, tvSecond));
            } else if (tvMinute != 0) {
                tvCountDown.setText(XResourcesUtil.getString(R.string.order_count_down_time_minutes,  tvMinute, tvSecond));
            } else {
                tvCountDown.setText(XResourcesUtil.getString(R.string.order_count_down_time_second,  tvSecond));
            }
            tvCountDown.setVisibility(View.VISIBLE);
        }else{
            // The tag is zeroed after the first expiry, so later ticks do not call refresh again.
            // An order that never had a time_out stays silent.
            if(time_out!=0){
                tvCountDown.setTag(R.id.count_down, (long)0);
                if(onItemClickListener!=null){
                    onItemClickListener.refresh();
                }
                XLogUtil.log().d("adapter_countDown end");
            }

            tvCountDown.setVisibility(View.GONE);//倒计时结束，把订单加载出来
        }

    }

    @Override
    public int getViewType() {
        return UI_ORDER_TITLE.hashCode();
    }

    @Override
    public void onDestroy() {

    }
}
