/*
 * Runs the home tab: a two-column list built from the presenter's data, a pull-to-refresh layout,
 * a search bar with a voice entry, a new-user gift icon and a pop-up banner. initView sets up the
 * list, then asks the presenter for the pop-up ad and all data. The presenter answers through the
 * HomeProtocol.View callbacks, which redraw the adapter or stop the refresh spinner. The item
 * decoration and the span lookup both read the adapter's view types and the presenter's index
 * lists, so those must agree. The adapter's banner is paused, resumed and destroyed along with the
 * fragment's lifecycle, visibility hint and hidden state.
 */
package com.cytevan.fragments.index;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.search.MainSearchActivity;
import com.melnerix.xmrzr.search.SpeechSearchActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.MJLOVE;
import com.cytevan.core.business_center.dialog.NewUserTipDialog;
import com.cytevan.core.business_center.fragment.MainMVPFragmentCompat;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.core.support.widget.refresh.listener.BaseLifeCycleDelegate;
import com.cytevan.models.CombineHomeModel;
import com.cytevan.presenter.HomePresenter;
import com.cytevan.presenter.HomeProtocol;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.cytevan.views.adapters.HomeFragmentAdapter;
import com.cytevan.views.dialogs.HomeBannerDialog;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 首页
 */

public class HomeFragment extends MainMVPFragmentCompat<HomePresenter> implements HomeProtocol.View {
    public static final String TAG="HomeFragment";
    /**
     * 上次弹出的Banner的id
     */
    private static final String BANNER_ID = "BANNER_ID";
    /**
     * 新人礼包是否被关闭过
     */
    private static final String KEY_NEW_USER_GIFT_CLOSE = "NEW_USER_GIFT_CLOSE";
    /**
     * Reported as the tab name in search-bar events and in page-hit tracking, and returned by
     * getPageName.
     */
    public static final String PAGE_NAME = "首页";

    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    BaseRefreshLayout refreshLayout;
    @BindView(R.id.tv_index_search)
    TextView tvIndexSearch;
    @BindView(R.id.iv_new_usr_gift)
    ImageView ivNewUserGift;
    @BindView(R.id.iv_new_usr_gift_close)
    ImageView ivNewUserGiftClose;
    @BindView(R.id.rl_root)
    RelativeLayout rlRootView;
    @BindView(R.id.v_index_sound)
    View vIndexSound;

    /**
     * Null until initView runs, so lifecycle callbacks that can arrive earlier check it before
     * use.
     */
    private HomeFragmentAdapter adapter;

    /**
     * Created lazily in showNewUserGift, and only while the stored close flag is false; otherwise
     * it stays null, which the gift icon click checks.
     */
    private NewUserTipDialog newUserGiftDialog;
    /**
     * Lets showLoading skip the refresh animation on its first call only.
     */
    private boolean isFirstLoaded = false;

    @Override
    public void topClick() {

    }

    @Override
    public void updateOnlineParameter(OnlineParametersModel onlineParametersModel) {
        // The home navigation hands the parameters to every tab, also to one not shown yet, which
        // has no view; its search line keeps its hint.
        if (tvIndexSearch == null) {
            return;
        }
        // The text is only replaced when it differs, so an unchanged parameter set causes no
        // relayout.
        String text = tvIndexSearch.getText().toString();
        String newText = onlineParametersModel.getHome_search_text();
        if (!text.equals(newText)) {
            tvIndexSearch.setText(newText);
        }
    }

    @Override
    protected void initView(View rootView) {
        // The adapter must exist before the loads start, because their success callbacks call
        // adapter.notifyDataSetChanged. The first load passes 3000, while a pull-to-refresh passes
        // 0.
        initRecyclerView();
        getPresenter().getHomePopAd();
        getPresenter().loadAllData(3000);
    }

    @Override
    public void onLoadAllDataSuccess() {
        // Success and failure are handled alike: the adapter redraws from the presenter's list and
        // the refresh spinner stops.
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefreshState();
    }

    @Override
    public void onLoadAllDataFailure(String errMsg) {
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefreshState();
    }

    @Override
    public void onLoadHotTopThreeOpusSuccess(List<ShareModel> shareModelList) {
        adapter.initTopThreeHotOpus(shareModelList);
    }

    @Override
    public void onLoadHotTopThreeOpusFailure(String errMsg) {

    }

    @Override
    public void onLoadingTodayCollectCountsSuccess(int collectCount) {
        adapter.initOpusCollectCounts(collectCount);
    }

    @Override
    public void onLoadingTodayCollectCountsFailure(String errMsg) {

    }

    @Override
    protected HomePresenter initPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public String getPageParam() {
        return null;
    }


