/*
 * Model for one gray-release rule that GrayUpdateModule tests against the current install. It
 * holds a channel, device and user id patterns, an APK download path and a force flag.
 * findMatchingStrategy compares the channel with the UMENG_CHANNEL metadata and the device token
 * with the device pattern, then copies apk_path and force_update into a GrayUpdatableInfo.
 */
package com.cytevan.update.model;

import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;

public class GrayReleaseStrategy implements Serializable {
    private String channel;
    private String device_id_regex;
    private String user_id_regex;
    private String apk_path;
    private boolean force_update;

    public String getChannel() {
        // Each string getter passes its field and "" to XTextUtil.isEmpty and returns that result,
        // so callers never read the raw field.
        return XTextUtil.isEmpty(channel,"");
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getDevice_id_regex() {
        return XTextUtil.isEmpty(device_id_regex,"");
    }

    public void setDevice_id_regex(String device_id_regex) {
        this.device_id_regex = device_id_regex;
    }

    public String getUser_id_regex() {
        return XTextUtil.isEmpty(user_id_regex,"");
    }

    public void setUser_id_regex(String user_id_regex) {
        this.user_id_regex = user_id_regex;
    }

    public String getApk_path() {
        return XTextUtil.isEmpty(apk_path,"");
    }

    public void setApk_path(String apk_path) {
        this.apk_path = apk_path;
    }

    public boolean isForce_update() {
        return force_update;
    }

    public void setForce_update(boolean force_update) {
        this.force_update = force_update;
    }
}
