/*
 * Lets the user create, edit, delete or make default a shipping address. The caller passes an
 * existing address or null through the intent. Null selects create mode, where the cached map
 * location seeds the region wheel; otherwise the form is prefilled and the default and delete rows
 * appear. Province, city and district live in three buffers filled by the region wheel's
 * completion callback, while streets come from a second wheel whose options are fetched per area
 * and cached until the area changes. Saving validates the form, builds a fresh model from the
 * fields and buffers, posts or puts it, and on success finishes with RESULT_OK.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.R2;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.models.LocationModel;
import com.cytevan.core.business_center.models.MyWeelResult;
import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.models.mall.ShippingAddressModel;
import com.cytevan.core.business_center.network.ShippingAddressApi;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.utils.BaiDuMapUtilInit;
import com.cytevan.core.business_center.widgets.MyWheel;
import com.cytevan.core.business_center.widgets.popup.MyWheelSelectPopupWindow;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements the wheel completion listener itself, so the area popup reports to
 * onMyWheelCompleteListener below; the street popup gets its own anonymous listener instead.
 */
public class ShippingAddressEditCreateActivity extends BusinessBaseActivity implements View.OnClickListener, MyWheel.MyWheelCompleteListener {

    @BindView(R2.id.tv_shipppingaddresseditcreate_area)
    TextView tvArea;
    @BindView(R2.id.tv_shipppingaddresseditcreate_city)
    TextView tvCity;
    @BindView(R2.id.tv_shipppingaddresseditcreate_name)
    EditText edtName;
    @BindView(R2.id.tv_shipppingaddresseditcreate_phone)
    EditText edtPhone;
    @BindView(R2.id.tv_shipppingaddresseditcreate_address)
    EditText edtAddress;
    @BindView(R2.id.rl_shipppingaddresseditcreate_default)
    RelativeLayout rlDefault;
    @BindView(R2.id.rl_shipppingaddresseditcreate_delete)
    RelativeLayout rlDelete;
    @BindView(R2.id.tv_shipppingaddresseditcreate_street)
    TextView tvStreet;
    /**
     * Address passed in by the caller; null means create mode, and the edit, delete and
     * make-default paths all check it before sending anything.
     */
    private ShippingAddressModel mShippingAddress;
    /**
     * Cached map location read once in create mode to preselect the region wheel; it may be null,
     * which leaves the wheel without a preselection.
     */
    private LocationModel mLocationResult;

    /**
     * The three buffers hold the current province, city and district names, and these are what
     * gets submitted, not the text shown in tvArea. Each is emptied before refilling, so a part
     * missing from a new selection doesn't keep an old value.
     */
    private StringBuffer mCityBuffer = new StringBuffer();
    private StringBuffer mProvinceBuffer = new StringBuffer();
    private StringBuffer mDistrictBuffer = new StringBuffer();
    /**
     * Region wheel data built from the loaded region list; it is only appended to, once per
     * screen.
     */
    private List<MyWeelResult> mWeelLists = new ArrayList<>();
    private MyWheelSelectPopupWindow mPopupWindow;
    /**
     * Street options for the current area plus the sentinel option; emptied when the area changes
     * so the next street tap fetches again.
     */
    private List<MyWeelResult> streetModelList = new ArrayList<>();
    private MyWeelResult myWeelResult;
    private MyWheelSelectPopupWindow streetPopupWindow;
    /**
     * Starts this screen for a result under the given request code; passing null as the address
     * opens it in create mode. The extra key must match the one initIntent reads.
     */
    public static void goActivity(final Activity activity, ShippingAddressModel shippingAddress, int requestCode) {
        startGoActivity(activity, new Intent(activity, ShippingAddressEditCreateActivity.class).putExtra("shippingAddress", shippingAddress), requestCode);
    }

    @Override public int onCreateViewLayoutId() {
        return R.layout.shippingaddresseditcreateactivity_main;
    }

    @Override public void findViewByIds() {

    }

    @Override public void initAllData() {
        // Provisional title that initView overwrites in both branches; initIntent must run before
        // initView so the mode is known.
        getSupportActionBar().setTitle("新增收货地址");
        initIntent();
        initView(mShippingAddress);
    }

    @Override public void initListener() {

    }

    private void initIntent() {
        mShippingAddress = (ShippingAddressModel) getIntent().getSerializableExtra("shippingAddress");
    }

