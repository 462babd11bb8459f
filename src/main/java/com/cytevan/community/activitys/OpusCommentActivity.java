/*
 * Shows and edits the comment list of one opus whose id arrives in the launching intent.
 * initAllData installs the presenter, asks it to set up the list and fetch the first page; pulls
 * from either end request more comments, and the presenter's callbacks redraw the shared adapter.
 * Taps and long taps on a comment choose between reply mode and a reply/delete dialog, based on
 * who wrote it, admin rights, keyboard state and whether the input box has text. mReplayId holds
 * the current reply target, is sent with each posted comment, and is cleared after a post, a
 * delete or an abandoned reply.
 */
package com.cytevan.community.activitys;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cytevan.community.R;
import com.cytevan.community.presenter.OpusCommentPresenter;
import com.cytevan.community.presenter.OpusCommentProtocol;
import com.cytevan.community.view.adapters.OpusCommentAdapter;
import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.mvp.BaseMvpActivity;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.keyBroadClose;
import com.cytevan.core.business_center.widgets.SendMessageLayout;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;

import java.util.List;

public class OpusCommentActivity extends BaseMvpActivity<OpusCommentPresenter> implements OpusCommentProtocol.View {

    public static final String TAG = "ShareCommentActivity";

    public static final String OPUS_ID_EXTRA = "opus_id_extra";
    public static final String OPUS_NEED_TO_OPEN_KEYBOARD_EXTRA = "opus_need_to_open_keyboard_extra";
    private PullToRefreshRecyclerView mRecyclerView;
    private OpusCommentAdapter mAdapter;
    private String mOpusId;
    /**
     * Id of the comment being replied to; it is set only by handleCommentClick and passed to
     * postComment, so it must go back to null whenever reply mode ends, or the next send would
     * still carry the old target.
     */
    private String mReplayId;

    private SendMessageLayout mSendMsgLayout;

    /**
     * Starts the screen for the given opus id; when isNeedToOpenKeyboard is true, initAllData
     * opens the soft keyboard on the message box straight away.
     */
    public static void goActivity(Context context, String opusId, boolean isNeedToOpenKeyboard) {
        Intent intent = new Intent(context, OpusCommentActivity.class);
        intent.putExtra(OPUS_ID_EXTRA, opusId);
        intent.putExtra(OPUS_NEED_TO_OPEN_KEYBOARD_EXTRA, isNeedToOpenKeyboard);
        context.startActivity(intent);
    }

    /**
     * Opens the comments without raising the keyboard.
     */
    public static void goActivity(Context context, String opusId) {
        goActivity(context, opusId, false);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.opus_comment_activity;
    }

