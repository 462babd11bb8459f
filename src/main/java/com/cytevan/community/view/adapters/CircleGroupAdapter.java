/*
 * Binds community group models to cells that show a rounded icon, the group name, a topic count
 * and a small badge with the number of updates. On each bind the badge is fetched from
 * BadgePointUtil for the name view and styled again. Its text and visibility are then set from the
 * item's update count.
 */
package com.cytevan.community.view.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.models.community.GroupModel;
import com.cytevan.core.business_center.utils.BadgePointUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.image.RoundedCornerOption;
import com.cytevan.core.support.image.glide.transformation.RoundedCornersTransformation;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.BadgeView;

import java.util.List;

public class CircleGroupAdapter extends SimpleAdapter<GroupModel> {
    private Context context;
    public CircleGroupAdapter(Context context, List<GroupModel> list) {
        super(context, list, R.layout.circle_main_headview_group_adapter_item);
        this.context = context;
    }


    @Override
    public View convert(View view, GroupModel item, int position) {
        ImageView image = ViewHolder.get(view,R.id.iv_circle_main_headview_group_adapter_item);
        TextView tv = ViewHolder.get(view,R.id.tv_circle_main_headview_group_adapter_item);
        TextView topicCount = ViewHolder.get(view,R.id.tv_circle_main_headview_group_adapter_item_num);

        // The badge is tied to the name text view. All the styling and size limits below are
        // applied again on every bind, not only when the cell is first created.
        BadgeView badge = BadgePointUtil.getSmallBadge(context,tv);
        //设置badgeView中文字预留文字留白
        badge.setSingleLine(true);
        // A 30dp right padding on the name leaves room on its right side, where the badge sits
        // because of its gravity below.
        tv.setPadding(0,0, (int) XResourcesUtil.getDimension(R.dimen.dp30),0);
        badge.setBackground((int) XResourcesUtil.getDimension(R.dimen.dp20),0xFFD0D4DD);
        badge.setBadgeGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        badge.getLayoutParams().height = (int) XResourcesUtil.getDimension(R.dimen.dp20);
        badge.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The badge width is held between 20dp and 30dp, so its width never exceeds the 30dp
        // padding reserved on the name.
        badge.setMinWidth((int) XResourcesUtil.getDimension(R.dimen.dp20));
        badge.setMaxWidth((int) XResourcesUtil.getDimension(R.dimen.dp30));
        // The icon is center-cropped, with 5dp rounded corners on all four corners.
        MJBImageLoaderProxy.get().load(image, item.getIcon(), new RoundedCornerOption(XDensityUtil.dp2px(5), RoundedCornersTransformation.CornerType.ALL, ImageView.ScaleType.CENTER_CROP));
        tv.setText(item.getName());
        // The topic count is followed by a fixed suffix, so a count of 12 shows as "12" followed
        // by that suffix.
        topicCount.setText(item.getTopic_count() + "个话题");
        // A zero update count hides the badge with GONE, so it takes no space. Any other value is
        // shown as its decimal text, so 3 shows "3".
        if(item.getUpdate_count() != 0){
            badge.setText("" + item.getUpdate_count());
            badge.setVisibility(View.VISIBLE);
        }else
            badge.setVisibility(View.GONE);

        return view;
    }
}
