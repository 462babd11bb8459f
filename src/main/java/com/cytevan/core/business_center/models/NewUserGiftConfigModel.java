/*
 * Holds the two new-user gift switches read from the server; both are read-only here and stay
 * false unless the response sets them.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;

/**
 * 新人礼包配置：is_show 是否显示，enable_close 是否可关闭
 */
public class NewUserGiftConfigModel extends BaseModel {

    private boolean is_show;
    private boolean enable_close;

    @Override
    public String tofieldString() {
        return "is_show,enable_close";
    }

    @Override
    public String tofieldSpecialString() {
        return tofieldString();
    }

    public boolean isIs_show() {
        return is_show;
    }

    public boolean isEnable_close() {
        return enable_close;
    }
}
