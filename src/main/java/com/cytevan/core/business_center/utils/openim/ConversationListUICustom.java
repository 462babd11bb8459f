/*
 * Customizes the OpenIM conversation list. The title bar with a back button appears only when the
 * host context is a WxConversationActivity; otherwise a hidden empty view replaces the header.
 * Every non-P2P conversation gets custom item type 0. That type is drawn as a row whose only
 * button is hidden, so those conversations show as blank rows. P2P conversations keep the kit's
 * default item type and view.
 */
package com.cytevan.core.business_center.utils.openim;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMConversationListUI;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.kit.contact.YWContactHeadLoadHelper;
import com.alibaba.mobileim.ui.WxConversationActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;

/**
 * 会话列表自定义UI
 */
public class ConversationListUICustom extends IMConversationListUI {
    //数组长度是多布局的个数，在这里定义，供ItemType调用
    private final int[] viewTypeArray = new int[]{ 0 };


    public ConversationListUICustom(Pointcut pointcut) {
        super(pointcut);
    }

    @Override
    public View getCustomConversationListTitle(final Fragment fragment, Context context, LayoutInflater mInflater) {
        View titleView;
        if(context instanceof WxConversationActivity){
            RelativeLayout layout = (RelativeLayout)mInflater.inflate(R.layout.coversation_title_layout,new  RelativeLayout(context),false);
            titleView = layout;
            ImageView backView = (ImageView) layout.findViewById(R.id.iv_back);
            // Back finishes the hosting activity; this listener exists only in the
            // WxConversationActivity branch.
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    fragment.getActivity().finish();
                }
            });
        }else //去掉头部
        {
            // An empty view set to GONE, rather than null, is returned so that no header is shown
            // at all.
            titleView = new View(context);
            titleView.setVisibility(View.GONE);
        }
        return titleView;


    }

    @Override
    public int getCustomItemViewTypeCount() {
        // The type count is derived from viewTypeArray, so adding another custom row type means
        // adding an entry there.
        return viewTypeArray.length;
    }

    @Override
    public int getCustomItemViewType(YWConversation conversation) {
        YWConversationType conversationType = conversation.getConversationType();
        // All non-P2P conversations share custom type viewTypeArray[0]; P2P conversations fall
        // through to the default type.
        if (conversationType != YWConversationType.P2P){
            return viewTypeArray[0];
        }else{
            return super.getCustomItemViewType(conversation);
        }
    }

    @Override
    public View getCustomItemView(Fragment fragment, YWConversation conversation, View convertView, final int position,
                                  YWContactHeadLoadHelper headLoadHelper, ViewGroup viewGroup) {
        final View view;
        // position is compared with the type value from getCustomItemViewType, so it is treated as
        // the view type here.
        if(position == viewTypeArray[0]){
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
                ButtonViewHolder holder = new ButtonViewHolder();
                // A new row is inflated against the list parent without attaching it, and its
                // holder is kept in the tag for reuse.
                view = inflater.inflate(R.layout.item_attrs_btn,viewGroup,false);
                holder.button = (TextView) view.findViewById(R.id.btn_attrs);
                view.setTag(holder);
                // The button is hidden, so a custom row shows no visible content.
                holder.button.setVisibility(View.GONE);
            } else {
            // A recycled row of this type is returned as-is; its button is already hidden from
            // when it was created.
            view = convertView;
            ButtonViewHolder holder = (ButtonViewHolder) convertView.getTag();

           }

        }else {
            // Other types are built by the kit's default item view.
            view = super.getCustomItemView(fragment, conversation, convertView, position, headLoadHelper, viewGroup);
        }
        return view;
    }
    @Override
    public boolean isNeedRoundRectHead() {
       return false;
    }
    @Override
    public int getCustomBackgroundResId() {
        return R.color.white;
    }

    static class ButtonViewHolder {
        TextView button;
    }
}
