/*
 * Renders the related-shares list. Each row has a cover with rounded top corners, the author's
 * avatar and nickname with an optional badge, and a heart showing the collected flag. Tapping the
 * cover logs analytics and opens the share detail screen with no id list. Tapping the heart makes
 * no network call here; it passes the share id and row position to the OnCollectClickedListener
 * set by the caller. The adapter never changes the model's collected flag, so the next bind shows
 * whatever flag the listener leaves in it.
 */
package com.cytevan.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.SharesDetailActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.widgets.UserNameView;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

/**
 * 相关美图列表
 */
public class SimilarOpusAdapter extends SimpleAdapter<ShareModel> {
    public static final String TAG = "SimilarOpusAdapter";
    private Context mContext;

    /**
     * Optional; while it is null, a heart tap only swaps the icon.
     */
    private OnCollectClickedListener mOnCollectClickedListener;
    public void setOnCollectClickedListener(OnCollectClickedListener onCollectClickedListener) {
        mOnCollectClickedListener = onCollectClickedListener;
    }

    public SimilarOpusAdapter(Context context, List<ShareModel> data) {
        super(context, data, R.layout.similar_opus_item);
        this.mContext = context;
    }

    @Override
    public View convert(View convertView, final ShareModel model, final int position) {
        RoundedImageView thumbnail = ViewHolder.get(convertView, R.id.iv_thumbnail);
        // 5 dp in pixels, e.g. 15 px at density 3.0. In the array, the first four entries get this
        // radius and the last four get zero.
        int radius = XDensityUtil.dp2px(mContext, 5.0F);
        thumbnail.setCustomRadius(new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f});
        ImageLoaderUtil.getInstance().displayImage(model.getCover().getM().getUrl(), thumbnail, DisplayImageOptionsUtils.GrayBgOptions);
        thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onUMEvent("clickSimilarOpusOnOupsDetailPage");//(相关美图)
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图详情")
                        .pageParam(model.getShare_id())
                        .action("点击看了又看")
                        .isOutpoint("1")
                        .build());
                // Passing null for the id list sends the detail screen only this share's id.
                SharesDetailActivity.goActivity(((Activity) mContext), model.getShare_id(),null);
            }
        });
        final RoundedImageView userAvatar = ViewHolder.get(convertView, R.id.iv_user_avatar);

        UserDataUtil.getInstance().imageAvatarToRoundView(model.getUser().getAvatar().getM().getUrl(), userAvatar, model.getUser().getVerified_type(), UserDataUtil.AvatarSize.small);
        UserNameView userName = ViewHolder.get(convertView, R.id.tv_user_name);
        userName.setText(model.getUser().getNickname());
        // The badge shows only for a non-empty icon and is hidden otherwise. The user's cpma model
        // is assumed non-null.
        if (!XTextUtil.isEmpty(model.getUser().getCpmaModel().getIcon())){
            userName.setImageUrl(model.getUser().getCpmaModel().getIcon(),false);
        } else {
            userName.setImageUrl(null,false);
        }
        final ImageView userCollected = ViewHolder.get(convertView, R.id.iv_user_collected);
        // The icon is reset on every bind because rows are recycled.
        userCollected.setImageResource(model.isCollected() ? R.drawable.icon_collect_heart_checked : R.drawable.icon_collect_heart);
        userCollected.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(final View v) {
                VdsAgent.onClick(this, v);
                // Branches on the flag as it is at tap time. The last icon set in each branch is
                // the expected new state: the empty heart after a cancel, the filled heart after a
                // collect, whatever the listener does.
                if (model.isCollected()) {
                    userCollected.setImageResource(R.drawable.icon_collect_heart_checked);
                    if (mOnCollectClickedListener != null) {
                        mOnCollectClickedListener.cancelCollect(model.getShare_id(), position);
                    }
                    userCollected.setImageResource(R.drawable.icon_collect_heart);
                } else {
                    userCollected.setImageResource(R.drawable.icon_collect_heart);
                    if (mOnCollectClickedListener != null) {
                        mOnCollectClickedListener.postCollect(model.getShare_id(), position);
                    }
                    userCollected.setImageResource(R.drawable.icon_collect_heart_checked);
                }
            }
        });

        return convertView;
    }

    /**
     * Heart-tap callbacks. position is the index convert received, which lets the receiver find
     * and refresh that row.
     */
    public interface OnCollectClickedListener {
        void postCollect(String shareId, int position);

        void cancelCollect(String shareId, int position);
    }

}
