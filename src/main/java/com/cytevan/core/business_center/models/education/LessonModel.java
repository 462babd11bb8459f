/*
 * Carries the detail data of a course, from text and images to school, teachers, schedule and
 * sharing data. List and object getters create and store an empty instance when the field is null,
 * and string getters pass through XTextUtil.isEmpty with a "" fallback. getApp_route and
 * getSns_share_entity return the raw field instead. tofieldString and tofieldSpecialString build
 * comma-separated field lists with BaseModel's builder helpers.
 */
package com.cytevan.core.business_center.models.education;

import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.ImageTagModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 课程模型
 */
public class LessonModel extends BaseModel implements Serializable {



    private String id;
    private String title;
    private List<ImageCollectionModel> images;
    private ImageTagModel tag;
    /**
     * 授课学校数据
     */
    private SchoolModel school;

    /**
     * 授课教师信息
     */
    private List<TeacherModel> instruct_teachers;

    /**
     * 学费
     */
    private double tuition;
    /**
     * 旧版的课程周期
     */
    @Deprecated
    private String period;
    /**
     * Integer day count kept beside the deprecated period string; unlike period, it is absent from
     * both tofield lists and from toString.
     */
    private int days;

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    /**
     * 上课时间
     */
    private String course_time;
    /**
     * 面向人群
     */
    private String target;
    /**
     * 课程收获
     */
    private String objective;
    /**
     * 课程数据内容
     */
    private List<ImageCollectionModel> content_images;
    /**
     * 课程数据内容
     */
    private String content_text;
    /**
     * 教师数据
     */
    private List<TeacherModel> teachers;
    /**
     * 联系电话
     */
    private String phone;
    /**
     * 跳转路由
     */
    private String app_route;

    private ShareEntityModel sns_share_entity;

    /**
     * 详细周期安排
     */
    private List<PeriodModel> periods;
    /**
     * Paired with periods: both getters create an empty list on demand, and neither list appears
     * in tofieldString or toString.
     */
    private List<PeriodDescriptionModel> periods_description;

    /**
     * 周期安排总的描述
     */
    private String period_summary;

    /**
     * Prints the raw fields rather than the getters, so an unset string shows as null here; the
     * list fields and tag are left out.
     */
    @Override
    public String toString() {
        return "LessonModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", school=" + school +
                ", tuition=" + tuition +
                ", period='" + period + '\'' +
                ", course_time='" + course_time + '\'' +
                ", target='" + target + '\'' +
                ", objective='" + objective + '\'' +
                ", content_text='" + content_text + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }

    /**
     * Separate from teachers further down: both create their list lazily, but only teachers is
     * named in tofieldString.
     */
    public List<TeacherModel> getInstruct_teachers() {
        if (instruct_teachers == null) {
            instruct_teachers = new ArrayList<>();
        }
        return instruct_teachers;
    }

    public void setInstruct_teachers(List<TeacherModel> instruct_teachers) {
        this.instruct_teachers = instruct_teachers;
    }

