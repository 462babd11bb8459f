/*
 * Fetches the first-level category list from the network and appends it to a list that the view
 * reads after the success callback. A loading indicator is shown when the request starts and
 * dismissed when it finishes. clear also empties the static second-level cache in
 * GoodsCategoryListPresenter, so cached sub-lists last only as long as this presenter.
 */
package com.cytevan.mall.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.mall.model.GoodsCategoryLevel1Model;
import com.cytevan.mall.network.MallApi;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class GoodsCategoryPresenter extends BasePresenterImpl<GoodsCategoryProtocol.View> implements GoodsCategoryProtocol.Presenter {

    /**
     * Results are appended, never replaced, so a second successful load adds its categories after
     * the first ones.
     */
    private List<GoodsCategoryLevel1Model> level1Models = new ArrayList<>();
    
    public GoodsCategoryPresenter(@NonNull GoodsCategoryProtocol.View baseView) {
        super(baseView);
    }

    @Override
    public List<GoodsCategoryLevel1Model> getGoodsCategoryLevel1ModelList() {
        return level1Models;
    }

    @Override
    public void loadGoodsCategoryLevel1() {
        Subscription subscription = RxRetrofit.Builder.newBuilder(context).build().load(MallApi.getGoodsCategoryLevel1())
                .compose(RxHelper.<List<GoodsCategoryLevel1Model>>applySchedule())
                .subscribe(new RxSubscriber<List<GoodsCategoryLevel1Model>>() {
                    @Override
                    public void onStart() {
                        // Both the base start handling and the loading indicator are skipped when
                        // isFinished() is already true.
                        if (!isFinished()) {
                            super.onStart();
                            getView().showLoading("加载中...");
                        }
                    }

                    @Override
                    public void onNext(List<GoodsCategoryLevel1Model> level1Models) {
                        appendLevel1List(level1Models);
                    }

                    // Writes to the outer field through GoodsCategoryPresenter.this, because the
                    // parameter shadows it.
                    private void appendLevel1List(List<GoodsCategoryLevel1Model> level1Models) {
                        if(!isFinished()) {
                            GoodsCategoryPresenter.this.level1Models.addAll(level1Models);
                            getView().onLoadGoodsCategoryLevel1Success();
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String message) {
                        // On error and on empty data the base handling and the toast run only
                        // while isFinished() is false, and no view callback other than the toast
                        // fires.
                        if (!isFinished()) {
                            super.onError(errorCode, message);
                            getView().showToast("加载异常，请重试");
                        }
                    }

                    @Override
                    protected void onDataNotFound() {
                        if (!isFinished()) {
                            super.onDataNotFound();
                            getView().showToast("数据为空");
                        }
                    }

                    // Dismisses the indicator shown in onStart whatever the outcome.
                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        getView().dismissLoading();
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Besides the base cleanup, this drops every cached second-level list, so they are fetched
     * again the next time they are needed.
     */
    @Override
    public void clear() {
        super.clear();
        GoodsCategoryListPresenter.clearLevel2Cache();
    }
}
