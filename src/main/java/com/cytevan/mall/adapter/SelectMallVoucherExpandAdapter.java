/*
 * Shows checkout vouchers as an expandable list: each group model becomes a header row, and each
 * class inside a group becomes one child row that holds a vertical container of VoucherItem cards,
 * rebuilt on every getChildView call. Groups flagged as shipment coupons use a simpler child
 * layout with no headers or divider. Other groups add a class header, a tips header before the
 * first unavailable voucher, and a divider after the group's last class. Tapping an available card
 * keeps at most one card per container checked, writes the choice into the class model's
 * select_code and the group's is_selected, then notifies OnVoucherItemCheckedChangeListener. A
 * card's bottom-tip area can route to OnToAddOnGoodsClickListener with the voucher type and id.
 */
package com.cytevan.mall.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.models.mall.MallVoucherClassGroupModel;
import com.cytevan.core.business_center.models.mall.MallVoucherClassModel;
import com.cytevan.core.business_center.models.mall.MallVoucherModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.TimeUtil;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

/**
 * 文件描述： 选择商城优惠券列表adapter
 *
 */

public class SelectMallVoucherExpandAdapter extends BaseExpandableListAdapter {
    private Context  context;
    private List<MallVoucherClassGroupModel> groupModelList;

    /**
     * Group name that, when matched exactly, makes the class headers built in getCouponChildView
     * for that group hide the class name.
     */
    private static final String VOUCHER_TAG = "全场券";

    /**
     * Fired after any card click changes the selection; it may be null and is checked before each
     * call.
     */
    private OnVoucherItemCheckedChangeListener onVoucherItemCheckedChangeListener;
    /**
     * VoucherItem cards read this field at click time, so setting it after cards are built still
     * affects those cards.
     */
    private OnToAddOnGoodsClickListener onToAddOnGoodsClickListener;


    /**
     * Called with the voucher type as a decimal string (type 1 gives "1") and the voucher's
     * mall_voucher_id.
     */
    public interface OnToAddOnGoodsClickListener{
        void onToAddOnGoodsClickListener(String couponType, String couponId);
    }

    /**
     * Carries no arguments; the new selection is only visible through the model objects this
     * adapter has just mutated.
     */
    public interface OnVoucherItemCheckedChangeListener{
        void onVoucherItemCheckedChange();
    }

    /**
     * The list is held by reference, so the adapter reads and writes the caller's models directly
     * and sees list changes on the next refresh.
     */
    public SelectMallVoucherExpandAdapter(Context context, List<MallVoucherClassGroupModel> groupModelList){
        this.context = context;
        this.groupModelList = groupModelList;
    }

    @Override
    public int getGroupCount() {
        return groupModelList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty group list returns 0 before any get call; otherwise each class in the group is
        // one child row.
        return groupModelList.isEmpty() ? 0 : groupModelList.get(groupPosition).getClasses().size();
    }

    @Override
    public MallVoucherClassGroupModel getGroup(int groupPosition) {
        return groupModelList.get(groupPosition);
    }

    @Override
    public MallVoucherClassModel getChild(int groupPosition, int childPosition) {
        return groupModelList.get(groupPosition).getClasses().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled group view is reused as is; every branch below sets all three visibilities,
        // so no state carries over from the group the view last showed.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.select_mall_voucher_group,parent,false);
        }

