/*
 * Reads sizes, colors and heights from the ClassicRefreshLayout XML attributes at construction and
 * keeps them in sp or dp, with defaults for any attribute that is absent. When inflation finishes,
 * the stored heights go to setHeaderHeight and setFooterHeight. The header and footer factories
 * build classic views that use the stored text sizes, drawable sizes, margins and background
 * colors. Text colors are applied only when their attribute was given.
 */
package com.cytevan.core.support.widget.refresh

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import com.cytevan.core.support.R
import com.cytevan.core.support.utils.XDensityUtil
import com.cytevan.core.support.widget.refresh.footer.ClassicRefreshFooter
import com.cytevan.core.support.widget.refresh.footer.UnifiedRefreshFooter
import com.cytevan.core.support.widget.refresh.header.ClassicRefreshHeader
import com.cytevan.core.support.widget.refresh.header.UnifiedRefreshHeader
import com.scwang.smartrefresh.layout.util.DensityUtil

/**
 * 经典头部刷新.
 */
open class ClassicRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseRefreshLayout(context, attrs, defStyleAttr) {
    /**
     * Text sizes are kept in sp, and init replaces a default only when the matching attribute is
     * present.
     */
    protected var headerTitleSpSize = DEFAULT_TITLE_SP_SIZE
    protected var headerTimeSpSize = DEFAULT_TIME_SP_SIZE

    protected var footerTitleSpSize = DEFAULT_TITLE_SP_SIZE

    /**
     * Drawable sizes, margins and heights are kept in dp, converted back from pixels through
     * DensityUtil.
     */
    protected var headerDrawableDimenSize = DEFAULT_DRAWABLE_DP_SIZE
    protected var footerDrawableDimenSize = DEFAULT_DRAWABLE_DP_SIZE

    protected var headerDrawableMarginRightDimenSize = DEFAULT_DRAWABLE_MARGIN_RIGHT_DP_SIZE
    protected var footerDrawableMarginRightDimenSize = DEFAULT_DRAWABLE_MARGIN_RIGHT_DP_SIZE

    /**
     * Null unless the layout sets the color; the header and footer then keep their own text color.
     */
    protected var headerTextColor: Int? = null
    protected var footerTextColor: Int? = null

    protected var headerHeightDimenSize = DEFAULT_HEADER_DP_HEIGHT
    protected var footerHeightDimenSize = DEFAULT_FOOTER_DP_HEIGHT

    /**
     * Starts at 0, which is fully transparent in ARGB, and keeps that value unless the XML
     * supplies a color.
     */
    protected var headerBackgroundColor = 0
    protected var footerBackgroundColor = 0

