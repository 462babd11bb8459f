package com.cytevan.community.activitys.live

import android.app.Activity
import android.app.AlertDialog
import com.google.gson.JsonElement
import com.cytevan.core.business_center.models.community.LiveRoomModel
import com.cytevan.core.business_center.network.UserApi
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler
import com.cytevan.core.support.utils.XToastUtil
import java.lang.ref.WeakReference

/**
 * Posted a minute into a live room: asks the viewer to follow the room's host, unless the host
 * has been followed meanwhile or the activity is gone. room is the room whose host is offered,
 * watching the room the activity showed when it was posted; the offer stands only while both
 * have the same host.
 */
internal class FollowRunnable(private val room: LiveRoomModel, activity: Activity, private val watching: LiveRoomModel) : Runnable {

    private val activityReference = WeakReference(activity)

    override fun run() {
        val activity = activityReference.get() ?: return
        val host = room.host ?: return
        if (activity.isFinishing || host.is_friend() || watching.host?.uid != host.uid) return
        AlertDialog.Builder(activity)
                .setMessage("喜欢主播${host.nickname ?: ""}就关注吧")
                .setNegativeButton("取消", null)
                .setPositiveButton("关注") { _, _ ->
                    UserApi.postUserFollowers(activity, host.uid, object : SimpleCallbackResponseHandler() {
                        override fun onJsonDataSuccess(data: JsonElement?) {
                            host.setIs_friend(true)
                            XToastUtil.showToast("已关注~~")
                        }
                    })
                }
                .show()
    }
}
