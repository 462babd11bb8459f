/*
 * Pages the goods of one category tab into a staggered list and adds goods straight to the cart
 * when that is possible. The tab id comes from the "tabId" bundle entry in initData, so initData
 * should run before getGoodsList. getGoodsList works out from goodsItems whether it is loading the
 * first page or the next one, requests from pageOffset, and then advances pageOffset and appends
 * the rows that getData returns. getOnlyOnShelfItem either opens the spec view or looks up the
 * single on-shelf item, posts it to the cart, bumps the unread cart count and broadcasts an
 * UpdateCartEvent.
 */
package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.content.ErrorCode;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.models.mall.GoodsItemModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.MallCartApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.RxThrowable;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.adapter.viewholder.model.StaggeredGoodsBean;
import com.cytevan.mall.event.UpdateCartEvent;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.network.MallApi;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class GoodsListPresenter extends BasePresenterImpl<GoodsListProtocol.View> implements GoodsListProtocol.Presenter {
    private List<BaseAdapterBean> goodsItems = new ArrayList<>();
    /**
     * Offset for the next page. It grows by 24 after each non-empty page and is reset to 24 by a
     * non-empty first page.
     */
    private int pageOffset = 0;

    private String categoryTabId = "";

    public GoodsListPresenter(@NonNull GoodsListProtocol.View baseView) {
        super(baseView);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Bundle.getString returns null when the key is absent, so categoryTabId can become null
        // here.
        categoryTabId = bundle.getString("tabId");
    }

    @Override
    public void getGoodsList() {
        // An empty goodsItems means a first-page load from offset 0. Any loaded rows mean a
        // load-more from pageOffset.
        final boolean isLoadMore = !XUtil.isEmpty(goodsItems);
        int seqNum = isLoadMore ? pageOffset : 0;
        Subscription subscription = RxRetrofit.Builder.newBuilder(context).build().load(MallApi.getResourceGoods(categoryTabId,seqNum))
                .compose(RxHelper.<List<GoodsModel>>applySchedule())
                .flatMap(new Func1<List<GoodsModel>, Observable<List<BaseAdapterBean>>>() {
                    @Override
                    public Observable<List<BaseAdapterBean>> call(List<GoodsModel> goodsModels) {
                        return toStaggeredItems(goodsModels);
                    }

                    public Observable<List<BaseAdapterBean>> toStaggeredItems(List<GoodsModel> goodsModels) {
                        List<BaseAdapterBean> list = new ArrayList<BaseAdapterBean>();
                        for (GoodsModel model : goodsModels) {
                            list.add(new StaggeredGoodsBean(model));
                        }
                        return Observable.just(list);
                    }

                })
                .doOnNext(new Action1<List<BaseAdapterBean>>() {
                    @Override
                    public void call(List<BaseAdapterBean> goodsModels) {
                        updatePageOffset(goodsModels);
                    }

                    private void updatePageOffset(List<BaseAdapterBean> goodsModels) {
                        if(!XUtil.isEmpty(goodsModels)) {
                            // For example, the first page sets 24, the next page requests 24 and
                            // then sets 48, and the third page requests 48. An empty page leaves
                            // the offset unchanged.
                            pageOffset = isLoadMore ? (pageOffset + 24) : 24;
                        }
                    }
                })
                .subscribe(new RxSubscriber<List<BaseAdapterBean>>() {
                    @Override
                    public void onNext(List<BaseAdapterBean> goodsModels) {
                        appendGoods(goodsModels);
                    }

                    private void appendGoods(List<BaseAdapterBean> goodsModels) {
                        // An empty page changes nothing here and sends no view callback from this
                        // method.
                        if(!XUtil.isEmpty(goodsModels)) {
                            // isLoadMore is false only while goodsItems was empty when the request
                            // started.
                            if(!isLoadMore){
                                goodsItems.clear();
                            }
                            goodsItems.addAll(goodsModels);
                            view.notifyListView();
                            view.onGettingGoodsListComplete(true);
                        }
                    }

                    @Override
                    protected void onDataNotFound() {
                        // Reports that no data came back, so the view can stop asking for more.
                        view.onGettingGoodsListComplete(false);
                    }

                    @Override
                    protected void onError(int errorCode, String message) {
                        view.onGettingGoodsListComplete(true);
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public List<BaseAdapterBean> getData() {
        return goodsItems;
    }

    @Override
    public void getOnlyOnShelfItem(final GoodsModel goodsModel) {
        // Any non-zero sale mode skips the lookup and goes straight to the spec view.
        if(goodsModel.getSale_mode() != 0){
            view.openSpecView(goodsModel);
        }else{
            // Error toasts are off for this lookup, and any failure of it is turned into
            // DATA_NOT_FOUND, which onError turns into opening the spec view.
            Subscription subscription = RxRetrofit.Builder.newBuilder(context).setErrorToastShown(false).build()
                    .load(MallApi.getOnlyOnShelfItem(goodsModel.getGoods_id()))
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends GoodsItemModel>>() {
                        @Override
                        public Observable<? extends GoodsItemModel> call(Throwable throwable) {
                            return toFallbackError(throwable);
                        }

                        private Observable<? extends GoodsItemModel> toFallbackError(Throwable throwable) {
                            return Observable.error(new RxThrowable(ErrorCode.DATA_NOT_FOUND, "getOnlyOnShelfItem fail"));
                        }
                    })
                    .flatMap(new Func1<GoodsItemModel, Observable<Void>>() {
                        @Override
                        public Observable<Void> call(GoodsItemModel goodsItemModel) {
                            return toCartObservable(goodsItemModel);
                        }

                        private Observable<Void> toCartObservable(GoodsItemModel goodsItemModel) {
                            // A null item or empty item id also becomes DATA_NOT_FOUND. Failures of the
                            // cart post keep their own code, and their message is toasted.
                            if (goodsItemModel != null && !XTextUtil.isEmpty(goodsItemModel.getItem_id())) {
                                Map<String,String> ids = new ArrayMap<>();
                                // For item id "123" the request body is the single pair
                                // "goods_item_id[123]" = "1".
                                ids.put("goods_item_id[" + goodsItemModel.getItem_id() + "]","1");
                                return RxRetrofit.Builder.newBuilder(context).build().load(MallCartApi.postCart(ids));
                            } else {
                                return Observable.error(new RxThrowable(ErrorCode.DATA_NOT_FOUND, ""));
                            }
                        }
                    })
                    .compose(RxHelper.<Void>applySchedule()).subscribe(new RxSubscriber<Void>() {
                        @Override
                        public void onNext(Void avoid) {
                            addToCart(avoid);
                        }

                        @Override
                        public void onStart() {
                            // Shows a blank loading message, which onFinally dismisses.
                            view.showLoading("  ");
                        }

                        // Runs after a successful cart post and raises the stored unread cart
                        // count by one. For example, 3 becomes 4, and the posted event carries
                        // count 4 with success true.
                        public void addToCart(Void avoid) {
                            int count = MessageFactory.getInstance().getCount(MessageType.unreadcart);
                            count++;
                            MessageFactory.getInstance().setCount(MessageType.unreadcart, count);
                            UpdateCartEvent updateCartEvent = new UpdateCartEvent();
                            updateCartEvent.count = count;
                            updateCartEvent.success = true;
                            EventBus.getDefault().post(updateCartEvent);
                        }

                        @Override
                        protected void onFinally() {
                            view.dismissLoading();
                        }

                        @Override
                        protected void onError(int errorCode, String message) {
                            // DATA_NOT_FOUND comes from a failed lookup or a missing item id, and
                            // both fall back to the spec view. Any other code is a cart post
                            // failure, and its message is toasted.
                            if (errorCode == ErrorCode.DATA_NOT_FOUND) {
                                view.openSpecView(goodsModel);
                            } else {
                                XToastUtil.showToast(message);
                            }
                        }

                        @Override
                        protected void onDataNotFound() {
                            view.openSpecView(goodsModel);
                        }
                    });
            compositeSubscription.add(subscription);
        }
    }

}
