/*
 * Declares a filter presenter with getters, setters and a load call for city, district and job,
 * generic over a view subtype V.
 */
package com.cytevan.job.presenter;

import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.mvp.IPresenter;
import com.cytevan.core.business_center.mvp.IView;

import java.util.List;

/**
 * City, district and job filter contract of the recruitment lists.
 */
public interface ListFilterProtocol {
    interface View extends IView {
        /**
         * Delivers the current city, area and job together with the area options as
         * RegionModelResult and the job options as strings.
         */
        void onLoadFilterSuccess(String city, String area, List<RegionModelResult> areas, String job, List<String> works);
    }

    interface Presenter<V extends View> extends IPresenter<V> {
        String getCityFilter();

        String getDistrictFilter();

        String getJobFilter();

        void setCityFilter(String city);

        void setDistrictFilter(String district);

        void setJobFilter(String job);

        void loadFilter();
    }
}
