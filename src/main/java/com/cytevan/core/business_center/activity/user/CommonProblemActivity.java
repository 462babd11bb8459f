/*
 * Shows question entries fetched by StaticApi.getMallService and opens an entry's app route when
 * tapped. initAllData builds the adapter over the shared question list and starts the fetch; the
 * success callback appends to that list and refreshes the adapter, and the click listener reads
 * from it by position. adapter is assigned only in initAllData, so initListener must run after it.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cytevan.core.business_center.activity.base.BaseRecyclerViewActivity;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.models.mall.MallServiceModel;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.views.adapters.MallServiceQuestionsAdapter;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;

import java.util.ArrayList;

public class CommonProblemActivity extends BaseRecyclerViewActivity {

    /**
     * Passed to the adapter and filled by the fetch callback; it starts empty, so the list stays
     * blank until a fetch succeeds.
     */
    private ArrayList<NavigatorModel> question = new ArrayList<>();
    private MallServiceQuestionsAdapter adapter;

    public static void goActivity(Activity activity) {
        startGoActivity(activity, new Intent(activity, CommonProblemActivity.class));
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Positions at or past question.size() are ignored, e.g. a tap on position 3 with
                // three questions does nothing.
                if (position < question.size()) {
                    NavigatorModel navigatorModel = question.get(position);

                    // Entries with an empty route are listed but do nothing when tapped.
                    if (!XTextUtil.isEmpty(navigatorModel.getApp_route())) {
                        RouteProxy.goActivity(CommonProblemActivity.this, navigatorModel.getApp_route());
                    }
                }
            }
        });

    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle("常见问题");
        adapter = new MallServiceQuestionsAdapter(mActivity, question);
        // Both pull actions are switched off with the false flags, so the list changes only
        // through getMallService.
        listView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.BOTH);
        listView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        listView.setAdapter(adapter);
        getMallService();
    }

    private void getMallService() {
        StaticApi.getMallService(new StaticApi.OnStaticJsonListener() {
            @Override
            public void success(Object object) {
                // A null model leaves the list as it is, and a null navigator list skips the
                // append but still refreshes.
                MallServiceModel model = (MallServiceModel) object;
                if (model != null) {
                    if (model.getOther_question_navigators() != null) {
                        // Entries are appended without clearing question, so each successful call
                        // adds its entries after those already present.
                        question.addAll(model.getOther_question_navigators());
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }
}
