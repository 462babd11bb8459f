package com.cytevan.mall.activity;

import android.view.View;
import android.widget.GridView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.mall.R;
import com.melnerix.xmrzr.StartTestApplication;
import com.melnerix.xmrzr.mall.BrandCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.cytevan.mall.MallScreens.next;
import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.shows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class BrandCategoryActivityTest {

    /** The brands list the brands by category; a tap on the first brand lists its goods. */
    @Test
    public void opensTheGoodsOfABrand() {
        BrandCategoryActivity brands = open("lorroro://brands", BrandCategoryActivity.class);
        GridView grid = brands.findViewById(R.id.listview);
        BackendTestApp.idleUntil(() -> grid.getChildCount() > 1);

        // Slot 0 is the first category's header row; the first brand follows the row's fillers.
        int slot = grid.getNumColumns();
        // The brand's logo fills its square cell.
        View cell = grid.getChildAt(slot);
        assertTrue(cell.getHeight() > 0 && cell.findViewById(R.id.iv_brandcategory_adapter_item_icon).getHeight() == cell.getHeight());
        grid.performItemClick(grid.getChildAt(slot), slot, grid.getAdapter().getItemId(slot));

        GoodsSearchResultActivity goods = next(brands, GoodsSearchResultActivity.class);
        BackendTestApp.idleUntil(() -> shows(goods, "星空猫眼甲油胶") && shows(goods, "加固底胶"));
    }
}
