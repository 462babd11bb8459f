package com.melnerix.xmrzr.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.mall.MallScreens;
import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.StartTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class MainSearchActivityTest {

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Searching everything from the main_search route: the results show the matching course slice, and the 帖子 slice's
     * topic with its picture and its author's name, the works and goods slices; the course slice's 查看全部 opens all the courses found.
     * Enter in the one-line field searches its keyword with no line break in it.
     */
    @Test
    @Config(application = StartTestApplication.class, qualifiers = "h2000dp")
    public void searchesEverythingForTheKeyword() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, "lorroro://main_search?keyword=" + "色");
        MainSearchActivity search = Robolectric.buildActivity(MainSearchActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        assertEquals("色", field.getText().toString());
        // Enter, down and up as a keyboard sends it, searches the one-line field's keyword with no line break in it.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));

        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(IntegratedSearchResultActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("色", open.getStringExtra(IntegratedSearchResultActivity.KEY_WORD_EXTRA));
        IntegratedSearchResultActivity results = Robolectric.buildActivity(IntegratedSearchResultActivity.class, open).setup().visible().get();
        BackendTestApp.idleUntil(() -> shows(results.findViewById(R.id.rv_search), "十分钟学会纯色甲"));

        View topic = (View) MallScreens.withText(results.findViewById(R.id.rv_search), "今日话题：你最爱的春季配色").getParent().getParent();
        // The topic's title comes over its summary, its picture beside them.
        assertTrue(MallScreens.at(topic, R.id.tv_title)[1] < MallScreens.at(topic, R.id.tv_summary)[1]
                && MallScreens.at(topic, R.id.iv_thumbnail)[0] > MallScreens.at(topic, R.id.tv_title)[0]);
        assertTrue(((TextView) topic.findViewById(R.id.tv_author_and_create_time)).getText().toString().startsWith("甲艺老师 "));
        ImageView picture = topic.findViewById(R.id.iv_thumbnail);
        BackendTestApp.idleUntil(() -> picture.getDrawable() != null && !(picture.getDrawable() instanceof ColorDrawable));
        // The works whose text or tags hold the keyword, and the goods whose names hold it, have their slices too.
        BackendTestApp.idleUntil(() -> shows(results.findViewById(R.id.rv_search), "查看全部2张\"色\"美图")
                && shows(results.findViewById(R.id.rv_search), "秋冬新色预售套装"));
        // The two works' pictures read across, side by side.
        android.widget.GridView works = results.findViewById(R.id.gv_opus_content);
        assertTrue(works.getChildCount() == 2 && MallScreens.at(works.getChildAt(1))[0] > MallScreens.at(works.getChildAt(0))[0]
                && MallScreens.at(works.getChildAt(1))[1] == MallScreens.at(works.getChildAt(0))[1]);

        // A tap on the course slice's 查看全部 words opens all the courses found.
        BackendTestApp.tap(results, results.findViewById(R.id.tv_course_more));
        Intent all = shadowOf(results).getNextStartedActivity();
        assertEquals(CourseSearchResultActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("色", all.getStringExtra(CourseSearchResultActivity.KEY_WORD_EXTRA));
    }

    /** The voice search's tip shows until a tap puts it away, and it stays away when the search opens again. */
    @Test
    public void speechTipStaysAwayOnceTapped() {
        MainSearchActivity first = Robolectric.buildActivity(MainSearchActivity.class).setup().visible().get();
        View tip = first.findViewById(R.id.iv_speech_recognizer_tips);
        assertEquals(View.VISIBLE, tip.getVisibility());
        BackendTestApp.tap(first, tip);
        assertEquals(View.GONE, tip.getVisibility());

        MainSearchActivity again = Robolectric.buildActivity(MainSearchActivity.class).setup().visible().get();
        assertEquals(View.GONE, again.findViewById(R.id.iv_speech_recognizer_tips).getVisibility());
    }
}
