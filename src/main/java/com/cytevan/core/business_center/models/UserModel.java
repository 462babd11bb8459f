/*
 * Holds a user profile record with its counters, flags and nested models, and through the three
 * tofield methods tells the data layer which fields to request at full, special and small detail.
 * String getters pass a fallback to XTextUtil.isEmpty, and getters for nested models create an
 * empty instance on first access and keep it. The object crosses Android component boundaries as a
 * Parcelable, with writeToParcel and the protected Parcel constructor handling the fields in one
 * fixed order. Equality and hashing both rest on getUid alone.
 */
package com.cytevan.core.business_center.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.community.CPMAModel;
import com.cytevan.core.business_center.models.job.RecruitmentRelatedModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;

public class UserModel extends BaseModel implements Parcelable,Serializable {
    private String uid;
    /**
     * Timestamps are held as double, matching writeDouble and readDouble in the parcel methods.
     */
    private double create_time;
    private boolean is_admin;
    private boolean is_male;
    public @Nullable
    String nickname;
    private String introduce;
    private double birthday;
    private ImageCollectionModel avatar;
    private String phone;
    private int identity;
    private LocationModel location;
    private int collect_topic_count;
    private int collect_share_count;
    private int share_count;
    private int topic_count;
    private int total_collect_count;
    private int total_post_count;
    private boolean has_password;
    private String verified_type;
    public @Nullable
    String verified_desc;
    private int follower_count;
    private int praised_count;
    private boolean is_friend;
    private ShopAuthenticationStatusModel shop_authentication_status;
    /**
     * Package-private with no annotation; read it through getAccess_token, which applies the
     * empty-string fallback.
     */
    String access_token;
    public @Nullable
    String expired_date;
    private String recommend_reason;
    private int popularity_count;
    private int friend_count;
    private boolean is_teacher;
    boolean opened_job_service;
    boolean has_resume;
    ImageCollectionModel cover;
    public @Nullable
    CPMAModel cpma;
    String hot_tags;
    String wechat_number;          // 微信号
    int feed_count;
    public @Nullable
    NoticeModel newest_notice;
    boolean show_talent_entrance;
    private RecruitmentRelatedModel recruitment_related;
    String hanging_mark; // 悬挂标志
    public @Nullable String identity_description; // 某些硬性活动的人群描述


    /**
     * Leaves every field at its Java default until setters run.
     */
    public UserModel() {

    }

    @Override
    public String tofieldString() {
        // Builds a comma-separated selector of field names. Nested models contribute their own
        // selectors through getChildFields and the tofieldTo helpers from BaseModel, each at the
        // detail level chosen here: special for location and shop_authentication_status, full for
        // cpma and small for recruitment_related.
        return getStringBuilder()
                .append("uid,is_admin,is_teacher,is_male,nickname,is_friend,introduce,birthday,verified_type,")
                .append("verified_desc,topic_count,follower_count,praised_count,access_token,expired_date,share_count,hot_tags,feed_count,hanging_mark,identity_description")
                .append(",").append("avatar.l(480|webp),avatar.s(180|webp)")
                .append(",").append("phone,identity,has_password")
                .append(",").append(getChildFields("location", tofieldToSpecialString(LocationModel.class)))
                .append(",").append(getChildFields("shop_authentication_status", tofieldToSpecialString(ShopAuthenticationStatusModel.class)))
                .append(",").append("friend_count,opened_job_service,has_resume,show_talent_entrance")
                .append(",").append("newest_notice.title")
                .append(",").append(getChildFields("cpma", tofieldToString(CPMAModel.class)))
                .append(",").append(getChildFields("recruitment_related", tofieldToSmallSpecialString(RecruitmentRelatedModel.class)))
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        // Narrower selector for a user embedded at special detail, as in UserRecommendModel and
        // UserTimeLineModel; it names only the m avatar variant, where the full selector names l
        // and s.
        return getStringBuilder()
                .append("uid,nickname,verified_type,is_friend,verified_desc,friend_count")
                .append(",").append("cpma.icon,hanging_mark")
                .append(",").append("avatar.m(320|webp)")
                .toString();
    }

    @Override
    public String tofieldSmallSpecialString() {
        // Smallest selector; it includes the contact fields phone and wechat_number, which the
        // special selector leaves out.
        return getStringBuilder()
                .append("uid,nickname,phone,wechat_number,opened_job_service,has_resume,hanging_mark")
                .append(",").append("avatar.s(180|webp)")
                .toString();
    }

