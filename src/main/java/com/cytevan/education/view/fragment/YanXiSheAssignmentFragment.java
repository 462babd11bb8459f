/*
 * Shows the assignment list for one lesson period, in a teacher mode or a student mode. Users can
 * refresh from the top, load more at the bottom, record and play back voice reviews, post text
 * comments, rate work and delete reviews. newInstance stores the period and teacher flag in the
 * arguments. findIdByView creates the presenter and every listener before building the adapter,
 * and initAllData then reads the arguments and requests the first page. Presenter callbacks end
 * the refresh state and redraw the adapter, which reads the presenter's data list. Several fields
 * carry state across callbacks: isRefreshing guards loads, dragEnable freezes the list while
 * recording, currentPlayingReviewId ties player events to a row, and commentAssignmentId names the
 * target of a text comment.
 */
package com.cytevan.education.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.listeners.PtrDefaultOnScrollListener;
import com.cytevan.core.business_center.models.education.IAssignmentReviewModel;
import com.cytevan.core.business_center.models.education.PeriodModel;
import com.cytevan.core.business_center.models.education.YanXiShePeriodReviewModel;
import com.cytevan.core.business_center.mvp.BaseMvpFragment;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.widgets.SendMessageLayout;
import com.cytevan.core.business_center.widgets.SwipeRefreshView;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.KeyboardStatusDetector;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.widgets.CustomScrollLinearLayoutManager;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterRecyclerViewBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.education.R;
import com.cytevan.education.model.CombineAssignmentModel;
import com.cytevan.education.presenter.YanXiSheAssignmentPresenter;
import com.cytevan.education.presenter.YanXiSheAssignmentProtocol;
import com.cytevan.education.view.activity.YanXiSheCreateAssignmentActivity;
import com.cytevan.education.view.adapter.AssignmentListAdapter;
import com.cytevan.education.view.adapter.assignment_list.AssignmentRatingViewHolder;
import com.cytevan.education.view.adapter.assignment_list.AssignmentRecordingListener;
import com.cytevan.education.view.adapter.assignment_list.listeners.AssignmentRatingChangedListener;
import com.cytevan.education.view.adapter.assignment_list.listeners.OnSoundsPlayingListener;
import com.cytevan.education.view.adapter.assignment_list.listeners.ReviewCommentDeleteListener;
import com.cytevan.education.view.dialog.AssignmentRatingConfirmDialog;
import com.cytevan.education.view.dialog.ReviewDeleteConfirmDialog;
import com.cytevan.lame.IMediaPlayerControl;
import com.cytevan.lame.RecordingProtocol;
import com.cytevan.lame.presenter.MJBRecordingPresenter;
import com.cytevan.lame.utils.MediaPlayerHelper;
import com.cytevan.lame.view.ArcView;
import com.cytevan.lame.view.SoundsConfirmPopupWindow;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

/**
 * Acts as the view side of YanXiSheAssignmentProtocol. The presenter calls back through the onXxx
 * and show/hide methods below, and the fragment forwards user actions to the presenter.
 */
public class YanXiSheAssignmentFragment extends BaseMvpFragment<YanXiSheAssignmentPresenter> implements YanXiSheAssignmentProtocol.View {

    @BindView(R.id.v_refresh)
    SwipeRefreshView vRefresh;
    @BindView(R.id.list)
    PullToRefreshRecyclerView mRecyclerView;
    @BindView(R.id.cl_empty_view)
    ConstraintLayout mEmptyView;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTips;
    @BindView(R.id.iv_submit_assignment)
    ImageView ivSubmitAssignment;
    @BindView(R.id.tv_submit_assignment)
    TextView tvSubmitAssignment;
    @BindView(R.id.send_msg_layout)
    SendMessageLayout mSendMsgLayout;
    @BindView(R.id.cl_root_view)
    ConstraintLayout clRootView;

