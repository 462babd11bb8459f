package com.velvovex.r2.bean;

/**
 * Answer of the automatic account upgrade: 1 upgraded, 2 created.
 */
public class AutoUpgradeResultBean {
    private int upgradeType;

    public int getUpgradeType() {
        return upgradeType;
    }

    public void setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }
}
