/*
 * Opens the course entry screen, which hosts one EducationNavigationFragment and passes it three
 * start values read from the intent. Route links reach interceptRoute, which turns string extras
 * into typed ones and starts the activity through goActivity; initData reads those extras before
 * initView builds the fragment through fragmentsFactory. New intents go to fragments that
 * implement SubscribeNewIntent, and activity results go to the fragment with tag index 0. onResume
 * and onPause record enter and out page events.
 */
package com.melnerix.xmrzr;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.SubscribeNewIntent;
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XFragmentUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.fragments.EducationNavigationFragment;
import com.cytevan.presenter.EducationEntryPresenter;
import com.cytevan.presenter.EducationEntryProtocol;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.router.annotation.MJBRouteIntercept;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

@MJBRoute("lorroro://atest_course_index")
public class EducationEntryActivity extends NewBaseMvpActivity<EducationEntryProtocol.Presenter> implements EducationEntryProtocol.View {

    /**
     * Key for the start index; a routed link carries it as a string, but goActivity and initData
     * use it as an int.
     */
    private static final String KEY_COURSE_INDEX_CURSOR = "index";
    private static final String KEY_COURSE_INDEX_IS_EXPEND = "is_expend_header";
    private static final String KEY_PARTICIPATED_LIST_INDEX = "PARTICIPATED_LIST_INDEX";

    /**
     * Fragment tags are this prefix plus the index, e.g. "FRAGMENT_TAG_PREFIX0" for the only
     * fragment.
     */
    private static final String DEFAULT_FRAGMENT_TAG_PREFIX = "FRAGMENT_TAG_PREFIX";

    private static final int DEFAULT_COURSE_INDEX_CURSOR = 0;
    private static final boolean DEFAULT_COURSE_INDEX_IS_EXPEND = false;
    private static final int DEFAULT_PARTICIPATED_LIST_INDEX = 0;

  private int courseIndexCursor = DEFAULT_COURSE_INDEX_CURSOR;
  private boolean courseIndexIsExpend = DEFAULT_COURSE_INDEX_IS_EXPEND;
  private int participatedListIndex = DEFAULT_PARTICIPATED_LIST_INDEX;

    private List<Fragment> fragmentList;

    @MJBRouteIntercept("lorroro://atest_course_index")
    public static boolean interceptRoute(Activity activity, Intent intent) {
        if (intent.getExtras() != null) {
            int index = 0;
            if (XTextUtil.isNotEmpty(intent.getStringExtra(KEY_COURSE_INDEX_CURSOR))) {
                // Integer.valueOf throws NumberFormatException if the extra is not a number.
                index = Integer.valueOf(intent.getStringExtra(KEY_COURSE_INDEX_CURSOR));
            }

            // Values above 1 are reset to 0, so "5" opens index 0.
            if (index > 1) {
                index = 0;
            }
            // On a routed link the header expands unless the link says otherwise, while a plain
            // start without this extra uses DEFAULT_COURSE_INDEX_IS_EXPEND, which is false.
            boolean courseIndexIsExpend = true;
            if (XTextUtil.isNotEmpty(intent.getStringExtra(KEY_COURSE_INDEX_IS_EXPEND)).booleanValue()) {
                courseIndexIsExpend = Boolean.valueOf(intent.getStringExtra(KEY_COURSE_INDEX_IS_EXPEND));

            }

            goActivity(activity, index, courseIndexIsExpend);
        }
        return true;
    }


    /**
     * Sets the start index and expand flag; the participated list index falls back to 0 in
     * initData.
     */
    public static void goActivity(Activity activity, int index, boolean courseIndexIsExpend) {
        startGoActivity(activity, new Intent(activity, EducationEntryActivity.class).putExtra(KEY_COURSE_INDEX_CURSOR, index).putExtra(KEY_COURSE_INDEX_IS_EXPEND, courseIndexIsExpend));
    }

  /**
   * Sets only the participated list index; the course index and expand flag fall back to their
   * defaults in initData.
   */
  public static void goActivity(Activity activity, int participatedListIndex) {
      startGoActivity(activity, new Intent(activity, EducationEntryActivity.class).putExtra( KEY_PARTICIPATED_LIST_INDEX, participatedListIndex));
  }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);

        // Null until initView has run; only fragments that implement SubscribeNewIntent get the
        // new intent.
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                    if (fragment instanceof SubscribeNewIntent) {
                        ((SubscribeNewIntent) fragment).onRouteNewIntent(intent);
                    }
            }
        }
    }

    @Override
    protected EducationEntryProtocol.Presenter initPresenter() {
        return new EducationEntryPresenter(this);
    }

  @Override
  protected void initData() {
      super.initData();

      // Must run before initView, because createFragment reads these three fields when the
      // fragment is made.
      courseIndexCursor = getIntent().getIntExtra(KEY_COURSE_INDEX_CURSOR, DEFAULT_COURSE_INDEX_CURSOR);
      courseIndexIsExpend = getIntent().getBooleanExtra(KEY_COURSE_INDEX_IS_EXPEND, DEFAULT_COURSE_INDEX_IS_EXPEND);
        participatedListIndex = getIntent().getIntExtra(KEY_PARTICIPATED_LIST_INDEX, DEFAULT_PARTICIPATED_LIST_INDEX);
  }

  @Override
  protected void initView() {
      // Passes whether saved state exists, together with the factory, which names one fragment at
      // index 0.
      fragmentList = XFragmentUtil.initOrderedShowFragments(hasSavedInstanceState(), fragmentsFactory, false);
        // Shows index 0 in fl_container, the only fragment the factory gives.
        XFragmentUtil.showFragment(fragmentList, 0, fragmentsFactory, R.id.fl_container);

      // Called after the fragment is set up so the presenter starts with the view ready.
      getPresenter().onViewInitialized();

  }


    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_fragment_entry;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to the fragment tagged with index 0, the same tag getTag(0) returns; if
        // it is not found, the result is dropped here.
        Fragment topFragment = fragmentsFactory.getFragmentManager().findFragmentByTag(DEFAULT_FRAGMENT_TAG_PREFIX + 0);
        if (topFragment != null) {
            topFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventStatisticsUtil.onPageHit(
                new UserTrackerModel.Builder("美甲教程主页")
                        .action("enter")
                        .isOutpoint("0")
                        .build()
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(
                new UserTrackerModel.Builder("美甲教程主页")
                        .action("out")
                        .isOutpoint("0")
                        .build()
        );
    }

    /**
     * Describes a single-fragment set: one entry at index 0, tags from getTag, and a fragment
     * built from the intent values.
     */
    private XFragmentUtil.OrderedShowFragmentsFactory fragmentsFactory = new XFragmentUtil.OrderedShowFragmentsFactory() {
        @Override
        public int entryIndex() {
            return 0;
        }

        @Override
        public int getSize() {
            return 1;
        }

        @NonNull
        @Override
        public FragmentManager getFragmentManager() {
            return getSupportFragmentManager();
        }

        @NonNull
        @Override
        public String getTag(int index) {
            return DEFAULT_FRAGMENT_TAG_PREFIX + index;
        }

        @NonNull
        @Override
        public Fragment createFragment(int index) {
            // The index is ignored; the fields must already hold the intent values, which initData
            // sets.
            return EducationNavigationFragment.newInstance(courseIndexCursor,courseIndexIsExpend,participatedListIndex);
        }
    };
}
