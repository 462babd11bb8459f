/*
 * Binds a flash-sale block: one large lead item with a countdown or a "热卖中" marker, plus up to
 * three smaller placeholder images. The countdown clock and the time it counts toward are kept as
 * tags on the item view. Each bind stops the old clock and clears the stored time. The countdown
 * branch then stores a new time and starts the clock. An attach listener restarts the clock when
 * the view returns to the window and stops it when the view leaves, so the clock ticks only while
 * the block is attached and only if the last bind started a countdown. Any image click logs an
 * event, notifies the optional callback and routes to the item.
 */
package com.cytevan.mall.adapter.viewholder;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.CustomDigitalClockUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.viewholder.model.BaseAdSectionBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.mall.view.PlaceHolderImageView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.Map;

public class FlashSalesViewHolder extends BaseAdViewHolder {
    private TextView tvHour;
    private TextView tvMin;
    private TextView tvSecond;
    private TextView tvTitle;
    private TextView tvDesc;
    private ImageView iv1;
    private PlaceHolderImageView iv2;
    private PlaceHolderImageView iv3;
    private PlaceHolderImageView iv4;
    private LinearLayout llTime;
    /**
     * A backing view painted white while the lead image loads and made transparent once loading
     * completes.
     */
    private View vPlace;

    public FlashSalesViewHolder(View itemView) {
        super(itemView);
        llTime = (LinearLayout) XViewUtil.findById(itemView, R.id.ll_time);
        vPlace = XViewUtil.findById(itemView, R.id.v_place_holder);
        tvHour = (TextView) XViewUtil.findById(itemView, R.id.tv_hour);
        tvMin = (TextView) XViewUtil.findById(itemView, R.id.tv_min);
        tvSecond = (TextView) XViewUtil.findById(itemView, R.id.tv_second);
        tvTitle = (TextView) XViewUtil.findById(itemView, R.id.tv_title);
        tvDesc = (TextView) XViewUtil.findById(itemView, R.id.tv_desc);
        iv1 = (ImageView) XViewUtil.findById(itemView, R.id.iv1);
        iv2 = (PlaceHolderImageView) XViewUtil.findById(itemView, R.id.pv2);
        iv3 = (PlaceHolderImageView) XViewUtil.findById(itemView, R.id.pv3);
        iv4 = (PlaceHolderImageView) XViewUtil.findById(itemView, R.id.pv4);
        // The block spans the full screen width with an 8:17 height-to-width ratio, e.g. 1080 * 8
        // / 17 = 508 px high.
        itemView.getLayoutParams().width = XScreenUtil.getScreenWidth();
        itemView.getLayoutParams().height = XScreenUtil.getScreenWidth() * 8 / 17;
        // The clock is tied to window attachment, so a scrolled-off block does not keep ticking
        // and restarts when it scrolls back.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                reStartCountDown();
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                stopCountDown();
            }
        });
    }

    public static BaseAdViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mall_home_flashsale_item, parent, false);
        return new FlashSalesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterBean baseAdapterBean) {
        BaseAdSectionBean bean = (BaseAdSectionBean) baseAdapterBean;
        // The first item of the group is always read, so the group must hold at least one item.
        MallAdItemModel item1 = (MallAdItemModel) bean.adGroup.getItems().get(0);
        tvTitle.setText(item1.getTitle());
        tvDesc.setText("￥" + item1.getDesc());

        // The previous item's clock is stopped and its target time cleared before binding. A
        // reused view then neither updates from an old countdown nor restarts one on reattach.
        stopCountDown();
        itemView.setTag(R.string.tag_digital_time, null);
        // A start time of 0 hides the whole time row.
        if (item1.getStart_time() != 0) {
            llTime.setVisibility(View.VISIBLE);
            // If the current time is already past the start time, the sale is live and the three
            // time cells show a fixed label instead of digits.
            if (XTimeUtil.getSystemTimestamp() > (item1.getStart_time())) {//活动热卖中
                tvHour.setText("热");
                tvMin.setText("卖");
                tvSecond.setText("中");
            } else {//活动未开始
                // One clock per item view is created lazily and kept in a tag, so rebinding reuses
                // it instead of creating a new one each time.
                CustomDigitalClockUtil customDigitalClockUtil = (CustomDigitalClockUtil) itemView.getTag(R.string.tag_digital_key);
                if (customDigitalClockUtil == null) {
                    customDigitalClockUtil = new CustomDigitalClockUtil();
                    itemView.setTag(R.string.tag_digital_key, customDigitalClockUtil);
                }
                customDigitalClockUtil.setEndTime(item1.getStart_time());
                // The target time is stored separately so reStartCountDown can set it again after
                // the view detaches and reattaches.
                itemView.setTag(R.string.tag_digital_time, item1.getStart_time());
                customDigitalClockUtil.setOnCustomClockListener(new CustomDigitalClockUtil.OnCustomClockListener() {
                    @Override
                    public void timeEnd() {
                        // When the countdown reaches its end, the cells switch to the same live
                        // label used above.
                        tvHour.setText("热");
                        tvMin.setText("卖");
                        tvSecond.setText("中");
                    }

                    @Override
                    public void getTime(Map<String, Long> map) {
                        // Each unit is updated only when its key is in the map. The seconds key is
                        // "second", not "seconds".
                        if (map.containsKey("hours")) {
                            tvHour.setText(CustomDigitalClockUtil.timeStrFormat("" + String.valueOf(map.get("hours"))));
                        }
                        if (map.containsKey("minutes")) {
                            tvMin.setText(CustomDigitalClockUtil.timeStrFormat("" + String.valueOf(map.get("minutes"))));
                        }
                        if (map.containsKey("second")) {
                            tvSecond.setText(CustomDigitalClockUtil.timeStrFormat("" + String.valueOf(map.get("second"))));
                        }
                    }
                });
                customDigitalClockUtil.onStart();
            }
        } else {
            llTime.setVisibility(View.GONE);
        }

        initFirstItem(item1, iv1, vPlace);

        // Items 2 to 4 fill the three placeholder slots in order. Missing items leave their slots
        // INVISIBLE, so the layout keeps its space.
        int size = bean.adGroup.items.size();
        if (size > 1) {
            initPlaceHolderItem(bean.adGroup.items.get(1), iv2);
        } else {
            iv2.setVisibility(View.INVISIBLE);
        }
        if (size > 2) {
            initPlaceHolderItem(bean.adGroup.items.get(2), iv3);
        } else {
            iv3.setVisibility(View.INVISIBLE);
        }
        if (size > 3) {
            initPlaceHolderItem(bean.adGroup.items.get(3), iv4);
        } else {
            iv4.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * If loading fails or is cancelled, the backing view stays white, because only a completed
     * load turns it transparent.
     */
    private void initFirstItem(MallAdItemModel item, ImageView image, View vPlace) {
        ImageLoaderUtil.getInstance().displayImage(item.getImage().getUrl(), image, new ImageLoadingListener() {

            @Override
            public void onLoadingStarted(String s, View view) {
                vPlace.setBackgroundColor(XResourcesUtil.getColor(R.color.white));
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                vPlace.setBackgroundColor(XResourcesUtil.getColor(R.color.transparent));
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
        setOnClickListener(item, image);
    }

    private void initPlaceHolderItem(MallAdItemModel item, PlaceHolderImageView phiv) {
        phiv.setVisibility(View.VISIBLE);
        phiv.bindData(item.getImage().getUrl(), item.getTitle(), item.getDesc());
        setOnClickListener(item, phiv);
    }

    /**
     * The analytics event fires before the optional callback, and routing happens even when no
     * callback is set.
     */
    private void setOnClickListener(final MallAdItemModel item, View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onEvent("clickActivityNavigatorOnMallIndex", "activityName", item.getTitle());
                if (onAdItemClickCallBack != null) {
                    onAdItemClickCallBack.itemClickCallBack(item);
                }
                RouteProxy.goActivity(activity, item.getApp_route());
            }
        });
    }

    private void stopCountDown() {
        // Returns early when no countdown has been created for this view yet.
        if (itemView.getTag(R.string.tag_digital_key) == null) return;
        CustomDigitalClockUtil customDigitalClockUtil = (CustomDigitalClockUtil) itemView.getTag(R.string.tag_digital_key);
        if (customDigitalClockUtil != null) {
            customDigitalClockUtil.onStop();
        }
    }

    private void reStartCountDown() {
        if (itemView.getTag(R.string.tag_digital_key) == null) return;
        // A restart needs both tags. The time tag is set only when the last bind entered the
        // countdown branch, so a live or timeless block is never restarted.
        if (itemView.getTag(R.string.tag_digital_time) == null) return;
        CustomDigitalClockUtil customDigitalClockUtil = (CustomDigitalClockUtil) itemView.getTag(R.string.tag_digital_key);
        if (customDigitalClockUtil != null) {
            customDigitalClockUtil.setEndTime((Long)itemView.getTag(R.string.tag_digital_time));
            customDigitalClockUtil.onStart();
        }
    }
}
