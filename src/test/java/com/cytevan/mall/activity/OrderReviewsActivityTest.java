package com.cytevan.mall.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.mall.R;
import com.cytevan.mall.view.activity.OrderReviewsActivity;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.cytevan.mall.MallScreens.next;
import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.shows;
import static com.cytevan.mall.MallScreens.withText;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class OrderReviewsActivityTest {

    private static View goodsRow(OrderReviewsActivity reviews) {
        View row = withText(reviews.getWindow().getDecorView(), "星空猫眼甲油胶");
        while (row.findViewById(R.id.tvPost) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** M11: "review" on a finished order lists its goods; a written and rated review is posted and the goods shows as reviewed. */
    @Test
    public void reviewsTheGoodsOfAFinishedOrder() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        MyOrderDetailActivity detail = open("lorroro://order_details?order_id=7002", MyOrderDetailActivity.class);
        BackendTestApp.idleUntil(() -> shows(detail, "评价"));
        withText(detail.getWindow().getDecorView(), "评价").performClick();

        OrderReviewsActivity reviews = next(detail, OrderReviewsActivity.class);
        BackendTestApp.idleUntil(() -> shows(reviews, "星空猫眼甲油胶") && shows(reviews, "待评价"));
        goodsRow(reviews).findViewById(R.id.tvContent).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edtContent)).setText("颜色很正，很持久");
        input.findViewById(R.id.tvSubmit).performClick();
        BackendTestApp.idleUntil(() -> shows(reviews, "颜色很正，很持久"));
        ((RatingBar) goodsRow(reviews).findViewById(R.id.rbGoods)).setRating(5);
        goodsRow(reviews).findViewById(R.id.tvPost).performClick();

        BackendTestApp.idleUntil(() -> shows(reviews, "已评价"));
    }
}
