/*
 * Shows the newest system message of one kind, assistant or secretary, chosen by the type layout
 * attribute. Building from attributes inflates the row, shows the name, text and avatar given in
 * the layout, then requests the newest message from UserMessageApi. The reply replaces those
 * values and sets the unread badge from MessageFactory. A click records a tracking event, clears
 * that kind's unread count, hides the badge and opens SystemMessageActivity for the type.
 */
package com.cytevan.views.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.user.SystemMessageActivity;
import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.models.SystemMessageModel;
import com.cytevan.core.business_center.network.UserMessageApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class NewestMessageView extends RelativeLayout {
    private static final String PAGE_NAME = "消息";
    private static final String PAGE_NAME_FOR_A = "A组消息页";
    RoundedImageView rivAvatar;
    TextView tvCount, tvContent, tvName, tvTime;
    /**
     * The type attribute is compared against these two values; any other value loads message type
     * "1" and gets no badge and no tracking on click.
     */
    static String ASSISTANT = "assistant";
    static String SECRETARY = "secretary";
    private String type;
    /**
     * Chooses which tracking page and action names a click records; it must be set before the
     * click and does not affect loading.
     */
    private boolean isATest;

    public void setATest(boolean ATest) {
        isATest = ATest;
    }

    public NewestMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public NewestMessageView(Context context) {
        super(context);
    }

    private void initView(final Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NewestMessageView);
        // Concatenating with "" turns a missing attribute into the text "null", which matches
        // neither ASSISTANT nor SECRETARY.
        type = "" + typedArray.getString(0);
        String userName = "" + typedArray.getString(1);
        String messageContent = "" + typedArray.getString(2);
        int default_avatar = typedArray.getResourceId(3, R.drawable.ic_default_avatar);
        // The attribute values are copied out before recycle, after which the TypedArray must not
        // be read.
        typedArray.recycle();
        // Inflating with attachToRoot true adds the layout's views to this RelativeLayout, so the
        // findViewById calls below search this view's own children.
        LayoutInflater.from(context).inflate(R.layout.newest_message_layout, this, true);
        rivAvatar = (RoundedImageView) findViewById(R.id.riv_newest_message_avatar);
        tvCount = (TextView) findViewById(R.id.tv_newest_message_count);
        tvContent = (TextView) findViewById(R.id.tv_newest_message_content);
        tvName = (TextView) findViewById(R.id.tv_newest_message_name);
        tvTime = (TextView) findViewById(R.id.tv_newest_message_time);
        tvName.setText(userName);
        tvContent.setText(messageContent);
        rivAvatar.setImageResource(default_avatar);
        // The request goes out during construction; the layout values stay visible until it
        // returns, and stay as they are if the reply model is null.
        getNewMsg();
        setOnClickListener();
    }

    private void setOnClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // The click is passed to VdsAgent first so the analytics SDK records it before the
                // view's own handling.
                VdsAgent.onClick(this, view);
                // With isATest set, tracking uses the A-group page name and a type parameter;
                // otherwise it uses the plain page name and a type-specific action. Both set
                // isOutpoint to "1".
                if (type.equals(SECRETARY)) {
                    if (isATest) {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME_FOR_A)
                                .action("点击消息入口")
                                .actionParam("type", "小秘书")
                                .isOutpoint("1")
                                .build());
                    } else {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                                .action("点击小秘书")
                                .isOutpoint("1")
                                .build());
                    }
                    // Resets the secretary unread count kept by MessageFactory, the same store
                    // initData reads for the badge.
                    MessageFactory.getInstance().cleanCount(MessageType.secretaryMessages);
                    EventStatisticsUtil.onUMEvent("enterSystemMessagesPage");
                } else if (type.equals(ASSISTANT)) {
                    if (isATest) {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME_FOR_A)
                                .action("点击消息入口")
                                .actionParam("type", "小助手")
                                .isOutpoint("1")
                                .build());
                    } else {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                                .action("点击小助手")
                                .isOutpoint("1")
                                .build());
                    }
                    MessageFactory.getInstance().cleanCount(MessageType.assistantMessages);
                    EventStatisticsUtil.onUMEvent("enterAssistantMessagesPage");
                }
                // The badge is hidden for any type, including one that matched neither branch.
                tvCount.setVisibility(GONE);
                // The cast requires the view to be hosted in an Activity context; the type string
                // is passed on unchanged.
                SystemMessageActivity.goActivity((Activity) getContext(), type);
            }
        });
    }

    /**
     * Public so a screen can refresh the row. Secretary and any unknown type ask for message type
     * "1"; only assistant asks for "2".
     */
    public void getNewMsg() {
        String message_type = "1";
        if (type.equals(ASSISTANT)) {
            message_type = "2";
        }
        UserMessageApi.getSystemMessagesNewest(getContext(), message_type, new CallbackResponseHandler(SystemMessageModel.class) {

            @Override
            public void onJsonDataSuccess(Object model) {
                // The response is cast to SystemMessageModel, the class given to the handler; a
                // null model leaves the view unchanged.
                applyModel((SystemMessageModel) model);
            }

            public void applyModel(SystemMessageModel model) {
                if (model != null) {
                    initData(model, type);
                }
            }
        });
    }


    /**
     * 设置数据
     */
    private void initData(SystemMessageModel messageModel, String type) {
        // The badge count comes from MessageFactory, not from the fetched model.
        UserDataUtil.getInstance().imageAvatarToRoundView(messageModel.getIcon(), rivAvatar);
        tvName.setText(messageModel.getName());
        tvContent.setText(messageModel.getContent());
        if (type.equals(SECRETARY)) {
            setCountView(MessageFactory.getInstance().getCount(MessageType.secretaryMessages));
        } else if (type.equals(ASSISTANT)) {
            setCountView(MessageFactory.getInstance().getCount(MessageType.assistantMessages));
        }
    }

    /**
     * 设置界面上消息条数的显示
     */
    private void setCountView(int count) {
        // 0 hides the badge, 1 to 99 shows the number and anything above 99 shows " 99+ "; for
        // example, 150 gives " 99+ ". A negative count passes the check and is shown as a number.
        if (count != 0) {
            tvCount.setVisibility(VISIBLE);
            if (count > 99) {
                tvCount.setText(" 99+ ");
            } else {
                tvCount.setText(count + "");
            }
        } else {
            tvCount.setVisibility(GONE);
        }
    }
}
