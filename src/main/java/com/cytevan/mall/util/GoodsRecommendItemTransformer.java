package com.cytevan.mall.util;

import com.cytevan.mall.adapter.viewholder.model.GoodsAdBean;
import com.cytevan.mall.adapter.viewholder.model.StaggeredGoodsBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.GoodsRecommendItemModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Each model yields at most one bean. Goods-only becomes StaggeredGoodsBean and ad-only becomes
 * GoodsAdBean. Models with both or neither are dropped. The whole list is emitted once.
 */
public class GoodsRecommendItemTransformer implements Func1<List<GoodsRecommendItemModel>, Observable<List<BaseAdapterBean>>> {
    @Override
    public Observable<List<BaseAdapterBean>> call(List<GoodsRecommendItemModel> goodsRecommendItemModels) {
        List<BaseAdapterBean> result = new ArrayList<>();
        for (GoodsRecommendItemModel model : goodsRecommendItemModels){
             if (model.goods != null && model.ad == null){ result.add(new StaggeredGoodsBean(model.goods));}
             if (model.goods == null && model.ad != null){result.add(new GoodsAdBean(model.ad));}
        }
        return Observable.just(result);
    }
}
