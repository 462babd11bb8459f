/*
 * Contract of the address list. The presenter loads addresses and exposes them through getData,
 * handles item clicks by request code and position, and gives the chosen address through
 * getSelectAddress. The view shows either the list or an empty state.
 */
package com.cytevan.core.business_center.presenters;

import com.cytevan.core.business_center.models.mall.ShippingAddressModel;
import com.cytevan.core.business_center.mvp.BaseView;

import java.util.List;

/**
 * 收货地址管理
 */
public interface ShippingAddressManagerProtocol {

    interface View extends BaseView {

        void showEmptyView();

        void onLoadShippingAddressSuccess();
    }

    interface Presenter {

        void loadShippingAddress();

        ShippingAddressModel getSelectAddress();

        void handelClickAddressItem(int requestCode, int position);

        List<ShippingAddressModel> getData();
    }
}
