/*
 * Abstract base for a search-results screen of works, shown in a two-column grid that can load
 * more items. Every filter change, whether the hot/new radio group, a colour or shape picked from
 * its popup, a new search term or a refresh, asks the presenter to reload from the top using the
 * text built by getKeyword. Loading more asks for the next page with the same text. The presenter
 * reports back through onLoadDataComplete and notifyDataSetChange, and reads the sort choice
 * through getCheckedSortType. initView must run after the views are bound, and subclasses that
 * override it must call it.
 */
package com.cytevan.fragments;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnerix.xmrzr.R;
import com.cytevan.community.presenter.SearchOpusPresenter;
import com.cytevan.community.presenter.SearchOpusProtocol;
import com.cytevan.community.view.adapters.SearchOpusAdapter;
import com.cytevan.community.view.popupwindows.ShareSearchPopupWindow;
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.SearchClassifyUtil;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;

public abstract class BaseSearchOpusFragment extends NewBaseMvpFragment<SearchOpusPresenter> implements SearchOpusProtocol.View, IXListViewListener {
    @BindView(R.id.iv_sort_shape_arrow)
    ImageView ivSortShapeArrow;
    @BindView(R.id.iv_sort_color_arrow)
    ImageView ivSortColorArrow;
    @BindView(R.id.rg_sort)
    RadioGroup rgSort;

    @BindView(R.id.list_opus)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;

    @BindView(R.id.tv_sort_shape)
    TextView tvSortShape;
    @BindView(R.id.rl_sort_shape)
    RelativeLayout rlSortShape;
    @BindView(R.id.tv_sort_color)
    TextView tvSortColor;
    @BindView(R.id.rl_sort_color)
    RelativeLayout rlSortColor;

    private Animation rotateUp;
    private Animation rotateDown;
    private ShareSearchPopupWindow colorPopupWindow;
    private ShareSearchPopupWindow shapePopupWindow;

    /**
     * Free search term; it stays the empty string rather than null until onSearch sets it.
     */
    protected String keyword = "";
    private SearchOpusAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected SearchOpusPresenter initPresenter() {
        return new SearchOpusPresenter(this);
    }

