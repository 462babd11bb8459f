/*
 * Shows an entry page for a lesson passed as a serialized extra, with a join button whose clicks
 * either ask the presenter to purchase the lesson or open the lesson's consult route. initAllData
 * reads the lesson, creates the presenter, wires the button listener, then fills the button from
 * the lesson, in that order. On a successful join the page closes itself and opens the discussion
 * tab activity for the same lesson id.
 */
package com.cytevan.education.view.activity;

import android.app.Activity;
import android.content.Intent;

import butterknife.BindView;

import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.mvp.BaseMvpActivity;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.education.R;
import com.cytevan.education.presenter.LiveLessonDetailPresenter;
import com.cytevan.education.presenter.LiveLessonDetailProtocol;
import com.cytevan.education.view.view.LiveLessonJoinButton;

/**
 * 直播课堂讨论入口页
 * - {@link R.layout#live_lesson_discussion_tips_activity}
 */

public class LiveLessonDiscussionTipsActivity extends BaseMvpActivity<LiveLessonDetailPresenter> implements LiveLessonDetailProtocol.View{

    public static final String TAG = "LiveLessonDiscussionTipsActivity";

    @BindView(R.id.join_button)
    LiveLessonJoinButton mJoinBtn;

    private LiveLessonModel mLiveLesson;

    /**
     * Key shared by goActivity, which writes the lesson, and initAllData, which casts it back to
     * LiveLessonModel.
     */
    public static final String EXTRA_LESSON = "extra_lesson";

    public static void goActivity(Activity activity, LiveLessonModel lesson){
        Intent intent = new Intent(activity,LiveLessonDiscussionTipsActivity.class);
        intent.putExtra(EXTRA_LESSON, lesson);
        activity.startActivity(intent);
    }

    @Override
    protected void setPresenter(LiveLessonDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.live_lesson_discussion_tips_activity;
    }

    @Override
    public void findViewByIds() {
        getSupportActionBar().setTitle("课堂讨论");
    }

    @Override
    public void initAllData() {
        mLiveLesson = (LiveLessonModel)getIntent().getSerializableExtra(EXTRA_LESSON);

        // The presenter is created before the listener is wired, so a click always finds one.
        setPresenter(new LiveLessonDetailPresenter(this));

        mJoinBtn.setOnJoinButtonClickListener(new LiveLessonJoinButton.OnJoinButtonClickListener() {
            @Override
            public void onJoinButtonClick(LiveLessonModel liveLesson) {
                // The statistics event carries the lesson id and this tab's name, and is sent
                // before the purchase request.
                EventStatisticsUtil.onEvent("clickJoinOnBottomOnOnLiveLessonDetailPage", "live_lesson_id", liveLesson.getId(), "tab", "课堂讨论");
                presenter.purchaseLesson(liveLesson);
            }

            @Override
            public void onConsultPhoneClick(LiveLessonModel liveLesson) {
                XLogUtil.log().i("onConsultPhoneClick!");
                RouteProxy.goActivity(LiveLessonDiscussionTipsActivity.this,liveLesson.getConsult_app_route());
            }
        });

        // The button is updated with the lesson from the intent only after its listener is set.
        mJoinBtn.updateJoinButton(mLiveLesson);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void getLiveLessonSuccess(LiveLessonModel liveLesson) {

    }

    @Override
    public void onJoinLessonSuccess(LiveLessonModel liveLesson) {
        XLogUtil.log().i("LiveLessonDiscussionActivity launch!");
        // The page finishes, then opens the tab activity on the discussion tab (index 0), as not
        // from a route and not ended, using the intent lesson's id.
        finish();
        LiveLessonDiscussionTabActivity.goActivity(false,0,LiveLessonDiscussionTipsActivity.this, mLiveLesson.getId(), false);
    }

    @Override
    public void onJoinLessonFailure(String errorMessage) {

    }
}
