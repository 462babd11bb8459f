/*
 * Wires the role-choice screen's buttons and turns a scanned shop-binding QR code into a bind
 * request. renderView sets the create-shop and clerk buttons, and sets the bind-existing-shop
 * button only for accounts that pass the isMjbAccount check. The host activity must forward its
 * callbacks here. A granted camera permission (request 254) opens the scanner (request 651). The
 * scanner's result comes back through onActivityResult, which either sends the code to bindToShop
 * or gives it to QrCodeDataProcess. The bind request uses the lifecycle provider stored by
 * setActivityLifecycleProvider, so that setter should run before a scan result arrives.
 */
package com.velvovex.r2.layoutcontrol;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.BindDwtShopActivity;
import com.velvovex.r2.activity.EnterWeChatAppletTipActivity;
import com.velvovex.r2.activity.ShopInfoEditActivity;
import com.velvovex.r2.activityconfig.LoginConfig;
import com.velvovex.r2.bean.BindClerkQrCodeBean;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.beancontrol.UserInfoBeanControl;
import com.velvovex.r2.datacontrol.UserInfoResultDataControl;
import com.velvovex.r2.layout.RoleChoiceView;
import com.velvovex.r2.net.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.util.DwtEventStatisticsUtil;
import com.velvovex.r2.util.JsonUtil;
import com.velvovex.r2.util.PermissionUtil;
import com.velvovex.r2.util.QrCodeDataProcess;
import com.trello.rxlifecycle.ActivityLifecycleProvider;
import com.zbar.lib.CaptureActivity;

public class RoleChoiceViewControl
{
    private static final String TAG = "RoleChoiceViewControl";

    /**
     * The layout whose buttons are wired; it is fixed in the constructor and used only by
     * renderView.
     */
    private RoleChoiceView view;

    /**
     * Passed unchanged to bindToShop. It stays null until setActivityLifecycleProvider is called.
     */
    private ActivityLifecycleProvider lifecycleProvider;

    public void setActivityLifecycleProvider(ActivityLifecycleProvider lifecycleProvider)
    {
        this.lifecycleProvider = lifecycleProvider;
    }

    public RoleChoiceViewControl(RoleChoiceView view)
    {
        this.view = view;
    }

    /**
     * Each listener sends a statistics event with the same event key and a different identity
     * value, then opens the next screen. Listeners are set again on every call, so calling this
     * twice replaces them and does not stack them.
     */
    public void renderView(final Activity activity, final Context context)
    {
        view.setShopKeeperListener(new View.OnClickListener()
        {
            @Override
            @Instrumented
            public void onClick(View v)
            {
                // The analytics agent must see the click before the handler's own work.
                VdsAgent.onClick(this, v);
                DwtEventStatisticsUtil.onEvent(activity, "dwtclickBtnChooseIdentity",
                        new EventKeyValueBean("identity", "创建店铺"));
                // The second argument is true, which matches ShopInfoEditManager's create mode,
                // the path that builds a new shop.
                ShopInfoEditActivity.start(activity, true);
            }
        });
        view.setShopAssistantListener(new View.OnClickListener()
        {
            @Override
            @Instrumented
            public void onClick(View v)
            {
                VdsAgent.onClick(this, v);
                DwtEventStatisticsUtil.onEvent(activity, "dwtclickBtnChooseIdentity",
                        new EventKeyValueBean("identity", "绑定店铺"));
                EnterWeChatAppletTipActivity.start(activity);
            }
        });
        // The bind-shop button is shown only when the cached user info passes
        // UserInfoBeanControl.isMjbAccount. For other accounts it is hidden, so no listener is
        // attached to it.
        if (UserInfoBeanControl.isMjbAccount(UserInfoResultDataControl.getInstance(context).getUserInfoResultBean()))
        {
            view.setBindShopClickListener(new View.OnClickListener()
            {
                @Override
                @Instrumented
                public void onClick(View v)
                {
                    VdsAgent.onClick(this, v);
                    DwtEventStatisticsUtil.onEvent(activity, "dwtclickBtnChooseIdentity",
                            new EventKeyValueBean("identity", "已有店铺"));
                    // The LoginConfig carries the callback identity URL that BindDwtShopActivity
                    // receives. Nothing else is set on it here.
                    LoginConfig config = new LoginConfig();
                    config.setCallbackIdentityUrl("shop.example/restartBindDwt");
                    BindDwtShopActivity.start(activity, config);
                }
            });

            view.setBindShopVisiblity(View.VISIBLE);
        }
        else
        {
            view.setBindShopVisiblity(View.GONE);
        }
    }

