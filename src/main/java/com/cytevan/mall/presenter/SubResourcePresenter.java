/*
 * Loads one sub-resource page by id and exposes its components as an adapter list. initData reads
 * the id from the bundle before loadResource runs. The response is transformed into a
 * ResourceSlotBean: its tabs go to the title indicator, and its components refill resourceItems,
 * the same list that getResourceData returns to the view.
 */
package com.cytevan.mall.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.adapter.viewholder.model.ResourceGoodsHeadBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.ResourceSlotBean;
import com.cytevan.mall.network.MallApi;
import com.cytevan.mall.util.ResourceTransFormerUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class SubResourcePresenter extends BasePresenterImpl<SubResourceProtocol.View> implements SubResourceProtocol.Presenter {
    private List<BaseAdapterBean> resourceItems;
    private String resourceId;

    public SubResourcePresenter(@NonNull SubResourceProtocol.View view) {
        super(view);
        resourceItems = new ArrayList<>();
        resourceId = "";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing "id" entry makes this null, replacing the empty default.
        resourceId = savedInstanceState.getString("id");
    }

    @Override
    public void loadResource() {
        Subscription events = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(MallApi.getSubResource(resourceId))
                .compose(RxHelper.applySchedule())
                .flatMap(new ResourceTransFormerUtil().getResourceListToAdTransformer())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        applyResource((ResourceSlotBean) data);
                    }

                    public void applyResource(ResourceSlotBean resourceSlotBean) {

                        // Tabs are pushed on every response, even when there are no components.
                        view.updateTitleIndicatorView(resourceSlotBean.tabBeanList);
                        // With no components, the previous items stay and updateResourceView is
                        // not called.
                        if (XUtil.isNotEmpty(resourceSlotBean.components)) {
                            resourceItems.clear();
                            resourceItems.addAll(resourceSlotBean.components);
                            if (XUtil.isNotEmpty(resourceSlotBean.tabBeanList)) {
                                // When tabs exist, a head bean goes after the last component; for
                                // example, three components plus tabs give four items.
                                resourceItems.add(new ResourceGoodsHeadBean());
                            }
                            view.updateResourceView();
                        }
                    }

                    @Override
                    protected void onDataNotFound() {

                    }

                });
        compositeSubscription.add(events);
    }

    @Override
    public List<BaseAdapterBean> getResourceData() {
        return resourceItems;
    }
}
