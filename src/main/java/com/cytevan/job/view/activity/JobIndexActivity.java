/*
 * Hosts either JobCenterFragment or ResumeCenterFragment in one container. The fragment is picked
 * from the user's recruitment identity, or from the Intent's target page when the identity is
 * neither 1 nor 2. initData reads the Intent extras and caches the identity. initView asks the
 * presenter to clear and reload related data, and the presenter's onLoadRelatedComplete callback
 * makes the first choice. After that first fragment is shown, onResume compares the cached
 * identity with the current one and re-picks when it has changed. Fragments switch pages through
 * SwitchFragmentListener or a SwitchFragmentEvent posted on EventBus.
 */
package com.cytevan.job.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.cytevan.core.business_center.mvp.AbsMvpActivity;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.job.R;
import com.cytevan.job.R2;
import com.cytevan.job.event.SwitchFragmentEvent;
import com.cytevan.job.presenter.JobIndexProtocol;
import com.cytevan.job.view.fragment.JobCenterFragment;
import com.cytevan.job.view.fragment.ResumeCenterFragment;
import com.ypy.eventbus.EventBus;

import javax.inject.Inject;

/**
 * 招聘 求职
 */

public class JobIndexActivity extends AbsMvpActivity<JobIndexProtocol.Presenter> implements JobIndexProtocol.View {

    /**
     * Indexes accepted by switchFragmentListener; any other value is ignored.
     */
    public static final int FRAGMENT_JOB_LIST = 0;
    public static final int FRAGMENT_RESUME_LIST = 1;

    /**
     * Tags that initFragment looks up to learn which center fragment is already attached.
     */
    private static final String FRAGMENT_TAG_JOB_CENTER = "FragmentTabJobCenter";
    private static final String FRAGMENT_TAG_RESUME_CENTER = "FragmentTabResumeCenter";

    @Inject
    public JobIndexActivity(){}

    public String getTargetTabName() {
        return targetTabName;
    }

    public interface SwitchFragmentListener {

        void switchFragment(int index);
    }

    public static void goActivity(Context context) {
        goActivity(context, null, "");
    }

    public static void goActivity(Context context, String targetCenterPage) {
        goActivity(context, targetCenterPage, "");
    }

    public static void goActivity(Context context, String targetCenterPage, String desiredJobListName) {
        // Passes 0 as flags, so no flags are set on the Intent.
        goActivity(context, targetCenterPage, desiredJobListName, 0);
    }

    public static void goActivity(Context context, String targetCenterPage, boolean needNoIdentityGuide) {
        // Unlike the other overloads, this one always sets need_no_identity_guide and never sets
        // flags; the tab name is left empty.
        Intent intent = new Intent(context, JobIndexActivity.class);
        intent.putExtra("JobModule:TargetCenterPage", targetCenterPage);
        intent.putExtra("JobModule:TargetTabName", "");
        intent.putExtra("need_no_identity_guide", needNoIdentityGuide);
        context.startActivity(intent);
    }

    public static void goActivity(Context context, String targetCenterPage, String desiredJobListName, int flags) {
        Intent intent = new Intent(context, JobIndexActivity.class);
        intent.putExtra("JobModule:TargetCenterPage", targetCenterPage);
        intent.putExtra("JobModule:TargetTabName", desiredJobListName);
        // Only positive values are applied. setFlags replaces the Intent's flags rather than
        // adding to them.
        if (flags > 0) {
            intent.setFlags(flags);
        }
        context.startActivity(intent);
    }

    @BindView(R2.id.fl_fragment_container)
    FrameLayout flFragmentContainer;

    /**
     * Stays true until the first showFragment call. It gates both the one-time fragment arguments
     * and the identity check in onResume.
     */
    private boolean isFirstEnter = true;
    private String targetCenterPage = "";
    private String targetTabName = "";

    JobCenterFragment jobCenterFragment;
    ResumeCenterFragment resumeCenterFragment;

    /**
     * Identity cached in initData and again after each re-pick in switchFragmentIfNeed.
     */
    private int identity;

