package com.cytevan.core.business_center.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;

import cn.xiaoneng.activity.ChatActivity;
import cn.xiaoneng.uiapi.Ntalker;
import cn.xiaoneng.uiapi.OnMsgUrlClickListener;
import cn.xiaoneng.uiapi.XNBackButtonListener;
import cn.xiaoneng.uiapi.XNClickGoodsListener;
import cn.xiaoneng.uiapi.XNFinishButtonListener;
import cn.xiaoneng.uicore.ChatSessionData;
import cn.xiaoneng.uicore.XNSDKUICore;

import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XUtil;

import java.util.List;

public class XChatingActivity extends ChatActivity implements OnMsgUrlClickListener, XNBackButtonListener, XNClickGoodsListener, XNFinishButtonListener {
    //App的HTTP域名
    private static String DOMAIN = "http://short-link.example/";
    private static String MAIN_ACTIVITY = "com.melnerix.xmrzr.MainFragmentTabActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Listeners are set before super.onCreate runs.
        setExtraFunc();
        super.onCreate(savedInstanceState);
        ChatSessionData chatSessionData = XNSDKUICore.getInstance().getCurrentChatSessionData();
        // The session may be null, and then the defaults stay. Otherwise both show types are set
        // to 1 and the head URL is set to the user's avatar M URL.
        if (chatSessionData != null) {
            chatSessionData._chatParams.clickurltoshow_type = 1;

            chatSessionData._chatParams.itemparams.clicktoshow_type = 1;
            chatSessionData._chatParams.headurl = UserDataUtil.getInstance().getUserData().getAvatar().getM().getUrl();
        }
    }

    private void setExtraFunc() {
        Ntalker.getExtendInstance().message().setOnMsgUrlClickListener(this);//点击url回调接口

        Ntalker.getExtendInstance().chatHeadBar().setOnBackButtonClickListener(this);//标题栏返回监听
        Ntalker.getExtendInstance().chatHeadBar().setOnFinishButtonClickListener(this);//标题栏完成监听

        Ntalker.getExtendInstance().message().onClickShowGoods(this);//直接在对话界面咨询商品信息


    }

    @Override
    public void onClickUrlorEmailorNumber(int type, String url) {
        if (type == 1) {
            //应用内跳转
            if (url.startsWith(DOMAIN)) {
                RouteProxy.goActivity(XChatingActivity.this, url.replace(DOMAIN, "lorroro://"));
            } else {
                //应用内WebView跳转
                WebActivity.goActivity(XChatingActivity.this, "", url);
            }

        }

    }

    /**
     * Goods clicks are received but do nothing.
     */
    @Override
    public void onClickShowGoods(int i, int i1, String s, String s1, String s2, String s3, String s4, String s5) {

    }

    @Override
    public void setBackButtonListener() {
        handleFinish();
    }

    @Override
    public void setFinishButtonListener() {
        handleFinish();
    }


    private void handleFinish() {
        // Nothing is done when the main activity exists; otherwise the app routes to the mall
        // index.
        if (!isExistMainActivity()) {
            RouteProxy.goActivity(XChatingActivity.this, "lorroro://mall_index");
        }
    }

    /**
     * 判断主页面是否在运行
     */
    private boolean isExistMainActivity() {
        boolean isExist = false;
        ActivityManager taskManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // At most the top task is returned, so "exists" means that task's base activity is
        // MAIN_ACTIVITY. An empty or null list gives false.
        List<ActivityManager.RunningTaskInfo> taskList = taskManager.getRunningTasks(1);
        if (!XUtil.isEmpty(taskList)) {
            for (ActivityManager.RunningTaskInfo info : taskList) {
                String topActivityName = info.baseActivity.getClassName();
                if (MAIN_ACTIVITY.equals(topActivityName)) {
                    isExist = true;
                    break;
                }
            }
        }
        return isExist;
    }


}
