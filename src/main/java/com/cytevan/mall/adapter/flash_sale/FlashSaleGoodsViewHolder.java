/*
 * Binds one flash-sale goods row: name, cover image, sale price and struck-through original price,
 * then a button, counter and tip chosen by handleStatus from the model's status. Status 0 shows a
 * reminder toggle. After the login check in handleRemind, it writes or deletes a device calendar
 * event, flips the model's reminded flag and count, and posts or deletes the reminder on the
 * server. Status 1 shows a buy button and a sold-percentage bar, while status 2, 3 or zero stock
 * shows a sold-out button and how long selling took. Taps on the row or the buy button log
 * analytics events and then open the goods detail screen.
 */
package com.cytevan.mall.adapter.flash_sale;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.FlashSaleModel;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.CalendarUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.mall.R;
import com.cytevan.mall.activity.GoodsDetailActivity;
import com.cytevan.mall.adapter.ISectionViewHolder;
import com.cytevan.mall.network.MallGoodsApi;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.Calendar;

/**
 * Description: 这是展示商品的内容
 */

public class FlashSaleGoodsViewHolder extends RecyclerView.ViewHolder implements ISectionViewHolder<FlashSaleModel> {
    private TextView tvName;
    private TextView tvSalePrice;
    private TextView tvOriginalPrice;
    private TextView tvCount;
    private TextView tvAction;
    private TextView tvTip;
    private RoundedImageView ivGoods;
    private FrameLayout flProgress;
    private ProgressBar progressBar;
    private TextView tvProgress;

    /**
     * Used for calendar access, network builders and navigation; it is cast to Activity on tap, so
     * create must be given an Activity.
     */
    private Context context;

    /**
     * Finds every child view once, so binding a recycled row does no tree search.
     */
    public FlashSaleGoodsViewHolder(Context context, View itemView) {
        super(itemView);
        tvName = (TextView) XViewUtil.findById(itemView,R.id.tv_name);
        tvSalePrice = (TextView) XViewUtil.findById(itemView,R.id.tv_sale_price);
        tvOriginalPrice = (TextView) XViewUtil.findById(itemView,R.id.tv_original_price);
        tvCount = (TextView) XViewUtil.findById(itemView,R.id.tv_count);
        tvAction = (TextView) XViewUtil.findById(itemView,R.id.tv_action);
        tvTip = (TextView) XViewUtil.findById(itemView,R.id.tv_tip);
        ivGoods = (RoundedImageView) XViewUtil.findById(itemView,R.id.iv_goods);
        flProgress = (FrameLayout) XViewUtil.findById(itemView,R.id.fy_progress);
        progressBar = (ProgressBar) XViewUtil.findById(itemView,R.id.pb_count);
        tvProgress = (TextView) XViewUtil.findById(itemView,R.id.tv_progress);
        this.context = context;
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row itself.
     */
    public static FlashSaleGoodsViewHolder create(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.flash_sale_goods_item,parent,false);
        return new FlashSaleGoodsViewHolder(context,view);
    }

