/*
 * Checks that another process can read the signed-in user's access token through the app's public
 * content provider at its "user" path. The sign-in must finish before the query, since the
 * cursor's access_token column is compared with the token UserDataUtil holds after that sign-in.
 */
package com.cytevan.content_provider;

import android.database.Cursor;
import android.net.Uri;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.utils.UserDataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = BackendTestApp.class)
public class PublicDataProviderTest {

    /** Another process reads the signed-in user's access token from the "user" path. */
    @Test
    public void givesTheAccessToken() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(Uri.parse("content://com.melnerix.xmrzr.public_provider/user"), null, null, null, null)) {
            // moveToFirst returns false on an empty cursor, so this fails when the provider gives
            // no row for the user.
            assertTrue(cursor.moveToFirst());
            // The prefix proves a token from the server is held, so the equality below cannot pass
            // on two empty values.
            assertTrue(UserDataUtil.getInstance().getUserData().getAccess_token().startsWith("t-1001-"));
            assertEquals(UserDataUtil.getInstance().getUserData().getAccess_token(), cursor.getString(cursor.getColumnIndex("access_token")));
        }
    }
}
