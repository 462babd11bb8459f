/*
 * Binds an EducationParticipatedProtocol.View to the base presenter, adding no behaviour beyond
 * what BasePresenterImpl provides.
 */
package com.cytevan.education.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.mvp.BasePresenterImpl;

public class EducationParticipatedPresenter extends BasePresenterImpl<EducationParticipatedProtocol.View> implements EducationParticipatedProtocol.Presenter {

    public EducationParticipatedPresenter(@NonNull EducationParticipatedProtocol.View view) {
        super(view);
    }
}
