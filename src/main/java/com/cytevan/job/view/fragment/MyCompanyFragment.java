/*
 * Shows a recruiter's own shop page. It holds a greeting, one summary row per company, prompts to
 * create a job or complete info for the first company, a toggle for the recruiter's active state,
 * and a card for switching identity. initView asks the presenter to loadRecruitmentRelated and
 * renders at once with whatever data the presenter already holds. The presenter calls back through
 * the View protocol: fillCompanies and the begin/end/update active-state methods. Clicks from the
 * bound views and from every company row go into one onClick that branches on view id.
 * isUpdatingCompanyActive is set by beginUpdatingActiveState and cleared by
 * endUpdatingActiveState, and blocks new toggle requests in between.
 */
package com.cytevan.job.view.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.mvp.AbsMvpFragment;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.image.RoundedCornerOption;
import com.cytevan.core.support.image.glide.transformation.RoundedCornersTransformation;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.SwitchButton;
import com.cytevan.job.R;
import com.cytevan.job.presenter.MyCompanyProtocol;
import com.cytevan.job.utils.XDialogUtil;
import com.cytevan.job.view.activity.CompanyDetailActivity;
import com.cytevan.job.view.activity.CreateCompanyActivity;
import com.cytevan.job.view.activity.CreateJobActivity;
import com.cytevan.job.view.activity.EditCompanyActivity;
import com.cytevan.job.view.activity.JobListForRecruiterActivity;
import com.cytevan.job.view.activity.PostJobManagerActivity;
import com.cytevan.job.view.activity.SwitchIdentityActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

import javax.inject.Inject;

/**
 * 类描述：美甲版-招聘-我的界面
 */
public class MyCompanyFragment extends AbsMvpFragment<MyCompanyProtocol.Presenter> implements View.OnClickListener, MyCompanyProtocol.View {

    @BindView(R.id.tv_hello)
    TextView tvHello;
    @BindView(R.id.ll_create_jobs)
    View llCreateJobs;//创建岗位
    @BindView(R.id.ll_complete_info)
    View llCompleteInfo;//完善信息
    @BindView(R.id.ll_subcompany)
    LinearLayout llSubCompany;//分店信息
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;//意见反馈
    @BindView(R.id.sb_not_active_switch)
    SwitchButton sbNotActiveSwitch;
    @BindView(R.id.fl_update_active_loading)
    FrameLayout flUpdateActiveLoading;
    @BindView(R.id.lyt_active_setting)
    ConstraintLayout lytActiveSetting;
    @BindView(R.id.tv_switch_identity_tip1)
    TextView tvSwitchIdentityTip1;
    @BindView(R.id.cl_switch_identity)
    ConstraintLayout clSwitchIdentity;

    /**
     * Upper bound checked by createSubCompany: once the presenter holds 3 companies, the
     * create-shop action only shows a toast.
     */
    public static final int MAX_COMPANY_COUNT = 3;

    /**
     * The bound view fields are assigned by MyCompanyFragment_ViewBinding, not here.
     */
    @Inject
    public MyCompanyFragment() {
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.my_company_fragment;
    }

    @Override
    protected void initPresenter() {
        // Registers this fragment with the presenter so that its protocol callbacks reach
        // fillCompanies and the active-state methods.
        getPresenter().takeView(this);
    }

    @Override
    protected void initView(View view) {
        // With no logged-in user the greeting keeps the text set in the layout.
        if (getPresenter().getLoginUser() != null) {
            UserModel userModel = getPresenter().getLoginUser();
            tvHello.setText(String.format("%s,%s", getString(R.string.hello), userModel.getNickname()));
        }

        // The feedback entry is made visible only when the online config key job_feedback_router
        // holds a non-empty value; onClick reads the same key as the route to open.
        if (XTextUtil.isNotEmpty(OnlineConfigUtil.getParams(mActivity, "job_feedback_router", ""))) {
            tvFeedback.setVisibility(View.VISIBLE);
        }

        // fillCompanies runs right after this request using the presenter's current data; because
        // fillCompanies is part of the View protocol, the presenter can call it again later.
        getPresenter().loadRecruitmentRelated();

        fillCompanies();
        initSwitchIdentityCard();
    }

