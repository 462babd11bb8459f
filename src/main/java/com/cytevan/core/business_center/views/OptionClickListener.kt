/*
 * Forwards a row click to the owner's current listener with that row's index and text, or does
 * nothing if none is set.
 */
package com.cytevan.core.business_center.views

import android.view.View

internal class OptionClickListener constructor(private val option : String, private val index : Int, private val owner : IdentityInfoItemView) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.optionsSelectListener?.invoke(index,option,view)
    }
}
