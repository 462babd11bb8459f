/*
 * Contract for the user's own lesson list: the presenter loads top or bottom pages and reports
 * full refreshes, appended ranges, failures and whether the empty view should show.
 */
package com.cytevan.education.presenter;

import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.support.enums.Update;

import java.util.List;

public class MyLiveLessonProtocol {

    public interface View extends BaseView {
        void onLoadLessonsSuccess();
        void onLoadLessonsFailure(String msg);
        void showEmptyView();
        void hideEmptyView();
        /**
         * offset is the request offset of the appended page, and size is its item count.
         */
        void onLoadLessonsRangeSuccess(int offset, int size);
        void onDataNotFound();
    }

    public interface Presenter {
        void loadMyLiveLessons(Update update);
        List<LiveLessonModel> getPresenterData();
    }
}
