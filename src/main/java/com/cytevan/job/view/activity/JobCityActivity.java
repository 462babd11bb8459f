/*
 * Shows a city picker: a pinned-section list of cities grouped under letter index rows, headed by
 * grids of nearby and hot cities. On startup it asks the presenter for three data sets, and the
 * results come back through the onLoad callbacks. Full city data is indexed and sorted on a
 * background pool, then handed to the UI thread to fill the adapter's backing list. Tapping a city
 * in the list or in either grid leads to chooseCity. That method posts a ChooseCityEvent and also
 * returns the same choice as an activity result before the screen closes.
 */
package com.cytevan.job.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.event_bus.ChooseCityEvent;
import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.mvp.AbsMvpActivity;
import com.cytevan.core.business_center.utils.ComparatorCity;
import com.cytevan.core.support.utils.XExecutorUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshPinnedSectionListView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.job.R;
import com.cytevan.job.presenter.JobCityProtocol;
import com.cytevan.job.view.adapter.JobCityAdapter;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

public class JobCityActivity extends AbsMvpActivity<JobCityProtocol.Presenter> implements JobCityProtocol.View {

    @BindView(R.id.prs_jobcity_list)
    PullToRefreshPinnedSectionListView prsJobCityList;
    private View headView;
    private JobCityAdapter jobCityAdapter;
    /**
     * The adapter's backing list; it is only changed on the UI thread, in initList's posted
     * runnable, followed by notifyDataSetChanged.
     */
    private List<RegionModelResult> regionList = new ArrayList<>();

    private LinearLayout llJobCityHeadViewNearby;
    private LinearLayout llJobCityHeadViewHot;

    private TextView tvJobCityHeadViewNearby;
    private TextView tvJobCityHeadViewHot;

    /**
     * Passes an event key that chooseCity copies into the posted event; the other overload omits
     * it, and the key then defaults to 0.
     */
    public static void goActivity(Activity activity, String jobCity, int eventKey) {
        startGoActivity(activity, new Intent(activity, JobCityActivity.class).putExtra("jobCity", jobCity).putExtra("JobModule:ChooseCityEventKey", eventKey), -1000);
    }

    public static void goActivity(Activity activity, String jobCity) {
        startGoActivity(activity, new Intent(activity, JobCityActivity.class).putExtra("jobCity", jobCity), -1000);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.jobcityactivity_main;
    }

    @Override
    protected void initPresenter() {
        getPresenter().takeView(this);
    }

