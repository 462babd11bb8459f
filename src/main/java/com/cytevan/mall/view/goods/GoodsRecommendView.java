/*
 * Shows recommended goods grouped by tabs, with each group split into swipeable pages of six items
 * laid out as two rows of three. setData first builds the tabs, or a plain title when there is a
 * single group. It then creates all pages for every group with goods up front and keeps them in
 * recommendViews, keyed by group index. The pager starts on the lowest-indexed group that has
 * goods; choosing a tab swaps the pager's adapter to that group's pages and resets the page
 * indicator. currentTab holds the shown group's title for the swipe analytics, and tapping an item
 * logs events and opens that item's detail screen.
 */
package com.cytevan.mall.view.goods;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.IdRes;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.GoodsGroupModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.widgets.AutoWrapLayout;
import com.cytevan.core.support.adapter.MyPagerAdapter;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.widgets.FlowIndicator;
import com.cytevan.core.support.widgets.ViewPagerCompat;
import com.cytevan.mall.R;
import com.cytevan.mall.activity.GoodsDetailActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

public class GoodsRecommendView extends LinearLayout{

    private TextView tvTitle;
    private RadioGroup rgTab;
    private ViewPagerCompat viewPager;
    private FlowIndicator flowIndicator;

    private String goodsId;

    /**
     * Pages per group, keyed by the group's index in the list passed to setData. Groups with no
     * goods get no key, so the keys can have gaps. Radio button ids use the same index, which lets
     * the tab listener look pages up by checkedId.
     */
    private SparseArrayCompat<List<View>> recommendViews = new SparseArrayCompat<>();
    /**
     * Item width and height in pixels, fixed at construction from the screen width.
     */
    private int itemW;
    private int itemH;
    /**
     * Title of the group whose pages are shown; the page-change listener reads it when logging a
     * swipe.
     */
    private String currentTab = "";

    public GoodsRecommendView(Context context) {
        super(context);
        initView(context);
    }

