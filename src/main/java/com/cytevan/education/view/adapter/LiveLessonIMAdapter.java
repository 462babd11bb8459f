/*
 * Turns live-lesson chat messages into list rows that show the author name, time, the content with
 * a question prefix, and the author's avatar. For messages written by the signed-in user, the base
 * adapter's sub-view hooks add a second view that carries a send-state indicator.
 * getItemSubViewType classifies each position, onCreateSubViewHolder inflates only the
 * self-message layout, and onBindSubViewHolder either collapses the sub-view or fills it.
 * Profile-update callbacks post a full refresh to the main thread so changed names and avatars get
 * redrawn. Call setConversation and setReSendmsgClickListener before binding if you want in-flight
 * checks and resend taps to work.
 */
package com.cytevan.education.view.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.mobileim.channel.util.AccountUtils;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageType;
import com.alibaba.mobileim.gingko.presenter.contact.IContactProfileUpdateListener;
import com.alibaba.mobileim.kit.common.IMUtility;
import com.alibaba.mobileim.kit.common.IWwAsyncBaseAdapter;
import com.alibaba.mobileim.lib.presenter.conversation.Conversation;
import com.cytevan.core.business_center.utils.openim.ContactHeadLoadHelper;
import com.cytevan.core.business_center.utils.openim.OpenIMHelper;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.education.R;

import java.util.List;

public class LiveLessonIMAdapter extends BaseRecyclerAdapter<YWMessage> implements IContactProfileUpdateListener, IWwAsyncBaseAdapter {

    /**
     * Built on the constructing thread's looper and used only to debounce loadTaskRunable.
     */
    private Handler handler = new Handler();
    /**
     * Bound to the main looper, so the profile callbacks can refresh the list from any thread.
     */
    private Handler uiHander = new Handler(Looper.getMainLooper());
    /**
     * Posted by notifyDataSetChangedWithAsyncLoad after a 100 ms delay, and runs loadAsyncTask on
     * the handler's thread.
     */
    public Runnable loadTaskRunable = new Runnable() {
        @Override
        public void run() {
            loadAsyncTask();
        }
    };

    private View.OnClickListener reSendmsgClickListener;
    private String longSelfId;
    private YWConversation conversation;

    /**
     * This negative sub-view type marks the user's own plain messages. It is checked in
     * onCreateSubViewHolder and onBindSubViewHolder.
     */
    private static final int SUB_VIEW_SELF_MSG = -80001;

    private ContactHeadLoadHelper mHelper;

    public LiveLessonIMAdapter(Activity activity, List<YWMessage> list) {
        super(activity, list, R.layout.live_lesson_feed_item);

        // The user id is cached once here, and isMyselfMsg compares every author against it.
        longSelfId = OpenIMHelper.getInstance().getIMKit().getUserContext().getLongUserId();
        //获取helper实例
        mHelper = new ContactHeadLoadHelper(OpenIMHelper.getInstance().getIMKit().getUserContext());

    }

    public void setReSendmsgClickListener(View.OnClickListener reSendmsgClickListener) {
        this.reSendmsgClickListener = reSendmsgClickListener;
    }

