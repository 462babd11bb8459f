/*
 * Edits a shop's profile, either for a newly created shop or for an existing one. The mode is
 * chosen by a boolean extra that start puts in the intent. onCreate passes the mode to
 * ShopInfoEditManager before asking it to render, so the first render already knows which case it
 * is in. The confirm button hands saving to the manager. The back button logs a statistics event
 * and then closes the screen. Results from screens opened by the manager come back through
 * onActivityResult.
 */
package com.velvovex.r2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.velvovex.r2.R;
import com.velvovex.r2.layout.ShopInformView;
import com.velvovex.r2.layoutcontrol.ShopInfoEditManager;
import com.velvovex.r2.util.DwtEventStatisticsUtil;
import com.velvovex.r2.util.StatusBarCompat;

/**
 * 编辑店铺资料的界面
 */
public class ShopInfoEditActivity extends GaoDeCheckPermissionsActivity {
    private static final String TAG = "ShopInfoEditActivity";
    /**
     * This is the bundle key shared by start and onCreate for the create/edit flag.
     */
    private static final String CREATESHOP_KEY = "CREATESHOP_KEY";
    private static final String TITLE = "店铺资料";

    private ShopInformView mShopInformView;
    private ShopInfoEditManager mShopInfoEditManager;

    /**
     * @param context  Context实例
     * @param isCreate true编辑新建店铺的资料，false 编辑旧的店铺资料
     */
    public static void start(Context context, boolean isCreate) {
        Intent intent = new Intent(context, ShopInfoEditActivity.class);
        Bundle bundle = new Bundle();
        // true means the shop is being created; false means an existing shop is being edited.
        bundle.putBoolean(CREATESHOP_KEY, isCreate);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopinform);
        mShopInformView = (ShopInformView) findViewById(R.id.activity_shopinform_id);
        mShopInfoEditManager = new ShopInfoEditManager(mShopInformView);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If the extra is missing, the flag defaults to false, so the screen falls back to
            // editing an existing shop. If there are no extras at all, setCreate is never called.
            boolean isCreate = bundle.getBoolean(CREATESHOP_KEY, false);
            mShopInfoEditManager.setCreate(isCreate);
        }
        // This must run after setCreate, because the manager renders according to the mode it
        // holds at that moment.
        mShopInfoEditManager.renderShopKeeperView(this, getApplicationContext());
        setTitle(TITLE);
        StatusBarCompat.compat(this);
        setBackListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The event is logged before finish, so each back tap on this page is counted
                // once.
                DwtEventStatisticsUtil.onEvent(ShopInfoEditActivity.this, "click_Btn_ShopInfoPage_Back");
                finish();
            }
        });
        setShowEnsure(true, "确定", new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The screen stays open here; whether it closes after saving is up to the manager.
                mShopInfoEditManager.saveInfo(ShopInfoEditActivity.this, getApplicationContext());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mShopInfoEditManager.onActivityResult(this, getApplicationContext(), requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results go only to the superclass and are not forwarded to the manager.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
