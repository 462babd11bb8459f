/*
 * Builds an admin screen whose controls all live in one header view added to the base class's list
 * view, which has no adapter. findXViewByIds inflates that header and routes its clickable rows to
 * onClick. It also sets two switches from current state, the floating window's running flag and a
 * stored proxy flag, and shows the current base URL and chat setting name. onClick dispatches by
 * view id, either to navigation or to pickers that switch the base URL or the chat setting. In the
 * URL picker the chosen index selects from both urlName and urlArray.
 */
package com.melnerix.xmrzr

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.support.v7.app.AlertDialog
import android.support.v7.widget.SwitchCompat
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import butterknife.ButterKnife

import com.melnerix.xmrzr.base.BaseXListViewActivity
import com.melnerix.xmrzr.test.TestActivity
import com.cytevan.core.business_center.activity.WebActivity
import com.cytevan.core.business_center.network.ServiceFactory
import com.cytevan.core.business_center.network.base.retrofit.RetrofitUtil
import com.cytevan.core.business_center.route.RouteProxy
import com.cytevan.core.business_center.utils.statistics.StatisticsLogDelegate
import com.cytevan.core.business_center.widgets.window.DefaultWindowManager
import com.cytevan.core.support.utils.XSharePreferencesUtil
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase
import com.xiaoneng.xnchatui.XiaoNengChatHelper

/**
 * The activity is its own click listener, so every header click arrives in onClick.
 */
class AdminActivity : BaseXListViewActivity(), View.OnClickListener {

    private var tvUrl: TextView? = null
    private var etRoute: EditText? = null
    private var tvXN: TextView? = null
    private var settingStatisticsLog: SwitchCompat? = null
    private var settingProxyMode: SwitchCompat? = null

