/*
 * Shows goods search results in a two-column staggered grid, with a sort bar (composite or comment
 * sort, price up or down, sales volume, and a full attribute filter), a header of attribute and
 * recommended filters, and a toolbar that splits the current keyword into removable chips. User
 * actions become presenter calls such as changeSort, changeAttrs, setKeyword followed by
 * searchData, and loadMoreData. The presenter answers through the view protocol methods, which
 * refresh the adapter, header, brand view and load-more state. The visible chips in lyKeywords are
 * what getKeyword reads, and setListener uses views that initTitleView creates, so initView calls
 * them in that order. A Timer started in onResume shows a floating customer-service ball after a
 * configurable delay, and cart updates arrive over EventBus between onCreate and onDestroy.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.content.enums.SearchType;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.combine.CombineBean;
import com.cytevan.core.business_center.models.mall.AttrsModel;
import com.cytevan.core.business_center.models.mall.AttrsOptionsModel;
import com.cytevan.core.business_center.models.mall.BrandModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.BadgePointUtil;
import com.cytevan.core.business_center.utils.ChatUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.SearchHistoryCacheHelper;
import com.cytevan.core.business_center.utils.anims.AppearDropAnimation;
import com.cytevan.core.business_center.utils.speech_recognizer.view.SpeechRecognizerMaskingLoading;
import com.cytevan.core.business_center.widgets.MallBallView;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.BadgeView;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterRecyclerViewBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.GoodsSearchAdapter;
import com.cytevan.mall.adapter.index_section.SpaceItemDecoration;
import com.cytevan.mall.adapter.index_section.StaggeredGoodsViewHolder;
import com.cytevan.mall.event.UpdateCartEvent;
import com.cytevan.mall.model.GoodsRecommendFilterModel;
import com.cytevan.mall.model.GoodsSearchResultItemModel;
import com.cytevan.mall.model.KeywordModel;
import com.cytevan.mall.presenter.GoodsSearchResultPresenter;
import com.cytevan.mall.presenter.GoodsSearchResultProtocol;
import com.cytevan.mall.util.GoodsSpecHelper;
import com.cytevan.mall.util.PointUtil;
import com.cytevan.mall.view.GoodsSearchResultHeadAttrsView;
import com.cytevan.mall.view.dialog.GoodsSearchResultDialog;
import com.cytevan.mall.view.goods.GoodsBrandView;
import com.cytevan.mall.view.popup.CompositeSortPopup;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.ypy.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 商品搜索结果列表
 */
public class GoodsSearchResultActivity extends NewBaseMvpActivity<GoodsSearchResultPresenter> implements View.OnClickListener, PullToRefreshAdapterRecyclerViewBase.OnScrollListener, IXListViewListener, GoodsSearchResultProtocol.View {

    /**
     * onClick compares the text shown on cbRecommend with these two labels to pick the sort key,
     * and the composite popup's complete callback overwrites that text with the name the user
     * chose.
     */
    private static final String SORT_TEXT_RECOMMEND = "综合";
    private static final String SORT_TEXT_COMMENT ="评论";

    /**
     * All four values travel as string-keyed Intent extras, so any reader must use the same keys;
     * the load-more map goes in as a Serializable HashMap.
     */
    public static void goActivity(Activity activity, String categoryId, String categoryName, String keyword, HashMap<String, String> loadmoreParams) {
        Intent intent = new Intent(activity, GoodsSearchResultActivity.class)
                .putExtra("category_id", categoryId)
                .putExtra("title", categoryName)
                .putExtra("keyword", keyword)
                .putExtra("params", loadmoreParams);
        startGoActivity(activity, intent);
    }