    private void initRecyclerView() {
        // Widens the tap area of the small voice icon by 40dp so it is easier to hit.
        XViewUtil.expandViewTouchDelegate(vIndexSound, XDensityUtil.dp2px(40));
        refreshLayout.setEnableMode(true, false);
        refreshLayout.setLifecycleDelegate(new BaseLifeCycleDelegate() {
            @Override
            public void onRefresh(@NotNull BaseRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-to-refresh reloads all list data and also the user's extra attributes.
                getPresenter().loadAllData(0);
                getPresenter().loadUserExtraAttribute();
            }
        });
        // The adapter reads the presenter's data list. The decoration compares positions against
        // that list's size to find the last item.
        adapter = new HomeFragmentAdapter(getContext(), getPresenter().getPresenterData());
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        rvList.setLayoutManager(layoutManager);
        // The grid has two spans. Small ad slots (89) and navigation entries (0) take one span
        // each, so two of them share a row. Every other type fills the whole row. For example,
        // navigation entries at positions 4 and 5 sit side by side.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = ((CombineHomeModel) adapter.getItem(position)).getType();
                switch (itemViewType) {
                    case 89://小广告栏
                    case 0://首页导航栏
                        return 1;
                    default:
                        return 2;
                }
            }
        });
        rvList.addItemDecoration(new HomeFragmentItemDecoration());
        rvList.setAdapter(adapter);
    }


    /**
     * Adds per-type margins around list items and, in onDraw, paints the gaps above some items in
     * the light background colour.
     */
    private class HomeFragmentItemDecoration extends RecyclerView.ItemDecoration {
        private static final int HORIZONTAL_SMALL_BANNER_ITEM_COUNT = 2;//每行小banner个数
        private static final int HORIZONTAL_NAVIGATOR_ITEM_COUNT = 2;//每行小导航个数
        /**
         * The margins are resolved once, when the decoration is constructed.
         */
        private int miniVerticalMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp4_5);
        private int smallMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp9_5);
        private int listBottomMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
        private int largeMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp14);

        private Paint dividerPaint = new Paint();

        HomeFragmentItemDecoration() {
            dividerPaint.setColor(XResourcesUtil.getColor(R.color.bg_f5f5f5));
        }


        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int pos = parent.getChildAdapterPosition(view);
            // The last item is checked first, so it gets only the bottom margin and none of the
            // type-specific offsets below.
            if (pos == getPresenter().getPresenterData().size()
                    - 1) {//最后一个item
                outRect.bottom = listBottomMargin;
            } else {
                switch (adapter.getItemViewType(pos)) {
                    case 0://首页导航栏
                        // A navigation entry's side margin depends on the parity of its adapter
                        // position: even positions get the margin on the right, odd ones on the
                        // left.
                        if (pos % HORIZONTAL_SMALL_BANNER_ITEM_COUNT == 0) {//偶数
                            outRect.right = smallMargin;
                        } else {
                            outRect.left = smallMargin;
                        }
                        // The final two navigation entries get a small bottom gap.
                        if (getPresenter().getLastTwoNavigatorIndex().contains(pos)) {
                            outRect.bottom = miniVerticalMargin;
                        }
                        break;
                    case 89://小广告栏
                        try {
                            // A small banner's side depends on its place in the presenter's
                            // small-banner index list, not on its adapter position. For banners at
                            // positions 7 and 8, the indexes are 0 and 1, so 7 gets a left margin
                            // and 8 a right one. A position missing from the list gives indexOf
                            // -1, and -1 % 2 is -1, so that position takes the right-margin
                            // branch.
                            if (getPresenter().getSmallBannerIndex().indexOf(pos) % HORIZONTAL_SMALL_BANNER_ITEM_COUNT == 0) {//偶数
                                outRect.left = smallMargin;
                            } else {
                                outRect.right = smallMargin;
                            }

                            // The first row of small banners gets a large top gap when there is no
                            // big banner above it, and a small one when there is.
                            if (getPresenter().getFirstTwoSmallBannerIndex().contains(pos)) {
                                if (!getPresenter().hasBigBanner()) {
                                    outRect.top = largeMargin;
                                } else {
                                    outRect.top = miniVerticalMargin;
                                }
                            }

                            if (getPresenter().getLastTwoSmallBannerIndex().contains(pos)) {
                                outRect.bottom = miniVerticalMargin;
                            }
                        } catch (Exception e) {
                            // An exception from the presenter's index lists is only logged, so
                            // that item keeps whatever offsets were set before the throw.
                            XLogUtil.log().e("getPresenter().getSmallBannerIndex().get(pos)" + " ： pos : " + pos + " ");
                        }

                        break;
                    case 85://首页热门活动
                        outRect.top = miniVerticalMargin;

                        outRect.left = smallMargin;
                        outRect.right = smallMargin;
                        break;
                    case 90://话题
                        outRect.top = smallMargin;
                        break;
                    case 87://热门视频
                        outRect.top = smallMargin;

                        outRect.left = largeMargin;
                        outRect.right = largeMargin;
                        break;
                    case 88://热门作品
                        outRect.left = smallMargin;
                        outRect.right = smallMargin;
                        break;
                    default:
                        break;
                }
            }


        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);

            // Only the children currently attached are visited. Each strip is drawn relative to
            // that child's current top or bottom.
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childView = parent.getChildAt(i);
                int pos = parent.getChildAdapterPosition(childView);
                if (pos == getPresenter().getPresenterData().size() - 1) {//最后一个item
                    // Paints the last item's full width from its top down through its bottom
                    // margin.
                    c.drawRect(parent.getLeft(), childView.getTop(), parent.getRight(), childView.getBottom() + listBottomMargin, dividerPaint);
                } else {
                    switch (adapter.getItemViewType(pos)) {
                        case 87://热门视频
                            // Fills the smallMargin gap that getItemOffsets puts above a hot video
                            // item, across the parent's width.
                            c.drawRect(parent.getLeft(), childView.getTop() - smallMargin, parent.getRight(), childView.getTop(), dividerPaint);
                            break;
                        case 88://推荐作品
                            c.drawRect(parent.getLeft(), childView.getTop(), parent.getRight(), childView.getTop(), dividerPaint);
                            break;
                        case 90://话题
                            // A topic's strip uses the child's own left and right edges rather
                            // than the parent's, so it spans only that item.
                            float left = childView.getLeft();
                            float right = childView.getRight();
                            c.drawRect(left, childView.getTop() - smallMargin, right, childView.getTop(), dividerPaint);
                            break;
                        case 89://小广告栏
                            // Fills the top gap of the first small-banner row, drawn from
                            // largeMargin above the item down to miniVerticalMargin above it, only
                            // when there is no big banner.
                            if (!getPresenter().hasBigBanner() && getPresenter().getFirstTwoSmallBannerIndex().contains(pos)) {
                                c.drawRect(parent.getLeft(), childView.getTop() - largeMargin, parent.getRight(), childView.getTop() - miniVerticalMargin, dividerPaint);
                            }
                            break;
                        default:
                            break;
                    }


                }
            }

        }
    }

    /**
     * No refresh animation is started for the first load. Every later call posts one. For example,
     * the load started in initView shows nothing, while a later reload through the presenter
     * animates.
     */
    @Override
    public void showLoading(String msg) {
        if (isFirstLoaded) {
            refreshLayout.postRefresh();
        }
        isFirstLoaded = true;
    }

    @Override
    public void dismissLoading() {
        // Ends whatever refresh state is active, whether the user pulled or showLoading posted it.
        refreshLayout.finishRefreshState();
    }

    @OnClick({R.id.tv_index_search, R.id.v_index_sound, R.id.iv_new_usr_gift, R.id.iv_new_usr_gift_close})
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the GrowingIO agent before the click is handled.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_index_search:
                EventStatisticsUtil.onEvent("clickSearchbarOnTab", "tabName", HomeFragment.PAGE_NAME);
                EventStatisticsUtil.onUMEvent("clickSearchOnRecommendPage");
                MainSearchActivity.goActivity(mActivity);
                break;
            case R.id.v_index_sound:
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(HomeFragment.PAGE_NAME)
                        .action("点击语音搜索icon")
                        .isOutpoint("1")
                        .build());
                EventStatisticsUtil.onUMEvent("clickSpeechButtonOnRecommendPage");
                SpeechSearchActivity.goActivity(mActivity);

                break;
            case R.id.iv_new_usr_gift:

                // Once the close button is visible, tapping the icon goes straight to the gift
                // page. Otherwise the tip dialog opens, if showNewUserGift has created it.
                if (ivNewUserGiftClose.isShown()) {//已显示关闭按钮,跳转到页面
                    NewUserTipDialog.goGiftWebActivity(getActivity());
                } else {
                    if (newUserGiftDialog != null) {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(HomeFragment.PAGE_NAME)
                                .action("新人礼包icon点击")
                                .build());
                        newUserGiftDialog.showDialog();
                    }
                }
                break;
            case R.id.iv_new_usr_gift_close:
                NewUserTipDialog.goGiftWebActivity(getActivity());
                // Opens the gift page and stores the close flag. From then on, showNewUserGift
                // hides both icons whatever the presenter passes.
                XSharePreferencesUtil.put(KEY_NEW_USER_GIFT_CLOSE, true);
                //领取新人礼包
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(HomeFragment.PAGE_NAME)
                        .action("新人礼包叉叉点击")
                        .isOutpoint("0")
                        .build());
                break;
            default:
                break;
        }
    }

    @Override
    public void showNewUserGift(boolean isClosed) {
        // The stored close flag wins over isClosed, so after the user taps the close button the
        // icons stay hidden.
        boolean isClickClose = XSharePreferencesUtil.getBoolean(KEY_NEW_USER_GIFT_CLOSE, false);
        if (isClickClose) {//隐藏Icon
            ivNewUserGiftClose.setVisibility(View.GONE);
            ivNewUserGift.setVisibility(View.GONE);
        } else {

            // isClosed only decides whether the close button appears next to the icon. The icon
            // itself is shown either way.
            if (isClosed) {
                ivNewUserGiftClose.setVisibility(View.VISIBLE);
            } else {
                ivNewUserGiftClose.setVisibility(View.GONE);
            }
            ivNewUserGift.setVisibility(View.VISIBLE);

            if (newUserGiftDialog == null) {
                newUserGiftDialog = new NewUserTipDialog(getActivity());
            }
            // The tip preference defaults to true and is set to false before the dialog shows, so
            // the dialog pops up automatically only once per stored preferences.
            if (XSharePreferencesUtil.getBoolean(MJLOVE.MyPreferencesKey.NEW_USER_TIP, true)) {
                XSharePreferencesUtil.putBoolean(MJLOVE.MyPreferencesKey.NEW_USER_TIP, false);
                newUserGiftDialog.showDialog();
            }

        }
    }

    @Override
    public void hideNewUserGift() {
        ivNewUserGift.setVisibility(View.GONE);
        ivNewUserGiftClose.setVisibility(View.GONE);
    }

    @Override
    public void onGettingHomePopAd(AdvertisingModel advertisingModel) {
        // Does nothing when there is no model, no banner, or the fragment is detached (getContext
        // is null). Only the first banner is used.
        if (advertisingModel == null || advertisingModel.getBanners().size() == 0 || getContext() == null)
            return;

        final BannerModel bannerModel = advertisingModel.getBanners().get(0);
        String recordId = XSharePreferencesUtil.getString(BANNER_ID, "");

        // Continues only for a non-empty banner id that differs from the last one stored under
        // BANNER_ID. For example, with "12" stored, a banner "12" is skipped and a banner "13"
        // continues.
        if (!recordId.equals(bannerModel.getBanner_id()) && !XTextUtil.isEmpty(bannerModel.getBanner_id())) {
            //保存到缓存,表示已显示过;
            ImageLoaderUtil.getInstance().loadImage(bannerModel.getImage(), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // The dialog is shown only when the fragment is visible when the image
                    // finishes loading.
                    if(isVisible()) {
                        // The per-id flag is read before it is written below, so this check sees
                        // the value left by an earlier completed load of the same id.
                        if (XSharePreferencesUtil.getBoolean(bannerModel.getBanner_id(), false)) {
                            // Records the id so that later calls with the same banner stop at the
                            // id check above.
                            XSharePreferencesUtil.putString(BANNER_ID, bannerModel.getBanner_id());
                            XSharePreferencesUtil.putBoolean("PreferencesKey_HomeIndexShowedAd", true);
                            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(HomeFragment.PAGE_NAME)
                                    .action("曝光banner广告")
                                    .actionParam("location", "弹窗广告")
                                    .actionParam("活动ID", bannerModel.getBanner_id())
                                    .build());
                            HomeBannerDialog homeBannerDialog = new HomeBannerDialog(mActivity, bannerModel);
                            if(homeBannerDialog instanceof Dialog){
                                VdsAgent.showDialog((Dialog)homeBannerDialog);
                            }else {
                                homeBannerDialog.show();
                            }
                        }
                    }
                    // Stored on every completed load, visible or not.
                    XSharePreferencesUtil.putBoolean(bannerModel.getBanner_id(), true);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });


        }
    }

    @Override
    public void startSaasFlipAnim(boolean isSaasView) {
        // Sets the flag, then redraws everything so that every bound item picks it up.
        adapter.setStartSaasFlipAnim(isSaasView);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {//可见
            onResume();
        } else {
            onPause();
        }
    }

    @Override
    public void onResume() {
        // Refreshes the user's extra attributes on each resume. The banner resumes only after
        // initView has created the adapter and while the fragment is visible.
        super.onResume();
        getPresenter().loadUserExtraAttribute();
        if (adapter != null && isVisible()) {
            adapter.resumeBanner();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.pauseBanner();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.destroyBanner();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (adapter != null) {
                adapter.pauseBanner();
            }
        } else {
            if (adapter != null) {
                adapter.resumeBanner();
            }
        }
    }
}
