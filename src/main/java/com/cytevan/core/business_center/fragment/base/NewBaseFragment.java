/*
 * Builds on BaseFragment with a second set of setup hooks and an optional lifecycle delegate. The
 * old hooks findIdByView, initAllData and setOnListener become final no-ops, and initData then
 * initView run after the base view is created and bound. The delegate comes from
 * initLifecycleDelegate in onCreate and, when it is non-null, is called after each matching super
 * call.
 */
package com.cytevan.core.business_center.fragment.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class NewBaseFragment extends BaseFragment {

    //生命周期代理
    private FragmentLifecycleDelegate lifecycleDelegate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleDelegate = initLifecycleDelegate();
    }

    //初始化生命周期代理
    protected  FragmentLifecycleDelegate initLifecycleDelegate() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // By this point the base class has bound ButterKnife, run its no-op hooks and called
        // EventStatisticsUtil.trackFragment, so initData and initView see a bound view.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        initData();
        initView(v);
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onCreateView();
        }
        return v;
    }

    //模板方法-初始化数据
    protected abstract void initData();

    //模板方法-初始化View
    protected abstract void initView(@NonNull View view);

    /**
     * Final so that subclasses use initData and initView instead; the base onCreateView still
     * calls these.
     */
    @Override
    public final void findIdByView(View mView) {

    }

    @Override
    public final void initAllData() {

    }

    @Override
    public final void setOnListener() {

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // super runs initLazyData first when the hint is already set, so the delegate's
        // onActivityCreated comes after lazy loading.
        super.onActivityCreated(savedInstanceState);
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onActivityCreated();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onResume();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onHiddenChanged(hidden);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Hints that arrive before onCreate find no delegate yet and reach only the base class.
        super.setUserVisibleHint(isVisibleToUser);
        if (lifecycleDelegate != null) {
            lifecycleDelegate.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onStop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onDestroyView();
        }
    }
}
