/*
 * Lets the user choose a province and then a city, using two stacked instances of this activity
 * that differ by the "type" extra: 33 for the province list and 34 for the city list. The province
 * screen can show a header with the cached location from BaiDuMapUtilInit, and tapping it saves
 * that location directly. Tapping a province opens the city screen for result CHOOSEPCITY, passing
 * the province name. Choosing a city or the header fetches the region list again and turns the
 * names into codes with MyLocationCodeUtil.getCode. It then sends both codes through
 * sendCodeMessage. On success the city screen returns RESULT_OK, and the province screen finishes
 * too when it receives that result.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.models.LocationModel;
import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.utils.BaiDuMapUtilInit;
import com.cytevan.core.business_center.utils.MyLocationCodeUtil;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.widgets.PullToRefreshXListView;
import com.cytevan.core.support.widgets.pulltorefresh.huewu.pla.lib.internal.PLA_AdapterView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class MyUserProvinceModifyActivity extends BusinessBaseActivity {
    private int type;
    private View mHead = null;
    private PullToRefreshXListView mListView = null;
    private SetCityAdapter mAdapter = null;
    /**
     * mProvince comes from the intent on the city screen, or from the cached location when the
     * header is tapped; mCity is set just before a save.
     */
    private String mCity = "", mProvince = "";
    /**
     * Backing list for SetCityAdapter; it is refilled in place and then notifyDataSetChanged is
     * called, so the adapter keeps the same reference.
     */
    private List<RegionModelResult> mRegion = new ArrayList<>();
    /**
     * Non-null only on the province screen when a cached location exists, which is also the only
     * case where the header is visible and clickable.
     */
    private LocationModel mLocationResult = null;
    private TextView mLocationText;
    private RelativeLayout mRlLocation;

    public static void goActivity(Activity activity, int type, String name) {
        goActivity(activity, type, name, -1000);
    }

    public static void goActivity(Activity activity, int type, String name, int requestCode) {
        startGoActivity(activity, new Intent(activity, MyUserProvinceModifyActivity.class).putExtra("type", type).putExtra("province", name), requestCode);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.myusercitymodifyactivity;
    }

    @Override
    public void findViewByIds() {
        // The header is inflated once and added to the list; init later either shows it or hides
        // it with a negative top padding and GONE.
        mHead = LayoutInflater.from(this).inflate(R.layout.myusercitymodifyadapter_head, null);
        mLocationText = (TextView) mHead.findViewById(R.id.location_tv);
        mListView = (PullToRefreshXListView) findViewById(R.id.city_list);
        mListView.addHeaderView(mHead);
        mRlLocation = (RelativeLayout) mHead.findViewById(R.id.rl_city_province);
    }

    @Override
    public void initAllData() {
        init();
    }

    @Override
    public void initListener() {
        mListView.setOnItemClickListener(new PLA_AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id) {
                // Rows that yield no model are ignored; the location header has its own click
                // listener below.
                RegionModelResult model = (RegionModelResult) mListView.getItemAtPosition(position);

                if (model != null) {
                    // The province screen opens the city screen with request code CHOOSEPCITY. Its result
                    // is handled in onActivityResult.
                    if (type == 33) {
                        // Starts a new instance in city mode carrying the chosen province name;
                        // this screen stays open until onActivityResult sees RESULT_OK.
                        goActivity(mActivity, 34, model.getName(), ActivityForResult.CHOOSEPCITY);
                    } else {
                        mCity = model.getName();
                        // On the city screen, mProvince was read from the "province" extra in
                        // init, so both names are available for the code lookup.
                        sendMessage(mProvince, mCity);
                    }
                }
            }
        });
        mRlLocation.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mProvince = mLocationResult.getProvince();
                mCity = mLocationResult.getCity();
                sendMessage(mProvince, mCity);
            }
        });
    }

    private void init() {
        // A missing "type" extra defaults to 33, the province screen.
        type = getIntent().getIntExtra("type", 33);
        if (type == 33) {
            getSupportActionBar().setTitle("省份");
            mLocationResult = BaiDuMapUtilInit.getInstance().getMapCache();
            if (mLocationResult != null) {
                mLocationText.setText(mLocationResult.getCity() + "");
                // A cached location shows the header with 10dp vertical padding; otherwise it gets
                // -70dp top padding and is hidden.
                mHead.setPadding(0, XDensityUtil.dp2px(10.0F), 0, XDensityUtil.dp2px(10.0F));
                mHead.setVisibility(View.VISIBLE);
            } else {
                mLocationText.setText("");
                mHead.setPadding(0, XDensityUtil.dp2px(70.0F) * -1, 0, 0);
                mHead.setVisibility(View.GONE);
            }
        } else {
            getSupportActionBar().setTitle("城市");
            mHead.setPadding(0, XDensityUtil.dp2px(70.0F) * -1, 0, 0);
            mHead.setVisibility(View.GONE);
            mProvince = getIntent().getExtras().getString("province");
        }
        // Both pull-to-refresh and load-more are turned off; the list is loaded once from the
        // region data.
        mListView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.BOTH);
        mAdapter = new SetCityAdapter(this);
        mListView.setAdapter(mAdapter);
        // Regions load asynchronously, so the list stays empty until this callback fills mRegion.
        StaticApi.getCheckRegion(new StaticApi.OnStaticJsonListener() {
            @Override
            public void success(Object data) {
                onRegionsLoaded((List<RegionModelResult>) data);
            }
            public void onRegionsLoaded(List<RegionModelResult> response) {
                if (response != null) {
                    mRegion.clear();
                    if (type == 33) {
                        mRegion.addAll(response);
                    } else {
                        // Finds the index of the province passed in the intent, then lists only
                        // that province's cities.
                        int pos = MyLocationCodeUtil.getCurr(response, mProvince);
                        mRegion.addAll(response.get(pos).getCities());
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    public class SetCityAdapter extends BaseAdapter {
        private Context mContext;
        private LayoutInflater inflater;

        public SetCityAdapter(Context context) {

            mContext = context;
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {

            return mRegion.size();
        }

        @Override
        public Object getItem(int arg0) {

            return mRegion.get(arg0);
        }

        @Override
        public long getItemId(int arg0) {

            // Every row reports id 0; the click handler looks items up by position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.myusercitymodifyadapter_item, null);
            }
            TextView city_province_tv = ViewHolder.get(convertView, R.id.city_province_tv);
            ImageView arrow_head = ViewHolder.get(convertView, R.id.arrow_head);
            // The arrow is shown only on the province screen, where tapping a row leads on to the
            // city list.
            if (type == 33) {
                arrow_head.setVisibility(View.VISIBLE);
            } else {
                arrow_head.setVisibility(View.GONE);
            }
            city_province_tv.setText(mRegion.get(position).getName());
            return convertView;
        }

    }

    private void sendMessage(final String province, final String city) {
        showProgressDialogMessage("请稍后");
        // The region list is fetched again to look up codes: the province code with no parent and
        // level 33, the city code under the province with level 34.
        StaticApi.getCheckRegion(new StaticApi.OnStaticJsonListener() {
            @Override
            public void success(Object data) {
                onRegionsReceived((List<RegionModelResult>) data);
            }
            public void onRegionsReceived(List<RegionModelResult> response) {
                if (response != null) {
                    MyLocationCodeUtil.sendCodeMessage(mContext, MyLocationCodeUtil.getCode(response, null, province, 33), MyLocationCodeUtil.getCode(response, province, city, 34), new MyLocationCodeUtil.UserProfileListener() {

                        @Override
                        public void onSuccess() {

                            dismissProgressDialog();
                            setResult(Activity.RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onFail() {

                            // On failure only the dialog is closed, so the user stays on the list
                            // and can choose again.
                            dismissProgressDialog();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the province screen after the city screen saved successfully, passing RESULT_OK
        // back to whatever opened it.
        if (requestCode == ActivityForResult.CHOOSEPCITY && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
