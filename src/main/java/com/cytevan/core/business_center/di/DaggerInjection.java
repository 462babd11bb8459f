package com.cytevan.core.business_center.di;

import android.app.Activity;

import javax.inject.Provider;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * Injects Activities, support fragments and plain objects from the application's graph.
 */
public final class DaggerInjection {

    private DaggerInjection() {
    }

    public static void inject(Activity activity) {
        AndroidInjection.inject(activity);
    }

    public static void inject(android.support.v4.app.Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }

    /**
     * Injects an object that is neither an Activity nor a fragment, through the injector factory
     * bound for its class.
     *
     * @throws IllegalArgumentException when no injector factory is bound for the object's class
     */
    @SuppressWarnings("unchecked")
    public static void inject(DaggerApplication application, Object object) {
        Provider<AndroidInjector.Factory<?>> factory = application.objectInjectorFactories.get(object.getClass());
        if (factory == null) {
            throw new IllegalArgumentException("No injector factory bound for " + object.getClass().getName());
        }
        ((AndroidInjector.Factory<Object>) factory.get()).create(object).inject(object);
    }
}
