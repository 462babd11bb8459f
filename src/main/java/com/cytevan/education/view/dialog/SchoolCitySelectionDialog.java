/*
 * Shows a full-screen, top-anchored dialog that loads a list of hot city names over the network
 * and lets the user pick one. Each constructor inflates the layout, binds the views, makes the two
 * backdrop views close the dialog, and starts the load right away. The response is reduced to a
 * list of names and shown in the wrap view. A tap on an item passes the chosen name to the
 * listener and closes the dialog. cityList is shared by the mapping step, the tap handler and
 * updateSelectionByStr, so every item index refers to its order. Dismissing cancels the pending
 * request held in subscriptions.
 */
package com.cytevan.education.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.widgets.ClickSelectIndicatorAutoWrapView;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.education.R;
import com.cytevan.education.R2;
import com.cytevan.education.model.SchoolApi;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class SchoolCitySelectionDialog extends Dialog {

    /**
     * Holds the city request so dismiss can cancel it. In RxJava 1, a CompositeSubscription that
     * is already unsubscribed also unsubscribes anything added to it later.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @BindView(R2.id.dummy_navigator)
    View dummyNavigator;
    @BindView(R2.id.dummy_background)
    View dummyBackground;
    @BindView(R2.id.csv_cities)
    ClickSelectIndicatorAutoWrapView autoWrapRadioGroup;
    @BindView(R2.id.pb_loading)
    ProgressBar pbLoading;

    private OnCitySelectListener onCitySelectListener;
    private static final String TAG = "SchoolCitySelectionDialog";
    /**
     * Holds the cleaned names in server order. Index i here is the i-th item in the wrap view, and
     * the tap handler relies on that.
     */
    private List<String> cityList = new ArrayList<>();

    /**
     * Applies the fade theme, then stretches the window to full width and height at the top with
     * the decor padding removed. This lets the backdrop views cover the screen. Back press can
     * cancel the dialog.
     */
    public static SchoolCitySelectionDialog create(Activity activity){
        SchoolCitySelectionDialog dialog = new SchoolCitySelectionDialog(activity, R.style.FadeInOutDialogTheme);
        Window window =  dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * All three constructors store the context and run init, so the network load starts when the
     * dialog is constructed, not when it is shown.
     */
    public SchoolCitySelectionDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        init();
    }


    public SchoolCitySelectionDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
        init();
    }

    protected SchoolCitySelectionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        init();
    }

    private Context mContext;

    /**
     * The layout is inflated with no parent, so the window parameters set in create decide its
     * size. Binding has to come before the listeners because the view fields are null until
     * ButterKnife fills them.
     */
    private void init(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_school_city_selection, null);
        setContentView(view);

        ButterKnife.bind(this, view);

        dummyBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        dummyNavigator.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });


        // The load runs last so the progress bar is already bound when the subscriber's onStart
        // shows it.
        loadCities();
    }

    private void loadCities(){

        // Builds a request with error toasts turned off, so a failure shows nothing to the user.
        // The response is mapped to names, put on RxHelper's schedulers, then subscribed.
        final Subscription subscription = RxRetrofit.Builder.newBuilder(getContext())
                .setErrorToastShown(false)
                .build()
                .load(SchoolApi.loadCites())
                .map(new Func1<RegionModelResult, List<String>>() {
                    @Override
                    public List<String> call(RegionModelResult regionModelResult) {
                       return extractCityNames(regionModelResult);
                    }

                    // Refills cityList in place, so the list passed to onNext is the same object
                    // as the field. A null or empty hot_cities gives an empty list. Entries with
                    // empty names are skipped, which packs the indices together: three hot cities
                    // with the middle one unnamed give a two-item list. Each kept name goes
                    // through XUtil.removeCityLastChar before it is added.
                    public List<String> extractCityNames(RegionModelResult regionModelResult) {
                        cityList.clear();

                        List<RegionModelResult> regionModels = regionModelResult.getHot_cities();
                        if (XUtil.isNotEmpty(regionModels)){
                            for (RegionModelResult regionModel : regionModels) {
                                if (!XTextUtil.isEmpty(regionModel.getName())) {
                                    String cityName =  XUtil.removeCityLastChar(regionModel.getName());
                                    cityList.add(cityName);
                                }
                            }
                        }

                        return cityList;
                    }
                })
                .compose(RxHelper.<List<String>>applySchedule())
                .subscribe(new RxSubscriber<List<String>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Shows the spinner when the subscription starts.
                        pbLoading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        // Hides the spinner when the subscriber's onFinally hook runs.
                        pbLoading.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onError(int code, String error) {
                        super.onError(code, error);

                    }

                    @Override
                    public void onNext(List<String> strings) {
                        showCities(strings);
                    }

                    // A null or empty list leaves the wrap view untouched. Otherwise the names are
                    // loaded into it with -1 as the selected index. The click id is used directly
                    // as an index into cityList, and the dialog closes whether or not a listener
                    // is set.
                    public void showCities(List<String> cities){

                        if (cities== null || cities.isEmpty()){
                            return;
                        }

                        autoWrapRadioGroup.initData(cities,-1);
                        autoWrapRadioGroup.setOnSelectClickListener(new ClickSelectIndicatorAutoWrapView.SelectClickListener() {
                            @Override
                            public void OnClick(int id) {
                                if (onCitySelectListener != null){
                                    onCitySelectListener.onCitySelect(cityList.get(id));
                                }
                                dismiss();
                            }
                        });


                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * Closes the window first, then cancels any request still in flight so its callbacks do not
     * touch the views after closing.
     */
    @Override
    public void dismiss()
    {
        super.dismiss();
        if (subscriptions != null){
            if (!subscriptions.isUnsubscribed()){
                subscriptions.unsubscribe();
            }
        }
    }

    /**
     * Re-initializes the wrap view with the matching name selected. For example, with ["A","B"]
     * and "B" the selected index is 1. If the name is not in the list, nothing changes. That
     * includes calls made before the load finishes, while cityList is still empty.
     */
    public void updateSelectionByStr(String city){
        if (cityList.contains(city)){
            int cityIndex = cityList.indexOf(city);
            autoWrapRadioGroup.initData(cityList, cityIndex);
        }
    }


    /**
     * Receives the cleaned city name taken from cityList.
     */
    public interface OnCitySelectListener{
        void onCitySelect(String citySelected);
    }

    public OnCitySelectListener getOnCitySelectListener() {
        return onCitySelectListener;
    }

    public void setOnCitySelectListener(OnCitySelectListener onCitySelectListener) {
        this.onCitySelectListener = onCitySelectListener;
    }
}
