/*
 * Holds the bean that subclasses read to pick their icon and label, plus an optional click
 * callback that receives that bean, and an orientation flag.
 */
package com.cytevan.community.helper

import android.view.ViewGroup

abstract class BaseBottomActionView<T: BottomActionBean>(var data: T,var click: ((viewGroup: ViewGroup,data: BottomActionBean) -> Boolean)? = null) : BottomActionView{

    var isVertical = false

}
