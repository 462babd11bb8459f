// Stand-in for the Alibaba UT analytics SDK (see com.ut.mini.IUTApplication): a custom event of a page,
// its event id, three arguments and further properties.
package com.ut.mini.internal;

import com.ut.mini.UTHitBuilders;

import java.util.Map;

public class UTOriginalCustomHitBuilder extends UTHitBuilders.UTHitBuilder {

    public UTOriginalCustomHitBuilder(String page, int eventId, String arg1, String arg2, String arg3, Map<String, String> args) {
        setProperty("page", page);
        setProperty("eventId", String.valueOf(eventId));
        setProperty("arg1", arg1);
        setProperty("arg2", arg2);
        setProperty("arg3", arg3);
        if (args != null) {
            for (Map.Entry<String, String> arg : args.entrySet()) {
                setProperty(arg.getKey(), arg.getValue());
            }
        }
    }
}
