/*
 * Holds a goods review draft: goods id, text and images. It can be passed between Android
 * components as a Parcelable and is also marked Serializable. writeToParcel and the Parcel
 * constructor must read and write goodsId, content, images in the same order. The static CREATOR
 * is what Android uses to rebuild instances.
 */
package com.cytevan.mall.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.ImageCollectionModel;

import java.io.Serializable;
import java.util.List;

public class SaveGoodsReview implements Parcelable, Serializable {
    public int goodsId;
    public String content;
    public List<ImageCollectionModel> images;


    public SaveGoodsReview(int goodsId, String content, List<ImageCollectionModel> images) {
        this.goodsId = goodsId;
        this.content = content;
        this.images = images;
    }

    /**
     * No-argument constructor, leaving goodsId 0 and content and images null.
     */
    public SaveGoodsReview() {

    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is int, String, typed list. The Parcel constructor reads back in exactly
        // this order, and any new field must be added at the same position in both.
        dest.writeInt(this.goodsId);
        dest.writeString(this.content);
        dest.writeTypedList(this.images);
    }

    protected SaveGoodsReview(Parcel in) {
        this.goodsId = in.readInt();
        this.content = in.readString();
        // Rebuilds the image list with ImageCollectionModel.CREATOR, so each element is restored
        // through that class's own parcel code.
        this.images = in.createTypedArrayList(ImageCollectionModel.CREATOR);
    }

    public static final Creator<SaveGoodsReview> CREATOR = new Creator<SaveGoodsReview>() {
        @Override
        public SaveGoodsReview createFromParcel(Parcel source) {
            return new SaveGoodsReview(source);
        }

        @Override
        public SaveGoodsReview[] newArray(int size) {
            return new SaveGoodsReview[size];
        }
    };
}
