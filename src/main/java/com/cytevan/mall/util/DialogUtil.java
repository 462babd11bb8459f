package com.cytevan.mall.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.mall.R;

/**
 * Static helpers that build dialogs in the SimpleDialog style (MyDialog for the quantity editor).
 * Click handlers call VdsAgent.onClick first so GrowingIO records the tap before the dialog
 * closes.
 */
public class DialogUtil {


    /**
     *
     * @param context
     * @param paramKey      后台key
     */
    public static void notesDialog(final Context context, int titleStrId, String paramKey, int notesStringId){
        // The notes text comes from online config under paramKey, falling back to the
        // notesStringId resource. The dialog is made non-cancelable after it is shown, so the
        // submit button is the only way to close it.
        final Dialog dialog = new Dialog(context, R.style.SimpleDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.alert_notes_popup, null);
        TextView tv_notes = (TextView) view.findViewById(R.id.tv_notes);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(titleStrId);
        tv_notes.setText(OnlineConfigUtil.getParams(context,paramKey,XResourcesUtil.getString(notesStringId)));
        //设置滚动
        tv_notes.setMovementMethod(new ScrollingMovementMethod());
        dialog.setContentView(view);
        VdsAgent.showDialog(dialog);
        dialog.setCancelable(false);
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dialog.dismiss();
            }
        });
    }

    /**
     * strId takes priority and its string is rendered as HTML. showText is used as plain text only
     * when strId is 0. If both are absent, tv_info keeps its layout text. An info of 0 likewise
     * keeps tv_desc's layout text.
     */
    public static void createSuccessDialog(Context context, int imageS, int strId, String showText, int info, XAlertDialogUtil.Callback callback){
        final XAlertDialogUtil.Callback calldack = callback;
        final Dialog dialog = new Dialog(context, R.style.SimpleDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.create_success_dialog, null);
        TextView tv_sumbit = (TextView) view.findViewById(R.id.tv_sumbit);
        TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
        TextView tv_desc = (TextView) view.findViewById(R.id.tv_desc);
        if(info !=0){
            tv_desc.setText(info);
        }
        ImageView iv_info_img = (ImageView) view.findViewById(R.id.iv_info_img);
        iv_info_img.setImageResource(imageS);
        if (strId!=0){
            tv_info.setText(Html.fromHtml(XResourcesUtil.getString(strId)));
        }else if (showText!=null&&!XTextUtil.isEmpty(showText)){
            tv_info.setText(showText);
        }
        dialog.setContentView(view);
        VdsAgent.showDialog(dialog);
        dialog.setCancelable(false);
        tv_sumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The callback runs before dismiss, and a null callback just closes the dialog.
                if (calldack!=null){
                    calldack.getCallback();
                }
                dialog.dismiss();

            }
        });
    }

    public static void showMoreUnPaidOrderDialog(Context context, XAlertDialogUtil.Callback callback){
        XAlertDialogUtil.myAlertDialog(context, XResourcesUtil.getString(R.string.more_unpaid_orders),
                "立即处理",callback, "", null);
    }

    /**
     * Returns the dialog without showing it, so the caller owns show and dismiss. The iv
     * background must be an AnimationDrawable or the cast throws. The animation is started here,
     * before the dialog is shown.
     */
    public  static  Dialog  flashSaleLoad(Activity context,XAlertDialogUtil alertDialogUtil ){
        final   Dialog  dialog = new Dialog(context, R.style.SimpleDialog);
        final   View  view = LayoutInflater.from(context).inflate(R.layout.flash_loading, null);
        ImageView  imageView = (ImageView) view.findViewById(R.id.iv);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        final   AnimationDrawable anim = (AnimationDrawable) imageView.getBackground();

        anim.start();
        return dialog;
    }

    public static void buyLimitDialog(Context context,String desc,String moreAction){
        final Dialog dialog = new Dialog(context, R.style.SimpleDialog);
        View convertView = LayoutInflater.from(context).inflate(R.layout.buylimit_dialog, null);
        TextView tv_buylimit_tip = (TextView) convertView.findViewById(R.id.tv_buylimit_tip);
        TextView tv_buylimit_route = (TextView) convertView.findViewById(R.id.tv_buylimit_route);
        TextView tv_sumbit = (TextView) convertView.findViewById(R.id.tv_sumbit);

        tv_buylimit_tip.setText("" + desc);
        // The route link is shown only for a non-empty moreAction. Its click casts context to
        // Activity, so callers passing a route must pass an Activity.
        if(!XTextUtil.isEmpty(moreAction)) {
            tv_buylimit_route.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    RouteProxy.goActivity((Activity) context, moreAction);
                    dialog.dismiss();
                }
            });
        }else{
            tv_buylimit_route.setVisibility(View.GONE);
        }
        dialog.setContentView(convertView);
        VdsAgent.showDialog(dialog);
        dialog.setCancelable(false);
        tv_sumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                dialog.dismiss();

            }
        });
    }

    /**
     * Quantity editor. Confirm, plus and minus parse the field with Long.parseLong, so its text
     * must be empty or a whole number. With hasStock, goodsStock is the upper bound.
     */
    public  static  void  editGoodsItemNumDialog(Context  context,long countNum,long goodsStock,XAlertDialogUtil.StringCallback callback,boolean  hasStock){

        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        final  View  convertView = LayoutInflater.from(context).inflate(R.layout.edite_goods_item_num_dialog, null);
        convertView.setMinimumWidth(XResourcesUtil.getDimensionPixelSize(R.dimen.dp270));
        final   EditText edt_count = (EditText) convertView.findViewById(R.id.edt_count);
        edt_count.setText("" + countNum);
        // Puts the cursor after the prefilled count so typing appends to it.
        edt_count.setSelection(edt_count.getText().length());
        Button   bt_left = (Button) convertView.findViewById(R.id.bt_left);
        Button   bt_right = (Button) convertView.findViewById(R.id.bt_right);
        Button   btn_add = (Button) convertView.findViewById(R.id.btn_add);
        Button   btn_minus = (Button) convertView.findViewById(R.id.btn_minus);

        dialog.setContentView(convertView);
        VdsAgent.showDialog(dialog);
        bt_left.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dialog.dismiss();
            }
        });
        bt_right.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // With a null callback, confirm does nothing and the dialog stays open. Empty
                // input shows a toast and also keeps the dialog open.
                if(callback!=null){
                    String  numStr =   edt_count.getText().toString();
                    if(!XTextUtil.isEmpty(numStr)){
                        long  num =  Long.parseLong(numStr);
                        if(hasStock){

                                // Over-stock input is clamped with a toast. For example, with
                                // goodsStock 5, typing 8 delivers "5".
                                if(num- goodsStock > 0){
                                    XToastUtil.showToast("库存不足~");
                                    callback.getCallback("" + goodsStock);
                                }else{
                                    // Only an exact 0 is raised to "1". Other values are passed on
                                    // as typed.
                                    callback.getCallback( num == 0?"1":numStr);
                                }

                        }else{
                            callback.getCallback( num == 0?"1":numStr);
                        }
                        dialog.dismiss();
                    }else{
                        XToastUtil.showToast("请输入数量");
                    }
                }


            }
        });

        // Empty text becomes "1". With hasStock the increment is capped: stock 5 and text 4 give
        // 5, and text 5 also gives 5.
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                String numStr   = edt_count.getText().toString();
                if(!XTextUtil.isEmpty(numStr)){
                    long num    =   Long.parseLong(numStr);
                    num++;
                    if(hasStock){
                        edt_count.setText(num >= goodsStock ? goodsStock+"" : num+"");
                    }else{
                        edt_count.setText(num+"");
                    }

                }else{
                    edt_count.setText("1");
                }
            }
        });

        btn_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                String numStr   = edt_count.getText().toString();
                if(!XTextUtil.isEmpty(numStr)){
                    long num    =   Long.parseLong(numStr);
                    num--;
                    edt_count.setText(num <=0?"1":num+"");

                    // This branch sets the final text and overrides the one above. A value of 1
                    // or less becomes 1, and any other n becomes n-1, e.g. 3 → 2. Empty text is left
                    // unchanged.
                    if(Long.parseLong(numStr) -1 <= 0){
                        edt_count.setText("1");
                    }else{
                        edt_count.setText((Long.parseLong(numStr)-1)+"");
                    }
                }
            }
        });

    }



}
