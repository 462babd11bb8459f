/*
 * Holds one job seeker's resume and moves it between Android components as a Parcelable. Most
 * string getters pass the field through XTextUtil.isEmpty with an empty-string fallback. Most
 * object and list getters create and store an empty instance the first time they are read, so
 * reading a resume can change what is later written to a Parcel. Three overrides of BaseModel
 * methods build comma-separated field-path strings with the BaseModel builder helpers.
 * writeToParcel and the Parcel constructor must keep the same field order and types, and clone
 * reuses that pair to copy the resume through marshalled bytes.
 */
package com.cytevan.core.business_center.models.job;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.LocationModel;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.models.TagModel;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class ResumeModel extends BaseModel implements Parcelable ,Cloneable{

    String resume_id;
    String full_name;
    boolean is_male;
    String phone;
    /**
     * avatar is public and getAllImages reads it directly, so code that assigns it directly skips
     * the lazy default that getAvatar supplies.
     */
    public ImageCollectionModel avatar;
    String wechat_number;
    String career_length;
    List<JobExperienceModel> job_experiences;
    ExpectedJobModel expected_job;
    /**
     * The deprecated location is still written and read in the Parcel, and tofieldSpecialString
     * requests location.city, so removing it means changing both sides of the Parcel order as
     * well.
     */
    @Deprecated
    public LocationModel location;
    List<String> skills;
    @Deprecated
    String prize;
    @Deprecated
    int completion_percent;
    @Deprecated
    long send_time;
    List<ImageCollectionModel> opus_images;
    UserModel creator;
    @Deprecated
    String job_mark;
    String job_id;
    int status;
    int age;
    String specialty;
    int update_time;
    int create_time;
    List<TagModel> tags;
    String icon;
    boolean completed;
    String snapshot_h5_url;
    int rank;
    boolean display;
    /**
     * These three private fields and snapshot_h5_url have plain getters with no default, so unlike
     * most string getters here they can return null.
     */
    private ShareEntityModel sns_share_entity;
    private String ornament_image;
    private String arrival_day;



    public String getIcon() {
        return XTextUtil.isEmpty(icon, "");
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getJob_id() {
        return XTextUtil.isEmpty(job_id, "");
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public String getJob_mark() {
        return XTextUtil.isEmpty(job_mark, "");
    }

    public void setJob_mark(String job_mark) {
        this.job_mark = job_mark;
    }

    /**
     * Creates and stores an empty UserModel when none is set, so callers can change the returned
     * object in place and later calls see the same instance.
     */
    public UserModel getCreator() {
        if(creator == null){
            creator = new UserModel();
        }
        return creator;
    }

    public void setCreator(UserModel creator) {
        this.creator = creator;
    }

    /**
     * Returns the stored list itself, so adding images to it changes this resume and what
     * writeToParcel writes.
     */
    public List<ImageCollectionModel> getOpus_images() {
        if(opus_images == null){
            opus_images = new ArrayList<>();
        }
        return opus_images;
    }

    public void setOpus_images(List<ImageCollectionModel> opus_images) {
        this.opus_images = opus_images;
    }

    /**
     * Reads the fields directly rather than through the lazy getters, so it never creates empty
     * objects. It returns a new list with the avatar first, then the opus images in order.
     * Example: an avatar and two opus images give three entries, and nothing set gives an empty
     * list. A blank avatar stored by an earlier getAvatar call is still included as the first
     * entry.
     */
    public List<ImageCollectionModel> getAllImages(){
        List<ImageCollectionModel> list = new ArrayList<>();
        if(avatar != null){
            list.add(avatar);
        }
        if(opus_images != null && !opus_images.isEmpty()){
            list.addAll(opus_images);
        }
        return list;
    }

    public String getResume_id() {
        return XTextUtil.isEmpty(resume_id, "");
    }

    public void setResume_id(String resume_id) {
        this.resume_id = resume_id;
    }

    public String getFull_name() {
        return XTextUtil.isEmpty(full_name, "");
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public boolean is_male() {
        return is_male;
    }

    public void setIs_male(boolean is_male) {
        this.is_male = is_male;
    }

    public String getPhone() {
        return XTextUtil.isEmpty(phone, "");
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Once this runs on a resume with no avatar, the stored blank ImageCollectionModel is returned
     * by getAllImages and is written by writeToParcel instead of null.
     */
    public ImageCollectionModel getAvatar() {
        if(avatar == null){
            avatar = new ImageCollectionModel();
        }
        return avatar;
    }

    public void setAvatar(ImageCollectionModel avatar) {
        this.avatar = avatar;
    }

    public String getWechat_number() {
        return XTextUtil.isEmpty(wechat_number, "");
    }

    public void setWechat_number(String wechat_number) {
        this.wechat_number = wechat_number;
    }

    public String getCareer_length() {
        return XTextUtil.isEmpty(career_length,"");
    }

    public void setCareer_length(String career_length) {
        this.career_length = career_length;
    }

    public List<JobExperienceModel> getJob_experiences() {
        if(job_experiences ==null){
            job_experiences = new ArrayList<>();
        }
        return job_experiences;
    }

    public void setJob_experiences(List<JobExperienceModel> job_experiences) {
        this.job_experiences = job_experiences;
    }

    public ExpectedJobModel getExpected_job() {
        if(expected_job == null){
            expected_job = new ExpectedJobModel();
        }
        return expected_job;
    }

    public void setExpected_job(ExpectedJobModel expected_job) {
        this.expected_job = expected_job;
    }

    @Deprecated
    public LocationModel getLocation() {
        if(location == null){
            location = new LocationModel();
        }
        return location;
    }

    public void setLocation(LocationModel location) {
        this.location = location;
    }

    public List<String> getSkills() {
        if(skills == null){
            skills = new ArrayList<>();
        }
        return skills;
    }

    public void setSkills(List<String> skills) {
        this.skills = skills;
    }

    public String getPrize() {
        return XTextUtil.isEmpty(prize,"");
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public int getCompletion_percent() {
        return completion_percent;
    }

    public void setCompletion_percent(int completion_percent) {
        this.completion_percent = completion_percent;
    }


    public long getSend_time() {
        return send_time;
    }

    public void setSend_time(long send_time) {
        this.send_time = send_time;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getSpecialty() {
        return XTextUtil.isEmpty(specialty, "");
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public List<TagModel> getTags() {
        if(tags == null){
            tags = new ArrayList<>();
        }
        return tags;
    }

    public void setTags(List<TagModel> tags) {
        this.tags = tags;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getSnapshot_h5_url() {
        return snapshot_h5_url;
    }

    public void setSnapshot_h5_url(String snapshot_h5_url) {
        this.snapshot_h5_url = snapshot_h5_url;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public ShareEntityModel getSns_share_entity() {
        return sns_share_entity;
    }

    public void setSns_share_entity(ShareEntityModel sns_share_entity) {
        this.sns_share_entity = sns_share_entity;
    }

    public String getOrnament_image() {
        return ornament_image;
    }

    public void setOrnament_image(String ornament_image) {
        this.ornament_image = ornament_image;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getArrival_day() {
        return arrival_day;
    }

    public void setArrival_day(String arrival_day) {
        this.arrival_day = arrival_day;
    }

    /**
     * Builds the full field list. Nested objects go through getChildFields, with either a literal
     * sub-field list or the list that tofieldToString builds for their class, and flat fields are
     * appended as literal names. The pieces are joined by commas in the order shown. icon,
     * location, prize and ornament_image are not requested here.
     */
    @Override
    public String tofieldString() {
        return getStringBuilder()
                .append(getChildFields("avatar","l(720|webp),m(320|webp)"))
                .append(",")
                .append(getChildFields("job_experiences[]",tofieldToString(JobExperienceModel.class)))
                .append(",")
                .append(getChildFields("expected_job",tofieldToString(ExpectedJobModel.class)))
                .append(",")
                .append(getChildFields("opus_images[]","m(320|webp),l(720|webp)"))
                .append(",")
                .append(getChildFields("creator","uid,avatar.s(180|webp),m(320|webp)"))
                .append(",")
                .append("tags[].name,skills[],snapshot_h5_url,rank,display,update_time,create_time")
                .append(",")
                .append("resume_id,full_name,is_male,phone,wechat_number,career_length,job_id,status,age,specialty,completed,arrival_day")
                .append(",")
                .append(getChildFields("sns_share_entity",tofieldToString(ShareEntityModel.class)))
                .toString();
    }

    /**
     * A shorter selection: the avatar's special field list plus flat and dotted paths, including
     * location.city and send_time, which the full list does not request.
     */
    @Override
    public String tofieldSpecialString() {
        return getStringBuilder()
                .append(getChildFields("avatar",tofieldToSpecialString(ImageCollectionModel.class)))
                .append(",")
                .append("resume_id,full_name,career_length,location.city,expected_job.salary,send_time,job_id,icon")
                .toString();
    }

    /**
     * Built only from literal dotted paths with no nested helper calls, so each creator,
     * expected_job, avatar and opus_images sub-field is spelled out by hand. Any new field must be
     * added to this string directly.
     */
    @Override
    public String tofieldSmallSpecialString() {
        return getStringBuilder()
                .append("resume_id,phone,wechat_number,creator.uid,creator.avatar.s(180|webp),creator.avatar.m(320|webp),")
                .append("full_name,is_male,career_length,expected_job.salary,expected_job.name,expected_job.property,expected_job.location.city,")
                .append("expected_job.location.district,")
                .append("tags[].name,,skills[],opus_images[].m(320|webp),opus_images[].l(720|webp),")
                .append("avatar.m(320|webp),avatar.l(720|webp),")
                .append("update_time,create_time")
                .toString();
    }

    /**
     * Joins the full name, the expected job name and the career length. It adds "男" (male) only
     * for male resumes, and adds the job property unless it equals "全职" (full-time), ignoring
     * case. Each part is followed by a space. Example: name "A", job "B", career "C", male,
     * property "兼职" give "A B C 男 兼职 ". A female resume with property "全职" gives "A B C ". Calling
     * it stores an empty ExpectedJobModel if none was set.
     */
    public String getCombineTitle() {
        StringBuilder builder = new StringBuilder();
        builder.append(getFull_name()).append(" ");
        if (getExpected_job() != null) {
            builder.append(getExpected_job().getName()).append(" ");
        }
        builder.append(getCareer_length()).append(" ");
        if (is_male()) {
            builder.append("男").append(" ");
        }
        if (getExpected_job() != null && !getExpected_job().getProperty().equalsIgnoreCase("全职")) {
            builder.append(getExpected_job().getProperty()).append(" ");
        }
        return builder.toString();
    }

    /**
     * 深度复制对象（经由 Parcel 序列化再反序列化）
     */
    @Override
    public Object clone() {
        // The first Parcel is recycled right after marshall because its bytes have already been
        // copied into the array.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        Parcel newParcel = Parcel.obtain();
        newParcel.unmarshall(bytes, 0, bytes.length);
        // Rewinds the new Parcel to position 0 so that createFromParcel reads from the first
        // field.
        newParcel.setDataPosition(0);
        // The copy is rebuilt by the Parcel constructor, so a null job_experiences or tags in the
        // source comes back as an empty list, while null skills or opus_images stay null.
        ResumeModel copy = CREATOR.createFromParcel(newParcel);
        newParcel.recycle();
        return copy;
    }



    /**
     * Leaves every field at its default; the getters supply empty values on demand.
     */
    public ResumeModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a mismatch in order or type
     * shifts every later field. Each boolean comes back from a byte, where any nonzero value means
     * true. expected_job is read with readSerializable and cast, so ExpectedJobModel has to remain
     * Serializable, unlike the nested models read as Parcelables.
     */
    protected ResumeModel(Parcel in) {
        this.resume_id = in.readString();
        this.full_name = in.readString();
        this.is_male = in.readByte() != 0;
        this.phone = in.readString();
        this.avatar = in.readParcelable(ImageCollectionModel.class.getClassLoader());
        this.wechat_number = in.readString();
        this.career_length = in.readString();
        // Both lists are allocated before readList because readList fills an existing list instead
        // of creating one.
        this.job_experiences = new ArrayList<>();
        in.readList(this.job_experiences, JobExperienceModel.class.getClassLoader());
        this.expected_job = (ExpectedJobModel) in.readSerializable();
        this.location = in.readParcelable(LocationModel.class.getClassLoader());
        this.skills = in.createStringArrayList();
        this.prize = in.readString();
        this.completion_percent = in.readInt();
        this.send_time = in.readLong();
        this.opus_images = in.createTypedArrayList(ImageCollectionModel.CREATOR);
        this.creator = in.readParcelable(UserModel.class.getClassLoader());
        this.job_mark = in.readString();
        this.job_id = in.readString();
        this.status = in.readInt();
        this.age = in.readInt();
        this.specialty = in.readString();
        this.update_time = in.readInt();
        this.create_time = in.readInt();
        this.tags = new ArrayList<>();
        in.readList(this.tags, TagModel.class.getClassLoader());
        this.icon = in.readString();
        this.completed = in.readByte() != 0;
        this.snapshot_h5_url = in.readString();
        this.rank = in.readInt();
        this.display = in.readByte() != 0;
        this.sns_share_entity = in.readParcelable(ShareEntityModel.class.getClassLoader());
        this.ornament_image = in.readString();
        this.arrival_day = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.resume_id);
        dest.writeString(this.full_name);
        dest.writeByte(this.is_male ? (byte) 1 : (byte) 0);
        dest.writeString(this.phone);
        dest.writeParcelable(this.avatar, flags);
        dest.writeString(this.wechat_number);
        dest.writeString(this.career_length);
        dest.writeList(this.job_experiences);
        dest.writeSerializable(this.expected_job);
        dest.writeParcelable(this.location, flags);
        dest.writeStringList(this.skills);
        dest.writeString(this.prize);
        dest.writeInt(this.completion_percent);
        dest.writeLong(this.send_time);
        dest.writeTypedList(this.opus_images);
        dest.writeParcelable(this.creator, flags);
        dest.writeString(this.job_mark);
        dest.writeString(this.job_id);
        dest.writeInt(this.status);
        dest.writeInt(this.age);
        dest.writeString(this.specialty);
        dest.writeInt(this.update_time);
        dest.writeInt(this.create_time);
        dest.writeList(this.tags);
        dest.writeString(this.icon);
        dest.writeByte(this.completed ? (byte) 1 : (byte) 0);
        dest.writeString(this.snapshot_h5_url);
        dest.writeInt(this.rank);
        dest.writeByte(this.display ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.sns_share_entity, flags);
        dest.writeString(this.ornament_image);
        dest.writeString(this.arrival_day);
    }

    /**
     * Used by the Android Parcel machinery and by clone to rebuild instances; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Creator<ResumeModel> CREATOR = new Creator<ResumeModel>() {
        @Override
        public ResumeModel createFromParcel(Parcel source) {
            return new ResumeModel(source);
        }

        @Override
        public ResumeModel[] newArray(int size) {
            return new ResumeModel[size];
        }
    };
}
