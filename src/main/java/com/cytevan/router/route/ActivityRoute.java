package com.cytevan.router.route;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.cytevan.router.router.ActivityRouter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A url resolved against the Activity route table. It is opened by open(), from the Activity or
 * Fragment given by the withOpenMethod... calls, or else from the application in a new task.
 */
public class ActivityRoute implements IRoute {
    public static final int OPEN_WITH_APPLICATION = 0;
    public static final int OPEN_START = 1;
    public static final int OPEN_FOR_RESULT_ACTIVITY = 2;
    public static final int OPEN_FOR_RESULT_FRAGMENT = 3;

    private final String url;
    /**
     * The route table key that matched the url, null when none did.
     */
    private final String matchedRoute;
    private final Class<? extends Activity> activityClass;
    private final Map<String, String> parameters = new LinkedHashMap<>();

    private int openType = OPEN_WITH_APPLICATION;
    private Activity activity;
    private Fragment fragment;
    private int requestCode;

    public ActivityRoute(String url, String matchedRoute, Class<? extends Activity> activityClass, Map<String, String> parameters) {
        this.url = url;
        this.matchedRoute = matchedRoute;
        this.activityClass = activityClass;
        this.parameters.putAll(parameters);
    }

    public ActivityRoute withOpenMethodStart(Activity activity) {
        this.openType = OPEN_START;
        this.activity = activity;
        return this;
    }

    public ActivityRoute withOpenMethodStartForResult(Activity activity, int requestCode) {
        this.openType = OPEN_FOR_RESULT_ACTIVITY;
        this.activity = activity;
        this.requestCode = requestCode;
        return this;
    }

    public ActivityRoute withOpenMethodStartForResult(Fragment fragment, int requestCode) {
        this.openType = OPEN_FOR_RESULT_FRAGMENT;
        this.fragment = fragment;
        this.activity = fragment.getActivity();
        this.requestCode = requestCode;
        return this;
    }

    public ActivityRoute withParams(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    /**
     * @return false when no route matched the url; true when the Activity was started or an
     * interceptor took the route over
     */
    public boolean open() {
        return ActivityRouter.getInstance().open(this);
    }

    @Override
    public Map<String, String> getParameters() {
        return parameters;
    }

    public String getUrl() {
        return url;
    }

    public String getMatchedRoute() {
        return matchedRoute;
    }

    public Class<? extends Activity> getActivityClass() {
        return activityClass;
    }

    public int getOpenType() {
        return openType;
    }

    public Activity getActivity() {
        return activity;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
