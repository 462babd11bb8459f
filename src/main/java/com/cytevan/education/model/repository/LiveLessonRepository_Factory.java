/*
 * Dagger factory that builds a new LiveLessonRepository on each get(), asking the provider for the
 * Context at that moment rather than when the factory is created.
 */
package com.cytevan.education.model.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveLessonRepository_Factory implements Factory<LiveLessonRepository> {
  private final Provider<Context> contextProvider;

  public LiveLessonRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveLessonRepository get() {
    return new LiveLessonRepository(contextProvider.get());
  }

  public static Factory<LiveLessonRepository> create(Provider<Context> contextProvider) {
    return new LiveLessonRepository_Factory(contextProvider);
  }
}
