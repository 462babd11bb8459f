package com.cytevan.core.business_center.activity.user;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.job.JobScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = BackendTestApp.class)
public class MyUserNameModifyActivityTest {

    /** A nickname saved on the nickname screen comes back from the server into the stored user. */
    @Test
    public void savesTheNickname() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        MyUserNameModifyActivity screen = Robolectric.buildActivity(MyUserNameModifyActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The icon that clears the name stands at the end of the name's line, not under its count.
        View field = screen.findViewById(R.id.ContentEditText);
        View clear = screen.findViewById(R.id.name_delete);
        assertTrue(clear.getLeft() >= field.getRight() && clear.getTop() < field.getBottom());
        ((EditText) screen.findViewById(R.id.ContentEditText)).setText("新昵称");
        shadowOf(screen).clickMenuItem(R.id.submit);
        BackendTestApp.idleUntil(screen::isFinishing);
        assertEquals("新昵称", UserDataUtil.getInstance().getUserData().getNickname());

        // 个性签名's count says what it counts, on its own line: the characters still free of its 16.
        MyUserContentModifyActivity intro = Robolectric.buildActivity(MyUserContentModifyActivity.class,
                new Intent().putExtra("edittext", "爱做美甲")).setup().visible().get();
        assertEquals("还可输入12字", String.join("", JobScreens.texts((View) intro.findViewById(R.id.ContentText).getParent())));
    }
}
