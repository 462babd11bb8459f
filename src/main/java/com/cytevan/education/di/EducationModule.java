package com.cytevan.education.di;

import dagger.Module;

/**
 * @Description: 教育板块
 */
@Module(subcomponents = {}, includes = {ServiceModule.class, DataSourceModule.class, ActivityModule.class})
public class EducationModule {
}
