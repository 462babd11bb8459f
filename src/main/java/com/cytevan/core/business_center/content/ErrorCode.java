/*
 * Holds the numeric result codes the server returns and one handler, doErrorCode, that turns a few
 * of them into feedback shown over an Activity. The handler shows a toast for the update,
 * not-logged-in and no-delivery codes, and a dialog for the suspicious-account and order-cancel
 * codes. It returns true only when one of those dialogs was shown, so after a toast, and for every
 * other code, the caller still gets false and keeps handling the error itself.
 */
package com.cytevan.core.business_center.content;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XToastUtil;

/**
 * Description : 服务器操作结果及错误代码
 */
public class ErrorCode {

    public static final int SUCCESS = 0;//成功
    public static final int JSON_ERROR = -10001;//json数据解析
    public static final int UN_KNOWN = -10002;//未知错误

    public static final int NO_LOGIN = 20001;//未登录
    public static final int SUSPICIOUS_USER_WARNING = 20270;//疑似用户
    public static final int ACCOUNT_SUSPICIOUS = 20230;//账号异常
    public static final int SNS_LOGIN = 20215;
    public static final int NO_FRIEDNS = 20241;//不是好友
    public static final int PASSWORD_ERROR = 20212;
    public static final int DATA_DELTE = 20102;//数据被删除
    public static final int DATA_NOT_FOUND = 20101;//数据未找到
    public static final int NO_FOLLOW = 100002;//没有关注
    public static final int APP_UPDATE = 10022;//应用需要升级
    public static final int SIGNATURE_FAILURE = 10030;//授权失败
    public static final int SIGNATURE_EXPIRED = 10031;//授权过期
    public static final int LIVE_LESSON_FULL = 50001;//直播课程满员

    // 招聘
    public static final int RECRUITMENT_SUSPECTED_ERROR_CODE = 80004;//不能发招聘

    /**
     * 刷新招聘次数超过上限
     */
    public static final int OVER_MAX_TIMES_OF_REFRESH_JOB = 80003;

    /**
     * 收藏公司个数达到上限
     */
    public static final int COLLECT_COMPANY_UPPER_LIMIT = 80013;

    // 美甲币
    public static final int PRIVILEGE_CARD_IS_NOT_IN_USE = 80001;//特权卡未激活
    public static final int PRIVILEGE_CARD_HAS_EXPIRED = 80002;//特权卡已过期
    public static final int PRIVILEGE_CARD_ACTIVITY_OUT_OF_DATE = 80006;//美甲币兑换券不在兑换时间内或者不能兑换指定课程

    // 优惠券
    public static final int VOUCHERS_NO_EXIST = 30301;//优惠券不存在
    public static final int VOUCHERS_END = 30302;//优惠券已结束
    public static final int REDEEMED_VOUCHERS = 30303;//已领取过优惠券
    public static final int VOUCHERS_OFF = 30304;//优惠券下架
    public static final int ILLEGAL_LESSON_ID = 50002;//要兑换的坐位不在优惠券可选坐位范围内

    //商城
    public static final int NO_STOCK = 30101;//无库存
    public static final int OUT_LIMIT = 30102;//超过限制数
    public static final int FLASH_SALE_END = 30103;//限时抢购结束
    public static final int SALE_OUT = 30104;//已经卖完了
    public static final int MORE_UNPAID_ORDER = 30307;
    public static final int SALE_OFF = 30106;//商品已下架
    public static final int NO_FREE_GOODS = 30107;//没有免费的赠品参加此活动
    public static final int NO_EXPRESS = 30108;//暂不支持发往港澳台地区
    public static final int CANCEL_ORDER_IMPACT_GRADE = 30109;//取消操作将影响您的美甲师等级，请谨慎操作
    public static final int NO_RIGHTS_TO_BUY = 30111;//没有购买的权利
    public static final int GOODS_ITEM_SALE_OUT = 30112;//商品规格卖完啦
    public static final int GOODS_ITEM_SALE_OFF = 30113;//商品规格已经下架
    // 订单取消
    public static final int ORDER_CAN_NOT_CANCEL = 30401;//当前订单状态不能取消
    public static final int ORDER_CANCEL_FAIL = 30402;//订单取消失败
    public static final int POST_GOODS_SHARE_FAIL = 30310;//自购返现商品分享失败

    // 直播课相关
    public static final int NO_PUSH_AUTHORITY = 50011;//没有推流权限

    public static boolean doErrorCode(Activity activity, int errorCode) {
        // A null activity, SUCCESS and DATA_NOT_FOUND are left entirely to the caller, with no
        // toast or dialog.
        if (activity != null && errorCode != SUCCESS && errorCode != DATA_NOT_FOUND) {
            if (errorCode == APP_UPDATE) {
                XToastUtil.showToast("该功能暂不支持，请下载最新的美甲帮应用!");
            } else if (errorCode == NO_LOGIN && UserDataUtil.getInstance().getLoginStatus()) {
                // Reached only when the server says the user is not logged in while local state
                // still shows a login; if local state is already logged out, this code shows
                // nothing and falls through to false.
                XToastUtil.showToast("请登录！");
                // The local logout comes after the prompt, so local state matches the server's
                // view afterwards.
                UserDataUtil.getInstance().loginOut();
            } else if (errorCode == NO_EXPRESS) {
                XToastUtil.showToast("暂不支持发往港澳台地区");
            }else if (errorCode == ACCOUNT_SUSPICIOUS && activity != null) {
                // The suspicious-account dialog is given a callback that runs the customer-service
                // call below.
                String contactTitle =  "抱歉，您的账号出现异常，发表和评论将受到限制，请通过联系客服解决。";
                XAlertDialogUtil.myAlertDialog(activity, contactTitle, "我知道了", null, "联系客服", new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        // The hotline is read from online config under the key
                        // mall_service_hotline, and a literal number is passed along as the
                        // fallback.
                        String phoneNumber = OnlineConfigUtil.getParams(activity, "mall_service_hotline", "400-000-0000");
                        // Hyphens are removed before the tel: URI is built, so "12-34" dials as
                        // "1234"; the raw action string is the platform's ACTION_CALL, which
                        // places the call directly and needs the CALL_PHONE permission.
                        activity.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + phoneNumber.replaceAll("-", ""))));
                    }
                });
                // Returning true marks this code as handled by the dialog.
                return true;
            } else if(errorCode == ORDER_CAN_NOT_CANCEL || errorCode == ORDER_CANCEL_FAIL) {
                // Both cancel codes share one message from string resources; the second button
                // label is empty and no callback is passed.
                XAlertDialogUtil.myAlertDialog(activity, XResourcesUtil.getString(R.string.order_cancel_fail), "我知道了", null, "", null);
                return true;
            }
        }
        // Reached after each toast branch, for NO_LOGIN when already logged out locally, and for
        // every code without a branch.
        return false;
    }

}
