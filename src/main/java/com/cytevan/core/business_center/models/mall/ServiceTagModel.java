/*
 * Holds a service tag's icon, title and description strings and parcels them in that order. Both
 * field-list methods return the same three names.
 */
package com.cytevan.core.business_center.models.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class ServiceTagModel extends BaseModel implements Parcelable {

    private String icon;
    private String title;
    private String description;

    public ServiceTagModel() {
    }

    public String getTitle() {
        return XTextUtil.isEmpty(title, "");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * icon and description have getters but no setters in this class, so here they are filled only
     * by the Parcel constructor.
     */
    public String getIcon() {
        return XTextUtil.isEmpty(icon, "");
    }

    public String getDescription() {
        return XTextUtil.isEmpty(description, "");
    }

    @Override
    public String tofieldString() {
        return "icon,title,description";
    }

    @Override
    public String tofieldSpecialString() {
        return "icon,title,description";
    }

    /**
     * Reads icon, title and description in the order writeToParcel writes them. A mismatch would
     * put each string into the wrong field.
     */
    protected ServiceTagModel(Parcel in) {
        icon = in.readString();
        title = in.readString();
        description = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeString(title);
        dest.writeString(description);
    }

    public static final Creator<ServiceTagModel> CREATOR = new Creator<ServiceTagModel>() {
        @Override
        public ServiceTagModel createFromParcel(Parcel in) {
            return new ServiceTagModel(in);
        }

        @Override
        public ServiceTagModel[] newArray(int size) {
            return new ServiceTagModel[size];
        }
    };
}
