/*
 * Builds LiveLessonListPresenter instances for Dagger. Each get() call creates a new presenter and
 * asks the provider for its data source at that moment.
 */
package com.cytevan.education.presenter;

import com.cytevan.education.model.datasource.LiveLessonDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveLessonListPresenter_Factory implements Factory<LiveLessonListPresenter> {
  private final Provider<LiveLessonDataSource> dataSourceProvider;

  public LiveLessonListPresenter_Factory(Provider<LiveLessonDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LiveLessonListPresenter get() {
    return new LiveLessonListPresenter(dataSourceProvider.get());
  }

  /**
   * Static helper that wraps a data source provider in a new factory.
   */
  public static Factory<LiveLessonListPresenter> create(Provider<LiveLessonDataSource> dataSourceProvider) {
    return new LiveLessonListPresenter_Factory(dataSourceProvider);
  }
}
