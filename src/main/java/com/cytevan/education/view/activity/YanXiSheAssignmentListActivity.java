/*
 * Shows a lesson's periods as swipeable pages, one assignment fragment for each period. initView
 * reads the lesson id from the intent and asks the presenter for the lesson. On success it checks
 * whether the current user is one of the lesson's instructing teachers and builds the pager, the
 * arrows and the period picker. It also opens on the period whose id came in the intent.
 * currentPosition holds the shared page index: the page listener updates it, and the arrows, the
 * heading texts and the arrow clickability read it.
 */
package com.cytevan.education.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cytevan.core.business_center.models.education.LessonModel;
import com.cytevan.core.business_center.models.education.PeriodModel;
import com.cytevan.core.business_center.models.education.TeacherModel;
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.anims.ZoomOutPageTransformer;
import com.cytevan.core.support.adapter.MJBFragmentStatePagerAdapter;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.education.R;
import com.cytevan.education.R2;
import com.cytevan.education.presenter.MyYanXiSheLessonDetailPresenter;
import com.cytevan.education.presenter.MyYanXiSheLessonDetailProtocol;
import com.cytevan.education.view.dialog.PeriodDaysDialog;
import com.cytevan.education.view.fragment.YanXiSheAssignmentFragment;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.router.annotation.NeedLogin;

import java.util.ArrayList;
import java.util.List;

