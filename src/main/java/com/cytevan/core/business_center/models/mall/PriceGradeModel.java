/*
 * Holds one price grade, a price with a description, name and mark image, and parcels its four
 * fields. writeToParcel and the Parcel constructor use the same order (price, desc, name,
 * mark_image), and both field-list methods return that same list. A new field therefore needs all
 * four places updated.
 */
package com.cytevan.core.business_center.models.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class PriceGradeModel extends BaseModel implements Parcelable {

    private double price;
    private String desc;
    private String name;
    //标志,eg:会
    private String mark_image;

    @Override
    public String tofieldString() {
        return "price,desc,name,mark_image";
    }

    @Override
    public String tofieldSpecialString() {
        return "price,desc,name,mark_image";
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDesc() {
        return XTextUtil.isEmpty(desc, "");
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getName() {
        return XTextUtil.isEmpty(name, "");
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMark_image() {
        return XTextUtil.isEmpty(mark_image, "");
    }

    public void setMark_image(String mark_image) {
        this.mark_image = mark_image;
    }

    /**
     * The public no-arg constructor leaves price at 0 and the strings null, and the string getters
     * still pass them through XTextUtil.isEmpty.
     */
    public PriceGradeModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must mirror the Parcel constructor below, which reads a double and then three
        // strings.
        dest.writeDouble(this.price);
        dest.writeString(this.desc);
        dest.writeString(this.name);
        dest.writeString(this.mark_image);
    }

    protected PriceGradeModel(Parcel in) {
        this.price = in.readDouble();
        this.desc = in.readString();
        this.name = in.readString();
        this.mark_image = in.readString();
    }

    public static final Creator<PriceGradeModel> CREATOR = new Creator<PriceGradeModel>() {
        @Override
        public PriceGradeModel createFromParcel(Parcel in) {
            return new PriceGradeModel(in);
        }

        @Override
        public PriceGradeModel[] newArray(int size) {
            return new PriceGradeModel[size];
        }
    };
}