    public String getIdentity_description() {
        // Falls back to an empty string, while the public field itself can still be read as null.
        return XTextUtil.isEmpty(identity_description, "");
    }

    public void setIdentity_description(String identity_description) {
        this.identity_description = identity_description;
    }

    /**
     * 获取悬挂标志
     *
     * @return hanging_mark
     */
    public String getHanging_mark() {
        return XTextUtil.isEmpty(hanging_mark, "");
    }

    /**
     * 设置悬挂标志
     *
     * @param hanging_mark
     */
    public void setHanging_mark(String hanging_mark) {
        this.hanging_mark = hanging_mark;
    }

    public RecruitmentRelatedModel getRecruitment_related() {
        // Creates and stores an empty model on first access, so later calls return the same
        // instance and changes made through it are kept; once this runs, writeToParcel serializes
        // that empty model instead of null.
        if (recruitment_related == null) {
            recruitment_related = new RecruitmentRelatedModel();
        }
        return recruitment_related;
    }

    public void setRecruitment_related(RecruitmentRelatedModel recruitment_related) {
        this.recruitment_related = recruitment_related;
    }

    public int getFeed_count() {
        return feed_count;
    }

    public void setFeed_count(int feed_count) {
        this.feed_count = feed_count;
    }

    public boolean isShow_talent_entrance() {
        return show_talent_entrance;
    }

    public NoticeModel getNewest_notice() {
        // Same lazy pattern as getRecruitment_related: it never returns null, and after the first
        // call the field holds the empty NoticeModel.
        if (newest_notice == null) {
            newest_notice = new NoticeModel();
        }
        return newest_notice;
    }

    public void setNewest_notice(NoticeModel newest_notice) {
        this.newest_notice = newest_notice;
    }

    public void setWechat_number(String wechat_number) {
        this.wechat_number = wechat_number;
    }

    public String getWechat_number() {
        return XTextUtil.isEmpty(wechat_number, "");
    }

    public String getHot_tags() {
        return XTextUtil.isEmpty(hot_tags, "");
    }

    public void setHot_tags(String hot_tags) {
        this.hot_tags = hot_tags;
    }

    public void setCpmaModel(CPMAModel cpma) {
        this.cpma = cpma;
    }

    /**
     * Creates an empty CPMAModel when none is set; the accessor names use cpmaModel while the
     * field and the selector use cpma.
     */
    public CPMAModel getCpmaModel() {
        if (cpma == null) {
            cpma = new CPMAModel();
        }
        return cpma;
    }

    /**
     * Lazily created like avatar; cover is parceled but not named in any of the three selectors
     * here.
     */
    public ImageCollectionModel getCover() {
        if (cover == null) {
            cover = new ImageCollectionModel();
        }
        return cover;
    }

    public void setCover(ImageCollectionModel cover) {
        this.cover = cover;
    }

    public boolean isHas_resume() {
        return has_resume;
    }

    public void setHas_resume(boolean has_resume) {
        this.has_resume = has_resume;
    }

    public boolean isOpened_job_service() {
        return opened_job_service;
    }

    public void setOpened_job_service(boolean opened_job_service) {
        this.opened_job_service = opened_job_service;
    }

    public boolean is_teacher() {
        return is_teacher;
    }

    public void setIs_teacher(boolean is_teacher) {
        this.is_teacher = is_teacher;
    }

    public String getRecommend_reason() {
        return XTextUtil.isEmpty(recommend_reason, "");
    }

    public void setRecommend_reason(String recommend_reason) {
        this.recommend_reason = recommend_reason;
    }

    public int getPopularity_count() {
        return popularity_count;
    }

    public void setPopularity_count(int popularity_count) {
        this.popularity_count = popularity_count;
    }

    public int getFriend_count() {
        return friend_count;
    }

    public void setFriend_count(int friend_count) {
        this.friend_count = friend_count;
    }

