/*
 * Shows a full-screen guide: a PopupWindow holding a ViewPager, with one stretched image per
 * resource id, and a single action button. A page-change listener keeps currentPage and the button
 * label in step. The button either advances one page or, on the last page, dismisses the popup and
 * calls the OnDismissListener. The constructor inflates and wires everything, so showAsDropDown
 * can be called right after it; the context must be an Activity.
 */
package com.cytevan.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.views.adapters.StartAppViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommonGuideViewPager {

    private View contentView;
    private Context context;
    private int[] pageResIds;
    private ViewPager viewPager;
    private TextView actionButton;
    private List<View> pageViews;
    private ImageView[] indicatorImages;
    private RelativeLayout rootLayout;
    /**
     * Index of the selected page. Only onPageSelected updates it, and the button reads it to
     * choose between moving to the next page and finishing.
     */
    private int currentPage = 0;

    private OnDismissListener dismissListener;

    private PopupWindow popupWindow;

    /**
     * context must be an Activity, because initViews casts it for the adapter; any other Context
     * throws ClassCastException there.
     */
    public CommonGuideViewPager(Context context, int[] pageResIds) {
        this.context = context;
        this.pageResIds = pageResIds;
        contentView = LayoutInflater.from(this.context).inflate(R.layout.common_viewpager_main, null);
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // Not focusable, so key events such as back go to the window underneath rather than to the
        // popup.
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        initViews();
    }

    private void initViews() {
        actionButton = (TextView) contentView.findViewById(R.id.myView_bg);
        viewPager = (ViewPager) contentView.findViewById(R.id.vp);

        pageViews = new ArrayList<View>();
        ImageView imageView;
        // One ImageView per resource id, in array order; FIT_XY stretches each image to fill the
        // page regardless of aspect ratio.
        for (int res : pageResIds) {
            imageView = new ImageView(context);
            imageView.setImageResource(res);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            pageViews.add(imageView);
        }

        StartAppViewPagerAdapter mainViewPagerAdapter = new StartAppViewPagerAdapter(pageViews, (Activity) context);
        viewPager.setAdapter(mainViewPagerAdapter);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three pages, position 2 shows the start label and positions 0 or 1 show the
                // next-page label. ViewPager does not call this for the initial page, so the label
                // comes from the layout until the first change.
                currentPage = position;
                if (position == pageViews.size() - 1) {
                    actionButton.setText("开始体验");
                } else {
                    actionButton.setText("下一页");
                }

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }
        });

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // Reports the click to the GrowingIO SDK before the handler runs.
                VdsAgent.onClick(this, view);
                // On the last page, or on the only page when there is just one, the click finishes
                // the guide. Otherwise it moves to currentPage+1, which in turn fires
                // onPageSelected.
                if (currentPage == pageViews.size() - 1) {
                    popupWindow.dismiss();
                    if (dismissListener != null) {
                        // Only this path calls the listener; dismiss() below closes the popup
                        // without notifying it.
                        dismissListener.onDismiss();
                    }
                } else {
                    viewPager.setCurrentItem(currentPage + 1);
                }
            }
        });
    }

    public void showAsDropDown(View parent) {
        // Despite the method name, the popup is shown at the top centre of parent's window through
        // the GrowingIO wrapper, not anchored below parent.
        VdsAgent.showAtLocation(popupWindow, parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.update();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
