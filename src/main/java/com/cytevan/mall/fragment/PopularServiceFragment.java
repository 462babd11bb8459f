/*
 * Lists popular service ads in a vertical list. When the presenter reports no data, it swaps the
 * list for an empty state whose button sends the user to the mall home route. The adapter is
 * created over the presenter's ad list with a type factory for its item types. initView starts the
 * load, the success callback redraws, and the finishing callback closes the progress dialog.
 */
package com.cytevan.mall.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.mall.R;
import com.cytevan.mall.R2;
import com.cytevan.mall.adapter.PopularServiceAdapter;
import com.cytevan.mall.factory.AdListTypeFactory;
import com.cytevan.mall.presenter.PopularServicePresenter;
import com.cytevan.mall.presenter.PopularServiceProtocol;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class PopularServiceFragment extends NewBaseMvpFragment<PopularServicePresenter> implements PopularServiceProtocol.View {

    @BindView(R2.id.prs_list)
    PullToRefreshRecyclerView prsList;

    @BindView(R2.id.rl_popular_empty)
    RelativeLayout rlPopularEmpty;

    @BindView(R2.id.tv_popular_empty_submit)
    TextView tvEmptySubmit;

    PopularServiceAdapter adapter;

    public static PopularServiceFragment newInstance() {
        PopularServiceFragment fragment = new PopularServiceFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initView(View inflate) {
        // The adapter must exist before loadPopularAD runs, because onLoadPopularADSuccess calls
        // notifyDataSetChanged on it.
        adapter = new PopularServiceAdapter(getContext(), getPresenter().getPopularADs(), new AdListTypeFactory());
        prsList.setLayoutManager(new LinearLayoutManager(mActivity));
        prsList.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.DISABLED);
        prsList.setAdapter(adapter);
        getPresenter().loadPopularAD();
    }

    @Override
    protected PopularServicePresenter initPresenter() {
        return new PopularServicePresenter(this);
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.popular_service_fragment;
    }

    @Override
    public void onDataNotFound() {
        // Hides the list and shows the empty layout instead; no method in this class makes the
        // list visible again afterwards.
        prsList.setVisibility(View.GONE);
        rlPopularEmpty.setVisibility(View.VISIBLE);
        tvEmptySubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the GrowingIO agent, then logs a page-hit statistic and
                // routes to the mall home page.
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("常购清单").pageParam("服务").action("点击去商城首页").isOutpoint("1").build());
                RouteProxy.goActivity(getActivity(), "lorroro://mall_index");
            }
        });
    }

    @Override
    public void onLoadPopularADSuccess() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadPopularADFinally() {
        // Unlike the other two fragments, this one closes a progress dialog rather than calling
        // dismissLoading.
        dismissProgressDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
