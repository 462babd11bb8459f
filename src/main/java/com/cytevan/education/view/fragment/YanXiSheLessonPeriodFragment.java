/*
 * Shows one lesson period built from a PeriodModel passed in the arguments. It displays the title,
 * optional subtitle lines with their divider tips, the assignment description and an optional
 * cover image. The cover is resized to the image's aspect ratio and opens a full-screen viewer
 * when tapped. The base fragment takes the layout from onCreateViewLayoutId and the presenter from
 * initPresenter, then calls initView. initView fills the views only when the argument holds a
 * model.
 */
package com.cytevan.education.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.models.education.PeriodModel;
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.education.R;
import com.cytevan.education.R2;
import com.cytevan.education.presenter.YanXiSheLessonPeriodPresenter;
import com.cytevan.education.presenter.YanXiSheLessonPeriodProtocol;

/**
 * 研习社 课时 Fragment
 */
public class YanXiSheLessonPeriodFragment extends NewBaseMvpFragment<YanXiSheLessonPeriodPresenter> implements YanXiSheLessonPeriodProtocol.View {
    public static final String TAG = "YanXiSheLessonPeriodFragment";
    public static final String PAGE_NAME = "研习社课程详情";
    /**
     * Fields bound by id through the R2 constants; they are set only while the view binding is
     * active.
     */
    @BindView(R2.id.ll_subtitle_container)
    LinearLayout llSubTitleContainer;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tips_left_divider)
    View vLeftDivider;
    @BindView(R2.id.tips_right_divider)
    View vRightDivider;
    @BindView(R2.id.tv_tips)
    TextView tvTips;
    @BindView(R2.id.cl_assignment)
    ConstraintLayout clAssignment;
    @BindView(R2.id.tv_assignment_content)
    TextView tvContent;
    @BindView(R2.id.iv_assignment_cover)
    ImageView ivCover;

    public static final String KEY_PERIOD = "key_period";
    public static final String KEY_LESSON_TITLE = "key_lesson_title";
    public static final String KEY_IS_TEACHER = "key_is_teacher";

    /**
     * Set in initView from the arguments; while it is null the views keep their layout defaults.
     */
    private PeriodModel period;
    /**
     * Only KEY_PERIOD is read back in this class; periodId and isExpand are stored under the other
     * two keys as given.
     */
    public static YanXiSheLessonPeriodFragment newInstance(String periodId, PeriodModel period, boolean isExpand) {
        YanXiSheLessonPeriodFragment fragment = new YanXiSheLessonPeriodFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_PERIOD, period);
        args.putString(KEY_LESSON_TITLE, periodId);
        args.putBoolean(KEY_IS_TEACHER, isExpand);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    protected void initView(View view) {
        period = (PeriodModel) getArguments().getSerializable(KEY_PERIOD);
        if(period != null) {
            initCheckInAndComment();
            initPeriodView();
        }
    }

    @Override
    protected YanXiSheLessonPeriodPresenter initPresenter() {
        return new YanXiSheLessonPeriodPresenter(this);
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_yanxishe_lesson_period;
    }

    /**
     * 初始化签到和点评
     */
    private void initCheckInAndComment() {

    }

    /**
     * Requires period to be non-null and the bound views to be set, which initView guarantees
     * before calling it.
     */
    private void initPeriodView() {
        tvTitle.setText(period.getTitle());
        // Subtitle lines and the tip with both dividers appear only when XUtil.isNotEmpty accepts
        // the subtitle list.
        if(XUtil.isNotEmpty(period.getSubtitle())) {
            tvTips.setVisibility(View.VISIBLE);
            vLeftDivider.setVisibility(View.VISIBLE);
            vRightDivider.setVisibility(View.VISIBLE);
            // Clearing first keeps a repeated call from stacking a second copy of the lines.
            llSubTitleContainer.removeAllViews();
            // Adds one centred, full-width, 13sp grey TextView per subtitle string, each with a
            // dp10 top margin; three strings give three stacked lines.
            for(int i = 0; i < period.getSubtitle().size(); i++) {
                TextView tvSubTitle = new TextView(getActivity());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0,XResourcesUtil.getDimensionPixelSize(R.dimen.dp10),0,0);
                tvSubTitle.setGravity(Gravity.CENTER);
                tvSubTitle.setLayoutParams(params);
                tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
                tvSubTitle.setTextColor(XResourcesUtil.getColor(R.color.text_808080));
                tvSubTitle.setText(period.getSubtitle().get(i));
                llSubTitleContainer.addView(tvSubTitle);
            }
        } else {
            tvTips.setVisibility(View.GONE);
            vLeftDivider.setVisibility(View.GONE);
            vRightDivider.setVisibility(View.GONE);
        }
        // The assignment block is shown for every period, even when the description or image is
        // absent.
        clAssignment.setVisibility(View.VISIBLE);
        tvContent.setText(period.getAssignment_description());
        // The M-size image model is used both for the click target URL and for sizing the cover.
        if (period.assignment_image != null) {
            ImageModel imageModel = period.getAssignment_image().getM();
            ivCover.setVisibility(View.VISIBLE);

            // The click is reported to the GrowingIO agent first, and then the image URL opens in
            // ImageLookActivity.
            ivCover.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    ImageLookActivity.goActivity(getActivity(), new ImageLookIntent(ImageLookActivity.ImageLookType.images, imageModel.getUrl()));
                }
            });

            // Posting defers the work until after layout, so getMeasuredWidth returns the real
            // width instead of 0.
            ivCover.post(new Runnable() {
                @Override
                public void run() {
                    // The cover height is the image height divided by its width, times the
                    // measured width. For example, a 600-wide, 1200-tall image in a 540px view
                    // gives a height of 2 × 540 = 1080.
                    double coverHeight = imageModel.getHeight() / imageModel.getWidth() * ivCover.getMeasuredWidth();
                    ViewGroup.LayoutParams params = ivCover.getLayoutParams();
                    params.height = (int) coverHeight;
                    ivCover.setLayoutParams(params);
                    // The image loads only after the height is set, so it is drawn into the
                    // resized view.
                    ImageLoaderUtil.getInstance().displayImage(imageModel.getUrl(), ivCover);
                }
            });
        } else {
            ivCover.setVisibility(View.GONE);
        }
    }

    @Override
    protected Dialog buildProgressDialog(String message, XAlertDialogUtil.Callback cancelCallback) {
        // With a null cancelCallback no cancel listener is attached. Otherwise cancelling the
        // dialog calls cancelCallback.getCallback().
        return XAlertDialogUtil.createTranslucenceDialog((Activity) getContext(), message, true, cancelCallback == null ? null : new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancelCallback.getCallback();
            }
        });
    }
}
