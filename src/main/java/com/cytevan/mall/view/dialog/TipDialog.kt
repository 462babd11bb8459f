/*
 * Shows a titled tip dialog whose body comes from online config under tipOnlineKey, with a string
 * resource passed as the fallback. Its single button dismisses it, and show only goes ahead while
 * the host activity is alive and the dialog is not already showing.
 */
package com.cytevan.mall.view.dialog

import android.app.Activity
import android.app.Dialog
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView

import com.growingio.android.sdk.agent.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.cytevan.core.business_center.utils.OnlineConfigUtil
import com.cytevan.core.support.utils.XResourcesUtil
import com.cytevan.mall.R

class TipDialog(
        private val hostContext: Activity,
        private val titleResId: Int,
        private val tipOnlineKey: String,
        private val defaultTipResId: Int
) : Dialog(hostContext, R.style.SimpleDialog) {
    private var tvTitle: TextView? = null
    private var tvTip: TextView? = null
    private var tvButton: TextView? = null

    init {
        setContentView(R.layout.dialog_tip)
        tvTitle = findViewById(R.id.tvTitle)
        tvTip = findViewById(R.id.tvTip)
        tvButton = findViewById(R.id.tvSubmit)

        tvTitle?.setText(titleResId)
        // Lets a long tip scroll inside its TextView.
        tvTip?.movementMethod = ScrollingMovementMethod()
        // The default string is resolved before the call and passed to getParams as the fallback
        // argument.
        val params = OnlineConfigUtil.getParams(hostContext, tipOnlineKey, XResourcesUtil.getString(defaultTipResId))
        tvTip?.text = params
        tvButton?.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                dismiss()
            }
        })
    }


    override fun show() {
        // Showing a dialog over a finishing activity can fail, and the isShowing check makes a
        // repeated call do nothing.
        if (hostContext != null && !hostContext.isFinishing && !isShowing) {
            super.show()
        }
    }



}
