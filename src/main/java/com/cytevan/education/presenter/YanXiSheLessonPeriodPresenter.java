/*
 * Presenter for the lesson-period screen that only passes its view to BasePresenterImpl and adds
 * no behaviour of its own.
 */
package com.cytevan.education.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.mvp.BasePresenterImpl;

public class YanXiSheLessonPeriodPresenter extends BasePresenterImpl<YanXiSheLessonPeriodProtocol.View> implements YanXiSheLessonPeriodProtocol.Presenter {

    public YanXiSheLessonPeriodPresenter(@NonNull YanXiSheLessonPeriodProtocol.View view) {
        super(view);
    }
}
