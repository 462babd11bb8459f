/*
 * Binds a discussion's comment list, where each item is a TitleDataModel whose type() picks either
 * a header row showing its title or a comment row filled from its CommentModel. Comment rows show
 * the author's avatar and nickname, the time, the text, an optional first image that opens a
 * viewer over the whole image list, and a praise counter. Tapping praise first goes through the
 * login check, then posts to DiscussionApi and, on success, updates the CommentModel and the text
 * view if it still shows that comment. Long-pressing a comment row passes its CommentModel to the
 * listener registered through setOnCommentClickListener.
 */
package com.cytevan.community.view.adapters

import android.app.Activity
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonElement
import com.cytevan.community.R
import com.cytevan.core.business_center.activity.ImageLookActivity
import com.cytevan.core.business_center.content.intents.ImageLookIntent
import com.cytevan.core.business_center.imageload.glide.load
import com.cytevan.core.business_center.interfaces.UserOnClickListener
import com.cytevan.core.business_center.models.CommentModel
import com.cytevan.core.business_center.models.ImageCollectionModel
import com.cytevan.core.business_center.models.TitleDataModel
import com.cytevan.core.business_center.network.DiscussionApi
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.utils.TimeUtil
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.core.business_center.widgets.MyTextUtil
import com.cytevan.core.business_center.widgets.UserNameView
import com.cytevan.core.support.adapter.BaseRecyclerAdapter
import com.cytevan.core.support.adapter.ViewHolder
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter
import com.cytevan.core.support.utils.XTextUtil
import com.cytevan.core.support.widgets.RoundedImageView

/**
 * 帖子讨论评论列表
 */
class DiscussionCommentsAdapter(context: Context, mData: MutableList<TitleDataModel<String, CommentModel>>?) : BaseRecyclerAdapter<TitleDataModel<String, CommentModel>>(context, mData, R.layout.discussioncommentsadapter_item) {
    /**
     * Stays null until setOnCommentClickListener is called; while null, a long press on a comment
     * row does nothing.
     */
    private var listener :OnCommentClickListener? = null

    companion object {
        /**
         * Negative sub view type that marks title rows; getItemSubViewType returns it and
         * onCreateSubViewHolder checks for it.
         */
        private var SUB_VIEW_TITLE_TYPE = -90002
        private fun getSubViewTitleType(): Int {
            return SUB_VIEW_TITLE_TYPE
        }
    }

    override fun getItemSubViewType(position: Int): Int {
        val item = getItem(position) as TitleDataModel<*, *>
        // Title rows get the header type; every other row gets 0, for which onCreateSubViewHolder
        // returns null.
        if (item.type() == TitleDataModel.titleType.title) return getSubViewTitleType()
        return 0
    }

