/*
 * Shows a full-screen, swipeable set of splash images and opens MainFragmentTabActivity from the
 * last page. initAllData gives the adapter the shared datas list, then posts a push-tip popup.
 * When that popup is dismissed, stored interests are used if there are any; otherwise
 * InterestDialog is shown, and its complete callback delivers the interests. Either way the
 * interests reach updateData, which rebuilds datas and refreshes the indicator and adapter. The
 * trackStart flag is shared by the popup step, onWindowFocusChanged and onStop.
 */
package com.melnerix.xmrzr;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.support.widgets.FlowIndicator;
import com.cytevan.utils.TrackAppStartHelp;
import com.cytevan.views.adapters.AppSplashAdapter;
import com.cytevan.views.dialogs.InterestDialog;
import com.cytevan.views.popupwindows.PushTipPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎界面 splash
 */
public class AppStartSplashActivity extends BusinessBaseActivity implements InterestDialog.OnCompleteListener{

    @BindView(R.id.vp_pager)
    ViewPager vpPager;
    @BindView(R.id.fi_idicator)
    FlowIndicator fiIdicator;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    /**
     * Page images as drawable ids. This is the list passed to the adapter, and updateData changes
     * it in place rather than replacing it. It starts empty, so no page exists until updateData
     * runs.
     */
    List<Integer> datas = new ArrayList<>();
    AppSplashAdapter startAppSplashAdapter;
    /**
     * Cleared by whichever of dialog show, focus gain or stop runs first, so
     * TrackAppStartHelp.end reports the splash start at most once.
     */
    private boolean trackStart = true;


    public static void goActivity(Activity activity) {
        Intent intent = new Intent(activity, AppStartSplashActivity.class);
        startGoActivity(activity, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both window calls come before super.onCreate because Android rejects
        // requestWindowFeature once content has been added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// 设置全屏
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean setWindowSystemBar() {
        return false;
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.splashactivity_main;
    }

    @Override
    public void findViewByIds() {
    }

    @Override
    public void initListener() {
        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                fiIdicator.setSeletion(position);
                // With an empty datas this compares against -1 and never matches. With four pages
                // the enter button shows only at position 3 and hides again when the user swipes
                // back.
                if (position == datas.size() - 1) {
                    tvEnter.setVisibility(View.VISIBLE);
                } else {
                    tvEnter.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Passes null as the second argument, then finishes this activity so back cannot
                // return to the splash. The fade transition is applied to that exit.
                MainFragmentTabActivity.goActivity(mActivity,null);
                mActivity.finish();
                mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

            }
        });
    }

    @Override
    public void initAllData() {
        startAppSplashAdapter= new AppSplashAdapter(mContext,datas);
        vpPager.setAdapter(startAppSplashAdapter);
        // Posting to the pager delays the popup until the queued layout work has run, so the popup
        // is shown on an attached view.
        vpPager.post(new Runnable() {
            @Override
            public void run() {
                try {
                    new PushTipPopupWindow(mActivity)
                            .setOnFinishListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    List<String> interests = InterestDialog.getInterests(mContext);
                                    // A non-null stored list skips the dialog entirely, and the
                                    // pages are built from it at once.
                                    if(interests!=null){
                                       updateData(interests);
                                    }else{
                                        InterestDialog dialog = new InterestDialog(mContext)
                                                .setOnCompleteListener(AppStartSplashActivity.this);
                                        VdsAgent.showDialog(dialog);
                                    }
                                }
                            }).show();
                    // Reached right after show() returns, so the report marks the popup's
                    // appearance. If building or showing the popup throws, the catch skips this
                    // report and leaves it to focus gain or onStop.
                    if (trackStart) {
                        TrackAppStartHelp.end("splash_interest_dialog", "on_dialog_show");
                        trackStart = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Rebuilds the pages from the chosen interests. Mall and job pages come first, and the
     * education page is added only while fewer than two interest pages exist. Two fixed pages
     * always close the list. For example, [商城, 教育] gives mall, education, splash_1, splash_2, so
     * four pages. [商城, 招聘, 教育] drops education, which also gives four pages. An empty list gives
     * only the two fixed pages.
     */
    void updateData(List<String> interests){
        if (interests != null) {
            datas.clear();
            if (interests.indexOf("商城") != -1)
                datas.add(R.drawable.splash_mall);
            if (interests.indexOf("招聘") != -1)
                datas.add(R.drawable.splash_job);
            if (datas.size() < 2) {
                if (interests.indexOf("教育") != -1)
                    datas.add(R.drawable.splash_education);
            }
            datas.add(R.drawable.splash_1);
            datas.add(R.drawable.splash_2);
            // The indicator count is set before the adapter refresh so the dots match the new page
            // total.
            fiIdicator.setCount(datas.size());
            startAppSplashAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void complete(List<String> interests) {
        // Called by InterestDialog when the user finishes choosing. It takes the same path as
        // stored interests.
        updateData(interests);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Fallback report for when the activity stops before any popup show or focus gain has
        // cleared the flag.
        if (trackStart) {
            TrackAppStartHelp.end("splash", "on_stop");
            trackStart = false;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only a gained focus reports and clears the flag, so a first loss of focus leaves the
        // report to a later focus gain or onStop.
        if (hasFocus) {
            if (trackStart) {
                TrackAppStartHelp.end("splash", "on_window_force_change");
            }
            trackStart = false;
        }
    }
}
