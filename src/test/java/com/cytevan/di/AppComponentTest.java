/*
 * Robolectric test that creating a screen through the application's graph fills its presenter. The
 * presenter is read by reflection and checked for the expected type.
 */
package com.cytevan.di;

import static org.junit.Assert.assertTrue;

import com.cytevan.core.business_center.mvp.AbsMvpActivity;
import com.cytevan.education.presenter.LiveLessonListPresenter;
import com.cytevan.education.view.activity.LiveLessonListActivity;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class AppComponentTest {

    /** The application's graph (DaggerAppComponent) injects a screen's presenter as it is created. */
    @Test
    public void injectedScreenGetsItsPresenter() throws Exception {
        // Only create() runs, because injection is expected to be done by the time creation ends.
        LiveLessonListActivity activity = Robolectric.buildActivity(LiveLessonListActivity.class).create().get();

        // getDeclaredField must be called on AbsMvpActivity, the class that declares the field,
        // because it does not search superclasses.
        Field presenter = AbsMvpActivity.class.getDeclaredField("presenter");
        presenter.setAccessible(true);
        assertTrue(presenter.get(activity) instanceof LiveLessonListPresenter);
    }
}
