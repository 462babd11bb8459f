/*
 * Carries one recruitment activity page's settings: top and bottom ad groups, a title, default
 * city, district and job filters, a theme colour, three boolean flags and a nested privilege card
 * record. Values arrive through the setters or through the Parcel constructor. writeToParcel and
 * CREATOR together form the Parcel round trip, and each boolean is stored there as one byte. Both
 * field-string overrides return null.
 */
package com.cytevan.job.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.AdSenseGroupModel;
import com.cytevan.core.business_center.models.base.BaseModel;

import java.io.Serializable;

/**
 * 招聘活动
 */
public class RecruitmentActivityModel extends BaseModel implements Parcelable,Serializable {
    /**
     * Activity page config: ad groups, title, theme colour and default filter values. The Parcel
     * and Serializable forms carry the same fields; see writeToParcel.
     */
    private String id;//活动ID
    private AdSenseGroupModel head_ad_sense_group;//最上方广告位
    private AdSenseGroupModel foot_ad_sense_group;//最下方广告位
    private String title;//活动的名称
    private boolean need_filter;
    private String default_city;//默认的筛选条件：城市
    private String default_district;//默认的筛选条件：区域
    private String default_job;//默认的筛选条件：职位
    private String background_color;//主题色
    /**
     * Has a getter but no setter. Within this class only the Parcel constructor assigns it, and
     * the same holds for display_bottom_button and privilege_card_activity.
     */
    private boolean need_data_source;
    private boolean display_bottom_button;//是否显示底部按钮
    private PrivilegeCardActivityModel privilege_card_activity;//特权卡活动信息

    public boolean isNeed_data_source() {
        return need_data_source;
    }

    public boolean isDisplay_bottom_button() {
        return display_bottom_button;
    }

    public PrivilegeCardActivityModel getPrivilegeCardActivity() {
        return privilege_card_activity;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public AdSenseGroupModel getHead_ad_sense_group() {
        return head_ad_sense_group;
    }

    public void setHead_ad_sense_group(AdSenseGroupModel head_ad_sense_group) {
        this.head_ad_sense_group = head_ad_sense_group;
    }

    public AdSenseGroupModel getFoot_ad_sense_group() {
        return foot_ad_sense_group;
    }

    public void setFoot_ad_sense_group(AdSenseGroupModel foot_ad_sense_group) {
        this.foot_ad_sense_group = foot_ad_sense_group;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isNeed_filter() {
        return need_filter;
    }

    public void setNeed_filter(boolean need_filter) {
        this.need_filter = need_filter;
    }

    public String getDefault_city() {
        return default_city;
    }

    public void setDefault_city(String default_city) {
        this.default_city = default_city;
    }

    public String getDefault_district() {
        return default_district;
    }

    public void setDefault_district(String default_district) {
        this.default_district = default_district;
    }

    public String getDefault_job() {
        return default_job;
    }

    public void setDefault_job(String default_job) {
        this.default_job = default_job;
    }

    public String getBackground_color() {
        return background_color;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly, so a new
        // field goes at the same position in both.
        dest.writeString(this.id);
        // writeParcelable also records the object's class name and accepts null. For that reason
        // the constructor's readParcelable needs a class loader that can load AdSenseGroupModel.
        dest.writeParcelable(this.head_ad_sense_group, flags);
        dest.writeParcelable(this.foot_ad_sense_group, flags);
        dest.writeString(this.title);
        // The constructor reads any non-zero byte back as true.
        dest.writeByte(this.need_filter ? (byte) 1 : (byte) 0);
        dest.writeString(this.default_city);
        dest.writeString(this.default_district);
        dest.writeString(this.default_job);
        dest.writeString(this.background_color);
        dest.writeByte(this.need_data_source ? (byte) 1 : (byte) 0);
        dest.writeByte(this.display_bottom_button ? (byte) 1 : (byte) 0);
        // writeValue tags the value with its kind before writing it, so it can handle null and
        // must be paired with readValue. PrivilegeCardActivityModel must be a kind that writeValue
        // accepts, such as Parcelable or Serializable, or the write throws.
        dest.writeValue(this.privilege_card_activity);
    }

    /**
     * Private, so a parcel becomes a model only through CREATOR.createFromParcel.
     */
    private RecruitmentActivityModel(Parcel in) {
        this.id = in.readString();
        this.head_ad_sense_group = in.readParcelable(RecruitmentActivityModel.class.getClassLoader());
        this.foot_ad_sense_group = in.readParcelable(RecruitmentActivityModel.class.getClassLoader());
        this.title = in.readString();
        this.need_filter = in.readByte() != 0;
        this.default_city = in.readString();
        this.default_district = in.readString();
        this.default_job = in.readString();
        this.background_color = in.readString();
        this.need_data_source = in.readByte() != 0;
        this.display_bottom_button = in.readByte() != 0;
        // The cast holds because this field is the only value written at this position. A null
        // that was written reads back as null.
        this.privilege_card_activity = (PrivilegeCardActivityModel) in.readValue(RecruitmentActivityModel.class.getClassLoader());
    }

    /**
     * The Parcelable contract looks up this public static field by name. newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<RecruitmentActivityModel> CREATOR = new Parcelable.Creator<RecruitmentActivityModel>() {
        @Override
        public RecruitmentActivityModel createFromParcel(Parcel source) {
            return new RecruitmentActivityModel(source);
        }

        @Override
        public RecruitmentActivityModel[] newArray(int size) {
            return new RecruitmentActivityModel[size];
        }
    };
}
