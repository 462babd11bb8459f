package com.cytevan.router.router;

import android.app.Activity;

import java.util.List;
import java.util.Map;

public interface IActivityRouteTableInitializer {
    /**
     * Fills the table: route ("lorroro://path/:{param}") to the Activity it opens.
     */
    void initRouterTable(Map<String, Class<? extends Activity>> routerTable);

    /**
     * Fills the extra list: the routes that need a logged-in user.
     */
    void initExtraRouteList(List<String> extraRouteList);
}
