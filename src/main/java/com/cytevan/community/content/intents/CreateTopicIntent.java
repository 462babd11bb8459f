/*
 * Packs a group's ID, name and icon into a Parcelable so they can travel in an Intent or Bundle.
 * The three strings are written and read back in one fixed order: groupID, groupName, icon.
 */
package com.cytevan.community.content.intents;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateTopicIntent implements Parcelable {

    public String groupID;
    public String groupName;
    public String icon;

    public CreateTopicIntent(String groupID, String groupName, String icon){
        this.groupID = groupID;
        this.groupName = groupName;
        this.icon = icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupID);
        dest.writeString(this.groupName);
        dest.writeString(this.icon);
    }

    /**
     * Must mirror writeToParcel's order; swapping two reads would silently put one string into the
     * other's field, because all three are plain strings.
     */
    protected CreateTopicIntent(Parcel in) {
        this.groupID = in.readString();
        this.groupName = in.readString();
        this.icon = in.readString();
    }

    public static final Creator<CreateTopicIntent> CREATOR = new Creator<CreateTopicIntent>() {
        @Override
        public CreateTopicIntent createFromParcel(Parcel source) {
            return new CreateTopicIntent(source);
        }

        @Override
        public CreateTopicIntent[] newArray(int size) {
            return new CreateTopicIntent[size];
        }
    };
}
