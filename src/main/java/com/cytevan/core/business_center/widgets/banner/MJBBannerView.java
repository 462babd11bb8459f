/*
 * Banner carousel that keeps its own list of BannerModel items, feeds it to a page adapter chosen
 * once at construction, and passes page clicks and selections to optional listeners. It stays
 * hidden until updateData receives a non-empty list. That call also refreshes the adapter,
 * restarts autoplay and reports banner ids for tracking. The sizing and autoplay helpers call
 * through to BaseBannerView.
 */
package com.cytevan.core.business_center.widgets.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;

public class MJBBannerView extends BaseBannerView {
    private OnBannerItemSelectedListener onItemSelectedListener;
    private OnBannerItemClickListener onItemClickListener;
    private BaseBannerPagerAdapter mjbBannerAdapter;
    /**
     * updateData refills this list in place and never reassigns it. The adapter is built with this
     * same object, and the click and selection callbacks index into it.
     */
    private List<BannerModel> bannerList = new ArrayList<>();
    private boolean showTitle = true;

    /**
     * This constructor reads no attributes, so showTitle keeps its default of true. All setup is
     * skipped in the layout editor preview.
     */
    public MJBBannerView(@NonNull Context context) {
        super(context);
        if (!isInEditMode()) initData();
    }

    public MJBBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before initData because the adapter is built with showTitle.
        if (!isInEditMode()){
            readAttrs(context,attrs);
            initData();
        }

    }

    public MJBBannerView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()){
            readAttrs(context,attrs);
            initData();
        }

    }

    private void readAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MJBBannerView);
        showTitle = ta.getBoolean(R.styleable.MJBBannerView_showTitle, true);
        XLogUtil.log().d("radius = " + radius + " showIndicator : " + showIndicator);
        ta.recycle();
    }

    /**
     * An empty list still clears the banners and refreshes the pager but leaves visibility
     * unchanged, so a view that was never shown stays GONE.
     */
    public void updateData(@NonNull List<BannerModel> banners) {
        if (banners == null){
            return;
        }else if (banners.size() != 0){
            setVisibility(View.VISIBLE);
        }
        this.bannerList.clear();
        bannerList.addAll(banners);
        mjbBannerAdapter.notifyDataSetChanged();
        setPages(mjbBannerAdapter);
        // Calling pause and then start restarts autoplay for the new pages.
        pause();
        start();
        // Ids are reported in list order. A banner without a banner_id is reported by its index,
        // so the third banner becomes "position:2".
        List<String> bannerIds = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) {
            BannerModel bannerModel = banners.get(i);
            if (XTextUtil.isNotEmpty(bannerModel.getBanner_id())) {
                bannerIds.add(bannerModel.getBanner_id());
            } else {
                bannerIds.add("position:" + i);
            }

        }
        EventStatisticsUtil.trackBanner(getViewPager(), bannerIds);
    }

    @Override
    public void setCanLoop(boolean canLoop) {
        super.setCanLoop(canLoop);
        // The adapter is created in initData, which is skipped in edit mode, so it may be null
        // here.
        if (mjbBannerAdapter != null) {
            mjbBannerAdapter.setCanLoop(canLoop);
        }
    }

    @Override
    public void showIndicator(boolean show) {
        super.showIndicator(show);
    }

    /**
     * 设置ViewPager底部留白高度.
     *
     * @param bottomSpace 底部留白高度
     */
    public void setViewpagerBottomMargin(int bottomSpace) {
        ViewPager viewPager = getViewPager();
        if (viewPager != null) {
            // The pager's layout params must be FrameLayout.LayoutParams; any other type fails
            // this cast.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
            params.bottomMargin = bottomSpace;
        }
    }


    private void initData() {
        if (!isInEditMode()) {
            // The view starts hidden. updateData makes it visible only when given at least one
            // banner.
            setVisibility(GONE);
            // The adapter type is fixed here. initData runs only from the constructors, so the 3D
            // choice is never revisited.
            if (isOpen3DEffect()) {
                mjbBannerAdapter = new MJB3DBannerAdapter(bannerList);
            } else {
                mjbBannerAdapter = new MJBBannerAdapter(bannerList, showTitle, radius);
            }
            setBannerPageClickListener(new BannerPageClickListener() {
                @Override
                public void onPageClick(View view, int position) {
                    // Positions outside the current list are ignored, so a click cannot index past
                    // the end of the list.
                    if(onItemClickListener!= null && position < bannerList.size()){
                        onItemClickListener.onItemClick(bannerList.get(position),position);
                    }
                }
            });
            this.addPageChangeLisnter(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The same bounds guard as the click callback applies to page selection.
                    if(onItemSelectedListener != null && position < bannerList.size()){
                        onItemSelectedListener.onItemSelected(bannerList.get(position),position);
                    }

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }

    public void setOnBannerItemSelectedListener(OnBannerItemSelectedListener listener){
        this.onItemSelectedListener = listener;
    }
    public void setOnBannerItemClickListener(OnBannerItemClickListener listener){
        this.onItemClickListener = listener;
    }

    public interface OnBannerItemSelectedListener{
        void onItemSelected(BannerModel bannerModel, int position);
    }
    public interface OnBannerItemClickListener{
        void onItemClick(BannerModel bannerModel, int position);
    }

    public void setWidthHeightRatio(double width, double height) {
        this.setViewPagerWidthHeight(width, height);
        this.invalidate();
    }

    /**
     * 设置图片宽高比例
     *
     * @param heightProportion 高度所占比例
     * @param widthProportion  宽度所占比例
     */
    public void setWidthHeightProportion(double widthProportion, double heightProportion) {
        int width = XScreenUtil.getScreenWidth();
        // The height scales with the screen width: for 16:9 on a 1080 px wide screen, 1080 * (9 /
        // 16) = 607.5, which truncates to 607.
        int height = (int) (XScreenUtil.getScreenWidth() * (heightProportion / widthProportion));
        this.setViewPagerWidthHeight(width, height);
        this.invalidate();
    }

    public void setWidthHeightProportion(float height) {
       // The argument becomes the width proportion and 1 the height proportion, so the height is
       // the screen width divided by the argument; 2 on a 1080 px screen gives 540.
       setWidthHeightProportion(height,1);
    }
    //region 自动播放控制
    public void pauseAuto() {
        pause();
    }

    public void resumeAuto() {
        // Pausing before starting restarts autoplay from a stopped state.
        pause();
        start();
    }
    public void onDestroy() {
        // This only stops autoplay; the listeners and the banner list stay set.
        pause();
    }
    //endregion

}
