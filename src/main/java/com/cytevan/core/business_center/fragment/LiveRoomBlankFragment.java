/*
 * Placeholder fragment that only inflates the liveroomactionfragment_main layout and leaves every
 * BaseFragment hook empty.
 */
package com.cytevan.core.business_center.fragment;

import android.os.Bundle;
import android.view.View;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.fragment.base.BaseFragment;

/**
 * A simple {@link BaseFragment} subclass.
 */
public class LiveRoomBlankFragment extends BaseFragment {

    public LiveRoomBlankFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty argument Bundle so getArguments is non-null for this fragment.
     */
    public static LiveRoomBlankFragment newInstance() {

        Bundle args = new Bundle();
        LiveRoomBlankFragment fragment = new LiveRoomBlankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.liveroomactionfragment_main;
    }

    @Override
    public void findIdByView(View view) {

    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initAllData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
