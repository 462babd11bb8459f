/*
 * Shows the mall's "choice" tab as a two-column staggered grid of index sections held by
 * ChoiceTabPresenter, with pull-to-refresh and load-more forwarded to that presenter. The
 * presenter answers through the View protocol methods, which notify the adapter, end the refresh
 * state and show or hide the floating icons. Scroll callbacks keep totalDy and read the list's
 * scroll offset, which decide when the back-to-top button and the floating service ball appear.
 * Clicks on the three floating views arrive in onClick. Resume, pause, user-visible-hint and
 * parent hidden changes are passed on to the adapter's onResume/onPause, and the root view is kept
 * in mView and reused across onCreateView calls.
 */
package com.cytevan.mall.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment;
import com.cytevan.core.business_center.utils.ChatUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.widgets.MallBallView;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.core.support.widget.refresh.listener.BaseLifeCycleDelegate;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.MallIndexAdapter;
import com.cytevan.mall.adapter.index_section.SpaceItemDecoration;
import com.cytevan.mall.adapter.viewholder.StaggeredGoodsViewHolder;
import com.cytevan.mall.model.RouterIconModel;
import com.cytevan.mall.presenter.ChoiceTabPresenter;
import com.cytevan.mall.presenter.ChoiceTabProtocol;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import core.support.RecyclerViewKt;

import org.jetbrains.annotations.NotNull;

public class ChoiceTabFragment extends NewBaseMvpFragment<ChoiceTabPresenter> implements ChoiceTabProtocol.View {

    private static final int SCREEN_RATIO_THRESHOLD_FOR_RETURN_TOP = 2;

    @BindView(R.id.iv_mall_top) ImageView ivTop;
    @BindView(R.id.mbv_mall_ball) MallBallView mbvBall;
    @BindView(R.id.iv_custom_service_icon) ImageView ivServiceIcon;
    @BindView(R.id.xlv_mall_view) RecyclerView rvList;
    @BindView(R.id.refreshLayout) BaseRefreshLayout refreshLayout;
    private MallIndexAdapter mallIndexSectionAdapter;
    private StaggeredGridLayoutManager rvListLayoutManager;
    /**
     * Height of one screen in pixels, taken when the fragment is constructed; the scroll
     * thresholds in showMallBall and setReturnTopView are multiples or fractions of it.
     */
    private int screenHeight = XScreenUtil.getScreenHeight();
    /**
     * Replaced in initData by the online config value, and kept at 3 when that value is not a
     * number.
     */
    private int screenCount = 3;//设置在商城首页3屏的时候显示专属客服icon
    /**
     * Sum of negated scroll deltas, so scrolling down makes it negative and -totalDy is the
     * downward distance since the last reset; it is reset when the list stops at the top and in
     * topClick.
     */
    private int totalDy = 0;
    /**
     * Kept as a field so notifyDataSetChanged can pass it the current recommended-goods start
     * position.
     */
    private SpaceItemDecoration spaceItemDecoration;

