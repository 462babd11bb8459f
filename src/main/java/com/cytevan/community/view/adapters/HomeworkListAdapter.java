/*
 * Binds homework items into recycler rows showing the cover image at a computed height and the
 * author's nickname.
 */
package com.cytevan.community.view.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.models.community.HomeworkModel;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;

import java.util.List;

public class HomeworkListAdapter extends BaseRecyclerAdapter<HomeworkModel>{
   /**
    * Computed once per adapter as a third of the screen width after four dp15 gaps; with a 1080 px
    * screen and dp15 at 45 px, (1080 - 180) / 3 = 300.
    */
   int width = (XScreenUtil.getScreenWidth()-XResourcesUtil.getDimensionPixelSize(R.dimen.dp15)*4)/3;
    public HomeworkListAdapter(Context context, List<HomeworkModel> datas) {
        super(context, datas, R.layout.homework_list_adapter_item);
    }

    @Override
    public void convert(View convertView, HomeworkModel homeworkModel, int position) {
        ImageView iv_homework_list_adapter_item_image = ViewHolder.get(convertView, R.id.iv_homework_list_adapter_item_image);
        // Only the height is set here; the width comes from the item layout.
        iv_homework_list_adapter_item_image.getLayoutParams().height=width;
        TextView tv_homework_list_adapter_item_name = ViewHolder.get(convertView ,R.id.tv_homework_list_adapter_item_name);
        // Loads the cover at M size.
        MJBImageLoaderProxy.get().load(homeworkModel.getCover().getM().getUrl(), iv_homework_list_adapter_item_image);
        tv_homework_list_adapter_item_name.setText(homeworkModel.getAuthor().getNickname());

    }



}
