/*
 * Builds the search-result header holding up to four fixed attribute slots, a horizontal row of
 * recommended filters and a no-results panel. Tapping a slot opens a shared
 * AttrsMultipleOptionsPopup below the slot row with a clone of that attribute. selectedAttrIndex
 * records which slot the popup is editing, and the dismiss and complete listeners depend on it. On
 * completion the options are written back to attrsList and reported through OnFilterClickListener.
 * updateAttrsView must supply the attributes before any slot can be tapped.
 */
package com.cytevan.mall.view;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.AttrsModel;
import com.cytevan.core.business_center.models.mall.AttrsOptionsModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.mall.R;
import com.cytevan.mall.model.GoodsRecommendFilterModel;

import java.util.ArrayList;
import java.util.List;

public class GoodsSearchResultHeadAttrsView {

    /**
     * Number of fixed slots in the layout, tv_attr1 to tv_attr4; updateAttrsView binds exactly
     * this many, so attributes past the fourth are never shown.
     */
    private static final int MAX_ATTRS = 4;
    private View headView;
    private OnFilterClickListener filterClickListener;
    private ConstraintLayout noSearchDataLayout;
    private TextView attr1View, attr2View, attr3View, attr4View;
    /**
     * Kept in the same order as attrsList, so one index addresses both attrViews[i] and
     * attrsList.get(i).
     */
    private TextView[] attrViews;
    private AttrsMultipleOptionsPopup optionsPopup;
    private List<AttrsModel> attrsList = new ArrayList<>();
    private Context context;
    /**
     * Slot whose popup is open, or -1 when none; a slot click sets it, the dismiss listener clears
     * it, and complete ignores results while it is -1.
     */
    private int selectedAttrIndex = -1;
    private RecyclerView recommendFilterRecycler;
    private LinearLayout attrsLayout;


    /**
     * onAttrsClick gets the attribute key and the popup's combined value for filtering,
     * onAttrsClickEvent the attribute name and display text, and onRecommendFilterClick the tapped
     * recommendation.
     */
    public interface OnFilterClickListener {
        void onAttrsClick(String key, String value);

        void onAttrsClickEvent(String attrName, String value);

        void onRecommendFilterClick(GoodsRecommendFilterModel filterModel);
    }

    public void setOnFilterClickListener(OnFilterClickListener listener) {
        this.filterClickListener = listener;
    }

    public GoodsSearchResultHeadAttrsView(Activity activity) {
        context = activity;
        // Inflated without a parent, so the root's XML layout params are dropped; the next line
        // supplies full-width, wrap-height params instead.
        headView = activity.getLayoutInflater().inflate(R.layout.goods_search_result_activity_headview, null);
        // The params are the type StaggeredGridLayoutManager uses for its children.
        headView.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // One popup is reused for every slot; it must exist before initViews runs, because
        // initListeners registers on it.
        optionsPopup = new AttrsMultipleOptionsPopup(activity);
        initViews();
    }

