/*
 * Lays out a four-column category grid of navigator items, each a square image above a title. Any
 * item whose group id is not -1 becomes a group title row showing its group name instead. Cell and
 * image sizes are derived from the screen width once per adapter and applied to every cell on each
 * bind.
 */
package com.cytevan.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.mall.R;

import java.util.List;

public class MallCategoryAdapter extends BaseRecyclerAdapter<NavigatorModel> {

    /**
     * Distinct from 0, the type returned for ordinary cells.
     */
    private static final int SUB_VIEW_TITLE = -80001;
    /**
     * Square image side: the screen width minus five dp15 gaps, split over four columns. With a
     * 1080 px screen and dp15 at 45 px, that is (1080 - 225) / 4 = 213 px after integer division.
     */
    private int imgWidth = (XScreenUtil.getScreenWidth()-XResourcesUtil.getDimensionPixelSize(R.dimen.dp15)*5)/4;
    /**
     * Each cell is a quarter of the screen width, 270 px on a 1080 px screen.
     */
    private int width = XScreenUtil.getScreenWidth()/4;

    public MallCategoryAdapter(Context context, List<NavigatorModel> data) {
        super(context, data, R.layout.mallcategory_navigator_item);
    }

    @Override
    public void convert(View view, NavigatorModel mallCategoryModel, int position) {
        // Cell height is the image side plus dp40 for the title, and the dp15 bottom padding is
        // taken from inside that height.
        view.setLayoutParams(new AbsListView.LayoutParams(width,imgWidth+XResourcesUtil.getDimensionPixelSize(R.dimen.dp40)));
        view.setPadding(0,0,0,XResourcesUtil.getDimensionPixelSize(R.dimen.dp15));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imgWidth,imgWidth);
        // The image sits dp5 below the cell top and is centred horizontally.
        layoutParams.topMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp5);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ImageView mIvImg = ViewHolder.get(view,R.id.iv_mallcategory_navigator_item_img);
        mIvImg.setBackgroundDrawable(XResourcesUtil.getDrawable(R.color.white));
        mIvImg.setLayoutParams(layoutParams);
        TextView mTvTitle = ViewHolder.get(view,R.id.tv_mallcategory_navigator_item_title);
        mTvTitle.setTextColor(XResourcesUtil.getColor(R.color.black_font));
        ImageLoaderUtil.getInstance().displayImage(mallCategoryModel.getImage().getL().getUrl(),mIvImg);
        mTvTitle.setText(mallCategoryModel.getName());
    }

    @Override
    public int getItemSubViewType(int position) {
        NavigatorModel model = getItem(position);
        // A null item, or one with group id -1, is an ordinary cell; any other group id marks a
        // title row.
        return model!=null && model.getGroupId()!=-1 ? SUB_VIEW_TITLE : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup subParent, int subViewType) {
        if(subViewType == SUB_VIEW_TITLE){
            return new RecyclerArrayAdapter.MyHolder(getInflater().inflate(R.layout.mallcategory_navigator_item_headview,subParent,false));
        }
        // Ordinary cells get no sub holder here; convert fills them.
        return null;
    }

    @Override
    public void onBindSubViewHolder(View view, NavigatorModel model, int position) {
        super.onBindSubViewHolder(view, model, position);
        TextView mTvTitle = ViewHolder.get(view,R.id.tv_mallcategory_navigator_item_headview);

        // Only the group name is bound here; title rows show no image.
        mTvTitle.setText(model.getGroupName()+"");
    }
}
