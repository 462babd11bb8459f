package com.cytevan.model.transformer

import com.cytevan.core.business_center.models.community.TopicModel
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.views.viewholder.UnitPurchaseAdapterModel
import rx.Observable
import rx.functions.Func1

/**
 * Maps a page of topics to the purchase feed's rows, one UnitPurchaseAdapterModel per topic. A
 * null page becomes an error emission; missing author or cover parts become empty strings.
 */
class TopicsToPurchaseHoldersTransformer : Func1<List<TopicModel>?, Observable<List<TypeViewModel>>> {

    override fun call(topics: List<TopicModel>?): Observable<List<TypeViewModel>> {
        if (topics == null) {
            return Observable.error(Throwable("NULL"))
        }
        val models = topics.map {
            UnitPurchaseAdapterModel(
                    dataId = it.topic_id.orEmpty(),
                    avatarUrl = it.author?.avatar?.m?.url.orEmpty(),
                    userId = it.author?.uid.orEmpty(),
                    username = it.author?.nickname.orEmpty(),
                    verifiedType = it.author?.verified_type.orEmpty(),
                    coverUrl = it.cover?.m?.url.orEmpty(),
                    content = it.summary.orEmpty()
            )
        }
        return Observable.just(models)
    }
}
