/*
 * Builds the four-tab bottom navigation model for the mall screen and hands it to the view through
 * the presenter contract. The constructor creates every tab item, keeps a separate reference to
 * the third (cart) tab so its badge can be changed later through getCartBottomNavigationItem, and
 * wraps the items in a group whose entry index starts at 0. initData may then replace that entry
 * index with one from the launch bundle, so it has to run before the view reads the group.
 */
package com.cytevan.mall.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.fragment.BottomNavigationFragment;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.mall.R;

import java.util.ArrayList;
import java.util.List;

public class MallNavigationPresenter extends BasePresenterImpl<MallNavigationProtocol.View> implements MallNavigationProtocol.Presenter {
    /**
     * Fallback entry index used when the bundle carries no "cuttent" key.
     */
    private static final int defaultIndex = 0;

    @NonNull
    private BottomNavigationFragment.BottomNavigationGroup navigationGroup;
    @NonNull
    private BottomNavigationFragment.BottomNavigationItem cartItem;

    public MallNavigationPresenter(@NonNull MallNavigationProtocol.View view) {
        super(view);
        List<BottomNavigationFragment.BottomNavigationItem> navigationItemList = new ArrayList<>();
        cartItem = new BottomNavigationFragment.BottomNavigationItem(XResourcesUtil.getString(R.string.mall_tab_three), R.drawable.nav_tab_three, false);
        // The cart badge is seeded once, from the unread-cart count MessageFactory holds when the
        // presenter is built.
        cartItem.setHintCount(MessageFactory.getInstance().getCount(MessageType.unreadcart));

        navigationItemList.add(new BottomNavigationFragment.BottomNavigationItem(XResourcesUtil.getString(R.string.mall_tab_one), R.drawable.nav_tab_one, false));
        navigationItemList.add(new BottomNavigationFragment.BottomNavigationItem(XResourcesUtil.getString(R.string.mall_tab_two), R.drawable.nav_tab_two, false));
        // The order of the adds sets the tab positions, so the cart item always sits at index 2 of
        // the four.
        navigationItemList.add(cartItem);
        navigationItemList.add(new BottomNavigationFragment.BottomNavigationItem(XResourcesUtil.getString(R.string.mall_tab_four), R.drawable.nav_tab_four, false));

        int entryIndex = 0;

        navigationGroup = new BottomNavigationFragment.BottomNavigationGroup(entryIndex, navigationItemList);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        if (bundle != null) {
            // A missing key yields defaultIndex 0; any stored value is passed to the group
            // unchanged.
            int cuttent = bundle.getInt("cuttent", defaultIndex);
            navigationGroup.setEntryIndex(cuttent);
        }
    }

    @Override
    public BottomNavigationFragment.BottomNavigationGroup getBottomNavigationModel() {
        return navigationGroup;
    }

    @Override
    public BottomNavigationFragment.BottomNavigationItem getCartBottomNavigationItem() {
        return cartItem;
    }
}
