/*
 * Shows three tabs (goods, brand, service) that swap fragments in one container, starting on the
 * tab passed in the "currentTab" extra. initData adds the goods fragment, creates the badge dots,
 * starts a fetch of the newest ids, then clicks the brand or service tab when that tab was
 * requested. clickView replaces the fragment, moves the selected state through selectView, hides
 * dots and logs a tab event, except while isInit is still true. The fetch compares each returned
 * id with the one saved in shared preferences, showing a dot on any changed tab that is not
 * current. currentTab is the state all of these share, and getCurrentTab turns it into the label
 * used in analytics.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytevan.core.business_center.activity.base.NewBaseActivity;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.BadgePointUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.BadgeView;
import com.cytevan.mall.R;
import com.cytevan.mall.fragment.PopularBrandFragment;
import com.cytevan.mall.fragment.PopularGoodsFragment;
import com.cytevan.mall.fragment.PopularServiceFragment;
import com.cytevan.mall.model.NewestIdsModel;
import com.cytevan.mall.network.MallAdvertisingApi;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

/**
 * 常购清单
 */
public class PopularGoodsActivity extends NewBaseActivity {

    /**
     * Each fragment is created on its first selection and kept afterwards, so switching back to a
     * tab reuses the same instance.
     */
    PopularGoodsFragment popularGoodsFragment;
    PopularBrandFragment popularBrandFragment;
    PopularServiceFragment popularServiceFragment;

    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goods)
    TextView  tvGoods;
    @BindView(R.id.rl_goods)
    RelativeLayout rlGoods;
    @BindView(R.id.rl_brand)
    RelativeLayout rlBrand;
    @BindView(R.id.rl_serve)
    RelativeLayout rlServe;
    @BindView(R.id.iv_brand)
    ImageView ivBrand;
    @BindView(R.id.tv_brand)
    TextView  tvBrand;
    @BindView(R.id.iv_serve)
    ImageView ivServe;
    @BindView(R.id.tv_serve)
    TextView tvServe;

    /**
     * Expected values of the "currentTab" extra; currentTab always holds one of these after
     * initData.
     */
    public static final String GOODS_TAB = "goods";//商品
    public static final String BRAND_TAB = "brand";//品牌
    public static final String SERVICE_TAB = "service";//服务

    /**
     * Read with equals by clickView's label lookup, the badge update and the lifecycle logging, so
     * it must be non-null by the time any of them runs.
     */
    private String currentTab;
    /**服务红点*/
    BadgeView servicePoint;
    /**品牌红点*/
    BadgeView brandPoint;
    /**商品红点*/
    BadgeView goodsPoint;

    /**
     * Shared-preference keys holding the last newest id seen per tab; a server value that differs
     * from the stored one is what makes a dot appear.
     */
    private final String GOODSKEY = "GOODSKEY";
    private final String BRANDKEY = "BRANDKEY";
    private final String SERVICEKEY = "SERVICEKEY";

    public static final String PAGE_NAME = "常购清单";

    /**
     * True only while initData runs, so the programmatic click that opens the starting tab neither
     * hides the previous tab's dot nor logs a tab-bar click.
     */
    private boolean isInit=true;

    public static void goActivity(Activity activity, String tab) {
        startGoActivity(activity, new Intent(activity, PopularGoodsActivity.class)
                .putExtra("currentTab", tab), -1000);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.popular_main;
    }

    @Override
    protected void initData() {
        // The goods fragment is added rather than replaced because the container starts empty;
        // later tab changes use replace on the same container.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if(popularGoodsFragment == null) popularGoodsFragment = PopularGoodsFragment.newInstance();
        fragmentTransaction.add(R.id.fl_main, popularGoodsFragment);
        fragmentTransaction.commitAllowingStateLoss();

        // No click runs for the default tab, so its icon and label are marked selected here
        // directly.
        ivGoods.setSelected(true);
        tvGoods.setSelected(true);

        // The dots must exist before clickView below and before the fetch callback, since both
        // call setVisibility on them.
        initPoint();

        loadNewestIds();
        // Example: extra "brand" runs clickView(rlBrand), which replaces the goods fragment in a
        // second transaction; "goods" or any other value keeps the goods tab.
        currentTab = getIntent().getStringExtra("currentTab");
        if(currentTab.equals(BRAND_TAB)) clickView(rlBrand);
        if(currentTab.equals(SERVICE_TAB)) clickView(rlServe);

        isInit=false;
    }

    /**
     * The null checks make repeated calls reuse the badges already attached to each tab icon.
     */
    void initPoint(){
        if(goodsPoint == null) goodsPoint = BadgePointUtil.getSmallBadge(mContext, ivGoods);
        if(brandPoint == null) brandPoint = BadgePointUtil.getSmallBadge(mContext, ivBrand);
        if(servicePoint == null) servicePoint = BadgePointUtil.getSmallBadge(mContext, ivServe);
    }


    @OnClick({R.id.rl_goods, R.id.rl_brand, R.id.rl_serve})
    void clickView(View v){
        String before = getCurrentTab();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        int id = v.getId();
        if (id == R.id.rl_goods) {
            currentTab = GOODS_TAB;
            selectView(v);
            if(popularGoodsFragment == null) popularGoodsFragment = PopularGoodsFragment.newInstance();
            fragmentTransaction.replace(R.id.fl_main, popularGoodsFragment);
            goodsPoint.setVisibility(View.GONE);
        } else if (id == R.id.rl_brand) {
            currentTab = BRAND_TAB;
            selectView(v);
            if(popularBrandFragment == null) popularBrandFragment = PopularBrandFragment.newInstance();
            fragmentTransaction.replace(R.id.fl_main, popularBrandFragment);
            brandPoint.setVisibility(View.GONE);
        } else if (id == R.id.rl_serve) {
            currentTab = SERVICE_TAB;
            selectView(v);
            if(popularServiceFragment == null) popularServiceFragment = PopularServiceFragment.newInstance();
            fragmentTransaction.replace(R.id.fl_main, popularServiceFragment);
            servicePoint.setVisibility(View.GONE);
        }
        // The commit is skipped once the activity is finishing; commitAllowingStateLoss lets it
        // run even after state has been saved.
        if(!isFinishing()){
            fragmentTransaction.commitAllowingStateLoss();
            if(!isInit) {
                // Also hides the dot of the tab being left, matching before against the labels
                // returned by getCurrentTab.
                if(before.equals("商品"))   goodsPoint.setVisibility(View.GONE);
                if(before.equals("品牌"))    brandPoint.setVisibility(View.GONE);
                if(before.equals("服务"))   servicePoint.setVisibility(View.GONE);
                EventStatisticsUtil.onPageHit(new UserTrackerModel
                        .Builder(PAGE_NAME)
                        .pageParam(before)
                        .action("点击tabbar")
                        .actionParam("tab", getCurrentTab()).build());
            }
        }
    }

    /**
     * The untyped subscriber's result is cast to NewestIdsModel in onNext.
     */
    void loadNewestIds(){
        RxRetrofit.Builder.newBuilder(mContext).build()
                .load(MallAdvertisingApi.getNewestIds())
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object object) {
                        updatePointsFromNewestIds((NewestIdsModel) object);
                    }

                    // Per category: when the server id is non-empty and differs from the stored
                    // one, the dot shows unless that tab is current, and the id is saved. Example:
                    // stored "A", server "B", current tab goods gives a visible brand dot and
                    // stores "B"; a later visit returning "B" shows no dot. equals runs before the
                    // emptiness check, so each getter must return non-null.
                    public void updatePointsFromNewestIds(NewestIdsModel newestIdsModel){
                        String goods = newestIdsModel.getGoods();
                        String saveValue = XSharePreferencesUtil.getString(GOODSKEY, "");
                        if(!goods.equals(saveValue) && !XTextUtil.isEmpty(goods)){
                            goodsPoint.setVisibility(currentTab.equals(GOODS_TAB)?View.GONE:View.VISIBLE);
                            XSharePreferencesUtil.put(GOODSKEY, goods);
                        }

                        String brand = newestIdsModel.getBrand();
                        saveValue = XSharePreferencesUtil.getString(BRANDKEY, "");
                        if(!brand.equals(saveValue) && !XTextUtil.isEmpty(brand)){
                            brandPoint.setVisibility(currentTab.equals(BRAND_TAB)?View.GONE:View.VISIBLE);
                            XSharePreferencesUtil.put(BRANDKEY, brand);
                        }

                        String service = newestIdsModel.getService();
                        saveValue = XSharePreferencesUtil.getString(SERVICEKEY, "");
                        if(!service.equals(saveValue) && !XTextUtil.isEmpty(service)){
                            servicePoint.setVisibility(currentTab.equals(SERVICE_TAB)?View.GONE:View.VISIBLE);
                            XSharePreferencesUtil.put(SERVICEKEY, service);
                        }

                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                    }
                });
    }


    /**
     * Clears all six icons and labels, then selects the pair for the clicked layout, so at most
     * one tab looks selected.
     */
    void selectView(View v){
        ivGoods.setSelected(false);
        tvGoods.setSelected(false);
        ivBrand.setSelected(false);
        tvBrand.setSelected(false);
        ivServe.setSelected(false);
        tvServe.setSelected(false);
        int id = v.getId();
        if (id == R.id.rl_goods) {
            ivGoods.setSelected(true);
            tvGoods.setSelected(true);
        } else if (id == R.id.rl_brand) {
            ivBrand.setSelected(true);
            tvBrand.setSelected(true);
        } else if (id == R.id.rl_serve) {
            ivServe.setSelected(true);
            tvServe.setSelected(true);
        }
    }


    @Override
    protected void initView() {
        setTitle(PAGE_NAME);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Logs "enter" here and "out" in onPause, each with the current tab's label as page
        // parameter.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).pageParam(getCurrentTab()).action("enter").build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).pageParam(getCurrentTab()).action("out").build());
    }

    private String getCurrentTab() {
        // Anything other than the brand or service value maps to the goods label "商品".
        return currentTab.equals(BRAND_TAB) ? "品牌" : (currentTab.equals(SERVICE_TAB)?"服务":"商品");
    }
}
