/*
 * Shows a flash-sale ad group. Items typed "flash_sale" become goods cells inflated into a row,
 * any other item fills a right-hand panel, and the first item supplies the event title and an end
 * time for an hours, minutes and seconds countdown. The countdown object lives in the item view's
 * tag under tag_digital_key, with its end time under tag_digital_time. Each bind creates or reuses
 * the object and starts it. The attach listener from the constructor stops it on detach and
 * restarts it from the saved end time on reattach, so it ticks only while the row is on screen.
 */
package com.cytevan.mall.adapter.viewholder;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.utils.CustomDigitalClockUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.viewholder.model.BaseAdSectionBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.MallAdItemModel;

import java.util.Map;

public class L2CViewHolder extends BaseAdViewHolder{

    private static String ITEM_TYPE = "flash_sale";

    public L2CViewHolder(View itemView) {
        super(itemView);

        // Registered once per holder; until a bind has stored the tags, reStartCountDown and
        // stopCountDown do nothing.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                reStartCountDown();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stopCountDown();
            }
        });
    }

    public static BaseAdViewHolder onCreateViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_m_l2_c, parent, false);
        return new L2CViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final BaseAdapterBean data) {

        BaseAdSectionBean sectionModel = (BaseAdSectionBean) data;

        // An empty item list skips the whole bind, so the views keep whatever an earlier bind put
        // in them.
        if (!XUtil.isEmpty(sectionModel.adGroup.items)){

            final LinearLayout llTime = XViewUtil.findById(itemView, R.id.ll_time);
            final LinearLayout llGoods = XViewUtil.findById(itemView, R.id.ll_goods);

            final TextView tvHour = XViewUtil.findById(itemView, R.id.tv_hour);
            final TextView tvMinutes = XViewUtil.findById(itemView, R.id.tv_min);
            final TextView tvSeconds = XViewUtil.findById(itemView, R.id.tv_second);

            TextView tvTitle = XViewUtil.findById(itemView, R.id.tv_right_title);
            TextView tvEvent = XViewUtil.findById(itemView,R.id.tv_event);

            TextView tvDesc = XViewUtil.findById(itemView,R.id.tv_right_desc);
            TextView tvText = XViewUtil.findById(itemView,R.id.tv_right_text);

            ImageView ivRight = XViewUtil.findById(itemView,R.id.iv_right);
            View vRight = XViewUtil.findById(itemView,R.id.v_right);

            // Clears cells from an earlier bind, so re-binding a recycled holder does not stack
            // duplicates.
            llGoods.removeAllViews();

            for (MallAdItemModel item:sectionModel.adGroup.items) {
                // equals is called on the item's type, so every item needs a non-null type. With
                // several non-flash items, the last one fills the right panel.
                if(item.getType().equals(ITEM_TYPE)){
                    initFlashItem(item,llGoods);
                } else {
                    tvTitle.setText(item.getTitle());
                    tvDesc.setText(item.getDesc());
                    tvText.setText(item.getText());
                    ImageLoaderUtil.getInstance().displayImage(item.getImage().getUrl(),ivRight);
                    setAdItemOnClick(vRight,item);
                }
            }
            // The first item, whatever its type, drives the goods-row click, the event title and
            // the countdown.
            final MallAdItemModel data1 = sectionModel.adGroup.items.get(0);
            setAdItemOnClick(llGoods,data1);

            if (XTextUtil.isNotEmpty(data1.getTitle())){

                tvEvent.setVisibility(View.VISIBLE);

                long endTime = 0;
                try{
                    // If extra is not a number, endTime stays 0, the check below finds it passed
                    // and the countdown is hidden. It is compared directly with
                    // XTimeUtil.getSystemTimestamp(), so both must use the same unit.
                    endTime = Long.parseLong(data1.getExtra());
                }catch (NumberFormatException e){

                }

                // Shown before the expiry check, so a row hidden by an earlier bind or a finished
                // countdown appears again when the new end time is still ahead.
                llTime.setVisibility(View.VISIBLE);
                // 设置限时促销事件
                tvEvent.setText(data1.getTitle());

                // 当前系统时间大于结束时间的时候就隐藏倒计时
                if (XTimeUtil.getSystemTimestamp() > endTime ){
                    llTime.setVisibility(View.GONE);
                } else {

                    // Reusing the clock stored on the view keeps one clock per row; a new one is
                    // created only on the first bind.
                    CustomDigitalClockUtil digValue = (CustomDigitalClockUtil) itemView.getTag(R.string.tag_digital_key);
                    if (digValue == null){
                        digValue = new CustomDigitalClockUtil();
                        itemView.setTag(R.string.tag_digital_key,digValue);
                    }

                    digValue.setEndTime(endTime);

                    // Saved so reStartCountDown can reset the clock to this end time after the row
                    // is reattached.
                    itemView.setTag(R.string.tag_digital_time,endTime);

                    // The listener is replaced on each bind, so ticks update the views captured
                    // here, and timeEnd hides the countdown row.
                    digValue.setOnCustomClockListener(new CustomDigitalClockUtil.OnCustomClockListener() {
                        @Override
                        public void timeEnd() {
                            llTime.setVisibility(View.GONE);
                        }

                        @Override
                        public void getTime(Map<String, Long> newTime) {

                            // Only units present in the map are updated. A map holding just
                            // "second" = 5 leaves the hour and minute text as they were.
                            if (newTime.containsKey("hours")) {
                                tvHour.setText(CustomDigitalClockUtil.timeStrFormat("" + String.valueOf(newTime.get("hours"))));
                            }

                            if (newTime.containsKey("minutes")) {
                                tvMinutes.setText(CustomDigitalClockUtil.timeStrFormat("" + String.valueOf(newTime.get("minutes"))));
                            }
                            if (newTime.containsKey("second")) {
                                tvSeconds.setText(CustomDigitalClockUtil.timeStrFormat("" + String.valueOf(newTime.get("second"))));
                            }
                        }
                    });
                    digValue.onStart();
                }
            } else {
                tvEvent.setVisibility(View.GONE);
                llTime.setVisibility(View.GONE);
            }
        }
    }

    private void initFlashItem(MallAdItemModel data,LinearLayout base){
        // 渲染L2
        View item = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_m_l2_c_goods,null);

        TextView tvDesc = XViewUtil.findById(item,R.id.tv_desc);
        TextView tvText = XViewUtil.findById(item,R.id.tv_text);
        ImageView ivCenter = XViewUtil.findById(item,R.id.iv);

        ImageLoaderUtil.getInstance().displayImage(data.getImage().getUrl(),ivCenter);

        tvDesc.setText(data.getDesc());
        tvText.setText(data.getText());
        // Strike-through is added to the paint's existing flags, so anti-aliasing is kept.
        tvText.setPaintFlags(tvText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        base.addView(item);
    }

    private void stopCountDown(){
        if (itemView.getTag(R.string.tag_digital_key) != null){
            CustomDigitalClockUtil digValue = (CustomDigitalClockUtil) itemView.getTag(R.string.tag_digital_key);
            if (digValue != null){
                digValue.onStop();
            }
        }
    }

    private void reStartCountDown(){
        // Both tags must be present, so a clock with no stored end time is not restarted.
        if (itemView.getTag(R.string.tag_digital_key) != null && itemView.getTag(R.string.tag_digital_time) != null){
            CustomDigitalClockUtil digValue = (CustomDigitalClockUtil) itemView.getTag(R.string.tag_digital_key);
            if (digValue != null){
                digValue.setEndTime((Long) itemView.getTag(R.string.tag_digital_time));
                digValue.onStart();
            }
        }
    }
}
