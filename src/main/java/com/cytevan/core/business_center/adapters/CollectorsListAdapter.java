/*
 * Lists users in new_collectors_item rows with avatar, nickname, introduction and a follow button.
 * Tapping the button flips the model's friend flag and redraws the button through isFriend. It
 * then reports the row position and the new state to the optional OnFollowListener that the host
 * sets through setOnFollowListener.
 */
package com.cytevan.core.business_center.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class CollectorsListAdapter extends BaseRecyclerAdapter<UserModel>{
    OnFollowListener onFollowListener;

    public CollectorsListAdapter(Context context, List<UserModel> models) {
        super(context, models, R.layout.new_collectors_item);
    }

    @Override
    public void convert(View view, final UserModel model, final int position) {
        TextView name = ViewHolder.get(view, R.id.name);
        RoundedImageView avadar = ViewHolder.get(view, R.id.avadar);
        TextView line = ViewHolder.get(view, R.id.line);
        TextView content = ViewHolder.get(view, R.id.content);
        final TextView follow = ViewHolder.get(view, R.id.tv_follow);

        // The divider under a row is hidden only on the final row; in a list of 5, position 4
        // hides it.
        if (position == getCount() - 1){
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

        name.setText(model.getNickname());
        content.setText(model.getIntroduce());
        UserDataUtil.getInstance().imageAvatarToRoundView(model.getAvatar().getM().getUrl(), avadar,
                model.getVerified_type(), UserDataUtil.AvatarSize.normal);
        // The button is redrawn from the model on every bind, so a recycled row always shows the
        // current user's state.
        isFriend(follow, model.is_friend());
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The model and button change before the listener is told, and nothing here
                // changes them back, so the listener receives the state after the flip.
                model.setIs_friend(!model.is_friend());
                isFriend(follow, model.is_friend());
                if (onFollowListener != null) onFollowListener.onSelected(position, model.is_friend());
            }
        });
    }

    /**
     * Selection is inverted against the follow state: a followed user gets an unselected button,
     * and an unfollowed one gets a selected button labelled 关注.
     */
    void isFriend(TextView textView, boolean is_friend){
        if (is_friend){
            // 已关注
            textView.setSelected(false);
            textView.setText("已关注");

        }else {
            textView.setSelected(true);
            textView.setText("关注");
        }
    }

    public void setOnFollowListener(OnFollowListener onFollowListener) {
        this.onFollowListener = onFollowListener;
    }

    public interface OnFollowListener{
        void onSelected(int position, boolean is_friend);
    }
}
