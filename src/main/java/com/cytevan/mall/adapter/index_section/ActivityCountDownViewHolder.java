/*
 * Shows a title image for an activity, with a day/hour/minute/second/millisecond countdown panel
 * under it. Start and end times are in seconds and are compared against System.currentTimeMillis()
 * / 1000. While the activity is running, the panel counts down to the start if the start is still
 * ahead, otherwise to the end. One CustomDigitalClockUtil is stored as a tag on the item view so
 * later binds reuse it, and recycleSubViewHolder stops it and clears the tag. When a start
 * countdown ends, the section rebinds itself so the clock moves on to the end time; when the end
 * countdown ends, the panel collapses.
 */
package com.cytevan.mall.adapter.index_section;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.utils.CustomDigitalClockUtil;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.mall.model.MallIndexSectionBean;
import com.cytevan.mall.view.TitlePlaceHolderImageView;

import java.util.Map;

/**
 * 倒计时
 */

public class ActivityCountDownViewHolder extends SectionViewHolder {

    public ActivityCountDownViewHolder(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent) {
        return new RecyclerArrayAdapter.MyHolder(layoutInflater.inflate(R.layout.a1_countdown_item, parent, false));
    }

    @Override
    public void onBindSubViewHolder(final View itemView, final MallIndexSectionBean mallIndexSectionBean) {
        // Returns on a missing or empty item list, since only the first item is used as the title
        // image.
        if (mallIndexSectionBean.items == null || mallIndexSectionBean.items.isEmpty()) return;
        final LinearLayout linearLayout = XViewUtil.findById(itemView, R.id.ll_a1);
        TitlePlaceHolderImageView titlePlaceHolderImageView = XViewUtil.findById(itemView, R.id.iv1);
        // The section color must be a string that Color.parseColor accepts, or the bind throws
        // here.
        linearLayout.setBackgroundColor(Color.parseColor(mallIndexSectionBean.getColor()));
        final TextView tv_a1_countdown_day = (TextView) XViewUtil.findById(itemView, R.id.tv_a1_countdown_day);
        final TextView tv_a1_countdown_hour = (TextView) XViewUtil.findById(itemView, R.id.tv_a1_countdown_hour);
        final TextView tv_a1_countdown_min = (TextView) XViewUtil.findById(itemView, R.id.tv_a1_countdown_min);
        final TextView tv_a1_countdown_second = (TextView) XViewUtil.findById(itemView, R.id.tv_a1_countdown_second);
        final TextView tv_a1_countdown_millis = (TextView) XViewUtil.findById(itemView, R.id.tv_a1_countdown_millis);
        final TextView tv_a1_countdown_txt = (TextView) XViewUtil.findById(itemView, R.id.tv_a1_countdown_txt);
        boolean isTimeValid = isActivityRunning(mallIndexSectionBean.getStart_time(), mallIndexSectionBean.getEnd_time());
        MallAdItemModel currentTitleImageModel = mallIndexSectionBean.getItems().get(0);
        String imgUrl = currentTitleImageModel.getImage().getUrl();
        // The image takes the full section height of screen width divided by the ratio; for
        // example, 1080 / 3.0 gives 360.
        titlePlaceHolderImageView.getLayoutParams().height = (int) (XScreenUtil.getScreenWidth()/mallIndexSectionBean.getRatio());
        titlePlaceHolderImageView.bindData(imgUrl, currentTitleImageModel.getTitle());

        setAdItemOnClick(titlePlaceHolderImageView, currentTitleImageModel, mallIndexSectionBean.getGroupName(), mallIndexSectionBean.getIndex());

        if (isTimeValid) {
            linearLayout.setVisibility(View.VISIBLE);
            // The size is restored on every visible bind, because hideView may have zeroed it on
            // an earlier bind of this recycled view.
            ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            linearLayout.setLayoutParams(layoutParams);
            // A resource id is used as the tag key, so the clock survives rebinds of the same view
            // instead of a new clock being made each time.
            CustomDigitalClockUtil customDigitalClock = (CustomDigitalClockUtil) itemView.getTag(R.string.tag_digital_key);
            if (customDigitalClock == null) {
                customDigitalClock = new CustomDigitalClockUtil();
                itemView.setTag(R.string.tag_digital_key, customDigitalClock);
            }
            // For example, if start_time is 600 seconds after now, the clock counts to the start
            // and shows the start label; once start_time has passed, it counts to end_time.
            if(mallIndexSectionBean.getStart_time() - System.currentTimeMillis()/1000 > 0){
                customDigitalClock.setEndTime(mallIndexSectionBean.getStart_time());
                tv_a1_countdown_txt.setText(R.string.goods_activity_start);
            }else{
                customDigitalClock.setEndTime(mallIndexSectionBean.getEnd_time());
                tv_a1_countdown_txt.setText(R.string.goods_activity_end);
            }
            customDigitalClock.setOnCustomClockListener(new CustomDigitalClockUtil.OnCustomClockListener() {
                @Override
                public void timeEnd() {
                    // The label text doubles as the phase state: it is compared with the start
                    // string to know which countdown just finished.
                    if(tv_a1_countdown_txt.getText().equals(XResourcesUtil.getString(R.string.goods_activity_start))){
                        CustomDigitalClockUtil customDigitalClock1 = (CustomDigitalClockUtil) itemView.getTag(R.string.tag_digital_key);
                        if (customDigitalClock1 != null) {
                            customDigitalClock1.onDestroy();
                            itemView.setTag(R.string.tag_digital_key, null);
                        }
                        // The old clock is destroyed and untagged first, so this rebind creates a
                        // fresh clock; since the start has now passed, that clock targets
                        // end_time.
                        onBindSubViewHolder(itemView, mallIndexSectionBean);
                    }else{
                        hideView(linearLayout);
                    }
                }

                @Override
                public void getTime(Map<String, Long> map) {
                    tv_a1_countdown_day.setText(CustomDigitalClockUtil.timeStrFormat(""+String.valueOf(map.get("day"))));
                    // The hours entry is reduced by whole days, so 2 days with 50 hours shows 50 -
                    // 48 = 2 hours.
                    tv_a1_countdown_hour.setText(CustomDigitalClockUtil.timeStrFormat(""+(map.get("hours") - map.get("day")*24)));
                    tv_a1_countdown_min.setText(CustomDigitalClockUtil.timeStrFormat(""+String.valueOf(map.get("minutes"))));
                    tv_a1_countdown_second.setText(CustomDigitalClockUtil.timeStrFormat(""+String.valueOf(map.get("second"))));
                    tv_a1_countdown_millis.setText(""+String.valueOf(map.get("mills")));
                }
            });
            customDigitalClock.onStart();
        } else {
            hideView(linearLayout);
        }
    }

