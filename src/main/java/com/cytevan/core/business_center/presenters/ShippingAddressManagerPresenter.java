/*
 * Loads the user's shipping addresses into an in-memory list and marks the one whose id came in
 * the launch bundle as selected. The view reads that list through getData. A tap either moves the
 * selection, when the request code is 142, or opens the edit screen for that address. A not-found
 * response empties the list and shows the empty view.
 */
package com.cytevan.core.business_center.presenters;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cytevan.core.business_center.activity.user.ShippingAddressEditCreateActivity;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.models.mall.ShippingAddressModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.ShippingAddressApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class ShippingAddressManagerPresenter extends BasePresenterImpl<ShippingAddressManagerProtocol.View> implements ShippingAddressManagerProtocol.Presenter {

    private List<ShippingAddressModel> addresses = new ArrayList<>();
    private String selectedAddressId;

    public ShippingAddressManagerPresenter(@NonNull ShippingAddressManagerProtocol.View view) {
        super(view);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // A null or empty id means no address is pre-selected by markSelectedAddress.
        selectedAddressId = bundle.getString("addressId");
    }

    @Override
    public void loadShippingAddress(){
        ShippingAddressApi.getShippingAddressesList(context,new CallbackResponseHandler(ShippingAddressModel.class) {
            @Override
            public void onJsonDataSuccess(Object data) {
                // The handler was built for ShippingAddressModel, and the cast assumes the data is
                // a list of that type.
                handleList((List<ShippingAddressModel>) data);
            }

            public void handleList(List<ShippingAddressModel> list) {
                // The list is replaced in place rather than reassigned, so a list already returned
                // by getData stays current.
                addresses.clear();
                addresses.addAll(list);
                // Every address whose id equals selectedAddressId is marked as selected.
                markSelectedAddress();

                // An empty result shows the empty view and still reports load success.
                if(addresses.isEmpty()){
                    view.showEmptyView();
                }
                view.onLoadShippingAddressSuccess();


            }

            @Override
            public void onHttpComplete() {
                view.dismissLoading();
                super.onHttpComplete();
            }

            @Override
            public void onJsonDataNoFound(int code, String dataError) {
                // The list is cleared so the view does not show addresses from an earlier load
                // after a not-found response.
                addresses.clear();
                view.showEmptyView();
                super.onJsonDataNoFound(code,dataError);
            }
        });
    }
    private void markSelectedAddress() {
        XLogUtil.log().d("handleData=="+selectedAddressId);
        if(!XTextUtil.isEmpty(selectedAddressId)){
            for (ShippingAddressModel address : addresses) {
                if(address.getAddress_id().equals(selectedAddressId)){
                    address.setIs_select(true);
                    XLogUtil.log().d("handleData=="+"address"+address.is_select());
                }
            }

        }
    }

    @Override
    public ShippingAddressModel getSelectAddress() {
        // Returns the first selected address in list order, or null when none is selected.
        for (ShippingAddressModel address : addresses) {
            if (address.is_select()) {
                return address;
            }
        }
        return null;
    }

    @Override
    public void handelClickAddressItem(int requestCode,int position) {

        // Out-of-range positions are ignored, and a negative position throws from get.
        if(position<addresses.size()){
            if(requestCode==142){
                //增加选择功能
                if(getSelectAddress()!=null){
                    // The previous selection is cleared first, so a tap leaves the tapped address
                    // as the selected one.
                    getSelectAddress().setIs_select(false);
                }
                addresses.get(position).setIs_select(true);
                view.onLoadShippingAddressSuccess();
            }else{
                //修改地址
                ShippingAddressEditCreateActivity.goActivity((Activity) context,addresses.get(position),ActivityForResult.SHIPPINDADDRESS_EDIT);
            }

        }

    }

    @Override
    public List<ShippingAddressModel> getData() {
        // This is the presenter's own list, not a copy, and it changes on every reload or
        // selection.
        return addresses;
    }

}
