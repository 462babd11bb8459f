/*
 * Contract between the create-assignment screen and its presenter: the view receives submission
 * and photo-upload lifecycle callbacks and supplies the text content, while the presenter exposes
 * submit, upload and cancel.
 */
package com.cytevan.education.presenter;

import com.cytevan.core.business_center.mvp.BaseView;

public class CreateAssignmentProtocol {

    public interface View extends BaseView {
        void onSubmitStart();

        void onSubmitSuccess();

        void onSubmitFailure(String errorMsg);

        void onUploadPhotoStarted();

        void onUploadPhotoSuccess(String imageCode);

        void onUploadPhotoError(String errorMsg);

        void onUploadPhotoCancel();

        String getContent();
    }

    public interface Presenter {
        void submitAssignment();

        void uploadPhoto();

        void cancelUploadPhoto();
    }
}
