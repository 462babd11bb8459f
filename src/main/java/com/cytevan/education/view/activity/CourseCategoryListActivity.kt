/*
 * Shows the courses of one category on two paged tabs, one per sort order, with each page a
 * CourseCategoryListFragment. A TitleIndicator is bound to a ViewPager, and both sit inside a
 * ScrollableLayout whose helper must always point at the fragment of the selected page, tracked by
 * cursor. The category id and name come from intent extras. When the id is not blank, the
 * presenter loads the category detail and calls back with a name, a cover image and an optional
 * link. interceptRoute normalises route extras into an id and name and then launches through
 * goActivity.
 */
package com.cytevan.education.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cytevan.core.business_center.imageload.glide.load
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity
import com.cytevan.core.business_center.route.RouteProxy
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.FillIntent
import com.cytevan.core.business_center.utils.anims.ZoomOutPageTransformer
import com.cytevan.core.business_center.widgets.MJBToolbar
import com.cytevan.core.support.adapter.MJBFragmentPagerAdapter
import com.cytevan.core.support.image.grayPlaceHolder
import com.cytevan.core.support.utils.XLogUtil
import com.cytevan.core.support.widgets.scrollablelayout.ScrollableHelper
import com.cytevan.core.support.widgets.scrollablelayout.ScrollableLayout
import com.cytevan.core.support.widgets.titleindicator.TabInfo
import com.cytevan.core.support.widgets.titleindicator.TitleIndicator
import com.cytevan.education.R
import com.cytevan.education.presenter.CourseCategoryDetailPresenter
import com.cytevan.education.presenter.CourseCategoryDetailProtocol
import com.cytevan.education.view.fragment.CourseCategoryListFragment
import com.cytevan.router.annotation.MJBRoute
import com.cytevan.router.annotation.MJBRouteIntercept
import com.cytevan.third_library.event_statistics.models.UserTrackerModel

@MJBRoute(value = ["lorroro://course_category_detail"])
class CourseCategoryListActivity : NewBaseMvpActivity<CourseCategoryDetailProtocol.Presenter>(), CourseCategoryDetailProtocol.View {

