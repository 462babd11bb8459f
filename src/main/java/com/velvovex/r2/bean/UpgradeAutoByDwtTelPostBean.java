package com.velvovex.r2.bean;

/**
 * The password sent to upgrade the shop account by its phone number.
 */
public class UpgradeAutoByDwtTelPostBean {
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
