/*
 * A horizontally scrolling strip of fixed-size image thumbnails, held in one inner LinearLayout
 * that is this scroll view's only child. When the addImage attribute is set, an add-image tile is
 * created and kept as the last child, and both addImageView overloads insert new thumbnails just
 * before it. Each thumbnail loads its URL asynchronously, keeps the URL as its tag and reports
 * clicks through one of two listener interfaces. removeAllViews and removeViewAt are overridden to
 * act on the inner layout, so callers manage thumbnails without removing the inner layout itself.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.support.utils.XTextUtil;

public class ImagesHorizontalScrollView extends HorizontalScrollView {

    private LinearLayout linearLayout;
    private ImageView imageView;// 最后添加照片图片的那个view
    private LinearLayout.LayoutParams imageParams;
    /**
     * True when the addImage attribute is set; decides whether inserts go before a trailing add
     * tile.
     */
    private boolean showAddImageView;
    private int imageRes = R.drawable.btn_add_image2;
    private int lyPaddingLeft;
    private int lyPaddingRight;
    /**
     * Thumbnail size in pixels: imageW defaults to 100, and an imageH of 0 makes thumbnails
     * square.
     */
    private int imageW;
    private int imageH;

    /**
     * This constructor never calls initView, so linearLayout stays null and every method that
     * checks it does nothing.
     */
    public ImagesHorizontalScrollView(Context context) {
        super(context);
    }

    public ImagesHorizontalScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray mTypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ImagesHorizontalScrollView);
        lyPaddingLeft = mTypedArray.getDimensionPixelOffset(R.styleable.ImagesHorizontalScrollView_lyPaddingLeft, 0);
        lyPaddingRight = mTypedArray.getDimensionPixelOffset(R.styleable.ImagesHorizontalScrollView_lyPaddingRight, 0);
        imageW = mTypedArray.getDimensionPixelOffset(R.styleable.ImagesHorizontalScrollView_imageW, 100);
        imageH = mTypedArray.getDimensionPixelOffset(R.styleable.ImagesHorizontalScrollView_imageH, 0);
        showAddImageView = mTypedArray.getBoolean(R.styleable.ImagesHorizontalScrollView_addImage, false);
        // Left margin applied to every thumbnail and to the add tile, 10 px by default.
        int ivMargin = mTypedArray.getDimensionPixelOffset(R.styleable.ImagesHorizontalScrollView_ivPaddingLeft, 10);

        mTypedArray.recycle();
        initView(ivMargin);
    }

    private void initView(int ivMargin) {
        if (imageH == 0) imageH = imageW;
        // One LayoutParams instance is shared by every thumbnail and the add tile.
        imageParams = new LinearLayout.LayoutParams(imageW, imageH);
        imageParams.leftMargin = ivMargin;

        linearLayout = new LinearLayout(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setPadding(lyPaddingLeft, 0, lyPaddingRight, 0);

        addView(linearLayout);
        linearLayout.setClickable(false);

        // Without the add tile imageView stays null, so setImageView and setAddImageClickListener
        // do nothing.
        if (!showAddImageView) return;

        imageView = new ImageView(getContext());
        imageView.setLayoutParams(imageParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(imageRes);
        linearLayout.addView(imageView);
    }

    /**
     * Appends the add tile at the end again, as needed after removeAllViews clears it along with
     * the thumbnails.
     */
    public void setImageView() {
        if (imageView != null)
            linearLayout.addView(imageView);
    }

    @Override
    public void removeAllViews() {
        if (linearLayout != null) linearLayout.removeAllViews();
    }

    public void addImageView(final String imageUrl) {
        if (linearLayout != null && !XTextUtil.isEmpty(imageUrl)) {
            ImageView imgView = new ImageView(getContext());
            imgView.setLayoutParams(imageParams);
            imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgView.setTag(imageUrl);

            // The URL is also kept as the view's tag and handed to the listener on click.
            ImageLoaderUtil.getInstance().displayImage(imageUrl, imgView);

            imgView.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (onItemListener != null) {
                        onItemListener.OnItemClick(v, (String) v.getTag());
                    }
                }

            });
            // With the add tile present, the thumbnail goes just before it: with two thumbnails
            // and the tile there are 3 children, so the thumbnail is inserted at 2 and the tile
            // moves to 3.
            linearLayout.addView(imgView, showAddImageView ? linearLayout.getChildCount() - 1 : linearLayout.getChildCount());
        }
    }

    /**
     * The position is captured when the view is added and reported unchanged on click, even if
     * earlier thumbnails are removed later.
     */
    public void addImageView(final int position, final String imageUrl) {
        if (linearLayout != null && !XTextUtil.isEmpty(imageUrl)) {
            ImageView imgView = new ImageView(getContext());
            imgView.setLayoutParams(imageParams);
            imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgView.setTag(imageUrl);

            ImageLoaderUtil.getInstance().displayImage(imageUrl, imgView);

            imgView.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClick(v, position, (String) v.getTag());
                    }
                }

            });
            // Follows the same insertion rule as the URL-only overload.
            linearLayout.addView(imgView, showAddImageView ? linearLayout.getChildCount() - 1 : linearLayout.getChildCount());
        }
    }

    OnItemListener onItemListener;
    OnItemClickListener mOnItemClickListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemListener {

        public void OnItemClick(View v, String viewTag);
    }

    public interface OnItemClickListener {

        public void OnItemClick(View v, int position, String viewTag);
    }

    /**
     * Handles clicks on the inner layout itself; thumbnails with their own click listener handle
     * their own clicks.
     */
    public void setGoActivityClickListener(OnClickListener goActivityListener) {
        if (linearLayout != null)
            linearLayout.setOnClickListener(goActivityListener);
    }

    public void setAddImageClickListener(OnClickListener addImageListener) {
        if (imageView != null)
            imageView.setOnClickListener(addImageListener);
    }

    @Override
    public void removeViewAt(int index) {
        // The index counts children of the inner layout, including the add tile when it is
        // present.
        if (linearLayout != null)
            linearLayout.removeViewAt(index);
    }

    public LinearLayout getImageContentView() {
        return linearLayout;
    }
}
