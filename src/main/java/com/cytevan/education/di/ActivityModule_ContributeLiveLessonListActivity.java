/*
 * Declares an activity-scoped subcomponent for LiveLessonListActivity and puts its builder into
 * the application's map of activity injector factories, keyed by the activity class, so the
 * activity's injector factory can be looked up by its class.
 */
package com.cytevan.education.di;

import android.app.Activity;

import com.cytevan.core.business_center.di.ActivityScoped;
import com.cytevan.education.di.module.LiveLessonListModule;
import com.cytevan.education.view.activity.LiveLessonListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeLiveLessonListActivity.LiveLessonListActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLiveLessonListActivity {

    /**
     * Holds only abstract declarations, so it is never instantiated.
     */
    private ActivityModule_ContributeLiveLessonListActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(LiveLessonListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindLiveLessonListActivityFactory(LiveLessonListActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent(modules = LiveLessonListModule.class)
    public interface LiveLessonListActivitySubcomponent extends AndroidInjector<LiveLessonListActivity> {
        /**
         * As an AndroidInjector.Builder it also serves as the Factory bound above: creating an
         * injector seeds the activity instance and builds a fresh subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LiveLessonListActivity> {}
    }

}
