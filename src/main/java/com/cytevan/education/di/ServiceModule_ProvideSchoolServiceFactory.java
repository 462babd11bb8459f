/*
 * Stateless factory around the static provideSchoolService method; get() builds a new service per
 * call and fails on null, whereas the proxy returns the result without a check.
 */
package com.cytevan.education.di;

import com.cytevan.education.model.SchoolApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideSchoolServiceFactory
        implements Factory<SchoolApi.SchoolApiService> {

    private static final ServiceModule_ProvideSchoolServiceFactory INSTANCE =
            new ServiceModule_ProvideSchoolServiceFactory();

    @Override
    public SchoolApi.SchoolApiService get() {

        return Preconditions.checkNotNull(
                ServiceModule.provideSchoolService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Always returns the one shared instance; the factory has no fields to keep per caller.
     */
    public static Factory<SchoolApi.SchoolApiService> create() {
        return INSTANCE;
    }

    public static SchoolApi.SchoolApiService proxyProvideSchoolService() {
        return ServiceModule.provideSchoolService();
    }
}