    @BindView(R.id.mbv_goods_search_ball)
    MallBallView bvBall;
    @BindView(R.id.rv_goods_list)
    PullToRefreshRecyclerView xListView;
    @BindView(R.id.v_brand)
    GoodsBrandView goodsBrandView;
    @BindView(2131493100)
    CheckBox cbPrice;
    @BindView(2131493102)
    CheckBox cbSalesVolume;
    @BindView(2131493095)
    CheckBox cbAllAttrs;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.masking_loading)
    SpeechRecognizerMaskingLoading loadingLayout;
    @BindView(R.id.abl)
    AppBarLayout appBarLayout;
    @BindView(2131493101)
    CheckBox cbRecommend;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;

    /**
     * These are the right-hand arrows on the price sort: neutral when another sort is active, up
     * for ascending and down for descending, all sized by getArrowDrawable.
     */
    private Drawable sortDrawable;
    private Drawable sortDownDrawable;
    private Drawable sortUpDrawable;

    /**
     * Holds one TextView chip per keyword word; a chip hidden with GONE counts as removed from the
     * search.
     */
    private LinearLayout lyKeywords;

    private GoodsSearchAdapter adapter;
    private GoodsSearchResultHeadAttrsView headView;
    private EditText editText;

    private AppearDropAnimation appearDropAnimation;
    private BadgeView carBadgeView;
    /**
     * Target point of the cart drop animation, set only once the toolbar runnable in initTitleView
     * has run, and zero until then.
     */
    private int endX;
    private int endY;
    /**
     * Number of chips the user has hidden since the last updateTitleView, which resets it to zero.
     */
    private int deleteCount = 0;
    /**
     * 设置时间
     */
    private int ballDistance = 60000;
    /**
     * Drop-down of composite sort choices anchored under cbRecommend; its selection is handled in
     * setListener.
     */
    private CompositeSortPopup compositeSortPopup;

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_goods_search_result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The cart item inflated here sits in the toolbar's ActionMenuView, where the runnable
        // posted in initTitleView attaches the badge.
        getMenuInflater().inflate(R.menu.cart, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every selection is reported to VdsAgent first, and the result is reported again before
        // returning.
        VdsAgent.onOptionsItemSelected(this, item);
        // A cart tap logs a UM event and a page hit with the underscore-joined keyword, then opens
        // CartActivity; it still falls through to super so other items, such as home-up, are
        // handled there.
        if (item.getItemId() == R.id.cart) {
            EventStatisticsUtil.onUMEvent("clickShoppingCartButtonOnSearchResultPage");
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品列表")
                    .pageParam(getKeyword(true))
                    .action("点击购物车")
                    .isOutpoint("1")
                    .build());
            CartActivity.goActivity(mActivity);
        }

        boolean result = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(result));
        return result;
    }

    @Override
    protected GoodsSearchResultPresenter initPresenter() {
        return new GoodsSearchResultPresenter(this);
    }

    @Override
    protected void initView() {
        try{
            // The online value is in seconds with a default of "60" and is turned into
            // milliseconds for Timer.schedule, so "45" gives 45000; a non-numeric value falls back
            // to 60000.
            String ballDistanceStr = OnlineConfigUtil.getParams(mActivity, "search_result_customer_service_time", "60");
            ballDistance = Integer.parseInt(ballDistanceStr)*1000;
        }catch (NumberFormatException e){
            ballDistance = 60000;
        }

        EventStatisticsUtil.onUMEvent("enterGoodsSearchResultPage");
        // Bound to this window so the drop animation can draw over the whole screen toward endX
        // and endY.
        appearDropAnimation = new AppearDropAnimation(mActivity.getWindow());
        sortDrawable = getArrowDrawable(R.drawable.ic_sort_normal);
        sortUpDrawable = getArrowDrawable(R.drawable.ic_sort_up);
        sortDownDrawable = getArrowDrawable(R.drawable.ic_sort_down);
        // Only the price box carries an arrow, and it starts neutral because no price order is
        // active yet.
        cbPrice.setCompoundDrawables(null, null, sortDrawable, null);


        // The adapter is built on the presenter's own data list, so the presenter mutates that
        // list and then calls notifyAdapter, and item click positions index the same list.
        adapter = new GoodsSearchAdapter(mContext, getPresenter().getPresenterData());


        headView = new GoodsSearchResultHeadAttrsView(mActivity);

        xListView.setOnXListViewListener(this);
        // Two vertical columns, matching the staggered goods cards.
        xListView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        SpaceItemDecoration itemDecoration = new SpaceItemDecoration();
        // Spacing applies from adapter position 0.
        itemDecoration.setRecommendGoodsStartPosition(0);
        compositeSortPopup = new CompositeSortPopup(mContext);

        xListView.getRefreshableView().addItemDecoration(itemDecoration);
        // Pull-down refresh is off and only pull-from-end load-more is on; updateListView later
        // switches load-more on or off as the presenter reports.
        xListView.setPullRefreshLoadEnable(false, true, PullToRefreshBase.Mode.PULL_FROM_END);

        // The header carrying attribute and recommended filters is added before the adapter is
        // set.
        xListView.addHeaderView(headView.getView());
        xListView.setAdapter(adapter);

        // Zero animation durations keep rows from fading or sliding when the presenter replaces
        // the data and notifies.
        closeDefaultAnimator();
        // The masking loader covers the list until the presenter's callback reaches
        // dismissLoading.
        showLoadingLayout();
        getPresenter().loadData();
        initTitleView();
        setListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onEvent receive UpdateCartEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The "enter" page hit here pairs with the "out" hit sent in onPause, both tagged with the
        // underscored keyword.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品列表")
                        .action("enter")
                        .pageParam(getKeyword(true))
                        .build()
        );
        // Refreshes the cart badge count each time the page returns to the front.
        PointUtil.setPointCount(MessageType.unreadcart, carBadgeView);
        // Restarts the countdown for the floating ball unless the ball is already showing.
        timerBallStart();
    }

    @Override
    protected void onPause() {
        super.onPause();

        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品列表")
                .action("out")
                .pageParam(getKeyword(true))
                .build()
        );
        // Cancelling and purging stops a pending ball task from firing while paused; onResume
        // makes a new Timer, so the delay starts again from its full length.
        if(time!=null){
            time.cancel();
            time.purge();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any open attribute options view before the window goes away.
        if(headView != null){
            headView.dismissAttrsOptionsView();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading(String loadingMsg) {
        // Whatever message the presenter passes, the base loading is shown with an empty string.
        super.showLoading("");
    }

    @Override
    public void dismissLoading() {
        // Besides the base loading, the masking loader's animation is stopped and the view is
        // hidden, ending what showLoadingLayout started.
        super.dismissLoading();
        loadingLayout.stopLoadingAnim();
        loadingLayout.setVisibility(View.GONE);
    }

    private void showLoadingLayout(){
        // Shown before every new search: initial load, keyword change, chip removal and
        // related-keyword tap.
        loadingLayout.setLoadingMsg("拼命搜索中...");
        loadingLayout.setVisibility(View.VISIBLE);
        loadingLayout.startLoadingAnim();
    }

    /**
     * setCompoundDrawables draws using the drawable's bounds, so each arrow gets explicit bounds
     * of dp8 by dp10 here; without them the arrow would have no size.
     */
    private Drawable getArrowDrawable(int drawableResId){
        int arrowWidth = XResourcesUtil.getDimensionPixelSize(R.dimen.dp8);
        int arrowHeight = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
        Drawable sortDrawable = XResourcesUtil.getDrawable(drawableResId);
        sortDrawable.setBounds(0, 0, arrowWidth, arrowHeight);
        return sortDrawable;
    }

    /**
     * 关闭item动画
     */
    public void closeDefaultAnimator(){
        // Zeroes every item animator duration and turns off change animations, so
        // notifyDataSetChanged redraws cards without flicker.
        xListView.getRefreshableView().getItemAnimator().setAddDuration(0);
        xListView.getRefreshableView().getItemAnimator().setChangeDuration(0);
        xListView.getRefreshableView().getItemAnimator().setMoveDuration(0);
        xListView.getRefreshableView().getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) xListView.getRefreshableView().getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @OnClick({R.id.rl_price, R.id.rl_sales_volume, R.id.rl_all_attrs, R.id.rl_recommend})
    @Override
    @Instrumented
    public void onClick(View v) {
        // Any sort or filter tap first closes the attribute options view and returns the toolbar
        // from edit mode to chips.
        VdsAgent.onClick(this, v);
        //切换tab或者弹出筛选框时，关闭编辑关键字框
        if (headView != null) {
            headView.dismissAttrsOptionsView();
        }
        closeKeyboard();
        // eventName stays empty when no sort statistic should be sent, for example when the
        // recommend tap only closes the popup or when the attribute dialog opens.
        String eventName = "";
        int id = v.getId();
        if (id ==R.id.rl_price){
            //商品列表点击--按 排序的商品列表
            EventStatisticsUtil.onEvent("clickSortByOnGoodsSearchResultPage", "sortby", "价格");
            cbSalesVolume.setChecked(false);
            cbRecommend.setChecked(false);
            // Price cycles on the checked flag: unchecked means the next tap sorts ascending and
            // checks it, checked means the next tap sorts descending and unchecks it; so from
            // another sort the first tap gives ascending, the second descending, and the third
            // ascending again.
            if ((cbPrice).isChecked()) {
                (cbPrice).setChecked(false);
                (cbPrice).setCompoundDrawables(null, null, sortDownDrawable, null);
                getPresenter().changeSort("price", false);
                eventName = "价格降序";
            } else {
                (cbPrice).setChecked(true);
                (cbPrice).setCompoundDrawables(null, null, sortUpDrawable, null);
                getPresenter().changeSort("price", true);
                eventName = "价格升序";
            }

        } else if (id ==R.id.rl_sales_volume){
            // Re-tapping an active sales-volume sort sends no new request, but eventName is still
            // set below, so the page hit is logged on every tap.
            if (!cbSalesVolume.isChecked()) {
                cbSalesVolume.setChecked(true);
                cbPrice.setChecked(false);
                cbRecommend.setChecked(false);
                (cbPrice).setCompoundDrawables(null, null, sortDrawable, null);
                EventStatisticsUtil.onEvent("clickSortByOnGoodsSearchResultPage", "sortby", "销量");
                getPresenter().changeSort("sales_volume", false);
            }
            eventName = "销量";

        } else if (id ==R.id.rl_recommend){
            // Selects composite and resets price to neutral only when composite was not already
            // active.
            if (!cbRecommend.isChecked()) {
                cbRecommend.setChecked(true);
                cbSalesVolume.setChecked(false);
                cbPrice.setChecked(false);
                (cbPrice).setCompoundDrawables(null, null, sortDrawable, null);
            }
            // When the popup is open, the tap only closes it, with no sort request and no
            // statistic; otherwise the sort named by the current label is requested and the popup
            // opens.
            if (compositeSortPopup.isShowing()) {
                compositeSortPopup.dismiss();
            } else {
                String sort = cbRecommend.getText().toString();
                // If the label holds a popup name that matches neither constant, no sort is
                // requested and eventName stays empty, but the popup still opens.
                if (SORT_TEXT_RECOMMEND.equals(sort)) {
                    getPresenter().changeSort("recommend", false);
                    eventName = "综合";
                } else if (SORT_TEXT_COMMENT.equals(sort)){
                    getPresenter().changeSort("comment", false);
                    eventName = "评价";
                }
                // The popup is shown through VdsAgent.showAsDropDown so the tracking agent sees
                // it.
                if (!(compositeSortPopup instanceof PopupWindow)) {
                    compositeSortPopup.showAsDropDown(cbRecommend);
                } else {
                    VdsAgent.showAsDropDown((PopupWindow) compositeSortPopup, cbRecommend);
                }
            }
        } else if (id ==R.id.rl_all_attrs){
            showAllAttrsDialog();

        }
        if(XTextUtil.isNotEmpty(eventName)){
            //按照商品列表页的排序、统计数据
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品列表")
                    .action("点击排序栏排序")
                    .actionParam("sort", eventName)
                    .pageParam(getKeyword(true))
                    .build());
        }
    }

    private void showAllAttrsDialog(){
        // The dialog gets the list from headView.getCopyAttrsList(); on confirm the chosen list is
        // shown in the header's pager layout and sent to the presenter as the new attribute group.
        GoodsSearchResultDialog dialog = new GoodsSearchResultDialog(mActivity, headView.getCopyAttrsList(), new GoodsSearchResultDialog.SelectGoodsTagsConfirmListener() {
            @Override
            public void onConfirmSelect(List<AttrsModel> attrsModels) {
                updateAttrsView(attrsModels, true);
                getPresenter().changeAttrsGroup(attrsModels);
            }

            @Override
            public void onClickEvent(String name, List<AttrsModel> attrsModels) {
                UserTrackerModel.Builder builder = new UserTrackerModel.Builder("商品列表")
                        .pageParam(getKeyword(true))
                        .action("点击排序栏筛选主入口")
                        .actionParam("action_type", name);

                // For the return action, the logged values come from the header's list instead of
                // the dialog's edited list.
                if(name.equals("返回")){
                    attrsModels = headView.getCopyAttrsList();
                }

                // One buffer is reused and cleared per attribute; selected option names are joined
                // with commas and the trailing comma is cut, so options A and B give "A,B," and
                // then "A,B", and an attribute with nothing selected is not logged.
                StringBuffer buffer = new StringBuffer();
                for(AttrsModel attrsModel : attrsModels){
                    buffer.setLength(0);
                    for(AttrsOptionsModel optionsModel : attrsModel.getOptions()){
                        if(optionsModel.isSelected()){
                            buffer.append(optionsModel.getName());
                            buffer.append(",");
                        }
                    }
                    if( XTextUtil.isNotEmpty(buffer.toString())){
                        String paramValue = buffer.substring(0, buffer.length() - 1).toString();
                        builder.actionParam(attrsModel.getName(), paramValue);
                    }

                }
                EventStatisticsUtil.onPageHit(builder.build());
            }
        });
        if (!(dialog instanceof Dialog)) {
            dialog.show();
        } else {
            VdsAgent.showDialog((Dialog) dialog);
        }

    }

    public void setListener() {
        // Tapping the chip row switches to edit mode: the visible chips are joined with single
        // spaces into the EditText, the cursor goes to the end, and the keyboard opens.
        lyKeywords.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                String keyword = getKeyword(false);
                editText.setText(keyword);
                editText.setSelection(keyword.length());
                lyKeywords.setVisibility(View.GONE);
                editText.setVisibility(View.VISIBLE);
                XKeyboardUtil.openKeyboard(editText);
            }
        });

        // The floating ball opens the mall chat after logging the tap.
        bvBall.initOnBallListener(new View.OnClickListener() {    //懸浮球監聽事件
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品列表")
                        .action("点击我的专属客服")
                        .pageParam(getKeyword(true))
                        .isOutpoint("1")
                        .build());
                EventStatisticsUtil.onUMEvent("clickCustomServiceFloatIconOnGoodsSearchResultPage");
                ChatUtil.startMallChat(mContext);
            }
        });

        xListView.setOnScrollListener(this);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

                // The click position is used directly as the index into the presenter's data list
                // that backs the adapter.
                final CombineBean<GoodsSearchResultItemModel> item = getPresenter().getPresenterData().get(position);
                // Rows with no tag, the recommendations title row and the empty footer do nothing
                // on tap.
                if(XTextUtil.isEmpty(item.tag())
                        || "TYPE_RECOMMENDS_TITLE".equals(item.tag())
                        || "EMPTY_FOOTER".equals(item.tag())
                        ){
                    return;
                }
                // Search hits log whether a monthly sold count exists; recommended goods log their
                // id and a location counted after the search results, so position 25 with 20
                // search goods logs "5".
                if("TYPE_SEARCH_RESULT".equals(item.tag())){
                    //品聚商品数据--点击商品--商品详情
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品列表")
                            .pageParam(getKeyword(true))
                            .action("点击商品")
                            .actionParam("has_sales_volume_or_satisfaction", XTextUtil.isEmpty(item.getData().goods.getMonthlySoldCount()) ? "否" : "是")
                            .isOutpoint("1")
                            .build());
                }else if("TYPE_GOODS_RECOMMENDS".equals(item.tag())){
                    //猜你喜欢商品--详情--成功
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品列表")
                            .pageParam(getKeyword(true))
                            .action("点击猜你喜欢商品卡片")
                            .actionParam("goods_id", item.getData().goods.getGoods_id())
                            .actionParam("location", String.valueOf(position-getPresenter().getSearchGoodsSize()))
                            .isOutpoint("1")
                            .build());
                }
                //用户测试点击
                EventStatisticsUtil.onUMEvent("clickGoodsOnGoodsSearchResultPage");

                // Opens detail only when the item has goods with a non-empty goods id.
                if (item.getData().goods != null && XTextUtil.isNotEmpty(item.getData().goods.getGoods_id())) {
                    GoodsDetailActivity.goActivity(mActivity, item.getData().goods.getGoods_id());
                }
            }
        });

        adapter.setOnRelatedKeywordClick(new GoodsSearchAdapter.OnRelatedKeywordClickListener() {
            @Override
            public void onRelatedKeywordClick(KeywordModel hotKeyword, String groupName) {

                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品列表")
                        .action("点击推荐搜索卡片")
                        .actionParam("group_name",groupName+"")
                        .actionParam("app_route", hotKeyword.getApp_route())
                        .actionParam("item_name", hotKeyword.getTitle())
                        .pageParam(getKeyword(true))
                        .build());

                // A keyword with an app route navigates away; otherwise its keyword replaces the
                // whole current search, unlike the recommended filter below, which appends.
                if (XTextUtil.isNotEmpty(hotKeyword.getApp_route())){
                    RouteProxy.goActivity(mActivity, hotKeyword.getApp_route());
                }else {
                    // The chips are rebuilt before setKeyword, so the keyword shown and the
                    // keyword the presenter searches match.
                    GoodsSearchResultActivity.this.updateTitleView(hotKeyword.getKeyword().trim());
                    getPresenter().setKeyword(hotKeyword.getKeyword());
                    showLoadingLayout();
                    getPresenter().searchData();
                }
            }
        });
        headView.setOnFilterClickListener(new GoodsSearchResultHeadAttrsView.OnFilterClickListener() {
            @Override
            public void onRecommendFilterClick(GoodsRecommendFilterModel model) {
                closeKeyboard();
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品列表")
                        .action("点击推荐筛选栏")
                        .actionParam("keyword", model.getKeyword())
                        .actionParam("app_route", model.getApp_route())
                        .pageParam(getKeyword(true))
                        .build());

                // A route wins over the keyword; otherwise the filter word is appended with a
                // space and trimmed, so "phone" plus "red" gives "phone red", and an empty current
                // keyword gives just "red".
                if (XTextUtil.isNotEmpty(model.getApp_route())){
                    RouteProxy.goActivity(mActivity, model.getApp_route());
                }else {
                    //加关键词，继续查询。
                    String keyword = getPresenter().getKeyword()+ " " +model.getKeyword();
                    changeKeyword(keyword.trim());
                }
            }

            @Override
            public void onAttrsClick(String filterKey, String value) {
                // The all-attributes checkbox is synced to the header's selection before the
                // presenter re-queries.
                cbAllAttrs.setChecked(headView.hasSelectedAttrs());
                closeKeyboard();
                getPresenter().changeAttrs(filterKey, value);
            }

            @Override
            public void onAttrsClickEvent(String filterAttrName, String filterOptionName) {
                String param = filterOptionName;
                // When the option name equals the attribute name, an empty value is logged instead
                // of repeating the name.
                if(filterOptionName.equals(filterAttrName)){
                    param = "";
                }
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品列表")
                        .pageParam(getKeyword(true))
                        .action("点击筛选栏")
                        .actionParam(filterAttrName, param)
                        .build());
            }
        });

        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acts only on the Enter key's UP event, so one press searches once; empty input
                // is ignored, and non-empty input is saved to the mall search history before
                // searching.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    String keyword = editText.getText().toString();
                    if (XTextUtil.isEmpty(keyword)) {
                        return false;
                    }
                    SearchHistoryCacheHelper.getInstance().putSearchKeywordToCache(mContext, keyword, SearchType.Mall);
                    closeKeyboard();
                    changeKeyword(keyword);
                }
                // Returns false in every case, so the key event keeps propagating to other
                // handlers.
                return false;
            }
        });

        adapter.setOnCartButtonListener(new StaggeredGoodsViewHolder.OnCartButtonListener() {
            @Override
            public void onClickCart(View v, GoodsModel goodsModel, int pos) {
                // Whether the item goes straight to the cart or needs a spec choice is left to the
                // presenter's getOnlyOnShelfItem.
                getPresenter().getOnlyOnShelfItem(goodsModel);
            }
        });

        compositeSortPopup.setOnSelectSortListener(new CompositeSortPopup.OnSelectSortListener() {
            @Override
            public void complete(String sort, String sortName) {
                // The popup choice is applied at once, and the box is relabelled, so later taps on
                // cbRecommend re-request this sort through the label comparison in onClick.
                getPresenter().changeSort(sort, false);
                cbRecommend.setText(sortName);
            }
        });
    }

    /**
     * Shared path for typed keywords and appended filter words: rebuild chips, tell the presenter,
     * show the loader, search.
     */
    private void changeKeyword(String keyword){
        updateTitleView(keyword);
        getPresenter().setKeyword(keyword);
        showLoadingLayout();
        getPresenter().searchData();
    }


    /**
     * Intentionally empty, since initView turns pull-down refresh off.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Triggered by pull-from-end; the presenter fetches the next page and then calls
        // updateListView with whether more remain.
        getPresenter().loadMoreData();
    }

    @Override
    public void updateAttrsView(List<AttrsModel> attrsModelList, boolean showInViewPager) {
        // Guards against the header not yet existing when the presenter reports back.
        if(headView != null){
            headView.updateAttrsView(attrsModelList, showInViewPager);
        }
    }

    @Override
    public void updateRecommendFilterView(List<GoodsRecommendFilterModel> recommendFilters, boolean showAttrsInViewPager) {
        if(headView != null){
            headView.updateRecommendFilterView(recommendFilters, showAttrsInViewPager);
        }
    }

    @Override
    public void notifyAdapter() {
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateEmptyView(boolean emptyGoodsList, boolean isFilterKeywords) {
        if(headView != null){
            // The no-results text uses the space-joined keyword, not the underscored statistics
            // form.
            headView.setNoSearchDataView(getKeyword(false), emptyGoodsList, isFilterKeywords);
        }
    }

    @Override
    public void loadDataComplete() {
        xListView.onRefreshComplete();

    }

    @Override
    public void updateListView(boolean canLoadMore) {
        // Ends the current load, then enables or disables further load-more from the presenter's
        // answer.
        xListView.onRefreshComplete();
        xListView.setPullRefreshLoadEnable(false, canLoadMore, PullToRefreshBase.Mode.PULL_FROM_END);
    }

    @Override
    public void scrollToTop() {
        // Offset 0 at position 0 puts the list back at its very top, header included.
        xListView.scrollToPositionWithOffset(0, 0);
    }

    @Override
    public void updateBrandView(BrandModel brand) {
        // The brand view receives the model with null as its second argument.
        goodsBrandView.bindData(brand, null);
    }

    @Override
    public void updateAttrsView(boolean hasSelectedAttrs) {
        cbAllAttrs.setChecked(hasSelectedAttrs);
    }

    @Override
    public void startCartAnimation() {
        // Reads the unread-cart count from MessageFactory for the badge, then plays the drop
        // toward the toolbar cart.
        PointUtil.setPointCount(MessageFactory.getInstance().getCount(MessageType.unreadcart), carBadgeView);
        if (appearDropAnimation != null) {
            appearDropAnimation.start(endX, endY);
        }
    }

    @Override
    public void openSpecView(GoodsModel goodsModel) {
        if (goodsModel != null) {
            // A null model is ignored; otherwise the spec chooser opens over rlRoot.
            GoodsSpecHelper.openSpecView(mActivity, goodsModel, false, rlRoot);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int scrollState) {
        ImageLoaderUtil.onScrollStateChanged(view, scrollState);
        // Settling to idle also leaves keyword edit mode, so scrolling drops unsubmitted typing.
        if(scrollState == RecyclerView.SCROLL_STATE_IDLE){
            closeKeyboard();
        }

    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
    }

    private void initTitleView(){
        // The parent is given only for layout params; the view is added to the toolbar by hand
        // below.
        View view = getLayoutInflater().inflate(R.layout.toolbar_keyword, mToolbar, false);

        lyKeywords = (LinearLayout) view.findViewById(R.id.ll_keyword);
        editText = (EditText) view.findViewById(R.id.et_search);

        mToolbar.addView(view);
        setSupportActionBar(mToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Posted so it runs after layout: by then the menu's ActionMenuView is the toolbar's last
        // child and getBottom is non-zero; the badge goes on its first item, endX is screen width
        // minus dp30, and endY is half the toolbar bottom, so bottom 112 gives 56.
        mToolbar.post(new Runnable() {
            @Override
            public void run() {

                if (mToolbar.getChildAt(mToolbar.getChildCount() - 1) instanceof ActionMenuView) {

                    carBadgeView = BadgePointUtil.getCartBadge(mActivity, ((ActionMenuView) mToolbar.getChildAt(mToolbar.getChildCount() - 1)).getChildAt(0));
                    carBadgeView.setBadgeMargin(0, 6, 5, 0);

                    endX = XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp30);
                    endY = mToolbar.getBottom()/2;

                    PointUtil.setPointCount(MessageType.unreadcart, carBadgeView);
                }
            }
        });

        // Initial chips come from the presenter's title.
        updateTitleView(getPresenter().getTitle());
    }

    private void updateTitleView(String title){
        // Old chips and the hidden count are always cleared; an empty title leaves the chip row
        // empty and does not change view visibility.
        lyKeywords.removeAllViews();
        deleteCount = 0;
        if(!XTextUtil.isEmpty(title)){
            lyKeywords.setVisibility(View.VISIBLE);
            editText.setVisibility(View.GONE);
            editText.clearFocus();
            // Any run of whitespace splits words, so "red  phone case" makes three chips.
            final String[] keywords = title.split("\\s+");
            final int count = keywords.length;
            for(int i=0;i< count; i++){
                final TextView textView = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.toolbar_keyword_item, lyKeywords, false);
                textView.setText(keywords[i]+"");
                textView.setTag(i);
                lyKeywords.addView(textView);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // A tapped chip is hidden and the keyword is rebuilt from the chips still
                        // visible; when the last chip of this set is hidden the page routes away
                        // through RouteProxy, otherwise it logs and searches again, so with three
                        // chips the first two taps re-search and the third navigates.
                        v.setVisibility(View.GONE);
                        deleteCount++;
                        String keyword = getKeyword(false);
                        getPresenter().setKeyword(keyword);
                        if(deleteCount == count){
                            RouteProxy.goActivity(mActivity, "lorroro://mall_search");
                        }else{
                            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商品列表")
                                    .pageParam(getKeyword(true))
                                    .action("重新筛选")
                                    .build());
                            showLoadingLayout();
                            getPresenter().searchData();
                        }
                    }
                });
            }
        }
    }

    @NonNull
    private String getKeyword(boolean needSign) {
        // Joins the text of visible chips with single spaces, skipping hidden ones, and returns an
        // empty string when none are visible.
        StringBuilder keyword = new StringBuilder();
        int count = lyKeywords.getChildCount();
        for(int i=0;i< count; i++){
            if(lyKeywords.getChildAt(i).getVisibility() == View.VISIBLE) {
                if (keyword.length() > 0) {
                    keyword.append(" ");
                }
                keyword.append(((TextView) lyKeywords.getChildAt(i)).getText().toString());
            }
        }
        String key = keyword.toString();
        // The statistics form swaps spaces for underscores, so "red phone" becomes "red_phone".
        if(needSign){
            key = key.replaceAll(" ", "_");
        }
        return key;
    }

    /**
     * Current countdown timer; replaced on each start and cancelled in onPause.
     */
    Timer time;
    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper and lets the Timer thread reach the UI.
     */
    BallHandler timerHandle = new BallHandler();

    /**
     * 懸浮球計數
     */
    void timerBallStart(){

        // Nothing is scheduled if the ball view is missing or already shown.
        if(bvBall==null || bvBall.isDisplay()){
            return;
        }
        // Any earlier timer is cancelled so only one countdown is pending.
        if(time != null){
            time.cancel();
        }

        time = new Timer();
        TimerTask task = new TimerTask() {
            public void run() {
                timerHandle.sendEmptyMessage(0);
            }
        };
        // One-shot task after ballDistance milliseconds; it only posts a message because the Timer
        // thread may not touch views.
        time.schedule(task,ballDistance);
    }

    class BallHandler extends Handler {

        public BallHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs on the main thread and makes the floating ball visible.
            if(bvBall!=null){
                bvBall.display();
            }
        }
    }

    /**
     * 内部发广播
     * @param event
     */
    public void onEvent(UpdateCartEvent event) {
        // Delivered through the EventBus registered in onCreate; a failed cart update is ignored,
        // and a successful one sets the badge to the event's count and plays the drop animation.
        if (event.success) {
            PointUtil.setPointCount(event.count, carBadgeView);
            if (appearDropAnimation != null) {
                appearDropAnimation.start(endX, endY);
            }
        }

    }

    /**
     * 返回到列表显示，同时隐藏键盘
     */
    private void closeKeyboard(){
        // Hides the keyboard, shows the chips again and empties the EditText, discarding anything
        // typed but not submitted.
        XKeyboardUtil.closeKeyboard(mContext);
        lyKeywords.setVisibility(View.VISIBLE);
        editText.setVisibility(View.GONE);
        editText.setText("");
        editText.setSelection(0);
    }
}
