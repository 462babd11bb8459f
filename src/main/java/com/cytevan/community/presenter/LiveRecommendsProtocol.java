/*
 * Contract between the live-recommendation screen and LiveRecommendsPresenter, which loads the
 * rows and reports them through these callbacks.
 */
package com.cytevan.community.presenter;

import com.cytevan.core.business_center.models.CombineLiveRecommendsModel;
import com.cytevan.core.business_center.mvp.BaseView;

import java.util.List;

public class LiveRecommendsProtocol {

    public interface View extends BaseView {

        /**
         * 获取推荐直播数据成功的回调
         *
         * @param liveRooms 直播间数据
         */
        void onGettingRecommendsSuccess(List<CombineLiveRecommendsModel> liveRooms);

        /**
         * Receives the list before any data is loaded; in LiveRecommendsPresenter it is the same
         * instance later passed to onGettingRecommendsSuccess.
         */
        void onInitData(List<CombineLiveRecommendsModel> liveRooms);

    }

    public interface Presenter {

        void initData();

        void getRecommends();
    }

}