    public void setConversation(YWConversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public void loadAsyncTask() {

    }

    @Override
    public void convert(View view, YWMessage item, int position) {
        // A null item skips binding, so the view keeps whatever it last showed.
        if (item != null) {
            contentCommonInit(view, item, false);
        }
    }

    @Override
    public void onProfileUpdate() {
        // Posting to the main looper keeps notifyDataSetChanged on the UI thread, whichever thread
        // delivers the callback.
        uiHander.post(new Runnable() {

            @Override
            public void run() {
                LiveLessonIMAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onProfileUpdate(String userId, String appkey) {
        // userId and appkey are ignored; every row is refreshed, as in the no-argument overload.
        uiHander.post(new Runnable() {

            @Override
            public void run() {
                LiveLessonIMAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void notifyDataSetChangedWithAsyncLoad() {
        notifyDataSetChanged();
        // Removing the pending runnable before reposting it coalesces bursts. For example, calls
        // at 0 ms and 60 ms give a single run at about 160 ms.
        handler.removeCallbacks(loadTaskRunable);
        handler.postDelayed(loadTaskRunable, 100);
    }

    /**
     * The subtype check comes before the ownership check, so any message with a non-zero subtype
     * gets -1, even one the user wrote. Null items and others' plain messages get 0.
     */
    @Override
    public int getItemSubViewType(int position) {
        YWMessage item = this.getItem(position);
        if (item == null) return 0;
        if (item.getSubType() != 0) return -1;
        return (isMyselfMsg(item)) ? SUB_VIEW_SELF_MSG : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        // Only the self type gets a holder; for 0 or -1 this returns null.
        if (viewType == SUB_VIEW_SELF_MSG) return new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.live_lesson_self_msg_item, parent, false));
        else return null;
    }

    @Override
    public void onBindSubViewHolder(View subHolder, YWMessage item, int position) {
        // Any position that is not a self message has its sub-view shrunk to 0×0 and set GONE, so
        // it takes no room in the row.
        if (item == null || getItemSubViewType(position) != SUB_VIEW_SELF_MSG) {
            ViewGroup.LayoutParams layoutParams = subHolder.getLayoutParams();
            layoutParams.height = 0;
            layoutParams.width = 0;
            subHolder.setLayoutParams(layoutParams);
            subHolder.setVisibility(View.GONE);
            return;
        }

        subHolder.setVisibility(View.VISIBLE);

        // Passing true puts the self marker in front of the name.
        contentCommonInit(subHolder, item, true);

        ImageView sendState = (ImageView) ViewHolder.get(subHolder, R.id.iv_send_state);
        ProgressBar progressBar = (ProgressBar) ViewHolder.get(subHolder, R.id.pb_send_state_progress);

        // Both indicators are hidden first so a recycled view starts clean; initSendState then
        // decides which one to show.
        sendState.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        initSendState(item, sendState, progressBar);
    }


    /**
     * Sent and received show neither indicator, and failed shows the retry icon. Sending shows the
     * spinner, unless the conversation says the message is no longer in flight, in which case it
     * is drawn as failed. The cast requires the conversation to be the concrete Conversation
     * class.
     */
    private void initSendState(YWMessage msg, ImageView sendState, ProgressBar pd) {
        YWMessageType.SendState sendState2 = msg.getHasSend();
        XLogUtil.log().e("IM=sendState" + sendState2.toString());
        if (sendState2 == YWMessageType.SendState.sended || msg.getHasSend() == YWMessageType.SendState.received) {
            sendState.setVisibility(View.GONE);
            pd.setVisibility(View.GONE);
        } else if (sendState2 == YWMessageType.SendState.sending) {
            sendState.setVisibility(View.GONE);
            pd.setVisibility(View.VISIBLE);
            // With no conversation set, a sending message keeps its spinner.
            if (conversation != null && !((Conversation) conversation).isSendingMessage(msg)) {
                setFailedMsgView(msg, sendState, pd);
            }
        } else if (sendState2 == YWMessageType.SendState.failed) {
            setFailedMsgView(msg, sendState, pd);
        }
    }

    private void setFailedMsgView(YWMessage msg, ImageView sendState, ProgressBar pd) {
        sendState.setVisibility(View.VISIBLE);
        pd.setVisibility(View.GONE);
        // The tag carries the message, so one shared resend listener can tell which message the
        // tapped icon belongs to.
        sendState.setTag(msg);
        if (reSendmsgClickListener != null) sendState.setOnClickListener(reSendmsgClickListener);
    }


    /**
     * Both the main row and the self sub-view use this, so both layouts must contain left_name,
     * tv_msg_time, tv_content and left_head.
     */
    private void contentCommonInit(View convertView, YWMessage item, boolean isMyself) {
        //有头像
        TextView tvName_Left;
        TextView tvFrom_Left;
        TextView tvContent_Left;
        RoundedImageView ivHead_Left;

        tvName_Left = (TextView) ViewHolder.get(convertView, R.id.left_name);
        tvFrom_Left = (TextView) ViewHolder.get(convertView, R.id.tv_msg_time);
        tvContent_Left = (TextView) ViewHolder.get(convertView, R.id.tv_content);
        ivHead_Left = (RoundedImageView) ViewHolder.get(convertView, R.id.left_head);

        // The leading "" + turns a null display name into the text "null" rather than throwing.
        String headview = "" + IMUtility.getTribeShowName(item, "");
        tvName_Left.setText(isMyself ? "[我]" + headview : headview);

        String contentText = "问：" + item.getContent();
        tvContent_Left.setText(contentText);
        tvFrom_Left.setText(XTimeUtil.getDescriptionTimeFromTimestamp(item.getTime()));

        // The avatar is looked up by author user id and app key through the shared head-load
        // helper.
        mHelper.setHeadView(ivHead_Left, item.getAuthorUserId(), item.getAuthorAppkey());
    }


    private boolean isMyselfMsg(YWMessage item) {
        String userId = item.getAuthorId();
        // If both ids are group-style accounts, their short ids are compared; otherwise the full
        // ids are. Either way the comparison ignores case.
        boolean result = AccountUtils.isAliGroupAccount(longSelfId) && AccountUtils.isAliGroupAccount(userId) ? AccountUtils.getShortUserID(longSelfId).equalsIgnoreCase(AccountUtils.getShortUserID(userId)) : longSelfId.equalsIgnoreCase(userId);
        if (result) return true;
        return false;
    }
}
