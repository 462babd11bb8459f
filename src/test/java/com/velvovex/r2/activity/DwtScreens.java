package com.velvovex.r2.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.job.JobScreens;
import com.cytevan.mall.MallScreens;
import com.velvovex.r2.bean.UserInfoResultBean;
import com.velvovex.r2.beancontrol.UserInfoBeanControl;
import com.velvovex.r2.datacontrol.UserInfoResultDataControl;
import com.velvovex.r2.util.LoginSuccess;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The shop module's screens as its tests reach them. */
final class DwtScreens {

    private DwtScreens() {
    }

    /**
     * A shop account signed in on the mini-program page, which can't run here: its token and its user
     * info are kept, as that sign-in leaves them.
     */
    static void signInShop(String token) {
        LoginSuccess.saveToken(RuntimeEnvironment.getApplication(), token);
        final UserInfoResultBean[] info = new UserInfoResultBean[1];
        UserInfoBeanControl.getUserInfo(JobScreens.blank(), RuntimeEnvironment.getApplication(), null)
                .subscribe(bean -> info[0] = bean);
        BackendTestApp.idleUntil(() -> info[0] != null);
    }

    /** The role choice as a signed-in account without a shop (shop account 7003, app user 1103) reaches it after its login. */
    static RoleChoiceActivity roleChoice() {
        BackendTestApp.signIn("86 13800001103", "abc123");
        signInShop("dwt-7003");
        Activity start = JobScreens.blank();
        LoginSuccess.loginSuccessJump(start);
        return JobScreens.next(start, RoleChoiceActivity.class);
    }

    /** The module keeps its account in process-wide singletons: a test's shop sign-in ends with it. */
    static void signOutShop() {
        LoginSuccess.saveToken(RuntimeEnvironment.getApplication(), "");
        UserInfoResultDataControl.getInstance(RuntimeEnvironment.getApplication()).setUserInfoResultBean(null);
        JobScreens.closeAll();
    }


    /** Taps the view that shows the text on the screen. */
    static void tap(Activity screen, String text) {
        View view = MallScreens.withText(screen.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError(text + " is not shown");
        }
        JobScreens.click(view);
    }

    /** The view that shows the text in a dialog that shows, or null. */
    static View inDialog(String text) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.isShowing() ? MallScreens.withText(dialog.getWindow().getDecorView(), text) : null;
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Taps the view that shows the text in a dialog that shows. */
    static void tapDialog(String text) {
        View view = inDialog(text);
        if (view == null) {
            throw new AssertionError(text + " is not shown");
        }
        JobScreens.click(view);
    }

    /** Types into the field with that hint. */
    static void type(Activity screen, String hint, String text) {
        for (View view : screen.getWindow().getDecorView().getTouchables()) {
            if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) {
                ((EditText) view).setText(text);
                return;
            }
        }
        throw new AssertionError("no field " + hint);
    }

    /** Hands the finished screen's result back to the screen that started it, as Android does. */
    static void returnResult(Activity to, Activity finished) {
        shadowOf(to).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }
}
