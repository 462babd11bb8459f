/*
 * Holds the editable shop fields for an edit request: name, address, picture url, the province,
 * city and area ids, and the map position. It has the same fields as ShopSetupPostBean except the
 * owner's name.
 */
package com.velvovex.r2.bean;

/**
 * The shop fields sent when an existing shop is edited.
 */
public class ShopInfoEditPostBean {
    private String name;
    private String address;
    private String headFigureUrl;
    /**
     * Ids that are never set stay 0, since an int field cannot be null, so a missing place and id
     * 0 look the same.
     */
    private int stateId;
    private int cityId;
    private int areaId;
    /**
     * Coordinates that are never set likewise stay 0.0.
     */
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHeadFigureUrl() {
        return headFigureUrl;
    }

    public void setHeadFigureUrl(String headFigureUrl) {
        this.headFigureUrl = headFigureUrl;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
