/*
 * Holds an alert with an icon, title, message and a list of AlertActionModel buttons, and can be
 * sent through an Android Parcel. The full field list puts the actions' child fields before icon,
 * title and message, while the special list is empty. writeToParcel and the private Parcel
 * constructor share the order icon, title, message, actions.
 */
package com.cytevan.core.business_center.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlertModel extends BaseModel implements Parcelable, Serializable {
    /**
     * These three fields are public, so code can read them directly as well as through the
     * getters, which turn empty values into "".
     */
    public String icon; /*图标*/
    public String title;/*标题*/
    public String message;

    public String getIcon() {
        return XTextUtil.isEmpty(icon, "");
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return XTextUtil.isEmpty(title, "");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return XTextUtil.isEmpty(message, "");
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<AlertActionModel> getActions() {
        // Lazily creates and keeps an empty list, so a caller can add buttons to the returned
        // list.
        if (actions==null){
            actions=new ArrayList<>();
        }
        return actions;
    }

    public void setActions(List<AlertActionModel> actions) {
        this.actions = actions;
    }

    /**
     * Package-private and placed after the methods; writeTypedList writes it last in the Parcel.
     */
    List<AlertActionModel> actions;

    /**
     * An explicit no-argument constructor is needed here, because declaring the private Parcel
     * constructor stops Java from supplying a default one.
     */
    public AlertModel(){

    }

    @Override
    public String tofieldString() {
        return getStringBuilder()
                .append(getChildFields("actions[]", tofieldToString(AlertActionModel.class)))
                .append(",")
        .append("icon,title,message").toString();
    }

    @Override
    public String tofieldSpecialString() {
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.icon);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeTypedList(this.actions);
    }

    private AlertModel(Parcel in) {
        this.icon = in.readString();
        this.title = in.readString();
        this.message = in.readString();
        // Rebuilt through AlertActionModel.CREATOR to match the writeTypedList call in
        // writeToParcel.
        this.actions = in.createTypedArrayList(AlertActionModel.CREATOR);
    }

    public static final Parcelable.Creator<AlertModel> CREATOR = new Parcelable.Creator<AlertModel>() {
        @Override
        public AlertModel createFromParcel(Parcel source) {
            return new AlertModel(source);
        }

        @Override
        public AlertModel[] newArray(int size) {
            return new AlertModel[size];
        }
    };
}
