/*
 * Contract for loading one page of live lessons as an Observable, starting from a given list
 * offset.
 */
package com.cytevan.education.model.datasource;

import com.cytevan.core.business_center.models.education.LiveLessonModel;

import java.util.List;

import rx.Observable;

/**
 * @desc 直播课程数据来源
 */

public interface LiveLessonDataSource {
    Observable<List<LiveLessonModel>> getLiveLessonList(int offset);

}
