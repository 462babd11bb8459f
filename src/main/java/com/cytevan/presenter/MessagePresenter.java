/*
 * Loads the message timeline page by page and a summary of the newest mall message, and passes the
 * results to a MessageProtocol.View. getMessage keeps mData and mOffset in step: a refresh fetches
 * from offset 0 and replaces the list, while a bottom load fetches from mOffset and appends.
 * getMallNewestMsg reduces three mall channels to the newest message. checkAccount tells the view
 * when the logged-in uid has changed between calls. Both network calls add their subscriptions to
 * compositeSubscription.
 */
package com.cytevan.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.models.TimelineModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.UserMessageApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.mall.model.NewestMessagesModel;
import com.cytevan.mall.network.MallApi;
import com.cytevan.models.MallNewMessageModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class MessagePresenter extends BasePresenterImpl<MessageProtocol.View> implements MessageProtocol.Presenter{

    /**
     * Live list returned by getData; only getMessage's subscriber changes it, and it does so
     * before calling onMessageListChanged.
     */
    private List<TimelineModel> mData = new ArrayList<>();
    /**
     * Offset for the next bottom load.
     */
    private int mOffset = 0;
    private String currentUid = "";
    public MessagePresenter(@NonNull MessageProtocol.View view) {
        super(view);
    }

    public List<TimelineModel> getData() {
        return mData;
    }

    @Override
    public void getMessage(Update update, boolean isCache) {
        // Any update other than Update.Bottom counts as a refresh from offset 0.
        boolean isLoadMore = update == Update.Bottom;
        int offset = isLoadMore ? mOffset : 0;
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .build()
                .loadList(UserMessageApi.getRXTimeLine(offset,isCache))
                .compose(RxHelper.<List<TimelineModel>>applySchedule())
                .doOnNext(new Action1<List<TimelineModel>>() {
                    @Override
                    public void call(List<TimelineModel> timelineModels) {
                        updateOffset(timelineModels);
                    }
                    // Steps by a fixed 24. Example: a refresh sets mOffset to 24, and two bottom
                    // loads then request offsets 24 and 48 and leave it at 72. An empty page
                    // leaves it unchanged, so the same offset is asked for again.
                    private void updateOffset(List<TimelineModel> mTimelineModels) {
                        if (XUtil.isEmpty(mTimelineModels)) return;
                        if (isLoadMore){
                            mOffset += 24;
                        } else {
                            mOffset = 24;
                        }
                    }
                })
                .subscribe(new RxSubscriber<List<TimelineModel>>() {
                    @Override
                    public void onNext(List<TimelineModel> mTimelineModels) {
                        appendMessages(mTimelineModels);
                    }
                    // An empty page changes nothing, so a refresh that returns nothing keeps the
                    // old list. Otherwise a refresh replaces the list and a bottom load appends to
                    // it, and then the view is told.
                    private void appendMessages(List<TimelineModel> mTimelineModels) {
                        if (isFinished() || XUtil.isEmpty(mTimelineModels)) return;
                        if (!isLoadMore){
                            mData.clear();
                        }
                        mData.addAll(mTimelineModels);
                        view.onMessageListChanged();
                    }
                    @Override
                    protected void onFinally() {
                        view.onGettingComplete();
                    }



                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void getMallNewestMsg() {
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(MallApi.getNewestMessages())
                .compose(RxHelper.applySchedule())
                .flatMap(new Func1<NewestMessagesModel, Observable<MallNewMessageModel>>() {
                    @Override
                    public Observable<MallNewMessageModel> call(NewestMessagesModel newestMessagesModel) {
                        return pickLatestMessage(newestMessagesModel);
                    }
                    // Starts with time 0 and a fixed placeholder text, then checks property,
                    // waybill and subscription in that order. A channel counts only when it is
                    // present and its message id is not "0", and a later channel wins only with a
                    // strictly newer create time. Example: property at 100, waybill at 150 and
                    // subscription at 150 give the waybill's content, since the tie keeps the
                    // earlier pick. With no usable channel the view gets time 0 and the
                    // placeholder.
                    private Observable<MallNewMessageModel> pickLatestMessage(@NonNull NewestMessagesModel model) {
                        long latestTime = 0L;
                        String content = "暂无消息";
                        if (model.mall_property != null && !model.mall_property.getMessage_id().equals("0")) {
                            latestTime = model.mall_property.getCreate_time();
                            content = model.mall_property.getContent();
                        }
                        if (model.mall_waybill != null && !model.mall_waybill.getMessage_id().equals("0") && model.mall_waybill.getCreate_time() - latestTime > 0) {
                            latestTime = model.mall_waybill.getCreate_time();
                            content = model.mall_waybill.getContent();
                        }
                        if (model.mall_subscription != null && !model.mall_subscription.getMessage_id().equals("0") && model.mall_subscription.getCreate_time() - latestTime > 0) {
                            latestTime = model.mall_subscription.getCreate_time();
                            content = model.mall_subscription.getContent();
                        }
                        return Observable.just(new MallNewMessageModel(latestTime, content));
                    }
                })
                .subscribe(new RxSubscriber<MallNewMessageModel>() {

                    @Override
                    public void onNext(MallNewMessageModel mallNewMessageModel) {
                        showMallMessage(mallNewMessageModel);
                    }


                    private void showMallMessage(@NonNull MallNewMessageModel mallNewMessageModel) {
                        view.updateMallMessageView(mallNewMessageModel);
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void checkAccount() {
        // Compares with the uid recorded by the previous call and notifies the view on a
        // difference, then records the new uid. Repeated calls for the same account therefore do
        // nothing.
        String loginUid = UserDataUtil.getInstance().getUserData().getUid();
        if (!currentUid.equals(loginUid)){
            view.updateViewByChangeAccount();
        }
        currentUid = loginUid;
    }
}
