/*
 * Xiaomi market result: both constructors set forceUpdate false, and versionCode is the value
 * MiUpdateModule stores when a user ignores an update.
 */
package com.cytevan.update.model;

/**
 * 小米市场升级实体
 * @see UpdatableInfo
 */
public class MiUpdatableInfo extends UpdatableInfo {
    private int versionCode;


    public MiUpdatableInfo(boolean needed) {
        super(needed);
    }

    public MiUpdatableInfo(boolean needed, String updateLog,int versionCode) {
        super(needed, false, updateLog);

        this.versionCode = versionCode;
    }


    public int getVersionCode() {
        return versionCode;
    }
}
