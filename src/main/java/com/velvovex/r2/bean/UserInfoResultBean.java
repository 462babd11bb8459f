package com.velvovex.r2.bean;

/**
 * The shop user: phone, shop id (-1 none), account type (1 shop account, 2 app account), whether the account must be upgraded and whether an app account has the same phone.
 */
public class UserInfoResultBean {
    private String tel;
    private int shopId;
    private int accountType;
    private boolean needUpgrade;
    private boolean telMatch;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public boolean isNeedUpgrade() {
        return needUpgrade;
    }

    public void setNeedUpgrade(boolean needUpgrade) {
        this.needUpgrade = needUpgrade;
    }

    public boolean isTelMatch() {
        return telMatch;
    }

    public void setTelMatch(boolean telMatch) {
        this.telMatch = telMatch;
    }
}
