/*
 * Supplies the hot-shares tab for the shared indicator list: a three-column grid of shares loaded
 * 24 at a time, under a header with a horizontal strip of banner images from an advertising
 * request. onRefresh reloads the first page and the banners. onLoadMore moves pageIndex on and
 * appends the next page to the same shares list the adapter was built on, so each change is
 * followed by notifyDataSetChanged. Banner and share clicks log analytics, then open the banner's
 * route or the share detail screen with every loaded share id.
 */
package com.cytevan.fragments.index.recommends.selectindicatordata;

import android.app.Activity;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.SharesDetailActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.activitys.opus.ShareNavigatorsActivity;
import com.cytevan.community.util.FavoriteUtil;
import com.cytevan.content.enums.Update;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.network.ShareApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.Util;
import com.cytevan.core.business_center.views.adapters.ShareHotAdapter;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.interfaces.selectindicatordata.SelectIndicatorable;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 主界面-热门数据
 */
public class IndexHotData extends SelectIndicatorable implements BaseRecyclerAdapter.OnItemClickListener {

    /**
     * Banners from the latest advertising reply; showBanners rebuilds the strip from this list.
     */
    ArrayList<BannerModel> banners = new ArrayList<>();
    private LinearLayout navigatorsLayout;
    private TextView moreText;
    private RelativeLayout navigatorsMain;
    /**
     * Backing list shared with the adapter; it is changed in place and never replaced.
     */
    private List<ShareModel> shares = new ArrayList<>();
    /**
     * Index of the last page loaded: -1 before the first refresh succeeds, and set back to 0 by
     * each successful refresh.
     */
    private int pageIndex = -1;
    private int pageSize = 24;
    private ShareHotAdapter adapter;
    private View headerView;

    public IndexHotData(Activity activity) {
        super(activity);
        adapter = new ShareHotAdapter(activity,shares);
        adapter.setOnItemClickListener(this);
        // The header is inflated once here and returned by getHeaderView on every tab switch, so
        // the banner strip survives switching away and back.
        headerView = View.inflate(activity, R.layout.indexhot_head, null);
        navigatorsLayout = ButterKnife.findById(headerView, R.id.ll_hothead_activitynavigators);
        navigatorsMain = ButterKnife.findById(headerView, R.id.rl_hothead_activitynavigators_main);
        moreText = ButterKnife.findById(headerView, R.id.tv_hothead_activitynavigators_more);
        initListeners();
    }

