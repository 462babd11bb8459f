/*
 * Hosts a banner carousel: it inflates either a 3D or a flat layout holding a NoScrollViewPager,
 * replaces the pager's internal scroller by reflection to control the scroll duration, and
 * overlays a FlowIndicator along the bottom. The constructors that take attributes read them
 * before init builds the views, because init chooses the layout and margins from them. setPages
 * then takes a BaseBannerPagerAdapter, connects it to the pager, forwards clicks and page changes
 * as data indices, and sizes the view. start and pause drive a Handler runnable that advances one
 * page every delayedTime milliseconds, and dragging suspends that advance.
 */
package com.cytevan.core.business_center.widgets.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.AttrRes;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StyleRes;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.cytevan.core.business_center.R;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.FlowIndicator;

import java.lang.reflect.Field;
import java.util.List;

public class BaseBannerView extends FrameLayout {

    /**
     * Computed once when the class loads, from the dp16 resource; a negative page margin makes
     * neighbouring pages overlap in 3D mode.
     */
    private static int DEFAULT_PAGE_MARGIN = -XResourcesUtil.getDimensionPixelSize(R.dimen.dp16);
    /**
     * Both sizes are applied to this view's layout params in setPages, and they stay 0 unless
     * setViewPagerWidthHeight is called first.
     */
    private int widths;//轮播图的宽度
    private int heights;//轮播图的高度
    /**
     * The adapter's list, stored by setPages; onPageSelected divides by its size to get the data
     * index.
     */
    private List<?> datas;

    /**
     * This constructor skips readAttrs, so fields keep their declared values: 3D and looping stay
     * on and delayedTime is 4000, but the indicator margin and the point colours stay 0 until set.
     */
    public BaseBannerView(@NonNull Context context) {
        super(context);
        // In the layout editor no attributes are read and no views are inflated, so the pager and
        // the indicator stay null.
        if (!isInEditMode()) {
            init();
        }
    }

