/*
 * Drives a goods search results screen. Every list load, from a new search, a refresh, load-more,
 * a sort change or a filter change, goes through getGoodsWithRecommends. That method concatenates
 * a search request with a recommendation request, keeps the first page worth showing and appends
 * it to presenterData, the row list the view's adapter reads. The fields keyword, sortBy,
 * categoryId and params make up the search request, the two offsets track paging, and
 * refreshRequested and goodsRecommendsShown steer which request runs. Each top load resets the
 * recommendation state and cancels the previous list request. A separate path adds an item
 * straight to the cart, or opens the spec view when that is not possible.
 */
package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.content.ErrorCode;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringDef;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.models.combine.CombineBean;
import com.cytevan.core.business_center.models.mall.AttrsModel;
import com.cytevan.core.business_center.models.mall.AttrsOptionsModel;
import com.cytevan.core.business_center.models.mall.GoodsItemModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.MallCartApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.RxThrowable;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.model.GoodsRecommendItemModel;
import com.cytevan.mall.model.GoodsSearchResultItemModel;
import com.cytevan.mall.model.GoodsSearchResultModel;
import com.cytevan.mall.network.MallApi;
import com.cytevan.mall.network.MallGoodsApi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GoodsSearchResultPresenter extends BasePresenterImpl<GoodsSearchResultProtocol.View> implements GoodsSearchResultProtocol.Presenter {
    private String keyword = "";
    /**
     * Format is "field:direction", sent as the sortby request parameter; changeSort rebuilds it,
     * e.g. changeSort(SORT_PRICE, true) gives "price:asc".
     */
    private String sortBy = "recommend:desc";
    private String categoryId = "";
    private String title = "";
    /**
     * Extra search filters, keyed like "attrs[<key>]" plus "category_id". They are kept across
     * loads except on a plain searchData top load, which clears them.
     */
    private HashMap<String, String> params = new HashMap<>();

    /**
     * Set only by loadData and reset by the next buildGoodsSearchObservable call, so only that one
     * build sees it; while it is set, a refresh keeps the current filters instead of clearing
     * them.
     */
    private boolean refreshRequested = false;

    /**
     * Both offsets advance by 24 per non-empty page and go back to 24 after a non-empty first
     * page, e.g. 24, 48, 72. An empty page leaves them unchanged. Every top load sets
     * recommendOffset back to 0.
     */
    private int recommendOffset = 0;
    private int searchOffset = 0;

    /**
     * Tag passed to showLoading while the add-to-cart requests run.
     */
    public static final String LOADING = "getOnlyOnShelfItem";

    /**
     * Rows for the view's adapter, each tagged with one of the TYPE_ constants below; the same
     * list instance is cleared and refilled, never replaced.
     */
    private List<CombineBean<GoodsSearchResultItemModel>> presenterData = new ArrayList<>();

    /**
     * Stays -1 until insertRecommendsTitle first runs; after that it is one past the index of the
     * first recommendation row, or 0 when there is none.
     */
    private int searchGoodsSize = -1;

    public static final String TYPE_GOODS_RECOMMENDS = "TYPE_GOODS_RECOMMENDS";
    public static final String TYPE_RECOMMENDS_TITLE = "TYPE_RECOMMENDS_TITLE";
    public static final String TYPE_SEARCH_RESULT = "TYPE_SEARCH_RESULT";
    public static final String TYPE_SEARCH_KEYWORD = "TYPE_SEARCH_KEYWORD";
    public static final String TYPE_EMPTY_FOOTER = "EMPTY_FOOTER";

    /**
     * True once a recommendation page has been emitted; while true, load-more skips the search
     * request and goes straight to recommendations. Every top load resets it.
     */
    private boolean goodsRecommendsShown = false;

    /**
     * The latest list request, cancelled when a new top load starts.
     */
    private Subscription goodsSubscription;

    /**
     * Limits annotated strings to the four sort field names; source retention only, so nothing is
     * checked at runtime.
     */
    @StringDef({SORT_RECOMMEND, SORT_PRICE, SORT_SALES_VOLUME, SORT_COMMENT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SortMode {
    }

    public static final String SORT_RECOMMEND = "recommend";  //推荐
    public static final String SORT_PRICE = "price";                    //价格
    public static final String SORT_SALES_VOLUME = "sales_volume";      //销量
    public static final String SORT_COMMENT = "comment";                //人气

    public GoodsSearchResultPresenter(@NonNull GoodsSearchResultProtocol.View view) {
        super(view);
    }

    /**
     * Copies the bundle's params into this presenter's own map; a missing or empty map replaces
     * the field with a fresh one. category_id has no default and may be null, which is harmless
     * because later code only uses it after an isNotEmpty check.
     */
    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);

        categoryId = bundle.getString("category_id");

        title = bundle.getString("title", "");
        keyword = bundle.getString("keyword", "");

        HashMap<String, String> params = (HashMap<String, String>) bundle.getSerializable("params");
        if (params == null || params.size() == 0) {
            this.params = new HashMap<>();
        } else {
            this.params.clear();
            this.params.putAll(params);
        }

    }

    /**
     * A top load with isRefresh true and refreshRequested false, so buildGoodsSearchObservable
     * clears categoryId and params; the request then carries only sortby and keyword.
     */
    @Override
    public void searchData() {
        getGoodsWithRecommends(Update.Top, true);
    }

    /**
     * The same top refresh as searchData, except that refreshRequested makes the search keep the
     * current category and filters.
     */
    @Override
    public void loadData() {
        refreshRequested = true;
        getGoodsWithRecommends(Update.Top, true);
    }

    /**
     * Appends the next page at the stored offsets; with isRefresh false the filters are sent and
     * the attrs and brand views are not rebuilt.
     */
    @Override
    public void loadMoreData() {
        getGoodsWithRecommends(Update.Bottom, false);
    }


    /**
     * Reloads from the top with isRefresh false, so the filters stay and the attrs and brand views
     * are left as they are.
     */
    @Override
    public void changeSort(String sort, boolean isAcs) {
        sortBy = sort + ":" + (isAcs ? "asc" : "desc");
        getGoodsWithRecommends(Update.Top, false);
    }

    @Override
    public void changeAttrs(String key, String value) {

        // e.g. key "color" becomes "attrs[color]"; an empty value removes that filter and any
        // other value sets it, then the list reloads from the top.
        key = "attrs[" + key + "]";

        if (XTextUtil.isEmpty(value)) {
            if (params.containsKey(key))
                params.remove(key);
        } else {
            params.put(key, value + "");
        }

        getGoodsWithRecommends(Update.Top, false);
    }

    @Override
    public void changeAttrsGroup(List<AttrsModel> dataList) {
        // An empty list does nothing, not even a reload. Otherwise params are rebuilt from
        // scratch, which also drops category_id; buildGoodsSearchObservable puts it back from
        // categoryId.
        if (!XUtil.isEmpty(dataList)) {
            params.clear();
            StringBuffer result = new StringBuffer();

            for (AttrsModel attrsGroup : dataList) {
                // The buffer is reused, so it is reset for each group.
                result.setLength(0);
                for (AttrsOptionsModel attrsOption : attrsGroup.getOptions()) {
                    if (attrsOption.isSelected()) {
                        result.append(attrsOption.getValue()).append(",");
                    }
                }
                // Groups with nothing selected add no key. Otherwise the trailing comma is cut,
                // e.g. "red" and "blue" selected under key "color" give attrs[color]="red,blue".
                if (XTextUtil.isNotEmpty(result.toString())) {
                    String key = "attrs[" + attrsGroup.getKey() + "]";
                    String value = result.substring(0, result.length() - 1).toString();
                    params.put(key, value);
                }
            }
            // Tells the view whether at least one attribute group now has a selection.
            view.updateAttrsView(!params.isEmpty());
            getGoodsWithRecommends(Update.Top, false);
        }
    }

    @Override
    public List<CombineBean<GoodsSearchResultItemModel>> getPresenterData() {
        return presenterData;
    }

    @Override
    public void getOnlyOnShelfItem(final GoodsModel model) {

        // Goods with a nonzero sale mode go straight to the spec view without any request.
        if (model.getSale_mode() != 0) {
            view.openSpecView(model);
        } else {

            // Looks up the on-shelf item, then posts it to the cart with the value "1" under a
            // goods_item_id[...] key. The builder's error toast is off, so onError alone decides
            // between opening the spec view and showing a toast.
            Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                    .setErrorToastShown(false)
                    .build()
                    .load(MallApi.getOnlyOnShelfItem(model.getGoods_id()))
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends GoodsItemModel>>() {
                        @Override
                        public Observable<? extends GoodsItemModel> call(Throwable throwable) {
                            // Every lookup failure is turned into DATA_NOT_FOUND, which onError
                            // handles by opening the spec view.
                            return Observable.error(new RxThrowable(ErrorCode.DATA_NOT_FOUND, "getOnlyOnShelfItem fail"));
                        }
                    })
                    .flatMap(new Func1<GoodsItemModel, Observable<Void>>() {
                        @Override
                        public Observable<Void> call(GoodsItemModel goodsItem) {
                            Observable<Void> observable;
                            // A missing item or a missing item id takes the same DATA_NOT_FOUND
                            // path as a failed lookup, so the spec view opens.
                            if (goodsItem != null && !XTextUtil.isEmpty(goodsItem.getItem_id())) {
                                Map<String, String> paramsMap = new ArrayMap<>();
                                paramsMap.put("goods_item_id[" + goodsItem.getItem_id() + "]", "1");
                                observable = RxRetrofit.Builder.newBuilder(context).build().load(MallCartApi.postCart(paramsMap));
                            } else {
                                observable = Observable.error(new RxThrowable(ErrorCode.DATA_NOT_FOUND, ""));
                            }
                            return observable;
                        }
                    })
                    .compose(RxHelper.<Void>applySchedule())
                    .subscribe(new RxSubscriber<Void>() {
                        @Override
                        public void onStart() {
                            view.showLoading(LOADING);
                        }

                        @Override
                        public void onNext(Void aVoid) {
                            handleAddToCart(aVoid);
                        }

                        public void handleAddToCart(Void aVoid) {
                            // Bumps the locally stored unread cart count by one instead of
                            // fetching it again.
                            int unreadCartCount = MessageFactory.getInstance().getCount(MessageType.unreadcart) + 1;
                            MessageFactory.getInstance().setCount(MessageType.unreadcart, unreadCartCount);

                            view.startCartAnimation();
                        }

                        @Override
                        protected void onDataNotFound() {
                            view.openSpecView(model);
                        }

                        @Override
                        protected void onFinally() {
                            view.dismissLoading();
                        }

                        @Override
                        protected void onError(int code, String error) {
                            // Only lookup failures use DATA_NOT_FOUND. Errors from the cart request keep
                            // their own code and show a toast.
                            if (code == ErrorCode.DATA_NOT_FOUND) {
                                view.openSpecView(model);
                            } else {
                                XToastUtil.showToast(error);
                            }
                        }
                    });
            // Kept in compositeSubscription alongside the presenter's other requests.
            compositeSubscription.add(subscription);
        }

    }

    @Override
    public int getSearchGoodsSize() {
        return searchGoodsSize;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    private Observable<List<CombineBean<GoodsSearchResultItemModel>>> buildGoodsRecommendObservable(final Update updateFrom) {

        // Top loads always ask for offset 0; load-more uses recommendOffset as it stood when this
        // observable was built, not when it is subscribed.
        final boolean isLoadMore = updateFrom == Update.Bottom;
        final int currentOffset = isLoadMore ? recommendOffset : 0;

        XLogUtil.log().i("[猜你喜欢 onStart before] goodsRecommendOffset : " + currentOffset);

        // The request starts only when concat subscribes, that is after the search stream has
        // completed without takeFirst accepting a page.
        return Observable.unsafeCreate(new Observable.OnSubscribe<List<CombineBean<GoodsSearchResultItemModel>>>() {
            @Override
            public void call(final Subscriber<? super List<CombineBean<GoodsSearchResultItemModel>>> subscriber) {
                // Adding the inner subscription to the outer subscriber means unsubscribing the
                // combined list stream also cancels this request.
                subscriber.add(RxRetrofit.Builder.newBuilder(context)
                        .build()
                        .load(MallApi.getGoodsRecommend("goods_search_result", currentOffset))
                        .doOnNext(new Action1<List<GoodsRecommendItemModel>>() {
                            @Override
                            public void call(List<GoodsRecommendItemModel> recommendItemModels) {
                                handleRecommendOffset(recommendItemModels);
                            }

                            public void handleRecommendOffset(List<GoodsRecommendItemModel> recommendItemModels) {
                                if (XUtil.isNotEmpty(recommendItemModels)) {
                                    if (isLoadMore) {
                                        recommendOffset += 24;
                                    } else {
                                        recommendOffset = 24;
                                    }
                                }
                            }
                        })
                        .flatMap(new Func1<List<GoodsRecommendItemModel>, Observable<List<CombineBean<GoodsSearchResultItemModel>>>>() {
                            @Override
                            public Observable<List<CombineBean<GoodsSearchResultItemModel>>> call(List<GoodsRecommendItemModel> recommendItemModels) {
                                return toCombineBeans(recommendItemModels);
                            }

                            public Observable<List<CombineBean<GoodsSearchResultItemModel>>> toCombineBeans(List<GoodsRecommendItemModel> recommendItemModels) {
                                XLogUtil.log().i("[TEST 猜你喜欢] buildGoodsRecommendObservable done!");
                                List<CombineBean<GoodsSearchResultItemModel>> goodsRecommends = new ArrayList<>();

                                for (GoodsRecommendItemModel goodsRecommendItemModel : recommendItemModels) {
                                    CombineBean<GoodsSearchResultItemModel> combineBean;
                                    // Entries without goods are skipped, so a page can map to
                                    // fewer rows than it returned, or to none.
                                    if (goodsRecommendItemModel.goods != null) {
                                        GoodsSearchResultItemModel goodsItem = new GoodsSearchResultItemModel();
                                        goodsItem.goods = goodsRecommendItemModel.goods;
                                        combineBean = new CombineBean<>(TYPE_GOODS_RECOMMENDS, goodsItem);
                                        goodsRecommends.add(combineBean);
                                    }
                                }
                                return Observable.just(goodsRecommends);
                            }
                        })
                        //后台执行
                        .subscribeOn(Schedulers.io())
                        //回调线程
                        .observeOn(Schedulers.io())
                        .subscribe(new RxSubscriber<List<CombineBean<GoodsSearchResultItemModel>>>() {
                            @Override
                            public void onNext(List<CombineBean<GoodsSearchResultItemModel>> mappedData) {
                                deliverRecommends(mappedData);
                            }

                            public void deliverRecommends(List<CombineBean<GoodsSearchResultItemModel>> mappedData) {
                                subscriber.onNext(mappedData);
                                subscriber.onCompleted();
                            }

                            @Override
                            protected void onError(int code, String error) {
                                super.onError(code, error);
                                subscriber.onError(new Throwable(error));
                            }

                            @Override
                            protected void onDataNotFound() {
                                super.onDataNotFound();
                                subscriber.onCompleted();
                            }
                        }));
            }
        });
    }

    /**
     * Request params are assembled when this method runs, not when the stream is subscribed:
     * sortby always, keyword when non-empty, then either the stored filters, or nothing at all on
     * a top refresh not started by loadData, because that case clears the category and filters.
     */
    private Observable<List<CombineBean<GoodsSearchResultItemModel>>> buildGoodsSearchObservable(final Update updateFrom, final boolean isRefresh) {
        final boolean isLoadMore = updateFrom == Update.Bottom;
        final int currentOffset = isLoadMore ? searchOffset : 0;
        final Map<String, String> requestParams = new ArrayMap<>();
        requestParams.put("sortby", sortBy);

        if (XTextUtil.isNotEmpty(keyword)) {
            requestParams.put("keyword", keyword);
        }

        if (XTextUtil.isNotEmpty(categoryId)) {
            // The category goes into the shared params map so it is sent with the other filters;
            // the else branch below removes it again on a clearing refresh.
            params.put("category_id", categoryId);
        }

        if (refreshRequested || !isRefresh) {
            if (!params.isEmpty()) {
                requestParams.putAll(params);
            }
        } else {
            categoryId = "";
            params.clear();
        }

        // Reset here, so only the build right after loadData sees the flag.
        refreshRequested = false;

        return Observable.unsafeCreate(new Observable.OnSubscribe<List<CombineBean<GoodsSearchResultItemModel>>>() {

            @Override
            public void call(final Subscriber<? super List<CombineBean<GoodsSearchResultItemModel>>> subscriber) {

                //若已经插入过猜你喜欢，则不要再去请求后台
                if (goodsRecommendsShown) {
                    // Completing without a value lets concat move straight on to the
                    // recommendation stream.
                    subscriber.onCompleted();
                    return;
                }

                subscriber.add(RxRetrofit.Builder.newBuilder(context)
                        .build()
                        .load(MallGoodsApi.getGoodsSearchResult(currentOffset, requestParams))
                        .doOnNext(new Action1<GoodsSearchResultModel>() {
                            @Override
                            public void call(GoodsSearchResultModel goodsSearchResultModel) {
                                handleSearchOffset(goodsSearchResultModel);
                            }

                            public void handleSearchOffset(GoodsSearchResultModel goodsSearchResultModel) {
                                if (XUtil.isNotEmpty(goodsSearchResultModel.getItems())) {
                                    if (isLoadMore) {
                                        searchOffset += 24;
                                    } else {
                                        searchOffset = 24;
                                    }
                                }
                            }
                        })
                        .compose(RxHelper.<GoodsSearchResultModel>applySchedule())
                        .onTerminateDetach()
                        .subscribe(new RxSubscriber<GoodsSearchResultModel>() {

                            @Override
                            public void onNext(GoodsSearchResultModel model) {
                                handleSearchResult(model);
                            }

                            public void handleSearchResult(GoodsSearchResultModel model) {
                                XLogUtil.log().i("[TEST 猜你喜欢] buildGoodsSearchObservable done!");
                                // Empty page: a top load shows the empty view, and completing
                                // without a value makes concat fall through to recommendations.
                                if (XUtil.isEmpty(model.getItems())) {
                                    if (!isLoadMore) {
                                        view.updateEmptyView(true, isRefresh);
                                    }
                                    subscriber.onCompleted();

                                } else {

                                    List<CombineBean<GoodsSearchResultItemModel>> searchResult = new ArrayList<>();

                                    // Items with goods become result rows, items with only
                                    // keywords become keyword rows, and items with neither are
                                    // dropped.
                                    for (GoodsSearchResultItemModel goodsSearchResultItemModel : model.getItems()) {
                                        if (goodsSearchResultItemModel.goods != null) {
                                            searchResult.add(new CombineBean<>(TYPE_SEARCH_RESULT, goodsSearchResultItemModel));
                                        } else if (goodsSearchResultItemModel.keywords != null) {
                                            searchResult.add(new CombineBean<>(TYPE_SEARCH_KEYWORD, goodsSearchResultItemModel));
                                        }
                                    }
                                    subscriber.onNext(searchResult);
                                    subscriber.onCompleted();

                                    // Runs after the page has been handed downstream. Recommend
                                    // filters are refreshed on every top load, attrs and brand
                                    // only on refresh loads, that is searchData and loadData.
                                    if (!isFinished()) {
                                        view.updateEmptyView(false, isRefresh);

                                        if (!isLoadMore) {
                                            view.updateRecommendFilterView(model.getRecommend_filters(), !model.getRecommend_filters().isEmpty());
                                        }

                                        if (isRefresh) {
                                            view.updateAttrsView(model.getAttrs(), !model.getAttrs().isEmpty());
                                            view.updateBrandView(model.getBrand());
                                        }
                                    }
                                }
                            }

                            @Override
                            protected void onError(int code, String error) {
                                super.onError(code, error);
                                subscriber.onError(new Throwable(error));
                            }

                            @Override
                            protected void onDataNotFound() {
                                super.onDataNotFound();
                                // Handled like an empty page: the empty view on top loads, then
                                // completion so the recommendations are tried.
                                if (!isFinished()) {
                                    if (!isLoadMore) {
                                        view.updateEmptyView(true, isRefresh);
                                    }
                                    subscriber.onCompleted();
                                }
                            }

                            @Override
                            protected void onFinally() {
                                // Ends the loading state once the search request finishes. When
                                // the search is skipped because recommendations are already shown,
                                // this does not run.
                                super.onFinally();
                                if (!isFinished()) {
                                    view.dismissLoading();
                                    view.loadDataComplete();
                                }
                            }
                        }));
            }
        });
    }

    /**
     * A single placeholder row emitted when the combined stream yields nothing; updateFooterState
     * recognises it as the last row.
     */
    private Observable<List<CombineBean<GoodsSearchResultItemModel>>> buildEmptyFooterObservable() {
        List<CombineBean<GoodsSearchResultItemModel>> footerItems = new ArrayList<>();
        footerItems.add(new CombineBean<>(TYPE_EMPTY_FOOTER, new GoodsSearchResultItemModel()));
        return Observable.just(footerItems);
    }

    /**
     * Both streams are built right away, so offsets and params are captured now. concat subscribes
     * to the recommendations only after the search stream completes, and takeFirst stops at the
     * first accepted page, so recommendations are requested only when the search gives nothing
     * worth showing.
     */
    private void getGoodsWithRecommends(final Update updateFrom, final boolean isRefresh) {

        XLogUtil.log().i("[猜你喜欢] getGoods concat : offset : " + recommendOffset);
        // Holds a short first search page that takeFirst rejected, so it can be shown above the
        // recommendations that follow.
        final List<CombineBean<GoodsSearchResultItemModel>> temp = new ArrayList<>();
        final boolean isLoadMore = updateFrom == Update.Bottom;

        // Cancelling the previous list request on a top load keeps a late response from being
        // appended to the new list.
        if (!isLoadMore) {
            goodsRecommendsShown = false;
            recommendOffset = 0;
            if (goodsSubscription != null) {
                goodsSubscription.unsubscribe();
            }
        }

        Subscription subscription = Observable.concat(
                //获取搜索结果
                buildGoodsSearchObservable(updateFrom, isRefresh),
                //猜你喜欢
                buildGoodsRecommendObservable(updateFrom)
        ).takeFirst(new Func1<List<CombineBean<GoodsSearchResultItemModel>>, Boolean>() {
            @Override
            public Boolean call(List<CombineBean<GoodsSearchResultItemModel>> combineBeanList) {

                return isPageEnough(combineBeanList);

            }


            // Empty pages are skipped and recommendation pages are always taken. A search page is
            // taken on load-more; on a top load it is taken only with more than two rows and
            // otherwise stashed in temp. Example: a top load whose search gives 2 rows and whose
            // recommendations give 24 takes the recommendation page and renders it after the 2
            // stashed rows. If the recommendations are empty too, nothing is taken and
            // switchIfEmpty supplies the footer, still after temp.
            public Boolean isPageEnough(List<CombineBean<GoodsSearchResultItemModel>> combineBeanList) {
                boolean isSearchResultIncomplete = false;
                if (XUtil.isEmpty(combineBeanList)) {
                    return false;
                } else {
                    if ((TYPE_SEARCH_RESULT.equals(combineBeanList.get(0).tag()) || TYPE_SEARCH_KEYWORD.equals(combineBeanList.get(0).tag()))) {

                        if (!isLoadMore) {
                            isSearchResultIncomplete = combineBeanList.size() <= 2;
                            if (isSearchResultIncomplete) {
                                temp.addAll(combineBeanList);
                            }

                        } else {
                            // Always true here, since an empty list already returned false above.
                            return XUtil.isNotEmpty(combineBeanList);
                        }
                    } else {
                        return true;
                    }
                }
                return !isSearchResultIncomplete;
            }
        }).map(new Func1<List<CombineBean<GoodsSearchResultItemModel>>, List<CombineBean<GoodsSearchResultItemModel>>>() {
            @Override
            public List<CombineBean<GoodsSearchResultItemModel>> call(List<CombineBean<GoodsSearchResultItemModel>> combineBeanList) {
                return markRecommendsShown(combineBeanList);
            }

            // Only the first recommendation page flips the flag; from then on load-more skips the
            // search request.
            public List<CombineBean<GoodsSearchResultItemModel>> markRecommendsShown(List<CombineBean<GoodsSearchResultItemModel>> combineBeanList) {
                if (!goodsRecommendsShown && XUtil.isNotEmpty(combineBeanList) && combineBeanList.get(0) != null && TYPE_GOODS_RECOMMENDS.equals(combineBeanList.get(0).tag())) {
                    goodsRecommendsShown = true;
                }
                return combineBeanList;
            }
        }).switchIfEmpty(buildEmptyFooterObservable())
                .compose(RxHelper.<List<CombineBean<GoodsSearchResultItemModel>>>applySchedule())
                .onTerminateDetach()
                .subscribe(new RxSubscriber<List<CombineBean<GoodsSearchResultItemModel>>>() {

                    @Override
                    public void onNext(List<CombineBean<GoodsSearchResultItemModel>> combineBeen) {
                        XLogUtil.log().i("[TEST 猜你喜欢] getGoodsWithRecommends onNext!");
                        renderGoods(combineBeen);
                    }

                    // A top load clears the list, notifies the adapter and scrolls to the top
                    // before any new rows go in. Stashed temp rows come before the page, then the
                    // title row and the footer check follow.
                    public void renderGoods(List<CombineBean<GoodsSearchResultItemModel>> combineBeen) {

                        if (!isFinished()) {

                            if (!isLoadMore) {
                                presenterData.clear();
                                view.notifyAdapter();
                                view.scrollToTop();
                            }

                            if (XUtil.isNotEmpty(temp)) {
                                presenterData.addAll(temp);
                            }

                            presenterData.addAll(combineBeen);
                            view.notifyAdapter();

                            insertRecommendsTitle();

                            //更新底部状态
                            updateFooterState();
                        }
                    }

                    @Override
                    protected void onError(int code, String error) {
                        super.onError(code, error);
                        XLogUtil.log().i("[TEST 猜你喜欢] getGoodsWithRecommends onError!");
                        view.showToast("加载失败请稍后重试:" + error);
                    }
                });
        // Also kept in goodsSubscription so that the next top load can cancel it.
        compositeSubscription.add(subscription);
        goodsSubscription = subscription;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Puts a title row before the first recommendation row. It returns early when a title already
     * exists, so the list holds at most one title, and searchGoodsSize then keeps its earlier
     * value. Example: 2 search rows followed by recommendations put the title at index 2 and set
     * searchGoodsSize to 3; with no recommendations searchGoodsSize becomes 0.
     */
    private void insertRecommendsTitle() {
        int insertIndex = -1;
        for (int i = 0; i < presenterData.size(); i++) {
            CombineBean<GoodsSearchResultItemModel> item = presenterData.get(i);
            if (TYPE_RECOMMENDS_TITLE.equals(item.tag())) {
                return;
            } else if (TYPE_GOODS_RECOMMENDS.equals(item.tag())) {
                insertIndex = i;
                break;
            }
        }
        if (insertIndex != -1) {
            presenterData.add(insertIndex, new CombineBean<>(TYPE_RECOMMENDS_TITLE, new GoodsSearchResultItemModel()));
        }
        searchGoodsSize = insertIndex + 1;
    }

    /**
     * Calls updateListView(false) only when the last row is the empty footer, that is after a load
     * that found neither search results nor recommendations.
     */
    private void updateFooterState() {
        if (XUtil.isNotEmpty(presenterData) && XTextUtil.isNotEmpty(presenterData.get(presenterData.size() - 1).tag()) && TYPE_EMPTY_FOOTER.equals(presenterData.get(presenterData.size() - 1).tag())) {
            view.updateListView(false);
        }
    }
}
