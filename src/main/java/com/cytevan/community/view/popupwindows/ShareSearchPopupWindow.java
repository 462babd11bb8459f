/*
 * Shows a dimmed, full-width popup with a grid of string tags, where the caller sets the number of
 * columns and supplies the list. Each cell shows its tag and is coloured with the main colour when
 * it equals selectTag. Tapping a cell reports the tag to the listener and closes the window. Any
 * touch that reaches the root view also closes it. showAsDropDown is overridden to size the window
 * under the anchor by hand on API 24 and above, and to slide the content in.
 */
package com.cytevan.community.view.popupwindows;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *作品 分类
 */
public class ShareSearchPopupWindow extends PopupWindow {

    private View view;
    private GridView gridView;
    private List<String> list = new ArrayList<>();

    private SearchTagAdapter adapter;
    private Context context;
    private int itemLayoutId = R.layout.item_share_search_pop_tag;
    private String selectTag;
    private OnSelectTagListener onSelectTagListener;

    public ShareSearchPopupWindow(Context context, int colCount, List<String> tagList){
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.share_search_pop, null);

        gridView = (GridView) view.findViewById(R.id.gv_share_search_pop);
        gridView.setNumColumns(colCount);
        // The adapter is built after this assignment because it takes the list field's current
        // value, so the caller's list is the one it shows.
        list = tagList;
        adapter = new SearchTagAdapter(context);
        gridView.setAdapter(adapter);

        initPopup();
        initListener();
    }

    public void setItemLayoutId(int itemLayoutId){
        this.itemLayoutId = itemLayoutId;
        // The item layout is fixed when an adapter is built, so a new adapter is created and
        // attached, with extra bottom padding on the grid.
        adapter = new SearchTagAdapter(context);
        gridView.setPadding(0,0,0, XResourcesUtil.getDimensionPixelSize(R.dimen.dp10));
        gridView.setAdapter(adapter);
    }

    public void setSelectTag(String tag){
        this.selectTag = tag;
        // Redraws the cells so the colour reflects the new selection.
        adapter.notifyDataSetChanged();
    }

    public void setOnSelectTagListener(OnSelectTagListener onSelectTagListener){
        this.onSelectTagListener = onSelectTagListener;
    }

    private void initListener() {
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                // Returning true consumes the touch after dismissing.
                return true;
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT < 24)
            super.showAsDropDown(anchor,0,0);
        else {
            // 适配 android 7.0
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            int visibleY = location[1];
            Rect rect = new Rect();
            anchor.getWindowVisibleDisplayFrame(rect);
            int delta = XScreenUtil.getStatusHeight(getContentView().getContext());
            // The same formula as OpusCategoryPopup.show: the visible frame height plus the status
            // bar height, minus the anchor's bottom edge in the window, so the window fills the
            // space below the anchor.
            this.setHeight(rect.height() + delta - visibleY - anchor.getHeight());
            this.showAtLocation(anchor, Gravity.TOP, 0, visibleY + anchor.getHeight());
        }
        if (view != null)
            view.setAnimation(AnimationUtils.loadAnimation(context, R.anim.push_top_in));
    }

    private void initPopup(){
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(0x7f000000);
        this.setBackgroundDrawable(dw);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimFade);
    }

    public class SearchTagAdapter extends SimpleAdapter<String> {

        public SearchTagAdapter(Context context) {
            super(context, list, itemLayoutId);
        }

        @Override
        public View convert(View view, final String item, int position) {
            final TextView textView = (TextView) ViewHolder.get(view, R.id.tv_item);
            // The shape and colour sort entries are displayed as the "all" text, but the view's
            // tag keeps the original string, so the listener receives that string.
            if (item.equals(XResourcesUtil.getString(R.string.findshare_sort_shape)) || item.equals(XResourcesUtil.getString(R.string.findshare_sort_color)))
                textView.setText(XResourcesUtil.getString(R.string.findshare_all));
            else
                textView.setText(item + "");
            if (item.equals(selectTag)){
                textView.setTextColor(XResourcesUtil.getColor(R.color.main_color));
            }else {
                textView.setTextColor(XResourcesUtil.getColor(R.color.text_color_666666));
            }
            textView.setTag(item);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener a tap does nothing, and the window stays open.
                    if (null != onSelectTagListener){
                        onSelectTagListener.complete((String) textView.getTag());
                        dismiss();
                    }
                }
            });
            return view;
        }
    }

    public interface OnSelectTagListener{
        void complete(String tag);
    }
}
