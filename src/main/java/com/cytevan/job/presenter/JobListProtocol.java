package com.cytevan.job.presenter;

/**
 * Job list shown to job seekers.
 */
public interface JobListProtocol {
    interface View extends RecruitmentListProtocol.View {
    }

    interface Presenter extends RecruitmentListProtocol.Presenter<View> {
        int getMaskStartPosition();
    }
}
