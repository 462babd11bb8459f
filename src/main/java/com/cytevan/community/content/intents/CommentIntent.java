/*
 * Carries the target of a comment or reply between Android components as a Parcelable: the topic
 * and comment IDs, the name and ID being replied to, and the content kind. writeToParcel and the
 * Parcel constructor must keep the same field order. CREATOR is what Android uses to rebuild an
 * instance from a Parcel.
 */
package com.cytevan.community.content.intents;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.community.content.TopicCourseType;

public class CommentIntent implements Parcelable{
    public String topicID;
    public String commentID;
    public String replyName;
    public String replyID;
    public TopicCourseType type;

    public CommentIntent(String topicID, String commentID, String replyName, String replyID, TopicCourseType type){
        this.topicID = topicID;
        this.commentID = commentID;
        this.replyName = replyName;
        this.replyID = replyID;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.topicID);
        dest.writeString(this.commentID);
        dest.writeString(this.replyName);
        dest.writeString(this.replyID);
        // The kind is stored as its ordinal, with -1 standing for null; for example, course is
        // written as 1, so reordering TopicCourseType changes what an already written parcel
        // decodes to.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    }

    protected CommentIntent(Parcel in) {
        this.topicID = in.readString();
        this.commentID = in.readString();
        this.replyName = in.readString();
        this.replyID = in.readString();
        // Reads in exactly the order writeToParcel wrote; -1 maps back to null and any other value
        // indexes TopicCourseType.values().
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : TopicCourseType.values()[tmpType];
    }

    public static final Creator<CommentIntent> CREATOR = new Creator<CommentIntent>() {
        @Override
        public CommentIntent createFromParcel(Parcel source) {
            return new CommentIntent(source);
        }

        @Override
        public CommentIntent[] newArray(int size) {
            return new CommentIntent[size];
        }
    };
}
