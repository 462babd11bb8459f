/*
 * Runs a screen where the user enters a shop name, picks a region, types a detailed address and
 * adds photos, then passes a CompanyModel to the presenter to be created. The region is set first
 * from the cached map location and later from a wheel popup. Both sources write the three
 * StringBuffers, which submit() copies into a new LocationModel. Photos live in
 * company.getImages() and as views in lytImages. Each change to text, region or photos re-runs
 * checkBeforeSubmit() to enable or grey out the submit button. The presenter's completion
 * callbacks may update the recruit identity, upload images and open CreateJobActivity, and each of
 * them finishes the page.
 */
package com.cytevan.job.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.activity.base.ActivityLifecycleDelegate;
import com.cytevan.core.business_center.activity.base.EnterOutEventDelegate;
import com.cytevan.core.business_center.content.ErrorCode;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.models.LocationModel;
import com.cytevan.core.business_center.models.MyWeelResult;
import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.mvp.AbsMvpActivity;
import com.cytevan.core.business_center.network.StaticApi;
import com.cytevan.core.business_center.utils.BaiDuMapUtilInit;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.TakePhotosUtil;
import com.cytevan.core.business_center.utils.XRecruitmentIdentityUtil;
import com.cytevan.core.business_center.widgets.ImagesHorizontalScrollView;
import com.cytevan.core.business_center.widgets.MyWheel;
import com.cytevan.core.business_center.widgets.popup.MyWheelSelectPopupWindow;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.SimpleScrollView;
import com.cytevan.job.R;
import com.cytevan.job.event.NeedRefreshRecruitmentRelatedEvent;
import com.cytevan.job.event.RecruitmentRelatedChangedEvent;
import com.cytevan.job.presenter.CreateCompanyProtocol;
import com.cytevan.job.utils.XDialogUtil;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 创建店铺页
 */

public class CreateCompanyActivity extends AbsMvpActivity<CreateCompanyProtocol.Presenter> implements CreateCompanyProtocol.View {

    /**
     * Intent extra key under which the two-argument goActivity stores the identity-switch flag.
     */
    public static final String SWITCH_IDENTITY = "isSwitchIdentity";

