/*
 * Customizes the OpenIM chat page: rewrites short-link URLs into app routes, turns custom messages
 * into two extra view types, and decides what to show or send when a chat opens. A custom message
 * is one with subtype 66 whose JSON body carries "custom_message_type". getCustomViewType maps
 * that value to type_0 (job/resume card) or type_1 (service tip), and getCustomView then builds
 * the matching view. When a one-to-one chat opens, match info comes from cache or the network and
 * goes to setTopView, which shows the job/resume top view and may send an auto message. For mall
 * conversations, ywMessageToSendWhenOpenChatting returns a local service-tip message at most once
 * per calendar day, tracked by a stored timestamp.
 */
package com.cytevan.core.business_center.utils.openim;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMChattingPageOperateion;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWCustomMessageBody;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.alibaba.mobileim.kit.contact.YWContactHeadLoadHelper;
import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.CustomJobMessageModel;
import com.cytevan.core.business_center.models.JobMatchInfoModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.json.XGsonUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class ChattingOperationCustom extends IMChattingPageOperateion{
    /**
     * View type indexes for the two custom message kinds; getCustomView compares its position
     * argument against these, so they must stay below getCustomViewTypeCount().
     */
    private final int type_0 = 0;
    private final int type_1 = 1;
    public ChattingOperationCustom(Pointcut pointcut) {
        super(pointcut);
    }

    @Override
    public boolean onUrlClick(Fragment fragment, YWMessage msg, String url, YWConversation conversation) {
        // Only URLs with the short-link prefix are routed inside the app; returning false leaves
        // every other URL to the default click handling.
        boolean isHandled = false;
        // 特殊url处理
        if(url.startsWith("http://short-link.example/")){
            // The prefix is swapped for the app route scheme and the rest of the path is kept, so
            // the router receives the same path under its own scheme.
            url = url.replace("http://short-link.example/", "lorroro://");
            RouteProxy.goActivity(fragment.getActivity(), url);
            isHandled = true;
        }
        return isHandled;
    }


    @Override
    public int getCustomViewTypeCount() {
        // Must match the number of distinct values returned for custom messages below (type_0 and
        // type_1).
        return 2;
    }

    @Override
    public int getCustomViewType(YWMessage message) {
        //自定义的消息可以通过传递子类型加自定义标识，通过消息内容来取
        if (message.getSubType() == 66) {

            String customMessageType = null;
            // A body that is not JSON or has no "custom_message_type" key throws; the exception is
            // swallowed, the type stays null, and the message falls through to the default view
            // type.
            try {
                String content = message.getMessageBody().getContent();
                customMessageType = new JSONObject(content).getString("custom_message_type");
            } catch (Exception e) {
            }
            if (!TextUtils.isEmpty(customMessageType)) {
                if(customMessageType.equals(CustomMessageType.jobType)){
                 return type_0;
                }else if(customMessageType.equals(CustomMessageType.serviceTipType)){
                    return type_1;
                }
            }
        }
        return super.getCustomViewType(message);
    }

    @Override
    public boolean needHideHead(int viewType) {
        // Both custom kinds are drawn as full-width cards, so the sender avatar is hidden for
        // them.
        if (viewType == type_0 || viewType == type_1){
            return true;
        }else
            return false;
    }

    @Override
    public boolean needHideName(int viewType) {
        return false;
    }

    @Override
    public View getCustomView(final Fragment fragment, YWMessage message, View view, int position, YWContactHeadLoadHelper headLoadHelper) {
        final View customView;
          // position is compared with the view type constants, so here it is the value
          // getCustomViewType returned for this message.
          if(position == type_0){
            CustomJobMessageModel model = XGsonUtil.jsonToBean(message.getMessageBody().getContent(), CustomJobMessageModel.class);
            // If the body cannot be mapped or has no params, the recycled view passed in is
            // returned unchanged.
            if(model != null && model.params != null) {
                // 消息布局是否处于右侧
                if(XRecruitmentIdentityUtil.getRecruitmentIdentity()==1){
                    customView = View.inflate(fragment.getActivity(), R.layout.wx_customview_job_resume_item_r, null);
                }else{
                    customView = View.inflate(fragment.getActivity(), R.layout.wx_customview_job_resume_item_l, null);
                }
                RelativeLayout rl_wx_customview_job_resume_resume_msg = ViewHolder.get(customView, R.id.rl_wx_customview_job_resume_item_resume_msg);
                RelativeLayout rl_wx_customview_job_resume_job_msg = ViewHolder.get(customView, R.id.rl_wx_customview_job_resume_item_job_msg);
                RoundedImageView riv_wx_customview_job_resume_head_job_head_msg= ViewHolder.get(customView, R.id.iv_customview_job_resume_item_job_head_msg);
                RoundedImageView riv_wx_customview_job_resume_head_resume_head_msg = ViewHolder.get(customView, R.id.iv_customview_job_resume_item_resume_head_msg);

                //job信息存在
                if(model.params.job != null) {
                    UserDataUtil.getInstance().imageAvatarToRoundView(model.params.job.getPoster().getAvatar().getM().getUrl(), riv_wx_customview_job_resume_head_job_head_msg);
                }

                //resume信息存在
                if(model.params.resume!= null) {
                    UserDataUtil.getInstance().imageAvatarToRoundView(model.params.resume.getCreator().getAvatar().getM().getUrl(), riv_wx_customview_job_resume_head_resume_head_msg);
                }
                //是我发的消息，left = job,right = resume
                if(message.getAuthorUserId().equals(OpenIMHelper.getIMUserId())) {
                    if(XRecruitmentIdentityUtil.getRecruitmentIdentity()==1) {
                        rl_wx_customview_job_resume_resume_msg.setVisibility(View.GONE);
                        rl_wx_customview_job_resume_job_msg.setVisibility(View.VISIBLE);
                    }else{
                      //mine = left
                      rl_wx_customview_job_resume_resume_msg.setVisibility(View.VISIBLE);
                      rl_wx_customview_job_resume_job_msg.setVisibility(View.GONE);
                }
                //对方发的消息,left = job,right = resume
                }else{
                    if(XRecruitmentIdentityUtil.getRecruitmentIdentity()==1) {
                        //mine = left
                        rl_wx_customview_job_resume_resume_msg.setVisibility(View.VISIBLE);
                        rl_wx_customview_job_resume_job_msg.setVisibility(View.GONE);
                    }else{
                        //相反
                        rl_wx_customview_job_resume_resume_msg.setVisibility(View.GONE);
                        rl_wx_customview_job_resume_job_msg.setVisibility(View.VISIBLE);
                    }
                }
                /**
                 *         mine           job
                 *   iMe r,left         r left
                 *   iMe l,right        l right
                 *
                 *         mine           resume
                 *   iMe r,left         r left
                 *   iMe l,left         l left
                 *
                 */
            } else {
                customView = view;
            }
        }else if(position == type_1){
            // The service tip ignores the message content and shows text from online config,
            // falling back to the bundled string resource.
            customView = View.inflate(fragment.getActivity(), R.layout.wx_customview_service_item_l, null);
            TextView textView = (TextView) customView.findViewById(R.id.tv_msg);
            textView.setText(OnlineConfigUtil.getParams(BusinessApp.getInstance(),
                    "mall_im_service_tip",
                    XResourcesUtil.getString(R.string.mall_im_service_tip)));
        } else {
            // Every non-custom type keeps the kit's default rendering.
            customView = super.getCustomView(fragment, message, view, position, headLoadHelper);
        }
        return customView;
    }

    @Override
    public YWMessage ywMessageToSendWhenOpenChatting(final Fragment fragment, final YWConversation conversation, final boolean autoSend){
        YWMessage message = null;
        // When the user is logged out, nothing is prepared and null is returned, so no message is
        // sent on opening.
        if(UserDataUtil.getInstance().getLoginStatus()) {
            // Any top view left from an earlier chat is hidden first; setTopView shows it again
            // only when the match data supports it.
            OpenIMHelper.getInstance().getIMKit().hideCustomView();
            if (conversation.getConversationType() == YWConversationType.P2P) {

                Intent intent = fragment.getActivity().getIntent();
                // The counterpart user id comes from the launching activity's intent extra
                // "extraUserId" and is the key for both cache and network lookups.
                String extraUserId = intent.getStringExtra("extraUserId");

                //1、取缓存
                JobMatchInfoModel model = OpenIMHelper.getInstance().getJobMatchModle(extraUserId);
                if (model == null) {
                    //2、取网络
                    JobChattingHelper.getMatchJobInfo(fragment.getContext(), extraUserId, autoSend, new JobChattingHelper.JobMatchListener() {
                        @Override
                        public void getJobMatchModel(JobMatchInfoModel model) {
                            Activity activity = fragment.getActivity();
                            if (activity != null && !activity.isFinishing()) {
                                setTopView(model, fragment.getContext(), conversation, autoSend);
                            }
                        }
                    });
                } else {
                    setTopView(model, fragment.getContext(), conversation, autoSend);
                }
            } else {

                //美甲商城im服务提示
                if (conversation.getConversationId().contains("美甲帮商城")) {

                    // Holds the epoch millis, stored as a string, of the last tip; it is empty
                    // before the first tip.
                    String imTime = XSharePreferencesUtil.getString("PreferencesKey_MallIMServiceTime", "");
                    //上面获取上次一次发送服务提示消息的时间
                    //当前时间和上次时间做比较。判断是否是同一天
                    //不是同一天就提示
                    try {
                        // Example: last tip at 23:00 yesterday and now 08:00 today gives different
                        // days, so a new tip is built. A stored value that cannot be parsed throws
                        // and is caught below, so no tip is returned.
                        if (XTextUtil.isEmpty(imTime) || !XTimeUtil.isSameDayOfMillis(Long.parseLong(imTime), System.currentTimeMillis())) {
                            YWCustomMessageBody body = new YWCustomMessageBody();
                            JSONObject jsonObject = new JSONObject();
                            // This JSON is exactly what getCustomViewType parses to type_1, so the
                            // tip renders with the service tip layout.
                            jsonObject.put("custom_message_type", CustomMessageType.serviceTipType);
                            body.setContent(jsonObject.toString());
                            body.setSummary(OnlineConfigUtil.getParams(BusinessApp.getInstance(),
                                    "mall_im_service_tip",
                                    XResourcesUtil.getString(R.string.mall_im_service_tip)));
                            YWMessage customMessage = YWMessageChannel.createCustomMessage(body);
                            customMessage.setIsLocal(true);
                            // The timestamp is saved before returning, so opening the chat again
                            // the same day skips the tip.
                            XSharePreferencesUtil.putString("PreferencesKey_MallIMServiceTime", "" + System.currentTimeMillis());
                            message = customMessage;
                        }
                    } catch (JSONException | RuntimeException e) {
                    }
                }
            }
        }
        return message;
    }


    /**
     * These values must equal the "custom_message_type" strings carried in message bodies;
     * getCustomViewType matches them exactly.
     */
    public class CustomMessageType{
        private static final String jobType = "job";
        private static final String serviceTipType = "service_tip";
    }

    /**
     * Identity 1 needs a resume and shows the top view with false; other identities need a job and
     * pass true. If the needed part is missing, the top view is hidden and no auto message is
     * sent. A null model does nothing, leaving the view hidden from the opening step. autoSend is
     * honoured only after a top view was shown.
     */
    private void setTopView( JobMatchInfoModel model, Context context, YWConversation conversation, boolean autoSend){
       //model存在性判断
        boolean shouldHide = false;
       if (model != null) {
           if (XRecruitmentIdentityUtil.getRecruitmentIdentity() == 1) {
               if (model.resume != null) {
                   JobChattingHelper.showTopView(model, context, false);
               } else {
                   shouldHide = true;
                   OpenIMHelper.getInstance().getIMKit().hideCustomView();
               }
           } else {
               //职位存在性
               if (model.job != null) {
                   JobChattingHelper.showTopView(model, context, true);
               } else {
                   shouldHide = true;
                   OpenIMHelper.getInstance().getIMKit().hideCustomView();
               }
           }
           //判断是否需要发送自动回复
           if (!shouldHide) {
               if (autoSend)
                   JobChattingHelper.sendAutoMessage(context, conversation, model);
           }
       }
    }

}
