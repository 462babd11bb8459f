/*
 * Declares three region loads, nearby, full and hot cities, each answered by its own view callback
 * that carries an int response type and a list of RegionModelResult.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.mvp.IPresenter;
import com.cytevan.core.business_center.mvp.IView;

import java.util.List;

public interface JobCityProtocol {
    interface Presenter extends IPresenter<View> {
        void loadNearByCities();

        void loadCities();

        void loadHotCities();
    }

    interface View extends IView {
        void onLoadNearByCities(int responseType, List<RegionModelResult> regionList);

        void onLoadCities(int responseType, List<RegionModelResult> regionList);

        void onLoadHotCities(int responseType, List<RegionModelResult> regionList);
    }
}
