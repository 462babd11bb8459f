/*
 * Builds the search-result header with a no-results panel and a horizontal row of recommended
 * filters, while attribute buttons live in a caller-supplied GridView fed by AttrsAdapter over the
 * shared attrsList. Tapping a button refreshes the grid, then after a 100 ms delay highlights the
 * button and shows a single-choice AttrsOptionsPopup below the grid. Tapping a button whose text
 * equals lastSelectedText closes the popup instead. Choosing an option marks it as the only
 * selected one, stores the model back at the tapped position, and reports the key and value
 * through OnFilterClickListener.
 */
package com.cytevan.mall.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.AttrsModel;
import com.cytevan.core.business_center.models.mall.AttrsOptionsModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.AttrsAdapter;
import com.cytevan.mall.model.GoodsRecommendFilterModel;
import com.cytevan.mall.view.popup.AttrsOptionsPopup;

import java.util.ArrayList;
import java.util.List;

public class GoodsSearchResultHeadView {
    private View headView;
    private OnFilterClickListener filterClickListener;
    private ConstraintLayout noSearchDataLayout;
    private GridView attrsGridView;
    /**
     * Holds the button being edited; the delayed runnable and the option listener both use
     * whatever it holds when they run.
     */
    private TextView selectedAttrView;//记录选中View
    private AttrsOptionsPopup optionsPopup;
    private List<AttrsModel> attrsList = new ArrayList<>();
    private AttrsAdapter attrsAdapter;
    private AttrsModel selectedAttr;
    /**
     * Text of the button whose popup was opened last, or empty after dismissal; a tapped button
     * with the same text closes the popup.
     */
    private String lastSelectedText = "";
    private Context context;

    private RecyclerView recommendFilterRecycler;

    public interface OnFilterClickListener {
        void onAttrsClick(String key, String value);

        void onRecommendFilterClick(GoodsRecommendFilterModel filterModel);

        void scrollToTop();
    }

    public void setOnFilterClickListener(OnFilterClickListener listener) {
        this.filterClickListener = listener;
    }

    /**
     * The grid has to be passed in because initViews gives it its adapter straight away.
     */
    public GoodsSearchResultHeadView(Activity activity, GridView attrsGridView) {
        context = activity;
        headView = activity.getLayoutInflater().inflate(R.layout.goods_search_result_activity_headview, null);
        headView.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        optionsPopup = new AttrsOptionsPopup(activity);
        this.attrsGridView = attrsGridView;
        initViews();
    }

