/*
 * Defines the contract between the paged course list screen and its presenter. The view receives
 * the accumulated item list, plus failure, not-found and load-more-finished signals.
 */
package com.cytevan.education.presenter

import com.cytevan.core.business_center.mvp.BasePresenter
import com.cytevan.core.business_center.mvp.BaseView
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.enums.Update

interface CourseCategoryListProtocol {

    interface View: BaseView {

        fun onLoadingDataSuccess(courses: MutableList<TypeViewModel>)

        fun onLoadingDataFailure()

        fun onLoadingDataNotFound()

        fun finishLoadMoreState()

    }

    interface Presenter: BasePresenter {

        /**
         * updateType decides whether the call refreshes from the start or appends the next page.
         */
        fun loadCourseList(id: Int, orderBy: String, updateType: Update)

    }
}
