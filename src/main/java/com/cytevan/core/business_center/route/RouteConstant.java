/*
 * Declares the app's route URLs as string constants, grouped by feature area in nested classes.
 * AppRoute helpers append query strings to some of them, and RouteMappingConfig uses the Business
 * home-page values as keys for its A/B test redirects.
 */
package com.cytevan.core.business_center.route;

public class RouteConstant {

    /**
     * CREATE_TOPIC and OPUS_SEARCH are used by AppRoute with appended queries. OPUS_SEARCH carries
     * an encoded keyword, and CREATE_TOPIC carries group_id, name, icon and need_back.
     * TOPIC_DETAIL and ARTICLE_DETAIL put the id in the path instead.
     */
    public static class Community {

        /**
         * 话题列表页
         */
        public static final String TOPIC_LIST = "lorroro://topic_list";

        /**
         * 最新话题话题列表
         * lorroro://topics/newest
         */
        public static final String NEWEST_TOPIC_LIST = "lorroro://topics/newest";

        /**
         * 话题详情
         * {@param topicId} 话题id
         * lorroro://topics/{topicId}
         */
        public static final String TOPIC_DETAIL = "lorroro://topics/:{id}";

        /**
         * 文章评论列表
         * lorroro://article_comment?
         */
        public static final String ARTICLE_COMMENT = "lorroro://article_comment";

        /**
         * topic 评论
         * lorroro://topic_comment
         */
        public static final String TOPIC_COMMENT = "lorroro://topic_comment";

        /**
         * 搜索（综合搜索）
         * lorroro://main_search_result
         */
        public static final String INTEGRATED_SEARCH_RESULT = "lorroro://main_search_result";


        /**
         * 搜索话题
         * lorroro://topic_search
         */
        public static final String TOPIC_SEARCH_RESULT = "lorroro://topic_search";

        /**
         * 搜索作品 OPUS_SEARCH
         * lorroro://opus_search
         */
        public static final String OPUS_SEARCH = "lorroro://opus_search";

        /**
         * 搜索楼网
         * lorroro://mjl_search
         */
        public static final String MJL_SEARCH = "lorroro://mjl_search";
        /**
         * 全部直播列表
         * lorroro://live_summary_list
         */
        public static final String LIVE_SUMMARY = "lorroro://live_summary_list";

        /**
         * 用户专辑列表、创建、编辑、排序页面
         */
        public static final String ALBUMS = "lorroro://albums";


        /**
         * The value normalizes to the single key "articles_in_tag"; with no path placeholder, any
         * arguments must travel in the query string.
         */
        public static final String ARTICLES_IN_TAG = "lorroro://articles_in_tag";

        /**
         * 文章详情页面
         */
        public static final String ARTICLE_DETAIL = "lorroro://articles/:{id}";

        /**
         * 创建话题
         */
        public static final String CREATE_TOPIC = "lorroro://create_topic";

    }

    /**
     * The six HOME_PAGE_* base values are the keys of RouteMappingConfig. Each is redirected to
     * its A_TEST variant, and HOME_PAGE_DISCOVER to HOME_PAGE_DISCOVER_B_TEST, when a non-Normal
     * strategy is active. Each pair must differ, or addMapping throws. FORCE differs from the
     * others because it keeps its placeholders in query values, not in the path.
     */
    public static class Business {

        /**
         * 验证用户已登录是否合法
         */
        public static final String LOGIN = "lorroro://login_activity";

        /**
         * lorroro://open_in_force?title=:{title}&bundle_url=:{bundle_url}&web_url=:{web_url}
         */
        public static final String FORCE = "lorroro://open_in_force?title=:{title}&bundle_url=:{bundle_url}&web_url=:{web_url}";

        /**
         * 路由测试
         */
        public static final String ROUTE_TEST = "lorroro://and_router";

        /**
         * A/B 首页推荐
         */
        public static final String HOME_PAGE_HOME_RECOMMEND = "lorroro://home_recommend";

