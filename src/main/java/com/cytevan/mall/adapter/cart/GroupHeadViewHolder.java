/*
 * Renders the header row of a cart group: the group checkbox, the title with its tag image and
 * arrow, a status label and an optional countdown. In edit mode the checkbox flips local edit
 * flags on the group and each of its items, then asks the listener to refresh. Otherwise it builds
 * a map of request keys to "1" or "0" from the promotion type and hands it to changeSelected.
 * Countdown clocks are kept as a tag on the row view, so a recycled row reuses its clock. They are
 * also listed in countDownClocks so onDestroy can stop every one still attached.
 */
package com.cytevan.mall.adapter.cart;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.content.enums.CartItemType;
import com.cytevan.core.business_center.content.enums.PromotionType;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.CartGroupModel;
import com.cytevan.core.business_center.models.mall.CartItemModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.CustomDigitalClockUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GroupHeadViewHolder extends CartViewHolder {

    /**
     * View type 0 keeps the header apart from item rows such as normal goods, which use 103.
     */
    private static final int VIEW_TYPE_GROUP_HEAD = 0;
    /**
     * Holds each clock attached to a row; a clock is added when a row first needs a countdown and
     * removed when a row rebinds without one.
     */
    private final List<CustomDigitalClockUtil> countDownClocks = new ArrayList<>();
    /**
     * Shared by every row this holder binds and cleared at the start of each click, so one request
     * carries only the keys for the group just tapped.
     */
    ArrayMap<String, String> selectParams = new ArrayMap<>();

    public GroupHeadViewHolder(OnCartViewActionListener onCartViewActionListener) {
        this.onCartViewActionListener = onCartViewActionListener;
    }

    @Override
    protected int getViewType() {
        return VIEW_TYPE_GROUP_HEAD;
    }

    @Override
    boolean matchesItemType(CartGroupModel model, int position) {
        // Position -1 stands for the group header rather than an index into the group's cart
        // items.
        return position == -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_group_head, parent, false));
    }

    @Override
    public void onBindExtraGroupViewHolder(RecyclerView.ViewHolder holder, CartGroupModel groupModel, CartGroupModel extraGroupModel) {

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final CartGroupModel group, int position, final boolean isEditMode) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        final int group_status = group.getGroup_status();
        final PromotionType promotionType = PromotionType.getPromotionType(group.getPromotion_type());
        final String promotionTypeTxt = PromotionType.getPromotionTypeTxt(group.getPromotion_type());
        String title = group.getTitle();
        // The checkbox shows the local edit flag in edit mode and the stored selection flag
        // otherwise.
        viewHolder.cbGroupSelect.setChecked(isEditMode ? group.isEditCheck() : group.is_selected());

        //编辑状态或者group_status为0时可以选择
        final boolean enabled = isEditMode || group.getGroup_status() == 0;
        viewHolder.cbGroupSelect.setEnabled(enabled);
        viewHolder.cbGroupSelect.setClickable(enabled);
        viewHolder.cbGroupSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (isEditMode) {
                    // Copying the new group flag onto every item makes the whole group checked or
                    // unchecked at once, and the refresh redraws the item rows to match.
                    boolean edit_check = !group.isEditCheck();
                    group.setEditCheck(edit_check);
                    for (CartItemModel model : group.getCart_items()) {
                        model.setEditCheck(edit_check);
                    }
                    if (onCartViewActionListener != null) {
                        onCartViewActionListener.editModeNotifyDataSetChanged();
                    }
                } else {
                    selectParams.clear();
                    // The group's selection flag is not changed here; only the request parameters
                    // go to the listener.
                    boolean is_select = !group.is_selected();
                    //组合
                    if (promotionType == PromotionType.combine) {
                        // Combine groups send one key for the whole group, e.g. group id 7 being
                        // selected gives combine_select[7]=1.
                        selectParams.put(String.format("combine_select[%s]", group.getGroup_id()), is_select ? "1" : "0");
                    } else {
                        // Other groups send one key per item. Premium groups send
                        // premium_condition_select for every item except premium_optional ones,
                        // and groups with no promotion send item_select only for normal items. Any
                        // other promotion type adds nothing, so the listener gets an empty map.
                        for (CartItemModel model : group.getCart_items()) {
                            CartItemType cartItemType = model.getCartItemType();
                            String item_id = model.getGoods_item().getItem_id();
                            if (cartItemType != CartItemType.premium_optional) {
                                if (promotionType == PromotionType.premium) {
                                    selectParams.put(String.format("premium_condition_select[%s]", item_id), is_select ? "1" : "0");
                                }
                            }
                            if (cartItemType == CartItemType.normal) {
                                if (promotionType == PromotionType.none) {
                                    selectParams.put(String.format("item_select[%s]", item_id), is_select ? "1" : "0");
                                }
                            }
                        }
                    }
                    onCartViewActionListener.changeSelected(selectParams);
                }
            }
        });

        // The title only opens a route outside edit mode and when a route is set; otherwise the
        // click listener is removed so a recycled row cannot keep an old route.
        if (!XTextUtil.isEmpty(group.getApp_route()) && !isEditMode) {
            viewHolder.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    String app_route = group.getApp_route();
                    // Logs a page hit and an event with the route and promotion text before
                    // navigating; the row's context is cast to Activity for the route call.
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("购物车")
                            .action("点击title")
                            .actionParam("app_route", app_route)
                            .actionParam("title", group.getTitle())
                            .actionParam("promotion_type", promotionTypeTxt)
                            .isOutpoint("1")
                            .build());
                    EventStatisticsUtil.onEvent("clickSalespromotionOnCartPage", "approute", app_route, "promotion_type", promotionTypeTxt);
                    RouteProxy.goActivity((Activity) holder.itemView.getContext(), group.getApp_route());
                }
            });
        } else {
            viewHolder.titleView.setOnClickListener(null);
        }

        // 活动商品状态 0、正常
        //1商品预热中 2商品活动结束已失效
        boolean preheat = false;//预热状态
        // This branch is checked first, so it also applies in edit mode. The checkbox is never
        // visible here: during preheat (status 1) it is INVISIBLE and keeps its space, otherwise
        // GONE, and the preheat label shows only during preheat.
        if (promotionType == PromotionType.gift_reach_for_all) {
            preheat = group_status == 1;
            viewHolder.cbGroupSelect.setVisibility(preheat ? View.INVISIBLE : View.GONE);
            viewHolder.ivLabel.setImageResource(R.drawable.ic_preheat);
            viewHolder.ivLabel.setVisibility(preheat ? View.VISIBLE : View.GONE);
        } else if (group_status == 1 && !isEditMode) {
            viewHolder.ivLabel.setVisibility(View.VISIBLE);
            viewHolder.cbGroupSelect.setVisibility(View.INVISIBLE);
            viewHolder.ivLabel.setImageResource(R.drawable.ic_preheat);
        } else if (group_status == 2 && !isEditMode) {
            viewHolder.ivLabel.setImageResource(R.drawable.ic_cart_item_invalid);
            viewHolder.ivLabel.setVisibility(View.VISIBLE);
            viewHolder.cbGroupSelect.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ivLabel.setVisibility(View.GONE);
            viewHolder.cbGroupSelect.setVisibility(View.VISIBLE);
        }

        // Only expired groups disable the title text, in either mode.
        boolean gray = group_status == 2;
        viewHolder.tvTitle.setEnabled(!gray);

        //设置tag
        if (!XTextUtil.isEmpty(group.getTag_image())) {
            ImageLoaderUtil.getInstance().displayImage(group.getTag_image(), viewHolder.ivTag);
            viewHolder.ivTag.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivTag.setImageDrawable(null);
            viewHolder.ivTag.setVisibility(View.GONE);
        }

        //设置标题文字
        if (!XTextUtil.isEmpty(title) && !title.equals("即将开售")) {
            viewHolder.titleView.setVisibility(View.VISIBLE);
            //满赠活动已赠完时替换标题文字：
            if (promotionType == PromotionType.gift_reach_for_all && title.contains("已赠完：")) {
                title = title.replaceAll("已赠完：", XResourcesUtil.getString(R.string.full_gift_out));
                viewHolder.tvTitle.setText(Html.fromHtml(title));
                XLogUtil.log().d("test_title" + title);
            } else if (title.contains("[已赠完]")) {
                //非满赠已赠完显示标题前加标识(图片标识)：
                title = title.replace("[已赠完]", "");
                viewHolder.ivTag.setImageDrawable(XResourcesUtil.getDrawable(R.drawable.ic_gift_out));
                viewHolder.ivTag.setVisibility(View.VISIBLE);
                viewHolder.tvTitle.setText(title);
            } else {
                viewHolder.tvTitle.setText(title);
            }
        } else {
            // Hiding the title also clears the tag, overriding a tag image set a few lines
            // earlier.
            viewHolder.titleView.setVisibility(View.GONE);
            viewHolder.ivTag.setImageDrawable(null);
            viewHolder.ivTag.setVisibility(View.GONE);
        }

        //是否显示箭头

        if ((title != null && title.contains("闪购")) ||
                XTextUtil.isEmpty(group.getApp_route()) ||
                isEditMode) {
            viewHolder.ivArrow.setVisibility(View.GONE);
        } else {
            viewHolder.ivArrow.setVisibility(View.VISIBLE);
        }

        //倒计时
        long seconds = group.getCount_down_time() - (System.currentTimeMillis() / 1000);
        boolean isShowCountDown = seconds > 0;
        if (isShowCountDown) {
            viewHolder.tvCountDown.setVisibility(View.VISIBLE);
            // Looking up the clock on the row view lets a rebound, recycled row reuse its clock
            // instead of adding another to the list.
            CustomDigitalClockUtil countDownClock = (CustomDigitalClockUtil) viewHolder.itemView.getTag(R.string.tag_digital_key);
            if (countDownClock == null) {
                countDownClock = new CustomDigitalClockUtil();
                countDownClocks.add(countDownClock);
                viewHolder.itemView.setTag(R.string.tag_digital_key, countDownClock);
            }
            countDownClock.setEndTime(group.getCount_down_time());
            // The listener is replaced on each bind, so ticks always write to the row bound most
            // recently.
            countDownClock.setOnCustomClockListener(new CustomDigitalClockUtil.OnCustomClockListener() {
                @Override
                public void timeEnd() {
                    if (onCartViewActionListener != null) {
                        onCartViewActionListener.onCountDownEnd();
                    }
                }

                @Override
                public void getTime(Map<String, Long> timeMap) {
                    StringBuilder stringBuilder = new StringBuilder();
                    // The map must hold the day, hours, minutes and second keys, or unboxing
                    // throws. The day part appears only when it is non-zero. hours counts whole
                    // hours including days, so day*24 is taken away; e.g. day 1 and hours 26 put 2
                    // in the hour field.
                    if (timeMap.get("day") != 0) {
                        stringBuilder.append(
                                CustomDigitalClockUtil.timeStrFormat("" + String.valueOf(timeMap.get("day"))))
                                .append("天 ");
                    }
                    stringBuilder
                            .append(
                                    CustomDigitalClockUtil.timeStrFormat("" + (timeMap.get("hours") - timeMap.get("day") * 24)))
                            .append(":")
                            .append(CustomDigitalClockUtil.timeStrFormat("" + String.valueOf(timeMap.get("minutes"))))
                            .append(":")
                            .append(CustomDigitalClockUtil.timeStrFormat("" + String.valueOf(timeMap.get("second"))));
                    viewHolder.tvCountDown.setText(stringBuilder.toString());
                }
            });
            // The clock is started again on every bind with the group's end time.
            countDownClock.onStart();
        } else {
            viewHolder.tvCountDown.setVisibility(View.GONE);
            // Without a countdown, any clock left on a recycled row is destroyed and detached from
            // both the tag and the list, so it stops ticking into this row.
            CustomDigitalClockUtil oldClock = (CustomDigitalClockUtil) viewHolder.itemView.getTag(R.string.tag_digital_key);
            if (oldClock != null) {
                oldClock.onDestroy();
                countDownClocks.remove(oldClock);
                viewHolder.itemView.setTag(R.string.tag_digital_key, null);
            }
        }
    }


    /**
     * Caches the header's child views, looked up once when the row is inflated.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout titleView;
        private CheckBox cbGroupSelect;
        private ImageView ivTag;
        private TextView tvTitle;
        private TextView tvCountDown;
        private ImageView ivArrow;
        private ImageView ivLabel;

        ViewHolder(View view) {
            super(view);
            titleView = ButterKnife.findById(view, R.id.cl_group_title);
            cbGroupSelect = ButterKnife.findById(view, R.id.cb_group_chose);
            ivTag = ButterKnife.findById(view, R.id.iv_group_tag);
            tvTitle = ButterKnife.findById(view, R.id.tv_group_title);
            tvCountDown = ButterKnife.findById(view, R.id.tv_countdown);
            ivArrow = ButterKnife.findById(view, R.id.iv_group_arrow);
            ivLabel = (ImageView) XViewUtil.findById(view, R.id.iv_label);
        }
    }

    @Override
    protected void onDestroy() {
        // Every clock created by this holder is kept in the list.
        for (CustomDigitalClockUtil clock : countDownClocks) {
            // Stops each clock still attached; the list is then emptied so a later call stops
            // nothing twice.
            clock.onDestroy();
        }
        countDownClocks.clear();
    }
}
