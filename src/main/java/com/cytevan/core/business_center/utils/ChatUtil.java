/*
 * Static glue between the app's login state and two chat back ends, the XiaoNeng customer-service
 * SDK and OpenIMHelper. init sets up XiaoNeng, points push notification clicks at XChatingActivity
 * and logs the current user in. loginIM fetches the OpenIM account and then logs into XiaoNeng;
 * logout signs out of both. The mall chat entry points read a remotely configured route and either
 * follow it or open a XiaoNeng chat, with the work placed inside a login callback.
 */
package com.cytevan.core.business_center.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import cn.xiaoneng.xpush.XPush;

import com.cytevan.core.business_center.activity.XChatingActivity;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.openim.OpenIMHelper;
import com.xiaoneng.xnchatui.ChatGoodsBean;
import com.xiaoneng.xnchatui.ChatUserBean;
import com.xiaoneng.xnchatui.XiaoNengChatHelper;

public class ChatUtil {

    public static void init(Application context) {
        XiaoNengChatHelper.getInstance().init(context);

        //设置开启推送使用的Activity
        XPush.setNotificationClickToActivity(context, XChatingActivity.class);
        //进入app需要调用一次登录
        loginXN();
    }

    public static void loginIM(){
        loadOpenIMAccount();
        loginXN();
    }

    public static void logout(){
        OpenIMHelper.getInstance().logout();
        XiaoNengChatHelper.getInstance().logout();
    }

    private static void loadOpenIMAccount(){
        OpenIMHelper.getInstance().getOpenIMAccount();
    }

    public static void loginXN(){
            // Does nothing when no user is logged in; the phone number serves as the chat display
            // name.
            if (UserDataUtil.getInstance().getLoginStatus()){
                ChatUserBean user = new ChatUserBean();
                user.uid = UserDataUtil.getInstance().getUserData().getUid();
                user.name = UserDataUtil.getInstance().getUserData().getPhone();
                user.headUrl = UserDataUtil.getInstance().getUserData().getAvatar().getM().getUrl();
                XiaoNengChatHelper.getInstance().login(user);
            }
    }

    public static void startMallChat(Context context){
        // Falls back to the built-in customer_service route when no remote value is set; the cast
        // requires context to be an Activity.
        String chat_url = OnlineConfigUtil.getParams(context, "customer_service_entrance_since_v5.12", "lorroro://customer_service");
        RouteProxy.goActivity((Activity) context,chat_url);
    }

    public static void startMallChat(final Context context, final GoodsModel goodsModel){
        // The routing runs inside the LoginSuccess callback handed to UserDataUtil.
        UserDataUtil.getInstance().onLoginIsSuccessClick(context, new UserDataUtil.UserIsLoginInterface() {
            @Override
            public void LoginSuccess() {
                String chat_url = OnlineConfigUtil.getParams(context,"customer_service_entrance_since_v5.12", "lorroro://customer_service");
                //直接跳转客服
                if (!chat_url.startsWith("lorroro://customer_service")){
                    RouteProxy.goActivity((Activity) context,chat_url);
                }else {
                    ChatGoodsBean chatGoodsBean = new ChatGoodsBean();
                    chatGoodsBean.goodsName = goodsModel.getPreview().getName();
                    chatGoodsBean.image = goodsModel.getPreview().getCover();
                    // The sale price gets a yuan sign prefix for display in the card.
                    chatGoodsBean.price = "￥"+goodsModel.getPreview().getSale_price();
                    chatGoodsBean.url = goodsModel.getPreview().getDetails_content_url();
                    chatGoodsBean.goodsId = goodsModel.getGoods_id();

                    XiaoNengChatHelper.getInstance().startChatFromGoods(context, XChatingActivity.class ,chatGoodsBean);
                }
            }
        });
    }


    public static void directToStartMallChat(final Context context){
        UserDataUtil.getInstance().onLoginIsSuccessClick(context, new UserDataUtil.UserIsLoginInterface() {
            @Override
            public void LoginSuccess() {
                XiaoNengChatHelper.getInstance().startChat(context, XChatingActivity.class);
            }
        });
    }

    public static int getMallUnReadCount(){
        return XiaoNengChatHelper.getInstance().getUnReadCount();
    }

}
