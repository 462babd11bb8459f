/*
 * Maps province and city names to region ids from a RegionModelResult tree and sends the chosen
 * ids to the profile API. getCode returns "0" for missing input and for no match, and uses getCurr
 * to locate the province. sendCodeMessage fills a shared static map, calls UserApi.putProfile,
 * caches the returned user and then notifies the listener.
 */
package com.cytevan.core.business_center.utils;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyLocationCodeUtil {

    public interface UserProfileListener {
        void onSuccess();
        void onFail();
    }

    /**
     * One static map reused by every call and cleared first, so overlapping calls share its
     * contents.
     */
    private  static Map<String, String> params = new ArrayMap<>();


    public static String getCode(List<RegionModelResult> regionModels, String provinceText, String cityName ,int regionType) {

        if (XTextUtil.isEmpty(cityName)) { //城市为空时，返回 id 为 0
            return "0";
        }

        // 数据为空时，返回 id 为 0
        if (regionModels == null || regionModels.size() == 0) {
            return "0";
        }

        // When regionType is 33 the city is matched against top-level entries directly; otherwise
        // the province is found first and its cities are searched. Matching is by substring:
        // "Hangzhou" matches "Hangzhou City".
        if (regionType == 33) { //regionType 为 33 时，直接匹配城市名
            for (int i = 0; i < regionModels.size(); i++) {
                if (regionModels.get(i).getName().indexOf(cityName)>-1) {
                    return regionModels.get(i).getId();
                }
            }
        }else {

            if (XTextUtil.isEmpty(provinceText)) { //省份为空时，返回 id 为 0
                return "0";
            }

            // 获取省份, 遍历查找
            int npos = getCurr(regionModels, provinceText);
            // getCurr returns 0 both for a match at index 0 and for no match, so the name at that
            // index is checked again.
            if (regionModels.get(npos).getName().indexOf(provinceText) < 0) { //未找到省份
                return "0";
            }
            List<RegionModelResult> models = new ArrayList<>();
            // getCities must return an ArrayList here, or the cast throws ClassCastException.
            models = (ArrayList<RegionModelResult>) regionModels.get(npos).getCities();
            //遍历城市，获取城市ID
            for (int i = 0; i < models.size(); i++){
                if(models.get(i).getName().indexOf(cityName)>-1){
                    return models.get(i).getId();
                }
            }
        }

        //未找到
        return "0";
    }

    public static int getCurr(List<RegionModelResult> regionModels, String text){

        // Null or empty input also yields 0, which callers cannot tell apart from a match in the
        // first entry.
        if(text == null || null==regionModels || regionModels.size()==0){
            return 0;
        }
        for (int i = 0; i < regionModels.size(); i++){
            if(regionModels.get(i).getName().indexOf(text)>-1){
                return i;
            }
        }

        return 0;
    }


    public static void sendCodeMessage(final Context context, String provinceId, String cityid ,final UserProfileListener userProfileListener){

        //上传到服务器
        params.clear();
        params.put("province_areacode", String.valueOf(provinceId));
        params.put("city_areacode", String.valueOf(cityid));

        UserApi.putProfile(context, params, new CallbackResponseHandler(UserModel.class) {
            @Override
            public void onJsonDataSuccess(Object data) {
                // On success the returned user replaces the cached user data before the listener's
                // onSuccess runs.
                handleProfileResult((UserModel) data);
            }

            public void handleProfileResult(UserModel data){
                UserDataUtil.getInstance().setUserData(data);
                if (userProfileListener != null) {
                    userProfileListener.onSuccess();
                }

            }
        });
    }
}
