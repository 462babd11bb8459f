/*
 * Loads the second-level category list for one category id, flattens it into title rows and child
 * rows, and hands it to the view. A static SparseArray cache keyed by category id is checked
 * first, and the network request runs only when that cache has no entry for the id. The first
 * non-null list is written back into the cache and copied into titleLevel2Beans, which the view
 * reads through getTitleLevel2BeanList. The cache is shared by every instance and lives until
 * clearLevel2Cache empties it, which GoodsCategoryPresenter.clear does.
 */
package com.cytevan.mall.presenter;

import android.support.annotation.NonNull;
import android.util.SparseArray;

import com.cytevan.core.business_center.models.combine.CombineBean2;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.mall.model.GoodsCategoryLevel2Model;
import com.cytevan.mall.model.GoodsCategoryLevel3Model;
import com.cytevan.mall.network.MallApi;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class GoodsCategoryListPresenter extends BasePresenterImpl<GoodsCategoryListProtocol.View> implements GoodsCategoryListProtocol.Presenter {

    /** 二级分类列表缓存 */ //防止二级分类列表重复的请求
    private static SparseArray<List<CombineBean2<String, GoodsCategoryLevel3Model>>> level2Cache = new SparseArray<>();
    /**
     * The view keeps this same instance, so it is changed in place with clear and addAll instead
     * of being reassigned; error and empty results leave it empty.
     */
    private List<CombineBean2<String, GoodsCategoryLevel3Model>> titleLevel2Beans = new ArrayList<>();

    public GoodsCategoryListPresenter(@NonNull GoodsCategoryListProtocol.View baseView) {
        super(baseView);
    }

    @Override
    public List<CombineBean2<String, GoodsCategoryLevel3Model>> getTitleLevel2BeanList() {
        return titleLevel2Beans;
    }

    @Override
    public void loadGoodsCategoryLevel2(final int categoryId) {
        // Emits whatever the cache holds for categoryId, which is null when nothing is stored, and
        // then completes so that concat can move on to the network source.
        Observable<List<CombineBean2<String, GoodsCategoryLevel3Model>>> load2LevelCache = Observable.create(new Observable.OnSubscribe<List<CombineBean2<String, GoodsCategoryLevel3Model>>>() {
            @Override
            public void call(Subscriber<? super List<CombineBean2<String, GoodsCategoryLevel3Model>>> subscriber) {
                emitCachedList(subscriber);
            }

            private void emitCachedList(Subscriber<? super List<CombineBean2<String, GoodsCategoryLevel3Model>>> subscriber) {
                // SparseArray.get returns null for a missing key, and takeFirst below rejects that
                // null.
                subscriber.onNext(level2Cache.get(categoryId));
                subscriber.onCompleted();
            }
        });
        // concat subscribes to this request only after the cache source completes without a
        // non-null value, so a cache hit sends no request.
        Observable<List<CombineBean2<String, GoodsCategoryLevel3Model>>> load2LevelApi = RxRetrofit.Builder.newBuilder(context).build().load(MallApi.getGoodsCategoryLevel2(categoryId))
                .compose(RxHelper.<List<GoodsCategoryLevel2Model>>applySchedule())
                .map(new Func1<List<GoodsCategoryLevel2Model>, List<CombineBean2<String, GoodsCategoryLevel3Model>>>() {
                    @Override
                    public List<CombineBean2<String, GoodsCategoryLevel3Model>> call(List<GoodsCategoryLevel2Model> level2Models) {
                        return toCombineList(level2Models);
                    }

                    // Each level-2 model adds one title row (title, null) and then one row (null,
                    // child) for each of its children. For example, "A" with two children and "B"
                    // with one child give five rows: A, a1, a2, B, b1.
                    private List<CombineBean2<String, GoodsCategoryLevel3Model>> toCombineList(List<GoodsCategoryLevel2Model> level2Models) {
                        List<CombineBean2<String, GoodsCategoryLevel3Model>> beans = new ArrayList<>();
                        for(GoodsCategoryLevel2Model model2: level2Models){
                            beans.add(new CombineBean2<String, GoodsCategoryLevel3Model>(model2.getTitle(), null));
                            for(GoodsCategoryLevel3Model model3: model2.getChildren()){
                                beans.add(new CombineBean2<String, GoodsCategoryLevel3Model>(null, model3));
                            }
                        }
                        return beans;
                    }
                });
        Subscription subscription = Observable.concat(load2LevelCache, load2LevelApi)
                .takeFirst(new Func1<List<CombineBean2<String, GoodsCategoryLevel3Model>>, Boolean>() {
                    @Override
                    public Boolean call(List<CombineBean2<String, GoodsCategoryLevel3Model>> level2Models) {
                        return isNotNull(level2Models);
                    }

                    public Boolean isNotNull(List<CombineBean2<String, GoodsCategoryLevel3Model>> level2Models) {
                        return level2Models != null;
                    }
                })
                .doOnNext(new Action1<List<CombineBean2<String, GoodsCategoryLevel3Model>>>() {
                    @Override
                    public void call(List<CombineBean2<String, GoodsCategoryLevel3Model>> level2Models) {
                        cacheLevel2(level2Models);
                    }

                    // On a cache hit this writes the same list back under the same key. On a
                    // network result it fills the cache for later calls.
                    private void cacheLevel2(List<CombineBean2<String, GoodsCategoryLevel3Model>> level2Models) {
                        if(level2Models != null){
                            level2Cache.put(categoryId, level2Models);
                        }
                    }
                })
                .subscribe(new RxSubscriber<List<CombineBean2<String, GoodsCategoryLevel3Model>>>() {
                    @Override
                    public void onNext(List<CombineBean2<String, GoodsCategoryLevel3Model>> level2Models) {
                        showLevel2(level2Models);
                    }

                    private void showLevel2(List<CombineBean2<String, GoodsCategoryLevel3Model>> level2Models) {
                        // View updates are skipped once isFinished() reports true, so a late
                        // response does not touch a finished screen.
                        if(!isFinished()) {
                            titleLevel2Beans.clear();
                            titleLevel2Beans.addAll(level2Models);
                            getView().onLoadGoodsCategoryLevel2Success();
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String message) {
                        // In both failure paths the shown list is emptied before the view is told,
                        // so the view never shows rows from an earlier category.
                        super.onError(errorCode, message);
                        if(!isFinished()){
                            titleLevel2Beans.clear();
                            getView().showToast("加载异常，请重试");
                            getView().onLoadGoodsCategoryLevel2Fail();
                        }
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        if(!isFinished()) {
                            titleLevel2Beans.clear();
                            getView().showToast("数据为空");
                            getView().onLoadGoodsCategoryLevel2NotFound();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        if(!isFinished()) {

                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /** 清理二级分类列表缓存 */
    static void clearLevel2Cache(){
        level2Cache.clear();
    }
}
