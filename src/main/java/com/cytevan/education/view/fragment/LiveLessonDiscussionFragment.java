/*
 * Shows and posts the discussion comments of one live lesson inside
 * LiveLessonDiscussionTabActivity. initAllData reads the lesson id and ended flag from the
 * arguments, creates the presenter, builds the list over the presenter's data and asks for the
 * lesson detail and the first page of comments. The presenter answers through the View callbacks:
 * initLessonStatus refreshes the count and the ended state, the discussion callbacks end the
 * refresh and decide whether more can be loaded, and onPostCommentSuccess resets the input.
 * replyId and replyPosition are shared by the comment click handler, the send button and the
 * keyboard listener, and they are set or reset together. setOnListener uses commentAdapter, so it
 * relies on initAllData having run first.
 */
package com.cytevan.education.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.adapters.CommentsAdapter;
import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.mvp.BaseMvpFragment;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.keyBroadClose;
import com.cytevan.core.business_center.widgets.SendMessageLayout;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.KeyboardStatusDetector;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.education.R;
import com.cytevan.education.presenter.LiveLessonDiscussionPresenter;
import com.cytevan.education.presenter.LiveLessonDiscussionProtocol;
import com.cytevan.education.view.activity.LiveLessonDiscussionTabActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

/**
 * The lesson id and the ended flag come in through the constructor, which the ValidFragment lint
 * check flags. The annotation silences that check. The constructor also keeps both in the
 * arguments, from which initAllData reads them, so that a fragment the system recreates through the
 * no-argument constructor has them too.
 */
