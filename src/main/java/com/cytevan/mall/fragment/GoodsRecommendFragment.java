/*
 * Shows an empty-state header for the cart or favourites page, followed by a two-column grid of
 * recommended goods fetched once, with a limit of 16. The header's image, tip, optional
 * description and button text come from a parcelable GoodsRecommendIntent passed in the arguments.
 * initAllData relies on the header views that findIdByView looks up. The page name chooses the
 * request scene and which extra analytics events fire. The header button always routes to the mall
 * index. A tapped plain goods item opens its detail page.
 */
package com.cytevan.mall.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.content.intents.GoodsRecommendIntent;
import com.cytevan.core.business_center.fragment.base.BaseFragment;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.mall.R;
import com.cytevan.mall.activity.GoodsDetailActivity;
import com.cytevan.mall.adapter.GoodsRecommendAdapter;
import com.cytevan.mall.model.GoodsRecommendItemModel;
import com.cytevan.mall.network.MallApi;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class GoodsRecommendFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned by the binding class from the view with id list.
     */
    @BindView(R.id.list)
    PullToRefreshRecyclerView mXListView;
    private ImageView mIvEmpty;
    private View mHeadView;
    private TextView mButton;
    private TextView mTvEmptyTip;
    private TextView mTvEmptyDesc;

    /**
     * Same list instance as the adapter's data. It is cleared and refilled in place, never
     * replaced, so the adapter keeps seeing it.
     */
    private List<GoodsRecommendItemModel> mGoodsLists = new ArrayList<>();
    private GoodsRecommendAdapter mMallAdapter;
    private GoodsRecommendIntent goodsRecommendIntent;


    /**
     * A null intent leaves the bundle without the key, so initAllData reads null and skips the
     * header setup.
     */
    public static GoodsRecommendFragment newInstance(GoodsRecommendIntent intent) {

        Bundle bundle = new Bundle();
        if (intent != null) {
            bundle.putParcelable("goodsRecommend", intent);
        }
        GoodsRecommendFragment fragment = new GoodsRecommendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.pull_recyclerbasicview;
    }

    @Override
    public void findIdByView(View rootView) {
        // Inflated with no parent and later added to the list as its header view.
        mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.cartactivity_no_data_headview, null);
        mIvEmpty = ButterKnife.findById(mHeadView, R.id.iv_empty);
        mTvEmptyTip = ButterKnife.findById(mHeadView, R.id.tv_empty_tip);
        mTvEmptyDesc = ButterKnife.findById(mHeadView, R.id.tv_empty_desc);
        mButton = ButterKnife.findById(mHeadView, R.id.tv_to_mall_index);
        mButton.setOnClickListener(this);
    }
    
    @Override
    public void setOnListener() {

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);

        // Only the cart and favourites page names fire extra events. Every click still navigates
        // below.
        if (goodsRecommendIntent.pageName.equals("购物车")) {

            EventStatisticsUtil.onUMEvent("clickToPurchaseButtonOnCartPage");

            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(goodsRecommendIntent.pageName)
                    .action("点击去进货")
                    .isOutpoint("1")
                    .time(System.currentTimeMillis())
                    .build());
        } else if (goodsRecommendIntent.pageName.equals("收藏夹")) {

            EventStatisticsUtil.onUMEvent("clickToIndexOnMyGoodsCollection");

            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(goodsRecommendIntent.pageName)
                    .action("点击去商城首页")
                    .isOutpoint("1")
                    .time(System.currentTimeMillis())
                    .build());
        }

        RouteProxy.goActivity(mActivity, "lorroro://mall_index");
    }

    /**
     * fragment 的所有数据初始化
     */
    @Override
    public void initAllData() {
        goodsRecommendIntent = getArguments().getParcelable("goodsRecommend");
        if (goodsRecommendIntent != null) {
            mTvEmptyTip.setText(goodsRecommendIntent.resTip);
            // A resDesc of 0 means there is no description resource. In that case the list and its
            // inner recycler view are painted opaque white instead of setting the text.
            if (goodsRecommendIntent.resDesc != 0) {
                mTvEmptyDesc.setText(goodsRecommendIntent.resDesc);
            } else {
                mXListView.setBackgroundColor(0xFFFFFFFF);
                mXListView.getRefreshableView().setBackgroundColor(0xFFFFFFFF);
            }
            mButton.setText(goodsRecommendIntent.resBtnText);
            mIvEmpty.setImageResource(goodsRecommendIntent.resImage);
        }
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        mXListView.setLayoutManager(gridLayoutManager);

        mMallAdapter = new GoodsRecommendAdapter(mActivity, mGoodsLists);
        // Pull-refresh and load-more are both disabled, so the single request below is the only
        // fetch.
        mXListView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.BOTH);
        mXListView.addHeaderView(mHeadView);
        mXListView.setAdapter(mMallAdapter);

        // Requests one page starting at offset 0 with at most 16 items.
        getGoodsRecommendedList(0, 16);
        mMallAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions at or past the end of the list are ignored.
                if (position < mGoodsLists.size()) {
                    GoodsRecommendItemModel model = mGoodsLists.get(position);
                    // Only entries that have goods and no ad log the event and open the goods
                    // detail page.
                    if (model != null && model.goods != null && model.ad == null) {

                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(goodsRecommendIntent.pageName)
                                .action("点击热卖推荐")
                                .isOutpoint("1")
                                .time(System.currentTimeMillis())
                                .build());
                        if (goodsRecommendIntent.pageName.equals("购物车")) {
                            EventStatisticsUtil.onUMEvent("clickRecommendGoodsOnCartPage");
                        } else if (goodsRecommendIntent.pageName.equals("收藏夹")) {
                            EventStatisticsUtil.onUMEvent("clickRecomendGoodsOnMyGoodsCollection");
                        }

                        GoodsDetailActivity.goActivity(mActivity, model.goods.getGoods_id());
                    }
                }
            }
        });
    }

    private void getGoodsRecommendedList(int from, int limit) {
        String scene;
        // The cart page name maps to scene "cart_empty". Any other name, or a null intent, maps to
        // "goods_collection".
        if (goodsRecommendIntent != null && goodsRecommendIntent.pageName.equals("购物车")) {
            scene = "cart_empty";
        } else {
            scene = "goods_collection";
        }
        Subscription data = RxRetrofit.Builder.newBuilder(mActivity)
                .build()
                .load(MallApi.getGoodsRecommend(scene, from, limit))
                .compose(RxHelper.<Object>applySchedule())
                .subscribe(new RxSubscriber<Object>() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void onNext(Object object) {
                        // The response object is cast to a list of recommendation items without a
                        // check.
                        replaceGoodsList((List<GoodsRecommendItemModel>) object);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        // Ends the list's refresh state once the subscriber finishes.
                        mXListView.onRefreshComplete();
                    }

                    public void replaceGoodsList(List<GoodsRecommendItemModel> goodsRecommendItemModels) {
                        // Clears and refills the shared list, notifying the adapter after each
                        // step.
                        mGoodsLists.clear();
                        if (mMallAdapter != null) {
                            mMallAdapter.notifyDataSetChanged();
                        }
                        mGoodsLists.addAll(goodsRecommendItemModels);
                        if (mMallAdapter != null) {
                            mMallAdapter.notifyDataSetChanged();
                        }
                    }
                });
        // The subscription is kept in the subscriptions collection inherited from the base
        // fragment.
        subscriptions.add(data);
    }

}
