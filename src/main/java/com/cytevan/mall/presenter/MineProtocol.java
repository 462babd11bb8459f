/*
 * Contract for the "mine" page: the presenter starts and repeats the count fetch, and the view
 * either redraws or clears its message hints.
 */
package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;

public class MineProtocol {
    public interface Presenter extends BasePresenter {
        void onViewInitialized();
        void getHintForEntry();
    }

    public interface View extends BaseView {
        void refreshMessageHint();
        void clearMessageHint();
    }
}
