package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.cytevan.core.business_center.activity.base.BaseRecyclerViewActivity;
import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.models.MessageCountModel;
import com.cytevan.core.business_center.network.UserMessageApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.ChatUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.InformationAdapter;
import com.cytevan.mall.model.CombineInformationModel;
import com.cytevan.mall.model.InformationModel;
import com.cytevan.mall.model.MallMessageModel;
import com.cytevan.mall.model.NewestMessagesModel;
import com.cytevan.mall.network.MallApi;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

/**
 * Mall message list. It shows four fixed header rows (service, property, waybill, subscription),
 * then paged information items. A head row comes before the first page, and a foot row is added
 * once a page comes back short.
 */
public class MallMessageCenterActivity extends BaseRecyclerViewActivity implements IXListViewListener {

    List<CombineInformationModel> data = new ArrayList<>();
    private InformationAdapter adapter;
    /**
     * Index of the last loaded page. It stays -1 until a first page arrives, and showInformations
     * then sets it to 0.
     */
    private int page = -1;
    /**
     * A page shorter than this ends paging. Requests use offset page * pageSize, e.g. page 2 gives
     * offset 12.
     */
    private int pageSize = 6;
    CombineInformationModel serviceMsgModel;
    CombineInformationModel propertyMsgModel;
    CombineInformationModel waybillModel;
    CombineInformationModel subscriptionModel;
    /**
     * Turned false by a short page and true by a full one. Each load completion passes it as the
     * load-more flag.
     */
    private boolean pullEnable = true;

    public static void goActivity(Activity activity) {
        startGoActivity(activity, new Intent(activity,MallMessageCenterActivity.class));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle("商城消息中心");
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        listView.setPullRefreshLoadEnable(true, pullEnable, PullToRefreshBase.Mode.BOTH);

        adapter = new InformationAdapter(mContext, data);
        listView.setAdapter(adapter);
        listView.setOnXListViewListener(this);

        // Header models are built before any request, so the message callbacks find them non-null.
        initDefaultHeadMessagesModel();
        getCombineInfor();
    }

    @Override
    public void onRefresh() {
        getCombineInfor();
    }

    @Override
    public void onLoadMore() {
        // page advances before the request, and onDataNotFound steps it back so the next attempt
        // asks for the same offset. After a refresh page is 0, so the first load-more asks for
        // offset 6.
        page++;
        getMoreInfo(page * pageSize);
    }


    /**
     * The argument is an item offset, not a page number.
     */
    private void getMoreInfo(int page){
        Subscription s = getMallInformations(page).subscribe(new RxSubscriber() {
            @Override
            public void onNext(Object o) {
                appendInformations((List<InformationModel>) o);
            }

            @Override
            protected void onDataNotFound() {
                super.onDataNotFound();
                MallMessageCenterActivity.this.page--;
                // Even an empty result goes through setInfo, which appends the foot row and turns
                // load-more off.
                setInfo(new ArrayList(), Update.Bottom);
            }

            @Override
            protected void onFinally() {
                super.onFinally();
                listView.onRefreshComplete();
                // This is re-applied after every load so that a changed pullEnable takes effect.
                listView.setPullRefreshLoadEnable(true, pullEnable, PullToRefreshBase.Mode.BOTH);
            }

            public void appendInformations(List<InformationModel> mallInformations) {
                setInfo(mallInformations, Update.Bottom);
                listView.notifyDataSetChanged();
            }

        });
        subscriptions.add(s);
    }

