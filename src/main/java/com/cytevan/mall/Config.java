/*
 * Holds the mall module's shared constants: list-change codes, payment method keys, sale-mode,
 * sort and tip-type keys, order, flash-sale, goods and cart status codes, order action keys, page
 * and action labels, and mall-home component type keys. Everything is static, and most values are
 * final, but MIN_COMMENT_PERCENT and MallIndex.UI_DEFAULT_VIEW_HOLDER can be reassigned at
 * runtime. The @IntDef and @StringDef annotations have SOURCE retention, so they only let lint
 * check that an annotated value is one of the listed constants, and they leave nothing at runtime.
 * Several groups reuse the same numbers with different meanings, so a value must be read with the
 * group it came from.
 */
package com.cytevan.mall;

import android.support.annotation.IntDef;
import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Config {
    /**
     * Change codes run from 1 to 4. ALL here is 4, a different value from OrderList.ALL (148), so
     * the two cannot replace each other.
     */
    public static final int ADD_ITEM = 1;
    public static final int UPDATE_ITEM = 2;
    public static final int REMOVE_ITEM = 3;
    public static final int ALL = 4;

    /**
     * alipay_hb is a prefix of alipay_hb_fq, so only an exact comparison tells these payment keys
     * apart.
     */
    public static final String COD = "cod";
    public static final String ALI_PAY_HB = "alipay_hb";
    public static final String ALI_PAY = "alipay";
    public static final String UNION_PAY = "unionpay";
    public static final String WC_PAY = "wechatpay";
    public static final String ALI_PAY_HB_FQ = "alipay_hb_fq";

    /**
     * 标准售卖
     */
    public static final String SALE_MODE_COMMON = "common";

    /**
     * 团购/拼享团
     */
    public static final String SALE_MODE_GROUPON = "groupon";

    /**
     * 自动判断售卖模式
     */
    public static final String SALE_MODE_AUTO = "auto";

    /**
     * 闪购
     */
    public static final String SALE_MODE_FLASH_SALE = "flash_sale";

    /**
     * 预售
     */
    public static final String SALE_MODE_PRESALE = "presale";

    /**
     * 默认规格排序
     */
    public static final String SORT_COLOR_NO = "color_no";

    /**
     * 按颜色排序
     */
    public static final String SORT_COLOR = "color";

    /**
     * 默认忽略通知消息，不提醒
     */
    public static final String STRAIGHT_DOWN_INIT = "init";
    /**
     * 下一场提醒
     */
    public static final String STRAIGHT_DOWN_NEXT = "next";
    /**
     * 最后一场提醒
     */
    public static final String STRAIGHT_DOWN_LAST = "last";

    /**
     * Tip-type keys for the top and the bottom of the mall index page.
     */
    public static final String TIP_TYPE_MALL_INDEX_TOP = "mall_index_top";
    public static final String TIP_TYPE_MALL_INDEX_BOTTOM = "mall_index_bottom";
    /**
     * Joins the two keys with a comma, so the value is "mall_index_top,mall_index_bottom". As a
     * compile-time constant it can also appear in the TipType list.
     */
    public static final String TIP_TYPE_ALL = TIP_TYPE_MALL_INDEX_TOP + "," + TIP_TYPE_MALL_INDEX_BOTTOM;

    /**
     * This is not final, so any code can change the threshold at runtime. It starts at 80, and
     * because it is static every reader sees the change.
     */
    public static int MIN_COMMENT_PERCENT = 80;

    /**
     * Limits an int to the four OrderList values 145 to 148. Because the list names OrderList.ALL,
     * lint flags Config.ALL (4) wherever NotifyMode is required.
     */
    @IntDef({
            OrderList.ALL,
            OrderList.UNPAID,
            OrderList.TO_COMMENT,
            OrderList.UN_RECEIVED,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface NotifyMode {

    }

    /**
     * Accepts only the two sort keys, color_no and color.
     */
    @StringDef({
            SORT_COLOR_NO,
            SORT_COLOR,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface GoodsSpecSort {

    }

    /**
     * Accepts only the three reminder keys: init, next and last.
     */
    @StringDef({
            STRAIGHT_DOWN_INIT,
            STRAIGHT_DOWN_NEXT,
            STRAIGHT_DOWN_LAST,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface StraightDownTip {

    }

    /**
     * Unlike the other string groups, this one also accepts the combined TIP_TYPE_ALL, so a
     * TipType string can hold one key or both keys joined by a comma.
     */
    @StringDef({
            TIP_TYPE_MALL_INDEX_TOP,
            TIP_TYPE_MALL_INDEX_BOTTOM,
            TIP_TYPE_ALL
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface TipType {

    }

    /**
     * Order list filters take 145 to 148, which do not overlap the ActionPage codes 1 to 5 or the
     * small status codes in this class.
     */
    public static class OrderList {
        public final static int ALL = 148;

        public final static int UNPAID = 145;

        public final static int UN_RECEIVED = 146;

        public final static int TO_COMMENT = 147;
    }

    /**
     * 抢购状态,状态 0:即将开售; 1:进行中; 2.结束(剩余可售=0); 3:结束(其他原因)
     */
    public static class FlashSaleStatus {
        /**
         * The not-yet-started state is 0 here but NO_OPEN_SALE (4) in GoodsStatus, and 3 means a
         * finished sale here but goods taken off sale there, so values from the two groups cannot
         * be mapped by number alone.
         */
        public static final int UN_START_SALE = 0;

        public static final int ON_SALE = 1;

        public static final int SALE_OUT = 2;

        public static final int SALE_END = 3;
    }

    /**
     * Several action keys come in pairs for ordinary and presale orders, such as recycle_order and
     * recycle_presale_order, or comment and presale_comment. Each pair has two distinct values.
     */
    public static class OrderActions {
        //取消订单（未付款）
        public static final String CANCEL_UNPAID = "cancel_unpaid";

        //查看物流
        public static final String WATCH_RECEIPT = "watch_receipt";

        //回收/删除订单
        public static final String RECYCLE_ORDER = "recycle_order";

        //订金回收
        public static final String RECYCLE_PRE_SALE_ORDER = "recycle_presale_order";

        //取消订单（已付款）
        public static final String CANCEL_PAID = "cancel_paid";

        //退款
        public static final String REFUND = "refund";

        //评价
        public static final String COMMENT = "comment";

        //修改
        public static final String MODIFY = "modify";

        //进度
        public static final String PROGRESS_PACKAGE = "progress_package";

        //进度
        public static final String PRE_SALE_PROGRESS_PACKAGE = "presale_progress_package";

        //再次购买
        public static final String BUY_PACKAGE = "buy_package";

        //去支付
        public static final String PAY = "pay";

        //购买
        public static final String BUY = "buy";

        //订金购买
        public static final String DEPOSIT_PAY = "deposit_pay";

        //尾款购买
        public static final String FINAL_PAYMENT_PAY = "final_payment_pay";

        //取消订金
        public static final String DEPOSIT_CANCEL = "deposit_cancel";

        //取消尾款
        public static final String FINAL_PAYMENT_CANCEL = "final_payment_cancel";

        //修改尾款支付方式
        public static final String FINAL_PAYMENT_MODIFY = "final_payment_modify";

        //尾款预览
        public static final String FINAL_PAYMENT_PREVIEW = "final_payment_preview";

        //预售评价
        public static final String PRE_SALE_COMMENT = "presale_comment";
    }

    /**
     * Limits an int to the five ActionPage codes 1 to 5. The constants live in ActionPage, while
     * the annotation is named OrderAction.
     */
    @IntDef({
            ActionPage.ORDER_LIST,
            ActionPage.ORDER_DETAIL,
            ActionPage.PRE_ORDER_DETAIL,
            ActionPage.PRE_ORDER_PREVIEW,
            ActionPage.ORDER_PREVIEW,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderAction {

    }

    /**
     * 订单行为
     */
    public static class ActionPage {
        /**
         * Page codes start at 1, so 0 is not among the values OrderAction accepts.
         */
        public static final int ORDER_LIST = 1;
        public static final int ORDER_DETAIL = 2;
        public static final int PRE_ORDER_DETAIL = 3;
        public static final int PRE_ORDER_PREVIEW = 4;
        public static final int ORDER_PREVIEW = 5;
    }

    /**
     * PAGE_NAME_ entries label pages and ACTION_ entries label user actions. The Chinese text is
     * itself the value, so editing a label changes the string every user of the constant reads.
     */
    public static class UserTrack {
        public static final String PAGE_NAME_SUB_RESOURCE = "商城品类页";
        public static final String PAGE_NAME_ORDER_PREVIEW = "订单预览";
        public static final String PAGE_NAME_PAY = "支付页";
        public static final String PAGE_NAME_PROMOTION_LIST = "促销活动列表";
        public static final String PAGE_NAME_ORDER_COMPLEMENT = "支付成功页";
        public static final String PAGE_NAME_DAILY_PROMOTION = "天天囤";
        public static final String PAGE_NAME_CART = "购物车";
        public static final String PAGE_NAME_ORDER_LIST = "订单列表";
        public static final String PAGE_NAME_ORDER = "订单详情";
        public static final String PAGE_NAME_MALL_INDEX = "商城首页";
        public static final String PAGE_NAME_PROMOTION_COMBINES = "组合购列表页";
        public static final String PAGE_NAME_PREMIUM = "加价换购列表页";
        public static final String PAGE_NAME_MSG_LIST = "商城消息中心消息列表";
        public static final String PAGE_NAME_MSG_CENTER = "商城消息中心";
        public static final String PAGE_NAME_APP_INDEX = "首页";
        public static final String PAGE_NAME_COLLECT_LIST = "收藏夹";
        public static final String PAGE_NAME_FLASH_SALE_LIST = "闪购列表页";
        public static final String PAGE_NAME_GOODS_LIST = "商品列表";
        public static final String PAGE_NAME_GOODS_QUESTION = "大家都在问";
        public static final String PAGE_NAME_POPULAR_GOODS = "常购清单";
        public static final String ACTION_SLIDE_MALL_TOP_TAB = "左右滑动切换顶部tab";
        public static final String ACTION_CLICK_MALL_TOP_TAB = "点击顶部tab栏";
        public static final String ACTION_CLICK_GOODS = "点击商品";
        public static final String ACTION_CLICK_TAB_BAR = "点击tabbar";
        public static final String ACTION_CLICK_TO_MALL_INDEX = "点击去商城首页";
        public static final String ACTION_CLICK_MALL_HOME_AD = "点击商城首页组件";
        public static final String ACTION_VIEW_MALL_HOME_AD = "浏览商城首页组件";
        public static final String ACTION_CHANGE_COIN_SWITCH = "修改使用金币switch";
        public static final String ACTION_CLICK_SHIPMENT_FREE = "点击免运费提示条";
        public static final String ACTION_CLICK_SUBMIT_ORDER = "点击确认下单";
        public static final String ACTION_CLICK_ADDRESS = "点击收货地址";
        public static final String ACTION_CLICK_RECOMMEND_CARD = "点击推荐搜索卡片";
        public static final String ACTION_CLICK_RECOMMEND_FILTER = "点击推荐筛选栏";
        public static final String ACTION_CLICK_RECOMMEND_AD = "点击热卖推荐的专题广告";
        public static final String ACTION_CLICK_CART_ICON = "点击猜你喜欢商品加购icon";
        public static final String ACTION_CLICK_STAGGERED_GOODS = "点击猜你喜欢商品";
        public static final String ACTION_CLICK_ADD_CART_RECOMMEND = "点击热卖推荐加购icon";
        public static final String ACTION_CLICK_CART = "点击购物车";
        public static final String ACTION_CLICK_BUY_NOW = "点击立即抢购";
        public static final String ACTION_CLICK_BRAND = "点击品牌";
        public static final String ACTION_CLICK_MALL_INDEX_TOP_TIP = "点击商城首页顶部消息";
        public static final String ACTION_CLICK_VIEW_ORDER = "点击查看订单";
        public static final String ACTION_ALERT_BACK = "弹窗确认返回";
        public static final String ACTION_CLICK_VOUCHER_IN_MALL_INDEX = "点击领券";
        public static final String ACTION_CLICK_COIN_ENTRY = "点击签到领金币";
        public static final String ACTION_CLICK_COIN_RULE = "查看金币规则";
        public static final String ACTION_CLICK_ORDER_BANNER = "点击横幅广告";
        public static final String ACTION_CLICK_ORDER_SHARE = "点击分享领券";
        public static final String ACTION_CLICK_ORDER = "点击订单";
        public static final String ACTION_CLICK_PROMOTION_ENTRANCE = "点击促销入口";
        public static final String ACTION_CLICK_POPULAR_GOODS_ENTRY = "点击常购清单";
        public static final String ACTION_CLICK_CANCEL_REMIND = "点击取消提醒";
        public static final String ACTION_CLICK_SET_REMIND = "点击设置提醒";
        public static final String ACTION_CLICK_ADD_TO_CART = "点击加入购物车";
        public static final String ACTION_CLICK_VOUCHER = "点击优惠券";
        public static final String ACTION_CLICK_SERVICE = "点击服务";
        public static final String ACTION_CLICK_GOODS_COMMENT_ENTRANCE = "点击满意度评价入口";
        public static final String ACTION_CLICK_GOODS_MORE_COMMENT = "点击查看更多评价";
        public static final String ACTION_CLICK_MORE_UNPAID_ALERT_BTN = "点击未付订单过多弹窗的立即处理按钮";
        public static final String ACTION_CLICK_GOODS_RECOMMEND_TAB = "点击推荐tab栏";
        public static final String ACTION_CLICK_GOODS_BRAND = "点击品牌入口";
        public static final String ACTION_CLICK_AD = "点击广告";
        public static final String ACTION_CLICK_SUB_RESOURCE_AD = "点击商城品类页组件";
        public static final String ACTION_VIEW_SUB_RESOURCE_AD = "浏览商城品类页组件";
        public static final String ACTION_VIEW_POP_AD = "浏览弹窗";
        public static final String ACTION_CLICK_POP_AD = "点击弹窗";
    }


    /**
     * 商城首页 组件类型
     */
    public static class MallIndex {
        /**
         * Component type keys are case-sensitive strings and mix styles: m_banner is lower case
         * and M_A1 is upper case.
         */
        public static final String UI_MALL_CATEGORY = "m_category_nav";
        public static final String UI_MALL_HOME_BANNER = "m_banner";
        /**
         * The flash-sale indexes -101 to -103 are negative, so they cannot clash with INDEX_MALL
         * (0) or the recommend-goods indexes 9 to 11.
         */
        public static final int INDEX_FLASH_SALE_LIST_T0P = -101;
        public static final int INDEX_FLASH_SALE_LIST_BOTTOM1 = -102;
        public static final int INDEX_FLASH_SALE_LIST_BOTTOM2 = -103;

        /**
         * The recommend-goods head, list and foot take 9, 10 and 11, in that order.
         */
        public static final int INDEX_MALL = 0;
        public static final int INDEX_RECOMMEND_GOODS_HEAD = 9;
        public static final int INDEX_RECOMMEND_GOODS = 10;
        public static final int INDEX_RECOMMEND_GOODS_FOOT = 11;
        //优惠券
        public static final String UI_VOUCHER = "m_coupon";
        //限时特卖模块
        public static final String UI_FLASH_SALE = "home_flash_sales";
        //常规商品A1-A5 从左至右，按位置顺序排序
        public static final String UI_ONE_COLUMNS = "M_A1";
        /**
         * A2 to A4 continue the A1 series, and A5 and S3 keep the same M_ prefix.
         */
        public static final String UI_TWO_COLUMNS = "M_A2";
        public static final String UI_THREE_COLUMNS = "M_A3";
        public static final String UI_FOUR_COLUMNS = "M_A4";
        public static final String UI_A5 = "M_A5";
        public static final String UI_S3 = "M_S3";
        //常规商品
        public static final String UI_GOODS = "goods";

        //通长商品banner
        public static final String UI_GOODS_AD = "goods_ad";

        //父分类虚子项
        public static final String UI_MULTIPLE_COLUMNS = "multiple_columns";

        public static final String UI_SPECIALS = "home_special_nav";

        /**
         * This is not final, so it can be reassigned at runtime. Its starting value of -999999 is
         * below every other index in this class.
         */
        public static int UI_DEFAULT_VIEW_HOLDER = -999999;
        public static final String M_GOODS = "m_goods";
        public static final String M_GOODS_B = "m_goods_b";
        public static final String UI_RECOMMEND_KEYWORD = "goods_search_recommend_keyword";
        public static final String UI_L2 = "M_L2";
        public static final String UI_L3 = "M_L3";
        public static final String UI_L4 = "M_L4";
        public static final String UI_L2_B = "M_L2_B";
        public static final String UI_L2_C = "M_L2_C";
        public static final String UI_L2_D = "M_L2_D";
        public static final String UI_L2_E = "M_L2_E";
        public static final String UI_L3_B = "M_L3_B";
        public static final String UI_L3_C = "M_L3_C";
        public static final String UI_L3_D = "M_L3_D";
        public static final String UI_L4_B = "M_L4_B";
        public static final String UI_G3 = "M_G3";
        //随机轮播横滑图
        public static final String UI_C1 = "M_C1";
        //文字模块
        public static final String UI_TEXT = "text";
        //随机轮播横滑图
        public static final String UI_C2 = "M_C2";
        //透明左右分屏
        public static final String UI_C3 = "M_C3";
        //服务类文字
        public static final String UI_C4 = "M_C4";
        //公共星级
        public static final String UI_C5 = "M_C5";
        //新用户推荐订单
        public static final String UI_NEW_USER_ORDER = "order_count";

        /**
         * M_S2 and M_S1 share the M_S prefix with UI_S3 (M_S3), so a check on the prefix alone
         * would match all three.
         */
        public static final String UI_DIVIDE = "M_S2";
        public static final String UI_LINE = "M_S1";
    }

    /**
     * 商品状态
     */
    public static class GoodsStatus {
        /**
         * 在售
         */
        public static final int ON_SALE = 1;

        /**
         * 售罄
         */
        public static final int SALE_OUT = 2;

        /**
         * 下架
         */
        public static final int SALE_OFF = 3;
        /**
         * 未到售卖时间，待开放
         */
        public static final int NO_OPEN_SALE = 4;
    }

    /**
     * 天天囤类型
     */
    public static class DailyPromotionType {
        /**
         * 今日专场
         */
        public final static int TYPE_TODAY = 1;

        /**
         * 预售商品(等待开放抢购)
         */
        public final static int TYPE_PRE = 2;

        /**
         * 限制规则
         */
        public final static int TYPE_RULE = 9999;
    }

    public static class GoodsSaleMode {
        /**
         * Sale mode as an int from 0 to 2. The SALE_MODE_ strings above also include groupon and
         * auto, so the two encodings do not map one to one.
         */
        public static final int MODE_NORMAL = 0;//普通
        public static final int MODE_FLASH_SALE = 1;//限时抢购
        public static final int MODE_PRE = 2;//预售
    }

    /**
     * 购物车分组状态
     */
    public static class CartGroupStatus {
        /**
         * Cart group states run from 0 to 2, with 0 for a normal group.
         */
        public static final int ENABLE = 0;//正常
        public static final int UN_START = 1;//未开始
        public static final int UN_VALID = 2;//已失效
    }
}
