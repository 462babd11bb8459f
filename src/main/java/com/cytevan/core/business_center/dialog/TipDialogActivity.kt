/*
 * Shows a full-screen, dialog-style activity with a title, a message and one button. goActivity
 * packs the three texts into intent extras. The lazy properties read them back the first time
 * initView touches them. Tapping either the button or lytDialog finishes the activity.
 */
package com.cytevan.core.business_center.dialog

import android.content.Context
import android.content.Intent
import com.cytevan.core.business_center.R
import com.cytevan.core.business_center.activity.base.NewBaseActivity
import com.cytevan.core.business_center.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_tip_dialog.*

class TipDialogActivity : NewBaseActivity() {

    override fun onCreateViewLayoutId() = R.layout.activity_tip_dialog

    // A missing extra gives an empty string, so the views never receive null.
    private val title: String by lazy { intent.getStringExtra(INTENT_KEY_TITLE) ?: "" }
    private val content: String by lazy { intent.getStringExtra(INTENT_KEY_CONTENT) ?: "" }
    private val buttonText: String by lazy { intent.getStringExtra(INTENT_KEY_BUTTON_TEXT) ?: "" }


    override fun initData() {
    }

    override fun initView() {
        // Content is laid out under the status bar, and the status bar is made transparent so the
        // overlay fills the whole screen.
        setLayoutFullScreenFlag(true)
        StatusBarUtil.setStatusBarMode(this, false)
        StatusBarUtil.setStatusBarColorResource(this, R.color.transparent)

        tvTitle.text = title
        tvContent.text = content

        // lytDialog closes the screen the same way the confirm button does.
        lytDialog.setOnClickListener {
            finish()
        }

        btnConfirm.text = buttonText
        btnConfirm.setOnClickListener {
            finish()
        }
    }

    companion object {
        /**
         * These keys are shared between goActivity and the lazy readers, so a renamed key must
         * change in both places.
         */
        private const val INTENT_KEY_TITLE = "IntentKey_Title"
        private const val INTENT_KEY_CONTENT = "IntentKey_Content"
        private const val INTENT_KEY_BUTTON_TEXT = "IntentKey_ButtonText"

        @JvmStatic
        @JvmOverloads
        fun goActivity(context: Context, title: String, content: String, buttonText: String = "确定") {
            context.startActivity(Intent(context, TipDialogActivity::class.java).apply {
                putExtra(INTENT_KEY_TITLE, title)
                putExtra(INTENT_KEY_CONTENT, content)
                putExtra(INTENT_KEY_BUTTON_TEXT, buttonText)
            })
        }

    }
}
