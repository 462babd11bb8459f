/*
 * Describes one share post: its text, counts, flags, author, cover and tags, the users who
 * collected it, and a linked course. It also carries similar courses and shares plus nested
 * share-entity, reference and banner objects. tofieldString builds a full comma-separated field
 * request by joining plain names with nested lists from getChildFields, many of them taken from
 * other models' own field-list methods. tofieldSpecialString asks for a small subset. Getters for
 * object and list members create and store an empty instance when the member is null, so those
 * getters never return null.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.community.ReferenceModel;
import com.cytevan.core.business_center.models.job.RecruitmentRelatedModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:分享Model
 */

public class ShareModel extends BaseModel {
    /**
     * Public, like corresponding_course, video_url, similar_courses and reference. Code that reads
     * these fields directly skips their getters and may see null.
     */
    public BannerModel activity_banner;
    /**
     * 分享id
     */
    private String share_id;
    /**
     * 分享内容
     */
    private String content;

    private int recommend_goods_count;

    /**
     * 收藏数量
     */
    private int collect_count;

    private int comment_count;
    /**
     * 对应的课程
     */
    public CourseModel corresponding_course;
    /**
     * 描述:课程状态
     **/
    private int course_status;
    /**
     * 描述: 想学次数
     **/
    private int course_wants_count;

    /**
     * 描述: 是否想学
     **/
    private boolean course_wanted;
    /**
     * 描述: 是否是课程的所有者
     **/
    private boolean is_owner;

    /**
     * 描述:是否收藏了当前分享
     **/
    private boolean collected;
    /**
     * Only tag names are requested (tags[].name), so the other TagModel members are not asked for.
     */
    private List<TagModel> tags;
    private UserModel user;
    private ImageCollectionModel cover;
    /**
     * 描述: 收藏该分享的用户列表
     **/
    private List<UserModel> collect_users;
    /**
     * 描述: 课程视频地址
     **/
    public String video_url;
    /**
     * 描述: 相似的课程
     **/
    public List<CourseModel> similar_courses;
    /**
     * Holds models of this same class. The request asks each entry only for share_id and one cover
     * entry, plus the user's special list through similar_shares[].user.
     */
    private List<ShareModel> similar_shares;
    private ShareEntityModel sns_share_entity;
    public ReferenceModel reference;
    private double create_time;


    @Override
    public String tofieldString() {
        // Ends with a comma so the recruitment_related block appended next forms its own entry.
        // Without it, the last user field and the nested list would run together into one name.
        String user_fields = "is_friend,uid,nickname,verified_type,cpma.icon,avatar.m(200|webp),opened_job_service,has_resume,";
        // Wraps RecruitmentRelatedModel's small special list under recruitment_related; that block
        // then sits inside the user block.
        String recruitmentRelatedFields = getChildFields("recruitment_related",BaseModel.tofieldToSmallSpecialString(RecruitmentRelatedModel.class));
        user_fields += recruitmentRelatedFields;

        // Every segment but the last is followed by an appended comma, which keeps the result one
        // flat list, so a new segment must bring its own separator. Nested entries reuse other
        // models' list methods, so editing those methods also changes this request.
        return getStringBuilder()
                .append("share_id,content,collect_count,comment_count,create_time,video_url,recommend_goods_count").append(",")
                .append(getChildFields("corresponding_course", "course_id,view_count,front_cover.m(360|webp),title")).append(",")
                .append("course_status,course_wants_count,course_wanted,is_owner,collected").append(",")
                .append("tags[].name").append(",")
                .append(getChildFields("user",user_fields)).append(",")
                .append(getChildFields("cover", BaseModel.tofieldToString(ImageCollectionModel.class))).append(",")
                .append(getChildFields("collect_users[]", "uid,verified_type,avatar.m(200|webp)")).append(",")
                .append(getChildFields("similar_courses[]", "course_id,view_count,front_cover.m(360|webp),title")).append(",")
                .append(getChildFields("similar_shares[]", "share_id,cover.m(240|webp)")).append(",")
                .append(getChildFields("similar_shares[].user", BaseModel.tofieldToSpecialString(UserModel.class))).append(",")
                .append(getChildFields("sns_share_entity",BaseModel.tofieldToSpecialString(ShareEntityModel.class))).append(",")
                .append(getChildFields("reference",BaseModel.tofieldToSpecialString(ReferenceModel.class))).append(",")
                .append(getChildFields("activity_banner",BaseModel.tofieldToSpecialString(BannerModel.class)))
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        // Asks only for the id, the collected flag, the video URL, the cover's special list and
        // five user fields written inline. It leaves out the recruitment_related block that
        // tofieldString adds to the user.
        return getStringBuilder()
                .append("share_id,collected,video_url").append(",")
                .append(getChildFields("cover", BaseModel.tofieldToSpecialString(ImageCollectionModel.class))).append(",")
                .append(getChildFields("user","is_friend,uid,nickname,verified_type,avatar.m(200|webp)"))
                .toString();
    }