    @Override
    public void onBindView(View itemView, final FlashSaleModel model, int position) {
        //设置数据
        //商品名称
        tvName.setText(model.getPreview().getName());
        //商品图片
        ImageLoaderUtil.getInstance().displayImage(model.getPreview().getCover(),ivGoods);
        //秒杀价
        tvSalePrice.setText(XDecimalUtil.priceString(model.getPreview().getSale_price()));
        //原价
        tvOriginalPrice.setText("￥"+XDecimalUtil.priceString(model.getPreview().getOriginal_price()));
        // The strike-through flag is added to the paint's existing flags.
        tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //状态
        handleStatus(model);
        // A new listener is set on every bind, so it captures the model currently shown rather
        // than one from an earlier use of this recycled row.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Both analytics calls fire before navigation; the page hit is marked with
                // isOutpoint "1", which the buy button also uses, unlike the reminder taps.
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("闪购列表页").action("点击商品").actionParam("goods_id",model.getGoods_id()).isOutpoint("1").build());
                EventStatisticsUtil.onEvent("clickGoodsOnFlashSaleList","goods_id",model.getGoods_id());
                GoodsDetailActivity.goActivity((Activity)context,model.getGoods_id());
            }
        });
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public int getViewType() {
        // Always 0 for goods rows.
        return 0;
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Each branch sets the same action view, count, progress frame and tip, because rows are
     * recycled and a value left from another status would otherwise stay visible.
     */
    private void handleStatus(final FlashSaleModel model) {
        int status = model.getStatus();
        if(status == 0) {
            int remindCount = model.getRemind_count();
            // A zero count shows a single space instead of the formatted count string;
            // handleRemind uses the same rule after toggling.
            String argsLeft =  remindCount == 0? " " : XResourcesUtil.getString(R.string.flash_sale_remind_count,remindCount);
            tvCount.setText(argsLeft);
            flProgress.setVisibility(View.GONE);

            // Reminded rows get the grey ring and grey text for the cancel label; others get the
            // orange fill and white text for the set label, matching the two branches in
            // handleRemind.
            setTvActionView(model.isReminded()?"取消提醒":"设置提醒",model.isReminded()?R.drawable.corners_999999_ring_whitebg_radius3:R.drawable.corners_ffb04c_radius3,model.isReminded()?R.color.text_color_999999:R.color.white);
            flProgress.setVisibility(View.GONE);
            tvTip.setVisibility(View.VISIBLE);
            // Start time is a seconds timestamp, rendered relative to today by getStartTimeString.
            tvTip.setText(getStartTimeString(model.getStart_time()));

            tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);

                    // The logging below reads model.isReminded() as it stands once handleRemind
                    // has returned.
                    handleRemind(model);

                    if (model.isReminded()) {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("闪购列表页").action("点击设置提醒").actionParam("goods_id",model.getGoods_id()).build());
                        EventStatisticsUtil.onEvent("clickSetRemindFlashSaleList","goods_id",model.getGoods_id());

                    } else {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("闪购列表页").action("点击取消提醒").actionParam("goods_id",model.getGoods_id()).build());
                        EventStatisticsUtil.onEvent("clickCancelRemindFlashSaleList","goods_id",model.getGoods_id());
                    }
                }
            });

        }else if(status == 1){
            setTvActionView("立即抢购",R.drawable.corners_ff5577_radius3,R.color.white);
            tvAction.setOnClickListener(null);
            tvCount.setText("");

            flProgress.setVisibility(View.VISIBLE);
            // The same sold_percent feeds the bar and the label, so 45 gives progress 45 and the
            // text "45%".
            progressBar.setProgress(model.getSold_percent());
            tvProgress.setText(model.getSold_percent() + "%");
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(XResourcesUtil.getString(R.string.flash_sale_sold_count,model.getPreview().getSold_count()));
            tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("闪购列表页").action("点击立即抢购").actionParam("goods_id",model.getGoods_id()).isOutpoint("1").build());
                    EventStatisticsUtil.onEvent("clickBuyButtonOnFlashSaleList","goods_id",model.getGoods_id());
                    GoodsDetailActivity.goActivity((Activity)context,model.getGoods_id());
                }
            });

        }else if(status == 2 || (status == 3 | model.getPreview().getStock() == 0)) {
            //结束
            setTvActionView("已抢光",R.drawable.corners_cccccc_radius3,R.color.white);
            // The sold-out button gets no listener, so tapping it does nothing, while the row
            // itself still opens the detail screen.
            tvAction.setOnClickListener(null);
            // Sale-out time is read as elapsed seconds, formatted by convertToUsedTime.
            String consumeTime = convertToUsedTime(model.getSale_out_time());
            tvCount.setText(XResourcesUtil.getString(R.string.flash_sale_sold_time,consumeTime, model.getPreview().getSold_count()));
            flProgress.setVisibility(View.GONE);
            tvTip.setVisibility(View.GONE);

        }
    }

    /**
     * Splits seconds into whole hours and leftover minutes, dropping seconds: 5430 gives hour 1
     * and minute (5430-3600)/60 = 30, so "1小时30分". 7200 gives "2小时", and 59 gives "0分".
     */
    private String convertToUsedTime(long timestamp) {
        long hour = (timestamp)/3600;
        long minute = (timestamp-3600*hour)/60;
        if(hour == 0L) {
            return minute+"分";
        }else if(minute == 0L){
            return  hour +"小时";
        }else {
            return hour +"小时" + minute + "分";
        }
    }

    /**
     * startTime is in seconds and is multiplied by 1000 only for the Calendar comparison.
     * Tomorrow, yesterday and today are tested in that order before falling back to a
     * month-day-hour format.
     */
    private String getStartTimeString(long startTime) {
        String startTimeStr;
        Calendar calNow = Calendar.getInstance();
        Calendar calStartTime = Calendar.getInstance();
        calStartTime.setTimeInMillis(startTime*1000);

        if(XTimeUtil.isTomorrowDay(calNow,calStartTime)){
            //明天
            startTimeStr = "明天"+ XTimeUtil.getStringFromTime(startTime,"HH点") +"开抢";

        }else if(XTimeUtil.isYesterDay(calNow,calStartTime)){
            //昨天
            startTimeStr = "昨天"+ XTimeUtil.getStringFromTime(startTime,"HH点") +"开抢";

        }else if(XTimeUtil.isSameDay(calNow,calStartTime)){
            //今天
            startTimeStr =  "今天"+ XTimeUtil.getStringFromTime(startTime,"HH点") +"开抢";

        }else {
            startTimeStr = XTimeUtil.getStringFromTime(startTime,"MM月dd日 HH") + "点开抢";
        }
        return startTimeStr;
    }

    /**
     * All changes run inside the login callback, so nothing happens until that check calls
     * LoginSuccess. The flag and count are read first and written back after either branch, so one
     * tap toggles once.
     */
    private void handleRemind(final FlashSaleModel model){
        UserDataUtil.getInstance().onLoginIsSuccessClick(context, new UserDataUtil.UserIsLoginInterface() {
                    @Override
                    public void LoginSuccess() {
                        String id = model.getGoods_id();
                        boolean isReminded = model.isReminded();
                        int currRemindCount = model.getRemind_count();
                        if (model.isReminded()) {
                            // The calendar event is deleted only if one exists for this goods id,
                            // so cancelling a reminder set on another device doesn't fail here.
                            if(CalendarUtil.getInstance().hasEvent(context,id)) {
                                CalendarUtil.getInstance().delete(context, id);
                            }

                            XToastUtil.showToast("已取消提醒");
                            setTvActionView("设置提醒",R.drawable.corners_ffb04c_radius3,R.color.white);
                            // The count is changed locally without waiting for the server, so the
                            // label updates at once, for example 12 becomes 11.
                            currRemindCount -- ;
                            deleteRemind(id);
                        }else {

                            // The toast only shows if the calendar write succeeds. The label, the count,
                            // the reminded flag and the server request change whatever the result.
                            if(CalendarUtil.getInstance().write(context,id,new CalendarUtil.CalendarBeen("抢购",model.getPreview().getName(),model.getStart_time()))) {
                                XToastUtil.showToast("已设置，提前3分钟提醒");
                            }
                            setTvActionView("取消提醒",R.drawable.corners_999999_ring_whitebg_radius3,R.color.text_color_999999);
                            currRemindCount ++ ;
                            postRemind(id);
                        }

                        // Writing the toggled state into the model keeps it for later binds, and
                        // the next tap takes the opposite branch.
                        model.setReminded(!isReminded);
                        model.setRemind_count(currRemindCount);
                        //设置提醒数量
                        String args =  currRemindCount == 0? " " : XResourcesUtil.getString(R.string.flash_sale_remind_count,currRemindCount);
                        tvCount.setText(args);
                    }
                });

    }

    /**
     * The request runs with error toasts turned off, and onNext ignores the Void result. The local
     * flag and count, already changed, don't depend on the response.
     */
    private void postRemind(String id) {
        RxRetrofit.Builder.newBuilder(context).setErrorToastShown(false).build()
                .load(MallGoodsApi.postGoodsRemind(id, "flash_sale",null))
                .compose(RxHelper.<Void>applySchedule())
                .subscribe(new RxSubscriber<Void>() {
                    @Override
                    public void onNext(Void result) {
                        onRemindSuccess(result);
                    }

                    public void onRemindSuccess(Void result) {
                    }
                });
    }

    /**
     * Mirrors postRemind with the delete endpoint and the same "flash_sale" type.
     */
    private void deleteRemind(String id) {
        RxRetrofit.Builder.newBuilder(context).setErrorToastShown(false).build()
                .load(MallGoodsApi.deleteGoodsRemind(id, "flash_sale",null))
                .compose(RxHelper.<Void>applySchedule())
                .subscribe(new RxSubscriber<Void>() {
                    @Override
                    public void onNext(Void result) {
                        onRemindSuccess(result);
                    }

                    public void onRemindSuccess(Void result) {
                    }
                });
    }

    /**
     * Sets text, background drawable and text color together, so a recycled button never mixes one
     * state's label with another's colors.
     */
    private void setTvActionView(String string,int backgroundId ,int colorId){
        tvAction.setText(string);
        tvAction.setBackgroundDrawable(XResourcesUtil.getDrawable(backgroundId));
        tvAction.setTextColor(XResourcesUtil.getColor(colorId));
    }
}