    public static ChoiceTabFragment newInstance() {
        Bundle args = new Bundle();
        ChoiceTabFragment fragment = new ChoiceTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ChoiceTabPresenter initPresenter() {
        return new ChoiceTabPresenter(this);
    }

    @Override
    public void onDestroyView() {
        // Detaches the cached root view from its old container, because onCreateView later returns
        // the same mView and Android refuses to add a view that still has a parent.
        if (mView != null && mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        try {
            // The config value is parsed as a count of screens, e.g. "5" means the ball appears
            // after more than five screen heights of downward scrolling; any unparsable value
            // falls back to 3.
            String mallHomeCustomerServiceHeight = OnlineConfigUtil.getParams(mActivity, "mall_home_customer_service_height", "3");
            int tempScreen = Integer.parseInt(mallHomeCustomerServiceHeight);
            screenCount = tempScreen;
        } catch (NumberFormatException e) {
            screenCount = 3;
        }
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_choice_tab;
    }

    @Override
    protected void initView(View view) {
        // The second flag is later replaced by hasMore in onLoadDataComplete, which switches
        // load-more off once the presenter has no more pages.
        refreshLayout.setEnableMode(true, true);
        refreshLayout.setLifecycleDelegate(new BaseLifeCycleDelegate() {
            @Override
            public void onRefresh(@NotNull BaseRefreshLayout layout) {
                super.onRefresh(layout);
                getPresenter().toRefreshData();
            }

            @Override
            public void onLoadMore(@NotNull BaseRefreshLayout layout) {
                super.onLoadMore(layout);
                getPresenter().loadMoreGoods();
            }
        });
        // The adapter is built over the presenter's section list, and the presenter reports later
        // changes to that list through notifyDataSetChanged and notifyItemRangeRemoved.
        mallIndexSectionAdapter = new MallIndexAdapter(mActivity, getPresenter().getMallIndexSections());
        closeDefaultAnimator();
        // Two vertical columns; the decoration added next spaces the items using the
        // recommended-goods start position.
        rvListLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvList.setLayoutManager(rvListLayoutManager);
        spaceItemDecoration = new SpaceItemDecoration();
        rvList.addItemDecoration(spaceItemDecoration);
        rvList.setAdapter(mallIndexSectionAdapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops with the first item visible, the accumulated distance is
                // cleared so that earlier drift cannot later push showMallBall over its threshold.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (RecyclerViewKt.findFirstVisibleItemPos(rvList) == 0
                            ) {
                        totalDy = 0;
                    }
                }
                ImageLoaderUtil.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Every scroll step updates both the ball state and the back-to-top button.
                showMallBall(dy);
                setReturnTopView();
            }
        });

        mallIndexSectionAdapter.setOnCartButtonListener(new StaggeredGoodsViewHolder.OnCartButtonListener() {
            @Override
            public void onClickCart(View view, GoodsModel model, int position) {
                // Logs the cart-icon hit with the goods id before the parent fragment opens its
                // popup for that model.
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("\u5546\u57ce\u9996\u9875")
                        .action("\u70b9\u51fb\u70ed\u5356\u63a8\u8350\u52a0\u8d2dicon")
                        .actionParam("goods_id", model.getGoods_id())
                        .isOutpoint("1")
                        .build());
                showPopView(model);
            }
        });

        // First load; its results come back through the protocol callbacks below.
        getPresenter().toRefreshData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        // A cached view is returned as it is, without being inflated again; a presenter that
        // reports itself finished is reset first so the reused view can load again.
        if (mView != null) {
            if(getPresenter() != null && getPresenter().isFinished()){
                getPresenter().reset();
            }
            rootView = mView;
        } else {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is resumed only when the parent is visible, this tab is the user-visible one
        // and initView has already built the adapter.
        boolean isVisible = getParentFragment() != null && getParentFragment().isVisible();
        if (isVisible && getUserVisibleHint() && mallIndexSectionAdapter != null) {
            mallIndexSectionAdapter.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before initView, when the adapter is still null, so the visibility
        // change is then ignored.
        if (mallIndexSectionAdapter != null) {
            if (isVisibleToUser) {
                mallIndexSectionAdapter.onResume();
            } else {
                mallIndexSectionAdapter.onPause();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only the tab that was user-visible; hidden tabs were already paused through
        // setUserVisibleHint.
        if (getUserVisibleHint() && mallIndexSectionAdapter != null) {
            mallIndexSectionAdapter.onPause();
        }
    }

    private void showPopView(GoodsModel model) {
        // Does nothing for a null model or when the fragment is not hosted in a MallIndexFragment.
        if (model != null && getParentFragment() instanceof MallIndexFragment) {
            ((MallIndexFragment) getParentFragment()).showPopView(model);
        }
    }

    private void closeDefaultAnimator() {
        // Sets all four item animation durations to zero and disables change animations; the cast
        // expects the list's animator to be a SimpleItemAnimator, as the default one is.
        RecyclerView.ItemAnimator itemAnimator = rvList.getItemAnimator();
        itemAnimator.setAddDuration(0);
        itemAnimator.setChangeDuration(0);
        itemAnimator.setMoveDuration(0);
        itemAnimator.setRemoveDuration(0);
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
    }

    @OnClick({R.id.iv_mall_top, R.id.mbv_mall_ball, R.id.iv_custom_service_icon})
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.iv_mall_top) {
            // The selected state is set by setReturnTopView: selected means back to top, not
            // selected means a jump to the start of the recommended goods, and -1 from the
            // presenter means there is none, so nothing scrolls but the hit is still logged.
            if (ivTop.isSelected()) {
                EventStatisticsUtil.onUMEvent("clickBackToTopOnMallIndex");
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("\u5546\u57ce\u9996\u9875")
                        .action("\u70b9\u51fb\u56de\u9876\u90e8")
                        .build());
                topClick();
            } else {
                //回到推荐位置
                int recommendPosition = getPresenter().getRecommendGoodsPosition();
                if (recommendPosition != -1) {
                    rvListLayoutManager.scrollToPositionWithOffset(recommendPosition, 0);
                }
                EventStatisticsUtil.onUMEvent("clickRecommendButtonOnMallIndex");
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("\u5546\u57ce\u9996\u9875")
                        .action("\u70b9\u51fb\u63a8\u8350icon")
                        .build());
            }
        } else if (id == R.id.mbv_mall_ball) {
            // Taps on the ball are ignored until showMallBall has displayed it.
            if (mbvBall.isDisplay()) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("\u5546\u57ce\u9996\u9875")
                        .action("\u70b9\u51fb\u6211\u7684\u4e13\u5c5e\u5ba2\u670d")
                        .isOutpoint("1")
                        .build());
                EventStatisticsUtil.onUMEvent("clickCustomServiceFloatIconOnMallIndex");
                ChatUtil.startMallChat(mActivity);
            }
        } else if (id == R.id.iv_custom_service_icon) {
            getPresenter().handleClickCustomIcon();
        }
    }

    public void topClick() {
        // Clears the scroll distance as well, so the ball threshold is measured again from the
        // top; the rvList check covers calls made after the bindings were cleared.
        totalDy = 0;
        if (rvList != null) {
            rvListLayoutManager.scrollToPositionWithOffset(0, 0);
            ivTop.setVisibility(View.GONE);
        }
    }

    public void showMallBall(int dy) {
        // Example with screenHeight 1920 and screenCount 3: the ball is displayed once downward
        // scrolling adds up to more than 5760 px, but only while the service icon is not visible
        // and the ball is not already displayed.
        totalDy -= dy;
        if (ivServiceIcon.getVisibility() != View.VISIBLE &&
                -totalDy > screenHeight * screenCount &&
                !mbvBall.isDisplay()) {
            mbvBall.display();
        }
    }

    /**
     * 当出现返回顶部按钮时,专属客服向上平移，以免遮挡
     */
    private void updateServiceIconPosition() {
        // Assumes the icon sits in a RelativeLayout; the larger 90dp bottom margin lifts it above
        // the back-to-top button while that button is visible, and 30dp is used otherwise.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivServiceIcon.getLayoutParams();
        if (ivTop.getVisibility() == View.VISIBLE) {
            layoutParams.bottomMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp90);
        } else {
            layoutParams.bottomMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp30);
        }
    }

    /**
     * 设置返回顶部View: 当滑动距离大于1屏的时候显示
     */
    private void setReturnTopView() {
        // The type of the last visible item decides the button's selected state at the end of this
        // method.
        int rvMaxVisibleItemPosition = RecyclerViewKt.findLastVisibleItemPos(rvList);
        int viewType = rvList.getAdapter().getItemViewType(rvMaxVisibleItemPosition);
        // 获取当前顶部位置
        int verticalScrollOffset = rvList.computeVerticalScrollOffset();
        // Shows and hides at different offsets so the button does not flicker: with screenHeight
        // 1920 it appears past 1920 px and disappears below 960 px, and between those values it
        // keeps its state.
        if (verticalScrollOffset > screenHeight
                && ivTop.getVisibility() != View.VISIBLE) {
            ivTop.setVisibility(View.VISIBLE);

            // The service icon is moved only while it is visible; showCustomServiceIcon sets its
            // margin again when it is shown later.
            if (ivServiceIcon.getVisibility() == View.VISIBLE) {
                updateServiceIconPosition();
            }
        } else if (verticalScrollOffset < screenHeight / 2 &&
                ivTop.getVisibility() != View.GONE) {
            ivTop.setVisibility(View.GONE);

            if (ivServiceIcon.getVisibility() == View.VISIBLE) {
                updateServiceIconPosition();
            }
        }
        // The button is selected, meaning back to top, when the last visible item is a goods item,
        // a goods ad or of type -2000; otherwise its click jumps to the recommended goods.
        ivTop.setSelected(viewType == MallIndexAdapter.TYPE_GOODS
                || viewType == -2000
                || viewType == MallIndexAdapter.TYPE_GOODS_AD
        );
    }

    @Override
    public void notifyDataSetChanged(int notifyType, int positionStart) {
        XLogUtil.log().d("notifyDataSetChanged==" + notifyType + "==" + mallIndexSectionAdapter.getHeaderCount());

        // The decoration is given the new recommended-goods position before the adapter is
        // notified, so items rebound by the notification use it.
        if (spaceItemDecoration != null) {
            spaceItemDecoration.setRecommendGoodsStartPosition(getPresenter().getRecommendGoodsPosition());
        }

        // Type 4 refreshes everything; types 2, 3 and 1 change, remove and insert a single item,
        // and are skipped when positionStart is not below the presenter's data size; any other
        // type does nothing.
        if (notifyType == 4) {
            mallIndexSectionAdapter.notifyDataSetChanged();
        } else if (notifyType == 2 && positionStart < getPresenter().getDataSize()) {
            mallIndexSectionAdapter.notifyItemChanged(positionStart);
        } else if (notifyType == 3 && positionStart < getPresenter().getDataSize()) {
            mallIndexSectionAdapter.notifyItemRemoved(positionStart);
        } else if (notifyType == 1 && positionStart < getPresenter().getDataSize()) {
            mallIndexSectionAdapter.notifyItemInserted(positionStart);
        }
    }

    @Override
    public void notifyItemRangeRemoved(int count) {
        XLogUtil.log().d("mall_notifyItemRangeRemoved");
        // Removes count items starting at adapter position 0.
        mallIndexSectionAdapter.notifyItemRangeRemoved(0, count);
    }

    @Override
    public void onLoadDataComplete(boolean hasMore) {//hasMore:是否有更多的数据
        // Ends whichever of refresh or load-more is running, and leaves load-more enabled only if
        // the presenter reports more data.
        refreshLayout.finishRefreshOrLoadMore();
        refreshLayout.setEnableMode(true, hasMore);
    }

    @Override
    public void showCustomServiceIcon(String url, String link) {
        // The bottom margin is set before the icon is made visible, so it already sits clear of
        // the back-to-top button when that button is showing.
        ImageLoaderUtil.getInstance().displayImage(url, ivServiceIcon);
        updateServiceIconPosition();
        ivServiceIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCustomServiceIcon() {
        // Hiding leaves the margin as it was; showCustomServiceIcon sets it again.
        ivServiceIcon.setVisibility(View.GONE);
    }

    @Override
    public void showCustomCategoryIcon(RouterIconModel model) {
        // Category icons are drawn by the parent MallIndexFragment, so both of these calls do
        // nothing for any other parent.
        if (getParentFragment() instanceof MallIndexFragment) {
            ((MallIndexFragment) getParentFragment()).showCustomCategoryIcon(model);
        }
    }

    @Override
    public void hideCustomCategoryIcon() {
        if (getParentFragment() instanceof MallIndexFragment) {
            ((MallIndexFragment) getParentFragment()).hideCustomCategoryIcon();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called by the parent when it is hidden or shown, since that does not change this child's
     * user visible hint.
     */
    public void onParentHiddenChanged(boolean hidden) {
        if (mallIndexSectionAdapter != null) {
            if (hidden) {
                mallIndexSectionAdapter.onPause();
            } else {
                mallIndexSectionAdapter.onResume();
            }
        }
    }

}
