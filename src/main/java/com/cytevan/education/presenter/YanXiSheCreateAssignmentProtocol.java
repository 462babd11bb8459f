/*
 * Sets the contract for creating an assignment. The presenter keeps a photo path between
 * setUploadPhotoPath and getUploadPhotoPath and submits the text. The view hears start, success or
 * failure.
 */
package com.cytevan.education.presenter;

import com.cytevan.core.business_center.mvp.BaseView;

/**
 * Contract between the YanXiShe create-assignment screen and its presenter.
 */
public class YanXiSheCreateAssignmentProtocol {

    public interface View extends BaseView {
        void onSubmitStart();

        void onSubmitSuccess();

        void onSubmitFailure(String errorMessage);
    }

    public interface Presenter {
        void submitAssignment(String text);

        void setUploadPhotoPath(String picPath);

        String getUploadPhotoPath();

        void cancelAssignment();
    }
}