    override fun onCreateSubViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        if (viewType == getSubViewTitleType()) {
            // Header rows use their own layout wrapped in a plain holder; comment rows are never
            // built here.
            return RecyclerArrayAdapter.MyHolder(inflater.inflate(R.layout.discussioncommentsadapter_item_header, viewGroup, false))
        }
        return null
    }

    override fun onBindSubViewHolder(convertView: View, item: TitleDataModel<String, CommentModel>, position: Int) {
        super.onBindSubViewHolder(convertView, item, position)
        if (item.type() == TitleDataModel.titleType.title) {
            val tv_title = ViewHolder.get<TextView>(convertView, R.id.tv_discussioncomment_head_title)
            tv_title.text = item.title
        }
    }

    @SuppressWarnings("unchecked")
    override fun convert(convertView: View, b: TitleDataModel<String, CommentModel>?, position: Int) {
        // Only content rows are bound; any other row just has its long-press listener cleared in
        // the else branch.
        if (b != null && b.type() == TitleDataModel.titleType.content) {
            val riv_avatar = ViewHolder.get<RoundedImageView>(convertView, R.id.riv_discussioncomment_avatar)
            val tv_username = ViewHolder.get<UserNameView>(convertView, R.id.tv_discussioncomment_username)
            val tv_time = ViewHolder.get<TextView>(convertView, R.id.tv_discussioncomment_time)
            val tv_comments = ViewHolder.get<TextView>(convertView, R.id.tv_discussioncomment_comments)
            val iv_image = ViewHolder.get<ImageView>(convertView, R.id.iv_discussioncomment_image)
            val tv_praise = ViewHolder.get<TextView>(convertView, R.id.tv_discussioncomment_praise)

            val comment = b.content
            // Both the comment and its user are asserted non-null, so a content row without them
            // throws here.
            val user = comment!!.user

            tv_username.setText(user!!.getNickname())
            tv_username.setImageUrl(user.cpmaModel.icon,false)

            UserDataUtil.getInstance().imageAvatarToRoundView(user.getAvatar().getM().getUrl(), riv_avatar, user.getVerified_type(), UserDataUtil.AvatarSize.normal)
            riv_avatar.setOnClickListener(UserOnClickListener(context, user.getUid(), null))
            tv_time.text = TimeUtil.getTimeString(comment.create_time!!)
            if (!XTextUtil.isEmpty(comment.content)) {
                tv_comments.visibility = View.VISIBLE
                tv_comments.text = MyTextUtil.replace(comment.content)
            } else {
                tv_comments.visibility = View.GONE
            }

            // images must be non-null; only the first image is shown, but the viewer receives the
            // full list.
            if (comment.images!!.isNotEmpty()) {
                iv_image.visibility = View.VISIBLE
                iv_image.load(comment.images!![0].getM().getUrl())
                toPhotoImageActivity(iv_image, comment.images!!)
            } else {
                iv_image.visibility = View.GONE
            }

            // praised must be non-null; the selected state drives the praised look of the counter.
            tv_praise.isSelected = comment.praised!!
            // Stores the bound comment on the view so the asynchronous praise callback can tell
            // whether this recycled view still shows it.
            tv_praise.setTag(R.id.tv_discussioncomment_praise, comment)
            // A count of 0 shows the word "赞" instead of a number, e.g. 0 gives "赞" and 3 gives
            // "3".
            tv_praise.text = (if (comment.praise_count == 0) "赞" else comment.praise_count.toString())
            tv_praise.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    EventStatisticsUtil.onUMEvent("clickPraiseOnDiscussionDetailPage")
                    UserDataUtil.getInstance().onLoginIsSuccessClick(context, object : UserDataUtil.UserIsLoginInterface {
                        override fun LoginSuccess() {
                            // Reads the model again after login, so a comment already praised is
                            // not posted twice; there is no way to remove a praise from here.
                            if (!b.content!!.praised!!) {
                                postPraise(view as TextView, b.content!!)
                            }
                        }
                    })
                }
            })

            convertView.setOnLongClickListener(object : View.OnLongClickListener{
                override fun onLongClick(view: View?): Boolean {
                    listener?.deleteComment(b.content)
                    // Returning false leaves the long press unconsumed.
                    return false
                }
            })

        } else {
            // Recycled views may still carry a comment row's long-press listener, so header rows
            // clear it.
            convertView.setOnLongClickListener(null)
        }
    }

    private fun toPhotoImageActivity(v: View, b: List<ImageCollectionModel>) {
        v.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                // Requires the adapter to have been built with an Activity context, otherwise the
                // cast fails; the viewer opens at index 0.
                ImageLookActivity.goActivity(context as Activity, ImageLookIntent(0, ImageLookActivity.ImageLookType.images, b))
            }
        })
    }

    /**
     * 点赞
     */
    private fun postPraise(textView:TextView,commentModel: CommentModel) {
        DiscussionApi.postCommentsPraise(context, commentModel.commentId, object : SimpleCallbackResponseHandler() {
            override fun onJsonDataSuccess(response: JsonElement) {
                // praise_count must be non-null; the model is changed in place, so a later rebind
                // shows the new count, e.g. 4 becomes 5.
                commentModel.praise_count = commentModel.praise_count!! + 1
                commentModel.praised = true
                // If the view was recycled for another comment while the request ran, only the
                // model changes and the view is left alone.
                if ((textView.getTag(R.id.tv_discussioncomment_praise) as? CommentModel)?.comment_id == commentModel.comment_id) {
                    textView.text = commentModel.praise_count.toString()
                    textView.isSelected = true
                }
            }
        })
    }

    /**
     * 取消点赞
     */
    private fun deletePraise(textView:TextView,commentModel: CommentModel) {
        DiscussionApi.deleteCommentsPraise(context, commentModel.commentId, object : SimpleCallbackResponseHandler() {
            override fun onJsonDataSuccess(response: JsonElement) {
                commentModel.praise_count = commentModel.praise_count!! - 1
                commentModel.praised = false
                textView.text = commentModel.praise_count.toString()
                textView.isSelected = false
            }
        })
    }

    interface OnCommentClickListener {
        /**
         * 删除
         */
        fun deleteComment(comment: CommentModel?)
    }

    /**
     * A later call replaces the earlier listener.
     */
    fun setOnCommentClickListener(listener: OnCommentClickListener) {
        this.listener = listener
    }
}
