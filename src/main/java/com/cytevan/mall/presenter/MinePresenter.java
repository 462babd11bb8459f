/*
 * Keeps the "mine" page's entry hints in line with message counts from the server. When the view
 * is initialized, a logged-in user gets an immediate hint refresh, and then getHintForEntry runs.
 * getHintForEntry clears the hints and stops when logged out. Otherwise it requests the counts,
 * writes each one into the shared MessageFactory store and asks the view to redraw. The request's
 * subscription is added to compositeSubscription alongside the presenter's other subscriptions.
 */
package com.cytevan.mall.presenter;

import android.support.annotation.NonNull;

import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.models.MessageCountModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.UserMessageApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.UserDataUtil;

import rx.Subscription;

public class MinePresenter extends BasePresenterImpl<MineProtocol.View> implements MineProtocol.Presenter {

    public MinePresenter(@NonNull MineProtocol.View view) {
        super(view);
    }

    @Override
    public void onViewInitialized() {
        if (UserDataUtil.getInstance().getLoginStatus()) {
            // Refreshes the hints once right away, before the request started below can return.
            getView().refreshMessageHint();
        }
        getHintForEntry();
    }

    @Override
    public void getHintForEntry() {
        if (!UserDataUtil.getInstance().getLoginStatus()) {
            getView().clearMessageHint();
            return;
        }
        Subscription subscribe = RxRetrofit.Builder.newBuilder(getView().getContext())
                .build()
                .load(UserMessageApi.getMessageCount("voucher,coin,order_unpaid,order_unreceived,orders_to_comment"))
                .compose(RxHelper.<MessageCountModel>applySchedule())
                .subscribe(new RxSubscriber<MessageCountModel>() {
                    @Override public void onNext(MessageCountModel messageCountModel) {
                        handleMessageCount(messageCountModel);
                    }

                    public void handleMessageCount(MessageCountModel messageCountModel) {
                        // Once isFinished() reports true the response is dropped, so neither the
                        // shared counts nor the view are touched.
                        if (isFinished()){
                            return;
                        }
                        // Each count goes into the singleton MessageFactory under its MessageType,
                        // where other presenters such as the navigation one read counts.
                        // refreshMessageHint runs only after all five are written.
                        MessageFactory.getInstance().putValue(MessageType.voucher, messageCountModel.getVoucher());
                        MessageFactory.getInstance().putValue(MessageType.coin, messageCountModel.getCoin());

                        MessageFactory.getInstance().putValue(MessageType.unpaidOrder, messageCountModel.getOrder_unpaid());
                        MessageFactory.getInstance().putValue(MessageType.unReceivedOrders, messageCountModel.getOrder_unreceived());
                        MessageFactory.getInstance().putValue(MessageType.toCommentOrders, messageCountModel.getOrders_to_comment());

                        getView().refreshMessageHint();
                    }
                });
        compositeSubscription.add(subscribe);
    }
}
