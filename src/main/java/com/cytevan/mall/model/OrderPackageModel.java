/*
 * Holds one package of an order: its title and status texts, id, owning order id, actions and
 * order items. Its tofieldString list is the one that OrderModel and OrderSummaryModel embed under
 * "packages[]". The lists are created lazily by their getters, and String getters return the
 * fallback from XTextUtil.isEmpty.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.ActionModel;
import com.cytevan.core.business_center.models.mall.OrderItemModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderPackageModel extends BaseModel {
    private String title;        //商品包裹标题
    private String status_text;        //包裹状态文案
    private String order_status_text;
    private String id;        //包裹id
    private String order_id;
    private List<ActionModel> actions;
    private List<OrderItemModel> order_items;

    public String getOrder_status_text() {
        return XTextUtil.isEmpty(order_status_text, "");
    }

    public void setOrder_status_text(String order_status_text) {
        this.order_status_text = order_status_text;
    }

    public String getOrder_id() {
        return XTextUtil.isEmpty(order_id, "");
    }

    public String getTitle() {
        return XTextUtil.isEmpty(title, "");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return XTextUtil.isEmpty(id, "");
    }

    public String getStatus_text() {
        return XTextUtil.isEmpty(status_text, "");
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    /**
     * Stores and returns a new ArrayList when actions is null, and no setter exists, so actions
     * are added through this returned list.
     */
    public List<ActionModel> getActions() {
        if (actions == null) actions = new ArrayList<>();
        return actions;
    }

    public List<OrderItemModel> getOrder_items() {
        if (order_items == null) order_items = new ArrayList<>();
        return order_items;
    }

    public void setOrder_items(List<OrderItemModel> order_items) {
        this.order_items = order_items;
    }

    @Override
    public String tofieldString() {
        // The order item fields are written inline here rather than taken from OrderItemModel's
        // own list, so fields added to that class do not reach packages.
        return getStringBuilder()
                .append("id,title,status_text,order_id").append(",")
                .append("actions[].action,actions[].is_highlight,actions[].text").append(",")
                .append(getChildFields("order_items[]", "sale_price,pay_price_string,count,app_route,group_count,promotion_type,name,goods_id,image.m(160|webp),group_and_spec_name,is_freebies,limited_use_voucher"))
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        // Returns null, so the special list contributes no package fields.
        return null;
    }

}
