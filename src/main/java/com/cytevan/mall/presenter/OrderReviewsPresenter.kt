package com.cytevan.mall.presenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.util.ArrayMap
import com.cytevan.core.business_center.models.ImageCollectionModel
import com.cytevan.core.business_center.models.ImageModel
import com.cytevan.core.business_center.mvp.BasePresenterImpl
import com.cytevan.core.business_center.network.base.BaseRetrofitApi
import com.cytevan.core.business_center.utils.LuBanImagesManyUploadUtils
import com.cytevan.core.business_center.utils.TakePhotosUtil
import com.cytevan.core.business_center.utils.serviceSubscribeBy
import com.cytevan.core.support.utils.XToastUtil
import com.cytevan.core.support.utils.XUtil
import com.cytevan.mall.model.SaveGoodsReview
import com.cytevan.mall.model.pojo.OrderGoodsReviewPojo
import com.cytevan.mall.model.repository.OrderRepository
import com.cytevan.mall.view.adapter.GoodsCommentBean
import com.cytevan.mall.view.adapter.OrderRatingBean
import java.io.Serializable

class OrderReviewsPresenter(view: OrderReviewsProtocol.View) : BasePresenterImpl<OrderReviewsProtocol.View>(view), OrderReviewsProtocol.Presenter {

    private var repository = OrderRepository.create(context)

