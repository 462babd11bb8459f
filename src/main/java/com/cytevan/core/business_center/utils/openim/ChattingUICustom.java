/*
 * Customizes the OpenIM chat page UI. It sets a white bubble for your own text messages and builds
 * a custom title bar for one-to-one chats with back and complaint buttons. It also records page
 * enter/exit events and sets fixed custom text colours. The complaint button calls checkComplaint,
 * which asks the server whether this user was already reported. If so it shows a toast; otherwise
 * it opens a web complaint page. Each request's subscription is collected in a lazily created
 * CompositeSubscription that onDestroy unsubscribes, but onDestroy does its cleanup, and calls
 * super, only while the user is logged in.
 */
package com.cytevan.core.business_center.utils.openim;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMChattingPageUI;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.WebActivity;
import com.cytevan.core.business_center.network.CommonApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChattingUICustom extends IMChattingPageUI {
    /**
     * Created on the first complaint check and null until then; onDestroy uses it to cancel
     * pending requests.
     */
    CompositeSubscription subscriptions;
    public ChattingUICustom(Pointcut pointcut){
        super(pointcut);
    }
    @Override
    public int getMsgBackgroundResId(YWConversation conversation, YWMessage message,
                                     boolean isFromMySelf) {
        //文本消息我方（右边)情况
            if(message.getSubType() == 0 && isFromMySelf){
                return R.drawable.wx_comment_r_white;
            }
        return super.getMsgBackgroundResId(conversation,message,isFromMySelf);
    }

    @Override
    public View getCustomTitleView(final Fragment fragment, final Context context, LayoutInflater layoutInflater, final YWConversation conversation) {
        View customTitleView = null;
        //只有聊天场景才能获得到conversation
        if(conversation != null && UserDataUtil.getInstance().getLoginStatus()) {
            // A throwaway RelativeLayout parent with attachToRoot false lets the root layout
            // params resolve without attaching the view anywhere.
            customTitleView = layoutInflater.inflate(R.layout.wx_customview_title, new RelativeLayout(context), false);
            TextView tv_title = (TextView) customTitleView.findViewById(R.id.tv_title);
            ImageView iv_back = (ImageView) customTitleView.findViewById(R.id.iv_back);
            TextView tv_complaint = (TextView) customTitleView.findViewById(R.id.tv_complaint);
            if(conversation.getConversationType() == YWConversationType.P2P) {
                YWP2PConversationBody body = (YWP2PConversationBody) conversation.getConversationBody();
                final String userId = body.getContact().getUserId();
                String chatUserNme ="";
                //获取不到名字显示id
                if(!TextUtils.isEmpty(body.getContact().getShowName())){
                    chatUserNme = body.getContact().getShowName();
                }else{
                    IYWContact contactProfileInfo = OpenIMHelper.getInstance().getIMKit().getContactService()
                            .getContactProfileInfo(body.getContact().getUserId(), body.getContact().getAppKey());
                    if(contactProfileInfo != null && !TextUtils.isEmpty(contactProfileInfo.getShowName())){
                        chatUserNme = contactProfileInfo.getShowName();
                    }
                }
                tv_title.setText(TextUtils.isEmpty(chatUserNme) ? userId : chatUserNme);
                iv_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        // Reports the click to the GrowingIO analytics agent before the app's own
                        // handling.
                        VdsAgent.onClick(this, v);
                        if(fragment != null && fragment.getActivity() != null){
                            fragment.getActivity().finish();
                        }
                    }
                });

                tv_complaint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);

                        // The report-click event is logged before the server check, so it counts
                        // taps even when the user was already reported.
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("私聊页").action("点击举报").build());

                        checkComplaint(context,userId,v);
                    }
                });
            } else {
                customTitleView = null;
            }
        }
        return customTitleView;
    }

    @Override
    public boolean isNeedRoundRectHead() {
        return false;
    }

    @Override
    public void onResume(Fragment fragment, YWConversation conversation) {
        if(conversation!=null) {
            //私聊
            if (!conversation.getConversationId().contains("美甲帮商城")) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("私聊页").action("enter")
                        .actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity()).build());
            }
        }
        super.onResume(fragment,conversation);
    }

    @Override
    public void onDestroy(Fragment fragment, YWConversation conversation) {
        // When logged out, neither the cleanup below nor super.onDestroy runs.
        if(UserDataUtil.getInstance().getLoginStatus()) {
            OpenIMHelper.getInstance().getIMKit().hideCustomView();

            if (conversation != null) {
                if (!conversation.getConversationId().contains("美甲帮商城")) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("私聊页").action("out")
                            .actionParam("identity", UserDataUtil.getInstance().getUserTrackJobIdentity()).build());
                }
            }

            // Cancelling pending complaint checks stops their callbacks from touching the button
            // or starting an activity after the page is gone.
            if(subscriptions!=null&&subscriptions.hasSubscriptions()){
                subscriptions.unsubscribe();
            }
            super.onDestroy(fragment, conversation);
        }
    }

    @Override
    public int getCustomTextColor(YWConversation conversation, boolean isSentMessage, int position) {
        // Custom text at position 1 is dark grey; every other position is blue.
        return position == 1 ? R.color.text_color_333333 : R.color.aliwx_text_color_blue;
    }
    //检查是否被举报过
    private void checkComplaint(final Context context,final String userId, final View view){
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        // Asks the server whether the current user already reported userId; RxHelper applies the
        // thread scheduling for the result.
        Subscription subscription = RxRetrofit.Builder.newBuilder(context).build().load(CommonApi.isComplained(userId))
                .compose(RxHelper.<Boolean>applySchedule())
                .subscribe(new RxSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        handleComplaintResult(aBoolean);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The button stays disabled from request start until onFinally, so
                        // repeated taps cannot start parallel checks.
                        view.setClickable(false);
                        view.setEnabled(false);
                    }

                    public void handleComplaintResult(Boolean isComplained){
                        // true shows a toast; false opens the complaint web page with userId
                        // appended to the path.
                        if(isComplained){
                            XToastUtil.showToast("您已举报过该用户");
                        }else{
                            String url = "https://m.app.example/v3/index.html#/common/complaint/add/0/" + userId;
                            // The context is cast to Activity, so the title view must be created
                            // with an Activity context.
                            WebActivity.goActivity((Activity)context,"举报",url);
                        }
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        view.setClickable(true);
                        view.setEnabled(true);
                    }
                });
        if(subscriptions != null)
            subscriptions.add(subscription);
    }
}
