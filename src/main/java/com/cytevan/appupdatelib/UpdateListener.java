package com.cytevan.appupdatelib;

/**
 * Result of an app store update check.
 */
public interface UpdateListener {

    /**
     * A newer version is in the store.
     */
    void update(UpdateResponse response);

    void noUpdate();
}