    private void initViews() {
        noSearchDataLayout = ButterKnife.findById(headView, R.id.cl_no_search_data);

        recommendFilterRecycler = ButterKnife.findById(headView, R.id.rv_recommend_filter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recommendFilterRecycler.setLayoutManager(layoutManager);

        attrsAdapter = new AttrsAdapter(context,attrsList);
        attrsGridView.setAdapter(attrsAdapter);

        initListeners();
    }

    private void initListeners() {
        optionsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the toggle text means the next tap on any button opens the popup, and
                // the refresh rebinds the buttons from the adapter's data.
                lastSelectedText = "";
                if (attrsAdapter != null)
                    attrsAdapter.notifyDataSetChanged();
            }
        });
        // A one-element array lets the anonymous listeners share a mutable index: the item
        // listener stores the tapped position and the option listener writes the model back there.
        final int[] position = new int[1];
        attrsAdapter.setOnItemClickListener(new AttrsAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int i) {
                position[0] = i;
                // 记录选中View
                selectedAttrView = (TextView) view.findViewById(R.id.btn_attrs);
                // Comparing text against lastSelectedText is how a repeat tap on the open button
                // is recognised.
                if (selectedAttrView.getText().equals(lastSelectedText)) {
                    dismissAttrsOptionsView();
                    lastSelectedText = "";
                } else {
                    // Asks the host to scroll to the top, then refreshes the grid before the new
                    // button is styled.
                    if (filterClickListener != null)
                        filterClickListener.scrollToTop();
                    if (attrsAdapter != null)
                        attrsAdapter.notifyDataSetChanged();

                    selectedAttr = attrsList.get(i);
                    EventStatisticsUtil.onEvent("clickAttrsOnGoodsSearchResultPage", "attrsName", selectedAttr.getName() + "");

                    // Styling and showing run 100 ms later and read selectedAttrView and
                    // selectedAttr only then, so if another tap lands within the delay they act on
                    // the newer button.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            selectedAttrView.setBackgroundResource(R.drawable.corners_pink_ring_whitebg_radius15);
                            selectedAttrView.setTextColor(XResourcesUtil.getColor(R.color.main_color));
                            optionsPopup.setData(selectedAttr.getOptions());
                            if (!optionsPopup.isShowing()) {
                                AttrsOptionsPopup organAttrsOptionsPopup = optionsPopup;
                                GridView attrsView = attrsGridView;
                                if (!(organAttrsOptionsPopup instanceof PopupWindow)) {
                                    organAttrsOptionsPopup.showAsDropDown(attrsView);
                                } else {
                                    VdsAgent.showAsDropDown((PopupWindow) organAttrsOptionsPopup, attrsView);
                                }
                            }
                        }
                    }, 100);
                    // Set at once rather than in the runnable, so a second tap inside the delay
                    // already counts as a repeat.
                    lastSelectedText = selectedAttrView.getText().toString();
                }
            }
        });

        optionsPopup.setOnSelectOptionListener(new AttrsOptionsPopup.OnSelectOptionListener() {
            @Override
            public void complete(AttrsOptionsModel item, int index) {
                EventStatisticsUtil.onEvent("clickAttrsOptionsOnGoodsSearchResultPage", "optionsName", item.getName() + "");

                String selectValue;
                // An option whose name matches this literal puts the attribute's own name back on
                // the button and sends an empty value; any other option shows its own name and
                // sends its value.
                if (item.getName().equals("全部")) {
                    selectedAttrView.setText(selectedAttr.getName());
                    selectValue = "";
                } else {
                    selectedAttrView.setText(item.getName());
                    selectValue = item.getValue();
                }

                // Enforces a single choice by clearing every flag before marking the chosen item.
                for (AttrsOptionsModel attrsOptionsModel : selectedAttr.getOptions()) {
                    attrsOptionsModel.setSelected(false);
                }
                item.setSelected(true);
                // The index is checked against the option count before the write-back; an
                // out-of-range index skips it, but the listener still fires.
                if (index < selectedAttr.getOptions().size()) {
                    selectedAttr.getOptions().set(index, item);
                    selectedAttr.setSelectOptions(item);
                    // position[0] holds the grid position of the last tap, so the model goes back
                    // into the same slot.
                    attrsList.set(position[0], selectedAttr);
                }

                if (filterClickListener != null)
                    filterClickListener.onAttrsClick(selectedAttr.getKey(), selectValue);
            }
        });
    }

    public void updateRecommendFilterView(List<GoodsRecommendFilterModel> list, boolean show) {
        if (show) {
            recommendFilterRecycler.setVisibility(View.VISIBLE);
            recommendFilterRecycler.setAdapter(new RecommendFilterAdapter(list));
        }else {
            recommendFilterRecycler.setVisibility(View.GONE);
        }
    }

    public void updateAttrsView(List<AttrsModel> attrsModels, boolean show) {
        if (!show) {
            attrsGridView.setVisibility(View.GONE);
        } else {
            attrsGridView.setVisibility(View.VISIBLE);
            // The grid is notified once after clearing and again after adding; attrsModels must be
            // non-null here because addAll throws on null.
            attrsList.clear();
            if (attrsAdapter != null)
                attrsAdapter.notifyDataSetChanged();
            attrsList.addAll(attrsModels);
            if (attrsAdapter != null)
                attrsAdapter.notifyDataSetChanged();
        }
    }

    public void dismissAttrsOptionsView() {
        if (optionsPopup != null && optionsPopup.isShowing()) {
            optionsPopup.dismiss();
        }
    }

    public void setNoSearchDataView(String text, boolean show, boolean cleanOld) {
        if (show) {
            // Hides the recommendation row and the attribute grid; null lists are fine because the
            // hide branches never read them.
            if (cleanOld) {
                updateRecommendFilterView(null, false);
                updateAttrsView(null, false);
            }
            noSearchDataLayout.setVisibility(View.VISIBLE);
        } else {
            noSearchDataLayout.setVisibility(View.GONE);
        }
    }

    public View getView() {
        return headView;
    }

    /**
     * Keeps the given list by reference, so that list's size at bind time sets the item count.
     */
    public class RecommendFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<GoodsRecommendFilterModel> data = new ArrayList<>();

        public RecommendFilterAdapter(List<GoodsRecommendFilterModel> data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.goods_search_filter_item, parent, false);
            return new FilterViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
            filterViewHolder.onBindView(holder.itemView, data.get(position), position);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private RoundedImageView iv;

        public FilterViewHolder(View itemView) {
            super(itemView);
            tvName = XViewUtil.findById(itemView, R.id.tv_title);
            iv = XViewUtil.findById(itemView, R.id.iv_image);
        }

        /**
         * Only the image takes clicks, and the listener is set again on every bind so a recycled
         * holder reports the model now bound to it.
         */
        public void onBindView(View itemView, final GoodsRecommendFilterModel filterModel, int position) {
            tvName.setText(filterModel.getTitle());
            ImageLoaderUtil.getInstance().displayImage(filterModel.getImage().getUrl(), iv);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (filterClickListener != null)
                        filterClickListener.onRecommendFilterClick(filterModel);
                }
            });
        }
    }

}
