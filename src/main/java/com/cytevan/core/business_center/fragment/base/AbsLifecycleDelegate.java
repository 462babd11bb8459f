/*
 * Gives all nine fragment lifecycle and visibility callbacks implemented here, from onCreateView
 * through onHiddenChanged and setUserVisibleHint to onDestroyView, an empty body, so an override
 * needs no super call because the base does nothing.
 */
package com.cytevan.core.business_center.fragment.base;

/**
 * FragmentLifecycleDelegate with empty steps, so a subclass overrides only the ones it needs.
 */
public abstract class AbsLifecycleDelegate implements FragmentLifecycleDelegate {

    @Override
    public void onCreateView() {

    }

    @Override
    public void onActivityCreated() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroyView() {

    }
}
