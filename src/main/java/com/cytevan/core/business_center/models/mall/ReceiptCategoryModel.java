/*
 * Models an invoice content category that is filled from the server and can be passed between
 * components as a Parcelable. Its three string fields go through the parcel in the order id, name,
 * tip, and the reading constructor must keep that same order.
 */
package com.cytevan.core.business_center.models.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.base.BaseModel;

/**
 * 发票内容类别
 */
public class ReceiptCategoryModel extends BaseModel implements Parcelable {

    private String id;
    private String name;
    private String tip;

    @Override
    public String tofieldString() {
        return "id,name,tip";
    }

    @Override
    public String tofieldSpecialString() {
        return tofieldString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTip() {
        return tip;
    }

    /**
     * Only id has a setter, so a caller can build a category that carries just an id.
     */
    public void setId(String id) {
        this.id = id;
    }

    public ReceiptCategoryModel() {
    }

    /**
     * Zero tells the framework the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.tip);
    }

    protected ReceiptCategoryModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.tip = in.readString();
    }

    /**
     * Required by Parcelable; newArray sizes the array the framework fills when a list of
     * categories is unparceled.
     */
    public static final Parcelable.Creator<ReceiptCategoryModel> CREATOR = new Parcelable.Creator<ReceiptCategoryModel>() {
        @Override
        public ReceiptCategoryModel createFromParcel(Parcel source) {
            return new ReceiptCategoryModel(source);
        }

        @Override
        public ReceiptCategoryModel[] newArray(int size) {
            return new ReceiptCategoryModel[size];
        }
    };
}
