/*
 * Represents a goods review: title, rating, text, author, cover image, image list, route string,
 * coins, creation time and nested sub-comments. The class is marked deprecated. Its two
 * field-string builders combine the UserModel and ImageCollectionModel field lists with literal
 * image and sub-comment paths. As a Parcelable it writes ten values and reads them back in the
 * same order, and the nested models use their own parcel code.
 */
package com.cytevan.core.business_center.models.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class GoodsCommentModel extends BaseModel implements Parcelable{
    private ImageCollectionModel image;
    private List<ImageCollectionModel> images;
    private String title;
    private int rating;
    private String comment;
    private UserModel user;
    private String app_route;
    private int coins;
    private long create_time;
    /**
     * Public, so it can be null when read directly, while getSub_comments swaps null for an
     * ArrayList it keeps. Unlike the images list, it is parcelled with the untyped writeList.
     */
    public List<CommentModel> sub_comments;

    public GoodsCommentModel() {
    }

    /**
     * Emits title through create_time, then the cover image fields, the user fields, the images[]
     * fields with fixed size parameters and two sub_comments[] paths. Each group is joined to the
     * next with a comma.
     */
    @Override public String tofieldString() {
        StringBuilder stringBuilder = getStringBuilder();
        stringBuilder.append("title,rating,comment,app_route,create_time")
                .append(",").append(getChildFields("image", tofieldToSpecialString(ImageCollectionModel.class)))
                .append(",").append(getChildFields("user", tofieldToSpecialString(UserModel.class)))
                .append(",").append(getChildFields("images[]", "m(320|webp),l(640|webp),w(640||1)"))
                .append(",").append("sub_comments[].user.nickname,sub_comments[].content");
        return stringBuilder.toString();
    }

    /**
     * Same groups as tofieldString, but without the cover image and with sub_comments[] placed
     * before images[].
     */
    @Override public String tofieldSpecialString() {
        return getStringBuilder().append("title,rating,comment,app_route,create_time")
                .append(",").append(getChildFields("user", tofieldToSpecialString(UserModel.class)))
                .append(",").append("sub_comments[].user.nickname,sub_comments[].content")
                .append(",").append(getChildFields("images[]", "m(320|webp),l(640|webp),w(640||1)"))
                .toString();
    }

    public List<CommentModel> getSub_comments() {
        if (sub_comments == null)
            sub_comments = new ArrayList<>();
        return sub_comments;
    }

    public void setSub_comments(List<CommentModel> sub_comments) {
        this.sub_comments = sub_comments;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public List<ImageCollectionModel> getImages() {
        if (images == null)
            images = new ArrayList<>();
        return images;
    }

    public void setImages(List<ImageCollectionModel> images) {
        this.images = images;
    }

    public ImageCollectionModel getImage() {
        if (image == null)
            image = new ImageCollectionModel();
        return image;
    }

    public void setImage(ImageCollectionModel image) {
        this.image = image;
    }

    public String getTitle() {
        return XTextUtil.isEmpty(title, "");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getComment() {
        return XTextUtil.isEmpty(comment, "");
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public UserModel getUser() {
        // Creates and stores an empty UserModel when none is set, so later edits land on the kept
        // instance and writeToParcel no longer writes null.
        if (user == null)
            user = new UserModel();
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route, "");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Must match the Parcel constructor step for step. image and user go through writeParcelable,
     * images through writeTypedList, and sub_comments through writeList.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.image, flags);
        dest.writeTypedList(this.images);
        dest.writeString(this.title);
        dest.writeInt(this.rating);
        dest.writeString(this.comment);
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.app_route);
        dest.writeInt(this.coins);
        dest.writeLong(this.create_time);
        dest.writeList(this.sub_comments);
    }

    protected GoodsCommentModel(Parcel in) {
        this.image = in.readParcelable(ImageCollectionModel.class.getClassLoader());
        // Pairs with writeTypedList and builds each image with ImageCollectionModel.CREATOR.
        this.images = in.createTypedArrayList(ImageCollectionModel.CREATOR);
        this.title = in.readString();
        this.rating = in.readInt();
        this.comment = in.readString();
        this.user = in.readParcelable(UserModel.class.getClassLoader());
        this.app_route = in.readString();
        this.coins = in.readInt();
        this.create_time = in.readLong();
        // The list is allocated before readList fills it, so sub_comments is never null after
        // unparceling.
        this.sub_comments = new ArrayList<CommentModel>();
        in.readList(this.sub_comments, CommentModel.class.getClassLoader());
    }

    public static final Creator<GoodsCommentModel> CREATOR = new Creator<GoodsCommentModel>() {
        @Override public GoodsCommentModel createFromParcel(Parcel source) {
            return new GoodsCommentModel(source);
        }

        @Override public GoodsCommentModel[] newArray(int size) {
            return new GoodsCommentModel[size];
        }
    };
}
