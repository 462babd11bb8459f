package com.cytevan.education.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.core.support.utils.XFragmentUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.education.R;
import com.cytevan.education.presenter.EducationParticipatedPresenter;
import com.cytevan.education.presenter.EducationParticipatedProtocol;
import com.cytevan.education.view.fragment.EducationParticipatedFragment;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.router.annotation.MJBRouteIntercept;
import com.cytevan.router.annotation.NeedLogin;

/**
 * @Description 我参加的专栏
 */

@MJBRoute("lorroro://my_courses")
@NeedLogin
public class EducationParticipatedActivity extends NewBaseMvpActivity<EducationParticipatedPresenter> implements EducationParticipatedProtocol.View {

    private static final String KEY_FRAGMENT_SHOW_INDEX = "FRAGMENT_SHOW_INDEX";
    private static final String DEFAULT_FRAGMENT_TAG_PREFIX = "FRAGMENT_TAG_PREFIX";
    private static final int DEFAULT_SHOW_INDEX = 0;
    /**
     * Index handed to the fragment; it must be set from the intent before createFragment runs.
     */
    private int currentIndex = DEFAULT_SHOW_INDEX;


    @MJBRouteIntercept
    public static boolean interceptRoute(Activity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        int index = DEFAULT_SHOW_INDEX;
        if (bundle == null || !bundle.containsKey("index")){
            goActivity(activity,index);
        }else {
            try {
                index = Integer.valueOf((String) bundle.get("index"));
            } catch (Exception e) {
                XLogUtil.log().i("parse int failure");
            }
            goActivity(activity,index);
        }
        return true;

    }

    public static void goActivity(Context context,int index) {
        Intent intent = new Intent(context,EducationParticipatedActivity.class);
        intent.putExtra(KEY_FRAGMENT_SHOW_INDEX,index);
        context.startActivity(intent);
    }

    @Override
    protected EducationParticipatedPresenter initPresenter() {
        return new EducationParticipatedPresenter(this);
    }

    /**
     * Describes one fragment at position 0, tagged "FRAGMENT_TAG_PREFIX0". createFragment ignores
     * its argument and reads currentIndex when it is called, not when this field is initialised.
     */
    private XFragmentUtil.OrderedShowFragmentsFactory fragmentsFactory = new XFragmentUtil.OrderedShowFragmentsFactory() {
        @Override
        public int entryIndex() {
            return 0;
        }

        @Override
        public int getSize() {
            return 1;
        }

        @NonNull
        @Override
        public FragmentManager getFragmentManager() {
            return getSupportFragmentManager();
        }

        @NonNull
        @Override
        public String getTag(int i) {
            return DEFAULT_FRAGMENT_TAG_PREFIX + i;
        }

        @NonNull
        @Override
        public Fragment createFragment(int i) {
            return EducationParticipatedFragment.newInstance(currentIndex,true);
        }
    };

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // A missing extra, as when the activity is started other than through goActivity, leaves
        // the default index 0.
        currentIndex = intent.getIntExtra(KEY_FRAGMENT_SHOW_INDEX,DEFAULT_SHOW_INDEX);
    }

    @Override
    protected void initView() {
        // hasSavedInstanceState is passed to initOrderedShowFragments along with the factory. The
        // fragment at DEFAULT_SHOW_INDEX, always 0, is then shown in fl_container.
        XFragmentUtil.showFragment(XFragmentUtil.initOrderedShowFragments(hasSavedInstanceState(), fragmentsFactory, false),DEFAULT_SHOW_INDEX,fragmentsFactory,R.id.fl_container);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.framelayout_entry;
    }
}