    public String getId() {
        return XTextUtil.isEmpty(id,"");
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return XTextUtil.isEmpty(title,"");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Creates and keeps an empty ImageTagModel when none is set, so a get after setTag(null) also
     * returns a fresh, stored instance.
     */
    public ImageTagModel getTag() {
        if (tag == null) {
            tag = new ImageTagModel();
        }
        return tag;
    }

    public void setTag(ImageTagModel tag) {
        this.tag = tag;
    }

    public List<ImageCollectionModel> getImages() {
        if (images == null) {
            images = new ArrayList<>();
        }
        return images;
    }

    public void setImages(List<ImageCollectionModel> images) {
        this.images = images;
    }

    /**
     * Creates the school lazily like tag; isYanXiShe relies on this to call into SchoolModel
     * without a null check.
     */
    public SchoolModel getSchool() {
        if (school == null) {
            school = new SchoolModel();
        }
        return school;
    }

    public void setSchool(SchoolModel school) {
        this.school = school;
    }

    public double getTuition() {
        return tuition;
    }

    public void setTuition(int tuition) {
        this.tuition = tuition;
    }

    /**
     * Still read through the fallback getter and still named in both tofield lists, so removing
     * the field means editing those literals too.
     */
    @Deprecated
    public String getPeriod() {
        return XTextUtil.isEmpty(period,"");
    }

    @Deprecated
    public void setPeriod(String period) {
        this.period = period;
    }

    public String getCourse_time() {
        return XTextUtil.isEmpty(course_time,"");
    }

    public void setCourse_time(String course_time) {
        this.course_time = course_time;
    }

    public String getTarget() {
        return XTextUtil.isEmpty(target,"");
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getObjective() {
        return XTextUtil.isEmpty(objective,"");
    }

    public void setObjective(String objective) {
        this.objective = objective;
    }

    public List<ImageCollectionModel> getContent_images() {
        if (content_images == null) {
            content_images = new ArrayList<>();
        }
        return content_images;
    }

    public void setContent_images(List<ImageCollectionModel> content_images) {
        this.content_images = content_images;
    }

    public String getContent_text() {
        return XTextUtil.isEmpty(content_text,"");
    }

    public void setContent_text(String content_text) {
        this.content_text = content_text;
    }

    public List<TeacherModel> getTeachers() {
        if (teachers == null) {
            teachers = new ArrayList<>();
        }
        return teachers;
    }

    public void setTeachers(List<TeacherModel> teachers) {
        this.teachers = teachers;
    }

    public String getPhone() {
        return XTextUtil.isEmpty(phone,"");
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the raw field without the XTextUtil fallback the other string getters use, so it may
     * be null.
     */
    public String getApp_route() {
        return app_route;
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    /**
     * Returns the raw field; nothing here creates a default share entity, so it may be null.
     */
    public ShareEntityModel getSns_share_entity() {
        return sns_share_entity;
    }

    public void setSns_share_entity(ShareEntityModel sns_share_entity) {
        this.sns_share_entity = sns_share_entity;
    }

    /**
     * A newly created list is stored in the field before it is returned, so callers can add to the
     * returned list and the change stays in this model.
     */
    public List<PeriodModel> getPeriods() {
        if(periods==null){
            periods=new ArrayList<>();
        }
        return periods;
    }

    public void setPeriods(List<PeriodModel> periods) {
        this.periods = periods;
    }

    public List<PeriodDescriptionModel> getPeriods_description() {
        if(periods_description==null){
            periods_description=new ArrayList<>();
        }
        return periods_description;
    }

    public void setPeriods_description(List<PeriodDescriptionModel> periods_description) {
        this.periods_description = periods_description;
    }

    public String getPeriod_summary() {
        return XTextUtil.isEmpty(period_summary,"");
    }

    public void setPeriod_summary(String period_summary) {
        this.period_summary = period_summary;
    }

    /**
     * Delegates to SchoolModel through getSchool(), which first creates an empty school if none is
     * set.
     */
    public boolean isYanXiShe(){
        return getSchool().isYanXiShe();
    }

    /**
     * Lists the nested parts in a fixed order: tag, images[], school, content_images[],
     * teachers[], each expanded by getChildFields with the fields tofieldToString reports for its
     * class, for example getChildFields("school", tofieldToString(SchoolModel.class)). The plain
     * scalar names come last. instruct_teachers, days, periods and app_route are not named here.
     */
    @Override
    public String tofieldString() {
        return getStringBuilder()
                .append(getChildFields("tag",tofieldToString(ImageTagModel.class)))
                .append(",")
                .append(getChildFields("images[]",tofieldToString(ImageCollectionModel.class)))
                .append(",")
                .append(getChildFields("school",tofieldToString(SchoolModel.class)))
                .append(",")
                .append(getChildFields("content_images[]",tofieldToString(ImageCollectionModel.class)))
                .append(",")
                .append(getChildFields("teachers[]",tofieldToString(TeacherModel.class)))
                .append(",")
                .append("id,title,tuition,period,course_time,target,objective,content_text,phone")
                .toString();
    }

    /**
     * Uses the same scalar literal that ends tofieldString, without any nested parts, so the two
     * literals must be edited together.
     */
    @Override
    public String tofieldSpecialString() {
        return getStringBuilder()
                .append("id,title,tuition,period,course_time,target,objective,content_text,phone")
                .toString();
    }
}
