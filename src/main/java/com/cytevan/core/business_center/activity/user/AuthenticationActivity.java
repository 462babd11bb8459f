/*
 * Runs the shop-owner verification screen, where the user picks a business-license photo and an
 * ID-card photo, uploads each one, and submits both upload codes. A tap on an upload button
 * records which slot is active in uploadImageType and opens the photo chooser. onActivityResult
 * then previews the chosen file and starts its upload, using that slot as the request id. The
 * upload callbacks store the returned code under the same id, and submit is enabled only once both
 * codes are present. A successful submit closes this screen and opens the status page.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.ImageCollectionModel;
import com.cytevan.core.business_center.models.ImageModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.utils.ImageUploadUtils;
import com.cytevan.core.business_center.utils.TakePhotosUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AuthenticationActivity extends BusinessBaseActivity implements ImageUploadUtils.ImageUpLoadListener {
    /**
     * These values serve both as uploadImageType and as the requestId given to ImageUploadUtils,
     * so each upload callback lands in the matching slot.
     */
    static final int BUSINESS = 100;
    static final int IDCARD = 102;

    @BindView(R.id.iv_authentication_business)
    ImageView ivAuthenticationBusiness;
    @BindView(R.id.iv_authentication_idcard)
    ImageView ivAuthenticationIdcard;
    @BindView(R.id.tv_authentication_submit)
    TextView tvAuthenticationSubmit;

    /**
     * Set when an upload button is tapped and read when the photo result comes back. The last
     * button tapped decides which slot the photo fills.
     */
    int uploadImageType;
    private String[] paths = new String[2];
    /**
     * The server code for each uploaded image. It is cleared to "" whenever a new photo is picked
     * for that slot and filled in by imageUploadSuccess.
     */
    private String businessCode;
    private String idcardCode;

    public static void goActivity(Activity activity) {
        startGoActivity(activity, new Intent(activity, AuthenticationActivity.class));
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.authenticationactivity_main;
    }

    @Override
    public void findViewByIds() {

    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle("店主认证");
        ivAuthenticationBusiness.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.ico_shop_license));
        ivAuthenticationIdcard.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.ico_idcard));
        // Submit stays disabled until both uploads have returned codes.
        setViewEnable(tvAuthenticationSubmit, false);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.tv_authentication_uploadbusiness, R.id.tv_authentication_uploadidcard, R.id.tv_authentication_submit, R.id.iv_authentication_business, R.id.iv_authentication_idcard})
    @Instrumented
    void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.tv_authentication_uploadbusiness) {
            TakePhotosUtil.showChooseMenu(this, 0, 1);
            uploadImageType = BUSINESS;
        } else if (view.getId() == R.id.tv_authentication_uploadidcard) {
            TakePhotosUtil.showChooseMenu(this, 0, 1);
            uploadImageType = IDCARD;
        } else if (view.getId() == R.id.iv_authentication_business) {
            // A preview opens only after a photo has been picked for this slot.
            if(!XTextUtil.isEmpty(paths[0])){
                toImageLookActivity(paths[0]);
            }
        } else if (view.getId() == R.id.iv_authentication_idcard) {
            if(!XTextUtil.isEmpty(paths[1])){
                toImageLookActivity(paths[1]);
            }
        } else if (view.getId() == R.id.tv_authentication_submit) {
            // Both codes are checked again here. The button is disabled after posting so the same
            // pair is not sent twice, and only the error callback turns it back on.
            if (!XTextUtil.isEmpty(businessCode) && !XTextUtil.isEmpty(idcardCode)) {
                postAuthenticationImg();
                setViewEnable(tvAuthenticationSubmit, false);
            }
        }
    }

    private void toImageLookActivity(String path){
        // Wraps the single path in a one-element list and opens the viewer at index 0.
        List<ImageCollectionModel> list = new ArrayList<>();
        ImageCollectionModel imageCollectionModel = new ImageCollectionModel();
        ImageModel imageModel = new ImageModel();
        imageModel.setUrl(path);
        imageCollectionModel.setM(imageModel);
        list.add(imageCollectionModel);
        ImageLookActivity.goActivity(mActivity,new ImageLookIntent(0,ImageLookActivity.ImageLookType.images,list));
    }

    private void postAuthenticationImg() {
        HashMap<String, String> params = new HashMap<>();
        params.clear();
        // The codes are sent in a fixed order, business license first and ID card second.
        params.put("images", BaseRetrofitApi.listToStringParams(Arrays.asList(businessCode, idcardCode)));
        UserApi.postShopAuthenticate(mContext, params, new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object element) {
                navigateToCompletePage((JsonElement) element);
            }

            public void navigateToCompletePage(JsonElement element) {
                // Closes this screen before opening the status page, so the back action from there
                // skips the upload form.
                AuthenticationActivity.this.finish();
                AuthenticationCompleteActivity.goActivity(mActivity);
            }

            @Override
            public boolean onError(final int code, String errorMsg) {
                // Re-enables submit so the user can retry. The superclass then applies its default
                // error handling.
                setViewEnable(tvAuthenticationSubmit, true);
                return super.onError(code, errorMsg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns the chosen image paths. Only the first one is used.
        List<String> results = TakePhotosUtil.onActivityResult(mActivity, requestCode, resultCode, data);
        if (paths != null && !results.isEmpty()) {
            String pic = results.get(0);
            XLogUtil.log().e("pic=========" + pic);
            // Starts the upload before the preview is set. The result comes back through
            // imageUploadSuccess or imageUploadFail, tagged with uploadImageType. For example,
            // after tapping the ID-card button the request id is IDCARD (102), so a success fills
            // idcardCode.
            ImageUploadUtils.getInstance().initImageCode(mContext, pic, "shop_authenticate", uploadImageType, this);
            // The new image's code is cleared until its upload succeeds; local paths get a file:// scheme for the loader
            if (uploadImageType == BUSINESS) {
                businessCode = "";
                if (pic.indexOf("file://") != 0) {
                    paths[0] = "file://" + pic;
                } else {
                    paths[0] = pic;
                }
                setViewEnable(tvAuthenticationSubmit, false);
                ImageLoaderUtil.getInstance().displayImage(paths[0], ivAuthenticationBusiness);
            } else if (uploadImageType == IDCARD) {
                idcardCode = "";
                if (pic.indexOf("file://") != 0) {
                    paths[1] = "file://" + pic;
                } else {
                    paths[1] = pic;
                }
                setViewEnable(tvAuthenticationSubmit, false);
                ImageLoaderUtil.getInstance().displayImage(paths[1], ivAuthenticationIdcard);
            }
        }
    }

    @Override
    public void imageUploadSuccess(String imgCode, int requestId) {
        // A request id matching neither constant changes no code.
        if (requestId == BUSINESS) {
            businessCode = imgCode;
        } else if (requestId == IDCARD) {
            idcardCode = imgCode;
        }
        // Submitting needs both images uploaded
        if (!XTextUtil.isEmpty(businessCode) && !XTextUtil.isEmpty(idcardCode)) {
            setViewEnable(tvAuthenticationSubmit, true);
        }
    }

    @Override
    public void imageUploadFail(int type, String reason, int requestId) {
        // Restores the placeholder image for the failed slot. The slot's path is kept, so tapping
        // the image still previews the local file. The code stays "", so submit remains disabled.
        if (requestId == BUSINESS) {
            ivAuthenticationBusiness.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.ico_shop_license));
        } else if (requestId == IDCARD) {
            ivAuthenticationIdcard.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.ico_idcard));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared upload helper when the screen goes away.
        ImageUploadUtils.getInstance().onDestroy();
    }
}
