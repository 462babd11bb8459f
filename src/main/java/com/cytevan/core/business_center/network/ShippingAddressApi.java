/*
 * Wraps the shipping-address REST endpoints (list, street lookup for a region, create, edit,
 * delete) as static calls. Each public method gets a fresh Retrofit proxy of the private service
 * interface, builds a Call, and passes it to initialEnqueue from the base class together with the
 * caller's context and XResponseHandler. Nothing runs synchronously and no result is returned, so
 * outcomes reach the caller only through the handler. Create and edit build the same form body
 * from a ShippingAddressModel and differ only in HTTP verb and in putting the address id into the
 * path.
 */
package com.cytevan.core.business_center.network;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.models.JsonRestfulHeadPublicDataResult;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.ShippingAddressModel;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.retrofit.XResponseHandler;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class ShippingAddressApi extends BaseRetrofitApi {

    /**
     * Paths are relative, so Retrofit resolves them against the base URL of the ServiceFactory
     * instance. Every endpoint is decoded into the same JsonRestfulHeadPublicDataResult wrapper,
     * whatever the payload.
     */
    private interface ShippingAddressService {
        @GET("user/shipping_addresses.json")
        Call<JsonRestfulHeadPublicDataResult> getShippingAddressesList(@Query("fields") String fields);

        @GET("region/streets.json")
        Call<JsonRestfulHeadPublicDataResult> getRegionStreets(@Query("fields") String fields, @Query("province") String province, @Query("city") String city, @Query("district") String district);

        @FormUrlEncoded
        @POST("user/shipping_addresses.json")
        Call<JsonRestfulHeadPublicDataResult> postShippingAddresses(@FieldMap Map<String, String> map, @Field("fields") String fields);

        @FormUrlEncoded
        @PUT("user/shipping_addresses/{addressId}.json")
        Call<JsonRestfulHeadPublicDataResult> putShippingAddresses(@FieldMap Map<String, String> map, @Path("addressId") String addressId, @Field("fields") String fields);

        @DELETE("user/shipping_addresses/{addressId}.json")
        Call<JsonRestfulHeadPublicDataResult> deleteShippingAddresses(@Path("addressId") String addressId);

    }

    /**
     * A new proxy is requested from ServiceFactory on each call, and this class keeps no instance
     * of its own.
     */
    private static ShippingAddressService getShippingAddressService(){
        return ServiceFactory.getInstance().create(ShippingAddressService.class);
    }

    /**
     * 获取用户的收货地址
     * @param context
     * @param handler
     */
    public static void getShippingAddressesList(Context context, XResponseHandler handler){
        // The fields query is the ShippingAddressModel field list, nested under list[] by
        // getChildFields, because the response holds an array of addresses.
        Call<JsonRestfulHeadPublicDataResult> call = getShippingAddressService()
                .getShippingAddressesList(BaseModel.getChildFields("list[]",BaseModel.tofieldToString(ShippingAddressModel.class)));
        initialEnqueue(context,call,handler);
    }

    /**
     * 新增收获地址
     * @param context
     * @param address
     * @param handler
     */
    public static void postShippingAddresses(Context context, ShippingAddressModel address, XResponseHandler handler){
        // Retrofit rejects a null value inside a @FieldMap, so every getter used below must return
        // non-null for the request to be built.
        ArrayMap<String,String> map = new ArrayMap<>();
        map.put("name", address.getName());
        map.put("phone", address.getPhone());
        map.put("province", address.getProvince());
        map.put("city", address.getCity());
        map.put("district",address.getDistrict());
        map.put("detail",address.getDetail());
        map.put("street",address.getStreet());
        // The boolean is always sent, as a string flag: is_default true gives "1" and false gives
        // "0", so the server never sees the key missing.
        if(address.isIs_default()){
            map.put("is_default","1");
        }else{
            map.put("is_default","0");
        }
        Call<JsonRestfulHeadPublicDataResult> call = getShippingAddressService()
                .postShippingAddresses(map,BaseModel.tofieldToString(ShippingAddressModel.class));
        initialEnqueue(context,call,handler);
    }

    /**
     * 编辑收获地址
     * @param context
     * @param address
     * @param handler
     */
    public static void putShippingAddresses(Context context, ShippingAddressModel address, XResponseHandler handler){
        // The body is built exactly as in postShippingAddresses; a change to the field set must be
        // made in both places to keep create and edit consistent.
        ArrayMap<String,String> map = new ArrayMap<>();
        map.put("name", address.getName());
        map.put("phone", address.getPhone());
        map.put("province", address.getProvince());
        map.put("city", address.getCity());
        map.put("district",address.getDistrict());
        map.put("detail",address.getDetail());
        map.put("street",address.getStreet());
        if(address.isIs_default()){
            map.put("is_default","1");
        }else{
            map.put("is_default","0");
        }
        Call<JsonRestfulHeadPublicDataResult> call = getShippingAddressService()
                .putShippingAddresses(map,address.getAddress_id(),BaseModel.tofieldToString(ShippingAddressModel.class));
        initialEnqueue(context,call,handler);
    }

    /**
     * 获取区域的沿街区间
     * @param context
     * @param province
     * @param city
     * @param district
     * @param handler
     */
    public static void getRegionStreets(Context context, String province, String city, String district, XResponseHandler handler){
        // Only street names are requested, through the fixed list[].name field list. Retrofit
        // leaves out any @Query parameter whose value is null, so a null province, city or
        // district is simply omitted.
        Call<JsonRestfulHeadPublicDataResult> call = getShippingAddressService().getRegionStreets("list[].name",province,city,district);
        initialEnqueue(context,call,handler);
    }

    /**
     * 删除某个收获地址
     * @param context
     * @param addressID
     * @param handler
     */
    public static void deleteShippingAddresses(Context context, String addressID, XResponseHandler handler){
        // No fields parameter is sent here, so the call asks for no particular response payload.
        Call<JsonRestfulHeadPublicDataResult> call = getShippingAddressService().deleteShippingAddresses(addressID);
        initialEnqueue(context,call,handler);
    }

}
