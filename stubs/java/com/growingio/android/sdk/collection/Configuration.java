// Stand-in for GrowingIO's com.growingio.android.sdk.collection.Configuration (not served):
// the start-up settings that GrowingIO.startWithConfiguration takes. It only holds them.
package com.growingio.android.sdk.collection;

public class Configuration {

    String channel;
    boolean debugMode;
    boolean useId;

    public Configuration useID() {
        useId = true;
        return this;
    }

    public Configuration setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public Configuration setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }
}