        /**
         * A/B 商城首页
         */
        public static final String HOME_PAGE_MALL_INDEX = "lorroro://mall_index";

        /**
         * A/B 首页圈子
         */
        public static final String HOME_PAGE_CIRCLE_INDEX = "lorroro://circle_index";

        /**
         * AB 课程首页
         */
        public static final String HOME_PAGE_COURSE_INDEX = "lorroro://course_index";

        /**
         * 购物车
         */
        public static final String HOME_PAGE_CART = "lorroro://cart";

        /**
         * AB 发现页
         */
        public static final String HOME_PAGE_DISCOVER = "lorroro://discover_index";

        /**
         * A测试 圈子首页
         */
        public static final String HOME_PAGE_CIRCLE_INDEX_A_TEST = "lorroro://atest_circle_index";
        /**
         * A测试 商城首页
         */
        public static final String HOME_PAGE_MALL_INDEX_A_TEST = "lorroro://atest_mall_index";
        /**
         * A测试 课程首页
         */
        public static final String HOME_PAGE_COURSE_INDEX_A_TEST = "lorroro://atest_course_index";
        /**
         * A测试 购物车
         */
        public static final String HOME_PAGE_CART_A_TEST = "lorroro://atest_cart";
        /**
         * A测试 首页推荐
         */
        public static final String HOME_PAGE_HOME_RECOMMEND_A_TEST = "lorroro://atest_home_recommend";

        /**
         * b测试 发现页
         */
        public static final String HOME_PAGE_DISCOVER_B_TEST = "lorroro://btest_discover_index";

    }

    public static class Mall {
        /**
         * 购物车主页-购物车中的商品
         */
        public static final String CART = "lorroro://cart";

        /**
         * 兑换优惠券
         */
        public static final String EXCHANGE_VOUCHER = "lorroro://exchange_voucher";

        /**
         *  子分类
         */
        public static final String SUB_CATEGORY = "lorroro://sub_category";

        /**
         * 商城消息列表
         */
        public static final String MALL_MESSAGE_LIST = "lorroro://mall_message_list";

        /**
         * 购物车免邮商品列表
         */
        public static final String CART_FREIGHT_GOODS = "lorroro://cart_shipment_add_on_goods";

        /**
         * 购物车查看运费列表
         */
        public static final String SHIPMENT_RULE = "lorroro://shipment_rule";

        /**
         * 我的优惠券 列表
         */
        public static final String MY_VOUCHER_LIST = "lorroro://my_voucher_list";

    }

    /**
     * goCourseDetail appends "?id=" to COURSES. LESSON_DETAIL, LIVE_LESSON, LIVE_LESSON_ROOM and
     * SCHOOL_DETAIL carry an id placeholder in the path. LIVE_LESSON uses authority "live_lessons"
     * and LIVE_LESSON_ROOM uses "live_lesson", so after normalization their keys start
     * differently.
     */
    public static class Education{
        /**
        * 课程列表
        */
        public static final String COURSES = "lorroro://course";
        /**
        * 我的课程
        */
        public static final String MY_COURSES = "lorroro://my_courses";
        /**
         * 课程详情
         */
        public static final String COURSES_COLUMNS_DETAIL = "lorroro://course_column";
        /**
         * 课程子项下的课时
         */
        public static final String LESSON_DETAIL = "lorroro://lessons/:{id}";
        /**
         * 课程目录
         */
        public static final String COURSE_CATEGORY = "lorroro://course_categories";
        /**
         * 某个tag下的所有课程
         */
        public static final String COURSE_IN_TAG = "lorroro://courses_in_tag";
        /**
         * 某个组下的所有课程
         */
        public static final String COURSE_IN_GROUP = "lorroro://courses_in_group";
        /**
         * 目录下课程详情
         */
        public static final String COURSE_CATEGORY_DETAIL = "lorroro://course_category_detail";
        /**
         * 课程详情顶部，课程内标签聚合
         */
        public static final String COURSE_TAG_SUMMARY = "lorroro://course_tag_summary";


