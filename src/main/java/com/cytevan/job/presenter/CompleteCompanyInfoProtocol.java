/*
 * Contract between the company edit presenter and its view: the presenter submits field changes
 * for a company id, and the view receives an integer status.
 */
package com.cytevan.job.presenter;

import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.mvp.IPresenter;
import com.cytevan.core.business_center.mvp.IView;

public interface CompleteCompanyInfoProtocol {
    interface Presenter extends IPresenter<View> {

        void postJob(String id, ArrayMap<String, String> params);
    }

    interface View extends IView {
        void onPostCompanyComplete(int status);
    }
}
