package com.cytevan.community.presenter;

import com.cytevan.core.business_center.models.community.LiveRoomModel;
import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.support.enums.Update;

import java.util.List;

/**
 * Contract between the live playback list and PlaybackListPresenter.
 */
public class PlaybackListProtocol {

    public interface View extends BaseView {

        /**
         * The presenter's own list, which later pages are added to.
         */
        void onInitData(List<LiveRoomModel> models);

        void onGettingPlaybacksSuccess(List<LiveRoomModel> models);

        void onGettingPlaybackError(String msg);
    }

    public interface Presenter extends BasePresenter {

        void initData();

        void getPlaybacks(Update update);
    }
}
