/*
 * Shows a full-screen, half-transparent popup with a three-column grid of labels that can be
 * selected, one per entry of the source list. Entries that also appear in the result list start
 * out selected. The ChoiceItemModel list is given to ChoiceItemAdapter, and the submit handler
 * later reads each model's select flag from that same list. On submit, the selected names are
 * collected in source order and checked against the optional limit set through setMaxSelectCout.
 * The list then goes to the listener. Cancel, or a touch that reaches the root view, closes the
 * popup without a callback.
 */
package com.cytevan.job.view.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytevan.core.business_center.models.job.ChoiceItemModel;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.job.R;
import com.cytevan.job.view.adapter.ChoiceItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 福利标签选择
 */
public class BenefitsPopupWindow extends PopupWindow {
    private View mMenuView;
    private TextView mCancle, mSubmit;
    private OnCheckCompleteListener mListener;
    /**
     * Upper bound on selected labels, checked only on submit; the default 0 means no limit.
     */
    int maxSelectCout;
    /**
     * One model per source string, in source order; the submit handler reads select flags from
     * here.
     */
    private List<ChoiceItemModel> data;
    public BenefitsPopupWindow(Context context, List<String> source, List<String> result) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_benefits_popup, null);
        RecyclerView mRecyclerView = mMenuView.findViewById(R.id.recyclerView);
        mSubmit = mMenuView.findViewById(R.id.submit);
        mCancle = mMenuView.findViewById(R.id.cancle);

        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        data = new ArrayList<>();
        // source must not be null, since the loop walks it directly; duplicate source strings each
        // get their own model.
        for (String str : source) {
            ChoiceItemModel choiceItemModel = new ChoiceItemModel();
            choiceItemModel.setName(str);
            // Matching is by exact String.equals; a null or empty result leaves every label
            // unselected, and duplicates in result have no extra effect.
            if (result != null && !result.isEmpty()) {
                for(String select:result){
                    if(str.equals(select)){
                        choiceItemModel.setSelect(true);
                    }
                }
            }
            data.add(choiceItemModel);
        }
        ChoiceItemAdapter adapter = new ChoiceItemAdapter(context, data);
        mRecyclerView.setAdapter(adapter);

        // 设置弹出窗体的View

        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x7F000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        setAnimationStyle(R.style.AnimBottom);
        setListener();
    }
    public void setMaxSelectCout(int count){
        maxSelectCout = count;
    }
    private void setListener() {
        // Touches on the root view that no child consumes close the popup; returning true consumes
        // them.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    List<String> result = new ArrayList<>();
                    if(data != null && data.size()!=0){
                        for(int i=0;i<data.size();i++){
                            if(data.get(i).isSelect()){
                                result.add(data.get(i).getName());
                            }
                        }
                    }
                    // Example: with a limit of 3 and four labels selected, a toast is shown and
                    // the popup stays open; with limit 0, any count is accepted.
                    if(result.size() > maxSelectCout && maxSelectCout != 0){
                        XToastUtil.showToast("最多选择" + maxSelectCout + "个");
                    }else {
                        mListener.onCheckCompleteListener(result);
                        dismiss();
                    }
                } else {
                    // Without a listener, submit only closes the popup and reports nothing.
                    dismiss();
                }
            }
        });
        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnCheckCompleteListener(OnCheckCompleteListener mListener) {
        this.mListener = mListener;
    }

    public interface OnCheckCompleteListener {
        void onCheckCompleteListener(List<String> result);
    }
}
