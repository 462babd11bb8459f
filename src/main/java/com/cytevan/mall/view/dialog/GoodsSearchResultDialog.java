/*
 * Shows a side-panel filter dialog with one titled table per AttrsModel. Each table lays its
 * options out as tappable tags, three per row. Tapping a tag flips AttrsOptionsModel's selected
 * flag in place and records the tag view and its model in selectedMap. Reset unselects every
 * recorded tag and reports the clear action. Confirm passes the same attrsModelList, now carrying
 * the updated flags, to onConfirmSelect and then dismisses. Any dismissal not caused by confirm
 * reports the back action through onDismiss. Tables with more than twelve options start collapsed
 * to a fixed height and get an expand/collapse toggle.
 */
package com.cytevan.mall.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cytevan.core.business_center.models.mall.AttrsModel;
import com.cytevan.core.business_center.models.mall.AttrsOptionsModel;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.mall.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GoodsSearchResultDialog extends Dialog implements DialogInterface.OnDismissListener {
    private static final int DIALOG_SCREEN_GAP = XDensityUtil.dp2px(60f);
    /**
     * This is the fixed height a long tag table is clamped to while collapsed.
     */
    private static final int TABLE_COLLAPSE_HEIGHT = XDensityUtil.dp2px(180f);
    private static final int TABLE_COLLAPSE_STATE = 1;
    private static final int TABLE_UNFOLD_STATE = 2;

    /**
     * With three tags per row, only tables with more than 12 options get the toggle. That means
     * tables with five or more rows.
     */
    private static final int TABLE_TAG_COLLAPSE_SIZE = 12;
    private static final int TAG_COUNT_IN_ROW = 3;
    /**
     * Three 90dp tags with a 5dp margin on each side take 3 × 100 = 300dp of the 320dp window
     * width set in initWindow.
     */
    private static final int TAG_TEXT_VIEW_WIDTH = XDensityUtil.dp2px(90f);
    private static final int TAG_TEXT_VIEW_HEIGHT = XDensityUtil.dp2px(35f);
    /**
     * TextView.setTextSize(float) reads this value in sp, not pixels.
     */
    private static final int TAG_TEXT_VIEW_TEXT_SIZE = 13;
    private static final int TAG_TEXT_VIEW_HORIZONTAL_PADDING = XDensityUtil.dp2px(5f);
    private static final int TAG_TEXT_VIEW_GAP = XDensityUtil.dp2px(5f);

    /**
     * Field initializers run after the Dialog super constructor, so getContext() already returns
     * the context here.
     */
    private LayoutInflater inflater = LayoutInflater.from(getContext());
    /**
     * tvMoreDrawable is the up arrow shown once a table is expanded. tvLessDrawable is the down
     * arrow shown while it is collapsed.
     */
    private Drawable tvMoreDrawable;
    private Drawable tvLessDrawable;

    /**
     * Each of these two Drawable instances is shared as the background by every tag in that state.
     */
    private Drawable tagSelectedDrawable;
    private Drawable tagUnSelectedDrawable;

    /**
     * 选择筛选标签动作监听器
     */
    public interface SelectGoodsTagsConfirmListener {
        /**
         * 用户选择完毕，点击“重新筛选”触发按钮
         * @param selectData 所选的全部筛选标签
         */
        void onConfirmSelect(List<AttrsModel> selectData);

        /**
         * 包含"清空"、"重新筛选"、"点击半屏外侧收起筛选框"，三种用户行为的事件监听
         * @param action 用户行为
         * @param realTimeDataToSubmit 最新的所有已选标签数据
         */
        void onClickEvent(String action, List<AttrsModel> realTimeDataToSubmit);
    }

    /**
     * The map is keyed by tag view, so reset can restyle each selected view as well as clear its
     * model flag.
     */
    private HashMap<TextView, AttrsOptionsModel> selectedMap = new HashMap<>();
    private List<AttrsModel> attrsModelList;
    private SelectGoodsTagsConfirmListener selectGoodsTagsConfirmListener;

    /**
     * This flag stays true until confirm is tapped. onDismiss reads it to tell a confirm from any
     * other dismissal. Nothing sets it back to true.
     */
    private boolean isOutTouchDimiss = true;

    public GoodsSearchResultDialog(@NonNull Context context, @NonNull List<AttrsModel> attrsModelList, @NonNull SelectGoodsTagsConfirmListener selectGoodsTagsConfirmListener) {
        super(context, R.style.GoodsSearchResultDialog);
        this.attrsModelList = attrsModelList;
        this.selectGoodsTagsConfirmListener = selectGoodsTagsConfirmListener;
        // The drawables must exist before initDialog, because building each tag applies the
        // selected or unselected background straight away.
        initDrawables();
        initDialog();
    }

    private void initDrawables() {
        tvMoreDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_arrow_up);
        if (tvMoreDrawable != null) {
            tvMoreDrawable.setBounds(0, 0, tvMoreDrawable.getIntrinsicWidth(), tvMoreDrawable.getIntrinsicHeight());
        }
        tvLessDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ico_arrow_down);
        if (tvLessDrawable != null) {
            tvLessDrawable.setBounds(0, 0, tvLessDrawable.getIntrinsicWidth(), tvLessDrawable.getIntrinsicHeight());
        }

        tagUnSelectedDrawable = ContextCompat.getDrawable(getContext(), R.drawable.corners_r3_solid_colorf5f5f5);
        tagSelectedDrawable = ContextCompat.getDrawable(getContext(), R.drawable.corners_r3_solid_color1a6f5577);
    }

    private void initDialog() {
        View contentView = inflater.inflate(R.layout.layout_goods_search_result_dialog, null);
        LinearLayout llGoodsSearchTag = (LinearLayout) contentView.findViewById(R.id.ll_goods_search_tag);
        TextView tvReset = (TextView) contentView.findViewById(R.id.tv_reset);
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.tv_confirm);

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every recorded tag is unselected during iteration, and the map is cleared once
                // afterwards rather than modified inside the loop. Reset neither dismisses the
                // dialog nor calls onConfirmSelect.
                Iterator iterator = selectedMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    TextView tagTextView = (TextView) entry.getKey();
                    AttrsOptionsModel model = (AttrsOptionsModel) entry.getValue();
                    unSelectTag(tagTextView, model);
                }
                selectedMap.clear();
                selectGoodsTagsConfirmListener.onClickEvent("清空", attrsModelList);
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is cleared before dismiss() so onDismiss does not also report the back
                // action.
                isOutTouchDimiss = false;
                // Both callbacks get the same list. The user's choices are carried only in the
                // AttrsOptionsModel selected flags.
                selectGoodsTagsConfirmListener.onConfirmSelect(attrsModelList);
                selectGoodsTagsConfirmListener.onClickEvent("重新筛选", attrsModelList);
                dismiss();
            }
        });

        // Each attribute inflates its own table section, with its title, toggle and tag rows,
        // which is appended to the scrolling container in list order.
        for (AttrsModel attrsModel : attrsModelList) {
            View tagTableLayout = inflater.inflate(R.layout.layout_goods_search_tag_table, null);
            TableLayout tlSearchTag = (TableLayout) tagTableLayout.findViewById(R.id.tl_search_tag);
            TextView tvTitle = (TextView) tagTableLayout.findViewById(R.id.tv_title);

            List<AttrsOptionsModel> attrsOptionsModelList = attrsModel.getOptions();

            tvTitle.setText(attrsModel.getName());
            initUnFoldBtn(tagTableLayout, tlSearchTag, attrsOptionsModelList);
            addTagToTable(tlSearchTag, attrsOptionsModelList);

            llGoodsSearchTag.addView(tagTableLayout);
        }

        // Window attributes and animation are set before the content view is attached and before
        // the dismiss listener is registered.
        initWindow();
        setContentView(contentView);
        setOnDismissListener(this);
    }

    private void initUnFoldBtn(final View tagTableLayout, final TableLayout tlSearchTag, final List<AttrsOptionsModel> attrsOptionsModelList) {
        final TextView tvUnfold = (TextView) tagTableLayout.findViewById(R.id.tv_unfold);
        // Short tables hide the toggle and are never clamped, so they always show at full height.
        if (attrsOptionsModelList.size() <= TABLE_TAG_COLLAPSE_SIZE) {
            tvUnfold.setVisibility(View.GONE);
        } else {
            // The view tag holds the table state as a boxed Integer. The click handler unboxes it
            // with the int cast.
            tvUnfold.setTag(TABLE_COLLAPSE_STATE);
            tvUnfold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch ((int) tvUnfold.getTag()) {
                        case TABLE_COLLAPSE_STATE: {
                            ViewGroup.LayoutParams layoutParams = tlSearchTag.getLayoutParams();
                            // WRAP_CONTENT removes the clamp, so the table grows to fit all its
                            // rows.
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            tlSearchTag.setLayoutParams(layoutParams);
                            tvUnfold.setTag(TABLE_UNFOLD_STATE);
                            tvUnfold.setText("收起");
                            // setCompoundDrawables only works with drawables whose bounds are set,
                            // which initDrawables does.
                            tvUnfold.setCompoundDrawables(null, null, tvMoreDrawable, null);
                            break;
                        }
                        default: {
                            setTableHeight(tlSearchTag, TABLE_COLLAPSE_HEIGHT);
                            tvUnfold.setTag(TABLE_COLLAPSE_STATE);
                            tvUnfold.setText("展开");
                            tvUnfold.setCompoundDrawables(null, null, tvLessDrawable, null);
                            break;
                        }
                    }
                }
            });
            // The first collapse is posted to the decor view instead of applied at once, so it
            // runs after construction finishes. If getWindow() returns null, the table stays full
            // height while the toggle's tag still says collapsed.
            if (getWindow() != null) {
                getWindow().getDecorView().post(new Runnable() {
                    @Override
                    public void run() {
                        setTableHeight(tlSearchTag, TABLE_COLLAPSE_HEIGHT);
                    }
                });
            }
        }

    }

    /**
     * Calling setLayoutParams again is what makes the new height take effect through a re-layout.
     */
    private void setTableHeight(TableLayout tableLayout, int newHeight) {
        ViewGroup.LayoutParams layoutParams = tableLayout.getLayoutParams();
        layoutParams.height = newHeight;
        tableLayout.setLayoutParams(layoutParams);
    }

    /**
     * A new row starts at every index divisible by three. A row is added to the table when it
     * holds three tags or when the last option is reached. For example, 7 options create rows at i
     * = 0, 3 and 6, and add them at i = 2, 5 and 6, giving rows of 3, 3 and 1 tags. An empty list
     * adds no rows.
     */
    private void addTagToTable(TableLayout tableLayout, List<AttrsOptionsModel> attrsOptionsModelList) {
        int tagSize = attrsOptionsModelList.size();
        TableRow tableRow = null;
        for (int i = 0; i < tagSize; i++) {
            final AttrsOptionsModel model = attrsOptionsModelList.get(i);
            if ((i % TAG_COUNT_IN_ROW) == 0) {
                tableRow = new TableRow(getContext());//新的一行
            }

            if (tableRow != null) {
                TextView tagTextView = getTagTextView(model);
                tableRow.addView(tagTextView);
                if ((i % TAG_COUNT_IN_ROW == TAG_COUNT_IN_ROW - 1) || tagSize == i + 1) {
                    tableLayout.addView(tableRow);
                }
            }
        }
    }

    private TextView getTagTextView(final AttrsOptionsModel model) {
        final TextView tagTextView = new TextView(getContext());
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TAG_TEXT_VIEW_WIDTH, TAG_TEXT_VIEW_HEIGHT);
        layoutParams.bottomMargin = TAG_TEXT_VIEW_GAP;
        layoutParams.topMargin = TAG_TEXT_VIEW_GAP;
        layoutParams.rightMargin = TAG_TEXT_VIEW_GAP;
        layoutParams.leftMargin = TAG_TEXT_VIEW_GAP;
        tagTextView.setLayoutParams(layoutParams);
        tagTextView.setPadding(TAG_TEXT_VIEW_HORIZONTAL_PADDING, 0, TAG_TEXT_VIEW_HORIZONTAL_PADDING, 0);
        tagTextView.setEllipsize(TextUtils.TruncateAt.END);
        tagTextView.setSingleLine(true);
        tagTextView.setGravity(Gravity.CENTER);
        tagTextView.setText(model.getName());
        tagTextView.setTextSize(TAG_TEXT_VIEW_TEXT_SIZE);
        // A tag's first look comes from the model's existing flag, so choices made earlier show up
        // again when the same models are passed to a new dialog.
        if (model.isSelected()) {
            selectTag(tagTextView, model);
            selectedMap.put(tagTextView, model);
        } else {
            unSelectTag(tagTextView, model);
            selectedMap.remove(tagTextView);
        }
        tagTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle decides from the model's flag, not from the map, so both stay in step
                // through selectTag and unSelectTag.
                if (model.isSelected()) {
                    unSelectTag(tagTextView, model);
                    selectedMap.remove(tagTextView);
                } else {
                    selectTag(tagTextView, model);
                    selectedMap.put(tagTextView, model);
                }
            }
        });

        return tagTextView;
    }

    private void selectTag(TextView tagTextView, AttrsOptionsModel model) {
        tagTextView.setBackgroundDrawable(tagSelectedDrawable);
        tagTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.pink_ff5577));
        // The model is changed directly, and this flag is what confirm and the event callbacks
        // pass on.
        model.setSelected(true);
    }

    private void unSelectTag(TextView tagTextView, AttrsOptionsModel model) {
        tagTextView.setBackgroundDrawable(tagUnSelectedDrawable);
        tagTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_666666));
        model.setSelected(false);
    }

    private void initWindow() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = XDensityUtil.dp2px(320);
            // Gravity END with a fixed 320dp width docks the panel against the trailing screen
            // edge.
            layoutParams.gravity = Gravity.END;
            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.GoodsSearchResultDialogAnimation);
            // Touching outside or pressing back cancels the dialog. That dismissal reaches
            // onDismiss with the flag still true.
            setCanceledOnTouchOutside(true);
            setCancelable(true);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // This fires for every dismissal not started by confirm and reports the back action with
        // the current selections.
        if (isOutTouchDimiss) {
            if (selectGoodsTagsConfirmListener != null) {
                XLogUtil.log().d("GOODS_onDismiss");
                selectGoodsTagsConfirmListener.onClickEvent("返回", attrsModelList);
            }
        }
    }

}
