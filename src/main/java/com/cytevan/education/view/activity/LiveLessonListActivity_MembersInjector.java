/*
 * Fills the dependency fields of a LiveLessonListActivity for Dagger. The three providers are
 * stored at construction, either directly or through create. Each injectMembers call asks every
 * provider for a value and passes it to the static setters of the two base-activity injectors.
 * Fields declared in the base activities are therefore filled without this class touching them.
 */
package com.cytevan.education.view.activity;

import android.support.v4.app.Fragment;

import com.cytevan.core.business_center.mvp.AbsActivity_MembersInjector;
import com.cytevan.core.business_center.mvp.AbsMvpActivity_MembersInjector;
import com.cytevan.education.presenter.LiveLessonListProtocol;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveLessonListActivity_MembersInjector implements MembersInjector<LiveLessonListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<LiveLessonListProtocol.Presenter> presenterProvider;

  public LiveLessonListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LiveLessonListProtocol.Presenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor; the providers are stored as given, with no null
   * checks.
   */
  public static MembersInjector<LiveLessonListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LiveLessonListProtocol.Presenter> presenterProvider) {
    return new LiveLessonListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LiveLessonListActivity instance) {
    // The two fragment injectors are set first and the presenter last. get() is called on each
    // injection, so whether activities share an instance depends on each provider's scope.
    AbsActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    AbsActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    AbsMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
