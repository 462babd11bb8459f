package com.cytevan.education.presenter;

import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.education.model.CombineCatalogModel;

import java.util.List;

/**
 * Contract between the live-lesson catalog and its presenter.
 */
public class LiveLessonCatalogProtocol {

    public interface View extends BaseView {
        /**
         * Receives the list that later loads refill in place.
         */
        void onInitData(List<CombineCatalogModel> data);

        void onGettingCatalogSuccess(List<CombineCatalogModel> data);
    }

    public interface Presenter {
        void initData(String scheduleId);

        void getCatalogs(String id);
    }
}
