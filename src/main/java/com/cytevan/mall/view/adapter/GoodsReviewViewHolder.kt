/*
 * Binds one goods review card in a multi-type list and turns taps on it into edits of the bound
 * GoodsCommentBean or into child-click events for the adapter. The init block installs listeners
 * once per holder. Each listener looks up the current item through adapterPosition, so a recycled
 * holder acts on whatever bean it shows now. Listeners change the bean's rating, editMode or
 * content, then call notifyItemChanged so onBindView redraws the card from those fields.
 */
package com.cytevan.mall.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import com.cytevan.core.business_center.activity.ImageLookActivity
import com.cytevan.core.business_center.content.intents.ImageLookIntent
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil
import com.cytevan.core.support.utils.XAlertDialogUtil
import com.cytevan.core.support.utils.XResourcesUtil
import com.cytevan.core.support.utils.XTextUtil
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import com.cytevan.core.support.widgets.RoundedImageView
import com.cytevan.mall.R
import com.cytevan.mall.view.GoodsReviewInputDialog
import com.cytevan.mall.view.HorizontalGoodsReviewImagesView

class GoodsReviewViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) : BaseViewHolder<GoodsCommentBean>(itemView, adapter, false) {

    init {
        // Updates the bean and the rating label in place without a rebind, so dragging the stars
        // does not redraw the whole card.
        this.itemView.findViewById<RatingBar>(R.id.rbGoods).onRatingBarChangeListener = object : RatingBar.OnRatingBarChangeListener {

            override fun onRatingChanged(ratingBar: RatingBar?, v: Float, b: Boolean) {
                val t = adapter.getItem(adapterPosition)
                if (t is GoodsCommentBean) {
                    // a rating of zero is raised to the minimum of one star
                    if (v == 0f) {
                        t.rating = 1f
                        itemView.findViewById<RatingBar>(R.id.rbGoods).rating = 1f
                    } else {
                        t.rating = v
                    }
                    itemView.findViewById<TextView>(R.id.tvRating).text = getRatingText(t.rating)
                }

            }
        }

        // Posting is handled entirely by the adapter's child-click handling; the holder only
        // forwards the tap.
        itemView.findViewById<TextView>(R.id.tvPost).setOnClickListener {
            adapter.onItemChildClick(adapterPosition, it)
        }

        // The adapter hears the click before editMode is set. The rebind then shows Post, hides
        // Edit and unlocks the stars, photos and content height.
        itemView.findViewById<TextView>(R.id.tvEdit).setOnClickListener {
            adapter.onItemChildClick(adapterPosition, it)
            val t = adapter.getItem(adapterPosition)
            if (t is GoodsCommentBean) {
                t.editMode = true
                adapter.notifyItemChanged(adapterPosition)
            }
        }
        itemView.findViewById<TextView>(R.id.tvContent).setOnClickListener {
            val t = adapter.getItem(adapterPosition)
            if (t is GoodsCommentBean) {
                // A finished review that is not being edited ignores content taps apart from the
                // forwarded child click. A pending or edited review opens the text dialog.
                if (t.editMode || !t.commented) {
                    t.editMode = true
                    adapter.notifyItemChanged(adapterPosition)
                    inputDialog(t, adapterPosition)
                }
            }
            adapter.onItemChildClick(adapterPosition, it)
        }

        // Tapping photo i opens the image viewer at index i over the bean's image list. Delete and
        // add are left to the adapter.
        itemView.findViewById<HorizontalGoodsReviewImagesView>(R.id.hgvPhotos).setOnItemClickListener(object : HorizontalGoodsReviewImagesView.OnItemClickListener {
            override fun onItemClick(view: View, i: Int) {
                val t = adapter.getItem(adapterPosition)
                if (t is GoodsCommentBean) {
                    ImageLookActivity.goActivity(adapter.activityHost, ImageLookIntent(i, ImageLookActivity.ImageLookType.images, t.images))
                }
            }

            override fun deleteItemClick(view: View, i: Int) {
                val t = adapter.getItem(adapterPosition)
                if (t is GoodsCommentBean) {
                    adapter.onItemChildClick(adapterPosition, view)
                }
            }

            override fun addItemClick(view: View) {
                adapter.onItemChildClick(adapterPosition, view)
            }

        })
    }

    override fun onBindView(item: GoodsCommentBean, position: Int) {
        itemView.findViewById<TextView>(R.id.tvGoodsName).text = item.goodsName
        itemView.findViewById<RatingBar>(R.id.rbGoods).rating = item.rating
        itemView.findViewById<TextView>(R.id.tvRating).text = getRatingText(item.rating)

        // Post and Edit are mutually exclusive. For example, commented=true with editMode=false
        // shows only Edit. Any other combination shows only Post.
        itemView.findViewById<TextView>(R.id.tvPost).visibility = if (item.commented && !item.editMode) View.GONE else View.VISIBLE
        itemView.findViewById<TextView>(R.id.tvEdit).visibility = if (item.commented && !item.editMode) View.VISIBLE else View.GONE
        itemView.findViewById<TextView>(R.id.tvGroup).visibility = if (item.showGroup) View.VISIBLE else View.GONE
        // The group label text depends only on commented. Its visibility is controlled separately
        // by showGroup.
        itemView.findViewById<TextView>(R.id.tvGroup).text = if (item.commented) "已评价" else "待评价"

        // The stars are read-only unless editMode is set. This applies even to a review that has
        // not been commented yet.
        itemView.findViewById<RatingBar>(R.id.rbGoods).setIsIndicator(!item.editMode)

        // Photos can be changed while editing or before commenting. The strip is hidden only for a
        // finished, non-edited review with no images.
        itemView.findViewById<HorizontalGoodsReviewImagesView>(R.id.hgvPhotos).setData(item.images, item.editMode || !item.commented)
        itemView.findViewById<HorizontalGoodsReviewImagesView>(R.id.hgvPhotos).visibility = if (!item.images.isNullOrEmpty() || item.editMode || !item.commented) View.VISIBLE else View.GONE

        itemView.findViewById<TextView>(R.id.tvContent).text = item.content

        if (XTextUtil.isNotEmpty(item.goodsCover)) {
            ImageLoaderUtil.getInstance().displayImage(item.goodsCover, itemView.findViewById<RoundedImageView>(R.id.ivGoods));
        }

        val params = itemView.findViewById<TextView>(R.id.tvContent).getLayoutParams()
        if (item.editMode || !item.commented) {
            // Editable text gets a fixed-height box, while finished text wraps to its own length.
            params.height = contentHeight
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        itemView.findViewById<TextView>(R.id.tvContent).setLayoutParams(params)
    }

    /**
     * The dialog starts with the bean's current text. Its callback writes the result back and
     * rebinds the position captured when the dialog opened.
     */
    private fun inputDialog(bean: GoodsCommentBean, position: Int) {
        val dialog = GoodsReviewInputDialog(adapter.activityHost, bean.content, XAlertDialogUtil.StringCallback { s ->
            bean.content = s
            adapter.notifyItemChanged(position)
        })
        val m = adapter.activityHost.windowManager
        val d = m.defaultDisplay
        // The dialog window is widened to the full display width before show().
        val p = dialog.window!!.attributes
        p.width = d.width
        dialog.window!!.attributes = p
        dialog.setCancelable(true)
        dialog.show()
    }

    companion object {
        /**
         * Resolved once for the class and shared by every holder as the fixed content height in
         * pixels.
         */
        private val contentHeight = XResourcesUtil.getDimensionPixelSize(R.dimen.dp80)
    }
}