    @Override
    public void findViewByIds() {
        mRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.xlv_pull_to_refresh);
        mSendMsgLayout = (SendMessageLayout) findViewById(R.id.send_msg_layout);
        getSupportActionBar().setTitle("评论");
    }

    @Override
    public void initAllData() {
        setPresenter(new OpusCommentPresenter(this));
        mOpusId = getIntent().getStringExtra(OPUS_ID_EXTRA);
        XLogUtil.log().i("mOpusId  = " + mOpusId);
        // mAdapter is created only in onInitData, and the success callbacks and initEditor
        // dereference it, so the list must be set up before comments arrive or listeners are
        // attached.
        presenter.initData();
        presenter.getComments(mOpusId, Update.Top);
        // A missing extra reads as false, so the keyboard stays closed unless the launcher asked
        // for it.
        if (getIntent().getBooleanExtra(OPUS_NEED_TO_OPEN_KEYBOARD_EXTRA, false))
            XKeyboardUtil.openKeyboard(mSendMsgLayout.edtSendmessagelayoutMessage);
    }

    @Override
    public void initListener() {
        initEditor();
    }

    @Override
    protected void setPresenter(OpusCommentPresenter presenter) {
        super.presenter = presenter;
    }


    @Override
    public void onGettingCommentsSuccess(List<CommentModel> list) {
        // Re-checks from the new comment count whether load-more may stay enabled, before the list
        // is redrawn.
        controlRecyclerViewRefreshable();
        mAdapter.notifyDataSetChanged();
        // Ends the pull spinner; the error callback does the same, so a failed fetch does not
        // leave the list refreshing.
        mRecyclerView.onRefreshComplete();
    }

    @Override
    public void onInitData(List<CommentModel> list) {
        mAdapter = new OpusCommentAdapter(getContext(), list, false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Pull-down requests Update.Top and pull-up requests Update.Bottom, both for the same opus
        // id.
        mRecyclerView.setOnXListViewListener(new IXListViewListener() {
            @Override
            public void onRefresh() {
                presenter.getComments(mOpusId, Update.Top);
            }

            @Override
            public void onLoadMore() {
                presenter.getComments(mOpusId, Update.Bottom);
            }
        });
        // Both directions start enabled; controlRecyclerViewRefreshable narrows this after each
        // successful fetch.
        mRecyclerView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onGettingCommentsError(String msg) {
        mRecyclerView.onRefreshComplete();
    }

    @Override
    public void onPostCommentSuccess() {
        XLogUtil.log().d("onPostCommentSuccess");
        mSendMsgLayout.clear();

        mAdapter.notifyDataSetChanged();
        // The position returned by getLastCommentPosition is aligned with the top of the list
        // (offset 0).
        mRecyclerView.scrollToPositionWithOffset(presenter.getLastCommentPosition(), 0);
        // Ends reply mode, so the next send passes no reply target.
        mReplayId = null;
        // RESULT_OK tells a caller that started this screen for a result that the comments
        // changed.
        setResult(RESULT_OK);
    }

    @Override
    public void onDeleteCommentsSuccess(int position) {
        XLogUtil.log().d("onDeleteCommentsSuccess");
        mSendMsgLayout.clear();

        // The whole list is redrawn rather than only the removed row.
        mAdapter.notifyDataSetChanged();
        mReplayId = null;
        setResult(RESULT_OK);
    }


    /*******************************评论-回复点击事件 评论&回复***************************/

    private void initEditor() {

        // The photo picker is hidden, so only text input is offered.
        mSendMsgLayout.hidePhotoView();

        /*******************************帖子评论点击事件****************************/
        mAdapter.setOnOpusCommentClickListener(new OpusCommentAdapter.OnOpusCommentClickListener() {
            @Override
            public void onClick(View view, CommentModel comment, int position) {
                // Keyboard open: the tap only dismisses the keyboard, and an empty box also drops
                // any pending reply target; no dialog is shown.
                if (XKeyboardUtil.isOpenKeyboard(mSendMsgLayout.edtSendmessagelayoutMessage)) {
                    XKeyboardUtil.closeKeyboard(mContext);
                    if (!mSendMsgLayout.hasContent()) {
                        mSendMsgLayout.clear();
                        mReplayId = null;
                    }
                } else {
                    // Box has text: a dialog is shown instead of switching target directly, so the
                    // typed draft is discarded (handleCommentClick clears it) only if the user
                    // picks reply.
                    if (mSendMsgLayout.hasContent()) {
                        XLogUtil.log().i("[showReplyAndDelDialog] position :" + position);
                        if (amICommentUser(comment) || amIAdmin()) {
                            showReplyAndDelDialog(comment);
                        } else {
                            showReplyDialog(comment);
                        }
                    } else { // 点击评论或者回复
                        // Box empty: the user's own comment opens the reply/delete dialog, while
                        // anyone else's switches straight to reply mode; on this path admins can
                        // delete others' comments only through a long press.
                        if (amICommentUser(comment)) { // 评论 只可以删除他的评论
                            showReplyAndDelDialog(comment);
                        } else { // 【回复别人】
                            handleCommentClick(comment);
                        }
                    }
                }
            }

            @Override
            public void onLongClick(View view, CommentModel comment, int position) {
                // A long press does nothing for non-admins.
                if (amIAdmin()) {
                    XLogUtil.log().d("[showReplyAndDelDialog] position = " + position);
                    showReplyAndDelDialog(comment);
                }
            }
        });

        /**********************************发送按钮点击事件*******************************/
        mSendMsgLayout.setOnSendClick(new SendMessageLayout.OnSendClick() {
            @Override
            public void send(String imageCode, String sendContent) {
                XLogUtil.log().d(String.format("[setOnSendClick] imageCode :%s , sendContent : %s", imageCode, sendContent));
                // The send is refused only when both the image code and the text are empty;
                // otherwise it posts with the current reply target, which may be null.
                if (XTextUtil.isEmpty(imageCode) && XTextUtil.isEmpty(sendContent)) {
                    XToastUtil.showToast("请输入内容...");
                } else {
                    presenter.postComment(mOpusId, mReplayId, sendContent);
                }
            }
        });

        //////【根据键盘隐藏，实现点击隐藏键盘，输入为空，取消回复】状态
        mSendMsgLayout.addOnSoftKeyBoardVisibleListener(new XKeyboardUtil.OnSoftKeyBoardVisibleListener() {
            @Override
            public void onSoftKeyBoardVisible(boolean visible) {
                XLogUtil.log().d("[addOnSoftKeyBoardVisibleListener] visible : " + visible);
                //键盘没显示 && 内容为空
                if (!visible && !mSendMsgLayout.hasContent()) {
                    mSendMsgLayout.clear();
                    mReplayId = null;
                }
            }
        }, false);

        mRecyclerView.getRefreshableView().setOnTouchListener(new keyBroadClose(mContext, mSendMsgLayout));
    }

    /*************回复和删除对话框*****************/

    private void handleCommentClick(final CommentModel comment) {
        // Any draft is discarded, the hint names the user being replied to, and the target becomes
        // that comment's id.
        mSendMsgLayout.clear();
        mSendMsgLayout.setHintText("回复:" + comment.getUser().getNickname());
        mReplayId = comment.getCommentId();
    }

    /**
     * 判断当前用户是否为评论的发布者
     */
    private boolean amICommentUser(CommentModel comment) {
        return comment.getUser().getUid().equals(UserDataUtil.getInstance().getUserData().getUid());
    }

    /**
     * 判断用户登录 是否得到权限
     *
     * @return true 有权限
     */
    private boolean amIAdmin() {
        return UserDataUtil.getInstance().getAdmin();
    }

    /**
     * The title is "nickname:content"; the first button enters reply mode, and the second only
     * opens a confirmation before anything is deleted.
     */
    private void showReplyAndDelDialog(final CommentModel comment) {
        XAlertDialogUtil.simpleBaseDialog(
                mContext,
                comment.getUser().getNickname() + ":" + comment.getContent(),
                "回复",
                new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        handleCommentClick(comment);
                    }
                },
                "删除评论",
                new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        showDelConfirmDialog(comment);
                    }
                });
    }

    /**
     * Single-button dialog with an empty title; its only action enters reply mode for that
     * comment.
     */
    private void showReplyDialog(final CommentModel comment) {
        XAlertDialogUtil.simpleBaseDialog(
                mContext,
                "",
                "回复:" + comment.getUser().getNickname(),
                new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        handleCommentClick(comment);
                    }
                });
    }

    /**
     * 删除评论
     */

    private void showDelConfirmDialog(final CommentModel comment) {
        // Cancel passes a null callback, so only the submit button reaches
        // presenter.deleteComment.
        XAlertDialogUtil.myAlertDialog(mContext, "您确定要删除评论吗？",
                XResourcesUtil.getString(com.cytevan.core.business_center.R.string.dialog_cancel), null,
                XResourcesUtil.getString(com.cytevan.core.business_center.R.string.dialog_submit),
                new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        presenter.deleteComment(comment);
                    }
                });
    }


    private void controlRecyclerViewRefreshable() {
        // Fewer than 24 held comments disables load-more and leaves pull-from-start only; for
        // example, 10 comments allow refresh alone, while 24 or more enable both ends again.
        if (presenter.getCommentDataSize() < 24) {
            mRecyclerView.setPullRefreshLoadEnable(true, false, PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            mRecyclerView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
        }
    }
}
