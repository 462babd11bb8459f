/*
 * An immutable value: each field is set once in the constructor, and null strings are accepted as
 * given.
 */
package com.cytevan.appupdatelib;

/**
 * The newer version the app store offers.
 */
public class UpdateResponse {

    public final String updateLog;
    public final String versionName;
    public final int versionCode;

    public UpdateResponse(String updateLog, String versionName, int versionCode) {
        this.updateLog = updateLog;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }
}
