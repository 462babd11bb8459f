/*
 * Wraps the static provideEducationService method as a stateless factory: get() builds a service
 * and rejects null, while the proxy method returns the raw result unchecked.
 */
package com.cytevan.education.di;

import com.cytevan.education.model.EducationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideEducationServiceFactory
        implements Factory<EducationApi.EducationApiService> {

    /**
     * Holds no state, so one shared instance serves every create() call.
     */
    private static final ServiceModule_ProvideEducationServiceFactory INSTANCE =
            new ServiceModule_ProvideEducationServiceFactory();

    @Override
    public EducationApi.EducationApiService get() {

        // A null result throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                ServiceModule.provideEducationService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EducationApi.EducationApiService> create() {
        return INSTANCE;
    }

    public static EducationApi.EducationApiService proxyProvideEducationService() {
        return ServiceModule.provideEducationService();
    }
}
