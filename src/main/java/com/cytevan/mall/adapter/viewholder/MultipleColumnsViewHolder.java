/*
 * Lays out two to four ad images side by side, all with one height derived from the screen width
 * and the group's ratio. The bind first adjusts visibility, height and dividers for the item
 * count. It then passes each existing item to initImageView, which fills a PlaceHolderImageView
 * with image, title and description and attaches the inherited click handler.
 */
package com.cytevan.mall.adapter.viewholder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.viewholder.model.BaseAdSectionBean;
import com.cytevan.mall.interfaces.BaseAdapterBean;
import com.cytevan.mall.model.MallAdItemModel;
import com.cytevan.mall.view.PlaceHolderImageView;

import java.util.List;

public class MultipleColumnsViewHolder extends BaseAdViewHolder{

    private PlaceHolderImageView iv1;
    private PlaceHolderImageView iv2;
    private PlaceHolderImageView iv3;
    private PlaceHolderImageView iv4;
    private View line1;
    private View line2;
    private View line3;
    private View line4;

    public MultipleColumnsViewHolder(View itemView) {
        super(itemView);

        iv1 = XViewUtil.findById(itemView, R.id.iv1);
        iv2 = XViewUtil.findById(itemView, R.id.iv2);
        iv3 = XViewUtil.findById(itemView, R.id.iv3);
        iv4 = XViewUtil.findById(itemView, R.id.iv4);
        line1 = XViewUtil.findById(itemView, R.id.line1);
        line2 = XViewUtil.findById(itemView, R.id.line2);
        line3 = XViewUtil.findById(itemView, R.id.line3);
        line4 = XViewUtil.findById(itemView, R.id.line4);
    }

    public static BaseAdViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multiple_columns_item, parent, false);
        return new MultipleColumnsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterBean adapterBean) {
        BaseAdSectionBean bean = (BaseAdSectionBean) adapterBean;
        List<MallAdItemModel> items = bean.adGroup.getItems();
        int size = items.size();
        // Example: a 1080 px screen and a ratio of 4.5 give an image height of 240 px.
        int height = (int) (XScreenUtil.getScreenWidth() / bean.adGroup.getRatio());
        // Counts outside 2 to 4 skip all three branches, leaving visibility, height and dividers
        // as the previous bind left them.
        if (size == 2) {
            setViewVisibility(true, iv1, iv2);
            setViewVisibility(false, iv3, iv4);
            setViewHeight(height, iv1, iv2);
            // Every branch passes an empty colour, so all dividers in use end up GONE.
            setDivider("", line1, line2);
            line3.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);
        } else if (size == 3) {
            setViewVisibility(true, iv1, iv2, iv3);
            setViewVisibility(false, iv4);
            setViewHeight(height, iv1, iv2, iv3);
            setDivider("", line1, line2, line3);
            line4.setVisibility(View.GONE);
        } else if (size == 4) {
            setViewVisibility(true, iv1, iv2, iv3, iv4);
            setViewHeight(height, iv1, iv2, iv3, iv4);
            setDivider("", line1, line2, line3, line4);
        }
        // Item 0 is read unconditionally, so an empty list throws; items after the fourth are
        // ignored.
        initImageView(iv1, items.get(0));
        if (size > 1) {
            initImageView(iv2, items.get(1));
        }
        if (size > 2) {
            initImageView(iv3, items.get(2));
        }
        if (size > 3) {
            initImageView(iv4, items.get(3));
        }
    }

    private void initImageView(PlaceHolderImageView iv, MallAdItemModel itemModel) {
        iv.bindData(itemModel.getImage().getUrl(), itemModel.getTitle(), itemModel.getDesc());
        setAdItemOnClick(iv, itemModel);
    }

    private void setDivider(String colorText, View... views) {
        for (View view : views) {
            // A non-empty colour must be text Color.parseColor accepts, such as "#FF0000";
            // anything else makes it throw IllegalArgumentException.
            if (!XTextUtil.isEmpty(colorText)){
                view.setBackgroundColor(Color.parseColor(colorText));
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    private void setViewVisibility(boolean visible, View... views) {
        for (View view : views) {
            // GONE, not INVISIBLE, so hidden images give their width to the visible ones.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void setViewHeight(int height, PlaceHolderImageView... views) {
        for (View view : views) {
            // Changes the existing layout params in place rather than setting new ones.
            view.getLayoutParams().height = height;
        }
    }
}
