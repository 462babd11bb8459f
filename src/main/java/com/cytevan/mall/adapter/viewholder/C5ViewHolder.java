/*
 * Shows an ad group as a horizontal list of goods with an optional "more" link and a countdown to
 * the group's end time. An empty group clears everything and stops. Otherwise each bind sets a new
 * goods adapter, shows or clears the more link depending on the app route, and either hides the
 * countdown when the end time has passed or starts it. The countdown helper is kept in a tag on
 * the item view so that rebinds reuse it. Each goods row shows a label only in the first position
 * and strikes through its text field.
 */
package com.cytevan.mall.adapter.viewholder;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.CustomDigitalClockUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.viewholder.model.BaseAdSectionBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.interfaces.IActivityLifecycle;
import com.cytevan.mall.model.MallAdItemModel;

import java.util.List;
import java.util.Map;

public class C5ViewHolder extends BaseAdViewHolder implements IActivityLifecycle {

    private LinearLayout llTime;
    private TextView tvHour;
    private TextView tvMin;
    private TextView tvSecond;
    private RecyclerView rvGoods;
    private TextView tvMore;

    public C5ViewHolder(View itemView) {
        super(itemView);
        llTime = XViewUtil.findById(itemView, R.id.llTime);
        tvHour = XViewUtil.findById(itemView,R.id.tvHour);
        tvMin = XViewUtil.findById(itemView,R.id.tvMin);
        tvSecond = XViewUtil.findById(itemView, R.id.tvSecond);
        rvGoods = XViewUtil.findById(itemView, R.id.rvGoods);
        tvMore = XViewUtil.findById(itemView, R.id.tvMore);
        // The layout manager is created once for each holder and stays across binds, which only
        // swap the adapter.
        rvGoods.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
    }

    public static BaseAdViewHolder onCreateViewHolder(ViewGroup parent){
        return new C5ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_m_c5,parent,false));
    }

    @Override
    public void onBindViewHolder(BaseAdapterBean baseBean) {
        BaseAdSectionBean bean = (BaseAdSectionBean) baseBean;
        // A null or empty item list clears what a previous bind showed and returns.
        if(XUtil.isEmpty(bean.adGroup.items)){
            rvGoods.setAdapter(null);
            tvMore.setVisibility(View.GONE);
            tvMore.setOnClickListener(null);
            tvMore.setClickable(false);
            llTime.setVisibility(View.GONE);
            return;
        }

        final  long endTime = bean.adGroup.getEnd_time();
        GoodsAdapter goodsAdapter = new GoodsAdapter(activity,bean.adGroup.items);
        // A new adapter is built on every bind from the group's current items.
        rvGoods.setAdapter(goodsAdapter);


        boolean hasRoute = XTextUtil.isNotEmpty(bean.adGroup.app_route);
        // When there is no route, the more link is hidden and made non-clickable, so a reused
        // holder does not route to an earlier group.
        if(hasRoute){
            tvMore.setVisibility(View.VISIBLE);
            final String appRoute = bean.adGroup.getApp_route();
            final String reportParam = bean.adGroup.getReport_param();
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setEvent(reportParam);
                    RouteProxy.goActivity(activity,appRoute);
                }
            });
        }else {
            tvMore.setVisibility(View.GONE);
            tvMore.setOnClickListener(null);
            tvMore.setClickable(false);
        }
        // Visibility is reset to VISIBLE before the time check, because an earlier bind or timeEnd
        // may have hidden it.
        llTime.setVisibility(View.VISIBLE);

        // Once the current timestamp is past the end time, the countdown is hidden and no clock is
        // started or updated.
        if(XTimeUtil.getSystemTimestamp() > endTime){
            llTime.setVisibility(View.GONE);
        }else {
            // The clock helper lives in a tag on the item view. A rebound holder reuses the same
            // helper and only gives it a new end time and listener, instead of creating another
            // one.
            CustomDigitalClockUtil digitalClockUtil = (CustomDigitalClockUtil) itemView.getTag(R.string.tag_digital_key);

            if(digitalClockUtil == null){
                digitalClockUtil = new CustomDigitalClockUtil();
                itemView.setTag(R.string.tag_digital_key,digitalClockUtil);
            }
            digitalClockUtil.setEndTime(endTime);
            // The end time is also stored under a separate tag key next to the helper.
            itemView.setTag(R.string.tag_digital_time,endTime);
            digitalClockUtil.setOnCustomClockListener(new CustomDigitalClockUtil.OnCustomClockListener() {
                @Override
                public void timeEnd() {
                    llTime.setVisibility(View.GONE);
                }

                @Override
                public void getTime(Map<String,Long> timeMap) {
                    // Each of the keys "hours", "minutes" and "second" is optional. A missing key
                    // leaves its text view showing the previous value.
                    if(timeMap.containsKey("hours")){
                        tvHour.setText(CustomDigitalClockUtil.timeStrFormat("" + String.valueOf(timeMap.get("hours"))));
                    }
                    if(timeMap.containsKey("minutes")){
                        tvMin.setText(CustomDigitalClockUtil.timeStrFormat("" + String.valueOf(timeMap.get("minutes"))));
                    }

                    if(timeMap.containsKey("second")){
                        tvSecond.setText(CustomDigitalClockUtil.timeStrFormat("" + String.valueOf(timeMap.get("second"))));
                    }
                }
            });

            // Started only after the end time and listener are set, so the first tick already
            // reaches this bind's views.
            digitalClockUtil.onStart();
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    /**
     * Inner adapter for the goods row. It inflates the goods layout for each row and fills it from
     * one ad item.
     */
    public class GoodsAdapter extends BaseRecyclerAdapter<MallAdItemModel> {

        public GoodsAdapter(Activity activity, List<MallAdItemModel> list) {
            super(activity, list, R.layout.item_m_c5_goods);
        }

        @Override
        public void convert(View convertViewHolder, MallAdItemModel model, int position) {
            RoundedImageView ivGoods = XViewUtil.findById(convertViewHolder, R.id.iv1);
            ImageView ivLimit = XViewUtil.findById(convertViewHolder, R.id.ivLabel);
            // The label is shown only at position 0. Every other position sets it back to GONE, so
            // reused rows do not keep the label.
            ivLimit.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

            TextView tvName = XViewUtil.findById(convertViewHolder, R.id.tvTitle);
            TextView tvPrice = XViewUtil.findById(convertViewHolder, R.id.tvText1);
            TextView tvSalePrice = XViewUtil.findById(convertViewHolder, R.id.tvText2);
            // Text comes from desc and the struck-through field from text, and each row gets the
            // shared ad click handling.
            ImageLoaderUtil.getInstance().displayImage(model.getImage().getUrl(), ivGoods);
            tvName.setText(model.getTitle());
            tvPrice.setText(model.getDesc());
            tvSalePrice.setText(model.getText());
            // The strike-through flag is added to the existing paint flags.
            tvSalePrice.setPaintFlags(tvSalePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            setAdItemOnClick(convertViewHolder,model);
        }

    }
}
