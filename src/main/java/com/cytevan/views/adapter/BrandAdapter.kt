/*
 * Binds each brand item to a square icon cell in the nested brand grid. Each icon is sized to a
 * quarter of the usable screen width, shows the item's drawable, and gets a click listener that
 * opens the brand's route through the owning holder.
 */
package com.cytevan.views.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.melnerix.xmrzr.R
import com.cytevan.core.business_center.utils.ImageUtils
import com.cytevan.core.support.adapter.BaseRecyclerAdapter
import com.cytevan.core.support.adapter.ViewHolder
import com.cytevan.core.support.utils.XDensityUtil
import com.cytevan.core.support.utils.XScreenUtil

internal class BrandAdapter(context:Context,list:List<PurchaseBrandItem>,layoutId:Int,val owner: RecommendViewHolder):BaseRecyclerAdapter<PurchaseBrandItem>(context,list,layoutId){
    /**
     * Subtracts 24 dp and 15 dp of margins from the screen width and splits the rest over four
     * columns. For example, 1080 px at 3x density gives (1080 - 72 - 45) / 4 = 240 px, with
     * integer division dropping the remainder.
     */
    val imageWidth = (XScreenUtil.getScreenWidth() - XDensityUtil.dp2px(24f) - XDensityUtil.dp2px(15f)) / 4
    override fun convert(convertView: View?, item: PurchaseBrandItem, position: Int) {
        val icon = ViewHolder.get<ImageView>(convertView, R.id.ivIcon)
        // An icon view with no layout params throws here instead of being sized.
        val layoutParams = icon.layoutParams ?: throw TypeCastException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        layoutParams.width = imageWidth
        layoutParams.height = imageWidth
        icon.layoutParams = layoutParams
        icon.setImageBitmap(ImageUtils.getResourceToBitmap(item.drawableId))
        // Creates a new listener on each bind, so the listener always holds the item currently
        // shown in this cell.
        icon.setOnClickListener(BrandClickListener(this,item))
    }
}
