/*
 * Declares a presenter that holds a RecruitmentRelatedModel with load, refresh and clear calls,
 * and a view told through one callback that carries an int rest count.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.models.job.RecruitmentRelatedModel;
import com.cytevan.core.business_center.mvp.IPresenter;
import com.cytevan.core.business_center.mvp.IView;

public interface JobIndexProtocol {
    interface Presenter extends IPresenter<View> {
        RecruitmentRelatedModel getRelated();

        void clearRelate();

        void loadRelated();

        void refreshRelated();
    }

    interface View extends IView {
        void onLoadRelatedComplete(int restCount);
    }
}