    public GoodsRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GoodsRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_goods_recommends,this,true);
        // Screen width minus 50dp of margins, split across three columns; e.g. 1080px wide with
        // 50dp = 150px gives (1080 - 150) / 3 = 310px.
        itemW = ((XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp50)))/3;
        // Each item is a square cover plus 78dp for the name and price text below it.
        itemH = itemW + XResourcesUtil.getDimensionPixelSize(R.dimen.dp78);
        viewPager = (ViewPagerCompat) findViewById(R.id.vp_recommend);
        rgTab = (RadioGroup) findViewById(R.id.rg);
        // The pager is tall enough for two rows of items plus 15dp, which fits six items per page.
        viewPager.getLayoutParams().height = itemH * 2 + XResourcesUtil.getDimensionPixelSize(R.dimen.dp15);
        flowIndicator = (FlowIndicator) findViewById(R.id.f_indicator);
        tvTitle = (TextView) findViewById(R.id.tv_title);
    }

    public void setData(List<GoodsGroupModel> groups, String goodsId) {
        this.goodsId = goodsId;
        // Tabs are built from the full group list, including groups without goods.
        initRadioGroup(groups);
        for (int groupCount = 0; groupCount < groups.size(); groupCount++) {
            String title = groups.get(groupCount).getTitle();
            List<GoodsModel> goodsList = groups.get(groupCount).getGoods();
            if (!XUtil.isEmpty(goodsList)) {
                List<View> pageViews = new ArrayList<>();
                int goodsSize = goodsList.size();
                // Ceiling of goodsSize / 6: 13 goods give 13 / 6 + 1 = 3 pages, while 12 goods
                // give exactly 2.
                int pageNum = goodsSize % 6 == 0 ? goodsSize / 6 : goodsSize / 6 + 1;
                for (int pagerCount = 0; pagerCount < pageNum; pagerCount++) {
                    AutoWrapLayout subView = (AutoWrapLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_goods_recommend_sub, null);
                    for (int childCount = 0; childCount < 6; childCount++) {
                        int index = pagerCount * 6 + childCount;
                        // The last page may be only partly filled; with 13 goods, page 2 gets only
                        // index 12.
                        if (index < goodsSize) {
                            GoodsModel goodsModel = goodsList.get(pagerCount * 6 + childCount);
                            // pagerCount is the page index inside the group and ends up as the
                            // position parameter in the click analytics.
                            View pageView = createSubPageView(goodsModel, pagerCount, title);
                            subView.addView(pageView);
                        }
                    }
                    pageViews.add(subView);
                }
                recommendViews.put(groupCount, pageViews);
            }
        }

        // No group had goods, so the whole block hides and no adapter or listener is set.
        if (recommendViews.size() == 0) {
            setVisibility(GONE);
            return;
        }

        // valueAt(0) and keyAt(0) refer to the lowest group index with goods, which is not group 0
        // when earlier groups are empty.
        viewPager.setAdapter(new MyPagerAdapter(recommendViews.valueAt(0)));
        if (groups.get(recommendViews.keyAt(0)) != null) {
            currentTab = groups.get(recommendViews.keyAt(0)).getTitle();
        }
        viewPager.setCurrentItem(0);
        int indicatorSize = recommendViews.valueAt(0).size();
        // The page indicator shows only when the first group with goods spans more than one page.
        if (indicatorSize > 1) {
            flowIndicator.setCount(indicatorSize);
            flowIndicator.setVisibility(VISIBLE);
        } else {
            flowIndicator.setVisibility(GONE);
        }
        // Each page change logs the shown group title and page index, and moves the indicator dot.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品详情_商品")
                        .pageParam(goodsId)
                        .action("滑动查看"+currentTab)
                        .actionParam("page",position+"")
                        .build());
                flowIndicator.setSeletion(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds one item cell of fixed size itemW by itemH with a square cover; the cover image loads
     * only when its URL is non-empty.
     */
    private View createSubPageView(GoodsModel goodsModel, int pagerCount, String title) {
        View subView = LayoutInflater.from(getContext()).inflate(R.layout.goodsdetail_recommend_item, null);
        subView.setLayoutParams(new LayoutParams(itemW, itemH));
        ImageView ivCover = (ImageView) subView.findViewById(R.id.iv_recommend_cover);
        ivCover.setLayoutParams(new LayoutParams(itemW, itemW));
        TextView tvGoodsName = (TextView) subView.findViewById(R.id.tv_recommend_name);
        TextView tvGoodsPrice = (TextView) subView.findViewById(R.id.tv_recommend_sale_price);
        tvGoodsName.getLayoutParams().width = itemW;
        tvGoodsPrice.getLayoutParams().width = itemW;
        if (!XTextUtil.isEmpty(goodsModel.getPreview().getCover())) {
            ImageLoaderUtil.getInstance().displayImage(goodsModel.getPreview().getCover(), ivCover);
        }
        tvGoodsName.setText(goodsModel.getPreview().getName());
        // Price text is a full-width yen sign followed by the formatted sale price.
        tvGoodsPrice.setText("￥" + XDecimalUtil.priceString(goodsModel.getPreview().getSale_price()));
        subView.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品详情_商品")
                        .pageParam(goodsId)
                        .action("点击"+title+"商品")
                        .actionParam("position",pagerCount+"")
                        .actionParam("goods_id",goodsModel.getGoods_id())
                        .isOutpoint("1")
                        .build());
                EventStatisticsUtil.onEvent("clickRecommandGoodsOnGoodsDetails", "goodsId", goodsId, "title", title);
                // The context is cast to Activity, so this view has to be inflated with an
                // Activity context.
                GoodsDetailActivity.goActivity((Activity) getContext(), goodsModel.getGoods_id());
            }
        });
        return subView;
    }

    /**
     * With more than one group, hides the plain title and shows one equal-width radio button per
     * group; with a single group, shows that group's title instead.
     */
    private void initRadioGroup(List<GoodsGroupModel> list) {
        int tabSize = list.size();
        if (tabSize > 1) {
            tvTitle.setVisibility(GONE);
            rgTab.setVisibility(View.VISIBLE);
            rgTab.removeAllViews();
            // Tabs split the screen width evenly; 1080px with 3 groups gives 360px each.
            int width = XScreenUtil.getScreenWidth() / tabSize;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
            for (int i = 0; i < tabSize; i++) {
                String title = list.get(i).getTitle();
                RadioButton radioButton = createRadioButton(title, i);
                radioButton.setLayoutParams(lp);
                rgTab.addView(radioButton);
            }
            // The listener is attached after the buttons are added, so tab 0 being checked at
            // creation does not trigger it; setData sets up that first pager itself.
            rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                @Instrumented
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    VdsAgent.onCheckedChanged(this, group, checkedId);
                    XLogUtil.log().d("recommend__rb_" + checkedId);
                    // A tab for a group without goods has no pages, so the pager keeps showing the
                    // previous group.
                    if (XUtil.isEmpty(recommendViews.get(checkedId))) {
                        return;
                    }
                    int pageSize = recommendViews.get(checkedId).size();
                    if (checkedId >= list.size()) {
                        return;
                    }
                    currentTab = list.get(checkedId).getTitle();
                    // Switching tabs replaces the adapter and returns to the first page, then
                    // resets the indicator to that group's page count and its first dot.
                    viewPager.setAdapter(new MyPagerAdapter(recommendViews.get(checkedId)));
                    viewPager.setCurrentItem(0);
                    if (pageSize > 1) {
                        flowIndicator.setCount(pageSize);
                        flowIndicator.setVisibility(VISIBLE);
                    } else {
                        flowIndicator.setVisibility(GONE);
                    }
                    flowIndicator.setSeletion(0);
                }
            });
        } else {
            tvTitle.setText(list.get(0).getTitle());
        }
    }

    private RadioButton createRadioButton(String text, int id) {
        RadioButton radioButton = new RadioButton(getContext());
        radioButton.setTextColor(XResourcesUtil.getColorStateList(R.color.textcolor_999999_pink));
        radioButton.setText(text);
        radioButton.setGravity(Gravity.CENTER);
        // A transparent button drawable removes the radio circle, so only the text shows, coloured
        // by the checked-state colour list.
        radioButton.setButtonDrawable(XResourcesUtil.getDrawable(android.R.color.transparent));
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, XResourcesUtil.getDimensionPixelSize(R.dimen.sp14));
        // The button id is the group index, which the checked-change listener uses as the key into
        // recommendViews and the group list.
        radioButton.setId(id);
        if (id==0) {
            radioButton.setChecked(true);
        }
        return radioButton;
    }
}