@MJBRoute("lorroro://yanxishe_lesson/assignment_list")
@NeedLogin
public class YanXiSheAssignmentListActivity extends NewBaseMvpActivity<MyYanXiSheLessonDetailPresenter>
		implements MyYanXiSheLessonDetailProtocol.View{

	public static final String TAG = "YanXiSheAssignmentListActivity";
	private static final String KEY_ID = "lesson_id";
	private static final String KEY_PERIOD_ID = "period_id";

	@BindView(R2.id.tv_title) TextView tvTitle;
	@BindView(R2.id.tv_days) TextView tvDays;
	@BindView(R2.id.iv_arrow_left) ImageView ivArrowLeft;
	@BindView(R2.id.iv_arrow_right) ImageView ivArrowRight;
	@BindView(R2.id.vp_content) ViewPager viewPager;

	private List<Fragment> fragments = new ArrayList<>();
	/**
	 * Index of the selected page, kept in step with the pager by onPageSelected.
	 */
	private int currentPosition = 0;
	/**
	 * Set before the fragments are built, because each fragment receives it.
	 */
	private boolean isTeacherUser;

	public static void goActivity(Context context ,String lessonId ){
		goActivity(context,lessonId, "");
	}

	/**
	 * The lesson id is needed to load anything; the period id only picks the starting page, and
	 * the first page is used when no period has that id.
	 */
	public static void goActivity(Context context ,String lessonId ,String periodId){
		Intent intent = new Intent(context, YanXiSheAssignmentListActivity.class);
		intent.putExtra(KEY_ID,lessonId);
		intent.putExtra(KEY_PERIOD_ID, periodId);
		context.startActivity(intent);
	}

	@Override
	protected MyYanXiSheLessonDetailPresenter initPresenter() {
		return new MyYanXiSheLessonDetailPresenter(this);
	}

	@Override
	protected void initView() {
		getSupportActionBar().setTitle("本班作业");
		String lessonId = getIntent().getStringExtra(KEY_ID);
		// With no lesson id nothing is requested, and the pager stays empty.
		if (!XTextUtil.isEmpty(lessonId)){
			getPresenter().loadLessonDetail(lessonId);
		}
	}

	@Override
	public int onCreateViewLayoutId() {
		return R.layout.activity_yanxishe_assignment_list;
	}

	@Override
	public void onLoadLessonDetailSuccess(LessonModel lessonModel) {
		// Must come before initViewPager, which passes the flag to each fragment.
		isTeacherUser = isTeacher(lessonModel);
		initViewPager(lessonModel.getPeriods());
		initArrows();
		initDaysLayout(lessonModel.getPeriods());
	}

	private void initViewPager(final List<PeriodModel> lessonPeriods) {
		if (XUtil.isEmpty(lessonPeriods)) return;
		// Cleared first so a repeated load does not append a second set of fragments.
		fragments.clear();
		for (PeriodModel period : lessonPeriods) fragments.add(YanXiSheAssignmentFragment.newInstance(period, isTeacherUser));
		MJBFragmentStatePagerAdapter adapter = new  MJBFragmentStatePagerAdapter(getSupportFragmentManager(),fragments);
		viewPager.setAdapter(adapter);
		viewPager.setPageTransformer(true,new ZoomOutPageTransformer()); //添加个渐变动画
		// Keeps two pages on each side of the current one alive.
		viewPager.setOffscreenPageLimit(2);

		viewPager.setCurrentItem(currentPosition);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				currentPosition = position;
				setDayString(lessonPeriods);
				handleArrowButtonOnClickEvent(lessonPeriods);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		// The listener is already attached, so moving to the chosen page below triggers
		// onPageSelected when the page changes.
		String periodId = getIntent().getStringExtra(KEY_PERIOD_ID);
		List<String> strings = getPeriodIds(lessonPeriods);
		// Example: with period ids [a, b, c] and period id "b" the index is 1; an id that is not
		// in the list, or null, gives index 0.
		currentPosition = (strings.indexOf(periodId) == -1 ) ? 0:strings.indexOf(periodId);
		viewPager.setCurrentItem(currentPosition);
		// When the chosen page is already the current one the pager fires no onPageSelected, so
		// the texts and arrows are set directly here.
		setDayString(lessonPeriods);
		handleArrowButtonOnClickEvent(lessonPeriods);
	}

	private void setDayString(List<PeriodModel> lessonPeriods) {
		// Safe to index because initViewPager returns early on an empty list, and currentPosition
		// stays within the page range.
		PeriodModel period = lessonPeriods.get(currentPosition);
		tvDays.setText(period.getName());
		tvTitle.setText(period.getTitle());
	}

	private void handleArrowButtonOnClickEvent(List<PeriodModel> lessonPeriods) {
		ivArrowLeft.setClickable(currentPosition != 0);
		// Example: with 3 periods lastIndex is 2, so at page 0 only the right arrow is clickable
		// and at page 2 only the left one is.
		int lastIndex = lessonPeriods.size() - 1;
		ivArrowRight.setClickable(currentPosition != lastIndex);
	}

	private void initArrows() {
		// Widens each arrow's touch area by 30dp.
		XViewUtil.expandViewTouchDelegate(ivArrowLeft, XDensityUtil.dp2px(30));
		XViewUtil.expandViewTouchDelegate(ivArrowRight, XDensityUtil.dp2px(30));

		ivArrowLeft.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// ViewPager clamps out-of-range indexes, so from page 0 this stays on page 0; the
				// page change itself updates currentPosition.
				viewPager.setCurrentItem(currentPosition - 1);
			}
		});

		ivArrowRight.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				viewPager.setCurrentItem(currentPosition + 1);
			}
		});
	}

	/**
	 * The day label and the title both open the same period picker.
	 */
	private void initDaysLayout(final List<PeriodModel> periods){
		tvDays.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPeriodDialog(periods);
			}
		});
		tvTitle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPeriodDialog(periods);
			}
		});
	}

	private void showPeriodDialog(List<PeriodModel> periods) {
		PeriodDaysDialog.create(this, periods, new PeriodDaysDialog.OnPeriodDaysClickListener() {
			@Override
			public void onPeriodDaysClicked(int position) {
				// Moving the pager fires onPageSelected, which updates currentPosition, the texts
				// and the arrows.
				viewPager.setCurrentItem(position);
			}
		}).show();
	}

	private boolean isTeacher(LessonModel lessonModel){
		// Compares the logged-in user's uid with each instructing teacher's uid and returns true
		// on the first match.
		List<TeacherModel> instruct_teachers = lessonModel.getInstruct_teachers();
		for (TeacherModel teacherModel : instruct_teachers){
			if (UserDataUtil.getInstance().getUserData().getUid().equals(teacherModel.getUid())){
				return  true;
			}
		}
		return false;
	}

	/**
	 * Sign-in results from the shared presenter need no handling on this screen.
	 */
	@Override
	public void onSignInSuccess(int position) {

	}

	@Override
	public void onSignInFailure(int position, String errorMessage) {

	}

	@Override
	protected Dialog buildProgressDialog(String message, final XAlertDialogUtil.Callback callback) {
		// The given callback is not forwarded; the dialog is built without one and then made
		// cancelable.
		Dialog progressDialog = XAlertDialogUtil.createTranslucenceDialog(this, message, false, null);
		progressDialog.setCancelable(true);
		return progressDialog;
	}

	/**
	 * Ids are collected in period order, so an id's index equals its page index.
	 */
	private List<String> getPeriodIds(List<PeriodModel> periods){
		List<String> strings = new ArrayList<>();
		for (PeriodModel period : periods){
			strings.add(period.getId());
		}
		return strings;
	}
}
