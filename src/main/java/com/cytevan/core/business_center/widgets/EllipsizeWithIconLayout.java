/*
 * Builds its two children in code: a single-line TextView that cuts long text at the end with an
 * ellipsis, then a 14dp square ImageView 4dp to its right. The icon stays hidden until setImageUrl
 * gets a non-empty URL. setText and getText go straight to the TextView. setImageUrl either hides
 * and clears the icon, or shows it and hands the URL to ImageLoaderUtil.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.support.utils.XDensityUtil;

/**
 * 单行文字后面跟一个图标: 文字过长时省略文字, 图标始终显示
 * The text has weight 1 so the row shrinks it, not the icon, when both do not fit.
 */
public class EllipsizeWithIconLayout extends LinearLayout {
    private TextView textView;
    private ImageView iconView;

    public EllipsizeWithIconLayout(Context context) {
        this(context, null);
    }

    public EllipsizeWithIconLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Added first, so the text always sits left of the icon.
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f));

        int iconSize = XDensityUtil.dp2px(context, 14);
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LayoutParams iconParams = new LayoutParams(iconSize, iconSize);
        iconParams.leftMargin = XDensityUtil.dp2px(context, 4);
        // GONE rather than INVISIBLE, so without an icon the text may use the whole width, margin
        // included.
        iconView.setVisibility(GONE);
        addView(iconView, iconParams);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    /**
     * @param imageUrl 图标地址, 为空时不显示图标
     */
    public void setImageUrl(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            iconView.setVisibility(View.GONE);
            // Also drops the old image, so the hidden view keeps no earlier icon.
            iconView.setImageDrawable(null);
        } else {
            iconView.setVisibility(View.VISIBLE);
            ImageLoaderUtil.getInstance().displayImage(imageUrl, iconView);
        }
    }
}
