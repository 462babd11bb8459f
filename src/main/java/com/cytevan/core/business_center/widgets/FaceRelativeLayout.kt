/*
 * Emoji picker panel: on creation it inflates its layout at a height computed from the screen
 * width, then builds one seven-column GridView page per emoji group from XFacesUtil and one bottom
 * tab per group. Swipes and tab clicks both end in check() and, through onPageSelected, keep the
 * page indicator, the tab highlight and current in step. A grid tap is looked up in the adapter of
 * the current page and reported to OnFaceSelectedListener as a face name or a delete. The send
 * button stays greyed out and inert until the host calls sendAction(true).
 */
package com.cytevan.core.business_center.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.cytevan.core.business_center.R
import com.cytevan.core.business_center.adapters.FaceAdapter
import com.cytevan.core.business_center.adapters.FaceViewPagerAdapter
import com.cytevan.core.business_center.models.community.FaceGroupModel
import com.cytevan.core.business_center.models.community.FaceModel
import com.cytevan.core.business_center.utils.XFacesUtil
import com.cytevan.core.support.utils.XDensityUtil
import com.cytevan.core.support.utils.XResourcesUtil
import com.cytevan.core.support.utils.XScreenUtil
import com.cytevan.core.support.widgets.FlowIndicator

/**
 * 表情选择面板.
 *
 */
class FaceRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), AdapterView.OnItemClickListener {
    /**
     * One GridView per emoji group, in the same order as emojiData and faceAdapters, so a list
     * index is also a ViewPager page position.
     */
    private val pageViews = ArrayList<View>()
    /**
     * Read on first use during init; a null group list yields an empty panel with no pages and no
     * tabs.
     */
    private val emojiData: List<FaceGroupModel> by lazy { XFacesUtil.getInstance().emojiLists?.toMutableList() ?: mutableListOf() }
    /**
     * Indexed by page position; onItemClick picks the adapter at current, so this order must match
     * pageViews.
     */
    private val faceAdapters : MutableList<FaceAdapter> = mutableListOf()
    private var faceListener: OnFaceSelectedListener? = null

    fun setOnFaceSelectedListener(listener: OnFaceSelectedListener) {
        this.faceListener = listener
    }

    /**
     * Showing the button always resets it to the disabled state; hiding uses INVISIBLE, so it
     * keeps its space in the layout.
     */
    fun showSendView(show: Boolean) {
        findViewById<TextView>(R.id.tvSend).visibility = if (show) View.VISIBLE else View.INVISIBLE
        if (show) {
            sendAction(false)
        }
    }

    /**
     * true wires the click to onSend and paints it tv_blue; false removes the click listener and
     * paints it hint_text_color.
     */
    fun sendAction(has: Boolean) {
        if (has) {
            findViewById<TextView>(R.id.tvSend).setOnClickListener {
                faceListener?.onSend()
            }
            findViewById<TextView>(R.id.tvSend).setBackgroundColor(XResourcesUtil.getColor(R.color.tv_blue))
        } else {
            findViewById<TextView>(R.id.tvSend).setOnClickListener(null)
            findViewById<TextView>(R.id.tvSend).setBackgroundColor(XResourcesUtil.getColor(R.color.hint_text_color))
        }
    }

    /**
     * Each tab captures its group index, which is also its page position; tabs are 75x35dp and the
     * first one is highlighted if any group exists.
     */
    private fun initBottomAction() {
        emojiData.forEachIndexed { index, faceGroupModel ->
            val view = getBottomView(faceGroupModel.drawbleID)
            view.setOnClickListener(PageSwitchClickListener(index, this))
            findViewById<LinearLayout>(R.id.llAction).addView(view, XDensityUtil.dp2px(75f), XDensityUtil.dp2px(35f))
        }
        if (emojiData.isNotEmpty()) {
            check(0)
        }
    }

    /**
     * A 25dp icon centred inside a frame that the caller sizes to the full tab.
     */
    private fun getBottomView(drawableId: Int): FrameLayout {
        val frameLayout = FrameLayout(context)
        val lp = FrameLayout.LayoutParams(XDensityUtil.dp2px(25f), XDensityUtil.dp2px(25f))
        lp.gravity = Gravity.CENTER
        val imageView = ImageView(frameLayout.context)
        imageView.setImageBitmap(XResourcesUtil.getResourceToBitmap(drawableId))
        frameLayout.addView(imageView, lp)
        return frameLayout
    }

