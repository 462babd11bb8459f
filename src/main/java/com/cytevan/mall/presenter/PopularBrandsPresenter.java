/*
 * Fetches groups of popular brands and flattens them into one list of title rows and brand rows,
 * kept in brandGroups. loadPopularBrands fetches the groups, rebuilds the list in place through
 * buildBrandItems and signals success; the finally callback runs after the request ends.
 * getPopularBrands hands the view that same list instance.
 */
package com.cytevan.mall.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.combine.CombineBean2;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.mall.model.MallPopularBrandGroupModel;
import com.cytevan.mall.model.PopularBrandBean;
import com.cytevan.mall.model.PopularTitleBean;
import com.cytevan.mall.network.MallAdvertisingApi;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class PopularBrandsPresenter extends BasePresenterImpl<PopularBrandProtocol.View> implements PopularBrandProtocol.Presenter {

    /**
     * Each entry holds either a title (first slot) or a brand (second slot), with the other slot
     * null. The view receives this instance itself, so it sees new contents after
     * onLoadPopularBrandsSuccess.
     */
    List<CombineBean2<PopularTitleBean, PopularBrandBean>> brandGroups = new ArrayList<>();

    public PopularBrandsPresenter(@NonNull PopularBrandProtocol.View view) {
        super(view);
    }

    @Override
    public void initData(Bundle intentExtras) {
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    /**
     * A null input gives an empty list. Once an often_buy_brand group is seen, hasOftenBuy stays
     * true, so that group and every later one gets a title even with no brands, flagged true when
     * it has none. Before that point, groups without brands are skipped. Example: [A with 2
     * brands, often_buy with 0 brands] gives [title A (false), brand, brand, title often_buy
     * (true)]. When no such group appears but rows were added, a flagged "常购品牌" title is put
     * first.
     */
    List<CombineBean2<PopularTitleBean, PopularBrandBean>> buildBrandItems(List<MallPopularBrandGroupModel> groupModels){
        boolean hasOftenBuy = false;
        List<CombineBean2<PopularTitleBean, PopularBrandBean>> items = new ArrayList<>();
        if (groupModels != null){
            for (MallPopularBrandGroupModel groupModel: groupModels) {
                if (groupModel.getType().equals("often_buy_brand")){
                    XLogUtil.log().d("brand_has_often_buy");
                    hasOftenBuy = true;
                }
                if (hasOftenBuy || !groupModel.getBrands().isEmpty()){
                    items.add(new CombineBean2<>(new PopularTitleBean(groupModel.getTitle(), hasOftenBuy && groupModel.getBrands().isEmpty()), null));
                    for (MallAdItemModel itemModel: groupModel.getBrands()) {
                        items.add(new CombineBean2<PopularTitleBean, PopularBrandBean>(null, new PopularBrandBean(groupModel.getType(), itemModel)));
                    }
                }
            }
            if (!hasOftenBuy && !items.isEmpty()){
                XLogUtil.log().d("brand_often_buy_empty");
                items.add(0, new CombineBean2<>(new PopularTitleBean("常购品牌", true), null));
            }
        }

        return items;
    }

    @Override
    public void loadPopularBrands() {
        // The cache is read only while the list is empty, so a first load can show cached data and
        // later refreshes go to the network; responses are always written to the cache.
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .enableReadCache(this.brandGroups.isEmpty())
                .enableWriteCache(true)
                .build()
                .load(MallAdvertisingApi.getPopularGoodsBrand())
                .compose(RxHelper.<List<MallPopularBrandGroupModel>>applySchedule())
                .subscribe(new RxSubscriber<List<MallPopularBrandGroupModel>>() {
                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        view.onLoadPopularBrandsFinally();
                    }

                    @Override
                    public void onNext(List<MallPopularBrandGroupModel> items) {
                        updateBrandGroups(items);
                    }

                    // Replaces the contents in place instead of swapping the list, so the
                    // reference held by the view stays valid.
                    void updateBrandGroups(List<MallPopularBrandGroupModel> items) {
                        brandGroups.clear();
                        brandGroups.addAll(buildBrandItems(items));
                        view.onLoadPopularBrandsSuccess();
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public List<CombineBean2<PopularTitleBean, PopularBrandBean>> getPopularBrands() {
        return brandGroups;
    }

}
