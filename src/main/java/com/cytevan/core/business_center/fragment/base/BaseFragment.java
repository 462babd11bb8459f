/*
 * Base for the app's support fragments: it inflates a layout from the subclass (or takes a view
 * the subclass builds), binds it with ButterKnife, gives an optional toolbar a back button that
 * finishes the host activity, then runs findIdByView, initAllData and setOnListener in that order.
 * It also keeps an Rx CompositeSubscription that is released in onDestroy, calls a lazy-load hook
 * once the fragment is visible to the user, reports lifecycle and visibility events to VdsAgent
 * and EventStatisticsUtil, and shows or hides one reusable progress dialog for subclasses.
 */
package com.cytevan.core.business_center.fragment.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XTextUtil;

import rx.subscriptions.CompositeSubscription;

@Instrumented
public abstract class BaseFragment extends Fragment {
    /**
     * Created fresh in each onCreate and unsubscribed in onDestroy, so subscriptions added here
     * end with the fragment instance.
     */
    protected CompositeSubscription subscriptions;
    public FragmentActivity mActivity;
    public View mView;
    protected Dialog mProgressDialog;
    public Toolbar mToolbar;
    /**
     * The bundle passed to onCreate, kept so subclasses can tell a restored instance from a new
     * one; it is null on a first creation.
     */
    private Bundle savedInstanceState;

    protected ViewGroup.LayoutParams createDefaultLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }


    /**
     * Used only when onCreateViewLayoutId returns 0. A subclass taking that path must return a
     * non-null view here, because onCreateView sets layout params on the result straight away.
     */
    public View onCreateViewLayoutView(Bundle savedInstanceState) {
        return null;
    }

    private Unbinder mUnbinder;

    protected Bundle getSavedInstanceState() {
        return savedInstanceState;
    }
    protected boolean hasSavedInstanceState() {
        return savedInstanceState != null;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.savedInstanceState = savedInstanceState;
        mActivity = getActivity();
        subscriptions = new CompositeSubscription();

        // The nickname is read from the arguments under the key PageNickname and passed on only
        // when it is non-empty; null arguments, a missing key or an empty string leave the page
        // unnamed.
        if(getArguments() != null && getArguments().containsKey("PageNickname")){
            String pageNickname = getArguments().getString("PageNickname","");
            if(XTextUtil.isNotEmpty(pageNickname)){
                EventStatisticsUtil.setPageNickname(this,pageNickname);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // onCreateViewLayoutId is called twice here, so it should return the same id on both
        // calls.
        if(onCreateViewLayoutId(savedInstanceState) != 0){
            mView = mActivity.getLayoutInflater().inflate(
                    onCreateViewLayoutId(savedInstanceState), container, false);
        }else{
            mView = onCreateViewLayoutView(savedInstanceState);
        }

        mView.setLayoutParams(createDefaultLayoutParams());
        // The toolbar is optional: a layout without a view with id toolbar leaves mToolbar null
        // and gets no back handling.
        mToolbar = (Toolbar) mView.findViewById(R.id.toolbar);
        if(mToolbar != null){
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    mActivity.finish();
                }
            });
        }

        // Binding comes before the hooks so that fields injected by ButterKnife are ready inside
        // findIdByView, initAllData and setOnListener.
        mUnbinder = ButterKnife.bind(this, mView);
        findIdByView(mView);
        initAllData();
        setOnListener();
        EventStatisticsUtil.trackFragment(this);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if(mUnbinder != null){
        }
    }

    public abstract void findIdByView(View mView);

    public abstract void initAllData();

    public abstract void setOnListener();

    public abstract int onCreateViewLayoutId(Bundle savedInstanceState);

    public Toolbar getSupportActionBar(){
        return mToolbar;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-read from getActivity so that the EventStatisticsUtil calls in onResume and onPause
        // get the activity the fragment is attached to at start.
        mActivity = getActivity();
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        EventStatisticsUtil.onResume(mActivity);
    }

    @Override
    public void onPause() {
        VdsAgent.onFragmentPause(this);
        super.onPause();
        EventStatisticsUtil.onPause(mActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);

        // isVisible also requires the fragment to be added, not hidden and to have its view
        // attached, so a hint that arrives before the view exists loads nothing here.
        if (isVisibleToUser && isVisible()) {
            initLazyData();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Covers the first display: if the hint was already true before the view was created,
        // initLazyData runs here instead.
        if(getUserVisibleHint()) {
            initLazyData();
        }
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * 懒加载数据，Fragment对用户可见时调用
     */
    public void initLazyData(){

    }

    /**
     * 显示可取消的ProgressDialog
     * @param msg 显示的消息
     * @param callback  取消后的回调
     */
    public void showProgressDialog(String msg, XAlertDialogUtil.Callback callback){
        Activity activity = getActivity();
        if(activity == null || activity.isFinishing()){
            return ;
        }
        // The dialog is built on the first call only; later calls reuse it, so their msg and
        // callback are not applied to it.
        if(mProgressDialog == null){
            mProgressDialog = buildProgressDialog(msg,callback);
        }
        if(!(mProgressDialog instanceof Dialog)){
            mProgressDialog.show();
        }else {
            VdsAgent.showDialog((Dialog) mProgressDialog);
        }

        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Override to supply a different dialog; it is called only while mProgressDialog is null.
     */
    protected Dialog buildProgressDialog(String msg, XAlertDialogUtil.Callback callback){
        return XAlertDialogUtil.progressDialog(getActivity(), msg, callback);
    }

    /**
     * 显示没有取消回调的ProgressDialog
     * @param msg 显示的消息
     */
    public void showProgressDialogMessage(String msg){
        showProgressDialog(msg,null);
    }

    public void showProgressDialogLoading(){
        showProgressDialog(getString(R.string.loading),null);
    }

    /**
     * 隐藏正在显示的ProgressDialog
     */
    public void dismissProgressDialog(){
        // Activity.isDestroyed exists only from API 17, so older versions check isFinishing
        // instead. The dialog is dismissed when there is no activity or the activity is still
        // alive; for example, on API 21 with a destroyed activity the dismiss is skipped.
        if (android.os.Build.VERSION.SDK_INT < 17 ? getActivity() == null || !getActivity().isFinishing() : getActivity() == null || !getActivity().isDestroyed()) {
            if(this.mProgressDialog != null && this.mProgressDialog.isShowing()) {
                this.mProgressDialog.dismiss();
            }
        }
    }

    public boolean isProgressDialogShow() {
        return mProgressDialog != null && mProgressDialog.isShowing();
    }

}
