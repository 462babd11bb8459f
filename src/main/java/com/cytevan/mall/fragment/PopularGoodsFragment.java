/*
 * Shows popular goods in a three-column grid, lets the user add an item to the cart from its cart
 * icon, and shows a toast when a cart update succeeds. The adapter and the span lookup both read
 * the presenter's list. initView starts the load, and the success callback redraws the grid. The
 * fragment is registered with EventBus from onCreate to onDestroy, so it receives UpdateCartEvent
 * even while paused or hidden. The isShow flag, kept by onResume and onPause, decides whether to
 * react.
 */
package com.cytevan.mall.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.cytevan.core.business_center.models.combine.CombineBean2;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.mall.R;
import com.cytevan.mall.R2;
import com.cytevan.mall.adapter.PopularGoodsAdapter;
import com.cytevan.mall.event.UpdateCartEvent;
import com.cytevan.mall.presenter.PopularGoodsPresenter;
import com.cytevan.mall.presenter.PopularGoodsProtocol;
import com.cytevan.mall.util.GoodsSpecHelper;
import com.cytevan.mall.util.PopularGoodsDividerItemDecoration;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.ypy.eventbus.EventBus;

public class PopularGoodsFragment extends NewBaseMvpFragment<PopularGoodsPresenter> implements PopularGoodsProtocol.View{

    @BindView(R2.id.prs_list)
    PullToRefreshRecyclerView prsList;

    PopularGoodsAdapter popularGoodsAdapter;

    public static PopularGoodsFragment newInstance() {
        PopularGoodsFragment fragment = new PopularGoodsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initView(View inflate) {
        popularGoodsAdapter = new PopularGoodsAdapter(getContext(), getPresenter().getListDatas());
        // A tap on the cart icon records a page-hit statistic and then opens the spec picker for
        // that item.
        popularGoodsAdapter.setOnCartListener(new PopularGoodsAdapter.OnCartListener() {
            @Override
            public void cart(GoodsModel goods) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("常购清单").pageParam("商品").action("点击商品加购icon").isOutpoint("1").build());
                showPopView(goods);
            }
        });
        prsList.setLayoutManager(new GridLayoutManager(mActivity, 3));
        prsList.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.DISABLED);
        prsList.setAdapter(popularGoodsAdapter);
        prsList.getRefreshableView().addItemDecoration(new PopularGoodsDividerItemDecoration());
        // Same rule as the brand grid, but with 3 columns: a 1002 item takes one of the 3 cells,
        // and anything else takes all 3 and fills the row.
        prsList.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                CombineBean2 bean = getPresenter().getListDatas().get(position);
                int type = CombineBean2.getItemSubViewType(bean);

                if(type == 1002){ // 子类型 1002 占一格，其余占满整行
                    return 1;
                }

                return (((GridLayoutManager) prsList.getLayoutManager()).getSpanCount());
            }
        });
        getPresenter().loadPopularGoods();
    }

    /**
     * 当前 Fragment 是否处于 resume 状态
     */
    private boolean isShow;
    @Override
    public void onResume() {
        super.onResume();
        isShow = true;
        XLogUtil.log().d("test_onResume");
    }
    @Override
    public void onPause() {
        super.onPause();
        isShow = false;
        XLogUtil.log().d("test_onPause");
    }

    @Override
    protected PopularGoodsPresenter initPresenter() {
        return new PopularGoodsPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is skipped when the fragment is already registered, so there is at most one
        // subscription per instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.popular_goods_fragment;
    }

    @Override
    public void onDataNotFound() {

    }

    @Override
    public void onLoadPopularGoodsSuccess() {
        popularGoodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadPopularGoodsFinally() {
        dismissLoading();
    }

    private void showPopView(GoodsModel goodsModel) {
        if (goodsModel != null) {
            // A null model is ignored, so a tap on an item without data opens nothing.
            GoodsSpecHelper.openSpecView(mActivity,goodsModel,false,mActivity.getWindow().findViewById(android.R.id.content));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Receives UpdateCartEvent posts for as long as the fragment stays registered.
     */
    public void onEvent(UpdateCartEvent event) {
        XLogUtil.log().d("view_isShow"+isShow);

        // Shows the toast only for a successful update with a non-zero count while the fragment is
        // both visible and resumed. For example, an event with count 0, or one arriving while
        // another screen covers this one, shows nothing.
        if (event.success&&event.count!=0&&isVisible()&&isShow) {
            XToastUtil.showToast(R.string.add_cart_success);
        }
    }

}
