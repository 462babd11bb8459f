/*
 * Gives static access to remotely configured parameters. getParams forwards the context, key and
 * default to the OnlineParamProxy singleton. Keys collects the parameter names, and DefaultValue
 * and MALL_COINS_URL_DEFAULT hold fallback values. The class is final with a private constructor,
 * so it is used only through its static members.
 */
package com.cytevan.core.business_center.utils;

import android.content.Context;

import com.cytevan.core.business_center.utils.onlineparams.OnlineParamProxy;

/**
 * description: 在线参数配置
 */
public final class OnlineConfigUtil {

    /**
     * 获取在线参数
     */
    public static String getParams(Context context, String key, String defaultValue) {
        // Delegates entirely to the proxy, passing context, key and fallback unchanged; what comes
        // back when the key is absent is decided there.
        return OnlineParamProxy.getInstance().getParams(context, key, defaultValue);
    }

    /**
     * 在线参数 key
     */
    public static class Keys {
        // 课程导航标题
        public static final String COURSE_NAVIGATOR_TITLE = "course_navigator_title";
        /**
         * The proxy looks names up exactly as written. The string value, not the constant name,
         * must match the remote configuration, and some differ, such as
         * SHOW_TOP_SPEED_APPLY_SERVICE reading "show_quick_apply".
         */
        public static final String COURSE_NAVIGATOR_SUB_TITLE = "course_navigator_sub_title";
        // 课程开放城市
        public static final String SCHOOL_CITIES = "school_cities";
        // 日常优惠规则
        public static final String DAILY_PROMOTION_RULE = "daily_promotion_rule";
        /**
         * Listed without its own comment, next to the promotion rule key above.
         */
        public static final String SHIPMENT_RULE = "shipment_rule";
        public static final String HOW_TO_GET_MORE_PRIVILEGE_CARD_ROUTER = "how_to_get_more_privilege_card_router";
        //特权卡使用说明路由
        public static final String PRIVILEGE_CARD_INSTRUCTIONS_ROUTER = "privilege_card_instructions_router";
        // 充值说明
        public static final String RECHARGE_QUESTION = "recharge_question";
        //招聘企业数量(无身份)
        public static final String COMPANY_COUNT_OPEN_NO_IDENTITY = "company_count_open_for_no_identity";
        //提交认证后，弹出优先展示图片
        public static final String AUTHENTICATION_WINDOW_IMAGE_URL = "authentication_window_image_url";
        /**
         * Read like every other key, through getParams with a caller-supplied default.
         */
        public static final String NEED_TO_REPORT_USER_PACKAGE = "need_to_report_user_package";
        //(无身份)的入驻企业，
        public static final String RECRUITMENT_NO_IDENTITY_ENTER_PAGE = "recruitment_noidentity_enter_page";

        /**
         * Paired with the resume-list key below; both names start with "show_old".
         */
        public static final String SHOW_OLD_JOB_LIST_FRAGMENT = "show_old_job_list_fragment";
        public static final String SHOW_OLD_RESUME_LIST_FRAGMENT = "show_old_resume_list_fragment";
        // 出现加币动效的开关
        public static final String ACTIVITY_11_COIN_SWITCH = "activity_1111_plus_coin_switch";
        //本周推荐tab气泡提示文案
        public static final String GOODS_RECOMMEND_TAB_TIP = "goods_recommend_tab_tip";

        /**
         * Value string and constant name match here, unlike MALL_COINS_URL, which reads
         * "mall_sign_coins_url".
         */
        public static final String UPLOAD_MALL_LOGS_WHEN_MALL_INDEX_DISAPPEAR = "upload_mall_logs_when_mall_index_disappear";

        // 使用new_route的黑名单列表
        public static final String NEW_ROUTE_BLACK_LIST = "new_route_black_list";
        //是否完全禁用new route
        public static final String NEW_ROUTE_DISABLE = "new_route_disable";

        //安全退出提示
        public static final String SUSPECT_DIALOG_SHOW = "suspect_dialog_show";
        //可疑提示用户语句
        public static final String SUSPICIOUS_USER_WARNING_MESSAGE = "suspicious_user_warning_message";

        //申请入职的反馈页面url
        public static final String JOB_FEEDBACK_ROUTER = "job_feedback_router";

        //职位列表排序
        public static final String JOB_LIST_ORDER = "job_list_order";

        //是否禁用 glide
        public static final String GLIDE_DISABLE = "glide_disable";


        //官方 YXS 微信二维码
        public static final String OFFICIAL_YXS_WECHAT = "official_yxs_wechat";
        //官方微信二维码
        public static final String OFFICIAL_WECHAT = "official_wechat";

        //入驻开放
        public static final String ONLINE_RECRUIT_APPLY = "online_recruit_apply";
        //(商城)限时抢购 H5 开关
        public static final String FLASH_SALE_H5_SWITCH = "flash_sale_h5_switch";
        //(商城)客服入口
        public static final String CUSTOMER_SERVICE_ENTRANCE = "customer_service_entrance_since_v5.12";
        //(商城)签到
        public static final String MALL_COINS_URL = "mall_sign_coins_url";

        //是否显示极速申请服务入口
        public static final String SHOW_TOP_SPEED_APPLY_SERVICE = "show_quick_apply";

        //(商城)语音提醒
        public static final String SPEECH_REMINDER_CONTENT = "speech_reminder_content";
        /**
         * Title counterpart to SPEECH_REMINDER_CONTENT, grouped under the same heading.
         */
        public static final String SPEECH_REMINDER_TITLE = "speech_reminder_title";

        //课程咨询路由
        public static final String SCHOOL_CONSULT_APP_ROUTE = "school_consult_app_route";

        //测试商品，H5的url
        public static final String HOME_TEST_GOODS_H5 = "home_test_goods_h5";

        //(商城)客服提示
        public static final String MALL_IM_SERVICE_TIP = "mall_im_service_tip";

    }

    /**
     * Fallback texts; SUSPICIOUS_USER_WARNING_MESSAGE shares its constant name with the key in
     * Keys, pairing the default with that parameter.
     */
    public static class DefaultValue {
        // 疑似恶意用户文案
        public static final String SUSPICIOUS_USER_WARNING_MESSAGE = "我们检查到你的账号存在异常，已限制你对App的部分操作，如有问题请联系官方微信：examplewx处理。感谢你的理解。";
    }

    /**
     * Private so no instance is ever made; all members are static.
     */
    private OnlineConfigUtil(){

	}

    /**
     * Default for the MALL_COINS_URL key, kept outside DefaultValue as a top-level constant.
     */
    public static final String MALL_COINS_URL_DEFAULT = "http://m.app.example/single-page/coins/index.html";
}
