/*
 * Shows the countdown bar for a flash-sale time slot. While the slot hasn't ended, bind reuses or
 * creates a clock stored in the row's tag. The clock counts to the start time if the slot hasn't
 * begun, otherwise to the end time, and writes each tick as hh:mm:ss. When the clock reaches zero
 * it calls the registered CountDownListener, onViewRecycled stops and removes the clock, and
 * onDestroy drops the listener.
 */
package com.cytevan.mall.adapter.flash_sale;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytevan.core.business_center.models.mall.FlashSaleGroupModel;
import com.cytevan.core.business_center.utils.CustomDigitalClockUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.ISectionViewHolder;

import java.util.Map;

/**
 * Description: 状态条
 */

public class TimeStatusViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<FlashSaleGroupModel> {

    private TextView tvTimeTip;
    private TextView tvStatus;
    private TextView tvCountDown;

    /**
     * Its hashCode serves as the view type, so every instance reports the same value.
     */
    public static String UI_TIME_STATUS = "time_status";

    public interface CountDownListener{
        /**
         * isStart is true when the status label showed the not-started text at the moment the
         * countdown ended.
         */
        void onRefresh(boolean isStart);
    }

    private CountDownListener countDownListener;

    public TimeStatusViewHolder(View itemView) {
        super(itemView);
        tvTimeTip = (TextView) XViewUtil.findById(itemView,R.id.tv_time_tip);
        tvStatus = (TextView) XViewUtil.findById(itemView,R.id.tv_status);
        tvCountDown = (TextView) XViewUtil.findById(itemView,R.id.tv_time);
    }

    public static TimeStatusViewHolder create(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.flash_sale_time_status_item,parent,false);
        return new TimeStatusViewHolder(view);
    }

    public void setCountDownListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    @Override
    public void onBindView(View itemView, FlashSaleGroupModel item, int position) {

        // Times are seconds, compared with the current time divided by 1000. Ended slots start no
        // clock, and neither does a slot starting exactly this second.
        if(item.getEnd_time()-(System.currentTimeMillis()/1000) > 0
                && item.getStart_time()-(System.currentTimeMillis()/1000) != 0){
            // The clock is kept in the row's tag, so binding the same view again reuses it rather
            // than running a second one.
            CustomDigitalClockUtil clockUtil = (CustomDigitalClockUtil) itemView.getTag(R.string.tag_digital_key);
            if (clockUtil == null) {
                clockUtil = new CustomDigitalClockUtil();
                itemView.setTag(R.string.tag_digital_key, clockUtil);
            }
            if(item.getStart_time()-(System.currentTimeMillis()/1000) > 0){
                //未开始
                clockUtil.setEndTime(item.getStart_time());
                tvStatus.setText(R.string.flash_sale_time_start);
                tvTimeTip.setText(R.string.flash_sale_tip_un_start);
            }else {
                //结束时间
                clockUtil.setEndTime(item.getEnd_time());
                tvStatus.setText(R.string.flash_sale_time_end);
                tvTimeTip.setText(R.string.flash_sale_tip_start);

            }

            // The listener is replaced on every bind and writes to this holder's views, so ticks
            // go to the current row.
            CustomDigitalClockUtil.OnCustomClockListener listener = new CustomDigitalClockUtil.OnCustomClockListener() {
                @Override
                public void timeEnd() {
                    
                    if( countDownListener != null ) {
                        // The start-or-end decision is read back from the status label, so it
                        // depends on which string resource was set above.
                        boolean isStart = tvStatus.getText().toString().contains("开始");
                        countDownListener.onRefresh(isStart);
                    }
                }

                @Override
                public void getTime(Map<String, Long> map) {
                    String hour = "";
                    String min = "";
                    String sec = "";

                    // A missing key leaves its part empty; with only minutes 5 and second 9
                    // present, and assuming timeStrFormat pads to two digits, the text would be
                    // ":05:09".
                    if(map.containsKey("hours")){
                        hour = CustomDigitalClockUtil.timeStrFormat(map.get("hours")+"");
                    }
                    if(map.containsKey("minutes")){
                        min = CustomDigitalClockUtil.timeStrFormat(map.get("minutes")+"");
                    }
                    if(map.containsKey("second")){
                        sec = CustomDigitalClockUtil.timeStrFormat(map.get("second")+"");
                    }
                    tvCountDown.setText(hour + ":" + min + ":" + sec);
                }
            };
            clockUtil.setOnCustomClockListener(listener);
            clockUtil.onStart();
        }

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

        // Stopping the clock and clearing the tag makes the next bind create a new clock, so the
        // recycled row holds no running timer.
        CustomDigitalClockUtil clockUtil = (CustomDigitalClockUtil) holder.itemView.getTag(R.string.tag_digital_key);
        if (clockUtil != null) {
            clockUtil.onStop();
            holder.itemView.setTag(R.string.tag_digital_key,null);
        }

    }

    @Override
    public int getViewType() {
        return UI_TIME_STATUS.hashCode();
    }

    @Override
    public void onDestroy() {
        // Clearing the listener means a clock that ends later makes no onRefresh call.
        countDownListener = null;
    }
}
