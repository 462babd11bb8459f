/*
 * Lets the user rate an order on three star bars (shipping, customer service and platform
 * experience), each with a text label from getRatingText. Listeners are attached once in init; on
 * a user change each one looks up the current item by adapterPosition, writes the rating into the
 * matching OrderRatingBean field, refreshes its label and calls onItemClick on the adapter.
 * onBindView copies the bean into the bars and labels, so the bean is the state shared by binding
 * and the listeners, and it holds the latest ratings.
 */
package com.cytevan.mall.view.adapter

import android.view.View
import android.widget.RatingBar
import android.widget.TextView

import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import com.cytevan.mall.R

class OrderRatingViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) : BaseViewHolder<OrderRatingBean>(itemView, adapter, false) {

    /**
     * Listeners live as long as the holder, so they read the item through adapterPosition instead
     * of keeping the bound bean.
     */
    init {
        itemView.findViewById<RatingBar>(R.id.rbShippingService).onRatingBarChangeListener = object : RatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
                if (!fromUser) return
                // If the item at this position is not an OrderRatingBean, the new rating stays in
                // the bar only and nothing else happens.
                val data = adapter.getItem(adapterPosition)
                if (data is OrderRatingBean) {
                    // The minimum rating is 1. A 0 is stored as 1 and the bar is reset to 1, which
                    // runs this listener again but returns early as the change is not from the user.
                    if (rating == 0f){
                        data.shippingService = 1f
                        itemView.findViewById<RatingBar>(R.id.rbShippingService).rating = data.shippingService
                    }else{
                        data.shippingService = rating
                    }
                    // The label follows the stored value, so a drag to 0 shows the text for 1.
                    itemView.findViewById<TextView>(R.id.tvShippingService).text = getRatingText(data.shippingService)
                    // Only a change made by the user updates the bean and calls onItemClick.
                    adapter.onItemClick(adapterPosition, itemView)
                }
            }
        }

        // Same flow as the shipping bar, writing customerService and its label.
        itemView.findViewById<RatingBar>(R.id.rbCustomerService).onRatingBarChangeListener = object : RatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
                if (!fromUser) return
                val data = adapter.getItem(adapterPosition)
                if (data is OrderRatingBean) {
                    if (rating == 0f){
                        data.customerService = 1f
                        itemView.findViewById<RatingBar>(R.id.rbCustomerService).rating = data.customerService
                    }else{
                        data.customerService = rating
                    }

                    itemView.findViewById<TextView>(R.id.tvCustomerService).text = getRatingText(data.customerService)
                    adapter.onItemClick(adapterPosition, itemView)
                }
            }
        }

        // Same flow again for platformExperience.
        itemView.findViewById<RatingBar>(R.id.rbPlatform).onRatingBarChangeListener = object : RatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
                if (!fromUser) return
                val data = adapter.getItem(adapterPosition)
                if (data is OrderRatingBean) {
                    if (rating == 0f){
                        data.platformExperience = 1f
                        itemView.findViewById<RatingBar>(R.id.rbPlatform).rating = data.platformExperience
                    }else{
                        data.platformExperience = rating
                    }
                    itemView.findViewById<TextView>(R.id.tvPlatform).text = getRatingText(data.platformExperience)
                    // Called after the label update, so the adapter's handler sees the new value
                    // already in the bean.
                    adapter.onItemClick(adapterPosition, itemView)
                }
            }
        }

    }

    /**
     * Setting a bar here runs the listeners above, which ignore changes not made by the user.
     */
    override fun onBindView(item: OrderRatingBean, position: Int) {
        // Labels are computed from the bean, not the bars, so they show the stored values even if
        // a bar rounds them to its step size.
        itemView.findViewById<RatingBar>(R.id.rbShippingService).rating = item.shippingService
        itemView.findViewById<RatingBar>(R.id.rbCustomerService).rating = item.customerService
        itemView.findViewById<RatingBar>(R.id.rbPlatform).rating = item.platformExperience
        itemView.findViewById<TextView>(R.id.tvShippingService).text = getRatingText(item.shippingService)
        itemView.findViewById<TextView>(R.id.tvCustomerService).text = getRatingText(item.customerService)
        itemView.findViewById<TextView>(R.id.tvPlatform).text = getRatingText(item.platformExperience)
    }
}
