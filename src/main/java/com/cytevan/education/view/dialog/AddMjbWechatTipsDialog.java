/*
 * Shows a dialog with an official WeChat account ID and, on confirm, copies that ID to the
 * clipboard and opens WeChat. The isYanXiShe flag picks the online-config key, the third argument
 * passed with it, the title template and the caption, and it is read only inside init during
 * construction. The close icon just dismisses. The confirm button does nothing when the ID is
 * empty and shows a toast when WeChat is not installed. Otherwise it copies the ID, shows a toast,
 * and one second later launches WeChat and dismisses, via the handler.
 */
package com.cytevan.education.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.education.R;

public class AddMjbWechatTipsDialog extends Dialog {
    private Activity activity;
    private boolean isYanXiShe;

    public AddMjbWechatTipsDialog(@NonNull Activity activity, int themeResId, boolean isYanXiShe) {
        super(activity, themeResId);
        this.activity = activity;
        // The flag must be set before init runs, because init reads it to choose the config key
        // and texts; calling setYanXiShe afterwards changes the field but not the text already
        // shown.
        setYanXiShe(isYanXiShe);
        init();
    }

    public static AddMjbWechatTipsDialog create(Activity activity, boolean isYanXiShe) {
        return new AddMjbWechatTipsDialog(activity, R.style.SimpleDialog, isYanXiShe);
    }
    /**
     * Field initializers run right after the super constructor call, so this handler exists before
     * init runs; with no looper given, it posts to the looper of the thread constructing the
     * dialog.
     */
    private Handler handler = new Handler();
    private void init(){
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_mjb_school_wechat_tips,null);
        setContentView(contentView);

        // Kept final so the confirm listener can capture it; the same value is inserted into the
        // title template and shown in the ID text view.
        final String wechatId = OnlineConfigUtil.getParams(activity, isYanXiShe()?"official_yxs_wechat":"official_wechat", isYanXiShe()?"mjbyxs":"mjbschool");
        ((TextView)contentView.findViewById(R.id.tv_title)).setText(String.format(XResourcesUtil.getString(isYanXiShe()?R.string.add_mjb_yanxishe_wechat_tips:R.string.add_mjb_school_wechat_tips), wechatId));
        ((TextView)contentView.findViewById(R.id.tv_official_wechat_id)).setText(wechatId);

        ((TextView)contentView.findViewById(R.id.tv_sub_official_wechat_name)).setText(isYanXiShe()?"美甲帮研习社官方微信":"美甲帮官方微信:");

        ((ImageView)contentView.findViewById(R.id.iv_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        ((TextView)contentView.findViewById(R.id.tv_confirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if( !XTextUtil.isEmpty(wechatId)){
                if (XUtil.isWeixinAvilible(activity)){
                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", wechatId));
                    XToastUtil.showToast("复制成功");
                    // The dialog stays open during the 1000 ms delay, so each extra tap in that
                    // time copies again and posts another launch-and-dismiss.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            XUtil.launchWechat(activity);
                            dismiss();
                        }
                    },1000);

                }else{
                    XToastUtil.showToast("请安装微信客户端");
                }
            }
            }
        });
    }

    public boolean isYanXiShe() {
        return isYanXiShe;
    }

    public void setYanXiShe(boolean yanXiShe) {
        isYanXiShe = yanXiShe;
    }
}
