/*
 * Base for the mall home toolbar: subclasses supply search text, cart count and custom-icon
 * display, while this class holds the shared click actions. Each action records analytics events
 * and opens a screen: message center, search route, sign-in web page or the custom icon's route.
 * Every action casts getContext() to Activity, so the view must be created with an Activity
 * context.
 */
package com.cytevan.mall.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cytevan.core.business_center.activity.WebActivity;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.widgets.BadgeView;
import com.cytevan.mall.activity.MallMessageCenterActivity;
import com.cytevan.mall.model.RouterIconModel;
import com.cytevan.mall.util.PointUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public abstract class MallIndexToolBarView extends FrameLayout {

    /**
     * Icon whose route and report parameter setCustomIconEvent uses; it is package-private and not
     * set in this class.
     */
    RouterIconModel routerIconModel;
    /**
     * Badge that updateServicePoint updates; it is not assigned in this class, so a subclass must
     * provide it before that call.
     */
    BadgeView mallBadgeView;

    public MallIndexToolBarView(@NonNull Context context) {
        super(context);
    }

    public MallIndexToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MallIndexToolBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setSearchViewText(String keyword);

    public abstract void updateCartCount(int count);

    public abstract void showCustomIcon(RouterIconModel iconUrl);

    public abstract void hideCustomIcon();

    protected void goMsgCenter() {
        MallMessageCenterActivity.goActivity((Activity) getContext());
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城首页").action("点击消息中心").isOutpoint("1").build());
        EventStatisticsUtil.onUMEvent("clickCustomServiceButtonOnMallIndex");
    }

    protected void goMJLSearchActivity() {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城首页").action("点击搜索栏").isOutpoint("1").build());
        EventStatisticsUtil.onUMEvent("clickSearchOnMallIndexPage");
        EventStatisticsUtil.onEvent("clickSearchbarOnTab", "tabName", "商城");
        RouteProxy.goActivity((Activity) getContext(), "lorroro://mall_search");
    }

    protected void goWebActivity() {
        // The URL comes from online config under this key, with the literal used when no value is
        // configured.
        String url = OnlineConfigUtil.getParams(getContext(), "mall_sign_coins_url",
                "http://m.mall.example/single-page/coins/index.html");
        WebActivity.goActivity((Activity) getContext(), null, url);
        // The resolved URL is also logged as the route, so the event matches the page actually
        // opened.
        EventStatisticsUtil.onEvent("clickCategoryOnMallIndex", "type", "签到领金币", "app_route", url);
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城首页").action("点击签到领金币").isOutpoint("1").build());
    }

    protected void setCustomIconEvent() {
        // With no icon model a click does nothing: no navigation and no events.
        if (routerIconModel != null) {
            String ReportParam = routerIconModel.getReport_param();
            String route = routerIconModel.getRoute();
            EventStatisticsUtil.onEvent("clickCategoryOnMallIndex", "type", "广告", "app_route", route);
            RouteProxy.goActivity((Activity) getContext(), route);
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城首页")
                    .action("点击商城首页组件")
                    .actionParam("report_param", ReportParam)
                    .isOutpoint("1")
                    .build());
        }
    }

    public void updateServicePoint() {
        XLogUtil.log().i("XiaoNeng-updateServicePoint");
        // Takes the total mall unread count from MessageFactory and lets PointUtil render it on
        // the badge.
        int mallAllUnRead = MessageFactory.getInstance().getMallAllCount();
        PointUtil.setPoint(mallAllUnRead, mallBadgeView);
    }

}
