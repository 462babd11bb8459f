/*
 * Static helpers for views: cached child lookup, finding the hosting Activity from a view or
 * context, click debouncing through a view tag, and enlarging or resetting a child's touch area
 * via its parent's TouchDelegate. There are also batch setters for listeners, visibility, width
 * and margins. The batch setters take varargs or a list, return at once when it is null or empty,
 * and skip null entries.
 */
package com.cytevan.core.support.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v7.widget.TintContextWrapper;
import android.util.SparseArray;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.support.R;

import java.util.List;

/**
 * View的一些工具方法
 */
public class XViewUtil {

    /**
     * 不让任何人创建
     */
    private XViewUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 查找view里面的子View<br/>
     *
     * @param view 子View的父View
     * @param id   子View的id
     * @return
     */
    public static <T extends View> T findById(View view, int id) {
        // The view's plain tag holds the id-to-child cache, so that tag must be free for this use
        // or the cast fails. A child that is not found is stored as null, and a null hit triggers
        // a fresh findViewById on the next call.
        SparseArray<View> viewHolderSparse = (SparseArray<View>) view.getTag();
        if (viewHolderSparse == null) {
            viewHolderSparse = new SparseArray<>();
            view.setTag(viewHolderSparse);
        }
        View child = viewHolderSparse.get(id);
        if (child == null) {
            child = view.findViewById(id);
            viewHolderSparse.put(id, child);
        }
        return (T) child;
    }

    @Nullable
    public static Activity getViewActivity(View v) {
        Activity activity = null;
        if (v != null) {

            // Handles only a direct Activity context or a single TintContextWrapper layer; any
            // other context returns null, unlike getContextActivity.
            if (v.getContext() instanceof Activity) {
                activity = (Activity) v.getContext();
            } else if (v.getContext() instanceof TintContextWrapper) {
                activity = (Activity) ((TintContextWrapper) v.getContext()).getBaseContext();
            }
        }
        return activity;
    }

    @Nullable
    public static Activity getContextActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            // Unwraps ContextWrapper layers recursively until an Activity or a non-wrapper context
            // is reached.
            return getContextActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static boolean isValidClick(View view) {
        if (view != null) {
            // The previous click time is read and then overwritten on every call, accepted or not.
            // Clicks at 1000 and 1300 ms are 300 apart, under 500, so the second gives false. A
            // third click at 1900 is measured from 1300, giving 600, so it returns true.
            Object tag = view.getTag(R.id.tag_last_click_time);
            long click_time = System.currentTimeMillis();
            view.setTag(R.id.tag_last_click_time, click_time);
            return tag == null || !(tag instanceof Long) ? true : (click_time - (long) tag) >= 500;
        }
        return false;
    }

    public static void requestApplyInsets(View view) {
        // Runs only on Android M (API 23) and later; older versions skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.requestApplyInsets();
        }
    }

    /**
     * Posting to the parent runs the work after the pending layout, so getHitRect returns laid-out
     * bounds. The parent must be a View, since it is cast before posting. A hit rect of
     * (10,10,110,60) with margin 20 becomes (-10,-10,130,80). The parent holds one TouchDelegate,
     * so this replaces any delegate set for a sibling.
     */
    public static void expandViewTouchDelegate(final View view, final int margin) {
        ((View) view.getParent()).post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.setEnabled(true);
                view.getHitRect(bounds);

                bounds.top -= margin;
                bounds.bottom += margin;
                bounds.left -= margin;
                bounds.right += margin;

                TouchDelegate touchDelegate = new TouchDelegate(bounds, view);

                if (View.class.isInstance(view.getParent())) {
                    ((View) view.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });
    }

    public static void restoreViewTouchDelegate(final View view) {
        ((View) view.getParent()).post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                bounds.setEmpty();

                // An empty rectangle contains no touch point, so this delegate replaces the
                // enlarged one with one that never forwards.
                TouchDelegate touchDelegate = new TouchDelegate(bounds, view);

                if (View.class.isInstance(view.getParent())) {
                    ((View) view.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });
    }

    public static void disableAndEmptyClickListener(View... views) {
        if (views == null || views.length == 0) return;
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(null);
                view.setClickable(false);
            }
        }
    }

    public static void setClickListener(View.OnClickListener listener, View... views) {
        if (views == null || views.length == 0) return;
        for (View view : views) {
            if (view != null)
                view.setOnClickListener(listener);
        }
    }

    public static void setVisibility(int visibility, View... views) {
        if (views == null || views.length == 0) return;
        for (View view : views) {
            if (view != null) {
                if (view.getVisibility() != visibility)
                    view.setVisibility(visibility);
            }
        }
    }

    public static void setVisibility(int visibility, List<View> views) {
        if (views == null || views.size() == 0) return;
        for (View view : views) {
            if (view != null) {
                if (view.getVisibility() != visibility)
                    view.setVisibility(visibility);
            }
        }
    }

    public static void setLayoutParamsWidth(int width, View... views) {
        if (views == null || views.length == 0) return;
        for (View view : views) {
            if (view != null) {
                // Each view must already have layout params; they are edited in place and
                // reapplied so the new width takes effect.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = width;
                view.setLayoutParams(layoutParams);
            }
        }
    }

    public static final int MARGIN_LEFT = 0;
    public static final int MARGIN_RIGHT = 1;
    public static final int MARGIN_TOP = 2;
    public static final int MARGIN_BOTTOM = 3;

    @IntDef({MARGIN_LEFT, MARGIN_RIGHT, MARGIN_TOP, MARGIN_BOTTOM})
    public @interface MarginOrientation {
    }

    public static void setLayoutParamsMargin(@MarginOrientation int marginOrientation, int margin, View... views) {
        if (views == null || views.length == 0) return;
        for (View view : views) {
            if (view != null) {
                // Views must use MarginLayoutParams, or the cast fails.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                switch (marginOrientation) {
                    case MARGIN_LEFT: {
                        layoutParams.leftMargin = margin;
                    }
                    break;
                    case MARGIN_RIGHT: {
                        layoutParams.rightMargin = margin;
                    }
                    break;
                    case MARGIN_TOP: {
                        layoutParams.topMargin = margin;
                    }
                    break;
                    case MARGIN_BOTTOM: {
                        layoutParams.bottomMargin = margin;
                    }
                    break;
                    default:
                        // An unknown orientation returns from the whole method, so this view and
                        // all remaining views stay unchanged.
                        return;
                }
                view.setLayoutParams(layoutParams);
            }
        }
    }
}
