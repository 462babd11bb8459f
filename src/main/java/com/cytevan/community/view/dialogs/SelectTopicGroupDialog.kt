/*
 * Shows a bottom sheet with a two-column grid of community groups and a full-width footer, and
 * reports the id of the group the user taps. The constructor fills the shared groups list through
 * updateData, and the Adapter reads that same list, so refilling it and notifying refreshes the
 * grid. A tap on a group cell goes to the Adapter's listener, which passes the group id on to the
 * dialog's listener and then dismisses the dialog.
 */
package com.cytevan.community.view.dialogs

import android.content.Context
import android.support.design.widget.BottomSheetDialog
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cytevan.community.R
import com.cytevan.core.business_center.model.pojo.community.GroupPojo
import com.cytevan.core.business_center.utils.UserDataUtil
import com.cytevan.core.support.adapter.OnItemClickListener2
import com.cytevan.core.support.widgets.RoundedImageView

/**
 * 选择话题分组 弹窗
 */
class SelectTopicGroupDialog(context: Context, data: List<GroupPojo>, selectGroupId: String?) : BottomSheetDialog(context) {

    /**
     * Created on first use, which is the notifyDataSetChanged call in updateData during init; it
     * holds the groups list itself, not a copy.
     */
    private val adapter: Adapter by lazy { Adapter(context, groups) }
    /**
     * Receives the id of the tapped group, along with the cell's View and position.
     */
    var listener: OnItemClickListener2<String>? = null
    val groups = arrayListOf<GroupBean>()

    companion object {
        const val VIEW_TYPE_GROUP_DATA = 0
        const val VIEW_TYPE_FOOTER = 1
    }

    init {
        updateData(data, selectGroupId)
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_select_topic_group)
        findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener { dismiss() }
        val manager = GridLayoutManager(context, 2)
        // The footer is always the last bean, so it gets both columns; with three groups itemCount
        // is 4, so position 3 spans 2 and positions 0 to 2 span 1 each.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // the last item is the footer and spans the whole row
                if (position == adapter.itemCount - 1 ) return 2
                return 1
            }

        }
        findViewById<RecyclerView>(R.id.rvGroups)!!.layoutManager = manager


        // Turns the Adapter's bean callback into the dialog's id callback; tag is non-null because
        // the cell handler passes the bean it read from beans.
        adapter.listener = object : OnItemClickListener2<GroupBean>{
            override fun onItemClick(convertView: View?, position: Int, tag: GroupBean?) {
                listener?.onItemClick(convertView, position, tag!!.id)
                dismiss()
            }
        }
        findViewById<RecyclerView>(R.id.rvGroups)!!.adapter = adapter
    }

    /**
     * Builds a temporary list and then replaces the contents of groups, so the Adapter keeps the
     * same list object. A null group_id, name or icon becomes an empty string.
     */
    fun updateData(data: List<GroupPojo>, selectGroupId: String?) {
        val tag = arrayListOf<GroupBean>()
        // With no selected id, no bean is checked; otherwise only beans whose group_id equals
        // selectGroupId are checked.
        if (selectGroupId.isNullOrEmpty()) {
            data.forEach {
                tag.add(GroupBean(it.group_id ?: "", it.name ?: "", it.icon ?: ""))
            }
        } else {
            data.forEach {
                val bean = GroupBean(it.group_id ?: "", it.name ?: "", it.icon ?: "")
                bean.checked = (it.group_id == selectGroupId)
                tag.add(bean)
            }
        }
        // Each call appends the footer, so the list always ends with exactly one; for empty data,
        // the footer is the only item.
        tag.add(GroupBean("", "", "", viewType = VIEW_TYPE_FOOTER))
        groups.clear()
        groups.addAll(tag)
        adapter.notifyDataSetChanged()
    }


    data class GroupBean(val id: String,
                         val name: String,
                         val iconUrl: String,
                         var checked: Boolean = false,
                         val viewType: Int = VIEW_TYPE_GROUP_DATA)

    class Adapter(val context: Context,
                  val beans: List<GroupBean>): RecyclerView.Adapter<ViewHolder>() {

        var listener: OnItemClickListener2<GroupBean>? = null

        /**
         * Footer views get no click handler, so only group cells can be chosen.
         */
        override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder? {
            if (parent == null) return null
            val view: View? = when(viewType) {
                SelectTopicGroupDialog.VIEW_TYPE_FOOTER -> {
                    val footerView = LayoutInflater.from(parent.context).inflate(R.layout.item_topic_group_footer, parent, false)
                    val params = footerView.layoutParams
                    if (params is GridLayoutManager.LayoutParams) {
                        params.spanSize
                    }
                    footerView
                }
                else -> {
                    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_topic_group, parent, false)
                    itemView.setOnClickListener {
                        // The position comes from the tag written in onBindViewHolder. The bean is
                        // marked checked and its icon shown before the listener runs.
                        val position = it.getTag(R.id.tag_first) as Int
                        val tag = beans[position]
                        if (!tag.checked) {
                            tag.checked = true
                            itemView.findViewById<ImageView>(R.id.ivChecked).visibility = View.VISIBLE
                        }
                        listener?.onItemClick(it, position, tag)
                    }
                    itemView
                }
            }
            return if (view != null ) ViewHolder(view) else null
        }

        override fun getItemCount(): Int {
            return beans.size
        }

        override fun getItemViewType(position: Int): Int {
            return beans[position].viewType
        }

        override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
            if (position >= itemCount) return
            val tag = beans[position]
            // Only group cells are bound; the footer is shown as inflated.
            if (holder?.itemViewType == SelectTopicGroupDialog.VIEW_TYPE_GROUP_DATA) {
                holder.itemView.findViewById<RoundedImageView>(R.id.ivIcon).run {
                    UserDataUtil.getInstance().imageAvatarToRoundView(tag.iconUrl, this)
                }
                holder.itemView.findViewById<TextView>(R.id.tvGroup)!!.run {
                    text = tag.name
                }
                holder.itemView.findViewById<ImageView>(R.id.ivChecked)!!.run {
                    visibility = if (tag.checked) View.VISIBLE else View.INVISIBLE
                }
                // The click handler in onCreateViewHolder reads this position back to find the
                // bean.
                holder.itemView.setTag(R.id.tag_first, position)
            }

        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}


    /**
     * After this, taps still mark a bean checked but reach no listener.
     */
    fun clear() {
        adapter.listener = null
        listener = null
    }
}
