package com.melnerix.xmrzr;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.cytevan.core.business_center.BackendTestApp;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.fragments.OpusSearchResultFragment;
import com.cytevan.mall.MallScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class)
public class ShareSearchResultActivityTest {

    private static List<String> found(OpusSearchResultFragment results) {
        List<String> ids = new ArrayList<>();
        for (ShareModel share : results.getPresenter().getData()) {
            ids.add(share.getShare_id());
        }
        return ids;
    }

    /** Opens the works' search for the keyword and answers its results, once the first search, half a second in, has run. */
    private static OpusSearchResultFragment search(String keyword) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteProxy.goActivity(host, "lorroro://opus_search?keyword=" + keyword);
        Intent open = shadowOf(host).getNextStartedActivity();
        ShareSearchResultActivity search = Robolectric.buildActivity(ShareSearchResultActivity.class, open).setup().get();

        OpusSearchResultFragment results = null;
        for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OpusSearchResultFragment) {
                results = (OpusSearchResultFragment) fragment;
            }
        }
        OpusSearchResultFragment shown = results;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        BackendTestApp.idleUntil(() -> !found(shown).isEmpty());
        return shown;
    }

    /**
     * Searching works by a keyword finds the work whose text and tag hold it, and no other; the sort bar's 美甲美足 shows
     * its arrow, and the back button beside the search field closes the search.
     */
    @Test
    public void keywordFindsTheWorkThatHoldsIt() {
        OpusSearchResultFragment results = search("猫眼");
        assertEquals(Collections.singletonList("o2"), found(results));
        assertNotNull(((ImageView) results.getView().findViewById(R.id.iv_sort_shape_arrow)).getDrawable());
        Activity search = results.getActivity();
        View field = search.findViewById(R.id.et_search);
        View cancel = search.findViewById(R.id.iv_cancel);
        int[] fieldAt = MallScreens.at(field);
        int[] cancelAt = MallScreens.at(cancel);
        assertTrue(fieldAt[0] + field.getWidth() <= cancelAt[0] && cancelAt[1] < fieldAt[1] + field.getHeight());
        // Enter in the field searches what it holds, and puts no line break in.
        ((EditText) field).setText("甲");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        BackendTestApp.idleUntil(() -> found(results).equals(Arrays.asList("o1", "o3")));
        assertEquals("甲", ((EditText) field).getText().toString());
        BackendTestApp.tap(search, cancel);
        assertTrue(search.isFinishing());
    }

    /** The results come newest first; 最热 in the sort bar orders them by their collections. */
    @Test
    public void hottestOrdersTheResultsByCollections() {
        OpusSearchResultFragment shown = search("甲");
        assertEquals(Arrays.asList("o1", "o3"), found(shown));

        BackendTestApp.tap(shown.getActivity(), shown.getView().findViewById(R.id.rb_hotest));
        BackendTestApp.idleUntil(() -> found(shown).equals(Arrays.asList("o3", "o1")));
    }
}
