package com.cytevan.job.presenter;

import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.mvp.IPresenter;
import com.cytevan.core.business_center.mvp.IView;

import java.util.List;

/**
 * Ad sense group contract shared by the recruitment lists.
 */
public interface AdsProtocol {
    interface View extends IView {
        /**
         * action is 1 when the ads were loaded and 3 when none were found.
         */
        void onAdSenseGroupSuccess(int action);
    }

    interface Presenter<V extends View> extends IPresenter<V> {
        List<AdSenseModel> getAdSenseGroupModelList();

        void loadAdSenseGroups(String group);
    }
}