    override fun findXViewByIds() {
        // Inflated with no parent; the view is attached only later, through addHeaderView.
        val head = LayoutInflater.from(mContext).inflate(R.layout.adminactivity_head, null)
        tvUrl = ButterKnife.findById<TextView>(head, R.id.tv_adamin_httpurl)
        tvXN = ButterKnife.findById<TextView>(head, R.id.tv_test_xn)
        etRoute = ButterKnife.findById<EditText>(head, R.id.et_route)
        // Each id registered here needs a matching branch in onClick, or the click falls to the
        // else branch and does nothing.
        ButterKnife.findById<View>(head, R.id.rl_adamin_notaudit).setOnClickListener(this)
        ButterKnife.findById<View>(head, R.id.rl_adamin_test).setOnClickListener(this)
        ButterKnife.findById<View>(head, R.id.rl_adamin_webtest).setOnClickListener(this)
        ButterKnife.findById<View>(head, R.id.rl_adamin_firupdate).setOnClickListener(this)
        ButterKnife.findById<View>(head, R.id.rl_adamin_httpurl).setOnClickListener(this)
        ButterKnife.findById<View>(head, R.id.tv_route_go).setOnClickListener(this)
        tvXN?.setOnClickListener(this)

        settingStatisticsLog = ButterKnife.findById(head, R.id.sc_setting_statistics_log)
        // The checked state is set before the listener is attached, so this initial sync does not
        // trigger start or stop.
        settingStatisticsLog?.let {
            val isStarted = DefaultWindowManager.getInstance().isStarted()
            it.isChecked = isStarted
        }

        settingStatisticsLog?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                StatisticsLogDelegate.getInstance().setNeedToDelegate(true)
                // Turning the switch on initializes and then starts the window; turning it off
                // only stops it.
                DefaultWindowManager.getInstance().initialize()
                DefaultWindowManager.getInstance().start()
            } else {
                StatisticsLogDelegate.getInstance().setNeedToDelegate(false)
                DefaultWindowManager.getInstance().stop()
            }
        }

        settingProxyMode = ButterKnife.findById(head, R.id.sc_setting_proxy_mode)
        settingProxyMode?.let {
            // A missing key reads as false; as above, this runs before the listener exists.
            val isProxyMode = XSharePreferencesUtil.getBoolean("PreferencesKey_ProxyNetworkMode", false)
            it.isChecked = isProxyMode
        }

        settingProxyMode?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                XSharePreferencesUtil.putBoolean("PreferencesKey_ProxyNetworkMode", true)
            } else {
                XSharePreferencesUtil.putBoolean("PreferencesKey_ProxyNetworkMode", false)
            }
        }

        mXListView.addHeaderView(head)
        mXListView.setAdapter(null)
        mXListView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.BOTH)
        // String concatenation gives a String even when BASE_URL is null, which then shows as
        // "null".
        tvUrl!!.text = "" + RetrofitUtil.BASE_URL
        tvXN!!.text = XiaoNengChatHelper.getInstance().getSettingName()

    }

    override fun initXListener() {

    }

    override fun onClick(v: View?) {
        // A null view throws here.
        when (v!!.id) {
            R.id.rl_adamin_notaudit -> AdaminNotauditActivity.goActivity(mActivity)
            R.id.rl_adamin_test -> TestActivity.goActivity(mActivity)
            R.id.rl_adamin_webtest -> WebActivity.goActivity(mActivity, null, "http://m.shopapp.example/h5page/11.html", false)

            R.id.rl_adamin_firupdate -> RouteProxy.goActivity(mActivity, "openurl3/http://fir.im/shopapp")

            // The index i indexes urlArray, so urlArray must stay the same length and order as
            // urlName; for example, picking "s3" (index 2) sets the third URL.
            R.id.rl_adamin_httpurl -> AlertDialog.Builder(mActivity, R.style.MyAlertDialogStyle)
                    .setTitle("")
                    .setItems(urlName, DialogInterface.OnClickListener { di, i ->
                        RetrofitUtil.setBaseUrl(urlArray[i])
                        // After the base URL is set, the factory is cleared and the label is
                        // re-read from BASE_URL, not from the array.
                        ServiceFactory.getInstance().clear()
                        tvUrl!!.setText("" + RetrofitUtil.BASE_URL)
                        di.dismiss()
                    })
                    .show()

            R.id.tv_test_xn -> AlertDialog.Builder(mActivity, R.style.MyAlertDialogStyle)
                    .setTitle("")
                    .setItems(xnName, DialogInterface.OnClickListener { di, i ->
                        XiaoNengChatHelper.getInstance().changeSetting(i)
                        tvXN!!.setText(xnName[i])
                        di.dismiss()
                    })
                    .show()

            // The route text goes through untrimmed; a null etRoute yields the string "null".
            R.id.tv_route_go -> RouteProxy.goActivity(mActivity, etRoute?.text.toString())
            else -> {}
        }
    }

    /**
     * These are the picker labels for urlArray, matched by position.
     */
    private var urlName = arrayOf("r1", "s2", "s3", "s5", "s9", "p1", "dev", "线上")
    private var xnName = arrayOf("小能线上正式接待组", "小能客户端测试组", "小能技术组")
    // Base URLs, indexed like urlName
    private var urlArray = arrayOf(
            "http://r1.shopapp.example",
            "https://s2.shopapp.example",
            "https://s3.shopapp.example",
            "https://s5.shopapp.example",
            "http://s9.shopapp.example",
            "http://p1.shopapp.example",
            "http://dev.shopapp.example",
            "https://api.shopapp.example"
    )

    override fun initAllXData() {
        // Throws if the theme gives no support action bar.
        supportActionBar!!.title = "管理员"
    }

    companion object {
        @JvmStatic
        fun goActivity(activity: Activity) {
            // Extras of several types with fixed values; nothing in this class reads them.
            startGoActivity(activity, Intent(activity, AdminActivity::class.java)
                    .putExtra("intA", 1)
                    .putExtra("stringA", "1")
                    .putExtra("doubleA", 1.0)
                    .putExtra("booleanA", true)
                    .putExtra("floatA", 1f))
        }
    }

}
