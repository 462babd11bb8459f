/*
 * Binds topics into rows showing the title, an optional cover photo, the creation time formatted
 * by TimeUtil.getTimeString, the author's nickname and a round avatar.
 */
package com.cytevan.community.view.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.models.community.TopicModel;
import com.cytevan.core.business_center.utils.TimeUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class TopicAvatarTextRecyclerAdapter extends BaseRecyclerAdapter<TopicModel>{
    public TopicAvatarTextRecyclerAdapter(Context context, List<TopicModel> data) {
        super(context, data, R.layout.topic_avatar_text_adapter_item);
    }

    @Override
    public void convert(View view, TopicModel model, int position) {

        ImageView photo = ViewHolder.get(view, R.id.iv_topic_avatar_text_adapter_photo);
        TextView title= ViewHolder.get(view, R.id.tv_topic_avatar_text_adapter_title);
        TextView nickname = ViewHolder.get(view, R.id.tv_topic_avatar_text_adapter_item_nickname);
        TextView time = ViewHolder.get(view, R.id.tv_topic_avatar_text_adapter_item_time);

        RoundedImageView avatar = ViewHolder.get(view, R.id.iv_topic_avatar_text_adapter_item_avatar);

        // The `+""` turns a null title into the text "null".
        title.setText(model.getTitle()+"");
        // An empty cover URL hides the photo, and any other URL shows it and loads the image.
        if (XTextUtil.isEmpty(model.getCover().getM().getUrl())){
            photo.setVisibility(View.GONE);
        }else {
            photo.setVisibility(View.VISIBLE);
            MJBImageLoaderProxy.get().load(model.getCover().getM().getUrl(), photo);
        }
        // The creation time is cast to long before formatting, so any fractional part is dropped.
        time.setText(TimeUtil.getTimeString((long) model.getCreate_time()));
        nickname.setText(model.getAuthor().getNickname()+"");
        // Uses the overload of imageAvatarToRoundView that takes no verified type or avatar size.
        UserDataUtil.getInstance().imageAvatarToRoundView(model.getAuthor().getAvatar().getM().getUrl(), avatar);

    }
}
