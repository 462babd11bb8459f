/*
 * Toolbar variant that inflates its layout into itself, binds its views with ButterKnife and
 * attaches badges to the message and cart icons. It can swap the default category icon for a
 * remote image described by a RouterIconModel. It shows the cart count on a badge and routes
 * clicks on its five icons by view id. Several fields and the navigation methods it calls come
 * from MallIndexToolBarView.
 */
package com.cytevan.mall.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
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
import com.cytevan.core.support.widgets.BadgeView;
import com.cytevan.mall.R;
import com.cytevan.mall.R2;
import com.cytevan.mall.activity.CartActivity;
import com.cytevan.mall.model.RouterIconModel;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class BMallIndexToolBarView extends MallIndexToolBarView {

    @BindView(R2.id.cl_title)
    ConstraintLayout cyTitle;
    @BindView(R2.id.iv_msg)
    ImageView ivMsg;
    @BindView(R2.id.iv_search_bg)
    ImageView ivSearchBg;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.iv_toolbar_cart)
    ImageView ivCart;

    /**
     * Cart badge; created in initView, not bound by ButterKnife.
     */
    BadgeView carBadgeView;

    @BindView(R2.id.iv_category)
    ImageView ivCategory;
    @BindView(R2.id.iv_custom_category)
    ImageView ivCustomCategory;


    public BMallIndexToolBarView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BMallIndexToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BMallIndexToolBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor calls this, so each instance inflates the layout into itself and binds it
     * once.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_mall_index_toolbar_b, this, true);
        ButterKnife.bind(this, view);
        mallBadgeView = BadgePointUtil.getSmallBadge(getContext(), ivMsg);
        carBadgeView = BadgePointUtil.getCartBadge(getContext(), ivCart);
    }

    @Override
    public void setSearchViewText(String text) {
        tvSearch.setText(text);
    }

    @Override
    public void showCustomIcon(RouterIconModel routerIconModel) {
        // Stored before loading, so the completion callback can tell whether hideCustomIcon ran in
        // the meantime.
        this.routerIconModel = routerIconModel;
        ImageLoadingListener loadingListener = new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // A failed load falls back to the default category icon and clears the stored
                // model.
                hideCustomIcon();
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // A null model means the custom icon was hidden while the image loaded, so the
                // swap is skipped.
                if (BMallIndexToolBarView.this.routerIconModel == null) {
                    return;
                }
                ivCustomCategory.setVisibility(VISIBLE);
                ivCategory.setVisibility(GONE);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        };
        // The image is loaded into the custom view while that view may still be hidden; the view
        // is made visible only once loading completes.
        ImageLoaderUtil.getInstance().displayImage(routerIconModel.getImage1(), ivCustomCategory, loadingListener);
    }

    @Override
    public void hideCustomIcon() {
        routerIconModel = null;
        ivCustomCategory.setVisibility(GONE);
        ivCategory.setVisibility(VISIBLE);
    }

    @Override
    public void updateCartCount(int count) {
        // Zero hides the badge and any other value is shown with a cap; 5 shows "5" and 120 shows
        // "99+".
        if (count != 0) {
            String badgeNum = count > 99 ? "99+" : "" + count;
            carBadgeView.setText(badgeNum);
            carBadgeView.setVisibility(VISIBLE);
        } else {
            carBadgeView.setVisibility(GONE);
        }
    }

    @OnClick({R2.id.iv_msg, R2.id.iv_search_bg, R2.id.iv_toolbar_cart, R2.id.iv_category,R2.id.iv_custom_category})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int viewId = view.getId();
        // Ids are compared one by one; the default and custom category icons lead to different
        // handlers.
        if (viewId == R.id.iv_msg) {
            goMsgCenter();
        } else if (viewId == R.id.iv_search_bg) {
            goMJLSearchActivity();
        } else if (viewId == R.id.iv_toolbar_cart) {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城首页").action("点击购物车").isOutpoint("1").build());
            EventStatisticsUtil.onUMEvent("clickShoppingCartButtonOnMall");
            // The cart screen is opened from the context cast to Activity, so this view must be
            // created with an Activity context.
            CartActivity.goActivity(((Activity) getContext()));
        }else if(viewId == R.id.iv_category){
            goWebActivity();
        }else if(viewId == R.id.iv_custom_category){
            setCustomIconEvent();
        }
    }
}
