/*
 * Renders each comment as one styled line: a plain comment becomes "nickname: content" and a reply
 * becomes "author 回复 target content". Each nickname is bolded and covered by a ClickableLinkSpan
 * whose tap routes to that user's details screen. The custom link movement method lets the
 * TextView deliver those span clicks. When the content is empty, the TextView is left untouched
 * and keeps whatever text the recycled row held.
 */
package com.cytevan.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.XFacesUtil;
import com.cytevan.core.business_center.widgets.ClickPreventableTextView;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;

import java.util.List;

public class SimpleOpusCommentAdapter extends SimpleAdapter<CommentModel> {
    public static final String TAG = "ShareCommentAdapter";
    private Context mContext;

    public SimpleOpusCommentAdapter(Context context, List<CommentModel> data) {
        super(context, data, R.layout.opus_comment_simple_item);
        mContext = context;
    }

    @Override
    public View convert(View convertView, final CommentModel model, int position) {
        final TextView content = ViewHolder.get(convertView, R.id.tv_content);
        // replyCommentIsNull chooses the plain format; in the reply branch, the reply comment and
        // its user are dereferenced directly.
        if (model.replyCommentIsNull()) {//非回复
            String nickName = model.getUser().getNickname();
            if (!TextUtils.isEmpty(model.getContent())) {
                // The content goes through XFacesUtil.replace before formatting, and the finished
                // builder goes through it again at setText.
                String nicknameTextView = String.format("%s: %s", nickName, XFacesUtil.replace(model.getContent()));
                SpannableStringBuilder style = new SpannableStringBuilder(nicknameTextView);
                // The search for "nickname:" matches at index 0 because the string starts with it;
                // for "Ann: hi", start is 0 and end is 3, covering "Ann" but not the colon.
                int nicknameStart = nicknameTextView.indexOf(nickName + ":");
                int nicknameEnd = nicknameStart + nickName.length();
                // The bold span and the clickable span cover the same range, so exactly the
                // visible nickname is both bold and tappable.
                style.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                        nicknameStart,
                        nicknameEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new ClickableLinkSpan(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        RouteProxy.goActivity((Activity) mContext, "lorroro://user_details?uid=" + model.getUser().getUid());
                    }
                }, XResourcesUtil.getColor(R.color.black_333333)), nicknameStart, nicknameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                content.setText(XFacesUtil.replace(style));
                content.setFocusable(true);
                content.setMovementMethod(ClickPreventableTextView.LocalLinkMovementMethod.getInstance());
            }
        } else {

            String nickName1 = model.getUser().getNickname();
            String nickName2 = model.getReply_comment().getUser().getNickname();
            String text = model.getContent();
            final String uid = model.getReply_comment().getUser().getUid();

            if (!TextUtils.isEmpty(text)) {
                String nicknameTextView = String.format("%s 回复 %s %s", nickName1, nickName2, text);
                SpannableStringBuilder style = new SpannableStringBuilder(nicknameTextView);
                // nickName1 always sits at the start, so its span is simply 0 to its length.
                style.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, nickName1.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //nickName1 点击可跳转
                style.setSpan(new ClickableLinkSpan(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        RouteProxy.goActivity((Activity) mContext, "lorroro://user_details?uid=" + model.getUser().getUid());
                    }
                }, XResourcesUtil.getColor(R.color.black_333333)), 0, nickName1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // nickName2 is searched from the end of nickName1, so a reply to oneself still
                // finds the second occurrence; in "Bo 回复 Bo hi", the search from index 2 gives
                // start 6 and end 8.
                int nickName2LocationStart, nickName2LocationEnd;
                if (!nickName1.equals(nickName2)) {
                    nickName2LocationStart = nicknameTextView.indexOf(nickName2, nickName1.length());
                    nickName2LocationEnd = nickName2LocationStart + nickName2.length();
                } else {
                    nickName2LocationStart = nicknameTextView.indexOf(nickName2, nickName1.length());
                    nickName2LocationEnd = nickName2LocationStart + nickName2.length();
                }

                style.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), nickName2LocationStart, nickName2LocationEnd,//nickName2可加粗
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // This span uses the one-argument constructor, so the target nickname takes
                // main_color while the author's nickname is black_333333.
                style.setSpan(new ClickableLinkSpan(new View.OnClickListener() {//nickName2可跳转
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        RouteProxy.goActivity((Activity) mContext, "lorroro://user_details?uid=" + uid);
                    }
                }), nickName2LocationStart, nickName2LocationEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                content.setText(XFacesUtil.replace(style));
                content.setFocusable(true);
                content.setMovementMethod(ClickPreventableTextView.LocalLinkMovementMethod.getInstance());
            }
        }

        return convertView;
    }

    /**
     * ClickableSpan that forwards clicks to its listener and paints the text in textColor,
     * main_color by default. updateDrawState only sets the color without calling super, so the
     * underline ClickableSpan would normally draw is not applied.
     */
    class ClickableLinkSpan extends ClickableSpan {
        private final View.OnClickListener clickListener;
        private int textColor = XResourcesUtil.getColor(R.color.main_color);

        public ClickableLinkSpan(View.OnClickListener clickListener) {
            super();
            this.clickListener = clickListener;
        }

        public ClickableLinkSpan(View.OnClickListener clickListener, int color) {
            super();
            this.clickListener = clickListener;
            this.textColor = color;
        }

        @Override
        @Instrumented
        public void onClick(View widget) {
            VdsAgent.onClick(this, widget);
            // Forwards to the listener given at construction; that listener is never null in this
            // adapter's own calls.
            clickListener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(textColor);
        }
    }

}