    /**
     * Sends a new address and always marks it default. The progress dialog shown here is dismissed
     * in onHttpComplete, which is where it is closed whether or not the request succeeds.
     */
    private void submitAdd(ShippingAddressModel shippingAddress) {
        showProgressDialog(mContext, "保存中...", null);
        shippingAddress.setIs_default(true);

        ShippingAddressApi.postShippingAddresses(mContext, shippingAddress, new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object responseModel) {
                finishWithResult((JsonElement) responseModel);
            }
            public void finishWithResult(JsonElement responseModel) {
                // RESULT_OK tells the caller that started this screen for a result that the
                // address list changed.
                ShippingAddressEditCreateActivity.this.setResult(RESULT_OK);
                ShippingAddressEditCreateActivity.this.finish();
            }

            @Override
            public void onHttpComplete() {
                dismissProgressDialog();
                super.onHttpComplete();
            }
        });
    }

    /**
     * Updates an existing address; guarded on mShippingAddress, so in create mode this sends
     * nothing even when given a model.
     */
    private void submitEdit(ShippingAddressModel shippingAddress) {
        if (mShippingAddress != null) {
            showProgressDialog(mContext, "修改中...", null);

            ShippingAddressApi.putShippingAddresses(mContext, shippingAddress, new SimpleCallbackResponseHandler() {
                @Override
                public void onJsonDataSuccess(Object responseModel) {
                    finishWithResult((JsonElement) responseModel);
                }
                public void finishWithResult(JsonElement responseModel) {
                    ShippingAddressEditCreateActivity.this.setResult(RESULT_OK);
                    ShippingAddressEditCreateActivity.this.finish();
                }
                @Override
                public void onHttpComplete() {
                    dismissProgressDialog();
                    super.onHttpComplete();
                }
            });
        }
    }

    /**
     * Deletes by the original address id; the delete row is hidden in create mode, and the null
     * guard covers any other path.
     */
    private void submitDelete() {
        if (mShippingAddress != null) {
            showProgressDialog(mContext, "删除中...", null);

            ShippingAddressApi.deleteShippingAddresses(mContext, mShippingAddress.getAddress_id(), new SimpleCallbackResponseHandler() {
                @Override
                public void onJsonDataSuccess(Object responseModel) {
                    finishWithResult((JsonElement) responseModel);
                }
                public void finishWithResult(JsonElement responseModel) {
                    ShippingAddressEditCreateActivity.this.setResult(RESULT_OK);
                    ShippingAddressEditCreateActivity.this.finish();
                }
                @Override
                public void onHttpComplete() {
                    dismissProgressDialog();
                    super.onHttpComplete();
                }


            });
        }
    }

    /**
     * Seeds the three-column region wheel with the loaded data and the names to preselect; empty
     * names leave it without a preselection.
     */
    private void initDataPopupWindow(List<MyWeelResult> myWeelResults, String province, String city, String district) {
        mPopupWindow.initData(myWeelResults, 3, province, city, district);
    }
    /**
     * Resets the three buffers and refills them from the given names, skipping empty ones, so
     * saving an edit without touching the wheel sends the stored region.
     */
    void initData(String province, String city, String district) {

        mDistrictBuffer.setLength(0);
        mProvinceBuffer.setLength(0);
        mCityBuffer.setLength(0);

        if (!XTextUtil.isEmpty(province)) {
            mProvinceBuffer.append(province);
        }

        if (!XTextUtil.isEmpty(city)) {
            mCityBuffer.append(city);
        }

        if (!XTextUtil.isEmpty(district)) {
            mDistrictBuffer.append(district);
        }
    }
    /**
     * Builds the street sentinel and the region popup, then fills the form for edit or create
     * mode. The region list loads asynchronously, so the wheel has no data until the callback
     * runs.
     */
    private void initView(ShippingAddressModel shippingAddress) {
        // extra street option appended after the loaded streets
        myWeelResult = new MyWeelResult();
        myWeelResult.setName("暂不知道");
        mPopupWindow = new MyWheelSelectPopupWindow(this);
        mPopupWindow.setOnMyWeelCompleteListener(this);

        // Edit mode: the buffers are seeded from the stored address, the form is prefilled and the
        // default and delete rows are shown.
        if (shippingAddress != null) {
            final String mProvince = shippingAddress.getProvince();
            final String mCity = shippingAddress.getCity();
            final String mDistrict = shippingAddress.getDistrict();
            initData(mProvince, mCity, mDistrict);
            getSupportActionBar().setTitle("编辑收货地址");
            edtName.setText(shippingAddress.getName());
            edtPhone.setText(shippingAddress.getPhone());
            // Parts are joined without spaces here, as onMyWheelCompleteListener builds this text,
            // so confirming the same area in edit mode keeps the street.
            tvArea.setText(XTextUtil.replaceChinaRegionUnlimitedAreaFied(mProvince + mCity + mDistrict));
            tvStreet.setText(shippingAddress.getStreet());
            edtAddress.setText(shippingAddress.getDetail());
            rlDefault.setVisibility(View.VISIBLE);
            rlDelete.setVisibility(View.VISIBLE);
            // tvCity shows the whole address line including the street; here, unlike tvArea, it is
            // not passed through the region text replacement.
            tvCity.setText(mProvince+mCity+mDistrict+shippingAddress.getStreet());

            StaticApi.getCheckRegion(new StaticApi.OnStaticJsonListener() {
                @Override
                public void success(Object responseModel) {
                    handleRegionList((List<RegionModelResult>) responseModel);
                }

                public void handleRegionList(List<RegionModelResult> mRegionModels) {
                    // mWeelLists is appended to rather than replaced, so it would gain a second
                    // copy if the region list were loaded twice; this screen loads it once.
                    mWeelLists.addAll(mPopupWindow.LocationDataToMyWheelData(mRegionModels));
                        initDataPopupWindow(mWeelLists, mProvince, mCity, mDistrict);
                }
            });


        } else {
            // Create mode: the buffers stay empty until the user confirms the region wheel.
            mLocationResult = BaiDuMapUtilInit.getInstance().getMapCache();

            StaticApi.getCheckRegion(new StaticApi.OnStaticJsonListener() {
                @Override
                public void success(Object responseModel) {
                    handleRegionList((List<RegionModelResult>) responseModel);
                }
                public void handleRegionList(List<RegionModelResult> mRegionModels) {
                    mWeelLists.addAll(mPopupWindow.LocationDataToMyWheelData(mRegionModels));

                    if (mLocationResult != null) {
                        String mProvince = mLocationResult.getProvince();
                        String mCity = mLocationResult.getCity();
                        String mDistrict = mLocationResult.getDistrict();
                        initDataPopupWindow(mWeelLists, mProvince, mCity, mDistrict);
                    } else {
                        initDataPopupWindow(mWeelLists, "", "", "");
                    }

                }
            });
            getSupportActionBar().setTitle("新增收货地址");

            rlDefault.setVisibility(View.GONE);
            rlDelete.setVisibility(View.GONE);
        }

        // Runs after both branches, so an empty area turns into the placeholder and gets the
        // highlight color.
        setAreaTextcolor();
    }

    @Override protected void onDestroy() {
        // Releases the map utility singleton before the activity is torn down.
        BaiDuMapUtilInit.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.text, menu);
        // The shared text menu provides the submit item, and its title is set here to the save
        // label.
        menu.findItem(R.id.submit).setTitle("保存");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // GrowingIO analytics hook that records the selection; the handling below goes on either
        // way.
        VdsAgent.onOptionsItemSelected(this, item);
        // Checks run in the order name, phone, area, detail, and only the first failure is
        // toasted. The phone must be non-empty and at least 11 characters, so a 10-character entry
        // falls to the last else. The area fails when it is empty or still shows the placeholder.
        if (item.getItemId() == R.id.submit) {
            if (XTextUtil.isEmpty(edtName.getText().toString())) {
                XToastUtil.showToast("请输入收货人姓名...");
            } else if (!XTextUtil.isEmpty(edtPhone.getText().toString())
                        && edtPhone.getText().toString().length() >= 11) {
                if (XTextUtil.isEmpty(tvArea.getText().toString())) {
                    XToastUtil.showToast("请输入地区...");
                } else if (tvArea.getText().equals("请选择")) {
                    XToastUtil.showToast("请输入地区...");
                } else if (XTextUtil.isEmpty(edtAddress.getText().toString())) {
                    XToastUtil.showToast("请输入详细地址...");
                } else {

                    // A fresh model is built from the form. The region parts come from the
                    // buffers, not from tvArea, so they hold the raw wheel or stored names.
                    ShippingAddressModel shippingAddress = new ShippingAddressModel();
                    shippingAddress.setName(edtName.getText().toString());
                    shippingAddress.setPhone(edtPhone.getText().toString());
                    shippingAddress.setProvince(mProvinceBuffer.toString());
                    shippingAddress.setCity(mCityBuffer.toString());
                    shippingAddress.setDistrict(mDistrictBuffer.toString());
                    shippingAddress.setDetail(edtAddress.getText().toString());
                    shippingAddress.setStreet(tvStreet.getText().toString());

                    // Create mode posts. Edit mode carries over the original default flag and id,
                    // so the put updates the same record without changing its default state.
                    if (mShippingAddress == null) {
                        submitAdd(shippingAddress);
                    } else {
                        shippingAddress.setIs_default(mShippingAddress.isIs_default());
                        shippingAddress.setAddress_id(mShippingAddress.getAddress_id());
                        submitEdit(shippingAddress);
                    }

                }
            } else {
                XToastUtil.showToast("请输入正确的手机号...");
            }
        }
        // After the local handling, every item still goes to the base class, submit included.
        boolean result = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(result));
        return result;
    }

    /**
     * Handles taps from the area, default, delete and street views; the ViewBinding class wires
     * these same four ids to this method.
     */
    @OnClick({R2.id.tv_shipppingaddresseditcreate_area
            , R2.id.rl_shipppingaddresseditcreate_default
            , R2.id.rl_shipppingaddresseditcreate_delete
            , R2.id.tv_shipppingaddresseditcreate_street})
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int viewId = v.getId();
        if (viewId == R.id.tv_shipppingaddresseditcreate_area) {
            // Closes the keyboard before the region popup opens at the bottom of the root layout.
            XKeyboardUtil.closeKeyboard(mContext);

            VdsAgent.showAtLocation(mPopupWindow, findViewById(R.id.ll_mian), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        } else if (viewId == R.id.rl_shipppingaddresseditcreate_default) {

            // Make-default runs the save checks, but merges the phone conditions into one negated
            // test. It then, in edit mode only, puts the form contents with the default flag set
            // to true; in create mode the row is hidden and nothing is sent.
            if (XTextUtil.isEmpty(edtName.getText().toString())) {
                XToastUtil.showToast("请输入收货人姓名...");

            } else if (XTextUtil.isEmpty(edtPhone.getText().toString())
                        || edtPhone.getText().toString().length() < 11) {
                XToastUtil.showToast("请输入正确的手机号...");

            } else if (XTextUtil.isEmpty(tvArea.getText().toString())) {
                XToastUtil.showToast("请输入地区...");
            } else if (tvArea.getText().equals("请选择")) {
                XToastUtil.showToast("请输入地区...");
            } else if(XTextUtil.isEmpty(edtAddress.getText().toString())){
                XToastUtil.showToast("请输入详细地址...");
            } else {

                if (mShippingAddress != null) {
                    ShippingAddressModel shippingAddress = new ShippingAddressModel();
                    shippingAddress.setName(edtName.getText().toString());
                    shippingAddress.setPhone(edtPhone.getText().toString());
                    shippingAddress.setProvince(mProvinceBuffer.toString());
                    shippingAddress.setCity(mCityBuffer.toString());
                    shippingAddress.setDistrict(mDistrictBuffer.toString());
                    shippingAddress.setDetail(edtAddress.getText().toString());
                    shippingAddress.setIs_default(true);
                    shippingAddress.setAddress_id(mShippingAddress.getAddress_id());
                    shippingAddress.setStreet(tvStreet.getText().toString());
                    submitEdit(shippingAddress);
                }
            }
        } else if (viewId == R.id.rl_shipppingaddresseditcreate_delete) {
            submitDelete();

        } else if (viewId == R.id.tv_shipppingaddresseditcreate_street) {
            XKeyboardUtil.closeKeyboard(mContext);

            // Streets are fetched per area, so no street can be picked while the area still shows
            // the placeholder.
            if(tvArea.getText().equals("请选择")){
                XToastUtil.showToast("请选择地区");
            }else {
                // The street popup is created once and reused. Its one-column result arrives under
                // key vaule1 and updates both the street and the full address line.
                if (null == streetPopupWindow) {
                    streetPopupWindow = new MyWheelSelectPopupWindow(mContext);
                    streetPopupWindow.setOnMyWeelCompleteListener(new MyWheel.MyWheelCompleteListener() {
                        @Override
                        public void onMyWheelCompleteListener(Map<String, MyWeelResult> myWeelResultMap) {
                            if (myWeelResultMap.containsKey("vaule1")) {
                                tvStreet.setText(myWeelResultMap.get("vaule1").getName() + "");
                                tvCity.setText(XTextUtil.replaceChinaRegionUnlimitedAreaFied(mProvinceBuffer.toString() + mCityBuffer.toString() + mDistrictBuffer.toString() + tvStreet.getText().toString()));
                            }

                        }
                    });
                }
                // Uses the cached street list when there is one; otherwise it fetches, and the
                // fetch callback opens the popup itself.
                if (!streetModelList.isEmpty()) {
                    streetPopupWindow.initData(streetModelList, 1, tvStreet.getText().toString(), "", "");
                    VdsAgent.showAtLocation(streetPopupWindow, findViewById(R.id.ll_mian), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    getStreetData();
                }
            }

        }

    }

    /**
     * Requests streets for the buffered province, city and district. On success it replaces the
     * cache, appends the sentinel and opens the popup preselected on the current street.
     */
    private void getStreetData() {
        ShippingAddressApi.getRegionStreets(mContext,mProvinceBuffer.toString(),mCityBuffer.toString(),mDistrictBuffer.toString() ,new CallbackResponseHandler(MyWeelResult.class) {

            @Override public void onJsonDataSuccess(Object responseModel) {
                handleRegionList((List<MyWeelResult>) responseModel);
            }

            public void handleRegionList(List<MyWeelResult> myWeelResult) {
                streetModelList.clear();
                streetModelList.addAll(myWeelResult);
                // The sentinel goes last, so the list is never empty after a successful fetch and
                // the check below always passes.
                streetModelList.add(ShippingAddressEditCreateActivity.this.myWeelResult);
                if (!streetModelList.isEmpty()) {
                    streetPopupWindow.initData(streetModelList, 1, tvStreet.getText().toString(), "", "");
                    VdsAgent.showAtLocation(streetPopupWindow, ShippingAddressEditCreateActivity.this.findViewById(R.id.ll_mian), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }

            }

            // Any error is shown as "no streets", then left to the base handler.
            @Override public boolean onError(int errorCode, String msg) {
                XToastUtil.showToast("暂无街道");
                return super.onError(errorCode, msg);
            }
        });
    }

    /**
     * Region wheel result: keys vaule1, vaule2 and vaule3 fill the province, city and district
     * buffers, and a missing key leaves that buffer empty.
     */
    @Override
    public void onMyWheelCompleteListener(Map<String, MyWeelResult> myWeelResultMap) {
        mProvinceBuffer.setLength(0);
        mCityBuffer.setLength(0);
        mDistrictBuffer.setLength(0);
        if (myWeelResultMap.containsKey("vaule1")) {
            mProvinceBuffer.append(myWeelResultMap.get("vaule1").getName() + "");
        }
        if (myWeelResultMap.containsKey("vaule2")) {
            mCityBuffer.append(myWeelResultMap.get("vaule2").getName() + "");
        }
        if (myWeelResultMap.containsKey("vaule3")) {
            mDistrictBuffer.append(myWeelResultMap.get("vaule3").getName() + "");
        }

        String replaceStrig = XTextUtil.replaceChinaRegionUnlimitedAreaFied(mProvinceBuffer.toString() + mCityBuffer.toString() + mDistrictBuffer.toString());
        // The street belongs to the old area, so the street and its cache are dropped only when
        // the normalized area text changes. For example, confirming the same province, city and
        // district again keeps the chosen street, while switching district clears it. The
        // comparison must happen before tvArea is overwritten.
        if(!replaceStrig.equals(tvArea.getText().toString())){
            streetModelList.clear();
            tvStreet.setText("");
        }
        tvCity.setText(replaceStrig);
        tvArea.setText(replaceStrig);

        setAreaTextcolor();
    }

    /**
     * Turns blank area text into the placeholder and clears the street with it. It then colors the
     * area red while the placeholder shows and uses the normal text color otherwise.
     */
    private void setAreaTextcolor() {
        if (XTextUtil.isEmpty(tvArea.getText().toString().trim())) {
            tvArea.setText("请选择");
            tvStreet.setText("");
        }

        if (tvArea.getText().equals("请选择")) {
            tvArea.setTextColor(getResources().getColor(R.color.red_ff0033));
        } else {
            tvArea.setTextColor(getResources().getColor(R.color.text_color_333333));
        }
    }
}