        /**
         * 直播课程详情
         */
        public static final String LIVE_LESSON ="lorroro://live_lessons/:{id}";

        /**
         * 直播课程列表
         */
        public static final String LIVE_LESSON_LIST ="lorroro://live_lesson_list";

        /**
         * 进入直播房间
         */
        public static final String LIVE_LESSON_ROOM ="lorroro://live_lesson/rooms/:{id}";

        /**
         * 进入燕喜社课程详情页
         */
        public static final String YANXISHE_LESSON_DETAIL = "lorroro://yanxishe_lesson";

        /**
         * 作业列表页面
         */
        public static final String YANXISHE_ASSIGNMENT_LIST = "lorroro://yanxishe_lesson/assignment_list";

        /**
         * The value has no path placeholder and normalizes to the key "teacher_profile".
         */
        public static final String TEACHER_PROFILE = "lorroro://teacher_profile";

        // 学园
        public static final String SCHOOLS = "lorroro://schools";
        /**
         * This value shares the authority "schools" with SCHOOLS. Only the path part tells them
         * apart after normalization: "schools" versus "schools/:{id}".
         */
        public static final String SCHOOL_DETAIL = "lorroro://schools/:{id}";
    }


    /**
     * goResumeDetail appends resume_id and show_more_data_entrance to JOB_OTHER_RESUME.
     * goCompanyDetail writes the JOB_COMPANY_DETAIL shape by hand with the id in place of ":{id}",
     * so the two must be changed together.
     */
    public static class Job {

        /**
         * 申请简历
         */
        public static final String JOB_CREATE_RESUME = "lorroro://create_resume";

        /**
         * 申请公司
         */
        public static final String JOB_CREATE_COMPANY = "lorroro://create_company";

        /**
         * 求职刷新
         */
        public static final String JOB_REFRESH = "lorroro://job_refresh";

        /**
         * 人才活动主页
         */
        public static final String JOB_RESUME_ACTIVITYS = "lorroro://resumes_activity";

        /**
         *  我的简历
         */
        public static final String JOB_MY_RESUME = "lorroro://my_resume";

        /**
         * 其他人简历
         */
        public static final String JOB_OTHER_RESUME = "lorroro://resumes";

        /**
         * 招聘活动主页
         */
        public static final String JOB_JOB_ACTIVITY = "lorroro://jobs_activity";

        /**
         * “求职”模块
         */
        public static final String JOB_INDEX = "lorroro://job_index";

        /**
         * “招聘”模块
         */
        public static final String JOB_SERVICE_TAB = "lorroro://job_services";

        /**
         * “我的招聘”模块
         */
        public static final String JOB_MESSAGE_TAB = "lorroro://job_messages";

        /**
         * “工作详情”模块
         */
        public static final String JOB_DETAIL = "lorroro://jobs/:{id}";

        /**
         * “公司详情”模块
         */
        public static final String JOB_COMPANY_DETAIL = "lorroro://companys/:{id}";


        /**
         * 特权卡列表
         */
        public static final String JOB_PRIVILEGE_LIST = "lorroro://privilege_card_list";

        /**
         * 特权卡详情
         */
        public static final String JOB_PRIVILEGE_DETAIL = "lorroro://privilege_card_detail";

    }
    

    /**
     * Both values normalize to single-segment keys: "dail" and "show_new_user_gift".
     */
    public static class NoUi{
        /**
         * 拨号
         * lorroro://dail
         */
        public static final String DIAL_PHONE = "lorroro://dail";

        /**
         * 显示新用户礼包
         * lorroro://show_new_user_gift
         */
        public static final String SHOW_NEW_USER_GIFT = "lorroro://show_new_user_gift";
    }

    /**
     * The single value normalizes to the two-segment key "dianwutong/wechat_applet", the authority
     * joined to the path.
     */
    public static class MeiLiGuanDian{
        /**
         * 美利观点
         * lorroro://dianwutong/wechat_applet
         */
        public static final String ENTRANCE_MEILIGUANDIAN = "lorroro://dianwutong/wechat_applet";
    }

}
