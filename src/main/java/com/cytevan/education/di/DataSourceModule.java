/*
 * Serves every LiveLessonDataSource request with a single LiveLessonRepository for the life of the
 * singleton component.
 */
package com.cytevan.education.di;

import com.cytevan.education.model.datasource.LiveLessonDataSource;
import com.cytevan.education.model.repository.LiveLessonRepository;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

@Module
public abstract class DataSourceModule {
    @Singleton
    @Binds abstract LiveLessonDataSource bindLiveLessonDataSource(LiveLessonRepository repository);
}
