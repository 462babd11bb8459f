/*
 * Pairs the message screen's presenter calls (timeline paging, newest mall message, account check)
 * with the view callbacks that MessagePresenter invokes with their results.
 */
package com.cytevan.presenter;

import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.core.support.enums.Update;
import com.cytevan.models.MallNewMessageModel;

public class MessageProtocol {
    public interface Presenter {

        void getMessage(Update update,boolean isCache);

        void getMallNewestMsg();

        void checkAccount();
    }

    public interface View extends BaseView {
        void onMessageListChanged();

        void updateMallMessageView(MallNewMessageModel mallNewMessageModel);

        void onGettingComplete();

        void updateViewByChangeAccount();
    }
}