    private boolean needNoIdentityGuide;

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.job_index_activity;
    }

    @Override
    protected void initPresenter() {
        getPresenter().takeView(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The guard stops the same subscriber from being registered twice; onDestroy unregisters
        // it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        needNoIdentityGuide = getIntent().getBooleanExtra("need_no_identity_guide", false);
        // The "" defaults stay when an extra is absent. A present extra overrides them even when
        // its value is null, which is what goActivity(Context) passes as the target page.
        if (getIntent().hasExtra("JobModule:TargetCenterPage")) {
            this.targetCenterPage = getIntent().getStringExtra("JobModule:TargetCenterPage");
        }

        if (getIntent().hasExtra("JobModule:TargetTabName")) {
            this.targetTabName = getIntent().getStringExtra("JobModule:TargetTabName");
        }

        identity = XRecruitmentIdentityUtil.getRecruitmentIdentity();
    }

    @Override
    protected void initView() {
        // The fragment is not chosen here; that waits for onLoadRelatedComplete after loadRelated.
        updateRelate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        switchFragmentIfNeed();
    }

    private void switchFragmentIfNeed(){
        // Skipped before the first fragment is shown, since the first pick is left to
        // onLoadRelatedComplete. Example: the page opens with identity 2 and the identity becomes
        // 1 elsewhere. On return, initFragment(true) shows a toast, calls changeListTab on the
        // attached job fragment, and shows the resume list. The new identity is then cached, so
        // the next onResume does nothing.
        if(!isFirstEnter && identity != XRecruitmentIdentityUtil.getRecruitmentIdentity()){
            initFragment(true);
            identity = XRecruitmentIdentityUtil.getRecruitmentIdentity();
        }
    }

    private void updateRelate() {
        getPresenter().clearRelate();
        getPresenter().loadRelated();
    }

    private void initFragment(boolean changeTab) {
        // Identity 1 shows the resume list and identity 2 the job list. When the other center
        // fragment is attached, a toast appears. On an identity change, that fragment's
        // changeListTab also runs before it is replaced.
        switch (XRecruitmentIdentityUtil.getRecruitmentIdentity()) {
            case 1:
                //如果切换了身份,当前是 HR 页面，那么需要选中 HR 招聘列表页
                if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_JOB_CENTER) != null && jobCenterFragment != null && jobCenterFragment.isAdded()) {
                    XToastUtil.showToast("已为你切换到招聘页面");
                    if (changeTab) {
                        jobCenterFragment.changeListTab();
                    }
                }
                showResumeListFragment();
                break;
            case 2:
                //如果切换了身份,当前是 求职 页面，那么需要选中 求职列表页
                if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_RESUME_CENTER) != null && resumeCenterFragment != null && resumeCenterFragment.isAdded()) {
                    XToastUtil.showToast("已为你切换到求职页面");
                    if (changeTab) {
                        resumeCenterFragment.changeListTab();
                    }
                }
                showJobListFragment();
                break;
            default:
                initFragmentByDefault();
                break;
        }
    }

    /**
     * 根据目标页面打开对应的 fragment
     */
    private void initFragmentByDefault() {
        // With no target page, the guide screen opens instead and this one finishes. Only
        // "page_job_center" selects the job list; any other non-empty value, such as
        // "page_resume_center", selects the resume list.
        if (XTextUtil.isEmpty(targetCenterPage)) {
            JobGuideActivity.goActivity(this);
            finish();
        } else {
            if (targetCenterPage.equals("page_job_center")) {
                showJobListFragment();
            } else {
                showResumeListFragment();
            }
        }
    }

    private void showFragment(Fragment fragment, int titleResId, String tag) {
        // Nothing is shown once the activity is finishing.
        if (isFinishing()) {
            return;
        }

        Bundle arguments = new Bundle();
        // Only the first fragment shown gets the need_no_identity_guide argument; later shows
        // attach no new arguments.
        if (isFirstEnter) {
            arguments.putBoolean("need_no_identity_guide", needNoIdentityGuide);
            fragment.setArguments(arguments);
            isFirstEnter = false;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever the container holds, so only one center fragment is attached at
        // a time; an already attached fragment is just shown.
        if (!fragment.isAdded()) {
            transaction.replace(R.id.fl_fragment_container, fragment, tag);
        } else {
            transaction.show(fragment);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(titleResId);
        }
        ViewCompat.setBackground(flFragmentContainer, null);

        // commitAllowingStateLoss lets the commit proceed even after the activity state has been
        // saved, though the change may then be lost when state is restored.
        if (!isFinishing()) {
            transaction.commitAllowingStateLoss();
        }

    }

    //招聘列表
    private void showJobListFragment() {
        // The fragment is created lazily and reused. targetCenterPage records the page now shown,
        // so a later default pick reopens it.
        if (jobCenterFragment == null) {
            jobCenterFragment = new JobCenterFragment();
            jobCenterFragment.setSwitchFragmentListener(switchFragmentListener);
        }

        this.targetCenterPage = "page_job_center";
        showFragment(jobCenterFragment, R.string.job_list_title, FRAGMENT_TAG_JOB_CENTER);
    }

    private void showResumeListFragment() {
        // Same lazy creation and page bookkeeping as showJobListFragment, for the resume list.
        if (resumeCenterFragment == null) {
            resumeCenterFragment = new ResumeCenterFragment();
            resumeCenterFragment.setSwitchFragmentListener(switchFragmentListener);
        }

        this.targetCenterPage = "page_resume_center";
        showFragment(resumeCenterFragment, R.string.job_list_title, FRAGMENT_TAG_RESUME_CENTER);
    }

    private SwitchFragmentListener switchFragmentListener = new SwitchFragmentListener() {

        @Override
        public void switchFragment(int index) {
            switch (index) {
                case FRAGMENT_JOB_LIST:
                    showJobListFragment();
                    break;
                case FRAGMENT_RESUME_LIST:
                    showResumeListFragment();
                    break;
            }
        }
    };

    public void onEvent(SwitchFragmentEvent event) {
        // EventBus delivers SwitchFragmentEvent to this method by its name. The fragment's simple
        // class name selects the page, and other names are ignored.
        if (JobCenterFragment.class.getSimpleName().equals(event.getFragmentName())) {
            showJobListFragment();
        } else if (ResumeCenterFragment.class.getSimpleName().equals(event.getFragmentName())) {
            showResumeListFragment();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLoadRelatedComplete(int restCount) {
        // Makes the first fragment choice without forcing a tab change.
        initFragment(false);
    }
}
