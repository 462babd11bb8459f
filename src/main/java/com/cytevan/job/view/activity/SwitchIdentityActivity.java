/*
 * Shows the user's current recruitment identity and offers a button to switch to the other one.
 * initView reads the cached recruitment-related model and handles identity 1 (recruiter) or 2 (job
 * seeker). For either one it fills the labels and avatar and builds a dialog listener whose
 * confirm action opens the matching resume or company screen, then finishes this activity. A
 * button click shows the confirmation dialog and reports a tracking event. The dialog callbacks
 * and the lifecycle delegate report under the same page name, using the userTrackIdentity that
 * initView sets.
 */
package com.cytevan.job.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.base.ActivityLifecycleDelegate;
import com.cytevan.core.business_center.activity.base.EnterOutEventDelegate;
import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.models.job.RecruitmentRelatedModel;
import com.cytevan.core.business_center.mvp.AbsActivity;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.job.R;
import com.cytevan.job.utils.XDialogUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

/**
 * 切换身份Activity
 *
 */
public class SwitchIdentityActivity extends AbsActivity {

    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_switch_identity_tip1)
    TextView tvSwitchIdentityTip1;
    @BindView(R.id.btn_switch_identity)
    Button btnSwitchIdentity;

    /**
     * Set only in the 1 and 2 branches of initView and passed to the dialog on click; otherwise it
     * stays 0, but then no click listener is attached.
     */
    private int identity;

    /**
     * Starts the screen with no extras; everything shown comes from the cache and the current
     * identity.
     */
    public static void goActivity(Context context) {
        Intent intent = new Intent(context, SwitchIdentityActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Without a cached model under this key the method sets nothing, leaving the layout's
        // default texts and a button with no listener.
        final RecruitmentRelatedModel relatedModel = (RecruitmentRelatedModel) CacheManager.get(mActivity).getAsObject("JobModule:CacheKey:RecruitmentRelated");

        if (relatedModel != null) {
            String eventName = "";
            XDialogUtil.OnSwitchIdentityClickListener l = null;
            // Any identity other than 1 or 2 logs an error, clears userTrackIdentity and leaves l
            // null, so the button stays inert.
            switch (XRecruitmentIdentityUtil.getRecruitmentIdentity()) {
                case 1:
                    identity = 1;
                    userTrackIdentity = "招聘方";
                    tvIdentity.setText("招聘者");
                    imgAvatar.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.icon_switch_identity_recruiter));
                    tvSwitchIdentityTip1.setText("切换为求职者后，其他求职者将看不到你的店铺信息");
                    btnSwitchIdentity.setText("切换为求职者");
                    l = new XDialogUtil.OnSwitchIdentityClickListener() {
                        @Override
                        public void onSwitchIdentityClick() {

                            eventStatisticsReport("招聘方", "弹窗点击确认按钮");

                            // TextUtils.isEmpty treats a null and an empty resume id alike,
                            // sending the user to resume creation; any other id goes to editing,
                            // and both paths pass true and finish this screen.
                            if (TextUtils.isEmpty(relatedModel.getResume().getResume_id())) {
                                CreateResumeStep1Activity.goActivity(mActivity, true);
                                finish();
                            } else {
                                EditResumeActivity.goActivity(mActivity, true);
                                finish();
                            }
                        }

                        @Override
                        public void onCancelClick() {
                            eventStatisticsReport("招聘方", "弹窗点击取消按钮");
                        }
                    };
                    eventName = "点击切换成求职者";
                    break;
                case 2:
                    identity = 2;
                    userTrackIdentity = "求职方";
                    tvIdentity.setText("求职者");
                    imgAvatar.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.icon_switch_identity_applicant));
                    tvSwitchIdentityTip1.setText("切换为招聘者后，其他招聘者将看不到你的简历信息");
                    btnSwitchIdentity.setText("切换为招聘者");
                    l = new XDialogUtil.OnSwitchIdentityClickListener() {
                        @Override
                        public void onSwitchIdentityClick() {

                            eventStatisticsReport("求职方", "弹窗点击确认按钮");

                            List<CompanyModel> companies = relatedModel.getCompanies();
                            // Only the first company is edited when several exist; a null or empty
                            // list goes to company creation instead.
                            if (companies != null && companies.size() > 0) {
                                CompanyModel company = companies.get(0);
                                EditCompanyActivity.goActivity(mActivity, company.getCompany_id(), true);
                                finish();
                            } else {
                                CreateCompanyActivity.goActivity(mActivity, true);
                                finish();
                            }
                        }

                        @Override
                        public void onCancelClick() {
                            eventStatisticsReport("求职方", "弹窗点击取消按钮");
                        }
                    };
                    eventName = "点击切换成招聘者";
                    break;
                default:
                    XLogUtil.log().e("wrong identity");
                    userTrackIdentity = "";
                    break;
            }
            // Copied into final locals because l and eventName are reassigned in the switch and
            // the anonymous listener can only capture effectively final values.
            if (l != null) {
                final XDialogUtil.OnSwitchIdentityClickListener switchListener = l;
                final String finalEventName = eventName;
                btnSwitchIdentity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        // Notifies the GrowingIO agent of the click before the handler's own work.
                        VdsAgent.onClick(this, v);
                        // The click event below is sent regardless of the user's later choice in
                        // the dialog; confirm and cancel each send their own event from the
                        // listener.
                        XDialogUtil.showSwitchIdentityTipDialog(mActivity, identity, switchListener);

                        if (!TextUtils.isEmpty(userTrackIdentity) && !TextUtils.isEmpty(finalEventName)) {
                            eventStatisticsReport(userTrackIdentity, finalEventName);
                        }

                    }
                });
            }
        }
    }

    private String userTrackIdentity;

    /**
     * The identity parameter shadows the int field, so here it is the tracking label string, sent
     * both as the page parameter and as the identity action parameter.
     */
    private void eventStatisticsReport(String identity, String action) {
        String page = "招聘切换身份页";
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(page).pageParam(identity).actionParam("identity", identity).action(action).isOutpoint("1").build());
    }

    @Override
    protected ActivityLifecycleDelegate initLifecycleDelegate() {
        // Reads userTrackIdentity at call time, so the value recorded depends on whether initView
        // has already run; before that the field is still null.
        final ArrayMap<String, String> map = new ArrayMap<>(1);
        map.put("identity", userTrackIdentity);
        return new EnterOutEventDelegate("招聘切换身份页", userTrackIdentity, map);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_switch_identity;
    }
}
