/*
 * Binds the flash-sale section of the mall index. The first ad item fills a large image with its
 * title, price text and an optional countdown, and items 1 to 3 fill up to three
 * PlaceHolderImageView slots, hiding any slot that has no data. The countdown runs on a
 * CustomDigitalClockUtil stored as a tag on the item view. onBindSubViewHolder creates or reuses
 * that clock, and recycleSubViewHolder stops it and clears the tag. Every image and slot click
 * goes through setItemClickListener, which logs an event and then routes, using the holder's
 * context as an Activity.
 */
package com.cytevan.mall.adapter.index_section;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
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
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.mall.model.MallIndexSectionBean;
import com.cytevan.mall.view.PlaceHolderImageView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.Map;

public class FlashSalesViewHolder extends SectionViewHolder {


    public FlashSalesViewHolder(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent) {
        return new RecyclerArrayAdapter.MyHolder(layoutInflater.inflate(R.layout.mall_home_flashsale_item,parent,false));
    }

    @Override
    public void onBindSubViewHolder(View convertView, MallIndexSectionBean item) {
        // Item 0 is required and later items are optional. An empty or null list returns before
        // anything is touched, so the view keeps whatever an earlier bind left in it.
        if (item.items == null || item.items.isEmpty()) return;

        LinearLayout countDown_ll_main = XViewUtil.findById(convertView,R.id.ll_time);
        View v_mid = XViewUtil.findById(convertView,R.id.v_mid);
        View line1 = XViewUtil.findById(convertView,R.id.line1);
        View line2 = XViewUtil.findById(convertView,R.id.line2);
        View place_holder = XViewUtil.findById(convertView,R.id.v_place_holder);
        final TextView countDown_tv_hour = XViewUtil.findById(convertView,R.id.tv_hour);
        final TextView countDown_tv_min = XViewUtil.findById(convertView,R.id.tv_min);
        final TextView countDown_tv_second = XViewUtil.findById(convertView,R.id.tv_second);
        TextView title_main = XViewUtil.findById(convertView,R.id.tv_title);
        TextView desc_main = XViewUtil.findById(convertView,R.id.tv_desc);
        ImageView main_iv1 = XViewUtil.findById(convertView,R.id.iv1);
        PlaceHolderImageView main_PlaceHolderImage_1 = XViewUtil.findById(convertView,R.id.pv2);
        PlaceHolderImageView main_PlaceHolderImage_2 = XViewUtil.findById(convertView,R.id.pv3);
        PlaceHolderImageView main_PlaceHolderImage_3 = XViewUtil.findById(convertView,R.id.pv4);
        // The dividers are made visible and recoloured on each full bind, so a recycled view does
        // not carry over their earlier state.
        v_mid.setVisibility(View.VISIBLE);
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.VISIBLE);
        v_mid.setBackgroundColor(Color.parseColor("#dddddd"));
        line1.setBackgroundColor(Color.parseColor("#dddddd"));
        line2.setBackgroundColor(Color.parseColor("#dddddd"));
        MallAdItemModel mainItem = item.items.get(0);
        title_main.setText(mainItem.getTitle());
        desc_main.setText("￥" + mainItem.getDesc());
        // A start_time of 0 hides the time row. Otherwise, if the system timestamp is already past
        // start_time, the three clock cells get fixed text; if not, a countdown runs to
        // start_time. Example: with start_time 1000, a timestamp of 900 starts the countdown and
        // 1100 shows the fixed text.
        if (mainItem.getStart_time() != 0){
            countDown_ll_main.setVisibility(View.VISIBLE);
            if (XTimeUtil.getSystemTimestamp() > mainItem.getStart_time()){
                countDown_tv_hour.setText("热");
                countDown_tv_min.setText("卖");
                countDown_tv_second.setText("中");
            }else {
                // The clock is cached on the view under tag_digital_key, so a recycled view reuses
                // one timer instead of starting another. recycleSubViewHolder stops it and clears
                // the tag.
                CustomDigitalClockUtil mCount = (CustomDigitalClockUtil) convertView.getTag(R.string.tag_digital_key);
                if (mCount == null) {
                    mCount = new CustomDigitalClockUtil();
                    convertView.setTag(R.string.tag_digital_key, mCount);
                }


                // The end time and listener are set again on each bind. A reused clock therefore
                // writes into this bind's TextViews, which the listener captures as final locals.
                mCount.setEndTime(mainItem.getStart_time());
                mCount.setOnCustomClockListener(new CustomDigitalClockUtil.OnCustomClockListener() {
                    @Override
                    public void timeEnd() {
                        countDown_tv_hour.setText("热");
                        countDown_tv_min.setText("卖");
                        countDown_tv_second.setText("中");
                    }

                    @Override
                    public void getTime(Map<String, Long> map) {

                        // Each cell is written only when its key is present, so a missing key
                        // leaves that cell's previous text. The seconds value is read under the
                        // key "second".
                        if (map.containsKey("hours")){
                            countDown_tv_hour.setText(CustomDigitalClockUtil.timeStrFormat(""+String.valueOf(map.get("hours"))));
                        }
                        if (map.containsKey("minutes")){
                            countDown_tv_min.setText(CustomDigitalClockUtil.timeStrFormat(""+String.valueOf(map.get("minutes"))));
                        }
                        if (map.containsKey("second")){
                            countDown_tv_second.setText(CustomDigitalClockUtil.timeStrFormat(""+String.valueOf(map.get("second"))));
                        }

                    }
                });
                // The end time and listener are both set before onStart, so the clock starts with
                // both in place.
                mCount.onStart();
            }
        }else {
            countDown_ll_main.setVisibility(View.GONE);
        }

