/*
 * Declares the view callbacks and presenter calls for a sub-resource page: the presenter loads
 * data and fills the list behind getResourceData, then asks the view to show the tabs and refresh.
 */
package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.BaseView;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.ResourceTabBean;

import java.util.List;

public class SubResourceProtocol {
    public interface View extends BaseView {

        void updateTitleIndicatorView(List<ResourceTabBean> tabBeanList);

        void updateResourceView();

    }

    public interface Presenter extends BasePresenter {

        void loadResource();

        List<BaseAdapterBean> getResourceData();
    }
}
