/*
 * Shows one lesson's assignments together with their voice and text reviews in a pull-to-refresh
 * list, with an empty state when there is nothing to show. Teachers can record voice reviews by
 * holding a button in a row, and anyone can play them back or type text comments. The presenter
 * owns the data list, and the adapter reads that same list, so each presenter callback here only
 * has to redraw the list. Loading begins in initAllData, which asks the presenter for the user's
 * status; onGettingIsTeacherSuccess then loads the first page. Three fields carry state between
 * callbacks: dragEnable locks pulling and scrolling while a recording runs, currentPlayingReviewId
 * ties every player event to one review row, and mCommentAssignmentId carries the target of a text
 * comment from the row's button to the send action.
 */
package com.cytevan.education.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cytevan.core.business_center.models.education.IAssignmentReviewModel;
import com.cytevan.core.business_center.models.education.LiveLessonReviewModel;
import com.cytevan.core.business_center.mvp.BaseMvpFragment;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.widgets.SendMessageLayout;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.KeyboardStatusDetector;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterRecyclerViewBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.education.R;
import com.cytevan.education.model.CombineAssignmentModel;
import com.cytevan.education.presenter.LiveLessonAssignmentPresenter;
import com.cytevan.education.presenter.LiveLessonAssignmentProtocol;
import com.cytevan.education.view.activity.CreateAssignmentActivity;
import com.cytevan.education.view.activity.LiveLessonDiscussionTabActivity;
import com.cytevan.education.view.adapter.AssignmentListAdapter;
import com.cytevan.education.view.adapter.assignment_list.AssignmentRecordingListener;
import com.cytevan.education.view.adapter.assignment_list.listeners.OnSoundsPlayingListener;
import com.cytevan.education.view.adapter.assignment_list.listeners.ReviewCommentDeleteListener;
import com.cytevan.lame.IMediaPlayerControl;
import com.cytevan.lame.RecordingProtocol;
import com.cytevan.lame.presenter.MJBRecordingPresenter;
import com.cytevan.lame.utils.MediaPlayerHelper;
import com.cytevan.lame.view.ArcView;
import com.cytevan.lame.view.SoundsConfirmPopupWindow;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

/**
 * The lint check is suppressed because this fragment is built through a constructor with
 * arguments. That constructor keeps the lesson id and ended flag in the arguments as well as in
 * the public fields below; initAllData reads them back, so that a fragment the system recreates
 * through the no-argument constructor has them too.
 */
@SuppressLint("ValidFragment")
public class LiveLessonAssignmentFragment extends BaseMvpFragment<LiveLessonAssignmentPresenter> implements LiveLessonAssignmentProtocol.View {

    public static final String TAG = LiveLessonAssignmentFragment.class.getSimpleName();
    public static final String PAGE_NAME = "作业tab页";
    /**
     * Argument keys written by the two-argument constructor and read back in initAllData.
     */
    private static final String LESSON_ID = "lesson_id";
    private static final String IS_LIVE_LESSON_ENDED = "is_live_lesson_ended";

    private AssignmentRecordingListener mOnRecordingGestureListener;
    private MJBRecordingPresenter mRecordingPresenter;
    private SoundsConfirmPopupWindow mConfirmPopup;
    /**
     * False from a recording press until its release, time-out or too-fast end.
     * isReadyForFullStart reads it, so pull-to-refresh from the top is blocked while recording.
     */
    private boolean dragEnable = true;
    private AssignmentListAdapter mAdapter;
    private OnSoundsPlayingListener<LiveLessonReviewModel> mOnSoundsPlayingListener;
    private MediaPlayerHelper mMediaPlayerHelper;
    /**
     * Id of the review that the single shared MediaPlayerHelper is playing. Every player event is
     * forwarded to the adapter with this id. It starts empty, so the first click on a review with
     * a non-empty id takes the new-play branch of handleRecordClicked.
     */
    private String currentPlayingReviewId = "";
    private ReviewCommentDeleteListener mReviewCommentDeleteListener;
    private KeyboardStatusDetector mKeyboardStatusDetector;
    /**
     * Set when a row's send-message button is clicked and read when the text is sent. It keeps its
     * last value after sending.
     */
    private String mCommentAssignmentId = "";
    private CustomLinearLayoutManager layoutManager;
    /**
     * Stays false until onGettingIsTeacherSuccess. initAdapter therefore passes false to the
     * adapter, and the real value is pushed later through setTeacherUser.
     */
    private boolean isTeacherUser;


