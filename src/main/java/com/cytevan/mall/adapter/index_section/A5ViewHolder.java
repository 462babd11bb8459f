/*
 * Renders a section of up to three ad images. The holder is inflated from the a5 item layout. Each
 * bind sizes the second and third images from the screen width and the section ratio, then colors
 * or hides the three divider lines. It then binds the first three ad items in list order, each
 * with its image, title, description and the click handler from SectionViewHolder.
 */
package com.cytevan.mall.adapter.index_section;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.mall.model.MallIndexSectionBean;
import com.cytevan.mall.view.PlaceHolderImageView;

import java.util.List;

public class A5ViewHolder extends SectionViewHolder{

    public A5ViewHolder(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent) {
        return new RecyclerArrayAdapter.MyHolder(layoutInflater.inflate(R.layout.a5_item, parent, false));
    }

    @Override
    public void onBindSubViewHolder(View itemView, MallIndexSectionBean mallIndexSectionBean) {
        // An absent or empty item list returns before any view is touched, because every later
        // step reads at least the first item.
        if (mallIndexSectionBean.items == null || mallIndexSectionBean.items.isEmpty()) return;
        List<MallAdItemModel> list = mallIndexSectionBean.items;
        String hexColor = mallIndexSectionBean.getLine_color();
        // the second and third images share half of the section height
        int height = (int)(XScreenUtil.getScreenWidth()/mallIndexSectionBean.getRatio())/2;
        setLineStyle(hexColor, XViewUtil.findById(itemView, R.id.line1), XViewUtil.findById(itemView, R.id.line2), XViewUtil.findById(itemView, R.id.line3));
        PlaceHolderImageView item1View = XViewUtil.findById(itemView , R.id.iv1);
        PlaceHolderImageView item2View = XViewUtil.findById(itemView, R.id.iv2);
        PlaceHolderImageView item3View = XViewUtil.findById(itemView, R.id.iv3);
        // Only the second and third images get this height; the first keeps its layout height. For
        // example, a screen width of 1080 and a ratio of 2.0 give (int)540 / 2 = 270 for each
        // image.
        setViewsHeight(height, new View[]{item2View, item3View});
        int itemNum = list.size();
        String parentType = mallIndexSectionBean.getGroupName();
        int parentIdx = mallIndexSectionBean.getIndex();
        bindItem(item1View, list.get(0), parentType, parentIdx);
        // These early returns stop binding once the list runs out, and items past the third are
        // never bound.
        if (itemNum<=1) return;
        bindItem(item2View, list.get(1), parentType, parentIdx);
        if (itemNum<=2) return;
        bindItem(item3View, list.get(2), parentType, parentIdx);
    }


    private void bindItem(PlaceHolderImageView currentItemView, final MallAdItemModel currentItemModel,final String parentType, final int parentIdx){
        currentItemView.bindData(currentItemModel.getImage().getUrl(), currentItemModel.getTitle(),  currentItemModel.getDesc());
        setAdItemOnClick(currentItemView, currentItemModel, parentType, parentIdx);
    }

    /**
     * One color applies to every given line. An empty string hides them all with GONE so they take
     * no space. A non-empty value must be a color string that Color.parseColor accepts, or it
     * throws.
     */
    private void setLineStyle(String hexColor, View... lineViews){
        for (View line : lineViews) {
            if (!XTextUtil.isEmpty(hexColor)) {
                line.setBackgroundColor(Color.parseColor(hexColor));
                line.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.GONE);
            }
        }
    }

    private void setViewsHeight(int height, View... views){
        for (View view : views) {
            view.getLayoutParams().height = height;
        }
    }

    @Override
    protected int getViewType() {
        // The view type is the hash of a fixed tag string, and matchesViewType compares against
        // this same value to route the section here.
        return "M_A5".hashCode();
    }

    @Override
    boolean matchesViewType(int viewType) {
        return viewType == getViewType();
    }

    @Override
    protected void onDestroy() {

    }

    @Override
    void recycleSubViewHolder(RecyclerView.ViewHolder holder) {

    }
}
