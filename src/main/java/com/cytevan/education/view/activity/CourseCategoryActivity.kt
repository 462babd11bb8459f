/*
 * Shows the list of course categories in a vertical RecyclerView. initView sets up the toolbar,
 * the list and its adapter, and the search icon, then asks the presenter to load. The presenter
 * answers through onLoadingDataSuccess, which hands the items to the adapter, or through
 * onLoadingDataFailure, which only logs. onResume and onPause send a paired enter and out page
 * event each time the screen gains or loses the foreground.
 */
package com.cytevan.education.view.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageView

import com.cytevan.core.business_center.listener.DefaultOnScrollListener
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity
import com.cytevan.core.business_center.route.RouteProxy
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.FillIntent
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.business_center.widgets.MJBToolbar
import com.cytevan.core.support.utils.XLogUtil
import com.cytevan.education.R
import com.cytevan.education.presenter.CourseCategoryPresenter
import com.cytevan.education.presenter.CourseCategoryProtocol
import com.cytevan.education.view.adapter.CourseCategoryAdapter
import com.cytevan.router.annotation.MJBRoute
import com.cytevan.third_library.event_statistics.models.UserTrackerModel

@MJBRoute("lorroro://course_categories")
class CourseCategoryActivity : NewBaseMvpActivity<CourseCategoryProtocol.Presenter>(), CourseCategoryProtocol.View {

    override fun setWindowSystemBar(): Boolean = true

    override fun onCreateViewLayoutId(): Int {
        return R.layout.activity_course_category
    }

    override fun initPresenter(): CourseCategoryProtocol.Presenter {
        return CourseCategoryPresenter(this)
    }

    override fun onLoadingDataSuccess(list: List<TypeViewModel>) {
        XLogUtil.log().i("[CourseCategories] onLoadingDataSuccess")
        // submitList replaces the adapter's contents with the presenter's items. The adapter is
        // already attached, because initView touches it before the load starts.
        courseCategoryAdapter.submitList(list)
    }

    /**
     * Nothing on screen changes on failure, so on a first load the list simply stays empty.
     */
    override fun onLoadingDataFailure() {
        XLogUtil.log().i("[CourseCategories] onLoadingDataFailure")
    }

    /**
     * NONE skips locking. It relies on the adapter first being read on one thread, here during
     * initView.
     */
    private val courseCategoryAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CourseCategoryAdapter(this)
    }

    override fun initView() {
        findViewById<MJBToolbar>(R.id.toolbar).apply {
            showLine(true)
            setTitle(TITLE)
        }
        findViewById<RecyclerView>(R.id.rvList).apply {
            layoutManager = LinearLayoutManager(this@CourseCategoryActivity)
            addOnScrollListener(DefaultOnScrollListener())
            adapter = courseCategoryAdapter
        }
        findViewById<ImageView>(R.id.ivToolbarSearch).apply {
            setOnClickListener {
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("教程分类页")
                        .action("点击搜索按钮").isOutpoint("1").build())
                RouteProxy.goActivity(mActivity,"lorroro://mjl_search?type=course")
            }
        }
        // The load starts last, after the adapter is attached, so a success callback always has a
        // list to fill.
        getPresenter().loadCoursesCategories()
    }

    /**
     * The enter event fires again on every return to the screen, not only when it is created.
     */
    override fun onResume() {
        super.onResume()
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("教程分类页").action("enter").build())
    }

    /**
     * The out event pairs with the enter event in onResume.
     */
    override fun onPause() {
        super.onPause()
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("教程分类页").action("out").build())
    }

    companion object {
        const val TITLE = "视频教程"

        @JvmStatic
        fun goActivity(context: Context) {
            val intent = Intent(context, CourseCategoryActivity::class.java)
            // The empty argument array means this screen is opened with no extras.
            FillIntent.fillIntentArguments(intent, arrayOf())
            context.startActivity(intent)
        }
    }
}