    /**
     * Zeroing both dimensions as well as setting GONE keeps the panel from taking space, and the
     * visible branch above undoes it.
     */
    private void hideView(View view){
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = 0;
        layoutParams.width = 0;
        view.setLayoutParams(layoutParams);
        view.setVisibility(View.GONE);
    }

    @Override
    boolean matchesViewType(int viewType) {
        return viewType == getViewType();
    }

    @Override
    protected int getViewType() {
        return "M_A1".hashCode();
    }

    @Override
    protected void onDestroy() {

    }

    @Override
    void recycleSubViewHolder(RecyclerView.ViewHolder holder) {
        final CustomDigitalClockUtil customDigitalClockUtil = (CustomDigitalClockUtil) holder.itemView.getTag(R.string.tag_digital_key);
        if (customDigitalClockUtil != null) {
            customDigitalClockUtil.onStop();
            holder.itemView.setTag(R.string.tag_digital_key, null);
        }
    }

    /**
     * True only for a positive start, an end later than the start, and an end still in the future.
     * For example, start 0 is rejected even if the end is ahead.
     */
    private boolean isActivityRunning(long activityStartTime, long activityEndTime) {
        return (activityEndTime - System.currentTimeMillis() / 1000 > 0)
                && (activityEndTime - activityStartTime > 0)
                && activityStartTime > 0;
    }
}
