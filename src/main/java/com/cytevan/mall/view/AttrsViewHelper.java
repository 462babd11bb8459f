/*
 * Binds up to four attribute tab TextViews to a list of attribute models by index and drives one
 * shared options popup for them. setAttrsView must come before updateAttrsView, which copies the
 * models and redraws each tab. A tab tap loads a clone of its model into the popup and records the
 * tab's index in selectedIndex. The popup's submit callback writes the result back into that tab
 * and its model and informs the filter listener. Its dismiss callback then settles the tab
 * highlight and resets selectedIndex to -1.
 */
package com.cytevan.mall.view;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.mall.AttrsModel;
import com.cytevan.core.business_center.models.mall.AttrsOptionsModel;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.utils.XViewUtil;

import java.util.ArrayList;
import java.util.List;

public class AttrsViewHelper {

    private TextView[] attrsViews;
    private View anchorView;
    private List<AttrsModel> attrsList;
    /**
     * Index of the tab whose popup is open, or -1 when no popup is open.
     */
    private int selectedIndex = -1;
    private AttrsMultipleOptionsPopup optionsPopup;
    /**
     * Number of tabs redrawn on each update; attrsViews must hold at least this many entries.
     */
    private static final int ATTR_COUNT = 4;

    private OnFilterClickListener filterClickListener;

    public AttrsViewHelper(Activity activity) {
        attrsList = new ArrayList<>();
        optionsPopup = new AttrsMultipleOptionsPopup(activity);
        initListeners();
    }

    public void setAttrsView(TextView[] attrsViews, View anchorView) {
        this.attrsViews = attrsViews;
        this.anchorView = anchorView;
    }

    private void initListeners() {
        optionsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // A tab stays highlighted only when its text differs from the attribute name,
                // which is the case when it shows chosen option names.
                if (selectedIndex != -1) {
                    boolean isNotSelected = attrsList.get(selectedIndex).getName().equals(attrsViews[selectedIndex].getText().toString());
                    attrsViews[selectedIndex].setSelected(!isNotSelected);
                }
                selectedIndex = -1;
            }
        });
        optionsPopup.setOnSelectOptionListener(new AttrsMultipleOptionsPopup.OnSelectOptionListener() {
            @Override
            public void complete(List<AttrsOptionsModel> data, String name, String id) {
                // Runs before the popup's own dismiss, so selectedIndex still points at the tapped
                // tab; an empty option list leaves everything unchanged.
                if (selectedIndex == -1 || XUtil.isEmpty(data)) {
                    return;
                }
                // The tab is highlighted only when some value was chosen. Its text becomes the
                // joined option names, or the attribute name when none were chosen.
                attrsViews[selectedIndex].setSelected(XTextUtil.isNotEmpty(id));
                attrsViews[selectedIndex].setText(name);
                // Storing the popup's options makes the next opening of this tab start from the
                // submitted selection.
                attrsList.get(selectedIndex).setOptions(data);
                if (filterClickListener != null) {
                    filterClickListener.onAttrsClick(attrsList.get(selectedIndex).getKey(), id);
                    filterClickListener.onAttrsClickEvent(attrsList.get(selectedIndex).getName(), name);
                }
            }
        });
    }

    public void setOnFilterClickListener(OnFilterClickListener listener) {
        this.filterClickListener = listener;
    }

    public void updateAttrsView(List<AttrsModel> attrsList) {
        // An empty list leaves the current tabs and models as they are.
        if (XUtil.isEmpty(attrsList)) {
            return;
        }
        this.attrsList.clear();
        this.attrsList.addAll(attrsList);
        // Every tab index below ATTR_COUNT is refreshed, including indexes with no model, so
        // leftover tabs get hidden.
        for (int i = 0; i < ATTR_COUNT; i++) {
            refreshAttrView(i);
        }
    }

    /**
     * whether has selected attrs
     */
    public boolean hasSelectedAttrs() {
        // Returns true as soon as any option of any attribute is flagged selected.
        for (AttrsModel attrsModel : attrsList) {
            for (AttrsOptionsModel optionsModel : attrsModel.getOptions()) {
                if (optionsModel.isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    public List<AttrsModel> getCopyAttrsList() {
        List<AttrsModel> copyList = new ArrayList<>();
        for (AttrsModel model : attrsList) {
            // Callers receive AttrsModel objects built by clone rather than the ones this helper
            // keeps.
            copyList.add(((AttrsModel) model.clone()));
        }
        return copyList;
    }

    private void refreshAttrView(final int index) {
        final TextView attrsView = attrsViews[index];
        // With two models, for example, tabs 2 and 3 get null here and are hidden.
        final AttrsModel attrsModel = attrsList.size() > index ? attrsList.get(index) : null;
        if (attrsModel == null) {
            XViewUtil.setVisibility(View.INVISIBLE, attrsView);
        } else {
            StringBuffer nameBuffer = new StringBuffer();
            nameBuffer.setLength(0);
            // Builds the tab text from the selected option names, e.g. "Red,Blue," trimmed to
            // "Red,Blue". With none selected, the tab shows the attribute name and is not
            // highlighted.
            for (AttrsOptionsModel model : attrsModel.getOptions()) {
                if (model.isSelected()) {
                    nameBuffer.append(model.getName());
                    nameBuffer.append(",");
                }
            }
            if (XTextUtil.isEmpty(nameBuffer.toString())) {
                attrsView.setText(attrsModel.getName());
                attrsView.setSelected(false);
            } else {
                attrsView.setText(nameBuffer.substring(0, nameBuffer.length() - 1).toString());
                attrsView.setSelected(true);
            }
            XViewUtil.setVisibility(View.VISIBLE, attrsView);
            attrsView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // First restores the previously open tab's highlight, using the same text rule
                    // as the dismiss listener.
                    if (selectedIndex != -1) {
                        boolean isNotSelected = attrsList.get(selectedIndex).getName().equals(attrsViews[selectedIndex].getText().toString());
                        attrsViews[selectedIndex].setSelected(!isNotSelected);
                    }
                    // Tapping the open tab again closes the popup, and the dismiss listener then
                    // clears selectedIndex.
                    if (index == selectedIndex) {
                        dismissAttrsOptionsView();
                    } else {
                        attrsViews[index].setSelected(true);
                        // The popup is given a clone; the stored model receives the popup's
                        // options through setOptions only on submit.
                        optionsPopup.setData(((AttrsModel) attrsModel.clone()));
                        // If the popup is already open for another tab, it is only refilled, not
                        // shown again.
                        if (!optionsPopup.isShowing()) {
                            if (!(optionsPopup instanceof PopupWindow)) {
                                optionsPopup.showAsDropDown(anchorView);
                            } else {
                                VdsAgent.showAsDropDown((PopupWindow) optionsPopup, anchorView);
                            }
                        }
                        selectedIndex = index;
                    }
                }
            });
        }
    }

    public void dismissAttrsOptionsView() {
        if (optionsPopup != null && optionsPopup.isShowing()) {
            optionsPopup.dismiss();
        }
    }

    public interface OnFilterClickListener {
        void onAttrsClickEvent(String attrsType, String optionsName);

        void onAttrsClick(String attrsKey, String optionsValue);
    }

}
