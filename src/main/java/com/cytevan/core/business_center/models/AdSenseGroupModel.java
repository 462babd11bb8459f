/*
 * Groups AdSenseModel entries under an id and a position and can be passed as an Android
 * Parcelable. writeToParcel and the Parcel constructor read and write the same four values in the
 * same order. Both field-list methods name only the nested adsenses list.
 */
package com.cytevan.core.business_center.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdSenseGroupModel extends BaseModel implements Parcelable, Serializable {

    private String id;
    List<AdSenseModel> adsenses;
    /**
     * Starts at -1 until some caller assigns a position; it is also written to the Parcel.
     */
    public int ad_position = -1;
    String position;

    public String getPosition() {
        return XTextUtil.isEmpty(position, "");
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public List<AdSenseModel> getAdsenses() {
        // Lazily creates and keeps an empty list, so the getter never returns null.
        if (adsenses==null){
            adsenses=new ArrayList<>();
        }
        return adsenses;
    }

    public String getId() {
        return XTextUtil.isEmpty(id, "");
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAdsenses(List<AdSenseModel> adsenses) {
        this.adsenses = adsenses;
    }


    @Override
    public String tofieldString() {
        // id and position are not named in this list, only the adsenses list and its AdSenseModel
        // child fields.
        return getStringBuilder()
                .append(getChildFields("adsenses[]", tofieldToString(AdSenseModel.class)))
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        return getStringBuilder()
                .append(getChildFields("adsenses[]", tofieldToString(AdSenseModel.class)))
                .toString();
    }

    public AdSenseGroupModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeTypedList(this.adsenses);
        dest.writeInt(this.ad_position);
        dest.writeString(this.position);
    }

    protected AdSenseGroupModel(Parcel in) {
        this.id = in.readString();
        // The list is rebuilt through AdSenseModel.CREATOR, the same element type that
        // writeTypedList wrote.
        this.adsenses = in.createTypedArrayList(AdSenseModel.CREATOR);
        this.ad_position = in.readInt();
        this.position = in.readString();
    }

    public static final Creator<AdSenseGroupModel> CREATOR = new Creator<AdSenseGroupModel>() {
        @Override
        public AdSenseGroupModel createFromParcel(Parcel source) {
            return new AdSenseGroupModel(source);
        }

        @Override
        public AdSenseGroupModel[] newArray(int size) {
            return new AdSenseGroupModel[size];
        }
    };
}
