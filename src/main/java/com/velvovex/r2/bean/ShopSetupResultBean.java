/*
 * Holds a shop as read back from the server: its id, name, address and picture url, each place as
 * both an id and a display name, and its map position. Compared with ShopSetupPostBean it adds the
 * id and the three names, and it has no userName.
 */
package com.velvovex.r2.bean;

/**
 * A shop as the server returns it.
 */
public class ShopSetupResultBean {
    /**
     * An int, so it reads 0 when never set.
     */
    private int id;
    private String name;
    private String address;
    /**
     * A url string held as received, with no check here.
     */
    private String headFigureUrl;
    private int stateId;
    /**
     * The name to show for stateId. The id and the name are separate fields, and nothing here
     * keeps them in step.
     */
    private String stateName;
    private int cityId;
    private String cityName;
    private int areaId;
    private String areaName;
    /**
     * Coordinates are doubles and read 0.0 when never set.
     */
    private double latitude;
    private double longitude;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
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
