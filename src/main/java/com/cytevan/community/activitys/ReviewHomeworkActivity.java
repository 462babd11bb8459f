/*
 * Runs the screen where a teacher reviews one homework comment by awarding one to three flowers
 * and optional text. `goActivity` packs the comment id, list position and optional image URLs into
 * the Intent, and `initAllData` reads them back. The three flower views act as a cumulative rating
 * that `onClick` keeps as a prefix: flower 2 implies flower 1, and flower 3 implies both.
 * `postReview` counts the selected flowers and sends them with the text through
 * `CourseApi.postCourseReview`. On success it returns the resulting `ReviewModel` and the original
 * position to the caller, then closes.
 */
package com.cytevan.community.activitys;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.models.ReviewModel;
import com.cytevan.core.business_center.network.CourseApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;

public class ReviewHomeworkActivity extends BusinessBaseActivity implements View.OnClickListener {

    /**
     * Comment id read from the "id" extra and sent as the target of the review in `postReview`.
     */
    private String commentId;
    @BindView(R.id.tv_review_homework)
    TextView tvReviewHomework;
    /**
     * List position of the reviewed item; defaults to 0 when the extra is missing, and is echoed
     * back unchanged in the result Intent.
     */
    private int position;
    @BindView(R.id.iv_review_homework_flower1)
    ImageView ivReviewHomeworkFlower1;
    @BindView(R.id.iv_review_homework_flower2)
    ImageView ivReviewHomeworkFlower2;
    @BindView(R.id.iv_review_homework_flower3)
    ImageView ivReviewHomeworkFlower3;
    @BindView(R.id.edt_review_homework)
    EditText edtReviewHomework;
    @BindView(R.id.tv_review_homework_flower)
    TextView tvReviewHomeworkFlower;
    @BindView(R.id.iv_homework)
    ImageView ivHomework;
    @BindView(R.id.iv_preview)
    ImageView ivPreview;

    public static void goActivity(Activity activity, String commentId, int position) {
        // Passes null URLs and -1000 as the request code, so this overload always takes the first
        // branch below.
        goActivity(activity, commentId, position, null, null, -1000);
    }

    public static void goActivity(Activity activity, String commentId, int position, String homeworkImgUrl, String previewImgUrl, int requestCode) {
        // The image URL extras are added only when at least one URL is non-empty; otherwise they
        // stay absent and read back as null.
        if (XTextUtil.isEmpty(homeworkImgUrl) && XTextUtil.isEmpty(previewImgUrl)) {
            startGoActivity(
                    activity,
                    new Intent(activity, ReviewHomeworkActivity.class)
                            .putExtra("id", commentId)
                            .putExtra("position", position),
                    requestCode
            );
        } else {
            startGoActivity(
                    activity,
                    new Intent(activity, ReviewHomeworkActivity.class)
                            .putExtra("id", commentId)
                            .putExtra("position", position)
                            .putExtra("homeworkImgUrl", homeworkImgUrl)
                            .putExtra("previewImgUrl", previewImgUrl),
                    requestCode
            );
        }
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.review_homework_main;
    }

    @Override
    public void findViewByIds() {

    }

    @Override
    public void initAllData() {
        // 标题设置
        getSupportActionBar().setTitle("点评作业");

        commentId = getIntent().getStringExtra("id");
        position = getIntent().getIntExtra("position", 0);

        String homeworkImgUrl = getIntent().getStringExtra("homeworkImgUrl");
        String previewImgUrl = getIntent().getStringExtra("previewImgUrl");
        // Both URLs must be non-empty before either image is loaded, so a single URL shows
        // nothing.
        if (!XTextUtil.isEmpty(homeworkImgUrl) && !XTextUtil.isEmpty(previewImgUrl)) {
            MJBImageLoaderProxy.get().load(homeworkImgUrl, ivHomework);
            MJBImageLoaderProxy.get().load(previewImgUrl, ivPreview);
        }

    }

    @Override
    public void initListener() {

    }

