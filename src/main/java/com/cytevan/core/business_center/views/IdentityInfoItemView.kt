/*
 * Displays a title above a vertical list of clickable text rows, one inflated row per option
 * string. Each row's click goes through OptionClickListener, which reads this view's listener
 * field at click time. The listener can therefore be set before or after setOptions. This view
 * never marks a row selected; clearItemSelect only resets that state.
 */
package com.cytevan.core.business_center.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.cytevan.core.business_center.R

import kotlin.jvm.JvmOverloads

class IdentityInfoItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleRes) {

    init {
        View.inflate(context, R.layout.item_identity_info_view, this)
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tvTitle).text = title
    }

    fun setOptions(options: List<String>) {
        // Clearing first makes repeated calls replace the rows rather than append to them.
        findViewById<LinearLayout>(R.id.llItems).removeAllViews()
        options.forEachIndexed { index, option ->
            val view = View.inflate(context, R.layout.item_select_identity, null)
            view.findViewById<TextView>(R.id.tvItem).apply {
                text = option
                tag = option
                // The index is the option's position in the list given to this call, reported back
                // together with its text.
                setOnClickListener(OptionClickListener(option, index, this@IdentityInfoItemView))
            }
            findViewById<LinearLayout>(R.id.llItems).addView(view)
        }
    }

    fun clearItemSelect() {
        val group = findViewById<LinearLayout>(R.id.llItems)
        (0 until group.childCount).map { group.getChildAt(it) }.forEach {
            it.findViewById<TextView>(R.id.tvItem).isSelected = false
        }
    }

    /**
     * Internal so that OptionClickListener can read it; while it is null, row clicks do nothing.
     */
    internal var optionsSelectListener: ((index : Int, option : String, view : View) -> Unit)?= null
    fun setOptionsSelectListener(listener : ((index : Int, option : String, view : View) -> Unit)?) {
        optionsSelectListener = listener
    }

}