    /**
     * A missing intent or extra falls back to an empty id, and the blank check in initView then
     * skips loading.
     */
    private val categoryId by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra("id") ?: "" }
    private val categoryName by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra("KEY_COURSE_CATEGORY_NAME") ?: "" }
    /**
     * This tip uses the name passed in. onLoadingDataSuccess later overwrites it with the name the
     * presenter returns.
     */
    private val categoryNameTips by lazy(LazyThreadSafetyMode.NONE) {"在“${categoryName}”分类下，找到以下教程"}

    /**
     * Holds the selected page index, starting at the first tab, and picks which fragment the
     * ScrollableLayout follows.
     */
    private var cursor:Int = 0
    /**
     * Index 0 is the newest list and index 1 the popular list. This order must match the tab order
     * and the pager positions.
     */
    private val subFragments = ArrayList<CourseCategoryListFragment>()
    private var tabs = ArrayList<TabInfo>()

    override fun onCreateViewLayoutId(): Int {
        return R.layout.activity_course_category_list
    }

    override fun initView() {
        findViewById<MJBToolbar>(R.id.toolbar)?.apply {
            showLine(true)
            setTitle(TITLE)
        }

        tabs.let {
            // The fragments are created before the tabs because each TabInfo refers to them by
            // index.
            subFragments.add(CourseCategoryListFragment.newInstance(categoryId, CourseCategoryListFragment.Companion.OrderBy.NEWEST))
            subFragments.add(CourseCategoryListFragment.newInstance(categoryId, CourseCategoryListFragment.Companion.OrderBy.POPULAR))
            it.clear()
            it.add(TabInfo(0, "最新发布", subFragments.get(0)))
            it.add(TabInfo(0, "最多人学", subFragments.get(1)))
        }

        findViewById<TitleIndicator?>(R.id.tpiIndicator)?.apply {
            setStroke(Paint.Join.BEVEL, Paint.Cap.BUTT)
            // The indicator starts on tab 0 and is tied to the same pager that gets the adapter
            // just below.
            init(0, tabs, this@CourseCategoryListActivity.findViewById<ViewPager?>(R.id.vpData))
        }

        findViewById<ViewPager?>(R.id.vpData)?.apply {
            // A limit of 2 keeps both pages alive, because there are only two.
            offscreenPageLimit = 2
            adapter = MJBFragmentPagerAdapter(supportFragmentManager).setTabInfos(tabs)
            setPageTransformer(true, ZoomOutPageTransformer())
            addOnPageChangeListener(object:ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // The selected page keeps three things in step: cursor, the indicator highlight
                // and the ScrollableLayout's container. The safe cast passes null if a fragment is
                // not a ScrollableContainer.
                override fun onPageSelected(position: Int) {
                    this@CourseCategoryListActivity.cursor = position
                    this@CourseCategoryListActivity.findViewById<TitleIndicator>(R.id.tpiIndicator).setCurrentTab(position)
                    this@CourseCategoryListActivity.findViewById<ScrollableLayout>(R.id.scrollableLayout)
                            .helper.setCurrentScrollableContainer(subFragments[cursor] as? ScrollableHelper.ScrollableContainer)
                }

            })
        }

        findViewById<TextView?>(R.id.tvTips)?.apply {
            text = categoryNameTips
        }

        findViewById<ImageView>(R.id.ivToolbarSearch).apply {
            setOnClickListener {
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("教程二级分类列表页").action("点击搜索按钮").pageParam(categoryId).isOutpoint("1").build())
                RouteProxy.goActivity(mActivity,"lorroro://mjl_search?type=course")
            }
        }
        // onPageSelected does not fire for the initial page, so the container for page 0 is set
        // here.
        findViewById<ScrollableLayout>(R.id.scrollableLayout).helper
                .setCurrentScrollableContainer(subFragments[cursor] as? ScrollableHelper.ScrollableContainer)

        // With a blank id no request is made, so the cover stays as laid out and the tip keeps the
        // passed-in name.
        if (categoryId.isNotBlank()) {
            presenter.loadCoursesCategoryDetail(categoryId)
        }
    }

    override fun onResume() {
        super.onResume()
        EventStatisticsUtil.onPageHit(
            UserTrackerModel.Builder("教程二级分类列表页")
                .pageParam(categoryId)
                .action("enter")
                .build()
        )
    }

    override fun onPause() {
        super.onPause()
        EventStatisticsUtil.onPageHit(
            UserTrackerModel.Builder("教程二级分类列表页")
                .pageParam(categoryId)
                .action("out")
                .build()
        )
    }

    override fun initPresenter(): CourseCategoryDetailProtocol.Presenter {
        return CourseCategoryDetailPresenter(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onLoadingDataSuccess(categoryName: String, coverUrl: String, url: String?) {
        findViewById<TextView?>(R.id.tvTips)?.apply {
            text = "在“${categoryName}”分类下，找到以下教程"
        }

        findViewById<ImageView>(R.id.ivCover)?.apply {
            // Loads the cover with a gray placeholder shown until the image arrives.
            this@CourseCategoryListActivity.findViewById<ImageView>(R.id.ivCover).load(coverUrl) {
                it.grayPlaceHolder()
            }
            setOnClickListener {
                // A cover without a link is still shown, but clicking it does nothing.
                if(!url.isNullOrBlank()){
                    EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("线上课堂详情").pageParam(categoryId).action("点击配图").isOutpoint("1").build())
                    RouteProxy.goActivity(this@CourseCategoryListActivity,url)
                }
            }
            // A blank cover URL hides the image view entirely.
            visibility = if(coverUrl.isBlank()) View.GONE else View.VISIBLE
        }

    }

    /**
     * Failure leaves the screen as initView set it up.
     */
    override fun onLoadingDataFailure() {

    }

    companion object {
        private const val TITLE = "视频教程"

        @JvmStatic
        fun goActivity(context: Context, id: String, name: String) {
            val intent = Intent(context, CourseCategoryListActivity::class.java)
            // Stores the extras under the keys that categoryId and categoryName read.
            FillIntent.fillIntentArguments(intent, arrayOf("id" to id, "KEY_COURSE_CATEGORY_NAME" to name))
            context.startActivity(intent)
        }

        /**
         * Reads the "name" and "id" string extras and launches the screen with them. A blank name
         * becomes empty. The id is parsed as an Int, and a blank or unparsable id becomes 0, as
         * does a missing extras bundle. For example, "12" gives 12, while "abc" gives 0. Because
         * "0" is not blank, that value still triggers a load. It always returns true after
         * launching.
         */
        @MJBRouteIntercept
        @JvmStatic
        fun interceptRoute(activity: Activity, intent: Intent): Boolean {
            var name = ""
            val id = intent.extras?.let {
                name =  it.getString("name").let {n ->
                    if(n.isNullOrBlank()){""}
                    else{
                        it.getString("name")
                    }
                }
                it.getString("id").let { i ->
                    if(i.isNullOrBlank()){0}
                    else{
                        try {
                            it.getString("id").toInt()
                        }catch (e: Exception){
                            XLogUtil.log().i("parse id failure")
                            0
                        }
                    }
                }
            } ?: 0

            // The id goes back to a string after parsing, so "007" arrives as "7".
            goActivity(activity, id.toString(), name)
            return true
        }

    }

}
