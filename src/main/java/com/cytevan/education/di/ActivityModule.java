/*
 * Gives LiveLessonListActivity its own activity-scoped injector, whose graph adds
 * LiveLessonListModule to the application bindings, so that activity can be member-injected.
 */
package com.cytevan.education.di;

import com.cytevan.core.business_center.di.ActivityScoped;
import com.cytevan.education.di.module.LiveLessonListModule;
import com.cytevan.education.view.activity.LiveLessonListActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityModule {

    @ActivityScoped
    @ContributesAndroidInjector(modules = LiveLessonListModule.class)
    abstract LiveLessonListActivity contributeLiveLessonListActivity();
}
