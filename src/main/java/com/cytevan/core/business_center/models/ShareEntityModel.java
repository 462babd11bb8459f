/*
 * Holds five strings for a share entity (id, title, text, image URL and link URL), names them for
 * both field requests, and carries them across Android Parcels and through clone. Each getter
 * passes its stored string and a second argument to XTextUtil.isEmpty and returns that call's
 * result instead of the raw field. writeToParcel and the Parcel constructor move the same five
 * strings in one fixed order.
 */
package com.cytevan.core.business_center.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

/**
 * 描述:分享类型Model
 */
public class ShareEntityModel extends BaseModel implements Parcelable,Cloneable{

    String share_entity_id;
    private String title;
    private String text;
    private String image_url;
    private String link_url;

    public String getShare_entity_id() {
        return XTextUtil.isEmpty(share_entity_id,"");
    }

    public void setShare_entity_id(String share_entity_id) {
        this.share_entity_id = share_entity_id;
    }

    public String getTitle() {
        return XTextUtil.isEmpty(title,"");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Unlike the other getters, this one passes a one-space string as the second argument rather
     * than "".
     */
    public String getText() {
        return XTextUtil.isEmpty( text," ");
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImage_url() {
        return XTextUtil.isEmpty(image_url,"") ;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getLink_url() {
        return XTextUtil.isEmpty(link_url,"");
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    /**
     * Both field requests name the same five members, so a new member must be added to both
     * strings.
     */
    @Override
    public String tofieldString() {
        return "title,text,image_url,link_url,share_entity_id";
    }
    @Override
    public String tofieldSpecialString() {
        return "title,text,image_url,link_url,share_entity_id";
    }
    public ShareEntityModel(){}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the parcel layout. The Parcel constructor must read the strings
     * in exactly this order, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.share_entity_id);
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.image_url);
        dest.writeString(this.link_url);
    }

    protected ShareEntityModel(Parcel in) {
        this.share_entity_id = in.readString();
        this.title = in.readString();
        this.text = in.readString();
        this.image_url = in.readString();
        this.link_url = in.readString();
    }

    /**
     * createFromParcel rebuilds an instance through the protected Parcel constructor. newArray
     * only allocates, so every slot starts as null.
     */
    public static final Parcelable.Creator<ShareEntityModel> CREATOR = new Parcelable.Creator<ShareEntityModel>() {
        @Override
        public ShareEntityModel createFromParcel(Parcel source) {
            return new ShareEntityModel(source);
        }

        @Override
        public ShareEntityModel[] newArray(int size) {
            return new ShareEntityModel[size];
        }
    };

    /**
     * Public override, so callers outside the class can clone a model; the copy comes from the
     * superclass implementation.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
