/*
 * Shows the questions asked about one goods item, loaded by the goods id passed in the intent. A
 * bottom bar opens the mall customer-service chat. The list is fetched once at start and again
 * whenever an activity started from here returns RESULT_OK. Entering, leaving and the chat tap are
 * reported through EventStatisticsUtil with the goods id.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.models.mall.QuestionModel;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.ChatUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.GoodsQuestionAdapter;
import com.cytevan.mall.network.MallGoodsApi;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

@Deprecated
public class GoodsQuestionActivity extends BusinessBaseActivity {
    @BindView(R.id.xlv_question_list)
    PullToRefreshRecyclerView xlvQuestionList;
    @BindView(R.id.rl_ask_question)
    RelativeLayout rlAskQuestion;
    GoodsQuestionAdapter adapter;
    /**
     * Shared with the adapter, so replacing its contents and then notifying the list is what
     * updates the screen.
     */
    List<QuestionModel> list = new ArrayList<>();
    String goodsId;

    public static void goActivity(Activity from, String goodsId) {
        startGoActivity(from, new Intent(from, GoodsQuestionActivity.class).putExtra("goodsId", goodsId));
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.goodsquestion_activity_main;
    }

    @Override
    public void findViewByIds() {

    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle("大家都在问");
        // Read once, then used both for the first load and for every tracking event.
        goodsId = getIntent().getStringExtra("goodsId");
        adapter = new GoodsQuestionAdapter(mContext, list);
        xlvQuestionList.setAdapter(adapter);
        xlvQuestionList.setPullRefreshLoadEnable(false,false, PullToRefreshBase.Mode.BOTH);
        xlvQuestionList.setLayoutManager(new LinearLayoutManager(mContext));
        // The first load happens as soon as the adapter and layout manager are in place.
        getGoodsQuestions(goodsId);
    }

    @Override
    public void initListener() {
        rlAskQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The tap is reported before the chat opens.
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("大家都在问")
                        .pageParam(goodsId)
                        .action("点击底部问客服")
                        .isOutpoint("1")
                        .build());
                ChatUtil.startMallChat(mContext);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("大家都在问")
                .pageParam(goodsId)
                .action("out")
                .build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("大家都在问")
                .pageParam(goodsId)
                .action("enter")
                .build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //刷新
        if (resultCode == RESULT_OK) {
            // The reload reads the goods id from the intent again rather than from the field.
            getGoodsQuestions(getIntent().getStringExtra("goodsId"));
        }
    }

    private void getGoodsQuestions(String goodsId) {
        Subscription subscription = RxRetrofit.Builder.newBuilder(mContext).build()
                .loadList(MallGoodsApi.getGoodsQuestions(goodsId))
                .compose(RxHelper.<List<QuestionModel>>applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleQuestionList((List<QuestionModel>) o);
                    }

                    public void handleQuestionList(List<QuestionModel> dataList) {
                        // An empty result leaves the questions already shown; only a non-empty one
                        // replaces them.
                        if (!XUtil.isEmpty(dataList)) {
                            list.clear();
                            list.addAll(dataList);
                           // The refresh is triggered on the list widget rather than on the
                           // adapter.
                           xlvQuestionList.notifyDataSetChanged();
                        }
                    }
                });
        // The subscription goes into the shared subscriptions collection along with any earlier
        // ones.
        subscriptions.add(subscription);
    }
}
