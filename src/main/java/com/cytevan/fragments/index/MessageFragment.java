package com.cytevan.fragments.index;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.view.adapters.MessageAdapter;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.fragment.base.FragmentLifecycleDelegate;
import com.cytevan.core.business_center.fragment.base.LifecycleDelegateProxy;
import com.cytevan.core.business_center.fragment.delegate.NavigationStatisticDelegate;
import com.cytevan.core.business_center.fragment.delegate.TabFragmentDelegate;
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.openim.GlobalConversationHelper;
import com.cytevan.core.business_center.utils.openim.OpenIMHelper;
import com.cytevan.core.business_center.widgets.SwipeRefreshView;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XAppUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XPermissionUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.mall.activity.MallMessageCenterActivity;
import com.cytevan.models.MallNewMessageModel;
import com.cytevan.presenter.MessagePresenter;
import com.cytevan.presenter.MessageProtocol;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.cytevan.views.widgets.NewestMessageView;

/**
 * Message tab. A header view holds the job, mall, assistant and secretary entries above the paged
 * message list, and the presenter supplies the list data. The "A_TEST" argument switches the A
 * variant of the toolbar, mall entry and statistics.
 */
public class MessageFragment extends NewBaseMvpFragment<MessagePresenter> implements View.OnClickListener, NavigationStatisticDelegate.NavigationStatisticHost ,IXListViewListener, MessageProtocol.View {
    @BindView(R.id.tv_only_comment) TextView tvOnlyComment;
    @BindView(R.id.rv_msg) PullToRefreshRecyclerView rvMsg;
    @BindView(R.id.v_refresh) SwipeRefreshView vRefresh;
    private TextView tvJobMsg , tvMsgTime , tvJobMsgCount , tvMallPoint , tvMallDesc , tvMallTime;
    private boolean onlyComment = false;


    private NewestMessageView vAssistant,vSecretary; // 小助手，秘书

    private RelativeLayout rlMall;

    private boolean hideBackBtn;

    private MessageAdapter adapter;

    private boolean isATest;
    private static final String PAGE_NAME_FOR_A = "消息";
    private static final String PAGE_NAME = "消息";
    private String pageName=PAGE_NAME;


