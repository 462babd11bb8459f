/*
 * Shows a job seeker's own resume summary and account shortcuts, and lets them toggle whether
 * their resume is active. Data comes from the presenter's getRecruitmentRelated() result, which
 * both fillActiveSwitch and fillResume read; initView asks the presenter to load it before they
 * run. The presenter calls back through the view protocol: fillResume, and the begin/end/update
 * methods for the active-state request. Clicks on the switch reach changeActiveState through
 * checkedChangeListener, and isUpdatingResumeActive blocks a second request while one is in
 * flight. Every click handler first requires the user to be logged in.
 */
package com.cytevan.job.view.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.job.ResumeModel;
import com.cytevan.core.business_center.mvp.AbsMvpFragment;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.image.CircleOption;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.SwitchButton;
import com.cytevan.job.R;
import com.cytevan.job.R2;
import com.cytevan.job.presenter.MyResumeProtocol;
import com.cytevan.job.utils.XDialogUtil;
import com.cytevan.job.view.activity.CollectCompanyListActivity;
import com.cytevan.job.view.activity.EditResumeActivity;
import com.cytevan.job.view.activity.ResumeDetailActivity;
import com.cytevan.job.view.activity.SwitchIdentityActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class MyResumeFragment extends AbsMvpFragment<MyResumeProtocol.Presenter> implements View.OnClickListener, MyResumeProtocol.View {
    @BindView(R2.id.ll_complete_resume)
    View llCompleteResume;
    @BindView(R2.id.tv_collect_company)
    View tvCollectCompany;
    @BindView(R2.id.tv_feedback)
    View tvFeedback;

    @BindView(R2.id.sb_not_active_switch)
    SwitchButton sbNotActiveSwitch;
    @BindView(R2.id.fl_update_active_loading)
    FrameLayout flUpdateActiveLoading;
    @BindView(R2.id.lyt_active_setting)
    ConstraintLayout lytActiveSetting;

    @BindView(R2.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_work)
    TextView tvWork;
    @BindView(R2.id.tv_experience)
    TextView tvExperience;
    @BindView(R2.id.tv_expected_region)
    TextView tvExpectedRegion;
    @BindView(R2.id.tv_hello)
    TextView tvHello;

    @BindView(R2.id.cl_switch_identity)
    ConstraintLayout clSwitchIdentity;
    @BindView(R2.id.tv_switch_identity_tip1)
    TextView tvSwitchIdentityTip1;

    /**
     * True between beginUpdatingActiveState and endUpdatingActiveState, and changeActiveState
     * ignores switch changes while it is set.
     */
    private boolean isUpdatingResumeActive = false;

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.my_resume_fragment;
    }

    @Override
    public void initPresenter() {
        getPresenter().takeView(this);
    }

    @Override
    protected void initView(View view) {
        // The feedback entry is shown only when the online config key "job_feedback_router" has a
        // non-empty value, because onClick uses that same value as the route to open.
        if (XTextUtil.isNotEmpty(OnlineConfigUtil.getParams(mActivity, "job_feedback_router", ""))) {
            tvFeedback.setVisibility(View.VISIBLE);
        } else {
            tvFeedback.setVisibility(View.GONE);
        }
        // The load is requested before the fill calls below because they read
        // getRecruitmentRelated(); fillResume is also a view callback, so the presenter can call
        // it again later.
        getPresenter().loadRecruitmentRelated();

        fillActiveSwitch();
        fillResume();
        initSwitchIdentityCard();
    }

    /**
     * 初始化切换身份卡片
     */
    private void initSwitchIdentityCard() {
        // 当前身份为求职者，可切换成招聘者
        tvSwitchIdentityTip1.setText("你当前为求职者，可切换成招聘者");

        clSwitchIdentity.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                EventStatisticsUtil.onPageHit(
                        new UserTrackerModel.Builder("求职我的页")
                                .action("点击切换身份卡片")
                                .actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity())
                                .isOutpoint("1")
                                .build()
                );

                // When the suspected-user dialog is shown, the helper returns true and the click
                // stops there; otherwise the switch is allowed only if canSwitchIdentity() says
                // so, and a toast explains the three-month limit.
                boolean isShouldShowDialog = XDialogUtil.showSuspectedUserTipDialogIfNeed
                        (mActivity, mActivity.getString(R.string.suspected_switch_identity_text), true);
                if (!isShouldShowDialog) {
                    if (XRecruitmentIdentityUtil.canSwitchIdentity()) {
                        SwitchIdentityActivity.goActivity(mActivity);
                    } else {
                        XToastUtil.showToast("用户身份三个月内只能切换一次，如需帮助，请联系客服解决");
                    }
                }
            }
        });
    }


    /**
     * Reports failure with a toast when the related data is missing, or its resume is null or has
     * an empty resume_id; otherwise it fills the card and the greeting, which uses the form
     * "greeting,full name".
     */
    @Override
    public void fillResume() {
        if (getPresenter().getRecruitmentRelated() == null) {
            Toast toast = Toast.makeText(mActivity, "加载简历信息失败，请退出重试！", Toast.LENGTH_SHORT);
            if (!(toast instanceof Toast)) {
                toast.show();
            } else {
                VdsAgent.showToast((Toast) toast);
            }

        } else {
            final ResumeModel resumeModel = getPresenter().getRecruitmentRelated().getResume();
            if (resumeModel == null || XTextUtil.isEmpty(resumeModel.getResume_id())) {
                Toast toast = Toast.makeText(mActivity, "加载简历信息失败，请退出重试！", Toast.LENGTH_SHORT);
                if (!(toast instanceof Toast)) {
                    toast.show();
                } else {
                    VdsAgent.showToast((Toast) toast);
                }

            } else {
                initResumeCard(resumeModel);

                tvHello.setText(String.format("%s,%s", getString(R.string.hello), resumeModel.getFull_name()));

                // An incomplete resume shows the "complete your resume" prompt and logs a display
                // event each time this runs.
                if (resumeModel.isCompleted()) {
                    llCompleteResume.setVisibility(View.GONE);
                } else {
                    EventStatisticsUtil.onUMEvent("showToCompleteTipOnMyTabOnJobCenterPage");
                    llCompleteResume.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Expects the avatar, its M entry, the expected job and its location to be non-null, since
     * each is read through a chain of getters with no checks.
     */
    private void initResumeCard(ResumeModel resumeModel) {
        MJBImageLoaderProxy.get().load(
                imgAvatar,
                resumeModel.getAvatar().getM().getUrl(),
                CircleOption.get()
        );
        tvName.setText(resumeModel.getFull_name());
        tvWork.setText(resumeModel.getExpected_job().getName());

        // The experience and region rows are only made visible here and never hidden, so when the
        // value is empty they keep whatever visibility the layout gives them.
        if (!TextUtils.isEmpty(resumeModel.getCareer_length())) {
            tvExperience.setVisibility(View.VISIBLE);
            tvExperience.setText(String.format("工作年限：%s", resumeModel.getCareer_length()));
        }

        if (!TextUtils.isEmpty(resumeModel.getExpected_job().getLocation().getCity())) {
            tvExpectedRegion.setVisibility(View.VISIBLE);
            // Shows city and district separated by a space, for example "期望地区：cityA districtB";
            // the row appears whenever the city is non-empty, even if the district is empty.
            tvExpectedRegion.setText(String.format("期望地区：%s %s", resumeModel.getExpected_job().getLocation().getCity(), resumeModel.getExpected_job().getLocation().getDistrict()));
        }
    }

    /**
     * Hides the active-state setting unless a resume with a non-empty resume_id exists. The switch
     * is checked when the resume is not active, so !isChecked() is the active state it currently
     * shows.
     */
    private void fillActiveSwitch() {
        if (getPresenter().getRecruitmentRelated() == null
                || getPresenter().getRecruitmentRelated().getResume() == null
                || XTextUtil.isEmpty(getPresenter().getRecruitmentRelated().getResume().getResume_id())) {
            lytActiveSetting.setVisibility(View.GONE);

        } else {
            lytActiveSetting.setVisibility(View.VISIBLE);

            boolean currentStateSwitchCheckState = !sbNotActiveSwitch.isChecked();

            // When the shown state differs from is_active(), the listener is detached before
            // setChecked so that the sync does not fire changeActiveState and send a request; it
            // is attached again afterwards.
            if (getPresenter().getRecruitmentRelated().is_active() != currentStateSwitchCheckState) {
                sbNotActiveSwitch.setOnCheckedChangeListener(null);
                sbNotActiveSwitch.setChecked(getPresenter().getRecruitmentRelated().is_active() ? false : true);
                sbNotActiveSwitch.setOnCheckedChangeListener(checkedChangeListener);
            } else {
                sbNotActiveSwitch.setOnCheckedChangeListener(checkedChangeListener);
            }
        }
    }

    /**
     * Login is checked before any action. Collected companies and feedback need no resume data and
     * return early; the resume card and the complete prompt need the resume and give separate
     * toasts when the related data or its resume is null.
     */
    @OnClick({R2.id.cl_resume_card, R2.id.ll_complete_resume, R2.id.tv_feedback, R2.id.tv_collect_company})
    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (!UserDataUtil.getInstance().getLoginStatus()) {
            XToastUtil.showToast(R.string.no_login);
            return;
        }
        if (v.getId() == R.id.tv_collect_company) {
            EventStatisticsUtil.onPageHit(
                    new UserTrackerModel.Builder("求职我的页")
                            .actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity())
                            .action("点击我收藏的店铺")
                            .isOutpoint("1")
                            .build()
            );
            CollectCompanyListActivity.goActivity(mActivity);
            return;
        } else if (v.getId() == R.id.tv_feedback) {
            // Reads the same "job_feedback_router" config value that decided the entry's
            // visibility and uses it as the route.
            String feedbackRouter = OnlineConfigUtil.getParams(mActivity, "job_feedback_router", "");
            EventStatisticsUtil.onUMEvent("clickFeedbackOnMyTabOnJobCenterPage");
            RouteProxy.goActivity(mActivity, feedbackRouter);
            return;
        }

        if (getPresenter().getRecruitmentRelated() == null) {
            XToastUtil.showToast("加载简历信息失败，请退出重试！");

        } else if (getPresenter().getRecruitmentRelated().getResume() == null) {
            XToastUtil.showToast("亲！正在加载数据，别着急");

        } else {
            int id = v.getId();
            if (id == R.id.cl_resume_card) {
                EventStatisticsUtil.onUMEvent("clickMyResumeOnRecruitmentPage");
                ResumeDetailActivity.goActivity(mActivity, getPresenter().getRecruitmentRelated().getResume().getResume_id());
            } else if (id == R.id.ll_complete_resume) {
                EventStatisticsUtil.onUMEvent("clickToCompleteBtnOnMyTabOnJobCenterPage");
                EditResumeActivity.goActivity(mActivity);
            }
        }
    }

    @Override
    public void beginUpdatingActiveState() {
        isUpdatingResumeActive = true;
        flUpdateActiveLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void endUpdatingActiveState() {
        isUpdatingResumeActive = false;
        flUpdateActiveLoading.setVisibility(View.GONE);
    }

    /**
     * The listener stays attached here, so this change reaches changeActiveState, which returns
     * early while isUpdatingResumeActive is true.
     */
    @Override
    public void updateActiveButtonCheckState(boolean isActive) {
        sbNotActiveSwitch.setChecked(isActive);
    }

    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        @Instrumented
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            VdsAgent.onCheckedChanged(this, buttonView, isChecked);
            changeActiveState();
        }
    };

    /**
     * Returns early when XViewUtil.isValidClick rejects the switch or a request is in progress;
     * otherwise a checked switch calls turnOnActiveState and an unchecked one calls
     * turnOffActiveState.
     */
    private void changeActiveState() {
        if (!XViewUtil.isValidClick(sbNotActiveSwitch)
                || isUpdatingResumeActive) return;
        if (sbNotActiveSwitch.isChecked()) {
            getPresenter().turnOnActiveState();
        } else {
            getPresenter().turnOffActiveState();
        }
    }
}