    void initListeners(){
        moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onUMEvent("clickMoreSpecialOnHotTabOnRecommendPage");
                ShareNavigatorsActivity.goActivity(activity);
            }
        });
    }

    void showBanners(){
        // The strip is rebuilt from scratch, so calling this again does not duplicate images.
        navigatorsLayout.removeAllViews();
        for (final BannerModel item : banners) {
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each banner is 15dp shorter than the strip and as wide as its own ratio gives.
            // Example: a 300px strip at 3x density gives a height of 300 - 45 = 255px, and a ratio
            // of 2 gives a width of 510px.
            int height = navigatorsLayout.getLayoutParams().height - XDensityUtil.dp2px(15);
            int width = (int) (height * item.getRatio());
            imageView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("首页")
                            .pageParam("热门")
                            .action("点击美图专题")
                            .actionParam("banner_id", item.getBanner_id())
                            .isOutpoint("1")
                            .build());
                    EventStatisticsUtil.onEvent("clickSpecialOnHotTabOnRecommendPage", "bannerId", item.getBanner_id());
                    RouteProxy.goActivity(activity, item.getApp_route());
                }
            });
            ImageLoaderUtil.getInstance().displayImage(item.getImage(), imageView);
            navigatorsLayout.addView(imageView);
        }

        // The strip's container is hidden when the reply held no banners, so an empty strip takes
        // no space.
        if (banners.isEmpty()) {
            navigatorsMain.setVisibility(View.GONE);
        } else {
            navigatorsMain.setVisibility(View.VISIBLE);
        }
    }


    void loadAdvertising(){

        // The cache flag is computed when the request is built, so it is true only while no
        // banners are held, as on the first load.
        GeneralApi.getAdvertisin(activity, GeneralApi.AdType.mjb_hot_activity, new CallbackResponseHandler(AdvertisingModel.class) {
            @Override
            public void onJsonDataSuccess(Object model) {
                final AdvertisingModel advertisingModel = (AdvertisingModel) model;
                showAdvertising(advertisingModel);
            }
            void showAdvertising(final AdvertisingModel advertisingModel){
                // Old banners are replaced, not merged, by each reply.
                banners.clear();
                banners.addAll(advertisingModel.getBanners());
                // The strip's size must be set before showBanners, which reads this height.
                // Example: a 1080px-wide screen and a ratio of 4 give a 270px strip.
                navigatorsLayout.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
                navigatorsLayout.getLayoutParams().height = (int) (XScreenUtil.getScreenWidth() / advertisingModel.getRatio());
                showBanners();
            }
        }.isUserCacheNetwork(banners.isEmpty()));
    }



    private void loadShares(int offset, int limit, final Update update) {
        Map<String,String> params = new ArrayMap<>();
        params.put("offset",offset + "");
        params.put("limit",limit + "");
        // As with banners, the cache flag is true only while no shares are held.
        ShareApi.getHomeHot(activity, params, new CallbackResponseHandler(ShareModel.class) {
            @Override
            public void onJsonDataSuccess(Object model) {
                List<ShareModel> list = (List<ShareModel>) model;
                showShares(list);
            }
            @Override
            public void onHttpComplete() {
                // Ends the list's loading animation on this callback; the list view comes from the
                // base class and may still be null, hence the check.
                if (pullToRefreshRecyclerView != null) pullToRefreshRecyclerView.onRefreshComplete();
            }
            void showShares(List<ShareModel> list){
                if(activity!=null){
                    // A refresh empties the list and restarts paging at 0 only when its reply
                    // arrives, so the old shares stay visible until then.
                    if (update==Update.Top) {
                        shares.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        pageIndex = 0;
                    }
                    shares.addAll(list);
                    Util.removeDuplicateList(shares);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // Checked after each successful load; pageIndex is 2 when the page at offset
                    // 48 arrives, that is after a refresh and two load-mores.
                    if (pageIndex==2) {
                        FavoriteUtil.getInstance().showDialog(activity);
                    }
                }
            }
            @Override
            public boolean onError(int errorCode, String error) {
                // A failed load-more steps pageIndex back so the next attempt asks for the same
                // offset; a failed refresh leaves paging unchanged.
                if (update != Update.Top) pageIndex--;
                return super.onError(errorCode, error);
            }
        }.isUserCacheNetwork(shares.isEmpty()));
    }

    @Override
    public RecyclerArrayAdapter getAdapter() {
        return adapter;
    }

    @Override
    public View getHeaderView() {
        return headerView;
    }

    @Override
    public void onRefresh() {
        EventStatisticsUtil.onUMEvent("reloadOnHotTabOnRecommendPage");
        // Shares and banners are requested separately, and either reply may arrive first.
        loadShares(0, pageSize, Update.Top);
        loadAdvertising();
    }

    @Override
    public void onLoadMore() {
        EventStatisticsUtil.onUMEvent("loadMoreHotOnRecommendPage");
        // Moved on before the request. Example: after a refresh pageIndex is 0, so this asks for
        // offset 24, and onError undoes the step if the request fails.
        pageIndex++;
        loadShares(pageIndex * pageSize, pageSize, Update.Bottom);
    }

    @Override
    public String getTitle() {
        return "最热";
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A new grid manager is made on every call, and initSelectData calls this on each switch
        // to this tab.
        return new GridLayoutManager(activity,3);
    }

    @Override
    public void onItemClick(View view, int position) {
        EventStatisticsUtil.onUMEvent("clickOpusOnHotTabOnRecommendPage");
        // The ids of all loaded shares go to the detail screen along with the tapped share's id.
        List<String> ids = Util.getShareIds(shares);
        // Positions beyond the loaded shares are ignored.
        if(adapter!=null && position < shares.size()){
            ShareModel shareModel = shares.get(position);
            if(shareModel!=null){
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("首页")
                        .pageParam("热门")
                        .action("点击美图")
                        .isOutpoint("1")
                        .time(System.currentTimeMillis())
                        .build());
                SharesDetailActivity.goActivity(activity,shareModel.getShare_id(),(ArrayList)ids,ActivityForResult.INDEX_HOT);
            }
        }
    }
}