    private void initViews() {
        attr1View = ButterKnife.findById(headView, R.id.tv_attr1);
        attr2View = ButterKnife.findById(headView, R.id.tv_attr2);
        attr3View = ButterKnife.findById(headView, R.id.tv_attr3);
        attr4View = ButterKnife.findById(headView, R.id.tv_attr4);
        attrsLayout = ButterKnife.findById(headView, R.id.ll_attrs);
        attrViews = new TextView[]{attr1View, attr2View, attr3View, attr4View};

        noSearchDataLayout = ButterKnife.findById(headView, R.id.cl_no_search_data);

        recommendFilterRecycler = ButterKnife.findById(headView, R.id.rv_recommend_filter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // LinearLayout.HORIZONTAL has the same value, 0, as LinearLayoutManager.HORIZONTAL, so the
        // recommendation row scrolls sideways.
        layoutManager.setOrientation(LinearLayout.HORIZONTAL);
        recommendFilterRecycler.setLayoutManager(layoutManager);
        initListeners();
    }

    private void initListeners() {
        optionsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On close, the slot stays highlighted only if its text differs from the attribute
                // name, meaning it shows chosen options; a Size slot still reading Size loses its
                // highlight.
                if (selectedAttrIndex != -1) {
                    boolean b = !attrsList.get(selectedAttrIndex).getName().equals(attrViews[selectedAttrIndex].getText().toString());
                    attrViews[selectedAttrIndex].setSelected(b);
                }
                selectedAttrIndex = -1;
            }
        });
        optionsPopup.setOnSelectOptionListener(new AttrsMultipleOptionsPopup.OnSelectOptionListener() {
            @Override
            public void complete(List<AttrsOptionsModel> data, String content, String value) {
                if (selectedAttrIndex != -1) {
                    // An empty option list is ignored, leaving the slot, the model and the
                    // listener untouched.
                    if (XUtil.isEmpty(data)) {
                        return;
                    }
                    // The highlight follows the combined value, not the text, so an empty value
                    // clears it even though content is still shown.
                    attrViews[selectedAttrIndex].setSelected(XTextUtil.isNotEmpty(value));
                    attrViews[selectedAttrIndex].setText(content);
                    // Writing the options back is what later hasSelectedAttrs, getCopyAttrsList
                    // and bindAttrView read.
                    attrsList.get(selectedAttrIndex).setOptions(data);

                    if (filterClickListener != null) {
                        filterClickListener.onAttrsClick(attrsList.get(selectedAttrIndex).getKey(), value);
                        filterClickListener.onAttrsClickEvent(attrsList.get(selectedAttrIndex).getName(), content);
                    }
                }

            }
        });
    }

    public void updateRecommendFilterView(List<GoodsRecommendFilterModel> list, boolean show) {
        if (show) {
            recommendFilterRecycler.setVisibility(View.VISIBLE);
            recommendFilterRecycler.setAdapter(new RecommendFilterAdapter(list));
        } else {
            recommendFilterRecycler.setVisibility(View.GONE);
        }
    }

    public void updateAttrsView(List<AttrsModel> attrsModels, boolean show) {
        if (!show) {
            attrsLayout.setVisibility(View.GONE);
        } else {
            attrsLayout.setVisibility(View.VISIBLE);
            // Replaces rather than merges, so attrsModels must be non-null here because addAll
            // throws on null. With two attributes, slots 2 and 3 become INVISIBLE and keep their
            // space.
            attrsList.clear();
            attrsList.addAll(attrsModels);

            for (int i = 0; i < MAX_ATTRS; i++)
                bindAttrView(i);
        }

    }

    /**
     * Stops at the first selected option of any attribute; an empty attrsList gives false.
     */
    public boolean hasSelectedAttrs() {
        for (AttrsModel attrsModel : attrsList) {
            for (AttrsOptionsModel optionsModel : attrsModel.getOptions()) {
                if (optionsModel.isSelected()) return true;
            }
        }
        return false;
    }

    /**
     * Replacing or reordering entries in the returned list does not affect attrsList; how deeply
     * each model is copied depends on AttrsModel.clone.
     */
    public List<AttrsModel> getCopyAttrsList() {
        List<AttrsModel> list = new ArrayList<>();
        for (AttrsModel attrsModel : attrsList) {
            list.add((AttrsModel) attrsModel.clone());
        }
        return list;
    }

    private void bindAttrView(final int index) {
        TextView attrView;
        // Maps 1 to 3 to the matching slot, and 0 falls through to the first slot, giving the same
        // order as attrViews.
        switch (index) {
            case 1:
                attrView = attr2View;
                break;
            case 2:
                attrView = attr3View;
                break;
            case 3:
                attrView = attr4View;
                break;
            default:
                attrView = attr1View;
        }
        // Slots past the end of attrsList are hidden and get no new click listener.
        final AttrsModel attrsModel = attrsList.size() <= index ? null : attrsList.get(index);
        if (attrsModel == null) {
            XViewUtil.setVisibility(View.INVISIBLE, attrView);
            return;
        }
        StringBuffer selectedAttrs = new StringBuffer();
        selectedAttrs.setLength(0);
        // Joins the names of selected options, each followed by a comma; Red and Blue give
        // Red,Blue, and the trailing comma is cut below to Red,Blue.
        for (AttrsOptionsModel options : attrsModel.getOptions()) {
            if (options.isSelected()) {
                selectedAttrs.append(options.getName());
                selectedAttrs.append(",");
            }
        }
        // With nothing selected the slot shows the attribute name, which is the comparison
        // onDismiss uses to decide the highlight.
        if (XTextUtil.isEmpty(selectedAttrs.toString())) {
            attrView.setText(attrsModel.getName());
            attrView.setSelected(false);
        } else {
            attrView.setText(selectedAttrs.substring(0, selectedAttrs.length() - 1).toString());
            attrView.setSelected(true);
        }
        XViewUtil.setVisibility(View.VISIBLE, attrView);
        attrView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Switching slots does not dismiss the popup, so the previously open slot has its
                // highlight recomputed here by the onDismiss rule.
                if (selectedAttrIndex != -1) {
                    boolean b = !attrsList.get(selectedAttrIndex).getName().equals(attrViews[selectedAttrIndex].getText().toString());
                    attrViews[selectedAttrIndex].setSelected(b);
                }

                // A second tap on the open slot closes the popup, and the dismiss listener then
                // resets selectedAttrIndex.
                if (index == selectedAttrIndex) {
                    dismissAttrsOptionsView();
                } else {
                    EventStatisticsUtil.onEvent("clickAttrsOnGoodsSearchResultPage", "attrsName", attrsModel.getName() + "");
                    attrViews[index].setSelected(true);
                    // The popup edits a clone, so changes reach attrsList only through the
                    // complete callback.
                    optionsPopup.setData((AttrsModel) attrsModel.clone());
                    // If the popup is already open for another slot, it only receives the new data
                    // and stays in place.
                    if (!optionsPopup.isShowing()) {
                        AttrsMultipleOptionsPopup organAttrsMultipleOptionsPopup = optionsPopup;
                        LinearLayout attrsView = attrsLayout;
                        // Both branches anchor the popup below attrsLayout; PopupWindow instances
                        // go through VdsAgent.showAsDropDown.
                        if (!(organAttrsMultipleOptionsPopup instanceof PopupWindow)) {
                            organAttrsMultipleOptionsPopup.showAsDropDown(attrsView);
                        } else {
                            VdsAgent.showAsDropDown((PopupWindow) organAttrsMultipleOptionsPopup, attrsView);
                        }
                    }
                    // From here on, onDismiss and complete act on this slot.
                    selectedAttrIndex = index;
                }
            }
        });
    }

    public void dismissAttrsOptionsView() {
        if (optionsPopup != null && optionsPopup.isShowing()) {
            optionsPopup.dismiss();
        }
    }

    public void setNoSearchDataView(String text, boolean show, boolean cleanOld) {
        if (show) {
            // Hides the recommendation row and the attribute slots; passing null lists is fine
            // because the hide branches never read them.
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
     * Keeps the given list by reference, so the list's size at bind time sets the item count.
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
