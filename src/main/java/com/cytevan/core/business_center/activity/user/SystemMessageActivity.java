/*
 * Shows a paged list of system messages for one message type (the "type" intent extra) and logs
 * page entry, exit and message clicks for statistics. initAllData reads the type, sets the title
 * and tracking page name, attaches the adapter to the shared mSystemMessageList and requests the
 * first page. Pull-down and pull-up on the list call back into onRefresh and onLoadMore. Both go
 * through getSystemMessageList, whose callback either replaces or appends to the list and stops
 * the refresh indicator. mPage tracks the last page loaded and is rolled back when an append
 * fails.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.R2;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.models.SystemMessageModel;
import com.cytevan.core.business_center.network.UserMessageApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.ChatUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.views.adapters.SystemMessageAdapter;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshListView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SystemMessageActivity extends BusinessBaseActivity implements View.OnClickListener, IXListViewListener {
    public static String ASSISTANT = "assistant";
    public static String SECRETARY = "secretary";

    @BindView(R2.id.listview) PullToRefreshListView mListView;
    List<SystemMessageModel> mSystemMessageList = new ArrayList<>();
    private SystemMessageAdapter madapter = null;
    /**
     * Index of the last page loaded, starting at -1. A successful top load resets it to 0, and
     * onLoadMore pre-increments it to get the next offset.
     */
    private int mPage = -1;
    private int pageSize = 24;
    private String type;
    private String pagename = "小秘书";


    public static void goActivity(Activity activity, String type) {
        Intent intent = new Intent(activity, SystemMessageActivity.class)
                .putExtra("type", type);
        startGoActivity(activity, intent);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    public void findViewByIds() {
    }

    @Override
    public void initAllData() {
        // Prefixing "" turns a missing extra into the text "null". That matches neither constant,
        // so the title stays unchanged and pagename keeps its default.
        type = "" + getIntent().getStringExtra("type");
        if (type.equals(ASSISTANT)) {
            getSupportActionBar().setTitle("爱米小助手");
            pagename = "爱米小助手";
        } else if (type.equals(SECRETARY)) {
            getSupportActionBar().setTitle("示例应用小秘书");
            pagename = "小秘书";
        }

        // The adapter shares mSystemMessageList itself, so the callbacks below change the list in
        // place and then only notify the adapter.
        madapter = new SystemMessageAdapter(this.mContext, mSystemMessageList, type);
        mListView.setAdapter(madapter);
        mListView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
        mListView.setOnXListViewListener(this);
        // Offset 0 with Update.Top clears the list before the first page is added.
        getSystemMessageList(0, Update.Top);
    }

    @Override
    public void initListener() {
        // Uses madapter, so initAllData must already have created it.
        madapter.setOnMsgClickListener(new SystemMessageAdapter.OnMsgClickListener() {
            @Override
            public void onClick(String msgId, String route) {
                // The click event is logged for every message, but tracking and navigation happen
                // only when the message has a non-empty route.
                EventStatisticsUtil.onEvent("clickMsgOnSystemMessagePage", "type", pagename);
                if (!XTextUtil.isEmpty(route)) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(pagename)
                            .action("点击系统消息")
                            .actionParam("message_id", msgId)
                            .isOutpoint("1")
                            .build());
                    RouteProxy.goActivity((Activity) SystemMessageActivity.this.mContext, route);
                }
            }
        });
    }

    /**
     * Requests pageSize messages starting at offset. With Update.Top the result replaces the list,
     * and with Update.Bottom it is appended.
     */
    private void getSystemMessageList(final int offset, final Update update) {
        Map<String, String> map = new ArrayMap<>();
        map.clear();
        map.put("limit", "" + pageSize);
        map.put("offset", "" + offset);
        map.put("type", "" + type);
        UserMessageApi.getSystemMessages(mContext, map, new CallbackResponseHandler(SystemMessageModel.class) {
            @Override
            public void onJsonDataSuccess(Object data) {
                onMessagesLoaded(((List<SystemMessageModel>) data));
            }

            // For Top, the list is cleared and mPage reset to 0 before adding, so a refresh never
            // keeps stale rows.
            public void onMessagesLoaded(List<SystemMessageModel> messages) {
                if (update == Update.Top) {
                    mSystemMessageList.clear();
                    if (madapter != null)
                        madapter.notifyDataSetChanged();
                    mPage = 0;
                }
                mSystemMessageList.addAll(messages);
                if (madapter != null)
                    madapter.notifyDataSetChanged();
            }

            @Override
            public void onHttpComplete() {
                // Runs after either outcome, so the pull indicator stops for refreshes and
                // load-more alike.
                mListView.onRefreshComplete();
                super.onHttpComplete();
            }

            @Override
            public boolean onError(int error_code, String message) {
                // Undoes the increment from onLoadMore so the next pull-up asks for the same
                // offset again. For example, mPage 0→1 requests offset 24, and a failure puts it
                // back to 0. A failed refresh leaves mPage alone.
                if (update != Update.Top) {
                    mPage--;
                }
                return super.onError(error_code, message);
            }
        });
    }

    @Override
    public void onRefresh() {
        getSystemMessageList(0, Update.Top);
    }

    @Override
    public void onLoadMore() {
        // With the default pageSize of 24, after a refresh mPage goes 0→1 and requests offset 24,
        // then 48. Before any refresh has succeeded, -1→0 requests offset 0.
        getSystemMessageList(++mPage * pageSize, Update.Bottom);
    }

    @OnClick({R2.id.tv_systemmessageactivity_common_problem, R2.id.tv_systemmessageactivity_meichat, R2.id.tv_systemmessageactivity_feedback})
    @Override
    @Instrumented
    public void onClick(View v) {
        // Handles the three bottom entries by view id: common problems, chat and feedback.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.tv_systemmessageactivity_common_problem) {
            CommonProblemActivity.goActivity(mActivity);
        } else if (v.getId() == R.id.tv_systemmessageactivity_meichat) {
            ChatUtil.startMallChat(mContext);
        } else if (v.getId() == R.id.tv_systemmessageactivity_feedback) {
            EventStatisticsUtil.onUMEvent("clickFeedback");
            RouteProxy.goActivity(mActivity, "feedback");
        }
    }


    @Override
    protected void onPause() {
        // Records leaving the page with the current time. onResume records the matching enter
        // event.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("" + pagename)
                .action("out")
                .isOutpoint("0")
                .time(System.currentTimeMillis())
                .build());
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("" + pagename)
                .action("enter")
                .isOutpoint("0")
                .time(System.currentTimeMillis())
                .build());
        super.onResume();
    }
}
