/*
 * Holds one mall voucher: id, amount, tip, condition, validity window, status, route, naming and
 * classification fields, type, maximum discount and two extra tips. It can pass between Android
 * components as a Parcelable: the Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. It is also Serializable. getCouponUsageStatus places the current time
 * relative to begin_time and expired_time. tofieldString returns a fixed comma-separated list of
 * field names, and tofieldSpecialString returns an empty string.
 */
package com.cytevan.core.business_center.models.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;

public class MallVoucherModel extends BaseModel implements Parcelable, Serializable {

    /**
     * These are public so callers can compare getType() against them; MallVoucherClassGroupModel
     * declares the same three values privately.
     */
    public static final int TYPE_COMMON_COUPON = 1;// 通用优惠券
    public static final int TYPE_SPECIFIC_COUPON = 2;// 专属优惠券
    public static final int TYPE_SHIPMENT_COUPON = 3;// 运费券

    private String mall_voucher_id;
    private double amount;

    private String tip;
    private String condition;
    private long expired_time;
    private int status;
    private String app_route;
    private String name;
    private String code;
    private String class_group_name;
    private String class_name;
    private long begin_time;
    private boolean availed;
    /**
     * A voucher built with the no-argument constructor reports TYPE_COMMON_COUPON until setType or
     * unparceling replaces the value.
     */
    private int type = TYPE_COMMON_COUPON;
    private float max_discount;
    private String add_on_tip;
    private String available_tip;

    public boolean isAvailed() {
        return availed;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * code, class_group_name, class_name, add_on_tip and available_tip are returned raw. name,
     * mall_voucher_id, condition, app_route and tip go through XTextUtil.isEmpty with an ""
     * default.
     */
    public String getCode() {
        return code;
    }

    public void setBegin_time(long begin_time) {
        this.begin_time = begin_time;
    }

    public long getBegin_time() {
        return begin_time;
    }

    public void setClass_group_name(String class_group_name) {
        this.class_group_name = class_group_name;
    }

    public String getClass_group_name() {
        return class_group_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getName() {
        return XTextUtil.isEmpty(name, "");
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMall_voucher_id() {
        return XTextUtil.isEmpty(mall_voucher_id, "");
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCondition() {
        return XTextUtil.isEmpty(condition, "");
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route, "");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }


    public String getTip() {
        return XTextUtil.isEmpty(tip, "");
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public long getExpired_time() {
        return expired_time;
    }

    public void setExpired_time(long expired_time) {
        this.expired_time = expired_time;
    }

    public MallVoucherModel() {
    }

    /**
     * Reads must mirror writeToParcel field for field and type for type. Adding, removing or
     * reordering a field on one side without the other shifts every later read, for example
     * reading a long where a string was written.
     */
    protected MallVoucherModel(Parcel in) {
        mall_voucher_id = in.readString();
        amount = in.readDouble();
        tip = in.readString();
        condition = in.readString();
        expired_time = in.readLong();
        status = in.readInt();
        app_route = in.readString();
        name = in.readString();
        code = in.readString();
        class_group_name = in.readString();
        class_name = in.readString();
        begin_time = in.readLong();
        // The boolean travels as one byte, 1 for true and 0 for false, matching the write in
        // writeToParcel.
        availed = in.readByte() != 0;
        type = in.readInt();
        max_discount = in.readFloat();
        add_on_tip = in.readString();
        available_tip = in.readString();
    }


    public void setAvailed(boolean availed) {
        this.availed = availed;
    }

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

    public String getAdd_on_tip() {
        return add_on_tip;
    }

    public void setAdd_on_tip(String add_on_tip) {
        this.add_on_tip = add_on_tip;
    }

    public String getAvailable_tip() {
        return available_tip;
    }

    public void setAvailable_tip(String available_tip) {
        this.available_tip = available_tip;
    }

    public void setMall_voucher_id(String mall_voucher_id) {
        this.mall_voucher_id = mall_voucher_id;
    }

    @Override
    public String tofieldSpecialString() {
        return "";
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public String tofieldString() {
        // Fixed names of the fields this model reports; availed is not among them.
        return "mall_voucher_id,amount,tip,expired_time,condition,status,app_route,name,code,class_group_name,class_name,begin_time,type,max_discount,add_on_tip,available_tip";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mall_voucher_id);
        dest.writeDouble(this.amount);
        dest.writeString(this.tip);
        dest.writeString(this.condition);
        dest.writeLong(this.expired_time);
        dest.writeInt(this.status);
        dest.writeString(this.app_route);
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.class_group_name);
        dest.writeString(this.class_name);
        dest.writeLong(this.begin_time);
        dest.writeByte(this.availed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeFloat(this.max_discount);
        dest.writeString(this.add_on_tip);
        dest.writeString(this.available_tip);
    }

    /**
     * Android calls createFromParcel to rebuild a voucher through the Parcel constructor; newArray
     * returns an array of the given size with every slot null.
     */
    public static final Creator<MallVoucherModel> CREATOR = new Creator<MallVoucherModel>() {
        @Override
        public MallVoucherModel createFromParcel(Parcel in) {
            return new MallVoucherModel(in);
        }

        @Override
        public MallVoucherModel[] newArray(int size) {
            return new MallVoucherModel[size];
        }
    };

    /**
     * Result type of getCouponUsageStatus; Unkown is the starting value before the time checks
     * run.
     */
    public enum CouponUsageStatus{
        BeforeBeginTime,//未开始
        InUsagePeriod,//使用期间
        AfterExpiredTime,//已过期
        Unkown;
    }

    public CouponUsageStatus getCouponUsageStatus(){
        CouponUsageStatus status = CouponUsageStatus.Unkown;
        // Dividing by 1000 gives whole epoch seconds, so begin_time and expired_time are compared
        // as seconds.
        long nowTime = System.currentTimeMillis()/1000;
        // The three checks run in order and a later match overwrites an earlier one. With begin
        // 100, expired 50 and now 80, the first check sets BeforeBeginTime and the third replaces
        // it with AfterExpiredTime.
        if(nowTime < getBegin_time())status = CouponUsageStatus.BeforeBeginTime;
        // Both bounds are inclusive: with begin 1000 and expired 2000, now 2000 gives
        // InUsagePeriod and now 2001 gives AfterExpiredTime.
        if(nowTime >= getBegin_time() && nowTime <= getExpired_time())status = CouponUsageStatus.InUsagePeriod;
        if(nowTime > getExpired_time())status = CouponUsageStatus.AfterExpiredTime;
        return status;
    }
}
