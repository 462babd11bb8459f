/*
 * Holds a community group with its counts, flags and list of popularity users, and can travel
 * through an Android Parcel. String getters pass their field to XTextUtil.isEmpty, with group_id
 * using "1" as its fallback instead of "". The user list is created on demand. Both field-list
 * methods name the flat fields in different orders and then append the users' child fields from
 * UserModel's special list. writeToParcel and the Parcel constructor must handle fields in the
 * same order.
 */
package com.cytevan.core.business_center.models.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupModel extends BaseModel implements Parcelable {

    /**
     * This is the only public field, so it can be written directly as well as through setType.
     */
    public String type;
    private String name;
    private String group_id;
    private String desc;//描述
    private String icon;
    private String ui_type;
    private boolean can_create_topic;
    private int topic_count;
    private int best_topic_count;
    private int comment_count;
    private int update_count;//新增话题数量
    private List<UserModel> popularity_users;//参与人
    public GroupModel() {
    }

    /**
     * Sets only the id and ui_type. Counts start at zero, can_create_topic starts false, and the
     * other references stay null until they are set.
     */
    public GroupModel(String group_id, String ui_type) {
        this.group_id = group_id;
        this.ui_type = ui_type;
    }

    /**
     * comment_count is named in neither list. The list field carries a "[]" suffix, as the
     * list-typed images field does in PostModel.
     */
    @Override
    public String tofieldString() {
        return getStringBuilder()
                .append("can_create_topic,icon,ui_type,topic_count,name,group_id,desc").append(",")
                .append("type,best_topic_count,update_count").append(",")
                .append(getChildFields("popularity_users[]",tofieldToSpecialString(UserModel.class))).toString();
    }

    @Override
    public String tofieldSpecialString() {
        return getStringBuilder()
                .append("group_id,icon,ui_type,can_create_topic,topic_count,name,type,desc,best_topic_count,update_count").append(",")
                .append(getChildFields("popularity_users[]",tofieldToSpecialString(UserModel.class))).toString();
    }

    public int getBest_topic_count() {
        return best_topic_count;
    }

    public void setBest_topic_count(int best_topic_count) {
        this.best_topic_count = best_topic_count;
    }

    /**
     * Replaces null with a new empty ArrayList and keeps it, so items added to the returned list
     * stay on the model.
     */
    public List<UserModel> getPopularity_users() {
        if (popularity_users == null) {
            popularity_users = new ArrayList<>();
        }
        return popularity_users;
    }

    public void setPopularity_users(List<UserModel> popularity_users) {
        this.popularity_users = popularity_users;
    }

    public int getUpdate_count() {
        return update_count;
    }

    public void setUpdate_count(int update_count) {
        this.update_count = update_count;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return XTextUtil.isEmpty(desc,"");
    }

    /**
     * Passes "1" rather than "" as the fallback to XTextUtil.isEmpty, so this getter differs from
     * the other string getters here.
     */
    public String getGroup_id() {
        return XTextUtil.isEmpty(group_id,"1");
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getName() {
        return XTextUtil.isEmpty(name,"");
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUi_type() {
        return XTextUtil.isEmpty(ui_type,"");
    }

    public void setUi_type(String ui_type) {
        this.ui_type = ui_type;
    }

    public boolean getCan_create_topic() {
        return can_create_topic;
    }

    public void setCan_create_topic(boolean can_create_topic) {
        this.can_create_topic = can_create_topic;
    }

    public int getTopic_count() {
        return topic_count;
    }

    public void setTopic_count(int topic_count) {
        this.topic_count = topic_count;
    }

    public String getType() {
        return XTextUtil.isEmpty(type,"");
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon() {
        return XTextUtil.isEmpty(icon,"");
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    /**
     * Only ints, bytes, strings and a typed list are written, with no file descriptors, so no
     * content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the parcel layout. The Parcel constructor reads the same twelve
     * values in the same sequence, so changing one side alone misreads every later field. The
     * boolean is written as a byte: 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.comment_count);
        dest.writeByte(this.can_create_topic ? (byte) 1 : (byte) 0);
        dest.writeString(this.icon);
        dest.writeString(this.ui_type);
        dest.writeInt(this.topic_count);
        dest.writeString(this.name);
        dest.writeString(this.group_id);
        dest.writeString(this.type);
        dest.writeString(this.desc);
        dest.writeInt(this.update_count);
        dest.writeInt(this.best_topic_count);
        // Writes the raw field, so a list that was never fetched is written as null.
        // createTypedArrayList then reads it back as null.
        dest.writeTypedList(this.popularity_users);
    }

    protected GroupModel(Parcel in) {
        this.comment_count = in.readInt();
        this.can_create_topic = in.readByte() != 0;
        this.icon = in.readString();
        this.ui_type = in.readString();
        this.topic_count = in.readInt();
        this.name = in.readString();
        this.group_id = in.readString();
        this.type = in.readString();
        this.desc = in.readString();
        this.update_count = in.readInt();
        this.best_topic_count = in.readInt();
        // Relies on UserModel.CREATOR to rebuild each element that writeTypedList wrote.
        this.popularity_users = in.createTypedArrayList(UserModel.CREATOR);
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel. Single instances are
     * rebuilt through the protected constructor above.
     */
    public static final Creator<GroupModel> CREATOR = new Creator<GroupModel>() {
        @Override
        public GroupModel createFromParcel(Parcel source) {
            return new GroupModel(source);
        }

        @Override
        public GroupModel[] newArray(int size) {
            return new GroupModel[size];
        }
    };
}
