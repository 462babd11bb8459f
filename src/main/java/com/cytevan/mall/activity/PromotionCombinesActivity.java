/*
 * Lists the combine promotions for the goods id and combine id passed in, with loading delegated
 * to a presenter. The adapter is built from the presenter's list, so presenter callbacks only need
 * to notify the view. Adding a bundle to the cart logs events and calls presenter.postCart. On
 * success the unread cart count is incremented, a drop animation runs toward the cart icon and the
 * badge is refreshed. The badge and the animation target are resolved after the toolbar is laid
 * out, by a runnable posted in initAllData.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.mvp.BaseMvpActivity;
import com.cytevan.core.business_center.utils.BadgePointUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.anims.AppearDropAnimation;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.widgets.BadgeView;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.PromotionCombinesAdapter;
import com.cytevan.mall.model.CombineGoodsSetModel;
import com.cytevan.mall.model.GoodsSetInfoModel;
import com.cytevan.mall.presenter.PromotionCombinesPresenter;
import com.cytevan.mall.presenter.PromotionCombinesProtocol;
import com.cytevan.mall.util.PointUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class PromotionCombinesActivity extends BaseMvpActivity<PromotionCombinesPresenter> implements IXListViewListener,PromotionCombinesProtocol.View {
    @BindView(R.id.listView)
    public PullToRefreshRecyclerView listView;
    private PromotionCombinesAdapter adapter;
    /**
     * Both ids go to the presenter created in initAllData.
     */
    public static void goActivity(Activity activity,String goodsId,String combineId) {
        Intent intent = new Intent(activity, PromotionCombinesActivity.class).putExtra("goodsId", goodsId).putExtra("combineId",combineId);
        startGoActivity(activity, intent);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.recyclerview_activity_main;
    }

    @Override
    public void findViewByIds() {
        getSupportActionBar().setTitle("优惠套装");
    }
    private BadgeView carBadgeView;
    private AppearDropAnimation appearDropAnimation;
    /**
     * Target point for the drop animation, set only once the toolbar's menu view is found;
     * otherwise it stays 0,0.
     */
    private int endX;
    private int endY;
    @Override
    public void initAllData() {
        // The presenter must exist before the adapter, because the adapter is built from
        // presenter.getPromotionCombines().
        setPresenter(new PromotionCombinesPresenter(this,getIntent().getStringExtra("goodsId"),getIntent().getStringExtra("combineId")));
        appearDropAnimation = new AppearDropAnimation(getWindow());
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        // The first flag is true here, and onRefresh reloads the combines; onLoadMore does
        // nothing.
        listView.setPullRefreshLoadEnable(true,false, PullToRefreshBase.Mode.BOTH);
        adapter=new PromotionCombinesAdapter(
                mContext, presenter.getPromotionCombines());
        listView.setAdapter(adapter);
        listView.setOnXListViewListener(this);
        presenter.loadPromotionCombines();
        mToolbar.post(new Runnable() {
            @Override
            public void run() {
                // Only when the last toolbar child is the menu view is its first child used as the
                // cart icon anchor. Otherwise carBadgeView stays null when passed to
                // setPointCount.
                if (mToolbar.getChildAt(mToolbar.getChildCount() - 1) instanceof ActionMenuView) {
                    ActionMenuView amv = ((ActionMenuView) mToolbar.getChildAt(mToolbar.getChildCount() - 1));
                    View v = amv.getChildAt(0);
                    carBadgeView = BadgePointUtil.getCartBadge(mActivity, v);
                    carBadgeView.setBadgeMargin(0, 6, 5, 0);
                    // endX is the screen width minus the dp30 dimension; endY is half the
                    // toolbar's bottom edge.
                    endX = XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp30);
                    endY = mToolbar.getBottom() / 2;
                }
                PointUtil.setPointCount(MessageType.unreadcart, carBadgeView);
            }
        });
    }

    @Override
    public void initListener() {
        adapter.setOnCombinesClickListener(new PromotionCombinesAdapter.OnCombinesClickListener() {
            @Override
            public void toAddCart(GoodsSetInfoModel goodsSetInfoModel) {
                EventStatisticsUtil.onUMEvent("clickCartButtonOnCombineListPage");
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("组合购列表页")
                        .action("点击加入购物车")
                        .actionParam("combine_id",goodsSetInfoModel.getId())
                        .build());

                // The cart count and animation update only in onPostCartSuccess, not here.
                presenter.postCart( goodsSetInfoModel);
            }

            @Override
            public void toGoodsDetailActivity(String goods_id) {
                GoodsDetailActivity.goActivity(mActivity, goods_id);
            }
        });
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // The analytics agent is told about the selection first, and the handled result is
        // reported after super runs.
        VdsAgent.onOptionsItemSelected(this, item);
        if (item.getItemId() == R.id.cart) {
            EventStatisticsUtil.onUMEvent("clickShoppingCartButtonOnCombineListPage");
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("组合购列表页")
                    .action("点击购物车")
                    .isOutpoint("1")
                    .build());
            CartActivity.goActivity(mActivity);
        }
        // The cart item still goes to super after the cart screen is launched.
        boolean handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cart, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onRefresh() {
        // Reloads the same combines; onGettingPromotionCombines then ends the refresh indicator.
        presenter.loadPromotionCombines();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(
                new UserTrackerModel.Builder("组合购列表页").action("out").build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventStatisticsUtil.onPageHit(
                new UserTrackerModel.Builder("组合购列表页").action("enter").build());
    }

    @Override
    protected void setPresenter(PromotionCombinesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The animation is created in initAllData, so this check covers a destroy before that ran.
        if (appearDropAnimation != null) {
            appearDropAnimation.end();
        }
    }

    @Override
    public void onGettingPromotionCombines(List<CombineGoodsSetModel> list) {
        // The list argument is ignored; the adapter already holds the presenter's list, so a
        // notify is enough.
        listView.notifyDataSetChanged();
        listView.onRefreshComplete();
    }

    @Override
    public void onPostCartSuccess() {

        XLogUtil.log().e("onPostCartSuccess");
        // A read-modify-write of the shared unread cart count, e.g. 3 becomes 4, before the badge
        // is redrawn from it.
        int count = MessageFactory.getInstance().getCount(MessageType.unreadcart);
        count += 1;
        MessageFactory.getInstance().setCount(MessageType.unreadcart, count);
        appearDropAnimation.start(endX, endY);
        PointUtil.setPointCount(MessageType.unreadcart, carBadgeView);
    }

    @Override
    public void onPostCartFail() {
        // On failure the cart count is left unchanged, and the list is only redrawn.
        listView.notifyDataSetChanged();
    }
}
