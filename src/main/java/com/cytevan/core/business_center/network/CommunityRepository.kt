/*
 * Loads community feed pages through CommunityV1ApiService, using the inherited loadV1List so
 * results arrive as an Observable list with the default cache, toast and scheduling settings.
 * Field builds the feed field selection from FeedModel under list[] once, on first use.
 */
package com.cytevan.core.business_center.network

import android.content.Context

import com.cytevan.core.business_center.models.FeedModel
import com.cytevan.core.business_center.models.base.BaseModel
import com.cytevan.core.business_center.network.apis.CommunityV1ApiService
import com.cytevan.core.business_center.network.apis.CommunityV3ApiService
import com.cytevan.core.business_center.network.sources.CommunityDataSource

import rx.Observable

class CommunityRepository(context: Context,
                          serviceV1: CommunityV1ApiService,
                          serviceV3: CommunityV3ApiService) : BaseRepository(context), CommunityDataSource {

    companion object {
        /**
         * Resolves the V1 service with create and the V3 service with createV3 from the shared
         * ServiceFactory.
         */
        @JvmStatic
        fun create(context: Context): CommunityRepository = CommunityRepository(
                context,
                ServiceFactory.getInstance().create(CommunityV1ApiService::class.java),
                ServiceFactory.getInstance().createV3(CommunityV3ApiService::class.java)
        )
    }

    object Field : BaseField() {
        val GET_FEEDS: String = BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(FeedModel::class.java))
    }

    private val apiServiceV1: CommunityV1ApiService = serviceV1
    private val apiServiceV3: CommunityV3ApiService = serviceV3


    /**
     * Feeds page by offset with a fixed limit of 24, the same page size the article lists use.
     */
    override fun getFeeds(channelId: String, offset: Int): Observable<List<FeedModel>> = loadV1List(apiServiceV1.getFeeds(channelId = channelId, offset = offset, limit = 24, fields = Field.GET_FEEDS))
}
