/*
 * Declares a presenter that loads a RecruitmentRelatedModel and turns an active state off or on,
 * and a view that fills the resume, brackets an active-state update with begin and end, and sets a
 * button's check state.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.models.job.RecruitmentRelatedModel;
import com.cytevan.core.business_center.mvp.IPresenter;
import com.cytevan.core.business_center.mvp.IView;

public interface MyResumeProtocol {
    interface Presenter extends IPresenter<View> {
        RecruitmentRelatedModel getRecruitmentRelated();

        void loadRecruitmentRelated();

        void turnOffActiveState();

        void turnOnActiveState();
    }

    interface View extends IView {
        void fillResume();

        void beginUpdatingActiveState();

        void endUpdatingActiveState();

        void updateActiveButtonCheckState(boolean isActive);
    }
}
