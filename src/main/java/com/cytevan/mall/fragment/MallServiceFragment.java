/*
 * Shows the mall customer-service page: a pull-to-refresh list of question shortcuts under a
 * header with three entries for chat, hotline and logistics lookup. findIdByView inflates the
 * header, then initAllData attaches it, builds the adapter over the shared question list and
 * starts the first load; each refresh repeats the load through StaticApi. Tapping a question
 * routes to its app_route, and each header entry records a statistics event before acting. Work
 * hours and the hotline number come from online config, with built-in defaults.
 */
package com.cytevan.mall.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.fragment.base.BaseFragment;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.models.mall.MallServiceModel;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.ChatUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.views.adapters.MallServiceQuestionsAdapter;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.mall.R;
import com.cytevan.mall.R2;

import java.util.ArrayList;

/**
 * 商城客服
 */
public class MallServiceFragment extends BaseFragment implements IXListViewListener, View.OnClickListener {

    @BindView(R2.id.xlv_xlistview_view)
    PullToRefreshRecyclerView xListView;

    private TextView tvWorkTime;
    private View headView;
    /**
     * The adapter is built over this same list, so each load fills it in place and then notifies
     * the adapter instead of replacing the reference.
     */
    private ArrayList<NavigatorModel> question = new ArrayList<NavigatorModel>();
    private MallServiceQuestionsAdapter adapter;

    public static MallServiceFragment newInstance() {
        Bundle bundle = new Bundle();
        MallServiceFragment fragment = new MallServiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.recyclerview;
    }

    @Override
    public void findIdByView(View view) {
        // The header is inflated without a parent and only added to the list in initAllData.
        // findIdByView therefore has to run first, or headView and tvWorkTime are still null
        // there.
        headView = LayoutInflater.from(mActivity).inflate(R.layout.mallservice_fragment_headview, null);
        tvWorkTime = ButterKnife.findById(headView, R.id.tv_mallservice_fragment_headview_top_worktime);
        ButterKnife.findById(headView, R.id.rl_mallservice_fragment_headview_meicha).setOnClickListener(this);
        ButterKnife.findById(headView, R.id.rl_mallservice_fragment_headview_call).setOnClickListener(this);
        ButterKnife.findById(headView, R.id.rl_mallservice_fragment_headview_Waybill).setOnClickListener(this);
    }

    @Override
    public void setOnListener() {
        // adapter is only assigned in initAllData, so this relies on that method having run first.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions past the end of the list are dropped, so a tap outside the loaded
                // items does nothing. A null entry is skipped as well.
                if (position < question.size()) {
                    NavigatorModel question = MallServiceFragment.this.question.get(position);
                    if (question != null) {
                        RouteProxy.goActivity(mActivity, question.getApp_route());
                    }

                }
            }
        });
    }

    @Override
    public void initAllData() {
        xListView.addHeaderView(headView);
        // Registering this fragment as the listener makes a pull reach onRefresh, which reloads
        // the whole list.
        xListView.setOnXListViewListener(this);
        xListView.setLayoutManager(new LinearLayoutManager(mActivity));
        xListView.setPullRefreshLoadEnable(true, false, PullToRefreshBase.Mode.BOTH);
        adapter = new MallServiceQuestionsAdapter(mActivity, question);
        xListView.setAdapter(adapter);
        getMallService();
        // Shows the configured service hours, passing "9:00~21:00" as the default for the
        // "mall_service_time" key.
        tvWorkTime.setText("服务时间 " + OnlineConfigUtil.getParams(mActivity, "mall_service_time", "9:00~21:00"));
    }

    private void getMallService() {
        StaticApi.getMallService(new StaticApi.OnStaticJsonListener() {
            @Override
            public void success(Object object) {
                // The response is cast straight to MallServiceModel, so this listener assumes the
                // call delivers that type.
                onServiceModelLoaded((MallServiceModel) object);
            }

            public void onServiceModelLoaded(MallServiceModel mallServiceModel) {
                // The refresh indicator is stopped before the null check, so it also ends when the
                // model is null. A null model leaves the current list as it is.
                xListView.onRefreshComplete();
                if (mallServiceModel != null) {
                    // Hot questions are added before the others and tagged group 1, the rest group
                    // 2. A reload replaces the list.
                    question.clear();
                    if (mallServiceModel.getHot_question_navigators() != null) {
                        for (NavigatorModel navigatorModel : mallServiceModel.getHot_question_navigators()) {
                            navigatorModel.setGroupName("热门问题");
                            navigatorModel.setGroupId(1);
                            question.add(navigatorModel);
                        }
                    }
                    if (mallServiceModel.getOther_question_navigators() != null) {
                        for (NavigatorModel navigatorModel : mallServiceModel.getOther_question_navigators()) {
                            navigatorModel.setGroupName("问题类型");
                            navigatorModel.setGroupId(2);
                            question.add(navigatorModel);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        getMallService();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // VdsAgent is told of the click before any handling.
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == R.id.rl_mallservice_fragment_headview_meicha) {
            EventStatisticsUtil.onEvent("clickEntranceOnMallService", "entrance", "咨询客服");
            ChatUtil.startMallChat(mActivity);
        } else if (id == R.id.rl_mallservice_fragment_headview_call) {
            EventStatisticsUtil.onEvent("clickEntranceOnMallService", "entrance", "客服热线");
            showTellDialog();
        } else if (id == R.id.rl_mallservice_fragment_headview_Waybill) {
            EventStatisticsUtil.onEvent("clickEntranceOnMallService", "entrance", "查询物流");
            // The order list is opened from the LoginSuccess callback rather than directly, so
            // navigation depends on onLoginIsSuccessClick deciding that the user is logged in.
            UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, new UserDataUtil.UserIsLoginInterface() {
                @Override
                public void LoginSuccess() {
                    RouteProxy.goActivity(mActivity, "lorroro://order_list");
                }
            });
        }
    }


    /**
     * 显示打电话对话框
     */
    private void showTellDialog() {
        // The dialog shows the service hours and the hotline, both read from online config with
        // defaults. The cancel button has no callback.
        XAlertDialogUtil.myAlertDialog(mActivity, "客服工作时间 每天" + OnlineConfigUtil.getParams(getActivity(), "mall_service_time", "9:00~21:00"), OnlineConfigUtil.getParams(mActivity, "mall_service_hotline", "400-000-0000"), "拨打电话", new XAlertDialogUtil.Callback() {

            @Override
            public void getCallback() {
                // ACTION_DIAL only opens the dialer with the number filled in. Hyphens are
                // stripped first, so a configured "12-345" becomes "tel:12345". The hotline is
                // read again here instead of reusing the value shown in the dialog.
                startActivity(new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + OnlineConfigUtil.getParams(getActivity(), "mall_service_hotline", "400-000-0000").replaceAll("-", ""))));
            }
        }, "取消", null);
    }
}
