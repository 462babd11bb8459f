/*
 * Holds a company record that can travel between Android components as a Parcelable, and that
 * describes which of its fields to request through comma-separated field-selection strings built
 * with BaseModel helpers. Text getters pass the raw field and a default to XTextUtil.isEmpty. The
 * getters for location, images, creator, jobs, benefits and businesses create and store an empty
 * value on first call, so callers can change what they get back. writeToParcel and the Parcel
 * constructor must stay in lockstep, and clone relies on both by writing this object out and
 * reading a new one back. The three tofield* methods give progressively narrower field lists and
 * nest child models' own lists.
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

public class CompanyModel extends BaseModel implements Parcelable, Cloneable {

    // Deep copy via a parcel round trip
    @Override
    public Object clone() {
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel,0);
        // marshall copies the written bytes out, so the first parcel can be recycled before
        // anything is read back from a fresh parcel filled by unmarshall.
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        Parcel parcel1 = Parcel.obtain();
        parcel1.unmarshall(bytes,0,bytes.length);
        // unmarshall leaves the position at the end of the data, so it must be rewound to 0 or
        // createFromParcel would read past the written fields.
        parcel1.setDataPosition(0);
        // Nested models are recreated through their own parcel code rather than shared, and every
        // list field comes back as an ArrayList whatever List type was stored.
        CompanyModel copy = CompanyModel.CREATOR.createFromParcel(parcel1);
        parcel1.recycle();
        return copy;
    }

    private String company_id;
    private String name;
    private LocationModel location;
    /**
     * introduce, ornament_image and collected are parcelled but requested by none of the three
     * tofield* lists.
     */
    private String introduce;
    private List<ImageCollectionModel> images;
    private String contact;
    private String wechat_number;
    private String location_type;
    private String style;
    private String opening_years;
    private String area;
    private String employee;
    private List<TagModel> tags;
    private int update_time;
    private int create_time;
    private UserModel creator;
    private List<JobModel> jobs;
    private String start_time_string;
    private String end_time_string;
    private List<String> benefits;
    private boolean is_chain;
    private List<String> businesses;
    private ShareEntityModel sns_share_entity;
    private boolean completed;
    private String snapshot_h5_url;
    private int rank;
    //true:显示状态false:不显示状态
    private boolean display;
    //公司相关装潢图片
    private String ornament_image;
    private boolean collected;

    public CompanyModel() {
    }

    /**
     * Returns what XTextUtil.isEmpty yields for the stored id with "" as the default.
     * getSnapshot_h5_url and getOrnament_image skip this and return the raw field, which is null
     * until set.
     */
    public String getCompany_id() {
        return XTextUtil.isEmpty(company_id, "");
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getName() {
        return XTextUtil.isEmpty(name, "");
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Creates and keeps an empty LocationModel on first access, so edits to the returned object
     * stay on this company. getImages, getCreator, getJobs, getBenefits and getBusinesses follow
     * the same pattern.
     */
    public LocationModel getLocation() {
        if(location == null){
            location = new LocationModel();
        }
        return location;
    }

    public void setLocation(LocationModel location) {
        this.location = location;
    }

    public String getIntroduce() {
        return XTextUtil.isEmpty(introduce, "");
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public List<ImageCollectionModel> getImages() {
        if(images == null){
            images = new ArrayList<>();
        }
        return images;
    }

    public void setImages(List<ImageCollectionModel> images) {
        this.images = images;
    }

    public String getContact() {
        return XTextUtil.isEmpty(contact, "");
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getWechat_number() {
        return XTextUtil.isEmpty(wechat_number, "");
    }

    public void setWechat_number(String wechat_number) {
        this.wechat_number = wechat_number;
    }

    public String getLocation_type() {
        return XTextUtil.isEmpty(location_type, "");
    }

    public void setLocation_type(String location_type) {
        this.location_type = location_type;
    }

    public String getStyle() {
        return XTextUtil.isEmpty(style, "");
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getOpening_years() {
        return XTextUtil.isEmpty(opening_years, "");
    }

    public void setOpening_years(String opening_years) {
        this.opening_years = opening_years;
    }

    public String getArea() {
        return XTextUtil.isEmpty(area, "");
    }

    public void setArea(String area) {
        this.area = area;
    }

    public UserModel getCreator() {
        if(creator == null){
            creator = new UserModel();
        }
        return creator;
    }

    public void setCreator(UserModel creator) {
        this.creator = creator;
    }

    public String getEmployee() {
        return XTextUtil.isEmpty(employee, "");
    }

    public void setEmployee(String employee) {
        this.employee = employee;
    }

    /**
     * Has no lazy creation, unlike the other list getters, so this returns null until setTags is
     * called or the object is read from a parcel.
     */
    public List<TagModel> getTags() {
        return tags;
    }

    public void setTags(List<TagModel> tags) {
        this.tags = tags;
    }

    public List<JobModel> getJobs() {
        if(jobs == null){
            jobs = new ArrayList<>();
        }
        return jobs;
    }

    public void setJobs(List<JobModel> jobs) {
        this.jobs = jobs;
    }

    /**
     * Falls back to "10:00" rather than "", so an unset start time still yields a time string;
     * getEnd_time_string does the same with "22:00". Parcelling writes the raw field, so a clone
     * keeps the value unset instead of storing the default.
     */
    public String getStart_time_string() {
        return XTextUtil.isEmpty(start_time_string, "10:00");
    }

    public void setStart_time_string(String start_time_string) {
        this.start_time_string = start_time_string;
    }

    public String getEnd_time_string() {
        return XTextUtil.isEmpty(end_time_string, "22:00");
    }

    public void setEnd_time_string(String end_time_string) {
        this.end_time_string = end_time_string;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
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

    public boolean isIs_chain() {
        return is_chain;
    }

    public void setIs_chain(boolean is_chain) {
        this.is_chain = is_chain;
    }

    public List<String> getBusinesses() {
        if(businesses == null){
            businesses = new ArrayList<>();
        }
        return businesses;
    }

    public void setBusinesses(List<String> businesses) {
        this.businesses = businesses;
    }

    /**
     * Returned as stored, so it may be null.
     */
    public ShareEntityModel getSns_share_entity() {
        return sns_share_entity;
    }

    public void setSns_share_entity(ShareEntityModel sns_share_entity) {
        this.sns_share_entity = sns_share_entity;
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

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    /**
     * Widest view: one literal lists the scalar fields, then each child block is passed to
     * getChildFields with its prefix. location uses LocationModel's special view, images request
     * the m and l variants with the parameters shown, tags only their name, and each job gets
     * JobModel's small special view plus the poster uid and two avatar variants.
     */
    @Override
    public String tofieldString() {
        return getStringBuilder()
                .append("company_id,creator.uid,name,benefits[],contact,wechat_number,location_type,style,opening_years,businesses[],start_time_string,end_time_string,area,employee,completed,snapshot_h5_url,update_time,create_time,rank,display")
                .append(",").append(getChildFields("sns_share_entity",tofieldToString(ShareEntityModel.class)))
                .append(",").append(getChildFields("location", tofieldToSpecialString(LocationModel.class)))
                .append(",").append("images[].m(640|webp),images[].l(1024|webp)")
                .append(",").append("tags[].name")
                .append(",").append(getChildFields("jobs[]", tofieldToSmallSpecialString(JobModel.class)+",poster.uid,poster.avatar.m(320|webp),poster.avatar.s(180|webp)"))
                .toString();
    }


    /**
     * Built by plain concatenation rather than getStringBuilder. It drops descriptive fields such
     * as style, area, businesses and the opening hours, cuts location down to city and district,
     * and uses smaller image parameters. Tags take TagModel's full view, and the jobs block
     * matches tofieldString.
     */
    @Override
    public String tofieldSpecialString() {
        return "company_id,name,update_time,create_time,contact,wechat_number,location.city,location.district,images[].m(320|webp),images[].l(720|webp),benefits[],creator.uid,"
                + getChildFields("tags[]",tofieldToString(TagModel.class))+","+getChildFields("jobs[]", tofieldToSmallSpecialString(JobModel.class)+",poster.uid,poster.avatar.m(320|webp),poster.avatar.s(180|webp)");
    }

    /**
     * Used for the company nested in JobInnerCompanyModel.tofieldString. It alone of the three
     * views requests is_chain and images[].image_id, has no timestamps or share entity, and its
     * jobs block uses JobModel's small special view without the extra poster fields.
     */
    @Override
    public String tofieldSmallSpecialString() {
        return getStringBuilder()
                .append("company_id,name,contact,wechat_number,location_type,style,opening_years,start_time_string,completed,end_time_string,area,employee,creator.uid")
                .append(",").append("is_chain,benefits[],businesses[],images[].image_id,images[].m(320|webp),images[].l(720|webp)")
                .append(",").append(getChildFields("tags[]",tofieldToString(TagModel.class)))
                .append(",").append(getChildFields("location", tofieldToSpecialString(LocationModel.class)))
                .append(",").append(getChildFields("jobs[]", tofieldToSmallSpecialString(JobModel.class)))
                .toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format: the Parcel constructor reads the same fields in the same
     * sequence, for example businesses right after opening_years and benefits near the end. Adding
     * or moving a field means changing both methods the same way, or every later field is read
     * from the wrong offset.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.company_id);
        dest.writeString(this.name);
        // writeParcelable records the concrete class name before the data, so readParcelable can
        // recreate it with the given class loader; a null field is written as a marker and read
        // back as null.
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.introduce);
        // Typed lists carry only element data, so the reader must name the matching CREATOR; a
        // null list is read back as null.
        dest.writeTypedList(this.images);
        dest.writeString(this.contact);
        dest.writeString(this.wechat_number);
        dest.writeString(this.location_type);
        dest.writeString(this.style);
        dest.writeString(this.opening_years);
        dest.writeStringList(this.businesses);
        dest.writeString(this.start_time_string);
        dest.writeString(this.end_time_string);
        dest.writeString(this.area);
        dest.writeString(this.employee);
        // tags uses the untyped writeList, which tags each element with its type; a null list is
        // read back as an empty ArrayList, not null.
        dest.writeList(this.tags);
        dest.writeInt(this.update_time);
        dest.writeInt(this.create_time);
        dest.writeParcelable(this.creator, flags);
        dest.writeTypedList(this.jobs);
        // Each boolean travels as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.is_chain ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.sns_share_entity, flags);
        dest.writeByte(this.completed ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.benefits);
        dest.writeString(this.snapshot_h5_url);
        dest.writeInt(this.rank);
        dest.writeByte(this.display ? (byte) 1 : (byte) 0);
        dest.writeString(this.ornament_image);
        dest.writeByte(this.collected ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read exactly what writeToParcel wrote, in the same order; clone and CREATOR both end up
     * here.
     */
    protected CompanyModel(Parcel in) {
        this.company_id = in.readString();
        this.name = in.readString();
        this.location = in.readParcelable(LocationModel.class.getClassLoader());
        this.introduce = in.readString();
        this.images = in.createTypedArrayList(ImageCollectionModel.CREATOR);
        this.contact = in.readString();
        this.wechat_number = in.readString();
        this.location_type = in.readString();
        this.style = in.readString();
        this.opening_years = in.readString();
        this.businesses = in.createStringArrayList();
        this.start_time_string = in.readString();
        this.end_time_string = in.readString();
        this.area = in.readString();
        this.employee = in.readString();
        // The list is created first because readList appends into an existing list instead of
        // returning one.
        this.tags = new ArrayList<TagModel>();
        in.readList(this.tags, TagModel.class.getClassLoader());
        this.update_time = in.readInt();
        this.create_time = in.readInt();
        this.creator = in.readParcelable(UserModel.class.getClassLoader());
        this.jobs = in.createTypedArrayList(JobModel.CREATOR);
        this.is_chain = in.readByte() != 0;
        this.sns_share_entity = in.readParcelable(ShareEntityModel.class.getClassLoader());
        this.completed = in.readByte() != 0;
        this.benefits = in.createStringArrayList();
        this.snapshot_h5_url = in.readString();
        this.rank = in.readInt();
        this.display = in.readByte() != 0;
        this.ornament_image = in.readString();
        this.collected = in.readByte() != 0;
    }

    /**
     * Android's hook for rebuilding a CompanyModel. clone calls it directly, and readParcelable in
     * enclosing models such as JobInnerCompanyModel finds it through the class loader.
     */
    public static final Creator<CompanyModel> CREATOR = new Creator<CompanyModel>() {
        @Override
        public CompanyModel createFromParcel(Parcel source) {
            return new CompanyModel(source);
        }

        @Override
        public CompanyModel[] newArray(int size) {
            return new CompanyModel[size];
        }
    };
}
