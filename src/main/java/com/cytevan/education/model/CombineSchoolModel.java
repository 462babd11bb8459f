/*
 * Represents one row of a school page, such as a header, title, lesson, comment, empty-comment
 * marker or video, with the row kind passed explicitly to whichever constructor supplies its
 * content. The setters change only content, never the type, and a static helper reads the signed
 * state from the first row that carries a school.
 */
package com.cytevan.education.model;

import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.models.community.VideoModel;
import com.cytevan.core.business_center.models.education.LessonModel;
import com.cytevan.core.business_center.models.education.SchoolModel;

import java.io.Serializable;
import java.util.List;

public class CombineSchoolModel implements Serializable {

    public static final String TAG = "CombineSchoolModel";

    public enum Type {
        SignSchoolHeader,//签约学校头部
        NotSignSchoolHeader,//非签约学校头部
        TeacherHeader,//老师头部
        Title,//标题
        Lesson,//课程
        Comment,//评论
        CommentEmpty,//没有评论
        Video
    }

    private SchoolModel schoolModel;
    /**
     * Comes only from the constructor argument or setType; nothing checks that it matches the
     * content field that is filled.
     */
    private Type type;
    private String title;
    private LessonModel lesson;
    private CommentModel comment;
    private VideoModel video;

    private boolean isCommentEmpty;


    public VideoModel getVideo() {
        return video;
    }

    public void setVideo(VideoModel video) {
        this.video = video;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public LessonModel getLesson() {
        return lesson;
    }

    public void setLesson(LessonModel lesson) {
        this.lesson = lesson;
    }

    public CommentModel getComment() {
        return comment;
    }

    public void setComment(CommentModel comment) {
        this.comment = comment;
    }

    public boolean isCommentEmpty() {
        return isCommentEmpty;
    }

    public void setCommentEmpty(boolean commentEmpty) {
        isCommentEmpty = commentEmpty;
    }

    public SchoolModel getSchoolModel() {
        return schoolModel;
    }

    public void setSchoolModel(SchoolModel schoolModel) {
        this.schoolModel = schoolModel;
    }

    /**
     * The type is not derived from the argument, so new CombineSchoolModel(lesson, Type.Title) is
     * accepted and reads as a title row with a null title.
     */
    public CombineSchoolModel(String title, Type type){
        this.title = title;
        this.type = type;
    }

    public CombineSchoolModel(LessonModel lesson, Type type){
        this.lesson = lesson;
        this.type = type;
    }

    public CombineSchoolModel(CommentModel comment, Type type){
        this.comment = comment;
        this.type = type;
    }

    public CombineSchoolModel(SchoolModel schoolModel, Type type){
        this.schoolModel = schoolModel;
        this.type = type;
    }

    /**
     * Stores the flag only; a later setCommentEmpty changes it without touching the type.
     */
    public CombineSchoolModel(boolean commentEmpty, Type type){
        this.isCommentEmpty = commentEmpty;
        this.type = type;
    }

    public CombineSchoolModel(VideoModel video, Type type){
        this.video = video;
        this.type = type;
    }

    public Type getType() {
        return type;
    }


    public void setType(Type type) {
        this.type = type;
    }

    // The first entry carrying a school decides whether the school is signed
    public static boolean isSchoolSigned(List<CombineSchoolModel> datas){
        // Stays false when the list is empty or no row has a school model; a null list throws a
        // NullPointerException in the loop.
        boolean isSchoolSigned = false;
        for (CombineSchoolModel data : datas){
            if(data.getSchoolModel() != null){
                // Example: rows [title, signed school, unsigned school] give true, because the
                // loop stops at the first school row.
                isSchoolSigned = data.getSchoolModel().isSigned();
                break;
            }

        }
        return isSchoolSigned;
    }

}
