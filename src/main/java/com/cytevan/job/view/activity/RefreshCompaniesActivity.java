/*
 * Shows when a company listing was last refreshed and where it ranks, and lets the user start a
 * refresh through the presenter. initView asks the presenter to load the newest company. The
 * presenter answers through the onLoadNewestCompany* and onRefresh* callbacks, and the success
 * paths redraw the screen from getPresenter().getNewestCompany(). A tap on the refresh area first
 * passes a suspected-user check and enableRefresh(), and only then is refresh() called. finish()
 * always relaunches the job index screen before closing.
 */
package com.cytevan.job.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.base.ActivityLifecycleDelegate;
import com.cytevan.core.business_center.activity.base.EnterOutEventDelegate;
import com.cytevan.core.business_center.content.ErrorCode;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.mvp.AbsMvpActivity;
import com.cytevan.core.business_center.utils.StatusBarUtil;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.job.R;
import com.cytevan.job.R2;
import com.cytevan.job.presenter.RefreshCompaniesProtocol;
import com.cytevan.job.utils.XDialogUtil;

import java.util.Locale;

/**
 * 刷新职位
 */
public class RefreshCompaniesActivity extends AbsMvpActivity<RefreshCompaniesProtocol.Presenter>
        implements RefreshCompaniesProtocol.View {
    /**
     * These fields are set by RefreshCompaniesActivity_ViewBinding and set back to null by its
     * unbind().
     */
    @BindView(R2.id.tv_current_refresh_time)
    TextView tvCurrentRefreshTime;
    @BindView(R2.id.tv_current_refresh_time_tip)
    TextView tvCurrentRefreshTimeTip;
    @BindView(R2.id.tv_rank)
    TextView tvRank;
    @BindView(R2.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R2.id.tv_desc)
    TextView tvDesc;

    /**
     * 跳转方法
     *
     * @param context
     */
    public static void goActivity(Context context) {
        // Opens the screen without a target company, so the intent carries no extra.
        goActivity(context, null);
    }

    /**
     * 跳转方法
     *
     * @param context
     */
    public static void goActivity(Context context, CompanyModel targetCompany) {
        Intent intent = new Intent(context, RefreshCompaniesActivity.class);
        if (targetCompany != null) {
            // The cast requires CompanyModel to implement Parcelable; if it does not, this throws
            // ClassCastException when the screen is opened.
            intent.putExtra("JobModule:TargetCompany", (Parcelable) targetCompany);
        }
        context.startActivity(intent);
    }

    @Override
    protected ActivityLifecycleDelegate initLifecycleDelegate() {
        return new EnterOutEventDelegate("招聘刷新页");
    }

    @Override
    protected void initPresenter() {
        // Registers this activity as the presenter's view, which is how the callbacks below reach
        // the screen.
        getPresenter().takeView(this);
    }

    @Override
    public int onCreateViewLayoutId() {
        // Reuses the resume refresh layout. initView sets the tip label text so it fits companies;
        // tv_current_refresh_time_tip is bound only in this activity.
        return R.layout.activity_refresh_resume;
    }

    @Override
    protected void initView() {
        setLayoutFullScreenFlag(true);
        StatusBarUtil.setStatusBarMode(this, false);
        StatusBarUtil.setStatusBarColorResource(this, R.color.transparent);

        tvCurrentRefreshTimeTip.setText("当前招聘时间");
        tvDesc.setText(R.string.refresh_companies_time_desc);
        // The views are filled only when onLoadNewestCompanySuccess calls fillCompanyData; if
        // loading fails, only a toast appears.
        getPresenter().loadNewestCompany();
    }

    @OnClick({R2.id.ll_refresh})
    @Instrumented
    public void onClick(View v) {
        // The click goes to VdsAgent before the validity check, so every tap reaches it, including
        // ones that are ignored.
        VdsAgent.onClick(this, v);
        if (XViewUtil.isValidClick(v)) {
            if (v.getId() == R.id.ll_refresh) {
                // A true result from the suspected-user helper ends the tap here. Its last
                // argument is true on this path and false in onRefreshFail.
                if (!XDialogUtil.showSuspectedUserTipDialogIfNeed(getContext(), getResources().getString(R.string.suspected_refresh_text), true)) {
                    // enableRefresh is checked again because the listener sits on ll_refresh, not
                    // on tvRefresh. Disabling tvRefresh does not stop taps on the container.
                    if (!getPresenter().enableRefresh()) {
                        showOverTimesDialog();
                    }else {
                        getPresenter().refresh();
                    }
                }
            }
        }
    }

    @Override
    public void finish() {
        // CLEAR_TOP with SINGLE_TOP removes activities above an existing index instance and reuses
        // it, so every call to finish() ends on the index screen.
        JobIndexActivity.goActivity(this, "", "service", Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        super.finish();
    }

    /**
     * Redraws time, rank and button state from the presenter's current company. It runs after a
     * load, after a successful refresh, and after the over-limit failure, so the button reflects
     * the latest enableRefresh().
     */
    private void fillCompanyData() {
        tvCurrentRefreshTime.setText(getCurrentRefreshTime());
        tvRank.setText(getRankDesc());
        // 刷新按钮切换状态
        tvRefresh.setEnabled(getPresenter().enableRefresh());
    }

    /**
     * Returns "no ranking yet" when there is no company, when the rank is 0, when the company is
     * not displayed or when it has no jobs. Otherwise it returns the city followed by the rank.
     */
    private String getRankDesc() {
        String rankDesc;
        CompanyModel company = getPresenter().getNewestCompany();
        if (company == null) {
            rankDesc = "暂无排名";
        } else {
            if (company.getRank() == 0) {//无排名信息
                rankDesc = "暂无排名";
            } else {
                if (!company.isDisplay()) {
                    rankDesc = "暂无排名";
                } else if (XUtil.isEmpty(company.getJobs())) {
                    rankDesc = "暂无排名";
                } else {
                    String city = "";
                    if (company.getLocation() != null && XTextUtil.isNotEmpty(company.getLocation().getCity()).booleanValue()) {
                        // replace removes every 市 character. For example, city 杭州市 with rank 3
                        // gives 杭州第3位, and a missing city gives just 第3位.
                        city = company.getLocation().getCity().replace("市", "");
                    }
                    rankDesc = String.format(Locale.getDefault(), "%s第%d位", city, company.getRank());
                }
            }
        }
        return rankDesc;
    }

    private String getCurrentRefreshTime() {
        String currentTime;
        CompanyModel company = getPresenter().getNewestCompany();
        if (company == null) {
            currentTime = "暂无数据";
        } else {
            // A zero or negative update time counts as no data.
            if (company.getUpdate_time() > 0) {
                // The update time is in seconds. Multiplying by 1000L makes the arithmetic long,
                // so 1,500,000,000 becomes 1,500,000,000,000 ms without int overflow.
                currentTime = (XTimeUtil.format(company.getUpdate_time() * 1000L));
            } else {
                currentTime = ("暂无数据");
            }
        }
        return currentTime;
    }

    // callback ----------------------------------------------------------------------------------

    @Override
    public void onLoadNewestCompanySuccess() {
        fillCompanyData();
    }

    @Override
    public void onLoadNewestCompanyFail() {
        XToastUtil.showToast("获取最新店铺信息失败，请退出重试!");
    }

    @Override
    public void onRefreshSuccess() {
        // Redraws the screen first; showRefreshSuccess then reads the same company again to build
        // its message text.
        fillCompanyData();
        showRefreshSuccess();
    }

    @Override
    public void onRefreshFail(int code, String message) {
        // The suspected-user code shows the tip again with false as the last argument. The
        // over-limit code redraws the screen so the button reflects enableRefresh() and then shows
        // the limit dialog. Any other code is logged and answered only with a generic network
        // toast.
        switch (code) {
            case ErrorCode.RECRUITMENT_SUSPECTED_ERROR_CODE:
                //疑似恶意用户
                XDialogUtil.showSuspectedUserTipDialogIfNeed(getContext(), getResources().getString(R.string.suspected_refresh_text), false);
                break;
            case ErrorCode.OVER_MAX_TIMES_OF_REFRESH_JOB: {
                //超过最大次数
                fillCompanyData();
                showOverTimesDialog();
                break;
            }
            default:
                XLogUtil.log().e(message);
                XToastUtil.showToast("网络状况差，请稍后查看结果");
        }
    }

    private void showRefreshSuccess() {
        // The default message includes the time and rank text, such as 杭州第3位. It is replaced below
        // when the company is hidden or has no jobs, because the rank would then just read "no
        // ranking yet".
        String message = String.format(Locale.getDefault(), "已将招聘时间刷新为%s\n目前位于%s", getCurrentRefreshTime(), getRankDesc());

        if(getPresenter().getNewestCompany() != null) {
            if (!getPresenter().getNewestCompany().isDisplay()) {
                message = "由于你开启了停止招聘模式，暂无排名信息";
            } else if (XUtil.isEmpty(getPresenter().getNewestCompany().getJobs())) {
                message = "由于你的店铺没有职位，暂无排名信息";
            }
        }

        showDialog("刷新成功", message);
    }

    private void showOverTimesDialog() {
        // Only the message text mentions the daily limit of two and the midnight reset. Whether a
        // refresh is allowed comes from enableRefresh() and the failure code.
        String message = "今日刷新次数已用完，今晚24点后可使用，每天24点重置为2次刷新次数";
        showDialog("刷新失败", message);
    }

    private void showDialog(String title, String message) {
        // Builds a dialog with one confirm button, which simply cancels the dialog.
        Dialog dialog = XAlertDialogUtil.createAlertDialog(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.cancel();
                    }
                }).create();
        // With back-key and outside-touch cancelling both turned off, the confirm button is the
        // way to close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (!(dialog instanceof Dialog)) {
            dialog.show();
        } else {
            VdsAgent.showDialog(dialog);
        }
    }
}