    /**
     * Sets fixed tip text and a click handler that logs a page hit and then checks for the
     * suspected-user dialog. If no dialog was shown, it opens SwitchIdentityActivity when
     * XRecruitmentIdentityUtil allows a switch, and otherwise shows a toast.
     */
    private void initSwitchIdentityCard() {
        tvSwitchIdentityTip1.setText("你当前为招聘者，可切换成求职者");
        clSwitchIdentity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("招聘店铺页")
                        .action("点击切换身份卡片")
                        .actionParam("identity",UserDataUtil.getInstance().getUserTrackJobIdentity())
                        .isOutpoint("1")
                        .build());
                // A true result means the dialog was displayed, and the identity switch is
                // abandoned for this click.
                boolean isShow = XDialogUtil.showSuspectedUserTipDialogIfNeed(mActivity, mActivity.getString(R.string.suspected_switch_identity_text), true);
                if (isShow == true) {
                    return;
                }
                if (XRecruitmentIdentityUtil.canSwitchIdentity()) {
                    SwitchIdentityActivity.goActivity(mActivity);
                }else{
                    XToastUtil.showToast("用户身份三个月内只能切换一次，如需帮助，请联系客服解决");
                }
            }
        });
    }

    /**
     * The annotation lists only the five fixed views. tv_company_info and tv_job_management belong
     * to the per-company rows that fillCompany wires up, and that method stores the company id in
     * tag_first, which the first two branches read back.
     */
    @OnClick({R.id.ll_create_jobs, R.id.ll_complete_info, R.id.tv_create_subcompany, R.id.tv_feedback, R.id.lyt_go_to_job_list})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_company_info) {
            String companyId = (String) v.getTag(R.id.tag_first);
            EventStatisticsUtil.onUMEvent("clickCompanyInfo");
            CompanyDetailActivity.goActivity(mActivity, companyId);
        } else if (v.getId() == R.id.tv_job_management) {
            String companyId = (String) v.getTag(R.id.tag_first);
            EventStatisticsUtil.onUMEvent("clickMyPostJobs");
            PostJobManagerActivity.goActivity(getContext(), companyId);
        } else if (v.getId() == R.id.ll_create_jobs) {
            createJobs();
        } else if (v.getId() == R.id.ll_complete_info) {
            // Not logged in shows a toast, and an empty company list does nothing. Only the first
            // company is edited, the same company whose state showCompanyTip uses to show this
            // prompt.
            if (!getPresenter().isLogin()) {
                XToastUtil.showToast(R.string.no_login);
                return;
            }
            if (XUtil.isEmpty(getPresenter().getCompanies())) {
                return;
            }
            String companyId = getPresenter().getCompanies().get(0).getCompany_id();
            EventStatisticsUtil.onUMEvent("clickToCompleteBtnOnCompanyTabOnRecruitmentPage");
            EditCompanyActivity.goActivity(mActivity, companyId);
        } else if (v.getId() == R.id.tv_create_subcompany) {
            createSubCompany();
        } else if (v.getId() == R.id.tv_feedback) {
            // Opens whatever route the online config holds; initView shows this entry only when
            // that value is non-empty.
            String params = OnlineConfigUtil.getParams(mActivity, "job_feedback_router", "");
            EventStatisticsUtil.onUMEvent("clickFeedbackOnCompanyTabOnRecruitmentPage");
            RouteProxy.goActivity(mActivity, params);
        } else if (v.getId() == R.id.lyt_go_to_job_list) {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("招聘店铺页")
                    .action("点击进入求职大厅")
                    .build());
            JobListForRecruiterActivity.goActivity(mActivity);
        }
    }

    @Override
    public void fillCompanies() {
        // The active toggle is refreshed first, whatever the company list holds.
        fillActiveSwitch();

        List<CompanyModel> companyList = getPresenter().getCompanies();
        // A null or empty list hides the container and both prompts and discards every row.
        if (XUtil.isEmpty(companyList)) {
            llSubCompany.removeAllViews();
            llSubCompany.setVisibility(View.GONE);
            llCreateJobs.setVisibility(View.GONE);
            llCompleteInfo.setVisibility(View.GONE);
        } else {
            llSubCompany.setVisibility(View.VISIBLE);
            // Existing rows are reused before new ones are inflated. Example: with 2 rows and 3
            // companies, rows 0–1 are filled, filledIndex ends at 2, nothing is hidden and one row
            // is inflated for company 2. With 3 rows and 1 company, row 0 is filled, rows 1–2 are
            // hidden and none is inflated.
            int childViewCount = llSubCompany.getChildCount();
            int companyCount = companyList.size();
            int filledIndex = 0;
            for (filledIndex = 0; filledIndex < childViewCount && filledIndex < companyCount; ++filledIndex) {
                View subView = llSubCompany.getChildAt(filledIndex);
                subView.setVisibility(View.VISIBLE);
                fillCompany(subView, companyList.get(filledIndex));
            }
            for (int index = filledIndex; index < childViewCount; ++index) {
                llSubCompany.getChildAt(index).setVisibility(View.GONE);
            }

            for (int index = filledIndex; index < companyList.size(); ++index) {
                // Inflated against the container for layout params but not attached, so the
                // addView below adds it exactly once.
                View subView = LayoutInflater.from(mActivity).inflate(R.layout.layout_berief_company_info, llSubCompany, false);
                subView.setVisibility(View.VISIBLE);
                fillCompany(subView, companyList.get(index));
                llSubCompany.addView(subView);
            }

            //第一个公司的提示信息
            showCompanyTip(companyList.get(0));
        }
    }

    /**
     * Fills one row; because rows are reused, each shown field is overwritten for the new company.
     */
    private void fillCompany(final View companyView, final CompanyModel company) {
        ImageView imgAvatar = (ImageView) companyView.findViewById(R.id.img_company_avatar);
        TextView tvCompanyName = (TextView) companyView.findViewById(R.id.tv_company_name);
        TextView tvCompanyAddress = (TextView) companyView.findViewById(R.id.tv_company_address);
        TextView tvCompanyInfo = (TextView) companyView.findViewById(R.id.tv_company_info);
        TextView tvJobManager = (TextView) companyView.findViewById(R.id.tv_job_management);

        // Cleared first so that a reused row does not keep the previous company's image when this
        // company has no images.
        imgAvatar.setImageDrawable(null);
        if (!XUtil.isEmpty(company.getImages())) {
            RoundedCornerOption roundedCornerOption = new RoundedCornerOption(XDensityUtil.dp2px(4), RoundedCornersTransformation.CornerType.LEFT, ImageView.ScaleType.CENTER_CROP);
            // Loads the url from getM() of the first image, center-cropped, with 4dp rounded left
            // corners.
            MJBImageLoaderProxy.get().load(imgAvatar, company.getImages().get(0).getM().getUrl(), roundedCornerOption);
        }
        tvCompanyName.setText(company.getName());
        tvCompanyAddress.setText(spliceAddress(company));
        tvCompanyInfo.setOnClickListener(this);
        // The company id travels on the view tag, and onClick reads it back with a String cast.
        tvCompanyInfo.setTag(R.id.tag_first, company.getCompany_id());

        tvJobManager.setVisibility(View.VISIBLE);
        tvJobManager.setOnClickListener(this);
        tvJobManager.setTag(R.id.tag_first, company.getCompany_id());
    }

    private void showCompanyTip(CompanyModel firstCompany) {
        // Only the first company decides both prompts. A null or empty job list shows the
        // create-job card and logs a show event on every render; isCompleted false shows the
        // complete-info card.
        if (firstCompany.getJobs() == null || firstCompany.getJobs().isEmpty()) {
            EventStatisticsUtil.onUMEvent("showCreateJobCardOnCompanyTabOnRecruitmentPage");
            llCreateJobs.setVisibility(View.VISIBLE);
        } else {
            llCreateJobs.setVisibility(View.GONE);
        }
        if (firstCompany.isCompleted()) {
            llCompleteInfo.setVisibility(View.GONE);
        } else {
            EventStatisticsUtil.onUMEvent("showToCompleteTipOnCompanyTabOnRecruitmentPage");
            llCompleteInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Joins city and district with single spaces, skipping empty parts, then drops the trailing
     * space. Example: city "X" and district "Y" give "X Y"; city alone gives "X"; a null location
     * gives "".
     */
    private String spliceAddress(CompanyModel companyModel) {
        StringBuilder builder = new StringBuilder();
        if (companyModel.getLocation() != null) {
            if (!XTextUtil.isEmpty(companyModel.getLocation().getCity())) {
                builder.append(companyModel.getLocation().getCity()).append(" ");
            }
            if (!XTextUtil.isEmpty(companyModel.getLocation().getDistrict())) {
                builder.append(companyModel.getLocation().getDistrict()).append(" ");
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
        }

        return builder.toString();
    }

    private void fillActiveSwitch() {
        // Hidden when there is no recruitment data or that data lists no companies.
        if (getPresenter().getRecruitmentRelated() == null || XUtil.isEmpty(getPresenter().getRecruitmentRelated().getCompanies())) {
            lytActiveSetting.setVisibility(View.GONE);
            return;
        }

        // In the sync branch the listener is removed before setChecked, so a programmatic change
        // does not reach updateCompanyActive and the presenter. Both branches attach the listener
        // so later user taps do. When is_active already differs from isChecked, the switch already
        // shows the inverse and only the listener is set.
        lytActiveSetting.setVisibility(View.VISIBLE);
        // The switch is "not active", so it must show the inverse of is_active
        if (getPresenter().getRecruitmentRelated().is_active() == sbNotActiveSwitch.isChecked()) {
            sbNotActiveSwitch.setOnCheckedChangeListener(null);
            sbNotActiveSwitch.setChecked(!getPresenter().getRecruitmentRelated().is_active());
            sbNotActiveSwitch.setOnCheckedChangeListener(checkedChangeListener);
        }else {
            sbNotActiveSwitch.setOnCheckedChangeListener(checkedChangeListener);
        }
    }

    private void createSubCompany() {
        if (!getPresenter().isLogin()) {
            XToastUtil.showToast(R.string.no_login);
            return;
        }
        // A null list counts as no companies. Example: size 2 passes and opens
        // CreateCompanyActivity, while size 3 gets the toast.
        if (!(getPresenter().getCompanies() == null || getPresenter().getCompanies().size() < MAX_COMPANY_COUNT)) {
            XToastUtil.showToast("当前最多创建3个店铺！");
            return;
        }

        EventStatisticsUtil.onUMEvent("clickCreateSubCompanyOnCompanyTabOnRecruitmentPage");
        CreateCompanyActivity.goActivity(mActivity); //创建店铺
    }

    private void createJobs() {
        if (!getPresenter().isLogin()) {
            XToastUtil.showToast(R.string.no_login);
            return;
        }
        // Nothing happens on an empty list; a job is always created for the first company.
        if (XUtil.isEmpty(getPresenter().getCompanies())) {
            return;
        }
        String companyId = getPresenter().getCompanies().get(0).getCompany_id();
        EventStatisticsUtil.onUMEvent("clickCreateJobBtnOnCompanyTabOnRecruitmentPage");
        CreateJobActivity.goActivity(mActivity, companyId);
    }

    /**
     * While true, toggle changes are ignored and the loading overlay is visible.
     */
    private boolean isUpdatingCompanyActive = false;

    @Override
    public void beginUpdatingActiveState() {
        isUpdatingCompanyActive = true;
        flUpdateActiveLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void endUpdatingActiveState() {
        isUpdatingCompanyActive = false;
        flUpdateActiveLoading.setVisibility(View.GONE);
    }

    @Override
    public void updateActiveButtonCheckState(boolean isActive) {
        // The listener is still attached here, so this call can reach updateCompanyActive; whether
        // it goes further depends on isValidClick and isUpdatingCompanyActive.
        sbNotActiveSwitch.setChecked(isActive);
    }

    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            updateCompanyActive();
        }
    };

    private void updateCompanyActive() {
        // Returns early when XViewUtil.isValidClick rejects the switch, or while an update is
        // running; in both cases the switch keeps its new state.
        if (!XViewUtil.isValidClick(sbNotActiveSwitch)) {
            return;
        }
        if (isUpdatingCompanyActive) {
            return;
        }

        // A checked switch calls turnOnActiveState and an unchecked one calls turnOffActiveState.
        if (sbNotActiveSwitch.isChecked()) {
            getPresenter().turnOnActiveState();
        } else {
            getPresenter().turnOffActiveState();
        }
    }

}
