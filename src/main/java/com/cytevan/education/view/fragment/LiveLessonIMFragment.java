/*
 * Builds the chat panel shown under a live-lesson video and the follow and send controls for the
 * teacher. newInstance packs the tribe id, room id, host flag and host model into arguments.
 * initData reads them, shows the follow and send controls only for non-hosts, and starts a
 * YWTribeManager. Its success callback leads to initConversation, which fills a LiveLessonIM list,
 * registers mMessageListener and then calls setListener to wire room events. SDK callbacks arrive
 * off the main thread and are posted to the main-thread handler or to runOnUiThread. Teardown
 * passes mMessageListener to the tribe manager's onDestroy from both onDestroyView and onDestroy.
 */
package com.cytevan.education.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.IYWMessageListener;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.google.gson.JsonElement;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.event_bus.UpdateLiveLessonIMCountEvent;
import com.cytevan.core.business_center.fragment.base.NewBaseFragment;
import com.cytevan.core.business_center.models.community.HostModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.openim.YWTribeManager;
import com.cytevan.core.business_center.widgets.InputTextMsgDialog;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.education.R;
import com.cytevan.education.view.adapter.LiveMsgAdapter;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.ypy.eventbus.EventBus;

import java.util.List;

/**
 * 视频下方的IM部分
 */
public class LiveLessonIMFragment extends NewBaseFragment {

    /**
     * Argument keys written by newInstance and read back in initData; renaming one side alone
     * makes initData read null or false.
     */
    private static final String TRIBE_ID = "tribeId";
    private static final String HOST = "host";
    private static final String ROOM_ID = "roomId";
    private static final String IS_HOST = "isHost";
    /**
     * Page names for postEventStatistic, picked by isHost.
     */
    private static final String PAGE_NAME_FOR_STUDENT = "学生直播间";
    private static final String PAGE_NAME_FOR_TEACHER = "老师直播间";

