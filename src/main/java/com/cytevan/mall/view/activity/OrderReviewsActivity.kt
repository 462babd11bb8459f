/*
 * Runs an order review screen whose single list shows an order rating entry, a goods header row
 * and one review entry per item, all held in one adapter and keyed by source type. At start the
 * presenter loads the rating and the goods data. It hands them back through onGettingOrderRating
 * and onGettingOrderReviewsGoods, which submit each block to the adapter, and it later asks for
 * redraws through notifyAdapterItem. Taps on goods entries become presenter calls to post, update,
 * add photos or delete photos, and some taps also log analytics hits. Leaving through back or home
 * first checks for unposted goods reviews, then checks the order rating, showing a dialog before
 * finishing.
 */
package com.cytevan.mall.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.KeyEvent
import android.view.MenuItem
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.FillIntent
import com.cytevan.core.business_center.utils.TakePhotosUtil
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.utils.XAlertDialogUtil
import com.cytevan.core.support.utils.XKeyboardUtil
import com.cytevan.core.support.utils.XResourcesUtil
import com.cytevan.mall.R
import com.cytevan.mall.presenter.OrderReviewsPresenter
import com.cytevan.mall.presenter.OrderReviewsProtocol
import com.cytevan.mall.view.adapter.GoodsCommentBean
import com.cytevan.mall.view.adapter.OrderRatingBean
import com.cytevan.mall.view.adapter.OrderReviewsAdapter
import com.cytevan.third_library.event_statistics.models.UserTrackerModel
import kotlinx.android.synthetic.main.activity_recycleview.*

class OrderReviewsActivity : NewBaseMvpActivity<OrderReviewsProtocol.Presenter>(), OrderReviewsProtocol.View {

    override fun onCreateViewLayoutId(): Int = R.layout.activity_recycleview

    override fun initPresenter(): OrderReviewsProtocol.Presenter = OrderReviewsPresenter(this)

    private var rvAdapter: OrderReviewsAdapter? = null

    override fun initView() {
        supportActionBar?.title = PAGE_NAME
        rvAdapter = OrderReviewsAdapter(mActivity)
        refreshLayout.setEnableMode(false, false)
        val layoutManager = LinearLayoutManager(mActivity)
        rvList.layoutManager = layoutManager
        rvList.adapter = rvAdapter

        // Both loads start together, and their results only reach the list through the view
        // callbacks below.
        presenter.getOrderRating()
        presenter.getOrderReviewsGoods()

        rvAdapter?.setItemClick { type, _, _, _ ->
            when (type) {
                // Only a tap on the rating entry posts the rating; taps on any other type do
                // nothing here.
                SOURCE_TYPE_ORDER_RATING -> presenter.postOrderRating()
            }
        }
        // Only clicks on goods review items are consumed
        rvAdapter?.setItemChildClick { type, position, _, triggerView, _ ->
            when (type) {
                SOURCE_TYPE_GOODS_REVIEW -> {
                    // If the item at this position is not a GoodsCommentBean, the cast gives null,
                    // nothing runs, and the click is still reported as consumed.
                    val goodsBean = rvAdapter?.getItem(position) as? GoodsCommentBean
                    goodsBean?.also {
                        when (triggerView.id) {
                            // Scrolls so that the tapped review row sits at the very top of the
                            // list, with offset 0.
                            R.id.tvContent -> layoutManager.scrollToPositionWithOffset(position, 0)
                            R.id.tvPost -> {
                                EventStatisticsUtil.onPageHit(
                                        UserTrackerModel.Builder(PAGE_NAME)
                                                .pageParam(presenter.getOrderId())
                                                .action("点击发表按钮")
                                                .actionParam("goods_id", it.id)
                                                .build()
                                )

                                // A review not yet commented is posted as new, and one already
                                // commented is sent as an update; outside edit mode neither call
                                // runs.
                                if (it.editMode && !it.commented) {
                                    presenter.postGoodsReview(it)
                                }
                                if (it.editMode && it.commented) {
                                    presenter.putGoodsReview(it)
                                }
                            }
                            R.id.tvEdit -> {
                                EventStatisticsUtil.onPageHit(
                                        UserTrackerModel.Builder(PAGE_NAME)
                                                .pageParam(presenter.getOrderId())
                                                .action("点击修改评价")
                                                .actionParam("goods_id", it.id)
                                                .build()
                                )
                            }
                            R.id.ivAdd -> {
                                presenter.setCurrentAddPhotoAdapterItem(it)
                                // A null or empty image list passes 0, otherwise its size, so two
                                // existing images pass 2 on to the album picker.
                                photoDialog(if (it.images?.isEmpty() != false) 0 else it.images.size)
                            }
                            // The index of the matching delete icon is the index of the image to remove
                            else -> getDeleteImgIds().mapIndexed { index, deleteId ->
                                if (triggerView.id == deleteId) {
                                    presenter.deletedImage(it, position, index)
                                }
                            }
                        }
                    }
                    // true marks every goods review child click as handled, while every other
                    // source type returns false.
                    true
                }
                else -> false
            }
        }
    }

