/*
 * Builds the job-seeker side's tab host and passes the switch-center listener on to the list tab.
 * initView creates the tab descriptions through ResumeCenterFragment's static helpers, installs
 * them on the tab host, then calls that class's guide helper. onAttachFragment forwards the
 * listener as each child fragment attaches. changeListTab selects the first tab, which is the job
 * list because it is added first.
 */
package com.cytevan.job.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cytevan.core.business_center.fragment.base.NewBaseFragment;
import com.cytevan.core.business_center.widgets.FragmentTabHost;
import com.cytevan.job.R;
import com.cytevan.job.view.TabHolder;
import com.cytevan.job.view.activity.JobIndexActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 求职者中心：找工作、我的简历、消息、服务四个标签
 */
public class JobCenterFragment extends NewBaseFragment {

    private FragmentTabHost tabHost;

    /**
     * Must be set before the list tab attaches. onAttachFragment copies the value at that moment,
     * and later changes here do not reach an attached tab.
     */
    private JobIndexActivity.SwitchFragmentListener switchFragmentListener;

    public void setSwitchFragmentListener(JobIndexActivity.SwitchFragmentListener switchFragmentListener) {
        this.switchFragmentListener = switchFragmentListener;
    }

    /**
     * Hands the listener on to the list tab, whose switch button opens the other center.
     */
    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Only BaseRecruitmentListFragment children receive the listener, and other tabs are
        // passed over.
        if (childFragment instanceof BaseRecruitmentListFragment) {
            ((BaseRecruitmentListFragment) childFragment).setSwitchFragmentListener(switchFragmentListener);
        }
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_job_center;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(@NonNull View view) {
        tabHost = (FragmentTabHost) view.findViewById(android.R.id.tabhost);
        List<TabHolder> tabs = new ArrayList<>();
        tabs.add(ResumeCenterFragment.tab("list", "找工作", JobListFragment.class));
        tabs.add(ResumeCenterFragment.tab("my_resume", "我的简历", MyResumeFragment.class));
        tabs.add(ResumeCenterFragment.tab("message", "消息", YWConversationFragment.class));
        tabs.add(ResumeCenterFragment.tab("service", "服务", ApplicantServiceFragment.class));
        ResumeCenterFragment.setupTabs(this, tabHost, tabs);
        ResumeCenterFragment.showNoIdentityGuideIfAsked(this);
    }

    /**
     * 切换到列表标签
     */
    public void changeListTab() {
        // tabHost is null until initView runs, so an early call does nothing.
        if (tabHost != null) {
            // Index 0 is the "list" tab, because it is the first one added in initView.
            tabHost.setCurrentTab(0);
        }
    }
}
