/*
 * Carries one privilege card campaign: id, name, start and end times, a cover image, a received
 * flag and a code. It can travel between screens as Parcelable or Serializable. writeToParcel and
 * the Parcel constructor must handle the seven fields in the same order and with the same types.
 * CREATOR rebuilds instances from a parcel through that constructor. The only constructor declared
 * here takes a Parcel.
 */
package com.cytevan.job.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.models.base.BaseModel;

import java.io.Serializable;

public class PrivilegeCardActivityModel extends BaseModel implements Parcelable, Serializable {

    private int id;
    private String name;
    private int start_time;
    private int end_time;
    private ImageModel cover;
    private int has_received;


    private String code;

    /**
     * Reads must follow writeToParcel's order exactly. name is read right after id.
     */
    protected PrivilegeCardActivityModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        start_time = in.readInt();
        end_time = in.readInt();
        // Uses ImageModel's class loader to locate its CREATOR. A null cover written by
        // writeParcelable comes back as null.
        cover = in.readParcelable(ImageModel.class.getClassLoader());
        has_received = in.readInt();
        code = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(start_time);
        dest.writeInt(end_time);
        dest.writeParcelable(cover, flags);
        dest.writeInt(has_received);
        dest.writeString(code);
    }

    public static final Parcelable.Creator<PrivilegeCardActivityModel> CREATOR = new Parcelable.Creator<PrivilegeCardActivityModel>() {
        @Override
        public PrivilegeCardActivityModel createFromParcel(Parcel source) {
            return new PrivilegeCardActivityModel(source);
        }
        @Override
        public PrivilegeCardActivityModel[] newArray(int size) {
            return new PrivilegeCardActivityModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStart_time() {
        return start_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    /**
     * When cover is null, each call builds a new empty ImageModel without storing it. Edits made
     * to that returned object are therefore lost.
     */
    public ImageModel getCover() {
        return cover == null ? new ImageModel() : cover;
    }

    public int getHas_received() {
        return has_received;
    }

    public void setHas_received(int has_received) {
        this.has_received = has_received;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
