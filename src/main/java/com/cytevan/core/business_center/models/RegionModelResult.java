/*
 * Represents a region in a tree: each node has a name, codes, pinyin and dialling code, and may
 * hold child lists of cities, areas and hot cities of the same class. It is not a BaseModel and
 * has no selector strings. Gson maps the JSON key area_code onto id, and the class travels through
 * Parcels recursively, each child list using the same CREATOR. List getters create and store empty
 * lists when nothing is set, and string getters go through XTextUtil.isEmpty with "" as the
 * fallback.
 */
package com.cytevan.core.business_center.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegionModelResult implements Parcelable, Serializable {
    public String getPinyin() {
        return XTextUtil.isEmpty(pinyin,"");
    }

    public String getCode() {
        return XTextUtil.isEmpty(code,"");
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getName() {
        return XTextUtil.isEmpty(name,"");
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return XTextUtil.isEmpty(id,"");
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setHot_cities(List<RegionModelResult> hot_cities) {
        this.hot_cities = hot_cities;
    }

    public List<RegionModelResult> getHot_cities() {

        if (null == hot_cities) {
            hot_cities = new ArrayList<>();
        }
        return hot_cities;
    }

    public List<RegionModelResult> getCities() {
        if (null == cities) {
            cities = new ArrayList<>();
        }
        return cities;
    }

    /**
     * Falls back to area when areas is null and stores that same list object in areas, so both
     * fields then share it. For example, with areas null and area holding two districts, the first
     * call returns those two, and later edits through either field are seen by both. Once areas is
     * set, area is no longer consulted.
     */
    public List<RegionModelResult> getAreas() {
        if (null == areas) {

            if (area != null) {
                areas = area;
            } else {
                areas = new ArrayList<>();
            }
        }
        return areas;
    }

    public void setAreas(List<RegionModelResult> areas) {
        this.areas = areas;
    }

    public void setCities(List<RegionModelResult> cities) {
        this.cities = cities;
    }

    public String getDiallingCode() {
        return XTextUtil.isEmpty(diallingCode,"");
    }

    public void setDiallingCode(String diallingCode) {
        this.diallingCode = diallingCode;
    }


    private String name;
    /**
     * Gson fills id from the area_code JSON key, and getId returns that value.
     */
    @SerializedName("area_code")
    private String id;
    private String diallingCode;
    private List<RegionModelResult> cities;//城市列表
    private List<RegionModelResult> areas;//区县列表
    private List<RegionModelResult> area;//区县列表
    private List<RegionModelResult> hot_cities;//热门城市列表
    private String pinyin;
    private String code;
    /**
     * type is public and is parcelled as an int after the strings; it defaults to 0.
     */
    public int type;

    public static final int SECTION = 1;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * areas is written here, or area when areas is null. After unparcelling, getAreas returns
     * that list as held at write time, or an empty list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.id);
        dest.writeString(this.diallingCode);
        dest.writeTypedList(this.cities);
        dest.writeTypedList(this.areas != null ? this.areas : this.area);
        dest.writeTypedList(this.hot_cities);
        dest.writeString(this.pinyin);
        dest.writeString(this.code);
        dest.writeInt(this.type);
    }

    /**
     * Reads in the write order of writeToParcel. area is never restored, so a parcelled area list
     * comes back only as areas.
     */
    protected RegionModelResult(Parcel in) {
        this.name = in.readString();
        this.id = in.readString();
        this.diallingCode = in.readString();
        this.cities = in.createTypedArrayList(RegionModelResult.CREATOR);
        this.areas = in.createTypedArrayList(RegionModelResult.CREATOR);
        this.hot_cities = in.createTypedArrayList(RegionModelResult.CREATOR);
        this.pinyin = in.readString();
        this.code = in.readString();
        this.type = in.readInt();
    }

    /**
     * Empty constructor for building instances outside parcelling.
     */
    public RegionModelResult() {
    }

    public static final Creator<RegionModelResult> CREATOR = new Creator<RegionModelResult>() {
        @Override
        public RegionModelResult createFromParcel(Parcel source) {
            return new RegionModelResult(source);
        }

        @Override
        public RegionModelResult[] newArray(int size) {
            return new RegionModelResult[size];
        }
    };
}
