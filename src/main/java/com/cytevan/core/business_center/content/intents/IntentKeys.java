/*
 * Holds the string keys under which screens put and read Intent extras and Bundle arguments, so
 * that sender and receiver agree on one name without repeating literals. Each member is a public
 * static final String and the class has no other state or methods. Only the string value reaches
 * the Intent, never the constant name. Several constants share one value, such as "type", "id" and
 * "url". Two of them put into one Intent or Bundle therefore address the same entry, and the later
 * put replaces the earlier one. Changing a value here changes it for every caller that uses the
 * constant, but not for code that writes the literal itself.
 */
package com.cytevan.core.business_center.content.intents;

/**
 * Every field is a compile-time String constant, so the Java compiler copies its value into each
 * class that uses it; after a value changes, those classes must be recompiled or they keep the old
 * string.
 */
public class IntentKeys {

    //页面
    public static final String tag = "tag";

    /**
     * The value "type" is also used by addressType and provinceModifyType, so a receiver reading
     * any of the three gets whichever of them was put last under that key.
     */
    public static final String type = "type";

    public static final String editText = "edittext";

    public static final String cursorCommunity = "curosr";

    /**
     * The three cursor-like keys are separate extras: cursorCommunity is "curosr", cursorTutorial
     * is "current" and cursor further down is "cuttent". A value put under one of them is not
     * visible under another.
     */
    public static final String cursorTutorial = "current";

    public static final String userID = "uid";

    //用户的登录类型
    public static final String myLoginListType = "myType";

    //订单选择收货地址 type请检查MineProjectAddressManageActivity中 启动activity的type
    public static final String addressType = "type";

    //订单选择收货地址 addressID请检查MineProjectAddressManageActivity中 启动activity的type
    public static final String addressID = "addressId";

    //站内信messageID
    public static final String messageID = "messageId";

    public static final String detailsContentUrl = "detailsContentUrl";

    public static final String evaluationContentUrl = "evaluationContentUrl";

    //gif图片预览
    public static final String previewImgUrl = "previewImgUrl";

    //quiz作业
    public static final String homeworkImgUrl = "homeworkImgUrl";

    //quiz 技术规格
    public static final String specsContentUrl = "specsContentUrl";

    //我的邀请码
    public static final String myValue = "myValue";

    //视频类型 FULLSCREEN:跳到全屏
    public static final String fullScreen = "fullScreen";

    //个人设置->用户管理->个人基本信息->选择省份             省份name
    public static final String provinceString = "province";

    //个人设置->用户管理->个人基本信息->选择省份修改类型
    public static final String provinceModifyType = "type";

    //登录密码
    public static final String loginPassword = "loginPassword";

    //分享
    public static final String shareContent = "shareContent";

    //判断是否显示评论跳转
    public static final String toComment = "toComment";

    //查找订单标题
    public static final String title = "title";

    //查找订单id
    public static final String orderID = "orderId";

    //查找订单类型(物流，快递)
    public static final String orderType = "orderType";

    //checkbox combineID
    public static final String combineID = "combineId";

    //订单/售后单的各个状态
    public static final String orderProgressModel = "progress";
    //联系方式
    public static final String phone = "phone";

    public static final String PAGE_NICKNAME = "PageNickname";

    //跳转社区 赞功能
    public static final String position = "position";

    //要跳转的tab  index
    public static final String tabId = "tabId";

    //登录成功/失败 后返回页面
    public static final String KEY_PREVIOUS_PAGE="KET_PREVIOUS_PAGE";

    //登录成功/失败 返回键是否一直退回到MainActivity 中去  参数 true 退回，false 不退回
    public static final String needBack = "needBack";

    //评论 跳转  true 键盘弹出
    public static final String KEY_SHOW_KEY_BOARD= "KEY_SHOW_KEY_BOARD";

    //筛选页搜索跳转
    public static final String searchType = "searchType";

    //首页点击服务内容
    public static final String channelID = "channelID";

    /**
     * salePromotionID, courseID, articleID, shareID, commentID and ID all map to "id". If more
     * than one is put into the same Intent they overwrite each other, and a receiver cannot tell
     * from the key which kind of id it got.
     */
    public static final String salePromotionID = "id";

    //类别
    public static final String categoryID = "category_id";
    //课程id
    public static final String courseID = "id";
    //学习班
    public static final String albumModel = "album";
    //album_id
    public static final String albumID = "album_id";

    public static final String goodsID = "goodsId";

    public static final String dailyTopicId = "dailyTopicId";

    //我的学习—题库
    public static final String questionGroupsID = "group_id";

    //题库名称
    public static final String questionName = "questionName";


    /**
     * imageUrl and webUrl share the value "url", so the receiver gets the same extra whichever of
     * the two constants the sender used.
     */
    public static final String imageUrl = "url";

    public static final String articleID = "id";

    public static final String discussionID = "discussionID";

    public static final String liveRoomID = "liveRoomID";

    public static final String shareID = "id";

    public static final String commentID = "id";

    public static final String topicID = "topicID";

    public static final String commentIntent = "commentIntent";

    public static final String createTopicIntent = "createTopicIntent";

    public static final String externalChain = "externalChain";

    public static final String shareEntity = "shareEntity";

    public static final String isPremium = "isPremium";

    /**
     * HashSet 类型 特定用户关注列表
     **/
    public static final String userListType = "userListType";

    /**
     * 用户管理
     **/
    public static final String userManagerEvent = "event";
    /**
     * 企业Id
     **/
    public static final String companyId = "companyId";

