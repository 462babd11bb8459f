package com.cytevan.core.business_center.utils.openim;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.models.JobMatchInfoModel;
import com.cytevan.core.business_center.models.OpenIMInfoModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 招聘聊天的 OpenIM 账号：fetches the signed-in user's IM account (user/openim_token.json), keeps
 * its kit, and caches the job match info of each chat peer. getIMKit() is null until the account
 * has arrived.
 */
public class OpenIMHelper {

    private OpenIMInfoModel account;
    private YWIMKit imKit;
    private boolean loadingAccount;
    private int accountGeneration;
    private final Map<String, JobMatchInfoModel> jobMatchModels = new HashMap<>();
    /** 最新一条招聘消息的时间（消息列表入口显示）；消息本身存在 "newmsg"，退出登录时重置为 "暂无消息" */
    private String newMsgTime = "";

    private OpenIMHelper() {
    }

    private static class SingletonHolder {
        private static final OpenIMHelper INSTANCE = new OpenIMHelper();
    }

    public static OpenIMHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * @return the signed-in user's IM id, "" before the account has arrived
     */
    public static String getIMUserId() {
        OpenIMInfoModel account = getInstance().account;
        return account == null ? "" : XTextUtil.isEmpty(account.getUser_id(), "");
    }

    public synchronized YWIMKit getIMKit() {
        if (imKit == null && account != null && !XTextUtil.isEmpty(account.getUser_id())) {
            imKit = YWAPI.getIMKitInstance(account.getUser_id(), account.getApp_key());
        }
        return imKit;
    }

    /**
     * Fetches the IM account of the signed-in user; nothing while logged out or while a fetch is
     * under way.
     */
    public void getOpenIMAccount() {
        final int generation;
        synchronized (this) {
            if (loadingAccount || !UserDataUtil.getInstance().getLoginStatus()) {
                return;
            }
            loadingAccount = true;
            generation = accountGeneration;
        }
        UserApi.getOpenimToken(BusinessApp.getInstance(), new CallbackResponseHandler<OpenIMInfoModel>(OpenIMInfoModel.class) {
            @Override
            public void onJsonDataSuccess(OpenIMInfoModel data) {
                synchronized (OpenIMHelper.this) {
                    if (generation != accountGeneration) {
                        return;
                    }
                    account = data;
                    imKit = null;
                }
            }

            @Override
            public void onHttpComplete() {
                synchronized (OpenIMHelper.this) {
                    if (generation == accountGeneration) {
                        loadingAccount = false;
                    }
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                return true;
            }
        });
    }

    /**
     * Fetches the account when the user is signed in and it is still missing.
     */
    public void cheackOpenIMLoginState() {
        if (UserDataUtil.getInstance().getLoginStatus() && account == null) {
            getOpenIMAccount();
        }
    }

    /**
     * Drops the account, its kit and the cached chat data (on logout), and forgets a fetch under way,
     * so the next user's account is fetched.
     */
    public synchronized void logout() {
        accountGeneration++;
        loadingAccount = false;
        account = null;
        imKit = null;
        jobMatchModels.clear();
        XSharePreferencesUtil.putString("newmsg", "暂无消息");
        newMsgTime = "";
    }

    public synchronized JobMatchInfoModel getJobMatchModle(String imUserId) {
        return imUserId == null ? null : jobMatchModels.get(imUserId);
    }

    public synchronized void putJobMatchModle(String imUserId, JobMatchInfoModel model) {
        if (imUserId != null && model != null) {
            jobMatchModels.put(imUserId, model);
        }
    }

    public synchronized String getNewMsg() {
        return XSharePreferencesUtil.getString("newmsg", "暂无消息");
    }

    public synchronized String getNewMsgTime() {
        return newMsgTime;
    }

    /**
     * Records the latest job chat message for the message list entry.
     */
    public synchronized void setNewMsg(String msg, String time) {
        XSharePreferencesUtil.putString("newmsg", msg == null ? "" : msg);
        newMsgTime = time == null ? "" : time;
    }
}
