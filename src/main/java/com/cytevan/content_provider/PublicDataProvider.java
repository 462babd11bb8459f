/*
 * Content provider that exposes the signed-in user's access token to other processes and apps
 * through a single "user" URI. onCreate caches the ContentResolver, and query matches the URI
 * against the static matcher and returns a one-row UserCursor. That cursor is tied to the URI so
 * readers are notified when its data changes. Only query returns data.
 */
package com.cytevan.content_provider;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Android 进程以及远程共享数据用
 *
 */
public class PublicDataProvider extends ContentProvider {
    /**
     * Built once when the class loads; the static block registers the only known path before any
     * query can run.
     */
    private static UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private ContentResolver contentResolver;
    private static final int USER_URI_CODE = 1;

    static {
        uriMatcher.addURI("com.melnerix.xmrzr.public_provider", "user", USER_URI_CODE);
    }

    @Override
    public boolean onCreate() {
        boolean isSuccess = false;
        Context context = getContext();
        // Without a context there is no resolver to cache, so false is returned to signal a failed
        // startup.
        if(null != context){
            contentResolver = context.getContentResolver();
            isSuccess = true;
        }

        return isSuccess;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        Cursor cursor = null;
        // Any URI other than the registered "user" path gets a null cursor rather than an
        // exception.
        if(USER_URI_CODE == uriMatcher.match(uri)){
            cursor = new UserCursor();

            // 当该URI的数据发生变化时, 通知外界（即访问该URI的访问者）
            cursor.setNotificationUri(contentResolver, uri);
        }

        return cursor;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
