package com.cytevan.core.business_center.content;

/**
 * Lower-case constants, so name() yields strings like "camera" exactly as written.
 */
public enum LiveActionEnum {
    camera,//摄像头
    share,//分享
    goods,//商品列表
    praise//滚动点赞
}
