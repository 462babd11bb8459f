/*
 * Shows a countdown banner at the top of a goods page in two cases: a sale-mode-0 item in status 4
 * counts down to its start time, and a sale-mode-2 item in any status other than 2 or 3 counts
 * down to its end time. bindData picks the target and styling, then runs one
 * CustomDigitalClockUtil whose ticks rewrite the status text. The view stays GONE whenever the
 * target is not in the future. When the clock finishes, the view hides itself and reports to the
 * listener given to bindData, and onDestroy releases the running clock when the host goes away.
 */
package com.cytevan.mall.view.goods;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.content.enums.GoodsAction;
import com.cytevan.core.business_center.utils.CustomDigitalClockUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.fragment.GoodsFragment;

import java.util.Map;

public class GoodsTopStatusView extends FrameLayout {

    /**
     * Kept as a field so the timeEnd callback reports to whichever listener the latest bindData
     * supplied.
     */
    private GoodsFragment.OnActionListener onActionListener;

    private ImageView ivBg;
    private TextView tvStatus;
    private ImageView ivTime;
    /**
     * At most one clock is held; bindData destroys the previous one before creating a new one.
     */
    private CustomDigitalClockUtil countdownUtil;

    public GoodsTopStatusView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public GoodsTopStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GoodsTopStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_goods_top_status, this, true);
        // Hidden until bindData finds a target time in the future.
        setVisibility(GONE);
        ivBg = findViewById(R.id.iv_goods_status_bg);
        tvStatus = findViewById(R.id.tv_status);
        ivTime = findViewById(R.id.iv_time);
    }


    public void bindData(final GoodsStatusBean bean, GoodsFragment.OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
        boolean isPreTime = false;
        long endTime = 0;
        // Any other mode and status pair leaves endTime at 0, so the offset below goes negative
        // and the banner stays hidden.
        if (bean.saleMode == 0 && bean.status == 4) {
            endTime = bean.startTime;
            isPreTime = true;
        } else if ((bean.saleMode == 2) && (bean.status != 2 && bean.status != 3)) {
            endTime = bean.endTime;
            isPreTime = false;
        }

        // times are in seconds
        long offset = (endTime - System.currentTimeMillis() / 1000);
        // Example: endTime = now + 90 gives an offset of 90 and the banner shows; endTime equal to
        // now gives 0 and it stays hidden.
        final boolean isShow = offset > 0;

        final String hintPrefix =isPreTime? "距离开售还有":"距离预定结束仅剩";

        // Styling is applied before the visibility decision, so it also runs when the banner will
        // be hidden.
        if (isPreTime){
            ivTime.setImageResource(R.drawable.ic_time_label_start);
            ivBg.setBackgroundColor(XResourcesUtil.getColor(R.color.orange_fff5e3));
            tvStatus.setTextColor(XResourcesUtil.getColor(R.color.orange_ca7e0c));
        }else{
            ivTime.setImageResource(R.drawable.ic_time_label_end);
            ivBg.setImageResource(R.drawable.img_pre_time_end);
            tvStatus.setTextColor(XResourcesUtil.getColor(R.color.brown_834300));
        }

        if (isShow) {
            setVisibility(VISIBLE);

            // Destroying the old clock first keeps repeated binds from leaving two clocks writing
            // to tvStatus.
            if (countdownUtil != null) {
                countdownUtil.onDestroy();
                countdownUtil = null;
            }
            countdownUtil = new CustomDigitalClockUtil();
            countdownUtil.setEndTime(endTime);
            countdownUtil.setOnCustomClockListener(new CustomDigitalClockUtil.OnCustomClockListener() {
                @Override
                public void timeEnd() {
                    GoodsTopStatusView.this.setVisibility(GONE);

                    if (GoodsTopStatusView.this.onActionListener != null) {
                        // Mode 0 asks the host to update the status with 1, and mode 2 triggers
                        // the deposit-pay action with false; other modes do nothing beyond hiding.
                        if (bean.saleMode == 0){
                            GoodsTopStatusView.this.onActionListener.toUpdateStatus(1);
                        }else if (bean.saleMode == 2){
                            GoodsTopStatusView.this.onActionListener.toHandleAction(GoodsAction.deposit_pay,false);
                        }
                    }
                }

                @Override
                public void getTime(Map<String, Long> map) {
                    // Ticks that lack the hours, minutes or second keys are ignored, leaving the
                    // previous text in place.
                    if (map.containsKey("hours") && map.containsKey("minutes") && map.containsKey("second")) {
                        // Above 99 hours the day format is used, and hours are reduced to the
                        // remainder within the day: hours 125 with day 5 shows 5 days and 5 hours.
                        // Otherwise the total hours are shown directly.
                        if (map.get("hours") - 99 > 0) {
                            String statusText = hintPrefix+" "+ XResourcesUtil.getString(R.string.goods_status_time_day, map.get("day"), map.get("hours") - map.get("day") * 24, map.get("minutes"), map.get("second"),map.get("mills"));
                            tvStatus.setText(statusText);
                        } else {
                            String statusText = hintPrefix+" "+ XResourcesUtil.getString(R.string.goods_status_time, map.get("hours"), map.get("minutes"), map.get("second"),map.get("mills"));
                            tvStatus.setText(statusText);
                        }
                    }
                }
            });
            countdownUtil.onStart();
        } else {
            // Releases any clock left from an earlier bind, so a target that has already passed
            // cannot keep updating the text.
            onDestroy();
            setVisibility(GONE);
        }
    }

    public void onDestroy() {
        if (countdownUtil != null) {
            countdownUtil.onDestroy();
            countdownUtil = null;
        }
    }

    /**
     * Input for bindData. startTime and endTime are compared against the current time in seconds,
     * so they must be given in seconds.
     */
    public static class GoodsStatusBean {
        public int status;
        public long startTime;
        public long endTime;
        public int saleMode;
    }

}
