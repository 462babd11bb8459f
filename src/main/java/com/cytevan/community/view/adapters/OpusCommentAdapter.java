/*
 * Binds comments to list rows in one of two layouts picked at construction: a simple one that
 * packs nickname, optional reply target and text into one styled line, and a full one with avatar,
 * nickname, time and content. Top-level comments show their text; replies build a
 * SpannableStringBuilder whose nickname ranges carry clickable spans that open a user details
 * route, and in the simple layout are also bold. In the full layout, whole-row clicks and long
 * clicks go to an optional OnOpusCommentClickListener, while ClickableColorSpan colours span text
 * and forwards span taps.
 */
package com.cytevan.community.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.XFacesUtil;
import com.cytevan.core.business_center.widgets.ClickPreventableTextView;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class OpusCommentAdapter extends BaseRecyclerAdapter<CommentModel> {
    public static final String TAG = "ShareCommentAdapter";

    /**
     * Fixed at construction because the same flag also picked the row layout; convert relies on
     * the two agreeing.
     */
    private boolean isUseSimpleLayout;
    /**
     * Optional; row clicks and long clicks are dropped while it is null.
     */
    private OnOpusCommentClickListener mOnOpusCommentClickListener;

    public OpusCommentAdapter(Context context, List<CommentModel> mDatas, boolean isUseSimpleLayout) {
        super(context, mDatas,
                isUseSimpleLayout ?
                        R.layout.opus_comment_simple_item :
                        R.layout.opus_comment_item);
        this.isUseSimpleLayout = isUseSimpleLayout;
    }

    @Override
    public void convert(View view, CommentModel item, int i) {
        if (isUseSimpleLayout) {
            initSimpleCommentLayout(view, item, i);
        } else {
            initCommentLayout(view, item, i);
        }
    }

    private void initSimpleCommentLayout(View view, final CommentModel commentModel, int position) {
        final TextView tvContent = ViewHolder.get(view, R.id.tv_content);
        // replyCommentIsNull separates top-level comments from replies; when the content is empty
        // the text view is not updated in either branch.
        if (commentModel.replyCommentIsNull()) {
            String commentUserNickname = commentModel.getUser().getNickname();
            String content = commentModel.getContent();
            if (!TextUtils.isEmpty(content)) {
                //一级评论
                String commentContent = String.format("%s: %s", commentUserNickname, XFacesUtil.replace(commentModel.getContent()));
                SpannableStringBuilder sp = new SpannableStringBuilder(commentContent);
                // Example: nickname "Ann" and content "hi" give "Ann: hi", start 0 and end 3, so
                // only the nickname is bold and clickable and the colon stays outside the span.
                int start = commentContent.indexOf(commentUserNickname + ":");
                int end = commentUserNickname.length() + start;
                sp.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // This span is given black_333333, so the nickname is drawn in that colour rather
                // than the default main_color.
                sp.setSpan(new ClickableColorSpan(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        RouteProxy.goActivity((Activity) getContext(), "lorroro://user_details?uid=" + commentModel.getUser().getUid());
                    }
                }, XResourcesUtil.getColor(R.color.black_333333)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvContent.setText(XFacesUtil.replace(sp));
                tvContent.setFocusable(true);
                // A link movement method is needed for ClickableSpan taps to reach their onClick;
                // ClickPreventableTextView supplies the one used here.
                tvContent.setMovementMethod(ClickPreventableTextView.LocalLinkMovementMethod.getInstance());
            }
        } else {
            //被回复的评论用户和回复者用户的uid,用来查看用户信息
            String commentUserNickname = commentModel.getUser().getNickname();
            String beReplyNickname = commentModel.getReply_comment().getUser().getNickname();
            String replyContent = commentModel.getContent();
            final String beReplyUid = commentModel.getReply_comment().getUser().getUid();
            if (!TextUtils.isEmpty(replyContent)) {
                //二级回复评论
                String commentContent = String.format("%s 回复 %s %s", commentUserNickname, beReplyNickname, replyContent);
                // The text is "<commenter> 回复 <target> <content>"; the commenter's nickname at
                // index 0 is made bold and clickable first.
                SpannableStringBuilder sp = new SpannableStringBuilder(commentContent);
                sp.setSpan(new StyleSpan(Typeface.BOLD), 0, commentUserNickname.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new ClickableColorSpan(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        RouteProxy.goActivity((Activity) getContext(), "lorroro://user_details?uid=" + commentModel.getUser().getUid());
                    }
                }, XResourcesUtil.getColor(R.color.black_333333)), 0, commentUserNickname.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                int start;
                int end;
                // Example: "Ann" replying to "Bo" with "ok" gives "Ann 回复 Bo ok"; start is 3 plus
                // the 4 characters of " 回复 ", so 7, and end is 9. When both names are equal, the
                // search starts after the first name and so skips the commenter's own occurrence
                // at index 0.
                if (!commentUserNickname.equals(beReplyNickname)) {
                    //回复的不是自己
                    start = commentUserNickname.length() + " 回复 ".length();
                    end = beReplyNickname.length() + start;
                } else {
                    //回复自己
                    start = commentContent.indexOf(beReplyNickname, commentUserNickname.length());
                    end = beReplyNickname.length() + start;
                }
                sp.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The target's span uses the default main_color and opens the replied-to user's
                // uid captured above.
                sp.setSpan(new ClickableColorSpan(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        RouteProxy.goActivity((Activity) getContext(), "lorroro://user_details?uid=" + beReplyUid);
                    }
                }), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvContent.setText(XFacesUtil.replace(sp));
                tvContent.setFocusable(true);
                tvContent.setMovementMethod(ClickPreventableTextView.LocalLinkMovementMethod.getInstance());
            }
        }
    }

    private void initCommentLayout(View view, final CommentModel commentModel, final int position) {
        RoundedImageView ivAvatar = ViewHolder.get(view, R.id.iv_avatar);
        TextView tvNickname = ViewHolder.get(view, R.id.tv_nickname);
        TextView tvComment = ViewHolder.get(view, R.id.tv_create_time);
        // The dummy view is hidden only for the last comment in the list: with five comments,
        // index 4 gives 4 + 1 == 5. indexOf returns the first equal element, so a duplicate entry
        // resolves to its first position.
        ViewHolder.get(view, R.id.dummy_view)
                .setVisibility((mObjects.indexOf(commentModel) + 1 == mObjects.size()) ? View.GONE : View.VISIBLE);

        // Avatar, nickname, time and their click routes are bound only when the comment has a
        // user; otherwise those views keep what they held.
        if (commentModel.getUser() != null) {
            UserDataUtil.getInstance()
                    .imageAvatarToRoundView(commentModel.getUser().getAvatar().getM().getUrl(), ivAvatar, ImageView.ScaleType.CENTER_CROP);

            if (!TextUtils.isEmpty(commentModel.getUser().getNickname())) {
                tvNickname.setText(commentModel.getUser().getNickname());
            }

            // create_time is a boxed number, unboxed to long for the relative time text.
            tvComment.setText(XTimeUtil.getDescriptionTimeFromTimestamp(commentModel.getCreate_time().longValue()));

            ivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    RouteProxy.goActivity((Activity) getContext(),
                            "lorroro://user_details?uid=" + commentModel.getUser().getUid());
                }
            });
            tvNickname.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    RouteProxy.goActivity((Activity) getContext(),
                            "lorroro://user_details?uid=" + commentModel.getUser().getUid());
                }
            });
        }

        // Top-level comments show the content alone; replies prepend "回复 <target>" and make the
        // target's name clickable.
        if (commentModel.replyCommentIsNull() == true) {
            TextView tvContent = ViewHolder.get(view, R.id.tv_content);
            String content = commentModel.getContent();
            if (!TextUtils.isEmpty(content)) {
                //一级评论回复评论
                CharSequence commentContent = XFacesUtil.replace(commentModel.getContent());
                tvContent.setText(commentContent);
            }
        } else {
            ClickPreventableTextView tvContent = ViewHolder.get(view, R.id.tv_content);
            String content = commentModel.getContent();
            final String beReplyNickname = commentModel.getReply_comment().getUser().getNickname();
            final String beReplyUid = commentModel.getReply_comment().getUser().getUid();
            if (!TextUtils.isEmpty(content)) {
                //二级回复评论回复评论
                String commentContent = String.format("回复 %s %s", beReplyNickname, content);
                // Example: target "Bo" and content "ok" give "回复 Bo ok"; indexOf finds "Bo" at 3,
                // so the span covers 3 to 5.
                SpannableStringBuilder sp = new SpannableStringBuilder(commentContent);
                int start = commentContent.indexOf(beReplyNickname);
                int end = beReplyNickname.length() + start;
                // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the span's end join the span,
                // while text inserted at its start does not.
                sp.setSpan(new ClickableColorSpan(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        RouteProxy.goActivity((Activity) getContext(),
                                "lorroro://user_details?uid=" + beReplyUid);
                    }
                }), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                //设置被回复的用户昵称文字颜色
                tvContent.setText(XFacesUtil.replace(sp));
                tvContent.setFocusable(true);
                tvContent.setMovementMethod(ClickPreventableTextView.LocalLinkMovementMethod.getInstance());
            }
        }

        // Both row listeners hand back the view, the model and the bind-time position captured
        // here.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mOnOpusCommentClickListener != null) {
                    mOnOpusCommentClickListener.onClick(view, commentModel, position);
                }
            }
        });

        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnOpusCommentClickListener != null) {
                    mOnOpusCommentClickListener.onLongClick(view, commentModel, position);
                }
                // Returning true consumes the long press, so no regular click follows it.
                return true;
            }
        });
    }

    public OnOpusCommentClickListener getOnOpusCommentClickListener() {
        return mOnOpusCommentClickListener;
    }

    public void setOnOpusCommentClickListener(OnOpusCommentClickListener onOpusCommentClickListener) {
        this.mOnOpusCommentClickListener = onOpusCommentClickListener;
    }

    /**
     * Implemented by the host to react to taps and long presses on a whole comment row in the full
     * layout.
     */
    public interface OnOpusCommentClickListener {
        void onClick(View view, CommentModel commentModel, int position);

        void onLongClick(View view, CommentModel commentModel, int position);
    }

    /**
     * ClickableSpan that forwards taps to a View.OnClickListener and draws its text in one colour.
     */
    class ClickableColorSpan extends ClickableSpan {

        private final View.OnClickListener clickListener;

        /**
         * Default used by the one-argument constructor; the two-argument form overrides it.
         */
        private int textColor = XResourcesUtil.getColor(R.color.main_color);

        public ClickableColorSpan(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public ClickableColorSpan(View.OnClickListener clickListener, int textColor) {
            this.clickListener = clickListener;
            this.textColor = textColor;
        }

        @Override
        @Instrumented
        public void onClick(View widget) {
            VdsAgent.onClick(this, widget);
            clickListener.onClick(widget);
        }

        /**
         * super is not called, so ClickableSpan's default link colour and underline are not
         * applied; only the text colour changes.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(textColor);
        }
    }
}
