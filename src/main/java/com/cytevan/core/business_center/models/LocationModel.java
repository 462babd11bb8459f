/*
 * Holds a place as coordinates, address parts from province down to detail, a map zoom level and a
 * summary, and carries it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor move the nine fields in one fixed order, so a new field has to go at the same
 * position in both. The string getters fall back through XTextUtil.isEmpty, and the join helpers
 * build display text from those getters.
 */
package com.cytevan.core.business_center.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class LocationModel extends BaseModel implements Parcelable {

    private double latitude;
    private double longitude;
    private String province;
    private String city;
    private String district;
    private String address;
    private String detail;
    private double baidu_map_level;
    private String summary;

    /**
     * The normal list names all nine fields. The special list names only the five text address
     * parts, leaving out the coordinates, the zoom level and the summary.
     */
    @Override
    public String tofieldString() {
        return "latitude,longitude,province,city,district,address,detail,baidu_map_level,summary";
    }

    @Override
    public String tofieldSpecialString() {
        return "province,city,district,address,detail";
    }

    public String getSummary() {
        return XTextUtil.isEmpty(summary, "");
    }

    public void setSummary(String summary) {
        this.summary = summary;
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

    public String getProvince() {
        return XTextUtil.isEmpty(province, "");
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return XTextUtil.isEmpty(city, "");
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return XTextUtil.isEmpty(district, "");
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return XTextUtil.isEmpty(address, "");
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetail() {
        return XTextUtil.isEmpty(detail, "");
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * A zero level is treated as unset, replaced with 14 and written back into the field, so the
     * first call changes the model's state. Latitude and longitude have no such default, and 0
     * stays 0 for them.
     */
    public double getBaidu_map_level() {
        if (baidu_map_level == 0) {
            baidu_map_level = 14d;
        }
        return baidu_map_level;
    }

    public void setBaidu_map_level(double baidu_map_level) {
        this.baidu_map_level = baidu_map_level;
    }


    public LocationModel() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the raw baidu_map_level, so a level that was never read travels as 0, and the
     * receiver's getter turns it into 14 on first read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.address);
        dest.writeString(this.detail);
        dest.writeDouble(this.baidu_map_level);
        dest.writeString(this.summary);
    }

    /**
     * Reads two doubles, five strings, a double and then a string, in exactly the order
     * writeToParcel writes them. Any mismatch would shift every later value.
     */
    protected LocationModel(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.address = in.readString();
        this.detail = in.readString();
        this.baidu_map_level = in.readDouble();
        this.summary = in.readString();
    }

    public static final Parcelable.Creator<LocationModel> CREATOR = new Parcelable.Creator<LocationModel>() {
        @Override
        public LocationModel createFromParcel(Parcel source) {
            return new LocationModel(source);
        }

        @Override
        public LocationModel[] newArray(int size) {
            return new LocationModel[size];
        }
    };

    /**
     * Joins the parts without a separator: city "A", district "B" and detail "C" give "ABC", while
     * getCityAndDistrictBySpace gives "A B".
     */
    public String getCityAndDistrictAndDetail() {
        return getCity() + getDistrict() + getDetail();
    }

    public String getCityAndDistrict() {
        return getCity() + getDistrict();
    }

    public String getCityAndDistrictBySpace() {
        return getCity() + " " + getDistrict();
    }

    /**
     * Prints the raw fields, so unset strings show as null here, and the level shows 0.0 until its
     * getter has run.
     */
    @Override
    public String toString() {
        return "LocationModel{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", address='" + address + '\'' +
                ", detail='" + detail + '\'' +
                ", baidu_map_level=" + baidu_map_level +
                ", summary='" + summary + '\'' +
                '}';
    }
}