    /**
     * The tab at position gets bg_f8f8f8 and every other tab white; a position with no tab leaves
     * all of them white.
     */
    internal fun check(position: Int) {
        val llAction = findViewById<LinearLayout>(R.id.llAction)
        (0 until llAction.childCount).map { llAction.getChildAt(it) }.forEachIndexed { index, view ->
            view.setBackgroundColor(XResourcesUtil.getColor(if (position == index) R.color.bg_f8f8f8 else R.color.white))
        }
        findViewById<LinearLayout>(R.id.llAction).requestLayout()

    }

    init {
        if (!isInEditMode) {
            // Room for three rows of seven cells, each (screenWidth - 120dp)/7 tall, plus three
            // 15dp gaps and 80dp; at 1080px wide and density 3 this is 720/7*3 + 135 + 240 ≈
            // 683px.
            val height = ((XScreenUtil.getScreenWidth() - XDensityUtil.dp2px(120f)).toFloat() / 7 * 3 +
                    XDensityUtil.dp2px(15f) * 3 +
                    XDensityUtil.dp2px(80f)).toInt()
            // The layout must be added before the calls below, since each of them looks up views
            // inside it.
            addView(View.inflate(context, R.layout.common_facelayout, null), -1, height)

            findViewById<FlowIndicator>(R.id.fiPoint).setSeletion(0)
            initViewPager()
            initBottomAction()
            sendAction(false)
        }
    }

    private fun initViewPager() {
        for (groupModel in emojiData) {
            // Copies the group's faces and appends a delete key marked by R.drawable.face_delete,
            // so every page ends with a delete cell.
            val list = groupModel.faceModels.toMutableList()
            val faceModel = FaceModel()
            faceModel.id = R.drawable.face_delete
            faceModel.faceName = "删除"
            list.add(faceModel)
            val faceAdapter = FaceAdapter(context, list)
            faceAdapters.add(faceAdapter)
            val gridview = GridView(context).apply {
                adapter = faceAdapter
                onItemClickListener = this@FaceRelativeLayout
                numColumns = 7
                setBackgroundColor(Color.TRANSPARENT)
                verticalSpacing = XResourcesUtil.getDimensionPixelSize(R.dimen.dp15)
                stretchMode = GridView.STRETCH_COLUMN_WIDTH
                cacheColorHint = 0
                selector = ColorDrawable(Color.TRANSPARENT)
                setPadding(
                    XResourcesUtil.getDimensionPixelSize(R.dimen.dp15),
                    XResourcesUtil.getDimensionPixelSize(R.dimen.dp15),
                    0,
                    0
                )
                layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                gravity = Gravity.CENTER
            }
            pageViews.add(gridview)
        }
        val vp_FaceViewPager = findViewById<ViewPager>(R.id.vpFace)
        // currentItem is set before the listener is attached, so the start page does not pass
        // through onPageSelected; init and initBottomAction set the indicator and tab themselves.
        vp_FaceViewPager.adapter = FaceViewPagerAdapter(pageViews)
        vp_FaceViewPager.currentItem = 0
        vp_FaceViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Runs for swipes and for setCurrentItem from a tab, keeping indicator, tab highlight
            // and current aligned.
            override fun onPageSelected(position: Int) {
                findViewById<FlowIndicator>(R.id.fiPoint).setSeletion(position)
                check(position)
                current = position

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    // 当前选中的表情页
    private var current = 0

    /**
     * 表情选择监听.
     *
     */
    interface OnFaceSelectedListener {
        fun onFaceSelected(faceName: String)

        fun onDeleted()

        fun onSend()
    }

    /**
     * arg2 is the cell position on the visible page; the delete key is recognised by its drawable
     * id, and names that are null or empty are dropped.
     */
    override fun onItemClick(arg0: AdapterView<*>, arg1: View, arg2: Int, arg3: Long) {
        faceAdapters.getOrNull(current)?.getItem(arg2)?.also {
            if (it.id == R.drawable.face_delete) {
                faceListener?.onDeleted()
            } else {
                val res = it.faceName
                if (faceListener != null && !res.isNullOrEmpty()) {
                    faceListener?.onFaceSelected(res)
                }
            }
        }
    }

    /**
     * Highlights the tab at once and moves the pager; if the page changes, onPageSelected then
     * updates the indicator and current.
     */
    internal class PageSwitchClickListener(
        private val position: Int,
        private val layout: FaceRelativeLayout
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            layout.check(position)
            layout.findViewById<ViewPager>(R.id.vpFace).setCurrentItem(position)
        }
    }
}
