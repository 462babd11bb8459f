/*
 * Shows when a resume was last refreshed and where it ranks, and lets the user start a refresh
 * through the presenter. initView calls loadResume. The presenter answers through the
 * onLoadResume* and onRefresh* callbacks, and the success paths redraw the screen from
 * getPresenter().getResume(). A tap on the refresh area passes the suspected-user check and
 * enableRefresh() before refresh() is called. finish() relaunches the job index screen before
 * closing.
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
import com.cytevan.core.business_center.models.job.ResumeModel;
import com.cytevan.core.business_center.mvp.AbsMvpActivity;
import com.cytevan.core.business_center.utils.StatusBarUtil;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.job.R;
import com.cytevan.job.R2;
import com.cytevan.job.presenter.RefreshResumeProtocol;
import com.cytevan.job.utils.XDialogUtil;

import java.util.Locale;

/**
 * 刷新简历
 */
public class RefreshResumeActivity extends AbsMvpActivity<RefreshResumeProtocol.Presenter>
    implements RefreshResumeProtocol.View{
    /**
     * Unlike the company screen, this activity has no field for the tip label, so that view keeps
     * its layout text.
     */
    @BindView(R2.id.tv_current_refresh_time)
    TextView tvCurrentRefreshTime;
    @BindView(R2.id.tv_rank)
    TextView tvRank;
    @BindView(R2.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R2.id.tv_desc)
    TextView tvDesc;

    /**
     * 跳转方法
     * @param context
     */
    public static void goActivity(Context context){
        // Opens the screen without a target resume, so the intent carries no extra.
        goActivity(context, null);
    }

    /**
     * 跳转方法
     * @param context
     */
    public static void goActivity(Context context, ResumeModel targetResume){
        Intent intent = new Intent(context, RefreshResumeActivity.class);
        if(targetResume != null){
            // The cast requires ResumeModel to implement Parcelable, otherwise opening the screen
            // throws ClassCastException.
            intent.putExtra("JobModule:TargetResume", (Parcelable) targetResume);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        getPresenter().takeView(this);
    }

    @Override
    public int onCreateViewLayoutId() {
        // Same layout as RefreshCompaniesActivity; only the description text set in initView
        // differs.
        return R.layout.activity_refresh_resume;
    }

    @Override
    protected ActivityLifecycleDelegate initLifecycleDelegate() {
        return new EnterOutEventDelegate("求职刷新页");
    }

    @Override
    protected void initView() {
        setLayoutFullScreenFlag(true);
        StatusBarUtil.setStatusBarMode(this, false);
        StatusBarUtil.setStatusBarColorResource(this, R.color.transparent);

        tvDesc.setText(R.string.refresh_resume_time_desc);
        // The views stay at their layout defaults until onLoadResumeSuccess calls fillResumeData;
        // if loading fails, only a toast appears.
        getPresenter().loadResume();
    }

    @OnClick({R2.id.ll_refresh})
    @Instrumented
    public void onClick(View v){
        VdsAgent.onClick(this, v);
        if(XViewUtil.isValidClick(v)){
            if(v.getId() == R.id.ll_refresh){
                // A true result from the suspected-user helper stops the tap; otherwise
                // enableRefresh decides between the limit dialog and refresh().
                if (!XDialogUtil.showSuspectedUserTipDialogIfNeed(getContext(), getResources().getString(R.string.suspected_refresh_text), true)) {
                    // This is checked on every tap because the listener is on ll_refresh, and
                    // disabling tvRefresh does not block taps on that container.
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
        // Uses the same CLEAR_TOP and SINGLE_TOP relaunch as the company screen, so closing
        // returns to an existing index instance.
        JobIndexActivity.goActivity(this, "", "service", Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        super.finish();
    }

    /**
     * Runs after a load, after a successful refresh and after the over-limit failure, so the
     * button state always follows the latest enableRefresh().
     */
    private void fillResumeData(){
        tvCurrentRefreshTime.setText(getCurrentRefreshTime());
        tvRank.setText(getRankDesc());
        // 刷新按钮切换状态
        tvRefresh.setEnabled(getPresenter().enableRefresh());
    }

    /**
     * Returns "no ranking yet" for a missing resume, a rank of 0 or a hidden resume. Unlike the
     * company screen there is no empty-jobs case, and the city comes from the expected job's
     * location.
     */
    private String getRankDesc(){
        String rankDesc;
        ResumeModel resume = getPresenter().getResume();
        if(resume == null){
            rankDesc = "暂无排名";
        }else{
            if(resume.getRank() == 0){//无排名信息
                rankDesc = "暂无排名";
            }else{
                if (!resume.isDisplay()) {
                    rankDesc = "暂无排名";
                } else {
                    String city = "";
                    if(resume.getExpected_job() != null
                        && resume.getExpected_job().getLocation() != null
                        && XTextUtil.isNotEmpty(resume.getExpected_job().getLocation().getCity()).booleanValue()){
                        // Every 市 is removed. For example, 杭州市 with rank 5 gives 杭州第5位, and a null
                        // expected job or location gives just 第5位.
                        city = resume.getExpected_job().getLocation().getCity().replace("市", "");
                    }
                    rankDesc = String.format(Locale.getDefault(), "%s第%d位", city, resume.getRank());
                }
            }
        }
        return rankDesc;
    }

    private String getCurrentRefreshTime(){
        String currentTime;
        ResumeModel resume = getPresenter().getResume();
        if(resume == null){
            currentTime = ("暂无数据");
        }else{
            if(resume.getUpdate_time() > 0){
                // Seconds become milliseconds in long arithmetic, so 1,500,000,000 becomes
                // 1,500,000,000,000 without int overflow; zero or negative values count as no
                // data.
                currentTime = (XTimeUtil.format(resume.getUpdate_time() * 1000L));
            }else{
                currentTime = ("暂无数据");
            }
        }
        return currentTime;
    }

    // callback ----------------------------------------------------------------------------------

    @Override
    public void onLoadResumeSuccess() {
        fillResumeData();
    }

    @Override
    public void onLoadResumeFail() {
        XToastUtil.showToast("获取简历信息失败，请退出重试!");
    }

    @Override
    public void onRefreshSuccess() {
        // Redraws the screen before building the dialog, which reads the resume again for its time
        // and rank.
        fillResumeData();
        showRefreshSuccess();
    }

    @Override
    public void onRefreshFail(int code, String message) {
        // Handles the same two special codes as the company screen, including
        // OVER_MAX_TIMES_OF_REFRESH_JOB for the over-limit case. Other codes are logged and shown
        // as a generic network toast.
        switch (code) {
            case ErrorCode.RECRUITMENT_SUSPECTED_ERROR_CODE:
                //疑似恶意用户
                XDialogUtil.showSuspectedUserTipDialogIfNeed(getContext(), getResources().getString(R.string.suspected_refresh_text), false);
                break;
            case ErrorCode.OVER_MAX_TIMES_OF_REFRESH_JOB: {
                //超过最大次数
                fillResumeData();
                showOverTimesDialog();
                break;
            }
            default:
                XLogUtil.log().e(message);
                XToastUtil.showToast("网络状况差，请稍后查看结果");
                break;
        }
    }

    private void showRefreshSuccess(){
        String message = String.format(Locale.getDefault(), "已将求职时间刷新为%s\n目前位于%s", getCurrentRefreshTime(), getRankDesc());
        // Only a hidden resume replaces the time-and-rank message; a null resume keeps the default
        // text with its no-data values.
        if (getPresenter().getResume() != null && !getPresenter().getResume().isDisplay()) {
            message = "由于你开启了停止求职模式，暂无排名信息";
        }
        showDialog("刷新成功", message);
    }

    private void showOverTimesDialog(){
        // The daily limit and reset time appear only in this text; whether a refresh is allowed is
        // decided by enableRefresh().
        String message = "今日刷新次数已用完，今晚24点后可使用，每天24点重置为2次刷新次数";
        showDialog("刷新失败", message);
    }

    private void showDialog(String title, String message){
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
        // With both cancel paths off, the dialog closes through its confirm button, which calls
        // cancel().
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (!(dialog instanceof Dialog)) {
            dialog.show();
        } else {
            VdsAgent.showDialog(dialog);
        }
    }
}
