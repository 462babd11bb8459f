/*
 * Shows a promotion banner with a description, an optional promotion price and a countdown, for
 * goods that are not in flash-sale mode. The public bindData reads the GoodsModel and hides the
 * view when there is no tip, when the sale mode is not 0, or when the promotion is running while
 * the goods status is 4. Otherwise it copies the tip fields into a GoodsPromotionTipBean for the
 * private bindData. That overload picks the start or end countdown from the current time, swaps
 * the side images to match, and starts a CustomDigitalClockUtil; when a countdown to the start
 * ends, it rebinds to count to the end. onDestroy stops the clock.
 */
package com.cytevan.mall.view.goods;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.utils.CustomDigitalClockUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.fragment.GoodsFragment;

import java.util.Map;

public class GoodsPromotionTipView extends RelativeLayout {
    /**
     * Largest day count displayed; longer countdowns show 99 days.
     */
    private static int MAX_DAY = 99;
    private TextView tvDay;
    private TextView tvDayLabel;
    private TextView tvHour;
    private TextView tvMin;
    private TextView tvSecond;
    private TextView tvTip;
    private TextView tvTipPrice;
    private TextView tvTimeText;
    private ImageView ivLeft;
    private ImageView ivRight;
    private CustomDigitalClockUtil countdownUtil;
    private GoodsPromotionTipBean bean;
    private GoodsFragment.OnActionListener onActionListener;


    public GoodsPromotionTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GoodsPromotionTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GoodsPromotionTipView(Context context) {
        super(context);
        initView(context);
    }


    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.view_goods_promotion_tip, this, true);
        setVisibility(GONE);
        tvDay = (TextView) findViewById(R.id.tv_day);
        tvHour = (TextView) findViewById(R.id.tv_hour);
        tvMin = (TextView) findViewById(R.id.tv_min);
        tvSecond = (TextView) findViewById(R.id.tv_second);
        tvTip = (TextView) findViewById(R.id.tv_tip);
        tvTipPrice = (TextView) findViewById(R.id.tv_tip_price);
        tvTimeText = (TextView) findViewById(R.id.tv_time_txt);
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        tvDayLabel = (TextView) findViewById(R.id.tv_day_label);
    }
    
    public void setOnActionListener(GoodsFragment.OnActionListener onActionListener){
        this.onActionListener = onActionListener;
    }


    /**
     * A null model hides the view and nothing else is touched.
     */
    public void bindData(GoodsModel data){
        if (data == null){
            setVisibility(GONE);
            return;
        }

        if (data.getSale_mode() != 0){
            setVisibility(GONE);
        }else {
            if (data.sales_promotion_tip == null){
                setVisibility(GONE);
            }else {
                // All three conditions must hold, with times in seconds since the epoch. With
                // start 100, end 200, now 150 and status 4, the banner hides. The same times with
                // any other status build the bean and show the countdown to the end.
                boolean isOnGoing = (data.sales_promotion_tip.getStart_time() - System.currentTimeMillis() / 1000) <= 0
                        && (data.sales_promotion_tip.getEnd_time() - System.currentTimeMillis() / 1000) > 0
                        && data.getStatus() == 4;
                if (isOnGoing){
                    setVisibility(GONE);
                }else {
                    GoodsPromotionTipBean promotionTipBean = new GoodsPromotionTipBean();
                    promotionTipBean.startTime = data.sales_promotion_tip.getStart_time();
                    promotionTipBean.endTime = data.sales_promotion_tip.getEnd_time();
                    promotionTipBean.tip = data.sales_promotion_tip.getDesc();
                    promotionTipBean.salePrice = data.sales_promotion_tip.getSale_promotion_price_string();
                    promotionTipBean.status = data.getStatus();
                    bindData(promotionTipBean);
                }
            }
        }
    }

    /**
     * The price is shown only when it is non-empty; otherwise the price is hidden and the tip text
     * is set to 15sp. The tip text hides when empty. The phase comes from the current time: before
     * the start it counts to startTime with the "2" side images, and before the end it counts to
     * endTime with the "1" images.
     */
    private void bindData(GoodsPromotionTipBean data){
        bean = data;
        if (bean != null) {
            String salePrice = bean.salePrice;
            if (XTextUtil.isNotEmpty(salePrice)) {
                tvTipPrice.setText(salePrice);
                tvTipPrice.setVisibility(VISIBLE);
            } else {
                tvTipPrice.setVisibility(GONE);
                tvTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            }
            tvTip.setVisibility(XTextUtil.isNotEmpty(bean.tip) ? VISIBLE : GONE);
            tvTip.setText((bean.tip + ""));
            long endTime = 0;
            boolean isStart = false;
            String timeStr = "";
            if ((bean.startTime - System.currentTimeMillis() / 1000) > 0){//未开始
                timeStr = "距离开始还有";
                isStart = true;
                endTime = bean.startTime;
                ivLeft.setImageResource(R.drawable.img_goods_promotion_tip_left2);
                ivRight.setBackgroundResource(R.drawable.img_goods_promotion_tip_right2);
            }else if ((bean.endTime - System.currentTimeMillis() / 1000) > 0){//进行中
                timeStr = "距离结束还有";
                isStart = false;
                endTime = bean.endTime;
                ivLeft.setImageResource(R.drawable.img_goods_promotion_tip_left1);
                ivRight.setBackgroundResource(R.drawable.img_goods_promotion_tip_right1);
            }else {
                setVisibility(GONE);
            }
            boolean isShowDis = (endTime - System.currentTimeMillis() / 1000) > 0;
            tvTimeText.setText(timeStr);
            if (isShowDis){
                setVisibility(VISIBLE);
                setCountDownView(endTime,isStart);
            }else {
                setVisibility(GONE);
            }
        }
    }

    /**
     * isReBindDta is true only for the countdown to the start. Rebinding when that countdown ends
     * therefore moves to the countdown to the end. When a countdown to the end finishes, there is
     * no rebind and the view stays hidden.
     */
    private void setCountDownView(final long endTime,final boolean isReBindDta){
        if(countdownUtil!=null){
            countdownUtil.onDestroy();
            countdownUtil=null;
        }
        countdownUtil = new CustomDigitalClockUtil();
        countdownUtil.setEndTime(endTime);
        countdownUtil.setOnCustomClockListener(new CustomDigitalClockUtil.OnCustomClockListener() {
            @Override
            public void timeEnd() {
                GoodsPromotionTipView.this.setVisibility(GONE);
                if (isReBindDta){
                    bindData(bean);
                }
                if (onActionListener != null){
                    // Passes the bean's status unchanged; this view never changes the status,
                    // unlike the flash-sale tip.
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


    /**
     * startTime and endTime are seconds since the epoch, and salePrice is a preformatted string
     * shown as it is.
     */
    public static class GoodsPromotionTipBean{
        public long startTime;
        public long endTime;
        public int status;
        public String tip;
        public String salePrice;
    }
}
