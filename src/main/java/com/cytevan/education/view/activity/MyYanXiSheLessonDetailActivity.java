/*
 * Lesson detail screen opened with a lesson id. initView asks the presenter to load the lesson.
 * onLoadLessonDetailSuccess then fills the header, builds one pager page per period, wires the
 * arrows and the period picker, and shows either the teacher bottom bar or the student one.
 * currentPosition is the shared state: page labels, arrows, bottom-button clicks and the enter and
 * out events all read it, and only onPageSelected changes it. Sign-in goes through a confirm
 * dialog to the presenter, whose onSignInSuccess or onSignInFailure callback updates the stored
 * period and, if that period is still on screen, the sign-in button.
 */
package com.cytevan.education.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.education.LessonModel;
import com.cytevan.core.business_center.models.education.PeriodModel;
import com.cytevan.core.business_center.models.education.TeacherModel;
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.anims.ZoomOutPageTransformer;
import com.cytevan.core.support.adapter.MJBFragmentStatePagerAdapter;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.DrawableCenterTextView;
import com.cytevan.education.R;
import com.cytevan.education.presenter.MyYanXiSheLessonDetailPresenter;
import com.cytevan.education.presenter.MyYanXiSheLessonDetailProtocol;
import com.cytevan.education.view.dialog.PeriodDaysDialog;
import com.cytevan.education.view.dialog.SignInPeriodConfirmDialog;
import com.cytevan.education.view.fragment.YanXiSheLessonPeriodFragment;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.router.annotation.NeedLogin;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

