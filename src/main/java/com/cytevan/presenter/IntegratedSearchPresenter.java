/*
 * Runs a network-only search for a keyword and keeps the slices that have a known type and
 * non-empty content in mData. mData is the same list handed to the view by initData, so the view
 * shares it. Each search shows a loading indicator and hides the empty view at start, fills mData
 * or shows the empty view depending on the outcome, and dismisses the loading indicator at the
 * end. initData has to run first, because every result callback clears mData.
 */
package com.cytevan.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.search.SearchSliceModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.SearchApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.utils.XLogUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class IntegratedSearchPresenter extends BasePresenterImpl<IntegratedSearchProtocol.View> implements IntegratedSearchProtocol.Presenter {
    public static final String TAG = "IntegratedSearchPresenter";
    /**
     * Null until initData runs. After that, this single instance is cleared and refilled rather
     * than replaced, so the view's reference stays valid.
     */
    public List<SearchSliceModel> mData;

    public IntegratedSearchPresenter(@NonNull IntegratedSearchProtocol.View view) {
        super(view);
    }

    @Override public void initData() {
        mData = new ArrayList<>();
        view.onInitData(mData);
    }

    @Override
    public void getSearchSlices(String key) {
        // Neither reads nor writes the cache, so each search always reflects the server's current
        // results.
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
            .setWriteCacheOption(RxRetrofit.NOT_WRITE_CACHE)
            .setReadCacheOption(RxRetrofit.ONLY_READ_NETWORK)
            .build()
            .load(SearchApi.getSearchSlices(key))
            .compose(RxHelper.<List<SearchSliceModel>>applySchedule())
            .subscribe(new RxSubscriber<List<SearchSliceModel>>() {
                @Override
                public void onStart() {
                    super.onStart();
                    view.showLoading("正在拼命搜索...");
                    view.hideSearchEmptyView();
                }

                @Override public void onNext(List<SearchSliceModel> searchSlices) {
                    XLogUtil.log().d("[getSearchSlices onNext] searchSlices : " + searchSlices);
                    // Cleared before the result is checked, so a search that returns only invalid
                    // slices also empties the list the view holds.
                    mData.clear();
                    if (filterValidSlices(searchSlices).isEmpty()) {  // 过滤后的列表为空, 说明没有有效完整的搜索结果
                        view.showSearchEmptyView();   // 显示空页面
                    } else {
                        // The slices are filtered a second time here, building a new list equal to
                        // the one tested above.
                        mData.addAll(filterValidSlices(searchSlices)); // 更新数据源
                        view.onGettingSearchSliceSuccess(mData);
                    }
                }

                @Override
                protected void onError(int code, String msg) {
                    XLogUtil.log().d("[getSearchSlices onError]");
                    super.onError(code, msg);
                    // On failure, the data is cleared, the error message is passed to the view,
                    // and the empty view is shown.
                    mData.clear();   // 更新数据源
                    view.onGettingSearchSliceFailure(msg);
                    view.showSearchEmptyView();   // 显示空页面
                }

                @Override protected void onDataNotFound() {
                    super.onDataNotFound();
                    XLogUtil.log().e("[getSearchSlices onDataNotFound] ");
                    mData.clear();   // 更新数据源
                    view.showSearchEmptyView();   // 显示空页面
                }

                @Override protected void onFinally() {
                    // Runs after success, error or not-found alike, so the loading indicator
                    // started in onStart is always dismissed.
                    super.onFinally();
                    view.dismissLoading();
                }
            });
        compositeSubscription.add(subscription);
    }

    //过滤无效的pinned,返回有效的pinned列表
    private List<SearchSliceModel> filterValidSlices(List<SearchSliceModel> sources) {
        // Slices of any other type string are dropped. For example, an opus slice with 3 items is
        // kept, while a topic slice with an empty list and a slice of an unlisted type are both
        // discarded.
        List<SearchSliceModel> validList = new ArrayList<>();
        for (SearchSliceModel pinned : sources) {
            String type = pinned.getType();
            if ("opus".equals(type) && !pinned.getOpus().isEmpty()) { // 帖子
                validList.add(pinned);
            } else if ("course".equals(type) && !pinned.getCourse().isEmpty()) { // 教程
                validList.add(pinned);
            } else if ("topic".equals(type) && !pinned.getTopic().isEmpty()) { // 话题
                validList.add(pinned);
            } else if ("mall_goods".equals(type) && !pinned.getMall_goods().isEmpty()) { // 商品
                validList.add(pinned);
            }
        }
        return validList;
    }

}
