/*
 * Carries one goods image: a URL, a route string, and width and height as doubles. It passes
 * between Android components as a Parcelable.
 */
package com.cytevan.core.business_center.models.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class GoodsImageModel extends BaseModel implements Parcelable {
    /**
     * Public, so direct reads can see null, while getUrl goes through XTextUtil.isEmpty with an
     * empty-string fallback.
     */
    public String url;
    private double width;
    private double height;
    private String app_route;
    public String getUrl() {
        return XTextUtil.isEmpty(url, "");
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route, "");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    /**
     * Lists all four stored fields, whereas tofieldSpecialString returns null.
     */
    @Override public String tofieldString() {
        return "url,app_route,width,height";
    }

    @Override public String tofieldSpecialString() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes url, width, height and app_route, and the Parcel constructor reads them in exactly
     * that order. Swapping width and height on only one side would silently exchange the two
     * values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeDouble(this.width);
        dest.writeDouble(this.height);
        dest.writeString(this.app_route);
    }

    /**
     * The no-argument constructor must be declared because defining the Parcel constructor removes
     * Java's implicit default one.
     */
    public GoodsImageModel() {
    }

    protected GoodsImageModel(Parcel in) {
        this.url = in.readString();
        this.width = in.readDouble();
        this.height = in.readDouble();
        this.app_route = in.readString();
    }

    public static final Creator<GoodsImageModel> CREATOR = new Creator<GoodsImageModel>() {
        @Override
        public GoodsImageModel createFromParcel(Parcel source) {
            return new GoodsImageModel(source);
        }

        @Override
        public GoodsImageModel[] newArray(int size) {
            return new GoodsImageModel[size];
        }
    };
}
