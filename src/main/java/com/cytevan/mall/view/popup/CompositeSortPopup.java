/*
 * Shows a full-width, dimmed drop-down panel with a radio group of sort choices and reports the
 * checked choice as a sort key plus a display label. The constructor inflates the layout, finds
 * the radio group, then sets the window properties and two listeners: one closes the popup on a
 * background touch, the other maps a check to a callback. showAsDropDown sizes and places the
 * panel under an anchor on API 24 and above and attaches a slide-in animation to the content.
 */
package com.cytevan.mall.view.popup;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.mall.R;

public class CompositeSortPopup extends PopupWindow{

    private View view;
    private OnSelectSortListener onSelectSortListener;
    private Context context;
    private RadioGroup radioGroup;

    public CompositeSortPopup(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.view_composite_sort, null);
        radioGroup = (RadioGroup) view.findViewById(R.id.rg_sort);
        initPopup();
        initListener();

    }

    private void initListener() {
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
        // RadioGroup fires this only when the checked id changes, so tapping the sort that is
        // already checked sends no callback.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // With no listener set, nothing is reported and the popup stays open.
                if(onSelectSortListener != null){
                    // Only two ids are mapped; any other id closes the popup without a callback.
                    if(id == R.id.rb_recommend){
                        onSelectSortListener.complete("recommend", "综合");
                    }else if(id == R.id.rb_comment){
                        onSelectSortListener.complete("comment", "评论");
                    }
                    dismiss();
                }
            }
        });
    }

    public void setOnSelectSortListener(OnSelectSortListener onSelectSortListener) {
        this.onSelectSortListener = onSelectSortListener;
    }

    @Override
    public void showAsDropDown(View parent) {

        int Sdk = Build.VERSION.SDK_INT;
        if (Sdk < Build.VERSION_CODES.N) {
            super.showAsDropDown(parent, 0, 0);
        } else {
            // On API 24+ size the popup to the space below the anchor and place it there explicitly
            int[] loc = new int[2];
            parent.getLocationInWindow(loc);
            int y = loc[1];
            Rect visibleArea = new Rect();
            parent.getWindowVisibleDisplayFrame(visibleArea);
            // The height runs from the anchor's bottom edge to the end of the visible frame.
            // Example: a status bar of 50, a visible height of 1700 and an anchor at y=250 that is
            // 120 tall give 50+1700-250-120 = 1380.
            int height = XScreenUtil.getStatusHeight(getContentView().getContext()) + visibleArea.height() - y - parent.getHeight();
            setHeight(height);
            int offsetX = 0;
            // Places the top of the popup at the anchor's bottom edge, 250+120 = 370 in the
            // example above.
            int offsetY = y + parent.getHeight();
            showAtLocation(parent, Gravity.TOP, offsetX, offsetY);
        }
        if (view != null) {
            Animation stickSlide_show = AnimationUtils.loadAnimation(context, R.anim.push_top_in);
            view.setAnimation(stickSlide_show);
        }

    }

    private void initPopup() {
        setContentView(view);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(0x7F000000);
        setBackgroundDrawable(dw);
        // Focusable so the popup takes input focus while shown.
        setFocusable(true);
        setAnimationStyle(R.style.AnimFade);
    }

    public interface OnSelectSortListener{
        /**
         * sortType is the key ("recommend" or "comment"); sortName is the label to show.
         */
        void complete(String sortType, String sortName);
    }

}