    @Override
    @OnClick({R.id.iv_review_homework_flower1, R.id.iv_review_homework_flower2, R.id
            .iv_review_homework_flower3, R.id.tv_review_homework})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        // Clicking flower 1 while more flowers are selected cuts the rating back to one; clicking
        // it when it is the only one clears it. For example, (1,1,0): flower 1 is set false,
        // flowers 2 and 3 are cleared, then the toggle makes it true, giving (1,0,0). From (1,0,0)
        // the same click gives (0,0,0).
        if (id == R.id.iv_review_homework_flower1) {
            if (ivReviewHomeworkFlower1.isSelected()) {
                if (ivReviewHomeworkFlower2.isSelected()) {
                    ivReviewHomeworkFlower1.setSelected(false);
                }
                ivReviewHomeworkFlower2.setSelected(false);
                ivReviewHomeworkFlower3.setSelected(false);
            }
            ivReviewHomeworkFlower1.setSelected(!ivReviewHomeworkFlower1.isSelected());
        } else if (id == R.id.iv_review_homework_flower2) {
            // Selecting flower 2 also selects flower 1, so (0,0,0) or (1,0,0) becomes (1,1,0).
            if (!ivReviewHomeworkFlower2.isSelected()) {
                ivReviewHomeworkFlower1.setSelected(true);
            } else {
                // With flower 3 also on, flower 2 is forced off here so the final toggle turns it
                // back on: (1,1,1) becomes (1,1,0). Without flower 3, the toggle simply drops
                // flower 2: (1,1,0) becomes (1,0,0).
                if (ivReviewHomeworkFlower3.isSelected()) {
                    ivReviewHomeworkFlower2.setSelected(false);
                    ivReviewHomeworkFlower3.setSelected(false);
                }
            }
            ivReviewHomeworkFlower2.setSelected(!ivReviewHomeworkFlower2.isSelected());
        } else if (id == R.id.iv_review_homework_flower3) {
            // Selecting flower 3 fills in flowers 1 and 2 first, giving (1,1,1); clicking it again
            // only removes flower 3.
            if (!ivReviewHomeworkFlower3.isSelected()) {
                ivReviewHomeworkFlower1.setSelected(true);
                ivReviewHomeworkFlower2.setSelected(true);
            }
            ivReviewHomeworkFlower3.setSelected(!ivReviewHomeworkFlower3.isSelected());
        } else if (id == R.id.tv_review_homework) {
            postReview();
        }
    }

    private void postReview() {
        // Because selection is kept as a prefix, this count is the rating itself: 0 to 3.
        int i = 0;
        if (ivReviewHomeworkFlower1.isSelected()) {
            i++;
        }
        if (ivReviewHomeworkFlower2.isSelected()) {
            i++;
        }
        if (ivReviewHomeworkFlower3.isSelected()) {
            i++;
        }
        if (i == 0) {
            XToastUtil.showToast("请选择小红花");
        } else {
            // The submit view stays unclickable while the request is in flight, which stops
            // duplicate posts; `onHttpComplete` restores it.
            tvReviewHomework.setClickable(false);
            tvReviewHomework.setSelected(false);
            CourseApi.postCourseReview(mContext, commentId, i, edtReviewHomework.getText().toString(),
                    new CallbackResponseHandler(ReviewModel.class) {

                        @Override
                        public void onJsonDataSuccess(Object jsonData) {
                            onReviewSuccess((ReviewModel) jsonData);
                        }

                        public void onReviewSuccess(ReviewModel review) {

                            // A null review still closes the screen, but without setting
                            // `RESULT_OK`, so the caller gets no result data.
                            if (review != null) {
                                setResult(RESULT_OK, new Intent().putExtra("review", review).putExtra
                                        ("position", position));
                            }
                            finish();
                        }

                        @Override
                        public void onHttpComplete() {
                            // Re-enables the submit view whatever the outcome, so a failed post
                            // can be retried.
                            tvReviewHomework.setClickable(true);
                            tvReviewHomework.setSelected(true);
                            super.onHttpComplete();
                        }
                    });
        }
    }

}
