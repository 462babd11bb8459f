/*
 * Full-screen panel that lists every statistic log reported to it, filtered to actions, events or
 * all. Reports are appended to allLogs, and refreshList rebuilds visibleLogs from it according to
 * filterType. The adapter is built over the visibleLogs list itself, so that list is only cleared
 * and refilled, never replaced. Filter buttons change filterType and mark the list stale before
 * refreshing. Tapping a row prints that entry's full text into the detail view. hidden records
 * whether the panel should be gone so that onShown can apply it again.
 */
package com.cytevan.core.business_center.widgets.window;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.widgets.DefaultDividerItemDecoration;
import com.cytevan.core.support.adapter.SimpleRecyclerAdapter;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.window.BaseActivityWindowView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * description：展示当前所有统计日志的view
 */

public class StatisticLogView extends BaseActivityWindowView implements View.OnClickListener {

    private static final int FILTER_ALL = 0;
    private static final int FILTER_ACTION = 1;
    private static final int FILTER_EVENT = 2;
    @IntDef({FILTER_ALL, FILTER_ACTION, FILTER_EVENT})
    private @interface ListViewStatus {}

    /**
     * The adapter holds this exact list, so assigning a new list here instead of changing this one
     * would leave the adapter showing old rows.
     */
    private List<StatisticLogAdapterModel> visibleLogs = new ArrayList<>();
    private List<StatisticLogAdapterModel> allLogs = new ArrayList<>();
    /**
     * False means visibleLogs no longer matches allLogs and filterType; every caller of
     * refreshList clears it first so that the list is rebuilt.
     */
    private boolean listValid;
    /**
     * Starts on actions, so event logs stay out of view until another filter is chosen.
     */
    @ListViewStatus
    private int filterType = FILTER_ACTION;


    @Nullable
    private TextView detailText;
    @Nullable
    private Button btnFilterAll;
    @Nullable
    private Button btnFilterAction;
    @Nullable
    private Button btnFilterEvent;
    private RecyclerView.Adapter adapter;
    /**
     * Kept apart from the view's visibility so the state survives the window being shown again;
     * onShown reads it.
     */
    private boolean hidden;

    StatisticLogView() {
        isAlwaysTopOnActivity = true;
    }

