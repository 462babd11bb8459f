/*
 * Shows a cancelable dialog holding one banner image and reports its lifecycle and taps as page
 * hits under one page name. The init block finds the ad and close image views in the content view,
 * loads the banner image and wires both clicks. show and dismiss log "enter" and "out" hits.
 * Tapping the ad opens the banner's app route, and tapping close only closes the dialog. Both taps
 * log their own click hit before dismissing, so each is followed by an "out" hit.
 */
package com.cytevan.views.dialogs

import android.content.Context
import android.view.View
import android.widget.ImageView

import butterknife.ButterKnife

import com.melnerix.xmrzr.R
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil
import com.cytevan.core.business_center.models.BannerModel
import com.cytevan.core.business_center.route.RouteProxy
import com.cytevan.core.business_center.utils.EventStatisticsUtil
import com.cytevan.core.business_center.widgets.BaseDialog
import com.cytevan.third_library.event_statistics.models.UserTrackerModel

class HomeBannerDialog(context:Context, banner:BannerModel?) : BaseDialog(context, R.style.SimpleDialog) {
    /**
     * A null banner falls back to a default BannerModel, so banner_id, image and app_route are
     * always read from a non-null model.
     */
    private var bannerModel: BannerModel=banner?:BannerModel()
    private var ivAd: ImageView?=null
    private var ivCancel: ImageView?=null

    init {
        ivAd=contentView.findViewById(R.id.iv_image)
        ivCancel=contentView.findViewById(R.id.iv_cancel)
        // Must run after both views are found. If a view is missing, its field stays null, the
        // image loader gets null, and that view gets no click listener.
        initDialogData()
        setCancelable(true)
    }

    override fun createContentView(context: Context?): View {
        val view = View.inflate(context, R.layout.alert_banner_popup, null)
        ButterKnife.bind(this, view)
        return view
    }

    override fun show() {
        super.show()
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("首页弹窗广告").action("enter").pageParam(bannerModel.banner_id).time(System.currentTimeMillis()).build())
    }

    override fun dismiss() {
        super.dismiss()
        EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("首页弹窗广告").action("out").pageParam(bannerModel.banner_id).time(System.currentTimeMillis()).build())
    }
    private fun initDialogData() {
        ImageLoaderUtil.getInstance().displayImage(bannerModel.image,ivAd)
        ivCancel?.setOnClickListener {
            EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("首页弹窗广告")
                    .action("点击关闭").actionParam("id", bannerModel.banner_id)
                    .isOutpoint("0").time(System.currentTimeMillis()).build())
            // This calls the overridden dismiss, so the close click is logged first and the "out"
            // hit second.
            dismiss()
        }
        ivAd?.setOnClickListener {
            EventStatisticsUtil.onUMEvent("clickHomeAdPop")
            // The route is opened before the click is logged and the dialog is dismissed.
            RouteProxy.goActivity(activity,bannerModel.app_route)
            EventStatisticsUtil.onPageHit(UserTrackerModel.Builder("首页弹窗广告")
                    .action("点击广告").actionParam("id", bannerModel.banner_id)
                    .isOutpoint("1").time(System.currentTimeMillis()).build())
            dismiss()
        }
    }

}
