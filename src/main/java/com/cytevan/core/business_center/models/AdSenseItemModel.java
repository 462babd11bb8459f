package com.cytevan.core.business_center.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;

/**
 * Holds one advert item: title, subtitle, cover image, route and mark image. It can be written to
 * and rebuilt from an Android Parcel, and its field lists name the cover's child fields followed
 * by the plain string fields. String getters use XTextUtil.isEmpty with an empty default, and
 * getCover never returns null.
 */
public class AdSenseItemModel extends BaseModel implements Parcelable,Serializable {

    private String id;
    private String title;
    private String subtitle;
    private ImageModel cover;
    private String app_route;
    private String mark_image;

    /**
     * The only constructor is this private one, so other classes cannot call new
     * AdSenseItemModel(); it reads title, subtitle, cover, app_route and mark_image in the order
     * writeToParcel writes them.
     */
    private AdSenseItemModel(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        // Reads the cover with this class's class loader; this works only because writeToParcel
        // stored it with writeParcelable.
        this.cover = in.readParcelable(AdSenseItemModel.class.getClassLoader());
        this.app_route = in.readString();
        this.mark_image = in.readString();
    }
    public String getId() {
        return XTextUtil.isEmpty(id, "");
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getTitle() {
        return XTextUtil.isEmpty(title, "");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return XTextUtil.isEmpty(subtitle, "");
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public ImageModel getCover() {
        // Creates and stores an empty ImageModel on first access, so later changes to it stay on
        // this item.
        if (cover==null){
            cover=new ImageModel();
        }
        return cover;
    }

    public void setCover(ImageModel cover) {
        this.cover = cover;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route, "");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    public String getMark_image() {
        return XTextUtil.isEmpty(mark_image, "");
    }

    public void setMark_image(String mark_image) {
        this.mark_image = mark_image;
    }

    @Override
    public String tofieldString() {
        // The cover's fields come first, followed by title, subtitle, app_route and mark_image; id
        // is not named.
        return getStringBuilder()
                .append(getChildFields("cover", tofieldToString(ImageModel.class)))
                .append(",")
                .append("title,subtitle,app_route,mark_image")
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        // Gives exactly the same list as tofieldString.
        return getStringBuilder()
                .append(getChildFields("cover", tofieldToString(ImageModel.class)))
                .append(",")
                .append("title,subtitle,app_route,mark_image")
                .toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeParcelable(this.cover, flags);
        dest.writeString(this.app_route);
        dest.writeString(this.mark_image);
    }

    public static final Creator<AdSenseItemModel> CREATOR = new Creator<AdSenseItemModel>() {
        @Override
        public AdSenseItemModel createFromParcel(Parcel source) {
            return new AdSenseItemModel(source);
        }

        @Override
        public AdSenseItemModel[] newArray(int size) {
            return new AdSenseItemModel[size];
        }
    };


}
