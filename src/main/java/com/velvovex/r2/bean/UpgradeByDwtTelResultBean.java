package com.velvovex.r2.bean;

/**
 * Answer of an upgrade by phone number: the account's phone, its new token and 1 upgraded / 2 created.
 */
public class UpgradeByDwtTelResultBean {
    private String tel;
    private String token;
    private int upgradeType;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    public void setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }
}