    public BaseBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            readAttrs(context, attrs);
            init();
        }
    }

    public BaseBannerView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            readAttrs(context, attrs);
            init();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseBannerView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            readAttrs(context, attrs);
            init();
        }
    }

    /**
     * Must run before init, which reads isOpen3DEffect and the effect margins to build the views.
     */
    private void readAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseBannerView);
        isOpen3DEffect = a.getBoolean(R.styleable.BaseBannerView_show3DEffect, true);
        isCanLoop = a.getBoolean(R.styleable.BaseBannerView_canLoop, true);
        delayedTime = a.getInteger(R.styleable.BaseBannerView_delayedTime, 4000);
        showIndicator = a.getBoolean(R.styleable.BaseBannerView_showIndicator, false);
        effectLeftMargin = a.getDimensionPixelOffset(R.styleable.BaseBannerView_effect_marginLeft, 0);
        effectRightMargin = a.getDimensionPixelOffset(R.styleable.BaseBannerView_effect_marginRight, 0);
        marginIndicatorBottom = a.getDimensionPixelOffset(R.styleable.BaseBannerView_marginIndicatorBottom, XDensityUtil.dp2px(20));
        pointNormalColor = a.getColor(R.styleable.BaseBannerView_pointNormalColor, 0);
        pointSeletedColor = a.getColor(R.styleable.BaseBannerView_pointSeletedColor, 0xFFFF07);
        radius = a.getDimension(R.styleable.BaseBannerView_banner_radius,0);
        isNormalStroke = a.getBoolean(R.styleable.BaseBannerView_normal_stroke,true);
        a.recycle();
    }
    /**
     * The margins are applied only when both are nonzero; otherwise the fields change but the
     * pager keeps its current margins. requestLayout is needed because the layout params are
     * edited in place.
     */
    public void setEffectMargin(int left, int right) {
        effectLeftMargin = left;
        effectRightMargin = right;
        if (effectLeftMargin != 0 && effectRightMargin != 0) {
            ((FrameLayout.LayoutParams) viewPager.getLayoutParams()).leftMargin = effectLeftMargin;
            ((FrameLayout.LayoutParams) viewPager.getLayoutParams()).rightMargin = effectRightMargin;
            viewPager.requestLayout();
        }
    }

    public void showIndicator(boolean show){
        showIndicator = show;
    }

    private BaseBannerPagerAdapter baseBannerPagerAdapter;

    /**
     * Gates the runnable without removing it: drags set this to false, and settling or idle sets
     * it back to true.
     */
    private boolean isAutoPlay = true;

    private int currentItem = 0;

    private Handler handler = new Handler();

    /**
     * Reads the pager's current page and moves one page ahead. If that would land on the last
     * page, it jumps to page 0 without animation instead; with 1500 pages, from page 1498 it goes
     * to 0 rather than 1499.
     */
    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            if (isAutoPlay) {
                currentItem = viewPager.getCurrentItem();
                currentItem++;
                if (currentItem == baseBannerPagerAdapter.getCount() - 1) {
                    currentItem = 0;
                    viewPager.setCurrentItem(currentItem, false);
                    handler.postDelayed(this, delayedTime);
                } else {
                    viewPager.setCurrentItem(currentItem);
                    handler.postDelayed(this, delayedTime);
                }
            } else {
                // While paused by a drag it keeps rescheduling itself, so autoplay resumes when
                // isAutoPlay turns true again, without another call to start.
                handler.postDelayed(this, delayedTime);//继续延时，
            }
        }
    };

    private BannerPageClickListener bannerPageClickListener;

    private ViewPagerScroller viewPagerScroller;

    /**
     * Milliseconds between automatic advances; a new value takes effect at the next postDelayed.
     */
    private int delayedTime = 4000;
    private NoScrollViewPager viewPager;

    //默认是3D效果
    private boolean isOpen3DEffect = true;

    //默认情况下是可以循环播放
    private boolean isCanLoop = true;

    /**
     * Pixel margins from the attributes, applied to the pager in init only when both are nonzero.
     */
    private int effectLeftMargin;
    private int effectRightMargin;

    /**
     * Used only by initFlowIndicator, so it affects the indicator only when set before init.
     */
    private int marginIndicatorBottom;

    //point 普通颜色 当默认情况下为color 0x00000000（黑色可以理解为透明）
    private int pointNormalColor;
    //point 选中后的颜色 默认情况下为color 0x00ffff07
    private int pointSeletedColor;

    //是否显示指示器
    protected boolean showIndicator;

    protected float radius;

    /**
     * Passed to the indicator's setNormalStroke in initFlowIndicator.
     */
    protected boolean isNormalStroke;

    private FlowIndicator flowIndicator;

    /**
     * Does nothing until setPages has stored an adapter.
     */
    public void start() {
        if (baseBannerPagerAdapter != null) {
            // Autoplay is scheduled only when looping is on and there is more than one item;
            // removing the callback first keeps repeated calls from stacking two runnables.
            if (isCanLoop && baseBannerPagerAdapter.getDatas().size() > 1) {
                isAutoPlay = true;
                handler.removeCallbacks(mLoopRunnable);
                handler.postDelayed(mLoopRunnable, delayedTime);
            } else {
                //相当于暂停
                isAutoPlay = false;
                handler.removeCallbacks(mLoopRunnable);
            }
        }
    }

    /**
     * Clears the flag and removes the pending runnable, so nothing runs until start is called
     * again.
     */
    public void pause() {
        isAutoPlay = false;
        handler.removeCallbacks(mLoopRunnable);
    }


    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    private ViewPager.OnPageChangeListener onPageChangeListener;

    /**
     * Holds a single listener, and a new one replaces the last. onPageSelected receives data
     * indices, while onPageScrolled receives raw page positions.
     */
    public void addPageChangeLisnter(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    /**
     * Read at click time by the adapter listener built in setPages, so it may be set before or
     * after setPages.
     */
    void setBannerPageClickListener(BannerPageClickListener bannerPageClickListener) {
        this.bannerPageClickListener = bannerPageClickListener;

    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public FlowIndicator getFlowIndicator() {
        return flowIndicator;
    }

    /**
     * 设置banner指示器颜色
     */
    public void setIndicatorPointColor(@ColorInt int selectedColor, @ColorInt int normalColor) {
        // The indicator is null only when init has not run, as in the layout editor.
        if (flowIndicator != null) {
            flowIndicator.setPointSelectedColor(selectedColor);
            flowIndicator.setPointNormalColor(normalColor);
        }
    }

    private void init() {
        // Inflated with attachToRoot true, so the returned root is this view and the pager is
        // looked up through it.
        View root = isOpen3DEffect ? LayoutInflater.from(getContext()).inflate(R.layout.banner_effect_layout, this, true) :
                LayoutInflater.from(getContext()).inflate(R.layout.banner_normal_layout, this, true);

        viewPager = (NoScrollViewPager) root.findViewById(R.id.mzbanner_vp);
        // Keeps up to three pages on each side of the current page attached.
        viewPager.setOffscreenPageLimit(3);
        if (effectLeftMargin != 0 && effectRightMargin != 0) {
            ((FrameLayout.LayoutParams) viewPager.getLayoutParams()).leftMargin = effectLeftMargin;
            ((FrameLayout.LayoutParams) viewPager.getLayoutParams()).rightMargin = effectRightMargin;
            viewPager.invalidate();
        }


        // The scroller is replaced before the indicator is added; the indicator, added last, sits
        // above the pager in this FrameLayout.
        initViewPagerScroll();
        initFlowIndicator();
    }

    private void initFlowIndicator() {
        // Starts hidden; setPages shows it only when showIndicator is on and there is more than
        // one item.
        flowIndicator = new FlowIndicator(getContext(), null);
        LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                XResourcesUtil.getDimensionPixelSize(R.dimen.dp10), Gravity.BOTTOM);
        lp.bottomMargin = marginIndicatorBottom;
        flowIndicator.setLayoutParams(lp);
        flowIndicator.setVisibility(View.GONE);
        flowIndicator.setPointNormalColor(pointNormalColor);
        flowIndicator.setRadius(XResourcesUtil.getDimension(R.dimen.dp3));
        flowIndicator.setPointSelectedColor(pointSeletedColor);
        flowIndicator.setSpace(XResourcesUtil.getDimension(R.dimen.dp9));
        flowIndicator.setNormalStroke(isNormalStroke);
        XLogUtil.log().i("initFlowIndicator");
        addView(flowIndicator);
    }

    public void setMarginIndicatorBottom(int marginIndicatorBottom) {
        XLogUtil.log().i("setMarginIndicatorBottom");
        // Replaces the indicator's 10dp-high params from init with new 30dp-high ones.
        LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                XDensityUtil.dp2px(30), Gravity.BOTTOM);
        // The given value is shifted by -15dp + 3dp; for example, 20dp gives a bottom margin of
        // 8dp.
        lp.bottomMargin = marginIndicatorBottom - XDensityUtil.dp2px(15) + XDensityUtil.dp2px(3);
        flowIndicator.setLayoutParams(lp);
        flowIndicator.invalidate();
    }

    private void initViewPagerScroll() {
        try {
            // Swaps the private mScroller field of ViewPager so that page changes use
            // ViewPagerScroller's duration. If the field lookup or assignment throws, the error is
            // printed, and viewPagerScroller either stays null or is not installed.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            viewPagerScroller = new ViewPagerScroller(viewPager.getContext());
            field.set(viewPager, viewPagerScroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置ViewPager的一些属性，比如页面跳转效果，以及PagerAdapter的设置
     */
    void setPages(BaseBannerPagerAdapter adapter) {
        // A null or empty adapter returns before it is stored, so start has no adapter to act on
        // afterwards.
        if (adapter == null)
            return;
        datas = adapter.getDatas();
        if (datas.size() == 0) {
            return;
        }
        //设置是否可以滚动
        if (datas.size() == 1 && !isOpen3DEffect) {
            viewPager.setScrollble(false);
        } else {
            viewPager.setScrollble(true);
        }
        // pageMargin is read here, so setPageMargin only has an effect if called before setPages.
        if (isOpen3DEffect) {
            viewPager.setPageMargin(pageMargin);
            viewPager.setPageTransformer(false, new CustomTransformer());
        }
        //设置循环
        this.baseBannerPagerAdapter = adapter;
        // Attaches the adapter to the pager and moves to the middle start page when looping.
        this.baseBannerPagerAdapter.setUpViewViewPager(viewPager);


        this.baseBannerPagerAdapter.setPageClickListener(new BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                if (bannerPageClickListener != null) {
                    bannerPageClickListener.onPageClick(view, position);
                }
            }
        });

        //当Viewpager切换页面的时候
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Skips repeated selections of the same page, so listeners and the indicator are
            // updated once per change.
            int lastPosition = -1;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (lastPosition == position)
                    return;
                currentItem = position;
                lastPosition = position;
                // Converts a page position to a data index; for example, page 751 with 3 items
                // gives 1.
                int realPosition = currentItem % datas.size();

                if (flowIndicator != null) {

                    flowIndicator.setSeletion(realPosition);
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(realPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    // Dragging suspends autoplay, and settling or idle resumes it.
                    case ViewPager.SCROLL_STATE_DRAGGING://手势滑动中
                        isAutoPlay = false;
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                    case ViewPager.SCROLL_STATE_SETTLING://界面切换中
                        isAutoPlay = true;
                        break;
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });

        // The indicator shows one point per data item.
        flowIndicator.setCount(datas.size());
        if (!showIndicator || datas.size() <= 1) {
            flowIndicator.setVisibility(View.GONE);
        } else {
            flowIndicator.setVisibility(View.VISIBLE);
        }
        initViewPagerWidthHeight();
    }

    /**
     * 初始化ViewPager的宽高
     */
    private void initViewPagerWidthHeight() {
        // Requires layout params on this view. The width and height come from
        // setViewPagerWidthHeight, and both branches apply the same height.
        getLayoutParams().width = widths;
        if (isOpen3DEffect() && showIndicator && datas.size() > 1) {
            getLayoutParams().height = heights;
        } else {
            getLayoutParams().height = heights;
        }
        //需要重新绘制
        invalidate();
    }

    /**
     * The doubles are truncated to int pixels, and they only take effect at the next setPages.
     */
    public void setViewPagerWidthHeight(double widths, double heights) {
        this.widths = (int) widths;
        this.heights = (int) heights;
    }

    public interface BannerPageClickListener {
        void onPageClick(View v, int position);
    }

    public boolean isCanLoop() {
        return isCanLoop;
    }

    public void setCanLoop(boolean canLoop) {
        isCanLoop = canLoop;
    }

    private int pageMargin = DEFAULT_PAGE_MARGIN;

    public void setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
    }

    boolean isOpen3DEffect() {
        return isOpen3DEffect;
    }

    /**
     * Scroller whose startScroll overloads use mDuration, 800 ms by default, in place of the
     * duration ViewPager asks for. The duration passed in is used only when mIsUseDefaultDuration
     * is set.
     */
    public static class ViewPagerScroller extends Scroller {

        private int mDuration = 800;
        private boolean mIsUseDefaultDuration = false;

        public ViewPagerScroller(Context context) {
            super(context);
        }

        public ViewPagerScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public ViewPagerScroller(Context context, Interpolator interpolator, boolean flywheel) {
            super(context, interpolator, flywheel);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            // This overload always uses mDuration, whatever the flag says.
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The duration requested by the caller is used only when the default-duration flag is
            // set.
            super.startScroll(startX, startY, dx, dy, mIsUseDefaultDuration ? duration : mDuration);
        }

        public boolean isUseDefaultDuration() {
            return mIsUseDefaultDuration;
        }

        public void setUseDefaultDuration(boolean mIsUseDefaultDuration) {
            this.mIsUseDefaultDuration = mIsUseDefaultDuration;
        }

        public void setDuration(int duration) {
            this.mDuration = duration;
        }

        public int getScrollDuration() {
            return this.mDuration;
        }
    }

    /**
     * These three methods reach the scroller installed in initViewPagerScroll and rely on that
     * reflection having succeeded.
     */
    public void setUseDefaultDuration(boolean useDefaultDuration) {
        viewPagerScroller.setUseDefaultDuration(useDefaultDuration);
    }

    public int getDuration() {
        return viewPagerScroller.getScrollDuration();
    }

    public void setDuration(int duration) {
        viewPagerScroller.setDuration(duration);
    }
}
