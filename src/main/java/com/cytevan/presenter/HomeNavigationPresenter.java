package com.cytevan.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.fragment.BottomNavigationFragment;
import com.cytevan.core.business_center.models.MessageCountModel;
import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.UserMessageApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.requestdispatch.ABTestUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * The home navigation's four tabs in the order of the A/B strategy (B: home, discover, messages,
 * me; otherwise home, messages, me, discover), the unread hint of the message tab and the online
 * parameters for the pages.
 */
public class HomeNavigationPresenter extends BasePresenterImpl<HomeNavigationProtocol.View> implements HomeNavigationProtocol.Presenter {

    @NonNull
    private final BottomNavigationFragment.BottomNavigationGroup navigationGroup;
    @NonNull
    private final BottomNavigationFragment.BottomNavigationItem messageItem;

    public HomeNavigationPresenter(@NonNull HomeNavigationProtocol.View view) {
        super(view);
        BottomNavigationFragment.BottomNavigationItem homeItem = new BottomNavigationFragment.BottomNavigationItem("首页", R.drawable.nav_tab_one, false);
        BottomNavigationFragment.BottomNavigationItem discoverItem = new BottomNavigationFragment.BottomNavigationItem("发现", R.drawable.nav_circle, false);
        BottomNavigationFragment.BottomNavigationItem userItem = new BottomNavigationFragment.BottomNavigationItem("我的", R.drawable.nav_me, false);
        messageItem = new BottomNavigationFragment.BottomNavigationItem("消息", R.drawable.nav_tab_three, false);

        List<BottomNavigationFragment.BottomNavigationItem> items = new ArrayList<>();
        items.add(homeItem);
        if (ABTestUtil.getInstance().getStrategy() == ABTestUtil.ABTestStrategy.BTest) {
            items.add(discoverItem);
            items.add(messageItem);
            items.add(userItem);
        } else {
            items.add(messageItem);
            items.add(userItem);
            items.add(discoverItem);
        }
        navigationGroup = new BottomNavigationFragment.BottomNavigationGroup(0, items);
    }

    /**
     * The tab to open comes under "cuttent"; the online parameters are loaded once.
     */
    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        if (bundle != null) {
            navigationGroup.setEntryIndex(bundle.getInt("cuttent", 0));
        }
        StaticApi.getOnlineParameters(context, new CallbackResponseHandler(OnlineParametersModel.class) {
            @Override
            public void onJsonDataSuccess(Object object) {
                if (!isFinished() && object != null) {
                    view.onlineParamsChange((OnlineParametersModel) object);
                }
            }
        });
    }

    @Override
    public BottomNavigationFragment.BottomNavigationGroup getBottomNavigationModel() {
        return navigationGroup;
    }

    @Override
    public void getNavigationHint() {
        if (!UserDataUtil.getInstance().getLoginStatus()) {
            messageItem.setHintCount(0);
            view.refreshBottomNavigation();
            return;
        }
        Subscription subscription = RxRetrofit.Builder.newBuilder(context)
                .build()
                .load(UserMessageApi.getMessageCount("unread_secretary,unread_assistant,unread_comment,unread_praise"))
                .compose(RxHelper.<MessageCountModel>applySchedule())
                .subscribe(new RxSubscriber<MessageCountModel>() {
                    @Override
                    public void onNext(MessageCountModel model) {
                        if (isFinished() || model == null) {
                            return;
                        }
                        MessageFactory factory = MessageFactory.getInstance();
                        factory.putValue(MessageType.secretaryMessages, model.getUnread_secretary());
                        factory.putValue(MessageType.assistantMessages, model.getUnread_assistant());
                        factory.putValue(MessageType.timeline_comment, model.getUnread_comment());
                        factory.putValue(MessageType.timeline_praise, model.getUnread_praise());
                        messageItem.setHintCount(model.getUnread_secretary() + model.getUnread_assistant()
                                + model.getUnread_comment() + model.getUnread_praise());
                        view.refreshBottomNavigation();
                    }
                });
        compositeSubscription.add(subscription);
    }
}
