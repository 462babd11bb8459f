package com.cytevan.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.mvp.BasePresenterImpl;

/**
 * Binds the course entry's contract; its page loads its own data, so there is nothing to start.
 */
public class EducationEntryPresenter extends BasePresenterImpl<EducationEntryProtocol.View> implements EducationEntryProtocol.Presenter {

    public EducationEntryPresenter(@NonNull EducationEntryProtocol.View view) {
        super(view);
    }

    @Override
    public void onViewInitialized() {
    }
}
