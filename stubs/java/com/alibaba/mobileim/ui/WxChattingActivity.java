// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. The SDK's chat screen, which answers YWIMKit.ACTION_CHATTING: the chat with
// the user it is opened for, run through the application's registered chat customizations (title,
// what to send on opening, custom message views), its messages and a field to send a text.
package com.alibaba.mobileim.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.aop.Customizations;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMChattingPageOperateion;
import com.alibaba.mobileim.aop.custom.IMChattingPageUI;
import com.alibaba.mobileim.conversation.IYWMessageListener;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageChannel;

import java.util.List;

public class WxChattingActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ChattingFragment()).commitNow();
        }
    }

    /** The chat itself; the pointcut that the customizations are made for. */
    public static class ChattingFragment extends Fragment implements Pointcut, IYWMessageListener {

        private YWIMKit kit;
        private YWConversation conversation;
        private IMChattingPageUI ui;
        private IMChattingPageOperateion operation;
        private List<YWMessage> messages;
        private LinearLayout list;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Intent intent = getActivity().getIntent();
            kit = YWAPI.getIMKitInstance(intent.getStringExtra(YWIMKit.EXTRA_ACCOUNT), intent.getStringExtra(YWIMKit.EXTRA_APP_KEY));
            conversation = kit.getConversationService().getConversationCreater().createP2PConversation(intent.getStringExtra(YWIMKit.EXTRA_USER_ID));
            messages = conversation.getMessageLoader().loadMessage(20, null);
            conversation.getMessageLoader().addMessageListener(this);
            ui = Customizations.make(IMChattingPageUI.class, this);
            operation = Customizations.make(IMChattingPageOperateion.class, this);

            LinearLayout page = new LinearLayout(getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            View title = ui == null ? null : ui.getCustomTitleView(this, getContext(), inflater, conversation);
            if (title != null) {
                page.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            FrameLayout top = new FrameLayout(getContext());
            page.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ScrollView scroll = new ScrollView(getContext());
            list = new LinearLayout(getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            scroll.addView(list);
            page.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            LinearLayout bar = new LinearLayout(getContext());
            final EditText input = new EditText(getContext());
            bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            Button send = new Button(getContext());
            send.setText("发送");
            send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text = input.getText().toString().trim();
                    if (!text.isEmpty()) {
                        conversation.getMessageSender().sendMessage(YWMessageChannel.createTextMessage(text), 30, null);
                        input.setText("");
                    }
                }
            });
            bar.addView(send);
            page.addView(bar);

            kit.setCustomViewParent(top);
            // The first opening of a chat sends what the application gives; a message it only shows stays local.
            YWMessage local = operation == null ? null : operation.ywMessageToSendWhenOpenChatting(this, conversation, messages.isEmpty());
            if (local != null) {
                messages.add(local);
            }
            refresh();
            return page;
        }

        /** A custom message in the view the application draws for it, any other as its text. */
        private void refresh() {
            list.removeAllViews();
            for (YWMessage message : messages) {
                int type = operation == null ? -1 : operation.getCustomViewType(message);
                View row = type < 0 ? null : operation.getCustomView(this, message, null, type, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (row == null) {
                    TextView text = new TextView(getContext());
                    text.setText(shown(message));
                    boolean self = kit.getUserContext().getShortUserId().equals(message.getAuthorUserId());
                    int background = ui == null ? 0 : ui.getMsgBackgroundResId(conversation, message, self);
                    if (background != 0) {
                        text.setBackgroundResource(background);
                    }
                    row = text;
                    // A text stands on its writer's side: mine on the right, the other's on the left.
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.gravity = self ? Gravity.END : Gravity.START;
                }
                list.addView(row, params);
            }
        }

        /** What a message shows as words: a text its content, any other its summary. */
        static String shown(YWMessage message) {
            return message.getSubType() == YWMessage.SUB_TYPE_TEXT ? message.getContent() : message.getMessageBody().getSummary();
        }

        @Override
        public void onResume() {
            super.onResume();
            if (ui != null) {
                ui.onResume(this, conversation);
            }
        }

        @Override
        public void onDestroy() {
            if (ui != null) {
                ui.onDestroy(this, conversation);
            }
            kit.setCustomViewParent(null);
            conversation.getMessageLoader().removeMessageListener(this);
            super.onDestroy();
        }

        @Override
        public void onItemUpdated() {
            list.post(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
        }

        @Override
        public void onItemComing() {
            onItemUpdated();
        }

        @Override
        public void onInputStatus(byte status) {
        }
    }
}
