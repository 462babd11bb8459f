package com.cytevan.job.di;

import dagger.Module;

/**
 * 招聘板块: the services, data sources, presenters and the injectors of the job activities,
 * fragments and image-upload classes. They join as the job screens compile.
 */
@Module
public abstract class JobModule {
}
