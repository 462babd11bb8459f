/*
 * Shows system messages in a recycler list, where convert fills in the title, the content and a
 * relative time for each row, and tapping the content opens the message's app route. Rows whose
 * content is empty get their own sub view type with a separate tip layout. The string given to
 * setType is never displayed; it is only sent with the click statistics, so callers should set it
 * before rows can be tapped.
 */
package com.cytevan.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.SystemMessageModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.mall.R;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class MallMessagesAdapter extends BaseRecyclerAdapter<SystemMessageModel> {
    /**
     * Sent as the type parameter in both tracking calls; it stays null until setType is called.
     */
    private String type;
    private final static int VIEW_TYPE_LAST = 1 ;

    public MallMessagesAdapter(Context context, List<SystemMessageModel> list) {
        super(context, list, R.layout.message_adapter_item );
    }

    @Override
    public int getItemSubViewType(int position) {
        // Empty content marks the row as VIEW_TYPE_LAST, which onCreateSubViewHolder inflates as
        // msg_read_tip_view; every other row returns 0.
        if(XTextUtil.isEmpty(getItem(position).getContent())){
            return VIEW_TYPE_LAST;
        }
        return 0;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void convert(View convertView, final SystemMessageModel model, int position) {
        TextView content = ViewHolder.get(convertView, R.id.tv_message_adapter_content);
        TextView title =  ViewHolder.get(convertView, R.id.tv_message_adapter_title);
        TextView time = ViewHolder.get(convertView,R.id.tv_message_adapter_item_time);

        content.setText(model.getContent());

        title.setText(model.getTitle());
        time.setText(XTimeUtil.getDescriptionTimeFromTimestamp(model.getCreate_time()));
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // With no route the tap does nothing, not even tracking; otherwise both the page
                // hit and the named event are recorded before navigating.
                String route = model .getReference().getApp_route();
                if(!XTextUtil.isEmpty(route)){
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("\u5546\u57ce\u6d88\u606f\u4e2d\u5fc3\u6d88\u606f\u5217\u8868")
                            .action("\u70b9\u51fb\u6d88\u606f")
                            .actionParam("type", type)
                            .actionParam("title", model.getTitle())
                            .isOutpoint("1")
                            .build());

                    EventStatisticsUtil.onEvent("clickMsgOnMallMessageList",
                            "type", type,
                            "title", model.getTitle());

                    // Casts the adapter's context directly, so the adapter must be created with an
                    // Activity context.
                    RouteProxy.goActivity((Activity) getContext(),route);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup viewGroup, int subType) {
        if(subType == VIEW_TYPE_LAST) {
            return new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.msg_read_tip_view, viewGroup, false));
        }
        // Only VIEW_TYPE_LAST gets a holder here; type 0 returns null.
        return null;
    }
}
