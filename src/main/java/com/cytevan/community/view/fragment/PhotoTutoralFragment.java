/*
 * Hosts a radio group that switches one child container between a tutorial list page and a
 * tutorial-making page. Both child fragments are created lazily the first time their button is
 * chosen and kept in fields, so switching back reuses the same instance. The list page is shown as
 * soon as the view is found, before any radio button is touched.
 */
package com.cytevan.community.view.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.community.R2;
import com.cytevan.core.business_center.fragment.base.BaseFragment;

public final class PhotoTutoralFragment extends BaseFragment {
    @BindView(R2.id.rg_phototutorialactivity_main)
    RadioGroup mRadioGroup;
    /**
     * Null until its tab is first chosen; after that, the same instance is put back on every
     * switch.
     */
    TutorialListFragment mTutorialListFragment;
    TutorialMakeFragment mTutorialMakeFragment;

    public static PhotoTutoralFragment newInstance() {
        return new PhotoTutoralFragment();
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_photo_tutoral;
    }

    @Override
    public void findIdByView(View view) {
        // Shows the list page at start without waiting for a check change; a null view leaves the
        // container empty.
        if (view != null) {
            onClick(0);
        }
    }

    @Override
    public void setOnListener() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reports the check change to the analytics agent before the page is switched.
                VdsAgent.onCheckedChanged(this, group, checkedId);
                if (checkedId == R.id.rb_phototutorialactivity_tutorial) {
                    onClick(0);
                } else if (checkedId == R.id.rb_phototutorialactivity_make) {
                    onClick(1);
                }
            }
        });
    }

    @Override
    public void initAllData() {

    }

    /**
     * Position 0 selects the list page and 1 the make page; any other value commits nothing.
     * replace swaps out whatever the container held, and the state-loss commit lets the switch go
     * through even after the host's state has been saved.
     */
    private void onClick(int position) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (position) {
            case 0:
                if (mTutorialListFragment == null) {
                    mTutorialListFragment = new TutorialListFragment();
                }
                transaction.replace(R.id.tutroral_container, mTutorialListFragment);
                transaction.commitAllowingStateLoss();

                break;
            case 1:
                if (mTutorialMakeFragment == null) {
                    mTutorialMakeFragment = new TutorialMakeFragment();
                }
                transaction.replace(R.id.tutroral_container, mTutorialMakeFragment);
                transaction.commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

}
