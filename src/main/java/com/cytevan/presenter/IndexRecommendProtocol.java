package com.cytevan.presenter;

import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;

/**
 * Contract between the home recommend feed and IndexRecommendPresenter. Each load fills its part
 * of the one shared list and then tells the view.
 */
public class IndexRecommendProtocol {

    public interface View extends BaseView {

        void onLoadDataSuccess();

        void onDataNotFound();

        void onLoadingFailure(String message);

        void onDataChanged(int position, int itemCount);
    }

    public interface Presenter extends BasePresenter {

        void loadHotOpus();

        void loadFeedOpusWords();

        void loadAdScene();

        void loadGoodsRecommend();

        void loadRecommendLiveLessons();

        void loadCourseColumns();

        void loadDailyTutorials();

        void loadCompanies();

        void loadChannelFeeds();
    }
}
