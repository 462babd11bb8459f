/*
 * Shows a paged two-column grid of courses for one category in a chosen sort order. newInstance
 * stores the category id and the order in the fragment arguments, and lazy fields read them back.
 * The order becomes a query value for the presenter and a label for click tracking. onViewCreated
 * asks the presenter for the first page with Update.Top, and the refresh layout's load-more
 * callback asks for later pages with Update.Bottom. Results come back through onLoadingDataSuccess
 * into the adapter, and tapping a course logs a page hit and then opens the item's route.
 */
package com.cytevan.education.view.fragment

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.cytevan.core.business_center.listener.DefaultOnScrollListener
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment
import com.cytevan.core.business_center.route.RouteProxy
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.enums.Update
import com.cytevan.core.support.utils.XAlertDialogUtil
import com.cytevan.core.support.utils.XDensityUtil
import com.cytevan.core.support.widget.refresh.ClassicRefreshLayout
import com.cytevan.core.support.widgets.scrollablelayout.ScrollableHelper
import com.cytevan.education.R
import com.cytevan.education.presenter.CourseCategoryListPresenter
import com.cytevan.education.presenter.CourseCategoryListProtocol
import com.cytevan.education.view.adapter.CourseCategoryListAdapter
import com.cytevan.education.view.viewholder.model.CourseCommonViewModel
import com.cytevan.third_library.event_statistics.models.UserTrackerModel
import core.support.addItemDecoration

class CourseCategoryListFragment : NewBaseMvpFragment<CourseCategoryListProtocol.Presenter>(), CourseCategoryListProtocol.View, ScrollableHelper.ScrollableContainer {

    private val categoryId by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString("id").orEmpty()
    }

    /**
     * Turns the order from newInstance into the value sent to the presenter. The cast expects
     * KEY_ORDER_BY in the arguments, which newInstance always puts there.
     */
    private val orderBy by lazy {
        (arguments?.getSerializable(KEY_ORDER_BY) as OrderBy).let {
            when (it) {
                OrderBy.NEWEST -> "newest"
                OrderBy.POPULAR -> "popular"
            }
        }
    }

    /**
     * Maps the same order to the text sent as the "source" action parameter when a course is
     * tapped.
     */
    private val orderByStr by lazy {
        (arguments?.getSerializable(KEY_ORDER_BY) as OrderBy).let {
            when (it) {
                OrderBy.NEWEST -> "最新发布"
                OrderBy.POPULAR -> "最多人学"
            }
        }
    }

    private val courseCategoryListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CourseCategoryListAdapter(mActivity)
    }

    /**
     * Pixel values are computed once, when the fragment is constructed. Two 6dp halves meet
     * between the columns, so the gap there equals the 12dp outer gap.
     */
    private val itemGap = XDensityUtil.dp2px(12f)
    private val halfItemGap = XDensityUtil.dp2px(6f)

    override fun onCreateViewLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_course_category_list
    }

    override fun initView(contentView: View) {
        contentView.findViewById<RecyclerView>(R.id.rvList).apply {
            layoutManager = GridLayoutManager(activity,2)
            addOnScrollListener(DefaultOnScrollListener())
            adapter = courseCategoryListAdapter
            // two-column grid: full gap on the outer edges, half gap between the columns
            addItemDecoration{
                // Example: position 3 is odd, so it is a right item and gets left 6dp and right
                // 12dp. Only positions 0 and 1 form the first row and get a top gap. Every item
                // gets a 12dp bottom gap, which spaces the rows.
                rect, view, recyclerView, state ->
                val position = recyclerView!!.getChildAdapterPosition(view)
                val isRightItem = position % 2 != 0
                rect?.apply {
                    bottom = itemGap
                    if (position < 2) {
                        top = itemGap
                    }
                    left = if (isRightItem) halfItemGap else itemGap
                    right = if (isRightItem) itemGap else halfItemGap
                }
            }
        }

        contentView.findViewById<ClassicRefreshLayout>(R.id.vRefreshLayout).apply {
            // Pull-to-refresh is off and only load-more is on. The lambda passed here fetches the
            // next page with Update.Bottom, so results are added below the current list.
            setEnableMode(isRefreshEnable = false, isLoadMoreEnable = true)
            setMultiPurposeDelegate(null,null, {
                presenter.loadCourseList(id = categoryId.toInt(), orderBy = orderBy, updateType = Update.Bottom)
            })
        }

        // Only CourseCommonViewModel items respond to a tap. The hit is recorded with the category
        // id and the order label before the route opens.
        courseCategoryListAdapter.setItemClick {
            layout, position, adapter, itemView ->
            when(val item = adapter.getItem(position) ){
                is CourseCommonViewModel -> {
                    EventStatisticsUtil.onPageHit(
                        UserTrackerModel.Builder(
                            "教程二级分类列表页"
                        )
                            .action("点击教程")
                            .pageParam(categoryId)
                            .actionParam("source", orderByStr)
                            .isOutpoint("1")
                            .build()
                    )
                    RouteProxy.goActivity(activity as Activity, item.route)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first request uses Update.Top. This is also where the lazy categoryId and orderBy
        // first read the arguments.
        presenter.loadCourseList(id = categoryId.toInt(), orderBy = orderBy, updateType = Update.Top)
    }

    override fun initPresenter(): CourseCategoryListProtocol.Presenter {
        return CourseCategoryListPresenter(this)
    }

    /**
     * Whatever list the presenter sends is handed straight to the adapter.
     */
    override fun onLoadingDataSuccess(list: MutableList<TypeViewModel>) {
        courseCategoryListAdapter.submitList(list)
    }

    override fun onLoadingDataFailure() {

    }

    override fun onLoadingDataNotFound() {

    }

    /**
     * The presenter calls this to stop the load-more indicator. view!! requires the fragment's
     * view to still exist.
     */
    override fun finishLoadMoreState() {
        view!!.findViewById<ClassicRefreshLayout>(R.id.vRefreshLayout).finishLoadMoreState()
    }

    /**
     * setCancelable(true) lets the user dismiss the progress dialog with the back key.
     */
    override fun buildProgressDialog(msg: String?, callback: XAlertDialogUtil.Callback?): Dialog {
        val dialog = XAlertDialogUtil.createTranslucenceDialog(activity, msg, false, null)
        dialog.setCancelable(true)
        return dialog
    }

    /**
     * Gives ScrollableHelper the grid so it can check how far the list has scrolled. view!! means
     * this works only while the view exists.
     */
    override fun getScrollableView(): RecyclerView =
        view!!.findViewById(R.id.rvList)

    companion object {
        private const val KEY_ORDER_BY = "key_order_by"

        enum class OrderBy{
            NEWEST,POPULAR
        }

        // The order defaults to NEWEST, and @JvmOverloads also gives Java callers a version that
        // takes only the category id.
        @JvmStatic
        @JvmOverloads
        fun newInstance(categoryId:String,orderBy: OrderBy = OrderBy.NEWEST) =
                CourseCategoryListFragment().apply {
                    arguments = Bundle().apply {
                        putString("id", categoryId)
                        putSerializable(KEY_ORDER_BY, orderBy)
                    }
                }
    }
}
