/*
 * Lets the user write text and attach one photo as homework for a lesson, then submit both through
 * CreateAssignmentPresenter. The presenter is created in initAllData, and every click handler and
 * onActivityResult depend on it. A photo picked through TakePhotosUtil comes back in
 * onActivityResult. Its path is stored in the presenter's upload bean, shown as a preview sized by
 * handlePhotoLayout, and uploaded at once. Tapping the preview opens ImageLookActivity in delete
 * mode, and a returned delete list clears the photo. The presenter reports progress and results
 * through the View callbacks, which update the progress bar, the progress dialog and the activity
 * result.
 */
package com.cytevan.education.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.mvp.BaseMvpActivity;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ImageUpload;
import com.cytevan.core.business_center.utils.TakePhotosUtil;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.education.R;
import com.cytevan.education.presenter.CreateAssignmentPresenter;
import com.cytevan.education.presenter.CreateAssignmentProtocol;
import com.cytevan.education.view.fragment.LiveLessonAssignmentFragment;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程上传作业的页面
 */

public class CreateAssignmentActivity extends BaseMvpActivity<CreateAssignmentPresenter> implements CreateAssignmentProtocol.View{

    public static final String TAG = "CreateAssignmentActivity";
    /**
     * Request code for the image viewer opened by openImageLookActivity; onActivityResult matches
     * it to handle a deleted photo.
     */
    public static final int SELECT_OR_DEL_PHOTO_REQUEST_CODE = 10081;
    /**
     * Intent extra holding the lesson id; both start methods write it and initAllData reads it.
     */
    private static final String LESSON_ID_EXTRA = "lesson_id_extra";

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
    @BindView(R.id.pb_photo_upload)
    ProgressBar pbPhotoUpload;

    /**
     * Lesson id taken from the launching intent and handed to the presenter.
     */
    private String mLessonId;
    /**
     * Page name shared by the page-hit events in goActivity, onResume and onPause.
     */
    private static final String PAGE_NAME = "上传作业";

    /**
     * Logs a page hit tagged with the lesson id, then starts the page normally, so no result is
     * delivered back to the caller.
     */
    public static void goActivity(Context context, String lessonId) {
        EventStatisticsUtil.onPageHit(
                new UserTrackerModel.Builder(PAGE_NAME)
                        .pageParam(lessonId)
                        .action("进入页面")
                        .build()
        );
        Intent intent = new Intent(context, CreateAssignmentActivity.class);
        intent.putExtra(LESSON_ID_EXTRA, lessonId);
        context.startActivity(intent);
    }

    /**
     * 进入上传作业的页面
     *
     * @param fragment
     * @param lessonId
     */
    public static void startActivityForResult(Fragment fragment, String lessonId) {
        // The fragment gets request code CREATE_ASSIGNMENT_REQUEST_CODE back. The result is
        // RESULT_OK only after a successful submit; any other exit keeps the activity's default
        // result. No page hit is logged on this path.
        Intent intent = new Intent(fragment.getContext(), CreateAssignmentActivity.class);
        intent.putExtra(LESSON_ID_EXTRA, lessonId);
        fragment.startActivityForResult(intent, LiveLessonAssignmentFragment.CREATE_ASSIGNMENT_REQUEST_CODE);

    }

    /**
     * The dialog comes from buildProgressDialog, so the user can cancel it, and cancelling turns
     * off the immediate-submit flag.
     */
    @Override
    public void onSubmitStart() {
        showProgressDialog(getContext(), "请稍候", null);
    }

    /**
     * setResult must run before finish so that a fragment that used startActivityForResult
     * receives RESULT_OK.
     */
    @Override
    public void onSubmitSuccess() {
        dismissProgressDialog();
        XToastUtil.showToast("上传成功");
        setResult(RESULT_OK);
        finish();

    }

    /**
     * The page stays open with its text and photo intact, so the user can press submit again.
     */
    @Override
    public void onSubmitFailure(String errorMsg) {
        XToastUtil.showToast("上传失败 " + errorMsg);
        dismissProgressDialog();
    }

