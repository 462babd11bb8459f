/*
 * Loads the ad configuration for the popular service list, requested with "popular_goods", "list"
 * and "service". AdTransformer converts its groups into adapter beans, and the result is kept in
 * popularADs for the view to read through getPopularADs. Each result replaces the stored list and
 * triggers onLoadPopularADSuccess. A not-found result is passed on as onDataNotFound, and the
 * finally hook calls onLoadPopularADFinally.
 */
package com.cytevan.mall.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.mall.adapter.viewholder.model.A1Bean;
import com.cytevan.mall.adapter.viewholder.model.BaseAdSectionBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.MallAdGroupModel;
import com.cytevan.mall.model.MallAdvertisingModel;
import com.cytevan.mall.network.MallAdvertisingApi;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class PopularServicePresenter extends BasePresenterImpl<PopularServiceProtocol.View> implements PopularServiceProtocol.Presenter {

    /**
     * Replaced as a whole on each successful load. The view reads this same instance through
     * getPopularADs.
     */
    List<BaseAdapterBean> popularADs = new ArrayList<>();

    public PopularServicePresenter(@NonNull PopularServiceProtocol.View view) {
        super(view);
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void loadPopularAD() {
        // The cache is read only while the list is empty, so the first load may come from cache
        // and later loads go to the network. Responses are always written to the cache.
        compositeSubscription.add(RxRetrofit.Builder.newBuilder(context).enableReadCache(popularADs.isEmpty())
                .enableWriteCache(true)
                .build()
                .load(MallAdvertisingApi.getMallAdvertising("popular_goods", "list", "service"))
                .compose(RxHelper.<MallAdvertisingModel>applySchedule())
                .flatMap(new AdTransformer())
                .subscribe(new RxSubscriber<List<BaseAdapterBean>>() {
                    @Override
                    public void onNext(List<BaseAdapterBean> models) {
                        handleADs(models);
                    }

                    private void handleADs(List<BaseAdapterBean> list) {
                        // Cleared first so that a reload replaces the earlier ads instead of
                        // adding to them.
                        popularADs.clear();
                        popularADs.addAll(list);
                        view.onLoadPopularADSuccess();
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        view.onDataNotFound();
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        view.onLoadPopularADFinally();
                    }
                }));
    }

    @Override
    public List<BaseAdapterBean> getPopularADs() {
        return popularADs;
    }

    /**
     * Maps ad groups to adapter beans in their original order. M_A1 becomes an A1Bean; M_A2, M_A3,
     * M_A4 and M_A5 each become a BaseAdSectionBean; any other type is dropped. For example,
     * [M_A1, X, M_A5] gives [A1Bean, BaseAdSectionBean].
     */
    public class AdTransformer implements Func1<MallAdvertisingModel, Observable<List<BaseAdapterBean>>> {
        @Override
        public Observable<List<BaseAdapterBean>> call(MallAdvertisingModel mallAdvertisingModel) {
            List<BaseAdapterBean> tempList = new ArrayList<>();
            for (MallAdGroupModel model : mallAdvertisingModel.getGroups()) {
                String type = model.getType();
                if (type.equals("M_A2") ||
                        type.equals("M_A3") ||
                        type.equals("M_A4")) {
                    tempList.add(new BaseAdSectionBean(model));
                } else if (type.equals("M_A1")) {
                    tempList.add(new A1Bean(model));
                } else if (type.equals("M_A5")) {
                    tempList.add(new BaseAdSectionBean(model));
                }
            }
            // The whole list is emitted as a single item, so onNext receives every bean at once.
            return Observable.just(tempList);
        }
    }
}
