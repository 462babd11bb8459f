/*
 * Loads the combine sets of one promotion and flattens each set into a head row, one row per item,
 * and a cart button row, all sharing the set's GoodsSetInfoModel. The list is stored in
 * combineSets, and the view gets it in onComplete through onGettingPromotionCombines. postCart
 * adds a whole set to the cart. On four specific error codes it marks that set invalid and reports
 * onPostCartFail.
 */
package com.cytevan.mall.presenter;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.MallCartApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.mall.model.CombineGoodsSetModel;
import com.cytevan.mall.model.GoodsSetInfoModel;
import com.cytevan.mall.model.PromotionCombineModel;
import com.cytevan.mall.model.PromotionGoodsItemModel;
import com.cytevan.mall.network.PromotionApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

/**
 *  优惠组合列表
 */

public class PromotionCombinesPresenter extends BasePresenterImpl<PromotionCombinesProtocol.View> implements PromotionCombinesProtocol.Presenter {

    /**
     * Replaced on each successful load. It is the same instance passed to
     * onGettingPromotionCombines and returned by getPromotionCombines.
     */
    List<CombineGoodsSetModel> combineSets = new ArrayList<>();

    String promotionId;
    /**
     * promotionId and promotionType are set once in the constructor and sent with every load
     * request.
     */
    String promotionType;

    public PromotionCombinesPresenter(@NonNull PromotionCombinesProtocol.View view, String promotionId, String promotionType) {
        super(view);
        this.promotionId = promotionId;
        this.promotionType = promotionType;
    }

    @Override
    public List<CombineGoodsSetModel> getPromotionCombines() {
        return combineSets;
    }

    @Override
    public void loadPromotionCombines() {
        // The request sets no cache flags. The flattening is done in the flatMap, which comes
        // before the scheduling compose.
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(PromotionApi.getPromotionCombines(promotionId, promotionType))
                .flatMap(new Func1<List<PromotionCombineModel>, Observable<List<CombineGoodsSetModel>>>() {
                    @Override
                    public Observable<List<CombineGoodsSetModel>> call(List<PromotionCombineModel> promotionCombineModels) {
                        return buildCombines(promotionCombineModels);
                    }

                    public Observable<List<CombineGoodsSetModel>> buildCombines(List<PromotionCombineModel> list) {
                        List<CombineGoodsSetModel> combines = new ArrayList<>();

                        for (PromotionCombineModel promoCombine : list) {
                            // One info object per set, shared by the head row, the item rows and
                            // the cart row. A change to its validity therefore shows on every row
                            // of that set.
                            GoodsSetInfoModel goodsSetInfo = new GoodsSetInfoModel(promoCombine.getId(),
                                    promoCombine.getTitle(),
                                    promoCombine.getPromotion_id(),
                                    promoCombine.getOriginal_price(),
                                    promoCombine.getCombine_price(),
                                    promoCombine.isCan_return_separately());
                            combines.add(new CombineGoodsSetModel(goodsSetInfo, CombineGoodsSetModel.Type.Head));

                            for (PromotionGoodsItemModel item : promoCombine.getCombine_items()) {
                                combines.add(new CombineGoodsSetModel(item, goodsSetInfo));
                                // Any item whose goods status is 2 or 3 marks the whole set
                                // invalid. For example, items with statuses [1, 3] give an invalid
                                // set.
                                if (item.getGoods_status() == 2 || item.getGoods_status() == 3) {
                                    goodsSetInfo.setIs_valid(false);
                                }
                            }
                            // Each set gives its item count plus two rows. For example, sets of 2
                            // and 3 items give 4 + 5 = 9 rows.
                            combines.add(new CombineGoodsSetModel(goodsSetInfo, CombineGoodsSetModel.Type.CartBtn));
                        }
                        return Observable.just(combines);
                    }
                })
                .compose(RxHelper.<List<CombineGoodsSetModel>>applySchedule())
                .subscribe(new RxSubscriber<List<CombineGoodsSetModel>>() {

                    @Override
                    public void onNext(List<CombineGoodsSetModel> combineGoodsSetModels) {
                        handleCombines(combineGoodsSetModels);
                    }

                    // The parameter shadows the field, so the field is reached through the outer
                    // instance.
                    private void handleCombines(List<CombineGoodsSetModel> combineSets) {
                        PromotionCombinesPresenter.this.combineSets.clear();
                        PromotionCombinesPresenter.this.combineSets.addAll(combineSets);
                    }

                    @Override
                    protected void onComplete() {
                        super.onComplete();
                        view.onGettingPromotionCombines(combineSets);
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public void postCart(final GoodsSetInfoModel goodsSet) {
        // Sends one key for the set, "combine_id[<id>]" with value "1". For example, set id 42
        // gives "combine_id[42]" = "1".
        Map<String, String> params = new ArrayMap<>();
        params.put("combine_id[" + goodsSet.getId() + "]", "1");
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(MallCartApi.postCart(params))
                .compose(RxHelper.<Void>applySchedule())
                .subscribe(new RxSubscriber<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        onPostCartResult(aVoid);
                    }

                    private void onPostCartResult(Void aVoid) {
                        // Only reports success. The presenter's lists are left unchanged.
                        view.onPostCartSuccess();
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        // Only these four codes mark the set invalid and call onPostCartFail. Any
                        // other error gets only the base handling. Because goodsSet is shared, the
                        // flag changes every row of that set.
                        if (errorCode == 30104 || errorCode == 30106 || errorCode == 30112 || errorCode == 30113) {
                            goodsSet.setIs_valid(false);
                            view.onPostCartFail();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

}
