package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.cytevan.core.business_center.activity.base.NewBaseActivity;
import com.cytevan.mall.R;
import com.cytevan.mall.fragment.DailyPromotionFragment;

/**
 * 天天囤 on its own screen: hosts DailyPromotionFragment.
 */
public class DailyPromotionActivity extends NewBaseActivity {

    /**
     * Built once; the base class asks for the layout view twice.
     */
    private FrameLayout flContainer;

    public static void goActivity(Activity activity) {
        startGoActivity(activity, new Intent(activity, DailyPromotionActivity.class));
    }

    @Override
    public int onCreateViewLayoutId() {
        return 0;
    }

    @Override
    public View onCreateViewLayoutView() {
        if (flContainer == null) {
            flContainer = new FrameLayout(this);
            flContainer.setId(R.id.fl_fragment_container);
        }
        return flContainer;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("天天囤");
        // A fragment restored after recreation is kept, so no second one is stacked.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment_container, DailyPromotionFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }
}
