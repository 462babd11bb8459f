/*
 * Shows the head of a discussion: the author's avatar, the author's name with an icon, and the
 * content text. Each constructor inflates the layout into this frame and looks up the four child
 * views. After that, initDiscussionData fills them from a DiscussionModel and wires the avatar to
 * open the author's detail page.
 */
package com.cytevan.community.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cytevan.community.R;
import com.cytevan.core.business_center.models.community.DiscussionModel;
import com.cytevan.core.business_center.route.AppRoute;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.widgets.UserNameView;
import com.cytevan.core.support.widgets.RoundedImageView;

public class DiscussionHeadView extends FrameLayout {

    RoundedImageView rivDiscussionheadAvatar;
    UserNameView tvDiscussionheadName;
    LinearLayout llDiscussionheadUsertitle;
    TextView tvDiscussionheadContent;

    public DiscussionHeadView(Context context) {
        super(context);
        initViewData();
    }

    public DiscussionHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViewData();
    }

    public DiscussionHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViewData();
    }

    @TargetApi(21)
    public DiscussionHeadView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViewData();
    }

    /**
     * Inflating with this view as the root attaches the layout's children under this frame, and
     * the call returns the frame itself, so the lookups search this view's own tree. Every
     * constructor calls this, so the four fields are set before initDiscussionData can use them.
     */
    private void initViewData() {
        View view = inflate(getContext(), R.layout.discussion_head, this);
        rivDiscussionheadAvatar = ButterKnife.findById(view, R.id.riv_discussionhead_avatar);
        tvDiscussionheadName = ButterKnife.findById(view, R.id.tv_discussionhead_name);
        llDiscussionheadUsertitle = ButterKnife.findById(view, R.id.ll_discussionhead_usertitle);
        tvDiscussionheadContent = ButterKnife.findById(view, R.id.tv_discussionhead_content);
    }

    /**
     * A null model leaves the views as they are. Otherwise it writes the author's medium avatar
     * URL and verified type, the nickname, the icon from getCpmaModel and the content. The click
     * listener captures the model, so a tap uses this author's uid.
     */
    public void initDiscussionData(final DiscussionModel discussion) {
        if (discussion != null) {
            UserDataUtil.getInstance().imageAvatarToRoundView(discussion.getAuthor().getAvatar().getM().getUrl(), rivDiscussionheadAvatar, discussion.getAuthor().getVerified_type(), UserDataUtil.AvatarSize.small);
            tvDiscussionheadName.setText(discussion.getAuthor().getNickname());
            tvDiscussionheadName.setImageUrl(discussion.getAuthor().getCpmaModel().getIcon(), false);
            tvDiscussionheadContent.setText(discussion.getContent());

            rivDiscussionheadAvatar.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast requires this view's context to be an Activity.
                    AppRoute.goUserDetail((Activity)getContext(),discussion.getAuthor().getUid());
                }
            });
        }
    }
}
