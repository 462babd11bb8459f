/*
 * Shows the top block of a goods detail page: name, description, prices, sale counts and, per sale
 * mode, presale deposit details or flash-sale buyer avatars. The public bindData(GoodsModel)
 * copies the fields it needs into a GoodsBaseInfoBean, works out the description text and whether
 * the price row should show, then calls the private bindData(), which picks a per-mode layout and
 * fills the count row. The bean is the state shared with the click listeners, which read it when
 * tapped, not when attached. initView must run first, so every constructor calls it.
 */
package com.cytevan.mall.view.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.UserListActivity;
import com.cytevan.core.business_center.adapters.UsersAvatarAdapter;
import com.cytevan.core.business_center.content.enums.UserListType;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.models.mall.PriceGradeModel;
import com.cytevan.core.business_center.models.mall.SalesPromotionModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.view.dialog.GoodsPriceGradeDialog;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every view reference is looked up once in initView, and the bind methods only toggle visibility
 * and text on them, so rebinding reuses the same children.
 */
public class GoodsBaseInfoView extends LinearLayout {

    private TextView tvName, tvDesc, tvSalePrice, tvOriginalPrice, tvCount1, tvCount2, tvCount3, tvMallPrice, tvFinalPaymentPrice, tvPreEndTime, tvMorePrice, tvGradePrice;
    private ImageView ivLabel;
    private RelativeLayout rlMorePrice, rlUser;
    private LinearLayout llCount, llPre, llPrice;
    private RecyclerView rvUser;
    private View vSpace;
    /**
     * Replaced on each public bindData call. The listeners registered in initView and the bind
     * methods read whatever bean is current at click time.
     */
    private GoodsBaseInfoBean bean;
    /**
     * Threshold for the capped count label. The comparisons are strict, so 100000 still prints in
     * full and 100001 gets the capped text.
     */
    private static int MAX_COUNT = 100000;

