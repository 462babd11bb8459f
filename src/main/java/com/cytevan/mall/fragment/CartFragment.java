/*
 * Shows the shopping cart as a passive view for CartPresenter. The presenter owns the cart groups,
 * which the adapter reads, and pushes results back through the View callbacks, such as
 * updateCartView, updateBottomView and the toggle methods. The fragment forwards taps and adapter
 * events to the presenter. A single isEdit flag switches the bottom bar between checkout and
 * delete/collect modes. While edit mode is on, the add-on tip and the coupon icon only record
 * their wanted visibility, and leaving edit mode applies it. Logged-out users get the empty view
 * at once; otherwise the cart and coupon data load in initView and refresh on every resume or
 * re-show.
 */
package com.cytevan.mall.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.content.intents.GoodsRecommendIntent;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.fragment.base.FragmentLifecycleDelegate;
import com.cytevan.core.business_center.fragment.delegate.NavigationStatisticDelegate;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.CartGroupModel;
import com.cytevan.core.business_center.models.mall.GoodsItemModel;
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.ChatUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.VerticalImageSpan;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.mall.R;
import com.cytevan.mall.activity.SingleSelectGoodsItemActivity;
import com.cytevan.mall.adapter.CartGroupRecycleAdapter;
import com.cytevan.mall.adapter.cart.CartViewHolder;
import com.cytevan.mall.interfaces.UpdateCartCount;
import com.cytevan.mall.presenter.CartPresenter;
import com.cytevan.mall.presenter.CartProtocol;
import com.cytevan.mall.util.GoodsSpecHelper;
import com.cytevan.mall.view.dialog.CouponDialog;
import com.cytevan.mall.view.popup.SelectGoodsSpecPopWindow;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

/**
 * Acts as the presenter's view, the adapter's action listener and the navigation-statistics host.
 * Every row event the adapter raises is either handled here or passed straight to the presenter.
 */
public class CartFragment extends NewBaseMvpFragment<CartPresenter> implements View.OnClickListener, NavigationStatisticDelegate.NavigationStatisticHost, CartViewHolder.OnCartViewActionListener, CartProtocol.View {
    @BindView(R.id.cb_cart_data)
    CheckBox cbData;

