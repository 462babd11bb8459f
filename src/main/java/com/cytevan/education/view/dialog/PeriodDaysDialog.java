/*
 * Lists period entries in a ListView, reports the position of a tapped row to
 * OnPeriodDaysClickListener, and then dismisses. Each row shows the entry name. An entry marked
 * signed gets a signed-in suffix and lighter grey text, and others get darker text. Whenever the
 * window gains focus, its height is capped at 60% of the screen height.
 */
package com.cytevan.education.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.education.PeriodModel;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.education.R;

import java.util.List;

public class PeriodDaysDialog extends Dialog {
    /**
     * Treated as non-null: row clicks call it without a check.
     */
    private OnPeriodDaysClickListener listener;
    private final Context context;

    public PeriodDaysDialog(@NonNull Context context, int themeResId, @Nullable List<PeriodModel> periodDays, @NonNull OnPeriodDaysClickListener listener) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
        initView(periodDays);
    }

    public static PeriodDaysDialog create(Context context, @NonNull List<PeriodModel> periodDays, @NonNull OnPeriodDaysClickListener listener) {
        PeriodDaysDialog periodDaysDialog = new PeriodDaysDialog(context, R.style.FadeInOutDialogTheme, periodDays, listener);

        return periodDaysDialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus gain, including a return from another window, so the cap is
        // recomputed each time.
        if (hasFocus) {
            setHeight();
        }
    }

    private void setHeight() {
        Window dialogWindow = getWindow();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // For example, a 1920 px tall screen gives a limit of 1152; a decor view 1400 px tall gets
        // lp.height 1152, while one 800 px tall keeps its current height.
        if (dialogWindow.getDecorView().getHeight() >= (int) (d.heightPixels * 0.6)) {
            lp.height = (int) (d.heightPixels * 0.6); // 高度设置为屏幕的0.6
        }
        dialogWindow.setAttributes(lp);
    }

    private void initView(List<PeriodModel> periodDays) {
        View contentView = View.inflate(context, R.layout.dialog_period_days, null);
        ListView lvTest = contentView.findViewById(R.id.lv);
        // periodDays goes straight to the adapter; create marks it non-null while this constructor
        // accepts null.
        SimpleCheckInTextAdapter adapter = new SimpleCheckInTextAdapter(context, periodDays);
        lvTest.setAdapter(adapter);
        setContentView(contentView);
    }

    private class SimpleCheckInTextAdapter extends SimpleAdapter<PeriodModel> {

        public SimpleCheckInTextAdapter(Context context, List<PeriodModel> list) {
            super(context, list, R.layout.item_period_days);
        }

        @Override
        public View convert(View convertView, PeriodModel item, final int position) {
            TextView tvName = ViewHolder.get(convertView, R.id.tv_content);
            tvName.setText(item.isSigned() ? item.getName() + "(已签到)" : item.getName());
            tvName.setTextColor(XResourcesUtil.getColor(item.isSigned() ? R.color.text_color_999999 : R.color.black_333333));
            // The listener is reattached on each convert call with the current position, so a
            // recycled row reports the position of the item it now shows.
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    listener.onPeriodDaysClicked(position);
                    dismiss();
                }
            });

            return convertView;
        }
    }

    public interface OnPeriodDaysClickListener {
        void onPeriodDaysClicked(int position);
    }
}
