/*
 * Lists live-room playbacks in pages, supporting both pull-to-refresh and load-more. initData
 * creates the shared list and hands it to the view; it must run before getPlaybacks, which uses
 * that list without a null check. getPlaybacks requests a page and, on success, either resets the
 * list or appends to it. On failure, a load-more rolls back its page counter. Every request's
 * subscription goes into compositeSubscription.
 */
package com.cytevan.community.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.community.LiveRoomModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.LiveApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XLogUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class PlaybackListPresenter extends BasePresenterImpl<PlaybackListProtocol.View>
        implements PlaybackListProtocol.Presenter {
    public List<LiveRoomModel> mLiveRooms;
    /**
     * Index of the last page requested. The page size of 24 is implied by the multiplier, while
     * the API call receives only the resulting offset.
     */
    private int offset;
    public static final String TAG = "PlaybackListPresenter";

    public PlaybackListPresenter(@NonNull PlaybackListProtocol.View view) {
        super(view);
    }

    @Override
    public void initData() {
        mLiveRooms = new ArrayList<>();
        view.onInitData(mLiveRooms);
    }

    @Override
    public void getPlaybacks(final Update update) {
        //mOffset: 请求数据 偏移量
        //Update.Top: 下拉刷新, 重置成第一次请求, 下拉刷新后偏移量还是第一次 就是 0 * 24 = 0
        //Update.Bottom: 上拉加载更多  ++offset * 24
        int offset = (update == Update.Bottom) ? ++this.offset * 24 : 0;

        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .setReadCacheOption(RxRetrofit.ONLY_READ_NETWORK)
                .setWriteCacheOption(RxRetrofit.NOT_WRITE_CACHE)
                .setErrorToastShown(false)
                .build()
                .load(LiveApi.getPlaybackList(offset))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {

                    @Override
                    public void onNext(Object o) {
                        List<LiveRoomModel> liveRoomModels = (List<LiveRoomModel>) o;
                        handlePlaybacks(liveRoomModels);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        //保证加载失败 再次调用 可以加载到上次加载没有加载到的那一页
                        XLogUtil.log().e("msg : " + msg +
                                " , mOffset : " + PlaybackListPresenter.this.offset);
                        if (update == Update.Bottom) {
                            PlaybackListPresenter.this.offset--;
                        }
                        // Errors are shown only through the view, because the builder turns off
                        // the error toast.
                        view.onGettingPlaybackError(msg);
                    }

                    @Override
                    protected void onDataNotFound() {
                        super.onDataNotFound();
                        if(!PlaybackListPresenter.this.isFinished()){
                            XLogUtil.log().e("DATA_NOT_FOUND" + " ，mOffset : " +
                                    PlaybackListPresenter.this.offset);
                            // An empty result is treated as success with an unchanged list, so the
                            // view can end its loading state.
                            view.onGettingPlaybacksSuccess(mLiveRooms);
                        }
                    }

                    public void handlePlaybacks(final List<LiveRoomModel> liveRoomModels) {
                        if (!PlaybackListPresenter.this.isFinished()) {
                            XLogUtil.log().d("get play back success!" + " , mOffset : " +
                                    PlaybackListPresenter.this.offset);
                            if (update == Update.Top) {
                                mLiveRooms.clear();
                                PlaybackListPresenter.this.offset = 0;
                            }
                            // Unlike the comment list, playbacks are appended without a duplicate
                            // check.
                            mLiveRooms.addAll(liveRoomModels);
                            view.onGettingPlaybacksSuccess(mLiveRooms);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

}
