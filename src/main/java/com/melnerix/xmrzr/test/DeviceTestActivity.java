/*
 * Debug screen showing device-check buttons in a two-column grid built entirely in code, with no
 * layout file. onCreate fills an Adapter with the list from createButtons and makes the
 * RecyclerView the whole content view. The adapter wraps each title in a padded FrameLayout and,
 * on click, calls that entry's onClick with an Activity taken from the cell's context.
 */
package com.melnerix.xmrzr.test;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.utils.Util;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.utils.x.XToast;

import java.util.ArrayList;
import java.util.List;

public class DeviceTestActivity extends AppCompatActivity {

    public static void goActivity(Context context){
        Intent intent = new Intent(context, DeviceTestActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Span count 2 puts positions 0 and 1 in the first row, 2 and 3 in the second, and so on.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new Adapter(createButtons()));
        setContentView(recyclerView);
    }

    /**
     * Builds the two entries in display order; a new entry needs only a title and a click action.
     */
    private List<TestButtonInterface> createButtons(){
        List<TestButtonInterface> buttons = new ArrayList<>();
        buttons.add(new TestButtonInterface() {
            @Override
            public String title() {
                return "是否是平板";
            }

            @Override
            public void onClick(Activity activity, View buttonView) {
                // The result of Util.isPad chooses the toast text, tablet or phone.
                XToast.getInstance().show(activity, Util.isPad(activity)?"平板设备":"手机设备");
            }
        });
        buttons.add(new TestButtonInterface() {
            @Override
            public String title() {
                return "屏幕信息";
            }

            @Override
            public void onClick(Activity activity, View buttonView) {
                // Shows pixel width, height and density to two decimals, e.g. a 1080x1920 screen
                // at density 3 reads [1080,1920] Density = 3.00.
                XToast.getInstance().show(activity, String.format("屏幕 [%d,%d] Density = %.2f", activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels, activity.getResources().getDisplayMetrics().density));
            }
        });
        return buttons;
    }

    static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        /**
         * The constructor replaces this empty list with the one passed in, so the adapter shows
         * that same list without copying it.
         */
        private List<TestButtonInterface> buttons = new ArrayList<>();

        private Adapter(List<TestButtonInterface> buttons){
            this.buttons = buttons;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout view = new FrameLayout(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 10dp of padding on every side keeps neighbouring cells apart in the grid.
            int padding = XDensityUtil.dp2px(10);
            view.setPadding(padding, padding, padding, padding);

            TextView textView = new TextView(parent.getContext());
            textView.setBackgroundResource(R.color.main_color);
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            // The button face has a fixed 40dp height, and its width fills the cell minus the
            // padding.
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, XDensityUtil.dp2px(40)));
            view.addView(textView);

            // Anonymous subclass because RecyclerView.ViewHolder is abstract; it caches no views,
            // so binding looks the TextView up again.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TestButtonInterface button = buttons.get(position);
            // Relies on onCreateViewHolder adding the TextView as the FrameLayout's only child at
            // index 0; changing that structure breaks this cast.
            TextView textView = (TextView) ((ViewGroup)holder.itemView).getChildAt(0);
            textView.setText(button.title());
            holder.itemView.setOnClickListener(v -> {
                // Passes the Activity obtained from the cell's context, together with the clicked
                // cell view.
                button.onClick(XViewUtil.getContextActivity(v.getContext()), v);
            });
        }

        @Override
        public int getItemCount() {
            return buttons.size();
        }
    }
}
