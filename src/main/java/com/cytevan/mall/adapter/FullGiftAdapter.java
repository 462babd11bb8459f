/*
 * Shows a promotion's gift levels as one flat RecyclerView list: a header row at position 0, then
 * for each GiftReachLevelModel a title row followed by one row per goods item. notifyData records
 * in itemSteps the flat position of each level's title, and getItemViewType and onBindViewHolder
 * map a flat position back to a level and a goods index by binary search over those positions.
 * Tapping a selectable goods checkbox builds a map of that level's chosen gift ids and hands it to
 * OnChangeGiftListener, while tapping a row opens the goods detail screen. setViewHeadData
 * supplies the header text and the start time that decides the preheat state.
 */
package com.cytevan.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.activity.GoodsDetailActivity;
import com.cytevan.mall.model.GiftReachLevelModel;
import com.cytevan.mall.model.PromotionGoodsItemModel;

import java.util.ArrayList;
import java.util.List;

public class FullGiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * View type ids returned by getItemViewType and compared in onCreateViewHolder; the head type
     * is only returned for position 0.
     */
    private static int VIEW_GIFT_LEVEL_HEAD = 0;
    private static int VIEW_GIFT_LEVEL_ITEM = 1;
    private static int VIEW_HEAD = 2;

    /**
     * Request map shared by every checkbox tap: it is cleared and refilled on each tap and passed
     * as the same object to the listener, so a listener that keeps it will see it change on the
     * next tap.
     */
    ArrayMap<String, String> params = new ArrayMap<>();

    private List<GiftReachLevelModel> data = new ArrayList<>();
    private OnChangeGiftListener onChangeGiftListener;
    private String promotionDesc;
    /**
     * Promotion start in seconds, compared against System.currentTimeMillis()/1000; while it lies
     * in the future, rows and header are shown in the preheat state.
     */
    private long startTime;
    /**
     * Flat position of each level's title row, one entry per level in data order, filled by
     * notifyData and read by the position lookups.
     */
    private ArrayList<Integer> itemSteps = new ArrayList<>();

    public FullGiftAdapter(Context context, List<GiftReachLevelModel> data) {
        this.data = data;
        this.context = context;
    }

    public void setOnChangeGiftListener(OnChangeGiftListener onChangeGiftListener) {
        this.onChangeGiftListener = onChangeGiftListener;
    }

    /**
     * 设置头部数据
     */
    public void setViewHeadData(String promotionDesc, long startTime) {
        this.promotionDesc = promotionDesc;
        this.startTime = startTime;
    }

    /**
     * Must run after data or any level's goods list changes, because getItemCount reads data
     * directly while the type and binding lookups read itemSteps; if the two disagree, lookups
     * resolve to the wrong level or index.
     */
    public void notifyData() {
        //重新组合数据
        itemSteps.clear();
        // Position 0 is the header, so the first title sits at 1, and each level then takes its
        // title plus its goods. Example: levels with 2 and 3 goods give itemSteps [1, 4] and 8
        // rows in total.
        int currentSteps = 1;
        for (GiftReachLevelModel model : data) {
            int groupSize = model.getGoods().size();
            itemSteps.add(currentSteps);
            currentSteps = currentSteps + groupSize + 1;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unknown view type would leave this null, but getItemViewType only returns the three
        // known types.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_HEAD) { //头部
            viewHolder = createGiftHeadViewHolder(parent);
        } else if (viewType == VIEW_GIFT_LEVEL_HEAD) {//满足购买的标题
            viewHolder = createGiftLevelHeadViewHolder(parent);
        } else if (viewType == VIEW_GIFT_LEVEL_ITEM) {//每个具体item
            viewHolder = createGiftItemViewHolder(parent);
        }
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GiftHeadViewHolder) {
            onBindGiftHeadViewHolder(holder);
        } else if (holder instanceof GiftViewHolder) {
            // A goods row is mapped to its level by binary search and then to an index inside that
            // level's goods list; with itemSteps [1, 4], flat position 6 is level 1, goods 1.
            int groupPosition = getGroupPosition(position);
            int childPosition = getChildPosition(position, groupPosition);
            GiftReachLevelModel giftReachLevelModel = data.get(groupPosition);
            onBindGiftItemView(holder, giftReachLevelModel, childPosition);
        } else if (holder instanceof GiftLevelHeadViewHolder) {
            // For a title row the search hits the level's start exactly, so the level title is
            // bound.
            int groupPosition = getGroupPosition(position);
            GiftReachLevelModel giftReachLevelModel = data.get(groupPosition);
            onBindGiftLevelHeadViewHolder(holder, giftReachLevelModel.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        // Starts at 1 for the header and adds one title row plus one row per goods for each level;
        // with empty data only the header is shown.
        int count = 1;
        for (GiftReachLevelModel model : data) {
            count = count + model.getGoods().size() + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // Position 0 is answered before any lookup, so an empty itemSteps is never searched for
        // the header.
        if (position == 0) {
            type = VIEW_HEAD;
        } else if (getChildPosition(position, getGroupPosition(position)) == -1) {
            type = VIEW_GIFT_LEVEL_HEAD;
        } else {
            type = VIEW_GIFT_LEVEL_ITEM;
        }
        return type;
    }

    public GiftViewHolder createGiftItemViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.full_gift_goods_item, parent, false);
        return new GiftViewHolder(itemView);
    }

    public GiftLevelHeadViewHolder createGiftLevelHeadViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.full_gift_level_head, parent, false);
        return new GiftLevelHeadViewHolder(itemView);
    }

    public GiftHeadViewHolder createGiftHeadViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.full_gift_head, parent, false);
        return new GiftHeadViewHolder(itemView);
    }


    public void onBindGiftItemView(RecyclerView.ViewHolder holder, final GiftReachLevelModel giftReachLevelModel, final int position) {
        boolean isPre;
        boolean isEnabled = true;
        final PromotionGoodsItemModel goods = giftReachLevelModel.getGoods().get(position);
        GiftViewHolder giftViewHolder = (GiftViewHolder) holder;
        ImageLoaderUtil.getInstance().displayImage(goods.getGoods_image().getUrl(), giftViewHolder.ivGoods);
        giftViewHolder.tvPrice.setText("￥" + XDecimalUtil.fractionDigits(goods.getPromotion_price()));
        // The strike-through flag is OR-ed into the existing paint flags so that other flags on
        // the recycled view are kept.
        giftViewHolder.tvOriginalPrice.setPaintFlags(giftViewHolder.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        giftViewHolder.tvOriginalPrice.setText("￥" + XDecimalUtil.fractionDigits(goods.getOriginal_price()));
        giftViewHolder.tvName.setText(goods.getGoods_name());
        giftViewHolder.tvSpec.setText(goods.getGoods_spec_name());
        giftViewHolder.tvPremiumCount.setText("x" + goods.getQuantity());
        // The divider is hidden above the first goods of each level.
        giftViewHolder.vLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        // startTime is in seconds, so the current time is divided down to seconds before
        // comparing.
        if (startTime - System.currentTimeMillis() / 1000 > 0) {
            isPre = true;
        } else {

            //活动开始后
            isPre = false;
        }

        // This local flag is false only for a goods with status 1 once the promotion has started;
        // in that case the status icon is hidden and the selection checkbox is shown. Every other
        // case shows the status icon and hides the checkbox. It is separate from
        // goods.isEnabled(), which decides whether the checkbox reacts.
        isEnabled = !(goods.getGoods_status() == 1 && !isPre);

        // Icon choice: the preheat icon when status is 4 or the promotion has not started;
        // otherwise status 2 and status 3 each get their own icon, and any other status clears the
        // image, which also resets a recycled view.
        if (!(goods.getGoods_status() == 4 || isPre)) {

            if (goods.getGoods_status() == 2) {
                giftViewHolder.ivStatus.setImageResource(R.drawable.icon_gift_out);

            } else if (goods.getGoods_status() == 3) {
                giftViewHolder.ivStatus.setImageResource(R.drawable.icon_label_sale_off);

            } else {
                giftViewHolder.ivStatus.setImageResource(0);

            }
        } else {
            giftViewHolder.ivStatus.setImageResource(R.drawable.ic_preheat);
        }
        giftViewHolder.ivStatus.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        giftViewHolder.checkBox.setVisibility(!isEnabled ? View.VISIBLE : View.GONE);
        // Selection is shown through the view's selected state, since checkBox is an ImageView.
        giftViewHolder.checkBox.setSelected(goods.is_selected());
        giftViewHolder.checkBox.setEnabled(goods.isEnabled());
        giftViewHolder.checkBox.setClickable(goods.isEnabled());

        // The row click casts context to Activity, so the adapter must be built with an Activity
        // context.
        giftViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                GoodsDetailActivity.goActivity((Activity) context, goods.getGoods_id());
            }
        });
        if (goods.isEnabled()) {
            // The tap handler is attached only for goods.isEnabled(); otherwise it is cleared
            // below, so a recycled row does not keep a handler bound to other goods.
            giftViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Nothing is sent without a listener, and a logged-out user is sent to login
                    // instead of changing the selection.
                    if (null != onChangeGiftListener) {
                        if (!UserDataUtil.getInstance().getLoginStatus()) {
                            LoginActivity.goActivity((Activity) context);
                            return;
                        }
                        // The map first receives every other selected goods of the same level with
                        // value 1. Example: A selected and B, C not; tapping B sends A=1 and B=1,
                        // while tapping A with another goods selected sends only the remaining
                        // selections.
                        boolean isSelected = goods.is_selected();
                        params.clear();
                        for (PromotionGoodsItemModel item : giftReachLevelModel.getGoods()) {
                            if (!item.getId().equals(goods.getId()) && item.is_selected()) {
                                params.put("gift_reach_id[" + item.getId() + "]", "1");
                            }
                        }

                        if (isSelected) {
                            // When the last selected goods of the level is deselected, the map
                            // would be empty, so a single entry with value 0 is sent instead,
                            // keyed by the first goods of the first level in data.
                            if (params.isEmpty()) {
                                params.put("gift_reach_id[" + data.get(0).getGoods().get(0).getId() + "]", "0");
                            }
                        } else {
                            // Selecting adds the tapped goods with value 1 on top of the level's
                            // existing selections.
                            params.put("gift_reach_id[" + goods.getId() + "]", "1");
                        }

                        onChangeGiftListener.changeSelected(params);
                    }
                }
            });
        } else {
            giftViewHolder.checkBox.setOnClickListener(null);
        }


    }

    public void onBindGiftLevelHeadViewHolder(RecyclerView.ViewHolder holder, String levelTitle) {
        GiftLevelHeadViewHolder levelHeadViewHolder = (GiftLevelHeadViewHolder) holder;
        levelHeadViewHolder.tvDesc.setText(levelTitle);
    }

    public void onBindGiftHeadViewHolder(RecyclerView.ViewHolder holder) {
        GiftHeadViewHolder giftHeadViewHolder = (GiftHeadViewHolder) holder;
        giftHeadViewHolder.tvDesc.setText(promotionDesc);
        // Uses the same seconds-based test as the goods rows, so the header shows the preheat
        // badge only before the start.
        boolean isPre = startTime - System.currentTimeMillis() / 1000 > 0;
        giftHeadViewHolder.ivPre.setVisibility(isPre ? View.VISIBLE : View.GONE);

    }

    /**
     * 根据step获取对应的position
     *
     * @return 二分查找，找不到精确匹配时返回 position 所在分组的下标
     */
    private int getSelectPosition(Integer[] steps, int position) {
        // high starts at steps.length as an exclusive bound, and for any position of 1 or more the
        // loop keeps steps[low] <= position, so the result is the last level starting at or before
        // position. Example: steps [1, 4] and position 6 give mid 1, 6 > 4, low 1, and the loop
        // ends returning 1.
        int low = 0;
        int high = steps.length;
        while (high - low > 1) {
            int mid = (low + high) >> 1;
            if (position > steps[mid]) {
                low = mid;
            } else if (position < steps[mid]) {
                high = mid;
            } else {
                return mid;
            }
        }
        return low;
    }

    /**
     * 根据postion，找到对应的分组Posiotion
     */
    private int getGroupPosition(int position) {
        // The list is copied into an array on every call, so each lookup costs a copy plus the
        // search.
        Integer[] steps = new Integer[itemSteps.size()];
        itemSteps.toArray(steps);
        return getSelectPosition(steps, position);
    }

    /**
     * 根据postion以及groupPosition，找到对应的childPosition
     */
    private int getChildPosition(int position, int groupPosition) {
        Integer groupStartPosition = itemSteps.get(groupPosition);
        // Subtracting the title row gives a 0-based goods index, or -1 on the title row itself.
        return position - groupStartPosition - 1;
    }

    private static class GiftLevelHeadViewHolder extends RecyclerView.ViewHolder {
        TextView tvDesc;

        GiftLevelHeadViewHolder(View itemView) {
            super(itemView);
            tvDesc = (TextView) XViewUtil.findById(itemView, R.id.tv_level_desc);
        }
    }

    private static class GiftHeadViewHolder extends RecyclerView.ViewHolder {
        TextView tvDesc;
        ImageView ivPre;


        GiftHeadViewHolder(View itemView) {
            super(itemView);
            tvDesc = (TextView) XViewUtil.findById(itemView, R.id.tv_desc);
            ivPre = (ImageView) XViewUtil.findById(itemView, R.id.iv_pre);

        }
    }

    private static class GiftViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGoods;
        ImageView ivStatus;
        ImageView checkBox;
        TextView tvName;
        TextView tvSpec;
        TextView tvPremiumCount;
        TextView tvPrice;
        TextView tvOriginalPrice;
        View vLine;

        GiftViewHolder(View itemView) {
            super(itemView);
            ivGoods = (ImageView) XViewUtil.findById(itemView, R.id.iv_cover);
            ivStatus = (ImageView) XViewUtil.findById(itemView, R.id.iv_status);
            tvPremiumCount = (TextView) XViewUtil.findById(itemView, R.id.tv_premium_count);
            tvName = (TextView) XViewUtil.findById(itemView, R.id.tv_goods_title);
            tvSpec = (TextView) XViewUtil.findById(itemView, R.id.tv_spec);
            tvPrice = (TextView) XViewUtil.findById(itemView, R.id.tv_sale_price);
            checkBox = (ImageView) XViewUtil.findById(itemView, R.id.cb_select);
            vLine = XViewUtil.findById(itemView, R.id.v_line);
            tvOriginalPrice = (TextView) XViewUtil.findById(itemView, R.id.tv_original_price);

        }
    }

    /**
     * Receives the map built on a checkbox tap; keys have the form gift_reach_id[id], and values
     * are 1 for selected or 0 for the single entry sent when a level's selection becomes empty.
     */
    public interface OnChangeGiftListener {

        void changeSelected(ArrayMap<String, String> params);
    }
}
