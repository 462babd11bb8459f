package com.cytevan.core.business_center.di;

import android.app.Activity;
import android.app.Fragment;

import java.util.Map;

import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.Multibinds;

/**
 * Declares the injector-factory maps that DaggerApplication and the Activities dispatch through,
 * so they exist even while no module contributes to them. Activities and fragments are added
 * with @ContributesAndroidInjector; other objects (injected through DaggerInjection.inject(app,
 * object)) with @Binds @IntoMap @ClassKey of an AndroidInjector.Factory.
 */
@Module
public abstract class DaggerInjectionModule {

    @Multibinds
    abstract Map<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>> activityInjectorFactories();

    @Multibinds
    abstract Map<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>> fragmentInjectorFactories();

    @Multibinds
    abstract Map<Class<? extends android.support.v4.app.Fragment>, AndroidInjector.Factory<? extends android.support.v4.app.Fragment>> supportFragmentInjectorFactories();

    @Multibinds
    abstract Map<Class<?>, AndroidInjector.Factory<?>> objectInjectorFactories();
}
