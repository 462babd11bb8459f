/*
 * Shows a product's promotions as one row per promotion plus an optional purchase-limit note, and
 * opens a promotion dialog when tapped. bindData stores the goods id, then has handleData build
 * the dialog's entry list before it fills the inline rows, so the list and the rows come from the
 * same input. The note's escaped line breaks are dropped for the inline text but become real line
 * breaks in the dialog. A click logs an analytics hit and shows the dialog with the prepared
 * entries.
 */
package com.cytevan.mall.view.goods;

import android.app.Dialog;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.content.enums.PromotionType;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.SalesPromotionModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.view.dialog.GoodsPromotionDialog;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

public class GoodsPromotionsView extends RelativeLayout implements View.OnClickListener {

    private LinearLayout llPromotions;
    private ConstraintLayout rlGoodsLimit;
    private TextView tvPromotionLimit;
    /**
     * Entries for the promotion dialog. It is rebuilt on every bindData and stays null until the
     * first call, which is what onClick tests before showing anything.
     */
    private List<GoodsPromotionDialog.PromotionInfo> promotionInfoList;
    /**
     * Goods id passed to both the analytics hit and the dialog on click.
     */
    private String goodsId;

    public GoodsPromotionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GoodsPromotionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GoodsPromotionsView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setBackgroundColor(XResourcesUtil.getColor(R.color.white));
        setPadding(0,0,0,XResourcesUtil.getDimensionPixelSize(R.dimen.dp15));
        // Inflates the layout into this view (attachToRoot true), so the findViewById calls below
        // find its children.
        LayoutInflater.from(context).inflate(R.layout.view_goods_promotions,this,true);

        llPromotions = (LinearLayout) findViewById(R.id.ll_promotions);
        rlGoodsLimit = (ConstraintLayout) findViewById(R.id.rl_sales_limit);
        tvPromotionLimit = (TextView) findViewById(R.id.tv_limit_detail);

        // The whole block is the tap target; the per-row views get no listener of their own.
        setOnClickListener(this);
    }

    public void bindData(List<SalesPromotionModel> salesPromotionModels, String buyNote, String goodsId){
        this.goodsId = goodsId;
        handleData(salesPromotionModels,buyNote);

        // Shown when either a note or at least one promotion is present, hidden otherwise.
        setVisibility(XTextUtil.isNotEmpty(buyNote).booleanValue() || XUtil.isNotEmpty(salesPromotionModels) ? VISIBLE : GONE);
        if (!XTextUtil.isEmpty(buyNote)) {
            // The pattern matches a literal backslash followed by n in the text and removes it for
            // the inline display; handleData turns the same sequence into a real line break for
            // the dialog instead.
            buyNote = buyNote.replaceAll("\\\\n", "");
            rlGoodsLimit.setVisibility(View.VISIBLE);
            tvPromotionLimit.setText(buyNote);
        }else {
            rlGoodsLimit.setVisibility(View.GONE);
        }

        if (XUtil.isNotEmpty(salesPromotionModels)){
            // Rows from a previous bind are cleared before the new ones are added, so binding
            // again does not duplicate rows.
            llPromotions.removeAllViews();
            for (SalesPromotionModel vm : salesPromotionModels) {
                if (vm == null) {
                    setVisibility(View.GONE);
                    return;
                }
                View hView = LayoutInflater.from(getContext()).inflate(R.layout.goods_salespromotion_item, null);
                TextView textView = ViewHolder.get(hView, R.id.tv_goods_salespromotion_detail);
                ImageView iconView = ViewHolder.get(hView, R.id.iv_goods_salespromotion_type);
                String detail;
                // Promotions whose freebies are gone get a five-character bracketed prefix ahead
                // of the description.
                if (vm.isIs_freebies_out()) {
                    detail = "[已赠完]" + vm.getDesc();
                } else {
                    detail = vm.getDesc();
                }
                SpannableStringBuilder builder = new SpannableStringBuilder(detail);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(XResourcesUtil.getColor(R.color.text_color_666666));
                ForegroundColorSpan redColorSpan = new ForegroundColorSpan(XResourcesUtil.getColor(R.color.orange));
                if (detail.contains("[已赠完]")) {
                    // The prefix is exactly five characters, so 0..5 colours it orange and
                    // 5..length colours the rest grey; for an 8-character description, detail has
                    // 13 characters and the grey span covers 5..13.
                    builder.setSpan(redColorSpan, 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    builder.setSpan(foregroundColorSpan, 5, detail.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }else {
                    builder.setSpan(foregroundColorSpan, 0, detail.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                textView.setText(builder);
                // Each row's icon is loaded from the promotion's tag image URL.
                ImageLoaderUtil.getInstance().displayImage(vm.getTag_image(), iconView);
                llPromotions.addView(hView);
            }
        }
    }

    /**
     * Builds promotionInfoList with one entry per promotion carrying route, description, icon URL
     * and type text. If a note exists, it then adds a last entry holding the note text and a local
     * limit icon in place of an icon URL.
     */
    private void handleData(List<SalesPromotionModel> salesPromotionModels, String buyNote) {
        promotionInfoList = new ArrayList<>();
        if (XUtil.isNotEmpty(salesPromotionModels)){
            for (SalesPromotionModel vm : salesPromotionModels) {
                GoodsPromotionDialog.PromotionInfo info = new GoodsPromotionDialog.PromotionInfo();
                info.appRoute = vm.getApp_route();
                info.desc = vm.getDesc();
                info.iconUrl = vm.getTag_image();
                info.type= PromotionType.getPromotionTypeTxt(vm.getPromotion_type());
                promotionInfoList.add(info);
            }
        }

        if (XTextUtil.isNotEmpty(buyNote)) {
            // Here the literal backslash-n becomes a newline, so the note keeps its line breaks in
            // the dialog.
            String note = buyNote.replaceAll("\\\\n", "\n");
            GoodsPromotionDialog.PromotionInfo info = new GoodsPromotionDialog.PromotionInfo();
            info.desc = note;
            info.iconRid = R.drawable.ic_goods_limit;
            promotionInfoList.add(info);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Nothing happens before bindData has run; after that the list exists, though it may be
        // empty.
        if (promotionInfoList != null) {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品详情_商品")
                    .pageParam(goodsId)
                    .action("点击促销入口")
                    .build());
            // The dialog receives the list built by handleData, so promotions come first and the
            // note, if any, comes last.
            GoodsPromotionDialog dialog = new GoodsPromotionDialog(getContext(), promotionInfoList,goodsId);
            if (!(dialog instanceof Dialog)) {
                dialog.show();
            } else {
                VdsAgent.showDialog((Dialog) dialog);
            }
        }
    }
}
