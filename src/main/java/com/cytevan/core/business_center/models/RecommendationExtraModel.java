/*
 * Carries one extra recommendation value, append_city, and can travel through Android Parcels as
 * well as through Java serialization.
 */
package com.cytevan.core.business_center.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.base.BaseModel;

import java.io.Serializable;

public class RecommendationExtraModel extends BaseModel implements Parcelable, Serializable {

    private String append_city;

    public RecommendationExtraModel() {
    }

    /**
     * Must read fields in the same order writeToParcel writes them. With one string that is just
     * append_city, but any added field needs the same position in both methods.
     */
    protected RecommendationExtraModel(Parcel in) {
        append_city = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(append_city);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR; Android uses it to rebuild single instances
     * and arrays from a Parcel.
     */
    public static final Creator<RecommendationExtraModel> CREATOR = new Creator<RecommendationExtraModel>() {
        @Override
        public RecommendationExtraModel createFromParcel(Parcel in) {
            return new RecommendationExtraModel(in);
        }

        @Override
        public RecommendationExtraModel[] newArray(int size) {
            return new RecommendationExtraModel[size];
        }
    };

    @Override
    public String tofieldString() {
        return getStringBuilder()
                .append("append_city")
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
