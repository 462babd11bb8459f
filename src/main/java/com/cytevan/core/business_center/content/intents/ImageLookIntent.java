/*
 * Carries images to show, a start position, a view type and an optional opus id as a Parcelable.
 * One constructor takes a list and a position, the other wraps a single url at position 0, and
 * setOpusID can be chained onto either because it returns this. The fields are written and read as
 * position, type, list, then opusID.
 */
package com.cytevan.core.business_center.content.intents;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.models.ImageCollectionModel;

import java.util.Arrays;
import java.util.List;

public class ImageLookIntent implements Parcelable{
    public String opusID;
    public ImageLookActivity.ImageLookType imageLookType;
    public List<ImageCollectionModel> listImages;
    public int position;

    /**
     * 多张图片
     */
    public ImageLookIntent(int position, ImageLookActivity.ImageLookType imageLookType, List<ImageCollectionModel> listImages) {
        this.position = position;
        this.imageLookType = imageLookType;
        this.listImages = listImages;
    }
    /**
     * 一张图片
     */
    public ImageLookIntent(ImageLookActivity.ImageLookType imageLookType, String url) {
        this.position = 0;
        this.imageLookType = imageLookType;
        // Arrays.asList gives a fixed-size list, so adding or removing images on this one throws
        // UnsupportedOperationException; after a parcel round trip it becomes an ArrayList.
        this.listImages = Arrays.asList(new ImageCollectionModel(url));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        // The enum goes over as its ordinal, with -1 for null, so reordering ImageLookType
        // constants changes which type a stored value maps to.
        dest.writeInt(this.imageLookType == null ? -1 : this.imageLookType.ordinal());
        dest.writeTypedList(this.listImages);
        dest.writeString(this.opusID);
    }

    protected ImageLookIntent(Parcel in) {
        this.position = in.readInt();
        int tmpImageLookType = in.readInt();
        this.imageLookType = tmpImageLookType == -1 ? null : ImageLookActivity.ImageLookType.values()[tmpImageLookType];
        this.listImages = in.createTypedArrayList(ImageCollectionModel.CREATOR);
        this.opusID = in.readString();
    }

    public ImageLookIntent setOpusID(String opusID) {
        this.opusID = opusID;
        return this;
    }

    public static final Parcelable.Creator<ImageLookIntent> CREATOR = new Parcelable.Creator<ImageLookIntent>() {
        @Override
        public ImageLookIntent createFromParcel(Parcel source) {
            return new ImageLookIntent(source);
        }

        @Override
        public ImageLookIntent[] newArray(int size) {
            return new ImageLookIntent[size];
        }
    };
}
