/*
 * Shows a full-height popup of strings over the right third of the activity's window. setData
 * replaces the list and the highlighted index, and the adapter colours the row at selectedIndex
 * pink and every other row white. A tap moves the highlight, closes the popup and then passes the
 * index and text to the listener, if one is set.
 */
package com.cytevan.media.controller.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏时从屏幕右侧弹出的视频列表(清晰度/分集), 选中项高亮, 点击后回调并关闭
 */
public class VideoListPopupWindow extends PopupWindow {

    public interface SimpleItemListener {
        void onSimpleItemSelect(int index, @NonNull String description);
    }

    /**
     * The adapter is built on this list, so setData changes it in place and does not replace it.
     */
    private final List<String> data = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    /**
     * getView compares each row's position with this index, so an index outside the list, such as
     * -1, highlights no row.
     */
    private int selectedIndex;
    private SimpleItemListener listener;

    public VideoListPopupWindow(Context context) {
        super(context);
        ListView listView = new ListView(context);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, data) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextColor(position == selectedIndex ? Color.parseColor("#FF4081") : Color.WHITE);
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The highlight moves before dismiss and the callback, so reopening the popup
                // without calling setData shows the last choice.
                selectedIndex = position;
                adapter.notifyDataSetChanged();
                dismiss();
                if (listener != null) listener.onSimpleItemSelect(position, data.get(position));
            }
        });
        setContentView(listView);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setListener(SimpleItemListener listener) {
        this.listener = listener;
    }

    public void setData(List<String> list, int selectedIndex) {
        data.clear();
        data.addAll(list);
        this.selectedIndex = selectedIndex;
        adapter.notifyDataSetChanged();
    }

    /**
     * 占屏幕宽度的三分之一, 高度铺满
     */
    public void showFromScreenRight(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // The width is read from the decor view each time the popup is shown. For example, a 1080
        // px wide window gives 360 px, and integer division drops any remainder.
        setWidth(decorView.getWidth() / 3);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        showAtLocation(decorView, Gravity.END | Gravity.TOP, 0, 0);
    }
}
