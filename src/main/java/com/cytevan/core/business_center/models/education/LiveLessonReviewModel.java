/*
 * Holds one teacher review of a lesson assignment as a serializable model. It carries ids linking
 * it to a lesson and an assignment, text content, an optional voice recording path with its
 * duration, and the reviewing teacher. The string getters pass their field to XTextUtil.isEmpty
 * with an empty-string second argument. isRecordReview then chooses between voice and text by
 * testing the voice-path getter's result.
 */
package com.cytevan.core.business_center.models.education;

import android.text.TextUtils;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;

public class LiveLessonReviewModel extends BaseModel implements IAssignmentReviewModel, Serializable {
    public int id;
    public int lesson_id;
    public int assignment_id;
    /**
     * Only this field decides isRecordReview. voice_duration is not consulted, so a path with a
     * duration of 0 still counts as a recorded review.
     */
    public String voice_path;
    public int voice_duration;
    public String content;
    public TeacherModel teacher;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(int lesson_id) {
        this.lesson_id = lesson_id;
    }

    public int getAssignment_id() {
        return assignment_id;
    }

    public void setAssignment_id(int assignment_id) {
        this.assignment_id = assignment_id;
    }

    public String getVoice_path() {
        return XTextUtil.isEmpty(voice_path, "");
    }

    public void setVoice_path(String voice_path) {
        this.voice_path = voice_path;
    }

    public int getVoice_duration() {
        return voice_duration;
    }

    public void setVoice_duration(int voice_duration) {
        this.voice_duration = voice_duration;
    }

    public String getContent() {
        return XTextUtil.isEmpty(content, "");
    }

    public void setContent(String content) {
        this.content = content;
    }

    public TeacherModel getTeacher() {
        return teacher;
    }

    public void setTeacher(TeacherModel teacher) {
        this.teacher = teacher;
    }

    /**
     * Gives no field list, unlike SchoolModel and TeacherModel, which build one.
     */
    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }

    public boolean isRecordReview() {
        return !TextUtils.isEmpty(getVoice_path());
    }

}
