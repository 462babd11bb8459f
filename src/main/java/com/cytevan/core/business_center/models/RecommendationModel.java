/*
 * Holds one recommendation: an image, title, description, route and an extra model. It is
 * parcelled field by field, with the image and the extra model parcelled by their own classes, and
 * its selector composes the selectors of those two child classes. Getters never return null:
 * strings pass through XTextUtil.isEmpty with "" as the fallback, and the image and extra model
 * are created empty on first access.
 */
package com.cytevan.core.business_center.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;

public class RecommendationModel extends BaseModel implements Parcelable, Serializable {

    private ImageCollectionModel image;

    private String title;

    private String description;

    private String app_route;

    private RecommendationExtraModel extraModel;

    @Override
    public int describeContents() {
        return 0;
    }

    public ImageCollectionModel getImage() {
        if(image == null){
            image = new ImageCollectionModel();
        }
        return image;
    }

    public String getTitle() {
        return XTextUtil.isEmpty(title,"");
    }

    public String getDescription() {
        return XTextUtil.isEmpty(description,"");
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    public RecommendationExtraModel getExtraModel() {
        if (extraModel == null) {
            extraModel = new RecommendationExtraModel();
        }
        return extraModel;
    }





    /**
     * Reads in exactly the order writeToParcel writes: image, title, description, app_route,
     * extraModel. Swapping two reads would put values into the wrong fields or fail on the nested
     * parcelables.
     */
    protected RecommendationModel(Parcel in) {

        // readParcelable returns null where null was written, and the lazy getters later replace
        // that null with an empty instance.
        image = in.readParcelable(ImageCollectionModel.class.getClassLoader());
        title = in.readString();
        description = in.readString();
        app_route = in.readString();
        extraModel = in.readParcelable(RecommendationExtraModel.class.getClassLoader());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeParcelable(image, flags);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(app_route);
        dest.writeParcelable(extraModel, flags);
    }

    public static final Creator<RecommendationModel> CREATOR = new Creator<RecommendationModel>() {
        @Override
        public RecommendationModel createFromParcel(Parcel in) {
            return new RecommendationModel(in);
        }

        @Override
        public RecommendationModel[] newArray(int size) {
            return new RecommendationModel[size];
        }
    };

    /**
     * Joins three parts with commas: the image selector nested under image, the plain fields, and
     * the extra model's selector nested under extraModel, the Java field name.
     */
    @Override
    public String tofieldString() {
        return getStringBuilder()
                .append(getChildFields("image", tofieldToString(ImageCollectionModel.class)))
                .append(",")
                .append("title,description,app_route")
                .append(",")
                .append(getChildFields("extraModel",tofieldToString(RecommendationExtraModel.class)))
                .toString();

    }

    @Override
    public String tofieldSpecialString() {

        return null;
    }
}
