/*
 * Holds one alert button: its title and the route it opens. It can be passed through an Android
 * Parcel. The full field list names both fields, while the special list is empty.
 */
package com.cytevan.core.business_center.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;

public class AlertActionModel extends BaseModel implements Parcelable, Serializable {
    String title;
    String app_route;

    public String getTitle() {
        return XTextUtil.isEmpty(title, "");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route, "");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    @Override
    public String tofieldString() {
        // Names exactly the two fields this model holds.
        return getStringBuilder().append("title,app_route").toString();
    }

    @Override
    public String tofieldSpecialString() {
        // Returns an empty string, not null, for the special field list.
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.app_route);
    }

    /**
     * This private constructor is the only one declared, so other classes cannot call new
     * AlertActionModel(); outside code gets instances from the Parcel through CREATOR.
     */
    private AlertActionModel(Parcel in) {
        this.title = in.readString();
        this.app_route = in.readString();
    }

    public static final Parcelable.Creator<AlertActionModel> CREATOR = new Parcelable.Creator<AlertActionModel>() {
        @Override
        public AlertActionModel createFromParcel(Parcel source) {
            return new AlertActionModel(source);
        }

        @Override
        public AlertActionModel[] newArray(int size) {
            return new AlertActionModel[size];
        }
    };


}
