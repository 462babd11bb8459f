/*
 * Shows an activity image with a countdown bar whose clock and target time live in view tags on
 * itemView. Each bind destroys the previous clock. When the start/end window is valid, the bind
 * creates a CustomDigitalClockUtil that counts to startTime before the start and to endTime after
 * it. The attach/detach listener stops the tagged clock and restarts it from the tagged time.
 * Times are in seconds, since they are compared with currentTimeMillis() / 1000.
 */
package com.cytevan.mall.adapter.viewholder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.utils.CustomDigitalClockUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.viewholder.model.A1Bean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.mall.view.TitlePlaceHolderImageView;

import java.util.Map;

public class ActivityCountDownViewHolder extends BaseAdViewHolder {
    private LinearLayout ll;
    private TitlePlaceHolderImageView iv;
    private TextView tvDay;
    private TextView tvHour;
    private TextView tvMin;
    private TextView tvSecond;
    private TextView tvMills;
    private TextView tvTitle;

    public ActivityCountDownViewHolder(View itemView) {
        super(itemView);
        ll = XViewUtil.findById(itemView, R.id.ll_a1);
        iv = XViewUtil.findById(itemView, R.id.iv1);
        tvDay = XViewUtil.findById(itemView, R.id.tv_a1_countdown_day);
        tvHour = XViewUtil.findById(itemView, R.id.tv_a1_countdown_hour);
        tvMin = XViewUtil.findById(itemView, R.id.tv_a1_countdown_min);
        tvSecond = XViewUtil.findById(itemView, R.id.tv_a1_countdown_second);
        tvMills = XViewUtil.findById(itemView, R.id.tv_a1_countdown_millis);
        tvTitle = XViewUtil.findById(itemView, R.id.tv_a1_countdown_txt);
        // The listener is registered once per holder. It reads only the tags, so it does nothing
        // before the first valid bind.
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
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a1_countdown_item, parent, false);
        return new ActivityCountDownViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BaseAdapterBean item) {
        final A1Bean a1Bean = (A1Bean) item;
        // The clock left by an earlier bind of this recycled view is destroyed and untagged, so
        // only the clock created below stays tagged.
        CustomDigitalClockUtil oldClock = (CustomDigitalClockUtil) itemView.getTag(R.string.tag_digital_key);
        if (oldClock != null) {
            oldClock.onDestroy();
            itemView.setTag(R.string.tag_digital_key, null);
        }
        // Color.parseColor throws IllegalArgumentException if backgroundColor is not a parsable
        // color string.
        ll.setBackgroundColor(Color.parseColor(a1Bean.backgroundColor));

        boolean isValid = isValid(a1Bean.startTime, a1Bean.endTime);

        // The image height follows the ratio: a 1080 px screen and a ratio of 2.5 give 432.
        iv.getLayoutParams().height = (int) (XScreenUtil.getScreenWidth() / a1Bean.ratio);
        iv.bindData(a1Bean.url,a1Bean.title);
        // The first ad item is the click target, so adGroup must have at least one item.
        setAdItemOnClick(iv, (MallAdItemModel) a1Bean.adGroup.getItems().get(0));

        if (isValid) {
            ll.setVisibility(View.VISIBLE);
            // The bar's size is restored because hideView zeroed its width and height on an
            // earlier bind.
            ViewGroup.LayoutParams lp = ll.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            ll.setLayoutParams(lp);

            CustomDigitalClockUtil digitalClockUtil = new CustomDigitalClockUtil();
            itemView.setTag(R.string.tag_digital_key, digitalClockUtil);
            // With startTime 1000 and now 900, 1000 - 900 = 100 > 0, so the clock counts to the
            // start.
            if (a1Bean.startTime - System.currentTimeMillis() / 1000L > 0) {
                //活动尚未开始
                digitalClockUtil.setEndTime(a1Bean.startTime);
                // The target is saved so that reStartCountDown can reset the clock after the view
                // is detached and attached again.
                itemView.setTag(R.string.tag_digital_time, a1Bean.startTime);
                tvTitle.setText(R.string.goods_activity_start);
            } else {
                //活动已开始
                digitalClockUtil.setEndTime(a1Bean.endTime);
                tvTitle.setText(R.string.goods_activity_end);
                itemView.setTag(R.string.tag_digital_time, a1Bean.endTime);
            }
            digitalClockUtil.setOnCustomClockListener(new CustomDigitalClockUtil.OnCustomClockListener() {
                @Override
                public void timeEnd() {
                    // The current phase is read from the title text that is shown, not from a
                    // separate flag.
                    if (tvTitle.getText().equals(XResourcesUtil.getString(R.string.goods_activity_start))) {
                        //活动开始后，重新加载活动活跃数据
                        // The rebind destroys and untags this clock first. After the start has
                        // passed it takes the else branch, so a new clock counts down to the end time.
                        onBindViewHolder(a1Bean);
                    } else {//活动结束后，隐藏时间栏
                        hideView(ll);
                    }
                }

                @Override
                public void getTime(Map<String, Long> timeMap) {
                    tvDay.setText(CustomDigitalClockUtil.timeStrFormat("" + String.valueOf(timeMap.get("day"))));
                    // Days are subtracted from the "hours" value, so day = 1 and hours = 26
                    // display as 02 hours.
                    tvHour.setText(CustomDigitalClockUtil.timeStrFormat("" + (timeMap.get("hours") - timeMap.get("day") * 24)));
                    tvMin.setText(CustomDigitalClockUtil.timeStrFormat("" + String.valueOf(timeMap.get("minutes"))));
                    tvSecond.setText(CustomDigitalClockUtil.timeStrFormat("" + String.valueOf(timeMap.get("second"))));
                    // Milliseconds are shown without timeStrFormat.
                    tvMills.setText("" + String.valueOf(timeMap.get("mills")));
                }
            });
            digitalClockUtil.onStart();

        } else {//不是活动期间内，隐藏时间栏
            hideView(ll);
        }
    }

    /**
     * Detaching only stops the clock and keeps it tagged, so reattaching can start the same
     * instance again.
     */
    private void stopCountDown() {
        if (itemView.getTag(R.string.tag_digital_key) != null) {
            CustomDigitalClockUtil clockUtil = (CustomDigitalClockUtil) itemView.getTag(R.string.tag_digital_key);
            if (clockUtil != null) {
                clockUtil.onStop();
            }
        }
    }

    /**
     * Both tags must be present, which only happens after a bind that found the window valid.
     */
    private void reStartCountDown() {
        if (itemView.getTag(R.string.tag_digital_key) != null) {
            if (itemView.getTag(R.string.tag_digital_time) != null) {
                CustomDigitalClockUtil clockUtil = (CustomDigitalClockUtil) itemView.getTag(R.string.tag_digital_key);
                if (clockUtil != null) {
                    clockUtil.setEndTime((Long) itemView.getTag(R.string.tag_digital_time));
                    clockUtil.onStart();
                }
            }
        }
    }

    /**
     * Zeroing the size as well as setting GONE is undone only by the valid branch of
     * onBindViewHolder.
     */
    private void hideView(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = 0;
        lp.width = 0;
        view.setLayoutParams(lp);
        view.setVisibility(View.GONE);
    }

    /**
     * 判断活动是否结束，或者活动时间是否合理
     */
    private boolean isValid(long startTime, long endTime) {
        // With start 100 and end 200, the window is valid while now < 200. A start of 0 or an end
        // not after the start is always invalid.
        return endTime - System.currentTimeMillis() / 1000L > 0 && endTime - startTime > 0 && startTime > 0;
    }

}
