/*
 * Models one flash-sale session with its status text, default flag and sale items; the field list
 * adds each FlashSaleModel's full fields under flash_sales[].
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;
import java.util.ArrayList;
import java.util.List;

/**
 * 限时抢购场次：开始、结束时间（秒）与场次内的抢购商品
 */
public class FlashSaleGroupModel extends BaseModel {

    private String flash_sale_group_id;
    private long start_time;
    private long end_time;
    private String status_string;
    private boolean is_default;
    private List<FlashSaleModel> flash_sales;

    @Override
    public String tofieldString() {
        // The trailing comma after is_default joins the plain fields to the child part.
        return getStringBuilder().append("flash_sale_group_id,start_time,end_time,status_string,is_default,").append(getChildFields("flash_sales[]", tofieldToString(FlashSaleModel.class))).toString();
    }

    @Override
    public String tofieldSpecialString() {
        return tofieldString();
    }

    public String getFlash_sale_group_id() {
        return flash_sale_group_id;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getStatus_string() {
        return status_string;
    }

    public List<FlashSaleModel> getFlash_sales() {
        // A missing item list becomes an empty stored list, so a session with no sales iterates as
        // empty instead of throwing.
        if (flash_sales == null) {
            flash_sales = new ArrayList<>();
        }
        return flash_sales;
    }

    /**
     * Returns whether this session is the default one; setIs_default lets the client change that
     * flag after the data is loaded.
     */
    public boolean is_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }
}
