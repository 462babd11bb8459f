/*
 * Shows the goods tab of a goods detail screen: it reads a GoodsModel from its arguments, fills a
 * fixed set of child views from that one shared model, and requests a recommendation list over the
 * network. The host Activity must implement OnActionListener, which is cast in onAttach and then
 * handed to several child views; it receives tab switches, pop-up requests and scroll positions.
 * initAllData drives the first render through initViewData. The public upDataPriceView and
 * upDateFlashsaleStatus change the same goodsModel and rerun initGoodsStatus, so the top status
 * bar and the head image mark follow the new values. Scroll callbacks show or hide a return-to-top
 * button.
 */
package com.cytevan.mall.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.content.enums.GoodsAction;
import com.cytevan.core.business_center.fragment.base.BaseFragment;
import com.cytevan.core.business_center.models.mall.GoodsGroupModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.models.mall.GoodsPropertyModel;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.network.MallGoodsApi;
import com.cytevan.mall.view.GoodsDetailCommentsView;
import com.cytevan.mall.view.ObservableScrollView;
import com.cytevan.mall.view.goods.GoodsBaseInfoView;
import com.cytevan.mall.view.goods.GoodsBrandView;
import com.cytevan.mall.view.goods.GoodsDetailHeadImgView;
import com.cytevan.mall.view.goods.GoodsFlashSaleTipView;
import com.cytevan.mall.view.goods.GoodsPromotionTipView;
import com.cytevan.mall.view.goods.GoodsPromotionsView;
import com.cytevan.mall.view.goods.GoodsRecommendView;
import com.cytevan.mall.view.goods.GoodsServiceLabelView;
import com.cytevan.mall.view.goods.GoodsTopStatusView;
import com.cytevan.mall.view.goods.GoodsVoucherBarView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

import rx.Subscription;

/**
 *     Description:商品详情--《商品》分类页面
 */


public class GoodsFragment extends BaseFragment implements View.OnClickListener, ObservableScrollView.Callbacks {
    @BindView(R.id.iv_goods_top)
    ImageView ivReturnTop;
    @BindView(R.id.rl_goods_select_spec)
    RelativeLayout rlGoodsSelectSpec;
    @BindView(R.id.scroll_view)
    ObservableScrollView scrollView;
    @BindView(R.id.ghv_img)
    GoodsDetailHeadImgView goodsDetailHeadImgView;
    @BindView(R.id.grpv_goodscomments)
    GoodsDetailCommentsView goodsDetailCommentsView;
    @BindView(R.id.v_goods_brand)
    GoodsBrandView goodsBrandView;
    @BindView(R.id.v_goods_base_info)
    GoodsBaseInfoView goodsBaseInfoView;
    @BindView(R.id.v_goods_voucher_bar)
    GoodsVoucherBarView goodsVoucherBarView;
    @BindView(R.id.v_goods_promotions)
    GoodsPromotionsView goodsPromotionsView;
    @BindView(R.id.v_service_label)
    GoodsServiceLabelView goodsServiceLabelView;
    @BindView(R.id.v_top_status)//头部状态栏
    GoodsTopStatusView goodsTopStatusView;
    @BindView(R.id.v_flash_sale_tip)//秒杀提示
    GoodsFlashSaleTipView flashSaleTipView;
    @BindView(R.id.v_promotion_tip)//满赠提示
    GoodsPromotionTipView goodsPromotionTipView;
    @BindView(R.id.v_space_promotion)
    View vPromotionsSpace;
    @BindView(R.id.v_space_spec)
    View vSpaceSpec;
    @BindView(R.id.v_goods_recommend)
    GoodsRecommendView goodsRecommendView;

    /**
     * Used as the page key for the tracker models built in onClick; toOtherView passes the same
     * text as a literal instead of reading this field.
     */
    public static String PAGE_NAME = "商品详情_商品";
    private GoodsModel goodsModel;
    /**
     * Type argument sent with the goods id in the recommendation request made by initViewData.
     */
    private static String RECOMMEND = "all";
    /**
     * One screen height, read once when the fragment object is created; onScrollChanged compares
     * the scroll offset against it.
     */
    private int maxH= XScreenUtil.getScreenHeight();

