/*
 * Binds a community list item that shows one content image and opens a viewer when that image is
 * tapped. Shared item rendering goes through a lazily created CommunityUnitHelper, and then the
 * image view is shown and loaded from the item's URL, or hidden when the URL is empty. The click
 * listener is set once in init and reads the bound item data only at tap time, so a recycled
 * holder acts on its latest model.
 */
package com.cytevan.community.view.viewholder

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.cytevan.community.R
import com.cytevan.community.view.viewholder.helper.CommunityUnitHelper
import com.cytevan.core.business_center.activity.ImageLookActivity
import com.cytevan.core.business_center.content.intents.ImageLookIntent
import com.cytevan.core.business_center.imageload.glide.loadWithGrayBg
import com.cytevan.core.support.utils.XTextUtil
import com.cytevan.core.support.utils.XViewUtil
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import kotlin.LazyThreadSafetyMode

class CommunityUnitImageViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) : BaseViewHolder<CommunityUnitImageAdapterModel>(itemView, adapter, true) {

    /**
     * Built on first bind without synchronization, so it should only be touched from the thread
     * that binds views.
     */
    private val communityUnitHelper by lazy(LazyThreadSafetyMode.NONE) { CommunityUnitHelper(this, itemView, adapter) }

    init {
        itemView.findViewById<ImageView>(R.id.ivContent).setOnClickListener {
            // With no item bound, the tap does nothing.
            itemBindingData?.let {
                // Opus items open a detail screen by action string, with the first share id as the
                // start and all ids as the list, so shareIds must not be empty.
                if (it.isOpus) {
                    try {
                        val intent = Intent("SharesDetailActivity")
                        intent.putExtra("id", it.shareIds[0])
                        intent.putStringArrayListExtra("idList", it.shareIds.toMutableList() as java.util.ArrayList<String>)
                        adapter.activityHost.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                } else {
                    // Other items open the image viewer at index 0, on a list holding only this
                    // image.
                    ImageLookActivity.goActivity(adapter.activityHost, ImageLookIntent(0, ImageLookActivity.ImageLookType.images, mutableListOf(it.contentImage.serverPojo)))
                }
            }
        }
    }

    override fun onBindView(item: CommunityUnitImageAdapterModel, position: Int) {
        communityUnitHelper.onBindView(item, position)
        // An empty URL hides the image view instead of loading it.
        if (XTextUtil.isNotEmpty(item.contentImage.imageUrl)) {
            XViewUtil.setVisibility(View.VISIBLE, itemView.findViewById<ImageView>(R.id.ivContent))
            itemView.findViewById<ImageView>(R.id.ivContent).loadWithGrayBg(item.contentImage.imageUrl)
        } else {
            XViewUtil.setVisibility(View.GONE, itemView.findViewById<ImageView>(R.id.ivContent))
        }
    }
}
