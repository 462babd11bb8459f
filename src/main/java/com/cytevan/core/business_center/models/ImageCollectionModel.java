/*
 * Bundles up to four ImageModel values named s, m, l and w with an image id, and can pass between
 * Android components as a Parcelable. Its field-spec methods build size strings from
 * XScreenUtil.getMAXWidth. getM falls back to s before creating an empty model.
 */
package com.cytevan.core.business_center.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;

public class ImageCollectionModel extends BaseModel implements Parcelable {
    public ImageModel l;
    private ImageModel s, m, w;
    private String image_id;

    public ImageCollectionModel(ImageModel m) {
        this.m = m;
    }

    /**
     * m has no initializer, so the null check always passes here and the constructor always builds
     * a new ImageModel before setting its url.
     */
    public ImageCollectionModel(String m) {
        if (this.m == null) {
            this.m = new ImageModel();
        }
        this.m.setUrl(m);
    }

    public String getImage_id() {
        return XTextUtil.isEmpty(image_id,"");
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public ImageModel getW() {
        if (w == null) {
            w = new ImageModel();
        }
        return w;
    }

    public void setW(ImageModel w) {
        this.w = w;
    }

    public void setS(ImageModel s) {
        this.s = s;
    }

    /**
     * When m is unset, s is stored into m, so both fields then hold the same object. An empty
     * ImageModel is made only when s is also null.
     */
    public ImageModel getM() {
        if (m == null) {
            m = s;
            if (m == null) {
                m = new ImageModel();
            }
        }
        return m;
    }


    public void setM(ImageModel m) {
        this.m = m;
    }

    public ImageModel getL() {
        if (l == null) {
            l = new ImageModel();
        }
        return l;
    }

    public void setL(ImageModel l) {
        this.l = l;

    }

    @Override
    public String tofieldString() {
        // With a max width of 1080 this yields "l(1080|webp),w(1080||1)". The special spec halves
        // the width with integer division, giving "m(540|webp)".
        return "l(" + XScreenUtil.getMAXWidth() + "|webp),w(" + XScreenUtil.getMAXWidth() + "||1)";
    }

    @Override
    public String tofieldSpecialString() {
        return "m(" + XScreenUtil.getMAXWidth() / 2 + "|webp)";
    }

    public ImageCollectionModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes s, m, l and w, then image_id; the Parcel constructor must read them in exactly
        // this order or the values land in the wrong fields.
        dest.writeParcelable(this.s, 0);
        dest.writeParcelable(this.m, 0);
        dest.writeParcelable(this.l, 0);
        dest.writeParcelable(this.w, 0);
        dest.writeString(this.image_id);
    }

    protected ImageCollectionModel(Parcel in) {
        this.s = in.readParcelable(ImageModel.class.getClassLoader());
        this.m = in.readParcelable(ImageModel.class.getClassLoader());
        this.l = in.readParcelable(ImageModel.class.getClassLoader());
        this.w = in.readParcelable(ImageModel.class.getClassLoader());
        this.image_id = in.readString();
    }

    public static final Parcelable.Creator<ImageCollectionModel> CREATOR = new Parcelable.Creator<ImageCollectionModel>() {
        @Override
        public ImageCollectionModel createFromParcel(Parcel source) {
            return new ImageCollectionModel(source);
        }

        @Override
        public ImageCollectionModel[] newArray(int size) {
            return new ImageCollectionModel[size];
        }
    };
}
