/*
 * Steps through a list of goods one at a time for voting. loadVoteGoods fetches goods for the sale
 * mode read in initData, replaces goodsList and rewinds to the first entry. getNextGoods, isLast
 * and getCurrentGoods then walk that list through the shared currentIndex. toVoteGoods posts a
 * vote for the entry at that index, and preLoadNextGoodsImg requests the next entry's cover ahead
 * of time. Only a new load resets the index.
 */
package com.cytevan.mall.presenter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.network.VoteGoodsApi;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class VoteGoodsPresenter extends BasePresenterImpl<VoteGoodsProtocol.View> implements VoteGoodsProtocol.Presenter {

    private String saleMode;
    private List<GoodsModel> goodsList;
    /**
     * Position of the goods being voted on; it can run past the end after getNextGoods, and the
     * range checks in toVoteGoods and preLoadNextGoodsImg allow for that.
     */
    private int currentIndex;
    /**
     * Stays null until a load returns goods, and is set back to null after an empty load.
     */
    private GoodsModel currentGoods;

    public VoteGoodsPresenter(@NonNull VoteGoodsProtocol.View view) {
        super(view);
        goodsList = new ArrayList<>();
        currentIndex = 0;
        saleMode = "";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing "saleMode" entry makes this null, replacing the empty default.
        saleMode = savedInstanceState.getString("saleMode");
    }

    @Override
    public void loadVoteGoods() {
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(VoteGoodsApi.getVoteGoods(saleMode))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        setGoodsList((List<GoodsModel>) data);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading("");
                    }

                    public void setGoodsList(List<GoodsModel> data) {
                        // The list is replaced, not appended, and the index rewound, so a reload
                        // restarts voting from the first goods.
                        goodsList.clear();
                        goodsList.addAll(data);
                        currentGoods = goodsList.isEmpty() ? null : goodsList.get(0);
                        currentIndex = 0;

                        // An empty result shows nothing; the view is not told that the list is
                        // empty.
                        if (!goodsList.isEmpty()) {
                            view.showVoteGoods(currentGoods);
                        }

                        XLogUtil.log().d("TEST=" + data.size());
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        view.dismissLoading();
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public GoodsModel getNextGoods() {
        // The index moves even when no goods is left. For example, with 3 goods at index 2 it
        // becomes 3 and null is returned, while currentGoods keeps the last goods.
        currentIndex++;

        if (currentIndex < goodsList.size()) {
            currentGoods = goodsList.get(currentIndex);
            return currentGoods;
        }

        return null;
    }

    @Override
    public void preLoadNextGoodsImg() {
        XLogUtil.log().d("vote goods preLoadNextGoodsImg");
        String nextUrl = "";
        // Only the entry right after the current one is requested; at the last entry the URL stays
        // empty and nothing loads.
        if (currentIndex + 1 < goodsList.size()) {
            GoodsModel nextGoods = goodsList.get(currentIndex + 1);
            nextUrl = nextGoods.getPreview().getCover();
        }

        if (!XTextUtil.isEmpty(nextUrl)){
            // Every listener callback is empty, so the loaded bitmap is not used here.
            ImageLoaderUtil.getInstance().loadImage(nextUrl, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        }
    }

    @Override
    public void toVoteGoods(boolean isLike) {

        // Past the end, for example after getNextGoods returned null, no vote is sent.
        if (currentIndex < goodsList.size()) {

            Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                    .setErrorToastShown(false)
                    .build()
                    .load(VoteGoodsApi.postGoodsVote(goodsList.get(currentIndex).getGoods_id(), isLike))
                    .compose(RxHelper.applySchedule())
                    .subscribe(new RxSubscriber() {
                        @Override
                        public void onNext(Object data) {
                            onVoteDone((Void) data);
                        }

                        public void onVoteDone(Void aVoid) {

                        }
                    });
            compositeSubscription.add(subscription);
        }
    }

    @Override
    public boolean isLast() {
        // True only at the final index; for an empty list size - 1 is -1, so index 0 does not
        // count as last.
        return currentIndex == goodsList.size() - 1;
    }

    @Override
    public GoodsModel getCurrentGoods() {
        return currentGoods;
    }

}
