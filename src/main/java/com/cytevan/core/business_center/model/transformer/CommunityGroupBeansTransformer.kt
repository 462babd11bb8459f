/*
 * Maps a nullable list of group records to community group view beans and emits them as one list
 * on an RxJava Observable, for use as a flatMap step.
 */
package com.cytevan.core.business_center.model.transformer

import com.cytevan.core.business_center.model.pojo.community.GroupPojo
import com.cytevan.core.business_center.model.view_model.community.CommunityGroupBean

import rx.Observable
import rx.functions.Func1

class CommunityGroupBeansTransformer : Func1<List<GroupPojo>?, Observable<List<CommunityGroupBean>>> {

    override fun call(groupPojos: List<GroupPojo>?): Observable<List<CommunityGroupBean>> {
        // A null list ends the stream with an error, while an empty list still emits an empty
        // result.
        if (groupPojos == null) {
            return Observable.error(Throwable("NULL"))
        }
        var communityGroupBeans: MutableList<CommunityGroupBean> = mutableListOf()

        groupPojos.forEach {
            communityGroupBeans.add(CommunityGroupBean().apply {
                name = it.name.toString()
                icon = it.icon.toString()
                topicCount = it.topic_count
                groupId = it.group_id.toString()
                updateCount = it.update_count
            })
        }
        return Observable.just(communityGroupBeans)
    }

}
