/*
 * Carries a list of named image URLs and a starting position between screens as a Parcelable.
 * writeToParcel writes the position and then the list, and the protected Parcel constructor reads
 * them back in that same order, so both must change together. Each ImageLookItem writes url then
 * name and reads them back in that order.
 */
package com.cytevan.core.business_center.content.intents;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GoodsItemImageLookIntent implements Parcelable {
    public List<ImageLookItem> listImages;
    public int position;

    public GoodsItemImageLookIntent(int position, List<ImageLookItem> listImages) {
        this.position = position;
        this.listImages = listImages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        // writeList stores each element together with its class, which is why the reader needs
        // ImageLookItem's class loader to rebuild them.
        dest.writeList(this.listImages);
    }

    protected GoodsItemImageLookIntent(Parcel in) {
        this.position = in.readInt();
        // The list is rebuilt into a fresh ArrayList, so the receiver gets an ArrayList whatever
        // List type was passed in.
        this.listImages = new ArrayList<ImageLookItem>();
        in.readList(this.listImages, ImageLookItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<GoodsItemImageLookIntent> CREATOR = new Parcelable.Creator<GoodsItemImageLookIntent>() {
        @Override
        public GoodsItemImageLookIntent createFromParcel(Parcel source) {
            return new GoodsItemImageLookIntent(source);
        }

        @Override
        public GoodsItemImageLookIntent[] newArray(int size) {
            return new GoodsItemImageLookIntent[size];
        }
    };

    public static class ImageLookItem implements Parcelable {
        public String url = "";
        public String name = "";

        protected ImageLookItem(Parcel in) {
            this.url = in.readString();
            this.name = in.readString();
        }

        /**
         * Arguments come name first, the reverse of the parcel order; the "" field defaults are
         * overwritten, so a null argument stays null.
         */
        public ImageLookItem(String name, String url) {
            this.url = url;
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeString(this.name);
        }

        public static final Parcelable.Creator<ImageLookItem> CREATOR = new Parcelable.Creator<ImageLookItem>() {
            @Override
            public ImageLookItem createFromParcel(Parcel source) {
                return new ImageLookItem(source);
            }

            @Override
            public ImageLookItem[] newArray(int size) {
                return new ImageLookItem[size];
            }
        };
    }
}
