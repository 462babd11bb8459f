/*
 * Contract between the mall navigation screen and its presenter: the view adds nothing to
 * BaseView, and the presenter exposes the navigation group and the cart tab item.
 */
package com.cytevan.mall.presenter;

import com.cytevan.core.business_center.fragment.BottomNavigationFragment;
import com.cytevan.core.business_center.mvp.BaseView;

public class MallNavigationProtocol {
    public interface View extends BaseView {

    }

    public interface Presenter {
        BottomNavigationFragment.BottomNavigationGroup getBottomNavigationModel();

        BottomNavigationFragment.BottomNavigationItem getCartBottomNavigationItem();
    }
}
