/*
 * Gathers integer codes, each named after a screen or edit action, as static constants in one
 * class so that code sending and receiving activity results can share them by name. RESULT_DEFAULT
 * and RESULT_OK hold result values. The other constants are grouped by feature area, such as login
 * and photos, address and order screens, and the job, resume and content screens in the 2xx block.
 * The values are plain literals, so check a new code against those already here before using it.
 */
package com.cytevan.core.business_center.content;

import android.app.Activity;

/**
 * Description : 数字代表意义
 */
public class ActivityForResult {

    /**
     * Zero, the same value the platform uses for Activity.RESULT_CANCELED.
     */
    public static final int RESULT_DEFAULT = 0;
    /**
     * Aliased to the platform constant rather than copied, so it always matches the result an
     * Activity reports on success.
     */
    public static final int RESULT_OK = Activity.RESULT_OK;//-1

    public static final int USERINIT = 22;//初始化基础数据

    public static final int LOGIN = 10;
    public static final int MYUSER_LOGIN = 11;
    public static final int BIND_PHONE = 12;
    public static final int PHOTO_CROP = 15;
    public static final int LOGIN_CODE = 51;
    public static final int MALL_BIND_PHONE = 114;
    public static final int MALL_QUESTION = 115;
    public static final int PHOTO_GRAPH = 270;
    public static final int PHOTO_ALBUM = 271;
    public static final int ORDER_ADD_GOODS = 272;

    public static final int SELECT_IDENTITY = 23;//选择身份
    public static final int CHOOSEPPROVINCE = 33;
    public static final int CHOOSEPCITY = 34;

    public static final int DELETE_TOPIC = 40;//删除帖子
    public static final int DELETE_TOPIC_IMAGE = 41;//删除帖子图片

    public static final int TUTORIALINDEX = 42;// 课程导航选择课程

    public static final int SELECT_GOODSITEMS = 111;
    public static final int EDIT_MALL_ORDER = 112;
    public static final int EXCHANGE_VOUCHER = 113;
    //******************店铺***********************
    public static final int SHIPPINDADDRESS_ADD = 90;
    public static final int SHIPPINDADDRESS_EDIT = 91;
    public static final int ORDERS_SHIPPINDADDRESS = 92;//选择收货地址
    public static final int ORDER_COMPLETE = 95;
    public static final int ADVICE = 89;//售后建议



    /**
     * Codes from 201 upward cover the index lists and the job, resume and creation screens; each
     * is a literal, not derived from its neighbours.
     */
    public static final int INDEX_BEST = 201;
    public static final int INDEX_HOT = 203;
    public static final int INDEX_NEWEST = 205;
    public static final int REVIEW_HOMEWORK = 206;
    public static final int SHARES_TAG = 207;
    public static final int JOB_DESC = 208;//编辑应聘者职位信息
    public static final int JOB_WECHAT = 209;//编辑应聘者微信号
    public static final int JOB_ADDRRESS = 210;//编辑商家地址
    public static final int JOB_TITLE = 211;//编辑商家招聘信息
    public static final int JOB_EDIT = 212;//编辑编辑招聘信息
    public static final int JOB_CITY = 214;
    public static final int RESUME_INFO = 215;
    public static final int RESUME_FULLNAME = 220;
    public static final int RESUME_PHONE = 221;
    public static final int RESUME_WECHAT = 224;//简历微信
    public static final int CREATE_RESUME = 213;//创建简历
    public static final int CREATE_COMPANY = 222;
    public static final int EDIT_COMPANY = 223;
    public static final int CREATE_COMMUNITY = 224;//创建社团
    public static final int CREATE_JOB = 223;//编辑招聘信息
    public static final int CREATE_RECEIPT = 230;//创建订单
    public static final int CREATE_OPUS = 231;//创建作品

    //视频相关
    public static final int VIDEO_ACTIVITY = 250;//视频页面

    public static final int JOB_DETAIL = 251;

    //视频直播
    public static final int LIVE_HOST = 260;//直播间页面
}
