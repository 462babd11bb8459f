/*
 * Drives the action bar at the bottom of a goods detail screen by wrapping an already-inflated
 * LinearLayout rather than being a View itself. initBottomView reads the goods' sale mode and
 * status and picks one of the init*Action methods. Those methods set the action button's text,
 * colours, enabled state and a GoodsAction tag, and the click listener from bindActionClick reads
 * that tag to call OnBottomViewListener or start a remind request. Calendar-reminder states swap
 * in another click listener through bindCalendarAction, so the flash-sale statuses that use the
 * tag bind the dispatch again. initBottomView must run before any click that needs goodsId, and
 * onDestroy stops the countdown and drops the listener.
 */
package com.cytevan.mall.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.content.enums.GoodsAction;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.CalendarUtil;
import com.cytevan.core.business_center.utils.CustomDigitalClockUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ReturnCoinHelper;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.network.MallGoodsApi;

import java.util.Map;

public class GoodsDetailBottomView{

    /**
     * Host callback; every call site checks it for null, so after onDestroy clicks still change
     * the button but reach no host.
     */
    private OnBottomViewListener listener;
    private LinearLayout rootLayout;
    TextView collectView,serviceView,cartView,actionButton;
    /**
     * Extra notice button, created only for the coming-soon state of normal goods and appended to
     * rootLayout; null until then.
     */
    TextView previewView;
    RelativeLayout cartLayout;
    /**
     * Created on the first countdown that still has time left and reused by later calls.
     */
    private CustomDigitalClockUtil  countdownClock;
    private Context context;
    /**
     * Both set by initBottomView and sent with every remind request and calendar lookup; null
     * until it runs.
     */
    private String goodsId,remindSource;

    public GoodsDetailBottomView(Context context, LinearLayout rootLayout) {
        this.context = context;
        this.rootLayout = rootLayout;
        collectView = (TextView) rootLayout.findViewById(R.id.tv_goodsdetail_collect);
        serviceView = (TextView) rootLayout.findViewById(R.id.tv_goodsdetail_service);
        cartView = (TextView) rootLayout.findViewById(R.id.tv_goodsdetail_cart);
        cartLayout = (RelativeLayout) rootLayout.findViewById(R.id.rl_goodsdetatil_cart);
        actionButton = (TextView) rootLayout.findViewById(R.id.tv_goodsdetatil_action);
        // The dispatch is bound before any tag exists, so a click before an init*Action call does
        // nothing.
        bindActionClick();
    }

