/*
 * Carries one answer, with its author, content, praise state and count, and an id, and moves it
 * through a Parcel. Unlike most of the models here it does not extend BaseModel, so it declares no
 * field-list methods. getUser never returns null, because it creates an empty UserModel on first
 * access and keeps it in the field.
 */
package com.cytevan.core.business_center.models.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.support.utils.XTextUtil;

/**
 * Description：答案
 */

public class AnswerEntityModel implements Parcelable {

    private UserModel user;
    private String content;
    private boolean praised;
    private int praise_count;
    private String answer_id;

    public UserModel getUser() {
        // The first read of an unset user stores a new empty UserModel, so this getter changes the
        // object. A later writeToParcel then writes that empty user instead of null.
        if (user == null){
            user = new UserModel();
        }
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public String getContent() {
        return XTextUtil.isEmpty(content,"");
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isPraised() {
        return praised;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public int getPraise_count() {
        return praise_count;
    }

    public String getAnswer_id() {
        return XTextUtil.isEmpty(answer_id,"");
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is user, content, praised as one byte, praise_count, then answer_id. The
        // Parcel constructor mirrors this order exactly, and the user goes in as a nested
        // Parcelable with flags 0.
        dest.writeParcelable(this.user, 0);
        dest.writeString(this.content);
        dest.writeByte(this.praised ? (byte) 1 : (byte) 0);
        dest.writeInt(this.praise_count);
        dest.writeString(this.answer_id);
    }

    public AnswerEntityModel() {
    }

    protected AnswerEntityModel(Parcel in) {
        // UserModel's class loader is passed so that the nested Parcelable can be rebuilt. praised
        // is true for any non-zero byte.
        this.user = in.readParcelable(UserModel.class.getClassLoader());
        this.content = in.readString();
        this.praised = in.readByte() != 0;
        this.praise_count = in.readInt();
        this.answer_id = in.readString();
    }

    public static final Creator<AnswerEntityModel> CREATOR = new Creator<AnswerEntityModel>() {
        @Override
        public AnswerEntityModel createFromParcel(Parcel source) {
            return new AnswerEntityModel(source);
        }

        @Override
        public AnswerEntityModel[] newArray(int size) {
            return new AnswerEntityModel[size];
        }
    };
}
