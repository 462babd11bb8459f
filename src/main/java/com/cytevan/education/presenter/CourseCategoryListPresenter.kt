/*
 * Loads a category's courses page by page and turns each result into a CourseCommonViewModel for
 * the view. A refresh starts at offset 0 and replaces the cached list. A bottom load starts at
 * pageOffset and appends to it. Each success sends the view a fresh copy of the whole accumulated
 * list. pageOffset and courseViewModels carry the paging state between calls.
 */
package com.cytevan.education.presenter

import com.cytevan.core.business_center.model.pojo.education.CoursePojo
import com.cytevan.core.business_center.mvp.BasePresenterImpl
import com.cytevan.core.business_center.network.CourseRepository
import com.cytevan.core.business_center.utils.serviceSubscribeBy
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.enums.Update
import com.cytevan.core.support.utils.XLogUtil
import com.cytevan.education.view.viewholder.model.CourseCommonViewModel

class CourseCategoryListPresenter(view: CourseCategoryListProtocol.View): BasePresenterImpl<CourseCategoryListProtocol.View>(view),
        CourseCategoryListProtocol.Presenter {

    private val courseRepository = CourseRepository.create(context)
    /**
     * This holds every item loaded since the last refresh and is the list that bottom loads append
     * to.
     */
    private var courseViewModels = mutableListOf<TypeViewModel>()
    /**
     * Offset for the next bottom load; it stays 0 until the first page arrives.
     */
    private var pageOffset = 0

    /**
     * online_course takes priority for id, cover, title and route. If both fields are set, both
     * flags come out true, while the values come from the online course. The id falls back to an
     * empty string, and the route is still built from that empty string.
     */
    private val courseViewModelTransform: (CoursePojo) -> CourseCommonViewModel = { course ->
        val isOnlineCourse = course.online_course != null
        val isFreeCourse = course.normal_course != null
        val courseId = if (isOnlineCourse) course.online_course?.id ?: "" else (course.normal_course?.course_id ?: "")
        val courseCoverImageUrl: String = if (isOnlineCourse) (course.online_course?.cover?.m?.url ?: "") else (course.normal_course?.front_cover?.m?.url ?: "")
        val courseTitle: String = if (isOnlineCourse) (course.online_course?.title?.toString() ?: "") else (course.normal_course?.title?.toString() ?: "")
        val courseRoute = if (isOnlineCourse) "lorroro://live_lessons/$courseId" else "lorroro://course?id=$courseId"
        CourseCommonViewModel(
                id = courseId,
                isNormalCourse = isFreeCourse,
                isOnlineCourse = isOnlineCourse,
                cover = courseCoverImageUrl,
                title = courseTitle,
                route = courseRoute)
    }

    override fun loadCourseList(id: Int, orderBy: String, updateType: Update) {
        // Any Update value other than Bottom is treated as a refresh: it starts at offset 0, shows
        // loading and clears the cached list.
        val isRequestMore = updateType == Update.Bottom
        val offset = if (isRequestMore) pageOffset else 0

        // The filter drops entries that have neither course kind, so the transform always sees at
        // least one of them.
        val disposable = courseRepository.getCoursesByCategoryId(
                id = id.toString(),
                orderBy = orderBy,
                offset = offset
        ).map { it.filter { it.normal_course != null || it.online_course != null } }
         .map { it.map(courseViewModelTransform) }
         .doOnNext {
             // The offset steps by 24 whatever the page size. Refresh sets it to 24, and bottom
             // loads then use 24, then 48, and so on.
             pageOffset = if (isRequestMore) pageOffset + 24 else 24
         }
         .serviceSubscribeBy(
                 onStartAction = { if (!isRequestMore) view.showLoading("") },
                 onNextNotNullAction = {
                     XLogUtil.log().i("loadCourseList onNext")
                     if(!isRequestMore) courseViewModels.clear()
                     courseViewModels.addAll(it)
                     val result = mutableListOf<TypeViewModel>()
                     result.addAll(courseViewModels)
                     view.onLoadingDataSuccess(result)
                 },
                 onErrorAction = { code, message ->
                     XLogUtil.log().i("loadCourseList onError")
                     view.onLoadingDataFailure()
                 },
                 onDataNotFoundAction = {
                     XLogUtil.log().i("loadCourseList onDataNotFound")
                     view.onLoadingDataNotFound()
                 },
                 onFinallyAction = {
                     view.dismissLoading()
                     view.finishLoadMoreState()
                 })

        compositeSubscription.add(disposable)
    }
}
