/*
 * Carries three place ids as a Parcelable, so a chosen province, city and area can travel in an
 * Intent or Bundle. It has no setters, so the ids are fixed at construction.
 */
package com.velvovex.r2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The ids of a chosen province (state), city and area.
 */
public class CityChoiceIdBean implements Parcelable {
    private int stateId;
    private int cityId;
    private int areaId;

    public CityChoiceIdBean(int stateId, int cityId, int areaId) {
        this.stateId = stateId;
        this.cityId = cityId;
        this.areaId = areaId;
    }

    protected CityChoiceIdBean(Parcel in) {
        // Reads in the same order that writeToParcel writes: state, city, area. Changing one order
        // without the other swaps the ids.
        stateId = in.readInt();
        cityId = in.readInt();
        areaId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(stateId);
        dest.writeInt(cityId);
        dest.writeInt(areaId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    public static final Creator<CityChoiceIdBean> CREATOR = new Creator<CityChoiceIdBean>() {
        @Override
        public CityChoiceIdBean createFromParcel(Parcel in) {
            return new CityChoiceIdBean(in);
        }

        @Override
        public CityChoiceIdBean[] newArray(int size) {
            return new CityChoiceIdBean[size];
        }
    };

    public int getStateId() {
        return stateId;
    }

    public int getCityId() {
        return cityId;
    }

    public int getAreaId() {
        return areaId;
    }
}