    @BindView(R.id.sv_company)
    SimpleScrollView svCompany;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_address)
    EditText tvAddress;
    @BindView(R.id.lyt_images)
    ImagesHorizontalScrollView lytImages;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Region picker. initView creates it, and loadWheelPopupData fills it asynchronously, so a tap
     * on tv_location can show it before its data has arrived.
     */
    private MyWheelSelectPopupWindow mWheelPopupWindow;
    /**
     * Offset last passed to addImage. onActivityResult adds the loop index to it for each new
     * photo: with imageCountTag 2 and three photos the calls get 2, 3 and 4. The field is updated
     * only when addImage actually adds a view.
     */
    private int imageCountTag;

    /**
     * Names of the current province, city and district. They are cleared with setLength(0) and
     * refilled from the map cache or the wheel result. initWheelData reads them as the
     * preselection and submit() reads them to build the location.
     */
    private StringBuffer mCityBuffer = new StringBuffer();
    private StringBuffer mProvinceBuffer = new StringBuffer();
    private StringBuffer mDistrictBuffer = new StringBuffer();
    /**
     * Keys into the wheel result map: "vaule1" is the province, "vaule2" the city and "vaule3" the
     * district.
     */
    private static final String CITY_MAP_KEY = "vaule2";
    private static final String PROVINCE_MAP_KEY = "vaule1";
    private static final String DISTRICT_MAP_KEY = "vaule3";

    /**
     * Model built up on this page. Its image list drives the nine-photo cap and the submit check,
     * and removeImage relies on its indexes matching the children of lytImages.
     */
    private CompanyModel company = new CompanyModel();

    /**
     * Character limits that only checkData enforces, at submit time. They are not applied while
     * typing.
     */
    private static final int COMPANY_NAME_SIZE_MAX = 15;
    private static final int COMPANY_ADDRESS_SIZE_MAX = 30;

    /**
     * Starts the page only when showSuspectedUserTipDialogIfNeed returns false; when it returns
     * true, no activity is started.
     */
    public static void goActivity(Context context) {
        if (!XDialogUtil.showSuspectedUserTipDialogIfNeed(context, context.getResources().getString(R.string.suspected_create_company_text), true)) {
            Intent intent = new Intent(context, CreateCompanyActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Same gate as goActivity(Context), and also stores isSwitchIdentity in the intent under
     * SWITCH_IDENTITY.
     */
    public static void goActivity(Context context, boolean isSwitchIdentity) {
        if (!XDialogUtil.showSuspectedUserTipDialogIfNeed(context, context.getResources().getString(R.string.suspected_create_company_text), true)) {
            Intent intent = new Intent(context, CreateCompanyActivity.class);
            intent.putExtra(SWITCH_IDENTITY, isSwitchIdentity);
            context.startActivity(intent);
        }
    }
    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_create_company;
    }

    @Override
    protected void initPresenter() {
        getPresenter().takeView(this);
    }

    @Override
    protected ActivityLifecycleDelegate initLifecycleDelegate() {
        // The lifecycle delegate gets a fixed page label, the create action label and a one-entry
        // map holding the recruiter identity.
        ArrayMap<String, String> identityMap = new ArrayMap<>();
        identityMap.put("identity", "招聘方");
        return new EnterOutEventDelegate("创建/编辑店铺页", "创建", identityMap);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {

        // Any scroll of the form closes the soft keyboard.
        svCompany.setOnScrollChangedListener(new SimpleScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                XKeyboardUtil.closeKeyboard(mActivity);
            }
        });

        mWheelPopupWindow = new MyWheelSelectPopupWindow(this);
        mWheelPopupWindow.setOnMyWeelCompleteListener(new MyWheel.MyWheelCompleteListener() {
            @Override
            public void onMyWheelCompleteListener(Map<String, MyWeelResult> result) {
                // Clears all three buffers first so a level missing from the result ends up empty
                // instead of keeping the earlier pick. For example, a result holding only "vaule1"
                // and "vaule2" leaves the district empty.
                mProvinceBuffer.setLength(0);
                mCityBuffer.setLength(0);
                mDistrictBuffer.setLength(0);
                if (result.containsKey(PROVINCE_MAP_KEY)) {
                    mProvinceBuffer.append(result.get(PROVINCE_MAP_KEY).getName());
                }
                if (result.containsKey(CITY_MAP_KEY)) {
                    mCityBuffer.append(result.get(CITY_MAP_KEY).getName());
                }

                if (result.containsKey(DISTRICT_MAP_KEY)) {
                    mDistrictBuffer.append(result.get(DISTRICT_MAP_KEY).getName());
                }
                // The label shows only the city and district, joined by a space, with placeholder
                // words stripped out. The province is kept in its buffer but not displayed.
                tvLocation.setText(replaceChinaRegionUnlimitedAreaField(mCityBuffer.toString() + " " + mDistrictBuffer.toString()));
                // The location label is one of the submit conditions, so the button state is
                // re-evaluated here.
                setSubmitView(checkBeforeSubmit(), tvSubmit);
            }
        });

        // Must run after mWheelPopupWindow is created, because the response callback calls
        // initData on it.
        loadWheelPopupData();

        lytImages.setOnItemListener(new ImagesHorizontalScrollView.OnItemListener() {
            @Override
            public void OnItemClick(View v, String tag) {
                // Finds the tapped image by comparing the tag with each image's getM().getUrl().
                // The last match wins; a null tag or no match opens the viewer at index 0.
                int index = 0;
                for (int i = 0; i < company.getImages().size(); i++) {
                    if (tag != null) {
                        if (company.getImages().get(i).getM().getUrl().equals(tag)) {
                            index = i;
                        }
                    }
                }
                // Opens the viewer in delete mode with request code 41; onActivityResult checks
                // that code to read the returned "deletePath" list.
                ImageLookActivity.goActivity(mActivity, new ImageLookIntent(index, ImageLookActivity.ImageLookType.images_delete, company.getImages()), 41);
            }
        });

        lytImages.setAddImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refuses at nine photos; otherwise passes the current count and the cap of 9 to
                // the photo chooser.
                if (company.getImages().size() == 9) {
                    XToastUtil.showToast("最多上传9张");
                    return;
                }
                TakePhotosUtil.showChooseMenu(mActivity, company.getImages().size(), 9);
            }
        });

        // One watcher serves both text fields so every edit re-evaluates the submit button.
        tvName.addTextChangedListener(textWatcher);
        tvAddress.addTextChangedListener(textWatcher);
    }

    private void loadWheelPopupData() {


        // The cache is applied first so the buffers already hold the cached location when
        // initWheelData reads them as its preselection.
        setLocationDataFromCache();

        StaticApi.getCheckRegion(new StaticApi.OnStaticJsonListener<List<RegionModelResult>>() {
            @Override
            public void success(List<RegionModelResult> model) {
                initWheelData(model);
            }
            public void initWheelData(List<RegionModelResult> model) {
                // Converts the region list and initialises the wheel with the buffer values as
                // they stand when the response arrives, not when the request was made.
                mWheelPopupWindow.initData(mWheelPopupWindow.LocationDataToMyWheelData(model), 3, mProvinceBuffer.toString(), mCityBuffer.toString(), mDistrictBuffer.toString());
            }
        });
    }


    private void setLocationDataFromCache() {
        LocationModel mData = BaiDuMapUtilInit.getInstance().getMapCache();
        // Does nothing if there is no cached location or its city is empty. Otherwise it replaces
        // all three buffers, and a cached name that is empty leaves its buffer empty.
        if (mData == null || XTextUtil.isEmpty(mData.getCity())) {
            return;
        }

        String provinceName = mData.getProvince();
        String cityName = mData.getCity();
        String districtName = mData.getDistrict();

        mProvinceBuffer.setLength(0);
        mCityBuffer.setLength(0);
        mDistrictBuffer.setLength(0);

        if (XTextUtil.isNotEmpty(provinceName)) {
            mProvinceBuffer.append(provinceName);
        }
        if (XTextUtil.isNotEmpty(cityName)) {
            mCityBuffer.append(cityName);
        }

        if (XTextUtil.isNotEmpty(districtName)) {
            mDistrictBuffer.append(districtName);
        }
        tvLocation.setText(replaceChinaRegionUnlimitedAreaField(mCityBuffer.toString() + " " + mDistrictBuffer.toString()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handle=false;
        switch (item.getItemId()) {
            // The toolbar home button shows the same exit confirmation as back; every other item
            // goes to super.
            case android.R.id.home:
                showConfirmDialog();
                return true;
            default:
                handle = super.onOptionsItemSelected(item);
        }
        return handle;
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the page directly; only the confirm callback of the dialog calls
        // finish().
        showConfirmDialog();
    }

    void showConfirmDialog() {
        // The cancel button has a null callback, so it only dismisses the dialog. The exit button
        // logs a close event and finishes.
        XAlertDialogUtil.myAlertDialog(mContext, "", "退出此次创建?", "取消", null, "退出", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                EventStatisticsUtil.onEvent("clickCloseOnCompanyInfoPage","type","创建");
                finish();
            }
        });
    }

    @OnClick({R.id.tv_location, R.id.tv_submit})
    void onClick(View view) {
        // Ignores any click that XViewUtil.isValidClick rejects.
        if (!XViewUtil.isValidClick(view)) return;

        switch (view.getId()) {
            case R.id.tv_location:
                XKeyboardUtil.closeKeyboard(mActivity);
                if (mWheelPopupWindow != null)
                    mWheelPopupWindow.showAtLocation(svCompany, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_submit:
                // checkData shows a toast for the first rule that fails, and submit() runs only
                // when every rule passes.
                if (checkData()) {
                    submit();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 41 with non-null data is read as a viewer result. Everything else,
        // including code 41 with null data, goes to TakePhotosUtil, and a null or empty photo list
        // ends here.
        if (requestCode == 41 && data != null) {
            if (data.getStringArrayListExtra("deletePath") != null) {
                ArrayList<String> deletePaths = data.getStringArrayListExtra("deletePath");
                if (deletePaths != null) {
                    for (int i = 0; i < deletePaths.size(); i++) {
                        removeImage(deletePaths.get(i));
                    }
                }
            }
        } else {
            List<String> photos = TakePhotosUtil.onActivityResult(mActivity, requestCode, resultCode, data);
            if (photos == null || photos.size() == 0)
                return;
            for (int i = 0; i < photos.size(); i++) {
                String path = "file://" + photos.get(i);
                company.getImages().add(new ImageCollectionModel(new ImageModel(path, null)));
                addImage(path, imageCountTag + i);
            }
        }
    }


    private void addImage(String path, int currentCount) {
        // A view is added, and imageCountTag updated, only when lytImages already has at least one
        // child.
        if (lytImages.getChildCount() != 0) {
            imageCountTag = currentCount;
            lytImages.addImageView(path);
            setSubmitView(checkBeforeSubmit(), tvSubmit);
        }
    }


    void removeImage(String path) {
        // Looks for the last child of the image content view whose tag equals path. Removal
        // happens only if such a child is found and its index is within the model's image list.
        // The submit state is re-evaluated either way.
        int index = -1;
        for (int i = 0; i < lytImages.getImageContentView().getChildCount(); i++) {
            View v = lytImages.getImageContentView().getChildAt(i);
            if (v.getTag() != null) {
                if (v.getTag().equals(path)) {
                    index = i;
                }
            }
        }
        if (index != -1 && index < company.getImages().size()) {
            lytImages.removeViewAt(index);
            company.getImages().remove(index);
        }
        setSubmitView(checkBeforeSubmit(), tvSubmit);
    }


    /**
     * Rules are checked in order: empty name, name longer than 15, empty address, address longer
     * than 30. A 16-character name toasts the name limit without checking the address. Region and
     * photos are not checked here; checkBeforeSubmit covers them through the button state.
     */
    private boolean checkData() {
        boolean hasData = false;

        if (XTextUtil.isEmpty(tvName.getText().toString())) {
            XToastUtil.showToast("请输入店铺名称");
        } else if (tvName.getText().toString().length() > COMPANY_NAME_SIZE_MAX) {
            XToastUtil.showToast("店铺名称请控制在" + COMPANY_NAME_SIZE_MAX + "个字内");
        } else if (XTextUtil.isEmpty(tvAddress.getText().toString())) {
            XToastUtil.showToast("请输入店铺地址");
        } else if (tvAddress.getText().toString().length() > COMPANY_ADDRESS_SIZE_MAX) {
            XToastUtil.showToast("店铺地址请控制在" + COMPANY_ADDRESS_SIZE_MAX + "个字内");
        } else {
            hasData = true;
        }

        return hasData;
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            setSubmitView(checkBeforeSubmit(), tvSubmit);
        }
    };

    private boolean checkBeforeSubmit() {
        boolean hasData = false;

        // All four conditions must hold: name, location label and address non-empty, and at least
        // one image in the model. Lengths are not checked here.
        if (!XTextUtil.isEmpty(tvName.getText().toString()) &&
                !XTextUtil.isEmpty(tvLocation.getText().toString()) &&
                !XTextUtil.isEmpty(tvAddress.getText().toString()) &&
                !company.getImages().isEmpty()) {
            hasData = true;
        }
        return hasData;
    }

    /**
     * Removes " 不限" (with its leading space), "请选择" and "暂不知道" from the label, so "X 不限" becomes
     * "X". Empty or null input returns "".
     */
    public String replaceChinaRegionUnlimitedAreaField(String location) {
        String s = "";
        if (!XTextUtil.isEmpty(location)) {
            s = location.replace(" 不限", "");
            s = s.replace("请选择", "");
            s = s.replace("暂不知道", "");
        }
        return s;
    }

    public void setSubmitView(boolean hasData, View v) {
        // Enabled and clickable always match the flag, and the background switches between
        // main_color and the faded pink.
        v.setEnabled(hasData);
        v.setClickable(hasData);
        if (hasData) {
            v.setBackgroundColor(XResourcesUtil.getColor(R.color.main_color));
        } else {
            v.setBackgroundColor(XResourcesUtil.getColor(R.color.pink_ff5577_60));
        }
    }

    /**
     * Copies the name and builds a fresh LocationModel from the address text and all three
     * buffers, province included even though the label hides it. The result comes back through one
     * of the presenter callbacks below.
     */
    private void submit() {
        XKeyboardUtil.closeKeyboard(mContext);
        company.setName(tvName.getText().toString());
        LocationModel location = new LocationModel();
        location.setDetail(tvAddress.getText().toString());
        location.setDistrict(mDistrictBuffer.toString());
        location.setCity(mCityBuffer.toString());
        location.setProvince(mProvinceBuffer.toString());
        company.setLocation(location);

        getPresenter().postUserCompanies(company);
    }

    @Override
    public void onPostUserCompaniesComplete(int resultCode) {
        // Acts only when the presenter's model has a non-empty company_id. It then sets the
        // recruit identity to 1, posts a refresh event, starts the image upload and opens
        // CreateJobActivity with that id. finish() runs in every case, so a response without an id
        // just closes the page.
        if(getPresenter().getCompanyModel() != null && XTextUtil.isNotEmpty(getPresenter().getCompanyModel().getCompany_id())) {
            XRecruitmentIdentityUtil.updateRecruitIdentity(1);
            EventBus.getDefault().post(new NeedRefreshRecruitmentRelatedEvent());

            getPresenter().uploadImages();
            CreateJobActivity.goActivity(mActivity, getPresenter().getCompanyModel().getCompany_id(), true);
        }
        finish();
    }

    @Override
    public void onSwitchIdentityComplete(int resultCode) {
        // Same flow as onPostUserCompaniesComplete, but it also turns off the identity-change
        // permission and posts RecruitmentRelatedChangedEvent instead.
        if(getPresenter().getCompanyModel() != null && XTextUtil.isNotEmpty(getPresenter().getCompanyModel().getCompany_id())) {
            XRecruitmentIdentityUtil.updateRecruitIdentity(1);
            XRecruitmentIdentityUtil.updateChangeIdentityAllow(false);

            EventBus.getDefault().post(new RecruitmentRelatedChangedEvent());

            getPresenter().uploadImages();
            CreateJobActivity.goActivity(mActivity, getPresenter().getCompanyModel().getCompany_id(), true);
        }
        finish();
    }

    @Override
    public void onPostCompanyError(int resultCode) {
        // Only RECRUITMENT_SUSPECTED_ERROR_CODE is handled here, by showing the suspected-user
        // dialog with false. Other codes leave the page open with nothing done.
        if(resultCode == ErrorCode.RECRUITMENT_SUSPECTED_ERROR_CODE) {
            XDialogUtil.showSuspectedUserTipDialogIfNeed(getContext(), getResources().getString(R.string.suspected_create_company_text), false);
        }
    }
}
