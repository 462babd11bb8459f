package com.velvovex.r2.bean;

/**
 * The content of a shop's clerk-binding QR code.
 */
public class BindClerkQrCodeBean {
    private int shopId;
    private String code;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
