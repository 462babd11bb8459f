package com.cytevan.views.adapter

import android.support.annotation.DrawableRes

/**
 * One brand of the purchase feed's brand grid: its icon and the route a tap opens.
 */
internal data class PurchaseBrandItem(@DrawableRes val drawableId: Int, val appRoute: String)
