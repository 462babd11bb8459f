/*
 * Shows a static tutorial-request page with the title "求教程" and reports page entry and exit to
 * event statistics. The tracking calls in `onResume` and `onPause` bracket each visible period, so
 * returning to the page logs another "enter".
 */
package com.cytevan.community.activitys;

import android.content.Context;
import android.content.Intent;

import com.cytevan.community.R;
import com.cytevan.core.business_center.activity.base.BaseActivity;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class SeekOpusTutorialActivity extends BaseActivity {

    public static final String TAG = "SeekOpusTutorialActivity";
    /**
     * Page name attached to every statistics event this screen sends.
     */
    public static final String PAGE_NAME = "求教程页面";

    public static void goActivity(Context context){
        Intent intent = new Intent(context, SeekOpusTutorialActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_seek_opus_tutorial;
    }

    @Override
    public void findViewByIds() {
        setTitle("求教程");
    }

    @Override
    public void initAllData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onResume() {
        // Logs "enter" each time the page resumes, not only on first creation.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("enter").build());
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Paired with the `onResume` event; each "out" follows a preceding "enter".
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("out").build());
        super.onPause();
    }
}
