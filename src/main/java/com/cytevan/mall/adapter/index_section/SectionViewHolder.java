/*
 * Defines the contract each home-page section type implements: create a RecyclerView holder, bind
 * a MallIndexSectionBean into its view, report the view-type key it is stored under, and say
 * whether it accepts a given view type. Shared helpers wire ad-item clicks to navigation and send
 * analytics events. The content of those events depends on the page string set through setPage, so
 * setPage must run before any click is handled.
 */
package com.cytevan.mall.adapter.index_section;

import android.app.Activity;
import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.mall.model.MallIndexSectionBean;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.Map;

public abstract class SectionViewHolder {
    public Context context;
    public LayoutInflater layoutInflater;
    public int position;
    /**
     * Set by MallSectionManager.addViewHolder and null until then.
     */
    public String page;

    public SectionViewHolder(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public abstract RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent);

    public abstract void onBindSubViewHolder(View itemView, MallIndexSectionBean mallIndexSectionBean);

    abstract boolean matchesViewType(int viewType);

    protected abstract int getViewType();

    protected abstract void onDestroy();

    abstract void recycleSubViewHolder(RecyclerView.ViewHolder holder);

    protected void setAdItemOnClick(View view, final MallAdItemModel item, String groupName, final int index) {
        view.setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View view) {
                // Each click is reported to the GrowingIO agent before anything else.
                VdsAgent.onClick(this, view);
                // A null item makes the click do nothing beyond that report. Route navigation
                // casts context to Activity, which throws ClassCastException for any other
                // context.
                if (item != null) {
                    setMallEvent(index, item, true);
                    RouteProxy.goActivity((Activity) context, item.getApp_route());
                }
            }
        });
    }

    protected void setMallEvent(int index, MallAdItemModel item, boolean isFromItemClick) {
        // page must be non-null here. Each recognised page string selects its own events, and any
        // other page records nothing.
        if (page.equals("闪购列表页")) {
            // On this page only the indexes -101, -102 and -103 are reported, each mapped to its
            // own location label. Any other index records nothing.
            if (index == -101 || index == -102 || index == -103) {
                String indexString = "";
                if (index == -101) {
                    indexString = "顶部";
                }
                if (index == -102) {
                    indexString = "底部-1";
                }
                if (index == -103) {
                    indexString = "底部-2";
                }

                EventStatisticsUtil.onEvent("clickAdOnFlashSaleList",
                        "id", item.getId(),
                        "location", indexString);

                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("闪购列表页")
                        .action("点击广告")
                        .actionParam("app_route", item.getApp_route())
                        .actionParam("id", item.getId())
                        .actionParam("title", item.getTitle())
                        .actionParam("location", indexString)
                        .isOutpoint("1")
                        .build());
            }
        } else if (page.equals("商城首页")) {
            // Only an item click adds the goods event; calls with isFromItemClick false still send
            // the page hit below. A null title or route becomes the text "null" through the + ""
            // concatenation.
            if (isFromItemClick) {
                Map<String, String> aMap = new ArrayMap<>();
                aMap.put("goodsName", item.getTitle() + "");
                aMap.put("approute", item.getApp_route() + "");
                EventStatisticsUtil.onEvent("clickGoodsInGroupOnMallIndex", aMap);
            }
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(page)
                    .action("点击商城首页组件")
                    .isOutpoint("1")
                    .actionParam("report_param", item.getReport_param())
                    .build());
        } else if (page.equals("常购清单")) {
            // This page sends only a page hit carrying the item's id and route.
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(page)
                    .pageParam("服务")
                    .action("点击服务")
                    .isOutpoint("1")
                    .actionParam("id", item.getId())
                    .actionParam("app_route", item.getApp_route())
                    .build());
        }
    }
}
