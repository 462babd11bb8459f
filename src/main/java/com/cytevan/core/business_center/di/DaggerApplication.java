package com.cytevan.core.business_center.di;

import android.app.Activity;
import android.app.Application;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * An Application that injects itself from applicationInjector() in onCreate, and then hands out
 * the injectors of the Activities, support fragments and plain objects bound in the graph.
 */
public abstract class DaggerApplication extends Application implements HasActivityInjector, HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;
    @Inject
    DispatchingAndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector;
    @Inject
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> objectInjectorFactories;

    @Override
    public void onCreate() {
        super.onCreate();
        inject();
    }

    /**
     * The component that injects this application.
     */
    protected abstract AndroidInjector<? extends DaggerApplication> applicationInjector();

    @SuppressWarnings("unchecked")
    private void inject() {
        ((AndroidInjector<DaggerApplication>) applicationInjector()).inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public AndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }
}
