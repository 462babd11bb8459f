package com.cytevan.job;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cytevan.core.business_center.route.interceptor.InterceptorImpl;
import com.cytevan.core.business_center.route.interceptor.RouteCallback;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.job.view.activity.CreateCompanyActivity;
import com.cytevan.job.view.activity.CreateResumeStep1Activity;
import com.cytevan.job.view.activity.JobGuideActivity;
import com.cytevan.job.view.activity.JobIndexActivity;
import com.cytevan.job.view.activity.OwnPrivilegeCardListActivity;
import com.cytevan.job.view.activity.PrivilegeCardCategoryDetailActivity;
import com.cytevan.job.view.activity.RefreshCompaniesActivity;
import com.cytevan.job.view.activity.RefreshResumeActivity;

import java.util.List;

/**
 * Description:用于处理路由时的权限认证
 */
public class JobModuleInterceptor extends InterceptorImpl{

    @Override
    public List<String> getNeedLoginRoutes() {
        needLoginRoutes.add("lorroro://job_refresh");
        needLoginRoutes.add("lorroro://job_messages");
        needLoginRoutes.add("lorroro://job_services");
        needLoginRoutes.add("lorroro://create_resume");
        needLoginRoutes.add("lorroro://create_company");

        /*-----------privilege_card-----------*/
        needLoginRoutes.add("lorroro://privilege_card_list");
        needLoginRoutes.add("lorroro://privilege_card_detail");
        return needLoginRoutes;
    }