    override fun onGettingOrderRating(data: OrderRatingBean) {
        // The header row is submitted together with the rating, so the header only appears once
        // the rating has loaded.
        rvAdapter?.submitSource(mutableListOf(data), SOURCE_TYPE_ORDER_RATING)
        rvAdapter?.submitSource(mutableListOf(TypeViewModel(SOURCE_TYPE_GOODS_HEAD)), SOURCE_TYPE_GOODS_HEAD)
    }

    override fun onGettingOrderReviewsGoods(data: List<GoodsCommentBean>) {
        rvAdapter?.submitSource(data, SOURCE_TYPE_GOODS_REVIEW)
    }

    override fun notifyAdapterItem(position: Int) {
        // The presenter passes -1 to ask for a redraw of the whole list instead of a single row.
        if (position == -1) {
            rvAdapter?.notifyDataSetChanged()
        } else {
            rvAdapter?.notifyItemChanged(position)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                checkGoodsReviewData()
            }
        }
        // false is returned for every menu item, including home after its exit check has run.
        return false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed here on key down, so the screen only closes through the checks and
        // their dialogs.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            checkGoodsReviewData()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    private fun checkGoodsReviewData() {
        // Any nonzero count shows the goods dialog and skips the rating check until the user picks
        // an action in that dialog.
        val count = presenter.getUnPostGoodReviewCount()
        if (count != 0) {
            showGoodsReviewDialog(count)
            return
        }

        checkOrderRatingData()
    }

    private fun checkOrderRatingData() {
        // When the rating check passes the screen finishes at once; otherwise the user must
        // confirm leaving.
        if (presenter.checkOrderRating()) {
            finish()
            return
        }

        showOrderConfirmDialog()
    }

    private fun showGoodsReviewDialog(count: Int) {
        XAlertDialogUtil.myAlertDialog(
                mContext,
                "",
                XResourcesUtil.getString(R.string.goods_review, count),
                XResourcesUtil.getString(R.string.order_review_exit),
                XAlertDialogUtil.Callback {
                    // Exiting with an incomplete rating first calls exitPostOrderRating, then the
                    // screen closes in either case.
                    if (!presenter.checkOrderRating()) {
                        presenter.exitPostOrderRating()
                    }
                    finish()
                },
                XResourcesUtil.getString(R.string.goods_review_submit),
                XAlertDialogUtil.Callback {
                    // A null or -1 position leaves the list where it is.
                    presenter.getFirstUnPostGoodReviewPosition()?.let {
                        if (it != -1) {
                            rvList.scrollToPosition(it)
                        }
                    }
                })
    }


    private fun showOrderConfirmDialog() {
        XAlertDialogUtil.myAlertDialog(
                mContext,
                "",
                XResourcesUtil.getString(R.string.order_review),
                XResourcesUtil.getString(R.string.order_review_exit),
                XAlertDialogUtil.Callback {
                    // This dialog is only reached when the rating check failed, so exiting always
                    // calls exitPostOrderRating.
                    presenter.exitPostOrderRating()
                    finish()
                },
                XResourcesUtil.getString(R.string.order_review_submit),
                XAlertDialogUtil.Callback {
                    // Scrolls to the top of the list, where the rating block was submitted first.
                    rvList.scrollToPosition(0)
                })
    }

    private fun photoDialog(currentCount: Int) {
        XAlertDialogUtil.simpleBaseDialog(
                mActivity,
                "拍照",
                XAlertDialogUtil.Callback {
                    // The keyboard is closed before either photo source opens.
                    XKeyboardUtil.closeKeyboard(mActivity)
                    TakePhotosUtil.openSystemImageCapture(mActivity)
                },
                "从相册选择",
                XAlertDialogUtil.Callback {
                    XKeyboardUtil.closeKeyboard(mActivity)
                    // The limit of 4 matches the four delete icons in deleteImgIds.
                    TakePhotosUtil.takePhotosByAlbum(mActivity, currentCount, 4)
                })
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        // The presenter writes its own state after the superclass has saved the view state.
        presenter.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        presenter.onRestoreInstanceState(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result, whatever its request code, goes to the presenter, and super is not called.
        presenter.handlePhotoActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val PAGE_NAME = "评价晒单"

        /**
         * These values key both the adapter blocks and the click branches above.
         */
        const val SOURCE_TYPE_ORDER_RATING = 0
        const val SOURCE_TYPE_GOODS_HEAD = 1
        const val SOURCE_TYPE_GOODS_REVIEW = 2

        @JvmStatic
        fun goActivity(activity: Activity, orderId: String) {
            val intent = Intent(activity, OrderReviewsActivity::class.java)
            // The order id travels as the "orderId" intent argument.
            FillIntent.fillIntentArguments(intent, arrayOf("orderId" to orderId))
            activity.startActivity(intent)
        }

        /**
         * The position of each id in this array is the image index passed to deletedImage.
         */
        private val deleteImgIds = intArrayOf(R.id.ivDelete0, R.id.ivDelete1, R.id.ivDelete2, R.id.ivDelete3)

        private fun getDeleteImgIds() = deleteImgIds
    }

    override fun onResume() {
        super.onResume()
        // Every resume logs an enter hit, including a return from the camera or the album.
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(PAGE_NAME).pageParam(presenter.getOrderId()).action("enter").build())
    }

    override fun onPause() {
        super.onPause()
        // Every pause logs an out hit, including when a photo picker opens.
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(PAGE_NAME).pageParam(presenter.getOrderId()).action("out").build())
    }
}
