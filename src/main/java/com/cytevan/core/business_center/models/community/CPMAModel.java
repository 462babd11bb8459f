/*
 * Icon and route model that is Serializable through BaseModel and also Parcelable. writeToParcel
 * and the Parcel constructor handle the three strings in the same order: icon, large_icon,
 * app_route. That order must stay matched, or values shift into the wrong fields. CREATOR is what
 * Android uses to rebuild instances and arrays from a Parcel.
 */
package com.cytevan.core.business_center.models.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class CPMAModel extends BaseModel implements Parcelable {
    private String icon; //图片URL
    private String large_icon; //大图标URL
    private String app_route;

    public String getApp_route() {
        // Each text getter passes its field through XTextUtil.isEmpty with an empty default.
        return XTextUtil.isEmpty(app_route,"");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    public String getIcon() {
        return XTextUtil.isEmpty(icon,"");
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLarge_icon() {
        return XTextUtil.isEmpty(large_icon,"");
    }

    public void setLarge_icon(String large_icon) {
        this.large_icon = large_icon;
    }

    @Override
    public String tofieldString() {
        // The full list and the special list request disjoint fields, so the special one holds
        // only icon.
        return "large_icon,app_route";
    }

    @Override
    public String tofieldSpecialString() {
        return "icon";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.icon);
        dest.writeString(this.large_icon);
        dest.writeString(this.app_route);
    }

    public CPMAModel() {
    }

    protected CPMAModel(Parcel in) {
        this.icon = in.readString();
        this.large_icon = in.readString();
        this.app_route = in.readString();
    }

    public static final Parcelable.Creator<CPMAModel> CREATOR = new Parcelable.Creator<CPMAModel>() {
        @Override
        public CPMAModel createFromParcel(Parcel source) {
            return new CPMAModel(source);
        }

        @Override
        public CPMAModel[] newArray(int size) {
            return new CPMAModel[size];
        }
    };
}
