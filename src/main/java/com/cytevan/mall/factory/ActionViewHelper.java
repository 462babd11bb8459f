/*
 * Builds order-action buttons as TextViews styled in code, with a fixed size, right margin,
 * centring, text and highlight style. The resolved OrderAction is kept as the view's tag.
 * createPackageActionBtn adds a PackageActionHelper.supportAction gate in front of
 * createActionBtn.
 */
package com.cytevan.mall.factory;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.content.enums.OrderAction;
import com.cytevan.core.business_center.models.mall.ActionModel;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.mall.R;

public class ActionViewHelper {

    /**
     * Highlighted buttons get white text on the corners_pinkbg_radius15 drawable, and others get
     * black_font text on the ringed white drawable. Calling it again switches the style either
     * way.
     */
    public static void setActionBtnHighLight(TextView textView, boolean highlight) {
        if(highlight) {
            textView.setTextColor(XResourcesUtil.getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.corners_pinkbg_radius15);
        } else {
            textView.setTextColor(XResourcesUtil.getColor(R.color.black_font));
            textView.setBackgroundResource(R.drawable.corners_999999_ring_whitebg_radius15);
        }
    }



    public static View createPackageActionBtn(ActionModel actionModel, Context context) {
        if(PackageActionHelper.supportAction(actionModel)) {
            return createActionBtn(actionModel, context);
        } else {
            // Unsupported actions yield null, so callers must check before adding the view.
            return null;
        }
    }

    public static View createActionBtn(ActionModel actionModel, Context context) {
        // This OrderAction becomes the view's tag, so whoever holds the button can read the action
        // back through getTag.
        OrderAction orderAction = OrderAction.getOrderAction(actionModel.getAction());
        TextView actionView = new TextView(context);
        // LinearLayout params sized from the dp80 and dp30 dimensions, for a LinearLayout parent;
        // the dp10 right margin spaces neighbouring buttons.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(XResourcesUtil.getDimensionPixelSize(R.dimen.dp80), XResourcesUtil.getDimensionPixelSize(R.dimen.dp30));
        layoutParams.rightMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
        actionView.setLayoutParams(layoutParams);
        actionView.setGravity(Gravity.CENTER);
        ActionViewHelper.setActionBtnHighLight(actionView, actionModel.is_highlight());
        actionView.setText(actionModel.getText());
        //设置点击类型
        actionView.setTag(orderAction);
        return actionView;
    }
}
