/*
 * Shows the second- and third-level goods categories under one parent id in a three-column grid.
 * newInstance stores the parent id in the arguments, initData reads it back, and initView builds
 * the grid and asks the presenter to load the level-two data. The adapter, the span lookup and the
 * item decoration all read the presenter's getTitleLevel2BeanList, so the presenter owns the rows.
 * Each load callback only redraws the grid from that list.
 */
package com.cytevan.mall.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.cytevan.core.business_center.models.combine.CombineBean2;
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.GoodsCategoryListAdapter;
import com.cytevan.mall.presenter.GoodsCategoryListPresenter;
import com.cytevan.mall.presenter.GoodsCategoryListProtocol;

public class GoodsCategoryListFragment  extends NewBaseMvpFragment<GoodsCategoryListProtocol.Presenter> implements GoodsCategoryListProtocol.View {

    private static final String PARENT_ID = "parent_id";
    /**
     * Grid width in spans: a full-width row takes all three spans and a single cell takes one.
     */
    private static final int LEVEL3_SPAN_COUNT = 3;
    private static final int LEVEL2_TITLE_SPAN_COUNT = 1;
    /**
     * Spacing values are in dp and are converted with XDensityUtil.dp2px when offsets are
     * measured. The 7.5dp left and right margins add up to 15dp between neighbouring cells.
     */
    private static final int ITEM_BOTTOM_DECORATION =15;
    private static final float ITEM_LEFT_DECORATION = 7.5f;
    private static final float ITEM_RIGHT_DECORATION = 7.5f;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private GoodsCategoryListAdapter adapter;
    private int parentId;

    public static GoodsCategoryListFragment newInstance(int parentId) {
        GoodsCategoryListFragment fragment = new GoodsCategoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARENT_ID,parentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected GoodsCategoryListProtocol.Presenter initPresenter() {
        return new GoodsCategoryListPresenter(this);
    }

    @Override
    protected void initData() {
        // getInt returns 0 when the key is missing, and initView treats 0 as having no parent to
        // load.
        parentId = getArguments().getInt(PARENT_ID);
    }

    @Override
    protected void initView(View rootView) {
        initRcCategory();
        // This relies on initData having set parentId first. With 0, no request is made and the
        // grid shows whatever the presenter's list already holds.
        if (parentId !=0){
            getPresenter().loadGoodsCategoryLevel2(parentId);
        }
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_goods_catgory_list;
    }

    private void initRcCategory() {
        adapter = new GoodsCategoryListAdapter(getActivity(),getPresenter().getTitleLevel2BeanList());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), LEVEL3_SPAN_COUNT);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Rows whose firstData is set fill the whole row (3 spans). Every other row takes
                // 1 span, so three such items share one row.
                CombineBean2 combineBean = getPresenter().getTitleLevel2BeanList().get(position);
                if (combineBean.firstData != null) {
                    return LEVEL3_SPAN_COUNT;
                }
                return LEVEL2_TITLE_SPAN_COUNT;
            }
        });
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                CombineBean2 combineBean = getPresenter().getTitleLevel2BeanList().get(childAdapterPosition);
                // Only rows that carry secondData get 15dp of bottom space, while every row gets
                // 7.5dp on each side.
                if (combineBean.secondData != null) {
                    outRect.bottom = XDensityUtil.dp2px(ITEM_BOTTOM_DECORATION);
                }
                outRect.left = XDensityUtil.dp2px(ITEM_LEFT_DECORATION);
                outRect.right = XDensityUtil.dp2px(ITEM_RIGHT_DECORATION);
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadGoodsCategoryLevel2Success() {
        // Success, failure and not-found all just refresh the adapter, so in each case the grid
        // shows the presenter's list as it now stands.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadGoodsCategoryLevel2Fail() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadGoodsCategoryLevel2NotFound() {
        adapter.notifyDataSetChanged();
    }
}
