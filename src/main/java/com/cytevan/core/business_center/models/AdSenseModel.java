package com.cytevan.core.business_center.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Describes one advert block, with a type, an aspect ratio and a list of AdSenseItemModel items,
 * and can be passed through an Android Parcel. The field lists name the items' child fields and
 * then type and ratio. writeToParcel and the private Parcel constructor share one fixed field
 * order.
 */
public class AdSenseModel extends BaseModel implements Parcelable,Serializable {

    private String group_id;

    private String type;
    private float ratio;
    /**
     * Defaults to -1; it is carried through the Parcel but not named in either field list.
     */
    public int group_position = -1;
    private List<AdSenseItemModel> items;


    public String getGroup_id() {
        return XTextUtil.isEmpty(group_id, "");
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }


    public String getType() {
        return XTextUtil.isEmpty(type, "");
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public List<AdSenseItemModel> getItems() {
        // Replaces a null list with a new empty one and keeps it, so callers can add items
        // directly.
        if (items==null){
            items=new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<AdSenseItemModel> items) {
        this.items = items;
    }


    @Override
    public String tofieldString() {
        // Both field-list methods return the same string: the items list, marked with "[]",
        // followed by type and ratio.
        return getStringBuilder()
                .append(getChildFields("items[]", tofieldToString(AdSenseItemModel.class)))
                .append(",")
                .append("type,ratio")
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        return getStringBuilder()
                .append(getChildFields("items[]", tofieldToString(AdSenseItemModel.class)))
                .append(",")
                .append("type,ratio")
                .toString();
    }

    public AdSenseModel() {
    }

    /**
     * Reads group_id, type, ratio, group_position and then items, the same order writeToParcel
     * uses.
     */
    private AdSenseModel(Parcel in) {
        this.group_id = in.readString();
        this.type = in.readString();
        this.ratio = in.readFloat();
        this.group_position = in.readInt();
        // Items are rebuilt with AdSenseItemModel.CREATOR to match the writeTypedList call in
        // writeToParcel.
        this.items = in.createTypedArrayList(AdSenseItemModel.CREATOR);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.group_id);
        dest.writeString(this.type);
        dest.writeFloat(this.ratio);
        dest.writeInt(this.group_position);
        dest.writeTypedList(this.items);
    }

    public static final Creator<AdSenseModel> CREATOR = new Creator<AdSenseModel>() {
        @Override
        public AdSenseModel createFromParcel(Parcel source) {
            return new AdSenseModel(source);
        }

        @Override
        public AdSenseModel[] newArray(int size) {
            return new AdSenseModel[size];
        }
    };
}
