/*
 * Lets a user hand in an assignment for one period, as typed text plus an optional photo. Launch
 * extras carry the period id and name, the assignment description and an optional reference image,
 * which initAllData reads and shows in a collapsible requirements block. The chosen photo's path
 * is held by the presenter (setUploadPhotoPath/getUploadPhotoPath). onActivityResult and
 * handlePhotoLayout keep the pick button and the preview in step with that path. Submitting goes
 * through the presenter, which reports back via onSubmitStart, onSubmitSuccess and
 * onSubmitFailure; cancelling the progress dialog asks the presenter to cancel.
 */
package com.cytevan.education.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Parcelable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.mvp.BaseMvpActivity;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.TakePhotosUtil;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.education.R;
import com.cytevan.education.presenter.YanXiSheCreateAssignmentPresenter;
import com.cytevan.education.presenter.YanXiSheCreateAssignmentProtocol;
import com.cytevan.education.view.fragment.YanXiSheAssignmentFragment;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传作业页面
 */
public class YanXiSheCreateAssignmentActivity extends BaseMvpActivity<YanXiSheCreateAssignmentPresenter> implements YanXiSheCreateAssignmentProtocol.View {

    /**
     * Page name sent with every tracking event here: enter/out on resume and pause, and both click
     * events.
     */
    private static final String PAGE_NAME = "交作业";
    /**
     * Used by both image viewer launches; the result handler only looks for a "deletePath" list,
     * so a result without one changes nothing.
     */
    public static final int SELECT_OR_DEL_PHOTO_REQUEST_CODE = 10081;
    @BindView(R.id.iv_choose_assignment_photo)
    ImageView ivChoosePhoto;
    @BindView(R.id.iv_assignment_photo)
    ImageView ivPhoto;
    @BindView(R.id.cl_photo)
    ConstraintLayout clPhoto;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_assignment_switch)
    TextView tvAssignmentSwitch;
    @BindView(R.id.tv_assignment_content)
    TextView tvAssignmentContent;
    @BindView(R.id.iv_assignment_cover)
    ImageView ivAssignmentCover;

    /**
     * Filled from the extras in initAllData and used only as tracking parameters; null if the
     * launcher did not put them.
     */
    String periodId;
    String periodName;

    /**
     * Starts the screen without waiting for a result; a non-null image must be Parcelable or the
     * cast throws ClassCastException.
     */
    public static void goActivity(Activity activity, String periodId, String periodName, String assignmentDesc, ImageModel assignmentImageUrl){
        startGoActivity(activity, new Intent(activity, YanXiSheCreateAssignmentActivity.class)
                .putExtra("PERIOD_ID", periodId)
                .putExtra("ASSIGNMENT_DESC", assignmentDesc)
                .putExtra("PERIOD_NAME", periodName)
                .putExtra("ASSIGNMENT_IMAGE_URL", (Parcelable) assignmentImageUrl));
    }

    public static void startActivityForResult(Fragment fragment, String periodId, String periodName, String assignmentDesc, ImageModel assignmentImageUrl){
        // Extra keys must match the ones read in initAllData and initAssignment.
        Intent intent = new Intent(fragment.getContext(), YanXiSheCreateAssignmentActivity.class);
        intent.putExtra("PERIOD_ID", periodId);
        intent.putExtra("ASSIGNMENT_DESC", assignmentDesc);
        intent.putExtra("PERIOD_NAME", periodName);
        intent.putExtra("ASSIGNMENT_IMAGE_URL", (Parcelable) assignmentImageUrl);

        // The fragment gets RESULT_OK with CREATE_ASSIGNMENT_REQUEST_CODE only after a successful submit;
        // goActivity starts the same screen without waiting for a result.
        fragment.startActivityForResult(intent, YanXiSheAssignmentFragment.CREATE_ASSIGNMENT_REQUEST_CODE);
    }

    /**
     * The dialog comes from the buildProgressDialog override below, so cancelling it also cancels
     * the submission in the presenter.
     */
    @Override
    public void onSubmitStart() {
        showProgressDialog(getContext(),"请稍候",null);
    }

    /**
     * Closes the dialog opened in onSubmitStart before setting the result and closing the screen.
     */
    @Override
    public void onSubmitSuccess() {
        dismissProgressDialog();
        XToastUtil.showToast("提交成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * The screen stays open with its text and photo, so the user can submit again.
     */
    @Override
    public void onSubmitFailure(String errorMessage) {
        XToastUtil.showToast("提交失败 " + errorMessage);
        dismissProgressDialog();
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_yan_xi_she_create_assignment;
    }

    /**
     * Only sets the title; the views are assigned by the generated ViewBinding class.
     */
    @Override
    public void findViewByIds() {
        getSupportActionBar().setTitle("交作业");
    }

    /**
     * The presenter must be set here, before any click, because the submit and photo handlers all
     * call it.
     */
    @Override
    public void initAllData() {
        periodId = getIntent().getStringExtra("PERIOD_ID");
        periodName = getIntent().getStringExtra("PERIOD_NAME");

        setPresenter(new YanXiSheCreateAssignmentPresenter(this));

        initAssignment();
    }

    @Override
    public void initListener() {
        ivChoosePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                XKeyboardUtil.closeKeyboard(mContext);
                TakePhotosUtil.showChooseMenu(YanXiSheCreateAssignmentActivity.this, 0, 1);
            }
        });

        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                openImageLookActivity();
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).pageParam(periodId).action("点击提交").actionParam("name", periodName).build());
                // Only the text is passed; the presenter reads the photo from the path it already
                // holds.
                if(validateInput()){
                    presenter.submitAssignment(etContent.getText().toString());
                }else {
                    XToastUtil.showToast("你还没有任何作业可以提交哦~");
                }
            }
        });

        tvAssignmentSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).pageParam(periodId).action("点击展开作业要求").actionParam("name", periodName).build());
                // Collapses only when both views are showing; any other mix shows both, and the
                // selected state follows.
                if(tvAssignmentContent.getVisibility() == View.VISIBLE && ivAssignmentCover.getVisibility() == View.VISIBLE){
                    tvAssignmentContent.setVisibility(View.GONE);
                    ivAssignmentCover.setVisibility(View.GONE);
                    tvAssignmentSwitch.setSelected(false);
                }else{
                    tvAssignmentContent.setVisibility(View.VISIBLE);
                    ivAssignmentCover.setVisibility(View.VISIBLE);
                    tvAssignmentSwitch.setSelected(true);
                }
            }
        });
    }

    private void initAssignment() {

        // String.valueOf turns a missing extra into the literal text "null".
        String assignmentDesc = String.valueOf(getIntent().getStringExtra("ASSIGNMENT_DESC"));
        tvAssignmentContent.setText(assignmentDesc);

        final ImageModel assignmentImage = getIntent().getParcelableExtra("ASSIGNMENT_IMAGE_URL");
        if(assignmentImage != null){

            // Scales the cover to the screen width minus 20dp, keeping its aspect ratio; doubles
            // avoid integer division, e.g. 800x600 on a 1020px-wide area gives 600/800*1020 =
            // 765px.
            double width = assignmentImage.getWidth();
            double height = assignmentImage.getHeight();
            double imageHeight = height/width * (XScreenUtil.getScreenWidth() - XDensityUtil.dp2px(20));

            ViewGroup.LayoutParams params = ivAssignmentCover.getLayoutParams();
            params.height = (int) imageHeight;
            ivAssignmentCover.setLayoutParams(params);

            ImageLoaderUtil.getInstance().displayImage(assignmentImage.getUrl(), ivAssignmentCover);

            // Opens the reference image in the plain viewing mode, without the delete option.
            ivAssignmentCover.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    ImageLookActivity.goActivity(mActivity, new ImageLookIntent(ImageLookActivity.ImageLookType.images,
                            assignmentImage.getUrl()), SELECT_OR_DEL_PHOTO_REQUEST_CODE);
                }
            });
        }
    }

    private void openImageLookActivity(){
        List<ImageCollectionModel> modelList = new ArrayList<>();
        ImageCollectionModel collectionModel = new ImageCollectionModel();
        ImageModel origin = new ImageModel();
        origin.setUrl("file://" + presenter.getUploadPhotoPath());
        collectionModel.setM(origin);
        collectionModel.setW(origin);
        modelList.add(collectionModel);

        ImageLookActivity.goActivity(mActivity, new ImageLookIntent(0, ImageLookActivity.ImageLookType.images_delete, modelList), SELECT_OR_DEL_PHOTO_REQUEST_CODE);
    }

    /**
     * True when either text or a photo exists; whitespace-only text counts, since
     * TextUtils.isEmpty only checks null or zero length.
     */
    private boolean validateInput(){
        return !TextUtils.isEmpty(etContent.getText().toString()) || !TextUtils.isEmpty(presenter.getUploadPhotoPath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ActivityForResult.PHOTO_GRAPH:
            case ActivityForResult.PHOTO_ALBUM:
                XLogUtil.log().i("onActivityResult, PHOTO_GRAPH PHOTO_ALBUM ");
                // An empty list means nothing was picked, so the screen returns to the no-photo
                // state.
                List<String> photoPaths = TakePhotosUtil.onActivityResult(this, requestCode, resultCode, data);
                if(photoPaths.isEmpty() || photoPaths.size() == 0){
                    ivChoosePhoto.setVisibility(View.VISIBLE);
                    handlePhotoLayout(false);
                    presenter.setUploadPhotoPath(null);
                    return;
                }
                ivChoosePhoto.setVisibility(View.GONE);
                // The path must be stored before handlePhotoLayout, which reads the image size
                // from the presenter's path; only the first path is kept.
                presenter.setUploadPhotoPath(photoPaths.get(0));
                ImageLoaderUtil.getInstance().displayImage("file://" + photoPaths.get(0), ivPhoto);
                handlePhotoLayout(true);

                break;

            case SELECT_OR_DEL_PHOTO_REQUEST_CODE:
                // Any non-empty list clears the one photo, whatever paths it contains.
                List<String> deletePths = data.getStringArrayListExtra("deletePath");
                if(deletePths != null && deletePths.size() > 0){
                    presenter.setUploadPhotoPath(null);
                    ivChoosePhoto.setVisibility(View.VISIBLE);
                    handlePhotoLayout(false);
                }

                break;
            default:
                break;
        }
    }

    /**
     * When showing, sets the preview height to screen width times the photo's height/width, capped
     * at screen height minus the dp105 and dp56 dimens. For example, with a 3000x4000 photo, a
     * 1080px width gives 1440; with a 1920px screen and dimens totalling 483px the cap is 1437.
     * When hiding, it re-applies the unchanged params and only sets GONE.
     */
    private void handlePhotoLayout(boolean isShow){
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivPhoto.getLayoutParams();
        int widthHeight[] = getImageWidthHeight(presenter.getUploadPhotoPath());

        if(isShow){
            int width = XScreenUtil.getScreenWidth();
            int height = widthHeight[1] * width / widthHeight[0];
            int maxHeight = XScreenUtil.getScreenHeight() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp105) - XResourcesUtil.getDimensionPixelSize(R.dimen.dp56);
            String format = "";
            if(height < maxHeight){
                // 作业限定比例
                format = String.format("h,%s:%s", width, height);
                layoutParams.height = height;
                XLogUtil.log().i(String.format("height < maxHeight , width : %s , height : %s , maxHeight : %s , dimensionRatio : %s", width, height, maxHeight, format));
            }else{
                format = String.format("h,%s:%s", width, maxHeight);
                layoutParams.height = maxHeight;
                XLogUtil.log().i(String.format("height > maxHeight , width : %s , height : %s , maxHeight : %s , dimensionRatio : %s", width, height, maxHeight, format));
            }
        }

        ivPhoto.setLayoutParams(layoutParams);
        ivPhoto.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a cancelable dialog whose cancel listener calls presenter.cancelAssignment.
     */
    @Override
    protected Dialog buildProgressDialog(String message, XAlertDialogUtil.Callback onCancel) {
        return XAlertDialogUtil.createTranslucenceDialog((Activity) getContext(), message, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                presenter.cancelAssignment();
            }
        });
    }

    /**
     * inJustDecodeBounds reads only the image header, so no bitmap is allocated; BitmapFactory
     * reports -1 for both sizes if the file cannot be decoded.
     */
    public static int[] getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        //通过这个bitmap获取图片的宽和高
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * Paired with the "out" event in onPause, so each time the screen comes to the front it logs
     * both enter and out.
     */
    @Override
    protected void onResume() {
        super.onResume();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("enter").isOutpoint("0").build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("out").isOutpoint("0").build());
    }
}
