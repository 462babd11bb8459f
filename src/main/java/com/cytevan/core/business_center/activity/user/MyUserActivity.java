/*
 * Shows and edits the user's profile: avatar, nickname, introduction, identity status, city and
 * shipping address. Each row opens a separate editor activity. When a result arrives under
 * UPDATENAME or UPDATESITY, initData reloads the cached user from UserDataUtil and refreshes the
 * views. The avatar row runs a pick-then-crop flow through TakePhotosUtil: onActivityResult crops
 * the first picked photo, then compresses the cropped file and uploads it as base64, showing the
 * local image and a progress bar meanwhile. A successful upload stores the returned user as the
 * new cached user.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.ImageUtils;
import com.cytevan.core.business_center.utils.TakePhotosUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;
import java.util.Map;

/**
 * 个人资料
 */

public class MyUserActivity extends BusinessBaseActivity implements View.OnClickListener {

    /**
     * Cached user copy. Each initData call replaces it with whatever UserDataUtil holds, which may
     * be null.
     */
    private UserModel mUser;
    private TextView mName, mContent, nNew_claim, mCity;
    private RelativeLayout mUser_address, mUser_name, mUser_status, mUser_content, mUpAdatar, mUser_city;
    private RoundedImageView mAdatar;
    private ProgressBar mAvatar_progress;
    private final int IDENTITYSUBMIT = 1;
    /**
     * Path of the cropped avatar file. onActivityResult sets it and sendMessage reads it.
     */
    private String mUploadPhotoPath;

    /**
     * Launches with request code -1000. The overload below lets the caller choose the code so it
     * can receive the RESULT_OK set on Up navigation.
     */
    public static void goActivity(Activity activity) {
        Intent intent = new Intent(activity, MyUserActivity.class);
        startGoActivity(activity, intent, -1000);
    }

