/*
 * Provides a bottom-navigation fragment base whose nested adapter fills in the shared default item
 * layout. It sizes each icon view from a state drawable that arrives asynchronously, and it
 * shortens large badge counts. The adapter is an inner, non-static class, so each instance belongs
 * to an enclosing fragment instance and can reach its members.
 */
package com.cytevan.core.business_center.views.adapters;

import android.graphics.drawable.StateListDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.fragment.BottomNavigationFragment;
import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.support.utils.XDensityUtil;

public abstract class AbstractDefaultNavigationFragment<P extends BasePresenter> extends BottomNavigationFragment<P> {
    public abstract class AbstractDefaultNavigationAdapter extends BaseNavigationAdapter {
        @Override
        protected int getItemLayoutId() {
            return R.layout.item_default_bottom_navigation;
        }

        @Override
        protected void setIconFromAsyncResource(@NonNull View itemView,
                                                @NonNull ImageView iconView,
                                                int position,
                                                BottomNavigationItem item,
                                                StateListDrawable stateListDrawable) {
            ViewGroup.LayoutParams lp = iconView.getLayoutParams();
            int originHeight = lp.height;

            // Each intrinsic size is halved with integer division before it goes through
            // XDensityUtil.dp2px. For example, an intrinsic height of 97 becomes 48, and that
            // value is then converted.
            int dwHeight = XDensityUtil.dp2px(stateListDrawable.getIntrinsicHeight() / 2);
            int dwWidth = XDensityUtil.dp2px(stateListDrawable.getIntrinsicWidth() / 2);
            //以高为基准更新长和宽
            lp.height = dwHeight;
            lp.width = dwWidth;
            iconView.setImageDrawable(stateListDrawable);
            // Only the new height is compared with the previous layout height, so a change in
            // width alone does not call requestLayout here.
            if (dwHeight != originHeight) {
                //只有当两者不一样时，才请求更新长宽
                iconView.requestLayout();
            }
        }

        @NonNull
        @Override
        protected CharSequence transformHintCount(int count) {
            // Counts above 99 show as "...", so 100 gives "..." while 99 is formatted by the
            // superclass.
            return count > 99 ? "..." : super.transformHintCount(count);
        }

        @Override
        protected boolean dispatchShowFragment(int lastSelectedPosition, int newSelectedPosition, boolean selectedByUser) {
            return super.dispatchShowFragment(lastSelectedPosition, newSelectedPosition, selectedByUser);
        }
    }
}