    /**
     * The flag goes into the arguments rather than a field so it survives recreation. onCreate
     * reads it back.
     */
    public static MessageFragment newInstance(boolean  isATest){
        Bundle bundle = new Bundle();
        MessageFragment fragment = new MessageFragment();
        bundle.putBoolean("A_TEST", isATest);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MessagePresenter initPresenter() {
        return new MessagePresenter(this);
    }

    /**
     * The flags are assigned before super.onCreate runs, so base-class code run from there sees
     * the final isATest value.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key gives false. hideBackBtn and isATest always hold the same value.
            hideBackBtn = bundle.getBoolean("A_TEST", false);
            isATest = hideBackBtn;
            pageName = PAGE_NAME_FOR_A;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView(View contentView) {
        // With no toolbar, the title and navigation icon are left alone and tvOnlyComment stays
        // visible even in the A variant.
        Toolbar toolbar = getSupportActionBar();

        if (toolbar != null) {
            toolbar.setTitle(PAGE_NAME);
            if (isATest) {
                toolbar.setNavigationIcon(null);
                tvOnlyComment.setVisibility(View.GONE);
            }
        }

        // Inflated without a parent because it is handed to rvMsg as a header below.
        View headView = LayoutInflater.from(mActivity).inflate(R.layout.view_message_head , null);
        initSwipeRefreshView();
        tvJobMsg = (TextView) ButterKnife.findById(headView , R.id.tv_job_msg);
        tvMsgTime = (TextView) ButterKnife.findById(headView , R.id.tv_job_msg_time);
        vAssistant = (NewestMessageView) ButterKnife.findById(headView,R.id.v_assistant);
        vSecretary = ButterKnife.findById(headView,R.id.v_secretary);


        tvMallDesc = (TextView) ButterKnife.findById(headView , R.id.tv_mall_msg);
        tvMallTime = (TextView) ButterKnife.findById(headView , R.id.tv_mall_msg_time);
        rlMall = (RelativeLayout) ButterKnife.findById(headView , R.id.rl_mall);
        tvMallPoint = (TextView) ButterKnife.findById(headView , R.id.tv_mall_point);

        vSecretary = ButterKnife.findById(headView,R.id.v_secretary);

        tvJobMsgCount = (TextView) ButterKnife.findById(headView , R.id.tv_job_count);

        RelativeLayout rl_push_tip = ButterKnife.findById(headView,R.id.rl_push_tip);

        ButterKnife.findById(headView,R.id.rl_job).setOnClickListener(this);
        ButterKnife.findById(headView,R.id.tv_to_open_notice).setOnClickListener(this);
        rlMall.setOnClickListener(this);
        tvOnlyComment.setOnClickListener(this);


        // The mall entry only shows in the A variant.
        rlMall.setVisibility(isATest ? View.VISIBLE : View.GONE);

        rvMsg.setLayoutManager(new LinearLayoutManager(mActivity));
        // Pull-down refresh is off here because vRefresh handles top refresh. Only load-more from
        // the end goes through this list.
        rvMsg.setPullRefreshLoadEnable(false,true, PullToRefreshBase.Mode.PULL_FROM_END);
        rvMsg.setOnXListViewListener(this);
        // The adapter is built on the presenter's data. The presenter signals list changes through
        // onMessageListChanged.
        adapter = new MessageAdapter(mActivity, getPresenter().getData());
        rvMsg.addHeaderView(headView);
        adapter.setATest(isATest);
        rvMsg.setAdapter(adapter);

        vAssistant.setATest(isATest);
        vSecretary.setATest(isATest);

        // 获取信息列表
        getPresenter().getMessage(Update.Top, onlyComment);


        // 如果支持A款,则获取mall信息
        if (isATest){
            getPresenter().getMallNewestMsg();
        }


        // 招聘服务端消息
        updateJobMsg();

        // 商城消息数量红点
        updateMallMsgPoint();

        // The push tip stays visible until push permission is granted.
        if ( ! XPermissionUtil.checkPushPermission(mActivity)){
            rl_push_tip.setVisibility(View.VISIBLE);
        }else {
            rl_push_tip.setVisibility(View.GONE);

        }


    }

    /**
     * A hidden tab skips this. onHiddenChanged refreshes it when it is shown again.
     */
    @Override
    public void onResume() {
        super.onResume();

        // 招聘消息
        if (isVisible()){
            updateJobMsg();
            updateMallMsgPoint();
        }

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (! hidden){
            updateMallMsgPoint();
            updateJobMsg();
            // Runs only when the tab becomes visible.
            getPresenter().checkAccount();
        }


    }



    @Override
    protected FragmentLifecycleDelegate initLifecycleDelegate() {
        // Always a TabFragmentDelegate. The A variant wraps it in a proxy that adds navigation
        // statistics, so isATest must already be set here.
        FragmentLifecycleDelegate delegate = new TabFragmentDelegate(this, false, true);
        if (this.isATest){
            LifecycleDelegateProxy proxy = new LifecycleDelegateProxy();
            proxy.addDelegate(delegate);
            proxy.addDelegate(new NavigationStatisticDelegate(this));
            delegate = proxy;
        }

        return delegate;
    }

    //======================= 更新零碎数据

    /**
     * 更新招聘消息
     */
    private void updateJobMsg(){
        String msg =  OpenIMHelper.getInstance().getNewMsg();
        tvJobMsg.setText(msg);
        XLogUtil.log().i("new_msg_hh" + msg);
        // The concatenation turns the time value into display text.
        tvMsgTime.setText("" + OpenIMHelper.getInstance().getNewMsgTime());

        // 更新招聘消息数量
        int count = GlobalConversationHelper.getJobContactUnreadCount();
        // A zero unread count hides the badge.
        if (count == 0 ){
            tvJobMsgCount.setVisibility(View.GONE);
        }else {
            tvJobMsgCount.setVisibility(View.VISIBLE);
            tvJobMsgCount.setText(""+count);
            // Any nonzero count replaces the "暂无消息" placeholder with a count text, e.g. 3 unread
            // gives message_job_count formatted with 3.
            if (msg.equals("暂无消息")){
                tvJobMsg.setText(XResourcesUtil.getString(R.string.message_job_count, count));
            }
        }
    }

    /**
     * 初始化SwipeRefreshView
     */
    private void initSwipeRefreshView(){
        vRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Top refresh reloads from the start with the current comment filter.
                getPresenter().getMessage(Update.Top, onlyComment);
            }
        });
    }

    /**
     * Left empty because top refresh comes from vRefresh, and pull-refresh on rvMsg is disabled.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Appends the next page, keeping the current comment filter.
        getPresenter().getMessage(Update.Bottom, onlyComment);
    }

    @Override
    public void onMessageListChanged() {
        rvMsg.notifyDataSetChanged();
    }

    @Override
    public void onGettingComplete() {
        // Both indicators are stopped, whichever one started the request.
        vRefresh.setRefreshing(false);
        rvMsg.onRefreshComplete();
    }

    @Override
    public void updateMallMessageView(MallNewMessageModel newMsg) {
        tvMallDesc.setText(newMsg.getDesc());
    }

    @Override
    public void updateViewByChangeAccount() {
        // An account switch resets the list to all messages and reloads every section.
        onlyComment = false;
        getPresenter().getMessage(Update.Top, onlyComment);
        getPresenter().getMallNewestMsg();
        vSecretary.getNewMsg();
        vAssistant.getNewMsg();
    }

    //======================= 对点击事件进行响应
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.tv_only_comment: // 只查看评论
                // Each tap flips the filter. The label then offers the opposite choice, and the
                // list reloads from the top.
                onlyComment = !onlyComment;
                if (onlyComment){
                    tvOnlyComment.setText(R.string.message_show_all);
                }else {
                    tvOnlyComment.setText(R.string.message_only_comments);
                }
                getPresenter().getMessage(Update.Top, onlyComment);
                break;
            case R.id.rl_mall:// 商城点击
                // Mall clicks are only tracked in the A variant.
                if (isATest){
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(pageName).action("点击消息入口").actionParam("type", "商城").isOutpoint("1").build());
                }

                MallMessageCenterActivity.goActivity(mActivity);
                break;
            case R.id.rl_job:
                if (isATest) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(pageName).action("点击消息入口").actionParam("type", "招聘").isOutpoint("1").build());
                } else {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(pageName).action("点击招聘消息").actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity()).isOutpoint("1").build());
                }
                // Sent on every job tap, whichever variant is active.
                EventStatisticsUtil.onEvent("enterRecruitmentConversationListPage",
                        "identity",UserDataUtil.getInstance().getUserTrackJobIdentity(),
                        "location","点消息通知");

                // The badge hides at once. The next updateJobMsg recomputes it from the unread
                // count.
                tvJobMsgCount.setVisibility(View.GONE);
                RouteProxy.goActivity(mActivity,"lorroro://job_messages");
                break;
            case R.id.tv_to_open_notice:

                EventStatisticsUtil.onUMEvent("clickOpenPushButtonOnMessagesPage");
                XAppUtil.goPushSetting(mActivity);//App push权限开启提示
                break;

            default:
                break;
        }
    }


    private void updateMallMsgPoint(){
        int count = MessageFactory.getInstance().getMallAllCount();
        // Any nonzero count shows the dot.
        boolean showDot = count != 0;
        tvMallPoint.setVisibility(showDot ? View.VISIBLE : View.GONE);
    }


    @Override
    public ArrayMap<String, String> getStatisticInfo() {
        // Created lazily once and reused, always keyed with PAGE_NAME.
        if(statisticInfo==null){
            statisticInfo=new ArrayMap<>();
            statisticInfo.put("PAGE_NAME",PAGE_NAME);
        }

        return statisticInfo;
    }
    private ArrayMap<String, String> statisticInfo;
}
