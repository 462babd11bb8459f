package com.cytevan.community.activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.activity.user.ReviewHomeworkListActivity;
import com.cytevan.core.business_center.models.ReviewModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.mall.MallScreens;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A course's homework: the list of it, and a teacher's review with flowers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class HomeworkTest {

    /** A teacher reviews a homework of a course's list with flowers; the list of homework to review then shows it greyed as reviewed. */
    @Test
    public void teacherReviewsAHomeworkOfTheList() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        HomeworkListActivity.goActivity(home, "c2");
        HomeworkListActivity list = Robolectric.buildActivity(HomeworkListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        BackendTestApp.idleUntil(() -> list.findViewById(R.id.tv_homework_list_adapter_item_name) != null);
        assertEquals("指尖工作室", ((TextView) list.findViewById(R.id.tv_homework_list_adapter_item_name)).getText().toString());
        // The first homework keeps the grid's spacing from the edge.
        assertEquals(list.getResources().getDimensionPixelSize(R.dimen.dp15), ((View) list.findViewById(R.id.tv_homework_list_adapter_item_name).getParent()).getLeft());

        ReviewHomeworkActivity.goActivity(list, "1001", 0);
        ReviewHomeworkActivity review = Robolectric.buildActivity(ReviewHomeworkActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The flowers are named beside them, and the words field says what it is for.
        assertEquals("送小红花", ((TextView) review.findViewById(R.id.tv_review_homework_flower)).getText().toString());
        assertEquals("说说这份作业", ((EditText) review.findViewById(R.id.edt_review_homework)).getHint().toString());
        review.findViewById(R.id.iv_review_homework_flower2).performClick();
        // ButterKnife's click debouncing lets the next click through once the main looper ran.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) review.findViewById(R.id.edt_review_homework)).setText("线条很稳");
        review.findViewById(R.id.tv_review_homework).performClick();
        BackendTestApp.idleUntil(review::isFinishing);

        ShadowActivity shadow = shadowOf(review);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ReviewModel given = (ReviewModel) shadow.getResultIntent().getSerializableExtra("review");
        assertEquals(2, given.getRating());
        assertEquals("线条很稳", given.getContent());

        // The teacher's list of homework to review greys the reviewed homework behind its words.
        ReviewHomeworkListActivity.goActivity(list);
        ReviewHomeworkListActivity toReview = Robolectric.buildActivity(ReviewHomeworkListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        BackendTestApp.idleUntil(() -> MallScreens.withText(toReview.getWindow().getDecorView(), "微笑线终于画稳了") != null);
        View row = MallScreens.withText(toReview.getWindow().getDecorView(), "微笑线终于画稳了");
        while (row != null && row.getId() != R.id.rl_review_homewroks_adapter_item) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        assertEquals(0xfff2f3f5, row == null ? 0 : ((ColorDrawable) row.getBackground()).getColor());
        // The homework's picture stands beside its words, its more button at the end of the row.
        int[] pictureAt = MallScreens.at(row.findViewById(R.id.iv_review_homewroks_adapter_item_img));
        int[] wordsAt = MallScreens.at(row.findViewById(R.id.tv_review_homewroks_adapter_item_content));
        int[] moreAt = MallScreens.at(row.findViewById(R.id.iv_review_homewroks_adapter_item_more));
        assertTrue(pictureAt[0] < wordsAt[0] && wordsAt[0] < moreAt[0] && wordsAt[1] < pictureAt[1] + row.findViewById(R.id.iv_review_homewroks_adapter_item_img).getHeight());
    }

    /** The teacher scrolls the course screen's comments down to the homework and taps its review button. */
    @Test
    public void teacherReviewsAHomeworkFromTheCourseScreen() {
        BackendTestApp.signIn("86 13800000002", "abc123");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(home, "lorroro://course?id=c2");
        CourseDetailActivity course = Robolectric.buildActivity(CourseDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().visible().get();
        RecyclerView comments = ((PullToRefreshRecyclerView) course.findViewById(R.id.xlv_coursedetail_list)).getRefreshableView();
        BackendTestApp.idleUntil(() -> comments.getAdapter().getItemCount() == 3);
        comments.scrollToPosition(2);
        // The homework's row; the comment rows above it hold a hidden review button.
        View[] button = new View[1];
        BackendTestApp.idleUntil(() -> comments.getLayoutManager().findViewByPosition(2) != null
                && (button[0] = comments.getLayoutManager().findViewByPosition(2).findViewById(R.id.tv_topiccomment_review)).isShown());

        button[0].performClick();
        Intent review = shadowOf(course).getNextStartedActivity();
        assertEquals(ReviewHomeworkActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("1001", review.getStringExtra("id"));
    }
}