    public static void goActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MyUserActivity.class);
        startGoActivity(activity, intent, requestCode);
    }

    /**
     * Request body for avatar uploads. putProfile clears it before each upload so only the avatar
     * field is sent.
     */
    private Map<String, String> mMap = new ArrayMap<>();


    @Override
    public int onCreateViewLayoutId() {
        return R.layout.myuseractivity_headview;
    }

    @Override
    public void findViewByIds() {
        mName = (TextView) findViewById(R.id.new_name);
        mContent = (TextView) findViewById(R.id.new_content);
        nNew_claim = (TextView) findViewById(R.id.new_claim);
        mUser_address = (RelativeLayout) findViewById(R.id.user_address);
        mUser_name = (RelativeLayout) findViewById(R.id.user_name);
        mUser_status = (RelativeLayout) findViewById(R.id.user_status);
        mUser_content = (RelativeLayout) findViewById(R.id.user_content);
        mUser_city = (RelativeLayout) findViewById(R.id.user_city);
        mAdatar = (RoundedImageView) findViewById(R.id.adatar);//个人信息头像
        mUpAdatar = (RelativeLayout) findViewById(R.id.UpAdatar);//上传个人信息头像
        mAvatar_progress = (ProgressBar) findViewById(R.id.avatar_progress);//上传头像的进度
        mCity = (TextView) findViewById(R.id.new_city);
    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle("个人信息");
        // Placeholder user; initData replaces it right away with the cached user.
        mUser = new UserModel();

        initData();

    }

    @Override
    public void initListener() {
        mUpAdatar.setOnClickListener(this);
        mUser_name.setOnClickListener(this);
        mUser_status.setOnClickListener(this);
        mUser_content.setOnClickListener(this);
        mUser_address.setOnClickListener(this);
        mUser_city.setOnClickListener(this);
    }


    /**
     * 上传修改后的头像
     *
     * @param strResource 压缩后的图片 base64 数据
     */
    private void putProfile(String strResource) {
        mMap.clear();
        // The server receives a data URI made of the PNG prefix followed by the compressed base64
        // text.
        mMap.put("avatar", "data:image/png;base64,"+strResource);
        UserApi.putProfile(mContext, mMap, new CallbackResponseHandler(UserModel.class) {
            @Override
            public void onJsonDataSuccess(Object dataJsonElement) {
                UserModel userModel = (UserModel) dataJsonElement;
                saveUserData(userModel);
            }

            public void saveUserData(UserModel user) {
                // The returned user replaces the cached one, so later initData calls see the new
                // avatar.
                UserDataUtil.getInstance().setUserData(user);
                XToastUtil.showToast(R.string.myuser_avatarupdata);
            }
            @Override
            public boolean onError(int responseCode, String msg) {
                XToastUtil.showToast("修改失败");
                return true; //自己处理错误提示
            }

            @Override
            public void onHttpComplete() {
                // Hides the upload progress bar that onActivityResult made visible.
                mAvatar_progress.setVisibility(View.GONE);
                super.onHttpComplete();
            }
        });

    }

    /**
     * 压缩所选头像并上传
     */
    private void sendMessage(final int resultCode) {
        // Does nothing when no cropped path has been set.
        if (!XTextUtil.isEmpty(mUploadPhotoPath)) {
            // The callback receives the compressed image as both a bitmap and base64 text; only
            // the text is uploaded.
            ImageUtils.getInstance().simpleCompressImage(mUploadPhotoPath, new ImageUtils.CompressImageListener() {
                @Override
                public void onComplete(Bitmap bitmap, final String resource, int compression) {
                    putProfile(resource);
                }
            }, 0);
        }
    }


    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation reports RESULT_OK to the caller before closing, and the click is
                // reported to the tracking hook as handled.
                setResult(RESULT_OK);
                finish();
                VdsAgent.handleClickResult(new Boolean(true));
                return true;

        }
        boolean handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == R.id.UpAdatar) {
            DialogAdatar();
        } else if (id == R.id.user_name) {
            // The nickname is passed as text through string concatenation, so a missing user or
            // nickname becomes the four letters "null". The editor's result comes back under
            // UPDATENAME.
            MyUserNameModifyActivity.goActivity(mActivity, (mUser != null ? mUser.getNickname() : null) + "", UPDATENAME);
        } else if (id == R.id.user_address) {
            ShippingAddressActivity.goActivity(mActivity, null, SHOPPING_ADDRESS, -1000);
        } else if (id == R.id.user_status) {
            SelectIdentityActivity.goActivity(mActivity, false);
        } else if (id == R.id.user_content) {
            MyUserContentModifyActivity.goActivity(mActivity, (mUser != null ? mUser.getIntroduce() : null) + "", UPDATENAME);
        } else if (id == R.id.user_city) {
            // Both UPDATESITY and UPDATENAME are passed, and either code arriving in
            // onActivityResult reloads the data.
            MyUserProvinceModifyActivity.goActivity(mActivity, UPDATESITY, null, UPDATENAME);
        }

    }


    private void initData() {

        // Reads the cached user. When none is cached, the views keep their current contents.
        mUser = UserDataUtil.getInstance().getUserData();

        if (mUser != null) {
            UserDataUtil.getInstance().imageAvatarToRoundView(mUser.getAvatar().getL().getUrl(), mAdatar, mUser.getVerified_type(), UserDataUtil.AvatarSize.small);
            mName.setText(mUser.getNickname() + "");
            mContent.setText(mUser.getIntroduce() + "");
            // A shop authentication status of exactly "pass" shows the shop badge, hides the arrow
            // and the claim text, and disables the status row so it no longer opens the identity
            // screen. Any other status shows the claim text and keeps the row clickable.
            if (!mUser.getShop_authentication_status().getStatus().equals("pass")) {
                findViewById(R.id.tv_identity_shop).setVisibility(View.GONE);
                findViewById(R.id.arrow4).setVisibility(View.VISIBLE);
                nNew_claim.setVisibility(View.VISIBLE);
                mUser_status.setEnabled(true);
            } else {
                findViewById(R.id.tv_identity_shop).setVisibility(View.VISIBLE);
                findViewById(R.id.arrow4).setVisibility(View.GONE);
                nNew_claim.setVisibility(View.GONE);
                mUser_status.setEnabled(false);
            }

            // Builds "province city" with the province and city suffixes removed, keeping only the
            // text before the first 省 or 市. For example, province "广东省" and city "深圳市" give "广东
            // 深圳". A province containing 市 is dropped, so "上海市"/"上海市" gives " 上海" with a leading
            // space.
            if (!TextUtils.isEmpty(mUser.getLocation().getCity())) {
                StringBuilder stringBuilder = new StringBuilder();
                if (mUser.getLocation().getProvince().contains("省")) {
                    stringBuilder.setLength(0);
                    stringBuilder.append(mUser.getLocation().getProvince().split("省")[0]);
                } else if (mUser.getLocation().getProvince().contains("市")) {
                    stringBuilder.setLength(0);
                } else {
                    stringBuilder.setLength(0);
                    stringBuilder.append(mUser.getLocation().getProvince());
                }
                if (mUser.getLocation().getCity().contains("市")) {
                    stringBuilder.append(" " + mUser.getLocation().getCity().split("市")[0]);
                } else {
                    stringBuilder.append(" " + mUser.getLocation().getCity() + "");
                }
                mCity.setText(stringBuilder.toString());
                mCity.setTextColor(XResourcesUtil.getColor(R.color.text_color_666666));
            } else {
                mCity.setTextColor(XResourcesUtil.getColor(R.color.main_color));
                mCity.setText("请选择");
            }

            // The identity description goes into the claim text, which is visible only while the
            // shop status is not "pass".
            nNew_claim.setText(mUser.getIdentity_description());
        }
    }


    /**
     * 修改个人信息头像
     */
    private void DialogAdatar() {
        // Opens the photo chooser menu. Its result arrives in onActivityResult, where a picked
        // photo goes on to cropping.
        TakePhotosUtil.showChooseMenu(this, 0, 1);
    }

    private static final int UPDATESITY = 33;//修改地点
    private static final int UPDATENAME = 22;//修改资料
    private static final int SHOPPING_ADDRESS = 141;//收货地址

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either editor code reloads the cached user, which the editors update on a successful
        // save.
        if (requestCode == UPDATENAME) {
            initData();
        } else if (requestCode == UPDATESITY) {
            initData();
        } else if (TakePhotosUtil.isTaskPhotoActivityResult(requestCode)) {//选择图片
            List<String> photos = TakePhotosUtil.onActivityResult(this, requestCode, resultCode, data);
            TakePhotosUtil.onCropImageActivityResult(requestCode, resultCode, data);
            // Only the first picked photo is cropped; a null or empty list stops the flow here.
            if (photos!=null&&photos.size() != 0) {
                TakePhotosUtil.cropImage(mContext, photos.get(0));
            }
        } else if (TakePhotosUtil.isCropImageActivityResult(requestCode)) {//处理图片
            mUploadPhotoPath = TakePhotosUtil.onCropImageActivityResult(requestCode, resultCode, data);
            // A cancelled or failed crop leaves an empty path and stops before any upload.
            if (XTextUtil.isEmpty(mUploadPhotoPath)) {
                return;
            }
            // Starts compressing and uploading the cropped file, then shows it as the avatar right
            // away from the local file.
            this.sendMessage(502);

            UserDataUtil.getInstance().imageAvatarToRoundView("file://" + mUploadPhotoPath, mAdatar, mUser!=null?mUser.getVerified_type():null, UserDataUtil.AvatarSize.small);
            // The progress bar stays visible until putProfile's completion callback hides it.
            mAvatar_progress.setVisibility(View.VISIBLE);

        }

    }
}
