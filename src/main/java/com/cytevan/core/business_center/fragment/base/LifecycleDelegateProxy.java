/*
 * Fans each lifecycle callback out to a list of delegates, so the single delegate slot in
 * NewBaseFragment can feed several listeners. Each call reaches the delegates in the order they
 * were added.
 */
package com.cytevan.core.business_center.fragment.base;

import java.util.ArrayList;
import java.util.List;

public class LifecycleDelegateProxy implements FragmentLifecycleDelegate {
    /**
     * Duplicates are allowed: a delegate added twice gets each callback twice, and removeDelegate
     * takes out only its first entry.
     */
    private List<FragmentLifecycleDelegate> delegates = new ArrayList<>();

    /**
     * A null delegate is ignored by both add and remove.
     */
    public void addDelegate(FragmentLifecycleDelegate delegate) {
        if (delegate != null)
            delegates.add(delegate);
    }

    public void removeDelegate(FragmentLifecycleDelegate delegate) {
        if (delegate != null)
            delegates.remove(delegate);
    }

    @Override
    public void onCreateView() {
        // A delegate must not add or remove delegates during a dispatch, because the ArrayList
        // iterator would then throw ConcurrentModificationException.
        for (FragmentLifecycleDelegate delegate : delegates) {
            delegate.onCreateView();
        }
    }

    @Override
    public void onActivityCreated() {
        for (FragmentLifecycleDelegate delegate : delegates) {
            delegate.onActivityCreated();
        }
    }

    @Override
    public void onStart() {
        for (FragmentLifecycleDelegate delegate : delegates) {
            delegate.onStart();
        }
    }

    @Override
    public void onResume() {
        for (FragmentLifecycleDelegate delegate : delegates) {
            delegate.onResume();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        for (FragmentLifecycleDelegate delegate : delegates) {
            delegate.onHiddenChanged(hidden);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        for (FragmentLifecycleDelegate delegate : delegates) {
            delegate.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onPause() {
        for (FragmentLifecycleDelegate delegate : delegates) {
            delegate.onPause();
        }
    }

    @Override
    public void onStop() {
        for (FragmentLifecycleDelegate delegate : delegates) {
            delegate.onStop();
        }
    }

    @Override
    public void onDestroyView() {
        for (FragmentLifecycleDelegate delegate : delegates) {
            delegate.onDestroyView();
        }
    }
}