    private var orderId: String = ""
    /**
     * A rating of 0f means unrated for that dimension; the view keeps a reference to this same
     * object.
     */
    private val orderRating = OrderRatingBean("", 0f, 0f, 0f)
    private val goodsComments: MutableList<GoodsCommentBean> = mutableListOf()
    /**
     * The goods item that the next photo result is attached to; it is set by
     * setCurrentAddPhotoAdapterItem and cleared after every result.
     */
    private var currentAddPhotoItem: GoodsCommentBean? = null
    /**
     * Drafts restored from instance state; they wait here until the next buildGoodsComments merges
     * and clears them.
     */
    private val savedReviews: MutableList<SaveGoodsReview> = mutableListOf()
    /**
     * Recomputed only by getUnPostGoodReviewCount, and -1 means nothing is pending.
     */
    private var firstUnPostGoodReviewPosition = -1

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        orderId = bundle?.getString("orderId").toString()
        orderRating.id = orderId
    }

    override fun getOrderId(): String = orderId

    //region 订单评分
    override fun getOrderRating() {
        // The view receives the same object before the request, so after the fields are filled in,
        // refreshing adapter position 0 (the rating header) shows the new values.
        view.onGettingOrderRating(orderRating)

        val subscription = repository.getOrderRating(orderId).serviceSubscribeBy(onNextNotNullAction = { result ->

            orderRating.shippingService = result.shipping_service_rating
            orderRating.customerService = result.customer_service_rating
            orderRating.platformExperience = result.platform_experience_rating
            view.notifyAdapterItem(0)

        })
        compositeSubscription.add(subscription)
    }

    override fun postOrderRating() {
        // "%.0f" sends each rating as a whole number, e.g. 4.0f becomes "4".
        val shippingServiceRating = String.format("%.0f", orderRating.shippingService)
        val customerServiceRating = String.format("%.0f", orderRating.customerService)
        val platformExperienceRating = String.format("%.0f", orderRating.platformExperience)

        val subscription = repository.postOrderRating(orderId, shippingServiceRating, customerServiceRating, platformExperienceRating).serviceSubscribeBy()
        compositeSubscription.add(subscription)
    }

    override fun checkOrderRating(): Boolean {

        // True only when all three ratings are non-zero.
        return !(orderRating.shippingService == 0f || orderRating.customerService == 0f || orderRating.platformExperience == 0f)
    }

    /**
     * Any rating still at 0 becomes 5 before posting, e.g. (0, 3, 0) is sent as (5, 3, 5).
     */
    override fun exitPostOrderRating() {
        orderRating.apply {
            if (shippingService == 0f) {
                shippingService = 5f
            }
            if (customerService == 0f) {
                customerService = 5f
            }
            if (platformExperience == 0f) {
                platformExperience = 5f
            }
        }
        postOrderRating()
    }
    //endregion

    //region  获取订单商品
    override fun getOrderReviewsGoods() {
        val subscription = repository.getOrderGoodsReviews(orderId).serviceSubscribeBy(onNextNotNullAction = { result ->
            view.onGettingOrderReviewsGoods(buildGoodsComments(result))
        })

        compositeSubscription.add(subscription)
    }

    /**
     * 未评价的商品：回填保存的评论；
     * 未评价：初始rating = 5；已评价过：显示用户选择的评分
     *
     */
    private fun buildGoodsComments(orderGoodsReviews: List<OrderGoodsReviewPojo>): List<GoodsCommentBean> {
        // Holds the index of the latest reviewed goods seen so far, so the flag below is true for
        // index 0 and for the first reviewed goods only. For reviewed states [no, yes, yes], the
        // flags come out as [true, true, false].
        var firstCommented = -1
        // The list is rebuilt in place rather than replaced, because notifyCommentChanged searches
        // this same list to find adapter positions.
        goodsComments.clear()
        orderGoodsReviews.forEachIndexed { index, pojo ->

            val isCommented = pojo.review != null  // 该 good是否评价过
            val commentId = pojo.review?.id ?: 0
            val images: MutableList<ImageCollectionModel> = pojo.review?.images ?: mutableListOf()

            goodsComments.add(
                    GoodsCommentBean(
                            pojo.goods_id.toString(),
                            pojo.goods_id,
                            pojo.goods_name ?: "",
                            pojo.goods_cover ?: "",
                            commentId,
                            pojo.review?.content ?: "",
                            images,
                            pojo.review?.rating ?: 5f,//初始要给个评分，默认已选中5星
                            isCommented,
                            !isCommented,
                            index == 0 || (isCommented && firstCommented == -1),
                            mutableListOf()

                    )
            )

            if (isCommented) {
                firstCommented = index
            }
        }

        //回填保存评论
        if (savedReviews.isNotEmpty()) {
            // Drafts are applied only to goods without a server review; if several saved entries
            // share a goodsId, the last one wins.
            val oldUncommentData = goodsComments.filter { !it.commented }
            oldUncommentData.forEach { goodsComment ->
                val filter = savedReviews.filter { it.goodsId == goodsComment.goodsId }
                filter.forEach { filterGoods ->
                    goodsComment.content = filterGoods.content ?: ""
                    goodsComment.images = filterGoods.images
                }
            }
        }
        // Cleared even when nothing matched, so drafts are applied at most once.
        savedReviews.clear()
        return goodsComments
    }


    //endregion

    //region 选择照片
    override fun handlePhotoActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result = TakePhotosUtil.onActivityResult(context as Activity, requestCode, resultCode, data)
        // The current item is cleared on every result, so a photo result without a preceding
        // setCurrentAddPhotoAdapterItem is dropped.
        if (!result.isNullOrEmpty()) appendPhotosToCurrentItem(result!!)
        this.currentAddPhotoItem = null
    }

    private fun appendPhotosToCurrentItem(result: List<String>) {
        val goods = currentAddPhotoItem
        if (!result.isNullOrEmpty() && goods != null) {
            goods.images?.addAll(
                    result.map { url ->
                        val handledUrl = if (url.contains(PHOTO_PATH)) url else PHOTO_PATH + url
                        ImageCollectionModel(ImageModel(handledUrl, ""))
                    }
            )
            notifyCommentChanged(goods)
        }
    }

    //endregion

    //region 发布商品评价
    override fun postGoodsReview(data: GoodsCommentBean) {
        // Blank content is rejected before the rating is checked, and each failed check shows a
        // toast and sends nothing.
        val parameters = ArrayMap<String, String>()
        if (data.content.isBlank()) {
            XToastUtil.showToast("请填写评价")
            return
        }
        parameters.put("content", data.content)

        if (data.rating == 0f) {
            XToastUtil.showToast("请评分")
            return
        }
        parameters.put("order_id", orderId)
        parameters.put("rating", String.format("%.0f", data.rating))

        val imgUrls = data.images.filter { it.m.url!!.startsWith(PHOTO_PATH) }.map { it.m.url }
        if (imgUrls.isEmpty()) {
            doPostGoodsReview(data, parameters)

        } else {
            val lubanUtil = LuBanImagesManyUploadUtils()
            // The loading text starts at 0/total and is updated by the progress listener. On
            // success the uploaded image codes are joined into the "images" parameter before the
            // review is sent.
            view.showLoading("正在上传图片...(0/${imgUrls.size})")
            lubanUtil.clearImageCollectList()
            lubanUtil.initImageCodes(context, imgUrls, "goods_comment", LuBanImagesManyUploadUtils.LuBanImagesManyUploadListener { status ->
                when (status) {
                    LuBanImagesManyUploadUtils.UploadStatus.success -> {
                        view.showLoading("正在发表评价...")
                        val imageCodes = lubanUtil.imageCodes
                        if (XUtil.isNotEmpty(imageCodes)) {
                            parameters.put("images", BaseRetrofitApi.listToStringParams(imageCodes))
                        }
                        doPostGoodsReview(data, parameters)
                    }
                    LuBanImagesManyUploadUtils.UploadStatus.fail -> {
                        view.dismissLoading()
                        XToastUtil.showToast("操作失败，请稍后再试")
                    }
                    LuBanImagesManyUploadUtils.UploadStatus.loading -> Unit
                }
            }, LuBanImagesManyUploadUtils.LuBanImagesManyUploadProgressListener { index, total ->
                view.showLoading("正在上传图片...($index/$total)")
            })

        }
    }

    /**
     * On success the bean switches to reviewed, non-edit mode, takes the server's comment id and
     * images, and is refreshed. The loading dialog is dismissed in the finally action whether the
     * request succeeds or fails.
     */
    private fun doPostGoodsReview(bean: GoodsCommentBean, parameters: ArrayMap<String, String>) {
        val subscription = repository.postGoodsReview(bean.goodsId.toString(), parameters).serviceSubscribeBy(
                onNextNotNullAction = { vo ->
                    //images  editMode   reviewed  commentId
                    bean.images = vo.images ?: mutableListOf()
                    bean.editMode = false
                    bean.commented = true
                    bean.commentId = vo.id
                    notifyCommentChanged(bean)
                },
                onErrorAction = { vo, code ->
                    XToastUtil.showToast("操作失败，请稍后再试")
                },
                onFinallyAction = {
                    view.dismissLoading()
                }
        )
        compositeSubscription.add(subscription)
    }

    /**
     * 通知刷新该商品对应的 item（位置需加上头部 item 个数）
     */
    private fun notifyCommentChanged(bean: GoodsCommentBean?) {
        // A null bean leaves the view untouched.
        if (bean == null) return

        // The last match wins, and the header offset is added, e.g. list index 0 maps to adapter
        // position 2. If no goodsId matches, -1 is passed on.
        var i = -1
        goodsComments.forEachIndexed { index, it ->
            if (it.goodsId == bean.goodsId) {
                i = index + HEAD_ITEM_COUNT
            }
        }

        view.notifyAdapterItem(i)
    }

    //endregion

    //region 修改商品评价
    override fun putGoodsReview(data: GoodsCommentBean) {
        // Same validation as posting, except that the review is addressed by commentId and
        // order_id is not sent.
        val parameters = ArrayMap<String, String>()
        if (data.content.isBlank()) {
            XToastUtil.showToast("请填写评价")
            return
        }
        parameters.put("content", data.content)
        parameters.put("rating", String.format("%.0f", data.rating))

        if (data.rating == 0f) {
            XToastUtil.showToast("请评分")
            return
        }

        // Server images the user removed are deleted first, and the upload and update continue
        // only after the delete succeeds. The ids are sent in Kotlin's list text form, e.g. "[12,
        // 15]", and they stay queued if the delete fails.
        val deleteImages = data.deleteImgIds
        if (deleteImages.isNotEmpty()) {
            val subscription = repository.deleteGoodsReviewImage(data.commentId.toString(), data.deleteImgIds.toString()).serviceSubscribeBy(
                    onNextAction = {
                        data.deleteImgIds.clear()
                        uploadImagesThenPut(data, parameters)
                    },
                    onErrorAction = { vo, code ->
                        XToastUtil.showToast("操作失败，请稍后再试")
                    }
            )
            compositeSubscription.add(subscription)

        } else {
            uploadImagesThenPut(data, parameters)
        }

    }

    private fun uploadImagesThenPut(data: GoodsCommentBean, parameters: ArrayMap<String, String>) {
        // 添加新图 --> 上传
        val imgUrls = data.images.filter { (it.m.url ?: "").startsWith(PHOTO_PATH) }.map { it.m.url }
        if (imgUrls.isEmpty()) {
            doPutGoodsReview(data, parameters)

        } else {
            val lubanUtil = LuBanImagesManyUploadUtils()
            view.showLoading("正在上传图片...(0/${imgUrls.size})")
            lubanUtil.clearImageCollectList()
            lubanUtil.initImageCodes(context, imgUrls, "goods_comment", LuBanImagesManyUploadUtils.LuBanImagesManyUploadListener { status ->
                when (status) {
                    LuBanImagesManyUploadUtils.UploadStatus.success -> {
                        view.showLoading("正在修改评价...")
                        val imageCodes = lubanUtil.imageCodes
                        if (XUtil.isNotEmpty(imageCodes)) {
                            parameters.put("images", BaseRetrofitApi.listToStringParams(imageCodes))
                        }
                        doPutGoodsReview(data, parameters)
                    }
                    LuBanImagesManyUploadUtils.UploadStatus.fail -> {
                        view.dismissLoading()
                        XToastUtil.showToast("操作失败，请稍后再试")
                    }
                    LuBanImagesManyUploadUtils.UploadStatus.loading -> Unit
                }
            }, LuBanImagesManyUploadUtils.LuBanImagesManyUploadProgressListener { index, total ->
                view.showLoading("正在上传图片...($index/$total)")
            })

        }

    }

    private fun doPutGoodsReview(bean: GoodsCommentBean, parameters: ArrayMap<String, String>) {
        // Unlike posting, only the images and edit mode change here; commented and commentId keep
        // their values.
        val subscription = repository.putGoodsReview(bean.commentId.toString(), parameters).serviceSubscribeBy(
                onNextNotNullAction = { vo ->
                    //images  editMode
                    bean.images = vo.images ?: mutableListOf()
                    bean.editMode = false
                    notifyCommentChanged(bean)

                    XToastUtil.showToast("修改评价成功")
                },
                onErrorAction = { vo, code ->
                    XToastUtil.showToast("操作失败，请稍后再试")
                },
                onFinallyAction = {
                    view.dismissLoading()
                }
        )
        compositeSubscription.add(subscription)
    }
    //endregion

    //region 是否全部评分检测
    override fun getFirstUnPostGoodReviewPosition(): Int = firstUnPostGoodReviewPosition

    /**
     * @return  未评价的商品; 有评价内容但未提交的商品; 未提交修改的评论内容 。 总个数
     */
    override fun getUnPostGoodReviewCount(): Int {
        // Reset on every call so that the stored position matches this count.
        firstUnPostGoodReviewPosition = -1
        var uncommentCount = 0
        goodsComments.forEachIndexed { index, vo ->
            val isSavedRview = !vo.commented && (!vo.content.isBlank() || vo.rating != 5f || vo.images.isNotEmpty()) //有评分； 有评价内容；有评价图片
            // A reviewed item still in edit mode counts as an unsent edit.
            val isUnEditReview = vo.commented && vo.editMode //已评价，修改模式

            if (isSavedRview || isUnEditReview) {
                uncommentCount++
                if (firstUnPostGoodReviewPosition == -1) {
                    firstUnPostGoodReviewPosition = index + HEAD_ITEM_COUNT
                }
            }
        }


        return uncommentCount
    }
    //endregion

    override fun deletedImage(data: GoodsCommentBean, adapterPosition: Int, childPosition: Int) {
        val oldImgUrl = data.images[childPosition].m.url

        // Only server images on an existing review (commentId not 0) need a server delete; local
        // images are simply dropped. The same image id is never queued twice.
        if (!(oldImgUrl ?: "").startsWith(PHOTO_PATH) && data.commentId != 0) {

            val imageId = data.images[childPosition].image_id
            if (!data.deleteImgIds.contains(imageId)) {
                data.deleteImgIds.add(imageId)
            }
        }

        data.images.removeAt(childPosition)
        // The caller supplies the adapter position, so no header offset is added here.
        view.notifyAdapterItem(adapterPosition)
    }

    override fun setCurrentAddPhotoAdapterItem(data: GoodsCommentBean) {
        this.currentAddPhotoItem = data
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        // Only unreviewed goods that have text or images are saved; the rating is not saved, so it
        // returns to the default 5.
        val saveData = goodsComments.filter { !it.commented && (it.content.isNotBlank() || it.images.isNotEmpty()) }
                .map { SaveGoodsReview(it.goodsId, it.content, it.images) }

        outState?.putSerializable(SAVE_DATA, saveData as Serializable)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null && savedInstanceState.containsKey(SAVE_DATA)) {
            // Restored drafts are only stored here; they take effect when buildGoodsComments next
            // runs.
            val saveData = savedInstanceState.getSerializable(SAVE_DATA) as MutableList<SaveGoodsReview>
            if (saveData.isNotEmpty()) {
                savedReviews.addAll(saveData)
            }
        }
    }

    companion object {
        /**
         * Bundle key for saved drafts.
         */
        const val SAVE_DATA = "saveData"
        /**
         * Prefix that marks an image as a local file still to be uploaded.
         */
        const val PHOTO_PATH = "file://"
        /**
         * Number of adapter rows before the first goods item; goods list index plus this value
         * gives the adapter position.
         */
        const val HEAD_ITEM_COUNT = 2
    }
}
