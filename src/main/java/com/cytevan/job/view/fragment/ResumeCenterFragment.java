package com.cytevan.job.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;

import com.cytevan.core.business_center.fragment.base.NewBaseFragment;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.widgets.FragmentTabHost;
import com.cytevan.job.R;
import com.cytevan.job.R2;
import com.cytevan.job.utils.XDialogUtil;
import com.cytevan.job.view.TabHolder;
import com.cytevan.job.view.activity.JobIndexActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 招聘者中心：找人才、我的店铺、消息、服务四个标签
 */
public class ResumeCenterFragment extends NewBaseFragment {

    @BindView(android.R.id.tabhost)
    FragmentTabHost tabHost;
    @BindView(R2.id.iv_tip)
    ImageView ivTip;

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
        if (childFragment instanceof BaseRecruitmentListFragment) {
            ((BaseRecruitmentListFragment) childFragment).setSwitchFragmentListener(switchFragmentListener);
        }
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_resume_center;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(@NonNull View view) {
        setupTabs(this, tabHost, createTabs());
        showNoIdentityGuideIfAsked(this);
    }

    /**
     * Shows the no-identity guide, as JobGuideActivity does, when JobIndexActivity hands the
     * fragment need_no_identity_guide (a user without an identity asked for messages or services):
     * its buttons lead to creating a shop or a resume. Shared with JobCenterFragment.
     */
    static void showNoIdentityGuideIfAsked(NewBaseFragment fragment) {
        if (fragment.getArguments() == null || !fragment.getArguments().getBoolean("need_no_identity_guide")) {
            return;
        }
        final Activity activity = fragment.getActivity();
        XDialogUtil.showNoIdentityGuideDialog(activity, new XDialogUtil.OnNoIdentityGuideClickListener() {
            @Override
            public void onCreateCompanyClick() {
                RouteProxy.goActivity(activity, "lorroro://create_company");
            }

            @Override
            public void onCreateResumeClick() {
                RouteProxy.goActivity(activity, "lorroro://create_resume");
            }
        });
    }

    /**
     * 切换到列表标签
     */
    public void changeListTab() {
        if (tabHost != null) {
            tabHost.setCurrentTab(0);
        }
    }

    private List<TabHolder> createTabs() {
        List<TabHolder> tabs = new ArrayList<>();
        tabs.add(tab("list", "找人才", ResumeListFragment.class));
        tabs.add(tab("my_company", "我的店铺", MyCompanyFragment.class));
        tabs.add(tab("message", "消息", YWConversationFragment.class));
        tabs.add(tab("service", "服务", RecruiterServiceFragment.class));
        return tabs;
    }

    /**
     * pageName is the tab's key, as JobIndexActivity's target tab names it ("message", "service",
     * "my_company", "my_resume").
     */
    static TabHolder tab(String pageName, String name, Class<?> targetClass) {
        TabHolder holder = new TabHolder();
        holder.pageName = pageName;
        holder.tabName = name;
        holder.targetClass = targetClass;
        return holder;
    }

    /**
     * Adds one tab per holder, the fragments living in R.id.realtabcontent, and opens the tab that
     * JobIndexActivity was asked for (the first tab otherwise). Shared with JobCenterFragment.
     */
    static void setupTabs(NewBaseFragment fragment, FragmentTabHost tabHost, List<TabHolder> tabs) {
        tabHost.setup(fragment.getActivity(), fragment.getChildFragmentManager(), R.id.realtabcontent);
        String targetTabName = "";
        if (fragment.getActivity() instanceof JobIndexActivity) {
            targetTabName = ((JobIndexActivity) fragment.getActivity()).getTargetTabName();
        }
        int current = 0;
        for (int i = 0; i < tabs.size(); i++) {
            TabHolder holder = tabs.get(i);
            TextView indicator = new TextView(fragment.getActivity());
            indicator.setText(holder.tabName);
            indicator.setGravity(android.view.Gravity.CENTER);
            // The chosen tab (selected by the TabWidget) reads pink, the others grey.
            indicator.setTextColor(fragment.getResources().getColorStateList(R.color.textcolor_999999_pink));
            TabHost.TabSpec spec = tabHost.newTabSpec(holder.pageName).setIndicator(indicator);
            tabHost.addTab(spec, holder.targetClass, null);
            if (holder.pageName.equals(targetTabName)) {
                current = i;
            }
        }
        tabHost.setCurrentTab(current);
    }
}
