/*
 * Contract for the hot-lesson list: the presenter loads pages and exposes its list, while the view
 * is told of full reloads, appended ranges, failures and an empty result.
 */
package com.cytevan.education.presenter;

import com.cytevan.core.business_center.models.education.LessonModel;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.support.enums.Update;

import java.util.List;

public class HotLessonListProtocol {

    public interface View extends BaseView {
        void onLoadLessonsSuccess();
        void onLoadLessonsFailure(String errorMsg);
        void onLoadLessonsRangeSuccess(int positionStart, int itemsCount);
        void onDataNotFound();
    }
    public interface Presenter{
        void loadHotLessons(Update top);

        List<LessonModel> getPresenterData();
    }
}
