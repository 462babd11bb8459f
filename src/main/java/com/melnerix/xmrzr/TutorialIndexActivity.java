/*
 * Hosts a TutorialFragment inside the my_content_view frame. The launcher passes the page index
 * "current", and it defaults to 0 when absent.
 */
package com.melnerix.xmrzr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.fragments.TutorialFragment;

/**
 * 功能说明：开机屏
 */


public class TutorialIndexActivity extends BusinessBaseActivity {

    @BindView(R.id.my_content_view)
    FrameLayout myContentView;


    /**
     * The index is stored under "current", which initAllData reads back.
     */
    public static void goActivity(Activity mContext,int current) {
        Intent intent = new Intent(mContext,TutorialIndexActivity.class);
        intent.putExtra("current",current);
        startGoActivity(mContext, intent);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_tutorial_index;
    }

    @Override
    public void findViewByIds() {
    }

    @Override
    public void initAllData() {
        if(myContentView != null) {
            // getIntExtra falls back to 0 when the activity was started without the extra.
            TutorialFragment tutorialFragment = TutorialFragment.newInstance(getIntent().getIntExtra("current",0));
            // commitAllowingStateLoss lets the add go through even after state has been saved, at
            // the cost that the change may not be restored.
            getSupportFragmentManager().beginTransaction().add(R.id.my_content_view, tutorialFragment).commitAllowingStateLoss();
        }

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the annotated fields once super.onCreate has set up the activity.
        ButterKnife.bind(this);
    }


}
