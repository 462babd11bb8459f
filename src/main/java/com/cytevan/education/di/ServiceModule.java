/*
 * Supplies the school and education API services as application singletons, each created once
 * through the shared ServiceFactory on first request.
 */
package com.cytevan.education.di;

import com.cytevan.core.business_center.network.ServiceFactory;
import com.cytevan.education.model.EducationApi;
import com.cytevan.education.model.SchoolApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ServiceModule {

    @Singleton
    @Provides
    static SchoolApi.SchoolApiService provideSchoolService() {
        // The same factory method creates both services; only the interface class passed in
        // differs.
        return ServiceFactory.getInstance().createV3(SchoolApi.SchoolApiService.class);
    }

    @Singleton
    @Provides
    static EducationApi.EducationApiService provideEducationService() {
        return ServiceFactory.getInstance().createV3(EducationApi.EducationApiService.class);
    }
}
