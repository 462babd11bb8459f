/*
 * Recommended-product action: isSelect chooses the product icon variant, and a positive count is
 * appended to "推荐商品", e.g. count 2 gives "推荐商品2", while zero leaves the bare text.
 */
package com.cytevan.community.helper

import android.view.ViewGroup

import com.cytevan.community.R

class RecommendProductBottomActionView(
    data: BottomActionBean,
    click: ((viewGroup: ViewGroup,data: BottomActionBean) -> Boolean)? = null
) :BaseBottomActionView<BottomActionBean>(data,click){

    override fun selectImageResource(): Int {
        return if (data.isSelect) R.drawable.icon_opus_detail_bottom_product_selected else R.drawable.icon_opus_detail_bottom_product_unselected
    }

    override fun text(): String {
        return if (data.count > 0) "推荐商品${data.count}" else "推荐商品"
    }
}
