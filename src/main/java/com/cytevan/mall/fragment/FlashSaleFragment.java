/*
 * Shows flash sales as a horizontal strip of time groups above a ViewPager with one product list
 * per group, and keeps the two in step. initView asks the presenter for groups and ads. The
 * presenter then calls updateTimeGroupView, which builds the strip adapter, one RecyclerView page
 * per group and the listeners that link them. Scrolling the strip, tapping a time or swiping a
 * page all end in notifyTimeGroupView. That method moves the is_default flag in the presenter's
 * group list, and getDefaultSelected is used as the current selection throughout. Ads are pushed
 * into each page's adapter when the page is instantiated, and again for the visible page through
 * updateCurrentPageAdView.
 */
package com.cytevan.mall.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.cytevan.core.business_center.models.mall.FlashSaleGroupModel;
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.flash_sale.FlashSaleAdapter;
import com.cytevan.mall.adapter.flash_sale.FlashSaleTimeGroupAdapter;
import com.cytevan.mall.adapter.index_section.MallSectionManager;
import com.cytevan.mall.model.FlashTabModel;
import com.cytevan.mall.presenter.FlashSalesPresenter;
import com.cytevan.mall.presenter.FlashSalesProtocol;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时抢购
 */

public class FlashSaleFragment extends NewBaseMvpFragment<FlashSalesPresenter> implements FlashSalesProtocol.View{

