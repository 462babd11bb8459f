/*
 * Shows the group chat of one live lesson, built on the mobile IM SDK's tribe conversation.
 * initAllData reads the tribe id and host flag from the intent and starts a YWTribeManager. When
 * the manager reports success, initConversation loads the recent messages, builds the adapter over
 * them and registers messageListener, whose callbacks refresh the list on the main-thread handler.
 * Hosts only read the chat. Other users get an input box capped at MAX_LENGTH characters, whose
 * send button is enabled by text length. onDestroy returns the listener to the manager, drops
 * pending handler work and leaves EventBus, and a FloatingViewFinishEvent closes the screen.
 */
package com.cytevan.education.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.IYWMessageListener;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.event_bus.FloatingViewFinishEvent;
import com.cytevan.core.business_center.utils.openim.YWTribeManager;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.education.R;
import com.cytevan.education.view.adapter.LiveLessonIMAdapter;
import com.ypy.eventbus.EventBus;

import java.util.List;

/**
 * 线上课堂IM页面
 */

public class LiveLessonIMActivity extends BusinessBaseActivity implements IXListViewListener{

    /**
     * Upper bound on characters in one message; the counter shows the current length against it,
     * e.g. 37/100.
     */
    private static final int MAX_LENGTH = 100;
    @BindView(R.id.xlv_im_list) PullToRefreshRecyclerView listView;
    @BindView(R.id.edt_send_msg) EditText edtSendMsg;
    @BindView(R.id.tv_send) TextView tvSendMsg;
    @BindView(R.id.tv_msg_length) TextView tvMsgLength;
    @BindView(R.id.rl_send_msg) RelativeLayout rlSendMsg;
    @BindView(R.id.iv_close_tip) ImageView ivCloseTip;
    @BindView(R.id.rl_tip) RelativeLayout rlQuestionTip;
    /**
     * Intent extra keys written by goActivity and read back in initAllData.
     */
    private static final String TRIBE_ID = "tribeId";
    private static final String IS_HOST = "isHost";
    private LiveLessonIMAdapter adapter;
    private long tribeId;
    private YWTribeManager ywTribeManager;
    private YWConversation conversation;
    /**
     * Read from the intent in initAllData; when true the input area is hidden and no send, text or
     * resend listeners are attached.
     */
    boolean isHoster = false;
    /**
     * List returned by loadMessage, on which the adapter is built.
     */
    private List<YWMessage> ywMessageList;
    /**
     * Bound to the main looper so IM SDK callbacks can update views; its queued runnables are
     * removed in onDestroy.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The tribe id travels as a String and is parsed to a long in initAllData.
     */
    public static void goActivity(Activity activity, String tribeID, boolean isHoster) {
        Intent intent = new Intent(activity, LiveLessonIMActivity.class);
        intent.putExtra(TRIBE_ID, tribeID);
        intent.putExtra(IS_HOST, isHoster);
        startGoActivity(activity, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.livelessson_im_activity_main;
    }

    @Override
    public void findViewByIds() {
    }

    @Override
    public void initAllData() {
        EventBus.getDefault().register(this);
        // The extras must be read before initSendMsgView, which branches on isHoster.
        String tribeId = getIntent().getStringExtra(TRIBE_ID);
        isHoster = getIntent().getBooleanExtra(IS_HOST, false);
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        // With an empty id, nothing else is set up: no manager, no conversation, no adapter, and
        // the input keeps its layout default.
        if (!XTextUtil.isEmpty(tribeId)) {
            try {
                this.tribeId = Long.parseLong(tribeId);
            } catch (NumberFormatException e) {
                this.tribeId = 0;
            }
            initSendMsgView();
            ywTribeManager = new YWTribeManager(this.tribeId);
            // The dialog is dismissed in both outcomes of the init listener below.
            showProgressDialogMessage("正在加载课堂提问...");
            // The listener is attached before init() so that the result of init has somewhere to
            // go.
            ywTribeManager.setOnYWTribeInitListener(new YWTribeManager.OnYWTribeInitListener() {
                @Override
                public void onSuccess() {
                    dismissProgressDialog();
                    initConversation();
                }

                @Override
                public void onError() {
                    dismissProgressDialog();
                    XToastUtil.showToast("加载失败");
                }
            });
            ywTribeManager.init();
        }
    }

    private void initConversation() {

        // Runs on the UI thread because it creates the adapter and touches views, whichever thread
        // the init callback arrives on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                conversation = ywTribeManager.setConversation();
                if (conversation != null) {
                    // loadMessage returns the list at once and fills it with up to 50 messages;
                    // its onSuccess scrolls to the last row once loading ends.
                    ywMessageList = conversation.getMessageLoader().loadMessage(50, new IWxCallback() {
                        @Override
                        public void onSuccess(Object... objects) {
                            listView.getRefreshableView().smoothScrollToPosition(adapter.getCount());
                        }

                        @Override
                        public void onError(int i, String s) {

                        }

                        @Override
                        public void onProgress(int i) {

                        }
                    }); //加载更多历史消息
                    adapter = new LiveLessonIMAdapter(mActivity, ywMessageList);
                    // Only non-hosts pass the conversation to the adapter and reset the input to
                    // 0/100.
                    if (!isHoster) {
                        adapter.setConversation(conversation);
                        cleanEditView();
                    }
                    // Pull-down refresh is on and load-more is off, so only onRefresh does work.
                    listView.setPullRefreshLoadEnable(true, false, PullToRefreshBase.Mode.BOTH);
                    listView.setAdapter(adapter);
                    // Registered only after the adapter exists, because the listener's callbacks
                    // call adapter.notifyDataSetChangedWithAsyncLoad.
                    conversation.getMessageLoader().addMessageListener(messageListener);
                    // Called after the adapter is created; setListener attaches the resend
                    // listener only when adapter is non-null.
                    setListener();
                }
            }
        });

    }

    @Override
    public void initListener() {
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any drag on the list closes the soft keyboard; returning false leaves the touch
                // to the list so it still scrolls.
                if(event.getAction() == MotionEvent.ACTION_MOVE){
                    XLogUtil.log().e("IM_onScrollStateChanged"+event.getAction());
                    XKeyboardUtil.closeKeyboard(mContext);
                }
                return false;
            }
        });
    }

    private void initSendMsgView() {
        setTitle("讨论内容");
        // For non-hosts the send button starts disabled, and afterTextChanged enables it once the
        // text is 1 to 100 characters long.
        if (isHoster) {
            rlSendMsg.setVisibility(View.GONE);
        } else { //设置发消息按钮状态
            rlSendMsg.setVisibility(View.VISIBLE);
            tvSendMsg.setEnabled(false);
            tvSendMsg.setClickable(false);
        }
    }

    private void setListener() {
        listView.setOnXListViewListener(this);

        XKeyboardUtil.addOnSoftKeyBoardVisibleListener(mActivity, new XKeyboardUtil.OnSoftKeyBoardVisibleListener() {
            @Override
            public void onSoftKeyBoardVisible(boolean visible) {
                // When the keyboard opens, the last row is scrolled into view after 50 ms; when it
                // closes, the input loses focus.
                if (visible) {
                    //保持最后一条
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listView.getRefreshableView().smoothScrollToPosition(adapter.getCount());
                            XLogUtil.log().e("IM=KeyBoard=ScrollToNew");
                        }
                    }, 50);
                } else {
                    edtSendMsg.clearFocus();
                }
            }
        }, false);
        if (!isHoster) {
            tvSendMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The button is disabled at once to block a double send; cleanEditView then
                    // sets the length to 0, so it stays off until new text is typed.
                    tvSendMsg.setEnabled(false);
                    tvSendMsg.setClickable(false);
                    // The message is built from the current text before cleanEditView empties the
                    // box, so this order must stay.
                    final YWMessage ywMessage = YWMessageChannel.createTextMessage(edtSendMsg.getText().toString());
                    sendMsg(ywMessage);
                    listView.getRefreshableView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listView.getRefreshableView().smoothScrollToPosition(adapter.getCount());
                            XLogUtil.log().e("IM=ScrollToNew");
                        }
                    }, 50);
                    cleanEditView();
                }
            });

            edtSendMsg.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Example: pasting 105 characters shows 105/100 and disables send. The text is
                    // then cut to 100, and setText runs this watcher again, which shows 100/100
                    // and enables send. The cursor is moved to the end and a toast explains the
                    // limit.
                    int curLength = s.length();

                    tvMsgLength.setText(curLength + "/" + MAX_LENGTH);

                    tvSendMsg.setEnabled(curLength != 0 && curLength <= MAX_LENGTH);
                    tvSendMsg.setClickable(curLength != 0 && curLength <= MAX_LENGTH);
                    if (curLength > MAX_LENGTH) {

                        String limitedText = s.subSequence(0, MAX_LENGTH).toString();

                        edtSendMsg.setText(limitedText);
                        edtSendMsg.setSelection(limitedText.length());
                        XToastUtil.showToast(R.string.live_lesson_question_length_limit);
                    }
                }
            });
            // Non-null here, since setListener is only called from initConversation after the
            // adapter is built.
            if (adapter != null) {
                adapter.setReSendmsgClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(final View v) {
                        VdsAgent.onClick(this, v);
                        // The tapped view's tag carries the failed YWMessage. Other tags are
                        // ignored.
                        if (v.getTag() != null && v.getTag() instanceof YWMessage) {
                            XAlertDialogUtil.myAlertDialog(mActivity, "重新发送",
                                    "取消", null, "确认",
                                    new XAlertDialogUtil.Callback() {
                                        @Override
                                        public void getCallback() {
                                            // After confirmation the same message object is sent
                                            // again and the list is refreshed to show its new
                                            // state.
                                            sendMsg((YWMessage) v.getTag());
                                            adapter.notifyDataSetChangedWithAsyncLoad();
                                        }
                                    });
                        }
                    }
                });
            }
        }

    }

    private void sendMsg(YWMessage message) {
        // Does nothing without a conversation. Only success is logged.
        if (conversation != null) {
            conversation.getMessageSender().sendMessage(message, 15, new IWxCallback() {
                @Override
                public void onSuccess(Object... objects) {
                    XLogUtil.log().e("IM=SEND=onSuccess");
                }

                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onProgress(int i) {

                }
            });
        }
    }

    /**
     * 滚动刷新
     */
    IYWMessageListener messageListener = new IYWMessageListener() {
        // The SDK callbacks are posted to the main-thread handler because they update the adapter.
        @Override
        public void onItemUpdated() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    XLogUtil.log().e("IM=onItemUpdated");
                    adapter.notifyDataSetChangedWithAsyncLoad();
                }
            });
        }

        @Override
        public void onItemComing() {
            // A new message refreshes the list and scrolls to its end so the newest row is
            // visible.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChangedWithAsyncLoad();
                    listView.getRefreshableView().smoothScrollToPosition(adapter.getCount());
                }
            });
        }

        @Override
        public void onInputStatus(byte b) {

        }
    };

    @Override
    public void onRefresh() {
        // Pull-down loads older history. Success and error both end the refresh indicator on the
        // main thread. The refresh listener is only attached in setListener, after conversation is
        // set.
        conversation.getMessageLoader().loadMoreMessage(new IWxCallback() {

            @Override
            public void onSuccess(Object... objects) {
                XLogUtil.log().d("test_onRefresh");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        //更新成功后通知界面刷新
                        XLogUtil.log().d("test_onRefresh");
                        listView.onRefreshComplete();
                    }
                });
            }

            @Override
            public void onError(int i, String s) {

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listView.onRefreshComplete();
                    }
                });
            }

            @Override
            public void onProgress(int i) {

            }
        });
    }

    /**
     * Load-more is disabled in initConversation, so nothing is triggered here.
     */
    @Override
    public void onLoadMore() {
    }

    /**
     * The counter is set by hand because on the first call, from initConversation, the text
     * watcher is not attached yet.
     */
    private void cleanEditView() {
        edtSendMsg.setText("");
        tvMsgLength.setText("0/" + MAX_LENGTH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager is null when the intent had no tribe id.
        if(ywTribeManager!=null) {
            ywTribeManager.onDestroy(messageListener);
        }
        if(handler!=null) {
            // Drops queued scroll and refresh runnables so none reach views after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        // Pairs with the register call in initAllData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * This method will be called when a FloatingViewFinishEvent is posted.
     */
    public void onEvent(FloatingViewFinishEvent event) {
        // EventBus calls this through the onEvent method-name convention.
        XLogUtil.log().i("receive FloatingViewFinishEvent ...");
        if (event != null) {
            finish();
        }
    }

}
