/*
 * Shows a daily promotion list in which a row whose group type is 9999 becomes a footer with rule
 * text, and every other row becomes a product card. Holders whose group needs a countdown are
 * registered in promotionViewHolders while they are bound. Each notifyData call makes every
 * registered holder recompute its remaining time from the timestamp stored as a tag on its time
 * view. When a running countdown reaches zero, the holder resets that tag and calls
 * CountDownListener once so the host can reload. cleanCountDownHolder empties the registry until
 * later binds register holders again.
 */
package com.cytevan.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.mall.R;
import com.cytevan.mall.activity.GoodsDetailActivity;
import com.cytevan.mall.model.DailyPromotionInGroupBean;
import com.cytevan.mall.model.DailyPromotionModel;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DailyPromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference: getItemCount, getItemViewType and onBindViewHolder all read this list
     * directly.
     */
    private List<DailyPromotionModel> data;
    private Context context;
    /**
     * May be null; updateTime checks it before calling.
     */
    private CountDownListener countDownListener;

    public void setCountDownListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    /**
     * Holders that currently show a countdown. Every method that reads or changes this list
     * synchronizes on the list itself.
     */
    private List<PromotionViewHolder> promotionViewHolders = new ArrayList<>();

    /**
     * After this call notifyData has nothing to tick until onBindViewHolder registers holders
     * again.
     */
    public void cleanCountDownHolder() {
        XLogUtil.log().d("adapter_notifyData_countdown");
        synchronized (promotionViewHolders) {
            if (!promotionViewHolders.isEmpty())
                promotionViewHolders.clear();
        }
    }

    /**
     * Each updateTime derives the remaining time from the stored timestamp and the current clock.
     * Calling this more or less often only changes how often the text refreshes; the countdown
     * itself does not drift.
     */
    public void notifyData() {
        synchronized (promotionViewHolders) {
            if (!promotionViewHolders.isEmpty()) {
                XLogUtil.log().d("adapter_notifyData_countdown");
                for (PromotionViewHolder item : promotionViewHolders) {
                    item.updateTime();
                }
            }
        }
    }

    public DailyPromotionAdapter(Context context, List<DailyPromotionModel> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 9999 is the footer marker returned by getItemViewType; type 0 and any other value
        // inflate the product card.
        switch (viewType) {
            case 9999:
                return new FootViewHolder(LayoutInflater.from(context).inflate(R.layout.daily_promotion_rule_item, parent, false));
            default:
                return new PromotionViewHolder(LayoutInflater.from(context).inflate(R.layout.daily_promotion_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PromotionViewHolder) {
            // Registration runs against the new model's group bean. A recycled holder that counted
            // down for its old row is therefore dropped if the new row needs no countdown.
            DailyPromotionModel model = data.get(position);
            handelViewHolder((PromotionViewHolder) holder, model.getGroupBean());
            ((PromotionViewHolder) holder).onBindView(holder.itemView, model, position);
        } else if (holder instanceof FootViewHolder) {
            // Rule text comes from the online config key "daily_promotion_rule", with the bundled
            // string resource as the default.
            String rule = OnlineConfigUtil.getParams(context, "daily_promotion_rule"
                    , XResourcesUtil.getString(R.string.daily_promotion_rule));
            ((FootViewHolder) holder).tvRule.setText(
                    rule
            );
        }
    }

    /**
     * Keeps the list free of duplicates. A holder is added only when it is absent and its group
     * shows a countdown, and removed only when it is present and its group does not.
     */
    private void handelViewHolder(PromotionViewHolder viewHolder, DailyPromotionInGroupBean bean) {
        synchronized (promotionViewHolders) {
            if (promotionViewHolders.contains(viewHolder)) {
                if (!bean.showCountDown()) {
                    promotionViewHolders.remove(viewHolder);
                }
            } else {
                //不在列表中且需要倒计时,则添加
                if (bean.showCountDown()) {
                    promotionViewHolders.add(viewHolder);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only group type 9999 maps to the footer view type; types such as 1 and 2 both map to 0.
        return data.get(position).getGroupBean().type == 9999 ? 9999 : 0;
    }

    public class FootViewHolder extends RecyclerView.ViewHolder {

        TextView tvRule;

        public FootViewHolder(View itemView) {
            super(itemView);
            tvRule = (TextView) XViewUtil.findById(itemView, R.id.tv_rule);

        }


    }

    /**
     * Product card; the same instance is rebound to different models as the list scrolls.
     */
    public class PromotionViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<DailyPromotionModel> {

        RoundedImageView ivGoods;
        TextView tvName;
        TextView tvLabel;
        TextView tvPromotionPrice;
        TextView tvMallPrice;
        TextView tvDiscount;
        TextView tvSavePrice;
        ImageView ivLeft;
        ImageView ivRight;
        ConstraintLayout clTime;
        TextView tvGroup;
        TextView tvLeftTip;
        TextView tvRightTip;
        TextView tvCountDown;
        TextView tvGroupTimeStatus;
        ImageView ivSaleOut;
        TextView tvLimitCount;

        public PromotionViewHolder(View itemView) {
            super(itemView);
            ivGoods = (RoundedImageView) XViewUtil.findById(itemView, R.id.iv_goods);
            tvName = (TextView) XViewUtil.findById(itemView, R.id.tv_name);
            tvLabel = (TextView) XViewUtil.findById(itemView, R.id.tv_label3);
            tvPromotionPrice = (TextView) XViewUtil.findById(itemView, R.id.tv_promotion_price);
            tvMallPrice = (TextView) XViewUtil.findById(itemView, R.id.tv_mall_price);
            tvDiscount = (TextView) XViewUtil.findById(itemView, R.id.tv_discount);
            tvSavePrice = (TextView) XViewUtil.findById(itemView, R.id.tv_save_price);
            ivLeft = (ImageView) XViewUtil.findById(itemView, R.id.iv_left);
            ivRight = (ImageView) XViewUtil.findById(itemView, R.id.iv_right);
            clTime = (ConstraintLayout) XViewUtil.findById(itemView, R.id.cl_time);
            tvGroup = (TextView) XViewUtil.findById(itemView, R.id.tv_time_tip);
            tvLeftTip = (TextView) XViewUtil.findById(itemView, R.id.tv_left_tip);
            tvRightTip = (TextView) XViewUtil.findById(itemView, R.id.tv_tip);
            tvCountDown = (TextView) XViewUtil.findById(itemView, R.id.tv_time);
            tvGroupTimeStatus = (TextView) XViewUtil.findById(itemView, R.id.tv_status);
            ivSaleOut = (ImageView) XViewUtil.findById(itemView, R.id.iv_sale_out);
            tvLimitCount = (TextView) XViewUtil.findById(itemView, R.id.tv_limit_count);
        }

        @Override
        public void onBindView(View itemView, final DailyPromotionModel model, final int position) {
            // The listener captures this bind's model and position. An empty goods id makes the
            // tap do nothing beyond the VdsAgent call.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    String goods_id = model.getGoods().getGoods_id();
                    if (!XTextUtil.isEmpty(goods_id)) {
                        // The page hit is recorded before navigation. The cast requires the
                        // adapter to be constructed with an Activity context.
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("天天囤").action("点击商品").actionParam("position", position + "").actionParam("goods_id", goods_id).build());
                        GoodsDetailActivity.goActivity((Activity) context, goods_id);
                    }
                }
            });
            DailyPromotionInGroupBean groupBean = model.getGroupBean();
            // The time header appears only on the first item of its group.
            clTime.setVisibility(groupBean.isInGroupFirst ? View.VISIBLE : View.GONE);
            // updateTime reads this tag back as seconds since the epoch, because it multiplies the
            // value by 1000 before comparing it with System.currentTimeMillis.
            tvCountDown.setTag(R.id.count_down, model.getGroupBean().getTime());
            tvGroupTimeStatus.setText(model.getGroupBean().getTimeStatus());
            tvGroup.setText(groupBean.groupTitle);
            tvName.setText(model.getGoods().getPreview().getName());
            ImageLoaderUtil.getInstance().displayImage(model.getGoods().getPreview().getCover(), ivGoods);
            tvPromotionPrice.setText(XDecimalUtil.fractionDigits(model.getGoods().getPreview().getSale_price()));
            tvMallPrice.setText("日常价￥" + XDecimalUtil.fractionDigits(model.getGoods().getPreview().getMall_price()));
            // The strike-through is ORed into the existing flags so other paint flags survive
            // rebinding.
            tvMallPrice.setPaintFlags(tvMallPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvDiscount.setText(model.getDiscount() + "折");
            tvSavePrice.setText("省" + model.getSave_price() + "元");
            // Zero stock drives the sold-out state: disabled side images, the sold-out tip, the
            // hidden limit label and the visible sold-out image.
            boolean isEmpty = model.getGoods().getPreview().getStock() == 0;
            ivLeft.setEnabled(!isEmpty);
            // The side images are selected only for group type 1; for other types they are
            // unselected but still enabled when stock remains.
            ivLeft.setSelected(groupBean.type == 1);
            ivRight.setEnabled(!isEmpty);
            ivRight.setSelected(groupBean.type == 1);
            tvLabel.setText(model.getLabelBySoldCount());
            // For group type 2 the left tip shows the start time from getTimeString. For other
            // types the tips reflect sales: sold out, no sales yet, or the number sold.
            if (groupBean.type == 2) {
                tvLeftTip.setText(getTimeString(groupBean.getTime()));
                tvRightTip.setText("提前加购");
            } else {
                if (isEmpty) {
                    tvLeftTip.setText(model.getSale_count() + "件全部已抢光");
                    tvRightTip.setText("  ");
                } else if (model.getSale_count() == 0) {
                    tvLeftTip.setText("热卖中");
                    tvRightTip.setText("马上抢！");
                } else {
                    tvLeftTip.setText(model.getSale_count() + "件已售");
                    tvRightTip.setText("马上抢！");
                }
            }
            // The limit label is shown only when stock remains and the limit is non-zero. The text
            // is set either way, so a hidden label still holds the current value.
            boolean hasLimit = !isEmpty && model.getBuy_count_limit() != 0;
            tvLimitCount.setVisibility(hasLimit ? View.VISIBLE : View.GONE);
            tvLimitCount.setText("限购" + model.getBuy_count_limit() + "件");
            ivSaleOut.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getViewType() {
            return 0;
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {

        }

        public void updateTime() {
            // Looks the view up again by R.id.tv_time, the same id that tvCountDown was bound to.
            // A missing tag counts as 0, which leads straight to the hidden branch.
            TextView tvCount = (TextView) XViewUtil.findById(itemView, R.id.tv_time);
            long time = tvCount.getTag(R.id.count_down) != null ? (long) tvCount.getTag(R.id.count_down) : 0;
            // Remaining whole seconds, truncated by integer division. Example: tag 1000 and clock
            // 990500 ms gives (1000000 - 990500) / 1000 = 9.
            long timeMillis = (time * 1000 - System.currentTimeMillis()) / 1000;
            if (timeMillis > 0) {
                // Hours include whole days times 24, so the count is never split into days.
                // Example: 90061 s gives 1*24 + 3661/3600 = 25 h, 61/60 = 1 min and 1 s.
                long hour = timeMillis / (24 * 3600) * 24 + timeMillis % (24 * 3600) / 3600;
                long minute = timeMillis % (24 * 3600) % 3600 / 60;
                long second = timeMillis % (24 * 3600) % 3600 % 60;
                tvCount.setText(XResourcesUtil.getString(R.string.format_count_down_time, hour, minute, second));
                tvCount.setVisibility(View.VISIBLE);
            } else {
                // Resetting the tag to 0 makes the listener fire only once per expired countdown;
                // later ticks see time == 0 and just keep the view hidden.
                if (time != 0) {
                    tvCount.setTag(R.id.count_down, 0L);
                    if (countDownListener != null)
                        countDownListener.onRefresh();
                }
                tvCount.setVisibility(View.GONE);
            }
        }

    }

    /**
     * time is in seconds and is converted to milliseconds only for the Calendar comparison.
     * Tomorrow is checked first, then yesterday, then today; any other day falls back to a month,
     * day and hour label.
     */
    private String getTimeString(long time) {
        Calendar nowCalendar = Calendar.getInstance();
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.setTimeInMillis(time * 1000);

        if (XTimeUtil.isTomorrowDay(nowCalendar, tempCalendar)) {
            return "明天" + XTimeUtil.getStringFromTime(time, "HH点") + "开抢";
        } else if (XTimeUtil.isYesterDay(nowCalendar, tempCalendar)) {
            return "昨天" + XTimeUtil.getStringFromTime(time, "HH点") + "开抢";
        } else if (XTimeUtil.isSameDay(nowCalendar, tempCalendar)) {
            return "今天" + XTimeUtil.getStringFromTime(time, "HH点") + "开抢";
        } else {
            return XTimeUtil.getStringFromTime(time, "MM月dd日 HH") + "点开抢";
        }
    }

    /**
     * Called from updateTime on the first tick after a registered countdown runs out.
     */
    public interface CountDownListener {
        void onRefresh();
    }
}
