/*
 * Turns a list of promotion combos into one flat list of typed rows for a list adapter. Each combo
 * becomes a header row, then one goods row per item, then an add-to-cart row. It implements
 * RxJava's Func1, so it can be passed straight to flatMap, and it wraps the finished list in an
 * Observable. Prices get a currency sign and XDecimalUtil formatting. A combo's cart row is
 * enabled only when none of its items has status 2 or 3.
 */
package com.cytevan.mall.presenter

import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.utils.XDecimalUtil
import com.cytevan.mall.model.PromotionCombineModel
import com.cytevan.mall.view.adapter.CombineAddCartBean
import com.cytevan.mall.view.adapter.CombineGoodsBean
import com.cytevan.mall.view.adapter.CombineHeadBean
import rx.Observable
import rx.functions.Func1

internal object CombineListMapper : Func1<List<PromotionCombineModel>, Observable<MutableList<TypeViewModel>>> {
    override fun call(t: List<PromotionCombineModel>) = t.toCombineItems()

    /** 组合加购的 model */
    private fun List<PromotionCombineModel>.toCombineItems(): Observable<MutableList<TypeViewModel>>{
        var result = mutableListOf<TypeViewModel>()
        forEachIndexed { index, promotionCombineModel ->

            val saved = promotionCombineModel.original_price - promotionCombineModel.combine_price
            // showSpace is false only for the first combo, so every header except the first gets a
            // gap above it.
            result.add(
                    CombineHeadBean(
                            id = promotionCombineModel.id,
                            title = promotionCombineModel.title,
                            combinePrice = "￥${XDecimalUtil.priceString(promotionCombineModel.combine_price)}",
                            combineSavePrice = "立省￥${XDecimalUtil.priceString(saved)}",
                            showSpace = index != 0
                    )
            )

            var addable = true
            promotionCombineModel.combine_items.forEachIndexed { goodsIndex, promotionGoodsItemModel ->
                addable = promotionGoodsItemModel.goods_status != 2 && promotionGoodsItemModel.goods_status != 3 && addable
                // Gives the item's column in a three-wide grid; goods index 4 lands in column 1.
                val column = goodsIndex % 3
                // A null combo id becomes an empty string, so every goods row carries a non-null
                // combineId.
                val groupId = promotionCombineModel.id ?: ""
                result.add(
                        CombineGoodsBean(
                                id = promotionGoodsItemModel.goods_id,
                                cover = promotionGoodsItemModel.goods_image.url,
                                name = promotionGoodsItemModel.goods_name,
                                price = "￥${XDecimalUtil.priceString(promotionGoodsItemModel.promotion_price)}",
                                spec = promotionGoodsItemModel.goods_spec_name,
                                status = promotionGoodsItemModel.goods_status,
                                count = " ${promotionGoodsItemModel.quantity}件/套",
                                spanIndex = column,
                                childIndex = goodsIndex,
                                combineId = groupId
                        )
                )
            }
            // This row is added only after the item loop, so it sees the final addable value. It
            // shows the tip when the combo cannot be returned separately.
            result.add(CombineAddCartBean(
                            id = promotionCombineModel.id,
                            showTip = !promotionCombineModel.isCan_return_separately,
                            enableCart = addable
                    )
            )
        }
        // Emits the whole list as a single item.
        return rx.Observable.just(result)
    }


}
