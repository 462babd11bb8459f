/*
 * Robolectric tests of the article detail screen and its header view. The first opens an article
 * through its route, waits for the presenter to load it, then checks the web view's page, the
 * bottom bar's layout, and a praise and a comment against backend rows read through
 * TopicActivityTest.row. The second builds an ArticleHeadView alone from a hand-filled ArticleBean
 * and checks that the applicant entry starts an activity carrying the resume id.
 */
package com.cytevan.community.activitys;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.community.view.ArticleHeadView;
import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.models.view_models.ArticleBean;
import com.cytevan.core.business_center.route.RouteProxy;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.cytevan.mall.MallScreens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class ArticleDetailActivityTest {

    /**
     * An article opened from its route shows its body (the stand-in's page of its title, summary and cover) and takes
     * a praise and a comment from the bar below it, one row: praise beside the text field.
     */
    @Test
    public void articleTakesAPraiseAndAComment() {
        BackendTestApp.signIn("86 13800000001", "abc123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // RouteProxy only starts an activity from the host; the test reads that intent back and
        // builds the screen from it, so the route's extras reach it.
        RouteProxy.goActivity(host, "lorroro://articles/a1");
        Intent open = shadowOf(host).getNextStartedActivity();
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, open).setup().get();
        // Loading is asynchronous; every check below needs the article in the presenter first.
        BackendTestApp.idleUntil(() -> article.getPresenter().getArticleBean() != null);
        String body = page(shadowOf((WebView) article.findViewById(R.id.wv_articlehead_webview)).getLastLoadedUrl());
        // The body doubles as the assertion message, so a failure prints what was loaded.
        assertTrue(body, body.contains("美甲灯怎么选") && body.contains("紫外线灯和LED灯的区别") && body.contains("/img/a1.png"));
        View field = article.getSmlEdit().edtSendmessagelayoutMessage;
        int[] fieldAt = new int[2];
        int[] praiseAt = new int[2];
        field.getLocationInWindow(fieldAt);
        article.getSmlEdit().ivSendmessagelayoutPraise.getLocationInWindow(praiseAt);
        // Window coordinates: praise starting at or past the field's right edge is beside it, and
        // its top above the field's bottom keeps one row; field at x=40, width 200 needs praise at
        // x of 240 or more.
        assertTrue(praiseAt[0] >= fieldAt[0] + field.getWidth() && praiseAt[1] < fieldAt[1] + field.getHeight());

        article.getSmlEdit().ivSendmessagelayoutPraise.performClick();
        // The praise is confirmed at the backend, by waiting until article a1's praise_count reads
        // 6.
        BackendTestApp.idleUntil(() -> TopicActivityTest.row("articles", "article_id", "a1").get("praise_count").getAsInt() == 6);

        // The field asks for thoughts, and the keyboard's action key sends them, where Enter would only break the line.
        EditorInfo keyboard = new EditorInfo();
        // Fills the EditorInfo with the field's IME options as a keyboard would receive them.
        article.getSmlEdit().edtSendmessagelayoutMessage.onCreateInputConnection(keyboard);
        assertEquals("说说你的想法", article.getSmlEdit().edtSendmessagelayoutMessage.getHint().toString());
        // Masking keeps the action bits and the no-enter flag, so this equals IME_ACTION_SEND only
        // when the action is send and that flag is unset.
        assertEquals(EditorInfo.IME_ACTION_SEND, keyboard.imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION));
        article.getSmlEdit().edtSendmessagelayoutMessage.setText("讲得很清楚");
        // Fires the send action directly, as the keyboard's action key would.
        article.getSmlEdit().edtSendmessagelayoutMessage.onEditorAction(EditorInfo.IME_ACTION_SEND);
        BackendTestApp.idleUntil(() -> article.getPresenter().getCommentList().size() == 1);
        assertEquals("讲得很清楚", article.getPresenter().getCommentList().get(0).getContent());
        assertEquals(1, TopicActivityTest.row("articles", "article_id", "a1").get("comment_count").getAsInt());
    }

    /** The header of an article by an applicant with a resume shows her entry, 查看简历, which opens that resume. */
    @Test
    public void applicantEntryOpensTheAuthorsResume() {
        // A bare Activity hosts the view, so the activity started by the entry's click is read
        // from it.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ArticleHeadView head = new ArticleHeadView(screen);
        ArticleBean article = new ArticleBean();
        article.setArticleId("a1");
        article.setShowPersonalInfo(true);
        article.setApplicant(true);
        article.setResumeId("3001");
        head.initArticleData(article);
        View entry = head.findViewById(R.id.cl_user_recruitment_info);
        assertEquals(View.VISIBLE, entry.getVisibility());
        assertEquals("查看简历", ((TextView) head.findViewById(R.id.tv_user_recruitment_info_tip)).getText().toString());
        entry.performClick();
        // The resume id travels as a String extra under the JobModule:ResumeId key.
        assertEquals("3001", shadowOf(screen).getNextStartedActivity().getStringExtra("JobModule:ResumeId"));
    }
}
