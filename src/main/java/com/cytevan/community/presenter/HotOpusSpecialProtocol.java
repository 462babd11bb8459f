/*
 * Contract between the hot-works screen and HotOpusSpecialPresenter: the presenter owns the list
 * that the view shows through getOpus and calls back as pages and the banner arrive.
 */
package com.cytevan.community.presenter;

import android.support.annotation.Nullable;

import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.support.enums.Update;

import java.util.List;

public class HotOpusSpecialProtocol {

    public interface View extends BaseView{

        /**
         * HotOpusSpecialPresenter passes true right after clearing the list for a Top load, and
         * false after appending.
         */
        void notifyAdapter(boolean inner);

        void onLoadOpusSuccess(boolean creating);

        void updateBannerView(@Nullable AdvertisingModel advertisingModel);

    }

    public interface Presenter{

        List<ShareModel> getOpus();

        /**
         * HotOpusSpecialPresenter treats this argument as fromCache.
         */
        void refreshAll(boolean showNeworkError);
        
        void loadOpus(Update dir);
    }
}
