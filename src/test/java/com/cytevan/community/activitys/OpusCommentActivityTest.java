package com.cytevan.community.activitys;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.widgets.SendMessageLayout;
import com.cytevan.mall.MallScreens;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class OpusCommentActivityTest {

    /** A work's comment page shows its comment across a row; a comment sent from it is posted to the work, which counts it. */
    @Test
    public void commentOnAWorkIsAddedToIt() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, "lorroro://opus_comments?opus_id=o1");
        Intent open = shadowOf(host).getNextStartedActivity();
        OpusCommentActivity comments = Robolectric.buildActivity(OpusCommentActivity.class, open).setup().get();

        // The work's comment reads across its row: the commenter's name beside the avatar, the words under the name.
        BackendTestApp.idleUntil(() -> MallScreens.withText(comments.getWindow().getDecorView(), "好看！求教程") != null);
        View avatar = comments.findViewById(com.cytevan.community.R.id.iv_avatar);
        int[] nameAt = MallScreens.at(comments.getWindow().getDecorView(), com.cytevan.community.R.id.tv_nickname);
        assertTrue(nameAt[0] >= MallScreens.at(avatar)[0] + avatar.getWidth() && nameAt[1] == MallScreens.at(avatar)[1]
                && MallScreens.at(comments.getWindow().getDecorView(), com.cytevan.community.R.id.tv_content)[1] > nameAt[1]);

        EditText message = ((SendMessageLayout) comments.findViewById(com.cytevan.community.R.id.send_msg_layout)).edtSendmessagelayoutMessage;
        // The field asks for a comment, and the keyboard's action key sends it, where Enter would only break the line.
        EditorInfo keyboard = new EditorInfo();
        message.onCreateInputConnection(keyboard);
        assertEquals("添加评论", message.getHint().toString());
        assertEquals(EditorInfo.IME_ACTION_SEND, keyboard.imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION));
        message.setText("这个颜色叫什么？");
        message.onEditorAction(EditorInfo.IME_ACTION_SEND);

        BackendTestApp.idleUntil(() -> TopicActivityTest.row("shares", "share_id", "o1").get("comment_count").getAsInt() == 2);
        assertEquals("1002", TopicActivityTest.row("share_comments", "content", "这个颜色叫什么？").get("uid").getAsString());
        // The input is emptied once the server has taken the comment.
        BackendTestApp.idleUntil(() -> message.getText().length() == 0);
    }
}
