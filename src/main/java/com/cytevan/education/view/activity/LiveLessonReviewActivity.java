/*
 * Full-screen playback of a recorded live lesson. Callers start it through a goActivity overload,
 * which puts a VideoInfoModel in the intent. initAllData reads the model back, starts the
 * SkinVideoView and adds a header with a close button to the player's controller; initListener
 * then wires that button to finish. The lifecycle callbacks pass resume, pause and destroy on to
 * the player and, when a model is present, record an enter or out page event keyed by the video
 * URL.
 */
package com.cytevan.education.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obrania.SkinVideoView;
import com.obrania.core.ControllerLayout;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.content.intents.VideoIntent;
import com.cytevan.core.business_center.models.community.VideoInfoModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.education.R;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class LiveLessonReviewActivity extends BusinessBaseActivity {

    @BindView(R.id.sv_video)
    SkinVideoView skinVideoView;

    /**
     * Extra key shared by both goActivity overloads and initAllData; the model is read back as a
     * Serializable.
     */
    private static final String VIDEO_INFO = "videoInfo";
    private static final String TAG = "LiveLessonReviewActivity";
    private static final String PAGE_NAME = "课堂直播回放";
    private VideoInfoModel videoInfoModel;

    View headView;
    ImageView ivClose;

    public static void goActivity(Activity activity, VideoInfoModel videoInfoModel) {
        startGoActivity(activity, new Intent(activity, LiveLessonReviewActivity.class).putExtra(VIDEO_INFO, videoInfoModel));
    }

    /**
     * Builds a VideoInfoModel holding only the URL and format taken from the VideoIntent, so its
     * other fields keep their defaults.
     */
    public static void goActivity(Activity activity, VideoIntent videoIntent) {
        String eumeFormat = videoIntent.format;
        String videoUrl = videoIntent.url;
        final VideoInfoModel videoInfoModel = new VideoInfoModel();
        videoInfoModel.setUrl(videoUrl);
        videoInfoModel.setFormat(eumeFormat);
        startGoActivity(activity, new Intent(activity, LiveLessonReviewActivity.class).putExtra(VIDEO_INFO, videoInfoModel));
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.livelesson_review_activity;
    }

    @Override
    public void findViewByIds() {

    }

    @Override
    public void initAllData() {
        videoInfoModel = (VideoInfoModel) getIntent().getSerializableExtra(VIDEO_INFO);
        // Without a model, playback is skipped, but the header and close button are still added.
        if (videoInfoModel != null) {
            skinVideoView.startPlay(videoInfoModel.getUrl(), videoInfoModel.getEumeFormat());
            skinVideoView.setPlayBtn(ControllerLayout.SHOW_PLAY_BUTTON_BOTTOM);
        }
        // The header is inflated without a parent and added to the player's controller layout
        // rather than to the activity layout.
        headView = View.inflate(mContext, R.layout.live_lesson_review_head, null);
        ivClose = (ImageView) ButterKnife.findById(headView, R.id.iv_close);
        skinVideoView.getControllerLayout().addView(headView);
    }

    /**
     * ivClose is only assigned in initAllData, so this must run after it, or the call throws a
     * NullPointerException.
     */
    @Override
    public void initListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // The click is reported to VdsAgent before the screen finishes.
                VdsAgent.onClick(this, view);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (skinVideoView != null) {
            skinVideoView.onResume();
        }

        // The video URL serves as the page parameter. isOutpoint is "0" here and on the matching
        // out event in onPause, so every enter is paired with an out.
        if(videoInfoModel != null){
            EventStatisticsUtil.onPageHit(new  UserTrackerModel.Builder(PAGE_NAME)
                    .action("enter")
                    .pageParam(videoInfoModel.getUrl())
                    .isOutpoint("0")
                    .build());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (skinVideoView != null) {
            skinVideoView.onPause();
        }

        if(videoInfoModel != null){
            EventStatisticsUtil.onPageHit(new  UserTrackerModel.Builder(PAGE_NAME)
                    .action("out")
                    .pageParam(videoInfoModel.getUrl())
                    .isOutpoint("0")
                    .build());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (skinVideoView != null) {
            skinVideoView.onDestory();
        }
    }

    @Override
    public boolean setWindowSystemBar() {
        // Translucent status is only requested on Lollipop (API 21) and above; older versions
        // leave the window unchanged. False is returned in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return false;
    }
}
