package com.cytevan.mall.view.adapter

import com.cytevan.core.support.utils.XResourcesUtil
import com.cytevan.core.support.utils.XScreenUtil
import com.cytevan.mall.R

/**
 * Sizes the goods cells of a combine, which sit spanCount to a row across the screen.
 */
class CombineDetailAdapter {

    companion object {
        /**
         * Side of a square goods cell: the screen width less 15dp on each edge and 23dp (the
         * itemSpace of CombineGoodsViewHolder) between neighbours, shared by spanCount cells.
         */
        fun calculateItemHeight(spanCount: Int): Int {
            val padding15 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp15)
            val itemSpace = XResourcesUtil.getDimensionPixelSize(R.dimen.dp23)
            return (XScreenUtil.getScreenWidth() - 2 * padding15 - (spanCount - 1) * itemSpace) / spanCount
        }
    }
}