    @CallSuper
    @Override
    public void initView(View view) {
        rotateUp = AnimationUtils.loadAnimation(mActivity, R.anim.arrow_rotate_up);
        rotateDown = AnimationUtils.loadAnimation(mActivity, R.anim.arrow_rotate_down);

        // Both popups must exist before initListener runs, because it attaches listeners to them.
        colorPopupWindow = new ShareSearchPopupWindow(mActivity, 2, SearchClassifyUtil.colorText);
        shapePopupWindow = new ShareSearchPopupWindow(mActivity, 1, SearchClassifyUtil.shapeText);

        pullToRefreshRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        pullToRefreshRecyclerView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.PULL_FROM_END);
        // The adapter is given the presenter's data list; notifyDataSetChange below only redraws
        // it and never passes new items.
        adapter = new SearchOpusAdapter(mActivity, getPresenter().getData(), 15);
        pullToRefreshRecyclerView.setAdapter(adapter);
        pullToRefreshRecyclerView.setOnXListViewListener(this);
        initListener();
    }

    private void initListener() {
        rgSort.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known buttons log an analytics event, but any checked change,
                // including one with no button, still reloads from the top with the new sort.
                switch (checkedId) {
                    case R.id.rb_hotest:
                        EventStatisticsUtil.onUMEvent("clickHotOnOpusSearchResultPage");
                        break;
                    case R.id.rb_newest:
                        EventStatisticsUtil.onUMEvent("clickNewOnOpusSearchResultPage");
                        break;
                }
                getPresenter().loadOpus(Update.Top, getKeyword());
            }
        });

        colorPopupWindow.setOnSelectTagListener(new ShareSearchPopupWindow.OnSelectTagListener() {
            @Override
            public void complete(String selectedTag) {
                EventStatisticsUtil.onEvent("clickColorOnOpusSearchResultPage", "type", selectedTag);
                // The picked tag replaces the label, and getKeyword later reads that label, so the
                // label text is the only record of this filter.
                tvSortColor.setText(selectedTag + "");
                ivSortColorArrow.startAnimation(rotateDown);
                getPresenter().loadOpus(Update.Top, getKeyword());
            }
        });
        // A dismiss without a pick also turns the arrow back down.
        colorPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivSortColorArrow.startAnimation(rotateDown);
            }
        });


        shapePopupWindow.setOnSelectTagListener(new ShareSearchPopupWindow.OnSelectTagListener() {
            @Override
            public void complete(String selectedTag) {
                EventStatisticsUtil.onEvent("clickHFOnOpusSearchResultPage", "type", selectedTag);
                tvSortShape.setText(selectedTag + "");
                ivSortShapeArrow.startAnimation(rotateDown);
                getPresenter().loadOpus(Update.Top, getKeyword());
            }
        });
        shapePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivSortShapeArrow.startAnimation(rotateDown);
            }
        });


        pullToRefreshRecyclerView.getRefreshableView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Any touch on the list closes the soft keyboard; returning false leaves the event
                // to the list, so scrolling and item clicks still work.
                XKeyboardUtil.closeKeyboard(getActivity());
                return false;
            }
        });

    }

    @OnClick({R.id.rl_sort_shape, R.id.rl_sort_color})
    public void onClick(View view) {
        // For either row the arrow turns up and the popup opens under the row; the popup is then
        // given the current label so it can mark the matching tag.
        switch (view.getId()) {
            case R.id.rl_sort_shape:
                ivSortShapeArrow.startAnimation(rotateUp);
                shapePopupWindow.showAsDropDown(rlSortShape);
                shapePopupWindow.setSelectTag(tvSortShape.getText().toString());
                break;
            case R.id.rl_sort_color:
                ivSortColorArrow.startAnimation(rotateUp);
                colorPopupWindow.showAsDropDown(rlSortColor);
                colorPopupWindow.setSelectTag(tvSortColor.getText().toString());
                break;
        }
    }


    public void onSearch(String keyword) {
        this.keyword = keyword;
        getPresenter().loadOpus(Update.Top, getKeyword());
    }

    /**
     * 获取关键词
     */
    private String getKeyword() {
        // Each label is added only when it differs from its default resource text, meaning a value
        // was picked, and single spaces go between parts with none leading. Example: keyword
        // "gel", colour label "red", shape label still default gives "gel red"; with an empty
        // keyword it gives "red".
        StringBuilder builder = new StringBuilder();
        if (!XTextUtil.isEmpty(keyword)) {
            builder.append(keyword);
        }
        if (!tvSortColor.getText().equals(XResourcesUtil.getString(R.string.findshare_sort_color))) {
            if (builder.length() != 0) {
                builder.append(" ");
            }
            builder.append(tvSortColor.getText().toString());
        }
        if (!tvSortShape.getText().equals(XResourcesUtil.getString(R.string.findshare_sort_shape))) {
            if (builder.length() != 0) {
                builder.append(" ");
            }
            builder.append(tvSortShape.getText().toString());
        }
        return builder.toString();
    }


    @Override
    public void onRefresh() {
        getPresenter().loadOpus(Update.Top, getKeyword());
    }

    @Override
    public void onLoadMore() {
        // Load-more is skipped once the fragment has no activity; otherwise it requests the next
        // page with the same combined text.
        if (getActivity() != null) {
            getPresenter().loadOpus(Update.Bottom, getKeyword());
        }
    }

    @Override
    public int getCheckedSortType() {
        // Returns 1 when the hot button is checked, and 0 for new or for no selection.
        return rgSort.getCheckedRadioButtonId() == R.id.rb_hotest ? 1 : 0;
    }

    @Override
    public void onLoadDataComplete() {
        pullToRefreshRecyclerView.onRefreshComplete();
    }


    @Override
    public void notifyDataSetChange(boolean hasMore) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