    init {
        // Reads attributes without a default style; the array is recycled only after every read
        // below.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ClassicRefreshLayout)
        if (array.hasValue(R.styleable.ClassicRefreshLayout_crlHeaderTitleSize)) {
            // The attribute is read as whole pixels and converted back to sp, so the stored value
            // is a pixel-rounded version of the XML size. The fallback passed to
            // getDimensionPixelSize is never used, because hasValue has already matched.
            headerTitleSpSize = XDensityUtil.px2sp(array.getDimensionPixelSize(R.styleable.ClassicRefreshLayout_crlHeaderTitleSize, XDensityUtil.sp2px(headerTitleSpSize)).toFloat())
        }
        if (array.hasValue(R.styleable.ClassicRefreshLayout_crlHeaderTimeSize)) {
            headerTimeSpSize = XDensityUtil.px2sp(array.getDimensionPixelSize(R.styleable.ClassicRefreshLayout_crlHeaderTimeSize, XDensityUtil.sp2px(headerTimeSpSize)).toFloat())
        }
        if (array.hasValue(R.styleable.ClassicRefreshLayout_crlFooterTitleSize)) {
            footerTitleSpSize = XDensityUtil.px2sp(array.getDimensionPixelSize(R.styleable.ClassicRefreshLayout_crlFooterTitleSize, XDensityUtil.sp2px(footerTitleSpSize)).toFloat())
        }

        if (array.hasValue(R.styleable.ClassicRefreshLayout_crlHeaderDrawableSize)) {
            // This is the same pixel round trip as the text sizes, but it converts to and from dp
            // with DensityUtil.
            headerDrawableDimenSize = DensityUtil.px2dp(array.getDimensionPixelSize(R.styleable.ClassicRefreshLayout_crlHeaderDrawableSize, DensityUtil.dp2px(headerDrawableDimenSize))).toFloat()
        }
        if (array.hasValue(R.styleable.ClassicRefreshLayout_crlFooterDrawableSize)) {
            footerDrawableDimenSize = DensityUtil.px2dp(array.getDimensionPixelSize(R.styleable.ClassicRefreshLayout_crlFooterDrawableSize, DensityUtil.dp2px(footerDrawableDimenSize))).toFloat()
        }
        if (array.hasValue(R.styleable.ClassicRefreshLayout_crlHeaderDrawableMarginRight)) {
            headerDrawableMarginRightDimenSize = DensityUtil.px2dp(array.getDimensionPixelSize(R.styleable.ClassicRefreshLayout_crlHeaderDrawableMarginRight, DensityUtil.dp2px(headerDrawableMarginRightDimenSize))).toFloat()
        }
        if (array.hasValue(R.styleable.ClassicRefreshLayout_crlFooterDrawableMarginRight)) {
            footerDrawableMarginRightDimenSize = DensityUtil.px2dp(array.getDimensionPixelSize(R.styleable.ClassicRefreshLayout_crlFooterDrawableMarginRight, DensityUtil.dp2px(footerDrawableMarginRightDimenSize))).toFloat()
        }

        // Background colors need no hasValue check, because getColor returns the current value
        // when the attribute is absent.
        headerBackgroundColor = array.getColor(R.styleable.ClassicRefreshLayout_crlHeaderBackgroundColor, headerBackgroundColor)
        footerBackgroundColor = array.getColor(R.styleable.ClassicRefreshLayout_crlFooterBackgroundColor, footerBackgroundColor)

        if (array.hasValue(R.styleable.ClassicRefreshLayout_crlHeaderTextColor)) {
            // LTGRAY is only a fallback, because hasValue has already confirmed the attribute.
            // Making this field non-null is what lets createHeader call setAccentColor.
            headerTextColor = array.getColor(R.styleable.ClassicRefreshLayout_crlHeaderTextColor, Color.LTGRAY)
        }
        if (array.hasValue(R.styleable.ClassicRefreshLayout_crlFooterTextColor)) {
            footerTextColor = array.getColor(R.styleable.ClassicRefreshLayout_crlFooterTextColor, Color.LTGRAY)
        }

        if (array.hasValue(R.styleable.ClassicRefreshLayout_crlHeaderHeight)) {
            // Heights follow the same dp round trip, and they take effect only once
            // onFinishInflate passes them to the base layout.
            headerHeightDimenSize = DensityUtil.px2dp(array.getDimensionPixelSize(R.styleable.ClassicRefreshLayout_crlHeaderHeight, DensityUtil.dp2px(headerHeightDimenSize))).toFloat()
        }
        if (array.hasValue(R.styleable.ClassicRefreshLayout_crlFooterHeight)) {
            footerHeightDimenSize = DensityUtil.px2dp(array.getDimensionPixelSize(R.styleable.ClassicRefreshLayout_crlFooterHeight, DensityUtil.dp2px(footerHeightDimenSize))).toFloat()
        }
        // The attribute array is returned to the system here, so reading it after this point is
        // not allowed.
        array.recycle()
    }

    /**
     * This runs after init has filled the height fields, so the base layout receives the XML
     * heights or else the 60dp and 48dp defaults.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setHeaderHeight(headerHeightDimenSize)
        setFooterHeight(footerHeightDimenSize)
    }

    /**
     * Builds the header from the fields that init set, and it always turns off the last-time
     * display. The background color becomes the primary color, while the accent color changes only
     * when a header text color was declared.
     */
    override fun createHeader(context: Context): UnifiedRefreshHeader {
        val header = ClassicRefreshHeader(context)
        header.setTextSizeTitle(headerTitleSpSize)
        header.setTextSizeTime(headerTimeSpSize)
        header.setDrawableSize(headerDrawableDimenSize)
        header.setDrawableMarginRight(headerDrawableMarginRightDimenSize)
        header.setEnableLastTime(false)
        header.setPrimaryColor(headerBackgroundColor)
        headerTextColor?.let { header.setAccentColor(it) }
        return header
    }

    /**
     * The footer has no time text, so only the title size is applied; the colors follow the same
     * rule as in the header.
     */
    override fun createFooter(context: Context): UnifiedRefreshFooter {
        val footer = ClassicRefreshFooter(context)
        footer.setTextSizeTitle(footerTitleSpSize)
        footer.setDrawableSize(footerDrawableDimenSize)
        footer.setDrawableMarginRight(footerDrawableMarginRightDimenSize)
        footer.setPrimaryColor(footerBackgroundColor)
        footerTextColor?.let { footer.setAccentColor(it) }
        return footer
    }

    /**
     * Defaults: titles use 13sp and the header time uses 10sp. Drawables and their right margins
     * use 12dp, and the header height is 60dp while the footer height is 48dp.
     */
    companion object {
        private const val DEFAULT_TITLE_SP_SIZE = 13.0f
        private const val DEFAULT_TIME_SP_SIZE = 10.0f

        private const val DEFAULT_DRAWABLE_DP_SIZE = 12.0f
        private const val DEFAULT_DRAWABLE_MARGIN_RIGHT_DP_SIZE = 12.0f

        private const val DEFAULT_HEADER_DP_HEIGHT = 60.0f
        private const val DEFAULT_FOOTER_DP_HEIGHT = 48.0f
    }
}
