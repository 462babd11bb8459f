/*
 * Shows the comment thread of one live lesson, lets a logged-in user post comments or reply to
 * one, and locks input once the lesson has ended. goActivity passes the lesson id and an initial
 * end flag; initAllData then creates the presenter, builds the list over presenter.getData() and
 * asks for lesson details and the first page. The presenter answers through
 * onGettingDiscussionsSuccess, initLessonStatus and onPostCommentSuccess, which refresh the list,
 * title count and input state. The reply target lives in replyId and replyPosition and goes back
 * to null and 0 whenever the draft is cleared. A guide image is shown once, until its dismissal is
 * saved in shared preferences.
 */
package com.cytevan.education.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.adapters.CommentsAdapter;
import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.mvp.BaseMvpActivity;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.keyBroadClose;
import com.cytevan.core.business_center.widgets.SendMessageLayout;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.education.R;
import com.cytevan.education.R2;
import com.cytevan.education.presenter.LiveLessonDiscussionPresenter;
import com.cytevan.education.presenter.LiveLessonDiscussionProtocol;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class LiveLessonDiscussionActivity extends BaseMvpActivity<LiveLessonDiscussionPresenter> implements IXListViewListener, LiveLessonDiscussionProtocol.View {

    //统计
    public static final String PAGE_NAME = "线上课堂讨论页";
    /**
     * Intent extra key for the end flag; initAllData reads it with a default of false.
     */
    private static final String IS_LIVE_LESSON_END = "is_live_lesson_end";
    /**
     * Preference key; once it is stored as false, the guide image is no longer shown.
     */
    private static final String SHOW_CREATE_DISCUSSION_TIP = "SHOW_CREATE_DISCUSSION_TIP";
    @BindView(R2.id.listview)
    PullToRefreshRecyclerView listview;
    @BindView(R2.id.sml_topic_commentdetail_edit)
    SendMessageLayout smlEdit;
    @BindView(R2.id.v_lesson_end)
    View lessonEndView;
    @BindView(R2.id.rl_root)
    RelativeLayout rootView;
    private CommentsAdapter commentAdapter = null;
    /**
     * Id of the comment being replied to; null when the draft is not a reply.
     */
    private String replyId = null;
    /**
     * List position of the replied comment, sent to the presenter with the post; 0 when there is
     * none.
     */
    private int replyPosition = 0;
    private String lessonId = null;
    private boolean isLiveLessonEnd;
    /**
     * Starts at 0 and is set from the lesson details, then raised by one per successful post.
     */
    private int commentCount;
    /**
     * Non-null only while the guide image is attached to rootView.
     */
    private ImageView ivTipView;

    /**
     * The id goes under the plain key "id", which initAllData reads back.
     */
    public static void goActivity(Activity activity, String id, boolean isLiveLessonEnd) {
        Intent intent = new Intent(activity, LiveLessonDiscussionActivity.class);
        intent.putExtra("id", id);
        intent.putExtra(IS_LIVE_LESSON_END, isLiveLessonEnd);
        activity.startActivity(intent);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.live_lesson_discussion_activity;
    }

    @Override
    public void findViewByIds() {
        getSupportActionBar().setTitle("课堂讨论");
        // commentCount is still 0 here, so the title shows a count of 0 until initLessonStatus
        // supplies the real one.
        setCommentCount();
    }

    @Override
    public void initAllData() {
        lessonId = getIntent().getStringExtra("id");
        // The presenter must exist before initRecyclerView, which builds the adapter from
        // presenter.getData().
        setPresenter(new LiveLessonDiscussionPresenter(this, lessonId));

        isLiveLessonEnd = getIntent().getBooleanExtra(IS_LIVE_LESSON_END, false);
        // Applies the intent's end flag at once; initLessonStatus later replaces it with the
        // server status.
        setBottomViewStatus(isLiveLessonEnd);
        initRecyclerView();

        smlEdit.setPostPhotoType("livelesson_discussion");

        showDiscussionTipView();
        presenter.getLiveLessonDetail();
        presenter.loadDiscussions(Update.Top);
    }

    private void initRecyclerView() {
        listview.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with pull-to-refresh only; onGettingDiscussionsSuccess decides whether loading
        // more is allowed.
        listview.setPullRefreshLoadEnable(true, false, PullToRefreshBase.Mode.PULL_FROM_START);
        listview.setOnXListViewListener(this);
        commentAdapter = new CommentsAdapter(mContext, presenter.getData());
        commentAdapter.showTeacherIcon(true);
        commentAdapter.setAllowDelete(false);
        listview.setAdapter(commentAdapter);
    }

    @Override
    public void initListener() {
        // commentAdapter must already exist here; initRecyclerView creates it.
        commentAdapter.setOnTopicCommentClick(new CommentsAdapter.OnTopicCommentClick() {
            @Override
            public void onClick(final CommentsAdapter.CommentType commentType, final CommentModel commentModel, final int position, int type) {
                // Taps do nothing once the lesson has ended, so no reply can be started.
                if (!isLiveLessonEnd) {
                    // The reply logic runs only in LoginSuccess, after the login check passes.
                    UserDataUtil.getInstance().onLoginIsSuccessClick(mContext, new UserDataUtil.UserIsLoginInterface() {
                        @Override
                        public void LoginSuccess() {
                            // Only taps of type comment start a reply; other comment types are
                            // ignored.
                            if (commentType == CommentsAdapter.CommentType.comment) { //回复
                                // With the keyboard open, a tap just closes it; an empty draft
                                // also drops any pending reply target.
                                if (XKeyboardUtil.isOpenKeyboard(smlEdit.edtSendmessagelayoutMessage)) {
                                    XKeyboardUtil.closeKeyboard(mContext);
                                    if (!smlEdit.hasContent()) {
                                        smlEdit.clear();
                                        replyId = null;
                                        replyPosition = 0;
                                    }
                                } else {
                                    // Typed text would be lost, so a dialog confirms first, and
                                    // the reply target changes only inside its callback.
                                    if (smlEdit.hasContent()) {
                                        XAlertDialogUtil.simpleBaseDialog(mContext, "", "回复:" + commentModel.getUser().getNickname(), new XAlertDialogUtil.Callback() {
                                            @Override
                                            public void getCallback() {
                                                smlEdit.clear();
                                                smlEdit.setHintText("回复:" + commentModel.getUser().getNickname());
                                                replyId = commentModel.getCommentId();
                                                replyPosition = position;
                                            }
                                        });
                                    } else {
                                        smlEdit.clear();
                                        smlEdit.setHintText("回复:" + commentModel.getUser().getNickname());
                                        replyId = commentModel.getCommentId();
                                        replyPosition = position;
                                    }
                                }
                            }
                        }
                    });
                }
            }
        });
        smlEdit.setOnSendClick(new SendMessageLayout.OnSendClick() {
            @Override
            public void send(String message, String photoName) {
                // Sending dismisses the guide image, which also saves that it was seen.
                hideDiscussionTipView();
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                        .action("发布课堂讨论").pageParam(lessonId + "").build());
                // Passes replyId as null unless a reply was chosen; state is reset only in
                // onPostCommentSuccess, so a failed post keeps the draft and target.
                presenter.postComment(replyId, photoName, message, replyPosition);
            }
        });
        smlEdit.addOnSoftKeyBoardVisibleListener(new XKeyboardUtil.OnSoftKeyBoardVisibleListener() {
            @Override
            public void onSoftKeyBoardVisible(boolean isVisible) {
                hideDiscussionTipView();
                // Hiding the keyboard with an empty draft cancels the reply; hiding it with text
                // keeps both.
                if (!isVisible && !smlEdit.hasContent()) {
                    smlEdit.clear();
                    replyId = null;
                    replyPosition = 0;
                }
            }
        }, false);
        // Touches on the list are handled by keyBroadClose together with the input layout.
        listview.getRefreshableView().setOnTouchListener(new keyBroadClose(mContext, smlEdit));
    }

    @Override
    public void onGettingDiscussionsSuccess(List<CommentModel> data) {
        // The item count decides whether loading more is allowed: 10 items leave only
        // pull-to-refresh, 24 or more also enable pulling from the end.
        if (data.size() < 24) {
            listview.setPullRefreshLoadEnable(true, false, PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            listview.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
        }
        listview.notifyDataSetChanged();
        // Ends the refresh indicator; the error callback below does the same so the spinner never
        // stays stuck.
        listview.onRefreshComplete();
    }

    @Override
    public void onGettingDiscussionsError(String errorInfomation) {
        listview.onRefreshComplete();
    }

    @Override
    public void initLessonStatus(LiveLessonModel data) {
        // Fresh lesson details drop any pending reply target.
        replyId = null;
        replyPosition = 0;
        this.commentCount = data.getComment_count();
        setCommentCount();

        // Status 2 counts as ended; any other value re-enables input, even if the intent said the
        // lesson had ended.
        isLiveLessonEnd = data.getStatus() == 2;
        setBottomViewStatus(isLiveLessonEnd);
    }

    @Override
    protected void setPresenter(LiveLessonDiscussionPresenter presenter) {
        this.presenter = presenter;
    }

    private void setCommentCount() {
        // Replaces the whole title, e.g. a count of 5 gives "课堂讨论(5)".
        getSupportActionBar().setTitle("课堂讨论(" + commentCount + ")");
    }

    private void showDiscussionTipView() {
        // Defaults to true, so the guide shows until it has been dismissed once.
        boolean isShow = XSharePreferencesUtil.getBoolean(SHOW_CREATE_DISCUSSION_TIP, true); //是否显示引导提示
        if (isShow) {
            ivTipView = new ImageView(mContext);
            ivTipView.setImageResource(R.drawable.tip_live_lesson_discussion);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(XResourcesUtil.getDimensionPixelSize(R.dimen.dp225), XResourcesUtil.getDimensionPixelSize(R.dimen.dp100));
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.leftMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
            params.bottomMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp35);
            ivTipView.setLayoutParams(params);
            // Added on top of the content, anchored to the bottom-left of rootView by the margins
            // above.
            rootView.addView(ivTipView);
            ivTipView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    hideDiscussionTipView();
                }
            });
        }
    }

    private void hideDiscussionTipView() {
        if (ivTipView != null) {
            rootView.removeView(ivTipView);
            // Saved as false so later visits skip the guide.
            XSharePreferencesUtil.putBoolean(SHOW_CREATE_DISCUSSION_TIP, false);
            // Nulling makes later calls no-ops; this method runs on every send and every keyboard
            // change.
            ivTipView = null;
        }
    }

    private void setBottomViewStatus(boolean isLiveLessonEnd) {
        // Input is disabled and the end-of-lesson view shown exactly when the lesson has ended.
        smlEdit.setViewEnabled(!isLiveLessonEnd);
        smlEdit.edtSendmessagelayoutMessage.setHint(isLiveLessonEnd ? XResourcesUtil.getString(R.string.lesson_discussion_end) : XResourcesUtil.getString(R.string.hint_lesson_discussion));
        lessonEndView.setVisibility(isLiveLessonEnd ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPostCommentSuccess() {
        // The count is raised locally instead of refetching the lesson details.
        commentCount++;
        smlEdit.clear();
        replyId = null;
        replyPosition = 0;
        // Only refreshes the list; adding the new comment to the data is left to the presenter.
        listview.notifyDataSetChanged();
        setCommentCount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the input layout as well as the base class.
        smlEdit.onActivityResult_2(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from the top; onLoadMore below asks for the bottom instead.
        presenter.loadDiscussions(Update.Top);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs an enter hit on every resume, paired with out in onPause; a null lessonId is logged
        // as "null".
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("enter").pageParam(lessonId + "").build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("out").pageParam(lessonId + "").build());
    }

    @Override
    public void onLoadMore() {
        presenter.loadDiscussions(Update.Bottom);
    }
}