    private void getNewestMessages() {


        //登录才获取最新消息
        if (UserDataUtil.getInstance().getLoginStatus()) {
            Subscription s = RxRetrofit.Builder.newBuilder(mContext).build().load(MallApi.getNewestMessages())
                    .compose(RxHelper.<NewestMessagesModel>applySchedule())
                    .subscribe(new RxSubscriber() {
                        @Override
                        public void onNext(Object t) {
                            handleNewestMessages((NewestMessagesModel) t);
                        }
                        public void handleNewestMessages(NewestMessagesModel newestMessagesModel) {
                            handleMsg(newestMessagesModel);
                            listView.notifyDataSetChanged();
                        }
                    });
            subscriptions.add(s);
        }

    }
    private Observable<List<InformationModel>> getMallInformations(int page) {

        // Any error becomes an empty list, so subscribers get onNext with an empty list instead of
        // an error.
        return RxRetrofit.Builder.newBuilder(mContext).build().load(MallApi.getMallInformations(page)).onErrorResumeNext(new Func1<Throwable, Observable<? extends List<InformationModel>>>() {
            @Override
            public Observable<? extends List<InformationModel>> call(Throwable throwable) {
                return fallbackInformations(throwable);
            }

            public Observable<? extends List<InformationModel>> fallbackInformations(Throwable throwable) {
                List<InformationModel> list = new ArrayList<InformationModel>();
                return Observable.just(list);
            }
        });

    }

