/*
 * Carries a shop authentication status string and its description, names both in either field
 * request, and moves them across Android Parcels. getStatus and getDesc pass the stored values
 * through XTextUtil.isEmpty with "" as the second argument.
 */
package com.cytevan.core.business_center.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class ShopAuthenticationStatusModel extends BaseModel implements Parcelable {
    String status;
    String desc;

    public String getStatus() {
        return XTextUtil.isEmpty(status,"");
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDesc() {
        return XTextUtil.isEmpty(desc,"");
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public String tofieldString() {
        return "status,desc";
    }

    @Override
    public String tofieldSpecialString() {
        return "status,desc";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // status is written first and desc second. The Parcel constructor reads in the same order;
        // swapping either side would exchange the two values.
        dest.writeString(this.status);
        dest.writeString(this.desc);
    }

    /**
     * Kept alongside the Parcel constructor because declaring any constructor removes Java's
     * default one.
     */
    public ShopAuthenticationStatusModel() {
    }

    protected ShopAuthenticationStatusModel(Parcel in) {
        this.status = in.readString();
        this.desc = in.readString();
    }

    /**
     * createFromParcel delegates to the protected constructor. newArray only allocates, leaving
     * every slot null.
     */
    public static final Creator<ShopAuthenticationStatusModel> CREATOR = new Creator<ShopAuthenticationStatusModel>() {
        @Override
        public ShopAuthenticationStatusModel createFromParcel(Parcel source) {
            return new ShopAuthenticationStatusModel(source);
        }

        @Override
        public ShopAuthenticationStatusModel[] newArray(int size) {
            return new ShopAuthenticationStatusModel[size];
        }
    };
}
