package com.cytevan.mall.activity;

import android.support.v7.widget.RecyclerView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.mall.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.text;
import static com.cytevan.mall.MallScreens.shows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class CartActivityTest {

    /** M6: the cart lists the user's goods in the server's cart and their total (69.9 + 2 x 29). */
    @Test
    public void showsItemsAndTotal() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        CartActivity cart = open("lorroro://cart", CartActivity.class);

        BackendTestApp.idleUntil(() -> text(cart, R.id.tv_cart_pay_price).contains("127.90"));
        assertTrue(shows(cart, "美甲工具套装"));
        RecyclerView list = cart.findViewById(R.id.rv_cart);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(shows(cart, "加固底胶"));
    }
}