    private void getMessageCount() {

        // The comma-separated keys choose which unread counts the server returns. Each key matches
        // a getter used below.
        RxRetrofit.Builder.newBuilder(mContext).build().load(UserMessageApi.getMessageCount("unread_mall_subscription,unread_mall_property,unread_mall_waybill"))
                .compose(RxHelper.<MessageCountModel>applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object object) {
                        updateMessageCounts((MessageCountModel) object);
                    }

                    private void updateMessageCounts(MessageCountModel model) {
                        // Counts go both to the shared MessageFactory store and to the header rows
                        // shown here.
                        MessageFactory.getInstance().putValue(MessageType.mallProperty, model.getUnread_mall_property());
                        MessageFactory.getInstance().putValue(MessageType.mallWaybill, model.getUnread_mall_waybill());
                        MessageFactory.getInstance().putValue(MessageType.mallSubscription, model.getUnread_mall_subscription());
                        propertyMsgModel.getMessageModel().setUnread_count(model.getUnread_mall_property());
                        waybillModel.getMessageModel().setUnread_count(model.getUnread_mall_waybill());
                        subscriptionModel.getMessageModel().setUnread_count(model.getUnread_mall_subscription());
                        listView.notifyDataSetChanged();
                    }
                });
    }


    public void getCombineInfor() {


        // Counts, newest messages and the first page load independently, and their callbacks may
        // arrive in any order. Each one updates the shared header models in place.
        getMessageCount();

        getNewestMessages();
        Subscription s = getMallInformations(0).subscribe(new RxSubscriber() {
            @Override
            public void onNext(Object o) {
                showInformations((List<InformationModel>) o);
            }

            @Override
            protected void onError(int code, String message) {
                super.onError(code, message);
                // On failure the list is reset to just the four header rows.
                data.clear();
                data.add(serviceMsgModel);
                data.add(propertyMsgModel);
                data.add(waybillModel);
                data.add(subscriptionModel);
                listView.notifyDataSetChanged();
            }

            @Override
            protected void onFinally() {
                super.onFinally();
                listView.onRefreshComplete();
                listView.setPullRefreshLoadEnable(true, pullEnable, PullToRefreshBase.Mode.BOTH);
            }

            public void showInformations(List<InformationModel> mallInformations) {
                // A successful first page resets paging and rebuilds the list with the headers
                // first, then the page.
                page = 0;
                data.clear();
                data.add(serviceMsgModel);
                data.add(propertyMsgModel);
                data.add(waybillModel);
                data.add(subscriptionModel);
                setInfo(mallInformations, Update.Top);
                listView.notifyDataSetChanged();
            }
        });
        subscriptions.add(s);
    }

    private void handleMsg(NewestMessagesModel newestMessagesModel) {
        // Each part is applied only when present; otherwise the header keeps its defaults. The
        // incoming model takes the header's unread count and is tagged with its type before it
        // replaces the header's model.
        if (newestMessagesModel.mall_property != null && propertyMsgModel != null) {
            newestMessagesModel.mall_property.setUnread_count(propertyMsgModel.getMessageModel().getUnread_count());
            newestMessagesModel.mall_property.setMsg_type(MessageType.mallProperty);
            propertyMsgModel.setMessageModel(newestMessagesModel.mall_property);
        }
        if (newestMessagesModel.mall_waybill != null && waybillModel != null) {
            newestMessagesModel.mall_waybill.setUnread_count(waybillModel.getMessageModel().getUnread_count());
            newestMessagesModel.mall_waybill.setMsg_type(MessageType.mallWaybill);
            waybillModel.setMessageModel(newestMessagesModel.mall_waybill);

        }
        if (newestMessagesModel.mall_subscription != null && subscriptionModel != null) {
            newestMessagesModel.mall_subscription.setUnread_count(subscriptionModel.getMessageModel().getUnread_count());
            newestMessagesModel.mall_subscription.setMsg_type(MessageType.mallSubscription);
            subscriptionModel.setMessageModel(newestMessagesModel.mall_subscription);
        }
    }

    /**
     * The order here fixes the row order, and getCombineInfor rebuilds the list in the same order.
     */
    private void initDefaultHeadMessagesModel() {
        initService();
        initProperty();
        initWaybill();
        initSubscription();
        data.clear();
        data.add(serviceMsgModel);
        data.add(propertyMsgModel);
        data.add(waybillModel);
        data.add(subscriptionModel);
        listView.notifyDataSetChanged();
    }

    private void initService() {
        MallMessageModel messageModel = new MallMessageModel();
        messageModel.setName("在线客服");
        messageModel.setContent(XResourcesUtil.getString(R.string.default_chat_content));
        messageModel.setMsg_type(MessageType.YWIM);
        // The service unread count is read once, when the header is built.
        messageModel.setUnread_count(ChatUtil.getMallUnReadCount());
        serviceMsgModel = new CombineInformationModel(messageModel, CombineInformationModel.Type.Message);
    }

    private void initProperty() {
        MallMessageModel messageModel = new MallMessageModel();
        messageModel.setName(XResourcesUtil.getString(R.string.mall_property_name));
        messageModel.setContent(XResourcesUtil.getString(R.string.mall_property_content));
        messageModel.setIcon(XResourcesUtil.getString(R.string.mall_property_icon));
        messageModel.setMsg_type(MessageType.mallProperty);
        propertyMsgModel = new CombineInformationModel(messageModel, CombineInformationModel.Type.Message);
    }

    private void initWaybill() {
        MallMessageModel messageModel = new MallMessageModel();
        messageModel.setName(XResourcesUtil.getString(R.string.mall_waybill_name));
        messageModel.setContent(XResourcesUtil.getString(R.string.mall_waybill_content));
        messageModel.setIcon(XResourcesUtil.getString(R.string.mall_waybill_icon));
        messageModel.setMsg_type(MessageType.mallWaybill);
        waybillModel = new CombineInformationModel(messageModel, CombineInformationModel.Type.Message);

    }

    private void initSubscription() {
        MallMessageModel messageModel = new MallMessageModel();
        messageModel.setName(XResourcesUtil.getString(R.string.mall_subscription_name));
        messageModel.setContent(XResourcesUtil.getString(R.string.mall_subscription_content));
        messageModel.setIcon(XResourcesUtil.getString(R.string.mall_subscription_icon));
        messageModel.setMsg_type(MessageType.mallSubscription);
        subscriptionModel = new CombineInformationModel(messageModel, CombineInformationModel.Type.Message);
    }
    private void setInfo(List<InformationModel> mallInformations, Update isTop) {
        // An empty list adds no items and no head row.
        if (mallInformations == null || mallInformations.size() == 0) {

        } else {
            // Only the first page (Update.Top) gets a head row in front.
            if (isTop == Update.Top) {
                data.add(new CombineInformationModel(CombineInformationModel.Type.InformationHead));
            }
            for (InformationModel model : mallInformations) {
                CombineInformationModel combineInformationModel = new CombineInformationModel(model, CombineInformationModel.Type.Information);
                data.add(combineInformationModel);
            }
        }
        // Fewer than pageSize items means no further pages, e.g. 4 of 6. Load-more is switched off
        // and a foot row closes the list.
        if (mallInformations.size() < pageSize) {
            pullEnable = false;
            data.add(new CombineInformationModel(CombineInformationModel.Type.InformationFoot));
        } else {
            pullEnable = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the "enter" event in onResume to mark leaving the page.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城消息中心").action("out").build());
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
    @Override
    protected void onResume() {
        super.onResume();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城消息中心").action("enter").build());
    }

}
