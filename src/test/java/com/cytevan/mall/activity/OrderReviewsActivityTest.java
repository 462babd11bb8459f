/*
 * Robolectric tests for reviewing the goods of a finished order against the test backend.
 * writeReview does the shared setup: it signs in, opens order 7002's detail, taps its review
 * action, fills the review dialog and sets five stars, then returns the review screen ready to
 * post. Both tests post through the goods row's post button and wait for the reviewed label. The
 * second test also attaches an album photo through an activity result and checks the server's
 * goods_reviews rows twice: after posting, and after an edit removes the photo. Every per-goods
 * lookup goes through goodsRow, so ids are found inside that goods' row.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.activity.photo_picker.ImgFileListActivity;
import com.cytevan.mall.MallScreens;
import com.cytevan.mall.R;
import com.cytevan.mall.view.activity.OrderReviewsActivity;
import com.google.gson.JsonArray;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import static com.cytevan.mall.MallScreens.next;
import static com.cytevan.mall.MallScreens.open;
import static com.cytevan.mall.MallScreens.shows;
import static com.cytevan.mall.MallScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class OrderReviewsActivityTest {

    /**
     * Starts at the view showing the goods' name and climbs its parents until one holds a post
     * button, which gives the row that owns the name; it is looked up afresh at each use, never
     * kept, so it always starts from the name view on screen at that moment.
     */
    private static View goodsRow(OrderReviewsActivity reviews) {
        View row = withText(reviews.getWindow().getDecorView(), "星空猫眼甲油胶");
        while (row.findViewById(R.id.tvPost) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The review screen of the finished order 7002, from its "review" action, with its goods' review written. */
    private static OrderReviewsActivity writeReview() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        MyOrderDetailActivity detail = open("lorroro://order_details?order_id=7002", MyOrderDetailActivity.class);
        BackendTestApp.idleUntil(() -> shows(detail, "评价"));
        withText(detail.getWindow().getDecorView(), "评价").performClick();

        OrderReviewsActivity reviews = next(detail, OrderReviewsActivity.class);
        BackendTestApp.idleUntil(() -> shows(reviews, "星空猫眼甲油胶") && shows(reviews, "待评价"));
        // Tapping the row's content field opens the input dialog, which getLatestDialog then picks
        // as the most recent dialog shown.
        BackendTestApp.tap(reviews, goodsRow(reviews).findViewById(R.id.tvContent));
        Dialog input = ShadowDialog.getLatestDialog();
        // The input floats on a white card over the dimmed screen.
        assertTrue(MallScreens.white((View) input.findViewById(R.id.edtContent).getParent()));
        ((EditText) input.findViewById(R.id.edtContent)).setText("颜色很正，很持久");
        input.findViewById(R.id.tvSubmit).performClick();
        // The written text appearing on the review screen shows the dialog has handed it back to
        // the row before the rating is set.
        BackendTestApp.idleUntil(() -> shows(reviews, "颜色很正，很持久"));
        ((RatingBar) goodsRow(reviews).findViewById(R.id.rbGoods)).setRating(5);
        return reviews;
    }

    /** "review" on a finished order lists its goods; a written and rated review is posted and the goods shows as reviewed. */
    @Test
    public void reviewsTheGoodsOfAFinishedOrder() {
        OrderReviewsActivity reviews = writeReview();
        goodsRow(reviews).findViewById(R.id.tvPost).performClick();

        BackendTestApp.idleUntil(() -> shows(reviews, "已评价"));
    }

    /** + then "from the album" opens the album; the picked photo is uploaded and posted with the review, and can be removed by editing it. */
    @Test
    public void postsAReviewWithAPhotoFromTheAlbum() throws IOException {
        OrderReviewsActivity reviews = writeReview();
        assertNotNull(((ImageView) goodsRow(reviews).findViewById(R.id.ivAdd)).getDrawable());
        goodsRow(reviews).findViewById(R.id.ivAdd).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Index 1 of the choice list is the album entry; the click passes that child view with
        // position 1 and id 1.
        choice.getListView().performItemClick(choice.getListView().getChildAt(1), 1, 1);

        // The album is started for a result, so it is read from the started-for-result queue
        // rather than the plain started-activity one.
        ShadowActivity.IntentForResult album = shadowOf(reviews).getNextStartedActivityForResult();
        assertEquals(ImgFileListActivity.class.getName(), album.intent.getComponent().getClassName());
        File photo = File.createTempFile("photo", ".png");
        // Writes a real 8×8 PNG so the picked path points to a file that can be read and uploaded.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        ArrayList<String> files = new ArrayList<>();
        files.add(photo.getAbsolutePath());
        // Delivers the album's answer to the review screen: RESULT_OK with the picked paths under
        // the files extra.
        shadowOf(reviews).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("files", files));
        goodsRow(reviews).findViewById(R.id.tvPost).performClick();

        BackendTestApp.idleUntil(() -> shows(reviews, "已评价"));
        JsonArray posted = BackendTestApp.server().rows("goods_reviews");
        // The last goods_reviews row is the one just posted, and its images array holds exactly
        // the one photo.
        assertEquals(1, posted.get(posted.size() - 1).getAsJsonObject().getAsJsonArray("images").size());

        // Editing the review, the photo removed, updates it on the server.
        goodsRow(reviews).findViewById(R.id.tvEdit).performClick();
        // Edit mode is reached when the row's post button is shown again.
        BackendTestApp.idleUntil(() -> shows(reviews, "星空猫眼甲油胶") && goodsRow(reviews).findViewById(R.id.tvPost).isShown());
        // ivDelete0 removes the first attached picture, here the only one.
        goodsRow(reviews).findViewById(R.id.ivDelete0).performClick();
        goodsRow(reviews).findViewById(R.id.tvPost).performClick();

        BackendTestApp.idleUntil(() -> "修改评价成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray edited = BackendTestApp.server().rows("goods_reviews");
        // After the edit, the last row's images array is empty.
        assertEquals(0, edited.get(edited.size() - 1).getAsJsonObject().getAsJsonArray("images").size());
    }
}
