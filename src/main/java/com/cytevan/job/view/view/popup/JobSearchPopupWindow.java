/*
 * Shows a full-screen list popup of items that are either Strings or RegionModelResult values,
 * each rendered as one text row. The item equal to the current tag is drawn in a highlight colour.
 * Tapping a row passes its text to the listener and closes the popup. setData replaces the list
 * contents in place and can put a "全部" entry first. setSelectTag maps "职位" and "全城" to that same
 * "全部", so it is highlighted. showAsDropDown has a special path on API 24 that sizes and places
 * the popup itself.
 */
package com.cytevan.job.view.view.popup;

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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.job.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个类型选择
 */
public class JobSearchPopupWindow<T> extends PopupWindow {

    private Context mContext;
    private OnSelectTagListener mOnSelectTagListener;
    private String selectTag;
    private ListView listView;
    private ListAdapter mAdapter;
    /**
     * The list ListAdapter is built on; when the constructor gets a non-null list, that list
     * object itself becomes mList.
     */
    private List<T> mList = new ArrayList<>();
    private View mView;

    public JobSearchPopupWindow(Context context, List<T> list) {
        super(context);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.list_select_pop, null);
        listView = (ListView) mView.findViewById(R.id.lv_select_pop);
        if(list != null){
            mList = list;
        }
        // The adapter is created after mList is assigned so it receives the final list object.
        mAdapter = new ListAdapter(context);
        listView.setAdapter(mAdapter);
        initPopup();
        initListener();
    }

    /**
     * selectCityName must not be null; "职位" and "全城" both become "全部", so the entry prepended by
     * setData is the one highlighted.
     */
    public void setSelectTag(String selectCityName) {
        if(selectCityName.equals("职位") || selectCityName.equals("全城")) {
            this.selectTag = "全部";
        }else {
            this.selectTag = selectCityName;
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setData(List<T> list, boolean isNeedAll) {
        if (list != null) {
            // A copy is taken before clearing, because list may be the same object as mList, and
            // clearing first would then empty the source too.
            List<T> source = new ArrayList<>(list);
            // mList is changed in place, not reassigned, so the list object given to ListAdapter
            // stays the one being updated.
            mList.clear();
            if(isNeedAll){
                RegionModelResult regionModelResult = new RegionModelResult();
                regionModelResult.setName("全部");
                // Unchecked cast: this only works if T can hold a RegionModelResult, since convert
                // reads its name for display.
                mList.add((T) regionModelResult);
            }
            mList.addAll(source);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setOnSelectTagListener(OnSelectTagListener onSelectTagListener) {
        mOnSelectTagListener = onSelectTagListener;
    }

    private void initListener() {
        // Touches on the root view that no child consumes close the popup.
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    /**
     * API 24 上改用 showAtLocation 显示在锚点下方，并按可见区域计算弹窗高度
     */
    @Override
    public void showAsDropDown(View anchor) {
        // On every API level except 24, this delegates to the platform drop-down with zero
        // offsets.
        if (Build.VERSION.SDK_INT != 24) {
            showAsDropDown(anchor, 0, 0);
        } else {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            int posY = location[1];
            Rect rect = new Rect();
            anchor.getWindowVisibleDisplayFrame(rect);
            int visibleView = rect.height();
            int statusBar = XScreenUtil.getStatusHeight(getContentView().getContext());
            // Height runs from the anchor's bottom to the bottom of the visible frame; example:
            // frame height 1800, status bar 72, anchor top 200 and anchor height 100 give 1572,
            // shown at y=300.
            int popHeight = visibleView + statusBar - posY - anchor.getHeight();
            setHeight(popHeight);
            showAtLocation(anchor, Gravity.TOP, 0, posY + anchor.getHeight());
        }
        if (mView != null) {
            // The entry animation is attached after the popup is shown, on both paths.
            mView.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_top_in));
        }
    }

    private void initPopup() {
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x7F000000));
        setFocusable(true);
        setAnimationStyle(R.style.AnimFade);
    }

    public class ListAdapter extends SimpleAdapter {
        public ListAdapter(Context context) {
            super(context, mList, R.layout.job_seach_pop_adapter_item);
        }

        @Override
        public View convert(final View contentView, Object item, int position) {
            final TextView textView = ViewHolder.get(contentView, R.id.tv_job_search_pop_adapter_item);
            textView.setText(item + "");

            if (item instanceof String) {
                textView.setText(item + "");
            } else if (item instanceof RegionModelResult) {
                textView.setText(((RegionModelResult) item).getName());
            }
            // The highlight depends on the displayed text matching selectTag, which is why
            // setSelectTag normalises its input to "全部".
            if (textView.getText().equals(selectTag)) {
                textView.setTextColor(0xFFFF5577);
            } else {
                textView.setTextColor(XResourcesUtil.getColor(R.color.black_font));
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener, tapping a row does nothing and the popup stays open.
                    if (mOnSelectTagListener != null) {
                        mOnSelectTagListener.complete(textView.getText().toString());
                        dismiss();
                    }
                }
            });
            return contentView;
        }
    }

    public interface OnSelectTagListener {
        void complete(String selectTag);
    }
}
