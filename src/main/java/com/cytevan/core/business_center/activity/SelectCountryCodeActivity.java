/*
 * Shows a sectioned, fast-scrollable list of countries and regions and returns the chosen one's
 * code and name to the caller as an activity result. initAllData gives the adapter the shared
 * regionList and then fetches regions through StaticApi. The callback clears the list and passes
 * the data to initList. initList builds one header row per initial letter on a worker thread,
 * sorts the headers together with the regions, and adds the result back on the UI thread. Tapping
 * a non-header row sets RESULT_OK with "countryCode" and "countryName" extras and finishes.
 */
package com.cytevan.core.business_center.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.adapters.CountryCodeAdapter;
import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.utils.ComparatorCity;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshPinnedSectionListView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public class SelectCountryCodeActivity extends BusinessBaseActivity {
    /**
     * requestCode is passed on to startGoActivity, and the selection comes back through the
     * setResult call in the item click listener.
     */
    public static void goActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SelectCountryCodeActivity.class);
        BusinessBaseActivity.startGoActivity(activity, intent, requestCode);
    }

    /**
     * Backing list read by the adapter; it holds header rows (type 1) mixed with region rows and
     * is changed only on the UI thread.
     */
    List<RegionModelResult> regionList = new ArrayList<RegionModelResult>();

    CountryCodeAdapter adapter;
    @BindView(R.id.prs_jobcity_list)
    PullToRefreshPinnedSectionListView prsJobcityList;

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.jobcityactivity_main;
    }

    @Override
    public void findViewByIds() {
    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle("选择国家和地区");
        adapter = new CountryCodeAdapter(mContext, regionList);

        prsJobcityList.setShadowVisible(false);
        prsJobcityList.setFastScrollEnabled(true);
        prsJobcityList.setIndexScrollerShow(true);
        // Pull-to-refresh and load-more are both turned off, so the list is filled only by
        // getCountryCode.
        prsJobcityList.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.BOTH);
        prsJobcityList.setAdapter(adapter);
        getCountryCode();
    }

    @Override
    public void initListener() {
        //item列表的点击事件
        prsJobcityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                if (prsJobcityList.getItemAtPosition(position) != null) {
                    RegionModelResult model = (RegionModelResult) prsJobcityList.getItemAtPosition(position);
                    if (null != model) {
                        // Header rows have type 1 and are skipped, so only a real region closes
                        // the screen.
                        if (model.type != 1) {
                            Intent intent = new Intent();
                            intent.putExtra("countryCode", model.getCode());
                            intent.putExtra("countryName", model.getName());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            }
        });
    }

    void getCountryCode() {
        StaticApi.getCountryCode(new StaticApi.OnStaticJsonListener() {
            @Override
            public void success(Object jobcityModelArray) {
                // The listener delivers an untyped Object, and this cast throws ClassCastException
                // if it is not a List.
                handleRegions((List<RegionModelResult>) jobcityModelArray);
            }

            public void handleRegions(List<RegionModelResult> jobcityModelArray) {
                // A null result leaves whatever is already shown untouched.
                if (jobcityModelArray != null) {
                    // Clearing and notifying first empties the screen while the worker thread
                    // builds the new list.
                    regionList.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    initList(jobcityModelArray);
                }
            }
        });
    }

    private void initList(final List<RegionModelResult> regions) {

        new Thread(new Runnable() {
            @Override
            public void run() {

                final List<RegionModelResult> list = new ArrayList<RegionModelResult>();

                // The TreeSet keeps one entry per initial; for example, pinyin "meiguo" and
                // "malaixiya" both add "M", which yields a single M header.
                TreeSet<String> s = new TreeSet<String>();
                for (RegionModelResult region : regions) {
                    // A null or empty pinyin throws here on the worker thread.
                    char letter = region.getPinyin().toUpperCase().charAt(0);
                    if ('A' <= letter && letter <= 'Z') {
                        s.add(String.valueOf(letter));
                    } else {
                        s.add("#");
                    }
                }
                Iterator<String> iterator = s.iterator();
                while (iterator.hasNext()) {
                    // A header row sets only its pinyin (the letter) and type 1; the click
                    // listener relies on that type to ignore it.
                    RegionModelResult region = new RegionModelResult();
                    region.setPinyin(iterator.next());
                    region.type = 1;
                    list.add(region);
                }

                list.addAll(regions);

                // The final order comes entirely from ComparatorCity; the TreeSet's order is not
                // kept after this sort.
                Collections.sort(list, new ComparatorCity());

                // The list is built off the UI thread and added in one step here, so the adapter
                // never sees a partly built list.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        regionList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();

    }
}
