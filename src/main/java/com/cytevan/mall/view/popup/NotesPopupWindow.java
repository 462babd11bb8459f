/*
 * A full-screen popup that shows a title and a scrollable block of notes, closed by its submit
 * button. One constructor reads the notes from online config by key, falling back to a string
 * resource. The other takes the text directly. Both build the views through initView before
 * setting any text.
 */
package com.cytevan.mall.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.StringRes;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.mall.R;

public class NotesPopupWindow extends PopupWindow {
    private View mMenuView;

    private TextView tvNotes;
    private TextView tvTitle;

    public NotesPopupWindow(Context context,
                            @StringRes int titleRes,
                            String notesKey,
                            @StringRes int defaultRes) {
        super(context);
        // Must run before the setText calls, because it assigns tvTitle and tvNotes; otherwise
        // they are still null.
        initView(context);
        tvTitle.setText(titleRes);
        // When notesKey has no online value, getParams returns the text of defaultRes.
        tvNotes.setText(OnlineConfigUtil.getParams(context, notesKey,
                XResourcesUtil.getString(defaultRes)));
    }
    public NotesPopupWindow(Context context,
                            @StringRes int titleRes,
                            String notes) {
        super(context);
        initView(context);
        tvTitle.setText(titleRes);
        tvNotes.setText(notes);
    }

    private void initView(Context context){
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_notes_popup, null);
        tvNotes = (TextView) mMenuView.findViewById(R.id.tv_notes);
        tvTitle = (TextView) mMenuView.findViewById(R.id.tv_title);


        initPopup();
        // Lets long notes scroll inside the TextView itself instead of being cut off.
        tvNotes.setMovementMethod(new ScrollingMovementMethod());
        mMenuView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);

    }

    /**
     * 设置popup属性
     */
    private void initPopup() {
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体外部不可点击
        this.setOutsideTouchable(false);
        // Because a background drawable is set as well, focusability lets the back key dismiss the
        // popup even though outside touches do not.
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimFade);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x7F000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }
}
