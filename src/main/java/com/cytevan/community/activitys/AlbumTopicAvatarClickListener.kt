/*
 * Opens the topic screen for a tapped row in an album's avatar-and-text list, first logging a
 * click event tagged with the album name.
 */
package com.cytevan.community.activitys

import android.view.View
import com.cytevan.core.business_center.models.AlbumModel
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.support.adapter.BaseRecyclerAdapter

internal class AlbumTopicAvatarClickListener(private val model: AlbumModel, private val activity: TopicsInAlbumActivity) : BaseRecyclerAdapter.OnItemClickListener {
    override fun onItemClick(view: View?, i: Int) {
        // Positions at or past the end of the shared list are ignored.
        if (i < activity.dataList.size) {
            EventStatisticsUtil.onEvent("clickTopicOnAlbumsPage", "albumName", model.name)
            TopicActivity.goActivity(activity.mActivity, activity.dataList[i].topic_id, true)
        }
    }
}
