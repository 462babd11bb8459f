/*
 * Update result for the in-house gray release. It adds the id of the matching gray rule and the
 * APK URL that GrayUpdateModule downloads, to the needed, force and log fields of UpdatableInfo.
 */
package com.cytevan.update.model;

/**
 * 支持灰度的升级信息对象
 *
 * @see UpdatableInfo
 */
public class GrayUpdatableInfo extends UpdatableInfo {
    /**
     * Stays 0 when the one-argument or four-argument constructor is used. GrayUpdateModule stores
     * it when ignoring and puts it in the download file name.
     */
    private int ruleId;
    private String downloadPath;

    public GrayUpdatableInfo(boolean needed) {
        super(needed);
    }

    public GrayUpdatableInfo(boolean needed, boolean forceUpdate, String updateLog, int ruleId, String downloadPath) {
        super(needed, forceUpdate, updateLog);
        this.ruleId = ruleId;
        this.downloadPath = downloadPath;
    }

    public GrayUpdatableInfo(boolean needed, boolean forceUpdate, String updateLog, String downloadPath){
        super(needed,forceUpdate,updateLog);
        this.downloadPath = downloadPath;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public int getRuleId() {
        return ruleId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }
}
