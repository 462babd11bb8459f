/*
 * Describes one voucher group: its id, amount, price and time conditions, name, title, received
 * and exhausted flags, type and discount cap. tofieldString and tofieldSpecialString both return
 * the same comma list of all ten field names. The object crosses Android component boundaries as a
 * Parcelable, so writeToParcel and the Parcel constructor must handle the ten fields in the same
 * order and with the same types. Only the title getter applies an empty-string fallback. The other
 * string getters return the raw field, which may be null.
 */
package com.cytevan.core.business_center.models.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class VoucherGroupModel extends BaseModel implements Parcelable {
    String voucher_group_id;

    double amount;

    String price_condition;

    String time_condition;

    String name;

    boolean received;

    boolean exhausted;

    String title;

    /**
     * 券种类类型 1：满减 2：打折
     */
    private int type;

    /**
     * 打折时的最大优惠 
     */
    private float max_discount;


    /**
     * Each name here matches a declared field, in the same order the parcel code uses. Keep this
     * list in step with the fields when adding or removing one.
     */
    @Override
    public String tofieldString() {
        return "voucher_group_id,amount,price_condition,time_condition,name,received,exhausted,title,type,max_discount";
    }

    @Override
    public String tofieldSpecialString() {
        return "voucher_group_id,amount,price_condition,time_condition,name,received,exhausted,title,type,max_discount";
    }

    /**
     * Unlike name, price_condition and time_condition, the title gets "" as fallback through
     * XTextUtil.isEmpty.
     */
    public String getTitle() {
        return XTextUtil.isEmpty(title,"");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVoucher_group_id() {
        return voucher_group_id;
    }

    public void setVoucher_group_id(String voucher_group_id) {
        this.voucher_group_id = voucher_group_id;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getPrice_condition() {
        return price_condition;
    }

    public void setPrice_condition(String price_condition) {
        this.price_condition = price_condition;
    }

    public String getTime_condition() {
        return time_condition;
    }

    public void setTime_condition(String time_condition) {
        this.time_condition = time_condition;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isReceived() {
        return received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    public boolean isExhausted() {
        return exhausted;
    }

    public void setExhausted(boolean exhausted) {
        this.exhausted = exhausted;
    }

    /**
     * 满减
     */
    public static final int VOUCHER_TYPE_DECREASE = 1;
    /**
     * 打折
     */
    public static final int VOUCHER_TYPE_DISCOUNT = 2;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getMax_discount() {
        return max_discount;
    }

    public void setMax_discount(float max_discount) {
        this.max_discount = max_discount;
    }

    public VoucherGroupModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here is the contract with the Parcel constructor below. Reordering one
        // side alone would shift every later value.
        dest.writeString(this.voucher_group_id);
        dest.writeDouble(this.amount);
        dest.writeString(this.price_condition);
        dest.writeString(this.time_condition);
        dest.writeString(this.name);
        // Booleans travel as one byte, 1 for true and 0 for false. The reader maps any non-zero
        // byte back to true.
        dest.writeByte(this.received ? (byte) 1 : (byte) 0);
        dest.writeByte(this.exhausted ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeFloat(this.max_discount);
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, amount, price condition, time
     * condition, name, received, exhausted, title, type, max_discount.
     */
    protected VoucherGroupModel(Parcel in) {
        this.voucher_group_id = in.readString();
        this.amount = in.readDouble();
        this.price_condition = in.readString();
        this.time_condition = in.readString();
        this.name = in.readString();
        this.received = in.readByte() != 0;
        this.exhausted = in.readByte() != 0;
        this.title = in.readString();
        this.type = in.readInt();
        this.max_discount = in.readFloat();
    }

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the protected Parcel
     * constructor, and newArray allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<VoucherGroupModel> CREATOR = new Parcelable.Creator<VoucherGroupModel>() {
        @Override
        public VoucherGroupModel createFromParcel(Parcel source) {
            return new VoucherGroupModel(source);
        }

        @Override
        public VoucherGroupModel[] newArray(int size) {
            return new VoucherGroupModel[size];
        }
    };
}
