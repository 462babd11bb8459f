/*
 * Hosts one category fragment in a container, reusing the fragment found by its tag after the
 * activity is recreated so that no second copy is added. Page enter and exit tracking is handled
 * by the lifecycle delegate returned from initLifecycleDelegate.
 */
package com.cytevan.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.cytevan.core.business_center.activity.base.ActivityLifecycleDelegate;
import com.cytevan.core.business_center.activity.base.EnterOutEventDelegate;
import com.cytevan.core.business_center.activity.base.NewBaseActivity;
import com.cytevan.mall.R;
import com.cytevan.mall.fragment.GoodsCategoryFragment;

public class GoodsCategoryActivity extends NewBaseActivity {
    private static final String GOODS_CATEGORY_FRAGMENT_TAG = "goods_category_fragment_tag";

    public static void goActivity(Context context) {
        context.startActivity(new Intent(context, GoodsCategoryActivity.class));
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_goods_category;
    }

    @Override
    protected void initView() {
        Fragment goodsCategoryFragment = null;
        // The tag lookup is needed only when state was restored; a fresh start always creates a
        // new fragment.
        if (super.hasSavedInstanceState()) {
            goodsCategoryFragment = getSupportFragmentManager().findFragmentByTag(GOODS_CATEGORY_FRAGMENT_TAG);
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (goodsCategoryFragment == null) {
            // Added with the tag, so a restored activity can find this instance again.
            goodsCategoryFragment = GoodsCategoryFragment.newInstance(true);
            fragmentTransaction.add(R.id.cl_goods_category_container, goodsCategoryFragment, GOODS_CATEGORY_FRAGMENT_TAG);
        } else {
            // A restored fragment that is already attached is left alone; only a detached one is
            // added again, this time without a tag.
            if (!goodsCategoryFragment.isAdded()) {
                fragmentTransaction.add(R.id.cl_goods_category_container, goodsCategoryFragment);
            }
        }

        fragmentTransaction.commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ActivityLifecycleDelegate initLifecycleDelegate() {
        // Supplies the page name and category label used for the delegate's enter and exit
        // records.
        return new EnterOutEventDelegate("商城全部分类", "品类");
    }
}
