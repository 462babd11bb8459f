/*
 * Holds one mall action: an action string, a display text and a highlight flag, and passes it
 * between components as a Parcelable. Its string getters pass the field and an empty fallback to
 * XTextUtil.isEmpty. Both field-list methods return the same three names.
 */
package com.cytevan.core.business_center.models.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class ActionModel extends BaseModel implements Parcelable {

    private String action;
    private boolean is_highlight;
    private String text;

    public String getAction() {
        return XTextUtil.isEmpty(action,"");
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * text has no setter in this class, so the Parcel constructor is the only code here that
     * assigns it.
     */
    public String getText() {
        return XTextUtil.isEmpty(text,"");
    }

    public boolean is_highlight() {
        return is_highlight;
    }

    public void setIs_highlight(boolean is_highlight) {
        this.is_highlight = is_highlight;
    }

    @Override
    public String tofieldString() {
        return "is_highlight,action,text";
    }

    @Override
    public String tofieldSpecialString() {
        return "is_highlight,action,text";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes action, then the highlight flag as one byte (1 or 0), then text. The Parcel
        // constructor must read in exactly this order, or the fields come back shifted.
        dest.writeString(this.action);
        dest.writeByte(this.is_highlight ? (byte) 1 : (byte) 0);
        dest.writeString(this.text);
    }

    public ActionModel() {
    }

    protected ActionModel(Parcel in) {
        this.action = in.readString();
        // Any non-zero byte becomes true, which matches the 1 or 0 that writeToParcel writes.
        this.is_highlight = in.readByte() != 0;
        this.text = in.readString();
    }

    public static final Parcelable.Creator<ActionModel> CREATOR = new Parcelable.Creator<ActionModel>() {
        @Override
        public ActionModel createFromParcel(Parcel source) {
            return new ActionModel(source);
        }

        @Override
        public ActionModel[] newArray(int size) {
            return new ActionModel[size];
        }
    };
}
