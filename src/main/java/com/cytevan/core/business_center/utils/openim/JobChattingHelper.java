package com.cytevan.core.business_center.utils.openim;

import android.content.Context;
import android.widget.TextView;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWCustomMessageBody;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.cytevan.core.business_center.models.CustomJobMessageModel;
import com.cytevan.core.business_center.models.JobMatchInfoModel;
import com.cytevan.core.business_center.models.OpenIMInfoModel;
import com.cytevan.core.business_center.models.job.JobInnerCompanyModel;
import com.cytevan.core.business_center.models.job.ResumeModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.support.json.XGsonUtil;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

/**
 * 招聘聊天：opens the chat between an applicant and a recruiter, loads what they match on (the
 * recruiter's jobs, the applicant's resume), shows it above the chat and sends it as the first
 * message.
 */
public class JobChattingHelper {

    private JobChattingHelper() {
    }

    /**
     * An applicant chats with the recruiter uid (about their jobs).
     */
    public static void handleJobChatting(Context context, String uid, UserTrackerModel trackerModel, ResumeModel resume) {
        openChatWithUser(context, uid, trackerModel);
    }

    /**
     * A recruiter chats with the applicant uid about the resume.
     */
    public static void handleResumeChatting(Context context, String uid, UserTrackerModel trackerModel, ResumeModel resume) {
        openChatWithUser(context, uid, trackerModel);
    }

    /**
     * Looks up the IM id of the app user uid, then opens the chat.
     */
    private static void openChatWithUser(final Context context, String uid, final UserTrackerModel trackerModel) {
        if (XTextUtil.isEmpty(uid)) {
            return;
        }
        RxRetrofit.Builder.newBuilder(context).build()
                .load(UserApi.getUserOpenimToken(uid))
                .compose(RxHelper.<OpenIMInfoModel>applySchedule())
                .subscribe(new RxSubscriber<OpenIMInfoModel>() {
                    @Override
                    public void onNext(OpenIMInfoModel info) {
                        if (info != null && !XTextUtil.isEmpty(info.getUser_id())) {
                            OpenConversationUtil.startJobChatting(context, trackerModel, info.getUser_id());
                        }
                    }
                });
    }

    /**
     * Loads the match info with the chat peer imUserId: as a recruiter the peer's resume and the
     * jobs they may take, as an applicant the peer's jobs and her own resume. The result is cached
     * in OpenIMHelper and handed to the listener.
     */
    public static void getMatchJobInfo(Context context, final String imUserId, boolean autoSend, final JobMatchListener listener) {
        final JobMatchInfoModel model = new JobMatchInfoModel();
        final boolean recruiter = XRecruitmentIdentityUtil.getRecruitmentIdentity() == 1;
        final RxRetrofit rxRetrofit = RxRetrofit.Builder.newBuilder(context).setErrorToastShown(false).build();
        rxRetrofit.load(recruiter ? UserApi.getEmployerTargetJobs(imUserId) : UserApi.getApplicantTargetJobs(imUserId))
                .compose(RxHelper.<List<JobInnerCompanyModel>>applySchedule())
                .subscribe(new RxSubscriber<List<JobInnerCompanyModel>>() {
                    @Override
                    public void onNext(List<JobInnerCompanyModel> jobs) {
                        if (jobs != null && !jobs.isEmpty()) {
                            model.setJob(jobs.get(0));
                        }
                    }

                    @Override
                    protected void onFinally() {
                        loadResume(rxRetrofit, recruiter ? imUserId : OpenIMHelper.getIMUserId(), imUserId, model, listener);
                    }
                });
    }

    private static void loadResume(RxRetrofit rxRetrofit, String applicantImUserId, final String imUserId, final JobMatchInfoModel model, final JobMatchListener listener) {
        rxRetrofit.load(UserApi.getTargetResume(applicantImUserId))
                .compose(RxHelper.<ResumeModel>applySchedule())
                .subscribe(new RxSubscriber<ResumeModel>() {
                    @Override
                    public void onNext(ResumeModel resume) {
                        model.setResume(resume);
                    }

                    @Override
                    protected void onFinally() {
                        deliver(imUserId, model, listener);
                    }
                });
    }

    private static void deliver(String imUserId, JobMatchInfoModel model, JobMatchListener listener) {
        OpenIMHelper.getInstance().putJobMatchModle(imUserId, model);
        if (listener != null) {
            listener.getJobMatchModel(model);
        }
    }

    /**
     * Shows the job (isJob) or the resume the chat is about above the chat.
     */
    public static void showTopView(JobMatchInfoModel model, Context context, boolean isJob) {
        YWIMKit imKit = OpenIMHelper.getInstance().getIMKit();
        if (imKit == null || model == null) {
            return;
        }
        TextView topView = new TextView(context);
        int padding = XDensityUtil.dp2px(context, 12);
        topView.setPadding(padding, padding, padding, padding);
        topView.setText(isJob ? describe(model.job) : describe(model.resume));
        imKit.showCustomView(topView);
    }

    /**
     * Sends the match info as the chat's first message: a custom message whose content is a
     * CustomJobMessageModel, which the chat screen draws as a card.
     */
    public static void sendAutoMessage(Context context, YWConversation conversation, JobMatchInfoModel model) {
        if (conversation == null || model == null) {
            return;
        }
        CustomJobMessageModel content = new CustomJobMessageModel();
        content.params = new CustomJobMessageModel.Params();
        content.params.job = model.job;
        content.params.resume = model.resume;
        YWCustomMessageBody body = new YWCustomMessageBody();
        body.setContent(XGsonUtil.objectToJson(content));
        final String summary = model.job != null ? describe(model.job) : describe(model.resume);
        body.setSummary(summary);
        YWMessage message = YWMessageChannel.createCustomMessage(body);
        conversation.getMessageSender().sendMessage(message, 30, new IWxCallback() {
            @Override
            public void onSuccess(Object... result) {
                OpenIMHelper.getInstance().setNewMsg(summary, XTimeUtil.getFormatTimeFromTimestamp(System.currentTimeMillis() / 1000, null));
            }

            @Override
            public void onError(int code, String info) {
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }

    private static String describe(JobInnerCompanyModel job) {
        if (job == null) {
            return "";
        }
        String salary = job.getSalary_range() == null ? "" : " " + job.getSalary_range().getMin() + "-" + job.getSalary_range().getMax();
        return XTextUtil.isEmpty(job.getTitle(), XTextUtil.isEmpty(job.getName(), "")) + salary;
    }

    private static String describe(ResumeModel resume) {
        if (resume == null) {
            return "";
        }
        return XTextUtil.isEmpty(resume.getFull_name(), "") + "的简历";
    }

    /**
     * Receives the match info of getMatchJobInfo.
     */
    public interface JobMatchListener {
        void getJobMatchModel(JobMatchInfoModel model);
    }
}
