/*
 * Shows a full-width, wrap-content popup with a description text and a cross icon that dismisses
 * it. All setup happens once in init from the text passed to the constructor; positioning and
 * showing are left to the caller. The background is fully transparent, and the window is focusable
 * but not closed by outside touches.
 */
package com.cytevan.community.view.popupwindows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytevan.community.R;

public class TagDescPopupWindow extends PopupWindow {

    public static final String TAG = "TagDescPopupWindow";
    private Context mContext;
    private String mDesc;

    public TagDescPopupWindow(Context context, String desc) {
        mContext = context;
        // The text is copied into the view once in init; changing mDesc later does not update what
        // is shown.
        mDesc = desc;
        init();
    }

    private void init() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.photo_tags_popup, null);

        TextView tv_desc = (TextView)rootView.findViewById(R.id.tv_desc);
        tv_desc.setText(mDesc);

        ImageView iv_cross = (ImageView)rootView.findViewById(R.id.iv_cross);
        iv_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        this.setContentView(rootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // With outside touches ignored, the cross icon's click handler is the popup's own way to
        // close it.
        this.setOutsideTouchable(false);
        // An alpha of 00 makes the background invisible, so only the inflated layout's own drawing
        // shows.
        this.setBackgroundDrawable(new ColorDrawable(0x00ffffff));
        this.setAnimationStyle(R.style.AnimFade);
    }
}
