/*
 * Drives the mall message-center list, where the type of each CombineInformationModel makes its
 * row a message entry, an information entry, or a head or foot divider. Message rows get their own
 * inflated layout and are filled by initMsgLayout. Information rows are filled by convert through
 * initInformationLayout. Tapping a message, once the login check passes, clears its unread badge,
 * logs the click and opens either the chat screen or that type's message list. Tapping a
 * still-running information entry logs it and follows its app route.
 */
package com.cytevan.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.ChatUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.mall.R;
import com.cytevan.mall.model.CombineInformationModel;
import com.cytevan.mall.model.InformationModel;
import com.cytevan.mall.model.MallMessageModel;
import com.cytevan.mall.view.activity.MallMessagesActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.Calendar;
import java.util.List;

/**
 *描述：平台消息列表页适配器
 */
public class InformationAdapter extends BaseRecyclerAdapter<CombineInformationModel> {

    /**
     * Sub view type codes: information rows use 0 and the others use distinct values, so
     * onCreateSubViewHolder can tell them apart.
     */
    private static final int VIEW_TYPE_MESSAGE = 101;
    private static final int VIEW_TYPE_INFORMATION_HEAD = 102;
    private static final int VIEW_TYPE_INFORMATION_FOOT = 103;
    private static final int VIEW_TYPE_INFORMATION = 0;

