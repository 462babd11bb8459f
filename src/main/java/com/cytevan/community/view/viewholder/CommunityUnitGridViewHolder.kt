/*
 * Binds a community post row whose images are shown in a nested three-column grid of at most nine
 * cells. The constructor builds one grid adapter per holder and wires the grid's layout, spacing,
 * touch handling and cell-click handler. onBindView passes the shared post fields to
 * CommunityUnitHelper and then submits the capped image list. A cell click reads the currently
 * bound model and, depending on isOpus, opens either a share detail screen or the full image
 * viewer.
 */
package com.cytevan.community.view.viewholder

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import com.cytevan.community.R
import com.cytevan.community.view.adapters.CommunityUnitGridAdapter
import com.cytevan.community.view.adapters.CommunityUnitGridItemModel
import com.cytevan.community.view.viewholder.helper.CommunityUnitHelper
import com.cytevan.community.view.viewholder.model.CommunityUnitImageModel
import com.cytevan.core.business_center.activity.ImageLookActivity
import com.cytevan.core.business_center.content.intents.ImageLookIntent
import com.cytevan.core.business_center.views.decoration.BaseItemDecoration
import com.cytevan.core.support.widget.recyclerview.RecyclerViewInvalidListener
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder

class CommunityUnitGridViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) : BaseViewHolder<CommunityUnitGridAdapterModel>(itemView, adapter, true) {
    companion object {
        /**
         * Grid cap applied in onBindView; for example, a post with 12 images shows only its first
         * 9 cells.
         */
        const val MAX_GRID_IMAGE = 9
    }

    private val itemAdapter: CommunityUnitGridAdapter
    /**
     * Created on first bind; the NONE mode skips locking, so it must only be used from one thread.
     */
    private val communityUnitHelper: CommunityUnitHelper by lazy(LazyThreadSafetyMode.NONE) { CommunityUnitHelper(this, itemView, adapter) }

    init {
        itemAdapter = CommunityUnitGridAdapter(adapter.activityHost)

        itemView.findViewById<RecyclerViewInvalidListener>(R.id.rvGridList).apply {
            this.layoutManager = GridLayoutManager(context, 3)
            this.adapter = itemAdapter
            addItemDecoration(object : BaseItemDecoration() {
                override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView, state: RecyclerView.State?) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val itemPadding = getDimen(R.dimen.dp7_5)
                    val position = parent.getChildAdapterPosition(view)
                    // Only the first column has no left gap. For example, position 4 gets a left
                    // gap, while position 3 starts a new row and gets none.
                    outRect?.left = if (position % 3 == 0) 0 else itemPadding
                    // Positions 0 to 2 form the first row and get no top gap; every later row gets
                    // one.
                    outRect?.top = if (position >= 3) itemPadding else 0
                }
            })
            // Turns off change animations when a rebind resubmits the cell list.
            itemAnimator = null


            // A touch outside any grid cell counts as a click on the whole item
            touchInvalidListener = object : RecyclerViewInvalidListener.OnTouchInvalidPositionListener {
                override fun onTouchInvalidPosition(motionEvent: MotionEvent): Boolean {
                    adapter.onItemClick(adapterPosition, itemView)
                    // Returning false does not consume the event, so normal touch processing
                    // continues.
                    return false
                }
            }
            // Mirror the grid's touch state on the item view so its pressed feedback shows
            setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                itemView.drawableHotspotChanged(event.x, event.y)
                            }
                            itemView.isPressed = true
                        }
                        MotionEvent.ACTION_CANCEL,
                        MotionEvent.ACTION_UP -> {
                            itemView.isPressed = false
                        }
                    }
                    // Returning false lets the grid keep handling the touch; this listener only
                    // mirrors the pressed state.
                    return false
                }
            })
        }


        itemAdapter.setItemClick { item, position, itemAdapter, view ->
            itemBindingData?.let {
                if (it.isOpus) {
                    try {
                        val intent = Intent("SharesDetailActivity")
                        // The tapped cell position is used as an index into shareIds, so cells and
                        // ids must be in the same order.
                        intent.putExtra("id", it.shareIds[position])
                        intent.putStringArrayListExtra("idList", it.shareIds.toMutableList() as ArrayList<String>)
                        itemAdapter.activityHost.startActivity(intent)
                    } catch (e: Throwable) {
                        // Any failure, such as no activity handling the action or an index outside
                        // shareIds, is caught and only logged.
                        e.printStackTrace()
                    }
                } else {
                    val dataObject = itemAdapter.getItem(position)
                    if (dataObject is CommunityUnitGridItemModel) {
                        // Built from the full image list, not the nine-item cap. Grid cells are
                        // the first images in order, so the tapped position still matches the
                        // viewer index.
                        val imageList = List(it.contentImageList.size) { index ->
                            (it.contentImageList[index] as CommunityUnitImageModel).serverPojo
                        }

                        ImageLookActivity.goActivity(
                                adapter.activityHost,
                                ImageLookIntent(
                                        position,
                                        ImageLookActivity.ImageLookType.images,
                                        imageList))
                    }
                }
            }
        }

    }

    override fun onBindView(item: CommunityUnitGridAdapterModel, position: Int) {
        communityUnitHelper.onBindView(item, position)
        var list = ArrayList<CommunityUnitGridItemModel>()
        var maxSize = Math.min(item.contentImageList.size, MAX_GRID_IMAGE)
        for (i in 0 until maxSize) {
            // Each image is wrapped in a new cell model on every bind.
            list.add(CommunityUnitGridItemModel(item.contentImageList[i] as CommunityUnitImageModel))
        }
        itemAdapter.submitList(list)
    }
}
