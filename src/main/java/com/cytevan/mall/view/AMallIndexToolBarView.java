/*
 * Mall home toolbar variant that inflates its own layout, binds views with ButterKnife and sends
 * taps on the message, search, back, category and custom-icon views to navigation helpers
 * inherited from MallIndexToolBarView. showCustomIcon swaps the default category icon for a remote
 * image once that image loads, and hideCustomIcon swaps it back. The inherited routerIconModel
 * field is the shared state that tells the load callback whether the custom icon is still wanted.
 */
package com.cytevan.mall.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.utils.BadgePointUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.R2;
import com.cytevan.mall.model.RouterIconModel;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class AMallIndexToolBarView extends MallIndexToolBarView {
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.iv_category)
    ImageView ivCategory;
    @BindView(R2.id.iv_custom_category)
    ImageView ivCustomCategory;
    @BindView(R2.id.iv_msg)
    ImageView ivMsg;

    @OnClick({R2.id.iv_msg, R2.id.iv_search_bg, R2.id.iv_back, R2.id.iv_category, R2.id.iv_custom_category})
    @Instrumented
    public void onClick(View v) {
        // The click is reported to the analytics agent before it is handled.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.iv_msg) {
            goMsgCenter();

        } else if (id == R.id.iv_search_bg) {
            goMJLSearchActivity();

        } else if (id == R.id.iv_back) {
            // Assumes the view's context is an Activity; a back tap logs a page event and then
            // finishes that activity.
            Activity activity = (Activity) getContext();
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城首页")
                    .action("点击返回")
                    .build());
            activity.finish();

        } else if (id == R.id.iv_category) {
            goWebActivity();

        } else if (id == R.id.iv_custom_category) {
            setCustomIconEvent();

        }
    }

    /**
     * Only this constructor calls initView; the two attribute constructors below neither inflate
     * the layout nor bind views.
     */
    public AMallIndexToolBarView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AMallIndexToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMallIndexToolBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_mall_index_toolbar_a, this, true);
        ButterKnife.bind(this, contentView);
        // The badge is attached after binding, because ivMsg is null until ButterKnife.bind runs.
        mallBadgeView = BadgePointUtil.getSmallBadge(getContext(), ivMsg);
    }

    @Override
    public void setSearchViewText(String stringKeyword) {
        tvSearch.setText(stringKeyword);
    }

    /**
     * Does nothing in this variant, so no cart count appears on this toolbar.
     */
    @Override
    public void updateCartCount(int count) {
    }

    @Override
    public void showCustomIcon(RouterIconModel routerIconModel) {
        // The model is stored before loading so the completion callback can tell whether
        // hideCustomIcon cleared it in the meantime.
        this.routerIconModel = routerIconModel;
        ImageLoadingListener imageLoadingListener = new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // A failed load returns to the default category icon and clears the model.
                hideCustomIcon();
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // If hideCustomIcon ran while the image was loading, the custom icon stays hidden.
                if (AMallIndexToolBarView.this.routerIconModel == null) {
                    return;
                }
                ivCustomCategory.setVisibility(View.VISIBLE);
                ivCategory.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        };
        ImageLoaderUtil.getInstance().displayImage(routerIconModel.getImage1(), ivCustomCategory, imageLoadingListener);
    }

    @Override
    public void hideCustomIcon() {
        // Clearing the model also stops a pending load from showing the icon later.
        routerIconModel = null;
        ivCustomCategory.setVisibility(View.GONE);
        ivCategory.setVisibility(View.VISIBLE);
    }
}
