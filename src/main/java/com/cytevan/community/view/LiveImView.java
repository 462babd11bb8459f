/*
 * Runs the chat overlay of a live room: a message list, floating hearts, a banner for people who
 * entered, and a comment button. TribeHelper delivers incoming messages through updateTribeMsg.
 * That method sends end-of-live, gift and watching-count events to the IMActionListener and turns
 * praise into hearts. It queues chat-like messages in pendingMessages, and these are later flushed
 * into the adapter's list on the main thread. The watching count sets how often a timer adds
 * hearts, and a second timer polls TribeHelper every two seconds for newly entered nicknames.
 * Without setTribeId, sent messages only show locally.
 */
package com.cytevan.community.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.community.view.adapters.LiveMsgAdapter;
import com.cytevan.core.business_center.models.LiveMessageModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.openim.CustomLiveMessageBody;
import com.cytevan.core.business_center.utils.openim.TribeHelper;
import com.cytevan.core.business_center.widgets.InputTextMsgDialog;
import com.cytevan.core.business_center.widgets.PeriscopeLayout;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LiveImView implements View.OnClickListener, TribeHelper.TribeListener {
    private View rootView;
    private Context context;
    private TextView chartButton;
    private ListView msgListView;
    /**
     * Backing list of msgAdapter. Items are added to it only in the flush runnable, which keeps
     * just the newest 400.
     */
    private ArrayList<LiveMessageModel> messages;
    /**
     * Messages waiting for the next flush: appended in updateTribeMsg and moved into messages by
     * the posted runnable.
     */
    private ArrayList<LiveMessageModel> pendingMessages;
    private LiveMsgAdapter msgAdapter;
    private TribeHelper tribeHelper;
    /**
     * Time a flush was last scheduled. It starts at 0, so the first queued message always
     * schedules one.
     */
    private long lastFlushTime;
    private IMActionListener actionListener;
    public PeriscopeLayout mPraiseView;
    /**
     * Period in ms of the heart timer, chosen from the watching count by initTimerInterval.
     * lastTimerInterval holds the period the running timer uses and is 0 before any timer starts.
     */
    int timerInterval = 500;
    long lastTimerInterval = 0;
    PraiseHandler praiseHandler = new PraiseHandler();
    TextView peopleText;
    TextView peopleEnterText;
    LinearLayout peopleLayout;

    @Override
    public void updateTribeMsg(LiveMessageModel message) {
        if (message.getType().equals(CustomLiveMessageBody.END_LIVE)) {
            if (actionListener != null) {
                actionListener.endLive(message.getWatched_count());
            }
        } else if (message.getType().equals(CustomLiveMessageBody.GIFT)) {
            if (actionListener != null)
                actionListener.showGift(message.getGiftModel().getGift_id(), message.getGiftModel().getTip());
        } else if (message.getType().equals(CustomLiveMessageBody.PRAISE)) {
            mPraiseView.addHeart();
        } else if (message.getType().equals(CustomLiveMessageBody.WATCHING)) {
            if (actionListener != null)
                actionListener.watchingCount(message.getWatching_count());
            initTimerInterval(message.getWatching_count());
        } else {
            // Cart messages are highlighted and accepted at most once per 2000 ms. One at t=0 is
            // kept, one at t=1500 is dropped, and one at t=2500 is kept. Follow-host messages are
            // always kept and highlighted, and each one also restarts that 2000 ms cart window.
            if (message.getType().equals(CustomLiveMessageBody.ADD_TO_CART)) {
                if (System.currentTimeMillis() - lastCartTime > 2000) {
                    message.setBg_drawable(R.drawable.corners_99ff335c_radius3);
                    pendingMessages.add(message);
                    lastCartTime = System.currentTimeMillis();
                }
            } else if (message.getType().equals(CustomLiveMessageBody.FOLLOW_HOST)) {
                message.setBg_drawable(R.drawable.corners_99ff335c_radius3);
                pendingMessages.add(message);
                lastCartTime = System.currentTimeMillis();
            } else {
                pendingMessages.add(message);
            }

            // batch pending messages into the list at most once per 500 ms, keeping the last 400
            if (System.currentTimeMillis() - lastFlushTime - 500 > 0) {
                // The runnable runs 500 ms later and takes whatever is pending at that time. For
                // example, a message at t=0 schedules a flush for t=500, a message at t=300 only
                // queues and joins that flush, and a message at t=600 schedules the next flush.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        messages.addAll(pendingMessages);
                        pendingMessages.clear();
                        while (messages.size() > 400) {
                            messages.remove(0);
                        }
                        msgAdapter.notifyDataSetChanged();
                    }
                }, 500);
                lastFlushTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Order matters here: initViews sets mPraiseView, and startPeopleTimer does nothing while
     * mPraiseView is null.
     */
    public LiveImView(Context context) {
        this.context = context;
        this.rootView = LayoutInflater.from(this.context).inflate(R.layout.liveim_view_layout, null);
        initViews();
        initListeners();
        startPeopleTimer();
    }

    public void addHeart() {
        mPraiseView.addHeart();
    }

    /**
     * A null or empty id leaves tribeHelper null, so sendMessage only shows messages locally and
     * the people banner never updates. A non-numeric id makes Long.parseLong throw
     * NumberFormatException.
     */
    public void setTribeId(String tribeId) {
        if (!XTextUtil.isEmpty(tribeId))
            tribeHelper = new TribeHelper(Long.parseLong(tribeId), LiveImView.this);
    }

    /**
     * Larger audiences get shorter periods and so more hearts. For example, 350 viewers falls in
     * the under-500 band and gives 200 ms, 1500 gives 120 ms, and 2000 or more gives 100 ms.
     */
    public void initTimerInterval(int watchingCount) {
        if (watchingCount < 200) {
            timerInterval = 500;
        } else if (watchingCount < 500) {
            timerInterval = 200;
        } else if (watchingCount < 1000) {
            timerInterval = 150;
        } else if (watchingCount < 2000) {
            timerInterval = 120;
        } else
            timerInterval = 100;

        startPraiseTimer();
    }

    Timer praiseTimer = new Timer();

    /**
     * Reschedules only when the period has changed, so repeated watching updates within one band
     * keep the running timer. The timer thread only sends an empty message to praiseHandler, and
     * the heart is added on that handler's thread.
     */
    void startPraiseTimer() {
        if (mPraiseView != null && lastTimerInterval != timerInterval) {
            mPraiseView.post(new Runnable() {
                @Override
                public void run() {
                    if (praiseTimer != null) {
                        praiseTimer.cancel();
                    }
                    praiseTimer = new Timer();
                    praiseTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            praiseHandler.sendEmptyMessage(0);
                        }
                    }, 0, timerInterval);
                    // This is recorded inside the posted runnable. Until it runs, another call
                    // with a new period can post a second swap; each swap cancels the previous
                    // timer first.
                    lastTimerInterval = timerInterval;
                }
            });
        }
    }

    private Timer peopleTimer  = new Timer();
    PeopleEnterHandler peopleHandler = new PeopleEnterHandler();
    List<String> enterNicknames = new ArrayList<>();

    /**
     * Polls first after 2000 ms and then every 2000 ms. Like the heart timer, it is created inside
     * a runnable posted to mPraiseView.
     */
    void startPeopleTimer() {
        if (mPraiseView != null) {
            mPraiseView.post(new Runnable() {
                @Override
                public void run() {
                    if (peopleTimer != null) {
                        peopleTimer.cancel();
                    }
                    peopleTimer = new Timer();
                    peopleTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            peopleHandler.sendEmptyMessage(0);
                        }
                    }, 2000, 2000);
                }
            });
        }
    }

    private void initViews() {
        this.msgListView = (ListView) rootView.findViewById(R.id.lv_liveim_view_msg);
        pendingMessages = new ArrayList<>();
        messages = new ArrayList<>();
        chartButton = (TextView) rootView.findViewById(R.id.tv_liveim_view_chart);
        msgAdapter = new LiveMsgAdapter(context, messages);
        mPraiseView = (PeriscopeLayout) rootView.findViewById(R.id.liveim_view_praise_layout);
        peopleText = (TextView) rootView.findViewById(R.id.tv_liveim_view_people);
        peopleEnterText = (TextView) rootView.findViewById(R.id.tv_liveim_view_people_enter);
        peopleLayout = (LinearLayout) rootView.findViewById(R.id.ll_liveim_view_people);
        msgListView.setAdapter(msgAdapter);
    }

    private void initListeners() {
        this.chartButton.setOnClickListener(this);
    }

    /**
     * Created by a field initializer with the no-argument Handler constructor, so it is bound to
     * the looper of the thread that constructs LiveImView.
     */
    class PraiseHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mPraiseView != null)
                mPraiseView.addHeart();
        }
    }

    /**
     * Bound explicitly to the main looper, so flush runnables touch the list and adapter on the UI
     * thread whichever thread calls updateTribeMsg.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public View getLiveImView() {
        return rootView;
    }

    /**
     * Time of the last accepted cart or follow-host message. It is 0 until then, so the first cart
     * message always passes.
     */
    long lastCartTime;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_liveim_view_chart) {
            EventStatisticsUtil.onUMEvent("clickCommentButtonOnLiveRoomPage");
            inputMsgDialog();
        }
    }

    /**
     * Widens the dialog to the full display width before showing it; the cast requires context to
     * be an Activity. Submitted text goes through sendMessage as a text message.
     */
    public void inputMsgDialog() {
        InputTextMsgDialog mMsgDialog = new InputTextMsgDialog(context, R.style.inputdialog, new XAlertDialogUtil.StringCallback() {
            @Override
            public void getCallback(String content) {
                sendMessage(content, CustomLiveMessageBody.TXT_MSG);
            }
        });
        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = mMsgDialog.getWindow().getAttributes();
        layoutParams.width = defaultDisplay.getWidth();
        mMsgDialog.getWindow().setAttributes(layoutParams);
        mMsgDialog.setCancelable(true);
        mMsgDialog.show();
    }

    /**
     * Clears both lists, destroys the tribe helper and the heart view, and cancels both timers.
     */
    public void destroy() {
        if (pendingMessages != null)
            pendingMessages.clear();
        if (messages != null)
            messages.clear();

        if (tribeHelper != null)
            tribeHelper.destroy();

        if (mPraiseView != null)
            mPraiseView.destroy();

        if (praiseTimer != null)
            praiseTimer.cancel();
        praiseTimer = null;

        if (peopleTimer != null)
            peopleTimer.cancel();
        peopleTimer = null;
    }

    /**
     * Praise is never sent through tribeHelper, and other types are sent only when a tribe is set.
     * In every case the message is also fed into updateTribeMsg under the user's own nickname with
     * its own background. A local praise therefore adds a heart, and a text message reaches the
     * list through the normal flush.
     */
    public void sendMessage(String txt, String type) {
        if (tribeHelper != null && !type.equals(CustomLiveMessageBody.PRAISE))
            tribeHelper.sendMessage(txt, type);
        updateTribeMsg(new LiveMessageModel(UserDataUtil.getInstance().getUserData().getNickname(), txt, type, R.drawable.corners_995fd12a_radius3));
    }

    public interface IMActionListener {
        public void watchingCount(int watchingCount);

        public void endLive(int watchedCount);

        public void showGift(String giftId, String msg);
    }

    public void setIMActionListener(IMActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * On each tick it copies the nicknames gathered by tribeHelper and shows them comma-separated;
     * e.g. [a, b, c] gives "a,b,c" and a count of 3 in the second text. It then clears the
     * helper's list, so the next tick shows only later arrivals. A missing or empty list leaves
     * the banner as it was, and the banner is only ever made visible.
     */
    class PeopleEnterHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (tribeHelper != null && tribeHelper.nickName != null && tribeHelper.nickName.size() != 0) {
                StringBuffer nicks = new StringBuffer();
                int i = 0;
                enterNicknames.clear();
                enterNicknames.addAll(tribeHelper.nickName);
                for (String nick : enterNicknames) {
                    nicks.append(nick);
                    if (i != enterNicknames.size() - 1)
                        nicks.append(",");
                    i++;
                }
                if (!peopleLayout.isShown()) {
                    peopleLayout.setVisibility(View.VISIBLE);
                }
                peopleText.setText("" + nicks.toString());
                peopleEnterText.setText(" 等" + enterNicknames.size() + "人来了");
                tribeHelper.nickName.clear();
            }
        }
    }
}
