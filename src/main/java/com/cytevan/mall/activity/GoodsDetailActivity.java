/*
 * Shows the detail screen for one goods item. getGoods loads the GoodsModel for the intent's
 * goodsId and saleMode, and only on success does initViewData build the tabs, the bottom bar state
 * and the badges. Callbacks from the goods fragment and the bottom bar come back into this
 * activity: tab jumps, scrolling, status changes, buy, add to cart, flash sale qualification and
 * reminders. The activity fades the toolbar, records statistics page hits and runs the matching
 * network calls. mArrayList and goodsModel are shared by most methods and stay empty or null until
 * the goods load. Cart count changes arrive through EventBus, registered in onCreate and
 * unregistered in onDestroy.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.activity.user.InputPhoneActivity;
import com.cytevan.core.business_center.content.ErrorCode;
import com.cytevan.core.business_center.content.enums.GoodsAction;
import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.content.enums.PromotionType;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.models.mall.GoodsItemModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.models.mall.GoodsPropertyModel;
import com.cytevan.core.business_center.models.mall.SalesPromotionModel;
import com.cytevan.core.business_center.network.MallCartApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.RxThrowable;
import com.cytevan.core.business_center.network.mall.MallFlashSalesApi;
import com.cytevan.core.business_center.utils.BadgePointUtil;
import com.cytevan.core.business_center.utils.ChatUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ShareUtil;
import com.cytevan.core.business_center.utils.StatusBarUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.MYFragmentPagerAdapter;
import com.cytevan.core.support.adapter.TabFragmentInfo;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.BadgeView;
import com.cytevan.mall.R;
import com.cytevan.mall.R2;
import com.cytevan.mall.event.UpdateCartEvent;
import com.cytevan.mall.fragment.GoodsDescFragment;
import com.cytevan.mall.fragment.GoodsFragment;
import com.cytevan.mall.model.PromotionCombineModel;
import com.cytevan.mall.network.MallApi;
import com.cytevan.mall.network.MallGoodsApi;
import com.cytevan.mall.network.PromotionApi;
import com.cytevan.mall.util.DialogUtil;
import com.cytevan.mall.util.GoodsSpecHelper;
import com.cytevan.mall.util.PointUtil;
import com.cytevan.mall.view.GoodsDetailBottomView;
import com.cytevan.mall.view.fragment.GoodsRecommendTabFragment;
import com.cytevan.mall.view.fragment.GoodsReviewFragment;
import com.cytevan.mall.view.popup.SelectGoodsSpecPopWindow;
import com.cytevan.mall.view.popup.SelectSpecColorPopWindow;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

public class GoodsDetailActivity extends BusinessBaseActivity implements View.OnClickListener, GoodsFragment.OnActionListener, GoodsDetailBottomView.OnBottomViewListener {

    /**
     * Scroll offset at which the toolbar becomes fully opaque. onScrollChanged scales alpha
     * linearly up to this value, so scrollY 100 gives (int)(100 / 200 * 255) = 127.
     */
    private static int MAX_SCROLL_Y = 200;
    /**
     * Full opacity for alpha values in the range 0 to 255; it also serves as the divisor when
     * converting alpha to the float used by vTopLine.
     */
    private static int NONE_ALPHA = 255;

    @BindView(R2.id.view_tab_layout)
    TabLayout tabLayout;
    @BindView(R2.id.vp_goods_detail)
    ViewPager pager;

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.iv_share)
    ImageView ivShare;

    @BindView(R2.id.tv_goodsdetail_collect)
    TextView tvGoodsCollect;
    @BindView(R2.id.tv_goodsdetail_cart)
    TextView tvGoodsCartCount;
    @BindView(R2.id.tv_goodsdetail_service)
    TextView tvGoodsService;
    @BindView(R2.id.tv_recommend_tip)
    TextView tvRecommendTip;

    @BindView(R2.id.ll_goods_detail_bottom)
    LinearLayout llGoodsDetailBottom;

    @BindView(R2.id.rl_goodsdetatil_cart)
    RelativeLayout rlGoodsCart;
    @BindView(R2.id.rl_goodsdetail)
    RelativeLayout rlGoodsDetail;
    @BindView(R2.id.iv_add_cart_success)
    ImageView ivAddSuccessCart;
    @BindView(R2.id.fl_tool_bar)
    FrameLayout flToolBar;
    @BindView(R2.id.view_top_line)
    View vTopLine;

    private GoodsModel goodsModel;
    private GoodsDetailBottomView goodsDetailBottomView;
    private SelectSpecColorPopWindow selectSpecColorPopWindow;
    private SelectGoodsSpecPopWindow selectGoodsSpecPopWindow;
    BadgeView customerServiceBadgeView;
    /**
     * Page names indexed by tab position for normal goods: goods, details, reviews, recommend.
     * pageNameFlash drops the reviews entry because flash sale goods get no review tab, so its
     * index 2 is the recommend page.
     */
    private final String[] pageName = {"商品详情_商品", "商品详情_详情", "商品详情_评价", "商品详情_推荐"};
    private final String[] pageNameFlash = {"商品详情_商品", "商品详情_详情", "商品详情_推荐"};
    /**
     * Tabs added by initViewData; index 0 is the GoodsFragment. Several callbacks read
     * mArrayList.get(0) or a fixed index, so the list must be filled before those paths run.
     */
    ArrayList<TabFragmentInfo> mArrayList = new ArrayList<>();
    private String goodsId;
    /**
     * Sent to the goods request, the bottom bar and the spec popup. It stays "auto" unless the
     * intent carries a saleMode extra, which only goActivity1 adds.
     */
    private String saleMode = "auto";
    /**
     * Set in initAllData to the extra's text or to an empty string, so the "" + traceId
     * concatenations in page hits never print a missing extra.
     */
    private String traceId;
    /**
     * Toolbar alpha last applied while the pager was on tab 0. Selecting tab 0 again restores it;
     * other tabs force 255 without overwriting it.
     */
    private int lastAlpha = 0;
    private Handler handler = new Handler();
    /**
     * Together with recommendTabTip, this lets the recommend tip appear at most once per activity
     * instance, and only when the tip text is not empty.
     */
    private boolean hadShowRecommendTip = false;
    private String recommendTabTip = "";

    /**
     * Each launcher stores the id under "goodsId", which initAllData reads back. This overload
     * adds no trace id or sale mode.
     */
    public static void goActivity(Activity activity, String goodsId) {
        startGoActivity(activity, new Intent(activity, GoodsDetailActivity.class).putExtra("goodsId", goodsId));
    }

    /**
     * Also stores a "traceId" extra, which is echoed in every enter and out page hit.
     */
    public static void goActivity(Activity activity, String goodsId, String trace_id) {
        startGoActivity(activity, new Intent(activity, GoodsDetailActivity.class).putExtra("goodsId", goodsId).putExtra("traceId", trace_id));
    }

    /**
     * Stores a "saleMode" extra in place of the trace id, so traceId ends up empty for this entry
     * point.
     */
    public static void goActivity1(Activity activity, String goodsId, String sale_mode) {
        startGoActivity(activity, new Intent(activity, GoodsDetailActivity.class).putExtra("goodsId", goodsId).putExtra("saleMode", sale_mode));
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void findViewByIds() {
        // A transparent status bar and the full screen flag let the toolbar overlay the content.
        // Calling setTitleAndStatusBar with the initial lastAlpha of 0 starts with the tabs hidden
        // and the gray icons.
        StatusBarUtil.setStatusBarColorResource(this, com.cytevan.core.business_center.R.color.transparent);
        setLayoutFullScreenFlag(true);
        setTitleAndStatusBar(lastAlpha);

        EventStatisticsUtil.onEvent("enterGoodsDetailsPage", "goodsId", goodsId, "tab", "商品");
        // 初始化商品页面底部
        goodsDetailBottomView = new GoodsDetailBottomView(mActivity, llGoodsDetailBottom);
        goodsDetailBottomView.setOnBottomViewListener(this);
    }

    @Override
    public void initAllData() {
        // Reads the launch extras before any request, because getGoods and the later statistics
        // depend on goodsId and saleMode.
        goodsId = getIntent().getStringExtra("goodsId");
        if (getIntent().hasExtra("saleMode")) {
            saleMode = getIntent().getStringExtra("saleMode");
        }
        if (getIntent().hasExtra("traceId")) {
            // Concatenation keeps traceId a String. If the extra exists but holds null, the result
            // is the text "null".
            traceId = "" + getIntent().getStringExtra("traceId");
        } else {
            traceId = "";
        }

        // Keeps up to two pages on each side of the current one alive. With four tabs, switching
        // between neighbours does not rebuild their fragments.
        pager.setOffscreenPageLimit(2);
        EventStatisticsUtil.onEvent("enterGoodsDetailsPage", "goodsId", goodsId);
        // Starts the goods request whose success drives initViewData. The recommend tip request
        // runs in parallel and is only read later, when the user scrolls.
        getGoods();
        getGoodsRecommendTabTip();
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity so onEvent(UpdateCartEvent) receives cart updates posted
        // elsewhere and by getOnlyOnShelfItem.
        EventBus.getDefault().register(this);
    }

    /**
     * Reports a finished share to the server. Error toasts are turned off, so only
     * POST_GOODS_SHARE_FAIL shows its own message, and success triggers nothing visible.
     */
    private void postGoodsShare() {
        RxRetrofit.Builder.newBuilder(mContext)
                .setErrorToastShown(false)
                .build()
                .load(MallApi.postGoodsShare(goodsId))
                .compose(RxHelper.<Void>applySchedule())
                .subscribe(new RxSubscriber<Void>() {
                    @Override
                    protected void onError(int responseCode, String message) {
                        super.onError(responseCode, message);
                        if (responseCode == ErrorCode.POST_GOODS_SHARE_FAIL) {
                            XToastUtil.showToast(R.string.share_goods_coin_fail);
                        }
                    }
                    @Override
                    public void onNext(Void data) {
                        onPostGoodsShareSuccess(data);
                    }


                    protected void onPostGoodsShareSuccess(Void data) {
                    }
                });
    }

    /**
     * Runs once per successful getGoods with goodsModel already set. It fixes up the flash sale
     * status, then builds the tabs, the cart card position, the badges and the property request.
     */
    private void initViewData() {
        // 处理闪购时差
        if (goodsModel.getSale_mode() == 1
                && goodsModel.getFlash_sale().getStatus() == 0) {
            if (goodsModel.getFlash_sale().getStart_time() - (System.currentTimeMillis() / 1000) < 0) {
                goodsModel.getFlash_sale().setStatus(1);
            }
        }

        // 初始化底部
        goodsDetailBottomView.initBottomView(goodsModel, saleMode);
        tvGoodsCollect.setSelected(goodsModel.isCollected());
        // 初始化Fragment
        mArrayList.add(new TabFragmentInfo(GoodsFragment.newInstance(goodsModel), "商品"));
        mArrayList.add(new TabFragmentInfo(GoodsDescFragment.newInstance(goodsModel.getPreview().getDetails_content_url(), goodsModel.getPreview().getSpecs_content_url(), goodsModel.getPreview().getEvaluation_content_url(), goodsModel.getPreview().getGoods_recommends_url(), goodsId), "详情"));
        // 处理闪购商品没有评价界面
        if (goodsModel.getSale_mode() != 1) {
            mArrayList.add(new TabFragmentInfo(GoodsReviewFragment.newInstance(goodsId), "评价"));
        }
        mArrayList.add(new TabFragmentInfo(GoodsRecommendTabFragment.newInstance(goodsId), "推荐"));
        // The adapter takes the whole list at once. Tabs are then built from the adapter and
        // linked to the pager before the selection listener is replaced.
        MYFragmentPagerAdapter adapter = new MYFragmentPagerAdapter(getSupportFragmentManager());
        adapter.setTabFragments(mArrayList);
        pager.setAdapter(adapter);
        tabLayout.setTabsFromPagerAdapter(adapter);
        tabLayout.setupWithViewPager(pager);
        // outPosition remembers the previously selected tab, starting from the pager's item when
        // the listener is created. setEvent uses it to send the "out" hit for the page being left.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            int outPosition = pager.getCurrentItem();
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                pager.setCurrentItem(position);
                // The review fragment reloads its data every time its tab is selected, not only
                // the first time.
                if (mArrayList.get(position).mFragment instanceof GoodsReviewFragment) {
                    ((GoodsReviewFragment) mArrayList.get(position).mFragment).refreshData();
                }
                setEvent(outPosition, position);
                outPosition = position;
                // Only the goods tab fades with scrolling, so other tabs get an opaque toolbar.
                // The pager has already moved, so setTitleAndStatusBar does not save 255 into
                // lastAlpha.
                setTitleAndStatusBar(position == 0 ? lastAlpha : 255);
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }


            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Delayed by 100 ms so the cart button has been laid out and getX and getWidth are real.
        // The card's left margin is the cart's centre minus dp100: with x 600, width 120 and dp100
        // of 300 px, the margin is 660 - 300 = 360.
        rlGoodsCart.postDelayed(new Runnable() {
            @Override
            public void run() {
                int x = (int) (rlGoodsCart.getX() + rlGoodsCart.getWidth() / 2.0f) - XResourcesUtil.getDimensionPixelSize(R.dimen.dp100);
                ((RelativeLayout.LayoutParams) ivAddSuccessCart.getLayoutParams()).setMargins(x, 0, 0, XResourcesUtil.getDimensionPixelSize(R.dimen.dp10));
            }
        }, 100);

        // Fetched after the tabs exist, because applyGoodsProperty writes prices into
        // mArrayList.get(0).
        getGoodsProperty();
        // Shows the stored unread cart count on the cart label before any add to cart event
        // arrives.
        PointUtil.setPointCount(MessageType.unreadcart, tvGoodsCartCount);
        setCustomerServiceBadgeView();
    }

    /**
     * Creates the customer service badge once and reuses it on later calls from toUpdateStatus. It
     * then positions the badge and shows the mall chat unread count.
     */
    private void setCustomerServiceBadgeView() {
        if (customerServiceBadgeView == null) {
            customerServiceBadgeView = BadgePointUtil.getCartBadge(mActivity, tvGoodsService);
        }
        // Waits 100 ms so the text view has a width. The third margin argument is half of (width -
        // dp18), converted from px to dp: a 200 px view with dp18 of 54 px gives 73 px before
        // conversion.
        tvGoodsService.postDelayed(new Runnable() {
            @Override
            public void run() {
                int Height = XDensityUtil.px2dp((tvGoodsService.getWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp18)) / 2);
                customerServiceBadgeView.setBadgeMargin(0, 2, Height, 0);
            }
        }, 100);
        PointUtil.setPointCount(ChatUtil.getMallUnReadCount(), customerServiceBadgeView);
    }

    /**
     * Sends the per tab events for the newly selected position, then an "out" hit for outPosition
     * and an "enter" hit for position, in that order.
     */
    private void setEvent(int outPosition, int position) {
        if (position == 0) {
            EventStatisticsUtil.onEvent("enterGoodsTabOnGoodsDetailsPage", "type", "其它");
        }
        if (position == 1) {
            EventStatisticsUtil.onEvent("enterDetailsTabOnGoodsDetailsPage", "type", "其它");

            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(getPageName(outPosition))
                    .pageParam(goodsId).action("查看图文详情")
                    .actionParam("type", "其它")
                    .isOutpoint("1").build());
        }
        // Position 2 counts as the review tab only when the goods are not a flash sale; for flash
        // sale goods that index is the recommend tab.
        if (position == 2 && goodsModel != null && goodsModel.getSale_mode() != 1) {
            EventStatisticsUtil.onEvent("enterCommentTabOnGoodsDetailsPage", "type", "其它");
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(getPageName(outPosition))
                    .pageParam(goodsId).action("查看商品评价")
                    .actionParam("source", "其它")
                    .isOutpoint("1").build());
        }

        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(getPageName(outPosition))
                .pageParam(goodsId).action("out")
                .actionParam("trace_id", "" + traceId).build());

        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(getPageName(position))
                .pageParam(goodsId).action("enter")
                .actionParam("trace_id", "" + traceId).build());
    }

    @Override
    public void toCommentTab() {
        if (mArrayList.size() >= 3) {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(getPageName())
                    .pageParam(goodsId).action("查看商品评价")
                    .actionParam("source", "查看更多评价")
                    .isOutpoint("1").build());
            EventStatisticsUtil.onEvent("enterCommentTabOnGoodsDetailsPage", "type", "查看更多评价");
            pager.setCurrentItem(2);
        }
    }

    /**
     * 查看更多商品详情
     */
    @Override
    public void toDescTab() {
        // Jumps to the details tab at index 1 once at least two tabs exist.
        if (mArrayList.size() >= 2) {
            pager.setCurrentItem(1);
        }
    }

    @Override
    public void showPopView(boolean isBottomBuy) {
        // 处理规格弹出
        if (goodsModel == null)
            return;
        // 埋点
        if (isBottomBuy)
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(getPageName())
                    .pageParam(goodsId).action("点击选择规格").isOutpoint("1").build());

        getOnlyOnShelfItem();
    }

    /**
     * 处理闪购状态下指定下架状态等 状态
     */
    @Override
    public void toUpdateStatus(int status) {
        // The status goes into the flash sale for sale mode 1 and into the goods for sale mode 0;
        // other modes only get the bottom bar rebuilt. The property request runs even when the
        // goods model or bottom bar is missing.
        if (goodsModel != null & goodsDetailBottomView != null) {
            // 处理闪购状态下，指定下架状态等 状态
            if (goodsModel.getSale_mode() == 1) {
                goodsModel.getFlash_sale().setStatus(status);
            } else if (goodsModel.getSale_mode() == 0) {
                goodsModel.setStatus(status);
            }
            goodsDetailBottomView.initBottomView(goodsModel, saleMode);
            setCustomerServiceBadgeView();
        }
        getGoodsProperty();
    }

    @Override
    public void toHandleAction(GoodsAction action, boolean status) {
        if (goodsDetailBottomView != null) {
            goodsDetailBottomView.updateAction(action, status);
        }
    }

    @Override
    public void onScrollChanged(int scrollY) {

        int alpha;
        if (scrollY >= MAX_SCROLL_Y) {
            alpha = NONE_ALPHA;
            setTitleAndStatusBar(alpha);
        } else {
            // Linear scaling below the limit: scrollY 50 gives (int)(0.25 * 255) = 63. Any scroll
            // that is not at full opacity hides the tip.
            alpha = (int) (1.0f * scrollY / MAX_SCROLL_Y * NONE_ALPHA);
            // 滑动隐藏失效
            tvRecommendTip.setVisibility(View.GONE);
            setTitleAndStatusBar(alpha);
        }

        // The tip shows only when the toolbar is fully opaque, the tip is currently hidden, it has
        // not been shown before and getGoodsRecommendTabTip produced text. It hides itself after 3
        // seconds on the shared handler.
        if (alpha == NONE_ALPHA && tvRecommendTip.getVisibility() == View.GONE && !hadShowRecommendTip
                && XTextUtil.isNotEmpty(recommendTabTip)) {
            hadShowRecommendTip = true;
            tvRecommendTip.setText(recommendTabTip);
            tvRecommendTip.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvRecommendTip.setVisibility(View.GONE);
                }
            }, 3000);
        }
    }

    /**
     * 提交支付定金
     */
    @Override
    public void toBuy() {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(getPageName())
                .pageParam(goodsId).action("点击支付定金")
                .isOutpoint("1").build());
        // 埋点定金支付定金
        EventStatisticsUtil.onEvent("clickPayDepositOnGoodsDetailsPage", "tab", getPageName().replace("商品详情_", ""));
        // Shares the login and phone checks with toAddCart before the spec picker can open.
        pushSelectSpecView();
    }

    @Override
    public void toAddCart() {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(getPageName())
                .pageParam(goodsId).action("点击加购")
                .isOutpoint("1").build());
        EventStatisticsUtil.onEvent("clickCartButtonOnGoodsDetailsPage", "goodsId", goodsId, "tab", getPageName().replace("商品详情_", ""));
        // 处理加入购物车逻辑
        pushSelectSpecView();
    }

    /**
     * 闪购资格申请
     */
    @Override
    public void getFlashSaleQualify() {
        UserDataUtil.getInstance().onLoginIsSuccessClick(mContext, new UserDataUtil.UserIsLoginInterface() {
            @Override
            public void LoginSuccess() {
                ArrayMap<String, String> arrayMap = new ArrayMap<String, String>();
                // With no goods items the request is sent with an empty map.
                if (!goodsModel.getGoods_items().isEmpty()) {
                    arrayMap.put( "goods_item_id[" + goodsModel.getGoods_items().get(0).getItem_id() + "]", "1");
                    arrayMap.put("add_to_cart", "1");
                }
                final Dialog dialog = DialogUtil.flashSaleLoad(mActivity, null);
                dialog.show();
                Subscription subscription = RxRetrofit.Builder.newBuilder(mContext)
                        .setErrorToastShown(false)
                        .build()
                        .load(MallFlashSalesApi.postFlashSaleQualify(arrayMap))
                        .compose(RxHelper.<Void>applySchedule())
                        .subscribe(new RxSubscriber<Void>() {
                            @Override
                            protected void onFinally() {
                                super.onFinally();
                                dialog.dismiss();
                            }
                            @Override
                            public void onNext(Void data) {
                                onFlashSaleQualifySuccess(data);
                            }


                            @Override
                            protected void onError(int responseCode, String message) {
                                super.onError(responseCode, message);
                                // The qualify action is switched off first. Only the generic
                                // failure branch at the end switches it back on.
                                toHandleAction(GoodsAction.flashsale_qualify, false);
                                // Each listed response code gets its own dialog. Codes 30104 and
                                // 30103 also push status 2 or 3 into both the goods fragment and
                                // the bottom bar, so the two views agree.
                                if (responseCode == 30111) {
                                    DialogUtil.buyLimitDialog(mContext, message, goodsModel.getBuy_limit_app_route());
                                } else if (responseCode == 30102) {
                                    DialogUtil.createSuccessDialog(mContext, R.drawable.ico_cat, 0,
                                            XResourcesUtil.getString(R.string.flashsale_qualified_out_limit,
                                                    goodsModel.getFlash_sale().getLimit()), 0,
                                            null);
                                } else if (responseCode == 30104) {
                                    // 已售罄
                                    if (mArrayList.get(0).mFragment instanceof GoodsFragment) {
                                        ((GoodsFragment) mArrayList.get(0).mFragment).upDateFlashsaleStatus(2);
                                        // toUpdateStatus also rebuilds the bottom bar and
                                        // refetches properties, so the qualification countdown and
                                        // reminder state follow the new status.
                                        toUpdateStatus(2);
                                    }

                                    showErrorDialog(R.string.flashsale_qualified_sold_out);
                                } else if (responseCode == 30103) {
                                    // 已结束
                                    showErrorDialog(R.string.flashsale_qualified_end);
                                    // 处理分页的状态和底部状态统一
                                    if (mArrayList.get(0).mFragment instanceof GoodsFragment) {
                                        ((GoodsFragment) mArrayList.get(0).mFragment).upDateFlashsaleStatus(3);
                                        toUpdateStatus(3);
                                    }
                                } else {
                                    showErrorDialog(R.string.flashsale_qualified_fail);
                                    toHandleAction(GoodsAction.flashsale_qualify, true);
                                }
                            }

                            // On success the qualify action is re-enabled and a success dialog is
                            // shown. Its callback raises the local unread cart count by one and
                            // passes it to onEvent directly rather than through EventBus, then
                            // refreshes the properties.
                            protected void onFlashSaleQualifySuccess(Void data) {
                                // 闪购申请资格成功
                                toHandleAction(GoodsAction.flashsale_qualify, true);
                                // 提示设置成功 界面
                                DialogUtil.createSuccessDialog(mContext, R.drawable.icon_aimi_hand, R.string.flashsale_qualified_success, null, 0,
                                        new XAlertDialogUtil.Callback() {
                                            @Override
                                            public void getCallback() {
                                                // Example: a stored count of 3 becomes 4, and both
                                                // the factory and the cart label show 4.
                                                int count = MessageFactory.getInstance().getCount(MessageType.unreadcart) + 1;
                                                MessageFactory.getInstance().setCount(MessageType.unreadcart, count);
                                                UpdateCartEvent model = new UpdateCartEvent();
                                                model.count = count;
                                                model.success = true;
                                                onEvent(model);
                                                // 更新配置
                                                getGoodsProperty();
                                            }
                                        });
                            }
                        });
                // Kept in the base class's subscription list with the other requests started here.
                subscriptions.add(subscription);
            }
        });
    }

    /**
     * 设置提醒
     */
    @Override
    public void setCalendar(boolean isSet) {
        // 统计设置到货提醒
        String typeStr = "";
        if (goodsModel.getSale_mode() == 1) {
            typeStr = "闪购";
        } else if (goodsModel.getSale_mode() == 0) {
            typeStr = "普通";
        }
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(getPageName())
                .pageParam(goodsModel.getGoods_id()).action("点击设置提醒")
                .actionParam("type", typeStr)
                .actionParam("result", isSet ? "已设提醒" : "取消提醒").build());
    }

    /**
     * 到货提醒 统计
     */
    @Override
    public void setReminded() {
        // 到货提醒 统计
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(getPageName())
                .pageParam(goodsId).action("点击到货提醒").build());
    }

    /**
     * 推送选规格界面
     */
    private void pushSelectSpecView() {
        UserDataUtil.getInstance().onLoginIsSuccessClick(mContext, new UserDataUtil.UserIsLoginInterface() {
            @Override
            public void LoginSuccess() {

                if (XTextUtil.isEmpty(UserDataUtil.getInstance().getUserData().getPhone()) || UserDataUtil.getInstance().getUserData().getPhone().equals("null")) {
                    // 登陆成功跳转到输入手机号成功
                    InputPhoneActivity.goActivity(mActivity, true);
                } else {
                    // 处于设置手机号的状态 直接推出规格界面
                    if (goodsModel.getSale_mode() != 1)
                        showPopView(false);
                }
            }
        });
    }

    /**
     * Opens the normal spec popup when spec_select_mode is 0 and the color spec popup otherwise.
     * Each popup is built only on its first use, so the spec bean assembled on later calls is not
     * passed to an existing popup.
     */
    private void toShowPopView() {
        EventStatisticsUtil.onEvent("clickSelectSpecOnGoodsDetailsPage", "type",
                goodsModel.getSpec_select_mode() == 0 ? "普通"
                        : "甲油胶");

        GoodsSpecHelper.GoodsSpecBean specBean = new GoodsSpecHelper.GoodsSpecBean();
        specBean.goodsID=goodsId;
        specBean.traceId=traceId;
        specBean.saleMode=saleMode;
        // Set to true when any of the goods' sales promotions resolves to the premium type.
        specBean.isPremium=isJoinPremiumPromotion();
        specBean.buyLimitAppRoute=goodsModel.getBuy_limit_app_route();
        specBean.bookingStock=goodsModel.getPreview().getStock();
        // 如果是预售 不显示底部按钮
        specBean.showOrderBtn = goodsModel.getStatus() == 1
                && goodsModel.getSale_mode() == 0;
        if (goodsModel.getSpec_select_mode() == 0) {
            if (selectGoodsSpecPopWindow == null) {
                selectGoodsSpecPopWindow = new SelectGoodsSpecPopWindow(mActivity, specBean);
            }
            selectGoodsSpecPopWindow.showAsDropDown(rlGoodsDetail);
        } else {
            if (selectSpecColorPopWindow == null) {
                selectSpecColorPopWindow = new SelectSpecColorPopWindow(mActivity, specBean, goodsModel.isHas_color_spec_group());
            }
            selectSpecColorPopWindow.showAsDropDown(rlGoodsDetail);
        }
    }

    @OnClick({R2.id.tv_goodsdetail_collect, R2.id.tv_goodsdetail_service, R2.id.rl_goodsdetatil_cart, R2.id.iv_back, R2.id.iv_share, R2.id.iv_add_cart_success, R2.id.tv_recommend_tip})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_goodsdetail_collect) {
            // 收藏
            EventStatisticsUtil.onEvent("clickCollectButtonOnGoodsDetailsPage", "tab", getPageName().replace("商品详情_", ""));
            UserDataUtil.getInstance().onLoginIsSuccessClick(mContext, new UserDataUtil.UserIsLoginInterface() {
                @Override
                public void LoginSuccess() {
                    // 用户登录成功的操作
                    if (goodsModel != null)
                        collectGoods();
                }
            });

        } else if (id == R.id.tv_goodsdetail_service) {
            // 联系客服
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(getPageName())
                    .pageParam(goodsId).action("点击客服")
                    .isOutpoint("1").build());
            if (goodsModel != null) {
                EventStatisticsUtil.onEvent("clickCustomServiceButtonOnGoodsPage", "type", getTypeString(), "tab", getPageName().replace("商品详情_", ""));
                ChatUtil.startMallChat(mContext, goodsModel);
            }
        } else if (id == R.id.rl_goodsdetatil_cart) {
            // The cart label reads exactly "购物车" when no countdown is shown. Any other text is
            // reported as having a countdown.
            String type = ((TextView) findViewById(R.id.tv_goodsdetail_cart)).getText().toString().equals("购物车") ? "无倒计时" : "有倒计时";
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(getPageName())
                    .pageParam(goodsId).action("点击购物车")
                    .actionParam("type", type)
                    .isOutpoint("1").build());
            EventStatisticsUtil.onEvent("clickShoppingCartButtonOnGoodsDetailsPage", "tab", getPageName().replace("商品详情_", ""));
            CartActivity.goActivity(mActivity);

        } else if (id == R.id.iv_back) {
            finish();

        } else if (id == R.id.iv_share) {
            openShare();

        } else if (id == R.id.iv_add_cart_success) {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(getPageName())
                    .pageParam(goodsId).action("点击加购成功卡片")
                    .isOutpoint("1").build());
            CartActivity.goActivity(mActivity);

        } else if (id == R.id.tv_recommend_tip) {
            tvRecommendTip.setVisibility(View.GONE);
        }
    }

    /**
     * The share statistics are sent even before the goods load, but the share window opens only
     * once goodsModel exists. A completed share earns the share reward request only for a logged
     * in user.
     */
    private void openShare() {
        EventStatisticsUtil.onEvent("shareGoods", "goodsId", goodsId, "tab", getPageName().replace("商品详情_", ""));
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(getPageName())
                .pageParam(goodsId).action("点击分享")
                .isOutpoint("1").build());
        if (goodsModel != null) {
            ShareUtil.OnShareAuthListener shareListener = new ShareUtil.OnShareAuthListener() {
                @Override
                public void onComplete(SHARE_MEDIA platform) {

                    if (UserDataUtil.getInstance().getLoginStatus()) {
                        //调用分享积分接口
                        postGoodsShare();
                    } else {
                        XToastUtil.showToast(R.string.share_goods_un_login);
                    }

                }

                @Override
                public void onError() {
                    XToastUtil.showToast(R.string.share_fail);
                }

                @Override
                public void onH5ShareSuccess() {

                }
            };
            ShareUtil.getInstance().openShareWindow(mActivity, goodsModel.getPreview().getShare_entity(), false, shareListener);
        }
    }

    /**
     * 闪购错误信息提示
     */
    private void showErrorDialog(int strId) {
        // Shares the flash sale failure dialog style: a cat icon, the given text and no callback.
        DialogUtil.createSuccessDialog(mContext, R.drawable.ico_cat, strId, null, 0, null);
    }

    /**
     * Names the current page by the pager's position. The "" prefix keeps the return value a
     * String.
     */
    private String getPageName() {
        return "" + getPageName(pager.getCurrentItem());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(getPageName()).pageParam(goodsId).action("out")
                .actionParam("trace_id", "" + traceId).build());
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, then drops pending handler runnables, namely the tip
        // hide and the cart card hide. Only the color spec popup has a destroy hook to call.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if(selectSpecColorPopWindow!=null){
            selectSpecColorPopWindow.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        if (goodsId != null) {
            Map<String, String> props = new HashMap<String, String>();
            props.put("goodsID", goodsId);
            EventStatisticsUtil.onResumeUpdatePageProperties(props);
        }
        super.onResume();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(getPageName()).pageParam(goodsId).action("enter")
                .actionParam("trace_id", "" + traceId).build());
        PointUtil.setPointCount(ChatUtil.getMallUnReadCount(), customerServiceBadgeView);
    }

    /**
     * 获取商品是否收藏,商品配置信息,闪购申请是否拥有资格
     */
    private void getGoodsProperty() {
        Subscription subscribe = RxRetrofit.Builder.newBuilder(mContext)
                .build()
                .load(MallGoodsApi.getGoodsProperty(goodsId))
                .compose(RxHelper.<GoodsPropertyModel>applySchedule())
                .subscribe(new RxSubscriber<GoodsPropertyModel>() {
                    @Override
                    public void onNext(GoodsPropertyModel data) {
                        applyGoodsProperty(data);
                    }

                    protected void applyGoodsProperty(GoodsPropertyModel data) {
                        if (data != null) {
                            // 处理价格的逻辑
                            if (mArrayList.get(0).mFragment instanceof GoodsFragment) {
                                ((GoodsFragment) mArrayList.get(0).mFragment).upDataPriceView(data);
                            }
                            // The model and the label are kept in step, because collectGoods
                            // decides between adding and removing from goodsModel.isCollected().
                            goodsModel.setCollected(data.collected);
                            tvGoodsCollect.setSelected(data.collected);
                            if (data.collected) {
                                tvGoodsCollect.setText("已收藏");
                            } else {
                                tvGoodsCollect.setText("收藏");
                            }

                            // 初始化购买闪购的时间戳
                            if (goodsModel.getSale_mode() == 1
                                    && goodsDetailBottomView != null
                                    && data.qualified_end_time != 0) {
                                goodsDetailBottomView.initFlashSaleQualifyCountdown(data.qualified_end_time);
                            }

                            // 处理定时新品到货提醒状态
                            if (goodsModel.getStatus() == 2
                                    && goodsModel.getSale_mode() == 0
                                    && goodsDetailBottomView != null) {
                                goodsDetailBottomView.initRemindedAction(data.reminded);
                            }
                        }
                    }
                });
        subscriptions.add(subscribe);
    }

    /**
     * 收藏/取消收藏商品
     */
    private void collectGoods() {

        if (goodsModel.isCollected()) {
            // 埋点,取消收藏
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(getPageName())
                    .pageParam(goodsModel.getGoods_id()).action("点击收藏按钮")
                    .actionParam("result", "取消收藏").build());
            deleteUserCollectGoods();
        } else {
            postUserCollectGoods();
        }
    }

    /**
     * Removes this goods from the user's collection. The model and label are changed only on
     * success, so a failed request leaves the old state.
     */
    private void deleteUserCollectGoods() {
        Subscription subscribe = RxRetrofit.Builder.newBuilder(mContext)
                .build()
                .load(MallGoodsApi.deleteUserCollectGoods(Arrays.asList(goodsModel.getGoods_id())))
                .compose(RxHelper.<Void>applySchedule())
                .subscribe(new RxSubscriber<Void>() {
                    @Override
                    public void onNext(Void data) {
                        onDeleteCollectSuccess(data);
                    }


                    protected void onDeleteCollectSuccess(Void data) {
                        XToastUtil.showToast("取消收藏成功");
                        tvGoodsCollect.setSelected(false);
                        tvGoodsCollect.setText("收藏");
                        goodsModel.setCollected(false);
                    }
                });
        subscriptions.add(subscribe);
    }

    /**
     * Adds this goods to the user's collection. On success it records the statistic, then updates
     * the label and model together.
     */
    private void postUserCollectGoods() {
        Subscription subscribe = RxRetrofit.Builder.newBuilder(mContext)
                .build()
                .load(MallGoodsApi.postUserCollectGoods(Arrays.asList(goodsModel.getGoods_id())))
                .compose(RxHelper.<Void>applySchedule())
                .subscribe(new RxSubscriber<Void>() {
                    @Override
                    public void onNext(Void data) {
                        onPostCollectSuccess(data);
                    }

                    protected void onPostCollectSuccess(Void data) {
                        XToastUtil.showToast("收藏成功");
                        // 埋点收藏成功
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(getPageName())
                                .pageParam(goodsModel.getGoods_id()).action("点击收藏按钮")
                                .actionParam("result", "收藏成功").build());
                        tvGoodsCollect.setSelected(true);
                        tvGoodsCollect.setText("已收藏");
                        goodsModel.setCollected(true);
                    }
                });
        subscriptions.add(subscribe);
    }

    /**
     * Loads the goods behind a progress dialog that onFinally always dismisses. A null result
     * leaves goodsModel unset, so the tabs are never built.
     */
    private void getGoods() {
        Subscription subscribe = RxRetrofit.Builder.newBuilder(mContext)
                .build()
                .load(MallGoodsApi.getGoods(goodsId, saleMode))
                .compose(RxHelper.<GoodsModel>applySchedule())
                .subscribe(new RxSubscriber<GoodsModel>() {
                    @Override
                    public void onNext(GoodsModel data) {
                        applyGoodsModel(data);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgressDialog(GoodsDetailActivity.this, "正在获取数据...", null);
                    }

                    @Override
                    protected void onFinally() {
                        dismissProgressDialog();
                        super.onFinally();
                    }

                    protected void applyGoodsModel(GoodsModel data) {
                        if (data != null) {
                            goodsModel = data;
                            initViewData();
                        }
                    }
                });
        subscriptions.add(subscribe);

    }

    /**
     * Maps sale mode 0, 1 and 2 to the normal, flash sale and presale labels. An unknown mode or
     * unloaded goods gives the normal label.
     */
    private String getTypeString() {
        if (goodsModel != null) {
            if (goodsModel.getSale_mode() == 1)
                return "闪购";
            else if (goodsModel.getSale_mode() == 0)
                return "普通";
            else if (goodsModel.getSale_mode() == 2)
                return "预售";
        }
        return "普通";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareUtil.getInstance().onActivityResult(mActivity, requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (selectSpecColorPopWindow != null) {
                if (selectSpecColorPopWindow.onKeyBack()) {
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true as soon as any non-null promotion resolves to PromotionType.premium. Null or
     * empty promotion lists, or goods that are not loaded, give false.
     */
    private boolean isJoinPremiumPromotion() {
        if (goodsModel == null) {
            return false;
        }
        if (goodsModel.sales_promotion != null && !goodsModel.sales_promotion.isEmpty()) {
            for (SalesPromotionModel promotionModel : goodsModel.sales_promotion) {
                if (promotionModel == null)
                    continue;

                if (PromotionType.getPromotionType(promotionModel.getPromotion_type()) == PromotionType.premium)
                    return true;
            }
        }
        return false;
    }

    /**
     * 添加购物车成功，刷新购物车数量
     * @param model
     */
    public void onEvent(UpdateCartEvent model) {
        if (model.success) {
            if (ivAddSuccessCart.getVisibility() == View.GONE) {
                ivAddSuccessCart.setVisibility(View.VISIBLE);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ivAddSuccessCart.setVisibility(View.GONE);
                    }
                }, 5 * 1000);
            }
            PointUtil.setPointCount(model.count, tvGoodsCartCount);
        }
    }

    /**
     * Expects alpha from 0 to NONE_ALPHA. At 0 the tabs are hidden and the gray icons are fully
     * opaque; above 0 the tabs show and the white icons fade in with alpha.
     */
    private void setTitleAndStatusBar(int alpha) {
        //规定范围[0, 255]
        if (alpha == 0) {
            {
                tabLayout.setVisibility(View.GONE);
                ivBack.setImageResource(R.drawable.ic_circle_back_gray);
                ivShare.setImageResource(R.drawable.ic_circle_share_gray);
                ivBack.setAlpha(255);
                ivShare.setAlpha(255);
            }
        } else {
            {
                tabLayout.setVisibility(View.VISIBLE);
                ivBack.setImageResource(R.drawable.ic_circle_back_w);
                ivShare.setImageResource(R.drawable.ic_circle_share_w);
                ivBack.setAlpha(alpha);
                ivShare.setAlpha(alpha);

            }
        }
        // The top line uses a float alpha: 127 becomes 127 / 255, about 0.5. The toolbar
        // background is white with the same alpha.
        vTopLine.setAlpha(1.0f * alpha / NONE_ALPHA);
        int color = Color.argb(alpha, 255, 255, 255);
        flToolBar.setBackgroundColor(color);

        // lastAlpha is saved only while the goods tab is current, so forced values from other tabs
        // do not overwrite the goods tab's scroll fade.
        if (pager.getCurrentItem() == 0) {
            lastAlpha = alpha;
        }
    }

    /**
     * 获取集市只能在架商品Id
     */
    private void getOnlyOnShelfItem() {
        // 处理规格的显示
        if (goodsModel.getSale_mode() != 0) {
            toShowPopView();
        } else {
            Subscription subscribe = RxRetrofit.Builder.newBuilder(mContext)
                    .setErrorToastShown(false).build()
                    .load(MallApi.getOnlyOnShelfItem(goodsModel.getGoods_id()))
                    .onErrorResumeNext(new Func1() {
                        @Override
                        public Object call(Object o) {
                            // Any failure fetching the on-shelf item becomes DATA_NOT_FOUND, which the
                            // subscriber handles by opening the picker.
                            return mapOnShelfItemError((Throwable) o);
                        }

                        public Observable<? extends GoodsItemModel> mapOnShelfItemError(Throwable throwable) {
                            return Observable.error(new RxThrowable(ErrorCode.DATA_NOT_FOUND, "getOnlyOnShelfItem fail"));
                        }
                    })
                    .flatMap(new Func1() {
                        @Override
                        public Object call(Object o) {
                            return postCartForOnShelfItem((GoodsItemModel) o);
                        }

                        public Observable<Void> postCartForOnShelfItem(GoodsItemModel data) {
                            // No item or an empty item id also maps to DATA_NOT_FOUND; otherwise one unit
                            // of that item is added to the cart.
                            if (data == null || XTextUtil.isEmpty(data.getItem_id())) {
                                return Observable.error(new RxThrowable(ErrorCode.DATA_NOT_FOUND, ""));
                            } else {
                                ArrayMap<String, String> arrayMap = new ArrayMap<String, String>();
                                arrayMap.put("goods_item_id[" + data.getItem_id() + "]", "1");
                                return RxRetrofit.Builder.newBuilder(mContext).build().load(MallCartApi.postCart(arrayMap));
                            }
                        }
                    })
                    .compose(RxHelper.<Void>applySchedule())
                    .subscribe(new RxSubscriber<Void>() {
                        // Opens the picker when the subscriber reports missing data, the same
                        // outcome as the DATA_NOT_FOUND branch in onError.
                        @Override
                        protected void onDataNotFound() {
                            toShowPopView();
                        }

                        @Override
                        public void onNext(Void data) {
                            onCartAddSuccess(data);
                        }


                        // Raises the local unread cart count by one and posts it on EventBus. This
                        // activity is registered, so its own onEvent shows the success card and
                        // updates the cart label.
                        protected void onCartAddSuccess(Void data) {
                            int count = MessageFactory.getInstance().getCount(MessageType.unreadcart) + 1;
                            MessageFactory.getInstance().setCount(MessageType.unreadcart, count);
                            UpdateCartEvent model = new UpdateCartEvent();
                            model.count = count;
                            model.success = true;
                            EventBus.getDefault().post(model);
                        }

                        @Override
                        public void onStart() {
                            // Shows a loading dialog for the whole on-shelf lookup and cart post,
                            // closed in onFinally.
                            showProgressDialogLoading();
                        }

                        @Override
                        protected void onFinally() {
                            dismissProgressDialog();
                        }

                        @Override
                        protected void onError(int responseCode, String message) {
                            // DATA_NOT_FOUND (no usable item) and -1 fall back to the spec picker instead
                            // of showing an error.
                            if (responseCode == ErrorCode.DATA_NOT_FOUND || responseCode==-1) {
                                toShowPopView();
                            } else if (responseCode == 30111) {
                                DialogUtil.buyLimitDialog(mContext, message, goodsModel.getBuy_limit_app_route());
                            } else {
                                XToastUtil.showToast(message);
                            }
                        }
                    });
            subscriptions.add(subscribe);
        }
    }

    /**
     * 获取商品推荐组合的提示
     */
    private void getGoodsRecommendTabTip() {
        Subscription subscribe = RxRetrofit.Builder.newBuilder(mContext)
                .build()
                .load(PromotionApi.getPromotionCombines(goodsId, ""))
                .compose(RxHelper.<List<PromotionCombineModel>>applySchedule())
                .subscribe(new RxSubscriber<List<PromotionCombineModel>>() {
                    @Override
                    protected void onDataNotFound() {
                        recommendTabTip = "";
                    }

                    @Override
                    public void onNext(List<PromotionCombineModel> data) {
                        applyRecommendCombines(data);
                    }
                    // Only the first combine is used, because the loop breaks after one pass. An
                    // empty list leaves recommendTabTip empty, so onScrollChanged never shows the
                    // tip.
                    protected void applyRecommendCombines(List<PromotionCombineModel> data) {
                        for (PromotionCombineModel model : data) {
                            recommendTabTip = "套装立省￥" + XDecimalUtil.priceString(model.getSave_price());
                            break;
                        }
                    }
                });
        subscriptions.add(subscribe);
    }

    /**
     * Looks up a tab name by position. For flash sale goods the three-entry array is used, so
     * positions must stay within the tab count built in initViewData.
     */
    private String getPageName(int outPosition) {
        if (goodsModel != null && goodsModel.getSale_mode() == 1) {
            return pageNameFlash[outPosition];
        } else {
            return pageName[outPosition];
        }
    }


}
