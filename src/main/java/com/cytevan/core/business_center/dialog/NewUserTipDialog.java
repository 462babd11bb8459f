/*
 * Shows a new-user gift dialog. The first showDialog call loads the gift data (cache first, then
 * network), fills the text views, registers the dialog on the EventBus and shows it. Later calls
 * skip the load and show it again. Tapping the background logs a click and opens the gift route,
 * and close dismisses. A login event that arrives after a background tap replays that tap once.
 * dismiss unregisters from the EventBus and cancels the pending load.
 */
package com.cytevan.core.business_center.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.R2;
import com.cytevan.core.business_center.event_bus.LoginStatusChangeEvent;
import com.cytevan.core.business_center.models.NewUserGiftModel;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.widgets.BaseDialog;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.ypy.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;

public class NewUserTipDialog extends BaseDialog {

    /**
     * Each field is filled by NewUserTipDialog_ViewBinding, which throws if the layout lacks the
     * id.
     */
    @BindView(R2.id.iv_bg)
    ImageView ivBg;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_desc)
    TextView tvDesc;
    @BindView(R2.id.tv_worth)
    TextView tvWorth;
    @BindView(R2.id.tv_tip)
    TextView tvTip;

    private Subscription loadGiftSubscription;
    private Subscription postUserMallVouchersSubscription;
    /**
     * Becomes true only inside onGiftLoaded, so showDialog keeps fetching until one load has
     * delivered data, and only then shows without a request.
     */
    private boolean newUserGiftIsShow;

    /**
     * Set by a background tap and read by onEvent, so a tap made before login can be repeated once
     * the login event arrives.
     */
    boolean clickedIvBg = false;

    @Override
    public View createContentView(Context context) {
        return View.inflate(context, R.layout.newusertip_dialog, null);
    }

    public NewUserTipDialog(Context context) {
        super(context, R.style.SimpleDialog);
        // Binding searches the window's decor view, so the views from createContentView must
        // already be attached there or the required-view lookups throw.
        ButterKnife.bind(this);
    }

    public void showDialog() {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("首页")
                .action("新人礼包弹出")
                .pageParam("推荐")
                .build());

        // The guard is needed because showDialog may run more than once, and the EventBus rejects
        // registering the same subscriber twice. Registration waits until the dialog is shown.
        if (newUserGiftIsShow && !EventBus.getDefault().isRegistered(NewUserTipDialog.this)) {
            EventBus.getDefault().register(NewUserTipDialog.this);
        }
        if (!newUserGiftIsShow) {
            // Kept in a field so dismiss can cancel a load that is still running when the dialog
            // closes.
            loadGiftSubscription = loadNewUserGift().subscribe(new RxSubscriber<NewUserGiftModel>() {
                @Override
                public void onNext(NewUserGiftModel newUserGiftModel) {
                    onGiftLoaded(newUserGiftModel);
                }

                public void onGiftLoaded(NewUserGiftModel newUserGiftModel) {
                    tvTitle.setText(newUserGiftModel.getTitle());
                    tvDesc.setText(newUserGiftModel.getDesc());
                    tvWorth.setText(String.valueOf(newUserGiftModel.getWorth()));
                    tvTip.setText(newUserGiftModel.getTip());
                    // Stores the gift's route on the background view as its tag.
                    ivBg.setTag(newUserGiftModel.getApp_route());
                    newUserGiftIsShow = true;

                    NewUserTipDialog dialog = NewUserTipDialog.this;
                    // onGiftLoaded can run again if a later showDialog triggers another load
                    // before the first succeeds, so registration is checked first here too.
                    if (!EventBus.getDefault().isRegistered(dialog)) {
                        EventBus.getDefault().register(dialog);
                    }
                    // Dialog instances are shown through VdsAgent.showDialog instead of show();
                    // the same split is repeated below for the already-loaded path.
                    if (!(dialog instanceof Dialog)) {
                        dialog.show();
                    } else {
                        VdsAgent.showDialog((Dialog) dialog);
                    }
                }
            });
        } else if (!(this instanceof Dialog)) {
            show();
        } else {
            VdsAgent.showDialog((Dialog) this);
        }
    }

    /**
     * Builds the gift request with the read-cache-then-network option, writes the result to the
     * cache and turns off error toasts, then applies the shared RxHelper scheduling before anyone
     * subscribes.
     */
    private Observable<NewUserGiftModel> loadNewUserGift() {
        return RxRetrofit.Builder.newBuilder(getContext())
                .setReadCacheOption(RxRetrofit.READ_CACHE_THEN_NETWORK)
                .setWriteCacheOption(RxRetrofit.WRITE_CACHE)
                .setErrorToastShown(false)
                .build().load(StaticApi.getNewUserGift())
                .compose(RxHelper.applySchedule());
    }

    /**
     * The annotation uses R2 ids while the body compares against R ids, the usual ButterKnife
     * split for library modules, where R ids are not compile-time constants.
     */
    @OnClick({R2.id.iv_bg, R2.id.iv_close})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_bg) {
            clickedIvBg = true;
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("首页")
                    .action("新人礼包立即领取点击")
                    .isOutpoint("1")
                    .pageParam("推荐")
                    .build());

            goGiftWebActivity(getActivity());

        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }

    /**
     * Static and needing only an Activity; the route comes from the online config key, falling
     * back to the built-in default route, and the appended empty string leaves it unchanged.
     */
    public static void goGiftWebActivity(Activity activity) {
            RouteProxy.goActivity(activity,
                OnlineConfigUtil.getParams(activity, "new_user_gift_app_route",
                    "shopapp://openurl_in_app?url=https%3a%2f%2fm.shop.example%2fforce%2fweb%2findex.html%3fpage%3dee68af83c255cc90_205%26utm_source%3dapp%26utm_medium%3d%25e9%25a6%2596%25e9%25a1%25b5%25e6%2596%25b0%25e4%25ba%25ba%25e6%259c%2589%25e7%25a4%25bcicon5.13%26utm_campaign%3d%25e6%258b%2589%25e6%2596%25b0%25e9%25a2%2591%25e9%2581%2593Force205%26utm_content%3d%25e6%2596%25b0%25e4%25ba%25ba%25e6%259c%2589%25e7%25a4%25bc%26content_business%3d%25e5%2595%2586%25e5%259f%258e%26content_title%3d%25e6%2596%25b0%25e4%25ba%25ba%25e7%25a6%258f%25e5%2588%25a9" +
                            ""));
    }

    // Repeats the pending gift click once the user has logged in.
    public void onEvent(LoginStatusChangeEvent event) {
        // Trace: OnClick(ivBg) sets clickedIvBg to true again, then the toggle below turns it
        // false, so each tap is replayed for one login event only.
        if (event != null && event.isLogin && clickedIvBg) {
            OnClick(ivBg);
            clickedIvBg = !clickedIvBg;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every dismiss, including the close button, and undoes the registration made in
        // showDialog.
        EventBus.getDefault().unregister(this);
        if (loadGiftSubscription != null) {
            loadGiftSubscription.unsubscribe();
        }
        if (postUserMallVouchersSubscription != null) {
            postUserMallVouchersSubscription.unsubscribe();
        }
    }

    private ReceiveCallBack receiveCallBack;

    public void setReceiveCallBack(ReceiveCallBack receiveCallBack) {
        this.receiveCallBack = receiveCallBack;
    }

    public interface ReceiveCallBack {
        void success();
    }

}