    @BindView(R.id.rl_host)
    RelativeLayout rlHost;
    @BindView(R.id.iv_host_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tv_host_name)
    TextView tvHostName;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.xlv_im_list)
    RecyclerView listView;
    @BindView(R.id.iv_send_msg_action)
    ImageView ivSendMsg;
    @BindView(R.id.tv_people_enter)
    TextView tvPeopleEnter;

    /**
     * Bound to the main looper so runnables posted from IM SDK callbacks touch views on the UI
     * thread; onDestroy drops everything still queued on it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean isHost;
    private HostModel hostModel;
    private LiveMsgAdapter adapter;
    private YWTribeManager ywTribeManager;
    private YWConversation conversation;
    /**
     * List returned by the message loader and given directly to LiveMsgAdapter as its data; the
     * list view is redrawn from it when mMessageListener calls notifyDataSetChanged.
     */
    private List<YWMessage> ywMessageList;
    /**
     * Parsed from the string argument in initData; a value that is not a long, such as "abc",
     * leaves it at 0.
     */
    private long tribeId;
    private String roomId;

    /**
     * The tribe id travels as a String and is parsed only in initData; HostModel goes in through
     * putSerializable.
     */
    public static LiveLessonIMFragment newInstance(HostModel hostModel, String roomId, String tribeId, boolean isHost) {
        Bundle args = new Bundle();
        LiveLessonIMFragment fragment = new LiveLessonIMFragment();
        args.putString(TRIBE_ID, tribeId);
        args.putString(ROOM_ID, roomId);
        args.putBoolean(IS_HOST, isHost);
        args.putSerializable(HOST, hostModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.livelessson_im_view;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        String tribeNumStr = getArguments().getString(TRIBE_ID);
        isHost = getArguments().getBoolean(IS_HOST, false);
        roomId = getArguments().getString(ROOM_ID);
        // An empty tribe id returns before any visibility setup or tribe manager creation, so the
        // panel keeps its layout defaults and never connects to IM.
        if (XTextUtil.isEmpty(tribeNumStr)) {
            return;
        }
        // A bad id does not abort setup: tribeId becomes 0 and the manager below is still built
        // with it.
        try {
            tribeId = Long.parseLong(tribeNumStr);
        } catch (NumberFormatException e) {
            tribeId = 0;
        }
        // 普通用户才有关注的按钮
        if (!isHost) {
            rlHost.setVisibility(View.VISIBLE);
            ivSendMsg.setVisibility(View.VISIBLE);
            // Read only for non-hosts; initHostView dereferences the avatar chain, so a non-host
            // caller must pass a host with an avatar.
            HostModel host = (HostModel) getArguments().getSerializable(HOST);
            initHostView(host);
        } else {
            rlHost.setVisibility(View.GONE);
            ivSendMsg.setVisibility(View.INVISIBLE);
        }

        ywTribeManager = new YWTribeManager(tribeId);
        ywTribeManager.setNeedRetry(true);
        // onSuccess leads to the conversation setup; onError only logs, so the list stays empty
        // and no room listeners are wired.
        ywTribeManager.setOnYWTribeInitListener(new YWTribeManager.OnYWTribeInitListener() {
            @Override
            public void onSuccess() {
                initConversation();
            }

            @Override
            public void onError() {
                XLogUtil.log().e("IM==失败");
            }
        });
        // The init listener is set before init() so a result reported during init still reaches
        // it.
        ywTribeManager.init();
    }

    /**
     * 如果是普通用户，则可以对老师关注
     */
    private void initHostView(final HostModel host) {
        // Kept so the follow callbacks can update is_friend; it is the same object the click
        // listener below reads as host.
        hostModel = host;
        UserDataUtil.getInstance().imageAvatarToRoundView(host.getAvatar().getM().getUrl(),
                ivAvatar, host.getVerified_type(), UserDataUtil.AvatarSize.small);
        tvHostName.setText(host.getNickname());
        tvFollow.setVisibility(View.VISIBLE);
        tvFollow.setSelected(host.is_friend());
        tvFollow.setText(host.is_friend() ? "已关注" : "关注");
        tvFollow.setOnClickListener(new View.OnClickListener() {// 关注老师按钮
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                postEventStatistic("点击关注按钮");

                // Because the follow callbacks flip is_friend on this same object, taps alternate:
                // not a friend, toFollow succeeds, is_friend becomes true, and the next tap calls
                // unFollow. A failed request leaves the flag unchanged, so the next tap retries
                // the same action.
                if (host.is_friend()) {
                    unFollow(host.getUid());
                } else {
                    toFollow(host.getUid());
                }
            }
        });

        // The send button only gets a click listener here, so a host, whose button is also
        // INVISIBLE, cannot open the input dialog.
        ivSendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                postEventStatistic("点击发表内容icon");

                inputMsgDialog();
            }
        });
    }

    /**
     * 初始化IM消息对话
     */
    private void initConversation() {
        // Reached from the tribe manager's success callback, so all view work is moved onto the UI
        // thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                conversation = ywTribeManager.setConversation();
                // A null conversation leaves no adapter and no listeners, and setListener never
                // runs.
                if (conversation == null) {
                    return;
                }
                // 获取历史10条消息
                ywMessageList = conversation.getMessageLoader().loadMessage(10, new IWxCallback() {
                    @Override
                    public void onSuccess(Object... objects) {
                    }

                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onProgress(int i) {

                    }
                });
                adapter = new LiveMsgAdapter(mActivity, ywMessageList);
                LinearLayoutManager manager = new LinearLayoutManager(mActivity);
                // Stacking from the end keeps a short history pinned to the bottom of the list,
                // the way chat rows usually read.
                manager.setStackFromEnd(true);
                listView.setLayoutManager(manager);
                listView.setAdapter(adapter);
                // 消息来的时候的监听事件
                conversation.getMessageLoader().addMessageListener(mMessageListener);
                setListener();
            }
        });
    }

    private void setListener() {
        XKeyboardUtil.addOnSoftKeyBoardVisibleListener(mActivity, new XKeyboardUtil.OnSoftKeyBoardVisibleListener() {
            @Override
            public void onSoftKeyBoardVisible(boolean visible) {
                if (visible) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            XLogUtil.log().d("IM=KeyBoard=ScrollToNew");
                        }
                    }, 50);
                }
            }
        }, false);

        ywTribeManager.setOnLiveLessonChangeListener(new YWTribeManager.OnLiveLessonRoomChangeListener() {
            @Override
            public void watchingCount(int watchingCount) {// 观看人数
                // Counts are forwarded only for the host. Each event carries one count and leaves
                // the other field at the event's default, e.g. watchingCount(35) posts an event
                // whose watchingCount is 35.
                if (isHost) {
                    XLogUtil.log().d("IM=livelesson_watchingCount=" + watchingCount);
                    UpdateLiveLessonIMCountEvent updateLiveLessonIMCountEvent = new UpdateLiveLessonIMCountEvent();
                    updateLiveLessonIMCountEvent.watchingCount = watchingCount;
                    EventBus.getDefault().post(updateLiveLessonIMCountEvent);
                }

            }

            @Override
            public void attendanceCount(int attendanceCount) {// 上课人数
                if (isHost) {
                    XLogUtil.log().d("IM=livelesson_attendanceCount=" + attendanceCount);
                    UpdateLiveLessonIMCountEvent updateLiveLessonIMCountEvent = new UpdateLiveLessonIMCountEvent();
                    updateLiveLessonIMCountEvent.attendanceCount = attendanceCount;
                    EventBus.getDefault().post(updateLiveLessonIMCountEvent);
                }
            }

            @Override
            public void unreadCountChange(boolean unread) {// 未读IM数目

            }

            @Override
            public void onUserJoin(final String userName) {
                // Skips the UI update when the activity is gone or closing, since it is posted
                // through that activity.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        XLogUtil.log().d("IM==ENTER" + userName);
                        if (!XTextUtil.isEmpty(userName)) {
                            // The label shows only the latest joiner, each join replacing the
                            // text; empty names are ignored.
                            if (tvPeopleEnter.getVisibility() == View.GONE) {
                                tvPeopleEnter.setVisibility(View.VISIBLE);
                            }
                            tvPeopleEnter.setText(userName + " 来了");
                        }
                    }
                });
            }
        });
        // 如果是非主持人的自己，显示有自己来了
        if (!isHost) {
            tvPeopleEnter.setText(UserDataUtil.getInstance().getUserData().getNickname() + " 来了");
            tvPeopleEnter.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ywTribeManager != null) {
            ywTribeManager.onDestroy(mMessageListener);
        }
        if (handler != null) {
            // Passing null removes every pending runnable, including queued list refreshes and the
            // send-failure toast, so none runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * 显示输入消息窗口
     */
    private void inputMsgDialog() {
        // The dialog hands the typed text to sendMsg.
        InputTextMsgDialog inputTextMsgDialog = new InputTextMsgDialog(mActivity, R.style.inputdialog, new XAlertDialogUtil.StringCallback() {
            @Override
            public void getCallback(String s) {
                sendMsg(s);
            }
        });
        Display d = mActivity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = inputTextMsgDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Sets the dialog to the full display width.
        p.width = d.getWidth(); // 宽度设置为全屏
        inputTextMsgDialog.getWindow().setAttributes(p); // 设置生效
        inputTextMsgDialog.setCancelable(true);
        if (!(inputTextMsgDialog instanceof Dialog)) {
            inputTextMsgDialog.show();
        } else {
            VdsAgent.showDialog((Dialog) inputTextMsgDialog);
        }
    }

    /**
     * 发送消息
     */
    private void sendMsg(String content) {
        // The statistic is posted before the conversation check, so a send is counted even when
        // nothing is sent. The identity is fixed as student because only non-hosts can open the
        // dialog.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("课堂直播间")
                .pageParam(roomId + "")
                .action("发布直播弹幕")
                .actionParam("identity", "学生").build());
        final YWMessage message = YWMessageChannel.createTextMessage(content);
        if (conversation == null) {
            return;
        }
        // Success only logs; on error the toast is posted to the main handler, since the callback
        // may run off the UI thread.
        conversation.getMessageSender().sendMessage(message, 15, new IWxCallback() {
            @Override
            public void onSuccess(Object... objects) {
                XLogUtil.log().e("IM=SEND=onSuccess");
            }

            @Override
            public void onError(int i, String s) {
                XLogUtil.log().e("IM=SEND=onError=" + i + " " + s);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        XToastUtil.showToast("消息发送失败");
                    }
                });
            }

            @Override
            public void onProgress(int i) {

            }
        });
    }

    /**
     * 来消息的监听事件
     */
    IYWMessageListener mMessageListener = new IYWMessageListener() {
        @Override
        public void onInputStatus(byte b) {

        }

        @Override
        public void onItemUpdated() {
            //注意，这个回调中的方法是在异步线程中，在进行所有操作之前需要切换到主线程
            handler.post(new Runnable() {
                @Override
                public void run() {
                    XLogUtil.log().e("onItemUpdated");
                    // adapter is set here because the listener is registered only after the
                    // adapter is created in initConversation.
                    adapter.notifyDataSetChanged();
                    listView.smoothScrollToPosition(adapter.getCount());
                }
            });

        }

        /**
         * 消息来的时候，滚动条也转到最底部
         */
        @Override
        public void onItemComing() {
            //注意，这个回调中的方法是在异步线程中，在进行所有操作之前需要切换到主线程
            handler.post(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                    XLogUtil.log().e("onItemComing");
                    // 消息来的时候，滚动条也转到最底部
                    listView.smoothScrollToPosition(adapter.getCount());
                }
            });
        }

    };

    /**
     * 取消关注
     */
    private void unFollow(String id) {

        // Only a successful response changes state; the toast, is_friend and the button text and
        // selection are updated together, so the label matches the branch the next tap will take.
        UserApi.deleteUserFriends(mActivity, id, new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object data) {
                JsonElement jsonElement = (JsonElement) data;
                handleUnFollow(jsonElement);
            }

            public void handleUnFollow(JsonElement jsonElement) {
                XToastUtil.showToast("已取消关注");
                if (hostModel != null) {
                    hostModel.setIs_friend(false);
                }
                tvFollow.setText("关注");
                tvFollow.setSelected(false);
            }
        });
    }

    private void toFollow(String id) {
        // Mirror of unFollow: on success is_friend becomes true and the button shows the followed
        // state.
        UserApi.postUserFollowers(mActivity, id, new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object data) {
                JsonElement jsonElement = (JsonElement) data;
                handleFollow(jsonElement);
            }

            public void handleFollow(JsonElement jsonElement) {
                XToastUtil.showToast("已关注~~");
                if (hostModel != null) {
                    hostModel.setIs_friend(true);
                }
                tvFollow.setText("已关注");
                tvFollow.setSelected(true);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (ywTribeManager != null) {
            // Also done in onDestroy; the same listener is passed both times.
            ywTribeManager.onDestroy(mMessageListener);
        }
        if (adapter != null) {
            adapter.onDestroy();
        }
    }

    /**
     * The page name depends on isHost and roomId goes in as the page parameter, so teacher and
     * student taps are recorded apart.
     */
    private void postEventStatistic(String action) {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(isHost? PAGE_NAME_FOR_TEACHER : PAGE_NAME_FOR_STUDENT)
                .action(action).pageParam(roomId).build());
    }

}
