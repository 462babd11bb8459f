/*
 * Shows the result dialog after an account is upgraded or created, reusing AccountUpdateDialog
 * with a different background, text and visible parts for each case. alertDialog picks the case
 * from a result bean's upgradeType. Callers that already know the outcome, such as
 * AccountUpgradeControl, call the two alert methods directly with a tel. One close listener, set
 * through setCloseDialogListener, runs after either dialog's button dismisses it.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.velvovex.r2.R;
import com.velvovex.r2.bean.UpgradeByDwtTelResultBean;
import com.velvovex.r2.dialog.AccountUpdateDialog;
import com.velvovex.r2.model.AccountUpdateDialogModel;
import com.velvovex.r2.util.SoftInputUtil;

public class UpgradeByDwtTelControl
{
    private Activity activity;

    private Context context;

    /**
     * Read when the button is clicked, not when the dialog is built, so it may be set after an
     * alert call. When it is null the button only dismisses the dialog.
     */
    public View.OnClickListener updateClickListener;

    public UpgradeByDwtTelControl(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
    }

    /**
     * Does nothing at all for a null bean, not even hiding the keyboard. Otherwise the keyboard is
     * hidden first and then the dialog is chosen by type. Any type other than 1 or 2, such as 0 or
     * 3, shows no dialog, though the keyboard is still hidden.
     */
    public void alertDialog(UpgradeByDwtTelResultBean upgradeByDwtTelResultBean)
    {
        if (upgradeByDwtTelResultBean != null)
        {
            // 隐藏输入法
            SoftInputUtil.hide(activity.getWindow().getDecorView(), context);
            switch (upgradeByDwtTelResultBean.getUpgradeType())
            {
                // 1: 升级成功, 2: 创建成功
                case 1:
                    alertUpgradeSuccessFromResult(upgradeByDwtTelResultBean);
                    break;
                case 2:
                    alertCreateSuccessFromResult(upgradeByDwtTelResultBean);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Create-success variant: it shows the instruction area, hides the tip, and inserts tel into
     * accountcreate_success_content as HTML. The dialog is shown before its model is filled.
     */
    public void alertCreateSuccessDialog(String tel)
    {
        final AccountUpdateDialog dialog = new AccountUpdateDialog(activity);
        if (!(dialog instanceof Dialog))
        {
            dialog.show();
        }
        else
        {
            VdsAgent.showDialog((Dialog) dialog);
        }
        AccountUpdateDialogModel accountUpdateDialogModel = dialog.getAccountUpdateDialogModel();
        accountUpdateDialogModel.backGroundBg.set(R.drawable.accountcreate_success_bg);
        accountUpdateDialogModel.ensure.set("我知道了");
        accountUpdateDialogModel.content.set(Html.fromHtml(context.getString(R.string.accountcreate_success_content, tel)));
        accountUpdateDialogModel.instructionVisible.set(true);
        accountUpdateDialogModel.tipVisible.set(false);
        accountUpdateDialogModel.updateClick.set(new View.OnClickListener()
        {
            @Override
            @Instrumented
            public void onClick(View v)
            {
                VdsAgent.onClick(this, v);
                // Dismissing first means the listener, such as the login-success jump in
                // AccountUpgradeControl, runs with the dialog already closed.
                dialog.dismiss();
                if (updateClickListener != null)
                {
                    updateClickListener.onClick(v);
                }
            }
        });
    }

    private void alertCreateSuccessFromResult(UpgradeByDwtTelResultBean upgradeByDwtTelResultBean)
    {
        alertCreateSuccessDialog(upgradeByDwtTelResultBean.getTel());
    }

    /**
     * Upgrade-success variant with the opposite visibility: the instruction is hidden and the tip
     * shown, with tel inserted into accountupgrade_success_content.
     */
    public void alertUpgradeSuccessDialog(String tel)
    {
        final AccountUpdateDialog dialog = new AccountUpdateDialog(activity);
        if (!(dialog instanceof Dialog))
        {
            dialog.show();
        }
        else
        {
            VdsAgent.showDialog((Dialog) dialog);
        }
        AccountUpdateDialogModel accountUpdateDialogModel = dialog.getAccountUpdateDialogModel();
        accountUpdateDialogModel.backGroundBg.set(R.drawable.accountupgrade_success_bg);
        accountUpdateDialogModel.instructionVisible.set(false);
        accountUpdateDialogModel.ensure.set("我知道了");
        accountUpdateDialogModel.tipVisible.set(true);
        accountUpdateDialogModel.content.set(Html.fromHtml(context.getString(R.string.accountupgrade_success_content, tel)));
        accountUpdateDialogModel.updateClick.set(new View.OnClickListener()
        {
            @Override
            @Instrumented
            public void onClick(View v)
            {
                VdsAgent.onClick(this, v);
                dialog.dismiss();
                if (updateClickListener != null)
                {
                    updateClickListener.onClick(v);
                }
            }
        });
    }

    private void alertUpgradeSuccessFromResult(UpgradeByDwtTelResultBean upgradeByDwtTelResultBean)
    {
        alertUpgradeSuccessDialog(upgradeByDwtTelResultBean.getTel());
    }

    /**
     * Replaces any earlier listener, and one listener serves whichever dialog this instance shows.
     */
    public void setCloseDialogListener(View.OnClickListener listener)
    {
        this.updateClickListener = listener;
    }

    public static UpgradeByDwtTelResultBean mUpgradeByDwtTelResultBean;
}
