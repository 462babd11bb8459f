package com.cytevan.community.presenter;

import com.cytevan.community.model.CombinePhotoTagBean;
import com.cytevan.core.business_center.mvp.BaseView;

import java.util.List;

/**
 * Contract between the photo tag screen and PhotoTagPresenter.
 */
public class PhotoTagProtocol {

    public interface View extends BaseView {

        /**
         * The list to start with; the screen builds its adapter here.
         */
        void onInitData(List<CombinePhotoTagBean> list);

        /**
         * The full list, server groups included.
         */
        void onGettingTagsSuccess(List<CombinePhotoTagBean> list);
    }
}
