/*
 * Shows a vertical list through a mall index adapter over a list that starts empty; goActivity is
 * the launch entry. onCreate inflates the layout, sets a linear layout manager and the adapter,
 * then calls loadAdGroup, which leaves the list as it is, so nothing is displayed.
 */
package com.melnerix.xmrzr.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.melnerix.xmrzr.R;
import com.cytevan.mall.adapter.MallIndexAdapter;
import com.cytevan.mall.interfaces.BaseAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class VideoTestActivity extends Activity {
    private MallIndexAdapter adapter;
    boolean change;
    private List<BaseAdapterBean> adapterData = new ArrayList<>();
    private RecyclerView rv;

    public static void goActivity(Activity activity) {
        activity.startActivity(new Intent(activity, VideoTestActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycleview);
        // The list view id comes from the job module's R class, so the inflated layout must
        // contain that id.
        rv = (RecyclerView) findViewById(com.cytevan.job.R.id.rvList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MallIndexAdapter(this, adapterData);
        rv.setAdapter(adapter);
        loadAdGroup();
    }

    private void loadAdGroup() {

    }

}
