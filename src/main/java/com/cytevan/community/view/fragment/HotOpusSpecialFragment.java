/*
 * Shows a feed of works in a three-column grid under a header that holds a row of banners and a
 * "more" link. The presenter owns the list of works, and the adapter is built on that same list.
 * The presenter calls back into updateBannerView, notifyAdapter and onLoadOpusSuccess when data
 * arrives. Reaching the bottom asks the presenter for the next page. The host activity is expected
 * to implement the refresh-complete and top-button callbacks. Scroll-idle events and visibility
 * changes show the top button once the list has moved past its first ten positions.
 */
package com.cytevan.community.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevan.community.R;
import com.cytevan.community.R2;
import com.cytevan.community.activitys.opus.ShareNavigatorsActivity;
import com.cytevan.community.interfaces.FeedCompat;
import com.cytevan.community.interfaces.TopButtonChangeCallBack;
import com.cytevan.community.presenter.HotOpusSpecialPresenter;
import com.cytevan.community.presenter.HotOpusSpecialProtocol;
import com.cytevan.core.business_center.imageload.glide.GlidesKt;
import com.cytevan.core.business_center.listeners.RefreshCompleteListener;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.Util;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.views.adapters.ShareHotAdapter;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.core.support.widget.refresh.ClassicRefreshLayout;
import com.cytevan.core.support.widget.refresh.listener.BaseLifeCycleDelegate;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class HotOpusSpecialFragment extends NewBaseMvpFragment<HotOpusSpecialPresenter> implements FeedCompat,HotOpusSpecialProtocol.View{

    /**
     * Filled by HotOpusSpecialFragment_ViewBinding, so it is usable once binding has run before
     * initView.
     */
    @BindView(R2.id.refreshLayout)
    ClassicRefreshLayout     refreshLayout;
    @BindView(R2.id.prv_list)
    PullToRefreshRecyclerView          rvOpus;
    private RefreshCompleteListener    refreshCompleteListener;
    private TopButtonChangeCallBack    topButtonChangeCallBack;
    private ShareHotAdapter            adapter;
    private LinearLayout               llBanner;
    private RelativeLayout             rlBanner;
    private TextView                   tvMore;

    public static HotOpusSpecialFragment newInstance(){
        return new HotOpusSpecialFragment();
    }

    /**
     * 美图特辑
     */
    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_hot_opus_special;
    }

    @Override
    protected void initView(View contentView) {
        // The header is inflated without a parent and added as a list header below. This shifts
        // grid items by one adapter position, which GridSpacingItemDecoration subtracts back out.
        View headView = View.inflate(mActivity,R.layout.view_hot_opus_special_head,null);
        llBanner = ButterKnife.findById(headView, R.id.ll_banner);
        rlBanner = ButterKnife.findById(headView, R.id.rl_banner);
        tvMore = ButterKnife.findById(headView, R.id.tv_more);

        refreshLayout.setEnableMode(false, true);
        // Only load-more is handled here; it appends a page by asking the presenter with
        // Update.Bottom.
        refreshLayout.setLifecycleDelegate(new BaseLifeCycleDelegate() {
            @Override
            public void onLoadMore(@NonNull BaseRefreshLayout layout) {
                super.onLoadMore(layout);
                getPresenter().loadOpus(Update.Bottom);
            }
        });
        // The inner list's own pulling is turned off, so loading is driven only by refreshLayout.
        rvOpus.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.DISABLED);
        // The Kotlin helper takes a raw Function2; invoke casts its two arguments to the
        // RecyclerView and the new scroll state, and reacts only when scrolling comes to rest.
        GlidesKt.addImageLoadScrollListener(rvOpus.getRefreshableView(), null, new Function2() {
            @Override
            public Object invoke(Object o, Object o2) {
                return onScrollIdle((RecyclerView) o, (Integer) o2);
            }

            public Unit onScrollIdle(RecyclerView recyclerView, Integer NewState) {
                if (NewState == RecyclerView.SCROLL_STATE_IDLE) {
                    displayTopView();
                }
                return null;
            }

        });
        // The three columns here must match columns in GridSpacingItemDecoration, or the spacing
        // math goes out of step.
        rvOpus.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvOpus.getRefreshableView().addItemDecoration(new GridSpacingItemDecoration());
        rvOpus.addHeaderView(headView);

        // The adapter wraps the presenter's own list, so presenter updates show up after
        // notifyAdapter without passing data.
        adapter = new ShareHotAdapter(mActivity, getPresenter().getOpus());
        rvOpus.setAdapter(adapter);
        getPresenter().refreshAll(true);
        initListener();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the activity implements only the first interface, the first field is set and the
            // second stays null; if the first cast fails, both stay null. Later uses check for
            // null.
            refreshCompleteListener = (RefreshCompleteListener) activity;
            topButtonChangeCallBack = (TopButtonChangeCallBack) activity;
        } catch (ClassCastException e) {
            XLogUtil.log().e(" must implement RefreshCompleteListener or TopButtonChangeCallBack");
        }
    }

    /**
     * grid 间距
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        int  space = XResourcesUtil.getDimensionPixelSize(R.dimen.dp3_5);

        GridSpacingItemDecoration() {
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            int subtractSpacing = 1;//去掉头部的item后
            int position = parent.getChildAdapterPosition(view);
            int columns = 3;
            // Position 1, the first item after the header, maps to column 0. Java's % keeps the
            // sign, so the header at position 0 would give -1.
            int column = (position - subtractSpacing) % columns;

            // Only items of view type 0 get offsets. With space 9, column 0 gets left 0 and right
            // 6, column 1 gets 3 and 3, and column 2 gets 6 and 0. Each pair of neighbours then
            // has a gap of 9, and every cell loses 6 pixels.
            if (parent.getAdapter().getItemViewType(position) == 0 ) {
                outRect.left = space * column / columns;
                outRect.right = space - (column + subtractSpacing) * space / columns;
            }
        }
    }

    void initListener() {
        tvMore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图Feed流").pageParam("美图专题").action("点击更多美图专题").isOutpoint
                        ("1").build());
                EventStatisticsUtil.onUMEvent("clickMoreSpecialOnHotTabOnRecommendPage");
                ShareNavigatorsActivity.goActivity(mActivity);
            }
        });

       adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
           @Override
           public void onItemClick(View view, int position) {
               //点击单个Feed后，出现新的Feed流
               EventStatisticsUtil.onUMEvent("clickOpusOnHotTabOnRecommendPage");//点击单个feed
               // The ids of the whole list go to the detail screen along with the clicked one.
               List<String> shareIds = Util.getShareIds(getPresenter().getOpus());
               // Clicks past the end of the list are ignored.
               if (position < getPresenter().getOpus().size()) {
                   ShareModel shareModel = getPresenter().getOpus().get(position);
                   if (shareModel != null) {

                       EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图Feed流").pageParam
                               ("美图专题").action("点击美图").actionParam("opus_id", shareModel.getShare_id()).isOutpoint("1").build());

                       try {
                           Intent intent = null;
                           // An implicit intent by action name; ActivityNotFoundException is
                           // caught if nothing handles it.
                           intent = new Intent("SharesDetailActivity");
                           // The cast requires getShareIds to return an ArrayList.
                           intent.putExtra("id", shareModel.getShare_id()).putStringArrayListExtra("idList",
                                   (ArrayList<String>) shareIds);

                           if (mActivity != null) mActivity.startActivity(intent);
                       } catch (android.content.ActivityNotFoundException anfe) {
                           anfe.printStackTrace();
                       }
                   }
               }
           }
       });
    }


    @Override
    public void updateBannerView(@Nullable AdvertisingModel advertisingModel) {
        // Banners appear only for a non-null model with a non-empty banner list; otherwise the row
        // is cleared and hidden.
        if (advertisingModel != null && !XUtil.isEmpty(advertisingModel.getBanners())) {
            //设置布局
            llBanner.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
            // Row height is screen width divided by the model ratio, e.g. 1080 px wide with ratio
            // 3 gives 360 px.
            llBanner.getLayoutParams().height = (int) (XScreenUtil.getScreenWidth() / advertisingModel.getRatio());
            rlBanner.setVisibility(View.VISIBLE);
            // Cleared first so that repeated updates replace the banners instead of adding to
            // them.
            llBanner.removeAllViews();
            for (final BannerModel banner : advertisingModel.getBanners()) {
                ImageView imageView = new ImageView(mActivity);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each image is 15dp shorter than the row, and its width follows its own ratio. At
                // density 3, a 360 px row gives height 315, and ratio 2 gives width 630.
                int height = llBanner.getLayoutParams().height - XDensityUtil.dp2px(15f);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (height * banner.getRatio()),
                        height);
                imageView.setLayoutParams(layoutParams);
                //事件
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图Feed流").pageParam("美图专题").action
                                ("点击美图专题").actionParam("banner_id", banner.getBanner_id()).isOutpoint("1").build());
                        EventStatisticsUtil.onEvent("clickSpecialOnHotTabOnRecommendPage","bannerId",banner.getBanner_id());
                        RouteProxy.goActivity(mActivity, banner.getApp_route());
                    }
                });
                //显示图片
                MJBImageLoaderProxy.get().load(banner.getImage(), imageView);
                llBanner.addView(imageView);
            }
        } else {
            llBanner.removeAllViews();
            rlBanner.setVisibility(View.GONE);
        }
    }


    @Override
    public void onLoadOpusSuccess(boolean hasMoreData) {
        // hasMoreData is not read; each success tells the host that refreshing ended and closes
        // the load-more footer.
        if (refreshCompleteListener != null)
            refreshCompleteListener.refreshComplete();

        if (refreshLayout != null) {
            refreshLayout.finishLoadMoreState();
        }
    }

    @Override
    public void notifyAdapter(boolean Scroll) {
        // Scrolls before notifying, so the refreshed data is shown from the top.
        if (Scroll) scrollToTop();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    protected HotOpusSpecialPresenter initPresenter() {
        return new HotOpusSpecialPresenter(this);
    }

    @Override
    public boolean updateKeyword(String oldKeyword, String newKeyword) {
        return false;
    }

    @Override
    public void refreshAllData() {
        if (getPresenter() != null) {
            getPresenter().refreshAll(false);
        }
    }

    @Override
    public void refreshListData() {

    }

    @Override
    public void scrollToTop() {
        if (rvOpus != null) {
            rvOpus.scrollToPositionWithOffset(0, 0);
        }
    }

    /**
     * Skipped while the tab is hidden, so a background fragment cannot toggle the shared top
     * button.
     */
    private void displayTopView(){
        if (rvOpus != null && getUserVisibleHint()) {

            int firstVisibleItem = rvOpus.getFirstVisiblePosition();

            if (topButtonChangeCallBack != null) {
                // Position 11 or more shows the button; position 10 or less hides it.
                boolean isVisible = firstVisibleItem > 10 ? true : false;
                topButtonChangeCallBack.changeVisible(isVisible);
            }
        }
    }

    @Override
    public View getScrollableView() {
        return rvOpus;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-checked on becoming visible, because the scroll listener fires only when scrolling
        // stops, and another tab may have changed the button meanwhile.
        if(isVisibleToUser) {
            displayTopView();
        }
    }
}
