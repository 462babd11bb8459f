/*
 * Holds shipping tracking data: waybill number, query URL, courier name, courier logo as an
 * ImageCollectionModel, and a service phone. Both field-string methods build the same comma list:
 * the four plain fields, then the icon's nested fields, using the builder from getStringBuilder.
 * The class is Parcelable, and writeToParcel and the Parcel constructor share one field order.
 * String getters pass fields through XTextUtil.isEmpty with "" as fallback, and getIcon creates a
 * blank icon when none is set.
 */
package com.cytevan.core.business_center.models.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class WaybillModel extends BaseModel implements Parcelable {
    private String waybill_number;//运单号：，
    private String query_url;//	查询url：，
    private String company_name;//快递公司名字：，
    private ImageCollectionModel icon;//快递公司 logo{},
    private String phone;//	客服电话：，

    @Override
    public String tofieldString() {
        // The builder comes from getStringBuilder and may still hold earlier text, so it is
        // cleared before anything is appended.
        StringBuilder stringBuilder = getStringBuilder();
        stringBuilder.setLength(0);
        // The icon goes last. Its subfields come from
        // tofieldToSpecialString(ImageCollectionModel.class) and are passed to getChildFields
        // under the key icon.
        return stringBuilder
                .append("waybill_number")
                .append(",")
                .append("query_url")
                .append(",")
                .append("company_name")
                .append(",")
                .append("phone")
                .append(",")
                .append(getChildFields("icon", tofieldToSpecialString(ImageCollectionModel.class)))
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        // Same construction as tofieldString, giving an identical result. The shared builder is
        // cleared again here for the same reason.
        StringBuilder stringBuilder = getStringBuilder();
        stringBuilder.setLength(0);
        return stringBuilder
                .append("waybill_number")
                .append(",")
                .append("query_url")
                .append(",")
                .append("company_name")
                .append(",")
                .append("phone")
                .append(",")
                .append(getChildFields("icon", tofieldToSpecialString(ImageCollectionModel.class)))
                .toString();
    }

    public String getWaybill_number() {
        return XTextUtil.isEmpty(waybill_number,"");
    }

    public void setWaybill_number(String waybill_number) {
        this.waybill_number = waybill_number;
    }

    public String getQuery_url() {
        return XTextUtil.isEmpty(query_url,"");
    }

    public void setQuery_url(String query_url) {
        this.query_url = query_url;
    }

    public String getCompany_name() {
        return XTextUtil.isEmpty(company_name,"");
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }


    public ImageCollectionModel getIcon() {

        // Lazily creates and stores an empty ImageCollectionModel, so callers can read the icon
        // without a null check.
        if (icon == null) {
            icon = new ImageCollectionModel();
        }
        return icon;
    }

    public void setIcon(ImageCollectionModel icon) {
        this.icon = icon;
    }




    public String getPhone() {
        return XTextUtil.isEmpty(phone,"");
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.waybill_number);
        dest.writeString(this.query_url);
        dest.writeString(this.company_name);
        // Writes the raw field rather than getIcon(), so a missing icon travels as null instead of
        // becoming an empty model. It is written with flags 0.
        dest.writeParcelable(this.icon, 0);
        dest.writeString(this.phone);
    }

    public WaybillModel() {
    }

    protected WaybillModel(Parcel in) {
        this.waybill_number = in.readString();
        this.query_url = in.readString();
        this.company_name = in.readString();
        // The ImageCollectionModel class loader lets the parcel rebuild the icon. This read must
        // stay fourth, matching writeToParcel.
        this.icon = in.readParcelable(ImageCollectionModel.class.getClassLoader());
        this.phone = in.readString();
    }

    public static final Parcelable.Creator<WaybillModel> CREATOR = new Parcelable.Creator<WaybillModel>() {
        @Override
        public WaybillModel createFromParcel(Parcel source) {
            return new WaybillModel(source);
        }

        @Override
        public WaybillModel[] newArray(int size) {
            return new WaybillModel[size];
        }
    };
}
