/*
 * Bundles four int values, named as resource ids for an image, tip, description and button text,
 * with a page name, so they can travel as a Parcelable. writeToParcel writes the four ints in
 * declaration order and then the string, and the Parcel constructor reads them back in exactly
 * that order. Adding or reordering a field means changing both sides; otherwise every later value
 * is read into the wrong field.
 */
package com.cytevan.core.business_center.content.intents;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsRecommendIntent implements Parcelable {
    public int resImage; // 图片
    public int resTip; // 提示
    public int resDesc;
    public int resBtnText;
    public String pageName;

    public GoodsRecommendIntent(int resImage, int resTip, int resDesc, int resBtnText, String pageName) {
        this.resImage = resImage;
        this.resTip = resTip;
        this.resDesc = resDesc;
        this.resBtnText = resBtnText;
        this.pageName = pageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resImage);
        dest.writeInt(this.resTip);
        dest.writeInt(this.resDesc);
        dest.writeInt(this.resBtnText);
        dest.writeString(this.pageName);
    }

    protected GoodsRecommendIntent(Parcel in) {
        this.resImage = in.readInt();
        this.resTip = in.readInt();
        this.resDesc = in.readInt();
        this.resBtnText = in.readInt();
        this.pageName = in.readString();
    }

    public static final Parcelable.Creator<GoodsRecommendIntent> CREATOR = new Parcelable.Creator<GoodsRecommendIntent>() {
        @Override
        public GoodsRecommendIntent createFromParcel(Parcel source) {
            return new GoodsRecommendIntent(source);
        }

        @Override
        public GoodsRecommendIntent[] newArray(int size) {
            return new GoodsRecommendIntent[size];
        }
    };
}