    @Override
    protected void initView() {
        getSupportActionBar().setTitle("选择城市");

        // Inflated with no parent and added as a list header, so the nearby and hot grids scroll
        // together with the city list.
        headView = LayoutInflater.from(mActivity).inflate(R.layout.job_city_activity_headview, null);
        llJobCityHeadViewNearby = (LinearLayout) headView.findViewById(R.id.ll_job_city_headview_nearby);
        llJobCityHeadViewHot = (LinearLayout) headView.findViewById(R.id.ll_job_city_headview_hot);
        tvJobCityHeadViewNearby = (TextView) headView.findViewById(R.id.tv_job_city_headview_nearby);
        tvJobCityHeadViewHot = (TextView) headView.findViewById(R.id.tv_job_city_headview_hot);
        jobCityAdapter = new JobCityAdapter(mContext, regionList);
        prsJobCityList.setShadowVisible(false);
        prsJobCityList.setFastScrollEnabled(true);
        prsJobCityList.setIndexScrollerShow(true);
        // Pull-to-refresh and load-more are both turned off; the list is only filled by initList.
        prsJobCityList.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.BOTH);
        prsJobCityList.setAdapter(jobCityAdapter);
        prsJobCityList.addHeaderView(headView);
        prsJobCityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                // Positions with no item are skipped. Rows of type 1 are the letter index rows
                // built in initList and cannot be chosen.
                if (prsJobCityList.getItemAtPosition(i) != null) {
                    RegionModelResult item = ((RegionModelResult) prsJobCityList.getItemAtPosition(i));
                    if (item != null && item.type != 1) {
                        chooseCity(item.getName(), item.getAreas());
                    }
                }
            }
        });

        // The three requests are independent; each result arrives through its own onLoad callback
        // in whatever order the presenter delivers it.
        getPresenter().loadCities();
        getPresenter().loadHotCities();
        getPresenter().loadNearByCities();
    }

    //初始化列表
    private void initList(final List<RegionModelResult> regions) {
        //设置数据
        XExecutorUtil.getInstance().getBusinessLogicPool().execute(new Runnable() {
            @Override
            public void run() {
                // A null or empty input leaves the list unchanged.
                if (!XUtil.isEmpty(regions)) {
                    TreeSet<String> excludes = new TreeSet<>();//保存有效索引字符,排序
                    final List<RegionModelResult> users = new ArrayList<>();
                    for (RegionModelResult region : regions) {
                        if (!XUtil.isEmpty(region.getCities())) {
                            for (RegionModelResult city : region.getCities()) {
                                // Cities without a name or pinyin are left out entirely, so they
                                // get neither an index row nor a list entry.
                                if (city != null && !XTextUtil.isEmpty(city.getName()) && !XTextUtil.isEmpty(city.getPinyin())) {
                                    String pinyin = city.getPinyin().toUpperCase();
                                    String index = "#";
                                    char comChar = pinyin.charAt(0);
                                    // The index is the upper-cased first pinyin letter when it is
                                    // A to Z, and "#" otherwise. For example, pinyin "beijing"
                                    // gives "B", while a pinyin starting with a digit gives "#".
                                    if ('A' <= comChar && comChar <= 'Z') {
                                        index = comChar + "";
                                    }
                                    //将索引插入到集合
                                    if (!excludes.contains(index)) {
                                        excludes.add(index);
                                        RegionModelResult u = new RegionModelResult();
                                        u.setPinyin(index);
                                        u.type = 1;
                                        users.add(u);
                                    }
                                    // This changes the city object from the input list itself, on
                                    // the background thread, and removes every 市 character from
                                    // its name.
                                    city.setName(city.getName().replace("市",""));
                                    users.add(city);
                                }
                            }
                        }
                    }

                    //排序
                    Collections.sort(users, new ComparatorCity());

                    //更新数据
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The sorted rows are appended to whatever regionList already holds.
                            regionList.addAll(users);
                            jobCityAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    /**
     * Lays the cities out as rows of three equal-width cells, each row a new horizontal
     * LinearLayout added to llCity. A null or empty list adds nothing.
     */
    private void intHeadView(List<RegionModelResult> list, LinearLayout llCity) {
        if (list == null || list.size() == 0)
            return;
        // The cell width is the screen width minus the dp50 dimension, divided by 3. For example,
        // 1080 px minus 150 px gives 310 px per cell.
        final int width = (XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp50)) / 3;
        int rows;
        // The row count rounds up. For example, 7 cities give 7/3+1 = 3 rows, and the inner loop
        // stops at index 7, leaving one cell in the last row.
        if (list.size() % 3 == 0) {
            rows = list.size() / 3;
        } else {
            rows = list.size() / 3 + 1; // 每行三个,获得总行数
        }
        for (int i = 0; i < rows; i++) {
            LinearLayout llRow = new LinearLayout(mContext);
            llRow.setVerticalGravity(0);
            llCity.addView(llRow);
            for (int j = 0; j < 3; j++) {
                int index = (i * 3) + j;
                if (index == list.size()) {
                    break;
                }
                View cityItem = LayoutInflater.from(mActivity).inflate(R.layout.jobcity_item, null);
                final TextView cityTextView = (TextView) cityItem.findViewById(R.id.tv_jobcity_city);
                ViewGroup.LayoutParams params = cityTextView.getLayoutParams();
                params.width = width;

                final RegionModelResult region = list.get(index);
                cityTextView.setText(region.getName());
                cityTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // The label's current text is sent rather than the model name, so the
                        // choice matches what the user saw.
                        chooseCity(cityTextView.getText().toString(), region.getAreas());
                    }
                });

                llRow.addView(cityItem);
            }
        }
    }

    /**
     * 选择了哪个城市
     *
     * @param newCity
     */
    private void chooseCity(String newCity, List<RegionModelResult> newRegions) {
        ChooseCityEvent chooseCityEvent = new ChooseCityEvent();
        chooseCityEvent.newCity = newCity;
        chooseCityEvent.newRegions = newRegions;
        // When the intent has no event key extra, the event's key is set to 0; subscribers can use
        // the key to tell apart pickers opened by different callers.
        if (getIntent() != null) {
            int eventKey = getIntent().getIntExtra("JobModule:ChooseCityEventKey", 0);
            chooseCityEvent.eventKey = eventKey;
        }
        EventBus.getDefault().post(chooseCityEvent);

        Intent intent = new Intent();
        intent.putExtra("jobCity", newCity);
        // The cast requires newRegions to be an ArrayList or null; any other List type throws
        // here, before setResult and finish.
        intent.putParcelableArrayListExtra("jobArea", (ArrayList<? extends Parcelable>) newRegions);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLoadNearByCities(int responseType, List<RegionModelResult> regionList) {
        // Type 1 shows the nearby title and builds its grid. Types 2 and 3 hide the title, and
        // other values change nothing.
        switch (responseType) {
            case 1:
                tvJobCityHeadViewNearby.setVisibility(View.VISIBLE);
                intHeadView(regionList, llJobCityHeadViewNearby);
                break;
            case 2:
            case 3:
                tvJobCityHeadViewNearby.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onLoadCities(int responseType, List<RegionModelResult> regionList) {
        initList(regionList);
    }

    @Override
    public void onLoadHotCities(int responseType, List<RegionModelResult> regionList) {
        // Only types 1 and 3 are handled here; type 2, unlike in onLoadNearByCities, leaves the
        // hot title's visibility as it was.
        switch (responseType) {
            case 1:
                tvJobCityHeadViewHot.setVisibility(View.VISIBLE);
                intHeadView(regionList, llJobCityHeadViewHot);
                break;
            case 3:
                tvJobCityHeadViewHot.setVisibility(View.GONE);
                break;
        }
    }

}