        // The place_holder view is painted white when loading starts and made transparent when
        // loading completes. Failure and cancellation leave it white.
        bindAdImage(mainItem,main_iv1,place_holder);

        // Slots map to list positions 1 to 3. Example: with size 2, slot 1 is filled and slots 2
        // and 3 become INVISIBLE, which keeps their space in the layout.
        int size = item.items.size();
        if (size > 1){
            MallAdItemModel item1 = item.items.get(1);
            bindPlaceHolderItem(item1,main_PlaceHolderImage_1);
        } else {
            main_PlaceHolderImage_1.setVisibility(View.INVISIBLE);
        }
        if (size > 2){
            MallAdItemModel item2 = item.items.get(2);
            bindPlaceHolderItem(item2,main_PlaceHolderImage_2);
        } else {
            main_PlaceHolderImage_2.setVisibility(View.INVISIBLE);
        }
        if (size > 3){
            MallAdItemModel item3 = item.items.get(3);
            bindPlaceHolderItem(item3, main_PlaceHolderImage_3);
        } else {
            main_PlaceHolderImage_3.setVisibility(View.INVISIBLE);
        }
        // The item spans the screen width, and its height is width*8/17, multiplied before the
        // integer division. On a 1080 px screen the height is 8640/17 = 508 px.
        convertView.getLayoutParams().width = XScreenUtil.getScreenWidth();
        convertView.getLayoutParams().height = XScreenUtil.getScreenWidth()*8/17;
    }

    private void bindAdImage(final MallAdItemModel item, ImageView imageView,final View v_place_holder) {
        ImageLoaderUtil.getInstance().displayImage(item.getImage().getUrl(), imageView, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                v_place_holder.setBackgroundColor(XResourcesUtil.getColor(R.color.white));
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                v_place_holder.setBackgroundColor(XResourcesUtil.getColor(R.color.transparent));
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });

        setItemClickListener(item,imageView);
    }

    /**
     * The slot is made VISIBLE first because an earlier bind with fewer items may have hidden it.
     */
    private void bindPlaceHolderItem(final MallAdItemModel item,PlaceHolderImageView v) {
        v.setVisibility(View.VISIBLE);
        v.bindData(item.getImage().getUrl(), item.getTitle(), item.getDesc());

        setItemClickListener(item,v);
    }

    /**
     * Each click logs the event with the item title, calls setMallEvent with 0 and false, and then
     * routes to the item's app_route. The cast requires the holder's context to be an Activity.
     */
    private void setItemClickListener(final MallAdItemModel item,View v){
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                EventStatisticsUtil.onEvent("clickActivityNavigatorOnMallIndex", "activityName", item.getTitle());

                setMallEvent(0,item,false);

                RouteProxy.goActivity((Activity) context, item.getApp_route());
            }
        });
    }

    @Override
    protected int getViewType() {
        // The type is the hash of a fixed key. matchesViewType compares against this same value,
        // so the two must stay in step.
        return "home_flash_sales".hashCode();
    }

    @Override
    protected void onDestroy() {

    }

    @Override
    boolean matchesViewType(int viewType) {
        return viewType == getViewType();
    }

    @Override
    void recycleSubViewHolder(RecyclerView.ViewHolder holder) {
        // Stops the countdown on the recycled view and removes the tag, so the next bind creates a
        // new clock.
        CustomDigitalClockUtil mCount = (CustomDigitalClockUtil) holder.itemView.getTag(R.string.tag_digital_key);
        if (mCount != null){
            mCount.onStop();
            holder.itemView.setTag(R.string.tag_digital_key,null);
        }
    }
}