    /**
     * Any result other than RESULT_OK, such as a cancelled scan, is ignored. Request codes other
     * than 651 are ignored too.
     */
    public void onActivityResult(final Activity activity, final Context context,
                                 int requestCode, int resultCode,
                                 Intent data)
    {
        if (resultCode == Activity.RESULT_OK)
        {
            switch (requestCode)
            {
                // QR scan for binding to a shop
                case 651:
                    // The scanner returns its decoded text under the "QR_CODE" extra.
                    final String bindString = data.getStringExtra("QR_CODE");
                    Log.i(TAG, "onActivityResult: " + bindString);
                    try
                    {
                        // The parsed bean is thrown away. Parsing only checks that the text is a
                        // binding payload, and the raw string is what gets sent to the server.
                        BindClerkQrCodeBean bean = JsonUtil.toObject(bindString, BindClerkQrCodeBean.class);
                    }
                    catch (Exception e)
                    {
                        Log.e(TAG, "onActivityResult: ", e);

                        // When the text does not parse, QrCodeDataProcess gets a chance to handle
                        // it. If it returns true, the switch ends here, with no toast and no bind
                        // request.
                        if(QrCodeDataProcess.process(activity, context, bindString))
                        {
                            Log.i(TAG, "onActivityResult: 浏览器跳转");
                            break;
                        }

                        // Text that fails to parse and that QrCodeDataProcess does not handle ends
                        // in an invalid-data toast. The break after it skips bindToShop.
                        Toast toast = Toast.makeText(activity, "扫描到的数据不合法", Toast.LENGTH_LONG);
                        if (!(toast instanceof Toast))
                        {
                            toast.show();
                            break;
                        }
                        VdsAgent.showToast(toast);
                        break;
                    }
                    // Reached only when parsing succeeded. The server's reply is handled by the
                    // SimpleAction callback below, so the log line after this runs before the
                    // reply arrives.
                    RetroitRequset.getInstance().bindToShop(activity, context,lifecycleProvider, bindString)
                            .subscribe(new SimpleAction()
                            {
                                @Override
                                public void onNext(Object o)
                                {
                                    // onNext assumes the bindToShop observable emits a String.
                                    String bundleString = (String) o;
                                    showBindSuccess(bundleString);
                                }

                                public void showBindSuccess(String bundleString)
                                {
                                    Toast toast = Toast.makeText(activity, "绑定成功", Toast.LENGTH_LONG);
                                    if (!(toast instanceof Toast))
                                    {
                                        toast.show();
                                    }
                                    else
                                    {
                                        VdsAgent.showToast(toast);
                                    }
                                    // After a successful bind, the same tip screen opens as for
                                    // the clerk button in renderView.
                                    EnterWeChatAppletTipActivity.start(activity);
                                }
                            });

                    Log.i(TAG, "onActivityResult: 扫描结果是 " + bindString);
                    break;
                default:
                    break;
            }
        }
    }

    private void startQrScan(Activity activity)
    {
        if(PermissionUtil.permissionRequestNeeded())
        {
            if (PermissionUtil.permissoionAccessible(activity, Manifest.permission.CAMERA))
            {
                CaptureActivity.startForResult(activity, 651,
                        activity.getResources().getString(R.string.bindtoshop_layout_desc), "绑定到店铺");
            }
            else
            {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                        254);
            }
        }
        else
        {
            CaptureActivity.startForResult(activity, 651,
                    activity.getResources().getString(R.string.bindtoshop_layout_desc), "绑定到店铺");
        }
    }

    /**
     * Handles the camera permission request 254. When permission is granted, the scanner opens
     * with request code 651, so its result later comes back through onActivityResult.
     */
    public void onRequestPermissionsResult(Activity activity, Context context,
                                           int requestCode,
                                           String permissions[], int[] grantResults)
    {
        switch (requestCode)
        {
            // camera permission request
            case 254:
                // An empty grantResults array counts as denied. This happens when the request is
                // interrupted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    CaptureActivity.startForResult(activity, 651,
                            activity.getResources().getString(R.string.bindtoshop_layout_desc), "绑定到店铺");
                }
                else
                {
                    // When permission is denied, only a short toast is shown. The scanner is not
                    // opened and the request is not repeated.
                    Toast toast = Toast.makeText(activity, "没有相机权限", Toast.LENGTH_SHORT);
                    if (!(toast instanceof Toast))
                    {
                        toast.show();
                    }
                    else
                    {
                        VdsAgent.showToast(toast);
                    }
                }
                break;
            default:
                break;
        }
    }

}
