/*
 * Starts the application process. Set-up runs only in the main process; after super.onCreate, a
 * quick-start process sets the shared context and stops. The order of steps puts the saved user
 * first, then remote configuration, image loading, statistics, routing and chat. The update engine
 * is started last.
 */
package com.cytevan;

import android.content.Context;

import com.alibaba.mobileim.aop.Customizations;
import com.bumptech.glide.request.target.ViewTarget;

import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.di.DaggerApplication;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.network.ConfigureApi;
import com.cytevan.core.business_center.requestdispatch.ABTestUtil;
import com.cytevan.core.business_center.requestdispatch.RequestDispatchUtil;
import com.cytevan.core.business_center.route.androute.MJBRouter;
import com.cytevan.core.business_center.utils.BaiDuMapUtilInit;
import com.cytevan.core.business_center.utils.ChatUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.onlineparams.OnlineParamProxy;
import com.cytevan.core.business_center.utils.openim.ChattingOperationCustom;
import com.cytevan.core.business_center.utils.openim.ChattingUICustom;
import com.cytevan.core.business_center.utils.openim.ConversationListUICustom;
import com.cytevan.core.business_center.utils.statistics.EventHelper;
import com.cytevan.core.support.Config;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.di.DaggerAppComponent;
import com.cytevan.third_library.event_statistics.EventStatistics;
import com.cytevan.update.InitConfig;
import com.cytevan.update.UpdateEngine;
import com.cytevan.utils.ImageLoaderHelperKt;
import com.cytevan.utils.PushEvenUtil;
import com.cytevan.utils.RouteUtil;
import com.cytevan.utils.TrackAppStartHelp;
import com.cytevan.utils.openim.NotificationInitHelper;
import com.cytevan.utils.retrofit.MJBUpdateAdapter;
import com.cytevan.weex.WeexFacade;
import com.melnerix.xmrzr.R;
import com.tencent.bugly.crashreport.CrashReport;

import dagger.android.AndroidInjector;

/**
 * The application: injected by AppComponent (in DaggerApplication.onCreate), then starts crash reporting, restores the saved
 * user and sets up the router, image loaders, statistics, online parameters, Weex, push listener,
 * device registration and chat. A ":mini" process (BusinessApp.quickStart) skips the set-up.
 */
public class MJLApplication extends BusinessApp {

    /**
     * Set in onCreate right after super.onCreate, so it is also set in a quick-start process; it
     * is null before onCreate runs.
     */
    public static Context mContext;

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Builds the application component with this instance as its application; the base class
        // uses it for injection.
        return DaggerAppComponent.builder().application(this).build();
    }

    @Override
    public void onCreate() {
        // Must run first, since injection and the quick-start check depend on the base class's
        // start-up.
        super.onCreate();
        mContext = this;
        // Returns before crash reporting and every other set-up step, so a quick-start process has
        // none of them.
        if (quickStart()) {
            return;
        }
        // 崩溃上报：应用 id 为清单的 BUGLY_APPID
        CrashReport.initCrashReport(this, XUtil.getApplicationMetaDataByKey("BUGLY_APPID"), Config.DEBUG);
        // 恢复已保存的登录用户
        UserDataUtil.getInstance().initData(this);
        // Marks a cold start. Because it runs after the saved user is restored, start-up tracking
        // can see who is logged in.
        TrackAppStartHelp.start(TrackAppStartHelp.STARTUP_TYPE_COLD_START);

        // 在线参数、AB测试与请求分发：先读缓存，再从网络更新
        OnlineParamProxy.getInstance().update(this);
        // Each of these two utilities is called once with true and once with false, in that order.
        ABTestUtil.getInstance().initData(this, true);
        ABTestUtil.getInstance().initData(this, false);
        RequestDispatchUtil.getInstance().initRequestData(this, true);
        RequestDispatchUtil.getInstance().initRequestData(this, false);

        // 图片加载
        ImageLoaderUtil.initDefaultImageLoaderConfig(this);
        ImageLoaderHelperKt.initImageLoader();
        // Makes Glide keep its request under this id instead of the view's plain tag, so views
        // loaded by Glide may still use setTag for their own data.
        ViewTarget.setTagId(R.id.glide_tag);

        // 统计
        EventStatistics.getInstance().init(this, Config.DEBUG);
        EventHelper.init(this, Config.DEBUG);

        // 路由：新路由表，及其回退用的旧路由表
        MJBRouter.init(this);
        RouteUtil.initRouteMap();

        WeexFacade.getInstance().initialize(this);

        // 推送消息监听；IM与客服
        PushEvenUtil.initPustEven();
        // 上传设备信息（提交成功后不再提交）
        ConfigureApi.putDevice();
        ChatUtil.init(this);
        NotificationInitHelper.init();
        // Registers these classes with the chat SDK's customization points; this runs after
        // ChatUtil.init.
        Customizations.bind(ChattingUICustom.class);
        Customizations.bind(ChattingOperationCustom.class);
        Customizations.bind(ConversationListUICustom.class);

        BaiDuMapUtilInit.getInstance().init();

        // 灰度更新：规则由 app/config/gray_release.json 取得
        UpdateEngine.getInstance().init(this, InitConfig.newBuilder().httpAdapter(new MJBUpdateAdapter(this)).build());
    }
}
