/*
 * Floating button that shows or hides the statistic-log panel through the shared
 * DefaultWindowManager when tapped. It keeps the last position reported by onUpdatePos and reuses
 * it whenever its layout parameters are rebuilt. Without a saved position it falls back to the
 * attached window's current position, then to a fixed spot.
 */
package com.cytevan.core.business_center.widgets.window;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.support.widgets.window.AbstractActivityFloatView;

/**
 * description：测试帮助的浮标
 */

public class FloatHelperView extends AbstractActivityFloatView {

    /**
     * The pair (-1, -1) marks no saved position, so a move that ends exactly at (-1, -1) is read
     * as unset.
     */
    private static final int UNSET_X = -1;
    private static final int UNSET_Y = -1;
    private int lastX = UNSET_X;
    private int lastY = UNSET_Y;


    public FloatHelperView() {
        super(true);
        isAlwaysTopOnActivity = true;
    }

    @Override
    public View generateContentView(Context context) {
        View view = View.inflate(context, R.layout.layout_float_helper, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                DefaultWindowManager.getInstance().toggleStatistic();
            }
        });
        return view;
    }

    @Override
    public void onRestoreAppState(Bundle appState) {
        super.onRestoreAppState(appState);
    }

    @Override
    public void onSaveAppState(Bundle state) {
        super.onSaveAppState(state);
    }

    @Override
    protected WindowManager.LayoutParams generateLayoutParams() {
        WindowManager.LayoutParams params = super.generateLayoutParams();
        params.type = 13;
        params.gravity = Gravity.CENTER;
        if (lastX == UNSET_X && lastY == UNSET_Y) {
            if (attachView != null) {
                // Reusing the live window's coordinates keeps the button where it is when its
                // parameters are rebuilt before any move has been recorded.
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) attachView.getLayoutParams();
                if (layoutParams != null) {
                    params.x = layoutParams.x;
                    params.y = layoutParams.y;
                    return params;
                }
            }
            // With CENTER gravity these offsets count from the screen centre: on a 1080 x 1920
            // screen x = -540 and y = -320, which is half a width to the left and a sixth of the
            // height up.
            params.x = -screenWidth / 2;
            params.y = -screenHeight / 6;
        } else {
            params.x = lastX;
            params.y = lastY;
        }
        return params;
    }

    @Override
    protected void onUpdatePos(int x, int y, int ratio) {
        super.onUpdatePos(x, y, ratio);
        // Stored so the next generateLayoutParams call puts the button back where it was last
        // moved.
        lastX = x;
        lastY = y;
    }
}