    @Override
    public View generateContentView(Context context) {
        View view = View.inflate(context, R.layout.layout_statistic_log, null);
        Button btnClear = (Button) view.findViewById(R.id.btn_clear);
        Button btnHide = (Button) view.findViewById(R.id.btn_hide);
        btnFilterAll = (Button) view.findViewById(R.id.btn_filter_all);
        btnFilterAction = (Button) view.findViewById(R.id.btn_filter_action);
        // Matches the starting FILTER_ACTION before refreshList has ever run.
        btnFilterAction.setSelected(true);
        btnFilterEvent = (Button) view.findViewById(R.id.btn_filter_event);
        detailText = (TextView) view.findViewById(R.id.tvStatisticDetail);

        XViewUtil.setClickListener(this, btnClear, btnHide, btnFilterAll, btnFilterAction, btnFilterEvent);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final Paint paint = new Paint();
        paint.setColor(XResourcesUtil.getColor(R.color.line_e9e9e9));
        DefaultDividerItemDecoration itemDecoration = new DefaultDividerItemDecoration() {

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                final int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    final View child = parent.getChildAt(i);
                    // The last visible entry gets no divider; the position is checked against
                    // visibleLogs because that is the list the adapter shows.
                    if (parent.getChildAdapterPosition(child) == visibleLogs.size() - 1) {
                        continue;
                    }
                    // Fills the row's band in the line colour, from its top to one divider height
                    // below its bottom, between the parent's left and right edges.
                    c.drawRect(parent.getLeft(), child.getTop(), parent.getRight(), child.getBottom() + getDividerHeight(parent.getContext()), paint);
                }
            }
        };
        itemDecoration.setDividerHeight(XDensityUtil.dp2px(1.0F));
        recyclerView.addItemDecoration(itemDecoration);

        adapter = new SimpleRecyclerAdapter<StatisticLogAdapterModel>(context, visibleLogs, R.layout.item_statistic_log) {
            @Override
            public void convert(View holder, final StatisticLogAdapterModel model, int position) {
                // Each bind attaches a listener that captures that row's model, so a tap shows the
                // entry currently bound there, formatted by toString.
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (detailText != null) {
                            detailText.setText(model.toString());
                        }
                    }
                });
                TextView page = (TextView) XViewUtil.findById(holder, R.id.tvStatisticPage);
                TextView action = (TextView) XViewUtil.findById(holder, R.id.tvStatisticAction);
                CheckBox cbPageParams = (CheckBox) XViewUtil.findById(holder, R.id.cbStatisticPageExisted);
                CheckBox cbActionParams = (CheckBox) XViewUtil.findById(holder, R.id.cbStatisticActionExisted);
                SpannableString pageSpan = new SpannableString(String.format(Locale.CHINA, "page: %s", model.pageName));
                // The grey span covers indices 0 to 4, which is exactly "page:", so the trailing
                // space and the name keep the default colour.
                pageSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                page.setText(pageSpan);

                SpannableString actionSpan = new SpannableString(String.format(Locale.CHINA, "action: %s", model.actionName));
                // End index 7 greys the seven characters of "action:" and leaves the name
                // uncoloured.
                actionSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 7, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                action.setText(actionSpan);

                cbPageParams.setChecked(XTextUtil.isNotEmpty(model.pageParam));
                // Checked whenever a map exists, even an empty one, while the page box depends on
                // the page text being non-empty.
                cbActionParams.setChecked(model.actionParams != null);
            }
        };
        recyclerView.setAdapter(adapter);
        return view;
    }

    public void onNewLogReport(StatisticLogAdapterModel model) {
        // Every report is kept whatever the filter, so switching filters later can still show it.
        allLogs.add(model);
        listValid = false;
        refreshList();
    }

    /**
     * Rebuilds visibleLogs from allLogs for the current filter, sets which of the three buttons is
     * selected, then notifies the adapter even if nothing was rebuilt. Example: with two actions
     * and one event in allLogs, FILTER_ACTION gives two rows, FILTER_EVENT one, and FILTER_ALL
     * three in arrival order.
     */
    private void refreshList() {
        if (!listValid) {
            visibleLogs.clear();
            switch (filterType) {
                case FILTER_ACTION:
                    for (StatisticLogAdapterModel model : allLogs) {
                        if (model.type == StatisticLogAdapterModel.TYPE_ACTION) {
                            visibleLogs.add(model);
                        }
                    }
                    if (btnFilterAction != null) {
                        btnFilterAction.setSelected(true);
                    }
                    if (btnFilterEvent != null) {
                        btnFilterEvent.setSelected(false);
                    }
                    if (btnFilterAll != null) {
                        btnFilterAll.setSelected(false);
                    }
                    break;
                case FILTER_EVENT:
                    for (StatisticLogAdapterModel model : allLogs) {
                        if (model.type == StatisticLogAdapterModel.TYPE_EVENT) {
                            visibleLogs.add(model);
                        }
                    }
                    if (btnFilterEvent != null) {
                        btnFilterEvent.setSelected(true);
                    }
                    if (btnFilterAction != null) {
                        btnFilterAction.setSelected(false);
                    }
                    if (btnFilterAll != null) {
                        btnFilterAll.setSelected(false);
                    }
                    break;
                case FILTER_ALL:
                // Any unknown filter value is treated as showing everything.
                default:
                    visibleLogs.addAll(allLogs);
                    if (btnFilterAll != null) {
                        btnFilterAll.setSelected(true);
                    }
                    if (btnFilterAction != null) {
                        btnFilterAction.setSelected(false);
                    }
                    if (btnFilterEvent != null) {
                        btnFilterEvent.setSelected(false);
                    }
                    break;
            }
        }
        // adapter is null before the content view is generated and after detachAndRecycle, so
        // reports that arrive then only update the lists.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    boolean isHidden() {
        return hidden;
    }

    /**
     * Hides the window without detaching it and gives up the focus that showLog requested.
     */
    void hideLog() {
        XViewUtil.setVisibility(View.GONE, attachView);
        hidden = true;
        if (attachView != null) {
            attachView.clearFocus();
        }
    }

    void showLog() {
        XViewUtil.setVisibility(View.VISIBLE, attachView);
        hidden = false;
        if (attachView != null) {
            // The window needs focus so the key listener below receives the back key.
            attachView.setFocusable(true);
            attachView.requestFocus();
            // Back hides the panel and consumes the event, while other keys go to default
            // handling; each call installs a new listener in place of the previous one.
            attachView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (KeyEvent.KEYCODE_BACK == keyCode) {
                        hideLog();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    protected void onShown() {
        super.onShown();
        if (hidden) {
            hideLog();
        } else {
            showLog();
        }
    }

    @Override
    protected WindowManager.LayoutParams generateLayoutParams() {
        WindowManager.LayoutParams params = super.generateLayoutParams();
        params.type = 12;
        // The window fills the screen with offsets of half the screen in each direction; on a 1080
        // x 1920 screen x = -540 and y = -960.
        params.x = -screenWidth / 2;
        params.y = -screenHeight / 2;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        return params;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int viewId = view.getId();
        // Clearing skips refreshList, empties both lists directly, then blanks the detail text,
        // which could still be showing a removed entry.
        if (viewId == R.id.btn_clear) {
            visibleLogs.clear();
            allLogs.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (detailText != null) {
                detailText.setText("");
            }
        } else if (viewId == R.id.btn_hide) {
            hideLog();
        } else if (viewId == R.id.btn_filter_all) {
            // Pressing the filter that is already active does nothing; otherwise the list is
            // marked stale, the filter changes, and the list is rebuilt.
            if (filterType != FILTER_ALL) {
                listValid = false;
                filterType = FILTER_ALL;
                refreshList();
            }
        } else if (viewId == R.id.btn_filter_action) {
            if (filterType != FILTER_ACTION) {
                listValid = false;
                filterType = FILTER_ACTION;
                refreshList();
            }
        } else if (viewId == R.id.btn_filter_event && filterType != FILTER_EVENT) {
            listValid = false;
            filterType = FILTER_EVENT;
            refreshList();
        }
    }

    @Override
    public void detachAndRecycle() {
        super.detachAndRecycle();
        // Without an adapter, refreshList and the clear button skip notification until
        // generateContentView assigns a new one.
        adapter = null;
    }

    /**
     * Row model for one log, either an action (page and action names with optional parameters and
     * outpoint) or an event (fixed page label, event id as the action name).
     */
    public static class StatisticLogAdapterModel {

        public static final int TYPE_ACTION = 0;
        public static final int TYPE_EVENT = 1;
        @IntDef({TYPE_ACTION, TYPE_EVENT})
        @Retention(RetentionPolicy.SOURCE)
        private @interface LogType {
        }

        /**
         * refreshList's action and event filters match TYPE_ACTION and TYPE_EVENT exactly, so any
         * other stored value shows up only under FILTER_ALL.
         */
        private int type = TYPE_EVENT;
        @NonNull
        private String pageName = "";
        @NonNull
        private String actionName = "";
        @Nullable
        private String pageParam;
        @Nullable
        private ArrayMap<String, String> actionParams;
        @Nullable
        private String outpoint;

        /**
         * Null names keep the field defaults, so rows never format a null page or action name; the
         * other values are stored as given, and type is not checked.
         */
        public StatisticLogAdapterModel(@Nullable String pageName, @Nullable String actionName, @Nullable String pageParam, @Nullable ArrayMap<String, String> actionParams, @LogType int type, @Nullable String outpoint) {
            if (pageName != null) {
                this.pageName = pageName;
            }
            if (actionName != null) {
                this.actionName = actionName;
            }
            this.pageParam = pageParam;
            this.actionParams = actionParams;
            this.type = type;
            this.outpoint = outpoint;
        }

        public StatisticLogAdapterModel(@NonNull String umEventId, ArrayMap<String, String> actionParams) {
            // Events get a fixed page label, the event id as action name, no page parameter, and
            // no outpoint line in toString.
            this("事件统计", umEventId, null, actionParams, TYPE_EVENT, null);
        }

        /**
         * Builds the multi-line detail text. An absent or empty action map prints a placeholder,
         * each map entry adds its own quoted line, and the outpoint line appears only when
         * outpoint is set. Example: actionParams {id=3} gives "actionParams:" followed by a new
         * line  "id" -> "3".
         */
        @Override
        public String toString() {
            String empty = "无";
            String pageParamStr = XTextUtil.isEmpty(pageParam, empty);
            String actionParamStr = empty;
            if (actionParams != null && actionParams.size() > 0) {
                // Reset so the loop's concatenation starts from empty text instead of the
                // placeholder.
                actionParamStr = "";
                for (String key : actionParams.keySet()) {
                    actionParamStr = actionParamStr + "\n \"" + key + "\" -> " + "\"" + actionParams.get(key) + "\"";
                }
            }
            String appendOutPoint = "";
            if (outpoint != null) {
                appendOutPoint = String.format(Locale.CHINA, "\nisOutpoint: %s", outpoint);
            }
            return "page: " + pageName + "\npageParams: " + pageParamStr + "\naction: " + actionName + "\nactionParams: " + actionParamStr + appendOutPoint;
        }
    }
}
