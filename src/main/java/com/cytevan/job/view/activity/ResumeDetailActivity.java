/*
 * Shows one job-seeker resume, opened by a router route or by goActivity, which both pass the
 * resume id and an optional "more" entrance flag in the intent. The presenter loads the resume,
 * and loadResumeComplete with state 1 makes fillResume copy the loaded model into the name line,
 * base-info table, job info, tags, images and specialty. Every later action reads the presenter's
 * current resume and does nothing while it is null: editing or chatting from the bottom button,
 * image preview, and sharing. Returning from the edit screen with RESULT_OK loads and fills the
 * page again.
 */
package com.cytevan.job.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.ActionBar;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.activity.base.ActivityLifecycleDelegate;
import com.cytevan.core.business_center.activity.base.EnterOutEventDelegate;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.LocationModel;
import com.cytevan.core.business_center.models.TagModel;
import com.cytevan.core.business_center.models.job.JobExperienceModel;
import com.cytevan.core.business_center.models.job.ResumeModel;
import com.cytevan.core.business_center.mvp.AbsMvpActivity;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ShareUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.XApplyStatusUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.utils.openim.JobChattingHelper;
import com.cytevan.core.business_center.widgets.AutoWrapLayout;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.job.R;
import com.cytevan.job.R2;
import com.cytevan.job.presenter.ResumeDetailProtocol;
import com.cytevan.job.utils.XDialogUtil;
import com.cytevan.job.view.view.JobBaseInfoView;
import com.cytevan.job.view.view.VerticalTextBarView;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.router.annotation.MJBRouteIntercept;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

@MJBRoute("lorroro://resumes")
public class ResumeDetailActivity extends AbsMvpActivity<ResumeDetailProtocol.Presenter> implements ResumeDetailProtocol.View {

    @BindView(R2.id.tv_resume_detail_name)
    TextView tvResumeDetailName;//简历信息
    @BindView(R2.id.view_job_base_info)
    JobBaseInfoView jobBaseInfoView;//个人基本信息
    @BindView(R2.id.tv_expected_region)
    TextView tvExpectedRegion;//期望工作地区
    @BindView(R2.id.ll_expected_region)
    LinearLayout llExpectedRegion;
    @BindView(R2.id.ll_arrival_day)
    LinearLayout llArrivalDay;
    @BindView(R2.id.tv_arrival_day)
    TextView tvArrivalDay;//到岗时间
    /**
     * Container for the work-experience block; fillJobInfo makes it visible only when the resume
     * lists at least one experience.
     */
    @BindView(R2.id.layout_job_experience)
    LinearLayout llJobExperience;
    @BindView(R2.id.tv_resume_detail_opus_count)
    TextView tvResumeDetailOpusCount;//作品个数

    @BindView(R2.id.view_job_experience)
    VerticalTextBarView jobExperienceView;//工作经验
    @BindView(R2.id.tv_resume_detail_submit)
    TextView tvResumeDetailSubmit;//编辑或私聊按钮
    @BindView(R2.id.iv_resume_detail_opus)
    ImageView ivResumeDetailOpus;
    @BindView(R2.id.iv_resume_detail_avatar)
    ImageView ivResumeDetailAvatar;

    /**
     * Wraps the personal-comment text; fillSpecialty hides the whole row when the specialty is
     * empty.
     */
    @BindView(R2.id.rl_specialty) RelativeLayout rlSpecialty;
    @BindView(R2.id.tv_personal_comment) TextView tvSpecialty;
    @BindView(R2.id.tv_more_resume) TextView tvMoreResume;
    /**
     * Holds one tag view per non-empty tag or skill, rebuilt on each fill by fillResumeDetailTag.
     */
    @BindView(R2.id.awl_resume_skill_tags) AutoWrapLayout awlResumeSkillTags;

    /**
     * Page name shared by the enter/leave delegate and every UserTrackerModel built here, so all
     * tracking events from this screen share one page key.
     */
    private static final String PAGE_NAME = "简历详情页";

    /**
     * Router hook for the resumes route. It returns true on both paths: when the extras are
     * missing or lack resume_id nothing is started, and otherwise it starts this activity itself.
     */
    @MJBRouteIntercept
    public static boolean interceptRoute(Activity activtiy, Intent intent){
        Bundle bundle = intent.getExtras();
        if(bundle == null || !bundle.containsKey("resume_id")){
            return true;
        }

        // The flag is on only when the extra is exactly the string "1"; "true", "0" or an absent
        // key all give false.
        boolean isShowMoreDataEntrance = bundle.containsKey("show_more_data_entrance")
                && "1".equals(bundle.getString("show_more_data_entrance"));

        goActivity(activtiy,bundle.getString("resume_id"),isShowMoreDataEntrance);

        return true;
    }

