/*
 * Shows an avatar image loaded from a URL and set to an oval shape, with up to three layers that
 * onDraw paints over it: an inset oval ring, a "hanging" overlay bitmap stretched across the whole
 * view, and a verification badge in the bottom-right corner. The URL setters compare each new URL
 * with the stored one and start a load only when it changed. The load callbacks apply a bitmap
 * only if its URL is still the current one. The ring's rectangle is computed in onMeasure and used
 * in onDraw. The badge's bitmap and size come from setVerifiedType and setVerifiedSize.
 */
package com.cytevan.core.business_center.widgets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.route.AppRoute;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class AvatarView extends RoundedImageView {

    /**
     * Drawn over the full view bounds in onDraw; set only by the loader callback in setHangingUrl
     * and cleared when that URL is empty.
     */
    Bitmap hangingBitmap;
    /**
     * hangingUrl and avatarUrl hold the last requested URLs, or "" after an empty one; both the
     * change checks and the load callbacks compare against them.
     */
    String hangingUrl;
    String avatarUrl;

    /**
     * Badge bitmap chosen by setVerifiedType; null means no badge is drawn.
     */
    Bitmap verified;
    /**
     * Placeholder shown for an empty avatar URL and while a load runs; whether it is null also
     * decides which load path setAvatarUrl takes.
     */
    Bitmap defaultImage;
    /**
     * Badge edge length in pixels; 0 suppresses the badge even when a bitmap is set.
     */
    int verifiedWidth;

    /**
     * These rectangles are reused on every draw rather than allocated inside onDraw.
     */
    RectF hangingRect = new RectF();
    RectF verifiedRect = new RectF();
    /**
     * Shared by the overlay and badge bitmaps, with bitmap filtering for smoother scaling.
     */
    Paint mBitmapPaint;

    /**
     * the border inset color
     */
    private int insetBorderColor;

    /** The paint used to draw the border. */
    private Paint insetBorderPaint;

    /**
     * the border inset width
     */
    private float insetBorderWidth;

    /** Used to draw the insetBorder */
    private RectF insetBorderRect = new RectF();

    private static final int DEFAULT_INSET_BORDER_COLOR = Color.WHITE;

    /**
     * This constructor reads no attributes, so insetBorderPaint stays null and no inset ring is
     * ever drawn.
     */
    public AvatarView(Context context) {
        super(context);
        initView();
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Ring width defaults to 0, which means no ring; the color defaults to white.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AvatarView);
        insetBorderWidth = a.getDimension(R.styleable.AvatarView_insetBorderWidth, 0f);
        insetBorderColor = a.getColor(R.styleable.AvatarView_insetBorderColor, DEFAULT_INSET_BORDER_COLOR);
        a.recycle();

        // The stroke paint exists only when the XML width is positive, and hasInsetBorder checks
        // for it, so a view inflated without this attribute never draws a ring.
        if (insetBorderWidth > 0) {
            insetBorderPaint = new Paint();
            insetBorderPaint.setStyle(Paint.Style.STROKE);
            insetBorderPaint.setAntiAlias(true);
            insetBorderPaint.setColor(insetBorderColor);
            insetBorderPaint.setStrokeWidth(insetBorderWidth);
        }
        // Runs after the attributes are read; it resets overlay and badge state but leaves the
        // ring settings alone.
        initView();

    }

    /**
     * Shared setup for both constructors: configures the bitmap paint, center-crop scaling and
     * oval shape, and clears badge, overlay and placeholder so nothing covers the image until a
     * setter provides it.
     */
    void initView() {
        mBitmapPaint = new Paint();
        mBitmapPaint.setStyle(Paint.Style.FILL);
        mBitmapPaint.setAntiAlias(true);
        mBitmapPaint.setFilterBitmap(true);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        setCornerRadius(45);
        setOval(true);

        verified = null;
        verifiedWidth = 0;
        hangingBitmap = null;
        defaultImage = null;
    }

    /**
     * Replaces any earlier click listener; the click opens the user detail route for uid only when
     * the view's context is an Activity, because the route is handed that Activity.
     */
    public void setActionUid(final String uid) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (getContext() instanceof Activity) {
                    AppRoute.goUserDetail((Activity)getContext(),uid);
                }
            }
        });
    }

    /* 设置默认情况下的图片 */
    public void setDefaultImage(Bitmap defaultImage) {
        // Only stored; it takes effect at the next setAvatarUrl call, which picks its load path by
        // whether this is null.
        this.defaultImage = defaultImage;
    }

    public void setAvatarUrl(String avatarUrl) {
        // Clearing the stored URL here makes the next non-empty URL always count as changed.
        if (XTextUtil.isEmpty(avatarUrl)) {
            this.avatarUrl = "";
            if (defaultImage != null) {
                setImageBitmap(defaultImage);
            }
        } else {
            // A repeat of the current URL starts no new load, so two calls with the same URL load
            // it once.
            boolean avatarChanged = XTextUtil.isEmpty(this.avatarUrl) ? true : !this.avatarUrl.equals(avatarUrl);

            if (avatarChanged) {
                this.avatarUrl = avatarUrl;
                // With a placeholder, the bitmap is fetched through a listener so the placeholder
                // can be shown first and the result applied by hand.
                if (defaultImage != null) {
                    ImageLoaderUtil.getInstance().loadImage(this.avatarUrl, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String s, View view) {
                            if (defaultImage != null) {
                                setImageBitmap(defaultImage);
                            }
                        }

                        // On failure nothing changes, so the placeholder shown at start stays.
                        @Override
                        public void onLoadingFailed(String s, View view, FailReason failReason) {

                        }

                        @Override
                        public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                            // Drops results for a URL that was replaced while loading, so a slow
                            // earlier request cannot overwrite a newer avatar.
                            if (AvatarView.this.avatarUrl.equals(s)) {
                                setImageBitmap(bitmap);
                            }
                        }

                        @Override
                        public void onLoadingCancelled(String s, View view) {

                        }
                    });
                } else {
                    // Without a placeholder, the loader binds the URL to this view directly.
                    ImageLoaderUtil.getInstance().displayImage(this.avatarUrl, this);
                }
            }
        }

    }

    public void setHangingUrl(String hangingUrl) {
        // There is no invalidate here, so the overlay disappears at the next redraw.
        if (XTextUtil.isEmpty(hangingUrl)) {
            this.hangingUrl = "";
            hangingBitmap = null;
        } else {
            boolean avatarChanged = XTextUtil.isEmpty(this.hangingUrl) ? true : !this.hangingUrl.equals(hangingUrl);

            if (avatarChanged) {
                this.hangingUrl = hangingUrl;
                ImageLoaderUtil.getInstance().loadImage(this.hangingUrl, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        // The overlay is stored only if the URL is still current; no invalidate
                        // follows, so it appears at the next redraw.
                        if (AvatarView.this.hangingUrl.equals(s)) {
                            hangingBitmap = bitmap;
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {

                    }
                });
            }
        }
    }

    /**
     * A badge is drawn only when the type maps to a bitmap and the size gives a nonzero width.
     */
    public void setVerified(String ver_type, AvatarSize size) {
        setVerifiedType(ver_type);
        setVerifiedSize(size);
    }

    public void setVerifiedType(String ver_type) {
        // ver_type must not be null, since a switch on a null String throws NullPointerException;
        // any unknown type removes the badge.
        switch (ver_type) {
            case "talent":
                verified = XResourcesUtil.getResourceToBitmap(R.drawable.icon_v_purple);
                break;
            case "official":
                verified = XResourcesUtil.getResourceToBitmap(R.drawable.icon_v_blue);
                break;
            case "verified":
                verified = XResourcesUtil.getResourceToBitmap(R.drawable.icon_v_red);
                break;
            default:
                verified = null;
                break;
        }
    }

    public void setVerifiedSize(AvatarSize size) {
        // size must not be null for the same reason. Widths are converted from dp to pixels; for
        // example 15dp at density 2 gives 30px.
        switch (size) {
            case small:
                verifiedWidth = (int) XDensityUtil.dp2px(8);
                break;
            case normal:
                verifiedWidth = (int) XDensityUtil.dp2px(15);
                break;
            case big:
                verifiedWidth = (int) XDensityUtil.dp2px(20);
                break;
            default:
                verifiedWidth = 0;
                break;
        }
    }

    public enum AvatarSize {
        small, normal, big
    }

    /** Return whether the view has a insetBorder */
    public boolean hasInsetBorder() {
        // Needs both a positive width and the paint, and only the attribute constructor creates
        // the paint.
        return (insetBorderWidth > 0 && insetBorderPaint != null);
    }

    /**
     * @param insetBorderColor the insetBorderColor to set
     */
    public void setInsetBorderColor(int insetBorderColor) {
        this.insetBorderColor = insetBorderColor;
        // The paint exists only if the view was inflated with a positive ring width; otherwise
        // only the field is stored.
        if (insetBorderPaint != null) {
            insetBorderPaint.setColor(insetBorderColor);
        }
        invalidate();
    }

    /**
     * @param insetBorderWidth the insetBorderWidth to set
     */
    public void setInsetBorderWidth(float insetBorderWidth) {
        // Only the field changes: the paint's stroke width stays as set in the constructor, and
        // the ring's rectangle is recomputed at the next onMeasure.
        this.insetBorderWidth = insetBorderWidth;
        invalidate();
    }


    @SuppressLint("DrawAllocation")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (hasInsetBorder()) {
            // Starts from the measured bounds and shrinks by the outer border plus the ring width,
            // less 1. For a 100x100 view with border 2 and ring 4, the inset is 5, giving an oval
            // from 5 to 95 on both axes.
            insetBorderRect.set(new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight()));
            //magic number 1, make border more beauty
            float halfBorderWidth = getBorderWidth() + this.insetBorderWidth - 1;
            insetBorderRect.inset(halfBorderWidth, halfBorderWidth);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first, and each layer below paints over it in this order: ring,
        // overlay, badge.
        super.onDraw(canvas);

        if (hasInsetBorder() && insetBorderRect != null) {
            canvas.drawOval(insetBorderRect, insetBorderPaint);
        }

        if (hangingBitmap != null) {
            // The overlay is stretched to the full view size, border area included, whatever its
            // own aspect ratio.
            hangingRect.left = 0;
            hangingRect.top = 0;
            hangingRect.right = getWidth();
            hangingRect.bottom = getHeight();
            canvas.drawBitmap(hangingBitmap,null,hangingRect,mBitmapPaint);
        }

        if (verified != null && (verifiedWidth != 0)) {
            // Places the badge square in the bottom-right corner, just inside the outer border;
            // with a 100px view, a 30px badge and border 2, it spans 68 to 98 on both axes.
            float border = getBorderWidth();
            verifiedRect.left = getWidth() - verifiedWidth - border;
            verifiedRect.top = getHeight() - verifiedWidth - border;
            verifiedRect.right = getWidth() - border;
            verifiedRect.bottom = getHeight() - border;

            canvas.drawBitmap(verified,null,verifiedRect,mBitmapPaint);
        }
    }
}