    /**
     * Stores the model under the key "goods", which initAllData reads back; keeping it in the
     * arguments lets it survive the framework recreating the fragment.
     */
    public static GoodsFragment newInstance(GoodsModel mGoodsModel) {
        GoodsFragment fragment = new GoodsFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelable("goods",mGoodsModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_goods;
    }

    @Override
    public void findIdByView(View view) {
    }

    @Override
    public void setOnListener() {
        // Registers this fragment so the scroll view reports positions to onScrollChanged.
        scrollView.setCallbacks(this);
    }

    @Override
    public void initAllData() {
        // goodsModel stays null if the bundle has no "goods" entry; initViewData and both public
        // updaters check for that before touching it.
        goodsModel=getArguments().getParcelable("goods");
        // Makes the head image area square: on a 1080 px wide screen it becomes 1080 px tall.
        goodsDetailHeadImgView.getLayoutParams().height = XScreenUtil.getScreenWidth();
        initViewData();
    }

    /**
     * The host Activity, set in onAttach; passed to the top status view, the flash-sale tip and
     * the promotion tip so they can call back directly.
     */
    private OnActionListener onActionListener;

    public interface OnActionListener {
        /**
         * 更新状态 规格选择状态 秒秒杀状态
         */
        void toUpdateStatus(int selectMode);

        void toHandleAction(GoodsAction goodsAction, boolean isLike);

        void toCommentTab();

        /**
         * Called with true from the spec-selection row in onClick.
         */
        void showPopView(boolean isSpec);

        void toDescTab();

        /**
         * Receives the raw scroll offset on every scroll callback, after the return-to-top button
         * has been updated.
         */
        void onScrollChanged(int scrollY);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Re-throws a failed cast with the Activity's description in the message, so the error
        // names the host that lacks the interface.
        try {
            onActionListener = (OnActionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnCreateResumeListener");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks matter because unbind sets these fields to null; each check keeps
        // onDestroy from failing when the views are already unbound or were never bound.
        if (goodsPromotionTipView != null) {
            goodsPromotionTipView.onDestroy();
        }
        if (flashSaleTipView!=null){
            flashSaleTipView.onDestroy();
        }
        if (goodsTopStatusView!=null){
            goodsTopStatusView.onDestroy();
        }
    }

    private void initViewData() {
        // With no model, none of the views below is filled and no request is made.
        if (goodsModel != null) {
            // The request is sent first, but its result arrives later in a callback and only fills
            // goodsRecommendView.
            getGoodsRecommendedList(goodsModel.getGoods_id(), RECOMMEND);
            // Runs before the other init steps; it also binds the promotion tip and, in sale mode
            // 1, the flash-sale tip.
            initGoodsStatus();//该方法会更新头部标志
            initGoodsImg();
            initBaseInfoView();
            initPromotion();
            initVouchers();
            //优惠劵和优惠活动同一时间最多只有一个显示 都没有则不显示
            vPromotionsSpace.setVisibility((goodsVoucherBarView.getVisibility() == View.VISIBLE || goodsPromotionsView.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);
            initServiceLabel();
            // The spec row and its spacer are hidden for sale mode 1 or single-spec goods; nothing
            // here sets them back to VISIBLE.
            if (goodsModel.getSale_mode() == 1 || goodsModel.isSingle_spec()) {
                rlGoodsSelectSpec.setVisibility(View.GONE);
                vSpaceSpec.setVisibility(View.GONE);
            }
            initBrandView();
            initCommentView();
        }
    }

    /**
     * 品牌介绍
     */
    private void initBrandView() {
        goodsBrandView.bindData(goodsModel.getBrand(), goodsModel.getGoods_id());
    }

    /**
     * 初始化评价
     */
    private void initCommentView() {
        // Comments are bound only when the list is non-empty and sale mode is not 1. Passing this
        // as the listener routes the comment entries' clicks (tv_more_goods_comments,
        // tv_goods_comments_percent) into onClick.
        if (goodsModel.getComments().size() != 0 && goodsModel.getSale_mode() != 1)
            goodsDetailCommentsView.setData(goodsModel.getComments(), goodsModel.getGoods_id(), goodsModel.getCommentPercent(), goodsModel.getGood_comment_count(), this);
    }

    /**
     * 初始化服务 声明标签
     */
    private void initServiceLabel() {
        goodsServiceLabelView.bindData(goodsModel.getService_introductions(), goodsModel.getStatement_tags(), goodsModel.getGoods_id());
    }

    /**
     * saleMode is fixed to 1 because this is called only from the sale-mode-1 branch of
     * initGoodsStatus; timing comes from flash_sale and the prices and sold count come from
     * preview.
     */
    private void initFlashSaleTip() {
        GoodsFlashSaleTipView.FlashSaleTipBean flashSaleTipBean = new GoodsFlashSaleTipView.FlashSaleTipBean();
        flashSaleTipBean.saleMode = 1;
        flashSaleTipBean.status = goodsModel.getFlash_sale().getStatus();
        flashSaleTipBean.startTime = goodsModel.getFlash_sale().getStart_time();
        flashSaleTipBean.endTime = goodsModel.getFlash_sale().getEnd_time();
        flashSaleTipBean.salePrice = goodsModel.getPreview().getSale_price();
        flashSaleTipBean.originalPrice = goodsModel.getPreview().getOriginal_price();
        flashSaleTipBean.soldCount = goodsModel.getPreview().getSold_count();
        flashSaleTipView.setOnActionListener(onActionListener);
        flashSaleTipView.bindData(flashSaleTipBean);
    }

    private void initBaseInfoView() {
        goodsBaseInfoView.bindData(goodsModel);
    }

    /**
     * 初始化商品状态
     */
    private void initGoodsStatus() {
        // Stays 0 unless a branch below picks a drawable; the value is passed unchanged to
        // updateStatusMark at the end.
        int resourceId = 0;
        // Runs on every initGoodsStatus call, so price and flash-sale refreshes also rebind the
        // promotion tip.
        initPromotionTip();//促销提示，满赠提示都在其中一个会展示，都不展示则为空展示
        //加载顶部最下面一条状态
        GoodsTopStatusView.GoodsStatusBean goodsStatusBean = new GoodsTopStatusView.GoodsStatusBean();
        // The model's own status is the default; the sale-mode-1 branch replaces it with the
        // flash-sale status.
        goodsStatusBean.saleMode = goodsModel.getSale_mode();
        goodsStatusBean.status = goodsModel.getStatus();
        if (goodsModel.getSale_mode() == 0) {
            if (goodsModel.getStatus() == 2) {
                resourceId = R.drawable.ic_goods_sold_out1;
            } else if (goodsModel.getStatus() == 3) {
                resourceId = R.drawable.ic_goods_sold_off;
            } else if (goodsModel.getStatus() == 4) {
                //预售类型没有聚焦-->有预告的物品描述右边会显示预告开始时间，没有预告不显示
                long beginTime = 0;
                long currentTime = 0;
                goodsStatusBean.startTime = goodsModel.getStart_time();
                if (goodsModel.sales_promotion_tip != null) {
                    // Both values are in seconds relative to now: beginTime is the time until the
                    // tip starts, and currentTime is the time until it ends.
                    beginTime = goodsModel.sales_promotion_tip.getStart_time() - System.currentTimeMillis() / 1000;
                    currentTime = goodsModel.sales_promotion_tip.getEnd_time() - System.currentTimeMillis() / 1000;
                }
                // With a sales_promotion_tip that has not started (beginTime > 0) or has ended
                // (currentTime <= 0), startTime becomes 0; otherwise it is the goods start time.
                // Example: now 1000, tip 900 to 1100 gives -100 and 100, so the goods start time
                // is used; a tip starting at 1200 gives 200, so startTime is 0.
                goodsStatusBean.startTime = goodsModel.sales_promotion_tip != null && (beginTime > 0 || currentTime <= 0) ? 0 : goodsModel.getStart_time();//时间为0的时候直接显示预告，不显示时间
            }
        } else if (goodsModel.getSale_mode() == 1) {
            //加载秒杀状态
            goodsStatusBean.status = goodsModel.getFlash_sale().getStatus();
            // Flash-sale statuses 2 and 3 share the same flash sold-out mark.
            if (goodsModel.getFlash_sale().getStatus() == 3  || goodsModel.getFlash_sale().getStatus() == 2) {
                resourceId = R.drawable.ic_flash_sold_out;
            }
            initFlashSaleTip();
        } else if (goodsModel.getSale_mode() == 2) {
            if (goodsModel.getStatus() == 3) {
                resourceId = R.drawable.ic_goods_sold_off;
            } else if (goodsModel.getPreview().getStock() == 0) {
                resourceId = R.drawable.ic_goods_sold_out;
            } else {
                goodsStatusBean.endTime = goodsModel.getPresale_info().getDeposit_end_time();//这个点要加上倒计时时间
            }
        }
        // Bound after the branches so the bean carries whichever status and times they chose.
        goodsTopStatusView.bindData(goodsStatusBean, onActionListener);

        //加载头部图片上状态
        goodsDetailHeadImgView.updateStatusMark(resourceId);
    }


    private void initPromotionTip() {
        goodsPromotionTipView.bindData(goodsModel);
        goodsPromotionTipView.setOnActionListener(onActionListener);
    }

    private void initVouchers() {
        goodsVoucherBarView.bindData(goodsModel.vouchers,goodsModel.getGoods_id(),goodsModel.isLimited_use_voucher());
    }

    private void initPromotion() {
        goodsPromotionsView.bindData(goodsModel.sales_promotion,goodsModel.getPromotion_limit(),goodsModel.getGoods_id());
    }

    /**
     * 更新商品属性
     */
    public void upDataPriceView(GoodsPropertyModel goodsPropertyModel) {
        // Copies the price grade, sale price, stock and sold count into the shared model.
        // Rerunning initGoodsStatus lets a stock of 0 show the sold-out mark in sale mode 2, and
        // it refreshes the flash-sale tip's prices in sale mode 1.
        if (goodsPropertyModel != null && goodsModel != null) {
            //刷新全价，库存，销量，状态
            goodsModel.setPrice_grade(goodsPropertyModel.price_grade);
            goodsModel.getPreview().setSale_price(goodsPropertyModel.sale_price);
            goodsModel.getPreview().setStock(goodsPropertyModel.stock);
            goodsModel.getPreview().setSold_count(goodsPropertyModel.sold_count);
            initGoodsStatus();//初始化商品状态 如果无库存 更新头部
            initBaseInfoView();//初始化基础信息更新状态
        }
    }

    /**
     * 更新秒杀状态
     */
    public void upDateFlashsaleStatus(int status) {
        // Writes the new status into the model and rebuilds the status views; for example, status
        // 3 makes the head image show the flash sold-out mark.
        if (goodsModel != null) {
            goodsModel.getFlash_sale().setStatus(status);
            initGoodsStatus();
        }
    }

    //初始化商品图片显示
    private void initGoodsImg() {
        goodsDetailHeadImgView.setData(goodsModel.getGoods_id(), goodsModel.mark_image, goodsModel.getPreview().getDisplay_images());
    }


    private void getGoodsRecommendedList(String targetId, String type) {

        // The subscription is added to the shared subscriptions collection together with the
        // fragment's other requests.
        Subscription subscription = RxRetrofit.Builder.newBuilder(mActivity).build()
                .loadList(
                        MallGoodsApi.getRecommendInGoods(targetId, type))
                .compose(RxHelper.<List<GoodsGroupModel>>applySchedule())
                .subscribe(new RxSubscriber<List<GoodsGroupModel>>() {


                    @Override
                    public void onNext(List<GoodsGroupModel> groupModels) {
                        onRecommendListLoaded(groupModels);
                    }

                    public void onRecommendListLoaded(List<GoodsGroupModel> groupModels) {
                        // Ignores empty results and results that arrive after the fragment's view
                        // is gone (mView is null), so no views are touched once they are unbound.
                        if (XUtil.isEmpty(groupModels) || mView == null) return;
                        initRecommendView(groupModels);
                    }
                });

        subscriptions.add(subscription);
    }

    private void initRecommendView(List<GoodsGroupModel> groupModels) {


        // Its only caller has already rejected empty lists, so on this path the view always ends
        // up VISIBLE.
        goodsRecommendView.setVisibility(XUtil.isEmpty(groupModels) ? View.GONE : View.VISIBLE);
        goodsRecommendView.setData(groupModels, goodsModel.getGoods_id());
    }


    /**
     * Only two ids are bound here; the comment entry ids reach onClick through
     * goodsDetailCommentsView, which received this fragment as its listener.
     */
    @OnClick({
            R.id.rl_goods_select_spec,
            R.id.iv_goods_top})
    @Override
    @Instrumented
    public void onClick(View view) {
        // The click is passed to the GrowingIO agent before any handling.
        VdsAgent.onClick(this, view);
        int id = view.getId();
        // Every click is ignored while there is no model.
        if (goodsModel != null) {
            //去选择商品规格 选择购买模式
            if (id == R.id.rl_goods_select_spec) {
                EventStatisticsUtil.onEvent("clickChooseSpecButtonOnGoodsDetailsPage", "goodsId", goodsModel.getGoods_id());

                // Status 2 and status 3 each show a toast; otherwise the pop-up opens only for
                // spec_select_mode 0 or 1, and any other mode does nothing.
                if (goodsModel.getStatus() == 2) {
                    //已经卖完啦
                    XToastUtil.showToast("这货已经卖完啦~");
                } else if (goodsModel.getStatus() == 3) {
                    //这货已经下架啦
                    XToastUtil.showToast("这货已经下架啦~");
                } else if ((goodsModel.getSpec_select_mode() == 1 || goodsModel.getSpec_select_mode() == 0) && onActionListener != null)
                    onActionListener.showPopView(true);

            } else if (id == R.id.tv_more_goods_comments || id == R.id.tv_goods_comments_percent) {
                //更多评论 触发跳转评论tab

                String action = id == R.id.tv_more_goods_comments ? "点击查看更多评价" : "点击满意度评价入口";
                EventStatisticsUtil.onUMEvent("clickMoreCommentOnGoodsDetail");
                // action holds one of two texts, depending on which comment entry was tapped.
                UserTrackerModel userTrackerModel = new UserTrackerModel.Builder(PAGE_NAME).pageParam(goodsModel.getGoods_id()).action(action).isOutpoint("1").build();
                EventStatisticsUtil.onPageHit(userTrackerModel);
                if (onActionListener != null) onActionListener.toCommentTab();
            } else if (id == R.id.iv_goods_top) {
                //触发回到顶部
                EventStatisticsUtil.onEvent("clickReturnTopOnGoodsDetailPage", "tab", "商品");
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).pageParam(goodsModel.getGoods_id()).action("点击回顶部").build());
                // Jumps straight to the top without animation.
                scrollView.scrollTo(0,0);


            }
        }
    }

    @Override
    public void onScrollChanged(int scrollY) {
        // Shows the button only when scrollY is strictly greater than one screen height: with maxH
        // 1920, a scrollY of 1920 hides it and 1921 shows it.
        if (scrollY - maxH > 0) {
            ivReturnTop.setVisibility(View.VISIBLE);
        } else {
            ivReturnTop.setVisibility(View.GONE);
        }

        if (onActionListener != null) onActionListener.onScrollChanged(scrollY);

    }

    @Override
    public void toOtherView() {

        // Tracking needs the model, but the switch to the description tab below happens whenever a
        // listener exists.
        if (goodsModel != null) {
            EventStatisticsUtil.onEvent("enterDetailsTabOnGoodsDetailsPage", "type", "上拉");
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品详情_商品")
                    .pageParam(goodsModel.getGoods_id())
                    .action("查看图文详情")
                    .actionParam("type", "上拉")
                    .isOutpoint("1")
                    .build());
        }
        if (onActionListener != null) onActionListener.toDescTab();
    }
}
