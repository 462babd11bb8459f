/*
 * Wraps each content view in a vertical layout under a 48dp title bar that is built in onCreate,
 * so the base onCreate must run before setContentView is called. Lifecycle events are pushed into
 * a BehaviorSubject that backs the RxLifecycle transformers, so Rx requests bound to the screen
 * stop at a later lifecycle event. Screens register with ActivityManager when created and
 * unregister when destroyed. A screen's config travels as one Serializable extra, and its result
 * comes back under RESULT_KEY.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.velvovex.r2.util.ActivityManager;

import java.io.Serializable;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Base of the shop module's screens: a title bar (back arrow and text, title, optional ensure
 * button) above the content set with setContentView, the activity lifecycle for Rx requests, and
 * a config passed in the intent and a result passed back.
 */
public class DwtBaseActivity extends FragmentActivity implements ActivityLifecycleProvider {
    /**
     * Shared by obtainConfigBundle and parseConfigIntent, so a screen carries one config.
     */
    private static final String CONFIG_KEY = "DWT_CONFIG";
    public static final String RESULT_KEY = "DWT_RESULT";
    private static final int BAR_COLOR = Color.parseColor("#333333");

    /**
     * A BehaviorSubject replays its latest event to each new subscriber, so a request started
     * after CREATE still sees the screen's current state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    protected ImageView mBackImg;
    protected TextView mBack;
    protected TextView mTitle;
    private TextView mEnsure;

    /**
     * Extras that carry a screen's config; read back with parseConfigIntent.
     */
    public static Bundle obtainConfigBundle(Serializable config) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(CONFIG_KEY, config);
        return bundle;
    }

    /**
     * Returns null when the intent has no config extra; callers cast the value to their own config
     * type.
     */
    protected Serializable parseConfigIntent() {
        return getIntent().getSerializableExtra(CONFIG_KEY);
    }

    /**
     * Returns RESULT_OK with the result under RESULT_KEY and closes the screen.
     */
    protected void finishWithResult(Serializable result) {
        Intent data = new Intent();
        data.putExtra(RESULT_KEY, result);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The platform title is turned off before any content is set, since requestWindowFeature
        // fails once content exists; this class draws its own bar instead.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        ActivityManager.getInstance().addActivity(this);
        // The bar is built here so that mTitle exists before any subclass calls setContentView,
        // which finds the bar through mTitle.
        buildTitleBar();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent drops the layout_ attributes of the layout's root; the view
        // gets full width and the remaining height instead.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ViewGroup bar = (ViewGroup) mTitle.getParent();
        // A second setContentView finds the bar still attached to the previous root; detaching it
        // first avoids the exception thrown when a view that already has a parent is added.
        if (bar.getParent() != null) {
            ((ViewGroup) bar.getParent()).removeView(bar);
        }
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        // A height of 0 with weight 1 gives the content all the height left below the bar.
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);
    }

    private void buildTitleBar() {
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(BAR_COLOR);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        mBackImg = new ImageView(this);
        mBackImg.setImageResource(android.R.drawable.ic_media_previous);
        bar.addView(mBackImg, new LinearLayout.LayoutParams(dp(40), dp(40)));
        mBack = newBarText();
        bar.addView(mBack, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTitle = newBarText();
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        bar.addView(mTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        mEnsure = newBarText();
        // INVISIBLE keeps the button's space in the bar, while GONE would let the title widen into
        // it.
        mEnsure.setVisibility(View.INVISIBLE);
        bar.addView(mEnsure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The arrow and the text both call onBackPressed, so a subclass override such as
        // CityChoiceActivity's also runs from the bar.
        setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private TextView newBarText() {
        TextView textView = new TextView(this);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(dp(12), 0, dp(12), 0);
        return textView;
    }

    private int dp(int value) {
        // Converts dp to pixels with the screen density; the cast drops any fraction. Example: at
        // density 1.5, dp(12) gives 18 pixels and dp(48) gives 72.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // The check skips any call that comes before the bar is built.
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    public void setBackListener(View.OnClickListener listener) {
        mBack.setOnClickListener(listener);
        mBackImg.setOnClickListener(listener);
    }

    /**
     * Shows or hides the ensure button at the right of the title bar.
     */
    public void setShowEnsure(boolean show, String text, View.OnClickListener listener) {
        mEnsure.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        mEnsure.setText(text);
        mEnsure.setOnClickListener(listener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // Pause, stop and destroy are emitted before the super call, so bound streams stop before
        // the platform tears down; start and resume are emitted after it.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // Matches the addActivity call in onCreate.
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bindActivity(lifecycleSubject);
    }
}
