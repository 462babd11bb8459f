/*
 * Holds one job posting's data and moves it through Android parcels, field-selection strings and
 * copies. Each object or list getter lazily creates and stores an empty value when its field is
 * null, so it never returns null, while string getters pass the raw field through
 * XTextUtil.isEmpty with a fallback argument. writeToParcel and the Parcel constructor share one
 * fixed field order, and clone reuses both to build a deep copy. The three tofield methods return
 * comma-joined field-path lists of different breadth, built with BaseModel helpers.
 */
package com.cytevan.core.business_center.models.job;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.LocationModel;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are package-private or public and named after the keys in the field strings below; the
 * public ones (salary_range, location, benefits, icons, skills, hiring_count) can be read
 * directly, which bypasses the lazy defaults of their getters.
 */
public class JobModel extends BaseModel implements Parcelable,Cloneable {

    String job_id;
    String title;
    double update_time;
    String name;
    String property;
    public SalaryRangeModel salary_range;
    public LocationModel location;
    String experience;
    String desc;
    public List<String> benefits;
    String contact;
    String wechat_number;
    boolean is_recommend;
    int view_count;
    UserModel poster;
    int status;
    boolean is_refresh;
    boolean has_send_resume;
    ShareEntityModel sns_share_entity;
    public List<ImageCollectionModel> icons;
    public List<String> skills;
    // 招聘人数
    public int hiring_count = 0;

    public void setSkills(List<String> skills) {
        this.skills = skills;
    }

    public List<String> getSkills() {
        // Storing the new empty list means later changes to the returned list change this model,
        // and the next parcel write sends an empty list instead of null; the other list and object
        // getters behave the same way.
        if (skills == null) {
            skills = new ArrayList<>();
        }
        return skills;
    }

    public JobModel() {
    }

    public void setIcons(List<ImageCollectionModel> icons) {
        this.icons = icons;
    }

    public List<ImageCollectionModel> getIcons() {
        if (icons == null) {
            icons = new ArrayList<>();
        }
        return icons;
    }

    public void setHas_send_resume(boolean has_send_resume) {
        this.has_send_resume = has_send_resume;
    }

    public boolean isHas_send_resume() {
        return has_send_resume;
    }

    public ShareEntityModel getSns_share_entity() {
        if(sns_share_entity == null){
            sns_share_entity = new ShareEntityModel();
        }
        return sns_share_entity;
    }

    public void setSns_share_entity(ShareEntityModel sns_share_entity) {
        this.sns_share_entity = sns_share_entity;
    }