    /**
     * Argument keys written by newInstance and read back in initAllData.
     */
    public static final String KEY_PERIOD = "key_period";
    public static final String KEY_IS_TEACHER = "key_is_teacher";
    public static final String KEY_LESSON_TITLE = "key_lesson_title";
    private PeriodModel period;
    private String periodId;
    private AssignmentListAdapter adapter;
    private boolean isTeacherUser;
    private ReviewCommentDeleteListener reviewCommentDeleteListener;
    private SoundsConfirmPopupWindow soundsConfirmPopup;
    private OnSoundsPlayingListener<YanXiShePeriodReviewModel> onSoundsPlayingListener;
    private MJBRecordingPresenter recordingPresenter;
    private MediaPlayerHelper mediaPlayerHelper;
    private AssignmentRecordingListener onRecordingGestureListener;
    private CustomScrollLinearLayoutManager layoutManager;
    /**
     * Set to false while a finger is held on a record button and back to true on release, too-fast
     * release or timeout. The ready-for-pull listener returns it, so the list cannot be pulled
     * during recording.
     */
    private boolean dragEnable = true;
    private AssignmentRatingChangedListener ratingChangedListener;
    /**
     * Bound to the Looper of the thread that constructs the fragment. It is used only for the
     * delayed spinner dismissal.
     */
    private Handler handler = new Handler();
    /**
     * Id of the review whose audio the shared player holds, or empty before the first play. Every
     * player callback passes this id to the adapter so that only that row changes state.
     */
    private String currentPlayingReviewId = "";
    /**
     * Set when a row's send-message button is tapped and read when the text comment is sent. It
     * therefore always refers to the last row whose button was tapped.
     */
    private String commentAssignmentId = "";
    private KeyboardStatusDetector keyboardStatusDetector;
    /**
     * Set to true when a top refresh or a load-more starts, and cleared in handleRefreshFinished.
     * While it is true, further swipe or load-more gestures are ignored. initAllData and
     * onActivityResult request data without checking it.
     */
    private boolean isRefreshing;

    /**
     * 创建实例
     *
     * @param period 课时
     * @return 实例
     */
    public static YanXiSheAssignmentFragment newInstance(PeriodModel period, boolean isTeacherUser) {
        YanXiSheAssignmentFragment fragment = new YanXiSheAssignmentFragment();
        Bundle bundle = new Bundle();
        // The period is stored with putSerializable, so PeriodModel must be Serializable for the
        // arguments to survive fragment recreation.
        bundle.putSerializable(KEY_PERIOD, period);
        bundle.putBoolean(KEY_IS_TEACHER, isTeacherUser);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onGettingAssignmentSuccess(List<CombineAssignmentModel> data) {
        // The data argument is not read here. The adapter was built with
        // presenter.getPresenterData(), and this redraw relies on that list already holding the
        // new results.
        handleRefreshFinished();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGettingAssignmentFailure(String errorMsg) {
        handleRefreshFinished();
    }

    @Override
    public void onDataNotFound() {
        handleRefreshFinished();
    }

    /**
     * Called on success, failure and not-found alike, so isRefreshing never stays stuck after a
     * request ends. It stops both the top swipe spinner and the bottom load-more indicator, since
     * either gesture may have started the request.
     */
    private void handleRefreshFinished() {
        if (vRefresh.isRefreshing()) {
            vRefresh.setRefreshing(false);
        }
        isRefreshing = false;
        mRecyclerView.onRefreshComplete();
    }

    @Override
    public void showEmptyView() {
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void onPostReviewSuccess() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteReviewSuccess() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSwipeRefresh() {
        vRefresh.setRefreshing(true);
    }

    @Override
    public void dismissSwipeRefresh() {
        // Hides the spinner 800 ms later through the handler, while showSwipeRefresh shows it at
        // once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                vRefresh.setRefreshing(false);
            }
        }, 800);
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_yanxishe_assignment_list;
    }

    @Override
    public void findIdByView(View view) {

        // The order matters. The presenter must exist before initAdapter reads its data list, and
        // every listener field must be assigned before initAdapter passes them to the builder.
        // initSoundsPlayingListener also creates mediaPlayerHelper, which the refresh and
        // load-more handlers reset.
        setPresenter(new YanXiSheAssignmentPresenter(this));

        initRecordingPresenter();
        initRecordingGestureListener();
        initRecordingConfirmPopup();
        initSoundsPlayingListener();
        initCommentDeleteListener();
        initRatingListener();
        initSendMessageLayout();
        initSwipeRefresh();
        initAdapter();
    }

