package com.cytevan.community.presenter;

import com.cytevan.core.business_center.models.combine.ICombine;
import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.support.enums.Update;

import java.util.List;

/**
 * Contract between the recommended works feed and OpusRecommendPresenter.
 */
public class OpusRecommendProtocol {

    public interface View extends BaseView {

        void notifyAdapter(boolean needScrollTop);

        void onLoadOpusSuccess(boolean isTopUpdate);

        void showFavoritePop();
    }

    public interface Presenter extends BasePresenter {

        void refreshAll(boolean isBackgroundRefresh, String sortBy);

        void loadOpus(String sortBy, Update type);

        /**
         * The sections the feed shows, rebuilt by each load.
         */
        List<ICombine> getSectionData();
    }
}
