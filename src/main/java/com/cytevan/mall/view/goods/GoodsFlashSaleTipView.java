/*
 * Shows a flash-sale banner with the sale price, the struck-through original price, a sold count
 * and a live countdown. bindData decides visibility from saleMode and status. For status 0 or 1 it
 * starts a CustomDigitalClockUtil that counts down to the start or end time. These times are
 * seconds since the epoch, because they are compared with currentTimeMillis divided by 1000. When
 * a countdown ends, the stored bean's status is advanced and rebound, and the listener receives
 * the new status. The owner calls onDestroy to stop a running clock.
 */
package com.cytevan.mall.view.goods;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.utils.CustomDigitalClockUtil;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.fragment.GoodsFragment;

import java.util.Map;

public class GoodsFlashSaleTipView extends RelativeLayout {
    /**
     * Largest day count displayed; longer countdowns still show 99 days.
     */
    private static int MAX_DAY = 99;
    private TextView tvDay;
    private TextView tvDayLabel;
    private TextView tvHour;
    private TextView tvMin;
    private TextView tvSecond;
    private TextView tvTipPrice;
    private TextView tvTipOriginalPrice;
    private TextView tvSoldCount;
    private TextView tvTimeText;
    private CustomDigitalClockUtil countdownUtil;
    private FlashSaleTipBean bean;
    /**
     * Receives the new status when a countdown finishes. Without it, the end of a countdown only
     * hides the view and the status is not advanced.
     */
    private GoodsFragment.OnActionListener onActionListener;


    public GoodsFlashSaleTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GoodsFlashSaleTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GoodsFlashSaleTipView(Context context) {
        super(context);
        initView(context);
    }


    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.view_goods_flash_sale_tip, this, true);
        // Stays hidden until bindData finds a sale to show.
        setVisibility(GONE);
        tvDay = (TextView) findViewById(R.id.tv_day);
        tvDayLabel = (TextView) findViewById(R.id.tv_day_label);
        tvHour = (TextView) findViewById(R.id.tv_hour);
        tvMin = (TextView) findViewById(R.id.tv_min);
        tvSecond = (TextView) findViewById(R.id.tv_second);
        tvTipPrice = (TextView) findViewById(R.id.tv_flash_sale_price);
        tvTipOriginalPrice = (TextView) findViewById(R.id.tv_flash_original_price);
        tvSoldCount = (TextView) findViewById(R.id.tv_sold_count);
        tvTimeText = (TextView) findViewById(R.id.tv_time_txt);
        // Adds the strike-through flag to the original price while keeping its existing paint
        // flags.
        tvTipOriginalPrice.setPaintFlags(tvTipOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
    
    public void setOnActionListener(GoodsFragment.OnActionListener onActionListener){
        this.onActionListener = onActionListener;
    }


    /**
     * data must not be null. The view stays hidden unless saleMode is 1, and status 2 or 3 also
     * hides it. Status 0 counts to startTime. Status 1 counts to endTime and shows the sold count
     * when it is non-zero. Any other status leaves endTime at 0, so the check below fails and the
     * view hides.
     */
    public void bindData(FlashSaleTipBean data){
        bean = data;
        if (bean.saleMode != 1){
            setVisibility(GONE);
        }else {
            if (bean.status == 3 || bean.status == 2){
                setVisibility(GONE);
                return;
            }else {
                XTextUtil.setSizeText("\uffe5"+XDecimalUtil.priceString(bean.salePrice),tvTipPrice,15,0,1);
                tvTipOriginalPrice.setText("\uffe5"+XDecimalUtil.priceString(bean.originalPrice));
                long endTime = 0;
                boolean isStart = false;
                String timeStr = "";
                // Default label, replaced only while the sale is running and soldCount is
                // non-zero.
                String soldCountStr = "示例商城闪购";
                if (bean.status == 0){//未开始
                    timeStr = "距离开始还有";
                    isStart = true;
                    endTime = bean.startTime;
                }else if (bean.status == 1){//进行中
                    timeStr = "距离结束还有";
                    isStart = false;
                    endTime = bean.endTime;
                    if (bean.soldCount != 0){
                        soldCountStr = "已抢" + bean.soldCount + "件";
                    }
                }
                tvSoldCount.setText(soldCountStr);
                // With endTime 1000 and a current time of 940 seconds, 60 seconds remain and the
                // countdown is shown. A target at or before now hides the view.
                boolean isShowDis = (endTime - System.currentTimeMillis() / 1000) > 0;
                tvTimeText.setText(timeStr);
                if (isShowDis){
                    setVisibility(VISIBLE);
                    setCountDownView(isStart,endTime);
                }else {
                    setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Stops any earlier clock first, so only one clock at a time writes into these text views.
     */
    private void setCountDownView(final boolean isStart,final long endTime){
        if(countdownUtil!=null){
            countdownUtil.onDestroy();
            countdownUtil=null;
        }
        countdownUtil = new CustomDigitalClockUtil();
        countdownUtil.setEndTime(endTime);
        countdownUtil.setOnCustomClockListener(new CustomDigitalClockUtil.OnCustomClockListener() {
            @Override
            public void timeEnd() {
                GoodsFlashSaleTipView.this.setVisibility(GONE);
                if (bean != null && onActionListener != null){
                    if (bean.status == 0){
                        bean.status = 1;
                        bindData(bean);
                    }else if (bean.status == 1){
                        bean.status = 3;
                        bindData(bean);
                    }
                    onActionListener.toUpdateStatus(bean.status);
                }
            }

            @Override
            public void getTime(Map<String, Long> map) {
                long day = map.get("day");
                if (day > MAX_DAY){
                    day = MAX_DAY;
                }

                boolean isShowDay = day != 0;
                tvDay.setVisibility(isShowDay ? VISIBLE : GONE);
                tvDayLabel.setVisibility(isShowDay ? VISIBLE : GONE);

                tvDay.setText(CustomDigitalClockUtil.timeStrFormat(""+day));
                tvHour.setText(CustomDigitalClockUtil.timeStrFormat(""+(map.get("hours")-map.get("day")*24)));
                tvMin.setText(CustomDigitalClockUtil.timeStrFormat(""+String.valueOf(map.get("minutes"))));
                tvSecond.setText(CustomDigitalClockUtil.timeStrFormat(""+String.valueOf(map.get("second"))));
            }
        });
        countdownUtil.onStart();
    }


    public void onDestroy(){
        if(countdownUtil!=null){
            countdownUtil.onDestroy();
            countdownUtil=null;
        }
    }


    public static class FlashSaleTipBean {
        public int saleMode; //0不是闪购 1是闪购
        public long startTime;
        public long endTime;
        public int status;
        public double salePrice;
        public double originalPrice;
        public long soldCount;
    }
}