    /**
     * Translates the arguments into the "JobModule:" extras, which differ from the raw route keys
     * read in interceptRoute. No "showChatting" extra is put, so pages opened this way keep the
     * bottom button visible.
     */
    public static void goActivity(Activity activity, String resumeId, boolean isShowMoreDataEntrance ) {
        Intent intent = new Intent(activity, ResumeDetailActivity.class);
        intent.putExtra("JobModule:ResumeId", resumeId);
        intent.putExtra("JobModule:IsShowMoreDataEntrance", isShowMoreDataEntrance);

        startGoActivity(activity, intent);
    }

    public static void goActivity(Activity activity, String resumeId) {
        goActivity(activity, resumeId, false);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.resume_detail_activity;
    }

    @Override
    protected void initPresenter() {
        getPresenter().takeView(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // An empty resume id cannot be loaded, so the page shows an error toast and closes instead
        // of requesting data.
        if(XTextUtil.isEmpty(getPresenter().getResumeId())) {
            showToast("简历信息有误，请重试。");
            finish();
        }
    }

    @Override
    protected void initView() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("简历详情");
        }
        // Starts the request whose outcome comes back through loadResumeComplete; nothing is
        // filled until then.
        getPresenter().loadResume();
    }

    /**
     * Builds the enter/leave tracking delegate from the page name, the presenter's resume id and
     * the user's job identity taken at creation time.
     */
    @Override
    protected ActivityLifecycleDelegate initLifecycleDelegate() {
        ArrayMap<String,String> params = new ArrayMap<>();
        params.put("identity", UserDataUtil.getInstance().getUserTrackJobIdentity());
        return new EnterOutEventDelegate(PAGE_NAME,getPresenter().getResumeId(),params);
    }

    /**
     * Only state 1 fills the page; any other state leaves the views as they are.
     */
    @Override
    public void loadResumeComplete(int state) {
        //请求数据成功，填充数据到界面
        if(state == 1) {
            fillResume();
        }
    }

    /**
     * A single handler serves all four clickable views, branching on the view id.
     */
    @OnClick({R2.id.tv_resume_detail_submit, R2.id.iv_resume_detail_opus, R2.id.iv_resume_detail_avatar, R2.id.tv_more_resume})
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the GrowingIO instrumentation before the app's own handling.
        VdsAgent.onClick(this, view);
        if(view.getId() == R.id.iv_resume_detail_avatar) {
            //头像放大到合适大小
            gotoImageLookActivity(0);
        }
        else if(view.getId() == R.id.iv_resume_detail_opus) {
            //作品放大到合适大小
            gotoImageLookActivity(1);
        }
        else if(view.getId() == R.id.tv_resume_detail_submit) {
            //自己的简历编辑，别人的简历聊天
            if(getPresenter().getResume()!=null){
                // Ownership is decided by comparing the resume creator's uid with the logged-in
                // user's uid. A match opens the editor, and any other user gets the chat path.
                if (getPresenter().getResume().getCreator().getUid().equals(UserDataUtil.getInstance().getUserData().getUid())) {
                    //编辑简历
                    EditResumeActivity.goActivity(mActivity);
                } else {
                    // The chat click event is logged before startChatting, so it is counted even
                    // when the suspected-user dialog then stops the chat.
                    EventStatisticsUtil.onEvent("clickIMOnResumeDetailsPage",
                            "userId", UserDataUtil.getInstance().getUserData().getUid(),
                            "resumeId", getPresenter().getResume().getResume_id());
                    startChatting();
                }
            }
        } else if (view.getId() == R.id.tv_more_resume) {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("点击更多入口").build());
            // Opens the job index screen on the resume-center page.
            JobIndexActivity.goActivity(this, "page_resume_center");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.job_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides delete, which does not apply to resumes. Share is made visible once a resume is
        // loaded, and before that it keeps its inflated visibility.
        menu.findItem(R.id.menu_delete).setVisible(false);//简历不需要删除该功能
        ResumeModel resume = getPresenter().getResume();
        MenuItem menuItem = menu.findItem(R.id.menu_share);
        if(resume != null){
            menuItem.setVisible(true);
        }
        return true;
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        // Sharing passes the resume's share entity and snapshot page URL to the share window; with
        // no resume loaded only the click event is logged.
        if(item.getItemId() == R.id.menu_share){
            EventStatisticsUtil.onUMEvent("clickShareOnResumeDetailPage");
            ResumeModel resume = getPresenter().getResume();
            if(resume != null){
                ShareUtil.getInstance().openShareWindow(this, resume.getSns_share_entity(), resume.getSnapshot_h5_url(),
                        "clickShareOnResumeDetailPage", null);
            }
        }
        // Super runs for every item, including share, and its result is handed to the
        // instrumentation before being returned.
        boolean handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }

    /**
     * The tracker model marks this as the recruiter side clicking private chat, keyed by resume
     * id, and goes to the chat helper with the creator's uid. If the suspected-user tip dialog is
     * shown, the method returns and no chat starts.
     */
    private void startChatting() {
        UserTrackerModel userTrackerModel = new UserTrackerModel.Builder(PAGE_NAME)
                .actionParam("identity", "招聘方").pageParam(getPresenter().getResume().getResume_id())
                .action("点击私聊").isOutpoint("1").build();
        if(XDialogUtil.showSuspectedUserTipDialogIfNeed(getContext(),
                getResources().getString(R.string.suspected_chat_text), true)){
            return;
        }
        JobChattingHelper.handleResumeChatting(mContext, getPresenter().getResume().getCreator().getUid(), userTrackerModel, getPresenter().getResume());
    }

    /**
     * Builds the preview list with the large avatar first and the opus images after it. Position 0
     * opens on the avatar and 1 on the first work; for example, with two opus images the list has
     * three entries and tapping the opus thumbnail opens at index 1.
     */
    private void gotoImageLookActivity(int showPosition) {
        if(getPresenter().getResume() != null ){
            List<ImageCollectionModel> images = new ArrayList<>();
            //头像为第0张，作品从第1张开始
            images.add(new ImageCollectionModel(getPresenter().getResume().getAvatar().getL()));
            images.addAll(getPresenter().getResume().getOpus_images());
            EventStatisticsUtil.onUMEvent("clickOpusOnResumeDetailPage");
            ImageLookActivity.goActivity(mActivity,new ImageLookIntent(showPosition, ImageLookActivity.ImageLookType.images, images));
        }
    }


    /**
     * Order matters only for the button text, which depends on the same creator-uid check as
     * onClick. Each sub-filler sets visibility for both the filled and empty case, apart from the
     * region and experience containers, which are only ever shown.
     */
    private void fillResume(){
        ResumeModel resume = getPresenter().getResume();
        if (resume != null) {
            setBottomBtnAction(resume.getCreator().getUid().equals(UserDataUtil.getInstance().getUserData().getUid()));
            fillResumeDetailName(resume);
            fillPersonalInfo(resume);
            fillJobInfo(resume);
            fillResumeDetailTag(resume);
            fillResumeImage(resume);
            fillSpecialty(resume);
            initMoreEntranceButton();
        }
    }

    /**
     * The "more" entrance is shown only when the presenter reports the flag, and each display is
     * logged as a page hit.
     */
    private void initMoreEntranceButton() {
        if (getPresenter().isShowMoreDataEntrance()) {
            tvMoreResume.setVisibility(View.VISIBLE);
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("显示更多入口").build());
        } else {
            tvMoreResume.setVisibility(View.GONE);
        }
    }

    private void fillSpecialty(ResumeModel resume) {
        if (!XTextUtil.isEmpty(resume.getSpecialty())) {
            rlSpecialty.setVisibility(View.VISIBLE);
            tvSpecialty.setText(resume.getSpecialty());
        } else {
            rlSpecialty.setVisibility(View.GONE);
        }
    }

    /***填充工作经验
     * @param resume
     */
    private void fillJobExperience(ResumeModel resume) {
        // An empty list hides the timeline. Otherwise each experience becomes one date range plus
        // "job company" row, in list order.
        if(resume.getJob_experiences().size() == 0) {
            jobExperienceView.setVisibility(View.GONE);
        } else {
            ArrayList<VerticalTextBarView.DateAndContent> textList = new ArrayList<>();
            jobExperienceView.setVisibility(View.VISIBLE);
            StringBuilder timeBuilder = new StringBuilder();
            for(JobExperienceModel exp : resume.getJob_experiences()) {
                // The builder is reused across iterations, so it is cleared first to keep earlier
                // ranges from accumulating.
                timeBuilder.setLength(0);
                timeBuilder.append(XTimeUtil.getFormatTimeFromTimestamp(exp.getStart_time(), "yyyy-MM"));
                timeBuilder.append("-");
                // An end time of -1 means the job is ongoing and renders as "至今" (to date), e.g.
                // "2018-03-至今" instead of a second month.
                if(exp.getEnd_time() == -1) {
                    timeBuilder.append("至今");
                } else {
                    timeBuilder.append(XTimeUtil.getFormatTimeFromTimestamp(exp.getEnd_time(), "yyyy-MM"));
                }
                String content = String.format("%s %s",exp.getJob_name(), exp.getCompany_name());
                textList.add(new VerticalTextBarView.DateAndContent(timeBuilder.toString(), content));
            }
            jobExperienceView.setTextList(textList);
        }
    }

    /***填充简历名字
     * @param resume
     */
    private void fillResumeDetailName(ResumeModel resume) {
        // Joins the parts with trailing spaces, then drops the last character, which is always a
        // space because career length is always appended. For example, name "A", job "设计师", career
        // "3年", male and property "兼职" give "A 设计师 3年 男 兼职". A female resume adds no gender word,
        // and a full-time ("全职") property is left out.
        StringBuilder builder = new StringBuilder();
        builder.append(resume.getFull_name()).append(" ");
        if(resume.getExpected_job() != null) {
            builder.append(resume.getExpected_job().getName()).append(" ");
        }
        builder.append(resume.getCareer_length()).append(" ");

        if(resume.is_male()) {
            builder.append("男").append(" ");
        }
        if(resume.getExpected_job() != null && !resume.getExpected_job().getProperty().equalsIgnoreCase("全职")) {
            builder.append(resume.getExpected_job().getProperty()).append(" ");
        }
        tvResumeDetailName.setText(builder.substring(0, builder.length() - 1));
    }

    /***根据作品填充界面
     * @param resume
     */
    private void fillResumeImage(ResumeModel resume) {
        // Layout depends on the total image count. With 0 the avatar slot is a 2:1 placeholder.
        // With 1 that single image fills the 2:1 slot. With 2 or more the first two images load
        // side by side, the avatar becomes 1:1, and the count badge appears only above two. For
        // example, 3 images show the badge "3", while 2 images hide it.
        switch (resume.getAllImages().size()) {
            case 0:
                ivResumeDetailOpus.setVisibility(View.GONE);
                tvResumeDetailOpusCount.setVisibility(View.GONE);
                adjustImageRatio(ivResumeDetailAvatar, "2:1");
                ivResumeDetailAvatar.setBackgroundResource(R.color.image_default_bg);
                break;
            case 1:
                ivResumeDetailOpus.setVisibility(View.GONE);
                tvResumeDetailOpusCount.setVisibility(View.GONE);
                adjustImageRatio(ivResumeDetailAvatar, "2:1");
                MJBImageLoaderProxy.get().load(resume.getAllImages().get(0).getL().getUrl(), ivResumeDetailAvatar);
                break;
            default:
                MJBImageLoaderProxy.get().load(resume.getAllImages().get(0).getL().getUrl(), ivResumeDetailAvatar);
                MJBImageLoaderProxy.get().load(resume.getAllImages().get(1).getL().getUrl(), ivResumeDetailOpus);
                adjustImageRatio(ivResumeDetailAvatar, "1:1");
                ivResumeDetailOpus.setVisibility(View.VISIBLE);
                if(resume.getAllImages().size() > 2){
                    tvResumeDetailOpusCount.setVisibility(View.VISIBLE);
                    tvResumeDetailOpusCount.setText(String.valueOf(resume.getAllImages().size()));
                } else {
                    tvResumeDetailOpusCount.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Assumes the image sits in a ConstraintLayout; the ratio string is width:height. Setting the
     * params back makes the view lay out again with the new ratio.
     */
    private void adjustImageRatio(ImageView imageView, String ratio) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.dimensionRatio = ratio;
        imageView.setLayoutParams(layoutParams);
    }


    private void fillResumeDetailTag(ResumeModel resume){
        // The tag area is hidden only when both tags and skills are empty.
        if (XUtil.isEmpty(resume.getTags()) && XUtil.isEmpty(resume.getSkills())) {
            awlResumeSkillTags.setVisibility(View.GONE);
            return;
        }

        awlResumeSkillTags.setVisibility(View.VISIBLE);
        // Clearing first keeps tags from duplicating when the page is filled again after an edit.
        awlResumeSkillTags.removeAllViews();
        // Tags keep the default pink background from createTagView, and tags with empty names are
        // skipped.
        if (XUtil.isNotEmpty(resume.getTags()))
            for (TagModel tag : resume.getTags())
                if (XTextUtil.isNotEmpty(tag.getName()))
                    awlResumeSkillTags.addView(createTagView(tag.getName()));

        if (XUtil.isNotEmpty(resume.getSkills()))
            for (String skill : resume.getSkills())
                if (XTextUtil.isNotEmpty(skill)) {
                    TextView textView = createTagView(skill);
                    // Skills override that background with orange so they read apart from tags.
                    textView.setBackgroundResource(R.color.orange_ff8800);
                    awlResumeSkillTags.addView(textView);
                }

    }

    // 填充工作信息
    private void fillJobInfo(ResumeModel resume) {
        // The expected region shows "city district" only when both the expected job and its
        // location exist.
        if (resume.getExpected_job() != null && resume.getExpected_job().getLocation() != null) {
            LocationModel location = resume.getExpected_job().getLocation();
            String workRegion = String.format("%s %s", location.getCity(), location.getDistrict());
            llExpectedRegion.setVisibility(View.VISIBLE);
            tvExpectedRegion.setText(workRegion);
        }
        if(XTextUtil.isEmpty(resume.getArrival_day())) {
            llArrivalDay.setVisibility(View.GONE);
        } else {
            tvArrivalDay.setText(resume.getArrival_day());
            llArrivalDay.setVisibility(View.VISIBLE);
        }
        // Shows the experience container when entries exist; fillJobExperience then handles the
        // inner timeline view for both cases.
        if(resume.getJob_experiences().size() != 0) {
            llJobExperience.setVisibility(View.VISIBLE);
        }
        fillJobExperience(resume);
    }

    // 填充个人基本信息
    private void fillPersonalInfo(ResumeModel resume) {
        // LinkedHashMap keeps insertion order, so rows appear as age, gender, years, status,
        // salary. Age is added only when positive and text fields only when non-empty, while
        // gender is added for every resume.
        LinkedHashMap<String, String> personalInfo = new LinkedHashMap<>();
        if (resume.getAge() > 0) personalInfo.put("年龄", String.valueOf(resume.getAge()));
        personalInfo.put("性别", resume.is_male() ? "男" : "女");
        if (!XTextUtil.isEmpty(resume.getCareer_length())) personalInfo.put("工作年限", resume.getCareer_length());
        // A status with no text from XApplyStatusUtil adds no row.
        if (!XTextUtil.isEmpty(XApplyStatusUtil.getStatusText(resume.getStatus())))
            personalInfo.put("求职状态", XApplyStatusUtil.getStatusText(resume.getStatus()));
        if (resume.getExpected_job() != null && !XTextUtil.isEmpty(resume.getExpected_job().getSalary())) personalInfo.put("期望薪资", resume.getExpected_job().getSalary());

        if (personalInfo.size() > 0) {
            jobBaseInfoView.setVisibility(View.VISIBLE);
            jobBaseInfoView.initJobBaseInfo(personalInfo);
            jobBaseInfoView.setTitle("个人基本信息");
        } else {
            jobBaseInfoView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one tag chip: 11sp white text on pink, with dp5 horizontal and dp2_5 vertical
     * padding. Callers may change the background afterwards.
     */
    private TextView createTagView(String t){
        TextView textView = new TextView(mContext);
        textView.setText(t);
        textView.setTextColor(ActivityCompat.getColor(mContext, R.color.white));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        textView.setBackgroundResource(R.color.pink_ff5577);
        int horizontalPadding = getResources().getDimensionPixelOffset(R.dimen.dp5);
        int verticalPadding   = getResources().getDimensionPixelOffset(R.dimen.dp2_5);
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        return textView;
    }

    /***设置底部按钮的文字和显示状态
     * @param isModifyResume
     */
    private void setBottomBtnAction(boolean isModifyResume) {
        if(isModifyResume) {// 我的简历 是编辑
            tvResumeDetailSubmit.setText("编辑");
        } else { //别人的简历则是聊天
            tvResumeDetailSubmit.setText("私聊");
        }
        Intent intent = getIntent();
        // The "showChatting" extra defaults to true, so the button is hidden only when a caller
        // explicitly passes false, for both the edit and chat cases.
        boolean showChatting = intent.getBooleanExtra("showChatting", true);
        if (showChatting) {
            tvResumeDetailSubmit.setVisibility(View.VISIBLE);
        }else {
            tvResumeDetailSubmit.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code RESUME_INFO reloads the resume. Any other result leaves the
        // page unchanged.
        if(requestCode == ActivityForResult.RESUME_INFO && resultCode == Activity.RESULT_OK) {
            //编辑简历返回到该Activity 请求数据并填充
            getPresenter().loadResume();
        }
    }
}
