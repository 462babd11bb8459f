/*
 * Pairs the view callbacks and presenter actions of the feed screen. FeedPresenter calls the View
 * methods with the results of the banner, live-room and search-text loads and with login changes.
 * In FeedPresenter, the Presenter's fragment methods act only on fragments that implement
 * FeedCompat.
 */
package com.cytevan.community.presenter;

import android.support.v4.app.Fragment;

import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.community.LiveRoomModel;
import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;

import java.util.List;

public class FeedProtocol {

    public interface View extends BaseView {

        /**
         * In FeedPresenter this receives null when the server has no banner data.
         */
        void onLoadBannerSuccess(AdvertisingModel advertisingModel);

        void onLoadBannerFail();

        void onLoadLiveSuccess(List<LiveRoomModel> rooms);

        void onLoadLiveFail();

        void onLoginStatusChange(boolean isLogin);

        void onInitSearchDefaultText(String defaultText);

    }

    public interface Presenter extends BasePresenter {

        void loadBanner();

        void loadLive();

        void loadSearchDefaultText();

        void refreshFragment(Fragment fragment);

        void refreshFragmentWithKeyword(Fragment fragment, String keyword, String color);

        void scrollToTop(Fragment fragment);

    }

}
