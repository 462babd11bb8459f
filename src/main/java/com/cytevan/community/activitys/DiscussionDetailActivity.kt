/*
 * Shows one discussion and lets the user post a comment on it. goActivity puts the discussion ID
 * into the intent. initAllData reads that ID and hands it to DiscussionDataView, and postComments
 * later sends it with the typed text through DiscussionApi. On success the returned CommentModel
 * is appended to the view and the input is cleared. A touch listener on the content closes the
 * keyboard or emoji panel, and activity results and destruction are passed on to both child views.
 */
package com.cytevan.community.activitys

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import butterknife.BindView
import com.cytevan.community.R
import com.cytevan.community.R2
import com.cytevan.community.view.views.DiscussionDataView
import com.cytevan.core.business_center.activity.BusinessBaseActivity
import com.cytevan.core.business_center.activity.base.BaseActivity
import com.cytevan.core.business_center.content.ErrorCode
import com.cytevan.core.business_center.models.CommentModel
import com.cytevan.core.business_center.network.DiscussionApi
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.KeyboardUpUtil
import com.cytevan.core.business_center.utils.StatusBarUtil
import com.cytevan.core.business_center.widgets.SendMessageLayout
import com.cytevan.core.support.utils.XKeyboardUtil
import com.cytevan.core.support.utils.XToastUtil
import java.util.HashMap
import kotlin.jvm.JvmStatic

class DiscussionDetailActivity : BusinessBaseActivity() {

    private var discussionID: String? = null
    private val PAGENAME = "话题讨论详情页"

    @BindView(R2.id.discussdetail_content)
    lateinit var discussdetailContent: DiscussionDataView
    @BindView(R2.id.sml_discussdetail_edit)
    lateinit var smlEdit: SendMessageLayout

    override fun onCreateViewLayoutId(): Int {
        return R.layout.discussdetaukactivity_main
    }

    override fun findViewByIds() {

    }

    override fun initAllData() {
        //监听软键盘的高度变化
        KeyboardUpUtil.assistActivity(this)
        StatusBarUtil.setStatusBarColorResource(this,R.color.transparent)
        setLayoutFullScreenFlag(true)
        EventStatisticsUtil.onUMEvent("enterDiscussionDetailPage")
        // Kept in a field because postComments needs it when sending; if the extra is absent this
        // stays null and null is passed on as the ID.
        discussionID = intent?.getStringExtra("discussionID")
        discussdetailContent.initDiscussionData(intent?.getStringExtra("discussionID"))
        smlEdit.edtSendmessagelayoutMessage?.hint = "参与话题"
        smlEdit.hidePhotoView() //隐藏图片发送

    }


    override fun initListener() {

        smlEdit.setOnSendClick(object : SendMessageLayout.OnSendClick{
            override fun send(conversationDestinationType: String, sendContent: String) {
                postComments(sendContent)
            }

        })

        smlEdit.addOnSoftKeyBoardVisibleListener(object : XKeyboardUtil.OnSoftKeyBoardVisibleListener {
            override fun onSoftKeyBoardVisible(show: Boolean) {
                // Acts only when the keyboard hides and hasContent reports nothing typed, so a
                // draft survives the keyboard being dismissed.
                if (!show) {
                    if (smlEdit.hasContent().not()) {
                        smlEdit.clear()
                    }
                }
            }
        },false)
        discussdetailContent.setOnTouchListener(KeyboardDismissTouchListener() )
    }
    /** 软键盘点击相关监听 */
    private inner class KeyboardDismissTouchListener : View.OnTouchListener {
        /**
         * Returning true on DOWN or MOVE consumes that touch while the keyboard or emoji panel is
         * being closed, so the first touch only dismisses them; in every other case false lets the
         * content view handle the event normally.
         */
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when(event?.action){
                MotionEvent.ACTION_MOVE ->{
                    // 若键盘开启或FaceEmojiView展示,则关闭
                    if (XKeyboardUtil.isOpenKeyboard(smlEdit.edtSendmessagelayoutMessage )|| smlEdit.isFaceEmojiVisibility) {
                        XKeyboardUtil.closeKeyboard(mContext)
                        smlEdit.isFaceEmojiVisibility = false
                        return true
                    }
                }
                MotionEvent.ACTION_DOWN -> {
                    // 若键盘开启或FaceEmojiView展示,则关闭
                    if (XKeyboardUtil.isOpenKeyboard(smlEdit.edtSendmessagelayoutMessage) || smlEdit.isFaceEmojiVisibility) {
                        XKeyboardUtil.closeKeyboard(mContext)
                        smlEdit.isFaceEmojiVisibility = false
                        return true
                    }
                }
            }

            return false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passed on after super so the input layout can run its own teardown.
        smlEdit.onDestroy()
    }


    companion object {
        @JvmStatic
        fun goActivity(activity: Activity, discussionID: String) {
            // Overload for callers that do not need a result; it forwards a fixed request code of
            // -1000.
            goActivity(activity, discussionID, -1000)
        }

        @JvmStatic
        fun goActivity(activity: Activity, discussionID: String, requestCode: Int) {
            BaseActivity.startGoActivity(activity, Intent(activity, DiscussionDetailActivity::class.java)
                    .putExtra("discussionID",discussionID),requestCode)

        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both children get every result, so each one must check the request code itself to see
        // whether the result is its own.
        smlEdit.onActivityResult_2(requestCode, resultCode, data)
        discussdetailContent.onActivityResult(requestCode, resultCode, data)
    }
    fun postComments(content: String) {
        val params = HashMap<String, String>()

        // Only the trimmed text is checked, for example "   " is rejected with a toast; "  hi "
        // passes and is sent untrimmed as "  hi ".
        if ((content.trim()).isEmpty()) {
            XToastUtil.showToast("请输入内容...")
            return
        }
        params.clear()
        params.put("content", content)

        // The dialog opened here is closed in onHttpComplete, which the handler calls when the
        // request finishes.
        showProgressDialog(mContext, "评论中...", null)
        DiscussionApi.postComments(mContext, discussionID,params,
                object : CallbackResponseHandler<CommentModel>(CommentModel::class.java){
                    override fun onHttpComplete() {
                        dismissProgressDialog()
                    }

                    override fun onJsonDataSuccess(commendModel: CommentModel) {
                        // The input is cleared only after success, so on an error the user's text
                        // stays in place to retry.
                        smlEdit.clear()
                        discussdetailContent.addComment(commendModel)
                    }

                    override fun onError(error_code: Int, error_description: String): Boolean {
                        // Error codes are handled by ErrorCode, and its boolean is returned to the
                        // response handler unchanged.
                        return ErrorCode.doErrorCode(mActivity, error_code)
                    }

                })

    }

}
