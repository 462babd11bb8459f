/*
 * Shows a recruiting prompt built from the city and job name of a resume passed in the launch
 * intent, and offers two buttons. One button only closes the page. The other sends a batch
 * private-chat request for that resume, shows a toast and closes. Each click is reported as a page
 * hit before it acts. initView reads the fields that initData fills from the intent, and if the
 * extra is missing they stay empty strings.
 */
package com.cytevan.job.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.cytevan.core.business_center.activity.base.ActivityLifecycleDelegate;
import com.cytevan.core.business_center.activity.base.EnterOutEventDelegate;
import com.cytevan.core.business_center.models.job.ResumeModel;
import com.cytevan.core.business_center.mvp.AbsActivity;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.job.R;
import com.cytevan.job.model.repository.datasource.ResumeDataSource;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import javax.inject.Inject;

public class BatchPrivateChatActivity extends AbsActivity {
    @Inject
    ResumeDataSource repository;

    private static final String RESUME_MODEL_KEY = "resume_model_key";
    /**
     * Empty defaults keep the format and span steps working when no resume arrives; with an empty
     * city the coloured span covers nothing.
     */
    private String resumeId = "";
    private String city = "";
    private String work = "";
    @BindView(R.id.tv_recruitment_tip)TextView tvRecruitmentTip;
    @BindView(R.id.btn_see_more)Button btnSeeMore;
    @BindView(R.id.btn_chat_batch)Button btnChatBatch;
    @BindView(R.id.tv_title)TextView tvTitle;

    public static void goActivity(Activity activity, ResumeModel resumeModel) {
        Intent intent = new Intent(activity, BatchPrivateChatActivity.class);
        // The cast requires the ResumeModel instance to be Parcelable at run time, or a
        // ClassCastException is thrown here.
        intent.putExtra(RESUME_MODEL_KEY, (Parcelable) resumeModel);
        startGoActivity(activity, intent);
    }

    @Override
    protected void initData() {
        super.initData();
        ResumeModel resumeModel = getIntent().getParcelableExtra(RESUME_MODEL_KEY);
        if (resumeModel != null) {
            resumeId = resumeModel.getResume_id();
            city = resumeModel.getExpected_job().getLocation().getCity();
            work = resumeModel.getExpected_job().getName();
        }
    }

    @Override
    protected ActivityLifecycleDelegate initLifecycleDelegate() {
        return new EnterOutEventDelegate("一键私聊页");
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_batch_private_chat;
    }

    @Override
    protected void initView() {
        tvTitle.setText("发现");

        // The city is the first token of the sentence, so the span runs from 0 to city.length().
        // For example, a two-character city gives a span of 0 to 2, which colours just the city.
        SpannableString ss = new SpannableString(String.format("%s有店主正在急招%s，快去撩起来吧", city, work));
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5577")), 0, city.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvRecruitmentTip.setText(ss);
        btnSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportUserTrack("点击再看看按钮");
                finish();
            }
        });
        btnChatBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportUserTrack("点击一键私聊按钮");
                // resumeId starts as an empty string, so this check skips the request only when
                // the resume itself returned a null id.
                if (resumeId != null) {
                    sendPrivateChatBatch();
                    // The toast appears as soon as the request is subscribed, not when it
                    // completes; finish runs in both branches.
                    XToastUtil.showToast("已发送");
                }
                finish();
            }
        });
    }

    private void sendPrivateChatBatch(){
        // The request runs on the shared schedulers. The empty onNext ignores the Void result,
        // leaving any other handling to RxSubscriber.
        repository.sendPrivateChatBatch(resumeId)
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber<Void>() {

            @Override
            public void onNext(Void o) {

            }
        });
    }
    private void reportUserTrack (String actionParam) {
        // Every click report uses the same page name, the out-point flag 1 and the button label as
        // the action.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("一键私聊页").action(actionParam).isOutpoint("1").build());
    }
}
