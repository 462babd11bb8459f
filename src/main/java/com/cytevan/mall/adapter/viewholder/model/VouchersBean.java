/*
 * Gathers the coupons on an ad group's items into a new list, in item order, for a voucher row
 * whose type comes from BaseAdSectionBean.
 */
package com.cytevan.mall.adapter.viewholder.model;

import com.cytevan.core.business_center.models.mall.VoucherGroupModel;
import com.cytevan.mall.model.MallAdGroupModel;
import com.cytevan.mall.model.MallAdItemModel;

import java.util.ArrayList;
import java.util.List;

public class VouchersBean extends BaseAdSectionBean {
    public List<VoucherGroupModel> vouchers;

    public VouchersBean(MallAdGroupModel adGroupModel) {
        super(adGroupModel);
        List<VoucherGroupModel> coupons = new ArrayList<>();
        for (MallAdItemModel adItemModel : adGroupModel.items) {
            // Items without a coupon are skipped, so 3 items with one coupon give a list of 1.
            if (adItemModel.coupon != null) {
                coupons.add(adItemModel.coupon);
            }
        }
        this.vouchers = coupons;
    }

    /**
     * Replaces the list reference outright without copying it.
     */
    public void setVouchers(List<VoucherGroupModel> vouchers) {
        this.vouchers = vouchers;
    }
}
