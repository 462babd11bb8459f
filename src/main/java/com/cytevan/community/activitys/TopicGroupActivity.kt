/*
 * Hosts a TutoralIndexActivityFragment for one group, reading the group model and title from the
 * launching intent. Callers open it through goActivity, which packs the title and a serializable
 * GroupModel. The route interceptor instead builds a GroupModel from raw group_id and title
 * extras. initAllData sets the action bar title and adds the fragment only when the activity is
 * not being restored.
 */
package com.cytevan.community.activitys

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.cytevan.community.R
import com.cytevan.community.view.fragment.TutoralIndexActivityFragment
import com.cytevan.core.business_center.activity.BusinessBaseActivity
import com.cytevan.core.business_center.models.community.GroupModel
import com.cytevan.router.annotation.MJBRoute
import com.cytevan.router.annotation.MJBRouteIntercept
import kotlin.jvm.JvmStatic
import java.io.Serializable

@MJBRoute("lorroro://courses_in_group")
class TopicGroupActivity : BusinessBaseActivity() {
    /***************************************     ⇣初始化 init 参数        *********************************************/
    private val groupModel by lazy { intent.getSerializableExtra("groupModel") as GroupModel? }
    private val activityTitle by lazy { intent.getStringExtra("title") }

    /***************************************     ⇣重写生命周期        *********************************************/
    override fun onCreateViewLayoutId(): Int {
        return R.layout.topicgroupactivity_main
    }

    override fun findViewByIds() {

    }

    override fun initAllData() {

        supportActionBar?.setTitle(activityTitle)

        if ((findViewById(R.id.fragment_container) as ViewGroup?) != null) {
            val fragment_savedInstanceState = savedInstanceState
            // A saved state means the fragment manager restores the earlier fragment itself, so
            // adding one here would stack a duplicate.
            if (fragment_savedInstanceState != null){
                return
            }else{
                // commitAllowingStateLoss does not throw if the state was already saved, but the
                // add can then be lost on restore.
                supportFragmentManager.beginTransaction().add(R.id.fragment_container, TutoralIndexActivityFragment.newInstance(groupModel?.group_id)).commitAllowingStateLoss()
            }
        }

    }

    override fun initListener() {

    }

    companion object {
        @JvmStatic
        fun goActivity(activity: Activity, title: String, model: GroupModel) {
            BusinessBaseActivity.startGoActivity(activity, Intent(activity, TopicGroupActivity::class.java)
                    .putExtra("title", title)
                    .putExtra("groupModel", model as Serializable))
        }

        @MJBRouteIntercept
        @JvmStatic
        fun interceptRoute(activity: Activity, intent: Intent): Boolean {
            val extras = intent.extras
            // Both keys must be present, otherwise nothing is launched.
            if (extras?.containsKey("group_id") == true &&
                    extras.containsKey("title")) {
                // The group_id extra is cast to String, so a value of another type throws here.
                goActivity(activity, extras.getString("title"), GroupModel(extras["group_id"] as String, "image_text_big"))
            }
            // Returns true on every path, even when the keys are missing and no screen opens.
            return true
        }

    }
}
