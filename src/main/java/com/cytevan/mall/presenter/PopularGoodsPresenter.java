/*
 * Fetches the popular goods groups and turns them into one flat list of title rows and goods rows,
 * which the view reads through getListDatas. loadPopularGoods runs the request, and each result
 * replaces the list and then triggers onLoadPopularGoodsSuccess. The subscriber's finally hook
 * then calls onLoadPopularGoodsFinally. buildCombineList holds the rules that shape the list
 * around the "often_buy_goods" group.
 */
package com.cytevan.mall.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.combine.CombineBean2;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.mall.model.MallPopularGoodsGroupModel;
import com.cytevan.mall.model.PopularGoodsBean;
import com.cytevan.mall.model.PopularTitleBean;
import com.cytevan.mall.network.MallAdvertisingApi;

import java.util.ArrayList;
import java.util.List;

public class PopularGoodsPresenter extends BasePresenterImpl<PopularGoodsProtocol.View> implements PopularGoodsProtocol.Presenter {
    /**
     * Shared by the subscriber, which refills it, and by the view, which reads it through
     * getListDatas. Each element fills exactly one side of the pair: a title with null goods, or
     * null title with a goods row.
     */
    List<CombineBean2<PopularTitleBean, PopularGoodsBean>> listDatas = new ArrayList<>();

    public PopularGoodsPresenter(@NonNull PopularGoodsProtocol.View view) {
        super(view);
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void loadPopularGoods() {
        // The cache is read only while nothing has been loaded, so the first screen can come from
        // cache and every later refresh goes to the network. The response is always written back
        // to the cache.
        compositeSubscription.add(RxRetrofit.Builder.newBuilder(context).enableReadCache(listDatas.isEmpty())
                .enableWriteCache(true)
                .build()
                .load(MallAdvertisingApi.getPopularGoods())
                .compose(RxHelper.<List<MallPopularGoodsGroupModel>>applySchedule())
                .subscribe(new RxSubscriber<List<MallPopularGoodsGroupModel>>() {
                    @Override
                    public void onNext(List<MallPopularGoodsGroupModel> models) {
                        handleGoods(models);
                    }

                    private void handleGoods(List<MallPopularGoodsGroupModel> models) {
                        // Cleared before refilling so that repeated loads replace the rows instead
                        // of appending duplicates.
                        listDatas.clear();
                        listDatas.addAll(buildCombineList(models));
                        view.onLoadPopularGoodsSuccess();
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        view.onLoadPopularGoodsFinally();
                    }
                }));
    }

    /**
     * 把分组转换成标题和商品的列表，没有常购商品时在开头添加常购商品标题
     */
    List<CombineBean2<PopularTitleBean, PopularGoodsBean>> buildCombineList(List<MallPopularGoodsGroupModel> list) {

        // A null input skips the block below, so the method returns an empty list.
        List<CombineBean2<PopularTitleBean, PopularGoodsBean>> tempList = new ArrayList<>();
        if (null != list) {
            boolean hasOftenBuy = false; //是否有常购商品
            for (MallPopularGoodsGroupModel model : list) {
                // Once the often-buy group is seen, the flag stays true for every later group in
                // the loop.
                if (model.getType().equals("often_buy_goods")) {
                    hasOftenBuy = true;
                    XLogUtil.log().d("GOODS_has_often_buy");
                }
                // Empty groups before the often-buy group are dropped, while from that group on
                // even empty groups keep their title. The title flag is true only for such empty
                // groups. For example, [hot (2 goods), often_buy_goods (0), new (0)] gives: hot
                // title (false), 2 goods rows, often-buy title (true), new title (true).
                if (hasOftenBuy || !model.getGoods().isEmpty()) {
                    tempList.add(new CombineBean2<PopularTitleBean, PopularGoodsBean>(new PopularTitleBean(model.getTitle(), model.getGoods().isEmpty() && hasOftenBuy), null));
                    for (GoodsModel goodsModel : model.getGoods()) {
                        tempList.add(new CombineBean2<PopularTitleBean, PopularGoodsBean>(null, new PopularGoodsBean(model.getType(), goodsModel)));
                    }
                }
            }

            // With no often-buy group but some rows, a "常购商品" title with flag true is put at index
            // 0. For example, [hot (1 goods)] becomes [常购商品 title, hot title, goods]. If every
            // group was empty, nothing is added and the list stays empty.
            if (!hasOftenBuy && !tempList.isEmpty()) {
                //如果没有常购商品，就添加
                XLogUtil.log().d("GOODS_often_buy_empty");
                tempList.add(0, new CombineBean2<PopularTitleBean, PopularGoodsBean>(new PopularTitleBean("常购商品", true), null));
            }
        }
        return tempList;
    }

    @Override
    public boolean isFinished() {
        // Returns a constant false whatever has been loaded.
        return false;
    }

    @Override
    public void addCart() {

    }

    @Override
    public List<CombineBean2<PopularTitleBean, PopularGoodsBean>> getListDatas() {
        return listDatas;
    }
}
