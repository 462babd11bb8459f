/*
 * Fills a time-slot cell with its start time as HH:mm and its status text from the group model. It
 * also forces every cell to one fifth of the screen width, so five slots fill a row.
 */
package com.cytevan.mall.adapter.flash_sale;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.models.mall.FlashSaleGroupModel;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;

import java.util.List;

/**
 * Description: 闪购的时间点的适配器
 */

public class FlashSaleTimeGroupAdapter extends BaseRecyclerAdapter<FlashSaleGroupModel> {

    /**
     * Computed once per adapter; on a 1080-pixel-wide screen each cell is 216 pixels wide,
     * whatever its content.
     */
    int width = XScreenUtil.getScreenWidth()/5;
    public FlashSaleTimeGroupAdapter(Context context, List<FlashSaleGroupModel> flsDatas) {
        super(context, flsDatas, R.layout.flash_sale_time_item);

    }

    @Override
    public void convert(View itemView, FlashSaleGroupModel item, int position) {
        LinearLayout llFsTime = (LinearLayout) XViewUtil.findById(itemView,R.id.ll_time);
        // The layout params are changed in place on every bind, so recycled cells keep the fixed
        // width.
        llFsTime.getLayoutParams().width = width;
        TextView tvTime = (TextView) XViewUtil.findById(itemView,R.id.tv_time);
        TextView tvStatus = (TextView) XViewUtil.findById(itemView,R.id.tv_status);
        tvStatus.setText(item.getStatus_string());
        // Start time is formatted as hours and minutes only, so slots on different days can show
        // the same text.
        tvTime.setText(XTimeUtil.getFormatTimeFromTimestamp(item.getStart_time(),"HH:mm"));
    }
}
