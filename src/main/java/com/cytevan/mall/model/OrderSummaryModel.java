/*
 * Holds the short form of an order used in lists: ids, status, pay price, a single action, a
 * detail route, items, packages and cash-on-delivery data. Only tofieldSpecialString builds a
 * field list; tofieldString returns null. The list embeds OrderPackageModel's list under
 * "packages[]". String getters wrap their fields with XTextUtil.isEmpty, and the list getters
 * create and store an empty ArrayList when the field is null.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.ActionModel;
import com.cytevan.core.business_center.models.mall.OrderItemModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderSummaryModel extends BaseModel {
    //	can_cod
//	cannot_cod_reason
//	order_id	订单id
//	status_text	订单状态备注
//	action	订单动作
//	app_route	订单详情路由
//	pay_price	实付价格
//	order_items	订单内商品
//	time_out	支付超时时间戳
    private boolean can_cod;    //是否可用货到付款
    private String cannot_cod_reason; //不可用货到付款理由
    private String app_route;       //订单详情路由
    private String order_id;        //订单id
    private String order_sn;
    private String status_text;        //订单状态备注
    /**
     * A public field holding one action rather than a list; direct reads and getAction can both
     * return null.
     */
    public ActionModel action;      //订单操作
    private double pay_price;        //实付价格
    private long time_out;           //支付超时时间戳
    /**
     * order_items is not named in tofieldSpecialString, so item data in this list request comes
     * from packages[] instead.
     */
    private List<OrderItemModel> order_items;    //订单商品内容
    private int status_code;           //订单状态码
    private List<OrderPackageModel> packages;          //包裹信息

    @Override
    public String tofieldString() {
        // Returns null, so tofieldSpecialString is the only field list for this model.
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        // The single action is addressed with the "action." prefix and no [] marker, while
        // packages[] takes OrderPackageModel's full list.
        return getStringBuilder()
                .append("order_id,status_code,order_sn,status_text,time_out,pay_price,app_route,can_cod,cannot_cod_reason").append(",")
                .append("action.action,action.text,action.is_highlight").append(",")
                .append(getChildFields("packages[]", tofieldToString(OrderPackageModel.class)))
                .toString();
    }

    public boolean isCan_cod() {
        return can_cod;
    }

    public void setCan_cod(boolean can_cod) {
        this.can_cod = can_cod;
    }

    public String getCannot_cod_reason() {
        return XTextUtil.isEmpty(cannot_cod_reason, "");
    }

    public void setCannot_cod_reason(String cannot_cod_reason) {
        this.cannot_cod_reason = cannot_cod_reason;
    }

    public String getOrder_id() {
        return XTextUtil.isEmpty(order_id, "");
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    /**
     * No lazy creation here, so a summary without an action returns null.
     */
    public ActionModel getAction() {
        return action;
    }

    public void setAction(ActionModel action) {
        this.action = action;
    }

    public String getStatus_text() {
        return XTextUtil.isEmpty(status_text, "");
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    /**
     * Stores and returns a new ArrayList when order_items is null, so the result is the live list.
     */
    public List<OrderItemModel> getOrder_items() {
        if (order_items == null) order_items = new ArrayList<>();
        return order_items;
    }

    public void setOrder_items(List<OrderItemModel> order_items) {
        this.order_items = order_items;
    }

    public long getTime_out() {
        return time_out;
    }

    public void setTime_out(long time_out) {
        this.time_out = time_out;
    }

    public double getPay_price() {
        return pay_price;
    }

    public void setPay_price(double pay_price) {
        this.pay_price = pay_price;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route, "");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    /**
     * Same lazy pattern; with no setter, packages are added through the list this returns.
     */
    public List<OrderPackageModel> getPackages() {
        if (packages == null) packages = new ArrayList<>();
        return packages;
    }

    public String getOrder_sn() {
        return XTextUtil.isEmpty(order_sn, "");
    }
}
