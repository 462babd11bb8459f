/*
 * Course category detail contract: the presenter loads one category by id and returns its name,
 * its cover URL and a route that may be null, or a failure.
 */
package com.cytevan.education.presenter

import com.cytevan.core.business_center.mvp.BasePresenter
import com.cytevan.core.business_center.mvp.BaseView

interface CourseCategoryDetailProtocol {

    interface View : BaseView {

        fun onLoadingDataSuccess(courseCategoryName: String, courseCategoryCoverUrl: String, courseCategoryAppRoute: String?)

        /**
         * Errors and not-found both end here.
         */
        fun onLoadingDataFailure()
    }

    interface Presenter : BasePresenter {

        fun loadCoursesCategoryDetail(id: String)
    }
}
