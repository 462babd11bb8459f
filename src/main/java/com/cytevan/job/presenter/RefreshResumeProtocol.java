/*
 * Same shape as the company refresh contract, but for a ResumeModel: load and refresh calls, an
 * enableRefresh check, and view callbacks in which only refresh failure brings a code and message.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.models.job.ResumeModel;
import com.cytevan.core.business_center.mvp.IPresenter;
import com.cytevan.core.business_center.mvp.IView;

public interface RefreshResumeProtocol {
    interface Presenter extends IPresenter<View> {
        ResumeModel getResume();

        boolean enableRefresh();

        void loadResume();

        void refresh();
    }

    interface View extends IView {
        void onLoadResumeSuccess();

        void onLoadResumeFail();

        void onRefreshSuccess();

        void onRefreshFail(int code, String message);
    }
}
