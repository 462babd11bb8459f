/*
 * Holds one logistics step and can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle content and time in the same order, or the
 * two values swap on reading.
 */
package com.cytevan.core.business_center.models.mall;

import android.os.Parcel;
import android.os.Parcelable;
import com.cytevan.core.business_center.models.base.BaseModel;

/**
 * 物流进度的一条：进度说明与时间
 */
public class ProgressModel extends BaseModel implements Parcelable {

    private String content;
    private String time;

    @Override
    public String tofieldString() {
        return "content,time";
    }

    @Override
    public String tofieldSpecialString() {
        return tofieldString();
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public ProgressModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.time);
    }

    /**
     * Reads in the order writeToParcel wrote; only content and time travel through the parcel.
     */
    protected ProgressModel(Parcel in) {
        this.content = in.readString();
        this.time = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<ProgressModel> CREATOR = new Parcelable.Creator<ProgressModel>() {
        @Override
        public ProgressModel createFromParcel(Parcel source) {
            return new ProgressModel(source);
        }

        @Override
        public ProgressModel[] newArray(int size) {
            return new ProgressModel[size];
        }
    };
}
