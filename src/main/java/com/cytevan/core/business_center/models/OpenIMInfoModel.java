/*
 * Carries the IM account values read from the server response; with only getters, the values
 * cannot change once the model is filled, and both field lists name the same three fields.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;

/**
 * OpenIM 账号：IM 用户 id、登录密码和所属应用的 app_key（由服务器下发）
 */
public class OpenIMInfoModel extends BaseModel {

    private String user_id;
    private String password;
    private String app_key;

    @Override
    public String tofieldString() {
        return "user_id,password,app_key";
    }

    @Override
    public String tofieldSpecialString() {
        return tofieldString();
    }

    public String getUser_id() {
        return user_id;
    }

    public String getPassword() {
        return password;
    }

    public String getApp_key() {
        return app_key;
    }
}
