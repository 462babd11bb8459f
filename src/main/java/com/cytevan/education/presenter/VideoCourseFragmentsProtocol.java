package com.cytevan.education.presenter;

/**
 * Implemented by the parent of the video-course lists; the child lists share through it the time
 * at which they last needed a refresh.
 */
public interface VideoCourseFragmentsProtocol {

    long getLatestRefreshNeededTime();

    void setLatestRefreshNeedTime(long time);
}
