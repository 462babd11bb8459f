/*
 * Shows a full-screen dimmed popup listing one attribute's options in a grid, where a tap toggles
 * an option and the reset and submit buttons act on the whole set. setData must be called before
 * each showing: it empties the joined-text buffers, refills the list the adapter reads and picks a
 * grid height. Taps in the adapter flip the selected flag on the option objects in that list.
 * Submit then joins the selected names and values, passes them to the listener and dismisses the
 * popup. A touch that reaches the root view outside the grid and buttons also dismisses it.
 */
package com.cytevan.mall.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.mall.AttrsModel;
import com.cytevan.core.business_center.models.mall.AttrsOptionsModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.R;

import java.util.ArrayList;
import java.util.List;

public class AttrsMultipleOptionsPopup extends PopupWindow {

    /**
     * Called on submit with the options of a clone of the current attribute, the comma-joined
     * selected names and the comma-joined selected values. When nothing is selected it gets the
     * attribute's own name and an empty value instead.
     */
    public interface OnSelectOptionListener {
        void complete(List<AttrsOptionsModel> data, String name, String id);
    }

    private Context context;
    private View view;
    private GridView gridView;
    private TextView tvReset;
    private TextView tvSubmit;

    private AttrsOptionsAdapter adapter;
    /**
     * The adapter is built over this same list, so setData refills it in place rather than
     * replacing it.
     */
    private List<AttrsOptionsModel> list = new ArrayList<>();

    private OnSelectOptionListener onSelectOptionListener;

    /**
     * Grid height used once the option count passes the row threshold checked in setData.
     */
    private static int MAX_HEIGHT = XResourcesUtil.getDimensionPixelSize(R.dimen.dp300);
    private static int MAX_ROW = 7;
    private AttrsModel data;
    /**
     * Collect the joined values and names during submit; they are emptied only in setData, so each
     * showing must start with setData.
     */
    private StringBuffer selectedValue;
    private StringBuffer selectedName;

