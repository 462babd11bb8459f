/*
 * Binds one product review to a reused list row: avatar, date, content, star rating, name, a row
 * of square thumbnails, and an optional customer service reply, VIP badge and recommendation mark.
 * The thumbnail side is computed once in init from the screen width, and the tracking type is
 * chosen from pageName. Tapping a thumbnail logs a page hit with the id from setId and an event,
 * then opens ImageLookActivity at that image. Each bind clears the thumbnail row and sets every
 * optional view visible or gone, so nothing from an earlier review remains.
 */
package com.cytevan.mall.view.adapter

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cytevan.core.business_center.activity.ImageLookActivity
import com.cytevan.core.business_center.content.intents.ImageLookIntent
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.widgets.AvatarView
import com.cytevan.core.business_center.widgets.MyTextUtil
import com.cytevan.core.support.adapter.BaseRecyclerAdapter
import com.cytevan.core.support.adapter.ViewHolder
import com.cytevan.core.support.utils.XResourcesUtil
import com.cytevan.core.support.utils.XScreenUtil
import com.cytevan.core.support.utils.XTimeUtil
import com.cytevan.mall.R
import com.cytevan.mall.util.MyStyleSpan
import com.cytevan.mall.view.RatingBar
import com.cytevan.third_library.event_statistics.models.UserTrackerModel

/**
 * Description:商品评价item
 */
class GoodsReviewsAdapter(context: Context, data: List<GoodsReviewBean>, var pageName: String = "商品详情_评价") : BaseRecyclerAdapter<GoodsReviewBean>(context, data, R.layout.goodscommentlist_item) {
    /**
     * Prefix put before the reply text; its length marks where the styled span ends.
     */
    private val REPLY_NAME = "客服回复： "
    private val REPLY_NAME_LENGTH = REPLY_NAME.length
    /**
     * Side length in pixels of each square thumbnail, fixed in init.
     */
    private var width: Int = 0
    /**
     * Sent as pageParam with the thumbnail page hit; stays null until setId is called.
     */
    private var id: String? = null
    private var type: String = "评价"

    init {
        // Screen width minus dp45, split in four: on a 1080px screen where dp45 is 135px, each
        // thumbnail is (1080 - 135) / 4 = 236px.
        width = (XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp45)) / 4
        // Any pageName other than the default one yields "商品" as the event type.
        type = if (pageName == "商品详情_评价") "评价" else "商品"
    }

    fun setId(id: String) {
        this.id = id
    }

    override fun convert(convertView: View?, data: GoodsReviewBean?, position: Int) {

        val iv_item_avatar = ViewHolder.get(convertView, R.id.iv_item_avatar) as AvatarView
        val tv_item_content = ViewHolder.get(convertView, R.id.tv_item_content) as TextView
        val tv_item_name = ViewHolder.get(convertView, R.id.tv_item_name) as TextView
        val rb_item_rating = ViewHolder.get(convertView, R.id.rb_item_rating) as RatingBar
        val ll_item_img = ViewHolder.get(convertView, R.id.ll_item_img) as LinearLayout
        val tv_item_time = ViewHolder.get(convertView, R.id.tv_item_time) as TextView
        val tv_item_reply = ViewHolder.get(convertView, R.id.tv_item_reply) as TextView
        val ivVipLevel = ViewHolder.get(convertView, R.id.ivVipLevel) as ImageView
        val ivRecommendedMark = ViewHolder.get(convertView, R.id.ivRecommendedMark) as ImageView
        // Null data returns before anything is set, so the row keeps whatever it showed before.
        if (data == null) {
            return
        }
        iv_item_avatar.setAvatarUrl(data.avatar)
        tv_item_time.text = XTimeUtil.getTimeStringNoYearFromTimestamp(data.reviewTime.toLong())
        val allContent: CharSequence = MyTextUtil.replace(data.content)
        tv_item_content.text = allContent
        rb_item_rating.setStar(data.rating)
        tv_item_name.text = data.userName
        // Rows are reused, so old thumbnails must be removed before new ones are added.
        ll_item_img.removeAllViews()
        for ((i, image) in data.images.withIndex()) {
            val imageView = ImageView(context)
            val layoutParams = LinearLayout.LayoutParams(width, width)
            layoutParams.rightMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp5)
            imageView.layoutParams = layoutParams
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoaderUtil.getInstance().displayImage(image.m.url, imageView)
            // The position is captured per image so the viewer opens on the tapped one with the
            // whole image list.
            val index = i
            imageView.setOnClickListener {
                EventStatisticsUtil.onPageHit(UserTrackerModel.Builder(pageName)
                        .pageParam(id)
                        .action("点击查看评价大图")
                        .isOutpoint("1")
                        .build())
                EventStatisticsUtil.onEvent("clickCommentPicOnGoodsDetail","type",type)
                ImageLookActivity.goActivity(context as Activity, ImageLookIntent(index, ImageLookActivity.ImageLookType.images, data.images))
            }
            ll_item_img.addView(imageView)
        }
        if (data.reply.isNotEmpty()) {
            tv_item_reply.visibility = View.VISIBLE
            // The span covers only characters 0 up to the prefix length, so the reply text itself
            // keeps the default style.
            val replyContent = SpannableStringBuilder(REPLY_NAME + data.reply)
            //设置文字样式
            replyContent.setSpan(MyStyleSpan(0), 0, REPLY_NAME_LENGTH, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_item_reply.text = replyContent
            // Lets clickable spans in the reply respond to taps.
            tv_item_reply.movementMethod = LinkMovementMethod.getInstance()
        } else {
            tv_item_reply.visibility = View.GONE
        }

        // An empty URL hides the badge, so a reused row never shows the previous user's level.
        if (data.vipLevel.isNotEmpty()){
            ImageLoaderUtil.getInstance().displayImage(data.vipLevel, ivVipLevel)
            ivVipLevel.visibility = View.VISIBLE
        }else{
            ivVipLevel.visibility = View.GONE
        }

        if (data.recommendedMark.isNotEmpty()){
            ImageLoaderUtil.getInstance().displayImage(data.recommendedMark, ivRecommendedMark)
            ivRecommendedMark.visibility = View.VISIBLE
        }else{
            ivRecommendedMark.visibility = View.GONE
        }
    }
}
