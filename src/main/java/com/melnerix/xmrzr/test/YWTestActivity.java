/*
 * Test screen that joins one fixed OpenIM tribe and posts custom live messages to it. initAllData
 * gets the IM kit from OpenIMHelper, joins the tribe, and finds or creates the tribe's
 * conversation. It keeps the services and the conversation in fields that sendMessage and onClick
 * read later. Two buttons build a JSON payload with pack() and send it as a custom tribe message,
 * and a third button leaves the tribe.
 */
package com.melnerix.xmrzr.test;

import android.view.View;

import butterknife.OnClick;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.alibaba.mobileim.tribe.IYWTribeService;
import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.openim.CustomLiveMessageBody;
import com.cytevan.core.business_center.utils.openim.OpenIMHelper;
import com.cytevan.core.support.utils.XLogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class YWTestActivity extends BusinessBaseActivity implements View.OnClickListener {

    /**
     * OpenIM SDK的入口，提供了SDK中使用的各种服务，包括登录服务、联系人服务、会话服务、消息发送服务 等
     */
    private YWIMKit mIMKit;
    /**
     * The same tribe id is used to join, look up the conversation, send and leave.
     */
    long mTribeId = 2239094317L;


    /**
     * Stays null when initAllData returns early or hits a NullPointerException; sendMessage
     * retries the lookup.
     */
    private YWConversation mConversation;
    private IYWConversationService mConversationService;
    private IYWTribeService mTribeService;

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.ywtest;
    }

    @Override
    public void findViewByIds() {

    }

    @Override
    public void initAllData() {
        mIMKit = OpenIMHelper.getInstance().getIMKit();
        // With no IM kit, every service field stays null, so both send buttons and the leave
        // button later return without doing anything.
        if (mIMKit == null) return;
        OpenIMHelper.getInstance().cheackOpenIMLoginState();
        mTribeService = mIMKit.getTribeService();
        mConversationService = mIMKit.getConversationService();
        if (mConversationService == null) return;

        // A NullPointerException in this block, for example from a null mTribeService, is caught
        // and leaves mConversation null.
        try {
            mTribeService.joinTribe(null, mTribeId);
            //获取群Conversation
            mConversation = mConversationService.getTribeConversation(mTribeId);
            if (mConversation == null) {
                //创建群Conversation
                mConversation = mConversationService.getConversationCreater().createTribeConversation(mTribeId);
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * 聊天室消息发送
     */
    public void sendMessage(String msg_type) {
        // This fallback only looks the conversation up and never creates it as initAllData does,
        // so a missing conversation makes the send a no-op.
        if (mConversation == null) {
            if (mConversationService == null) return;
            mConversation = mConversationService.getTribeConversation(mTribeId);
        }
        if (mConversation == null) return;

        // The body's type and its content both come from msg_type; the content is the JSON text
        // returned by pack().
        CustomLiveMessageBody body = new CustomLiveMessageBody();
        body.setType(msg_type);
        body.setContent(pack(msg_type));
        YWMessage message = YWMessageChannel.createTribeCustomMessage(body);

        mConversation.getMessageSender().sendMessage(message, 30, new IWxCallback() {
            @Override
            public void onSuccess(Object... arg0) {
            }

            @Override
            public void onError(int arg0, String arg1) {
                // Only failures are recorded. The code and the message are joined as text, so code
                // 7 with "timeout" becomes "7timeout".
                EventStatisticsUtil.onEvent("OpenimSendMsg", "erro", arg0 + arg1);
            }

            @Override
            public void onProgress(int arg0) {
            }
        });
    }

    /**
     * Both counters are shared by every pack() call, whatever the message type.
     */
    int count = 6;
    int attendance_count = 1;

    public String pack(String msg_type) {
        JSONObject result = new JSONObject();
        try {
            result.put("msg_type", msg_type);
            JSONObject params = new JSONObject();
            // Post-increment plus one: with attendance_count at 1, the payload gets 2 and the
            // field becomes 2, and the next call sends 3. In the same way watching_count is sent
            // as 7, 8 and so on, starting from count 6.
            params.put("attendance_count", attendance_count++ + 1);
            params.put("watching_count", count++ + 1);
            result.put("params", params);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        XLogUtil.log().e("openim==custom" + result.toString());
        return result.toString();
    }

    @OnClick({R.id.textView18, R.id.textView17, R.id.textView15})
    @Override
    @Instrumented
    public void onClick(View view) {
        // The click is first reported to the GrowingIO agent, then the switch dispatches it by
        // view id.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.textView15:
                sendMessage("live_lesson_attendancet_count");
                break;
            case R.id.textView17:
                sendMessage("watching");
                break;
            case R.id.textView18:
                // If initAllData never got a tribe service, the leave button does nothing.
                if (mTribeService == null) break;
                mTribeService.exitFromTribe(new IWxCallback() {
                    @Override
                    public void onSuccess(Object... objects) {
                        XLogUtil.log().e("IM=QUITE");
                    }

                    @Override
                    public void onError(int i, String s) {
                        XLogUtil.log().e("IM=FAIL");

                    }

                    @Override
                    public void onProgress(int i) {

                    }
                }, mTribeId);
                break;
            default:
                break;
        }
    }
}
