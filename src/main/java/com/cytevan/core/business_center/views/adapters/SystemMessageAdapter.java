/*
 * Binds system-message rows for a list. Each call to convert first records an exposure event whose
 * label depends on the type given to the constructor. It then fills the avatar, content and time
 * from the item at the position, and wires clicks on the row and on the content. Both click
 * handlers read the shared OnMsgClickListener only when clicked, so a listener set after rows are
 * bound still receives the message id and app route. With no listener set, clicks do nothing. The
 * rl_url view is shown only when the item's reference carries a non-empty app route.
 */
package com.cytevan.core.business_center.views.adapters;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.user.SystemMessageActivity;
import com.cytevan.core.business_center.models.SystemMessageModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.TimeUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

/**
 * 系统消息
 */
public class SystemMessageAdapter extends SimpleAdapter<SystemMessageModel> {

    /**
     * Callback that receives the message id and the reference's app route; the route may be empty
     * when the message has no route.
     */
    public interface OnMsgClickListener{
        void onClick(String id,String url);
    }

    private OnMsgClickListener onMsgClickListener;

    public void setOnMsgClickListener(OnMsgClickListener onMsgClickListener){
        this.onMsgClickListener = onMsgClickListener;
    }
    /**
     * Compared against the activity's ASSISTANT and SECRETARY constants to choose the exposure
     * event. It must be non-null because convert calls equals on it, and any other value records
     * no event.
     */
    private String type;

    public SystemMessageAdapter(Context context, List<SystemMessageModel> list, String type) {
        super(context, list, R.layout.system_message_adapter_item);
        this.type = type;
    }

    @Override
    public View convert(View convertView, final SystemMessageModel model, int position) {

        // This runs on every bind, so scrolling a message back into view records its exposure
        // again.
        if(type.equals(SystemMessageActivity.ASSISTANT)){
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("小助手").action("小助手曝光").actionParam("消息ID",model.getMessage_id()).build());
        }else if(type.equals(SystemMessageActivity.SECRETARY)){
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("小秘书").action("小秘书曝光").actionParam("消息ID",model.getMessage_id()).build());
        }

        RoundedImageView iv_avatar = ViewHolder.get(convertView, R.id.iv_system_message_adapter_item_adatar);
        TextView tv_content = ViewHolder.get(convertView, R.id.tv_system_message_adapter_item_content);
        TextView tv_time = ViewHolder.get(convertView, R.id.tv_system_message_adapter_item_time);
        RelativeLayout rl_url = ViewHolder.get(convertView, R.id.rl_system_message_adapter_item_url);

        // The id passed to listeners comes from model, while content, time and route come from
        // this item. The object from getReference must be non-null for the route lookups below.
        final SystemMessageModel item = getItem(position);
        /**
         * 显示头像
         */
        UserDataUtil.getInstance().imageAvatarToRoundView(item.getIcon(), iv_avatar, "official", UserDataUtil.AvatarSize.normal);

        /**
         * 显示内容
         */
        tv_content.setText(item.getContent());

        /**
         * 显示时间
         */
        tv_time.setText(TimeUtil.getTimeString(Math.round(item.getCreate_time())));

        // The listener is set on every bind, so a recycled view always reports the message it now
        // shows rather than the one it held before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if(onMsgClickListener!=null){
                    onMsgClickListener.onClick(model.getMessage_id(),item.getReference().getApp_route());
                }
            }
        });

        if(XTextUtil.isEmpty(item.getReference().getApp_route())){
            rl_url.setVisibility(View.GONE);
        }else{
            rl_url.setVisibility(View.VISIBLE);
        }

        // The content view gets its own listener with the same callback, so taps on the text also
        // report the message.
        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if(onMsgClickListener!=null){
                    onMsgClickListener.onClick(model.getMessage_id(), item.getReference().getApp_route());
                }
            }
        });

        if(XTextUtil.isEmpty(item.getReference().getApp_route())){
            rl_url.setVisibility(View.GONE);
        }else{
            rl_url.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
}
