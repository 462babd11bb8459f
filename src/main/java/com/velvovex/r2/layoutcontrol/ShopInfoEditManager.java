/*
 * Drives the shop info form used both to create a shop and to edit an existing one, switching on
 * the create flag. In create mode it starts from an empty ShopSetupPostBean. In edit mode it loads
 * the shop from the server and copies it into a ShopInfoEditPostBean. Each edit writes to two
 * places: the displayed item list in helpBean and the post bean for the current mode. saveInfo
 * validates that bean, adds the cached location and sends a setup or update request. A successful
 * create then re-logs the user in, and a successful edit closes the screen. The host activity must
 * implement ActivityLifecycleProvider and must forward onActivityResult so the city choice
 * (request 650) reaches this class.
 */
package com.velvovex.r2.layoutcontrol;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.LocationModel;
import com.cytevan.core.business_center.utils.BaiDuMapUtilInit;
import com.velvovex.r2.activity.CityChoiceActivity;
import com.velvovex.r2.activity.CommEditActivity;
import com.velvovex.r2.adapter.ShopInformAdapter;
import com.velvovex.r2.aliyunoss.AliyunManagerFactory;
import com.velvovex.r2.aliyunoss.PutObjectSamples;
import com.velvovex.r2.bean.CityChoiceIdBean;
import com.velvovex.r2.bean.ShopInfoEditPostBean;
import com.velvovex.r2.bean.ShopInfoHelpBean;
import com.velvovex.r2.bean.ShopSetupPostBean;
import com.velvovex.r2.bean.ShopSetupResultBean;
import com.velvovex.r2.bean.UserInfoResultBean;
import com.velvovex.r2.beancontrol.UserInfoBeanControl;
import com.velvovex.r2.control.UpdateShopPhotoControl;
import com.velvovex.r2.datacontrol.UserInfoResultDataControl;
import com.velvovex.r2.layout.ShopInformView;
import com.velvovex.r2.net.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.util.ActivityManager;
import com.velvovex.r2.util.GlideWrapper;
import com.velvovex.r2.util.JsonUtil;
import com.velvovex.r2.util.LoginSuccess;
import com.velvovex.r2.util.PictureUtil;
import com.velvovex.r2.util.StringTools;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class ShopInfoEditManager implements Viewmanager
{
    private static final String TAG = "ShopInfoEditManager";
    private int shopId;
    //是否是创建界面
    private boolean create;

    /**
     * Used only in create mode. It is created in renderShopKeeperView and filled in by the setters
     * below.
     */
    private ShopSetupPostBean setupPostBean;
    /**
     * Used only in edit mode. It is null until the shop info request succeeds, so edits made
     * before then would hit a null bean.
     */
    private ShopInfoEditPostBean editPostBean;

    /**
     * Holds the rows the adapter shows. List positions 0 to 4 are fixed by buildItems, and the
     * click switch and the setters use those same indexes.
     */
    private ShopInfoHelpBean helpBean;

    /**
     * Created on the first showShopInfo call and reused afterwards.
     */
    private ShopInformAdapter adapter;

    private ShopInformView view;

    public boolean isCreate()
    {
        return create;
    }

    /**
     * Must be set before renderShopKeeperView runs. Every later branch reads this flag to choose
     * between the setup bean and the edit bean.
     */
    public void setCreate(boolean create)
    {
        this.create = create;
    }

    public ShopInfoEditManager(ShopInformView view)
    {
        this.view = view;
    }

    /**
     * Create mode fills the form at once from an empty result bean. Edit mode fills it only when
     * getShopInfo returns. Both modes register the same row click handler.
     */
    @Override
    public void renderShopKeeperView(final Activity activity, final Context context)
    {
        if (isCreate())
        {
            setupPostBean = new ShopSetupPostBean();
            showShopInfo(activity, context, new ShopSetupResultBean());
        }
        else
        {
            // The activity is cast to ActivityLifecycleProvider, so a host activity that does not
            // implement it throws ClassCastException here.
            RetroitRequset.getInstance().getShopInfo(activity, context, (ActivityLifecycleProvider) activity)
                    .subscribe(new SimpleAction()
                    {
                        @Override
                        public void onNext(Object o)
                        {
                            ShopSetupResultBean result = (ShopSetupResultBean) o;
                            handleShopInfo(result);
                        }

                        public void handleShopInfo(ShopSetupResultBean result)
                        {
                            Log.i(TAG, "onSucess: " + result);
                            // The edit bean is cached before the form is drawn, so the values the
                            // user later changes start from what the server returned.
                            cacheEditPostBean(result);
                            shopId = result.getId();
                            showShopInfo(activity, context, result);
                        }
                    });
        }

        view.setOnListViewItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id)
            {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The row's current value is read before branching and used as the starting text
                // in the edit screens. Item 4 exists only in create mode, so position 4 is
                // reachable only there.
                String value = helpBean.getItemList().get(position).getValue();
                switch (position)
                {
                    case 0:
                        //修改店铺头图
                        uploadHeadPhoto(activity, context);
                        break;
                    case 1:
                        //修改店铺名
                        CommEditActivity.startForResult(activity, "编辑店铺名", value, "确定", new CommEditActivity.Callback()
                        {
                            @Override
                            public void onFinish(Activity activity, Context context, String result)
                            {
                                // The new value is stored first, then the edit activity passed to
                                // the callback is closed.
                                setShopName(result);
                                activity.finish();
                            }
                        });
                        break;
                    case 2:
                        //选择城市
                        chooseCity(activity, context);
                        break;
                    case 3:

                        //修改地址
                        CommEditActivity.startForResult(activity, "编辑店铺地址", value, "确定", new CommEditActivity.Callback()
                        {
                            @Override
                            public void onFinish(Activity activity, Context context, String result)
                            {
                                setShopAddress(result);
                                activity.finish();
                            }
                        });
                        break;
                    case 4:
                        //修改店主姓名
                        CommEditActivity.startForResult(activity, "编辑店主姓名", value, "确定", new CommEditActivity.Callback()
                        {
                            @Override
                            public void onFinish(Activity activity, Context context, String result)
                            {
                                setOwnerName(result);
                                activity.finish();
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void uploadHeadPhoto(Activity activity, Context context)
    {
        // The upload result comes back as a stream of UploadPhotoEvent objects. This class only
        // subscribes and reacts to them.
        UpdateShopPhotoControl control = new UpdateShopPhotoControl(activity, context, (ActivityLifecycleProvider) activity);

        control.postToAliyun(context).filter(new Func1<Object, Boolean>()
        {
            @Override
            public Boolean call(Object o)
            {
                UpdateShopPhotoControl.UploadPhotoEvent event = (UpdateShopPhotoControl.UploadPhotoEvent) o;
                // Failed uploads are dropped here, so onNext below runs only for successful ones.
                return event.success;
            }
        }).subscribe(new SimpleAction()
        {
            @Override
            public void onNext(Object o)
            {
                UpdateShopPhotoControl.UploadPhotoEvent uploadPhotoEvent = (UpdateShopPhotoControl.UploadPhotoEvent) o;
                applyUploadResult(uploadPhotoEvent);
            }

            public void applyUploadResult(UpdateShopPhotoControl.UploadPhotoEvent uploadPhotoEvent)
            {
                // A bitmap is optional. Without one, only the URL is stored, and the list is still
                // refreshed.
                if (uploadPhotoEvent.bitmap != null)
                {
                    adapter.setHeadBitmap(uploadPhotoEvent.bitmap);
                }
                view.refreshListView();
                if (isCreate())
                {
                    setupPostBean.setHeadFigureUrl(uploadPhotoEvent.url);
                }
                else
                {
                    editPostBean.setHeadFigureUrl(uploadPhotoEvent.url);
                }
                // The URL is also stored in row 0, so the head row and the post bean hold the same
                // value.
                helpBean.getItemList().get(0).setValue(uploadPhotoEvent.url);
            }
        });
    }

    /**
     * Checks fields in a fixed order and stops at the first missing one: head image, name, state,
     * address, and in create mode the owner name. For example, if the name is empty and no city is
     * chosen, only the shop-name toast appears.
     */
    private boolean validateInput(Activity activity, Context context)
    {
        try
        {
            String headPath = isCreate() ? setupPostBean.getHeadFigureUrl() : editPostBean.getHeadFigureUrl();
            if (StringTools.isEmpty(headPath))
            {
                showToast(activity, context, "请选择头像");
                return false;
            }
            String name = isCreate() ? setupPostBean.getName() : editPostBean.getName();
            if (StringTools.isEmpty(name))
            {
                showToast(activity, context, "请填写店铺名字");
                return false;
            }
            // A state id of 0 counts as "no city chosen". CityChoiceIdBean is the only source of a
            // state id in create mode.
            int stateId = isCreate() ? setupPostBean.getStateId() : editPostBean.getStateId();
            if (stateId == 0)
            {
                showToast(activity, context, "请选择店铺所在城市");
                return false;
            }
            String address = isCreate() ? setupPostBean.getAddress() : editPostBean.getAddress();
            if (StringTools.isEmpty(address))
            {
                showToast(activity, context, "请填写店铺地址");
                return false;
            }
            // Only create mode asks for an owner name. ShopInfoEditPostBean has no such field, and
            // the edit form has no owner row.
            if (isCreate())
            {
                String userName = setupPostBean.getUserName();
                if (StringTools.isEmpty(userName))
                {
                    showToast(activity, context, "请填写店主姓名");
                    return false;
                }
            }
        }
        catch (Exception e)
        {
            // Any exception while reading the beans is logged, and the input then counts as invalid.
            Log.e(TAG, "onClick: ", e);
            return false;
        }
        return true;
    }

    @Override
    public void renderShopManagerView(Activity activity, Context context)
    {

    }

    @Override
    public void renderShopClerkView(Activity activity, Context context)
    {

    }

    /**
     * Nothing is sent when validation fails. The user sees the toast from validateInput instead.
     */
    public void saveInfo(Activity activity, Context context)
    {
        if (validateInput(activity, context))
        {
            submitShopInfo(activity, context);
        }
    }

    private void showToast(Activity activity, Context context, String info)
    {
        Toast toast = Toast.makeText(activity, info, Toast.LENGTH_SHORT);
        if (!(toast instanceof Toast))
        {
            toast.show();
        }
        else
        {
            VdsAgent.showToast(toast);
        }
    }

    /**
     * Reads the location the map utility has cached. When there is none, the bean keeps its
     * earlier coordinates: zeros or whatever a new bean holds in create mode, or the server's
     * values in edit mode.
     */
    private void fillLocation(Activity activity, Context context)
    {
        // 获取位置地址
        LocationModel locationModel = BaiDuMapUtilInit.getInstance().getMapCache();
        double latitude;
        double longitude;
        if (locationModel != null)
        {
            latitude = locationModel.getLatitude();
            longitude = locationModel.getLongitude();
            if (isCreate())
            {
                setupPostBean.setLatitude(latitude);
                setupPostBean.setLongitude(longitude);
            }
            else
            {
                editPostBean.setLatitude(latitude);
                editPostBean.setLongitude(longitude);
            }
        }
    }

    @Override
    public void reRenderView(Activity activity, Context context)
    {

    }

    /**
     * 选择城市
     *
     * @param activity
     * @param context
     */
    private void chooseCity(Activity activity, Context context)
    {
        // The cached location is copied into the bean when a city is chosen and again in
        // submitShopInfo just before saving.
        fillLocation(activity, context);
        CityChoiceActivity.startForResult(activity, 650);
    }

    /**
     * Row 4 exists only in create mode, so this setter works only there. The name goes into the
     * setup bean and nowhere else.
     */
    private void setOwnerName(String result)
    {
        helpBean.getItemList().get(4).setValue(result);
        adapter.setShopInfoHelpBean(helpBean);
        adapter.notifyDataSetChanged();
        if (isCreate())
        {
            setupPostBean.setUserName(result);
        }
    }

    /**
     * Copies only the fields the update request carries: area, city, state ids, address, head URL,
     * coordinates and name.
     */
    private void cacheEditPostBean(ShopSetupResultBean result)
    {
        ShopInfoEditPostBean postBean = new ShopInfoEditPostBean();
        postBean.setAreaId(result.getAreaId());
        postBean.setAddress(result.getAddress());
        postBean.setHeadFigureUrl(result.getHeadFigureUrl());
        postBean.setCityId(result.getCityId());
        postBean.setLatitude(result.getLatitude());
        postBean.setLongitude(result.getLongitude());
        postBean.setName(result.getName());
        postBean.setStateId(result.getStateId());
        editPostBean = postBean;
    }

    private String toPostJson()
    {
        return isCreate() ? JsonUtil.toJson(setupPostBean) : JsonUtil.toJson(editPostBean);
    }

    /**
     * Both branches send the bean for the current mode and pass the reply to onSaveSuccess. Only
     * the request method differs.
     */
    private void submitShopInfo(final Activity activity, final Context context)
    {
        fillLocation(activity, context);
        if (isCreate())
        {
            RetroitRequset.getInstance().shopSetUp(activity, context, (ActivityLifecycleProvider) activity, setupPostBean)
                    .subscribe(new SimpleAction()
                    {
                        @Override
                        public void onNext(Object o)
                        {
                            ShopSetupResultBean result = (ShopSetupResultBean) o;
                            handleShopInfo(result);
                        }

                        public void handleShopInfo(ShopSetupResultBean result)
                        {
                            onSaveSuccess(activity, context, result);
                        }
                    });
        }
        else
        {
            RetroitRequset.getInstance().shopUpdate(activity, context, (ActivityLifecycleProvider) activity, editPostBean)
                    .subscribe(new SimpleAction()
                    {
                        @Override
                        public void onNext(Object o)
                        {
                            ShopSetupResultBean result = (ShopSetupResultBean) o;
                            handleShopInfo(result);
                        }

                        public void handleShopInfo(ShopSetupResultBean result)
                        {
                            onSaveSuccess(activity, context, result);
                        }
                    });
        }
    }

    /**
     * Any exception while clearing the image cache is only logged, and the success handling that
     * follows still runs.
     */
    private void onSaveSuccess(final Activity activity, final Context context, ShopSetupResultBean result)
    {
        try
        {
            if (isCreate())
            {
                GlideWrapper.clearCache(setupPostBean.getHeadFigureUrl());
            }
            else
            {
                GlideWrapper.clearCache(editPostBean.getHeadFigureUrl());
            }
        }
        catch (Exception e)
        {
            Log.e(TAG, "onSucess: ", e);
        }

        if (isCreate())
        {
            Toast toast = Toast.makeText(activity, "开店成功", Toast.LENGTH_LONG);
            if (!(toast instanceof Toast))
            {
                toast.show();
            }
            else
            {
                VdsAgent.showToast(toast);
            }
            //更新shopId
            if (result != null)
            {
                int shopId = result.getId();
                UserInfoResultDataControl.getInstance(context).setShopId(shopId);
            }
            //创建店铺成功，获取userInfo后执行登录成功跳转
            ActivityManager.getInstance().finishAllActivityExceptThis(activity);
            // The loaded user info is not read here. The request only has to complete before
            // LoginSuccess.loginSuccessJump is called.
            UserInfoBeanControl.getUserInfo(activity, context, (ActivityLifecycleProvider) activity)
                    .subscribe(new SimpleAction()
                    {
                        @Override
                        public void onNext(Object o)
                        {
                            UserInfoResultBean userInfo = (UserInfoResultBean) o;
                            onUserInfoLoaded(userInfo);
                        }

                        public void onUserInfoLoaded(UserInfoResultBean userInfo)
                        {
                            LoginSuccess.loginSuccessJump(activity);
                        }
                    });

        }
        else
        {
            Toast toast = Toast.makeText(activity, "修改成功", Toast.LENGTH_LONG);
            if (!(toast instanceof Toast))
            {
                toast.show();
            }
            else
            {
                VdsAgent.showToast(toast);
            }
            // In edit mode a successful save just closes the form and returns to the previous
            // screen.
            activity.finish();
        }
    }


    /**
     * Only a RESULT_OK reply for request 650, the code chooseCity uses, changes anything. The
     * display name goes to row 2, and the three ids go to the bean for the current mode.
     */
    public void onActivityResult(Activity activity, Context context,
                                 int requestCode, int resultCode,
                                 Intent data)
    {
        if (resultCode == Activity.RESULT_OK)
        {
            switch (requestCode)
            {
                // city choice result
                case 650:
                    // The extras are read without a null check. The city screen is expected to
                    // return both the "result" name and the "RESULTBEAN" ids.
                    Bundle bundle = data.getExtras();
                    String cityName = bundle.getString("result");
                    CityChoiceIdBean choiceIdBean = bundle.getParcelable("RESULTBEAN");

                    helpBean.getItemList().get(2).setValue(cityName);
                    adapter.setShopInfoHelpBean(helpBean);
                    if (isCreate())
                    {
                        setupPostBean.setStateId(choiceIdBean.getStateId());
                        setupPostBean.setCityId(choiceIdBean.getCityId());
                        setupPostBean.setAreaId(choiceIdBean.getAreaId());
                    }
                    else
                    {
                        editPostBean.setStateId(choiceIdBean.getStateId());
                        editPostBean.setCityId(choiceIdBean.getCityId());
                        editPostBean.setAreaId(choiceIdBean.getAreaId());
                    }
                    adapter.setShopInfoHelpBean(helpBean);
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }


    private void uploadToAliyun(final Activity activity, final Context context,
                                String picName, PutObjectSamples.ResultCallBack resultCallBack)
    {
        try
        {
            String compressPicPath = PictureUtil.getCameraHeadPath(context);
            String endPoint = "http://oss-cn-shanghai.aliyuncs.com";
            String upLoadRelativePath = "avatarrr";
            AliyunManagerFactory.INSTANCE.getAliyunManager(context, endPoint)
                    .upLoad(picName, compressPicPath, upLoadRelativePath, resultCallBack);
        }
        catch (Exception e)
        {
            Log.e(TAG, "sendHeadImg: ", e);
        }
    }

    /**
     * On the first call this builds the adapter and attaches it to the list. Later calls reuse it
     * and notify it of the rebuilt items.
     */
    private void showShopInfo(final Activity activity, final Context context, ShopSetupResultBean result)
    {
        buildItems(result);
        if (adapter == null)
        {
            adapter = new ShopInformAdapter(context, LayoutInflater.from(activity));
            adapter.setShopInfoHelpBean(helpBean);
            view.setListViewAdapter(adapter);
        }
        else
        {
            adapter.setShopInfoHelpBean(helpBean);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Each call replaces the whole item list and keeps the same helpBean object. Create mode gets
     * five rows (head, name, city, address, owner) and edit mode gets four.
     */
    private void buildItems(ShopSetupResultBean result)
    {
        if (helpBean == null)
        {
            helpBean = new ShopInfoHelpBean();
        }
        List<ShopInfoHelpBean.Item> items = new ArrayList<>();
        ShopInfoHelpBean.Item headItem = new ShopInfoHelpBean.Item();
        headItem.setKey("店铺头图");
        headItem.setValue(result.getHeadFigureUrl());
        items.add(headItem);

        ShopInfoHelpBean.Item nameItem = new ShopInfoHelpBean.Item();
        nameItem.setKey("店铺名");
        nameItem.setValue(result.getName());
        items.add(nameItem);

        ShopInfoHelpBean.Item cityItem = new ShopInfoHelpBean.Item();
        cityItem.setKey("所在城市");
        // The city row joins state, city and area names with no separator, each passed through
        // StringTools.solveEmptyStr.
        cityItem.setValue(StringTools.solveEmptyStr(result.getStateName())
                + StringTools.solveEmptyStr(result.getCityName())
                + StringTools.solveEmptyStr(result.getAreaName()));
        items.add(cityItem);

        ShopInfoHelpBean.Item addressItem = new ShopInfoHelpBean.Item();
        addressItem.setKey("店铺地址");
        // Only the address row gets a type, set to 4.
        addressItem.setType(4);
        addressItem.setValue(result.getAddress());
        items.add(addressItem);



        // Leaving out the owner row in edit mode is why positions 0 to 3 mean the same in both
        // modes and position 4 only appears when creating.
        if (isCreate())
        {
            ShopInfoHelpBean.Item ownerItem = new ShopInfoHelpBean.Item();
            ownerItem.setKey("店主姓名");
            ownerItem.setValue("");
            items.add(ownerItem);
        }
        helpBean.setItemList(items);
    }

    /**
     * Row 1 and the name in the current mode's bean are updated together, so validateInput sees
     * the new name.
     */
    private void setShopName(String string)
    {
        helpBean.getItemList().get(1).setValue(string);
        adapter.setShopInfoHelpBean(helpBean);
        adapter.notifyDataSetChanged();
        if (isCreate())
        {
            setupPostBean.setName(string);
        }
        else
        {
            editPostBean.setName(string);
        }
    }

    /**
     * Row 3 and the address in the current mode's bean are updated together. This mirrors
     * setShopName.
     */
    private void setShopAddress(String string)
    {
        helpBean.getItemList().get(3).setValue(string);
        adapter.setShopInfoHelpBean(helpBean);
        adapter.notifyDataSetChanged();
        if (isCreate())
        {
            setupPostBean.setAddress(string);
        }
        else
        {
            editPostBean.setAddress(string);
        }
    }

}
