/*
 * Horizontal row showing a single-line name that ends with an ellipsis when too long, followed by
 * an optional badge image loaded from a URL. The XML constructor reads the text colour and size
 * and builds both child views; setText and setImageUrl then update them.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;

public class UserNameView extends LinearLayout {
    private TextView tvName;
    private ImageView ivIcon;

    /**
     * Builds no child views, so the setters below do nothing on an instance made this way.
     */
    public UserNameView(Context context) {
        super(context);
    }

    public UserNameView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UserNameView);
        int textcolor = a.getColor(R.styleable.UserNameView_textcolor, 0xFF333333);
        // The fallback 12 is taken as pixels, since the size is applied with COMPLEX_UNIT_PX.
        float textsize = a.getDimension(R.styleable.UserNameView_textsize, 12);
        a.recycle();
        initView(textcolor, textsize);
    }

    private void initView(int textColor, float textSize) {
        tvName = new TextView(getContext());
        tvName.setTextColor(textColor);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tvName.setSingleLine(true);
        tvName.setEllipsize(TextUtils.TruncateAt.END);
        addView(tvName);

        ivIcon = new ImageView(getContext());
        ivIcon.setAdjustViewBounds(true);
        // Left padding keeps the image apart from the name.
        ivIcon.setPadding(XResourcesUtil.getDimensionPixelSize(R.dimen.dp5), 0, 0, 0);
        addView(ivIcon);
    }

    public void setText(String text) {
        if (tvName != null) {
            tvName.setText(text);
        }
    }

    /**
     * Keeps only the first maxLength characters, without adding an ellipsis; for example, "abcdef"
     * with 3 becomes "abc".
     */
    public void setText(String text, int maxLength) {
        if(text.length() > maxLength){
            text = text.substring(0, maxLength);
        }
        setText(text);
    }

    /**
     * An empty URL hides the image so it takes no space. Otherwise the image is loaded and shown,
     * sized from the dp60 and dp25 dimensions when userIconSmallType is true and from dp20 and
     * dp15 otherwise.
     */
    public void setImageUrl(String imageUrl, boolean userIconSmallType) {
        if (ivIcon != null) {
            if (XTextUtil.isEmpty(imageUrl)) {
                ivIcon.setVisibility(GONE);

            } else {
                ImageLoaderUtil.getInstance().displayImage(imageUrl, ivIcon);
                ivIcon.setVisibility(VISIBLE);
                if(userIconSmallType){
                    ivIcon.getLayoutParams().width = XResourcesUtil.getDimensionPixelSize(R.dimen.dp60);
                    ivIcon.getLayoutParams().height = XResourcesUtil.getDimensionPixelSize(R.dimen.dp25);
                }else{
                    ivIcon.getLayoutParams().width = XResourcesUtil.getDimensionPixelSize(R.dimen.dp20);
                    ivIcon.getLayoutParams().height = XResourcesUtil.getDimensionPixelSize(R.dimen.dp15);
                }
            }
        }
    }

}