    public BannerModel getActivity_banner() {
        // On first access, creates and stores an empty BannerModel, and later calls return that
        // same object, so edits to it persist in this model. After setActivity_banner(null), the
        // next call creates a fresh banner.
        if(activity_banner == null)activity_banner = new BannerModel();
        return activity_banner;
    }

    public void setActivity_banner(BannerModel activity_banner) {
        this.activity_banner = activity_banner;
    }

    public ReferenceModel getReference() {
        if(reference == null)reference = new ReferenceModel();
        return reference;
    }

    public void setReference(ReferenceModel reference) {
        this.reference = reference;
    }

    public double getCreate_time() {
        return create_time;
    }

    public void setCreate_time(double create_time) {
        this.create_time = create_time;
    }

    public String getVideo_url() {
        // Reads the public field through XTextUtil.isEmpty with "" as the second argument, unlike
        // direct reads of video_url.
        return XTextUtil.isEmpty(video_url,"");
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getShare_id() {
        return XTextUtil.isEmpty(share_id,"");
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    public String getContent() {
        return XTextUtil.isEmpty(content,"");
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(int collect_count) {
        this.collect_count = collect_count;
    }


    public CourseModel getCorresponding_course() {
        // Same lazy pattern as getActivity_banner: the created CourseModel is stored and reused.
        if(corresponding_course == null)corresponding_course = new CourseModel();
        return corresponding_course;
    }

    public void setCorresponding_course(CourseModel corresponding_course) {
        this.corresponding_course = corresponding_course;
    }

    public int getCourse_status() {
        return course_status;
    }

    public void setCourse_status(int course_status) {
        this.course_status = course_status;
    }

    public int getCourse_wants_count() {
        return course_wants_count;
    }

    public void setCourse_wants_count(int course_wants_count) {
        this.course_wants_count = course_wants_count;
    }

    public boolean isCourse_wanted() {
        return course_wanted;
    }

    public void setCourse_wanted(boolean course_wanted) {
        this.course_wanted = course_wanted;
    }

    public boolean is_owner() {
        return is_owner;
    }

    public void setIs_owner(boolean is_owner) {
        this.is_owner = is_owner;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public List<TagModel> getTags() {
        // Returns the stored list itself, so adding to or removing from it changes this model's
        // tags.
        if(tags == null)tags = new ArrayList<>();
        return tags;
    }

    public void setTags(List<TagModel> tags) {
        this.tags = tags;
    }

    public UserModel getUser() {
        // A missing user becomes an empty UserModel, so callers can chain into it without a null
        // check.
        if(user ==null)user = new UserModel();
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public ImageCollectionModel getCover() {
        if(cover == null)cover = new ImageCollectionModel();
        return cover;
    }

    public void setCover(ImageCollectionModel cover) {
        this.cover = cover;
    }

    public List<UserModel> getCollect_users() {
        if (collect_users == null) collect_users = new ArrayList<>();
        return collect_users;
    }

    public void setCollect_users(List<UserModel> collect_users) {
        this.collect_users = collect_users;
    }

    public List<CourseModel> getSimilar_courses() {
        if(similar_courses == null)similar_courses = new ArrayList<>();
        return similar_courses;
    }

    public void setSimilar_courses(List<CourseModel> similar_courses) {
        this.similar_courses = similar_courses;
    }

    public List<ShareModel> getSimilar_shares() {
        // Each entry is a full ShareModel, so its own getters apply the same lazy defaults.
        if (similar_shares == null) similar_shares = new ArrayList<>();
        return similar_shares;
    }

    public void setSimilar_shares(List<ShareModel> similar_shares) {
        this.similar_shares = similar_shares;
    }

    public ShareEntityModel getSns_share_entity() {
        // The created ShareEntityModel is stored, so values set on it stay with this share.
        if(sns_share_entity == null)sns_share_entity = new ShareEntityModel();
        return sns_share_entity;
    }

    public void setSns_share_entity(ShareEntityModel sns_share_entity) {
        this.sns_share_entity = sns_share_entity;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getRecommend_goods_count() {
        return recommend_goods_count;
    }

    public void setRecommend_goods_count(int recommend_goods_count) {
        this.recommend_goods_count = recommend_goods_count;
    }
}
