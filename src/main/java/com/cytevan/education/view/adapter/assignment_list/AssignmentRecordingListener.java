package com.cytevan.education.view.adapter.assignment_list;

/**
 * Gestures on an assignment's record button, each with the assignment id.
 */
public interface AssignmentRecordingListener {

    /**
     * Pressed: recording starts.
     */
    void onActionDown(String id);

    /**
     * Released; duration is the recorded length in seconds.
     */
    void onActionUp(String id, int duration);

    /**
     * Released too soon for a usable recording.
     */
    void onActionTooFast(String id);

    /**
     * Held past the longest allowed recording.
     */
    void onRecordTimeOut(String id);

    void onSendMsgBtnClicked(String id);
}
