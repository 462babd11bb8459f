/*
 * Makes the activity's presenter contract resolve to LiveLessonListPresenter, with one presenter
 * per activity subcomponent because of the activity scope.
 */
package com.cytevan.education.di.module;

import com.cytevan.core.business_center.di.ActivityScoped;
import com.cytevan.education.presenter.LiveLessonListPresenter;
import com.cytevan.education.presenter.LiveLessonListProtocol;

import dagger.Binds;
import dagger.Module;

/**
 * 直播课列表activity of module
 */
@Module
public abstract class LiveLessonListModule {

    @ActivityScoped
    @Binds
    abstract LiveLessonListProtocol.Presenter bindPresenter(LiveLessonListPresenter presenter);
}
