package com.cytevan.core.business_center.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * The table target of the module interceptors' callback routes (InterceptorImpl.getRoutes): their
 * callbacks run in the interceptor chain, before this would start. It is started only when a
 * callback leaves its route unhandled, and then closes at once; it has no screen.
 */
public class AndRouterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
