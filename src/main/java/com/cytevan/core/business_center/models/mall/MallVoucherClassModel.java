/*
 * Models one class of vouchers with a name, a tip, a select_code and a list of MallVoucherModel
 * entries that the getter creates empty when null. Its field list writes the voucher child fields
 * out as a fixed literal instead of asking MallVoucherModel for them.
 */
package com.cytevan.core.business_center.models.mall;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MallVoucherClassModel extends BaseModel implements Serializable {

    private String name;
    private String tip;
    private String select_code;// 勾选优惠券
    private List<MallVoucherModel> vouchers;

    public void setSelect_code(String select_code) {
        this.select_code = select_code;
    }

    public String getSelect_code() {
        return select_code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTip() {
        return XTextUtil.isEmpty(tip,"");
    }

    public String getName() {
        return XTextUtil.isEmpty(name,"");
    }


    public void setVouchers(List<MallVoucherModel> vouchers) {
        this.vouchers = vouchers;
    }

    public List<MallVoucherModel> getVouchers() {
        if (vouchers == null) {
            vouchers = new ArrayList<>();
        }
        return vouchers;
    }

    @Override
    public String tofieldString() {
        // Because the voucher names are literal, changes to MallVoucherModel.tofieldString do not
        // reach this list. This list also includes availed, which that method does not name.
        return "name,select_code,tip,"+getChildFields("vouchers[]","mall_voucher_id,availed,amount,tip,expired_time,condition,code,begin_time,type,max_discount");
    }

    @Override
    public String tofieldSpecialString() {
        return "";
    }
}
