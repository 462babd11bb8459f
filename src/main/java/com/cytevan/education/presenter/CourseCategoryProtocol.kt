package com.cytevan.education.presenter

import com.cytevan.core.business_center.mvp.BasePresenter
import com.cytevan.core.business_center.mvp.BaseView
import com.cytevan.core.business_center.views.viewholder.TypeViewModel

interface CourseCategoryProtocol {

    interface View : BaseView {

        /**
         * The hot categories' image list first, then one tag list per category.
         */
        fun onLoadingDataSuccess(list: List<TypeViewModel>)

        fun onLoadingDataFailure()
    }

    interface Presenter : BasePresenter {

        fun loadCoursesCategories()
    }
}
