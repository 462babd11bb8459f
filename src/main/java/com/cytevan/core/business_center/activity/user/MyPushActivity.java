/*
 * Shows the new-message notification settings: a master switch that pauses or resumes the push
 * library, and three per-type switches for comments, new followers and share/collect that are
 * stored on the server. The master state is kept only in local preferences under PUSH_STOP, where
 * true means pushes are stopped, so the switch always shows the opposite of the stored flag. The
 * per-type switches are first filled from a server fetch. Only after that do they get listeners,
 * which send each later toggle back as a single 0/1 field. Turning the master switch off hides the
 * three per-type rows.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonElement;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.models.PushConfigModel;
import com.cytevan.core.business_center.network.ConfigureApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.SwitchButton;
import com.melvirex.lib.PushManager;

import java.util.HashMap;

public class MyPushActivity extends BusinessBaseActivity {
    /**
     * Preference key for the master flag. Its stored value is the opposite of the master switch's
     * checked state, and a missing value reads as false, which means pushes are on.
     */
    static final String PUSH_STOP = "PUSH_STOP";
    @BindView(R.id.rl_setting_push)
    RelativeLayout rlSettingPush;
    @BindView(R.id.rl_setting_comment)
    RelativeLayout rlSettingComment;
    @BindView(R.id.rl_setting_share_collect)
    RelativeLayout rlSettingShareCollect;
    @BindView(R.id.rl_setting_new_followers)
    RelativeLayout rlSettingNewFollowers;
    @BindView(R.id.stb_setting_comment)
    SwitchButton stbSettingComment;
    @BindView(R.id.stb_setting_new_followers)
    SwitchButton stbSettingNewFollowers;
    /**
     * Master switch. findViewByIds also looks it up by the same id, so both assignments point at
     * the same view.
     */
    @BindView(R.id.stb_setting_push)
    SwitchButton mSwitchButton;
    @BindView(R.id.stb_setting_share_collect)
    SwitchButton stbSettingShareCollect;

    public static void goActivity(Activity activity) {
        Intent intent = new Intent(activity, MyPushActivity.class);
        startGoActivity(activity, intent);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_push;
    }

    @Override
    public void findViewByIds() {
        mSwitchButton = (SwitchButton) findViewById(R.id.stb_setting_push);
    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle("新消息通知");
        getPushConfig();
        // With the default of false, a fresh install shows pushes as on. When pushes are stopped,
        // the per-type rows are hidden so they cannot be toggled while pushes are off.
        if (!XSharePreferencesUtil.getBoolean(PUSH_STOP, false)) {
            mSwitchButton.setChecked(true);
        } else {
            mSwitchButton.setChecked(false);
            rlSettingComment.setVisibility(View.GONE);
            rlSettingNewFollowers.setVisibility(View.GONE);
            rlSettingShareCollect.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the push configuration and copies it onto the three per-type switches. If the
     * parsed model is null, the switches keep their layout defaults and never get listeners, so
     * toggling them sends nothing.
     */
    private void getPushConfig() {
        ConfigureApi.getConfig(mContext, new CallbackResponseHandler(PushConfigModel.class) {
            @Override
            public void onJsonDataSuccess(Object dataJsonElement) {
                // The handler was built with PushConfigModel.class, which is why the payload can
                // be cast to that model here.
                applyPushConfig((PushConfigModel) dataJsonElement);
            }

            public void applyPushConfig(PushConfigModel pushConfigModel) {
                if (pushConfigModel != null) {
                    stbSettingComment.setChecked(pushConfigModel.isComments_on());
                    stbSettingNewFollowers.setChecked(pushConfigModel.isFollowers_on());
                    stbSettingShareCollect.setChecked(pushConfigModel.isShare_on());
                    // Listeners are attached only after the three setChecked calls, so filling the
                    // switches from the server does not send the same values back as update
                    // requests.
                    setOnCheckedListener();
                }
            }
        });
    }

    @Override
    public void initListener() {
        mSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                VdsAgent.onCheckedChanged(this, compoundButton, b);
                // Writes the inverted value first and then reads it back, so the branch below
                // follows the stored flag. Checking the switch stores false, takes the first
                // branch and resumes pushes.
                XSharePreferencesUtil.putBoolean(PUSH_STOP, !b);
                if (!XSharePreferencesUtil.getBoolean(PUSH_STOP, false)) {
                    PushManager.resumePush(mActivity);
                    XToastUtil.showToast("消息通知开启");
                    rlSettingComment.setVisibility(View.VISIBLE);
                    rlSettingNewFollowers.setVisibility(View.VISIBLE);
                    rlSettingShareCollect.setVisibility(View.VISIBLE);
                } else {
                    // Pauses the push library and hides the per-type rows, matching the stopped
                    // state that initAllData sets up.
                    PushManager.pausePush(mActivity);
                    XToastUtil.showToast("消息通知关闭");
                    rlSettingComment.setVisibility(View.GONE);
                    rlSettingNewFollowers.setVisibility(View.GONE);
                    rlSettingShareCollect.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Attaches one listener to each per-type switch. Each listener builds a fresh one-entry map
     * with its own server field name and the value "1" for on or "0" for off, so a toggle updates
     * only that field; for example, turning off the comment switch sends comments_on=0.
     */
    private void setOnCheckedListener() {
        stbSettingShareCollect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                VdsAgent.onCheckedChanged(this, compoundButton, b);
                HashMap<String, String> map = new HashMap<>();
                map.put("share_on", b ? "1" : "0");
                putPushConfig(map);
            }
        });

        stbSettingNewFollowers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                VdsAgent.onCheckedChanged(this, compoundButton, b);
                HashMap<String, String> map = new HashMap<>();
                map.put("followers_on", b ? "1" : "0");
                putPushConfig(map);
            }
        });

        stbSettingComment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                VdsAgent.onCheckedChanged(this, compoundButton, b);
                HashMap<String, String> map = new HashMap<>();
                map.put("comments_on", b ? "1" : "0");
                putPushConfig(map);
            }
        });
    }

    /**
     * Sends a partial push configuration to the server. The map holds only the field that changed.
     */
    private void putPushConfig(HashMap<String, String> map) {
        ConfigureApi.putConfig(mContext, map, new SimpleCallbackResponseHandler(){
            @Override
            public void onJsonDataSuccess(Object dataJsonElement) {
                applyResult((JsonElement) dataJsonElement);
            }

            public void applyResult(JsonElement jsonElement){
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated view fields from this activity's window; those fields are null until
        // this call returns.
        ButterKnife.bind(this);
    }

}