@MJBRoute("lorroro://yanxishe_lesson")
@NeedLogin
public class MyYanXiSheLessonDetailActivity extends NewBaseMvpActivity<MyYanXiSheLessonDetailPresenter> implements MyYanXiSheLessonDetailProtocol.View {
    public static final String TAG = "MyYanXiSheLessonDetailActivity";
    public static final String PAGE_NAME = "研习社课程详情";
    /**
     * Intent extra holding the lesson id; goActivity writes it and initView reads it back.
     */
    private static final String KEY_ID = "id";

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_course_time) TextView tvCourseTime;
    @BindView(R.id.tv_days_title) TextView tvPeriodSummary;
    @BindView(R.id.tv_alias) TextView tvSchoolAlias;
    @BindView(R.id.vp_content) ViewPager viewPager;
    @BindView(R.id.iv_arrow_left) ImageView ivArrowLeft;
    @BindView(R.id.iv_arrow_right) ImageView ivArrowRight;
    @BindView(R.id.cl_days) ConstraintLayout clDays;
    @BindView(R.id.tv_days) TextView tvDays;
    @BindView(R.id.tv_teacher_comment) DrawableCenterTextView tvTeacherComment;
    @BindView(R.id.tv_student_signin) DrawableCenterTextView tvStudentSignin;
    @BindView(R.id.tv_student_comment) DrawableCenterTextView tvStudentComment;
    @BindView(R.id.rl_student_bottom) RelativeLayout rlStudentBottom;

    /**
     * Index of the page on screen. It starts at 0 and is kept in step with the pager by
     * onPageSelected. It picks the period for labels, events and bottom-button clicks.
     */
    private int currentPosition = 0;
    /**
     * Refilled from the period list on each initViewPager call; the adapter is built over this
     * same list.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Set from the lesson before initViewPager runs, because each page fragment and the bottom bar
     * read it when they are created.
     */
    private boolean isTeacher;
    private String lessonTitle;

    public static void goActivity(Context context, String lessonId){
        Intent intent = new Intent(context, MyYanXiSheLessonDetailActivity.class);
        intent.putExtra(KEY_ID, lessonId);
        context.startActivity(intent);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_my_yanxishe_lesson_detail;
    }

    @Override
    protected MyYanXiSheLessonDetailPresenter initPresenter() {
        return new MyYanXiSheLessonDetailPresenter(this);
    }

    @Override
    protected void initView() {
        getSupportActionBar().setTitle("课程详情");
        // With a missing or empty id nothing is loaded, and the screen keeps its layout defaults.
        String lessonId = this.getIntent().getStringExtra(KEY_ID);
        if(!XTextUtil.isEmpty(lessonId)){
            getPresenter().loadLessonDetail(lessonId);
        }
    }

    /**
     * A null or empty list returns at once and leaves the pager without an adapter. Otherwise one
     * fragment is made per period, in list order, so a page index equals its period index.
     */
    private void initViewPager(final List<PeriodModel> lessonPeriods) {
        if(XUtil.isEmpty(lessonPeriods)) {
            return;
        }
        fragments.clear();
        for (PeriodModel periodModel : lessonPeriods) {
            YanXiSheLessonPeriodFragment fragment = YanXiSheLessonPeriodFragment.newInstance(lessonTitle, periodModel, isTeacher);
            fragments.add(fragment);
        }

        MJBFragmentStatePagerAdapter pagerAdapter = new MJBFragmentStatePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        //设置缩放动画
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        //保留左右两个 fragment
        viewPager.setOffscreenPageLimit(2);

        // Returns to the remembered page; on first load this is page 0.
        viewPager.setCurrentItem(currentPosition);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The out event goes before currentPosition changes, so it names the period being
                // left; the enter event goes after, so it names the new one. Example: swiping from
                // page 1 to page 2 logs out for period 1, then enter for period 2.
                sendOutEvent(lessonPeriods);
                currentPosition = position;
                setDayString(lessonPeriods);
                handleArrowButtonOnClickEvent(lessonPeriods);
                sendEnterEvent(lessonPeriods);

                // The button state comes from the presenter's period at the same index. When that
                // is null, the buttons keep their previous state.
                PeriodModel period = getPresenter().getPeriod(position);
                if(period != null){
                    tvStudentComment.setSelected(period.isAnswered());
                    tvStudentSignin.setSelected(period.isSigned());
                    tvStudentSignin.setText(period.isSigned() ? "已签到" : "到课签到");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Selecting the initial page happens before the listener is added and fires no
        // onPageSelected, so the label, arrows and enter event are set here by hand.
        setDayString(lessonPeriods);
        handleArrowButtonOnClickEvent(lessonPeriods);
        sendEnterEvent(lessonPeriods);
    }

    /**
     * Widens both arrows' touch areas by 30dp. Each click moves one page away from
     * currentPosition, and handleArrowButtonOnClickEvent disables the arrow at either end.
     */
    private void initArrows() {
        XViewUtil.expandViewTouchDelegate(ivArrowLeft, XDensityUtil.dp2px(30));
        XViewUtil.expandViewTouchDelegate(ivArrowRight, XDensityUtil.dp2px(30));

        ivArrowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                int nextItem = currentPosition - 1;
                viewPager.setCurrentItem(nextItem);
            }
        });

        ivArrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                int nextItem = currentPosition + 1;
                viewPager.setCurrentItem(nextItem);
            }
        });
    }

    private void setDayString(List<PeriodModel> periods) {
        // Throws IndexOutOfBoundsException if currentPosition is past the end of the list; it is
        // only reached after initViewPager has confirmed the list is non-empty.
        PeriodModel periodModel = periods.get(currentPosition);
        tvDays.setText(periodModel.getName());
    }

    /**
     * Example: with 3 periods lastPage is 2, so on page 0 only the right arrow is clickable and on
     * page 2 only the left one. With a single period both are disabled.
     */
    private void handleArrowButtonOnClickEvent(List<PeriodModel> periods) {
        ivArrowLeft.setClickable(currentPosition != 0);
        int lastPage = periods.size() - 1;
        ivArrowRight.setClickable(currentPosition != lastPage);
    }

    /**
     * The dialog lists the same periods. Picking one moves the pager there, and the resulting page
     * change updates the label, the arrows and the events.
     */
    private void initDaysLayout(final List<PeriodModel> periods) {
        clDays.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                PeriodDaysDialog dialog = PeriodDaysDialog.create(MyYanXiSheLessonDetailActivity.this, periods, new PeriodDaysDialog.OnPeriodDaysClickListener() {
                    @Override
                    public void onPeriodDaysClicked(int position) {
                        viewPager.setCurrentItem(position);
                    }
                });
                if (!(dialog instanceof Dialog)) {
                    dialog.show();
                } else {
                    VdsAgent.showDialog((Dialog) dialog);
                }
            }
        });
    }

    @Override
    public void onLoadLessonDetailSuccess(LessonModel lessonModel) {
        // isTeacher and lessonTitle must be set before initViewPager, which passes both to every
        // page fragment.
        isTeacher = isTeacher(lessonModel);
        lessonTitle = lessonModel.getTitle();
        tvTitle.setText(lessonTitle);
        tvCourseTime.setText("上课时间: " + lessonModel.getCourse_time());
        // Example: a days value of 5 gives the label "课时: 5天".
        tvPeriodSummary.setText(String.format("课时: %s天", lessonModel.getDays()));
        // Prefers the school's byname and falls back to its name when the byname is empty.
        if(!XTextUtil.isEmpty(lessonModel.getSchool().getByname())) {
            tvSchoolAlias.setText(lessonModel.getSchool().getByname());
        }else{
            tvSchoolAlias.setText(lessonModel.getSchool().getName());
        }

        initViewPager(lessonModel.getPeriods());
        initArrows();
        initDaysLayout(lessonModel.getPeriods());

        initBottomView();

        // Overrides the visibility set by initBottomView: the student bar is also hidden when the
        // lesson has no periods, since there is no page for its buttons to act on.
        rlStudentBottom.setVisibility(isTeacher || XUtil.isEmpty(lessonModel.getPeriods()) ? View.GONE : View.VISIBLE);
    }

    /**
     * True when the logged-in user's uid equals the uid of any instruct teacher; an empty teacher
     * list gives false. equals is called on the user's uid, so that uid must be non-null.
     */
    private boolean isTeacher(LessonModel lesson) {
        for (TeacherModel item : lesson.getInstruct_teachers()) {
            if(UserDataUtil.getInstance().getUserData().getUid().equals(item.getUid())){
                return true;
            }
        }
        return false;
    }

    private void initBottomView(){
        if(isTeacher){
            tvTeacherComment.setVisibility(View.VISIBLE);
            rlStudentBottom.setVisibility(View.GONE);
        }else{
            tvTeacherComment.setVisibility(View.GONE);
            rlStudentBottom.setVisibility(View.VISIBLE);
            // Reads the pager's current item instead of currentPosition; the two match here
            // because initViewPager has just set the page.
            PeriodModel period = getPresenter().getPeriod(viewPager.getCurrentItem());
            if(period != null){
                tvStudentComment.setSelected(period.isAnswered());
                tvStudentSignin.setSelected(period.isSigned());
                tvStudentSignin.setText(period.isSigned() ? "已签到" : "到课签到");
            }
        }
    }


    /**
     * All four buttons act on the period at currentPosition, and the click is ignored when the
     * presenter returns null for it. Teacher comment and hand-in homework open the same assignment
     * list and differ only in the tracked action.
     */
    @OnClick({R.id.tv_teacher_comment, R.id.tv_student_signin, R.id.tv_student_hand_in_homework, R.id.tv_student_comment})
    void onBottomClick(View view){
        final PeriodModel period = getPresenter().getPeriod(currentPosition);
        if(period != null){
            int viewId = view.getId();
            if (viewId == R.id.tv_teacher_comment) {//老师评价
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                        .action("点击评价作业")
                        .actionParam("name", period.getName())
                        .pageParam(period.getLesson_id())
                        .isOutpoint("1")
                        .build());
                //跳转作业列表页
                YanXiSheAssignmentListActivity.goActivity(this, period.getLesson_id(), period.getId());
            } else if (viewId == R.id.tv_student_signin) {//签到
                clickStudentSignin(period);
            } else if (viewId == R.id.tv_student_hand_in_homework) {//交作业
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                        .action("点击交作业")
                        .actionParam("name", period.getName())
                        .pageParam(period.getLesson_id())
                        .isOutpoint("1")
                        .build());
                //跳转作业列表页
                YanXiSheAssignmentListActivity.goActivity(this, period.getLesson_id(), period.getId());
            } else if (viewId == R.id.tv_student_comment) {//课程评价
                clickStudentComment(period);
            }
        }
    }

    /**
     * The click is always tracked, but the confirm dialog only opens for a period that is not yet
     * signed. Confirming sends the sign-in with the pager's current index, which comes back as
     * position in onSignInSuccess or onSignInFailure.
     */
    private void clickStudentSignin(final PeriodModel period) {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                .action("点击到课签到")
                .pageParam(period.getId())
                .actionParam("name", period.getName())
                .time(System.currentTimeMillis())
                .build());
        if(!period.isSigned()){
            Dialog dialog = SignInPeriodConfirmDialog.create(mActivity, lessonTitle, period, new SignInPeriodConfirmDialog.OnConfirmButtonClickListener() {
                @Override
                public void onConfirmButtonClick() {
                    getPresenter().signInPeriod(viewPager.getCurrentItem(), period.getId());
                }
            });
            if (!(dialog instanceof Dialog)) {
                dialog.show();
            } else {
                VdsAgent.showDialog((Dialog) dialog);
            }
        }
    }

    private void clickStudentComment(final PeriodModel period) {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                .action("点击课程评价")
                .pageParam(period.getId())
                .actionParam("name", period.getName())
                .isOutpoint("1")
                .time(System.currentTimeMillis())
                .build());
        //跳转调研问卷
        if(XTextUtil.isNotEmpty(period.getApp_route())){
            // Opens the survey through the router when the period has an app route; otherwise a
            // toast says the questionnaire is not yet uploaded.
            RouteProxy.goActivity(mActivity, period.getApp_route());
        }else{
            XToastUtil.showToast("本节课评价问卷暂未上传");
        }
    }

    /**
     * Marks the period at this index as signed in the presenter's lesson, so later reads of that
     * period see it as signed. The button only changes right away if the user is still on that
     * page; otherwise onPageSelected shows the new state on return.
     */
    @Override
    public void onSignInSuccess(int position) {
        LessonModel lessonModel = getPresenter().getLesson();
        if(lessonModel != null){
            List<PeriodModel> periods = lessonModel.getPeriods();
            periods.get(position).setSigned(true);
            if(position == currentPosition){
                tvStudentSignin.setText("已签到");
                tvStudentSignin.setSelected(true);
            }
            XToastUtil.showToast("签到成功 !");
        }
    }

    @Override
    public void onSignInFailure(int position, String errorMessage) {
        LessonModel lessonModel = getPresenter().getLesson();
        if(lessonModel != null){
            List<PeriodModel> periods = lessonModel.getPeriods();
            periods.get(position).setSigned(false);
            if(position == currentPosition){
                tvStudentSignin.setText("到课签到");
                tvStudentSignin.setSelected(false);
            }
            XToastUtil.showToast(errorMessage);
        }
    }


    /**
     * Logs and tracks entry to the period at currentPosition, stamped with the current time.
     * Callers invoke it after currentPosition has been updated.
     */
    private void sendEnterEvent(List<PeriodModel> periods) {
        XLogUtil.log().i("enter id = " +periods.get(currentPosition).getId());
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                .action("enter")
                .pageParam(periods.get(currentPosition).getId())
                .time(System.currentTimeMillis())
                .build());
    }

    /**
     * Counterpart of sendEnterEvent. onPageSelected calls it before currentPosition moves, so it
     * reports the period being left.
     */
    private void sendOutEvent(List<PeriodModel> periods) {
        XLogUtil.log().i("out id = " +periods.get(currentPosition).getId());
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                .action("out")
                .pageParam(periods.get(currentPosition).getId())
                .time(System.currentTimeMillis())
                .build());
    }
}