    /**
     * 排行榜类型
     */
    public static final String rankType = "rankType";

    public static final String jobCity = "jobCity";

    public static final String jobArea = "jobArea";

    public static final String jobExperience = "jobExperience";

    //简历求职意向
    public static final String expectedJobModel = "expectedJobModel";

    //职位model
    public static final String jobModel = "jobModel";

    //职位id
    public static final String JOB_ID = "JOB_ID";

    //我的学习跳转专辑进入学习 专辑id
    public static final String KEY_PERIOD_ID = "PERIOD_ID";

    //简历编辑
    public static final String resumeModel = "resumeModel";

    //简历技能
    public static final String resumeSkills = "resumeSkills";

    //我的简历——奖项和荣誉
    public static final String resumePrize = "resumePrize";

    public static final String pullRefreshEnable = "pullRefreshEnable";

    //专辑title
    public static final String KEY_PERIOD_NAME = "PERIOD_NAME";

    public static final String resumeId = "resumeId";

    public static final String testType = "testType";

    //quiz提交的答案，json格式
    public static final String answers = "answers";

    //我的学习跳转专辑进入学习 专辑分类
    public static final String KEY_COURSE_CATEGORY_NAME = "KEY_COURSE_CATEGORY_NAME";

    //是否注册
    public static final String KEY_IS_REGISTER = "IDENTITY_IS_REGISTER";

    //身份选择
    public static final String KEY_IDENTITY_ITEMS = "IDENTITY_ITEMS";
    /**
     * The values carry an "IDENTITY_" prefix while the constant names start with KEY_, as with
     * KEY_IS_REGISTER and KEY_IDENTITY_ITEMS. A receiver must match the value, not the name.
     */
    public static final String KEY_IDENTITY_FIRSTOPTION ="IDENTITY_FIRSTOPTION";
    public static final String KEY_IDENTITY_TITLE ="IDENTITY_TITLE";

    //选择的商品ids
    public static final String itemIDs = "ids";

    //优惠券Id
    public static final String KEY_COUPON_IDS = "KEY_COUPON_IDS";

    public static final String coins = "coins";

    public static final String KEY_USE_COIN = "KEY_USE_COIN";

    public static final String rating = "rating";

    //分享编辑内容页面 是否是Quiz考试
    public static final String KEY_A_TEST ="A_TEST";

    public static final String KEY_ASSIGNMENT_IMAGE_URL ="ASSIGNMENT_IMAGE_URL";
    //作业描述
    public static final String KEY_ASSIGNMENT_DESC ="ASSIGNMENT_DESC";

    public static final String SCHOOL_TRAIN_TYPE = "school_train_type";

    public static final String webShowBootom = "bootom";

    //KeyWord
    public static final String keyword = "keyword";

    /**
     * This is the plain key "register", a different extra from KEY_IS_REGISTER, whose value is
     * "IDENTITY_IS_REGISTER".
     */
    public static final String register = "register";

    public static final String showChatting = "showChatting";

    public static final String questionModel = "questionModel";

    public static final String webUrl = "url";
    public static final  String goodsRecommend = "goodsRecommend";
    public static final String goodsRecommendsUrl = "goodsRecommendsUrl";

    public static final String showGoodsitemSelect="showGoodsitemSelect";

    public static final String initPay="initPay";

    public static final String	groupID="groupID";

    /**
     * groupName and groupModelresult use the generic values "name" and "result", so any other
     * extra put under the same string in the same Intent replaces them.
     */
    public static final String	groupName="name";

    public static final String	groupModel="groupModel";

    public static final String	groupModelresult="result";

    /**
     * A generic id key with the same value as the type-specific id keys above.
     */
    public static final String ID = "id";

    public static final String deletePath = "deletePath";

    public static final String routingBundle = "routing_bundle";

    //富文本编辑
    public static final String htmlContent="noticeHtmlContent";

    public static final String shareIDList = "idList";

    public static final String SELECT_PAYMENT_METHOD = "selectPaymentMethod";

    public static final String orderItemList="orderItemList";

    //页面滑动到对应的位置
    public static final String cursor="cuttent";

    /**
     * goodsModel ("goods"), goodsItems ("goods_items") and goodsID ("goodsId") are three distinct
     * keys despite their similar names.
     */
    public static final String goodsModel = "goods";

    public static final String imagePath = "imagePath";

    public static final String goodsItems = "goods_items";

    public static final String currentTab = "currentTab";

    public static final String SALE_MODE = "saleMode";

    public static final String userCode = "userCode";

    public static final String params = "params";

    public static final String KEY_TOPIC_TYPE = "TOPIC_TYPE";

    public static final String allowBack = "allowBack";

    public static final String countryCode = "countryCode";

    public static final String countryName = "countryName";

    public static final String goodsItemImageLookIntent = "goodsItemImageLookIntent";

    public static final String imageLookIntent = "imageLookIntent";

    public static final String inputCodeIntent = "inputCodeIntent";

    public static final String inputDescIntent = "inputDescIntent";

    public static final String orderCompleteIntent = "orderCompleteIntent";

    public static final String payAction = "payAction";

    public static final String receiptModel = "receiptModel";

    /**
     * The value drops the "Model" suffix of the constant name, as splashScreenAdvertisingModel's
     * value does.
     */
    public static final String shippingAddressModel = "shippingAddress";

    public static final String splashScreenAdvertisingModel = "splashScreenAdvertising";

    public static final String starByOutside = "starByOutside";

    public static final String traceId = "traceId";
}
