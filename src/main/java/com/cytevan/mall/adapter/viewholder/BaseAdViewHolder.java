/*
 * Base for the mall ad view holders. It finds the host Activity from the view's context and keeps
 * statistics fields that default to the mall home values until setEventParam replaces them. It
 * also supplies click and logging helpers that subclasses call from onBindViewHolder. Any click
 * through setAdItemOnClick with a non-null item ends in RouteProxy.goActivity.
 */
package com.cytevan.mall.adapter.viewholder;

import android.app.Activity;
import android.support.v4.util.ArrayMap;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.interfaces.OnAdItemClickCallBack;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public abstract class BaseAdViewHolder extends RecyclerArrayAdapter.MyHolder {

    /**
     * Subclasses compare pageName against this literal to choose the home-page logging path.
     */
    protected String pageName = "商城首页";
    private String pageParam;
    private String action = "点击商城首页组件";
    public OnAdItemClickCallBack onAdItemClickCallBack;

    public Activity activity;

    public BaseAdViewHolder(View itemView) {
        super(itemView);
        // The Activity is resolved once here and later passed to RouteProxy for navigation.
        activity = XViewUtil.getContextActivity(itemView.getContext());
    }

    /**
     * Subclasses cast the item to their own bean type, so a bean of the wrong type throws
     * ClassCastException.
     */
    public abstract void onBindViewHolder(BaseAdapterBean item);


    /**
     * The listeners read these fields when a click happens, so a later call still affects
     * listeners that are already set.
     */
    public void setEventParam(String pageName, String action, String pageParam) {
        this.pageName = pageName;
        this.pageParam = pageParam;
        this.action = action;
    }

    public void setOnAdItemClickCallBack(OnAdItemClickCallBack onAdItemClickCallBack) {
        this.onAdItemClickCallBack = onAdItemClickCallBack;
    }


    protected void setAdItemOnClick(View view, final MallAdItemModel adItem) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A null adItem turns the click into a no-op, with no logging and no routing.
                if (adItem != null) {
                    if (onAdItemClickCallBack != null) {
                        // A callback replaces the built-in logging, but routing below still runs.
                        onAdItemClickCallBack.itemClickCallBack(adItem);
                    } else {
                        //商城首页
                        if (pageName.equals("商城首页")) {
                            ArrayMap<String, String> arrayMap = new ArrayMap<>();
                            // The "" + concatenation turns a null title or route into the text
                            // "null".
                            arrayMap.put("goodsName", "" + adItem.getTitle());
                            arrayMap.put("approute", "" + adItem.getApp_route());
                            EventStatisticsUtil.onEvent("clickGoodsInGroupOnMallIndex", arrayMap);
                        }
                        setEvent(adItem.getReport_param());
                    }
                    RouteProxy.goActivity(activity, adItem.getApp_route());
                }
            }
        });
    }

    protected void setEvent(String reportParam) {
        // Both reportParam and pageName must be non-empty, and otherwise nothing is logged.
        if (!XTextUtil.isEmpty(reportParam) && XTextUtil.isNotEmpty(pageName)) {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(pageName).pageParam(pageParam).action(action).isOutpoint("1").actionParam("report_param", reportParam).build());
        }
    }

}
