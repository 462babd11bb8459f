/*
 * Callable factory that builds the recommended-brands holder. It inflates the recommend layout and
 * hands it a fixed list of eight brand entries. The holder keeps a reference back to this factory,
 * which is how brand clicks later reach the adapter's activity host.
 */
package com.cytevan.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.melnerix.xmrzr.R
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter

/**
 * 推荐holder
 */
internal class RecommendHolderFactory(val adapter: AbstractMultiAdapter<TypeViewModel>,
                                      val inflater:LayoutInflater
) : (ViewGroup?) -> RecommendViewHolder {

    /**
     * Rebuilds the brand list on every call, so each holder owns its own copy. Adding or
     * reordering brands means editing it here, keeping each drawable paired with its own route.
     */
    override fun invoke(group: ViewGroup?): RecommendViewHolder {
        // Each entry pairs an icon with an in-app route. The first five open an in-app page whose
        // address is URL-encoded in the url parameter; the last three open a goods list filtered
        // by a brand attribute.
        val brands = listOf(
                PurchaseBrandItem(R.drawable.purchase_brand_icon1,"lorroro://openurl_in_app?url=http%3a%2f%2fm.shop.example%2fh5page%2f1759.html"),
                PurchaseBrandItem(R.drawable.purchase_brand_icon2,"lorroro://openurl_in_app?url=http%3a%2f%2fm.shop.example%2fh5page%2f1422.html"),
                PurchaseBrandItem(R.drawable.purchase_brand_icon3,"lorroro://openurl_in_app?url=http%3a%2f%2fm.shop.example%2fh5page%2f921.html"),
                PurchaseBrandItem(R.drawable.purchase_brand_icon4,"lorroro://openurl_in_app?url=http%3a%2f%2fm.shop.example%2fh5page%2f922.html"),
                PurchaseBrandItem(R.drawable.purchase_brand_icon5,"lorroro://openurl_in_app?url=https%3a%2f%2fm.shop.example%2fh5page%2f2178.html"),
                PurchaseBrandItem(R.drawable.purchase_brand_icon6,"lorroro://goods_list?title=sina&attrs.basic_brand=53"),
                PurchaseBrandItem(R.drawable.purchase_brand_icon7,"lorroro://goods_list?title=Sunshie&attrs.basic_brand=74"),
                PurchaseBrandItem(R.drawable.purchase_brand_icon8,"lorroro://goods_list?title=%E4%B8%BD%E7%9D%AB%E7%BE%8E&attrs.basic_brand=159")
        )
        // Passing false means the parent only supplies layout params, and the RecyclerView
        // attaches the view itself.
        val itemView = inflater.inflate(R.layout.item_unit_purchase_recommend, group, false)
        // Passes this factory in so the holder and its click listeners can reach the multi-adapter
        // and its activity.
        return RecommendViewHolder(this,brands,group,itemView,adapter)
    }


}
