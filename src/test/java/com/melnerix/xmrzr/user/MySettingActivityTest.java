package com.melnerix.xmrzr.user;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.cytevan.community.activitys.CourseDetailActivity;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.activity.user.MyPushActivity;
import com.cytevan.core.business_center.activity.user.MyUserActivity;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.widgets.window.DefaultWindowManager;
import com.cytevan.core.business_center.widgets.window.StatisticLogView;
import com.melnerix.xmrzr.AdaminNotauditActivity;
import com.melnerix.xmrzr.AdminActivity;
import com.melnerix.xmrzr.MainTabs;
import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class MySettingActivityTest {

    private static MySettingActivity openSettings(Activity host) {
        MySettingActivity.goActivity(host);
        return Robolectric.buildActivity(MySettingActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
    }

    /** The up arrow that the window's title bar shows, with its picture. */
    private static View upArrow(Activity screen) {
        return BackendTestApp.upArrow((Toolbar) screen.getWindow().getDecorView().findViewById(R.id.action_bar));
    }

    /** The title bar's up arrow, tapped where it shows, closes the settings. */
    @Test
    public void upArrowCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MySettingActivity settings = openSettings(host);
        BackendTestApp.tap(settings, upArrow(settings));
        assertTrue(settings.isFinishing());
    }

    /** 个人信息, opened from the settings, leaves by its up arrow through its own handler, which reports RESULT_OK. */
    @Test
    public void profileUpArrowReportsOk() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MySettingActivity settings = openSettings(host);
        BackendTestApp.tap(settings, settings.findViewById(R.id.rl_setting_userinfo));
        MyUserActivity profile = Robolectric.buildActivity(MyUserActivity.class, shadowOf(settings).getNextStartedActivity()).setup().visible().get();
        assertEquals("我是美甲师", ((TextView) profile.findViewById(R.id.new_claim)).getText().toString());
        BackendTestApp.tap(profile, upArrow(profile));
        assertTrue(profile.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
    }

    /** Log out from the settings: confirmed in the dialog, the user is signed out and the screen closes. */
    @Test
    public void logsOut() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MySettingActivity settings = openSettings(host);
        settings.findViewById(R.id.exit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        BackendTestApp.idleUntil(settings::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertFalse(UserDataUtil.getInstance().getLoginStatus());
    }

    /** The version text opens nothing for a user who is not an admin. */
    @Test
    public void versionTextIsNoEntryForOthers() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MySettingActivity settings = openSettings(host);
        // The version reads inset as the rows above it (关于我们), not at the screen's edge.
        assertEquals(settings.findViewById(R.id.tv_setting_info).getPaddingLeft(), settings.findViewById(R.id.tv_setting_vision).getPaddingLeft());
        assertTrue(settings.findViewById(R.id.tv_setting_vision).getPaddingLeft() > 0);
        settings.findViewById(R.id.tv_setting_vision).performClick();
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    /** An admin taps the version text for the admin panel, which names the chat reception group beside its label, whose route tester opens the typed route, and whose 统计日志 lists what the app tracks, on the panel that its float opens. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void adminPanelOpensATypedRoute() {
        BackendTestApp.signIn("86 13800000006", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MySettingActivity settings = openSettings(host);
        settings.findViewById(R.id.tv_setting_vision).performClick();
        AdminActivity admin = Robolectric.buildActivity(AdminActivity.class, shadowOf(settings).getNextStartedActivity()).setup().visible().get();
        assertEquals("小能线上正式接待组", ((TextView) admin.findViewById(R.id.tv_test_xn)).getText().toString());
        // The group stands beside its label.
        assertTrue(MainTabs.shows((View) admin.findViewById(R.id.tv_test_xn).getParent(), "小能接待组"));
        // A device reports the admin screen as its task's top (this host answers no task), over which the float and the panel come.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = admin.getComponentName();
        shadowOf((ActivityManager) admin.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // 统计日志 on: the log panel lists the page actions that the app tracks from then on (打开路由's 点击路由 among them).
        ((CompoundButton) admin.findViewById(R.id.sc_setting_statistics_log)).setChecked(true);
        ((EditText) admin.findViewById(R.id.et_route)).setText("lorroro://course?id=c1");
        // 打开路由 stands beside the route field, the server address beside its label.
        int[] fieldAt = new int[2], goAt = new int[2], labelAt = new int[2], urlAt = new int[2];
        admin.findViewById(R.id.et_route).getLocationInWindow(fieldAt);
        admin.findViewById(R.id.tv_route_go).getLocationInWindow(goAt);
        admin.findViewById(R.id.rl_adamin_httpurl).getLocationInWindow(labelAt);
        admin.findViewById(R.id.tv_adamin_httpurl).getLocationInWindow(urlAt);
        assertTrue(goAt[0] > fieldAt[0] && goAt[1] < fieldAt[1] + admin.findViewById(R.id.et_route).getHeight());
        assertTrue(urlAt[0] > labelAt[0] && urlAt[1] < labelAt[1] + admin.findViewById(R.id.rl_adamin_httpurl).getHeight());
        BackendTestApp.tap(admin, admin.findViewById(R.id.tv_route_go));
        assertEquals(CourseDetailActivity.class.getName(), shadowOf(admin).getNextStartedActivity().getComponent().getClassName());
        Object logPanel = ReflectionHelpers.getField(DefaultWindowManager.getInstance(), "statisticLogView");
        List<StatisticLogView.StatisticLogAdapterModel> logged = ReflectionHelpers.getField(logPanel, "visibleLogs");
        // The float (日志) in its window over the admin screen opens the panel, white, with 点击路由's row; a tap on the row, at its action参数 box, shows its detail, in the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View floatWindow = ((ShadowWindowManagerImpl) Shadow.extract(admin.getWindowManager())).getViews().stream()
                .filter(window -> MainTabs.shows(window, "日志") && !MainTabs.shows(window, "统计日志")).findFirst().get();
        BackendTestApp.tap(floatWindow, floatWindow);
        View panel = ReflectionHelpers.getField(logPanel, "attachView");
        assertEquals(Color.WHITE, ((ColorDrawable) panel.getBackground()).getColor());
        RecyclerView rows = panel.findViewById(R.id.rv_list);
        View routeRow = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (MainTabs.shows(rows.getChildAt(i), "action: 点击路由")) {
                routeRow = rows.getChildAt(i);
            }
        }
        assertNotNull(routeRow);
        BackendTestApp.tap(panel, routeRow.findViewById(R.id.cbStatisticActionExisted));
        TextView detail = panel.findViewById(R.id.tvStatisticDetail);
        assertTrue(detail.getText().toString().startsWith("page: ") && detail.getText().toString().contains("\naction: 点击路由\n"));
        Rect detailShown = new Rect();
        assertTrue(detail.getGlobalVisibleRect(detailShown) && detailShown.height() == detail.getHeight());
        ((CompoundButton) admin.findViewById(R.id.sc_setting_statistics_log)).setChecked(false);
        assertTrue(logged.stream().anyMatch(log -> "点击路由".equals(ReflectionHelpers.getField(log, "actionName"))));
        // 未审核 leaves by its bar's up arrow.
        BackendTestApp.enableDebouncedClicks();
        BackendTestApp.tap(admin, admin.findViewById(R.id.rl_adamin_notaudit));
        AdaminNotauditActivity notAudited = Robolectric.buildActivity(AdaminNotauditActivity.class, shadowOf(admin).getNextStartedActivity()).setup().visible().get();
        BackendTestApp.tap(notAudited, upArrow(notAudited));
        assertTrue(notAudited.isFinishing());
    }

    /** 新消息通知 shows the device's push switches from the server; turning one off is stored there and shows on the next visit; the master switch turns push off. */
    @Test
    public void pushSwitchIsStoredOnTheServer() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MySettingActivity settings = openSettings(host);
        BackendTestApp.tap(settings, settings.findViewById(R.id.rl_setting_push));
        Intent open = shadowOf(settings).getNextStartedActivity();
        MyPushActivity push = Robolectric.buildActivity(MyPushActivity.class, open).setup().get();
        CompoundButton comments = push.findViewById(R.id.stb_setting_comment);
        BackendTestApp.idleUntil(comments::isChecked);
        comments.performClick();
        BackendTestApp.idleUntil(() -> !BackendTestApp.server().row("devices", "device_id", BackendTestApp.DEVICE_ID)
                .getAsJsonObject("push_config").get("comments_on").getAsBoolean());

        MyPushActivity again = Robolectric.buildActivity(MyPushActivity.class, open).setup().get();
        CompoundButton followers = again.findViewById(R.id.stb_setting_new_followers);
        BackendTestApp.idleUntil(followers::isChecked);
        assertFalse(((CompoundButton) again.findViewById(R.id.stb_setting_comment)).isChecked());

        // The master switch off pauses push on the device and hides the three kinds.
        again.findViewById(R.id.stb_setting_push).performClick();
        assertEquals("消息通知关闭", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, again.findViewById(R.id.rl_setting_comment).getVisibility());
    }
}
