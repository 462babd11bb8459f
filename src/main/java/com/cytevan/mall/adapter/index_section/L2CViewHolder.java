/*
 * Binds a flash-sale row. Each item whose type equals the flash-sale string becomes a
 * strike-through goods view appended to a container. Any other item fills the single right-hand
 * panel. The first item also supplies the event title and, through its extra field, an end
 * timestamp that drives a countdown. The countdown clock is cached on the item view under a tag,
 * restarted with new values on each bind, and stopped in recycleSubViewHolder.
 */
package com.cytevan.mall.adapter.index_section;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.utils.CustomDigitalClockUtil;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.mall.model.MallIndexSectionBean;

import java.util.Map;

public class L2CViewHolder extends SectionViewHolder{


    public L2CViewHolder(Context context) {
        super(context);
    }

    /**
     * Compared with each item's type via equals, so every item's getType() must be non-null.
     */
    private static String flashSaleType = "flash_sale";

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent) {
        View subView = layoutInflater.inflate(R.layout.item_m_l2_c, parent, false);

        return new RecyclerArrayAdapter.MyHolder(subView);
    }

    @Override
    public void onBindSubViewHolder(View subView, final MallIndexSectionBean sectionBean) {
        // When XUtil.isEmpty reports the list empty, nothing is bound, and the views keep whatever
        // an earlier bind left in them.
        if(XUtil.isEmpty(sectionBean.items)){
            return ;
        }

        final LinearLayout llTime = (LinearLayout) XViewUtil.findById(subView, R.id.ll_time);
        LinearLayout llGoods = (LinearLayout) XViewUtil.findById(subView, R.id.ll_goods);
        final TextView tvHour = (TextView) XViewUtil.findById(subView, R.id.tv_hour);
        final TextView tvMin = (TextView) XViewUtil.findById(subView, R.id.tv_min);
        final TextView tvSecond = (TextView) XViewUtil.findById(subView, R.id.tv_second);

        TextView tvRightTitle = (TextView) XViewUtil.findById(subView, R.id.tv_right_title);
        TextView tvEvent = (TextView) XViewUtil.findById(subView, R.id.tv_event);

        TextView tvRightDesc = (TextView) XViewUtil.findById(subView, R.id.tv_right_desc);
        TextView tvRightText = (TextView) XViewUtil.findById(subView, R.id.tv_right_text);

        ImageView ivRight = (ImageView) XViewUtil.findById(subView, R.id.iv_right);
        final View rightView = XViewUtil.findById(subView, R.id.v_right);

        // The container is cleared first because views are reused. Without this, goods views would
        // pile up with each bind.
        llGoods.removeAllViews();
        for(MallAdItemModel itemModel : sectionBean.items){
            if(itemModel.getType().equals(flashSaleType)){
                addGoodsView(itemModel, llGoods);
            }else{
                tvRightTitle.setText(itemModel.getTitle());
                tvRightDesc.setText(itemModel.getDesc());
                tvRightText.setText(itemModel.getText());
                ImageLoaderUtil.getInstance().displayImage(itemModel.getImage().getUrl(), ivRight);

                setAdItemOnClick(rightView, itemModel, sectionBean.getTitle(), sectionBean.getIndex());
            }
        }

        // The first item drives the event title and the countdown, whatever its type.
        final MallAdItemModel adItemModel = sectionBean.items.get(0);

        // The whole goods container carries a single click tied to the first item, not one per
        // goods view.
        setAdItemOnClick(llGoods, adItemModel, sectionBean.getTitle(), sectionBean.getIndex());

        if(XTextUtil.isNotEmpty(adItemModel.getTitle())){
            tvEvent.setVisibility(View.VISIBLE);
            long endTime = 0;
            // endTime stays 0 when the extra cannot be parsed, and Long.parseLong throws
            // NumberFormatException on null too. Any current timestamp above 0 then hides the
            // countdown.
            try {
                endTime = Long.parseLong(adItemModel.getExtra());
            }catch (NumberFormatException e){

            }

            // The countdown row is shown first, then hidden again if the end time has already
            // passed.
            llTime.setVisibility(View.VISIBLE);
            tvEvent.setText(adItemModel.getTitle());

            long currentTime = XTimeUtil.getSystemTimestamp();
            // endTime and the system timestamp must use the same unit. When they are equal, the
            // clock still starts.
            if(currentTime > endTime){
                llTime.setVisibility(View.GONE);
            }else{
                // One clock is kept per item view under this tag and reused across binds.
                // recycleSubViewHolder stops it and clears the tag.
                CustomDigitalClockUtil customDigitalClockUtil = (CustomDigitalClockUtil) subView.getTag(R.string.tag_digital_key);
                if(null == customDigitalClockUtil){
                    // The countdown clock is cached on the item view and stopped when the view is recycled
                    customDigitalClockUtil = new CustomDigitalClockUtil();
                    subView.setTag(R.string.tag_digital_key, customDigitalClockUtil);
                }
                // The end time and listener are replaced before onStart, so a reused clock counts
                // to this bind's end and updates this bind's text views.
                customDigitalClockUtil.setEndTime(endTime);
                customDigitalClockUtil.setOnCustomClockListener(new CustomDigitalClockUtil.OnCustomClockListener() {
                    @Override
                    public void timeEnd() {
                        llTime.setVisibility(View.GONE);
                    }
                    @Override
                    public void getTime(Map<String, Long> map) {
                        // Each unit is updated only when its key is present. Seconds arrive under
                        // the key "second".
                        if(map.containsKey("hours")){
                            tvHour.setText(CustomDigitalClockUtil.timeStrFormat(""+String.valueOf(map.get("hours"))));
                        }
                        if(map.containsKey("minutes")){
                            tvMin.setText(CustomDigitalClockUtil.timeStrFormat(""+String.valueOf(map.get("minutes"))));
                        }
                        if(map.containsKey("second")){
                            tvSecond.setText(CustomDigitalClockUtil.timeStrFormat(""+String.valueOf(map.get("second"))));
                        }
                    }
                });
                customDigitalClockUtil.onStart();
            }

        }else{
            // Without an event title, both the label and the countdown are hidden, and no clock is
            // started or stopped here.
            tvEvent.setVisibility(View.GONE);
            llTime.setVisibility(View.GONE);
        }

    }

    /**
     * Inflates one goods view for a flash-sale item and appends it to llGoods.
     * itemModel.getImage() must be non-null.
     */
    private void addGoodsView(final MallAdItemModel itemModel, LinearLayout llGoods){
        // Inflating with a null root drops the layout root's own layout_ attributes. addView then
        // gives the view the LinearLayout's default wrap-content params.
        View goodsView = LayoutInflater.from(context).inflate(R.layout.item_m_l2_c_goods, null);
        TextView tvDesc = (TextView) XViewUtil.findById(goodsView, R.id.tv_desc);
        TextView tvText = (TextView) XViewUtil.findById(goodsView, R.id.tv_text);
        ImageView iv = (ImageView) XViewUtil.findById(goodsView, R.id.iv);
        ImageLoaderUtil.getInstance().displayImage(itemModel.getImage().getUrl(), iv);

        tvDesc.setText(itemModel.getDesc());
        tvText.setText(itemModel.getText());
        // Strike-through is added to the paint's existing flags, so anti-aliasing and the other
        // flags are kept.
        tvText.setPaintFlags(tvText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        llGoods.addView(goodsView);
    }

    @Override
    protected int getViewType() {
        // This hash is compared in matchesViewType through getViewType, so the two cannot drift
        // apart.
        return "M_L2_C".hashCode();
    }

    @Override
    protected void onDestroy() {

    }

    @Override
    boolean matchesViewType(int itemViewType) {
        return itemViewType == getViewType();
    }

    @Override
    void recycleSubViewHolder(RecyclerView.ViewHolder holder) {
        // This uses the same tag key as the bind. A holder that was bound while expired, or
        // without an event title, never got a clock, and the null check skips it.
        CustomDigitalClockUtil customDigitalClockUtil = (CustomDigitalClockUtil) holder.itemView.getTag(R.string.tag_digital_key);
        if(customDigitalClockUtil != null){
            customDigitalClockUtil.onStop();
            holder.itemView.setTag(R.string.tag_digital_key, null);
        }
    }
}