    public String getAccess_token() {
        return XTextUtil.isEmpty(access_token, "");
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getExpired_date() {
        return XTextUtil.isEmpty(expired_date, "");
    }

    public void setExpired_date(String expired_date) {
        this.expired_date = expired_date;
    }

    public boolean is_friend() {
        return is_friend;
    }

    public void setIs_friend(boolean is_friend) {
        this.is_friend = is_friend;
    }

    public int getFollower_count() {
        return follower_count;
    }

    public void setFollower_count(int follower_count) {
        this.follower_count = follower_count;
    }

    public int getPraised_count() {
        return praised_count;
    }

    public void setPraised_count(int praised_count) {
        this.praised_count = praised_count;
    }

    public int getTotal_collect_count() {
        return total_collect_count;
    }

    public void setTotal_collect_count(int total_collect_count) {
        this.total_collect_count = total_collect_count;
    }

    public int getTotal_post_count() {
        return total_post_count;
    }

    public void setTotal_post_count(int total_post_count) {
        this.total_post_count = total_post_count;
    }

    /**
     * Uses "0" rather than an empty string as the fallback; equals and hashCode compare this
     * returned value, not the raw field.
     */
    public String getUid() {
        return XTextUtil.isEmpty(uid, "0");
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isIs_admin() {
        return is_admin;
    }

    public void setIs_admin(boolean is_admin) {
        this.is_admin = is_admin;
    }

    public String getNickname() {
        return XTextUtil.isEmpty(nickname, "");
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIntroduce() {
        // Falls back to a fixed placeholder sentence rather than an empty string when introduce is
        // empty.
        return XTextUtil.isEmpty(introduce, "这个家伙很懒，什么都没留下");
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public ImageCollectionModel getAvatar() {
        if (avatar == null) {
            avatar = new ImageCollectionModel();
        }
        return avatar;
    }

    public void setAvatar(ImageCollectionModel avatar) {
        this.avatar = avatar;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public int getCollect_topic_count() {
        return collect_topic_count;
    }

    public void setCollect_topic_count(int collect_topic_count) {
        this.collect_topic_count = collect_topic_count;
    }

    public int getCollect_share_count() {
        return collect_share_count;
    }

    public void setCollect_share_count(int collect_share_count) {
        this.collect_share_count = collect_share_count;
    }

    public int getShare_count() {
        return share_count;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }

    public int getTopic_count() {
        return topic_count;
    }

    public void setTopic_count(int topic_count) {
        this.topic_count = topic_count;
    }

    public String getPhone() {
        return XTextUtil.isEmpty(phone, "");
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Stored and parceled as a double with no unit conversion in this class.
     */
    public double getBirthday() {
        return birthday;
    }

    public void setBirthday(double birthday) {
        this.birthday = birthday;
    }

    public double getCreate_time() {
        return create_time;
    }

    public void setCreate_time(double create_time) {
        this.create_time = create_time;
    }

    /**
     * Same lazy creation as avatar; the location fields requested come from the special selector
     * of LocationModel.
     */
    public LocationModel getLocation() {
        if (location == null) {
            location = new LocationModel();
        }
        return location;
    }

    public void setLocation(LocationModel location) {
        this.location = location;
    }

    public boolean isHas_password() {
        return has_password;
    }

    public void setHas_password(boolean has_password) {
        this.has_password = has_password;
    }

    public boolean isIs_male() {
        return is_male;
    }

    public void setIs_male(boolean is_male) {
        this.is_male = is_male;
    }

    public String getVerified_type() {
        return XTextUtil.isEmpty(verified_type, "");
    }

    public void setVerified_type(String verified_type) {
        this.verified_type = verified_type;
    }

    public String getVerified_desc() {
        return XTextUtil.isEmpty(verified_desc, "");
    }

    public void setVerified_desc(String verified_desc) {
        this.verified_desc = verified_desc;
    }

    /**
     * Lazy like location; the fields requested for it come from the special selector of
     * ShopAuthenticationStatusModel.
     */
    public ShopAuthenticationStatusModel getShop_authentication_status() {
        if (shop_authentication_status == null) {
            shop_authentication_status = new ShopAuthenticationStatusModel();
        }
        return shop_authentication_status;
    }

    public void setShop_authentication_status(ShopAuthenticationStatusModel shop_authentication_status) {
        this.shop_authentication_status = shop_authentication_status;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents mask is zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor reads the same fields in
        // exactly this sequence, so adding, removing or moving a field here needs the matching
        // change there, or every later read shifts and gets the wrong bytes.
        dest.writeString(this.uid);
        dest.writeDouble(this.create_time);
        // Booleans go out as one byte, 1 for true and 0 for false; the constructor turns any
        // nonzero byte back into true.
        dest.writeByte(this.is_admin ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_male ? (byte) 1 : (byte) 0);
        dest.writeString(this.nickname);
        dest.writeString(this.introduce);
        dest.writeDouble(this.birthday);
        // The raw field is written rather than the getter's result, so a null avatar stays null
        // through the round trip instead of becoming the lazily created empty one.
        dest.writeParcelable(this.avatar, flags);
        dest.writeString(this.phone);
        dest.writeInt(this.identity);
        dest.writeParcelable(this.location, flags);
        dest.writeInt(this.collect_topic_count);
        dest.writeInt(this.collect_share_count);
        dest.writeInt(this.share_count);
        dest.writeInt(this.topic_count);
        dest.writeInt(this.total_collect_count);
        dest.writeInt(this.total_post_count);
        dest.writeByte(this.has_password ? (byte) 1 : (byte) 0);
        dest.writeString(this.verified_type);
        dest.writeString(this.verified_desc);
        dest.writeInt(this.follower_count);
        dest.writeInt(this.praised_count);
        dest.writeByte(this.is_friend ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.shop_authentication_status, flags);
        dest.writeString(this.access_token);
        dest.writeString(this.expired_date);
        dest.writeString(this.recommend_reason);
        dest.writeInt(this.popularity_count);
        dest.writeInt(this.friend_count);
        dest.writeByte(this.is_teacher ? (byte) 1 : (byte) 0);
        dest.writeByte(this.opened_job_service ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_resume ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.cover, flags);
        dest.writeParcelable(this.cpma, flags);
        dest.writeString(this.hot_tags);
        dest.writeString(this.wechat_number);
        // newest_notice and recruitment_related go through Java serialization instead of
        // Parcelable, and the constructor casts them back to their types on read.
        dest.writeSerializable(this.newest_notice);
        dest.writeInt(this.feed_count);
        dest.writeSerializable(this.recruitment_related);
        dest.writeString(this.hanging_mark);
        dest.writeString(this.identity_description);
        // show_talent_entrance is last here and last in the constructor; any field appended after
        // it must be appended at the same place in both.
        dest.writeByte(this.show_talent_entrance ? (byte) 1 : (byte) 0);

    }

    /**
     * Reads fields in the order writeToParcel wrote them; the class loaders passed to
     * readParcelable let Android find the nested model classes while unparcelling.
     */
    protected UserModel(Parcel in) {
        this.uid = in.readString();
        this.create_time = in.readDouble();
        this.is_admin = in.readByte() != 0;
        this.is_male = in.readByte() != 0;
        this.nickname = in.readString();
        this.introduce = in.readString();
        this.birthday = in.readDouble();
        this.avatar = in.readParcelable(ImageCollectionModel.class.getClassLoader());
        this.phone = in.readString();
        this.identity = in.readInt();
        this.location = in.readParcelable(LocationModel.class.getClassLoader());
        this.collect_topic_count = in.readInt();
        this.collect_share_count = in.readInt();
        this.share_count = in.readInt();
        this.topic_count = in.readInt();
        this.total_collect_count = in.readInt();
        this.total_post_count = in.readInt();
        this.has_password = in.readByte() != 0;
        this.verified_type = in.readString();
        this.verified_desc = in.readString();
        this.follower_count = in.readInt();
        this.praised_count = in.readInt();
        this.is_friend = in.readByte() != 0;
        this.shop_authentication_status = in.readParcelable(ShopAuthenticationStatusModel.class.getClassLoader());
        this.access_token = in.readString();
        this.expired_date = in.readString();
        this.recommend_reason = in.readString();
        this.popularity_count = in.readInt();
        this.friend_count = in.readInt();
        this.is_teacher = in.readByte() != 0;
        this.opened_job_service = in.readByte() != 0;
        this.has_resume = in.readByte() != 0;
        this.cover = in.readParcelable(ImageCollectionModel.class.getClassLoader());
        this.cpma = in.readParcelable(CPMAModel.class.getClassLoader());
        this.hot_tags = in.readString();
        this.wechat_number = in.readString();
        this.newest_notice = (NoticeModel) in.readSerializable();
        this.feed_count = in.readInt();
        this.recruitment_related = (RecruitmentRelatedModel) in.readSerializable();
        this.hanging_mark = in.readString();
        this.identity_description = in.readString();
        this.show_talent_entrance = in.readByte() != 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Two users are equal when their getUid values match, whatever their other fields hold, so
        // two copies of the same uid with different counters still compare equal.
        if (obj instanceof UserModel) {
            return ((UserModel) obj).getUid().equals(getUid());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same getUid value that equals compares, which keeps the two consistent for
        // hash-based collections.
        return getUid().hashCode();
    }

    /**
     * Android uses this CREATOR to rebuild instances: createFromParcel delegates to the Parcel
     * constructor, and newArray supplies typed arrays.
     */
    public static final Creator<UserModel> CREATOR = new Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel source) {
            return new UserModel(source);
        }

        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };
}
