/*
 * Shows the brand street as a grid of four columns with a sticky header for each category.
 * initAllData binds the adapter to mBrandList and starts the request. The result is flattened into
 * that same list, one category after another, with empty padding entries so every category fills
 * whole rows. The grid's height is then worked out from the number of rows and headers. Tapping a
 * brand opens its app_route and logs the brand's id and name.
 */
package com.melnerix.xmrzr.mall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.view.adapters.BrandCategoryAdapter;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.models.mall.BrandCategoryModelResult;
import com.cytevan.core.business_center.models.mall.BrandModelResult;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.widgets.stickygridheaders.lib.StickyGridHeadersGridView;
import com.cytevan.mall.network.BrandsNavigatorsApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：品牌街
 */
public class BrandCategoryActivity extends BusinessBaseActivity {

    private StickyGridHeadersGridView mGridView = null;
    private BrandCategoryAdapter mAdapter;
    private List<BrandModelResult> mBrandList = new ArrayList<>();
    /**
     * Total rows of four across all categories, reset and summed by setBrandInCategory through
     * setTag.
     */
    private int mLine;

    public static void goActivity(Activity mContext) {
        Intent intent = new Intent(mContext, BrandCategoryActivity.class);
        startGoActivity(mContext, intent);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.brand_category_activity_main;
    }

    @Override
    public void findViewByIds() {
        mGridView = (StickyGridHeadersGridView) findViewById(R.id.listview);
    }

    @Override
    public void initAllData() {
        // The adapter holds the same list that setBrandInCategory refills, so a
        // notifyDataSetChanged is enough to refresh the grid.
        mAdapter = new BrandCategoryAdapter(mContext, mBrandList);
        mGridView.setAdapter(mAdapter);

        getSupportActionBar().setTitle("品牌街");
        getBrandInCategory();
        EventStatisticsUtil.onUMEvent("enterBrandListPage");
    }

    @Override
    public void initListener() {
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                if (mBrandList.get(position) != null) {
                    RouteProxy.goActivity(BrandCategoryActivity.this, mBrandList.get(position).getApp_route());
                    EventStatisticsUtil.onEvent("clickBrandOnBrandListPage", "brandId", mBrandList.get(position).getBrand_id(), "brandName", mBrandList.get(position).getName());
                }
            }
        });
    }

    private void getBrandInCategory() {
        // The dialog is dismissed in onHttpComplete.
        showProgressDialog(mContext, "加载中...", null);
        BrandsNavigatorsApi.getBrandsInCategoryList(mContext, new CallbackResponseHandler(BrandCategoryModelResult.class) {
            @Override
            public void onJsonDataSuccess(Object object) {
                // The handler is built with BrandCategoryModelResult.class and is expected to
                // deliver a List of that type.
                List<BrandCategoryModelResult> modelList = (List<BrandCategoryModelResult>) object;
                setCategoryList(modelList);
            }

            public void setCategoryList(List<BrandCategoryModelResult> list) {
                setBrandInCategory(list);
            }

            @Override
            public void onHttpComplete() {
                dismissProgressDialog();
                super.onHttpComplete();
            }
        });
    }

    //非四的倍数的添加空格，必定会在最右边
    private void setBrandInCategory(List<BrandCategoryModelResult> list) {
        // Clearing first keeps a reload from appending to old entries.
        mBrandList.clear();
        mLine = 0;
        for (int i = 0; i < list.size(); i++) {
            setTag(i, list.get(i));
        }

        ViewGroup.LayoutParams layoutParams = mGridView.getLayoutParams();

        // Each row is a quarter of the screen width high, and each category adds one dp25 header.
        // With a width of 1080 and 5 rows over 2 categories, this is 270 * 5 + 2 * dp25.
        int height = XScreenUtil.getScreenWidth() / 4 * mLine + getResources().getDimensionPixelSize(R.dimen.dp25) * list.size();
        int screenHeight = XScreenUtil.getScreenHeight();
        // If the content plus dp48 would pass the screen height, the grid simply fills its parent;
        // otherwise it is sized exactly to the content.
        if ((height+getResources().getDimensionPixelSize(R.dimen.dp48) - screenHeight) > 0) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.height = height;
        }

        mGridView.setLayoutParams(layoutParams);
        // Four columns of equal width, which matches the row height used above.
        mGridView.setColumnWidth(XScreenUtil.getScreenWidth() / 4);
        mAdapter.notifyDataSetChanged();
    }

    private void setTag(int group, BrandCategoryModelResult model) {
        // For 6 brands: divider = 2 and line = 1, so 2 rows are counted and space = 2 * 4 - 6 = 2
        // padding entries are added. With 8 brands, divider = 0 and there is no padding. An empty
        // category adds nothing.
        int divider = model.getBrands().size() % 4;
        int line = model.getBrands().size() / 4;
        int space = 0;
        if (divider == 0) {
            mLine = mLine + line;
        } else {
            mLine = mLine + line + 1;
            space = (line + 1) * 4 - model.getBrands().size();
        }
        for (BrandModelResult brand : model.getBrands()) {
            // Each entry carries its category index and name, so entries of one category stay
            // together under a single header.
            brand.setGroup(group);
            brand.setGroup_name(model.getName());
            mBrandList.add(brand);
        }
        for (int i = 0; i < space; i++) {
            // Padding entries are blank models with only the group set, and they fill the rest of
            // the last row.
            BrandModelResult brand = new BrandModelResult();
            brand.setGroup(group);
            brand.setGroup_name(model.getName());
            mBrandList.add(brand);
        }
    }

}
