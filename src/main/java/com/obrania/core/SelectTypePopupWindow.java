/*
 * Popup list for picking a video format. The constructor inflates the list layout, binds a
 * TypeItem adapter to the shared list field and configures the window. setVideoInfos replaces that
 * list's contents and picks a default entry, and show places the popup at the right edge of the
 * activity's content view. Tapping a row passes the chosen VideoInfo to the listener and dismisses
 * the popup. Registering the listener after setVideoInfos reports the default at once, so call
 * order decides whether the default is delivered on registration.
 */
package com.obrania.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obrania.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频画质选择组件
 */
public class SelectTypePopupWindow extends PopupWindow implements AdapterView.OnItemClickListener {

    Activity activity;
    View mMenuView;
    ListView skinSelecttype;
    OnSelectItemClickListener onSelectItemClickListener;
    /**
     * The same list instance is handed to the adapter, so it is mutated in place rather than
     * reassigned; this keeps notifyDataSetChanged in step with the data.
     */
    List<VideoInfo> list = new ArrayList<>();
    TypeItem adapter;
    VideoInfo defaultInfo;

    public SelectTypePopupWindow(Activity activity) {

        super(activity);
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.skin_select_type, null);
        skinSelecttype = (ListView) mMenuView.findViewById(R.id.skin_selecttype);
        adapter = new TypeItem(activity, list);
        skinSelecttype.setAdapter(adapter);
        skinSelecttype.setOnItemClickListener(this);
        initPopup();
    }


    /**
     * 设置视频信息列表
     * @param list
     */
    public void setVideoInfos(List<VideoInfo> list) {
        // Reset so that a default from an earlier list cannot survive, because initDefault only
        // assigns when it finds a candidate.
        defaultInfo=null;
        this.list.clear();
        // A null argument throws NullPointerException from addAll.
        this.list.addAll(list);
        initDefault();
        adapter.notifyDataSetChanged();
    }

    /**
     * When several entries are flagged, the last one wins: flags [false, true, true] pick index 2.
     * With no flagged entry, index 0 is used, and an empty list leaves defaultInfo null.
     */
    void initDefault() {
            if (list == null || list.isEmpty()) {
                return;
            } else {
                for (VideoInfo info : list) {
                    if (info.is_default) {
                        defaultInfo = info;
                    }
                }
                if (defaultInfo == null) {
                    defaultInfo = list.get(0);
                }
            }



    }

    /**
     * 初始化自定义的popupwindow
     */
    private void initPopup() {
        // 设置视图
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽和高
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Content width and full height, anchored at the right edge by show().
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        // Together with the background drawable set below, this lets a touch outside the window
        // dismiss it.
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    public void show() {
        View rootView = activity.getWindow().findViewById(android.R.id.content);
        // Shown through the VdsAgent wrapper rather than directly; RIGHT gravity with zero offsets
        // places it flush against the right side of the content root.
        VdsAgent.showAtLocation(this, rootView, Gravity.RIGHT, 0, 0);
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reports the click to the analytics agent before handling it.
        VdsAgent.onItemClick(this, parent, view, position, id);
        if (onSelectItemClickListener != null) {
            // The adapter reads the same list, so the row position maps directly to a VideoInfo.
            onSelectItemClickListener.selectItem((VideoInfo) skinSelecttype.getAdapter().getItem(position));
        }
        dismiss();
    }

    public interface OnSelectItemClickListener {
        void selectItem(VideoInfo info);
    }

    public void setOnSelectItemClickListener(OnSelectItemClickListener onSelectItemClickListener) {
        this.onSelectItemClickListener = onSelectItemClickListener;
        // Delivers the current default immediately. If setVideoInfos has not run yet, nothing is
        // delivered until a row is tapped.
        if (defaultInfo != null && onSelectItemClickListener != null) {
            onSelectItemClickListener.selectItem(defaultInfo);
        }
    }

    class TypeItem extends BaseAdapter {

        Context context;
        List<VideoInfo> list;

        TypeItem(Context context, List<VideoInfo> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public VideoInfo getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click handler relies on position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows are reused through convertView, and only the text is rebound on each call.
                convertView = View.inflate(context, R.layout.skin_select_type_item, null);
            }
            TextView txt = (TextView) convertView.findViewById(R.id.skin_selecttype_type);
            txt.setText(getItem(position).type);
            return convertView;
        }
    }

}
