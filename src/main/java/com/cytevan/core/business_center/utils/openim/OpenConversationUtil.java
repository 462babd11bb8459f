package com.cytevan.core.business_center.utils.openim;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.mobileim.YWIMKit;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

/**
 * Opens IM chats.
 */
public class OpenConversationUtil {

    private OpenConversationUtil() {
    }

    /**
     * Opens the job chat with imUserId. The chat screen reads the peer from the "extraUserId"
     * extra (ChattingOperationCustom). Without an IM account yet, it asks for one and tells the
     * user to try again.
     */
    public static void startJobChatting(Context context, UserTrackerModel trackerModel, String imUserId) {
        if (trackerModel != null) {
            EventStatisticsUtil.onPageHit(trackerModel);
        }
        YWIMKit imKit = OpenIMHelper.getInstance().getIMKit();
        if (imKit == null) {
            OpenIMHelper.getInstance().getOpenIMAccount();
            XToastUtil.showToast("聊天服务连接中，请稍后再试");
            return;
        }
        Intent intent = imKit.getChattingActivityIntent(imUserId, imKit.getUserContext().getAppkey());
        intent.putExtra("extraUserId", imUserId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
