/*
 * Fetches one course category by id through CourseRepository and passes its name, cover image URL
 * and app route to the view. An error result and a not-found result both end in the same
 * onLoadingDataFailure call, so the view cannot tell them apart.
 */
package com.cytevan.education.presenter

import com.cytevan.core.business_center.mvp.BasePresenterImpl
import com.cytevan.core.business_center.network.CourseRepository
import com.cytevan.core.business_center.utils.serviceSubscribeBy
import com.cytevan.core.support.utils.XLogUtil

class CourseCategoryDetailPresenter(view: CourseCategoryDetailProtocol.View): BasePresenterImpl<CourseCategoryDetailProtocol.View>(view),
        CourseCategoryDetailProtocol.Presenter {

    private val courseRepository = CourseRepository.create(context)

    override fun loadCoursesCategoryDetail(id: String) {

        // A missing name or cover URL becomes an empty string, so the view never gets null for
        // those two; cover_app_route is passed on unchanged.
        val disposable = courseRepository.getCourseCategoryDetail(id = id)                .serviceSubscribeBy (onNextNotNullAction = {
            XLogUtil.log().i("getCourseCategoryDetail onNext")

            view.onLoadingDataSuccess(
                    courseCategoryName = it.name ?: "",
                    courseCategoryCoverUrl = it.cover?.m?.url ?: "",
                    courseCategoryAppRoute = it.cover_app_route
            )
        }, onErrorAction = { code, message ->
            XLogUtil.log().i("getCourseCategoryDetail onError")
            view.onLoadingDataFailure()
        }, onDataNotFoundAction = {
            XLogUtil.log().i("getCourseCategoryDetail onDataNotFound")
            view.onLoadingDataFailure()
        })

        // The subscription is kept in compositeSubscription, which is inherited from
        // BasePresenterImpl, instead of being dropped.
        compositeSubscription.add(disposable)
    }


}
