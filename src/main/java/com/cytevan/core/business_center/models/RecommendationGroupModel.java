/*
 * Groups RecommendationModel items under a type string and can pass through Parcels, with each
 * item parcelled by RecommendationModel itself. The only constructor reads from a Parcel. The
 * getters shield callers from null: type goes through XTextUtil.isEmpty with "" as the fallback,
 * and getItems stores an empty list when none is present.
 */
package com.cytevan.core.business_center.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecommendationGroupModel extends BaseModel implements Parcelable, Serializable {
    public String getType() {
        return XTextUtil.isEmpty(type,"");
    }

    public List<RecommendationModel> getItems() {
        if (null == items) {
            items = new ArrayList<>();
        }
        return items;
    }

    private String type;
    private List<RecommendationModel> items;

    protected RecommendationGroupModel(Parcel in) {
        type = in.readString();
        // createTypedArrayList yields null when writeTypedList was given null; getItems later
        // replaces that null with an empty list.
        items = in.createTypedArrayList(RecommendationModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeTypedList(items);
    }

    public static final Creator<RecommendationGroupModel> CREATOR = new Creator<RecommendationGroupModel>() {
        @Override
        public RecommendationGroupModel createFromParcel(Parcel in) {
            return new RecommendationGroupModel(in);
        }

        @Override
        public RecommendationGroupModel[] newArray(int size) {
            return new RecommendationGroupModel[size];
        }
    };

    /**
     * Puts the item selector, taken from RecommendationModel, under items[], then appends type
     * after a comma.
     */
    @Override
    public String tofieldString() {
        return getStringBuilder()
                .append(getChildFields("items[]", tofieldToString(RecommendationModel.class)))
                .append(",")
                .append("type")
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
