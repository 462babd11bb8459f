/*
 * Drives a paged, staggered list of recommended goods and a one-tap add-to-cart for them.
 * loadRecommendGoods fetches one page for an id, turns it into adapter beans, appends them to
 * recommendItems and advances pageOffset. getData hands that same list to the view, which is told
 * to refresh after each change. getOnlyOnShelfItem either opens the spec view directly or looks up
 * the goods' on-shelf item and posts it to the cart, falling back to the spec view when no usable
 * item comes back. Every subscription goes into compositeSubscription.
 */
package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.content.ErrorCode;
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
import com.cytevan.mall.adapter.viewholder.model.RecommendGoodsFootBean;
import com.cytevan.mall.adapter.viewholder.model.RecommendGoodsHeadBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.network.MallApi;
import com.cytevan.mall.util.GoodsRecommendItemTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class StaggeredRecommendGoodsPresenter extends BasePresenterImpl<StaggeredRecommendGoodsProtocol.View> implements StaggeredRecommendGoodsProtocol.Presenter {

    /**
     * Returned by getRecommendGoodsStartPosition; being static, it is shared by every instance of
     * this presenter.
     */
    private static int startPosition = 1;
    private List<BaseAdapterBean> recommendItems;
    /**
     * Offset sent with the next page request; it grows by 24 for each non-empty page received.
     */
    private int pageOffset;

    public StaggeredRecommendGoodsPresenter(@NonNull StaggeredRecommendGoodsProtocol.View view) {
        super(view);
        recommendItems = new ArrayList<>();
        pageOffset = 0;
    }

    @Override
    public List<BaseAdapterBean> getData() {
        return recommendItems;
    }

    @Override
    public int getRecommendGoodsStartPosition() {
        return startPosition;
    }

    @Override
    public void loadRecommendGoods(String id) {
        // A non-empty list means this call loads a further page, and an empty one restarts from
        // offset 0. The flag is fixed once per call, so both callbacks below agree on it.
        boolean keepExisting = !XUtil.isEmpty(recommendItems);
        int offset = keepExisting ? pageOffset : 0;
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(MallApi.getGoodsRecommend(id, offset))
                .compose(RxHelper.applySchedule())
                .flatMap(new GoodsRecommendItemTransformer())
                .doOnNext(new Action1() {
                    @Override
                    public void call(Object data) {
                        appendRecommendItems((List<BaseAdapterBean>) data);
                    }

                    // Worked example: a first load sends offset 0 and, if the page has items, sets
                    // pageOffset to 24; the next call sends 24 and raises it to 48. An empty page
                    // leaves the offset unchanged.
                    public void appendRecommendItems(List<BaseAdapterBean> items) {
                        if (!XUtil.isEmpty(items)) {
                            if (keepExisting) {
                                pageOffset += 24;
                            } else {
                                pageOffset = 24;
                            }
                        }
                    }
                })
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        appendRecommendItems((List<BaseAdapterBean>) data);
                    }

                    public void appendRecommendItems(List<BaseAdapterBean> items) {
                        if (!XUtil.isEmpty(items)) {
                            // On a first page the old contents are dropped and a head bean is
                            // placed at index 0, ahead of the goods.
                            if (!keepExisting) {
                                recommendItems.clear();
                                recommendItems.add(new RecommendGoodsHeadBean());
                            }
                            recommendItems.addAll(items);
                            // Any non-empty page reports that more may follow; an empty list
                            // reaching this point changes nothing and the view is not refreshed.
                            view.onLoadDataComplete(true);
                            view.notifyListView();
                        }
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        view.onLoadDataComplete(false);
                        // The foot bean is added only when goods are already shown; with nothing
                        // loaded, no foot is added and the list is not refreshed.
                        if (XUtil.isNotEmpty(recommendItems)) {
                            recommendItems.add(new RecommendGoodsFootBean());
                            view.notifyListView();
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        // Unlike onDataNotFound, a failed request still reports hasMore as true
                        // and adds no foot bean.
                        view.onLoadDataComplete(true);
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void getOnlyOnShelfItem(final GoodsModel goodsModel) {
        // Any sale mode other than 0 skips the network and goes straight to the spec view.
        if (goodsModel.getSale_mode() != 0) {
            view.openSpecView(goodsModel);
        } else {
            Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                    .setErrorToastShown(false)
                    .build()
                    .load(MallApi.getOnlyOnShelfItem(goodsModel.getGoods_id()))
                    .onErrorResumeNext(new Func1() {
                        @Override
                        public Object call(Object data) {
                            return fallbackOnShelfError((Throwable) data);
                        }

                        public Observable<? extends GoodsItemModel> fallbackOnShelfError(Throwable throwable) {
                            // Any lookup failure becomes DATA_NOT_FOUND, which onError turns into
                            // opening the spec view.
                            return Observable.error(new RxThrowable(ErrorCode.DATA_NOT_FOUND, "getOnlyOnShelfItem fail"));
                        }
                    })
                    .flatMap(new Func1() {
                        @Override
                        public Object call(Object data) {
                            return buildAddToCartRequest((GoodsItemModel) data);
                        }

                        public Observable<Void> buildAddToCartRequest(GoodsItemModel item) {
                            Observable<Void> cartResult;
                            // A missing item or an empty item id also maps to DATA_NOT_FOUND.
                            if (item == null || XTextUtil.isEmpty(item.getItem_id())) {
                                cartResult = Observable.error(new RxThrowable(ErrorCode.DATA_NOT_FOUND, ""));
                            } else {
                                Map<String, String> params = new ArrayMap<>();
                                // The cart request takes one quantity per item keyed by its id;
                                // for example, item id 88 gives goods_item_id[88] = 1.
                                params.put("goods_item_id[" + item.getItem_id() + "]", "1");
                                // Errors from this cart call come after the onErrorResumeNext
                                // step, so they are not remapped and reach onError with their own
                                // code and message.
                                cartResult = RxRetrofit.Builder.newBuilder(context).build()
                                        .load(MallCartApi.postCart(params));
                            }
                            return cartResult;
                        }
                    })
                    .compose(RxHelper.applySchedule())
                    .subscribe(new RxSubscriber() {
                        @Override
                        public void onNext(Object data) {
                            onAddedToCart((Void) data);
                        }

                        @Override
                        public void onStart() {
                            view.showLoading("  ");
                        }

                        public void onAddedToCart(Void aVoid) {
                            // Raises the local unread-cart count by one, matching the single item
                            // just posted.
                            int cnt = MessageFactory.getInstance().getCount(MessageType.unreadcart) + 1;
                            MessageFactory.getInstance().setCount(MessageType.unreadcart, cnt);
                            view.showToast("加入购物车成功");
                        }

                        @Override
                        protected void onFinally() {
                            view.dismissLoading();
                        }

                        @Override
                        protected void onError(int code, String message) {
                            // Both the remapped lookup failure and the missing-item case arrive
                            // with DATA_NOT_FOUND. Any other code, such as a cart-post failure, is
                            // shown as a toast, since the builder's own toast is off and super is
                            // not called.
                            if (code == ErrorCode.DATA_NOT_FOUND) {
                                //特殊错误码,打开商品规格
                                view.openSpecView(goodsModel);
                            } else {
                                XToastUtil.showToast(message);
                            }
                        }

                        @Override
                        protected void onDataNotFound() {
                            // A no-data result also falls back to the spec view instead of
                            // surfacing as an error.
                            view.openSpecView(goodsModel);
                        }
                    });
            compositeSubscription.add(subscription);
        }
    }
}
