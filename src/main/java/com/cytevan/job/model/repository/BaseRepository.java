/*
 * Gives each repository the Android Context passed at construction, kept final for subclasses.
 */
package com.cytevan.job.model.repository;

import android.content.Context;

public abstract class BaseRepository {

    protected final Context context;

    public BaseRepository(Context context){
        this.context = context;
    }
}