    /**
     * Cover height is two fifths of the screen width minus dp50. For a 1080 px screen where dp50
     * is 150 px, that is 930 * 2 / 5 = 372 px. It is computed once, when the adapter is built.
     */
    private int height = (XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp50)) * 2 / 5;

    public InformationAdapter(Context context, List<CombineInformationModel> data) {
        super(context, data, R.layout.mall_information_item);
    }

    @Override
    public void convert(View view, CombineInformationModel combineInformation, int position) {
        // Reads only the information part of the combined model.
        initInformationLayout(view, combineInformation.getInformationModel());
    }

    @Override
    public int getItemSubViewType(int position) {
        CombineInformationModel combineInformationModel = getItem(position);
        switch (combineInformationModel.getType()) {
            case InformationHead:
                return VIEW_TYPE_INFORMATION_HEAD;
            case InformationFoot:
                return VIEW_TYPE_INFORMATION_FOOT;
            case Information:
                return VIEW_TYPE_INFORMATION;
            case Message:
                return VIEW_TYPE_MESSAGE;
        }
        // Any type not matched by the four cases falls back to the information view type.
        return VIEW_TYPE_INFORMATION;
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_MESSAGE) {
            return new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.newest_message_item, parent, false));
        } else if (viewType == VIEW_TYPE_INFORMATION_HEAD) {
            return new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.mall_information_item_head, parent, false));
        } else if (viewType == VIEW_TYPE_INFORMATION_FOOT) {
            return new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.msg_read_tip_view, parent, false));
        } else { //VIEW_TYPE_INFORMATION
            // Information rows get no sub holder here; convert fills those rows, using the ids of
            // the constructor's mall_information_item layout.
            return null;
        }
    }

    @Override
    public void onBindSubViewHolder(View view, CombineInformationModel combineInformation, int position) {
        //判断子View,根据子View的类型，自己绑定数据
        if (getItemSubViewType(position) == VIEW_TYPE_MESSAGE) {
            initMsgLayout(view, combineInformation.getMessageModel());
        }
    }

    private void initMsgLayout(View view, final MallMessageModel model) {
        RoundedImageView avatar = ViewHolder.get(view, R.id.riv_newest_message_avatar);
        TextView name = ViewHolder.get(view, R.id.tv_newest_message_name);
        final TextView unReadCount = ViewHolder.get(view, R.id.tv_newest_message_count);
        TextView content = ViewHolder.get(view, R.id.tv_newest_message_content);

        name.setText(model.getName());
        content.setText(model.getContent());

        int count = model.getUnread_count();
        // The badge is hidden at 0 and capped as text: a count of 5 shows 5, and 12 shows 9+.
        unReadCount.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        unReadCount.setText(count > 9 ? "9+" : "" + count);

        // YWIM messages use a fixed drawable and other messages load their icon. An empty icon
        // clears the image so a reused row does not keep an old avatar.
        if (model.getMessageType() == MessageType.YWIM) {
            avatar.setImageResource(R.drawable.ic_mall_im_avatar);
        } else if (!XTextUtil.isEmpty(model.getIcon())) {
            UserDataUtil.getInstance().imageAvatarToRoundView(model.getIcon(), avatar);
        } else {
            avatar.setImageDrawable(null);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The click only goes ahead once onLoginIsSuccessClick calls LoginSuccess. The
                // model's count is then zeroed along with hiding the badge, so a later rebind
                // keeps the badge hidden.
                UserDataUtil.getInstance().onLoginIsSuccessClick(getContext(), new UserDataUtil.UserIsLoginInterface() {
                    @Override
                    public void LoginSuccess() {
                        model.setUnread_count(0);
                        unReadCount.setVisibility(View.GONE);
                        toMsgActivity(model.getMessageType(), model.getName());
                    }
                });
            }
        });

    }

    private void toMsgActivity(final MessageType type, String title) {
        // Both analytics calls use the name from getMsgTypeName, which is empty for types it does
        // not list.
        EventStatisticsUtil.onEvent("clickMsgOnMallMessagesCenter", "type", getMsgTypeName(type));
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城消息中心")
                .action("点击消息列表")
                .actionParam("type", getMsgTypeName(type))
                .isOutpoint("1").build());
        // YWIM opens the mall chat. Every other type first clears its stored count in
        // MessageFactory, then opens MallMessagesActivity with the key from getMsgtype.
        // getContext() must be an Activity for that cast.
        if (type == MessageType.YWIM) {
            ChatUtil.startMallChat(getContext());
        } else {
            MessageFactory.getInstance().cleanCount(type);
            MallMessagesActivity.goActivity((Activity) getContext(), getMsgtype(type), title);
        }
    }

    private String getMsgTypeName(MessageType messageType) {
        if (messageType == MessageType.mallSubscription) {
            return "订阅消息";
        } else if (messageType == MessageType.mallWaybill) {
            return "物流助手";
        } else if (messageType == MessageType.mallProperty) {
            return "权益资产";
        }else if (messageType == MessageType.YWIM) {
            return "在线客服";
        }
        return "";
    }

    /**
     * Maps the three mall types to fixed keys and falls back to the enum's own toString for any
     * other type.
     */
    private String getMsgtype(MessageType messageType) {
        if (messageType == MessageType.mallSubscription) {
            return "mall_subscription";
        } else if (messageType == MessageType.mallWaybill) {
            return "mall_waybill";
        } else if (messageType == MessageType.mallProperty) {
            return "mall_property";
        }
        return messageType.toString();
    }

    private void initInformationLayout(View view, final InformationModel model) {
        TextView title = ViewHolder.get(view, R.id.tv_title);
        TextView clickTip = ViewHolder.get(view, R.id.tv_click_tip);
        TextView desc = ViewHolder.get(view, R.id.tv_desc);
        TextView time = ViewHolder.get(view, R.id.tv_time);
        ImageView cover = ViewHolder.get(view, R.id.iv_cover);
        // Applies the precomputed height to the cover's existing layout params before the image
        // loads.
        cover.getLayoutParams().height = height;
        FrameLayout endLayout = ViewHolder.get(view, R.id.fy_end);

        ImageLoaderUtil.getInstance().displayImage(model.getCover().getUrl(), cover);
        title.setText(model.getTitle());
        desc.setText(model.getDesc());
        time.setText(getTimeStringForDay(model.getStart_time()));

        // end_time is compared in seconds. With end_time 1000, the row is enabled while the
        // current time is 999 s, and disabled from 1000 s on.
        boolean isEnable = model.getEnd_time() - System.currentTimeMillis() / 1000 > 0;

        title.setEnabled(isEnable);
        desc.setEnabled(isEnable);
        time.setEnabled(isEnable);
        clickTip.setEnabled(isEnable);
        // The end overlay shows only on expired rows, and their texts switch to the disabled
        // state.
        endLayout.setVisibility(isEnable ? View.GONE : View.VISIBLE);
        if (isEnable) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    EventStatisticsUtil.onUMEvent("clickInformationOnMallMessagesCenter");
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城消息中心")
                            .action("点击促销资讯")
                            .actionParam("app_route", model.getApp_route())
                            .isOutpoint("1").build());
                    RouteProxy.goActivity((Activity) getContext(), model.getApp_route());
                }
            });
        } else {
            // Rows are reused, so clearing the listener keeps an expired row from holding a live
            // entry's click.
            view.setOnClickListener(null);
        }
    }

    /**
     * Takes seconds, as the *1000 conversion shows. The same day gives 今天, the previous day gives
     * 昨天, and anything else gives a yyyy/MM/dd date from XTimeUtil.
     */
    private String getTimeStringForDay(long time) {
        Calendar todayCalendar = Calendar.getInstance();
        Calendar timeCalendar = Calendar.getInstance();
        timeCalendar.setTimeInMillis(time * 1000);
        StringBuffer stringBuffer = new StringBuffer();
        if (XTimeUtil.isSameDay(todayCalendar, timeCalendar)) {
            stringBuffer.append("今天");
        } else if (XTimeUtil.isYesterDay(todayCalendar, timeCalendar)) {
            stringBuffer.append("昨天");
        } else {
            stringBuffer.append(XTimeUtil.getStringFromTime(time, "yyyy/MM/dd"));
        }
        return stringBuffer.toString();
    }
}
