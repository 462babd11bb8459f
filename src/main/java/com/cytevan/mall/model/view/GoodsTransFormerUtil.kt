/*
 * Turns each GoodsPojo into a GoodsListBean for the goods list, keeping input order and size. Null
 * fields become empty strings or zero. Status, sale_mode, stock, price_grade and the label images
 * decide which price is shown and set the cart-button, status-label and label flags. Empty input
 * gives an empty list.
 */
package com.cytevan.mall.model.view

import com.cytevan.core.support.utils.XDecimalUtil
import com.cytevan.mall.model.pojo.GoodsPojo

object GoodsTransFormerUtil {

    /**
     * 将GoodsPojo转化为GoodsListBean
     */
    fun goodsPojoToGoodsListBean(data : List<GoodsPojo>) : MutableList<GoodsListBean> {
        // The capacity of 10 is only a starting size; the list grows past it.
        val goodsList = ArrayList<GoodsListBean>(10)

        for (item in data) {
            // The lowest price is used only when price_grade is null and sale_mode is not 2; for
            // example, sale_mode 2 uses sale_price. A missing preview prints 0.0. Literal
            // backslash-n pairs in attribute_tag become real line breaks.
            var goods = GoodsListBean()

            // 商品id
            goods.id = item.goods_id ?: ""

            // 商品图片
            goods.cover = item.preview?.cover ?: ""

            // 商品标题
            goods.name = item.preview?.name ?: ""

            // 商品价格
            goods.price = if (item.price_grade == null && item.sale_mode != 2) {
                //非阶梯价格，取最低价格
                XDecimalUtil.priceString(item.preview?.lowest_price ?: 0.0);
            } else {
                //阶梯价格或销售方式为2时取商品售价
                XDecimalUtil.priceString(item.preview?.sale_price ?: 0.0);
            }
            // 商品库存
            goods.stock = item.preview?.stock ?: 0

            // 规格选择方式
            goods.specMode = item.spec_select_mode

            // 商品状态 status
            goods.status = item.status

            // 商品销售方式 sale_mode
            goods.saleMode = item.sale_mode

            // 商品左上角标
            goods.topLabelUrl = item.mark_image?.m?.url ?: ""

            // 商品右下角标
            goods.bottomLabelUrl = item.bottom_mark_image?.m?.url ?: ""

            // 商品优惠活动文案
            goods.promotionTip = item.promotion_tips ?: ""

            // 商品参数
            goods.attrTag = (item.attribute_tag ?: "").replace("\\n", "\n")

            // 是否显示选购按钮
            goods.enableCartBtn = when (item.status) {
                1 -> {
                    true
                }
                // Stock of exactly 0 hides the button. A missing preview gives null, which is not
                // equal to 0, so the button stays shown.
                4 -> {
                    // 库存为0的情况不显示选购按钮
                    item.preview?.stock != 0L
                }
                else -> {
                    false
                }
            }

            // 是否显示状态文案
            goods.showStatusLabel = when (item.status) {
                // Statuses 2 and 3 always show the label. Any other status shows it only when
                // sale_mode is 2 and stock is 0.
                2, 3 -> {
                    true
                }
                else -> {
                    when (item.sale_mode) {
                        2 -> {
                            // 库存为0时显示
                            item.preview?.stock == 0L
                        }
                        else -> {
                            false
                        }
                    }
                }
            }

            // 是否显示顶部角标
            goods.hasTopLabel = !item.mark_image?.m?.url.isNullOrEmpty()

            // 是否显示底部阶梯价文字
            goods.hasPriceGrade = item.price_grade != null

            // 商品traceId
            goods.traceId = item.trace_id ?: ""

            // hasPriceGrade only checks that price_grade is not null, whatever it contains.
            goodsList.add(goods)
        }
        return goodsList
    }
}
