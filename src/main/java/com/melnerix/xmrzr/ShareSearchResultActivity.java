/*
 * Shows opus search results for a keyword in an embedded OpusSearchResultFragment placed below an
 * editable search field. initView reads the "keyword" extra, adds the fragment and schedules the
 * first search half a second later. Pressing Enter with non-empty text runs the search again on
 * the same fragment and saves the text to search history. The cancel icon closes the screen. A
 * parameters request replaces the field's hint only when it returns non-empty text.
 */
package com.melnerix.xmrzr;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.base.NewBaseActivity;
import com.cytevan.core.business_center.content.enums.SearchType;
import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.SearchHistoryCacheHelper;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.fragments.OpusSearchResultFragment;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

/**
 * 美图搜索结果页
 */
@MJBRoute("lorroro://opus_search")
public class ShareSearchResultActivity extends NewBaseActivity {

    /**
     * Label for the enter and out page-hit events sent in onResume and onPause.
     */
    static String PAGE_NAME = "美图搜索结果页";

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;

    /**
     * The single results fragment; both the delayed first search and the Enter handler call
     * onSearch on it.
     */
    OpusSearchResultFragment fragment;

    public static void goActivity(Activity activity, String keyWord) {
        Intent intent = new Intent(activity,ShareSearchResultActivity.class).putExtra("keyword",keyWord);
        startGoActivity(activity,intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Declared final so the delayed Runnable can read it; it is null when the intent has no
        // keyword extra.
        final String keyword = getIntent().getStringExtra("keyword");
        EventStatisticsUtil.onUMEvent("enterSearchOpusResultPage");
        fragment = new OpusSearchResultFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_fragment_container, fragment);
        // commit only schedules the add, so the fragment is not yet attached when initView
        // continues.
        transaction.commit();

        // wait for the fragment to be attached before running the initial search
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the fragment is still not added after 500 ms, the first search is skipped and
                // the results stay empty until Enter is pressed.
                if (fragment.isAdded()) {
                    fragment.onSearch(keyword);
                }
            }
        }, 500);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        etSearch.clearFocus();
        // A null or empty keyword leaves the field blank; otherwise the cursor goes after the last
        // character, for example index 3 for "cat".
        if (!TextUtils.isEmpty(keyword)) {
            etSearch.setText(keyword);
            etSearch.setSelection(keyword.length());
        }

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // onKey fires for both key down and key up, so checking ACTION_UP runs exactly one
                // search per Enter press.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    String text = etSearch.getText().toString();
                    // Empty text does nothing, so the current results and the history stay as they
                    // are.
                    if (!XTextUtil.isEmpty(text)) {
                        XKeyboardUtil.closeKeyboard(mContext);
                        fragment.onSearch(text);
                        // History is stored under SearchType.Opus, only after the search has been
                        // started.
                        SearchHistoryCacheHelper.getInstance().putSearchKeywordToCache(mContext, text, SearchType.Opus);
                    }
                }
                // Returning false leaves every key unconsumed, so the EditText still handles Enter
                // and other keys itself.
                return false;
            }
        });

        getOnlineParameters();
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.sharesearchresult_activity_main;
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("enter").build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("out").build());
    }

    private void getOnlineParameters(){
        StaticApi.getOnlineParameters(mContext, new CallbackResponseHandler(OnlineParametersModel.class) {
            @Override
            public void onJsonDataSuccess(Object o) {
                OnlineParametersModel onlineParametersModel = (OnlineParametersModel) o;
                handleOnlineParameters(onlineParametersModel);
            }

            public void handleOnlineParameters(OnlineParametersModel onlineParametersModel){
                if(onlineParametersModel != null){
                    // A null or empty text keeps whatever hint the field already has.
                    if(!TextUtils.isEmpty(onlineParametersModel.getOpus_search_text())){
                        etSearch.setHint(onlineParametersModel.getOpus_search_text());
                    }
                }
            }
        });
    }
}