    private void initSwipeRefresh() {
        // set refresh color
        vRefresh.setColorSchemeColors(getResources().getIntArray(R.array.swipe_color));
        vRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only one load runs at a time, so a second swipe during a pending request does
                // nothing.
                if (!isRefreshing) {
                    isRefreshing = true;
                    presenter.getAssignments(periodId, Update.Top);
                    // Resets the shared player so audio from rows about to be replaced stops
                    // playing.
                    mediaPlayerHelper.reset();
                }
            }
        });

        vRefresh.setOnReadyRefreshListener(new SwipeRefreshView.OnReadyRefreshListener() {
            @Override
            public boolean isReadyRefreshing() {
                // The swipe refresh may start only when the list is scrolled to its start. It is
                // also allowed if the list is not bound yet.
                return mRecyclerView != null ? mRecyclerView.isReadyForPullStart() : true;
            }
        });
    }

    private void initRatingListener() {
        // When a rating changes in a row, a confirmation dialog opens. Confirm posts the new
        // rating for that review. Cancel calls resetRating on the same holder, so the row goes
        // back to its previous rating.
        ratingChangedListener = new AssignmentRatingChangedListener() {
            @Override
            public void onAssignmentRatingChanged(final AssignmentRatingViewHolder holder, final String reviewId, final int rating) {
                Dialog dialog = AssignmentRatingConfirmDialog.create(getContext(), rating, new AssignmentRatingConfirmDialog.OnConfirmButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick(int rating) {
                        presenter.postRating(reviewId, rating);
                    }

                    @Override
                    public void onCancelButtonClick() {
                        holder.resetRating();
                    }
                });

                if (!(dialog instanceof Dialog)) {
                    dialog.show();
                } else {
                    VdsAgent.showDialog((Dialog) dialog);
                }
            }
        };
    }

    private void initRecordingPresenter() {
        // The recording callbacks mostly only log. onFinishedRecording reads the file path and
        // duration from presenter.getTempReviewModel(), which the gesture listener fills through
        // saveTempMp3File, and loads them into the confirm popup.
        recordingPresenter = new MJBRecordingPresenter(getContext(), new RecordingProtocol.View() {
            @Override
            public void onStartRecording() {
                XLogUtil.log().i("onStartRecording");
            }

            @Override
            public void onCancelRecording() {
                XLogUtil.log().i("onCancelRecording");
            }

            @Override
            public void onFinishedRecording() {
                XLogUtil.log().i("onFinishedRecording");
                String mp3FilePath = presenter.getTempReviewModel().getVoice_path();
                int seconds = presenter.getTempReviewModel().getVoice_duration();
                soundsConfirmPopup.getPlayingView().setDataSource(mp3FilePath);
                soundsConfirmPopup.getPlayingView().setPlayUrl(false);
                // Formats the duration as seconds followed by two apostrophes; for example, 12
                // gives "12''".
                soundsConfirmPopup.getPlayingView().setDuration(String.format("%s''", seconds));
                // Puts the popup's playback view in the Idle state, so the preview starts out not
                // playing.
                soundsConfirmPopup.getPlayingView().setStatus(ArcView.ArcStatus.Idle);
                SoundsConfirmPopupWindow window = soundsConfirmPopup;
                if (!((Object) window instanceof Dialog)) {
                    window.show();
                } else {
                    VdsAgent.showDialog((Dialog) (Object) window);
                }
            }

            @Override
            public void onRecordingError(String errorMessage) {
                XLogUtil.log().e("onRecordingError err : " + errorMessage);
                // Both the recording error and the mp3 file error show the same "recording failed"
                // toast.
                XToastUtil.showToast("录音失败");
            }

            @Override
            public void onCreateMp3FileError() {
                XLogUtil.log().e("onCreateMp3FileError!");
                XToastUtil.showToast("录音失败");
            }

            @Override
            public void onVolumeChanged(int soundValue) {

            }

            @Override
            public boolean isRecording() {
                return recordingPresenter.isRecording();
            }
        });
    }

    private void initRecordingGestureListener() {
        onRecordingGestureListener = new AssignmentRecordingListener() {
            // Path of the file currently being recorded. onActionDown writes it, and onActionUp
            // and onRecordTimeOut read it when saving. A press rejected as a fast click leaves the
            // previous path in place.
            private String filePath;

            @Override
            public void onActionDown(String assignmentId) {
                // A press rejected as a fast click starts no recording and leaves dragEnable
                // unchanged.
                if (XUtil.isFastClick()) {
                    XLogUtil.log().e("isFastClick return~~~");
                } else {
                    XLogUtil.log().i("onActionDown , id : " + assignmentId);
                    // Freezes list scrolling and the other rows while the finger is down, so a
                    // drag does not move the list mid-recording.
                    dragEnable = false;
                    enableViewHolderInRecording(dragEnable);
                    filePath = recordingPresenter.getMp3FilePath();
                    recordingPresenter.startRecordingWithFileOutputStream(filePath);
                }
            }

            @Override
            public void onActionUp(String assignmentId, int recodingDuration) {
                XLogUtil.log().i("onActionUp , id : " + assignmentId);
                dragEnable = true;
                enableViewHolderInRecording(dragEnable);
                recordingPresenter.stopRecording();
                // The recorded file is handed to the presenter as a temporary review for this
                // assignment, with the duration measured by the gesture. The confirm popup later
                // posts it.
                presenter.saveTempMp3File(filePath, recodingDuration, assignmentId);
            }

            @Override
            public void onActionTooFast(String assignmentId) {
                XLogUtil.log().i("onActionTooFast , id : " + assignmentId);
                dragEnable = true;
                enableViewHolderInRecording(dragEnable);
                // A release that comes too fast cancels the recording, and nothing is saved.
                recordingPresenter.cancelRecording();
            }

            @Override
            public void onRecordTimeOut(String assignmentId) {
                XLogUtil.log().i("onRecordTimeOut , id : " + assignmentId);
                dragEnable = true;
                enableViewHolderInRecording(dragEnable);
                XToastUtil.showToast("每条点评不能超过60秒哦....");
                // When the limit is reached, the file is saved with a fixed 60-second duration,
                // matching the limit in the toast. The save happens before stopRecording here,
                // which is the reverse of the order in onActionUp.
                presenter.saveTempMp3File(filePath, 60, assignmentId);
                recordingPresenter.stopRecording();
            }

            @Override
            public void onSendMsgBtnClicked(String assignmentId) {
                // Remembers which assignment the comment targets. It then shows an emptied input
                // box, focuses it and opens the soft keyboard.
                commentAssignmentId = assignmentId;
                mSendMsgLayout.setVisibility(View.VISIBLE);
                mSendMsgLayout.clear();
                mSendMsgLayout.edtSendmessagelayoutMessage.requestFocus();
                XKeyboardUtil.openKeyboard(mSendMsgLayout.edtSendmessagelayoutMessage);
            }
        };
    }

    private void initRecordingConfirmPopup() {
        // Confirm posts the temporary sound review the presenter holds. Cancel does nothing, so
        // that temporary review is simply not sent.
        soundsConfirmPopup = new SoundsConfirmPopupWindow(getContext(), new SoundsConfirmPopupWindow.SoundsConfirmActionListener() {
            @Override
            public void onConfirmBtnClick() {
                presenter.postSoundsReview();
            }

            @Override
            public void onCancelBtnClick() {
            }
        });
    }

    /**
     * The reviewId argument is not read. Callers set currentPlayingReviewId first, so the
     * callbacks fired by play reach the right row.
     */
    private void startNewPlay(String reviewId, String recordUrl, boolean autoPlay) {
        mediaPlayerHelper.setDataSource(recordUrl);
        mediaPlayerHelper.setPlayUrl(autoPlay);
        mediaPlayerHelper.play();
    }

    private void initSoundsPlayingListener() {
        mediaPlayerHelper = new MediaPlayerHelper(getContext());
        // Forwards each player event to the adapter, tagged with currentPlayingReviewId. Progress
        // updates are ignored.
        mediaPlayerHelper.setMediaPlayerControl(new IMediaPlayerControl() {
            @Override
            public void onPlayingStart() {
                adapter.onPlayingStart(currentPlayingReviewId);
            }

            @Override
            public void onPrepareFinished() {
                adapter.onPrepareFinished(currentPlayingReviewId);
            }

            @Override
            public void onPlayingResume() {
                adapter.onPlayingResume(currentPlayingReviewId);
            }

            @Override
            public void onPlayingPause() {
                adapter.onPlayingPause(currentPlayingReviewId);
            }

            @Override
            public void onPlayingStop() {
                adapter.onPlayingStop(currentPlayingReviewId);
            }

            @Override
            public void onPlayingReset() {
                adapter.onPlayingReset(currentPlayingReviewId);
            }

            @Override
            public void onPlayingRelease() {
                adapter.onPlayingRelease(currentPlayingReviewId);
            }

            @Override
            public void onPlayingCompleted() {
                adapter.onPlayingCompleted(currentPlayingReviewId);
            }

            @Override
            public void onPlayingError(String errMsg) {
                adapter.onPlayingError(currentPlayingReviewId, errMsg);
            }

            @Override
            public void onProgressChange(float progress) {
            }
        });


        // A raw listener type is used, and onRecordClicked casts its argument. The adapter must
        // therefore pass only YanXiShePeriodReviewModel items, or the cast throws.
        onSoundsPlayingListener = new OnSoundsPlayingListener() {

            @Override
            public void onRecordClicked(IAssignmentReviewModel assignmentReviewModel) {
                handlePlayClick((YanXiShePeriodReviewModel) assignmentReviewModel);
            }

            public void handlePlayClick(YanXiShePeriodReviewModel reviewModel) {
                String reviewId = String.valueOf(reviewModel.getId());
                // A click on the row that already holds the player toggles playback by status. A
                // finished, stopped, reset, errored or idle player logs an analytics hit and plays
                // again. A prepared or resumed player pauses, and a paused one resumes. Any status
                // not listed leaves the player alone.
                if (reviewId.equals(currentPlayingReviewId)) {
                    switch (mediaPlayerHelper.getPlayingStatus()) {
                        case StatusIdle:
                        case StatusPlayingStop:
                        case StatusPlayingReset:
                        case StatusPlayingCompleted:
                        case StatusPlayingError:
                            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                                    .action("点击语音播放")
                                    .pageParam(periodId)
                                    .pageParam(isTeacherUser ? "老师" : "学生")
                                    .build());
                            mediaPlayerHelper.play();
                            break;
                        case StatusOnPrepareFinished:
                        case StatusPlayingResume:
                            mediaPlayerHelper.pause();
                            break;
                        case StatusPlayingPause:
                            mediaPlayerHelper.resume();
                            break;
                    }
                } else {
                    // A click on a different row first resets the old row's display using the old
                    // id, which is empty on the very first click. Only then does it switch the id
                    // and start the new recording.
                    adapter.onPlayingReset(currentPlayingReviewId);
                    currentPlayingReviewId = reviewId;
                    startNewPlay(reviewId, reviewModel.getVoice_path(), true);
                }
            }

            @Override
            public void onDeleteBtnClicked(final String reviewId) {
                showDeleteCommentConfirmDialog(reviewId);
            }
        };
    }

    private void initAdapter() {
        // The builder receives the current listener field values, so those listeners must already
        // be created. The teacher flag here is the field's value at build time, and initAllData
        // updates it afterwards with setTeacherUser.
        adapter = AssignmentListAdapter.Builder
                .newBuilder()
                .setContext(getContext())
                .setData(presenter.getPresenterData())
                .setRecordingListener(onRecordingGestureListener)
                .setSoundsPlayingListener(onSoundsPlayingListener)
                .setReviewCommentDeleteListener(reviewCommentDeleteListener)
                .setRatingChangedListener(ratingChangedListener)
                .isTeacherUser(isTeacherUser)
                .build();
        layoutManager = new CustomScrollLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // The pull widget handles only loading from the end. Top refresh comes from vRefresh,
        // which is why the widget's own onRefresh below is empty.
        mRecyclerView.setPullRefreshLoadEnable(false, true, PullToRefreshBase.Mode.PULL_FROM_END);
        mRecyclerView.setOnScrollListener(new PtrDefaultOnScrollListener());
        mRecyclerView.setReadyForPullListener(new PullToRefreshAdapterRecyclerViewBase.ReadyForPullListener() {
            @Override
            public boolean isReadyForFullStart() {
                // Blocks pulling from the start while a recording is in progress.
                return dragEnable;
            }

            @Override
            public boolean isReadyForFullEnd() {
                return true;
            }
        });

        mRecyclerView.setOnXListViewListener(new IXListViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Load-more uses the same isRefreshing guard as the top refresh, so a bottom load
                // and a top refresh never overlap.
                if (!isRefreshing) {
                    isRefreshing = true;
                    presenter.getAssignments(periodId, Update.Bottom);
                    mediaPlayerHelper.reset();
                }
            }
        });
        mRecyclerView.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Review comment, review recording and rating result items get a dp11 bottom gap
                // when the next item is an assignment. For the last item, position + 1 is past the
                // end. Any exception from that lookup is logged, and that item gets no gap.
                int position = parent.getChildAdapterPosition(view);
                int viewType = adapter.getItemViewType(position);
                if (viewType == CombineAssignmentModel.YAN_XI_SHE_REVIEW_COMMENT
                        || viewType == CombineAssignmentModel.YAN_XI_SHE_REVIEW_RECORDING
                        || viewType == CombineAssignmentModel.RATING_RESULT) {
                    try {
                        viewType = adapter.getItemViewType(position + 1);
                        if (viewType == CombineAssignmentModel.YAN_XI_SHE_ASSIGNMENT) {
                            outRect.bottom = XResourcesUtil.getDimensionPixelSize(R.dimen.dp11);
                        }
                    } catch (Exception e) {
                        XLogUtil.log().e("addItemDecoration error!");
                    }
                }
            }
        });
        // Runs before setAdapter, so the frequent notifyDataSetChanged calls for playback and
        // rating updates redraw rows without animation.
        closeDefaultAnimator();
        // Touches on the list close the keyboard and the comment box first.
        mRecyclerView.getRefreshableView().setOnTouchListener(new KeyboardCloseTouchListener());
        mRecyclerView.setAdapter(adapter);
    }

    private void initCommentDeleteListener() {
        reviewCommentDeleteListener = new ReviewCommentDeleteListener() {
            @Override
            public void onDeleteBtnClicked(final String reviewId) {
                showDeleteCommentConfirmDialog(reviewId);
            }
        };
    }

    /**
     * The cast expects the RecyclerView's item animator to be a SimpleItemAnimator, as the default
     * animator is. Any other animator makes it throw.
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
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The submit button is hidden for teachers in initAllData, so only students reach
                // this path. It needs a non-null period with an assignment image, or the call
                // below throws.
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                        .action("点击交作业")
                        .pageParam(periodId)
                        .pageParam(period.getLesson_id())
                        .actionParam("name", period.getName())
                        .isOutpoint("0")
                        .build());
                YanXiSheCreateAssignmentActivity.startActivityForResult(
                        YanXiSheAssignmentFragment.this,
                        periodId,
                        period.getName(),
                        period.getAssignment_description(),
                        period.getAssignment_image().getM());
            }
        });
    }

    @Override
    public void initAllData() {
        // If the period argument is missing, nothing else is set. periodId stays null, no request
        // is made and the teacher flag keeps its default.
        period = (PeriodModel) getArguments().getSerializable(KEY_PERIOD);
        if (period != null) {
            periodId = period.getId();
            isTeacherUser = getArguments().getBoolean(KEY_IS_TEACHER);
            // Teachers see a "nobody in the class has submitted yet" tip and no submit button.
            // Students see a "be the first to submit" tip.
            tvEmptyTips.setText(isTeacherUser ? "本班级还没有人交作业哦~" : "抢先交第一份作业");
            adapter.setTeacherUser(isTeacherUser);
            presenter.setIsTeacher(isTeacherUser);
            tvSubmitAssignment.setVisibility(isTeacherUser ? View.GONE : View.VISIBLE);
            presenter.getAssignments(periodId, Update.Top);
        }
    }

    /**
     * Page name sent with every analytics event in this fragment.
     */
    public static final String PAGE_NAME = "本班作业列表";
    /**
     * Request code checked in onActivityResult to detect a return from the create-assignment
     * screen.
     */
    public static final int CREATE_ASSIGNMENT_REQUEST_CODE = 901;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case CREATE_ASSIGNMENT_REQUEST_CODE:
                // After a successful submission, the list scrolls to the top and reloads the first
                // page so the new assignment is in view.
                if(resultCode == Activity.RESULT_OK){
                    layoutManager.scrollToPositionWithOffset(0,0);
                    presenter.getAssignments(periodId, Update.Top);
                }
                break;
        }
    }

    /**
     * On a touch down or move, if the keyboard or the emoji panel is open, it closes both and
     * hides the comment box. It returns true so that this touch does not also scroll or click the
     * list. Otherwise it returns false and the list handles the touch normally.
     */
    class KeyboardCloseTouchListener implements View.OnTouchListener{

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    if(XKeyboardUtil.isOpenKeyboard(mSendMsgLayout.edtSendmessagelayoutMessage) || mSendMsgLayout.isFaceEmojiVisibility()){
                        XKeyboardUtil.closeKeyboard(getContext());
                        mSendMsgLayout.setFaceEmojiVisibility(false);
                        mSendMsgLayout.setVisibility(View.GONE);
                        return true;
                    }
                    break;
            }

            return false;
        }
    }

    /**
     * Switches list scrolling and the adapter's rows together, so recording freezes both and
     * release restores both.
     */
    private void enableViewHolderInRecording(boolean enable) {
        layoutManager.setScrollEnabled(enable);
        adapter.setViewHoldersEnable(enable);
    }

    private void initSendMessageLayout() {
        mSendMsgLayout.hidePhotoView();
        mSendMsgLayout.setOnSendClick(new SendMessageLayout.OnSendClick() {

            @Override
            public void send(String imageCode, String sendContent) {
                XLogUtil.log().d(String.format("[setOnSendClick] imageCode :%s , sendContent : %s", imageCode, sendContent));

                // Empty content shows a toast and leaves the box open. Otherwise the comment goes
                // to commentAssignmentId and the box is cleared and hidden. imageCode is only
                // logged.
                if (XTextUtil.isEmpty(sendContent)) {
                    XToastUtil.showToast("请输入内容...");
                } else {
                    presenter.postCommentReview(commentAssignmentId, sendContent);
                    mSendMsgLayout.clear();
                    mSendMsgLayout.setVisibility(View.GONE);
                }
            }
        });

        // When the keyboard closes while the emoji panel is showing, the whole comment box is
        // dismissed. The listener is removed in onDestroyView.
        keyboardStatusDetector = new KeyboardStatusDetector();
        keyboardStatusDetector.registerView(clRootView)
                .addKeyboardVisibilityListener(new KeyboardStatusDetector.KeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShown() {
                    }

                    @Override
                    public void onKeyboardHidden() {
                        if (mSendMsgLayout.isFaceEmojiVisibility()) {
                            onKeyboardStatusHidden();
                        }
                    }
                });
    }

    @Override
    protected Dialog buildProgressDialog(String msg, XAlertDialogUtil.Callback callBack) {
        // The progress dialog is translucent rather than white and can be cancelled. The callBack
        // argument is not passed on.
        boolean isWhite = false;
        Dialog dialog = XAlertDialogUtil.createTranslucenceDialog(getActivity(), msg, isWhite, null);
        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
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
        // Calls the static MediaPlayerHelper.resetAll each time the page is paused, and
        // onHiddenChanged does the same when the fragment is hidden.
        MediaPlayerHelper.resetAll();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {//hidden=true,表明该fragment隐藏了
            MediaPlayerHelper.resetAll();
        }
    }

    /**
     * setUserVisibleHint can run before the views are bound, so mSendMsgLayout is checked for null
     * before the comment box is cleared and hidden.
     */
    public void onKeyboardStatusHidden() {
        if (mSendMsgLayout != null) {
            mSendMsgLayout.clear();
            mSendMsgLayout.setFaceEmojiVisibility(false);
            mSendMsgLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener registered in initSendMessageLayout.
        keyboardStatusDetector.removeKeyboardVisibilityListener();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible to the user, any open comment box is dismissed.
        if (isVisibleToUser) {
            XLogUtil.log().i("need closeKeyboard!");
            this.onKeyboardStatusHidden();
        }
    }

    /**
     * Confirm asks the presenter to delete the review, and a successful delete redraws the list
     * through onDeleteReviewSuccess. Cancel does nothing.
     */
    private void showDeleteCommentConfirmDialog(final String reviewId) {
        Dialog dialog = ReviewDeleteConfirmDialog.create(getContext(), new ReviewDeleteConfirmDialog.OnConfirmButtonClickListener() {
            @Override
            public void onConfirmButtonClick() {
                presenter.deleteReview(reviewId);
            }

            @Override
            public void onCancelButtonClick() {

            }
        });

        if (!(dialog instanceof Dialog)) {
            dialog.show();
        } else {
            VdsAgent.showDialog((Dialog) dialog);
        }
    }

}