    public String getProperty() {
        // Passes the field and a fallback argument to XTextUtil.isEmpty rather than returning it
        // as is; every other string getter follows this pattern.
        return XTextUtil.isEmpty(property,"");
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getJob_id() {
        return XTextUtil.isEmpty(job_id,"");
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public String getTitle() {
        return XTextUtil.isEmpty(title,"");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(double update_time) {
        this.update_time = update_time;
    }

    public String getName() {
        return XTextUtil.isEmpty(name,"");
    }

    public void setName(String name) {
        this.name = name;
    }

    public SalaryRangeModel getSalary_range() {
        if(salary_range == null){
            salary_range = new SalaryRangeModel();
        }
        return salary_range;
    }

    public void setSalary_range(SalaryRangeModel salary_range) {
        this.salary_range = salary_range;
    }

    public LocationModel getLocation() {
        if(location == null){
            location = new LocationModel();
        }
        return location;
    }

    public void setLocation(LocationModel location) {
        this.location = location;
    }

    public String getExperience() {
        return XTextUtil.isEmpty(experience,"");
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getDesc() {
        return XTextUtil.isEmpty(desc,"");
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<String> getBenefits() {
        if(benefits == null){
            benefits = new ArrayList<>();
        }
        return benefits;
    }

    public void setBenefits(List<String> benefits) {
        this.benefits = benefits;
    }

    public String getContact() {
        return XTextUtil.isEmpty(contact,"");
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getWechat_number() {
        return XTextUtil.isEmpty(wechat_number,"");
    }

    public void setWechat_number(String wechat_number) {
        this.wechat_number = wechat_number;
    }

    public boolean is_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(boolean is_recommend) {
        this.is_recommend = is_recommend;
    }

    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public UserModel getPoster() {
        if(poster == null){
            poster = new UserModel();
        }
        return poster;
    }

    public void setPoster(UserModel poster) {
        this.poster = poster;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean is_refresh() {
        return is_refresh;
    }

    public void setIs_refresh(boolean is_refresh) {
        this.is_refresh = is_refresh;
    }

    public int getHiring_count() {
        return hiring_count;
    }

    public void setHiring_count(int hiring_count) {
        this.hiring_count = hiring_count;
    }

    @Override
    public String tofieldString(){
        // Widest selection: salary_range, location and poster expand through their classes'
        // special field lists, poster also gets a sized avatar entry and its shop authentication
        // status, and sns_share_entity uses ShareEntityModel's plain list, with a comma appended
        // after each part.
        return getStringBuilder()
                .append(getChildFields("salary_range",tofieldToSpecialString(SalaryRangeModel.class))).append(",")
                .append(getChildFields("location",tofieldToSpecialString(LocationModel.class))).append(",")
                .append(getChildFields("poster","avatar.s(160|webp)," + tofieldToSpecialString(UserModel.class))).append(",")
                .append("poster.shop_authentication_status.status").append(",")
                .append("job_id,title,update_time,name,property,experience,desc,benefits[],contact,wechat_number,is_recommend,view_count,status,is_refresh,has_send_resume")
                .append(",").append(getChildFields("sns_share_entity",tofieldToString(ShareEntityModel.class)))
                .append(",skills[],hiring_count")
                .toString();
    }

    @Override
    public String tofieldSpecialString(){
        // Unlike tofieldString, this names poster subfields one by one and adds icons, but leaves
        // out property, desc, benefits, is_recommend, view_count, has_send_resume and
        // hiring_count.
        return getStringBuilder()
                .append(getChildFields("salary_range",tofieldToSpecialString(SalaryRangeModel.class))).append(",")
                .append(getChildFields("location",tofieldToSpecialString(LocationModel.class))).append(",")
                .append("icons[].m(100|webp),")
                .append("job_id,title,update_time,name,experience,status,is_refresh,contact,wechat_number").append(",")
                .append(getChildFields("sns_share_entity",tofieldToString(ShareEntityModel.class))).append(",")
                .append("poster.uid,poster.nickname,poster.avatar.m(320|webp),poster.cpma.icon,poster.verified_type")
                .append(",").append("skills[]")
                .toString();
    }

    @Override
    public String tofieldSmallSpecialString() {
        // Smallest selection: only min and max of salary_range, plus identifying and descriptive
        // job fields and the share entity.
        return getStringBuilder().append("job_id,name,experience,property,salary_range.min,salary_range.max,skills[],desc")
                .append(",").append(getChildFields("sns_share_entity",tofieldToString(ShareEntityModel.class)))
                .toString();
    }

    /**
     * Deep copy made by writing this object to a parcel and reading it back.
     */
    @Override
    public Object clone() {
        // Parcel.obtain draws from a pool, so each parcel is recycled as soon as its bytes are no
        // longer needed; the bytes array outlives the first parcel.
        Parcel p = Parcel.obtain();
        this.writeToParcel(p, 0);
        byte[] bytes = p.marshall();
        p.recycle();
        Parcel pc = Parcel.obtain();
        pc.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end of the data, so it must be reset to 0 or
        // every read would start past the content.
        pc.setDataPosition(0);
        // CREATOR rebuilds every field with new objects, so lists and nested models in the copy
        // are not shared with this instance; the result is a JobModel although the declared return
        // type is Object.
        JobModel copy = CREATOR.createFromParcel(pc);
        pc.recycle();
        return copy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in JobModel(Parcel) field for field; adding,
        // removing or reordering a field on one side only shifts every later read. Null strings,
        // parcelables and lists are written as null markers and come back as null.
        dest.writeString(this.job_id);
        dest.writeString(this.title);
        dest.writeDouble(this.update_time);
        dest.writeString(this.name);
        dest.writeString(this.property);
        // salary_range goes through Java serialization rather than Parcelable, so it is read back
        // with readSerializable and a cast.
        dest.writeSerializable(this.salary_range);
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.experience);
        dest.writeString(this.desc);
        dest.writeStringList(this.benefits);
        dest.writeString(this.contact);
        dest.writeString(this.wechat_number);
        // Booleans take one byte each, 1 or 0, and are read back as true for any nonzero byte.
        dest.writeByte(this.is_recommend ? (byte) 1 : (byte) 0);
        dest.writeInt(this.view_count);
        dest.writeParcelable(this.poster, flags);
        dest.writeInt(this.status);
        dest.writeByte(this.is_refresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_send_resume ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.sns_share_entity, flags);
        // Written as a typed list, so each icon goes through ImageCollectionModel's own
        // writeToParcel and is rebuilt by its CREATOR.
        dest.writeTypedList(this.icons);
        dest.writeStringList(this.skills);
        dest.writeInt(this.hiring_count);
    }

    /**
     * Called by CREATOR; reads fields in exactly the order writeToParcel wrote them, without the
     * lazy defaults, so absent values stay null.
     */
    protected JobModel(Parcel in) {
        this.job_id = in.readString();
        this.title = in.readString();
        this.update_time = in.readDouble();
        this.name = in.readString();
        this.property = in.readString();
        this.salary_range = (SalaryRangeModel) in.readSerializable();
        // The nested type's class loader is passed so readParcelable can locate that type's
        // CREATOR.
        this.location = in.readParcelable(LocationModel.class.getClassLoader());
        this.experience = in.readString();
        this.desc = in.readString();
        this.benefits = in.createStringArrayList();
        this.contact = in.readString();
        this.wechat_number = in.readString();
        this.is_recommend = in.readByte() != 0;
        this.view_count = in.readInt();
        this.poster = in.readParcelable(UserModel.class.getClassLoader());
        this.status = in.readInt();
        this.is_refresh = in.readByte() != 0;
        this.has_send_resume = in.readByte() != 0;
        this.sns_share_entity = in.readParcelable(ShareEntityModel.class.getClassLoader());
        this.icons = in.createTypedArrayList(ImageCollectionModel.CREATOR);
        this.skills = in.createStringArrayList();
        this.hiring_count = in.readInt();
    }

    /**
     * Required by the Parcelable contract for unparceling; clone also uses it to rebuild its copy.
     */
    public static final Parcelable.Creator<JobModel> CREATOR = new Parcelable.Creator<JobModel>() {
        @Override
        public JobModel createFromParcel(Parcel source) {
            return new JobModel(source);
        }

        @Override
        public JobModel[] newArray(int size) {
            return new JobModel[size];
        }
    };
}
