/*
 * Builds the all-course-categories screen by zipping the hot-category and full-category requests
 * into one list of typed view models. Each request swaps its errors for an empty list, so one
 * failing request does not fail the zip. The merged list holds at most one image row of hot
 * categories, followed by one tag row per category with sub-categories. The result or failure goes
 * to the view through RxHelper's schedulers, and the subscription is held in
 * compositeSubscription.
 */
package com.cytevan.education.presenter

import com.cytevan.core.business_center.model.pojo.education.CourseCategoryPojo
import com.cytevan.core.business_center.mvp.BasePresenterImpl
import com.cytevan.core.business_center.network.CourseRepository
import com.cytevan.core.business_center.network.base.RxHelper
import com.cytevan.core.business_center.utils.serviceSubscribeBy
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.education.view.adapter.CourseCategoryImageItemViewModel
import com.cytevan.education.view.adapter.CourseCategoryImageListViewModel
import com.cytevan.education.view.adapter.CourseCategoryTagItemViewModel
import com.cytevan.education.view.adapter.CourseCategoryTagListViewModel

import rx.Observable

/**
 * desc   : 全部课程分类
 */
class CourseCategoryPresenter(view: CourseCategoryProtocol.View) : BasePresenterImpl<CourseCategoryProtocol.View>(view), CourseCategoryProtocol.Presenter {

    companion object {
        const val HOT_COURSE_CATEGORY_LIMIT = 9
        /**
         * Passed as the start offset of the hot-category request.
         */
        const val HOT_COURSE_CATEGORY_OFFSET = 0
    }

    private val courseRepository: CourseRepository = CourseRepository.create(context)
    /**
     * A missing image URL or name becomes an empty string, so cells never hold null.
     */
    private val imageItemTransform: (CourseCategoryPojo) -> CourseCategoryImageItemViewModel = {
        CourseCategoryImageItemViewModel(it.id, it.image?.m?.url ?: "", it.name ?: "")
    }

    /**
     * Every tag gets the parent id as its list id. A null sub_categories gives an empty tag list.
     */
    private val tagItemListTransform: (CourseCategoryPojo) -> CourseCategoryTagListViewModel = { pojo ->
        val tagListId = pojo.id
        val tagListName = pojo.name ?: ""
        val tagViewModels = pojo.sub_categories?.filter {
            // Sub-categories with null or blank names are dropped.
            !it.name.isNullOrBlank()
        }?.map {
            CourseCategoryTagItemViewModel(tagListId, it.id, it.name ?: "")
        } ?: mutableListOf()
        CourseCategoryTagListViewModel(tagListId, tagListName, tagViewModels)
    }


    /**
     * The fallback turns errors into an empty list, leaving the other zip source to still produce
     * a screen.
     */
    private fun fetchCourseCategories(): Observable<List<CourseCategoryPojo>> {
        return courseRepository.getCourseCategories()
                .onErrorResumeNext(CourseCategoriesErrorFallback)
    }

    private fun fetchHotCourseCategories(): Observable<List<CourseCategoryPojo>> {
        return courseRepository.getHotCourseCategoriesWithoutLimit(HOT_COURSE_CATEGORY_OFFSET)
                .onErrorResumeNext(HotCategoriesErrorFallback)
    }

    /**
     * Zip pairs one emission from each source and merges them. A failure after the fallbacks, such
     * as in the merge, reaches onLoadingDataFailure.
     */
    override fun loadCoursesCategories() {
        compositeSubscription.add(Observable
                .zip(
                        fetchHotCourseCategories(),
                        fetchCourseCategories()
                ) { hotCategories, courseCategories ->
                    val list = mutableListOf<TypeViewModel>()

                    // Example: three hot categories give one image row of three cells; zero give
                    // no image row at all.
                    val hotItems = hotCategories.map(imageItemTransform)
                    if (hotItems.isNotEmpty()) {
                        list.add(CourseCategoryImageListViewModel(hotItems))
                    }

                    // Categories with null or empty sub_categories are skipped. One whose
                    // sub-categories all have blank names still passes and yields a row with no
                    // tags.
                    val tagItems = courseCategories
                            .filter { it.sub_categories?.isNotEmpty() == true }
                            .map(tagItemListTransform)
                    if (tagItems.isNotEmpty()) {
                        list.addAll(tagItems)
                    }
                    // The list can be empty when both sources are empty; it is still passed to
                    // onLoadingDataSuccess.
                    list
                }
                .compose(RxHelper.applySchedule())
                .serviceSubscribeBy(onNextNotNullAction = {
                    view.onLoadingDataSuccess(it)
                }, onErrorAction = { _, _ ->
                    view.onLoadingDataFailure()
                }))
    }
}
