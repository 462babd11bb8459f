/*
 * Replaces any upstream error with one empty category list, so a failed course-category request
 * emits nothing instead of an error.
 */
package com.cytevan.education.presenter

import com.cytevan.core.business_center.model.pojo.education.CourseCategoryPojo

import rx.Observable
import rx.functions.Func1

object CourseCategoriesErrorFallback : Func1<Throwable, Observable<MutableList<CourseCategoryPojo>>> {
    override fun call(t: Throwable?) = emptyCategoriesOnError(t)

    /**
     * The throwable is ignored, whatever its type.
     */
    private fun emptyCategoriesOnError(throwable: Throwable?): Observable<MutableList<CourseCategoryPojo>> {
        return Observable.just(mutableListOf())
    }
}
