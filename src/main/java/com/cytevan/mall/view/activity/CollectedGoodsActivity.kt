/*
 * Shows the user's collected goods as a list that the presenter fills and that the user can
 * refresh or extend by loading more. The presenter loads data and then calls back into this
 * activity to push its list into the adapter, stop the matching refresh or load-more spinner, or
 * show an empty-state recommendation fragment. initView sets up the list, dividers, tap and
 * long-press handlers and the swipe callbacks, then asks for the first page. Tapping an item opens
 * its detail page. Long-pressing asks for confirmation before removal. Page entry and exit are
 * logged on resume and pause.
 */
package com.cytevan.mall.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import com.cytevan.core.business_center.content.intents.GoodsRecommendIntent
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.views.decoration.BaseItemDecoration
import com.cytevan.core.support.utils.XAlertDialogUtil
import com.cytevan.core.support.widget.refresh.ClassicRefreshLayout
import com.cytevan.mall.R
import com.cytevan.mall.activity.GoodsDetailActivity
import com.cytevan.mall.fragment.GoodsRecommendFragment
import com.cytevan.mall.presenter.CollectedGoodsPresenter
import com.cytevan.mall.presenter.CollectedGoodsProtocol
import com.cytevan.mall.view.adapter.CollectedGoodsAdapter
import com.cytevan.mall.view.adapter.CollectedGoodsBean
import com.cytevan.third_library.event_statistics.models.UserTrackerModel
import kotlin.LazyThreadSafetyMode

class CollectedGoodsActivity : NewBaseMvpActivity<CollectedGoodsProtocol.Presenter>(),CollectedGoodsProtocol.View  {
    override fun onCreateViewLayoutId(): Int = R.layout.activity_collected_goods
    override fun initPresenter(): CollectedGoodsPresenter = CollectedGoodsPresenter(this)

    /**
     * Created in initView; every use goes through a safe call, so calls made before then do
     * nothing.
     */
    private var rvAdapter: CollectedGoodsAdapter? = null

    override fun initView() {
        supportActionBar?.title = "收藏夹"

        rvAdapter = CollectedGoodsAdapter(mActivity)

        findViewById<RecyclerView>(R.id.rvList).layoutManager = LinearLayoutManager(mActivity)
        findViewById<RecyclerView>(R.id.rvList).adapter = rvAdapter

        // draws a thin divider line below every item
        findViewById<RecyclerView>(R.id.rvList)?.addItemDecoration(object : BaseItemDecoration(){

            // Draws over the item content, so each line sits on top of whatever lies just below a
            // child. Only children currently attached are looped over. With dp15 as the left
            // inset, a line runs from 15dp to the right padding edge and is dp0_5 tall, starting
            // at the child's bottom.
            override fun onDrawOver(c: Canvas?, parent: RecyclerView, state: RecyclerView.State?) {
                super.onDrawOver(c, parent, state)
                val childCount = parent.childCount
                val left = getDimen(R.dimen.dp15).toFloat()
                val right = (parent.width - parent.paddingRight).toFloat()
                val lineHeight = getDimen(R.dimen.dp0_5)
                for (i in 0 until childCount) {
                    val childAt = parent.getChildAt(i)
                    c?.drawRect(left, childAt.bottom.toFloat(), right, (childAt.bottom + lineHeight).toFloat(), fillPaint)
                }
            }

            // Built on first draw; NONE skips locking because drawing runs on one thread. With
            // FILL style, drawRect fills exactly the given bounds, and the stroke settings do not
            // change it.
            private val fillPaint : Paint by lazy(LazyThreadSafetyMode.NONE) {
                val strokeWidth = getDimen(R.dimen.dp0_5)
                Paint().apply {
                    this.strokeWidth = strokeWidth.toFloat()
                    color = Color.parseColor("#dddddd")
                    style = Paint.Style.FILL
                    strokeJoin = Paint.Join.MITER
                    strokeCap = Paint.Cap.BUTT
                    isAntiAlias = true
                }
            }
        })

        rvAdapter?.setItemClick { _, position, _, _ ->
            (rvAdapter?.getItem(position) as? CollectedGoodsBean?)?.let {
                GoodsDetailActivity.goActivity(mActivity, it.goodsId, "")
                EventStatisticsUtil.onPageHit(
                        UserTrackerModel.Builder("收藏夹")
                                .action("点击商品")
                                .isOutpoint("1")
                                .build())
            }
        }

        rvAdapter?.setItemLongClick { _, position, _, _ ->
            (rvAdapter?.getItem(position) as? CollectedGoodsBean?)?.let {
                // The position goes along with the id so the presenter can tell which row to drop
                // once removal succeeds.
                showConfirmDialog(it.goodsId, position)
            }
            false
        }

        // The first callback requests data with false and the second with true;
        // onGettingGoodsComplete receives the same flag to decide which spinner to close.
        findViewById<ClassicRefreshLayout>(R.id.refreshLayout).setEnableRefreshAndLoadMore({
            presenter.getData(false)
        }, { presenter.getData(true) })

        // The first load passes true, so when it finishes, the load-more state is closed rather
        // than the refresh state.
        presenter.getData(true)
    }

    fun showConfirmDialog(goodsId: String, position: Int) {
        // Only the confirm button's callback starts removal; the other button is given a null
        // callback.
        XAlertDialogUtil.myAlertDialog(mActivity, "", "取消收藏", "确定", object : XAlertDialogUtil.Callback{
            override fun getCallback() {
                presenter.cancelCollected(goodsId, position)
            }
        }, "取消", null)
    }

    override fun onGettingGoodsComplete(isLoadMore: Boolean) {
        if (isLoadMore){
            findViewById<ClassicRefreshLayout>(R.id.refreshLayout)?.finishLoadMoreState(true)
        }else{
            findViewById<ClassicRefreshLayout>(R.id.refreshLayout)?.finishRefreshState(true)
        }
    }

    override fun updateListView() {
        // Each update hands over the presenter's whole list, so the presenter owns the data and
        // the adapter only shows it.
        rvAdapter?.submitSource(presenter.goodsList, 0)
    }

    override fun showEmptyView() {
        // Swiping is turned off so the empty state triggers no further loads.
        findViewById<ClassicRefreshLayout>(R.id.refreshLayout).setEnableMode(false,false);
        // The check stops repeated empty results from stacking a second fragment.
        // commitAllowingStateLoss lets the add go through after state is saved, but the change may
        // be lost if the activity is restored.
        if (this.supportFragmentManager.findFragmentById(R.id.llNoData) == null) {
            val fragment = GoodsRecommendFragment.newInstance(
                    GoodsRecommendIntent(
                            R.drawable.ico_no_collect,
                            R.string.collect_empty_tip,
                            0,
                            R.string.collect_goods_recommend_btn,
                            "收藏夹"))

            this.supportFragmentManager
                    .beginTransaction()
                    .add(R.id.llNoData, fragment)
                    .commitAllowingStateLoss()
            findViewById<LinearLayout>(R.id.llNoData).visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("收藏夹").action("enter").build())
    }

    override fun onPause() {
        super.onPause()
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("收藏夹").action("out").build())

    }

    companion object {

        /**
         * JvmStatic lets Java callers use this as a plain static method.
         */
        @JvmStatic
        fun goActivity(activity: Activity) = startGoActivity(activity, Intent(activity, CollectedGoodsActivity::class.java))

    }

}
