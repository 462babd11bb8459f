/*
 * Renders comments with avatar, name, time, an optional floor number, text, the first image, a
 * review block and a nested list of replies. convert fills the row and builds one child view per
 * reply through subView. Both hand their view to itemOnclick, which decides whether a tap replies
 * directly or opens deleteOrReply, and whether a long press is allowed. All outcomes leave the
 * adapter through one OnTopicCommentClick, with a CommentType, the row position and a sub-position
 * of -1 for the top-level comment. showFloor, showTeacherIcon, showHanging and allowDelete are
 * read at bind time, so set them before the list draws.
 */
package com.cytevan.core.business_center.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.ClickableTextModel;
import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.TimeUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.XFacesUtil;
import com.cytevan.core.business_center.widgets.AvatarView;
import com.cytevan.core.business_center.widgets.ClickPreventableTextView;
import com.cytevan.core.business_center.widgets.UserNameView;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class CommentsAdapter extends BaseRecyclerAdapter<CommentModel> {

    /**
     * When true, each row shows its floor label; set through showFloor(boolean).
     */
    boolean showFloor;
    /**
     * When true, the poster's comments show the teacher mark instead of the poster mark.
     */
    boolean showTeacherIcon;

    /**
     * When false, no row offers the delete dialog: taps go straight to the listener as a reply and
     * long presses are removed.
     */
    boolean allowDelete = true;
    /**
     * Read only by itemPosition; while true, that method never touches the top background view.
     */
    private boolean headVisibility = true;

    public void setHeaderDividerVisibility(boolean visibility){
        headVisibility = visibility;
    }


    public void setShowHanging(boolean showHanging) {
        this.showHanging = showHanging;
    }

    /**
     * When false, the avatar's hanging mark is cleared with null so a reused row cannot keep a
     * previous user's mark.
     */
    boolean showHanging = false;

    public CommentsAdapter(Context context, List<CommentModel> models) {
        super(context, models, R.layout.topiccommentsadapter_item);
        // The context is cast to Activity when an image or a reply author's name is tapped, so it
        // must be an Activity.
        mContext = context;
    }

    private Context mContext;

    @Override
    public void itemPosition(View convertView, PositionType positionType) {
        super.itemPosition(convertView, positionType);
        View topbg = ViewHolder.get(convertView, R.id.topiccomment_topbg);
        TextView line = ViewHolder.get(convertView, R.id.tv_topiccomment_line);
        switch (positionType) {
            case one:
                if (!headVisibility)
                    topbg.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                break;

            case index:
                if (!headVisibility)
                    topbg.setVisibility(View.GONE);
                line.setVisibility(View.VISIBLE);
                break;

            case normal:
                if (!headVisibility)
                    topbg.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);

                break;
            case last:
                if (!headVisibility)
                    topbg.setVisibility(View.VISIBLE);
                line.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void convert(final View convertView, final CommentModel model, final int position) {
        TextView tv_topiccomment_floor = ViewHolder.get(convertView, R.id.tv_topiccomment_floor);
        AvatarView riv_topiccomment_avatar = ViewHolder.get(convertView, R.id.riv_topiccomment_avatar);
        // The row's position is stored under R.id.comment before itemOnclick runs, because that
        // method compares this tag with the position before attaching a long-press handler.
        convertView.setTag(R.id.comment, position);
        UserNameView tv_topiccomment_username = ViewHolder.get(convertView, R.id.tv_topiccomment_username);
        TextView tv_topiccomment_time = ViewHolder.get(convertView, R.id.tv_topiccomment_time);
        ImageView lz = ViewHolder.get(convertView, R.id.iv_topiccomment_louzhu);
        TextView tv_topiccomment_comments = ViewHolder.get(convertView, R.id.tv_topiccomment_comments);
        ImageView iv_topiccomment_image = ViewHolder.get(convertView, R.id.iv_topiccomment_image);
        ImageView teacher = ViewHolder.get(convertView, R.id.iv_topiccomment_teacher);
        LinearLayout ll_topiccomment_subcomments = ViewHolder.get(convertView, R.id.ll_topiccomment_subcomments);
        TextView tv_topiccomment_review = ViewHolder.get(convertView, R.id.tv_topiccomment_review);
        LinearLayout ll_topiccomment_review = ViewHolder.get(convertView, R.id.ll_topiccomment_review);
        TextView tv_topiccomment_review_rating = ViewHolder.get(convertView, R.id.tv_topiccomment_review_rating);
        TextView tv_topiccomment_review_content = ViewHolder.get(convertView, R.id.tv_topiccomment_review_content);

        riv_topiccomment_avatar.setAvatarUrl(model.getUser().getAvatar().getM().getUrl());
        if (showHanging)
            riv_topiccomment_avatar.setHangingUrl(model.getUser().getHanging_mark());
        else
            riv_topiccomment_avatar.setHangingUrl(null);

        riv_topiccomment_avatar.setVerified(model.getUser().getVerified_type(), AvatarView.AvatarSize.normal);
        riv_topiccomment_avatar.setActionUid(model.getUser().getUid());
        tv_topiccomment_username.setText(model.getUser().getNickname());
        tv_topiccomment_username.setImageUrl(model.getUser().getCpmaModel().getIcon(), false);
        tv_topiccomment_time.setText(TimeUtil.getTimeString((long) model.getCreate_time()));

        if (showFloor) {
            tv_topiccomment_floor.setVisibility(View.VISIBLE);
            // A comment on floor 3 reads "3楼".
            tv_topiccomment_floor.setText(model.getFloor() + "楼");
        } else
            tv_topiccomment_floor.setVisibility(View.GONE);

        //是否为楼主
        if (model.is_louzhu()) {
            lz.setVisibility(View.VISIBLE);
        } else {
            lz.setVisibility(View.GONE);
        }

        // With the teacher option on, the poster mark set just above is hidden again, and the
        // teacher mark takes its place on the poster's own comments.
        if (showTeacherIcon) {
            lz.setVisibility(View.GONE);
            if (model.is_louzhu())
                teacher.setVisibility(View.VISIBLE);
            else
                teacher.setVisibility(View.GONE);
        } else
            teacher.setVisibility(View.GONE);

        if (!XTextUtil.isEmpty(model.getContent())) {
            tv_topiccomment_comments.setVisibility(View.VISIBLE);
            tv_topiccomment_comments.setText(XFacesUtil.replace(model.getContent()));
        } else
            tv_topiccomment_comments.setVisibility(View.GONE);

        //显示图片
        if (!model.getImages().isEmpty()) {
            // Reviews are handled only inside this branch; a comment without an image has both its
            // review button and its review block hidden in the else branch below.
            iv_topiccomment_image.setVisibility(View.VISIBLE);
            // Only the first image is shown in the row, but tapping it opens the viewer on the
            // whole list, starting at index 0.
            ImageLoaderUtil.getInstance().displayImage(model.getImages().get(0).getM().getUrl(), iv_topiccomment_image);
            toPhotoImageActivity(iv_topiccomment_image, model.getImages());
            //显示评价
            if (model.reviewRatingEqualZero()) {//判断是否是评价
                // A zero rating means there is no review yet. The button appears only if the
                // comment may be reviewed, and tapping it reports CommentType.review with
                // sub-position -1. Otherwise its listener is cleared so a reused row cannot fire a
                // stale one.
                if (model.getCan_review()) {//判断是否显示评论按钮
                    tv_topiccomment_review.setVisibility(View.VISIBLE);
                    tv_topiccomment_review.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            if (mOnTopicCommentClick != null)
                                mOnTopicCommentClick.onClick(CommentType.review, model, position, -1);
                        }
                    });
                } else {
                    tv_topiccomment_review.setVisibility(View.GONE);
                    tv_topiccomment_review.setOnClickListener(null);
                }
                ll_topiccomment_review.setVisibility(View.GONE);
            } else {//已有评价时隐藏评价按钮
                // The rating sets how many [花朵] tokens come before the description, and the
                // combined string goes through XFacesUtil.replace; rating 2 yields "[花朵][花朵]"
                // followed by the description.
                if (model.getReview().getRating() == 1)
                    tv_topiccomment_review_rating.setText(XFacesUtil.replace("[花朵]" + model.getReview().getDesc()));
                else if (model.getReview().getRating() == 2)
                    tv_topiccomment_review_rating.setText(XFacesUtil.replace("[花朵][花朵]" + model.getReview().getDesc()));
                else if (model.getReview().getRating() == 3)
                    tv_topiccomment_review_rating.setText(XFacesUtil.replace("[花朵][花朵][花朵]" + model.getReview().getDesc()));

                if (!XTextUtil.isEmpty(model.getReview().getContent())) {
                    // The review text is prefixed with the reviewer's nickname and a colon.
                    tv_topiccomment_review_content.setText(model.getReview().getUser().getNickname() + ":" + model.getReview().getContent());
                    tv_topiccomment_review_content.setVisibility(View.VISIBLE);
                } else {
                    tv_topiccomment_review_content.setVisibility(View.GONE);
                }

                tv_topiccomment_review.setVisibility(View.GONE);
                ll_topiccomment_review.setVisibility(View.VISIBLE);
            }
        } else {
            iv_topiccomment_image.setVisibility(View.GONE);
            tv_topiccomment_review.setVisibility(View.GONE);
            ll_topiccomment_review.setVisibility(View.GONE);
        }

        // A reused row still holds the reply views from its last bind, so they are removed before
        // the replies are rebuilt.
        ll_topiccomment_subcomments.removeAllViews();
        if (!model.getSub_comments().isEmpty()) {
            ll_topiccomment_subcomments.setVisibility(View.VISIBLE);
            // The first child is a 48×16 dp gray shape image, added ahead of the replies and only
            // when there is at least one reply.
            ImageView iv = new ImageView(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(XDensityUtil.dp2px(48), XDensityUtil.dp2px(16));
            iv.setLayoutParams(layoutParams);
            iv.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.icon_commadapter_shape_gray));
            ll_topiccomment_subcomments.addView(iv);

            for (int i = 0; i < model.getSub_comments().size(); i++) {
                // Each reply passes its index i as sub-position, so the listener can tell which
                // reply inside the row was acted on.
                ll_topiccomment_subcomments.addView(subView(model.getSub_comments().get(i), position, i));
            }
        } else
            ll_topiccomment_subcomments.setVisibility(View.GONE);

        // -1 marks the top-level comment of this row.
        itemOnclick(convertView, model, position, -1);
    }

    /**
     * Inflates a standalone reply view with no parent and wires it like a top-level row, reusing
     * the parent's position together with its own sub-position.
     */
    private View subView(final CommentModel model, final int position, final int subPostion) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.subtopiccommentsadapter_item, null);

        // The view is tagged with the parent row's position so the long-press check in itemOnclick
        // accepts it too.
        convertView.setTag(R.id.comment, position);

        TextView username = (TextView) convertView.findViewById(R.id.tv_subtopiccomments_username);
        username.getPaint().setFakeBoldText(true);
        TextView tv_subtopiccomments_time = (TextView) convertView.findViewById(R.id.tv_subtopiccomments_time);
        tv_subtopiccomments_time.setText(XTimeUtil.getTimeString(model.getCreate_time()));
        ClickPreventableTextView content = (ClickPreventableTextView) convertView.findViewById(R.id.tv_subtopiccomments_content);
        ImageView iv_subtopiccomments_image = (ImageView) convertView.findViewById(R.id.iv_subtopiccomments_image);

        username.setText(model.getUser().getNickname());
        username.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                String route = "lorroro://user_details?uid=" + model.getUser().getUid();
                // Tapping a reply author's name opens that user's profile through an in-app route
                // built from their uid.
                RouteProxy.goActivity((Activity) getContext(), route);
            }
        });

        if (!model.getImages().isEmpty()) {
            iv_subtopiccomments_image.setVisibility(View.VISIBLE);
            ImageLoaderUtil.getInstance().displayImage(model.getImages().get(0).getM().getUrl(), iv_subtopiccomments_image);
            toPhotoImageActivity(iv_subtopiccomments_image, model.getImages());
        } else
            iv_subtopiccomments_image.setVisibility(View.GONE);

        // The reply line is built from three segments and rendered by
        // XFacesUtil.setClickableTextView: the reply-to label, the replied user's nickname in the
        // main color and linked to their profile, and ":" followed by the reply text.
        List<ClickableTextModel> mListData = new ArrayList<ClickableTextModel>();


        ClickableTextModel clickableTextModel = new ClickableTextModel();
        clickableTextModel.setText(XResourcesUtil.getString(R.string.coursesdetail_reply_to));
        clickableTextModel.setColor(R.color.black_font);
        mListData.add(clickableTextModel);


        clickableTextModel = new ClickableTextModel();
        clickableTextModel.setText(model.getReply_comment().getUser().getNickname());
        clickableTextModel.setColor(R.color.main_color);
        clickableTextModel.setAppRoute("lorroro://user_details?uid=" + model.getReply_comment().getUser().getUid());
        mListData.add(clickableTextModel);


        clickableTextModel = new ClickableTextModel();
        clickableTextModel.setText(":" + model.getContent());
        clickableTextModel.setColor(R.color.black_font);
        mListData.add(clickableTextModel);

        XFacesUtil.setClickableTextView(mContext, content, mListData);

        itemOnclick(convertView, model, position, subPostion);

        return convertView;
    }

    /**
     * Decides what a tap and a long press do. A tap on someone else's comment, or on any comment
     * while deletion is off, goes straight to the listener as CommentType.comment. A tap on the
     * current user's own comment opens the reply/delete dialog instead.
     */
    private void itemOnclick(final View convertView, final CommentModel model, final int position, final int subPostion) {
        if (!model.getUser().getUid().equals(UserDataUtil.getInstance().getUserData().getUid()) || !allowDelete) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mOnTopicCommentClick != null)
                        mOnTopicCommentClick.onClick(CommentType.comment, model, position, subPostion);
                }
            });
        } else
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    deleteOrReply(model, position, subPostion);
                }
            });

        // Long press is removed when deletion is off, or when the viewer is neither an admin nor
        // the author. An admin can therefore long-press anyone's comment to reach the same dialog,
        // while other users can do so only on their own.
        if ((!UserDataUtil.getInstance().getAdmin() && !model.getUser().getUid().equals(UserDataUtil.getInstance().getUserData().getUid())) || !allowDelete)
            convertView.setOnLongClickListener(null);
        else if (((int) convertView.getTag(R.id.comment)) == position)
            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    deleteOrReply(model, position, subPostion);
                    return true;
                }
            });
    }

    public void setOnTopicCommentClick(OnTopicCommentClick onTopicCommentClick) {
        mOnTopicCommentClick = onTopicCommentClick;
    }

    private OnTopicCommentClick mOnTopicCommentClick;

    /**
     * Receives every action: commentType says which action, position is the row, and subPostion is
     * the reply index, or -1 for the row's own comment.
     */
    public interface OnTopicCommentClick {
        void onClick(CommentType commentType, CommentModel model, int position, int subPostion);
    }

    public enum CommentType {
        /**
         * comment asks for a reply, delete is sent only after the confirmation dialog, and review
         * comes from the review button.
         */
        comment, delete, review
    }

    private void toPhotoImageActivity(View v, final List<ImageCollectionModel> mImageCollectionModels) {
        // Each tap opens ImageLookActivity on the whole list from index 0, using mContext cast to
        // Activity.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ImageLookIntent it = new ImageLookIntent(0, ImageLookActivity.ImageLookType.images, mImageCollectionModels);
                ImageLookActivity.goActivity((Activity) mContext, it);
            }
        });
    }

    public void showFloor(boolean showFloor) {
        this.showFloor = showFloor;
    }

    public void showTeacherIcon(boolean showTeacherIcon) {
        this.showTeacherIcon = showTeacherIcon;
    }

    public void setAllowDelete(boolean allowDelete) {
        this.allowDelete = allowDelete;
    }

    /**
     * Shows a dialog with the comment's author and text. Its reply button reports
     * CommentType.comment. Its delete button opens a second confirmation and reports
     * CommentType.delete only on submit. The adapter never removes the comment itself, so the
     * listener must update the data.
     */
    private void deleteOrReply(final CommentModel model, final int position, final int subPostion) {
        XAlertDialogUtil.simpleBaseDialog(mContext, model.getUser().getNickname()+ ":" + model.getContent(), XResourcesUtil.getString(R.string.coursesdetail_reply_to), new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                if (mOnTopicCommentClick != null)
                    mOnTopicCommentClick.onClick(CommentType.comment, model, position, subPostion);
            }
        }, XResourcesUtil.getString(R.string.delete), new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                XAlertDialogUtil.myAlertDialog(mContext, "您确定要删除评论吗？", XResourcesUtil.getString(R.string.dialog_cancel), null, XResourcesUtil.getString(R.string.dialog_submit), new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        if (mOnTopicCommentClick != null)
                            mOnTopicCommentClick.onClick(CommentType.delete, model, position, subPostion);
                    }
                });
            }
        });


    }
}
