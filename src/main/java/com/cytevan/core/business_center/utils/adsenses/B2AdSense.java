/*
 * Shows a single large topic ad built only from the first bean. createView resolves -1 padding to
 * dp12, stores it, and applies it to the left and right. bindView sets the title and subtitle and
 * loads the cover. The subtitle and blur overlay stay hidden until the loader reports a non-null
 * bitmap. The whole view becomes the click target for index 0.
 */
package com.cytevan.core.business_center.utils.adsenses;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.image_loader.OnImageLoadingListener;
import com.cytevan.core.business_center.widgets.ScaleRelativeLayout;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;

import java.util.List;

/**
 * 单栏大图
 */
public class B2AdSense implements AdSense {

    int paddingLeft = -1;
    int paddingRight = -1;

    @Override
    public String adType() {
        return "B2";
    }

    @Override
    public View createView(Context context) {
        // Once resolved, the fields keep the dp12 value for every later createView call on this
        // instance.
        if (paddingLeft == -1)
            paddingLeft = XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);
        if (paddingRight == -1)
            paddingRight = XResourcesUtil.getDimensionPixelSize(R.dimen.dp12);

        View view = View.inflate(context, R.layout.b2_adsense_item, null);
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight,  view.getPaddingBottom());
        return view;
    }

    OnAdClickListener adClickListener;

    @Override
    public void bindView(View view, List<AdSenseBean> beans, float ratio) {
        // Without this check, every beans.get(0) below would throw on an empty list.
        if (beans.size() == 0) return;

        // 主图
        ScaleRelativeLayout relativeLayout = ViewHolder.get(view, R.id.rl_section_topic);
        // The scale is fixed to -1 and 4.0/3.0; this layout ignores the ratio argument.
        relativeLayout.setScale(-1, 4.0 / 3.0);
        final TextView tvTitle = ViewHolder.get(view, R.id.tv_section_topic_subtitle);
        tvTitle.setText(beans.get(0).getSubtitle());
        // 隐藏文本，图片加载完成后再显示
        tvTitle.setVisibility(View.GONE);

        final TextView tvTitle2 = ViewHolder.get(view, R.id.tv_section_topic_title);
        tvTitle2.setText(beans.get(0).getTitle());

        final View blurImage = ViewHolder.get(view, R.id.iv_section_topic_bgbulr);
        // Reset to hidden on every bind; only the load callback can make it visible again.
        blurImage.setVisibility(View.GONE);
        ImageLoaderUtil.getInstance().displayImage(beans.get(0).getCover(),
                (ImageView) ViewHolder.get(view, R.id.iv_section_topic_bg),
                new OnImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                        // A null bitmap leaves both the subtitle and the blur overlay hidden, so
                        // only the title shows.
                        if (bitmap != null) {
                            blurImage.setVisibility(View.VISIBLE);
                            tvTitle.setVisibility(View.VISIBLE);
                        }
                    }
                });

        // Tags the root with the ad type under tag_first, as the other layouts tag their clickable
        // views.
        view.setTag(R.id.tag_first, this.adType());
        // The listener is captured here, so setOnAdClickListener must come before bindView.
        view.setOnClickListener(new OnAdSenseClickListener(beans.get(0),this.adClickListener,0));
    }

    @Override
    public void setOnAdClickListener(OnAdClickListener adClickListener) {
        this.adClickListener = adClickListener;
    }

    @Override
    public void setIsRadius(boolean isRadius) {

    }

    @Override
    public B2AdSense setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        return this;
    }

    @Override
    public B2AdSense setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        return  this;
    }
}
