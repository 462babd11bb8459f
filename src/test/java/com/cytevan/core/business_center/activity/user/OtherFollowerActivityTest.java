/*
 * Opens the followers list of user 1002 while signed in as 1002, and checks the row order and the
 * follow button's text and colour before and after one tap.
 */
package com.cytevan.core.business_center.activity.user;

import android.content.Intent;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.content.enums.UserListType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = BackendTestApp.class)
public class OtherFollowerActivityTest {

    /** My followers list shows who follows me, newest first; 关注 on a row reads pink, and tapped to follow back reads 已关注 in grey. */
    @Test
    public void listsMyFollowers() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        // The user type and uid travel as extras, and the list is opened for the same user who is
        // signed in.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OtherFollowerActivity.class)
                .putExtra("userListType", UserListType.MyFollowers).putExtra("uid", "1002");
        OtherFollowerActivity followers = Robolectric.buildActivity(OtherFollowerActivity.class, open).setup().get();
        // Two followers come back, 1003 before 1001, the newest first.
        BackendTestApp.idleUntil(() -> followers.list.size() == 2);
        assertEquals("1003", followers.list.get(0).getUid());
        assertEquals("1001", followers.list.get(1).getUid());
        // Row views appear after the list data, so the test waits for a follow view to exist.
        BackendTestApp.idleUntil(() -> followers.findViewById(R.id.tv_follow) != null);
        TextView followBack = followers.findViewById(R.id.tv_follow);
        assertEquals("关注", followBack.getText().toString());
        // Colours are ARGB ints: 0xFFFF5577 opaque pink, 0xFF999999 opaque grey.
        assertEquals(0xFFFF5577, followBack.getCurrentTextColor());
        // Text and colour are asserted right after the click with no wait, so both must change at
        // once.
        followBack.performClick();
        assertEquals("已关注", followBack.getText().toString());
        assertEquals(0xFF999999, followBack.getCurrentTextColor());
    }
}
