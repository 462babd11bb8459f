/*
 * Assembles the application-wide singleton graph from four modules and injects the application
 * object with it; singleton-scoped bindings in those modules live as long as this component.
 */
package com.cytevan.di;

import android.app.Application;

import com.cytevan.MJLApplication;
import com.cytevan.core.business_center.di.DaggerInjectionModule;
import com.cytevan.education.di.EducationModule;
import com.cytevan.job.di.JobModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        ApplicationModule.class,
        DaggerInjectionModule.class,
        JobModule.class,
        EducationModule.class
})

public interface AppComponent extends AndroidInjector<MJLApplication> {

    void inject(MJLApplication application);

    // The application instance is bound into the graph through the builder
    @Component.Builder
    interface Builder {
        /**
         * Call this before build(); the given Application is what every Application or Context
         * request resolves to.
         */
        @BindsInstance Builder application(Application application);

        AppComponent build();
    }
}
