/*
 * Renders the status header of an order: the status text, an optional tip line and a background
 * whose selected state marks statuses with a given prefix. setData either starts a countdown or
 * shows a static tip from the bean. The countdown writes the remaining time into the tip and, when
 * it expires, hides the tip and a view supplied by the caller. The clock instance is created once
 * and reused across setData calls, and onDestroy releases it. Afterwards the top margin of the
 * status text is set according to whether the tip ended up visible.
 */
package com.cytevan.mall.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.utils.CustomDigitalClockUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.model.OrderStatusBean;

import java.util.Map;

public class OrderStatusView extends FrameLayout{

    private TextView tvStatus;
    private TextView tvStatusTip;
    /**
     * Created on the first countdown and reused after that; its end time and listener are replaced
     * on each countdown bind.
     */
    private CustomDigitalClockUtil customDigitalClockUtil;
    private ImageView ivBg;

    public OrderStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public OrderStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderStatusView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.order_status_view, this, true);

        ivBg = (ImageView) findViewById(R.id.iv_bg);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        tvStatusTip = (TextView) findViewById(R.id.tv_status_tip);
    }

    public void setData(OrderStatusBean item, final View targetView) {

        tvStatus.setText(item.getStatusText());

        // Statuses starting with this prefix set the selected state on the text, tip and
        // background together. Other statuses clear it, so rebinding resets the state.
        if(item.getStatusText().startsWith("待付")){
            tvStatus.setSelected(true);
            tvStatusTip.setSelected(true);
            ivBg.setSelected(true);
        }else{
            tvStatus.setSelected(false);
            tvStatusTip.setSelected(false);
            ivBg.setSelected(false);
        }

        // A positive distance time starts the countdown toward getTimeOut(); zero or less falls
        // back to the static tip.
        if (item.getDistanceTime() > 0) {
            tvStatusTip.setVisibility(View.VISIBLE);
            if (customDigitalClockUtil == null) {
                customDigitalClockUtil = new CustomDigitalClockUtil();
            }
            customDigitalClockUtil.setEndTime(item.getTimeOut());
            customDigitalClockUtil.setOnCustomClockListener(new CustomDigitalClockUtil.OnCustomClockListener() {
                @Override
                public void timeEnd() {
                    tvStatusTip.setVisibility(GONE);
                    // targetView is the view the caller passed in to be hidden when the countdown
                    // ends.
                    targetView.setVisibility(GONE);
                }

                @Override
                public void getTime(Map<String, Long> map) {
                    StringBuilder builder=new StringBuilder();
                    // Zero hours and zero minutes are left out, while seconds always appear. For
                    // example, 0 hours, 5 minutes and 3 seconds becomes 5分3, and 2 hours, 0
                    // minutes and 9 seconds becomes 2时9. The result fills the order_time_out
                    // string.
                    if (map.get("hours")!=0){
                        builder.append(map.get("hours")+ "时");
                    }
                    if (map.get("minutes")!=0){
                        builder.append(map.get("minutes")+ "分");
                    }
                        builder.append(""+map.get("second"));
                    tvStatusTip.setText(XResourcesUtil.getString(R.string.order_time_out,builder.toString()));
                }
            });
            customDigitalClockUtil.onStart();
        } else {
            // Stops and releases a clock left from an earlier countdown bind, so it no longer
            // updates the tip.
            if (customDigitalClockUtil!=null){
                customDigitalClockUtil.onStop();
                customDigitalClockUtil.onDestroy();
            }
            if(XTextUtil.isEmpty(item.getStatusTip())){
                tvStatusTip.setVisibility(GONE);

            }else{
                tvStatusTip.setVisibility(VISIBLE);
                tvStatusTip.setText(item.getStatusTip());
            }
        }
        // The cast requires tvStatus to sit in a RelativeLayout. The margin is dp12 when a tip is
        // shown and dp24 when it is not.
        if (tvStatusTip.getVisibility()==VISIBLE){
            ((RelativeLayout.LayoutParams)tvStatus.getLayoutParams()).topMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);
        }else{
            ((RelativeLayout.LayoutParams)tvStatus.getLayoutParams()).topMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp24);
        }
    }

    /**
     * Releases the clock but leaves the field set.
     */
    public void onDestroy(){
        if (customDigitalClockUtil!=null){
            customDigitalClockUtil.onDestroy();
        }
    }
}
