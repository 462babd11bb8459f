/*
 * Lifecycle callbacks that NewBaseFragment forwards after its own handling; only the hidden and
 * visibility calls carry an argument.
 */
package com.cytevan.core.business_center.fragment.base;

public interface FragmentLifecycleDelegate {

    void onCreateView();

    void onActivityCreated();

    void onStart();

    void onResume();

    void onHiddenChanged(boolean hidden);

    void setUserVisibleHint(boolean isVisibleToUser);

    void onPause();

    void onStop();

    void onDestroyView();
}