    private void bindActionClick() {
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The tag holds the action currently shown; each init*Action method sets it, and
                // bindCalendarAction's listener replaces this one without reading it.
                if(actionButton.getTag(R.id.view_type) != null){
                    handleAction((GoodsAction) actionButton.getTag(R.id.view_type));
                }
            }
        });
    }

    private void handleAction(GoodsAction actionType) {
        switch (actionType) {
            case add_cart:
                // The add-cart coin post is sent even when no listener is set.
                ReturnCoinHelper.postPlusCoin("add_cart","", context);
                if(listener != null){
                    listener.toAddCart();
                }
                break;
            case deposit_pay:
                if(listener != null){
                    listener.toBuy();
                }
                break;
            case remind:
                // UserDataUtil decides when SubcribeRemind.LoginSuccess runs; that method is what
                // sends the remind request.
                UserDataUtil.getInstance().onLoginIsSuccessClick(context, new SubcribeRemind());
                break;
            case flashsale_qualify:
                if(listener != null){
                    // Disabled before asking the host so a second tap cannot send a second
                    // request; it stays disabled until updateAction or initBottomView resets it.
                    // With no listener the button stays enabled and the tap does nothing.
                    actionButton.setEnabled(false);
                    actionButton.setClickable(false);
                    listener.getFlashSaleQualify();
                }
                break;
            default:
                break;
        }
    }

    class SubcribeRemind implements UserDataUtil.UserIsLoginInterface{

        @Override
        public void LoginSuccess() {
            if(listener != null){
                listener.setReminded();
            }
            // Disabled while the request runs; onNext switches to the reminded look, onError
            // enables it again.
            actionButton.setEnabled(false);
            actionButton.setClickable(false);
            requestRemind("sold_out");
        }
    }

    /**
     * Posts a reminder for goodsId. Only the sold_out type touches the UI: success shows a toast
     * and the disabled reminded look, and failure shows a network-error toast and enables the
     * button again. The flash_sale and no_sale types sent from bindCalendarAction give no visible
     * result here.
     */
    private void requestRemind(final String type) {
        RxRetrofit.Builder
                .newBuilder(context)
                .setErrorToastShown(false)
                .build()
                .load(MallGoodsApi.postGoodsRemind(goodsId,type,remindSource))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        if(type.equals("sold_out")){
                            XToastUtil.showToast(R.string.goods_remind_tip);
                            initRemindedAction(true);
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        super.onError(code, message);
                        if(type.equals("sold_out")){
                            XToastUtil.showToast("网络异常，请重试");
                            actionButton.setEnabled(true);
                            actionButton.setClickable(true);
                        }
                    }
                });
    }

    /**
     * Removes a server reminder; the response is not used, and with the error toast off a failure
     * shows nothing.
     */
    private void cancelRemind(final String type) {
        RxRetrofit.Builder
                .newBuilder(context)
                .setErrorToastShown(false)
                .build()
                .load(MallGoodsApi.deleteGoodsRemind(goodsId,type,remindSource))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber<Void>() {
                    @Override
                    public void onNext(Void aVoid) {

                    }
                });
    }

    /**
     * goodsBeen must carry the parts its branch reads: getFlash_sale for mode 1, and getPreview
     * for mode 2, mode 0 status 4 and mode 1 status 0.
     */
    public void initBottomView(GoodsModel goodsBeen, String remindSource){
        this.goodsId = goodsBeen.getGoods_id();
        this.remindSource = remindSource;
        int saleMode = goodsBeen.getSale_mode();
        // Flash-sale goods (mode 1) take their status from the flash-sale record and other modes
        // use the goods status; a mode and status pair not handled below leaves the button as it
        // was.
        int status =saleMode == 1 ? goodsBeen.getFlash_sale().getStatus() : goodsBeen.getStatus();
        //普通商品
        if(saleMode == 0){
            //有货
            if(status == 1){
                // Hides the notice button left over from an earlier coming-soon state.
                if(previewView != null){
                    previewView.setVisibility(View.GONE);
                }
                initAddCartAction(true);
            }
            //缺货
            else if(status == 2){
                initRemindedAction(false);
            }
            //售完
            else if(status == 3){
                initAddCartAction(false);
            }
            //即将上架
            else if(status == 4){
                // Re-weights the bar: service, cart and collect each get 1, and the action button
                // and previewView 2.25 each. If those five are the row's only children, the two
                // buttons take 4.5 of 7.5 shares, which is 60% of the width.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT,1f);
                LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,2.25f);
                serviceView.setLayoutParams(params);
                cartLayout.setLayoutParams(params);
                collectView.setLayoutParams(params);
                actionButton.setLayoutParams(actionParams);
                // Created once and reused; the parent check stops a repeat initBottomView call
                // from adding it twice.
                if(previewView == null){
                    previewView = new TextView(rootLayout.getContext());
                    previewView.setLayoutParams(actionParams);
                    previewView.setGravity(Gravity.CENTER);
                    previewView.setTextSize(TypedValue.COMPLEX_UNIT_PX, XResourcesUtil.getDimensionPixelSize(R.dimen.sp15));
                }
                // The action button still shows an enabled add-cart action beside the notice
                // button.
                initAddCartAction(true);
                if(previewView.getParent() == null){
                    rootLayout.addView(previewView);
                }
                bindCalendarAction(previewView,goodsBeen.getPreview().getName(),goodsBeen.getStart_time(),"no_sale");
            }
        }
        //限时抢购
        else if(saleMode == 1){
            if(status == 0){
                // This replaces the listener set in the constructor, so until a later status
                // restores it, actionButton clicks go to the calendar toggle rather than the tag
                // dispatch.
                bindCalendarAction(actionButton,goodsBeen.getPreview().getName(),goodsBeen.getFlash_sale().getStart_time(),"flash_sale");
            }else if(status == 1){
                // Restores tag dispatch in case an earlier status 0 call replaced the listener.
                bindActionClick();
                initFlashSaleAction(true);
            }else if(status == 2 || status == 3){
                bindActionClick();
                initFlashSaleAction(false);
            }
        }
        //预售模式
        else if(saleMode == 2){
            // Deposit payment is enabled only when preview stock is non-zero and the goods status
            // is not 3; for example, stock 5 with status 3 gives a disabled button.
            initPresaleAction((goodsBeen.getPreview().getStock() != 0) && goodsBeen.getStatus() != 3);
        }

    }

    /**
     * Applies a host result only if the button still shows that action, so an update for another
     * action, or one sent before any tag is set, is dropped. deposit_pay and flashsale_qualify
     * rebuild their full look, while other actions only toggle enabled and clickable and keep
     * their colours.
     */
    public void updateAction(GoodsAction action,boolean enable){
        if(actionButton != null && actionButton.getTag(R.id.view_type) != null && (GoodsAction) actionButton.getTag(R.id.view_type) == action){
            if(action == GoodsAction.deposit_pay){
                initPresaleAction(enable);
            }else if(action == GoodsAction.flashsale_qualify){
                initFlashSaleAction(enable);
            }else{
                actionButton.setEnabled(enable);
                actionButton.setClickable(enable);
            }
        }
    }

    /**
     * Like the other init*Action methods, it sets text, background, enabled state and tag together
     * so the click dispatch matches what is shown; the enabled state uses the main colour and the
     * disabled state the hint colour.
     */
    private void initPresaleAction(boolean enable) {
        actionButton.setText(R.string.goods_presale_btn);
        if(enable){
            actionButton.setBackgroundColor(XResourcesUtil.getColor(R.color.main_color));
        }else{
            actionButton.setBackgroundColor(XResourcesUtil.getColor(R.color.hint_text_color));
        }
        actionButton.setEnabled(enable);
        actionButton.setClickable(enable);
        actionButton.setTag(R.id.view_type,GoodsAction.deposit_pay);
    }

    private void initAddCartAction(boolean enable) {
        actionButton.setText(R.string.goods_add_cart_btn);
        if(enable){
            actionButton.setBackgroundColor(XResourcesUtil.getColor(R.color.main_color));
        }else{
            actionButton.setBackgroundColor(XResourcesUtil.getColor(R.color.hint_text_color));
        }
        actionButton.setEnabled(enable);
        actionButton.setClickable(enable);
        actionButton.setTag(R.id.view_type,GoodsAction.add_cart);
    }

    /**
     * When not reminded, the button is orange, enabled and tagged remind. When reminded, it shows
     * orange text on white and is disabled, so this button cannot subscribe the same goods twice.
     */
    public void initRemindedAction(boolean isReminded) {
        actionButton.setText(R.string.goods_add_cart_btn);
        if(isReminded){
            actionButton.setText(R.string.goods_set_notice_btn);
            actionButton.setTextColor(XResourcesUtil.getColor(R.color.orange));
            actionButton.setBackgroundColor(XResourcesUtil.getColor(R.color.white));
        }else{
            actionButton.setText(R.string.goods_remind_btn);
            actionButton.setTextColor(XResourcesUtil.getColor(R.color.white));
            actionButton.setBackgroundColor(XResourcesUtil.getColor(R.color.orange));
        }
        actionButton.setEnabled(!isReminded);
        actionButton.setClickable(!isReminded);
        actionButton.setTag(R.id.view_type,GoodsAction.remind);
    }

    private void initFlashSaleAction(boolean enable) {
        actionButton.setText(R.string.goods_flashsale_qualify_btn);
        if(enable){
            actionButton.setBackgroundColor(XResourcesUtil.getColor(R.color.main_color));
        }else{
            actionButton.setBackgroundColor(XResourcesUtil.getColor(R.color.hint_text_color));
        }
        actionButton.setEnabled(enable);
        actionButton.setClickable(enable);
        actionButton.setTag(R.id.view_type,GoodsAction.flashsale_qualify);
    }

    /**
     * endtime is in epoch seconds, checked against the current time in seconds. An endtime 90
     * seconds ahead gives remainTime 90 and starts the clock, while zero or less leaves cartView
     * untouched. The cart label shows the countdown until timeEnd puts its text back.
     */
    public void initFlashSaleQualifyCountdown(long endtime){
        long remainTime = endtime - (System.currentTimeMillis() / 1000);
        if(remainTime > 0){
            cartView.setTextColor(XResourcesUtil.getColor(R.color.main_color));
            if(countdownClock == null){
                countdownClock = new CustomDigitalClockUtil();
            }
            countdownClock.setEndTime(endtime);
            // Each call replaces the listener on the reused clock.
            countdownClock.setOnCustomClockListener(new CustomDigitalClockUtil.OnCustomClockListener() {
                @Override
                public void timeEnd() {
                    cartView.setText("购物车");
                    cartView.setTextColor(XResourcesUtil.getColor(R.color.text_color_333333));
                }

                @Override
                public void getTime(Map<String, Long> timeMaps) {
                    // Requires the hours, minutes and second keys but shows only
                    // minutes:second.mills.
                    if(timeMaps.containsKey("hours") && timeMaps.containsKey("minutes") && timeMaps.containsKey("second")){
                        String timeStr = CustomDigitalClockUtil.timeStrFormat(""+String.valueOf(timeMaps.get("minutes"))) +":"+CustomDigitalClockUtil.timeStrFormat(""+
                                String.valueOf(timeMaps.get("second")))+"."+String.valueOf(timeMaps.get("mills"));
                        cartView.setText(timeStr);
                    }
                }
            });
            countdownClock.onStart();
        }
    }

    /**
     * Turns view into a calendar-reminder toggle whose look follows whether CalendarUtil has an
     * event for goodsId. A tap on a set event deletes it, shows the unset look and cancels the
     * server reminder. Otherwise the tap writes the event, switches to the set look only if the
     * write returns true, and posts the server reminder either way.
     */
    private void bindCalendarAction(final TextView view, final String title, final long startTime, final String type){
        // Enabled first, because the same button may still be disabled from an earlier state.
        view.setEnabled(true);
        view.setClickable(true);
        if(CalendarUtil.getInstance().hasEvent(context,goodsId)){
            view.setText(R.string.goods_set_notice_btn);
            view.setTextColor(XResourcesUtil.getColor(R.color.orange));
            view.setBackgroundColor(XResourcesUtil.getColor(R.color.white));
        }else{
            view.setText(R.string.goods_un_set_notice_btn);
            view.setTextColor(XResourcesUtil.getColor(R.color.white));
            view.setBackgroundColor(XResourcesUtil.getColor(R.color.orange));
        }
        view.setOnClickListener(null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The calendar is checked again at tap time, so the toggle follows the event's
                // current state, not the state at bind time.
                if(CalendarUtil.getInstance().hasEvent(context,goodsId)){
                    if(listener != null){
                        listener.setCalendar(false);
                    }
                    CalendarUtil.getInstance().delete(context,goodsId);
                    XToastUtil.showToast("已取消提醒");
                    view.setText(R.string.goods_un_set_notice_btn);
                    view.setTextColor(XResourcesUtil.getColor(R.color.white));
                    view.setBackgroundColor(XResourcesUtil.getColor(R.color.orange));
                    cancelRemind(type);
                }else{
                    if(CalendarUtil.getInstance().write(context,goodsId, new CalendarUtil.CalendarBeen("抢购",title,startTime))){
                        if(listener != null){
                            listener.setCalendar(true);
                        }
                        EventStatisticsUtil.onEvent("clickSettingRemindOnGoodsDetails","goodsId",goodsId);
                        XToastUtil.showToast("已设置，提前3分钟提醒");
                        view.setText(R.string.goods_set_notice_btn);
                        view.setTextColor(XResourcesUtil.getColor(R.color.orange));
                        view.setBackgroundColor(XResourcesUtil.getColor(R.color.white));
                    }
                    requestRemind(type);
                }
            }
        });
    }

    public void setOnBottomViewListener(OnBottomViewListener listener) {
        this.listener = listener;
    }

    /**
     * Host side of the bar: calendar changes, the remind result, and the buy, add-cart and qualify
     * actions the button triggers.
     */
    public interface OnBottomViewListener{
        void setCalendar(boolean isAdd);
        void setReminded();
        void toBuy();
        void toAddCart();
        void getFlashSaleQualify();
    }

    /**
     * After this call, clicks still change the button but no longer reach the host.
     */
    public void onDestroy(){
        if(countdownClock != null){
            countdownClock.onDestroy();
        }
        if(listener != null){
            listener = null;
        }
    }
}
