package com.melnerix.xmrzr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Admin entry for content not yet audited. No audit list is served to the app, so the screen only
 * says so.
 */
public class AdaminNotauditActivity extends AppCompatActivity {

    public static void goActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AdaminNotauditActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("未审核");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView emptyView = new TextView(this);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText("暂无未审核内容");
        setContentView(emptyView);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
