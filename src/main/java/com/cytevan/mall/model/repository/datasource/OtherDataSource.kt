/*
 * Declares one call that loads a page of system messages of a given type from an offset.
 */
package com.cytevan.mall.model.repository.datasource

import com.cytevan.mall.model.pojo.SystemMessagePojo

import rx.Observable

interface OtherDataSource {
    fun getMsgList(type: String, offset: Int): Observable<List<SystemMessagePojo>>
}