    @BindView(R.id.rv_times)         RecyclerView ryTimeGroup;
    @BindView(R.id.vp)                ViewPager viewPager;
    FlashSaleTimeGroupAdapter timeAdapter;
    @BindView(R.id.v_select)    View vSelect;
    private PAdapter pAdapter;
    /**
     * Each time slot is one fifth of the screen wide; on a 1080 px screen that is 216 px.
     */
    private int timeWidth = XScreenUtil.getScreenWidth()/5;
    /**
     * Shared by reference with PAdapter, so refilling this list and calling notifyDataSetChanged
     * is what changes the pages.
     */
    private List<View> views = new ArrayList<>();
    private MallSectionManager mallSectionManager;
    private UpdateTabBarListener updateTabBarListener;

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_flash_sale;
    }

    @Override
    protected FlashSalesPresenter initPresenter() {
        return new FlashSalesPresenter(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the activity does not implement the interface, the error is logged and the field
            // stays null, which updateTabBarView checks.
            updateTabBarListener =  (UpdateTabBarListener)activity;
        }catch (ClassCastException e){
            XLogUtil.log().e(" must implement UpdateTabBarListener");
        }
    }

    @Override
    protected void initView(View view) {
        // Both requests are answered later through the View callbacks, so the pager is given its
        // adapter here while the page list is still empty.
        getPresenter().toGetFlashSaleGroup();
        getPresenter().toGetAdGroup();
        pAdapter = new PAdapter(views);
        viewPager.setAdapter(pAdapter);
        mallSectionManager = new MallSectionManager(mActivity,"闪购列表页");

    }

    /**
     * 更新时间视图
     * 更新限时抢购视图
     * 进行事件监听
     *
     * @param flashSaleGroups 时间组数据
     */
    @Override
    public void updateTimeGroupView(List<FlashSaleGroupModel> flashSaleGroups) {

        timeAdapter = new FlashSaleTimeGroupAdapter(mActivity, flashSaleGroups);
        // Two blank slot-wide views at each end give the strip room, so the first and last groups
        // can scroll as far as the middle ones.
        timeAdapter.addHeader(getSpaceView());
        timeAdapter.addHeader(getSpaceView());
        timeAdapter.addFooter(getSpaceView());
        timeAdapter.addFooter(getSpaceView());
        // Sizes the selection marker to exactly one slot.
        vSelect.getLayoutParams().width = timeWidth;
        LinearLayoutManager llm =new LinearLayoutManager(mActivity,LinearLayoutManager.HORIZONTAL,false);
        ryTimeGroup.setLayoutManager(llm);
        ryTimeGroup.setAdapter(timeAdapter);
        int defaultSelected = getPresenter().getDefaultSelected();
        notifyTimeGroupView(defaultSelected);
        final int size = flashSaleGroups.size();
        ryTimeGroup.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Rounds the scroll offset to the nearest slot: with a 216 px slot and offset
                    // 500, (500 + 108) / 216 = 2.
                    int currentTimeGroupIndex = (ryTimeGroup.computeHorizontalScrollOffset() + timeWidth / 2) / timeWidth;
                    currentTimeGroupIndex = Math.abs(Math.round(currentTimeGroupIndex));
                    // Clamps the index to the last group, since the trailing spacers let the strip
                    // scroll past it.
                    if (currentTimeGroupIndex >= size) {
                        currentTimeGroupIndex = size -1 ;
                        }
                    // If the group is already selected no page change will fire, so the strip is
                    // snapped back to it directly; otherwise changing the page leads to
                    // notifyTimeGroupView through onPageSelected.
                    if (getPresenter().getDefaultSelected() == currentTimeGroupIndex) {
                        ((LinearLayoutManager) ryTimeGroup.getLayoutManager()).scrollToPositionWithOffset(currentTimeGroupIndex, 0);
                    } else {
                        viewPager.setCurrentItem(currentTimeGroupIndex);
                    }
               }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // One vertical list page per group, in the same order as the time strip, so page index and
        // group index match.
        views.clear();
        for (int i = 0; i < flashSaleGroups.size(); i++) {
            RecyclerView rv = new RecyclerView(mActivity);
            rv.setLayoutManager(new LinearLayoutManager(mActivity));
            FlashSaleAdapter flashSaleAdapter = new FlashSaleAdapter(mActivity, flashSaleGroups.get(i));
            flashSaleAdapter.setMallSectionManager(mallSectionManager);
            rv.setAdapter(flashSaleAdapter);
            views.add(rv);
        }


        pAdapter.notifyDataSetChanged();
        // Shows the presenter's default group first.
        viewPager.setCurrentItem(defaultSelected);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                    // Every page change lands here, whether it came from a swipe, a strip scroll
                    // or a tap, so the highlight and the strip position follow the visible page.
                    notifyTimeGroupView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
         timeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                     viewPager.setCurrentItem(position);

            }
        });
    }

    /**
     * Serves the prebuilt page views. Each view is its own key object, so isViewFromObject only
     * needs an identity check.
     */
    class PAdapter extends PagerAdapter {

        private List<View> data;

        public PAdapter(List<View> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view is only attached here, never created; destroyItem detaches it but keeps it
            // in the list for the next time.
            RecyclerView view = (RecyclerView) data.get(position);
            container.addView(view);
            FlashSaleAdapter flashSaleAdapter = (FlashSaleAdapter) view.getAdapter();
            // Ads are looked up by the page's group id each time it is attached, so a page that is
            // re-shown picks up ads that arrived in the meantime.
            flashSaleAdapter.setAds(getPresenter().getTopAd(flashSaleAdapter.getGroupId()),
                                    getPresenter().getBottom1Ad(flashSaleAdapter.getGroupId()),
                                    getPresenter().getBottom2Ad(flashSaleAdapter.getGroupId()));

            return data.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

    }

    /**
     * 更新当前页面广告视图
     */
    @Override
    public void updateCurrentPageAdView() {
        // Only the visible page is refreshed; other pages get their ads when they are next
        // instantiated. The guards cover an update that arrives before the pages are built.
        if (!views.isEmpty()) {
            int currentItem = viewPager.getCurrentItem();
            if (currentItem<views.size()) {
                FlashSaleAdapter adapter =(FlashSaleAdapter) ((RecyclerView) views.get(currentItem)).getAdapter();
                adapter.setAds(getPresenter().getTopAd(adapter.getGroupId()),
                               getPresenter().getBottom1Ad(adapter.getGroupId()),
                               getPresenter().getBottom2Ad(adapter.getGroupId()));
                }
            }
    }


    @Override
    public void updateTabBarView(ArrayList<FlashTabModel> models) {

        if (updateTabBarListener!=null){
            updateTabBarListener.getTabs(models);
        }
    }

    public interface UpdateTabBarListener{
        void getTabs(ArrayList<FlashTabModel> models);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        XLogUtil.log().d("flash_onDestroy");
        if (mallSectionManager!=null){
            mallSectionManager.onDestroy();
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        XLogUtil.log().d("flash_onDestroyView");

    }

    /**
     * Moves the is_default flag from the old group to the new one and redraws the strip only when
     * the index changes. It always scrolls the strip so that position toSelected sits at the left
     * edge.
     */
    private synchronized void notifyTimeGroupView(int toSelected){
        int formSelected = getPresenter().getDefaultSelected();
        if (formSelected != toSelected) {
            getPresenter().getFlashSaleGroupData().get(formSelected).setIs_default(false);
            getPresenter().getFlashSaleGroupData().get(toSelected).setIs_default(true);
            timeAdapter.notifyDataSetChanged();
        }
        ((LinearLayoutManager)ryTimeGroup.getLayoutManager()).scrollToPositionWithOffset(toSelected, 0);
    }

    private View getSpaceView() {
        // A blank view one slot wide and dp50 tall, used as strip padding.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(timeWidth, XResourcesUtil.getDimensionPixelSize(R.dimen.dp50));
        View view = new View(mActivity);
        view.setLayoutParams(lp);
        return view;
    }
}
