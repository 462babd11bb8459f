/*
 * Lets any binding that asks for a Context receive the bound Application.
 */
package com.cytevan.di;

import android.app.Application;
import android.content.Context;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ApplicationModule {

    @Binds abstract Context bindContext(Application application);
}
