/*
 * Renders one comment as a single line in tv_content: either "author: content" or "author, reply
 * word, target, content", with each user name bold and clickable. update builds a
 * SpannableStringBuilder and puts a StyleSpan and a ClickListenerSpan over each name. It then runs
 * the result through XFacesUtil and installs a link movement method so the spans receive taps.
 * Tapping a name opens that user's details screen by uid.
 */
package com.cytevan.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.XFacesUtil;
import com.cytevan.core.business_center.widgets.ClickPreventableTextView;
import com.cytevan.core.support.utils.XResourcesUtil;

public class OpusSimpleCommentView extends ConstraintLayout {
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;

    public static final String TAG = "OpusSimpleCommentView";

    public OpusSimpleCommentView(Context context) {
        super(context);
        init();
    }

    public OpusSimpleCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OpusSimpleCommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Every constructor calls this, so tvContent is bound before update can run.
     */
    private void init() {
        View view = inflate(getContext(), R.layout.opus_comment_simple_item, this);
        ButterKnife.bind(this, view);
    }


    /**
     * Requires comment.getUser() to be non-null, and in the reply branch also the replied
     * comment's user. An empty content leaves tvContent showing whatever it held before.
     */
    public void update(CommentModel comment) {
        String fromName;
        if (comment.replyCommentIsNull()) {
            fromName = comment.getUser().getNickname();
            if (!TextUtils.isEmpty(comment.getContent())) {
                String text = String.format("%s: %s", fromName, XFacesUtil.replace(comment.getContent()));
                SpannableStringBuilder spanBuilder = new SpannableStringBuilder(text);

                // The text starts with the name and colon, so start is 0; for nickname "Amy" the
                // bold, clickable span covers [0, 3) and leaves out the colon.
                int start = text.indexOf(fromName + ":");
                int end = start + fromName.length();
                spanBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanBuilder.setSpan(new ClickListenerSpan(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast requires the view to sit in an Activity context; any other
                        // Context throws ClassCastException on tap.
                        RouteProxy.goActivity((Activity) getContext(), "lorroro://user_details?uid=" + comment.getUser().getUid());
                    }
                }, XResourcesUtil.getColor(R.color.black_333333)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvContent.setText(XFacesUtil.replace(spanBuilder));
                tvContent.setFocusable(true);
                // Without a link movement method the ClickableSpans receive no taps; focusable is
                // set alongside it.
                tvContent.setMovementMethod(ClickPreventableTextView.LocalLinkMovementMethod.getInstance());
            }
        } else {
            fromName = comment.getUser().getNickname();
            String toName = comment.getReply_comment().getUser().getNickname();
            String content = comment.getContent();
            final String uid = comment.getReply_comment().getUser().getUid();
            if (!TextUtils.isEmpty(content)) {
                // The content goes in raw here; faces are replaced only when the finished builder
                // passes through XFacesUtil below.
                String text = String.format("%s 回复 %s %s", fromName, toName, content);
                SpannableStringBuilder spanBuilder = new SpannableStringBuilder(text);
                spanBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, fromName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanBuilder.setSpan(new ClickListenerSpan(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouteProxy.goActivity((Activity) getContext(), "lorroro://user_details?uid=" + comment.getUser().getUid());
                    }
                }, XResourcesUtil.getColor(R.color.black_333333)), 0, fromName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                int start, end;
                if (!fromName.equals(toName)) {
                    // The reply word with its two spaces is four characters, so for "Amy" replying
                    // to "Bob" the target span runs from 3 + 4 = 7 to 10.
                    start = fromName.length() + " 回复 ".length();
                    end = start + toName.length();
                } else {
                    // With identical names a plain indexOf would return 0, so the search starts
                    // after the first name to find the second copy.
                    start = text.indexOf(toName, fromName.length());
                    end = start + toName.length();
                }

                spanBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanBuilder.setSpan(new ClickListenerSpan(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouteProxy.goActivity((Activity) getContext(), "lorroro://user_details?uid=" + uid);
                    }
                }), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvContent.setText(XFacesUtil.replace(spanBuilder));
                tvContent.setFocusable(true);
                tvContent.setMovementMethod(ClickPreventableTextView.LocalLinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * ClickableSpan that forwards taps to a View.OnClickListener and paints its text in a chosen
     * color.
     */
    class ClickListenerSpan extends ClickableSpan {

        private final OnClickListener listener;
        private int textColor = XResourcesUtil.getColor(R.color.main_color);

        public ClickListenerSpan(OnClickListener listener) {
            this.listener = listener;
        }

        public ClickListenerSpan(OnClickListener listener, int textColor) {
            this.listener = listener;
            this.textColor = textColor;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Not calling super replaces ClickableSpan's default link styling, so only the color
            // is applied and no underline is drawn.
            ds.setColor(textColor);
        }

        @Override
        public void onClick(View widget) {
            listener.onClick(widget);
        }
    }

}
