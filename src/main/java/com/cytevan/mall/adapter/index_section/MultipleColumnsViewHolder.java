/*
 * Binds a row of two, three or four images side by side for the "M_A2", "M_A3" and "M_A4" ui
 * types, which MallSectionManager routes here under one "multiple_columns" key. Binding picks
 * which image and divider views are visible from the ui type and sizes the images from screen
 * width and the section ratio. It then fills up to four images from the section's items and wires
 * each one's click through the base class.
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

public class MultipleColumnsViewHolder extends SectionViewHolder {

    public MultipleColumnsViewHolder(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateSubViewHolder(ViewGroup parent) {
        return new RecyclerArrayAdapter.MyHolder(layoutInflater.inflate(R.layout.multiple_columns_item, parent, false));
    }

    @Override
    public void onBindSubViewHolder(View itemView, MallIndexSectionBean section) {

        // An empty or missing item list leaves the reused row exactly as it was last bound.
        if (section.items == null || section.items.isEmpty()) return;

        String lineColor = section.getLine_color();
        List<MallAdItemModel> items = section.items;
        String uiType = section.getUiType(); // M_A4: 四个图 M_A3: 三个图 M_A2: 两个图
        int size = items.size();

        // Height is full screen width divided by the section ratio. For example, a 1080 px wide
        // screen and ratio 3.6 give 300 px for every visible image.
        int imageHeight = (int) (XScreenUtil.getScreenWidth() / section.getRatio());

        PlaceHolderImageView iv1 = (PlaceHolderImageView) XViewUtil.findById(itemView, R.id.iv1);
        PlaceHolderImageView iv2 = (PlaceHolderImageView) XViewUtil.findById(itemView, R.id.iv2);
        PlaceHolderImageView iv3 = (PlaceHolderImageView) XViewUtil.findById(itemView, R.id.iv3);
        PlaceHolderImageView iv4 = (PlaceHolderImageView) XViewUtil.findById(itemView, R.id.iv4);
        View line1 = XViewUtil.findById(itemView, R.id.line1);
        View line2 = XViewUtil.findById(itemView, R.id.line2);
        View line3 = XViewUtil.findById(itemView, R.id.line3);
        View line4 = XViewUtil.findById(itemView, R.id.line4);

        // A ui type other than these three changes no visibility, sizes or line colors.
        if (uiType.equals("M_A2")) {
            setViewsVisible(true, iv1, iv2);
            setViewsVisible(false, iv3, iv4);
            setImageHeight(imageHeight, iv1, iv2);
            setLineColor(lineColor, line1, line2);
            line3.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);
        } else if(uiType.equals("M_A3")){
            setViewsVisible(true, iv1, iv2, iv3);
            setViewsVisible(false, iv4);
            setImageHeight(imageHeight, iv1, iv2,iv3);
            setLineColor(lineColor, line1, line2,line3);
            line4.setVisibility(View.GONE);
        }else if(uiType.equals("M_A4")){
            setViewsVisible(true, iv1, iv2, iv3, iv4);
            setImageHeight(imageHeight, iv1, iv2, iv3, iv4);
            setLineColor(lineColor, line1, line2, line3, line4);
        }

        String groupName = section.getGroupName();
        // The section index becomes the click-event index that setAdItemOnClick passes on to
        // setMallEvent.
        int location = section.getIndex();

        // Item i goes to image i+1, and items past the fourth are ignored. The first item is bound
        // unconditionally because the list is known to be non-empty here.
        bindAdItem(iv1, items.get(0), groupName, location);

        if (size > 1) {
            bindAdItem(iv2, items.get(1), groupName, location);
        }
        if (size > 2) {
            bindAdItem(iv3, items.get(2), groupName, location);
        }
        if (size > 3) {
            bindAdItem(iv4, items.get(3), groupName, location);
        }

    }

    private void bindAdItem(PlaceHolderImageView imageView,MallAdItemModel item,String groupName,int location) {
        imageView.bindData(item.getImage().getUrl(), item.getTitle(), item.getDesc());
        setAdItemOnClick(imageView, item,groupName,location);
    }

    private void setLineColor(String lineColor, View... lines) {
        for(View line : lines){
            // An empty color hides each divider. Otherwise Color.parseColor reads strings such as
            // "#RRGGBB" and throws IllegalArgumentException on text it cannot parse.
            if (!XTextUtil.isEmpty(lineColor)) {
                int color = Color.parseColor(lineColor);
                line.setBackgroundColor(color);
                line.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.GONE);
            }
        }
    }

    private void setViewsVisible(boolean visible,View... views) {
        for(View view : views){
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void setImageHeight(int heigh,PlaceHolderImageView... images) {
        for(PlaceHolderImageView imageView : images){
            // Writes the height into the view's existing params object rather than assigning new
            // params.
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.height = heigh;
        }
    }

    @Override
    boolean matchesViewType(int viewType) {
        // Matches three codes while getViewType reports a fourth, so the manager finds this holder
        // by key only after remapping those codes to "multiple_columns".
        return viewType == "M_A2".hashCode()
                || viewType == "M_A3".hashCode()
                || viewType == "M_A4".hashCode();
    }


    @Override
    protected int getViewType() {
        return "multiple_columns".hashCode();
    }

    @Override
    protected void onDestroy() {

    }

    @Override
    void recycleSubViewHolder(RecyclerView.ViewHolder holder) {

    }
}
