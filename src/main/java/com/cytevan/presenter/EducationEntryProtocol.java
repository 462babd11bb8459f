package com.cytevan.presenter;

import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;

/**
 * Contract between the standalone course entry and its presenter. The entry only hosts the
 * course navigation, which loads what it shows itself.
 */
public class EducationEntryProtocol {

    public interface View extends BaseView {
    }

    public interface Presenter extends BasePresenter {

        /**
         * The entry's page exists.
         */
        void onViewInitialized();
    }
}