    public AttrsMultipleOptionsPopup(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.view_attrs_multiple_options, null);
        gridView = view.findViewById(R.id.gv_options);
        adapter = new AttrsOptionsAdapter(context);
        tvReset = (TextView) view.findViewById(R.id.tv_reset);
        tvSubmit = (TextView) view.findViewById(R.id.tv_submit);
        gridView.setAdapter(adapter);
        initPopup();
        initListener();
        selectedName = new StringBuffer();
        selectedValue = new StringBuffer();
    }

    public void setData(AttrsModel data) {
        this.data = data;
        this.selectedValue.setLength(0);
        this.selectedName.setLength(0);
        this.list.clear();
        this.list.addAll(data.getOptions());
        // Uses integer division: 16 options give 8 - 7 = 1, so the grid gets the fixed MAX_HEIGHT.
        // 15 options give 7 - 7 = 0, so the grid wraps its content.
        boolean moreThanMaxRow = (list.size() / 2 - MAX_ROW) > 0;
        gridView.getLayoutParams().height = moreThanMaxRow ? MAX_HEIGHT : ViewGroup.LayoutParams.WRAP_CONTENT;
        adapter.notifyDataSetChanged();
    }

    public void setOnSelectOptionListener(OnSelectOptionListener onSelectOptionListener) {
        this.onSelectOptionListener = onSelectOptionListener;
    }

    private void initListener() {
        // Touches that no child consumes arrive here, so tapping the dimmed area closes the popup;
        // returning true consumes the gesture.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Reset only clears the flags; the popup stays open and nothing is reported until
                // submit.
                for (AttrsOptionsModel option : list) {
                    option.setSelected(false);
                }
                adapter.notifyDataSetChanged();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onSelectOptionListener != null) {
                    // Each selected option adds its name and value followed by a comma; e.g. Red/1
                    // and Blue/2 give "Red,Blue," and "1,2,", and the trailing comma is cut below.
                    for (AttrsOptionsModel option : list) {
                        if (option.isSelected()) {
                            selectedName.append(option.getName());
                            selectedValue.append(option.getValue());
                            selectedName.append(",");
                            selectedValue.append(",");
                        }
                    }
                    List<AttrsOptionsModel> copyData = ((AttrsModel) data.clone()).getOptions();
                    // An empty name buffer means no option is selected, so the attribute name goes
                    // out with an empty value, which the helper in this document shows as an
                    // unhighlighted tab.
                    if (XTextUtil.isEmpty(selectedName.toString())) {
                        onSelectOptionListener.complete(copyData, data.getName(), "");
                    } else {
                        String outName = selectedName.substring(0, selectedName.length() - 1).toString();
                        String outValue = selectedValue.substring(0, selectedValue.length() - 1).toString();
                        onSelectOptionListener.complete(copyData, outName, outValue);
                    }
                }
                // Dismiss runs after complete, so a dismiss listener sees the listener's changes
                // already applied.
                dismiss();
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Below API 24 the popup is dropped straight under the anchor with zero offsets.
        if (Build.VERSION.SDK_INT < 24) {
            if (!(this instanceof PopupWindow)) {
                super.showAsDropDown(anchor, 0, 0);
            } else {
                VdsAgent.showAsDropDown((PopupWindow) this, anchor, 0, 0);
            }
        } else {
            // 7.0系统适配
            int[] location = new int[2];
            // From API 24 the position is computed by hand. With a visible frame of 1800, a status
            // bar of 60 and an anchor at y 300 that is 100 high, the height is 1860 - 300 - 100 =
            // 1460 and the popup is shown at y 400, just under the anchor.
            anchor.getLocationInWindow(location);
            int anchorLoc = location[1];
            Rect rect = new Rect();
            anchor.getWindowVisibleDisplayFrame(rect);
            int statusBarHeight = XScreenUtil.getStatusHeight(getContentView().getContext());
            int screenHeight = rect.height() + statusBarHeight;
            int height = screenHeight - anchorLoc
                    // 控件自身高度
                    - anchor.getHeight();
            this.setHeight(height);
            int finalYPosition = anchorLoc + anchor.getHeight();
            if (!(this instanceof PopupWindow)) {
                this.showAtLocation(anchor, Gravity.TOP, 0, finalYPosition);
            } else {
                VdsAgent.showAtLocation((PopupWindow) this, anchor, Gravity.TOP, 0, finalYPosition);
            }
        }
        // The entry animation is attached to the content view after showing, on both API paths.
        if (view != null) {
            view.setAnimation(AnimationUtils.loadAnimation(context, R.anim.push_top_in));
        }
    }

    private void initPopup() {
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Half-transparent black fills the full-screen window and dims the page behind the
        // options.
        this.setBackgroundDrawable(new ColorDrawable(0x7f000000));
        this.setAnimationStyle(R.style.AnimFade);
    }

    /**
     * Renders each option as a label with a check icon, reading and changing the popup's list
     * directly.
     */
    public class AttrsOptionsAdapter extends SimpleAdapter<AttrsOptionsModel> {

        public AttrsOptionsAdapter(Context context) {
            super(context, list, R.layout.item_attr_option);
        }

        @Override
        public View convert(View convertView, final AttrsOptionsModel model, int position) {
            TextView tvOption = ViewHolder.get(convertView, R.id.tv_option);
            tvOption.setText(model.getName());
            ImageView icSelected = ViewHolder.get(convertView, R.id.iv_select);
            // Selected options get the fixed highlight colour and a visible icon; INVISIBLE rather
            // than GONE keeps the icon's space in both states.
            if (model.isSelected()) {
                tvOption.setTextColor(0xffff5577);
                icSelected.setVisibility(View.VISIBLE);
            } else {
                tvOption.setTextColor(XResourcesUtil.getColor(R.color.black_font));
                icSelected.setVisibility(View.INVISIBLE);
            }
            // A new listener is set on every bind, so it always refers to the model of the current
            // position even when the cell view is recycled.
            tvOption.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    EventStatisticsUtil.onEvent("clickAttrsOptionsOnGoodsSearchResultPage", "optionsName", "" + model.getName());
                    // The toggle only changes the in-memory flag; nothing is reported until
                    // submit.
                    boolean isSelected = model.isSelected();
                    model.setSelected(!isSelected);
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }
    }
}
