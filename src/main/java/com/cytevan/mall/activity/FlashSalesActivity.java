/*
 * Shows flash-sale content in one frame container, starting with the flash-sale list fragment and
 * switching between it, a web fragment and a daily-promotion fragment from a tab bar. The tab bar
 * is built in getTabs, the UpdateTabBarListener callback, from the tab models it receives. Each
 * tab's view id equals its list position, so the checked id indexes the tab list directly, and
 * lastCheckedId holds the tab currently shown so that a tab which opens another page can restore
 * the previous check. Each tab icon comes from loading a selected and a normal image and zipping
 * them into one state drawable, and page enter and exit are tracked in onResume and onPause.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.cytevan.core.business_center.activity.base.NewBaseActivity;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.R2;
import com.cytevan.mall.fragment.DailyPromotionFragment;
import com.cytevan.mall.fragment.FlashSaleFragment;
import com.cytevan.mall.fragment.FlashSaleWebFragment;
import com.cytevan.mall.model.FlashTabModel;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func2;

public class FlashSalesActivity extends NewBaseActivity implements FlashSaleFragment.UpdateTabBarListener, FlashSaleWebFragment.UpdateTitleListener {

    @BindView(R2.id.fl_fragment_container)
    FrameLayout flContainer;
    @BindView(R2.id.rg)
    RadioGroup rg;
    FlashSaleFragment flashSaleFragment;
    FlashSaleWebFragment flashSaleWebFragment;
    DailyPromotionFragment dailyPromotionFragment;
    /**
     * Position, and so view id, of the tab that shows the flash-sale list; createRadioButton
     * pre-checks it and the listener shows the list fragment for it.
     */
    private static int FLASH_LIST_ID = 0;
    /**
     * With fewer tabs than this, the tab bar is hidden and only the list fragment is shown.
     */
    private static int MIN_TAB_SIZE = 2;

    public static void goActivity(Activity context) {
        startGoActivity(context, new Intent(context, FlashSalesActivity.class));
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.flash_sales_activity;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Set here for the first fragment; showFlashSaleFragment sets the same title again when
        // the list tab is re-selected.
        getSupportActionBar().setTitle("限时秒杀");

        flashSaleFragment = new FlashSaleFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        // Stored in the field, so a later showFlashSaleFragment shows this instance instead of
        // adding another.
        fragmentTransaction.add(R.id.fl_fragment_container, flashSaleFragment, "flash");
        fragmentTransaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the "out" record in onPause, so each visible period is bracketed by enter and
        // out.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("闪购列表页").action("enter").build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("闪购列表页").action("out").build());
    }

    /**
     * Titles reported through UpdateTitleListener leave the action bar as it is; showWebFragment
     * sets the title from the tab name instead.
     */
    @Override
    public void updateTitle(String title) {
    }

    @Override
    public void getTabs(final ArrayList<FlashTabModel> tabs) {
        // A null or empty list hides the bar, the same as a single tab.
        if (tabs != null && !tabs.isEmpty()) {
            int size = tabs.size();

            if (size >= MIN_TAB_SIZE) {

                rg.setVisibility(View.VISIBLE);

                // Tabs share the screen width equally with integer division, e.g. 1080 px over 3
                // tabs gives 360 px each; with 7 tabs, 154 px each leaves 2 px unused. One params
                // object is shared by all buttons.
                int width = XScreenUtil.getScreenWidth() / tabs.size();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);

                for (int i = 0; i < size; i++) {
                    FlashTabModel tab = tabs.get(i);
                    // The button's id is its position i, which the listener later uses as an index
                    // into tabs.
                    RadioButton radioButton = createRadioButton(tab, i);
                    radioButton.setLayoutParams(params);
                    rg.addView(radioButton);
                    // Icons load asynchronously after the button is added, so a tab shows only its
                    // text until both of its images arrive.
                    loadStateDrawable(radioButton, tab);
                }


                // Registered after all buttons are added, so the initial check made in
                // createRadioButton does not reach this listener.
                rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                        // Re-checking the restored tab is not a user click.
                        if (checkedId == lastCheckedId) {
                            return;
                        }
                        // Works because ids equal positions: checking the third button gives id 2
                        // and tabs.get(2).
                        FlashTabModel model = tabs.get(checkedId);
                        // Logged before branching, so clicks on routed tabs are tracked too.
                        setEvent(model);
                        // Three cases: the list tab, a tab with no URL that is either routed or
                        // the daily promotion, and a tab with a URL that opens in the web
                        // fragment.
                        if (checkedId == FLASH_LIST_ID) {
                            showFlashSaleFragment();
                        } else if (XTextUtil.isEmpty(model.getUrl())) {

                            // Routes containing "daily_promotion" are shown inside this activity;
                            // any other route leaves the page.
                            if (!model.getApp_route().contains("daily_promotion")) {
                                // Routed tabs open another page, so keep the previous tab checked
                                RadioButton rb = (RadioButton) rg.findViewById(lastCheckedId);
                                // Re-checking re-enters this listener with lastCheckedId, which
                                // returns at once without showing that tab again.
                                rb.setChecked(true);
                                RouteProxy.goActivity(mActivity, model.getApp_route());
                                return;
                            } else {
                                // The title comes from the tab name, since
                                // showDailyPromotionFragment does not set one.
                                getSupportActionBar().setTitle(model.getName());
                                showDailyPromotionFragment();
                            }

                        } else {
                            showWebFragment(model);
                        }
                        // Reached only for tabs shown in this activity; the routed branch returns
                        // earlier, so lastCheckedId keeps pointing at the tab still on screen.
                        lastCheckedId = checkedId;
                    }
                });


            } else {
                rg.setVisibility(View.GONE);
            }
        } else {
            rg.setVisibility(View.GONE);
        }
    }


    /**
     * Starts at 0 to match FLASH_LIST_ID, the tab that createRadioButton checks first.
     */
    int lastCheckedId = 0;

    private void loadStateDrawable(final RadioButton button, FlashTabModel model) {
        // Each source emits one bitmap, or null, and then completes, so zip emits exactly one
        // drawable after both loads finish.
        Subscription subscription = Observable.zip(
                getIconBitmap(model.getSelected()),
                getIconBitmap(model.getNormal()),
                new Func2<Bitmap, Bitmap, StateListDrawable>() {

                    @Override
                    public StateListDrawable call(Bitmap selectedBitmap, Bitmap normalBitmap) {
                        return makeStateDrawable(selectedBitmap, normalBitmap);
                    }

                    public StateListDrawable makeStateDrawable(Bitmap selectedBitmap, Bitmap normalBitmap) {
                        // A failed load delivers null, so a missing image yields no drawable and
                        // applyIconDrawable then leaves the button without an icon.
                        if (selectedBitmap == null || normalBitmap == null) {
                            return null;
                        }
                        StateListDrawable drawable = new StateListDrawable();
                        // StateListDrawable picks the first entry whose states match, so the
                        // checked, selected and pressed entries must precede the empty state set
                        // that acts as the default.
                        drawable.addState(new int[]{android.R.attr.state_checked}, new BitmapDrawable(getResources(), selectedBitmap));
                        drawable.addState(new int[]{android.R.attr.state_selected}, new BitmapDrawable(getResources(), selectedBitmap));
                        drawable.addState(new int[]{android.R.attr.state_pressed}, new BitmapDrawable(getResources(), selectedBitmap));
                        drawable.addState(new int[]{}, new BitmapDrawable(getResources(), normalBitmap));
                        return drawable;
                    }
                }
        ).compose(RxHelper.<StateListDrawable>applySchedule()).subscribe(new RxSubscriber<StateListDrawable>() {
            @Override
            public void onNext(StateListDrawable stateListDrawable) {
                applyIconDrawable(stateListDrawable);
            }

            public void applyIconDrawable(StateListDrawable stateListDrawable) {
                if (stateListDrawable != null) {
                    // setCompoundDrawables uses the drawable's own bounds, so without this 22dp
                    // square the icon would have no size.
                    stateListDrawable.setBounds(0, 0,
                            XResourcesUtil.getDimensionPixelSize(R.dimen.dp22),
                            XResourcesUtil.getDimensionPixelSize(R.dimen.dp22));
                    // Placed in the top slot, so the icon sits above the tab text.
                    button.setCompoundDrawables(null, stateListDrawable, null, null);
                }
            }
        });
        // Kept in the inherited subscriptions collection together with the activity's other
        // subscriptions.
        subscriptions.add(subscription);
    }

    /**
     * Loading starts only when subscribed, and the observable emits one bitmap or null and then
     * completes; it never calls onError.
     */
    private Observable<Bitmap> getIconBitmap(final String url) {
        return Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                loadIconBitmap(subscriber);
            }

            public void loadIconBitmap(final Subscriber<? super Bitmap> subscriber) {
                // Skips the load entirely when the subscriber is already unsubscribed.
                if (!subscriber.isUnsubscribed()) {
                    ImageLoaderUtil.getInstance().loadImage(url, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            // Emits null rather than an error, so the zip still completes and
                            // makeStateDrawable receives the null.
                            subscriber.onNext(null);
                            subscriber.onCompleted();
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            subscriber.onNext(loadedImage);
                            subscriber.onCompleted();
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            // After a cancelled load, the same URL is loaded synchronously, and
                            // its result, possibly null, is emitted.
                            subscriber.onNext(ImageLoaderUtil.getInstance().loadImageSync(url));
                            subscriber.onCompleted();
                        }
                    });
                }
            }
        });
    }

    /**
     * Hides whichever of the other two fragments exist, then either adds the list fragment or
     * shows it again. The title is reset only when showing it again, and unlike the other two
     * switchers this one commits allowing state loss.
     */
    private void showFlashSaleFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();

        if (flashSaleWebFragment != null) {
            fragmentTransaction.hide(flashSaleWebFragment);
        }

        if (dailyPromotionFragment != null) {
            fragmentTransaction.hide(dailyPromotionFragment);
        }

        if (flashSaleFragment == null) {
            flashSaleFragment = new FlashSaleFragment();

            fragmentTransaction.add(R.id.fl_fragment_container, flashSaleFragment, "flash");
        } else {
            fragmentTransaction.show(flashSaleFragment);
            getSupportActionBar().setTitle("限时秒杀");
        }
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * Hides the other fragments and adds the daily-promotion fragment once with tag
     * "daily_promotion", showing the same instance on later selections; the caller sets the title.
     */
    private void showDailyPromotionFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();

        if (flashSaleFragment != null) {
            fragmentTransaction.hide(flashSaleFragment);
        }

        if (flashSaleWebFragment != null) {
            fragmentTransaction.hide(flashSaleWebFragment);
        }

        if (dailyPromotionFragment == null) {
            dailyPromotionFragment = DailyPromotionFragment.newInstance();
            fragmentTransaction.add(R.id.fl_fragment_container, dailyPromotionFragment, "daily_promotion");
        } else {
            fragmentTransaction.show(dailyPromotionFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * All URL tabs share one web fragment: the first creates it with the tab's URL, and later ones
     * show it and pass the new URL to changeLoadUrl.
     */
    private void showWebFragment(FlashTabModel model) {
        getSupportActionBar().setTitle(model.getName());

        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();

        if (flashSaleFragment != null) {
            fragmentTransaction.hide(flashSaleFragment);
        }

        if (dailyPromotionFragment != null) {
            fragmentTransaction.hide(dailyPromotionFragment);
        }

        if (flashSaleWebFragment == null) {
            flashSaleWebFragment = FlashSaleWebFragment.newInstance(model.getUrl());

            fragmentTransaction.add(R.id.fl_fragment_container, flashSaleWebFragment, "web");
        } else {
            fragmentTransaction.show(flashSaleWebFragment);
            flashSaleWebFragment.changeLoadUrl(model.getUrl());
        }
        fragmentTransaction.commit();

    }

    /**
     * Each tab click produces two tracking records, a named event and a page hit, both carrying
     * the tab name and route.
     */
    private void setEvent(FlashTabModel model) {

        EventStatisticsUtil.onEvent("clickTabOnFlashSaleList", "name", model.getName(), "app_route", model.getApp_route());
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("闪购列表页")
                .action("点击tabbar")
                .actionParam("name", model.getName())
                .actionParam(" app_route", model.getApp_route())
                .build());
    }


    /**
     * The transparent button drawable hides the radio circle, leaving text plus the icon set later
     * by loadStateDrawable; the text colour comes from a colour state list.
     */
    private RadioButton createRadioButton(FlashTabModel model, int position) {

        RadioButton rb = new RadioButton(mContext);
        rb.setTextColor(XResourcesUtil.getColorStateList(R.color.textcolor_999999_pink));
        rb.setText(model.getName());
        rb.setGravity(Gravity.CENTER);
        rb.setButtonDrawable(XResourcesUtil.getDrawable(android.R.color.transparent));
        rb.setPadding(0, XResourcesUtil.getDimensionPixelSize(R.dimen.dp6), 0, 0);
        rb.setTextSize(TypedValue.COMPLEX_UNIT_PX, XResourcesUtil.getDimensionPixelSize(R.dimen.sp11));
        // The position is used as the view id, which getTabs relies on for tabs.get(checkedId) and
        // findViewById(lastCheckedId).
        rb.setId(position);

        // Only the list tab starts checked; this happens before the button joins the group.
        if (position == FLASH_LIST_ID) {
            rb.setChecked(true);
        }

        return rb;
    }


}
