package com.cytevan.core.business_center.utils.openim;

import com.alibaba.mobileim.conversation.YWCustomMessageBody;

/**
 * 直播间群消息：a custom tribe message whose content is the JSON
 * {"msg_type": type, "params": {...}} (see TribeHelper), and whose type is one of the constants.
 */
public class CustomLiveMessageBody extends YWCustomMessageBody {

    /** 文字消息 */
    public static final String TXT_MSG = "txt_msg";
    /** 点赞 */
    public static final String PRAISE = "praise";
    /** 送礼物 */
    public static final String GIFT = "gift";
    /** 关注主播 */
    public static final String FOLLOW_HOST = "follow_host";
    /** 加入购物车 */
    public static final String ADD_TO_CART = "add_to_cart";
    /** 观看人数 */
    public static final String WATCHING = "watching";
    /** 进入直播间 */
    public static final String ENTER = "enter";
    /** 直播结束 */
    public static final String END_LIVE = "end_live";

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