    @BindView(R.id.tv_cart_submit)
    TextView tvCartSubmit;
    @BindView(R.id.tv_cart_collect)
    TextView tvCartCollect;
    @BindView(2131494814)
    TextView tvCartSelect;
    @BindView(R.id.tv_cart_all)
    TextView tvCartAll;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_straight_down_tip)
    TextView tvStraightDownTip;
    @BindView(R.id.tv_cart_tip)
    TextView tvTip;
    @BindView(2131493571)
    ImageView ivPriceGrade;
    @BindView(R.id.tv_menu_edit)
    TextView tvMenuEdit;
    @BindView(R.id.ll_no_data)
    LinearLayout llContainer;

    @BindView(R.id.rv_cart)
    RecyclerView xlvList;
    @BindView(2131494815)
    TextView tvPayPrice;

    @BindView(2131495404)
    AppBarLayout vAppBar;

    @BindView(2131495406)
    CoordinatorLayout vCoordinator;

    @BindView(R.id.tvAddonTip)
    TextView tvAddonTip;

    @BindView(R.id.vsCouponIcon)
    ViewStub vsCouponIcon;

    /**
     * The three coupon views stay null until toggleCouponIcon first inflates vsCouponIcon, so any
     * code that touches them must allow for null.
     */
    @Nullable
    private FrameLayout flCouponIconContainer;
    @Nullable
    private ImageView ivCouponBackground;
    @Nullable
    private TextView tvCoupon;

    private LinearLayoutManager layoutManager;

    private CartGroupRecycleAdapter cartAdapter;

    /**
     * Used as the page label in every tracking event and in getStatisticInfo.
     */
    private String pageName = PAGE_NAME;

    private ArrayMap<String, String> statisticInfo;

    /**
     * True while the cart is in delete/collect mode. It decides what the submit button and the
     * select-all checkbox act on, and whether the tips may be shown.
     */
    private boolean isEdit = false;
    private boolean hideBackBtn;
    private static final int COUPON_AMOUNT_UNIT_SP_SIZE = 11;
    private static final int ADDON_TIP_EXPAND_ENSURE_DELAY = 400;
    private static final String PAGE_NAME = "购物车";
    private String addonTipText;//提示文字
    private String addonTipAppRoute;//提示点击后的app跳转链接
    private boolean isCouponFloatDiscount;//是否为满折券
    /**
     * Remembered so that leaving edit mode can restore the add-on tip's last requested visibility,
     * because edit mode hides the tip without changing this value.
     */
    private int addonTipAppVisibility;
    /**
     * Same role as addonTipAppVisibility, for the coupon icon container.
     */
    private int couponIconVisibility;

    /**
     * Copied from the "type" argument; when true, initLifecycleDelegate installs the navigation
     * statistics delegate.
     */
    private boolean isATest;

    /**
     * The flag is stored under the key "type". When true, onCreate hides the toolbar back icon and
     * turns on the navigation statistics delegate.
     */
    public static CartFragment newInstance(boolean bundleBackBtn) {
        Bundle args = new Bundle();
        CartFragment fragment = new CartFragment();
        args.putBoolean("type", bundleBackBtn);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CartPresenter initPresenter() {
        return new CartPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // Arguments are read before super.onCreate so that hideBackBtn and isATest are already set
        // when the base class's onCreate runs. Without arguments both stay false.
        Bundle args = getArguments();
        if (args != null) {
            hideBackBtn = args.getBoolean("type", false);
            isATest = hideBackBtn;
            pageName = PAGE_NAME;
        }
        super.onCreate(bundle);
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_cart;
    }

    @Override
    protected void initView(@NonNull View rootView) {
        Toolbar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(PAGE_NAME);
            if (hideBackBtn) {
                actionBar.setNavigationIcon(null);
            }
        }
        EventStatisticsUtil.onUMEvent("enterCartPage");
        // The submit button starts disabled and dimmed; updateBottomView enables it once the pay
        // price is non-zero.
        tvCartSubmit.setTextColor(XResourcesUtil.getColor(R.color.white_50));
        tvCartSubmit.setEnabled(false);
        tvCartSubmit.setClickable(false);

        // The coupon icon comes from a stub, so its click listener can only be attached when it
        // inflates. This routes its taps to onClick.
        vsCouponIcon.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                if (inflated != null) {
                    inflated.setOnClickListener(CartFragment.this);
                }
            }
        });

        // The adapter gets the presenter's own group list, so the presenter must change that list
        // in place and then ask the view to refresh it.
        cartAdapter = new CartGroupRecycleAdapter(getPresenter().getCartGroups(), false, this);
        layoutManager = new LinearLayoutManager(mActivity);
        xlvList.setLayoutManager(layoutManager);
        xlvList.setAdapter(cartAdapter);

        // Logged-out users see the empty cart with recommendations and trigger no network calls.
        // Logged-in users load the current cart selection and the coupon configuration.
        if (!UserDataUtil.getInstance().getLoginStatus()) {
            showEmptyCartView();
        } else {
            getPresenter().getCart("current");
            getPresenter().getCouponConfigAndList();
        }

        xlvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Undoes scrollToPosition, which turns off nested scrolling. It is only turned
                // back on once scrolling stops while the app bar is visible, so with the app bar
                // gone it stays off.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && vAppBar.getVisibility() == View.VISIBLE) {
                    //重新开启recycle内部可滚动
                    xlvList.setNestedScrollingEnabled(true);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart refreshes every time the fragment resumes, for example after returning from
        // checkout or a detail page.
        getPresenter().updateData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide/show inside a parent fragment does not call onResume, so re-showing the fragment
        // also refreshes the data.
        if (!hidden) {
            getPresenter().updateData();
        }
    }

    @Override
    protected FragmentLifecycleDelegate initLifecycleDelegate() {
        // The delegate is only returned when the "type" argument was true; otherwise there is no
        // lifecycle delegate.
        if (isATest) {
            return new NavigationStatisticDelegate(this);
        }
        return null;
    }

    @Override
    @OnClick({R.id.tv_cart_submit, R.id.cb_cart_data, R.id.tv_cart_collect, R.id.tv_menu_edit, R.id.tv_straight_down_tip, R.id.iv_menu_service, R.id.tvAddonTip})
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // The same button deletes the selected items in edit mode and submits the cart for
        // checkout otherwise.
        if (id == R.id.tv_cart_submit) {
            if (isEdit) {
                getPresenter().batchDelete();
            } else {
                getPresenter().submitCart();
            }
        } else if (id == R.id.cb_cart_data) {
            XLogUtil.log().i("checkbox click");
            // Select-all flips the presenter's current state for the active mode rather than
            // trusting the checkbox. In edit mode only the local edit selection changes. In normal
            // mode the choice goes to getCart as "all" or "none", the same call that reloads with
            // "current".
            boolean checkAll = !getPresenter().getSelectAllStatus(isEdit);
            cbData.setChecked(checkAll);
            if (isEdit) {
                getPresenter().updateDataEditStatus(checkAll);
            } else {
                getPresenter().getCart(checkAll ? "all" : "none");
            }
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(pageName)
                    .action("点击全选")
                    .actionParam("result", cbData.isChecked() ? "选中" : "未选中").build());
            if (cartAdapter != null) {
                cartAdapter.notifyDataSetChanged();
            }
        } else if (id == R.id.tv_cart_collect) {
            //移入收藏
            getPresenter().batchCollect();
        } else if (id == R.id.tv_straight_down_tip) {
            // The tip only scrolls when the list's end is not already fully visible. For example,
            // with 10 items and index 9 fully visible, 10 == 9 fails, then itemCount is
            // decremented and 9 == 9 matches, so nothing happens. With an empty list the position
            // is -1 and 0 - 1 also matches.
            int lastItemPositionCompletelyVisible = layoutManager.findLastCompletelyVisibleItemPosition();
            int itemCount = layoutManager.getItemCount();
            boolean isLast = itemCount == lastItemPositionCompletelyVisible || --itemCount == lastItemPositionCompletelyVisible;
            if (!isLast) {
                getPresenter().handleStraightDownTipClick();
            }
        } else if (id == R.id.tv_menu_edit) {
            // Entering edit mode clears the edit selection and hides the price, discount and grade
            // views. It turns the submit button into an always-enabled delete button, shows
            // collect and select, and hides both the add-on tip and the coupon icon.
            if (!isEdit) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(pageName).action("点击编辑").build());
                tvMenuEdit.setText("完成");
                isEdit = true;
                getPresenter().updateDataEditStatus(false);
                tvCartAll.setVisibility(View.INVISIBLE);
                cbData.setChecked(false);
                tvDiscount.setVisibility(View.INVISIBLE);
                tvPayPrice.setVisibility(View.INVISIBLE);
                tvCartSubmit.setTextColor(XResourcesUtil.getColor(R.color.white));
                tvCartSubmit.setEnabled(true);
                tvCartSubmit.setClickable(true);
                tvCartSubmit.setText("删除");
                tvCartCollect.setVisibility(View.VISIBLE);
                tvCartSelect.setVisibility(View.VISIBLE);
                ivPriceGrade.setVisibility(View.GONE);

                XViewUtil.setVisibility(View.GONE, tvAddonTip, flCouponIconContainer);
            } else {
                // Leaving edit mode restores the checkout layout. The add-on tip and the coupon
                // icon go back to whatever visibility the presenter last requested while edit mode
                // was on.
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(pageName).action("点击完成").build());
                tvMenuEdit.setText("编辑");
                isEdit = false;
                tvCartAll.setVisibility(View.VISIBLE);
                tvDiscount.setVisibility(View.VISIBLE);
                tvPayPrice.setVisibility(View.VISIBLE);
                tvCartSubmit.setText("去结算");
                boolean selectAllStatus = getPresenter().getSelectAllStatus(isEdit);
                cbData.setChecked(selectAllStatus);
                tvCartCollect.setVisibility(View.GONE);
                tvCartSelect.setVisibility(View.GONE);
                ivPriceGrade.setVisibility(View.VISIBLE);

                XViewUtil.setVisibility(addonTipAppVisibility, tvAddonTip);
                XViewUtil.setVisibility(couponIconVisibility, flCouponIconContainer);
            }
            // The adapter is told the mode and fully rebound in both directions, because each
            // row's layout depends on the edit flag.
            cartAdapter.setEdit(isEdit);
            cartAdapter.notifyDataSetChanged();
        } else if (id == R.id.iv_menu_service) {
            EventStatisticsUtil.onUMEvent("clickCustomServiceButtonOnCartPage");
            ChatUtil.startMallChat(mActivity);
        } else if (id == R.id.tvAddonTip) {
            // Routes to the link remembered by the last toggleAddonTip call that showed the tip; a
            // hide call leaves the old link in place.
            RouteProxy.getInstance().routeTo(mActivity, addonTipAppRoute);
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(pageName)
                    .action("点击运费凑单引导")
                    .actionParam("type", addonTipText)
                    .isOutpoint("1").build());
        } else if (id == R.id.flCouponContainer) {
            CouponDialog dialog = new CouponDialog(mActivity, getPresenter().getCouponDialogPresenter(), pageName);
            // Cancelling and dismissing both ask the presenter to recheck coupon data, unless the
            // activity is finishing. This way coupons claimed inside the dialog are reflected
            // afterwards.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (!mActivity.isFinishing()) {
                        getPresenter().checkCouponConfigAndListStale();
                    }
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!mActivity.isFinishing()) {
                        getPresenter().checkCouponConfigAndListStale();
                    }
                }
            });
            if (!(dialog instanceof Dialog)) {
                dialog.show();
            } else {
                VdsAgent.showDialog((Dialog) dialog);
            }
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(pageName)
                    .action("点击领券浮窗")
                    .actionParam("type", isCouponFloatDiscount ? "满折券" : "满减券")
                    .build());
        }
    }

    @Override
    public void updateCartView() {
        // A data update hides the empty-cart container and shows the edit menu again, but only if
        // the empty view was showing.
        if (llContainer.getVisibility() == View.VISIBLE) {
            llContainer.setVisibility(View.GONE);
            if (tvMenuEdit != null) {
                tvMenuEdit.setVisibility(View.VISIBLE);
            }
        }
        cartAdapter.setNotifyDataSetChanged();
    }

    @Override
    public void showEmptyCartView() {
        // Resets the bottom bar to zero values, disables submit and hides the edit menu, since
        // there is nothing to edit.
        tvPayPrice.setText(getString(R.string.cart_empty_price));
        tvDiscount.setText(getString(R.string.cart_discount, "0.00"));
        cbData.setChecked(false);
        tvCartSubmit.setTextColor(XResourcesUtil.getColor(R.color.white_50));
        tvCartSubmit.setEnabled(false);
        tvCartSubmit.setClickable(false);
        if (tvMenuEdit != null) {
            tvMenuEdit.setVisibility(View.GONE);
        }
        // The recommendation fragment is looked up by its container id and added only once.
        // commitAllowingStateLoss lets this run even after the state has been saved, at the cost
        // of losing the transaction if the fragment is restored.
        GoodsRecommendFragment fragmentById = (GoodsRecommendFragment) getChildFragmentManager().findFragmentById(R.id.ll_no_data);
        if (fragmentById == null) {
            fragmentById = GoodsRecommendFragment.newInstance(new GoodsRecommendIntent(R.drawable.img_goods_comment_empty, R.string.cart_empty_tip, R.string.cart_empty_desc, R.string.cart_goods_recommend_btn, PAGE_NAME));
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.ll_no_data, fragmentById);
            fragmentTransaction.commitAllowingStateLoss();
        }

        llContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateBottomView(double payPrice, double totalPrice, double discount, String presentGradeImg, String totalTip) {
        // The checkbox is re-synced from the presenter on every update, so it reflects the current
        // mode's selection rather than the last tap.
        cbData.setChecked(getPresenter().getSelectAllStatus(isEdit));
        tvPayPrice.setText(getString(R.string.cart_normal_price, XDecimalUtil.fractionDigits(payPrice)));
        tvDiscount.setText(getString(R.string.cart_discount, XDecimalUtil.fractionDigits(discount)));
        ImageLoaderUtil.getInstance().displayImage(presentGradeImg, ivPriceGrade);
        // A zero pay price means nothing is selected to check out, so submit is disabled and
        // dimmed. Any other value enables it.
        if (payPrice == 0) {
            tvCartSubmit.setTextColor(XResourcesUtil.getColor(R.color.white_50));
            tvCartSubmit.setEnabled(false);
            tvCartSubmit.setClickable(false);
        } else {
            tvCartSubmit.setTextColor(XResourcesUtil.getColor(R.color.white));
            tvCartSubmit.setEnabled(true);
            tvCartSubmit.setClickable(true);
        }

        // toggleCartTotalTip is only called when visibility actually changes, because it rebuilds
        // layout params each time. The text is updated on every non-empty tip.
        if (XTextUtil.isEmpty(totalTip)) {
            if (tvTip.isShown()) {
                toggleCartTotalTip(false);
            }
        } else {
            if (!tvTip.isShown()) {
                toggleCartTotalTip(true);
            }
            tvTip.setText(totalTip);
        }
    }

    /**
     * 控制购物车总价提示标签展示与否
     */
    private void toggleCartTotalTip(boolean show) {
        // Skips the layout change when the tip view is missing or the activity is finishing.
        if (tvTip == null || mActivity.isFinishing()) {
            return;
        }

        // The list and the coupon icon are anchored above the cart footer, or above the total tip
        // when the tip is visible, so neither overlaps it.
        int anchorViewId = R.id.rl_cart_foot;
        if (show) {
            anchorViewId = R.id.tv_cart_tip;
            tvTip.setVisibility(View.VISIBLE);
        } else {
            tvTip.setVisibility(View.GONE);
        }

        //调整列表区域，使其位于顶部提示与底部锚点之间
        RelativeLayout.LayoutParams coordinatorParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        coordinatorParams.addRule(RelativeLayout.BELOW, R.id.tvAddonTip);
        coordinatorParams.addRule(RelativeLayout.ABOVE, anchorViewId);
        vCoordinator.setLayoutParams(coordinatorParams);

        // The stub's existing params are reused. addRule for ABOVE overwrites the earlier ABOVE
        // anchor instead of adding a second one.
        RelativeLayout.LayoutParams couponParams = (RelativeLayout.LayoutParams) vsCouponIcon.getLayoutParams();
        couponParams.addRule(RelativeLayout.ABOVE, anchorViewId);
        vsCouponIcon.setLayoutParams(couponParams);
    }

    @Override
    public void toggleAddonTip(boolean show, @NonNull String tipText, @NonNull String tipAppRoute) {
        // The tip text is stored even when hiding, so the click event reports the most recent
        // text.
        addonTipText = tipText;
        if (show) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(tipText).append(' ');
            // index points just past the tip text and its trailing space. The "1" appended next is
            // a one-character placeholder that the image span covers from index to index + 1, so
            // the chevron replaces it.
            int index = spannableStringBuilder.length();
            Drawable drawable = XResourcesUtil.getDrawable(R.drawable.ic_chevron_right_14dp);
            int textSize = (int) tvAddonTip.getTextSize();
            //按比例计算出图片展示时的大小
            int width = (int) ((float) drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight() * textSize);
            drawable.setBounds(0, 0, width, textSize);
            VerticalImageSpan imageSpan = new VerticalImageSpan(drawable);
            spannableStringBuilder.append("1").setSpan(imageSpan, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvAddonTip.setText(spannableStringBuilder);

            addonTipAppRoute = tipAppRoute;

            addonTipAppVisibility = View.VISIBLE;
            // In edit mode the tip is only recorded as visible; it appears when edit mode ends.
            // Hiding applies GONE immediately in either mode.
            if (isEdit) {
                return;
            }
        } else {
            addonTipAppVisibility = View.GONE;
        }
        tvAddonTip.setVisibility(addonTipAppVisibility);
    }

    @Override
    public void toggleCouponIcon(boolean show, boolean isCouponFloatDiscount, @NonNull String couponAmount, @NonNull String backgroundUrl) {
        this.isCouponFloatDiscount = isCouponFloatDiscount;

        if (show) {
            // The stub is inflated on the first show only; later calls reuse the saved views.
            if (flCouponIconContainer == null) {
                flCouponIconContainer = (FrameLayout) vsCouponIcon.inflate();
                ivCouponBackground = (ImageView) flCouponIconContainer.findViewById(R.id.ivCouponBackground);
                tvCoupon = (TextView) flCouponIconContainer.findViewById(R.id.tvCoupon);
            }

            // If the inflated layout lacks the expected views, the method returns without
            // recording visibility or showing anything.
            if (flCouponIconContainer == null || ivCouponBackground == null) {
                return;
            }

            ImageLoaderUtil.getInstance().displayImage(backgroundUrl, ivCouponBackground);
            // The indices passed cover only the unit character. For the discount form, "8.5"
            // becomes "8.5折" with range 3 to 4, the "折". For the amount form the range is 0 to 1,
            // the leading "￥".
            if (this.isCouponFloatDiscount) {
                XTextUtil.setSizeText(couponAmount + "折", tvCoupon, COUPON_AMOUNT_UNIT_SP_SIZE, couponAmount.length(), couponAmount.length() + 1);
            } else {
                XTextUtil.setSizeText("￥" + couponAmount, tvCoupon, COUPON_AMOUNT_UNIT_SP_SIZE, 0, 1);
            }

            couponIconVisibility = View.VISIBLE;
            // Visibility is recorded as VISIBLE even in edit mode, but the container itself stays
            // GONE until edit mode ends.
            XViewUtil.setVisibility(isEdit ? View.GONE : View.VISIBLE, flCouponIconContainer);
        } else {
            couponIconVisibility = View.GONE;
            // Hiding goes through the stub. Before inflation, GONE leaves it un-inflated;
            // afterwards the platform's ViewStub passes the visibility on to the inflated view.
            vsCouponIcon.setVisibility(couponIconVisibility);
        }
    }

    @Override
    public void updateStraightDownPriceView(String straightDownTip) {
        // An empty tip removes the scrolling behavior and hides the app bar, so the list fills the
        // coordinator. A non-empty tip restores the behavior so the list lays out under the app
        // bar.
        boolean needStraightDownPrice = !XTextUtil.isEmpty(straightDownTip);
        AppBarLayout.ScrollingViewBehavior scrollingViewBehavior = null;
        int appBarTopBarVisibility = View.GONE;
        if (needStraightDownPrice) {
            tvStraightDownTip.setText(straightDownTip);
            scrollingViewBehavior = new AppBarLayout.ScrollingViewBehavior();
            appBarTopBarVisibility = View.VISIBLE;
        }
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) xlvList.getLayoutParams();
        layoutParams.setBehavior(scrollingViewBehavior);
        xlvList.setLayoutParams(layoutParams);
        vAppBar.setVisibility(appBarTopBarVisibility);

        //展开appbar逻辑
        if (needStraightDownPrice) {
            //当cart开启了一键直降时，需要延迟展开appbar，确保直降 Tip 显示
            vAppBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int firstItemPositionFullVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (firstItemPositionFullVisible != 0) {
                        //首个 item 没有完全显示，收起 appbarLayout
                        vAppBar.setExpanded(false);

                    } else {//否则展开 appbar
                        vAppBar.setExpanded(true);
                    }
                }
            }, ADDON_TIP_EXPAND_ENSURE_DELAY);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        //收起 appbarLayout
        vAppBar.setExpanded(false);
        //屏蔽 recycler内部可滚动功能，防止滑动中断
        xlvList.setNestedScrollingEnabled(false);
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void updateParentFragmentCartCount(int count) {
        // Only a parent fragment implementing UpdateCartCount receives the count; otherwise the
        // call is ignored.
        Fragment fragment = getParentFragment();
        if (fragment == null || !(fragment instanceof UpdateCartCount))
            return;
        ((UpdateCartCount) fragment).updateCartCount(count);
    }

    public void initListener() {
        tvCartSubmit.setOnClickListener(this);
        tvCartCollect.setOnClickListener(this);
        cbData.setOnClickListener(this);
        tvStraightDownTip.setOnClickListener(this);
        tvMenuEdit.setOnClickListener(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // On an OK result, ORDER_COMPLETE reloads the cart, coupons and unread cart count. SELECT_GOODSITEMS needs
            // extras with the old and new item ids and a premium flag that defaults to false;
            // without data it does nothing.
            if (requestCode == ActivityForResult.ORDER_COMPLETE) {//登录成功
                MessageFactory.getInstance().updataCount(MessageType.unreadcart);
                getPresenter().getCart("current");
                getPresenter().getCouponConfigAndList();
            } else if (requestCode == ActivityForResult.SELECT_GOODSITEMS) { //更新规格
                if (data != null) {
                    getPresenter().editCartItemSpec(data.getStringExtra("oldItemId"), data.getStringExtra("newItemId"), data.getBooleanExtra("isPremium", false));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView created the adapter.
        if (cartAdapter != null)
            cartAdapter.onDestroy();
    }

    @Override
    public void onCountDownEnd() {
        // When a row's countdown finishes, the cart is reloaded with the current selection so the
        // prices and states update.
        getPresenter().getCart("current");
    }

    @Override
    public void changeSelected(ArrayMap<String, String> datas) {
        // An empty change map is ignored, so the presenter is never called with nothing to update.
        if (!datas.isEmpty()) {
            getPresenter().changeItemSelected(datas);
        }
    }

    @Override
    public void toPushSelectSpecView(GoodsItemModel goodsItemModel, boolean isPremium) {
        // A null item is ignored, so pushSelectSpecView can rely on a non-null model.
        if (goodsItemModel != null) {
            pushSelectSpecView(goodsItemModel, isPremium);
        }
    }

    @Override
    public void editModeNotifyDataSetChanged() {
        // Only edit mode re-syncs select-all here, from the edit selection. In normal mode the
        // checkbox is synced through updateBottomView.
        if (isEdit) {
            cbData.setChecked(getPresenter().getSelectAllStatus(true));
        }
        cartAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLongClickListener(CartGroupModel cartModel, int groupPosition) {
        getPresenter().handleItemCollectAndDelete(cartModel, groupPosition);
    }

    @Override
    public void changeItemCount(String itemId, String count) {
        getPresenter().changeItemCount(itemId, count);
    }

    /**
     * Logs the tap, then picks the spec picker by spec_select_mode. Mode 0 opens an in-page popup
     * in edit mode for the current item and spec key, and its edit callback calls editCartItemSpec
     * with the same premium flag. Mode 1 opens the single-select activity. Any other mode only
     * logs.
     */
    private void pushSelectSpecView(GoodsItemModel goodsItemModel, final boolean isPremium) {
        EventStatisticsUtil.onUMEvent("clickSpecButtonOnCartPage");
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(pageName)
                .action("打开规格选择器")
                .actionParam("goods_id", goodsItemModel.getGoods_id())
                .isOutpoint("1")
                .build());
        if (goodsItemModel.getSpec_select_mode() == 0) {//弹窗多规格
            GoodsSpecHelper.GoodsSpecBean goodsSpecBean = new GoodsSpecHelper.GoodsSpecBean();
            goodsSpecBean.goodsID = goodsItemModel.getGoods_id();
            goodsSpecBean.isEditMode = true;
            final SelectGoodsSpecPopWindow selectGoodsSpecPopWindow = new SelectGoodsSpecPopWindow(mActivity, goodsSpecBean);
            selectGoodsSpecPopWindow.setEditData(goodsItemModel.getItem_id(), goodsItemModel.getSpec_key());
            if (!((Object) selectGoodsSpecPopWindow instanceof PopupWindow)) {
                selectGoodsSpecPopWindow.showAsDropDown(xlvList);
            } else {
                VdsAgent.showAsDropDown((PopupWindow) (Object) selectGoodsSpecPopWindow, xlvList);
            }
            // The listener is attached after the popup is shown; no edit can reach the presenter
            // before that.
            selectGoodsSpecPopWindow.setOnEditSpecListener(new SelectGoodsSpecPopWindow.OnEditSpecListener() {
                @Override
                public void onEdit(String oldItemId, String newItemId) {
                    getPresenter().editCartItemSpec(oldItemId, newItemId, isPremium);
                }
            });
        } else if (goodsItemModel.getSpec_select_mode() == 1) {//单规格
            // The SELECT_GOODSITEMS branch of onActivityResult makes the same editCartItemSpec
            // call from result extras.
            SingleSelectGoodsItemActivity.goActivity(mActivity, goodsItemModel.getGoods_id(), goodsItemModel.getItem_id(), isPremium);
        }
    }

    @Override
    public ArrayMap<String, String> getStatisticInfo() {
        // Built lazily and cached, so it keeps the pageName present at the first call.
        if (statisticInfo == null) {
            statisticInfo = new ArrayMap<>();
            statisticInfo.put("PAGE_NAME", pageName);
        }
        return statisticInfo;
    }
}