    @Override
    public void initMap() {
        // Both conditions must hold: a logged-out user goes to the entry page even when an
        // identity string is stored. Only a tracked identity equal to the literal 无身份 counts as
        // having none. The fallback passes needLogin false, matching this route's absence from the
        // login list.
        callbackMap.put("lorroro://job_index", new RouteCallback() {
            @Override
            public boolean callback(Activity activity, Intent intent) {
                if (UserDataUtil.getInstance().getLoginStatus() && !UserDataUtil.getInstance().getUserTrackJobIdentity().equals("无身份")){
                    JobIndexActivity.goActivity(activity);
                }else {
                    routeToJobEntry(activity, false);
                }
                // Every handler in initMap returns true whichever branch runs, including branches
                // that only show a toast or open nothing.
                return true;
            }

        });

        callbackMap.put("lorroro://job_refresh", new RouteCallback() {
            @Override
            public boolean callback(Activity activity, Intent intent) {

                // Identity 1 opens RefreshCompaniesActivity and identity 2 opens
                // RefreshResumeActivity. Any other value goes to the configured entry page with
                // needLogin true.
                switch (XRecruitmentIdentityUtil.getRecruitmentIdentity()){
                    case 1:
                        RefreshCompaniesActivity.goActivity(activity);
                        break;
                    case 2:
                        RefreshResumeActivity.goActivity(activity);
                        break;
                    default:
                        routeToJobEntry(activity, true);
                        break;
                }
                return true;
            }

        });

        callbackMap.put("lorroro://job_messages", new RouteCallback() {
            @Override
            public boolean callback(Activity activity, Intent intent) {

                switch (XRecruitmentIdentityUtil.getRecruitmentIdentity()){
                    case 1:
                    case 2:
                        // Identities 1 and 2 land on the same JobIndexActivity, with an empty
                        // second argument and "message" as the third. The services route below
                        // differs only in passing "service".
                        JobIndexActivity.goActivity(activity,"","message");
                        break;
                    default:
                        routeToJobEntry(activity, true);
                        break;
                }
                return true;
            }

        });

        callbackMap.put("lorroro://job_services", new RouteCallback() {
            @Override
            public boolean callback(Activity activity, Intent intent) {

                switch (XRecruitmentIdentityUtil.getRecruitmentIdentity()){
                    case 1:
                    case 2:
                        JobIndexActivity.goActivity(activity,"","service");
                        break;
                    default:
                        routeToJobEntry(activity, true);
                        break;
                }
                return true;
            }

        });

        callbackMap.put("lorroro://create_resume", new RouteCallback() {
            @Override
            public boolean callback(Activity activity, Intent intent) {
                // Mirrors create_company with the identities swapped. Identity 1 only gets a toast
                // saying no resume is needed, and identity 2 is sent to the my_resume view. Any
                // other value starts resume creation at step 1.
                switch (XRecruitmentIdentityUtil.getRecruitmentIdentity()){
                    case 1: {
                        Toast toast = Toast.makeText(activity, "您不需要创建简历", Toast.LENGTH_SHORT);
                        VdsAgent.showToast(toast);
                        break;
                    }
                    case 2:
                        // CLEAR_TOP together with SINGLE_TOP is passed so that, when applied to
                        // the launch intent, an existing JobIndexActivity in the task is reused
                        // and the activities above it are cleared instead of a second copy being
                        // stacked.
                        JobIndexActivity.goActivity(activity,"","my_resume",Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        break;
                    default:
                        CreateResumeStep1Activity.goActivity(activity);
                        break;
                }
                return true;
            }

        });

        callbackMap.put("lorroro://create_company", new RouteCallback() {
            @Override
            public boolean callback(Activity activity, Intent intent) {

                // Identity 1 goes to the my_company view and identity 2 gets a toast saying no
                // shop is needed. Any other value opens CreateCompanyActivity.
                switch (XRecruitmentIdentityUtil.getRecruitmentIdentity()){
                    case 1:
                        JobIndexActivity.goActivity(activity,"","my_company",Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        break;
                    case 2: {
                        Toast toast = Toast.makeText(activity, "您不需要创建店铺", Toast.LENGTH_SHORT);
                        VdsAgent.showToast(toast);
                        break;
                    }
                    default:
                        CreateCompanyActivity.goActivity(activity);
                        break;
                }
                return true;
            }

        });

        callbackMap.put("lorroro://privilege_card_list", new RouteCallback() {
            @Override
            public boolean callback(Activity activity, Intent intent) {

                switch (XRecruitmentIdentityUtil.getRecruitmentIdentity()){
                    case 1:
                    case 2:
                        OwnPrivilegeCardListActivity.goActivity(activity,true);
                        break;
                    default:
                        routeToJobEntry(activity, true);
                        break;
                }
                return true;
            }

        });

        callbackMap.put("lorroro://privilege_card_detail", new RouteCallback() {
            @Override
            public boolean callback(Activity activity, Intent intent) {
                // getExtras() returns null when the intent carries no extras. Without an "id"
                // entry the handler opens nothing, yet it still returns true.
                Bundle bundle = intent.getExtras();
                if (bundle != null && bundle.containsKey("id")) {
                    switch (XRecruitmentIdentityUtil.getRecruitmentIdentity()){
                        case 1:
                        case 2:
                            // Bundle.getString returns null if "id" was stored as a non-String
                            // type, so the detail screen can receive null here.
                            PrivilegeCardCategoryDetailActivity.goActivity(activity, bundle.getString("id"));
                            break;
                        default:
                            routeToJobEntry(activity, true);
                            break;
                    }
                }
                return true;
            }

        });
    }

    /*-----------无身份跳转到招聘首页-----------*/
    private void routeToJobEntry(Activity mActivity, boolean needLogin) {
        // Reads the online config key recruitment_noidentity_enter_page, with "" as the default.
        // "page_resume_center" opens JobIndexActivity on that page, and "page_guide" opens
        // JobGuideActivity. Any unmatched value opens JobIndexActivity on page_job_center.
        // needLogin is handed unchanged to whichever screen opens.
        switch (OnlineConfigUtil.getParams(mActivity, "recruitment_noidentity_enter_page", "")) {
            case "page_resume_center":
                JobIndexActivity.goActivity(mActivity, "page_resume_center", needLogin);
                break;
            case "page_guide":
                JobGuideActivity.goActivity(mActivity, needLogin);
                break;
            default:
                JobIndexActivity.goActivity(mActivity, "page_job_center", needLogin);
                break;
        }
    }
}
