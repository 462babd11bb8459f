/*
 * Runs the combined search entry screen: a text field, a keyword history list, four category
 * entrances and a hold-to-talk speech button. Typed, spoken and history keywords all lead to
 * IntegratedSearchResultActivity. Typed and spoken ones go through
 * startIntegratedSearchResultActivity, which caches the keyword first, so the history that
 * onResume rebuilds on return includes it. Speech callbacks from mRecognizerView show a masking
 * overlay and schedule its removal on mResultHandler. Each scheduled step first checks that
 * listening has not restarted, and onDestroy drops any step still pending. Page-hit events
 * labelled with PAGE_NAME are logged on enter, on exit and on each search action.
 */
package com.melnerix.xmrzr.search;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.melnerix.xmrzr.MJLSearchActivity;
import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.ShareRecommendKeywordGroupsActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.base.BaseActivity;
import com.cytevan.core.business_center.content.enums.SearchType;
import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.SearchHistoryCacheHelper;
import com.cytevan.core.business_center.utils.speech_recognizer.SpeechRecognizerProtocol;
import com.cytevan.core.business_center.utils.speech_recognizer.view.DefaultSpeechRecognizerView;
import com.cytevan.core.business_center.utils.speech_recognizer.view.SpeechRecognizerGestureView;
import com.cytevan.core.business_center.utils.speech_recognizer.view.SpeechRecognizerLayout;
import com.cytevan.core.business_center.widgets.AutoWrapLayout;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class MainSearchActivity extends BaseActivity {

    public static final String TAG = "MainSearchActivity";
    @BindView(R.id.cl_search)
    ConstraintLayout clSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_search_title)
    TextView tvSearchTitle;
    @BindView(R.id.tv_clear_all_history)
    TextView tvClearAllHistory;
    @BindView(R.id.awl_search_history)
    AutoWrapLayout awSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.tv_opus_entrance)
    TextView tvOpusSearchEntrance;
    @BindView(R.id.tv_tutorial_entrance)
    TextView tvTutorialEntrance;
    @BindView(R.id.tv_topic_entrance)
    TextView tvTopicEntrance;
    @BindView(R.id.tv_goods_entrance)
    TextView tvGoodsEntrance;
    @BindView(R.id.btn_speech_recognizer)
    SpeechRecognizerLayout btnSpeechRecognizer;
    @BindView(R.id.cl_speech_recognizer)
    ConstraintLayout clSpeechRecognizer;
    @BindView(R.id.speech_loading_anim) ImageView ivLoading;

    @BindView(R.id.cl_loading)
    ConstraintLayout clLoading;
    @BindView(R.id.sv_search_data)
    ScrollView svSearchData;
    @BindView(R.id.iv_speech_recognizer_tips)
    ImageView ivSpeechTips;
    @BindView(R.id.fl_masking)
    FrameLayout flMasking;
    @BindView(R.id.tv_speech_result)
    TextView tvSpeechResult;
    @BindView(R.id.dummy_divider) View mDummyDivider;

    /**
     * Created in initAllData, so the gesture callbacks and the delayed runnables expect
     * initAllData to have run before the first touch.
     */
    private SpeechRecognizerProtocol.View mRecognizerView;
    /**
     * Taken from ivLoading's drawable in findViewByIds and used only through startLoadingAnim and
     * stopLoadingAnim.
     */
    private AnimationDrawable mLoadingAnim;
    /**
     * All masking and result runnables go through this single handler, so one
     * removeCallbacksAndMessages(null) in onDestroy cancels every one still waiting.
     */
    private final Handler mResultHandler = new Handler();
    /**
     * Preference key read by initTipsLayout, defaulting to true. It is written as false either
     * when the tip image is tapped or when listening first starts while the tip is visible.
     */
    private static final String SHOW_SPEECH_RECOGNIZER_TIPS = "show_speech_recognizer_tips";

    /**
     * Page label attached to every page-hit event sent from this screen.
     */
    static String PAGE_NAME = "综合搜索页";

    public static void goActivity(Context context) {
        Intent intent = new Intent(context, MainSearchActivity.class);
        context.startActivity(intent);
    }

    @Override public int onCreateViewLayoutId() {
        return R.layout.main_search_activity;
    }

    @Override public void findViewByIds() {
        // The cast requires the layout's loading ImageView to hold an AnimationDrawable; any other
        // drawable type throws ClassCastException here.
        mLoadingAnim = (AnimationDrawable) ivLoading.getDrawable();

    }

    @Override public void initAllData() {
        mRecognizerView = new DefaultSpeechRecognizerView(this) {
            @Override public void onStartListening() {
                super.onStartListening();
                // Clears any earlier result or error text so the overlay opens empty for the new
                // session.
                tvSpeechResult.setText("");
                flMasking.setVisibility(View.VISIBLE);
                // Starting to listen counts as having seen the tip, so the tip is hidden and the
                // preference is set to false once, not on every start.
                if (ivSpeechTips.getVisibility() == View.VISIBLE) {
                    ivSpeechTips.setVisibility(View.GONE);
                    XSharePreferencesUtil.putBoolean(SHOW_SPEECH_RECOGNIZER_TIPS, false);
                }
            }

            @Override public void onResultReturn(String result) {
                super.onResultReturn(result);
                // Example: the user releases the button, onStopListening starts the loading
                // animation, and the result then arrives. The animation stops, the text fades in,
                // and 1000 ms later the result screen opens and the overlay hides, unless
                // listening has started again in the meantime.
                stopLoadingAnim();
                showResultWithAnim(result);
                dismissMaskingAndStartResultActivity(1000, true, result);
            }

            @Override public void onStopListening() {
                super.onStopListening();
                // The loading animation starts only while the recognizer still reports a listening
                // status. The overlay removal is scheduled either way, but the delayed runnable
                // skips hiding for as long as that status stays true.
                if (mRecognizerView.getListeningStatus()) startLoadingAnim();
                dismissMasking(1000);
            }

            @Override public void onCancelListening() {
                super.onCancelListening();
                // A zero delay still posts through the handler, so the overlay hides on a later
                // pass of the main thread, not during this call.
                dismissMasking(0);
            }

            @Override public void onListeningError(String errorMessage) {
                super.onListeningError(errorMessage);
                // The overlay is forced visible because an error can arrive after it was hidden.
                // The error text then stays readable for 1000 ms before the overlay is removed.
                flMasking.setVisibility(View.VISIBLE);
                stopLoadingAnim();
                tvSpeechResult.setText(errorMessage);
                dismissMasking(1000);
            }
        };

        mRecognizerView.setDropDownView(clSearch, svSearchData);

        getOnlineParameters();

        initKeyword();

        initTipsLayout();

    }

    private void showResultWithAnim(String result) {
        // Setting alpha to 0 before the text changes keeps the new text from showing at full
        // opacity until the animator's first frame.
        tvSpeechResult.setAlpha(0);
        tvSpeechResult.setText(result);
        // The fade (alpha 0 to 1) and the slide (translationY 250 to 0) each run for 300 ms and
        // start together. The overshoot interpolator lets both go slightly past their end values
        // before settling.
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(tvSpeechResult, "alpha", 0, 1);
        alphaAnim.setInterpolator(new OvershootInterpolator());
        alphaAnim.setDuration(300);
        ObjectAnimator translateAnim = ObjectAnimator.ofFloat(tvSpeechResult, "translationY" , 250f, 0f);
        translateAnim.setInterpolator(new OvershootInterpolator());
        translateAnim.setDuration(300);
        alphaAnim.start();
        translateAnim.start();
    }

    private void dismissMasking(int millis) {
        // Passes an empty keyword that is never read, because the runnable starts the result
        // screen only when the flag is true.
        dismissMaskingAndStartResultActivity(millis, false, "");
    }

    /**
     * The delay is in milliseconds. searchKeyword is final so the anonymous runnable can capture
     * it.
     */
    private void dismissMaskingAndStartResultActivity(int millis, boolean startResultAvtivity, final String searchKeyword) {
        // Posts to the main thread; onDestroy drops what is still pending.
        Runnable runnable = new Runnable(){
            public void run() {
                // Skip if listening has started again in the meantime
                if (!mRecognizerView.getListeningStatus()) {
                    if (startResultAvtivity) {
                        // Logged inside the runnable, so a spoken search that is skipped because
                        // listening restarted records no search event.
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                                .action("发起搜索")
                                .actionParam("type", "语音输入").build());
                        startIntegratedSearchResultActivity(searchKeyword);
                    }
                    // Runs after any activity start, so the overlay is hidden in the same step
                    // whether or not a result screen was opened.
                    flMasking.setVisibility(View.GONE);
                }
            }
        };
        mResultHandler.postDelayed(runnable, millis);
    }

    @Override public void initListener() {
        btnSpeechRecognizer.setOnSpeechRecognizerGestureListener(new SpeechRecognizerGestureView.OnSpeechRecognizerGestureListener() {
            @Override public void onActionDown() {
                EventStatisticsUtil.onUMEvent("clickSpeechButtonOnIntegratedSearchPage");
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("点击语音搜索").build());
                // Down, up and cancel gestures map one to one onto start, stop and cancel on the
                // recognizer view, which then calls back into the overrides in initAllData.
                mRecognizerView.notifyStartListening();
            }

            @Override public void onActionUp() {
                mRecognizerView.notifyStopListening();
            }

            @Override public void onActionCancel() {
                mRecognizerView.notifyCancelListening();
            }

            @Override public void onTouchCancelRangeChanged(boolean inCancelRange) {
                mRecognizerView.notifyTouchCancelRangeChanged(inCancelRange);
            }
        });

        tvOpusSearchEntrance.setOnClickListener(new View.OnClickListener() {
            @Override @Instrumented public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Each category entrance logs a page hit with its own type parameter and then
                // opens a search screen. The three MJLSearchActivity entrances pass an empty
                // keyword and differ only in SearchType.
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                        .action("点击分类搜索入口")
                        .actionParam("type", "美图").build());
                ShareRecommendKeywordGroupsActivity.goActivity(MainSearchActivity.this);
            }
        });

        tvTutorialEntrance.setOnClickListener(new View.OnClickListener() {
            @Override @Instrumented public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                        .action("点击分类搜索入口")
                        .actionParam("type", "教程").build());
                MJLSearchActivity.goActivity(MainSearchActivity.this, SearchType.Course, "");
            }
        });

        tvTopicEntrance.setOnClickListener(new View.OnClickListener() {
            @Override @Instrumented public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                        .action("点击分类搜索入口")
                        .actionParam("type", "帖子").build());
                MJLSearchActivity.goActivity(MainSearchActivity.this, SearchType.Community, "");
            }
        });

        tvGoodsEntrance.setOnClickListener(new View.OnClickListener() {
            @Override @Instrumented public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                        .action("点击分类搜索入口")
                        .actionParam("type", "商品").build());
                MJLSearchActivity.goActivity(MainSearchActivity.this, SearchType.Mall, "");
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override @Instrumented public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        // The text button and the clean icon both open the same confirmation dialog, so clearing
        // history behaves the same from either.
        tvClearAllHistory.setOnClickListener(new View.OnClickListener() {
            @Override @Instrumented public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showClearSearchHistoryDialog();
            }
        });

        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override @Instrumented public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showClearSearchHistoryDialog();
            }
        });

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Matching only ACTION_UP fires one search per Enter press rather than one for the
                // down event and one for the up event. The text is passed exactly as typed.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    String searchText = etSearch.getText().toString();
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                            .action("发起搜索")
                            .actionParam("type", "输入搜索词").build());
                    startIntegratedSearchResultActivity(searchText);
                }
                // Returns false even after a search, so the key event continues to the EditText's
                // own handling.
                return false;
            }
        });

        svSearchData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the scroll area closes the keyboard. Returning false leaves the
                // touch to the ScrollView, so scrolling still works.
                XKeyboardUtil.closeKeyboard(mContext);
                return false;
            }
        });
    }

    private void startLoadingAnim() {
        // The isRunning guard keeps the container's visibility matched to the animation state, so
        // repeated calls do nothing.
        if (!mLoadingAnim.isRunning()) {
            clLoading.setVisibility(View.VISIBLE);
            mLoadingAnim.start();
        }
    }

    private void stopLoadingAnim() {
        if (mLoadingAnim.isRunning()) {
            clLoading.setVisibility(View.GONE);
            mLoadingAnim.stop();
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        stopLoadingAnim();
        // Removes every pending runnable on mResultHandler, so a delayed step cannot start a
        // result screen or touch views after the activity is destroyed.
        mResultHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventStatisticsUtil.onUMEvent("enterIntegratedSearchPage");
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("enter").build());

        // Rebuilt on every resume, so a keyword cached by a search made from this screen appears
        // when the user comes back.
        notifySearchHistoryViewUpdated();

        // This handler is created on the main thread in onResume, so the runnable runs there 200
        // ms later. It then makes the field focusable, focuses it and asks the input method to
        // show the keyboard.
        Handler handler = new Handler();
        Runnable runnable = new Runnable(){
            public void run() {
                etSearch.setFocusable(true);
                etSearch.setFocusableInTouchMode(true);
                etSearch.requestFocus();
                InputMethodManager inputManager = (InputMethodManager)etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etSearch, 0);
            }
        };

        handler.postDelayed(runnable, 200);
    }

    private void notifySearchHistoryViewUpdated() {
        List<String> historyList = SearchHistoryCacheHelper.getInstance().getHistoryList(this, SearchType.Main);
        // With a null or empty list the old chips are not removed, only hidden together with the
        // title and the clean icon. A later non-empty list clears and rebuilds them.
        if (historyList != null && historyList.size() > 0) {
            awSearch.removeAllViews();
            for (final String search : historyList) {
                TextView tvSearch = createSearchKeyView(search);
                tvSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                                .action("发起搜索")
                                .actionParam("type", "点击历史搜索").build());
                        // History taps open the result screen directly, skipping
                        // startIntegratedSearchResultActivity, so no UM event is sent and the
                        // keyboard is not closed here. The keyword is written back to the cache
                        // after the screen is started.
                        IntegratedSearchResultActivity.goActivity(MainSearchActivity.this, search);
                        SearchHistoryCacheHelper.getInstance().putSearchKeywordToCache(mContext, search, SearchType.Main);
                    }
                });

                awSearch.addView(tvSearch);
            }
            tvSearchTitle.setVisibility(View.VISIBLE);
            awSearch.setVisibility(View.VISIBLE);
            ivClean.setVisibility(View.VISIBLE);
        } else {
            tvSearchTitle.setVisibility(View.GONE);
            awSearch.setVisibility(View.GONE);
            ivClean.setVisibility(View.GONE);
        }
    }

    private final TextView createSearchKeyView(String search) {
        TextView tv = new TextView(mContext);
        // Chip height is fixed to the dp30 dimension and horizontal padding to dp12 on both sides;
        // the text size is 12 sp and the text is centred.
        tv.setHeight(XResourcesUtil.getDimensionPixelSize(R.dimen.dp30));
        tv.setText(search);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setTextColor(XResourcesUtil.getColor(R.color.text_color_333333));
        tv.setBackgroundResource(R.drawable.corners_999999_ring_whitebg_radius3);

        int padding_h_12 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);
        tv.setPadding(padding_h_12, 0, padding_h_12, 0);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private void showClearSearchHistoryDialog() {
        // The dialog's confirm callback clears the Main history and rebuilds the view, which then
        // takes the empty branch and hides the history section. Cancel passes a null callback.
        XAlertDialogUtil.simpleBaseDialog(mContext, "是否清除历史搜索记录？", "确认", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                SearchHistoryCacheHelper.getInstance().removeAllSearchHistoryFromCache(MainSearchActivity.this, SearchType.Main);
                notifySearchHistoryViewUpdated();
            }
        }, "取消", null);
    }

    /**
     * Read by initKeyword. Launches through the one-argument goActivity do not set it.
     */
    private static final String KEY_WORD_EXTRA = "key_word_extra";
    public static void goActivity(Context mContext, String keyword) {
        Intent intent = new Intent(mContext, MainSearchActivity.class);
        intent.putExtra(KEY_WORD_EXTRA, keyword);
        mContext.startActivity(intent);
    }

    private void startIntegratedSearchResultActivity(String searchText) {
        EventStatisticsUtil.onUMEvent("toSearchOnIntegratedSearchPage");

        // Caching comes before navigation, so the keyword is already stored when onResume rebuilds
        // the history on return.
        SearchHistoryCacheHelper.getInstance().putSearchKeywordToCache(this, searchText, SearchType.Main);

        XKeyboardUtil.closeKeyboard(this);
        IntegratedSearchResultActivity.goActivity(this, searchText);
    }

    private void initTipsLayout() {
        // The preference defaults to true, so the tip shows on first use until the tip is tapped
        // or listening first starts.
        if (XSharePreferencesUtil.getBoolean(SHOW_SPEECH_RECOGNIZER_TIPS, true)) {
            ivSpeechTips.setVisibility(View.VISIBLE);
            ivSpeechTips.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    ivSpeechTips.setVisibility(View.GONE);
                    XSharePreferencesUtil.putBoolean(SHOW_SPEECH_RECOGNIZER_TIPS, false);
                }
            });
        }
    }

    private void getOnlineParameters(){
        StaticApi.getOnlineParameters(mContext, new CallbackResponseHandler(OnlineParametersModel.class) {
            @Override
            public void onJsonDataSuccess(Object responseObject) {
                // The response object is cast to the model class passed to
                // CallbackResponseHandler.
                applyHomeSearchHint((OnlineParametersModel)responseObject);
            }
        }.isUserCacheNetwork(true));
    }

    private void applyHomeSearchHint(OnlineParametersModel model) {
        // The layout's own hint is kept when the model is null or its text is empty.
        if (model != null && !TextUtils.isEmpty(model.getHome_search_text())) {
            etSearch.setHint(model.getHome_search_text());
        }
    }

    private void initKeyword() {
        // This is null when the screen was opened without the extra; TextView.setText(null) shows
        // an empty field.
        String keyword = getIntent().getStringExtra(KEY_WORD_EXTRA);
        etSearch.setText(keyword);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the "enter" hit in onResume, so each visible period of the screen is logged
        // as an enter and an out event.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("out").build());
    }
}
