/*
 * Pairs the view callbacks and the presenter actions of the school list screen.
 * SchoolListPresenter implements Presenter and drives View: loading success or failure, the
 * selected city text, the floating ad icon, list refresh, scrolling to a row and the notice that a
 * city has no schools.
 */
package com.cytevan.education.presenter;

import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.mvp.BaseView;

public class SchoolListProtocol {

    public interface View extends BaseView {

        void onLoadingSchoolAndAdSenseSuccess();

        void onLoadingSchoolAndAdSenseFailure();

        void updateCitySelectionStr(String cityName);

        void onLoadAdIconSuccess(AdSenseModel adSenseModel);

        void notifyDataChanged();

        // use when  scrollByPosition change data when click city item
        void scrollRecyclerViewToPosition(int position);

        void notifyCitySchoolIsEmpty();

        void hideStickyHeader();
    }

    public interface Presenter  {

        void locateThenLoadAdSchool();

        void loadSchoolsAndAdSenseByCity(String cityName, boolean scrollToCity);

        String getCurrentCityName();

        void loadAdIcon();
    }
}