@SuppressLint("ValidFragment")
public class LiveLessonDiscussionFragment extends BaseMvpFragment<LiveLessonDiscussionPresenter>
        implements IXListViewListener, LiveLessonDiscussionProtocol.View {
    public static final String TAG = LiveLessonDiscussionFragment.class.getSimpleName();
    /**
     * Page label sent with every tracking event from this fragment: enter, out and posting a
     * discussion.
     */
    public static final String PAGE_NAME = "线上课堂讨论页";
    private static final String LESSON_ID = "lesson_id";
    private static final String IS_LIVE_LESSON_END = "is_live_lesson_end";
    /**
     * Preference key for the one-time tip; it reads true until hideDiscussionTipView stores false.
     */
    private static final String SHOW_CREATE_DISCUSSION_TIP = "SHOW_CREATE_DISCUSSION_TIP";
    @BindView(R.id.listview)
    PullToRefreshRecyclerView listview;
    @BindView(R.id.sml_topic_commentdetail_edit)
    SendMessageLayout smlEdit;
    @BindView(R.id.v_lesson_end)
    View lessonEndView;
    @BindView(R.id.rl_root)
    RelativeLayout rootView;
    private CommentsAdapter commentAdapter = null;
    private String replyId = null;// 是否回复评论
    private int replyPosition = 0;//回复的评论在list 位置
    /**
     * Seeded from the lesson detail, raised locally by one on each successful post and pushed to
     * the host activity each time.
     */
    private int commentCount;
    private String lessonId = null;
    /**
     * When true, comment taps do nothing and the input is disabled through setBottomViewStatus.
     */
    private boolean isLiveLessonEnd;
    private KeyboardStatusDetector mKeyboardStatusDetector;
    /**
     * Non-null only while the tip image is attached to rootView; hideDiscussionTipView treats null
     * as already hidden.
     */
    private ImageView ivTipView;

    public static LiveLessonDiscussionFragment newInstance(String lessonId, boolean isLiveLessonEnd) {
        return new LiveLessonDiscussionFragment(lessonId, isLiveLessonEnd);
    }

    public LiveLessonDiscussionFragment() {
    }

    /**
     * Stores both values in fields and in the arguments. initAllData re-reads them from the
     * arguments and overwrites the fields.
     */
    public LiveLessonDiscussionFragment(String lessonId, boolean isLiveLessonEnd) {
        this.lessonId = lessonId;
        this.isLiveLessonEnd = isLiveLessonEnd;
        Bundle args = new Bundle();
        args.putString(LESSON_ID, lessonId);
        args.putBoolean(IS_LIVE_LESSON_END, isLiveLessonEnd);
        setArguments(args);
    }

    /**
     * The cast throws ClassCastException if this fragment is hosted by any other activity.
     */
    private void setCommentCount() {
        ((LiveLessonDiscussionTabActivity) getActivity()).setCommentCount(commentCount);
    }

    @Override
    public void onGettingDiscussionsError(String state) {
        // On error only the refresh indicator is stopped; the shown comments and the load-more
        // setting stay as they were.
        listview.onRefreshComplete();
    }

    @Override
    public void onGettingDiscussionsSuccess(List<CommentModel> list) {
        // Fewer than 24 items turn off loading more and leave only pull from start, e.g. 10
        // comments give PULL_FROM_START. Any page of 24 or more keeps both directions.
        if (list.size() < 24) {
            listview.setPullRefreshLoadEnable(true, false, PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            listview.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
        }
        // The list argument is used only for its size; what is drawn comes from the adapter built
        // over presenter.getData().
        listview.notifyDataSetChanged();
        listview.onRefreshComplete();
    }

    @Override
    public void initLessonStatus(LiveLessonModel data) {
        // Runs on every lesson detail response, on the first load and on each pull to refresh, so
        // any pending reply target is dropped then too.
        replyId = null;// 是否回复评论
        replyPosition = 0;//回复的评论在list 位置
        commentCount = data.getComment_count();
        setCommentCount();
        // Only status 2 counts as ended; any other value keeps the discussion open.
        isLiveLessonEnd = data.getStatus() == 2;
        setBottomViewStatus(isLiveLessonEnd);
    }

    @Override
    public void onPostCommentSuccess() {
        commentCount++;
        smlEdit.clear();
        replyId = null;
        replyPosition = 0;
        listview.notifyDataSetChanged();
        setCommentCount();
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.live_lesson_discussion_fragment;
    }


    @Override
    public void findIdByView(View view) {
    }

    @Override
    public void setOnListener() {
        commentAdapter.setOnTopicCommentClick(new CommentsAdapter.OnTopicCommentClick() {

            @Override
            public void onClick(final CommentsAdapter.CommentType commentType, final CommentModel commentModel, final int position, int resId) {
                // For an ended lesson a tap on a comment is ignored entirely, without the login
                // check.
                if (!isLiveLessonEnd) {
                    UserDataUtil.getInstance().onLoginIsSuccessClick(getActivity(), new UserDataUtil.UserIsLoginInterface() {
                        @Override
                        public void LoginSuccess() {
                            if (commentType == CommentsAdapter.CommentType.comment) {
                                // With the keyboard open, a tap just closes it; the reply target
                                // is dropped only when nothing has been typed.
                                if (XKeyboardUtil.isOpenKeyboard(smlEdit.edtSendmessagelayoutMessage)) {
                                    XKeyboardUtil.closeKeyboard(getActivity());
                                    if (!smlEdit.hasContent()) {
                                        smlEdit.clear();
                                        replyId = null;
                                        replyPosition = 0;
                                    }
                                } else {
                                    // Switching the reply target clears the input, so typed text
                                    // first needs the dialog; the switch happens only in its
                                    // callback.
                                    if (smlEdit.hasContent()) {
                                        XAlertDialogUtil.simpleBaseDialog(getActivity(), "", "回复:" + commentModel.getUser().getNickname(), new XAlertDialogUtil.Callback() {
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

        // Sends with whatever replyId and replyPosition hold at that moment, as set by the comment
        // tap or reset after a post.
        smlEdit.setOnSendClick(new SendMessageLayout.OnSendClick() {

            @Override
            public void send(String text, String images) {
                hideDiscussionTipView();
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("发布课堂讨论").pageParam("" + lessonId).build());
                presenter.postComment(replyId, images, text, replyPosition);
            }
        });

        listview.getRefreshableView().setOnTouchListener(new keyBroadClose(getActivity(), smlEdit));
        mKeyboardStatusDetector = new KeyboardStatusDetector();
        // Both callbacks act only while the host activity's current item index is 0.
        mKeyboardStatusDetector.registerView(rootView).addKeyboardVisibilityListener(new KeyboardStatusDetector.KeyboardVisibilityListener() {
            public void onKeyboardShown() {
                int position = ((LiveLessonDiscussionTabActivity) getActivity()).getCurrentItemIndex();
                if (position == 0) XLogUtil.log().i("讨论 Fragment onKeyboardShown");
            }

            public void onKeyboardHidden() {
                int position = ((LiveLessonDiscussionTabActivity) getActivity()).getCurrentItemIndex();
                if (position == 0) {
                    // While the emoji panel is visible a keyboard hide is only logged, so the
                    // reply target and panel stay as they are.
                    if (smlEdit.isFaceEmojiVisibility()) {
                        XLogUtil.log().i("mSendMsgLayout.isFaceEmojiVisibility() = " + smlEdit.isFaceEmojiVisibility());
                    } else {
                        XLogUtil.log().i("讨论 Fragment onKeyboardHidden");
                        onKeyboardStatusHidden();
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Reloads the lesson detail with the first page so the comment count and ended state are
        // refreshed as well.
        presenter.loadDiscussions(Update.Top);
        presenter.getLiveLessonDetail();
    }

    @Override
    public void onLoadMore() {
        presenter.loadDiscussions(Update.Bottom);
    }

    @Override
    public void initAllData() {
        // Reading from the arguments covers a fragment recreated through the no-argument
        // constructor, where the fields would be unset.
        lessonId = getArguments().getString(LESSON_ID);
        isLiveLessonEnd = getArguments().getBoolean(IS_LIVE_LESSON_END);
        // The presenter must exist before initRecyclerView, which casts it and builds the adapter
        // over its data.
        setPresenter(new LiveLessonDiscussionPresenter(this, lessonId));
        setBottomViewStatus(isLiveLessonEnd);
        initRecyclerView();
        smlEdit.setPostPhotoType("livelesson_discussion");
        showDiscussionTipView();
        presenter.getLiveLessonDetail();
        presenter.loadDiscussions(Update.Top);
    }

    private void initRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        listview.setLayoutManager(layoutManager);
        // Both directions start enabled; the first response narrows this through
        // onGettingDiscussionsSuccess.
        listview.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
        listview.setOnXListViewListener(this);
        commentAdapter = new CommentsAdapter(getActivity(), ((LiveLessonDiscussionPresenter) presenter).getData());
        commentAdapter.showTeacherIcon(true);
        commentAdapter.setAllowDelete(false);
        listview.setAdapter(commentAdapter);
    }

    private void showDiscussionTipView() {
        // The default of true shows the tip until it has been hidden once, by a tap on it or by
        // sending.
        if (XSharePreferencesUtil.getBoolean(SHOW_CREATE_DISCUSSION_TIP, true)) {
            ivTipView = new ImageView(getActivity());
            ivTipView.setImageResource(R.drawable.tip_live_lesson_discussion);
            // A 225 by 100 dp image pinned to the bottom of rootView, 10 dp from the left and 35
            // dp up.
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(
                            XResourcesUtil.getDimensionPixelSize(R.dimen.dp225),
                            XResourcesUtil.getDimensionPixelSize(R.dimen.dp100));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.leftMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
            layoutParams.bottomMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp35);
            ivTipView.setLayoutParams(layoutParams);
            rootView.addView(ivTipView);
            ivTipView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    // Reports the click to the GrowingIO agent before the tip is removed.
                    VdsAgent.onClick(this, v);
                    hideDiscussionTipView();
                }
            });
        }
    }

    private void hideDiscussionTipView() {
        // The null check turns later calls, such as each send after the tip is gone, into no-ops.
        if (ivTipView != null) {
            rootView.removeView(ivTipView);
            XSharePreferencesUtil.putBoolean(SHOW_CREATE_DISCUSSION_TIP, false);
            ivTipView = null;
        }
    }

    /**
     * An ended lesson gets a disabled input, the lesson_discussion_end hint and the visible
     * lessonEndView; an open one gets the reverse.
     */
    private void setBottomViewStatus(boolean isEnd) {
        smlEdit.setViewEnabled(!isEnd);
        smlEdit.edtSendmessagelayoutMessage.setHint(isEnd ? XResourcesUtil.getString(R.string.lesson_discussion_end) : XResourcesUtil.getString(R.string.hint_lesson_discussion));
        lessonEndView.setVisibility(isEnd ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("enter").pageParam("" + lessonId).build());
    }

    @Override
    public void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("out").pageParam("" + lessonId).build());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every result, whatever its request code, to smlEdit.
        smlEdit.onActivityResult_2(requestCode, resultCode, data);
    }

    // 键盘收起时：无输入内容则清除回复状态，并隐藏表情框
    public void onKeyboardStatusHidden() {
        // Typed text keeps its reply target; only an empty input drops it.
        if (!smlEdit.hasContent()) {
            smlEdit.clear();
            replyId = null;
            replyPosition = 0;
        }
        smlEdit.setFaceEmojiVisibility(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the detector from calling into this fragment once its views are gone.
        mKeyboardStatusDetector.removeKeyboardVisibilityListener();
    }

    @Override
    protected Dialog buildProgressDialog(String msg, XAlertDialogUtil.Callback callback) {
        // Builds a translucent dialog from msg; the given callback is not passed on, null is.
        return XAlertDialogUtil.createTranslucenceDialog((Activity) getContext(), msg, true, null);
    }
}
