package core.support

import android.graphics.Canvas
import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View

/**
 * Adapter position of the first visible item, -1 when there is none or the layout manager is
 * neither linear (grids included) nor staggered.
 */
fun RecyclerView.findFirstVisibleItemPos(): Int {
    val manager = layoutManager
    return when (manager) {
        is LinearLayoutManager -> manager.findFirstVisibleItemPosition()
        is StaggeredGridLayoutManager -> manager.findFirstVisibleItemPositions(null).filter { it != RecyclerView.NO_POSITION }.minOrNull() ?: RecyclerView.NO_POSITION
        else -> RecyclerView.NO_POSITION
    }
}

/**
 * Adapter position of the last visible item, -1 as in findFirstVisibleItemPos.
 */
fun RecyclerView.findLastVisibleItemPos(): Int {
    val manager = layoutManager
    return when (manager) {
        is LinearLayoutManager -> manager.findLastVisibleItemPosition()
        is StaggeredGridLayoutManager -> manager.findLastVisibleItemPositions(null).maxOrNull() ?: RecyclerView.NO_POSITION
        else -> RecyclerView.NO_POSITION
    }
}

/**
 * Adds an ItemDecoration made of the given lambdas; a missing one does what ItemDecoration does.
 */
fun RecyclerView.addItemDecoration(
        onDraw: ((Canvas, RecyclerView, RecyclerView.State) -> Unit)? = null,
        onDrawOver: ((Canvas, RecyclerView, RecyclerView.State) -> Unit)? = null,
        getItemOffsets: ((Rect, View, RecyclerView, RecyclerView.State) -> Unit)? = null
) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            onDraw?.invoke(c, parent, state) ?: super.onDraw(c, parent, state)
        }

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            onDrawOver?.invoke(c, parent, state) ?: super.onDrawOver(c, parent, state)
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            getItemOffsets?.invoke(outRect, view, parent, state) ?: super.getItemOffsets(outRect, view, parent, state)
        }
    })
}

/**
 * The same with the offsets given as onItemOffsets, next to a divider drawn under the items.
 */
fun RecyclerView.addItemDecoration(
        onDraw: ((Canvas, RecyclerView, RecyclerView.State) -> Unit)?,
        onItemOffsets: (Rect, View, RecyclerView, RecyclerView.State) -> Unit
) = addItemDecoration(onDraw = onDraw, getItemOffsets = onItemOffsets)
