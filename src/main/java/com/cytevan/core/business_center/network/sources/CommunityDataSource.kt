package com.cytevan.core.business_center.network.sources

import com.cytevan.core.business_center.models.FeedModel

import rx.Observable

/**
 * The community calls that CommunityRepository serves.
 */
interface CommunityDataSource {

    fun getFeeds(channelId: String, offset: Int): Observable<List<FeedModel>>
}
