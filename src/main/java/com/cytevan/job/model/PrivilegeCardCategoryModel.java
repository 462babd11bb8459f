/*
 * Models one privilege card category: display texts, three detail images plus a cover, an
 * available count, a usage mode, a validity window in epoch seconds, and a code compared against
 * the CODE_* constants. It moves between screens as Parcelable, with writeToParcel and the private
 * Parcel constructor sharing one field order. It also declares the field-name lists required by
 * BaseModel's tofieldString and tofieldSpecialString. transformValidTimeTip turns the validity
 * window into a short expiry label for display.
 */
package com.cytevan.job.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class PrivilegeCardCategoryModel extends BaseModel implements Parcelable, Serializable {

    public static final int USAGE_MODE_TO_BE_USE = 0;//可以使用
    public static final int USAGE_MODE_EXIST = 1; //已经存在

    public static final String CODE_RESUME_RECOMMEND_JOB = "resume_recommend_job";
    public static final String CODE_RESUME_REFRESH_UPDATE_TIME = "resume_refresh_update_time";
    public static final String CODE_RESUME_STICKY = "resume_sticky";
    public static final String CODE_RESUME_SMS = "resume_sms";
    public static final String CODE_RESUME_ASSISTANT = "resume_assistant";
    public static final String CODE_RESUME_CUSTOM = "resume_custom";
    public static final String CODE_RESUME_SESSION = "resume_session";
    public static final String CODE_JOB_RECOMMEND_RESUME = "job_recommend_resume";
    public static final String CODE_JOB_REFRESH_UPDATE_TIME = "job_refresh_update_time";
    public static final String CODE_JOB_STICKY = "job_sticky";
    public static final String CODE_JOB_SMS = "job_sms";
    public static final String CODE_JOB_ASSISTANT = "job_assistant";
    public static final String CODE_JOB_CUSTOM = "job_custom";
    public static final String CODE_JOB_SESSION = "job_session";

    /**
     * A fixed serialVersionUID keeps Java serialization compatible across builds. Changing it
     * makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 4947299159184935940L;

    private String id;
    private String name;
    private String tip;
    private int available_count;
    private int usage_mode;
    private String introduce;
    private String how_to_use;
    private String view_the_effect;
    private int valid_start_time;
    private int valid_end_time;
    private ImageModel introduce_img;
    private ImageModel how_to_use_img;
    private ImageModel view_the_effect_img;
    private ImageModel cover;

    private String code;

    public String getId() {
        // The text getters wrap their field in XTextUtil.isEmpty with "" as the fallback argument.
        // getCode returns its field as-is.
        return XTextUtil.isEmpty(id, "");
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return XTextUtil.isEmpty(name, "");
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTip() {
        return XTextUtil.isEmpty(tip, "");
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getAvailable_count() {
        return available_count;
    }

    public void setAvailable_count(int available_count) {
        this.available_count = available_count;
    }

    public int getUsage_mode() {
        return usage_mode;
    }

    public void setUsage_mode(int usage_mode) {
        this.usage_mode = usage_mode;
    }

    public String getIntroduce() {
        return XTextUtil.isEmpty(introduce, "");
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getHow_to_use() {
        return XTextUtil.isEmpty(how_to_use, "");
    }

    public void setHow_to_use(String how_to_use) {
        this.how_to_use = how_to_use;
    }

    public String getView_the_effect() {
        return XTextUtil.isEmpty(view_the_effect, "");
    }

    public void setView_the_effect(String view_the_effect) {
        this.view_the_effect = view_the_effect;
    }

    public int getValid_start_time() {
        return valid_start_time;
    }

    public void setValid_start_time(int valid_start_time) {
        this.valid_start_time = valid_start_time;
    }

    public int getValid_end_time() {
        return valid_end_time;
    }

    public void setValid_end_time(int valid_end_time) {
        this.valid_end_time = valid_end_time;
    }

    public ImageModel getIntroduce_img() {
        // On first access with a null field, creates and stores an empty ImageModel. Later calls
        // return that same object, so edits to it persist. The other two detail image getters
        // behave the same way.
        if (introduce_img == null){
            introduce_img = new ImageModel();
        }
        return introduce_img;
    }

    public void setIntroduce_img(ImageModel introduce_img) {
        this.introduce_img = introduce_img;
    }

    public ImageModel getHow_to_use_img() {
        if (how_to_use_img == null){
            how_to_use_img = new ImageModel();
        }
        return how_to_use_img;
    }

    public void setHow_to_use_img(ImageModel how_to_use_img) {
        this.how_to_use_img = how_to_use_img;
    }

    public ImageModel getView_the_effect_img() {
        if (view_the_effect_img == null){
            view_the_effect_img = new ImageModel();
        }
        return view_the_effect_img;
    }

    public void setView_the_effect_img(ImageModel view_the_effect_img) {
        this.view_the_effect_img = view_the_effect_img;
    }

    /**
     * Unlike the three detail image getters, returns null when no cover was set.
     */
    public ImageModel getCover() {
        return cover;
    }

    public void setCover(ImageModel cover) {
        this.cover = cover;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public PrivilegeCardCategoryModel(){

    }

    @Override
    public String tofieldString() {
        // Lists field names separated by commas, with the cover's subfields built by
        // getChildFields from ImageModel's own list. introduce, how_to_use, view_the_effect and
        // their images are left out here; tofieldSpecialString adds them.
        return "id,name,code,tip,available_count,usage_mode,valid_start_time,valid_end_time,"
                + getChildFields("cover", tofieldToString(ImageModel.class));
    }

    @Override
    public String tofieldSpecialString() {
        // Lists the four image groups first, each expanded through getChildFields, and then every
        // scalar field. The commas between parts are appended explicitly.
        return getStringBuilder()
                .append(getChildFields("introduce_img", tofieldToString(ImageModel.class)))
                .append(",").append(getChildFields("how_to_use_img", tofieldToString(ImageModel.class)))
                .append(",").append(getChildFields("view_the_effect_img", tofieldToString(ImageModel.class)))
                .append(",").append(getChildFields("cover", tofieldToString(ImageModel.class)))
                .append(",").append("id,name,code,tip,available_count,usage_mode,introduce,how_to_use,view_the_effect,valid_start_time,valid_end_time")
                .toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the private Parcel constructor field for field. Adding a field to only one
        // side shifts every later read.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.tip);
        dest.writeInt(this.available_count);
        dest.writeInt(this.usage_mode);
        dest.writeString(this.introduce);
        dest.writeString(this.how_to_use);
        dest.writeString(this.view_the_effect);
        dest.writeInt(this.valid_start_time);
        dest.writeInt(this.valid_end_time);
        dest.writeParcelable(this.introduce_img, flags);
        dest.writeParcelable(this.how_to_use_img, flags);
        dest.writeParcelable(this.view_the_effect_img, flags);
        dest.writeParcelable(this.cover, flags);
        dest.writeString(this.code);
    }

    private PrivilegeCardCategoryModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.tip = in.readString();
        this.available_count = in.readInt();
        this.usage_mode = in.readInt();
        this.introduce = in.readString();
        this.how_to_use = in.readString();
        this.view_the_effect = in.readString();
        this.valid_start_time = in.readInt();
        this.valid_end_time = in.readInt();
        // Images are read with this class's loader rather than ImageModel's. readParcelable
        // returns null for an image that was written as null.
        this.introduce_img = in.readParcelable(PrivilegeCardCategoryModel.class.getClassLoader());
        this.how_to_use_img = in.readParcelable(PrivilegeCardCategoryModel.class.getClassLoader());
        this.view_the_effect_img = in.readParcelable(PrivilegeCardCategoryModel.class.getClassLoader());
        this.cover = in.readParcelable(PrivilegeCardCategoryModel.class.getClassLoader());
        this.code = in.readString();
    }

    public static final Parcelable.Creator<PrivilegeCardCategoryModel> CREATOR = new Parcelable.Creator<PrivilegeCardCategoryModel>() {
        @Override
        public PrivilegeCardCategoryModel createFromParcel(Parcel source) {
            return new PrivilegeCardCategoryModel(source);
        }
        @Override
        public PrivilegeCardCategoryModel[] newArray(int size) {
            return new PrivilegeCardCategoryModel[size];
        }
    };

    /**
     * Returns "" for a null model or when either time is 0 or negative. Otherwise it picks one of
     * three labels by comparing the end day with today. An end day up to and including today gives
     * 今晚到期. An end day one to six days ahead gives "N天后到期". An end day seven or more days ahead
     * gives "start-end" formatted as yyyy.MM.dd.
     */
    public static String transformValidTimeTip(PrivilegeCardCategoryModel categoryModel){
        if (categoryModel == null){
            return "";
        }else if (categoryModel.getValid_end_time() <= 0 || categoryModel.getValid_start_time() <= 0){
            return "";
        }

        String validTimeTip;
        // The 1000L factor makes this a long multiplication. Epoch seconds in current use, times
        // 1000, exceed int range.
        long endCalendar = categoryModel.getValid_end_time() * 1000L;
        Calendar tempEndCalendar = GregorianCalendar.getInstance();
        tempEndCalendar.setTimeInMillis(endCalendar);
        // Moves the end to 23:59:59.999 of its own day in the default time zone, so the expiry
        // counts as lasting through that whole day.
        tempEndCalendar.set(Calendar.HOUR_OF_DAY, 23);
        tempEndCalendar.set(Calendar.MINUTE, 59);
        tempEndCalendar.set(Calendar.SECOND, 59);
        tempEndCalendar.set(Calendar.MILLISECOND, 999);

        Calendar todayStartCalendar = GregorianCalendar.getInstance();
        // Sets this calendar to 00:00:00.000 tomorrow. An end-of-day at or before this instant
        // means the end day is today or earlier.
        todayStartCalendar.add(Calendar.DAY_OF_MONTH, 1);
        todayStartCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayStartCalendar.set(Calendar.MINUTE, 0);
        todayStartCalendar.set(Calendar.SECOND, 0);
        todayStartCalendar.set(Calendar.MILLISECOND, 0);

        if (tempEndCalendar.getTimeInMillis() <= todayStartCalendar.getTimeInMillis()){

            validTimeTip = "今晚到期";

        }else {

            Calendar sevenDayAgoCalendar = GregorianCalendar.getInstance();
            // Despite the variable's name, this is 00:00 on the day seven days ahead. An end day
            // six days ahead, at 23:59:59.999, still falls before it. An end day seven days ahead
            // falls after it and gets the date range instead.
            sevenDayAgoCalendar.add(Calendar.DAY_OF_MONTH, 7);
            sevenDayAgoCalendar.set(Calendar.HOUR_OF_DAY, 0);
            sevenDayAgoCalendar.set(Calendar.MINUTE, 0);
            sevenDayAgoCalendar.set(Calendar.SECOND, 0);
            sevenDayAgoCalendar.set(Calendar.MILLISECOND, 0);
            if (tempEndCalendar.getTimeInMillis() <= sevenDayAgoCalendar.getTimeInMillis()) {

                Calendar nowCalendar = new GregorianCalendar();

                long differenceMils = tempEndCalendar.getTimeInMillis() - nowCalendar.getTimeInMillis();
                // Floors the whole days between now and the end of the end day. Example: at 10:00
                // today with the end three days ahead, the difference is 3 days plus 14 hours,
                // which floors to 3 and gives "3天后到期".
                int days = (int) Math.floor(differenceMils / (24 * 3600 * 1000F));
                if (days <= 0){
                    validTimeTip = "";
                }else {
                    validTimeTip = days + "天后到期";
                }

            } else {
                // The date range uses the default locale and time zone. The start date is taken
                // from the raw start seconds, and the end date from the end-of-day calendar.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
                String startTime = simpleDateFormat.format(new Date(categoryModel.getValid_start_time() *1000L));
                String endTimo = simpleDateFormat.format(tempEndCalendar.getTime());
                validTimeTip = startTime + "-" + endTimo;
            }

        }

        return validTimeTip;
    }

}
