package com.cytevan.education.presenter;

import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.support.enums.Update;

/**
 * Contract between the video courses I joined (with my homework) and its presenter.
 */
public class VideoCourseParticipatedProtocol {

    public interface View extends BaseView {
        void onCourseListChanged();

        void onGettingCourseSuccess();

        void onGettingCourseFailure(String message);

        void onCourseNotFound();

        void onCourseNoMore();
    }

    public interface Presenter {
        void getVideoCourse(Update type);
    }
}
