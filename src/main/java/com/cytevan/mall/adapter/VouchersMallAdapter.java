/*
 * Binds each MallVoucherModel to an item_voucher row: class group and class names, the name with
 * its tip drawn smaller, the condition, a validity range and a badge while the voucher has not
 * begun. The amount is drawn as a price for decrease vouchers or as a rate with a suffix for
 * discount vouchers. Invalid or used vouchers get a status stamp, a grey background and dimmed
 * text.
 */
package com.cytevan.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.core.business_center.models.mall.MallVoucherModel;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.mall.R;

import java.util.List;

public class VouchersMallAdapter extends BaseRecyclerAdapter<MallVoucherModel> {

    private Context context;
    /**
     * begin_time is compared against the current time in seconds, so milliseconds are divided by
     * this.
     */
    private static final int MILLISESECOND_TO_SECOND = 1000;
    private static final int VOUCHER_TYPE_DECREASE = 1;
    private static final int VOUCHER_TYPE_DISCOUNT = 2;
    private static final int VOUCHER_STATUS_INVALIDATE = 1;
    private static final int VOUCHER_STATUS_USED = 2;
    public VouchersMallAdapter(Context context, List<MallVoucherModel> items) {
        super(context, items, R.layout.item_voucher);
        this.context = context;
    }

    @Override
    public void convert(View convertView, MallVoucherModel item, int position) {
        TextView tvAmount=ViewHolder.get(convertView,R.id.tvVoucherAmount);
        ImageView img_voucher_bg=ViewHolder.get(convertView,R.id.img_voucher_bg);
        TextView tvMaxDiscount=ViewHolder.get(convertView,R.id.tvMaxDiscount);
        TextView tvVoucherSmallCondition=ViewHolder.get(convertView,R.id.tvVoucherSmallCondition);
        TextView tvVoucherSmallExpiredTime=ViewHolder.get(convertView,R.id.tvVoucherSmallExpiredTime);
        TextView tvSmallName=ViewHolder.get(convertView,R.id.tvSmallName);
        ImageView imgVoucherStatus=ViewHolder.get(convertView,R.id.imgVoucherStatus);
        TextView tvVoucherClassGroup= ViewHolder.get(convertView,R.id.tvVoucherClassGroupName);
        ImageView ivVoucherNotBegin= ViewHolder.get(convertView,R.id.ivVoucherNotBegin);
        //所属班群和用户类型
        tvVoucherClassGroup.setText(String.format("%s | %s",item.getClass_group_name(),item.getClass_name()));

        // Name and tip are joined by one space, and the sized span runs from the end of the name
        // to the end, covering the space and the tip; for name "Sale" and tip "New" the text is
        // "Sale New" and characters 4 to 8 are drawn at size 10. getName() must not be null, or
        // length() throws.
        StringBuilder nameSb=new StringBuilder();
        nameSb.append(item.getName()).append(" ").append(item.getTip());
        int startIndex=item.getName().length();
        int endIndex=nameSb.length();
        XTextUtil.setSizeText(nameSb.toString(),tvSmallName,10,startIndex,endIndex);

        tvVoucherSmallCondition.setText(item.getCondition());
        StringBuilder sb=new StringBuilder();
        sb.append("使用期限：").append(XTimeUtil.getStringFromTime(item.getBegin_time(),"yyyy.MM.dd")).append("-").append(XTimeUtil.getStringFromTime(item.getExpired_time(),"yyyy.MM.dd"));
        tvVoucherSmallExpiredTime.setText(sb);
        long currentTime=System.currentTimeMillis()/MILLISESECOND_TO_SECOND;
        // A voucher whose start lies strictly after now shows the not-begun badge; INVISIBLE
        // rather than GONE keeps the badge's space in the layout.
        if(item.getBegin_time()>currentTime){
            ivVoucherNotBegin.setVisibility(View.VISIBLE);
        }else {
            ivVoucherNotBegin.setVisibility(View.INVISIBLE);
        }
        int type=item.getType();
        // Decrease vouchers show no cap and put ￥ before the price; only that first character,
        // span 0 to 1, is drawn at size 15.
        if(type==VOUCHER_TYPE_DECREASE){//减钱
           tvMaxDiscount.setVisibility(View.GONE);
           XTextUtil.setSizeText("￥"+XDecimalUtil.priceString(item.getAmount()),tvAmount,15,0,1);
        }else if(type==VOUCHER_TYPE_DISCOUNT){//折扣
            // A max_discount of 0 means there is no cap to show, so the cap line is hidden.
            if(item.getMax_discount()!=0){
               tvMaxDiscount.setVisibility(View.VISIBLE);
               tvMaxDiscount.setText(String.format("最高减免%s元",XDecimalUtil.priceString(item.getMax_discount())));
            }else {
               tvMaxDiscount.setVisibility(View.GONE);
            }
            // Only the trailing 折 gets size 15: if priceString returned "8.5", the text "8.5折" has
            // length 4 and the span is 3 to 4.
            String amount=XDecimalUtil.priceString(item.getAmount())+"折";
            int lastIndex=amount.length();
            XTextUtil.setSizeText(amount,tvAmount,15,lastIndex-1,lastIndex);
        }
        // Invalid and used vouchers differ only in the stamp image and share the unusable
        // background; any other status hides the stamp and restores the normal background.
        int status=item.getStatus();
        if(status==VOUCHER_STATUS_INVALIDATE){
            imgVoucherStatus.setImageResource(R.drawable.img_voucher_status_invalidate);
            imgVoucherStatus.setVisibility(View.VISIBLE);
            img_voucher_bg.setImageResource(R.drawable.img_voucher_bg_unable);
        }else if(status==VOUCHER_STATUS_USED){
            imgVoucherStatus.setImageResource(R.drawable.img_voucher_status_used);
            imgVoucherStatus.setVisibility(View.VISIBLE);
            img_voucher_bg.setImageResource(R.drawable.img_voucher_bg_unable);
        }else {
            imgVoucherStatus.setVisibility(View.INVISIBLE);
            img_voucher_bg.setImageResource(R.drawable.img_voucher_bg);
        }
        // The same two statuses dim the text to half opacity; other statuses reset it to full,
        // which a recycled row needs after showing a dimmed voucher.
        if(item.getStatus()==VOUCHER_STATUS_INVALIDATE||item.getStatus()==VOUCHER_STATUS_USED){
            tvVoucherClassGroup.setAlpha(0.5f);
            tvSmallName.setAlpha(0.5f);
            tvVoucherSmallCondition.setAlpha(0.5f);
        }else {
            tvVoucherClassGroup.setAlpha(1.0f);
            tvSmallName.setAlpha(1.0f);
            tvVoucherSmallCondition.setAlpha(1.0f);
        }
    }


}
