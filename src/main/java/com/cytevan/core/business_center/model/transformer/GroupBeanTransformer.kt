/*
 * Converts one nullable group record into a GroupBean emitted on an RxJava Observable, and fails
 * the stream when the record is null.
 */
package com.cytevan.core.business_center.model.transformer

import com.cytevan.core.business_center.model.pojo.community.GroupPojo
import com.cytevan.core.business_center.model.view_model.community.GroupBean

import rx.Observable
import rx.functions.Func1

class GroupBeanTransformer : Func1<GroupPojo?, Observable<GroupBean>> {

    override fun call(groupPojo: GroupPojo?): Observable<GroupBean> {
        if (groupPojo == null) {
            return Observable.error(Throwable("NULL"))
        }
        return Observable.just(GroupBean().apply {
            // Id and icon default to empty strings. Name and desc go through toString, which turns
            // null into the text "null".
            groupId = groupPojo.group_id ?: ""
            title = groupPojo.name.toString()
            icon = groupPojo.icon ?: ""
            desc = groupPojo.desc.toString()
            popularityUsers = groupPojo.popularity_users ?: mutableListOf()
        })
    }

}
