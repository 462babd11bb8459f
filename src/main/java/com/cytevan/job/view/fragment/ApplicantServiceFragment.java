/*
 * Shows the job-seeker services screen: the remaining resume refreshes and privilege cards, plus
 * poster and quick-apply entries whose visibility depends on presenter data and an online config
 * value. The presenter is bound in initPresenter. fillData reads it to set text and visibility
 * when the view is created, and again whenever the presenter calls refreshServiceInfo. The refresh
 * count is reread on every onResume. All clicks go through one onClick, which records tracking
 * events and opens the matching screen unless the suspected-user dialog is shown.
 */
package com.cytevan.job.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytevan.core.business_center.mvp.AbsMvpFragment;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.job.R;
import com.cytevan.job.R2;
import com.cytevan.job.presenter.ApplicantServiceProtocol;
import com.cytevan.job.utils.XDialogUtil;
import com.cytevan.job.view.activity.OwnPrivilegeCardListActivity;
import com.cytevan.job.view.activity.RefreshResumeActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.Locale;

public class ApplicantServiceFragment extends AbsMvpFragment<ApplicantServiceProtocol.Presenter>
        implements ApplicantServiceProtocol.View {
    @BindView(R2.id.tv_refresh_times) TextView tvRefreshTimes;
    @BindView(R2.id.cl_privilege_card) ConstraintLayout clPrivilegeCard;
    @BindView(R2.id.tv_privilege_card_count) TextView tvPrivilegeCardCount;
    @BindView(R2.id.cl_poster) ConstraintLayout clPoster;
    @BindView(R2.id.cl_top_speed_apply)ConstraintLayout clTopSpeedApply;

    /**
     * The presenter's getPrivilegeCardCount returns this sentinel when loading failed; any other
     * value is shown as the count.
     */
    private static final int PRIVILEGE_CARD_LOAD_FAIL = -1;
    /**
     * fillData sets this from the online config, and the quick-apply click reuses it as the route
     * target, so fillData must run before that click.
     */
    private String quickApplyUrl;


    @Override
    public int onCreateViewLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_applicant_service;
    }

    @Override
    protected void initPresenter() {
        getPresenter().takeView(this);
    }

    @Override
    protected void initView(View view) {
        fillData();
    }

    private void fillData() {
        int privilegeCardCount = getPresenter().getPrivilegeCardCount();
        // On failure the user gets a toast and the whole privilege card section is hidden instead
        // of showing -1.
        if (privilegeCardCount == PRIVILEGE_CARD_LOAD_FAIL) {
            Toast.makeText(mActivity, "加载特权卡信息失败，请稍后重试！", Toast.LENGTH_SHORT).show();
            clPrivilegeCard.setVisibility(View.GONE);
        } else {
            tvPrivilegeCardCount.setText(String.format(Locale.getDefault(), "可用数量: %d", privilegeCardCount));
            clPrivilegeCard.setVisibility(View.VISIBLE);
        }
        // The poster entry is shown only while the presenter has a non-empty poster URL; the click
        // handler checks the URL again because it is re-read at click time.
        if (XTextUtil.isNotEmpty(getPresenter().getPosterUrl())) {
            clPoster.setVisibility(View.VISIBLE);
        } else {
            clPoster.setVisibility(View.GONE);
        }

        // The config value acts as both a switch and a route: empty or "0" hides the quick-apply
        // entry, and any other value shows it and is later passed to RouteProxy.
        quickApplyUrl=OnlineConfigUtil.getParams(getContext(), "show_quick_apply","");
        if (TextUtils.isEmpty(quickApplyUrl)||"0".equals(quickApplyUrl)) {
            clTopSpeedApply.setVisibility(View.GONE);
        } else {
            clTopSpeedApply.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is read here rather than in fillData so it is current after returning from
        // another screen, such as the refresh screen this fragment opens.
        tvRefreshTimes.setText(String.format(
                Locale.getDefault(),
                "可用次数: %d",
                getPresenter().getOwnRefreshTimes()));
    }

    @OnClick({R2.id.cl_refresh, R2.id.cl_privilege_card, R2.id.cl_poster,R2.id.cl_top_speed_apply })
    void onClick(View view) {
        // Clicks rejected by XViewUtil.isValidClick are ignored entirely, with no tracking.
        if (XViewUtil.isValidClick(view)) {
            int i = view.getId();
            if (i == R.id.cl_privilege_card) {
                // The helper returns true when it showed the suspected-user tip, and in that case
                // navigation is skipped.
                boolean isSuspectedUser = XDialogUtil.showSuspectedUserTipDialogIfNeed(
                        getContext(),
                        getResources().getString(R.string.suspected_privilege_card_text),
                        true);
                if (!isSuspectedUser) {
                    OwnPrivilegeCardListActivity.goActivity(getContext());
                }

            } else if (i == R.id.cl_poster) {
                String posterUrl = getPresenter().getPosterUrl();
                if (XTextUtil.isNotEmpty(posterUrl)) {
                    // The poster URL is prefixed with "openurl/" to form the route path, so a URL
                    // u becomes "openurl/u".
                    String posterDetailUrl = "openurl/" + posterUrl;
                    RouteProxy.goActivity(getActivity(), posterDetailUrl);
                    UserTrackerModel userTrackerModel = new UserTrackerModel.Builder("求职服务页")
                            .action("点击制作海报按钮")
                            .build();
                    EventStatisticsUtil.onPageHit(userTrackerModel);
                }

            } else if (i == R.id.cl_refresh) {
                // Unlike the privilege card branch, the refresh click is tracked before the
                // suspected-user check, so it is counted even when navigation is then blocked.
                UserTrackerModel userTrackerModel = new UserTrackerModel.Builder("求职服务页")
                        .action("点击刷新按钮")
                        .build();
                EventStatisticsUtil.onPageHit(userTrackerModel);
                boolean isSuspectedUser = XDialogUtil.showSuspectedUserTipDialogIfNeed(
                        getContext(),
                        getResources().getString(R.string.suspected_refresh_text),
                        true);
                if (!isSuspectedUser) {
                    RefreshResumeActivity.goActivity(getContext());
                }
            }else if(i==R.id.cl_top_speed_apply){

                // The user's job identity is attached as an action parameter, so the tracking
                // event records which identity tapped quick apply.
                final String identity = UserDataUtil.getInstance().getUserTrackJobIdentity();
                final UserTrackerModel userTrackerModel = new UserTrackerModel.Builder("求职服务页")
                        .action("点击极速求职")
                        .isOutpoint("0")
                        .actionParam("identity", identity)
                        .build();
                EventStatisticsUtil.onPageHit(userTrackerModel);
                final boolean isSuspectedUser = XDialogUtil.showSuspectedUserTipDialogIfNeed(getContext(), getResources().getString(R.string.suspected_online_top_speed_apply_card_text), true);
                if (!isSuspectedUser) {
                    RouteProxy.goActivity(mActivity,quickApplyUrl);
                }
            }
        }

    }

    /**
     * Called by the presenter to rerun fillData, which updates the privilege card, poster and
     * quick-apply state; the refresh count is left to onResume.
     */
    @Override
    public void refreshServiceInfo() {
        fillData();
    }
}