    @Override
    public void onUploadPhotoStarted() {
        pbPhotoUpload.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUploadPhotoSuccess(String postPath) {
        pbPhotoUpload.setVisibility(View.GONE);
    }

    /**
     * Besides hiding the progress bar, this closes the progress dialog, so a submit that is
     * showing the dialog ends when the photo upload fails.
     */
    @Override
    public void onUploadPhotoError(String errorMsg) {
        pbPhotoUpload.setVisibility(View.GONE);
        dismissProgressDialog();

    }

    @Override
    public void onUploadPhotoCancel() {
        pbPhotoUpload.setVisibility(View.GONE);
    }

    /**
     * Returns the text exactly as typed, without checking it; it may be empty when only a photo is
     * attached.
     */
    @Override
    public String getContent() {
        return etContent.getText().toString();
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.create_assignment_activity;
    }

    @Override
    public void findViewByIds() {
        getSupportActionBar().setTitle("交作业");
    }

    /**
     * The presenter must exist before any click or activity result arrives, because those handlers
     * use presenter without a null check.
     */
    @Override
    public void initAllData() {
        mLessonId = getIntent().getStringExtra(LESSON_ID_EXTRA);
        setPresenter(new CreateAssignmentPresenter(this, mLessonId));

    }

    @Override
    public void initListener() {
        // Closes the keyboard and then opens the camera/album menu; the chosen photo comes back
        // through onActivityResult with request code 270 or 271.
        ivChoosePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                XKeyboardUtil.closeKeyboard(mContext);
                TakePhotosUtil.showChooseMenu(CreateAssignmentActivity.this, 0, 1);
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
        // Submits only if validateInput passes, meaning there is some text or a photo path.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (!validateInput()) {
                    XToastUtil.showToast("你还没有任何作业可以提交哦~");
                } else {
                    // The flag is set to true on each click before submitting; cancelling the
                    // progress dialog sets it back to false.
                    presenter.setCanSubmitImmediately(true);
                    presenter.submitAssignment();
                }
            }
        });

    }

    private void openImageLookActivity() {
        List<ImageCollectionModel> temp = new ArrayList<>();
        ImageCollectionModel image = new ImageCollectionModel();
        ImageModel imageModel = new ImageModel();
        imageModel.setUrl("file://" + presenter.getUploadHelpingBean().getOriginalFilePath());
        image.setM(imageModel);
        image.setW(imageModel);
        temp.add(image);
        ImageLookActivity.goActivity(
                mActivity,
                new ImageLookIntent(0, ImageLookActivity.ImageLookType.images_delete, temp),
                SELECT_OR_DEL_PHOTO_REQUEST_CODE
        );
    }

    /**
     * For example, empty text with a photo path passes, text with no photo passes, and empty text
     * with an empty path fails.
     */
    private boolean validateInput() {
        return !TextUtils.isEmpty(etContent.getText().toString())
                || !TextUtils.isEmpty(presenter.getUploadHelpingBean().getOriginalFilePath());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The upload bean holds the current photo path that the preview, the viewer and
        // validateInput all read.
        ImageUpload.ImageUploadBeen postUpload = presenter.getUploadHelpingBean();
        switch (requestCode) {
            // photo taken with the camera or picked from the album
            case 270:
            case 271: {
                XLogUtil.log().i("onActivityResult, PHOTO_GRAPH PHOTO_ALBUM ");
                List<String> resultList = TakePhotosUtil.onActivityResult(this, requestCode, resultCode, data);
                // A non-empty list replaces the photo. An empty list, as returned after a
                // cancelled pick, removes any photo already shown and cancels its upload.
                if (!resultList.isEmpty()) {
                    ivChoosePhoto.setVisibility(View.GONE);
                    // Picking the same file again changes nothing, so no second upload of an
                    // identical path is started.
                    if (!postUpload.getOriginalFilePath().equals(resultList.get(0))) {
                        // The path must be stored before handlePhotoLayout, which reads the image
                        // size from the path in the bean.
                        postUpload.setOriginalFilePath(resultList.get(0));
                        ImageLoaderUtil.getInstance().displayImage("file://" + postUpload.getOriginalFilePath(), ivPhoto);
                        handlePhotoLayout(true);
                        // Any running upload is cancelled before the new one starts, so only the
                        // current photo is uploaded.
                        presenter.cancelUploadPhoto();
                        presenter.uploadPhoto();
                    }
                } else {
                    ivChoosePhoto.setVisibility(View.VISIBLE);
                    handlePhotoLayout(false);
                    postUpload.setOriginalFilePath("");
                    presenter.cancelUploadPhoto();
                }
                break;
            }
            case SELECT_OR_DEL_PHOTO_REQUEST_CODE: {
                // Any non-empty delete list clears the photo, since the viewer was given only this
                // one image.
                List<String> deleteList = data.getStringArrayListExtra("deletePath");
                if (deleteList != null && deleteList.size() > 0) {
                    postUpload.setOriginalFilePath("");
                    ivChoosePhoto.setVisibility(View.VISIBLE);
                    handlePhotoLayout(false);
                    presenter.cancelUploadPhoto();
                }
                break;


            }

        }
    }
    /**
     * Sizes the preview to the screen width and keeps the image's aspect ratio, capped at the
     * screen height minus two fixed dimensions. When hasPhoto is false, the layout params are set
     * back unchanged and the view is only hidden.
     */
    private void handlePhotoLayout(boolean hasPhoto){
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivPhoto.getLayoutParams();
        int[] widthHeight = getImageWidthHeight(presenter.getUploadHelpingBean().getOriginalFilePath());
        if (hasPhoto == true) {
            int width = XScreenUtil.getScreenWidth();
            // Multiplying before dividing keeps integer precision. For example, a 3000×4000 image
            // on a 1080-wide screen gives 4000*1080/3000 = 1440.
            int height = widthHeight[1]*width/widthHeight[0];
            int maxHeight = XScreenUtil.getScreenHeight()
                    - XResourcesUtil.getDimensionPixelSize(R.dimen.dp105)
                    - XResourcesUtil.getDimensionPixelSize(R.dimen.dp56);
            String ratioStr;
            // If 1440 is below maxHeight, the preview is 1440 high; otherwise the height is
            // clamped to maxHeight.
            if (height < maxHeight) {
                ratioStr = "h," + width + ":" + height;
                layoutParams.height = height;
                XLogUtil.log().i(String.format("height < maxHeight , width : %s , height : %s , maxHeight : %s , dimensionRatio : %s", width, height, maxHeight, ratioStr));
            } else {
                ratioStr = "h," + width + ":" + maxHeight;
                layoutParams.height = maxHeight;
                XLogUtil.log().i(String.format("height > maxHeight , width : %s , height : %s , maxHeight : %s , dimensionRatio : %s", width, height, maxHeight, ratioStr));
            }
        }
        ivPhoto.setLayoutParams(layoutParams);
        ivPhoto.setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
    }


    /**
     * The dialog is cancelable, and cancelling it only turns off the immediate-submit flag set by
     * the submit click.
     */
    @Override
    protected Dialog buildProgressDialog(String savedMessage, XAlertDialogUtil.Callback callback) {
        return XAlertDialogUtil.createTranslucenceDialog((Activity) getContext(), savedMessage, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                presenter.setCanSubmitImmediately(false);
            }
        });
    }

    /**
     * @param filePath 文件路径
     * @return 返回照片的宽和高
     */
    public static int[] getImageWidthHeight(String filePath) {
        // 获取图片的高和宽
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds, decodeFile reads only the image header and fills outWidth and
        // outHeight without allocating pixels. If decoding fails, Android sets these to -1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * onResume and onPause log a matching enter/out pair of page hits each time the page becomes
     * visible or hidden.
     */
    @Override
    protected void onResume() {
        super.onResume();
        EventStatisticsUtil.onPageHit(
                new UserTrackerModel.Builder(PAGE_NAME)
                        .action("enter")
                        .isOutpoint("0")
                        .build()
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(
                new UserTrackerModel.Builder(PAGE_NAME)
                        .action("out")
                        .isOutpoint("0")
                        .build()
        );
    }
}