    @BindView(R.id.cl_root_view)
    ConstraintLayout clRootView;

    @BindView(R.id.list)
    PullToRefreshRecyclerView mRecyclerView;

    @BindView(R.id.cl_empty_view)
    ConstraintLayout mEmptyView;

    @BindView(R.id.iv_submit_assignment)
    ImageView ivSubmitAssignment;

    @BindView(R.id.tv_submit_assignment)
    TextView tvSubmitAssignment;

    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTips;
    @BindView(R.id.tv_sub_title)
    TextView tvEmptyViewSubTitle;

    @BindView(R.id.send_msg_layout)
    SendMessageLayout mSendMsgLayout;

    /**
     * onActivityResult reloads the first page only for this request code together with RESULT_OK.
     */
    public static final int CREATE_ASSIGNMENT_REQUEST_CODE = 901;
    public String mLessonId;
    public boolean isLiveLessonEnded;

    public LiveLessonAssignmentFragment() {
    }

    public LiveLessonAssignmentFragment(String lessonId, boolean isLiveLessonEnded) {
        this.mLessonId = lessonId;
        this.isLiveLessonEnded = isLiveLessonEnded;
        Bundle args = new Bundle();
        args.putString(LESSON_ID, lessonId);
        args.putBoolean(IS_LIVE_LESSON_ENDED, isLiveLessonEnded);
        setArguments(args);
    }

    public static LiveLessonAssignmentFragment newInstance(String lessonId, boolean isLiveLessonEnded) {
        return new LiveLessonAssignmentFragment(lessonId, isLiveLessonEnded);
    }

    /**
     * The adapter holds the presenter's own list, so notifying it is enough to show the new items.
     * The empty view is hidden because at least this load succeeded.
     */
    @Override
    public void onGettingAssignmentSuccess(List<CombineAssignmentModel> assignments) {
        mEmptyView.setVisibility(View.GONE);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.onRefreshComplete();
    }

    /**
     * Items already on screen stay visible after a failed load. The empty view appears only when
     * the presenter's list holds nothing, and the message is not shown.
     */
    @Override
    public void onGettingAssignmentFailure(String message) {
        mRecyclerView.onRefreshComplete();
        if (presenter.getPresenterData().isEmpty()) {
            showEmptyView();
        }
    }

    /**
     * On an empty list this shows the empty state. Otherwise the user has loaded past the end, so
     * a toast says there is no more data.
     */
    @Override
    public void onDataNotFound() {
        mRecyclerView.onRefreshComplete();
        if (presenter.getPresenterData().isEmpty()) {
            showEmptyView();
        } else {
            XToastUtil.showToast("没有数据了...");
        }
    }

