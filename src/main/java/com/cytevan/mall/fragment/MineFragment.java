/*
 * Shows the "my mall" page with eight entry buttons for orders, favorites, coupons, coins and the
 * frequent-purchase list; five of them carry a count badge. Every entry needs login first: a
 * logged-out tap opens login for a result, and a successful login makes the presenter fetch fresh
 * counts. The presenter drives the badges through refreshMessageHint, which reads counts from
 * MessageFactory, and through clearMessageHint. NavigationStatisticDelegate takes its page info
 * from getStatisticInfo.
 */
package com.cytevan.mall.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.core.business_center.activity.WebActivity;
import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.fragment.base.FragmentLifecycleDelegate;
import com.cytevan.core.business_center.fragment.delegate.NavigationStatisticDelegate;
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.R2;
import com.cytevan.mall.activity.GoodsCollectListActivity;
import com.cytevan.mall.activity.OrderListActivity;
import com.cytevan.mall.activity.PopularGoodsActivity;
import com.cytevan.mall.presenter.MinePresenter;
import com.cytevan.mall.presenter.MineProtocol;
import com.cytevan.mall.view.activity.VoucherListActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends NewBaseMvpFragment<MineProtocol.Presenter>
        implements NavigationStatisticDelegate.NavigationStatisticHost, MineProtocol.View {
    /*页面埋点 - 开始*/
    private static final String PAGE_NAME = "我的商城页";
    private static final String EVENT_NAME = "点击入口";
    private static final String EVENT_PARAM_KEY = "type";
    /*页面埋点 - 结束*/

    private ArrayMap<String, String> statisticInfo;
    /**
     * Request code matched in onActivityResult to recognise the return from the login screen
     * started by onClick.
     */
    private static final int REQUEST_LOGIN = 1001;
    @BindView(R2.id.tv_receive_pending_message_hint)
    TextView tvReceivePendingMessageHint;
    @BindView(R2.id.tv_payment_pending_message_hint)
    TextView tvPaymentPendingMessageHint;
    @BindView(R2.id.tv_coupon_message_hint)
    TextView tvCouponMessageHint;
    @BindView(R2.id.tv_coin_message_hint)
    TextView tvCoinMessageHint;
    @BindView(R2.id.tv_review_pending_message_hint)
    TextView tvReviewPendingMessageHint;

    @Override
    protected FragmentLifecycleDelegate initLifecycleDelegate() {
        return new NavigationStatisticDelegate(this);
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View rootView) {
        // The presenter starts its work here, once the layout view exists, rather than when it is
        // constructed.
        getPresenter().onViewInitialized();
    }

    @OnClick({R2.id.tv_order, R2.id.tv_payment_pending, R2.id.tv_favorites
            , R2.id.tv_receive_pending, R2.id.tv_review_pending, R2.id.tv_inventory
            , R2.id.tv_coin, R2.id.tv_coupon})
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Clicks that arrive while the fragment has no activity are ignored.
        if (mActivity == null) return;

        // A logged-out user is sent to login with REQUEST_LOGIN, and the tapped entry is not
        // opened, even after login succeeds. The only follow-up is the count refresh in
        // onActivityResult.
        if(!UserDataUtil.getInstance().getLoginStatus()){
            LoginActivity.goActivity(mActivity, REQUEST_LOGIN);
            return;
        }
        int id = v.getId();
        if (R.id.tv_coupon == id) {
            eventReport("优惠券");
            VoucherListActivity.goActivity(mActivity);
        }else if (R.id.tv_coin == id) {
            // The coin page address comes from the online config key "coin_url", with a built-in
            // default link.
            String link = OnlineConfigUtil.getParams(mActivity, "coin_url", "http://m.shop.example/#!gold");
            eventReport("金币");
            WebActivity.goActivity(mActivity, null, link);
        }else if (R.id.tv_order == id) {
            eventReport("我的订单");
            // Each order entry passes its own fixed code to OrderListActivity. The four order
            // entries share one screen and differ only by this value.
            OrderListActivity.goActivity(mActivity, 148);
        }else if (R.id.tv_payment_pending == id) {//待付款
            eventReport("待付款订单");
            OrderListActivity.goActivity(mActivity, 145);
        }else if (R.id.tv_receive_pending == id) {//待收货
            eventReport("待收货订单");
            OrderListActivity.goActivity(mActivity, 146);
        }else if (R.id.tv_review_pending == id) {//待评价
            eventReport("待评价");
            OrderListActivity.goActivity(mActivity, 147);
        }else if (R.id.tv_inventory == id) {
            eventReport("常购清单");
            PopularGoodsActivity.goActivity(mActivity, "goods");
        }else if (R.id.tv_favorites == id) {
            eventReport("收藏夹");
            GoodsCollectListActivity.goActivity(mActivity);
        }
    }

    private void eventReport(String itemName) {
        // Empty names are not reported. Every caller here passes a fixed non-empty label, which
        // becomes the type parameter under page 我的商城页.
        if (!TextUtils.isEmpty(itemName)) {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                    .action(EVENT_NAME)
                    .actionParam(EVENT_PARAM_KEY, itemName)
                    .build());
        }
    }

    @Override
    protected MineProtocol.Presenter initPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Counts are fetched again only when login returned RESULT_OK, so a cancelled login leaves
        // the badges as they were.
        if (requestCode == REQUEST_LOGIN && resultCode == Activity.RESULT_OK) {
            //拉取最新数量数据
            getPresenter().getHintForEntry();
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void refreshMessageHint() {

        // Badges are sorted into two lists and then switched in two batch calls. A zero or
        // negative count hides its badge with INVISIBLE, which keeps its layout space, so the
        // entries do not shift.
        List<View> hiddenViews = new ArrayList<>();
        List<View> visibleViews = new ArrayList<>();

        int voucher = MessageFactory.getInstance().getCount(MessageType.voucher);
        if (voucher > 0) {
            // Coupon and coin counts get a unit suffix, so 3 coupons show "3张" and 12 coins show
            // "12个". The three order counts show the bare number.
            tvCouponMessageHint.setText(String.format("%d张",voucher));
            visibleViews.add(tvCouponMessageHint);
        } else {
            hiddenViews.add(tvCouponMessageHint);
        }

        int coin = MessageFactory.getInstance().getCount(MessageType.coin);
        if (coin > 0) {
            tvCoinMessageHint.setText(String.format("%d个",coin));
            visibleViews.add(tvCoinMessageHint);
        } else {
            hiddenViews.add(tvCoinMessageHint);
        }

        int unpaidCount = MessageFactory.getInstance().getCount(MessageType.unpaidOrder);
        if (unpaidCount > 0) {
            tvPaymentPendingMessageHint.setText(String.valueOf(unpaidCount));
            visibleViews.add(tvPaymentPendingMessageHint);
        } else {
            hiddenViews.add(tvPaymentPendingMessageHint);
        }

        int unReceivedOrders = MessageFactory.getInstance().getCount(MessageType.unReceivedOrders);
        if (unReceivedOrders > 0) {
            tvReceivePendingMessageHint.setText(String.valueOf(unReceivedOrders));
            visibleViews.add(tvReceivePendingMessageHint);
        } else {
            hiddenViews.add(tvReceivePendingMessageHint);
        }

        int toCommentOrders = MessageFactory.getInstance().getCount(MessageType.toCommentOrders);
        if (toCommentOrders > 0) {
            tvReviewPendingMessageHint.setText(String.valueOf(toCommentOrders));
            visibleViews.add(tvReviewPendingMessageHint);
        } else {
            hiddenViews.add(tvReviewPendingMessageHint);
        }

        View[] viewArray = new View[hiddenViews.size()];
        hiddenViews.toArray(viewArray);
        XViewUtil.setVisibility(View.INVISIBLE, viewArray);

        viewArray = new View[visibleViews.size()];
        visibleViews.toArray(viewArray);
        XViewUtil.setVisibility(View.VISIBLE, viewArray);
    }

    @Override
    public void clearMessageHint() {
        // Hides all five badges at once and leaves their text unchanged.
        XViewUtil.setVisibility(View.INVISIBLE, tvCoinMessageHint, tvCouponMessageHint
                , tvPaymentPendingMessageHint, tvReceivePendingMessageHint
                , tvReviewPendingMessageHint);
    }

    @Override
    public ArrayMap<String, String> getStatisticInfo() {
        // Built on the first call and reused afterwards. It holds a single entry, the page name.
        if (statisticInfo == null) {
            statisticInfo = new ArrayMap<>();
            statisticInfo.put("PAGE_NAME", "我的商城页");
        }
        return statisticInfo;
    }
}
