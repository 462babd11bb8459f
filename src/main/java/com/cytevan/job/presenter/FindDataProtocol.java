package com.cytevan.job.presenter;

import com.cytevan.core.business_center.mvp.IPresenter;
import com.cytevan.core.business_center.mvp.IView;

import java.util.List;

/**
 * Paged data contract: D is the item type of the list.
 */
public interface FindDataProtocol {
    interface View extends IView {
        /**
         * page is 1 when a page was loaded, 2 when nothing was found and 3 on failure.
         */
        void onLoadDataComplete(int page, boolean isEmpty);

        void notifyDataSetChange();
    }

    interface Presenter<D, V extends View> extends IPresenter<V> {
        List<D> getData();

        void loadData(boolean refresh);
    }
}