    public GoodsBaseInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public GoodsBaseInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GoodsBaseInfoView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Both struck-through prices get the flag added with OR, so the layout's other paint flags
     * stay as they are.
     */
    private void initView(Context context) {
        this.setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_goods_base_info, this, true);
        tvName = (TextView) findViewById(R.id.tv_goods_name);
        tvDesc = (TextView) findViewById(R.id.tv_goods_desc);
        tvSalePrice = (TextView) findViewById(R.id.tv_goods_sale_price);
        tvOriginalPrice = (TextView) findViewById(R.id.tv_goods_original_price);
        ivLabel = (ImageView) findViewById(R.id.iv_goods_price_label);
        tvCount3 = (TextView) findViewById(R.id.tv_count3);
        tvCount2 = (TextView) findViewById(R.id.tv_count2);
        tvCount1 = (TextView) findViewById(R.id.tv_count1);
        tvMallPrice = (TextView) findViewById(R.id.tv_mall_price);
        llPre = (LinearLayout) findViewById(R.id.ll_pre_price);
        llPrice = (LinearLayout) findViewById(R.id.ll_price);
        tvFinalPaymentPrice = (TextView) findViewById(R.id.tv_final_payment_price);
        tvPreEndTime = (TextView) findViewById(R.id.tv_pre_payment_end_time);
        rlUser = (RelativeLayout) findViewById(R.id.rl_buy_users);
        rvUser = (RecyclerView) findViewById(R.id.rv_users);
        rlMorePrice = (RelativeLayout) findViewById(R.id.rl_more_price);
        tvMorePrice = (TextView) findViewById(R.id.tv_more_price);
        tvGradePrice = (TextView) findViewById(R.id.tv_grade_price);
        vSpace = findViewById(R.id.v_stock_bar_space);
        llCount = (LinearLayout) findViewById(R.id.ll_stock_bar);
        tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvMallPrice.setPaintFlags(tvMallPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        rlMorePrice.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // With no price grades there is nothing to list, so the tap does nothing.
                if (XUtil.isEmpty(bean.priceGrades))
                    return;
                GoodsPriceGradeDialog dialog = new GoodsPriceGradeDialog((Activity)getContext(), bean.priceGrades, bean.goodsId);
                if (dialog instanceof Dialog) {
                    VdsAgent.showDialog((Dialog) dialog);
                } else {
                    dialog.show();
                }
            }
        });
    }

    /**
     * Flattens the model into a new bean and then renders it. Only the first promotion with a
     * non-empty benefit text is appended to the description and supplies the route and promotion
     * id.
     */
    public void bindData(GoodsModel goodsModel) {
        bean = new GoodsBaseInfoBean();

         bean.saleMode = goodsModel.getSale_mode();
        bean.goodsId = goodsModel.getGoods_id();
        bean.name = goodsModel.getPreview().getName();
        bean.desc = goodsModel.getPreview().getDesc();
        bean.salePrice = goodsModel.getPreview().getSale_price();
        bean.originalPrice = goodsModel.getPreview().getOriginal_price();
        bean.rating = goodsModel.getCommentPercent();
        bean.commentCount = goodsModel.getGood_comment_count();
        bean.soldCount = goodsModel.getPreview().getSold_count();
        bean.buyUsers = goodsModel.getFlash_sale().buyers;
        bean.flashId = goodsModel.getFlash_sale().getFlash_sale_id();
        bean.stock = goodsModel.getPreview().getStock();
        bean.lowPrice = goodsModel.getPreview().getLowest_price();
        bean.priceGrades = goodsModel.getPrice_grades();

        // Spaces are stripped before the emptiness test, so a description made only of spaces
        // falls back to the promotion tips.
        if (XTextUtil.isEmpty(goodsModel.getPreview().getDesc().replace(" ", ""))) {
            bean.desc = goodsModel.getPromotion_tips();
        }

        if (XUtil.isNotEmpty(goodsModel.sales_promotion)) {
            Iterator<SalesPromotionModel> it = goodsModel.sales_promotion.iterator();
            while (it.hasNext()) {
                SalesPromotionModel model = it.next();
                if (XTextUtil.isNotEmpty(model.getBenefit_desc())) {
                    bean.descAppRoute = model.getApp_route();
                    bean.desc = bean.desc + " " + model.getBenefit_desc();
                    bean.promotionId = model.getPromotion_id();
                    break;
                }
            }
        }
        if (goodsModel.price_grade != null) {
            bean.priceLabel = goodsModel.getPrice_grade().getMark_image();
            // Compares the grade name against a fixed literal. The result later chooses between
            // the two labels of the "more price" row.
            bean.isPlatinumGrade = goodsModel.getPrice_grade().getName().equals("白金会员");
        }
        // Sale mode 2 is the presale branch. Only here are the deposit, final payment, end-time
        // text and mall price filled, and setPreBaseInfoView reads them.
        if (goodsModel.getSale_mode() == 2) {
            bean.depositPrice = goodsModel.getPresale_info().getDepositPriceString();
            bean.finalPaymentPrice = goodsModel.getPresale_info().getFinalPaymentPriceString();
            bean.preEndTime = XResourcesUtil.getString(R.string.final_payment_time, XTimeUtil.getStringFromTime(goodsModel.getPresale_info().getFinal_payment_start_time(), "MM月dd日 HH:mm"), XTimeUtil.getStringFromTime(goodsModel.getPresale_info().getFinal_payment_end_time(), "MM月dd日 HH:mm"));
            bean.mallPrice = goodsModel.getPreview().getMall_price();
        }


        // The price row is shown by default. Only a mode-0 product with a promotion tip, or mode
        // 1, can turn it off.
        bean.showPriceLayout = true;
        if (null != goodsModel.sales_promotion_tip && goodsModel.getSale_mode() == 0) {
            // The promotion times are compared in seconds, so the clock is divided by 1000 to
            // match.
            long current = System.currentTimeMillis() / 1000;
            boolean showMall = ((goodsModel.sales_promotion_tip.getStart_time() - current) <= 0) && (goodsModel.sales_promotion_tip.getEnd_time() - current) > 0 && goodsModel.getStatus() == 4;//促销进行中且商品状态为 4
            boolean showSpecialPriceLayout = (goodsModel.sales_promotion_tip.getEnd_time() - current) > 0 && ((goodsModel.sales_promotion_tip.getStart_time() - current) < 0);//促销进行中
            // Hidden only when the promotion has strictly started and not yet ended, the status is
            // not 4, and a promotion price string exists. Example: start=100, end=200, now=150,
            // status 3, price string set gives showMall false and showSpecialPriceLayout true, so
            // the row is hidden.
            bean.showPriceLayout = showMall || !showSpecialPriceLayout || XTextUtil.isEmpty(goodsModel.sales_promotion_tip.getSale_promotion_price_string());
        }


        //限时抢购模式不显示售价布局
        if (goodsModel.getSale_mode() == 1) {
            bean.showPriceLayout = false;
        }

        bindData();
    }

    /**
     * Plain holder for the values one render needs. Fields not set for the current sale mode keep
     * Java defaults, such as null strings and 0 prices.
     */
    public static class GoodsBaseInfoBean {
        public String name;
        public String goodsId;
        public String desc;
        public String preEndTime;
        public int commentCount;
        public int saleMode;
        public boolean showPriceLayout;
        public String rating;
        public String finalPaymentPrice;
        public String depositPrice;
        public long soldCount;
        public long stock;
        public double salePrice;
        public double originalPrice;
        public double lowPrice;
        public double mallPrice;
        public String priceLabel;
        public boolean isPlatinumGrade;
        public String descAppRoute;
        public String promotionId;
        public String flashId;
        public List<UserModel> buyUsers;
        public List<PriceGradeModel> priceGrades;
    }

    /**
     * The branch is chosen by saleMode: 1 is flash sale, 2 is presale, and anything else uses the
     * normal price layout.
     */
    private void bindData() {
        if (bean == null)
            return;
        // Appending "" turns a null name into the text "null" instead of passing null to setText.
        tvName.setText(bean.name + "");
        boolean hasDesc = XTextUtil.isNotEmpty(bean.desc);
        tvDesc.setVisibility(hasDesc ? VISIBLE : GONE);
        tvDesc.setText(bean.desc);
        // The click listener is attached only when a promotion route exists. It logs the tap, then
        // routes to that address.
        if (XTextUtil.isNotEmpty(bean.descAppRoute)) {
            tvDesc.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    //事件统计：商品详情_商品-点击商品描述
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品详情_商品")
                            .pageParam(bean.goodsId)
                            .action("点击商品描述")
                            .actionParam("promotion_id", bean.promotionId)
                            .actionParam("app_route", bean.descAppRoute)
                            .isOutpoint("1")
                            .build());


                    RouteProxy.goActivity(((Activity) getContext()), bean.descAppRoute);
                }
            });
        }

        // Hidden first so that a row shown by an earlier bind does not stay up on a mode that
        // never sets it.
        rlMorePrice.setVisibility(GONE);
        if (bean.saleMode == 1) { //品销 - 限时抢购
            setFlashBaseInfoView();
        } else if (bean.saleMode == 2) { //品销 - 预售
            setPreBaseInfoView();
        } else {
            if (XUtil.isNotEmpty(bean.priceGrades)) {
                int size = bean.priceGrades.size() - 1;
                if (size < 0)
                    return;
                rlMorePrice.setVisibility(VISIBLE);
                // The last grade in the list is the one summarised on the row. The dialog shows
                // the full list.
                PriceGradeModel model = bean.priceGrades.get(size);
                tvGradePrice.setText(XResourcesUtil.getString(R.string.grade_price, model.getName(), XDecimalUtil.priceString(model.getPrice())));
                tvMorePrice.setText(bean.isPlatinumGrade ? R.string.grade_platinum : R.string.grade_low_price);
            }
            if (XTextUtil.isNotEmpty(bean.priceLabel)) {
                ImageLoaderUtil.getInstance().displayImage(bean.priceLabel, ivLabel);
            } else {
                // The image is cleared explicitly, so a label from a previous bind does not remain
                // on the reused ImageView.
                ivLabel.setImageDrawable(null);
            }
            llPre.setVisibility(GONE);
            llPrice.setVisibility(VISIBLE);
            rlUser.setVisibility(GONE);
            tvPreEndTime.setVisibility(GONE);
            tvOriginalPrice.setVisibility(VISIBLE);
            tvOriginalPrice.setText("￥" + XDecimalUtil.priceString(bean.originalPrice));
            XTextUtil.setSizeText("￥" + XDecimalUtil.priceString(bean.salePrice), tvSalePrice, 15, 0, 1);
        }
        // Runs for every mode. The final visibility line then overrides whatever the branches set
        // on llPrice, so mode 1 always ends with the row hidden.
        setCountView();
        llPrice.setVisibility(bean.showPriceLayout ? VISIBLE : GONE);
    }

    /**
     * Shows the deposit row, the final-payment price, the mall price and the payment window text,
     * and sets a fixed deposit label image. The original price is hidden.
     */
    private void setPreBaseInfoView() {
        if (bean == null) {
            return;
        }
        llPre.setVisibility(VISIBLE);
        llPrice.setVisibility(VISIBLE);
        rlUser.setVisibility(GONE);

        tvFinalPaymentPrice.setText("尾款价￥" + bean.finalPaymentPrice);
        tvSalePrice.setText(bean.depositPrice);
        tvPreEndTime.setText(bean.preEndTime);
        tvPreEndTime.setVisibility(VISIBLE);
        tvMallPrice.setText("商城价￥" + XDecimalUtil.priceString(bean.mallPrice));
        ivLabel.setImageResource(R.drawable.ico_deposit);
        ivLabel.setVisibility(VISIBLE);
        tvOriginalPrice.setVisibility(GONE);
        // The sale price view ends up holding the deposit with a currency prefix, formatted by the
        // sized-text helper.
        XTextUtil.setSizeText("￥" + bean.depositPrice, tvSalePrice, 15, 0, 1);
    }

    /**
     * Sets only the buyer row. The price fields keep whatever they held before, and the price row
     * is hidden afterwards because showPriceLayout is false in mode 1.
     */
    private void setFlashBaseInfoView() {
        if (bean == null) {
            return;
        }
        llPre.setVisibility(GONE);
        tvPreEndTime.setVisibility(GONE);
        if (XUtil.isNotEmpty(bean.buyUsers)) {
            rlUser.setVisibility(VISIBLE);
            // A new horizontal layout manager and adapter are set on every bind over the current
            // buyer list.
            rvUser.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            UsersAvatarAdapter adapter = new UsersAvatarAdapter(getContext(), bean.buyUsers);
            rvUser.setAdapter(adapter);
            rlUser.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The buyers are passed as a new ArrayList, together with the flash-sale id,
                    // to the buyer list screen.
                    UserListActivity.goActivity(((Activity) getContext()), UserListType.FlashSaleBuyers, bean.flashId, new ArrayList<>(bean.buyUsers));
                }
            });
        } else {
            rlUser.setVisibility(GONE);
        }
    }

    /**
     * Builds up to three labels (rating, sold count, and stock in mode 1 or comment count
     * otherwise). It shows a spacer instead when all three are empty, and otherwise shifts the
     * labels left so no empty slot comes before a filled one.
     */
    private void setCountView() {
        if (bean == null) {
            return;
        }
        String rating = "", count = "", stock = "";
        if (XTextUtil.isNotEmpty(bean.rating)) {
            rating = XResourcesUtil.getString(R.string.goods_rating, bean.rating + "");
        }
        // Written as a subtraction compared to 0, so the cap applies only above MAX_COUNT. A count
        // of 0 or less leaves the label empty.
        if (bean.soldCount - MAX_COUNT > 0) {
            count = XResourcesUtil.getString(R.string.base_info_sold_count, "10万+");
        } else if (bean.soldCount > 0) {
            count = XResourcesUtil.getString(R.string.base_info_sold_count, bean.soldCount + "");
        }

        if (bean.saleMode == 1) {//限时抢购
            if (bean.stock > 0) {
                stock = XResourcesUtil.getString(R.string.base_info_stock, bean.stock + "");
            }
        } else if (bean.commentCount - MAX_COUNT > 0) {
            stock = XResourcesUtil.getString(R.string.base_info_comment_count, "10万+");
        } else if (bean.commentCount > 0) {
            stock = XResourcesUtil.getString(R.string.base_info_comment_count, bean.commentCount + "");
        }

        boolean isEmpty = XTextUtil.isEmpty(rating) && XTextUtil.isEmpty(count) && XTextUtil.isEmpty(stock);

        llCount.setVisibility(isEmpty ? GONE : VISIBLE);
        vSpace.setVisibility(isEmpty ? VISIBLE : GONE);
        if (isEmpty)
            return;

        // Example: with an empty rating, count "sold 50" and stock "comments 3", the labels become
        // "sold 50", "comments 3" and an empty third slot.
        if (XTextUtil.isEmpty(rating) && XTextUtil.isNotEmpty(count)) {
            rating = count;
            count = stock;
            stock = "";
        }

        // Only the third label is filled, so it moves into the first slot.
        if (XTextUtil.isEmpty(rating) && XTextUtil.isEmpty(count) && XTextUtil.isNotEmpty(stock)) {
            rating = stock;
            stock = "";
        }

        // Closes the gap between the first and third labels so the second slot is not left empty.
        if (XTextUtil.isNotEmpty(rating) && XTextUtil.isEmpty(count) && XTextUtil.isNotEmpty(stock)) {
            count = stock;
            stock = "";
        }

        tvCount1.setText(rating);
        tvCount2.setText(count);
        tvCount3.setText(stock);
    }

}
