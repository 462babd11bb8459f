/*
 * Full-screen dialog that asks the user to pay for a course or live lesson with diamond coins, or
 * to recharge when the balance is too low. initData fills the texts from a DiamondOrderInfoBean
 * and sets two pieces of state: type (course or live lesson) and mode (BUY or PAYMENT), chosen by
 * comparing the price with the balance held in UserDataUtil. Showing the popup and tapping submit
 * both read that state for analytics. mode also decides whether submit calls toPay or toRecharge,
 * so initData needs to run before the popup is shown.
 */
package com.cytevan.core.business_center.widgets.popup.pay;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.factorys.orderpay.beans.DiamondOrderInfoBean;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class DiamondPayPopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * BUY means the balance covers the price. PAYMENT means it does not, and submit leads to
     * recharging.
     */
    public static final int BUY = 0;
    public static final int PAYMENT = 1;
    int mode = BUY;
    /**
     * Starts as a course, so analytics still has a type if initData never runs or the id key
     * matches neither branch.
     */
    int type = COURSE;

    private static final int COURSE = 2;
    private static final int LIVE_LESSON = 3;
    private static String PAGE_NAME_COURSE = "教程详情-支付弹窗";
    private static String PAGE_NAME_LESSON = "线上课堂详情-支付弹窗";
    private static String ACTION_BUY = "点击确认购买";
    private static String ACTION_RECHARGE = "点击充值";

    private String itemId;

    private View mMenuView;

    public DiamondPayPopupWindow(Activity activity){
        super(activity);

        mMenuView = View.inflate(activity, R.layout.alert_diamond_pay_popup, null);;

        tvCoins = (TextView) mMenuView.findViewById(R.id.tv_paydiamond_coins);
        tvUserCoins = (TextView) mMenuView.findViewById(R.id.tv_paydiamond_user_coins);
        tvCoursename = (TextView) mMenuView.findViewById(R.id.tv_paydiamond_coursename);
        tvUsername = (TextView) mMenuView.findViewById(R.id.tv_paydiamond_username);
        tvSubmit = (TextView) mMenuView.findViewById(R.id.tv_paydiamond_submit);

        tvCoursenameLabel = (TextView) mMenuView.findViewById(R.id.textView12);
        tvUsernameLabel = (TextView) mMenuView.findViewById(R.id.textView13);

        initListener();
        initPopup();
    }

    OnDiamondPayListener onDiamondPayListener;
    public void setOnDiamondPayListener(OnDiamondPayListener onDiamondPayListener){
        this.onDiamondPayListener = onDiamondPayListener;
    }

    public interface OnDiamondPayListener{
        void toPay();
        void toRecharge();
    }


    private TextView tvCoins;
    private TextView tvUserCoins;
    private TextView tvCoursename;
    private TextView tvUsername;
    private TextView tvSubmit;
    private TextView tvCoursenameLabel;
    private TextView tvUsernameLabel;

    public void initData(DiamondOrderInfoBean bean){
        itemId = bean.id;
        // The id key picks the item kind and the labels above the title and name. An unknown key
        // keeps the previous type and labels.
        if (bean.idKey.equals("course_id")){
            type = COURSE;
            tvCoursenameLabel.setText("教程");
            tvUsernameLabel.setText("作者");
        }else if (bean.idKey.equals("live_lesson_id")){
            type = LIVE_LESSON;
            tvCoursenameLabel.setText("课程");
            tvUsernameLabel.setText("讲师");
        }
        // Equality counts as affordable. A price of 30 with a balance of 30 gives BUY; a price of
        // 50 with a balance of 30 gives PAYMENT and shows the balance in red.
        if (bean.diamondCoins <= UserDataUtil.getInstance().getDiamondCoins()){
            tvSubmit.setText("确认购买");
            tvUserCoins.setTextColor(XResourcesUtil.getColor(R.color.text_color_999999));
            tvUserCoins.setText("当前余额 " + XDecimalUtil.fractionDigits(UserDataUtil.getInstance().getDiamondCoins()));
            mode = BUY;
        }else{
            tvSubmit.setText("充值");
            tvUserCoins.setTextColor(XResourcesUtil.getColor(R.color.red_ff0033));
            tvUserCoins.setText("余额不足，当前余额" + XDecimalUtil.fractionDigits(UserDataUtil.getInstance().getDiamondCoins()));
            mode = PAYMENT;
        }
        tvCoursename.setText(bean.title);
        tvUsername.setText(bean.name);
        tvCoins.setText("" + bean.diamondCoins);
    }

    private void initListener(){
        tvSubmit.setOnClickListener(this);
        mMenuView.findViewById(R.id.tv_paydiamond_close).setOnClickListener(this);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Logs the display with the type chosen by the most recent initData call.
        EventStatisticsUtil.onEvent("showDiamondPayPopwindow", "type", type==COURSE?"教程":"线上课");
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    private void initPopup(){
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimFade);
        ColorDrawable dw = new ColorDrawable(0x7f000000);
        this.setBackgroundDrawable(dw);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.tv_paydiamond_close) {
            dismiss();
        } else if (id == R.id.tv_paydiamond_submit && onDiamondPayListener != null) {
            // mode is set by initData, so at most one of the two branches runs for a tap.
            if (mode == PAYMENT) {
                EventStatisticsUtil.onEvent("clickRechargeOnDiamondPayPopwindow", "type", type == COURSE ? "教程" : "线上课");
                EventStatisticsUtil.onEvent("showDiamondRechargePopwindow", "type", type == COURSE ? "教程" : "线上课");
                // The page hit records the item id and the action taken, under the page name for
                // the current type.
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(type == COURSE ? PAGE_NAME_COURSE : PAGE_NAME_LESSON).pageParam(itemId).action(ACTION_RECHARGE).build());

                onDiamondPayListener.toRecharge();
            }
            if (mode == BUY) {
                EventStatisticsUtil.onEvent("clickConfirmPurchaseOnPayPopwindow", "type", type == COURSE ? "教程" : "线上课");
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(type == COURSE ? PAGE_NAME_COURSE : PAGE_NAME_LESSON).pageParam(itemId).action(ACTION_BUY).build());

                onDiamondPayListener.toPay();
            }
        }
    }
}
