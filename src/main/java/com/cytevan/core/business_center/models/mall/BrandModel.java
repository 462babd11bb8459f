/*
 * Holds a brand's name, icon, route, description and id, and passes it through a Parcel. Only
 * getters are offered, each passing its field and an empty fallback to XTextUtil.isEmpty. The
 * Parcel constructor is the only code shown that assigns the fields.
 */
package com.cytevan.core.business_center.models.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class BrandModel extends BaseModel implements Parcelable {

    private String name;
    private String icon;
    private String app_route;
    private String desc;
    private String brand_id;

    public String getBrand_id() {
        return XTextUtil.isEmpty(brand_id,"");
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    public String getName() {
        return XTextUtil.isEmpty(name,"");
    }

    public String getIcon() {
        return XTextUtil.isEmpty(icon,"");
    }

    public String getDesc() {
        return XTextUtil.isEmpty(desc,"");
    }

    @Override
    public String tofieldString() {
        // Names the same five fields, in the same order, as writeToParcel. tofieldSpecialString
        // returns null instead.
        return "name,icon,app_route,desc,brand_id";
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
        // Writes five strings in a fixed order: name, icon, app_route, desc, brand_id. The Parcel
        // constructor reads them back in this order, so adding a field means changing both places
        // together.
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.app_route);
        dest.writeString(this.desc);
        dest.writeString(this.brand_id);
    }

    public BrandModel() {
    }

    protected BrandModel(Parcel in) {
        this.name = in.readString();
        this.icon = in.readString();
        this.app_route = in.readString();
        this.desc = in.readString();
        this.brand_id = in.readString();
    }

    public static final Parcelable.Creator<BrandModel> CREATOR = new Parcelable.Creator<BrandModel>() {
        @Override
        public BrandModel createFromParcel(Parcel source) {
            return new BrandModel(source);
        }

        @Override
        public BrandModel[] newArray(int size) {
            return new BrandModel[size];
        }
    };
}
