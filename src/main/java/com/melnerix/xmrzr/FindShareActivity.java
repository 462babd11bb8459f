/*
 * Hosts FindOpusFragment under a search bar; tapping the field opens the opus search screen, and
 * its hint comes from the online parameters request. Under the PageC home page strategy the bar
 * also shows a post button that asks for login first and then shows CreateOpusDialog. Activity
 * results are forwarded to that dialog so it can handle results from screens it starts. The search
 * menu item logs events and opens the same search screen.
 */
package com.melnerix.xmrzr;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.view.dialogs.CreateOpusDialog;
import com.cytevan.core.business_center.activity.base.NewBaseActivity;
import com.cytevan.core.business_center.content.enums.SearchType;
import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.widgets.MJBSearchBar;
import com.cytevan.fragments.FindOpusFragment;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.cytevan.utils.FragmentTabHostHelper;

public class FindShareActivity extends NewBaseActivity {

    @BindView(R.id.search_bar)
    MJBSearchBar mSearchBar;
    /**
     * The search bar's text field; set in initView and later used by the online parameters
     * callback to set the hint.
     */
    private EditText etSearch;
    /**
     * Created in initView; onActivityResult checks for null because a result can arrive before
     * that.
     */
    private CreateOpusDialog createOpusDialog;

    /**
     * Starts this screen with no extras.
     */
    public static void goActivity(Activity activity){
        startGoActivity(activity,new Intent(activity,FindShareActivity.class));
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.findshare_activity_main;
    }

    @Override
    protected void initData() {
    }

    FindOpusFragment fragment;
    @Override
    protected void initView() {
        fragment = new FindOpusFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Adds the fragment at every initView; the commit runs later, not at once.
        transaction.add(R.id.fl_fragment_container,fragment);
        transaction.commit();
        this.etSearch = mSearchBar.getEtSearch();
        mSearchBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fragment.isAdded()){
                }
            }
        },500);
        // Focus alone opens search, so the field works as a button into MJLSearchActivity.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Instrumented
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                if (hasFocus) {
                    MJLSearchActivity.goActivity(mActivity, SearchType.Opus, null);
                }
            }
        });
        // Click opens search too, covering taps while the field already has focus, when the focus
        // listener would not fire again.
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                MJLSearchActivity.goActivity(mActivity, SearchType.Opus, null);
            }
        });

        getOnlineParameters();
        createOpusDialog = new CreateOpusDialog(mActivity);
        // The post button is shown only under the PageC strategy; other strategies leave the bar
        // without it.
        if(FragmentTabHostHelper.getHomePageStrategy() == FragmentTabHostHelper.HomePageStrategy.PageC){
            mSearchBar.setPostOpusAvailable(new MJBSearchBar.OnPostOpusClickedListener() {
                @Override
                public void onPostOpus() {
                    EventStatisticsUtil.onPageHit(
                            new UserTrackerModel.Builder("美图搜索结果页")
                                    .action("右上角发图按钮点击")
                                    .isOutpoint("1")
                                    .build()
                    );
                    // Runs LoginSuccess only once the user is logged in; the dialog is not shown
                    // otherwise.
                    UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, new UserDataUtil.UserIsLoginInterface() {
                        @Override
                        public void LoginSuccess() {
                            CreateOpusDialog dialog = createOpusDialog;
                            // The dialog is shown through the instrumentation call when it is a
                            // Dialog and through its own show otherwise.
                            if (!(dialog instanceof Dialog)) {
                                dialog.show();
                            } else {
                                VdsAgent.showDialog((Dialog) dialog);
                            }
                        }
                    });
                }
            });
        }
    }

    void getOnlineParameters(){
        // The request may use the cached network response; on success the result is cast to
        // OnlineParametersModel and its opus search text becomes the hint.
        StaticApi.getOnlineParameters(mContext,new CallbackResponseHandler(OnlineParametersModel.class){
            @Override
            public void onJsonDataSuccess(Object o) {
                OnlineParametersModel model = (OnlineParametersModel)o;
                applyOpusSearchHint(model);
            }

            public void applyOpusSearchHint(OnlineParametersModel model){
                // A null model leaves the hint unchanged.
                if(model!=null){
                    etSearch.setHint(model.getOpus_search_text());
                }
            }
        }.isUserCacheNetwork(true));
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        switch (item.getItemId()) {
            // Logs two search-click events, then opens the opus search screen.
            case R.id.search:
                EventStatisticsUtil.onUMEvent("clickSearchOpusSearchIndexPage");
                EventStatisticsUtil.onEvent("clickSearchbarOnTab","tabName","找美图");
                MJLSearchActivity.goActivity(mActivity, SearchType.Opus, null);
                break;
        }
        // The super result is reported to the instrumentation agent and returned, so selecting
        // search does not by itself mark the item as handled.
        boolean handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (createOpusDialog != null) {
            createOpusDialog.onActivityResult(requestCode, resultCode, data);
        }
    }
}
