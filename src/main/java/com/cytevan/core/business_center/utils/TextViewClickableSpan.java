/*
 * Makes a span of text open a route when tapped, drawn in the app's main colour with no underline.
 * On a click it first reports to the analytics agent. Inside a ClickPreventableTextView it then
 * either drops the click or calls preventNextClick before routing.
 */
package com.cytevan.core.business_center.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.widgets.ClickPreventableTextView;

public class TextViewClickableSpan extends ClickableSpan {

    /**
     * Used both to resolve the colour resource and, cast to Activity, to start the route, so it
     * must be an Activity.
     */
    private Context context;
    private String route;

    public TextViewClickableSpan(Context context, String route) {
        super();
        this.context = context;
        this.route = route;
    }

    @Override
    @Instrumented
    public void onClick(View widget) {
        VdsAgent.onClick(this, widget);
        // When the view says span clicks should be ignored, nothing is routed; otherwise the view
        // is told to prevent its next click before navigation.
        if (widget instanceof ClickPreventableTextView) {
            if (((ClickPreventableTextView) widget).ignoreSpannableClick()) {
                return;
            } else {
                ((ClickPreventableTextView) widget).preventNextClick();
            }
        }

        RouteProxy.goActivity((Activity) context, route);

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Called on every redraw of the span, so the colour follows the current resources.
        ds.setColor(context.getResources().getColor(R.color.main_color));
        ds.setUnderlineText(false);
    }

}
