/*
 * Holds one question's text and its list of answers, and parcels both. tofieldString returns null.
 * tofieldSpecialString names content plus nested answer fields in an answers[] path form,
 * including the user's avatar with a (160|webp) suffix.
 */
package com.cytevan.core.business_center.models.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class QuestionModel extends BaseModel implements Parcelable {

    private String content;

    private List<AnswerEntityModel> answers;

    public QuestionModel() {
    }

    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        return "content,answers[].user.uid,answers[].user.verified_type,answers[].user.nickname,answers[].user.avatar.m(160|webp),answers[]" +
                ".content,answers[].answer_id,answers[].praise_count,answers[].praised";
    }

    public String getContent() {
        return XTextUtil.isEmpty(content, "");
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the stored list itself, created empty if it was null, so callers can add answers in
     * place.
     */
    public List<AnswerEntityModel> getAnswers() {
        if (answers == null) {
            answers = new ArrayList<>();
        }
        return answers;
    }

    public void setAnswers(List<AnswerEntityModel> answers) {
        this.answers = answers;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        // writeList records each element along with its class so the reader can rebuild it.
        // AnswerEntityModel must therefore be a type Parcel can write this way.
        dest.writeList(this.answers);
    }

    protected QuestionModel(Parcel in) {
        this.content = in.readString();
        // readList appends into an existing list, so a fresh list is created first. The class
        // loader lets Parcel find AnswerEntityModel.
        this.answers = new ArrayList<AnswerEntityModel>();
        in.readList(this.answers, AnswerEntityModel.class.getClassLoader());
    }

    public static final Creator<QuestionModel> CREATOR = new Creator<QuestionModel>() {
        @Override
        public QuestionModel createFromParcel(Parcel in) {
            return new QuestionModel(in);
        }

        @Override
        public QuestionModel[] newArray(int size) {
            return new QuestionModel[size];
        }
    };
}
