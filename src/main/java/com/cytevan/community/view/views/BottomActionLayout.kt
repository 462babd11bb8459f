/*
 * Shows a row of bottom actions in llBottom, each backed by a BaseBottomActionView and its
 * BottomActionBean. Callers register actions with addActionView, set isVertical and then call
 * updateActionLayout, which inflates one weighted item per action. updateActionLayoutItem later
 * refreshes a single item, found by its id tag. A tap first asks the action's click handler; when
 * that returns false, the item toggles selection, moves the count by one and refreshes its icon
 * and text.
 */
package com.cytevan.community.view.views

import android.annotation.SuppressLint
import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cytevan.community.R
import com.cytevan.community.helper.BaseBottomActionView
import com.cytevan.community.helper.BottomActionBean

import core.support.children
import kotlinx.android.synthetic.main.view_bottom_action.view.*

class BottomActionLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0)
    : FrameLayout(context, attrs, defStyleRes) {
    // Holds the actions in display order. addActionView replaces the whole list rather than
    // appending, and llBottom changes only when updateActionLayout runs.
    private val actionViewBeanList = ArrayList<BaseBottomActionView<*>>()

    var isVertical: Boolean = false

    init {
        inflate(context, R.layout.view_bottom_action, this)
    }

    fun addActionView(vararg actionViews : BaseBottomActionView<*>){
        actionViewBeanList.clear()
        actionViewBeanList.addAll(actionViews)
    }

    // Returns the last action whose data.id matches, so with duplicate ids the later one wins.
    // last throws when nothing matches, so this never actually returns null.
    fun getActionView(id: String): BaseBottomActionView<*>?{
        return actionViewBeanList.last {
            id == it.data.id
        }
    }

    fun updateActionLayoutItem(id: String){
        // Looks for the tag that updateActionLayout set. It throws if no child carries that tag,
        // for example before the first updateActionLayout.
        val item:View = llBottom.children.last {
            id == it.tag
        }
        // isVertical must still match the mode the item was built in, because each mode looks up
        // different view ids.
        getActionView(id)?.let {
            if (isVertical)
                initVerticalItem(item, it)
            else
                initHorizontalItem(item, it)
        }
    }

    fun updateActionLayout(){
        // Every child is removed first, so calling this again rebuilds all items from scratch.
        llBottom.removeAllViews()
        actionViewBeanList.forEach {
            var item:View
            if(isVertical){
                it.isVertical = true
                item = View.inflate(context, R.layout.item_bottom_action_vertical,null)
                val bean = it.data
                initVerticalItem(item, it)
                item.findViewById<ConstraintLayout>(R.id.clVerticalBottom)
                        .setOnClickListener(VerticalActionClickListener(item, bean, it, this))
            }else{
                it.isVertical = false
                item = View.inflate(context, R.layout.item_bottom_action_horizontal,null)
                val bean = it.data
                initHorizontalItem(item, it)
                item.findViewById<ConstraintLayout>(R.id.clHorizontalBottom)
                        .setOnClickListener(HorizontalActionClickListener(item, bean, it, this))
            }
            item.tag = it.data.id
            // Weight 1.0 gives each action an equal share of llBottom along its orientation; four
            // actions each get a quarter.
            llBottom.addView(item, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,1.0f))
        }
    }

    private fun initHorizontalItem(item: View, actionView: BaseBottomActionView<*>){
        item.findViewById<ImageView>(R.id.ivHorizontalBottom).setImageResource(actionView.selectImageResource())
        item.findViewById<TextView>(R.id.tvHorizontalBottom).text = actionView.text()
        item.findViewById<ConstraintLayout>(R.id.clHorizontalBottom).isSelected = actionView.data.isSelect
    }

    @SuppressLint("SetTextI18n")
    private fun initVerticalItem(item: View, actionView: BaseBottomActionView<*>){
        item.findViewById<TextView>(R.id.tvVerticalBottomPoint).visibility = if (actionView.data.showPoint) View.VISIBLE else View.GONE
        val count = actionView.data.count
        // The badge shows the count capped at two digits: 150 shows as "99+", 99 shows as "99".
        if (count > 99) item.findViewById<TextView>(R.id.tvVerticalBottomPoint).text = "99+"
        else item.findViewById<TextView>(R.id.tvVerticalBottomPoint).text = count.toString()
        item.findViewById<ImageView>(R.id.ivVerticalBottom).setImageResource(actionView.selectImageResource())
        item.findViewById<TextView>(R.id.tvVerticalBottom).text = actionView.text()
        item.findViewById<ConstraintLayout>(R.id.clVerticalBottom).isSelected = actionView.data.isSelect
    }


    // Keeps the inflated item, its bean and its action so a tap can update all three.
    private class VerticalActionClickListener(
            private val view: View,
            private val bean: BottomActionBean,
            private val actionView: BaseBottomActionView<*>,
            private val owner: BottomActionLayout
    ) : View.OnClickListener{
        override fun onClick(v: View) {
            val click = actionView.click
            // toggle only when a click handler exists and does not consume the click
            if (click != null &&
                    click(view.findViewById<ConstraintLayout>(R.id.clVerticalBottom),bean)
                            .not()){
                v.isSelected = v.isSelected.not()
                // The count follows the new state: selecting at 5 gives 6, and deselecting at 6
                // gives 5. isSelect is copied from the view so a later rebuild shows the same
                // state. The badge text is updated only by initVerticalItem.
                bean.count = if (v.isSelected) bean.count + 1 else bean.count - 1
                bean.isSelect = v.isSelected
                // The icon and text are read after the bean changes, so they reflect the new
                // isSelect and count.
                view.findViewById<ImageView>(R.id.ivVerticalBottom).setImageResource(actionView.selectImageResource())
                view.findViewById<TextView>(R.id.tvVerticalBottom).text = actionView.text()
            }
        }

    }


    // Follows the same flow as the vertical listener, but uses the horizontal view ids and has no
    // badge.
    private class HorizontalActionClickListener(
            private val view: View,
            private val bean: BottomActionBean,
            private val actionView: BaseBottomActionView<*>,
            private val owner: BottomActionLayout
    ) : View.OnClickListener{
        override fun onClick(v: View) {
            val click = actionView.click
            // toggle only when a click handler exists and does not consume the click
            if (click != null &&
                    click(view.findViewById<ConstraintLayout>(R.id.clHorizontalBottom),bean)
                            .not()){
                v.isSelected = v.isSelected.not()
                bean.count = if (v.isSelected) bean.count + 1 else bean.count - 1
                bean.isSelect = v.isSelected
                view.findViewById<ImageView>(R.id.ivHorizontalBottom).setImageResource(actionView.selectImageResource())
                view.findViewById<TextView>(R.id.tvHorizontalBottom).text = actionView.text()
            }
        }

    }
}
