/*
 * Minimal model of one int and one string; its two field strings are identical and list exactly
 * the two field names, which must match the fields as written.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;

/**
 * 网络模型容错测试（TestApi.getHttpErrorTest）
 */
public class HttpTestModel extends BaseModel {

    private int vaule_int;
    private String vaule_string;

    @Override
    public String tofieldString() {
        return "vaule_int,vaule_string";
    }

    @Override
    public String tofieldSpecialString() {
        return tofieldString();
    }

    public int getVaule_int() {
        return vaule_int;
    }

    public String getVaule_string() {
        return vaule_string;
    }
}
