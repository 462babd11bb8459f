/*
 * Reads a ShareActivityConfig from its extras and shows the image at its path above two buttons.
 * Each button shares that path to one WeChat scene through WechatShareManager, then closes the
 * screen. getIntent only builds the starting intent and leaves it to the caller to start.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velvovex.r2.activityconfig.ShareActivityConfig;
import com.velvovex.r2.wx.WechatShareManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * Shares the image of its config to a WeChat chat or to moments, then returns RESULT_OK. Back
 * returns RESULT_CANCELED.
 */
public class ShareActivity extends DwtBaseActivity {

    /**
     * This static method overloads, but does not override, the platform's no-argument getIntent(),
     * because its parameters differ; inside the class, getIntent() with no arguments is still the
     * platform's.
     */
    public static Intent getIntent(Activity activity, ShareActivityConfig config) {
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putExtras(obtainConfigBundle(config));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ShareActivityConfig config = (ShareActivityConfig) parseConfigIntent();
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        // The config must not be null, or this line throws; decodeFile returns null for a missing
        // or unreadable file, which leaves the image empty.
        image.setImageBitmap(BitmapFactory.decodeFile(config.getImgPath()));
        // A height of 0 with weight 1 gives the image all the space left above the two buttons.
        content.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        content.addView(shareButton("分享给微信好友", config, SendMessageToWX.Req.WXSceneSession));
        content.addView(shareButton("分享到朋友圈", config, SendMessageToWX.Req.WXSceneTimeline));
        setContentView(content);
        setTitle("分享");
    }

    private Button shareButton(String text, final ShareActivityConfig config, final int scene) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WechatShareManager.getInstance().shareImg(ShareActivity.this, getApplicationContext(), config.getImgPath(), scene);
                // RESULT_OK is set as soon as shareImg returns, not when WeChat reports the
                // outcome of the share.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        return button;
    }
}
