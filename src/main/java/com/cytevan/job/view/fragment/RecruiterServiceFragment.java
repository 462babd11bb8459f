/*
 * Shows a recruiter's service cards: privilege cards with their count, poster making, resume
 * refresh with remaining uses, and an online recruiting fair entry. fillData sets the visibility
 * and text of three cards from presenter values and online config; it runs from initView and again
 * when the presenter calls refreshServiceInfo. The refresh count is set in onResume instead, so it
 * is updated each time the fragment returns to the foreground. Clicks on privilege, refresh and
 * online recruit go through the suspected-user dialog check before opening their screens.
 */
package com.cytevan.job.view.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.WebActivity;
import com.cytevan.core.business_center.mvp.AbsMvpFragment;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.job.R;
import com.cytevan.job.R2;
import com.cytevan.job.presenter.RecruiterServiceProtocol;
import com.cytevan.job.utils.XDialogUtil;
import com.cytevan.job.view.activity.OwnPrivilegeCardListActivity;
import com.cytevan.job.view.activity.RefreshCompaniesActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.Locale;

import javax.inject.Inject;

public class RecruiterServiceFragment extends AbsMvpFragment<RecruiterServiceProtocol.Presenter> implements RecruiterServiceProtocol.View {
    @BindView(R2.id.cl_privilege_card)
    ConstraintLayout clPrivilegeCard;
    @BindView(R2.id.cl_poster)
    ConstraintLayout clPoster;
    @BindView(R2.id.cl_online_recruit)
    ConstraintLayout clOnlineRecruit;
    @BindView(R2.id.tv_refresh_times)
    TextView tvRefreshTimes;
    @BindView(R2.id.tv_privilege_card_count)
    TextView tvPrivilegeCardCount;
    /**
     * Set from online config in initOnlineRecruitCard and read by the click handler; the card is
     * hidden when it is empty or "0", so the card cannot be clicked then.
     */
    private String onlineRecruitUrl;

    @Inject
    public RecruiterServiceFragment() {
    }


    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_recruiter_service;
    }

    @Override
    protected void initPresenter() {
        getPresenter().takeView(this);
    }

    @Override
    protected void initView(View view) {
        fillData();
    }

    /**
     * 填充数据
     */
    private void fillData() {
        initPrivilegeCard();
        initPosterCard();
        initOnlineRecruitCard();
    }

    /**
     * 初始化线上招聘会卡片
     */
    private void initOnlineRecruitCard() {
        onlineRecruitUrl = OnlineConfigUtil.getParams(getContext(), "online_recruit_apply", "");
        // The config value "0" turns the card off just as an empty value does; any other value is
        // treated as the URL to open.
        if (TextUtils.isEmpty(onlineRecruitUrl) || "0".equals(onlineRecruitUrl)) {
            clOnlineRecruit.setVisibility(View.GONE);
        } else {
            clOnlineRecruit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化海报卡片
     */
    private void initPosterCard() {
        if (XTextUtil.isNotEmpty(getPresenter().getPosterUrl())) {
            clPoster.setVisibility(View.VISIBLE);
        } else {
            clPoster.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化特权卡卡片
     */
    private void initPrivilegeCard() {
        // A count of -1 marks a failed load: a toast is shown and the card is hidden. Any other
        // count is shown, for example 3 gives "可用数量: 3", using the default locale for the digits.
        int cardsCount = getPresenter().getPrivilegeCardCount();
        if (cardsCount == -1) {
            Toast toast = Toast.makeText(mActivity, "加载特权卡信息失败，请稍后重试！", Toast.LENGTH_SHORT);
            if (!(toast instanceof Toast)) {
                toast.show();
            } else {
                VdsAgent.showToast((Toast) toast);
            }
            clPrivilegeCard.setVisibility(View.GONE);
        } else {
            tvPrivilegeCardCount.setText(String.format(Locale.getDefault(), "可用数量: %d", cardsCount));
            clPrivilegeCard.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the count reflects uses spent on the refresh screen that the
        // refresh card opens.
        tvRefreshTimes.setText(String.format(Locale.getDefault(), "可用次数: %d", getPresenter().getOwnRefreshTimes()));
    }

    /**
     * The privilege, refresh and online recruit branches open their screens only when the
     * suspected-user dialog was not shown. The poster branch reads the URL again and does nothing
     * when it is empty.
     */
    @OnClick({R2.id.cl_refresh, R2.id.cl_privilege_card, R2.id.cl_poster, R2.id.cl_online_recruit})
    @Instrumented
    void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.cl_privilege_card) {
            boolean isShouldShowDialog = XDialogUtil.showSuspectedUserTipDialogIfNeed(getContext(), getResources().getString(R.string.suspected_privilege_card_text), true);
            if (!isShouldShowDialog) {
                OwnPrivilegeCardListActivity.goActivity(getContext());
            }

        } else if (v.getId() == R.id.cl_poster) {
            String posterUrl = getPresenter().getPosterUrl();
            if (XTextUtil.isNotEmpty(posterUrl)) {
                // The poster URL becomes an "openurl/" route, for example "openurl/" followed by
                // the URL, which RouteProxy then opens.
                String route = "openurl/" + posterUrl;
                RouteProxy.goActivity(getActivity(), route);

                EventStatisticsUtil.onPageHit(
                        new UserTrackerModel.Builder("招聘服务页")
                                .action("点击制作海报按钮")
                                .build()
                );
            }

        } else if (v.getId() == R.id.cl_refresh) {
            EventStatisticsUtil.onPageHit(
                    new UserTrackerModel.Builder("招聘服务页")
                            .action("点击刷新按钮")
                            .build()
            );

            boolean isShouldShowDialog = XDialogUtil.showSuspectedUserTipDialogIfNeed(getContext(), getResources().getString(R.string.suspected_refresh_text), true);
            if (!isShouldShowDialog) {
                RefreshCompaniesActivity.goActivity(getContext());
            }

        } else if (v.getId() == R.id.cl_online_recruit) {
            boolean isShouldShowDialog = XDialogUtil.showSuspectedUserTipDialogIfNeed(getContext(), getResources().getString(R.string.suspected_online_recruit_card_text), true);
            if (!isShouldShowDialog) {
                WebActivity.goActivity(getActivity(), "申请线上招聘会", onlineRecruitUrl);
            }

        }
    }

    /**
     * Called by the presenter to rebuild the three data-driven cards; it does not update the
     * refresh count, which only onResume sets.
     */
    @Override
    public void refreshServiceInfo() {
        fillData();
    }
}
