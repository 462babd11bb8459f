/*
 * Shows popular brands in a four-column grid with pull-to-refresh and load-more turned off. The
 * adapter and the span lookup both read the list returned by the presenter. initView starts the
 * load, and the presenter's callbacks redraw the grid on success and hide the loading indicator
 * when the load finishes.
 */
package com.cytevan.mall.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.cytevan.core.business_center.models.combine.CombineBean2;
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.mall.R;
import com.cytevan.mall.R2;
import com.cytevan.mall.adapter.PopularBrandAdapter;
import com.cytevan.mall.presenter.PopularBrandProtocol;
import com.cytevan.mall.presenter.PopularBrandsPresenter;
import com.cytevan.mall.util.PopularBrandDividerItemDecoration;

public class PopularBrandFragment extends NewBaseMvpFragment<PopularBrandsPresenter> implements PopularBrandProtocol.View {

    @BindView(R2.id.prs_list)
    PullToRefreshRecyclerView prsList;

    PopularBrandAdapter popularBrandAdapter;

    public static PopularBrandFragment newInstance() {
        PopularBrandFragment fragment = new PopularBrandFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initView(View inflate) {

        // The adapter is built before the load starts, so onLoadPopularBrandsSuccess never finds
        // it null.
        popularBrandAdapter = new PopularBrandAdapter(getContext(), getPresenter().getPopularBrands());
        prsList.setLayoutManager(new GridLayoutManager(mActivity, 4));
        prsList.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.DISABLED);
        prsList.setAdapter(popularBrandAdapter);
        prsList.getRefreshableView().addItemDecoration(new PopularBrandDividerItemDecoration());
        // The lookup indexes the same presenter list the adapter was given, so its positions match
        // the adapter's as long as both see that one list.
        prsList.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                CombineBean2 bean =  getPresenter().getPopularBrands().get(position);
                int type = CombineBean2.getItemSubViewType(bean);

                if(type == 1002){ // 子类型 1002 占一格，其余占满整行
                    return 1;
                }

                // With a span count of 4, a 1002 item takes one cell so four of them fit in a row,
                // while any other subtype takes all 4 cells and sits alone.
                return (((GridLayoutManager) prsList.getLayoutManager()).getSpanCount());
            }
        });
        getPresenter().loadPopularBrands();
    }


    @Override
    protected PopularBrandsPresenter initPresenter() {
        return new PopularBrandsPresenter(this);
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.popular_goods_fragment;
    }

    @Override
    public void onDataNotFound() {

    }

    @Override
    public void onLoadPopularBrandsSuccess() {
        popularBrandAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadPopularBrandsFinally() {
        dismissLoading();
    }
}
