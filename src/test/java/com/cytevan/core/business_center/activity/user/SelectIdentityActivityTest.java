package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.ShopAuthenticationDialogActivity;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.mall.MallScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = BackendTestApp.class)
public class SelectIdentityActivityTest {

    /** A nail artist who taps "works in the trade" then "shop owner" and 提交, where the screens show them, is a shop owner (4), and is offered shop authentication. */
    @Test
    public void choosesAnIdentity() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        SelectIdentityActivity identity = Robolectric.buildActivity(SelectIdentityActivity.class).setup().visible().get();
        BackendTestApp.tap(identity, option(identity, 0));

        SelectIdentityItemActivity item = Robolectric.buildActivity(SelectIdentityItemActivity.class, shadowOf(identity).getNextStartedActivity()).setup().visible().get();
        // Submit shows only once a choice is made.
        assertFalse(item.findViewById(R.id.tvSubmit).isShown());
        BackendTestApp.tap(item, option(item, 0));
        // The chosen identity reads in another colour than the others.
        assertNotEquals(((TextView) option(item, 1)).getCurrentTextColor(), ((TextView) option(item, 0)).getCurrentTextColor());
        BackendTestApp.tap(item, item.findViewById(R.id.tvSubmit));
        BackendTestApp.idleUntil(item::isFinishing);

        assertEquals(4, UserDataUtil.getInstance().getUserData().getIdentity());
        assertEquals(ShopAuthenticationDialogActivity.class.getName(), shadowOf(item).getNextStartedActivity().getComponent().getClassName());
        assertTrue(identity.isFinishing());
    }

    /** The recommended experts are all ticked; 进入, below the list, follows them on the server and closes the screen. */
    @Test
    public void followsTheRecommendedExperts() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        UserRecommendActivity recommend = Robolectric.buildActivity(UserRecommendActivity.class).setup().visible().get();
        BackendTestApp.idleUntil(() -> recommend.getPresenter().getUsers().size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("资深美甲讲师", ((TextView) recommend.findViewById(R.id.tv_recommenditem_introduce)).getText().toString());
        // The follower count reads with its word, 粉丝, beside it.
        View count = recommend.findViewById(R.id.tv_recommenditem_followtext);
        View word = MallScreens.withText(recommend.getWindow().getDecorView(), "粉丝");
        assertEquals(MallScreens.at(count)[1], MallScreens.at(word)[1]);
        assertTrue(MallScreens.at(count)[0] + count.getWidth() <= MallScreens.at(word)[0]);
        BackendTestApp.tap(recommend, recommend.findViewById(R.id.tv_userrecommend_recommend));
        BackendTestApp.idleUntil(recommend::isFinishing);
        BackendTestApp.signIn("86 13800000001", "abc123");
        assertEquals(2, UserDataUtil.getInstance().getUserData().getFriend_count());
    }

    private static View option(Activity screen, int index) {
        return ((ViewGroup) screen.findViewById(R.id.llItems)).getChildAt(index).findViewById(R.id.tvItem);
    }
}