    /**
     * The empty state depends on the assignment description. With no description, the three submit
     * controls are disabled and the tip says the lesson has no assignment. With a description, the
     * subtitle shows it and the tip depends on the ended flag and then the teacher flag. Enabled
     * states in that branch are left as setLiveLessonFinishedStatus set them.
     */
    @Override
    public void showEmptyView() {
        mEmptyView.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(presenter.getAssignmentDesc())) {
            ivSubmitAssignment.setEnabled(false);
            tvEmptyTips.setEnabled(false);
            tvSubmitAssignment.setEnabled(false);
            tvEmptyTips.setText("本节课暂时没有作业哦~");
        } else {
            tvEmptyViewSubTitle.setText(presenter.getAssignmentDesc());
            if (!isLiveLessonEnded) {
                tvEmptyTips.setText(isTeacherUser ? "还没有人交作业哦~" : "抢交第一份作业");
            } else {
                tvEmptyTips.setText("课程已结束");
            }
        }
    }

    /**
     * The whole list is redrawn instead of only the rows at the given indices.
     */
    @Override
    public void onPostReviewSuccess(int assignmentIndex, int reviewIndex) {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteReviewSuccess(int assignmentIndex, int reviewIndex) {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * isTeacherUser is stored before the first page is requested, so a later showEmptyView picks
     * the right tip. Teachers get no submit-assignment text.
     */
    @Override
    public void onGettingIsTeacherSuccess(boolean isTeacherUser) {
        this.isTeacherUser = isTeacherUser;
        mAdapter.setTeacherUser(isTeacherUser);
        if (isTeacherUser) {
            tvSubmitAssignment.setVisibility(View.GONE);
        } else {
            tvSubmitAssignment.setVisibility(View.VISIBLE);
        }
        presenter.getAssignments(mLessonId, Update.Top);
    }

    /**
     * The three submit controls stay usable only while the lesson has not ended.
     */
    @Override
    public void setLiveLessonFinishedStatus(boolean isLiveLessonEnded) {
        this.isLiveLessonEnded = isLiveLessonEnded;
        ivSubmitAssignment.setEnabled(!isLiveLessonEnded);
        tvEmptyTips.setEnabled(!isLiveLessonEnded);
        tvSubmitAssignment.setEnabled(!isLiveLessonEnded);
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.live_lesson_assignment_fragment;
    }

    /**
     * Order matters. The presenter must exist first, because initAdapter calls
     * presenter.getPresenterData(). Every listener must be built before initAdapter, because the
     * adapter receives them in its constructor and would otherwise get nulls.
     */
    @Override
    public void findIdByView(View view) {
        setPresenter(new LiveLessonAssignmentPresenter(this));

        initRecordingPresenter();
        initRecordingGestureListener();
        initRecordingConfirmPopup();
        initSoundsPlayingListener();
        initCommentDeleteListener();
        initSendMessageLayout();
        initAdapter();
    }

    private void initRecordingPresenter() {
        mRecordingPresenter = new MJBRecordingPresenter(getContext(), new RecordingProtocol.View() {
            @Override
            public void onStartRecording() {
                XLogUtil.log().i("onStartRecording");
            }

            @Override
            public void onCancelRecording() {
                XLogUtil.log().i("onCancelRecording");
            }

            @Override
            public void onVolumeChanged(int volume) {

            }

            // Reads the file path and duration that the presenter keeps for the pending review. It
            // points the preview popup at that local file rather than a URL and shows the seconds
            // with two quote marks, so 12 becomes 12''.
            @Override
            public void onFinishedRecording() {
                XLogUtil.log().i("onFinishedRecording");
                String mp3FilePath = presenter.getTempReviewModel().getVoice_path();
                int recordDuration = presenter.getTempReviewModel().getVoice_duration();
                mConfirmPopup.getPlayingView().setDataSource(mp3FilePath);
                mConfirmPopup.getPlayingView().setPlayUrl(false);
                mConfirmPopup.getPlayingView().setDuration(String.format("%s''", recordDuration));
                mConfirmPopup.getPlayingView().setStatus(ArcView.ArcStatus.Idle);
                mConfirmPopup.show();
            }

            @Override
            public void onRecordingError(String errorMessage) {
                XLogUtil.log().e("onRecordingError err : " + errorMessage);
                XToastUtil.showToast("录音失败");
            }

            @Override
            public boolean isRecording() {
                return mRecordingPresenter.isRecording();
            }

            @Override
            public void onCreateMp3FileError() {
                XLogUtil.log().e("onCreateMp3FileError!");
                XToastUtil.showToast("录音失败");
            }
        });
    }

    private void initRecordingGestureListener() {
        mOnRecordingGestureListener = new AssignmentRecordingListener() {

            // Path of the recording in progress. Each accepted press asks mRecordingPresenter for
            // a new path, and release or time-out hands it to the presenter.
            private String newFilePath;

            @Override
            public void onActionDown(String id) {
                // A press that XUtil.isFastClick flags returns before anything changes, so no
                // recording starts and dragEnable keeps its value.
                if (XUtil.isFastClick()) {
                    XLogUtil.log().e("isFastClick return~~~");
                    return;
                }

                XLogUtil.log().i("onActionDown , id : " + id);
                // Scrolling and the other view holders are locked so the list cannot move under
                // the finger while it records.
                dragEnable = false;
                enableViewHolderInRecording(dragEnable);
                newFilePath = mRecordingPresenter.getMp3FilePath();
                mRecordingPresenter.startRecordingWithFileOutputStream(newFilePath);
            }

            @Override
            public void onActionTooFast(String id) {
                XLogUtil.log().i("onActionTooFast , id : " + id);
                dragEnable = true;
                enableViewHolderInRecording(dragEnable);
                mRecordingPresenter.cancelRecording();
            }

            // Restores scrolling, stops the recorder, then passes the path, the measured duration
            // and the assignment id to the presenter as the pending voice review.
            @Override
            public void onActionUp(String id, int duration) {
                XLogUtil.log().i("onActionUp , id : " + id);
                dragEnable = true;
                enableViewHolderInRecording(dragEnable);
                mRecordingPresenter.stopRecording();

                presenter.saveTempMp3File(newFilePath, duration, id);
            }

            // On time-out the duration is fixed at 60 seconds instead of being measured. The
            // pending review is saved before the recorder is stopped.
            @Override
            public void onRecordTimeOut(String id) {
                XLogUtil.log().i("onRecordTimeOut , id : " + id);
                dragEnable = true;
                enableViewHolderInRecording(dragEnable);
                XToastUtil.showToast("每条点评不能超过60秒哦....");

                presenter.saveTempMp3File(newFilePath, 60, id);

                mRecordingPresenter.stopRecording();
            }

            // Remembers which assignment the comment is for, then shows an emptied input, focuses
            // it and opens the keyboard.
            @Override
            public void onSendMsgBtnClicked(String id) {
                mCommentAssignmentId = id;
                mSendMsgLayout.setVisibility(View.VISIBLE);
                mSendMsgLayout.clear();
                mSendMsgLayout.edtSendmessagelayoutMessage.requestFocus();
                XKeyboardUtil.openKeyboard(mSendMsgLayout.edtSendmessagelayoutMessage);
            }
        };
    }

    private void initRecordingConfirmPopup() {
        mConfirmPopup = new SoundsConfirmPopupWindow(getContext(), new SoundsConfirmPopupWindow.SoundsConfirmActionListener() {
            @Override
            public void onCancelBtnClick() {
            }

            // Posts the pending voice review the presenter built from the last recording. Cancel
            // just closes the popup and posts nothing.
            @Override
            public void onConfirmBtnClick() {
                presenter.postSoundsReview();
            }
        });
    }

    /**
     * Points the shared player at the local mp3 path and starts it. The third argument goes to
     * setPlayUrl, and the only caller passes true.
     */
    private void startNewPlay(String reviewId, String localMp3Path, boolean autoPlay) {
        mMediaPlayerHelper.setDataSource(localMp3Path);
        mMediaPlayerHelper.setPlayUrl(autoPlay);
        mMediaPlayerHelper.play();
    }

    private void initSoundsPlayingListener() {

        // One player serves the whole list. Each event below is forwarded to the adapter with
        // currentPlayingReviewId, so only that review's row changes its playing state.
        mMediaPlayerHelper = new MediaPlayerHelper(getContext());
        mMediaPlayerHelper.setMediaPlayerControl(new IMediaPlayerControl() {

            @Override
            public void onProgressChange(float progress) {

            }

            @Override
            public void onPlayingStart() {
                mAdapter.onPlayingStart(currentPlayingReviewId);
            }

            @Override
            public void onPrepareFinished() {
                mAdapter.onPrepareFinished(currentPlayingReviewId);
            }

            @Override
            public void onPlayingResume() {
                mAdapter.onPlayingResume(currentPlayingReviewId);
            }

            @Override
            public void onPlayingPause() {
                mAdapter.onPlayingPause(currentPlayingReviewId);
            }

            @Override
            public void onPlayingStop() {
                mAdapter.onPlayingStop(currentPlayingReviewId);
            }

            @Override
            public void onPlayingReset() {
                mAdapter.onPlayingReset(currentPlayingReviewId);
            }

            @Override
            public void onPlayingRelease() {
                mAdapter.onPlayingRelease(currentPlayingReviewId);
            }

            @Override
            public void onPlayingCompleted() {
                mAdapter.onPlayingCompleted(currentPlayingReviewId);
            }

            @Override
            public void onPlayingError(String errorMap) {
                mAdapter.onPlayingError(currentPlayingReviewId, errorMap);
            }
        });

        // Reviews coming from this adapter must be LiveLessonReviewModel; any other
        // IAssignmentReviewModel throws ClassCastException at the cast in onRecordClicked.
        mOnSoundsPlayingListener = new OnSoundsPlayingListener() {
            @Override
            public void onRecordClicked(IAssignmentReviewModel reviewModel) {
                handleRecordClicked((LiveLessonReviewModel) reviewModel);
            }

            // Clicking the current review toggles it: prepared or playing pauses, paused resumes,
            // and any finished, idle or error state plays it again. That replay case is also the
            // only one logged for statistics. Clicking another review resets the old row first.
            // For example, if review 5 is playing and the user clicks 7, the adapter resets 5, the
            // id becomes "7", and the player loads 7's path.
            public void handleRecordClicked(LiveLessonReviewModel reviewModel) {
                String reviewId = String.valueOf(reviewModel.getId());
                if (reviewId.equals(currentPlayingReviewId)) {
                    switch (mMediaPlayerHelper.getPlayingStatus()) {
                        case StatusOnPrepareFinished:
                        case StatusPlayingResume:
                            mMediaPlayerHelper.pause();
                            break;
                        case StatusIdle:
                        case StatusPlayingStop:
                        case StatusPlayingReset:
                        case StatusPlayingCompleted:
                        case StatusPlayingError:
                            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                                    .action("点击语音播放")
                                    .pageParam(mLessonId)
                                    .pageParam(isTeacherUser ? "老师" : "学生")
                                    .build());
                            mMediaPlayerHelper.play();
                            break;
                        case StatusPlayingPause:
                            mMediaPlayerHelper.resume();
                            break;
                        default:
                            break;
                    }
                } else {
                    mAdapter.onPlayingReset(currentPlayingReviewId);
                    currentPlayingReviewId = reviewId;
                    startNewPlay(reviewId, reviewModel.getVoice_path(), true);
                }
            }

            // Asks for confirmation first; only the positive button calls presenter.deleteReview
            // with the voice review's id.
            @Override
            public void onDeleteBtnClicked(final String reviewId) {
                XAlertDialogUtil.myAlertDialog(getContext(), "您确定要删除点评吗？", XResourcesUtil.getString(R.string.dialog_cancel), null, XResourcesUtil.getString(R.string.dialog_submit), new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        presenter.deleteReview(reviewId);
                    }
                });
            }
        };
    }

    private void initAdapter() {
        // The adapter gets the presenter's list itself, not a copy made here. The teacher flag is
        // still false at this point.
        mAdapter = new AssignmentListAdapter(getContext(), presenter.getPresenterData(), mOnRecordingGestureListener, mOnSoundsPlayingListener, mReviewCommentDeleteListener, isTeacherUser);

        layoutManager = new CustomLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);

        // Pulling from the top is allowed only while no recording runs. Pulling from the bottom is
        // always ready.
        mRecyclerView.setReadyForPullListener(new PullToRefreshAdapterRecyclerViewBase.ReadyForPullListener() {
            @Override
            public boolean isReadyForFullStart() {
                return dragEnable;
            }

            @Override
            public boolean isReadyForFullEnd() {
                return true;
            }
        });

        mRecyclerView.setOnXListViewListener(new IXListViewListener() {

            // Both directions reset the shared player before the rows are reloaded.
            // currentPlayingReviewId is not cleared here.
            @Override
            public void onRefresh() {
                presenter.getAssignments(mLessonId, Update.Top);
                mMediaPlayerHelper.reset();
            }

            @Override
            public void onLoadMore() {
                presenter.getAssignments(mLessonId, Update.Bottom);
                mMediaPlayerHelper.reset();
            }

        });

        // Spacing is added below a review row, comment or recording, only when the next row is an
        // assignment row. For example, the types review, review, assignment give only the second
        // review the dp11 bottom gap.
        mRecyclerView.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int index = parent.getChildAdapterPosition(view);
                int itemViewType = mAdapter.getItemViewType(index);
                // assignment items followed by a review item get extra bottom spacing
                if (itemViewType == CombineAssignmentModel.LIVE_LESSON_REVIEW_COMMENT || itemViewType == CombineAssignmentModel.LIVE_LESSON_REVIEW_RECORDING) {
                    // For the last row, index + 1 lies past the data. Any exception the adapter
                    // throws there is logged, and the row gets no extra spacing.
                    try {
                        int nextViewType = mAdapter.getItemViewType(index + 1);
                        if (nextViewType == CombineAssignmentModel.LIVE_LESSON_ASSIGNMENT) {
                            outRect.bottom = XResourcesUtil.getDimensionPixelSize(R.dimen.dp11);
                        }
                    } catch (Exception e) {
                        XLogUtil.log().e("addItemDecoration error!");
                    }

                }
            }
        });

        // Animations are turned off and the touch listener set before the adapter is attached.
        closeDefaultAnimator();
        mRecyclerView.getRefreshableView().setOnTouchListener(new OnTouchCloseKeyboardListener());
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initCommentDeleteListener() {
        // Text comments use the same confirmation dialog and the same presenter.deleteReview call
        // as voice reviews, passing the comment id.
        mReviewCommentDeleteListener = new ReviewCommentDeleteListener() {
            @Override
            public void onDeleteBtnClicked(final String commentId) {
                XAlertDialogUtil.myAlertDialog(getContext(), "您确定要删除点评吗？", XResourcesUtil.getString(R.string.dialog_cancel), null, XResourcesUtil.getString(R.string.dialog_submit), new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        presenter.deleteReview(commentId);
                    }
                });
            }
        };
    }

    /**
     * Every update here uses notifyDataSetChanged, including playback state changes. Zero
     * durations and no change animations make rows redraw in place without cross-fading. The cast
     * relies on the list's item animator being a SimpleItemAnimator.
     */
    public void closeDefaultAnimator() {
        mRecyclerView.getRefreshableView().getItemAnimator().setAddDuration(0);
        mRecyclerView.getRefreshableView().getItemAnimator().setChangeDuration(0);
        mRecyclerView.getRefreshableView().getItemAnimator().setMoveDuration(0);
        mRecyclerView.getRefreshableView().getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) mRecyclerView.getRefreshableView().getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void setOnListener() {
        tvSubmitAssignment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postSubmitAssignmentStatistics();
                // The fragment itself is passed as caller, so the result comes back to this
                // fragment's onActivityResult.
                CreateAssignmentActivity.startActivityForResult(LiveLessonAssignmentFragment.this, mLessonId);
            }
        });
    }

    private void postSubmitAssignmentStatistics() {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                .action("点击交作业Button")
                .pageParam(mLessonId)
                .build());
    }

    /**
     * The arguments must be present. A fragment built with the no-argument constructor and no
     * setArguments call fails here with a NullPointerException.
     */
    @Override
    public void initAllData() {
        mLessonId = getArguments().getString(LESSON_ID);
        isLiveLessonEnded = getArguments().getBoolean(IS_LIVE_LESSON_ENDED);
        presenter.checkUserLiveLessonStatus(mLessonId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case CREATE_ASSIGNMENT_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    XLogUtil.log().i("onActivityResult CREATE_ASSIGNMENT_REQUEST_CODE ,RESULT_OK");
                    // A newly created assignment is shown by reloading from the top. Any other
                    // result is only logged.
                    presenter.getAssignments(mLessonId, Update.Top);
                } else {
                    XLogUtil.log().i("onActivityResult CREATE_ASSIGNMENT_REQUEST_CODE ,NOT OK");
                }

                break;
        }
    }

    /**
     * Enables or disables list scrolling and the view holders while recording.
     *
     * @param enable enable or disable
     */
    private void enableViewHolderInRecording(boolean enable) {
        layoutManager.setScrollEnabled(enable);
        mAdapter.setViewHoldersEnable(enable);
    }


    private void initSendMessageLayout() {
        // The photo button is hidden, so only text is sent. imageCode below is only logged.
        mSendMsgLayout.hidePhotoView();
        mSendMsgLayout.setOnSendClick(new SendMessageLayout.OnSendClick() {
            @Override
            public void send(String imageCode, String sendContent) {
                XLogUtil.log().d(String.format("[setOnSendClick] imageCode :%s , sendContent : %s", imageCode, sendContent));
                // Empty input shows a toast and keeps the input open with its text. Otherwise the
                // comment is posted to the remembered assignment, then the input is cleared and
                // hidden.
                if (XTextUtil.isEmpty(sendContent)) {
                    XToastUtil.showToast("请输入内容...");
                    return;
                }
                presenter.postCommentReview(mCommentAssignmentId, sendContent);
                mSendMsgLayout.clear();
                mSendMsgLayout.setVisibility(View.GONE);
            }
        });

        mKeyboardStatusDetector = new KeyboardStatusDetector();
        // Both listeners cast the host activity to LiveLessonDiscussionTabActivity, so this
        // fragment must live in that activity. They do nothing unless its getCurrentItemIndex
        // returns 1.
        mKeyboardStatusDetector.registerView(clRootView)
                .addKeyboardVisibilityListener(new KeyboardStatusDetector.KeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShown() {
                        int currentItemIndex = ((LiveLessonDiscussionTabActivity) getActivity()).getCurrentItemIndex();
                        if (currentItemIndex != 1) {
                            return;
                        }
                        XLogUtil.log().i("作业 Fragment onKeyboardShown");
                    }

                    @Override
                    public void onKeyboardHidden() {
                        int currentItemIndex = ((LiveLessonDiscussionTabActivity) getActivity()).getCurrentItemIndex();
                        if (currentItemIndex != 1) {
                            return;
                        }
                        XLogUtil.log().i("作业 Fragment onKeyboardHidden");
                        // If the keyboard goes away while the emoji panel is showing, the input
                        // stays open. Otherwise the input is closed through
                        // onKeyboardStatusHidden.
                        if (mSendMsgLayout.isFaceEmojiVisibility()) {
                            XLogUtil.log().i("mSendMsgLayout.isFaceEmojiVisibility() = " + mSendMsgLayout.isFaceEmojiVisibility());
                        } else {
                            XLogUtil.log().i("mSendMsgLayout.isFaceEmojiVisibility() = " + mSendMsgLayout.isFaceEmojiVisibility());
                            onKeyboardStatusHidden();
                        }
                    }
                });
    }

    @Override
    protected Dialog buildProgressDialog(String messge, XAlertDialogUtil.Callback callback) {
        Dialog dialog = XAlertDialogUtil.horizontalLoadingDialog(getContext(), messge, null);
        // The loading dialog can be dismissed with the back key.
        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // An enter event here and an out event in onPause bracket each visit to the page.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                .action("enter")
                .isOutpoint("0")
                .build());
    }

    @Override
    public void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                .action("out")
                .isOutpoint("0")
                .build());
        // Playback is reset through MediaPlayerHelper.resetAll when the page pauses.
        // onHiddenChanged does the same on hide, because hiding a fragment does not pause it.
        MediaPlayerHelper.resetAll();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            MediaPlayerHelper.resetAll();
        }
    }

    /**
     * Any unsent text is discarded, and the emoji panel and input are closed together.
     */
    public void onKeyboardStatusHidden() {
        mSendMsgLayout.clear();
        mSendMsgLayout.setFaceEmojiVisibility(false);
        mSendMsgLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard listeners are removed so they stop calling into views that no longer exist.
        mKeyboardStatusDetector.removeKeyboardVisibilityListener();
    }

    /**
     * On a touch-down or move over the list while the keyboard or emoji panel is open, both are
     * closed and the input hidden. Returning true consumes the event, so that touch does not also
     * scroll or click the list. In every other case it returns false and the list handles the
     * touch as usual.
     */
    class OnTouchCloseKeyboardListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (XKeyboardUtil.isOpenKeyboard(mSendMsgLayout.edtSendmessagelayoutMessage) || mSendMsgLayout.isFaceEmojiVisibility()) {
                        XKeyboardUtil.closeKeyboard(getContext());
                        mSendMsgLayout.setFaceEmojiVisibility(false);
                        mSendMsgLayout.setVisibility(View.GONE);
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (XKeyboardUtil.isOpenKeyboard(mSendMsgLayout.edtSendmessagelayoutMessage) || mSendMsgLayout.isFaceEmojiVisibility()) {
                        XKeyboardUtil.closeKeyboard(getContext());
                        mSendMsgLayout.setFaceEmojiVisibility(false);
                        mSendMsgLayout.setVisibility(View.GONE);
                        return true;
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    }

    /**
     * enableViewHolderInRecording turns scrolling off through setScrollEnabled. Each direction is
     * ANDed with the base result, so disabling stops all scrolling and enabling restores the
     * normal behaviour.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {

        private boolean isScrollEnabled = true;

        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        @Override
        public boolean canScrollHorizontally() {
            return isScrollEnabled && super.canScrollHorizontally();
        }

        @Override
        public boolean canScrollVertically() {
            return isScrollEnabled && super.canScrollVertically();
        }
    }


}
