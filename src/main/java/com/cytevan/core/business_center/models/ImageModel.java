/*
 * Holds one image's url and metadata and carries it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move nine fields in one fixed order, and CREATOR relies
 * on that order to rebuild an instance. For BaseModel the normal field string asks for url, width
 * and height, the special one for url alone, and the two-argument constructor fills only url and
 * code.
 */
package com.cytevan.core.business_center.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.base.BaseModel;

/**
 * One image variant as the API returns it: {"url":..., "width":..., "height":...}, plus the
 * upload code and id of an image this client uploaded.
 */
public class ImageModel extends BaseModel implements Parcelable {

    public String url;
    public String code;
    private String image_id;
    private float width;
    private float height;
    private String app_route;
    public String thumbnail;
    public String waterprint;
    /**
     * Set on a local image once it has been uploaded; never sent by the server.
     */
    private boolean imageUpload;

    public ImageModel() {
    }

    public ImageModel(String url, String code) {
        this.url = url;
        this.code = code;
    }

    @Override
    public String tofieldString() {
        return "url,width,height";
    }

    @Override
    public String tofieldSpecialString() {
        return "url";
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public String getApp_route() {
        return app_route;
    }

    public boolean isImageUpload() {
        return imageUpload;
    }

    public void setImageUpload(boolean imageUpload) {
        this.imageUpload = imageUpload;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.code);
        dest.writeString(this.image_id);
        dest.writeFloat(this.width);
        dest.writeFloat(this.height);
        dest.writeString(this.app_route);
        dest.writeString(this.thumbnail);
        dest.writeString(this.waterprint);
        // imageUpload is written as one byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte(this.imageUpload ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read in exactly the order writeToParcel wrote: swapping two readString calls would
     * silently swap, say, thumbnail and waterprint, and a misplaced readFloat would shift every
     * later value.
     */
    protected ImageModel(Parcel in) {
        this.url = in.readString();
        this.code = in.readString();
        this.image_id = in.readString();
        this.width = in.readFloat();
        this.height = in.readFloat();
        this.app_route = in.readString();
        this.thumbnail = in.readString();
        this.waterprint = in.readString();
        this.imageUpload = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ImageModel> CREATOR = new Parcelable.Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel source) {
            return new ImageModel(source);
        }

        @Override
        public ImageModel[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, which Parcelable array
            // support needs.
            return new ImageModel[size];
        }
    };
}
