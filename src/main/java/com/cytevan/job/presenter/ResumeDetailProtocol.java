/*
 * Declares a presenter that loads and returns a ResumeModel by resume id and flags a more-data
 * entrance, with one view callback that carries an int state.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.models.job.ResumeModel;
import com.cytevan.core.business_center.mvp.IPresenter;
import com.cytevan.core.business_center.mvp.IView;

public interface ResumeDetailProtocol {
    interface Presenter extends IPresenter<View> {
        ResumeModel getResume();

        String getResumeId();

        boolean isShowMoreDataEntrance();

        void loadResume();
    }

    interface View extends IView {
        void loadResumeComplete(int state);
    }
}
