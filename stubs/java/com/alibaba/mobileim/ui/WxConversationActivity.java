// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. The SDK's conversation-list screen, never started in this stand-in, and its
// list (YWIMKit.getConversationFragment): the account's conversations that have messages, newest first,
// run through the application's registered list customization (title, custom rows, background); a tap
// on a one-to-one row opens its chat.
package com.alibaba.mobileim.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.aop.Customizations;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMConversationListUI;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.utility.UserContext;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WxConversationActivity extends FragmentActivity {

    /** The list; its arguments hold the account as "user_context". Refreshed each time it shows. */
    public static class ConversationListFragment extends Fragment implements Pointcut {

        private YWIMKit kit;
        private IMConversationListUI ui;
        private LinearLayout list;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            UserContext user = (UserContext) getArguments().getSerializable("user_context");
            kit = YWAPI.getIMKitInstance(user.getShortUserId(), user.getAppkey());
            ui = Customizations.make(IMConversationListUI.class, this);
            LinearLayout page = new LinearLayout(getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            if (ui != null && ui.getCustomBackgroundResId() != 0) {
                page.setBackgroundResource(ui.getCustomBackgroundResId());
            }
            View title = ui == null ? null : ui.getCustomConversationListTitle(this, getContext(), inflater);
            if (title != null) {
                page.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            ScrollView scroll = new ScrollView(getContext());
            list = new LinearLayout(getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            scroll.addView(list);
            page.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            return page;
        }

        @Override
        public void onResume() {
            super.onResume();
            list.removeAllViews();
            for (YWConversation conversation : kit.getConversationService().getConversationList()) {
                int type = ui == null ? -1 : ui.getCustomItemViewType(conversation);
                View row = type < 0 ? null : ui.getCustomItemView(this, conversation, null, type, null, list);
                list.addView(row != null ? row : row(conversation));
            }
            if (list.getChildCount() == 0) {
                list.addView(text("暂无消息", 16, Color.GRAY));
            }
        }

        /** The peer's id, the last message's time and, below them, its text or summary. */
        private View row(final YWConversation conversation) {
            YWMessage last = conversation.getLatestMessage();
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            LinearLayout top = new LinearLayout(getContext());
            top.addView(text(conversation.getConversationId(), 16, Color.BLACK), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            top.addView(text(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(last.getTime() * 1000)), 12, Color.GRAY));
            row.addView(top);
            row.addView(text(WxChattingActivity.ChattingFragment.shown(last), 14, Color.DKGRAY));
            if (conversation.getConversationType() == YWConversationType.P2P) {
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(kit.getChattingActivityIntent(conversation.getConversationId(), kit.getUserContext().getAppkey()));
                    }
                });
            }
            return row;
        }

        private TextView text(String words, int sp, int colour) {
            TextView text = new TextView(getContext());
            int padding = (int) (4 * getResources().getDisplayMetrics().density);
            text.setPadding(padding * 4, padding, padding * 4, padding);
            text.setText(words);
            text.setTextSize(sp);
            text.setTextColor(colour);
            text.setSingleLine();
            return text;
        }
    }
}
