/*
 * Holds one sales promotion and parcels all thirteen fields in declaration order: id, text,
 * images, an app route, a freebies flag, a mark image, a price string, start and end times, a type
 * and a benefit text. sale_promotion_price_string, start_time, end_time, promotion_type and
 * benefit_desc have getters but no setters, so within this class they are set only from a Parcel.
 * tofieldString lists just seven of the fields, and tofieldSpecialString returns null.
 */
package com.cytevan.core.business_center.models.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class SalesPromotionModel extends BaseModel implements Parcelable {

    private int promotion_id;
    private String name;
    private String desc;
    private String top_image;
    private String tag_image;
    private String app_route;
    private boolean is_freebies_out;
    private ImageCollectionModel promotion_mark;
    private String sale_promotion_price_string;
    private long start_time;
    private long end_time;
    private String promotion_type;
    private String benefit_desc;

    public SalesPromotionModel() {
    }

    protected SalesPromotionModel(Parcel in) {
        promotion_id = in.readInt();
        name = in.readString();
        desc = in.readString();
        top_image = in.readString();
        tag_image = in.readString();
        app_route = in.readString();
        is_freebies_out = in.readByte() != 0;
        // Read with ImageCollectionModel's class loader because writeParcelable stored the
        // concrete class name. A null mark reads back as null, and getPromotion_mark then
        // substitutes an empty one.
        promotion_mark = in.readParcelable(ImageCollectionModel.class.getClassLoader());
        sale_promotion_price_string = in.readString();
        start_time = in.readLong();
        end_time = in.readLong();
        promotion_type = in.readString();
        benefit_desc = in.readString();
    }

    public static final Creator<SalesPromotionModel> CREATOR = new Creator<SalesPromotionModel>() {
        @Override
        public SalesPromotionModel createFromParcel(Parcel in) {
            return new SalesPromotionModel(in);
        }

        @Override
        public SalesPromotionModel[] newArray(int size) {
            return new SalesPromotionModel[size];
        }
    };

    public String getBenefit_desc() {
        return XTextUtil.isEmpty(benefit_desc, "");
    }

    public String getPromotion_type() {
        return XTextUtil.isEmpty(promotion_type, "");
    }

    /**
     * Returns the raw long as parceled, with no conversion or range check; an unset value reads as
     * 0.
     */
    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getSale_promotion_price_string() {
        return XTextUtil.isEmpty(sale_promotion_price_string, "");
    }

    /**
     * Creates and stores an empty ImageCollectionModel on the first call when none was set, so
     * repeated calls return the same object.
     */
    public ImageCollectionModel getPromotion_mark() {
        if (promotion_mark == null) {
            promotion_mark = new ImageCollectionModel();
        }
        return promotion_mark;
    }

    public void setPromotion_mark(ImageCollectionModel promotion_mark) {
        this.promotion_mark = promotion_mark;
    }

    public boolean isIs_freebies_out() {
        return is_freebies_out;
    }

    public void setIs_freebies_out(boolean is_freebies_out) {
        this.is_freebies_out = is_freebies_out;
    }

    /**
     * Converts the int id to a String by concatenation, so the return type differs from the int
     * setter. After setPromotion_id(42) this returns "42", and an unset id returns "0" rather than
     * an empty string.
     */
    public String getPromotion_id() {
        return promotion_id + "";
    }

    public void setPromotion_id(int promotion_id) {
        this.promotion_id = promotion_id;
    }

    public String getName() {
        return XTextUtil.isEmpty(name, "");
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return XTextUtil.isEmpty(desc, "");
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTop_image() {
        return XTextUtil.isEmpty(top_image, "");
    }

    public void setTop_image(String top_image) {
        this.top_image = top_image;
    }

    public String getTag_image() {
        return XTextUtil.isEmpty(tag_image, "");
    }

    public void setTag_image(String tag_image) {
        this.tag_image = tag_image;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route, "");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    @Override
    public String tofieldString() {
        return "promotion_id,name,desc,top_image,tag_image,app_route,is_freebies_out";
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: promotion_id goes first as an int, and
        // the freebies flag is written as a byte of 1 or 0.
        dest.writeInt(promotion_id);
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeString(top_image);
        dest.writeString(tag_image);
        dest.writeString(app_route);
        dest.writeByte((byte) (is_freebies_out ? 1 : 0));
        dest.writeParcelable(promotion_mark, flags);
        dest.writeString(sale_promotion_price_string);
        dest.writeLong(start_time);
        dest.writeLong(end_time);
        dest.writeString(promotion_type);
        dest.writeString(benefit_desc);
    }
}