        TextView tvTitle = ViewHolder.get(convertView,R.id.tv_select_mall_voucher_group_name);
        tvTitle.setText(getGroup(groupPosition).getName());
        View vSelectMallVoucherGroup = ViewHolder.get(convertView,R.id.v_select_mall_voucher_group);
        ImageView ivVoucherGroup = ViewHolder.get(convertView,R.id.iv_select_mall_voucher_group);
        ImageView ivIndicator = ViewHolder.get(convertView, R.id.iv_select_mall_voucher_group_indicator);
        // Shipment coupon groups hide the divider, indicator and group image whether expanded or
        // not.
        if (groupModelList.get(groupPosition).isShipmentCoupon()) {
            vSelectMallVoucherGroup.setVisibility(View.GONE);
            ivIndicator.setVisibility(View.GONE);
            ivVoucherGroup.setVisibility(View.GONE);
        } else if (isExpanded) {
            vSelectMallVoucherGroup.setVisibility(View.VISIBLE);
            ivIndicator.setVisibility(View.VISIBLE);
            ivIndicator.setImageResource(R.drawable.ico_indicator_expend);
            ivVoucherGroup.setVisibility(View.VISIBLE);
        } else {
            // Only a collapsed last group drops its divider; with 3 groups, only position 2 hides
            // it.
            vSelectMallVoucherGroup.setVisibility(groupPosition == getGroupCount() - 1 ? View.GONE : View.VISIBLE);
            ivIndicator.setVisibility(View.VISIBLE);
            ivIndicator.setImageResource(R.drawable.ico_indicator_close);
            // INVISIBLE rather than GONE keeps the image's space in the layout while collapsed.
            ivVoucherGroup.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return groupModelList.get(groupPosition).isShipmentCoupon() ? getShipmentCouponChildView(groupPosition, childPosition, isLastChild, convertView, parent) : getCouponChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    /**
     * 运费券的子view
     */
    private View getShipmentCouponChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A new container is inflated every time, so nothing from convertView carries over;
        // removeAllViews leaves the container empty before cards are added.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_select_mall_voucher_shipment_coupon_child_container,parent,false);
        LinearLayout llContainer = convertView.findViewById(R.id.ll_container);
        llContainer.removeAllViews();
        final MallVoucherClassModel classModel = getChild(groupPosition,childPosition);
        final List<MallVoucherModel> voucherInfos = classModel.getVouchers();
        if (!XUtil.isEmpty(voucherInfos)){
            for (int i = 0; i < voucherInfos.size(); i++) {
                final MallVoucherModel voucherInfo = voucherInfos.get(i);
                final VoucherItem voucherItem = new VoucherItem(context,voucherInfo);
                // Checked when the voucher's code equals the class's select_code; unlike the
                // coupon path there is no non-empty check on the code here.
                voucherItem.setChecked(voucherInfo.getCode().equals(classModel.getSelect_code()));
                // Only available vouchers get a click listener, so unavailable cards do nothing on
                // tap.
                if (voucherInfo.isAvailed()){
                    voucherItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventStatisticsUtil.onUMEvent("clickVoucherItemOnOrderPreviewPage");
                            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("选择优惠券").action("点击优惠券")
                                                                .actionParam("name",voucherInfo.getName()).isOutpoint("0").build());
                            // Toggling first lets a second tap on the checked card uncheck it; the
                            // loop then unchecks every other VoucherItem in this container,
                            // leaving at most one checked.
                            voucherItem.toggle();
                            for (int j = 0; j < llContainer.getChildCount(); j++) {
                                if (llContainer.getChildAt(j) != voucherItem){
                                    if (llContainer.getChildAt(j) instanceof VoucherItem){
                                        ((VoucherItem)llContainer.getChildAt(j)).setChecked(false);
                                    }
                                }
                            }
                            // The model is the lasting record of the choice: cards are rebuilt on
                            // the next getChildView, which rereads select_code to restore the
                            // checked state.
                            classModel.setSelect_code(voucherItem.isChecked() ? voucherInfo.getCode() : "");
                            // is_selected is only ever set to true here; unchecking a card leaves
                            // the group flag unchanged.
                            if (voucherItem.isChecked()) groupModelList.get(groupPosition).setIs_selected(true);
                            if (null != onVoucherItemCheckedChangeListener) onVoucherItemCheckedChangeListener.onVoucherItemCheckedChange();
                        }
                    });
                }
                llContainer.addView(voucherItem);
            }
        }
        return convertView;
    }

    /**
     * Builds one class's card list for a normal coupon group. With vouchers [available, available,
     * unavailable, unavailable], the loop adds four cards and records index 2. The tips header is
     * then inserted at 2 and a class header at 0, giving header, card, card, tips header, card,
     * card, plus a divider if this is the group's last class.
     */
    private View getCouponChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(context).inflate(R.layout.item_select_mall_voucher_child_container,parent,false);
        LinearLayout llContainer = convertView.findViewById(R.id.ll_container);
        llContainer.removeAllViews();
        final MallVoucherClassModel classModel = getChild(groupPosition,childPosition);
        final List<MallVoucherModel> voucherInfos = classModel.getVouchers();

        if (!XUtil.isEmpty(voucherInfos)){
            // Only the first unavailable voucher sets the index; later ones do not move it, and -1
            // means every voucher is available.
            boolean isNeedAddInvalidVoucherTipsLabel = false;
            int firstInvalidVouchersIndex = -1;
            for (int i = 0; i < voucherInfos.size(); i++) {
                MallVoucherModel voucherInfo = voucherInfos.get(i);
                if (!voucherInfo.isAvailed() && !isNeedAddInvalidVoucherTipsLabel){
                    isNeedAddInvalidVoucherTipsLabel = true;
                    firstInvalidVouchersIndex = i;
                }

                final VoucherItem voucherItem = new VoucherItem(context,voucherInfo);
                // The non-empty check stops a voucher with an empty code from matching the "" that
                // a deselect stores in select_code.
                voucherItem.setChecked(voucherInfo.getCode().equals(classModel.getSelect_code()) && XTextUtil.isNotEmpty(voucherInfo.getCode()));
                if (voucherInfo.isAvailed()){
                    final MallVoucherModel finalVoucherInfo = voucherInfo;
                    voucherItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventStatisticsUtil.onUMEvent("clickVoucherItemOnOrderPreviewPage");
                            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("选择优惠券").action("点击优惠券")
                                                                .actionParam("name", finalVoucherInfo.getName())
                                                                .actionParam("voucher_id", finalVoucherInfo.getMall_voucher_id()).isOutpoint("0").build());
                            voucherItem.toggle();
                            for (int j = 0; j < llContainer.getChildCount(); j++) {
                                if (llContainer.getChildAt(j) != voucherItem){
                                    if (llContainer.getChildAt(j) instanceof VoucherItem){
                                        ((VoucherItem)llContainer.getChildAt(j)).setChecked(false);
                                    }
                                }
                            }
                            classModel.setSelect_code(voucherItem.isChecked() ? finalVoucherInfo.getCode() : "");
                            if (voucherItem.isChecked()) groupModelList.get(groupPosition).setIs_selected(true);

                            if (null != onVoucherItemCheckedChangeListener) onVoucherItemCheckedChangeListener.onVoucherItemCheckedChange();
                        }
                    });
                }
                llContainer.addView(voucherItem);
            }
            // Inserted before the class header below so that firstInvalidVouchersIndex still
            // equals the card's position; adding the class header first would shift every card by
            // one.
            if (isNeedAddInvalidVoucherTipsLabel){
                VoucherHeader voucherHeader = new VoucherHeader(context,classModel);
                // Replaces the class tip with a fixed text and gray color; updateTipsText changes
                // only the text, so tvTips keeps the visibility the constructor chose from the
                // class tip.
                voucherHeader.updateTipsText("未满足使用门槛");
                voucherHeader.updateTipsTextColor(R.color.text_808080);
                if (XTextUtil.isNotEmpty(getGroup(groupPosition).getName()) && VOUCHER_TAG.equals(getGroup(groupPosition).getName())){
                    voucherHeader.hideName();
                }
                llContainer.addView(voucherHeader,firstInvalidVouchersIndex);
            }
            // When the first voucher is unavailable (index 0), the tips header already opens the
            // list with the class name, so no second header is added; both -1 and any positive
            // index add one.
            if (firstInvalidVouchersIndex != 0){
                VoucherHeader voucherHeader = new VoucherHeader(context,classModel);
                if (XTextUtil.isNotEmpty(getGroup(groupPosition).getName()) && VOUCHER_TAG.equals(getGroup(groupPosition).getName())){
                    voucherHeader.hideName();
                }
                llContainer.addView(voucherHeader,0);
            }
            // Only the group's last class gets the 0.5dp divider, appended after all cards; an
            // empty voucher list adds nothing, not even the divider.
            if (childPosition == getGroup(groupPosition).getClasses().size()-1){
                View view = new View(context);
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, XDensityUtil.dp2px(0.5f)));
                view.setBackgroundResource(R.color.line_e9e9e9);
                llContainer.addView(view);
            }
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are not selectable as a whole; selection works only through click listeners on the
        // individual cards inside each row.
        return false;
    }

    public void setOnVoucherItemCheckedChangeListener(OnVoucherItemCheckedChangeListener onVoucherItemCheckedChangeListener) {
        this.onVoucherItemCheckedChangeListener = onVoucherItemCheckedChangeListener;
    }

    public void setOnToAddOnGoodsClickListener(OnToAddOnGoodsClickListener onToAddOnGoodsClickListener) {
        this.onToAddOnGoodsClickListener = onToAddOnGoodsClickListener;
    }

    /**
     * 标签
     */
    private class VoucherHeader extends ConstraintLayout {
        private TextView tvName;
        private TextView tvTips;
        VoucherHeader(Context context, MallVoucherClassModel classInfo){
            super(context);
            // Passing this as root attaches the layout to the header itself.
            View view = inflate(getContext(), R.layout.item_select_mall_voucher_child_header,this);
            tvName = view.findViewById(R.id.tv_name);
            tvTips = view.findViewById(R.id.tv_tips);
            if (XTextUtil.isEmpty(classInfo.getName())){
                tvName.setVisibility(View.GONE);
            }else {
                tvName.setVisibility(View.VISIBLE);
                tvName.setText(classInfo.getName());
            }
            if (XTextUtil.isEmpty(classInfo.getTip())){
                tvTips.setVisibility(View.GONE);
            }else {
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText(classInfo.getTip());
            }
        }
        public void updateTipsText(String text){
            tvTips.setText(text);
        }
        public void updateTipsTextColor(int colorResID){
            tvTips.setTextColor(XResourcesUtil.getColor(colorResID));
        }

        public void updateNameText(String nameText) {
            this.tvName.setText(nameText);
        }

        public void hideName() {
            this.tvName.setVisibility(View.GONE);
        }
    }

    /**
     * 选择优惠券
     */
    private class VoucherItem extends ConstraintLayout implements Checkable {
        private ImageView radioBtn;
        private boolean isCheck;
        /**
         * Fills one voucher card. Styling depends on type and on isAvailed: unavailable cards get
         * a gray background, half-transparent texts and no radio button.
         */
        VoucherItem(Context context,final MallVoucherModel voucherInfo){
            super(context);
            View view = inflate(getContext(), R.layout.item_select_mall_voucher_child_item,this);
            ConstraintLayout clAmount = view.findViewById(R.id.cl_amount);
            TextView tvCondition = view.findViewById(R.id.tv_condition);
            TextView tvAmount = view.findViewById(R.id.tv_amount);
            TextView tvUsagePeriod = view.findViewById(R.id.tv_usage_period);
            TextView tvMaxDiscount = view.findViewById(R.id.tv_max_discount);

            ConstraintLayout clBottomTips = view.findViewById(R.id.cl_bottom_tips);
            TextView tvBottomTips = view.findViewById(R.id.tv_bottom_tips);
            ImageView ivTipsArrow = view.findViewById(R.id.iv_tips_arrow);

            View[] routesViews = {clBottomTips, tvBottomTips, ivTipsArrow};

            tvCondition.setText(voucherInfo.getCondition());
            // Type 1 shows ￥ plus the amount with two decimals and type 2 a rate followed by 折.
            // Every other type falls to the default free-shipping text, and the default label's
            // place in the switch does not change this.
            switch (voucherInfo.getType()){
                default:
                    tvAmount.setText("免运费");
                    tvAmount.setTextSize(20);
                    tvMaxDiscount.setVisibility(GONE);
                    break;
                case 1:
                    // The size-14 span covers index 0 to 1, which is the leading ￥.
                    XTextUtil.setSizeText("￥"+ XDecimalUtil.parseDoubleAndTwoDigits(voucherInfo.getAmount(),2),tvAmount,14,0,1);
                    tvMaxDiscount.setVisibility(GONE);
                    break;
                case 2:
                    String discountText = String.format("%s折",XDecimalUtil.parseDoubleAndTwoDigits(voucherInfo.getAmount(),1));
                    // For a text such as "8.5折", zheStart is 3 and zheEnd 4, so the size-14 span
                    // covers only the 折 character.
                    int zheStart = discountText.indexOf("折");
                    int zheEnd = discountText.length();
                    XTextUtil.setSizeText(discountText,tvAmount,14,zheStart,zheEnd);
                    tvMaxDiscount.setVisibility(VISIBLE);
                    // The cap text is only set when max_discount is positive; otherwise the view
                    // stays visible with the text from the layout.
                    if (voucherInfo.getMax_discount() > 0){
                        tvMaxDiscount.setText(String.format("最高减免%s元", XDecimalUtil.parseDoubleAndTwoDigits(voucherInfo.getMax_discount(),1)));
                    }
                    break;
            }
            tvUsagePeriod.setText(String.format("使用期限: %s-%s",TimeUtil.getStringFromTime(voucherInfo.getBegin_time(),"yyyy.MM.dd"),TimeUtil.getStringFromTime(voucherInfo.getExpired_time(),"yyyy.MM.dd")));
            radioBtn = view.findViewById(R.id.iv_radio_btn);
            radioBtn.setVisibility(voucherInfo.isAvailed() ? VISIBLE : GONE);

            clAmount.setBackgroundResource(voucherInfo.isAvailed() ?
                                                   R.drawable.ico_mall_selection_coupon_red_bg :
                                                   R.drawable.ico_mall_selection_coupon_gray_bg);
            tvUsagePeriod.setTextColor(XResourcesUtil.getColor(voucherInfo.isAvailed() ? R.color.text_808080 : R.color.text_808080_transport_50));
            tvCondition.setTextColor(XResourcesUtil.getColor(voucherInfo.isAvailed() ? R.color.black_333333 : R.color.black_333333_transparent_50));


            // Only an unavailable voucher can have a tip, so available cards always end with the
            // bottom-tip area hidden by the visibility line below.
            final String bottomTips = getBottomTips(voucherInfo);
            XLogUtil.log().i("getBottomTips(model) = " + getBottomTips(voucherInfo));
            if (XTextUtil.isNotEmpty(bottomTips)) {
                tvBottomTips.setText(bottomTips);
                // The arrow and route appear only for in-period vouchers with an add-on tip; one
                // listener is attached to the text, its container and the arrow, so a tap on any
                // of them triggers it.
                if (hasBottomTipsRoute(voucherInfo)) {
                    ivTipsArrow.setVisibility(VISIBLE);
                    XViewUtil.setClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != onToAddOnGoodsClickListener) {
                                // The listener field is read at click time, so a null listener
                                // makes the tap do nothing.
                                onToAddOnGoodsClickListener.onToAddOnGoodsClickListener(voucherInfo.getType()+"", voucherInfo.getMall_voucher_id());
                            }
                        }
                    }, tvBottomTips, clBottomTips, ivTipsArrow);
                } else {
                    ivTipsArrow.setVisibility(GONE);
                    XLogUtil.log().i("hasBottomTipsRoute = false");
                }
            }
            clBottomTips.setVisibility(XTextUtil.isNotEmpty(bottomTips) ? VISIBLE : GONE);
            // view is this card itself, because inflate returned the root it attached to.
            view.setEnabled(voucherInfo.isAvailed());
            view.setClickable(voucherInfo.isAvailed());
        }

        @Override
        public void setChecked(boolean checked) {
            isCheck = checked;
            radioBtn.setSelected(isCheck);
        }

        @Override
        public boolean isChecked() {
            return isCheck;
        }

        @Override
        public void toggle() {
            setChecked(!isCheck);
        }


        /**
         * 返回优惠券底部提示语
         */
        private String getBottomTips(MallVoucherModel voucherInfo) {
            String bottomTips = "";
            // 本身可用的优惠券没有底部提示语
            if (!voucherInfo.isAvailed()) {
                MallVoucherModel.CouponUsageStatus usageStatus = voucherInfo.getCouponUsageStatus();
                switch (usageStatus) {

                    case BeforeBeginTime:
                        bottomTips = voucherInfo.getAvailable_tip();
                        break;
                    case InUsagePeriod:
                        if (XTextUtil.isNotEmpty(voucherInfo.getAdd_on_tip())) {
                            bottomTips = voucherInfo.getAdd_on_tip();
                        } else if (XTextUtil.isNotEmpty(voucherInfo.getAvailable_tip())) {
                            bottomTips = voucherInfo.getAvailable_tip();
                        }
                        break;
                    default:
                        break;
                }
            }
            return bottomTips;
        }

        /**
         * 返回优惠券底部提示是否有路由
         */
        private boolean hasBottomTipsRoute(MallVoucherModel voucherInfo) {
            boolean hasTipRoute = false;
            // 本身可用的优惠券没有底部提示语
            if (!voucherInfo.isAvailed()) {
                MallVoucherModel.CouponUsageStatus usageStatus = voucherInfo.getCouponUsageStatus();
                if (XTextUtil.isNotEmpty(voucherInfo.getAdd_on_tip()) &&
                            usageStatus == MallVoucherModel.CouponUsageStatus.InUsagePeriod) {
                    hasTipRoute = true;
                }
            }
            return hasTipRoute;
        }
    }

}
