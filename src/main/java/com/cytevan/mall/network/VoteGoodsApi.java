/*
 * Exposes two goods voting requests as static methods. One is a GET for the goods awaiting votes
 * in one sale mode, asking for the fields of GoodsModel, and the other is a form-encoded POST that
 * records one vote. Each method builds the Retrofit service through the shared ServiceFactory and
 * returns its call.
 */
package com.cytevan.mall.network;

import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.network.ServiceFactory;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Goods voting requests. Each method returns a Call that has not been executed yet.
 */
public class VoteGoodsApi extends BaseRetrofitApi {

    private interface VoteGoodsService {

        /**
         * 待投票商品
         */
        @GET("mall/vote_goods.json")
        Call<BaseBean<List<GoodsModel>>> getVoteGoods(@Query("sale_mode") String saleMode,
                                                      @Query("fields") String fields);

        /**
         * 投票,like 为 1 喜欢, 0 不喜欢
         */
        @FormUrlEncoded
        @POST("mall/vote_goods/{goodsId}/vote.json")
        Call<BaseBean<Void>> postGoodsVote(@Path("goodsId") String goodsId, @Field("like") int like);
    }

    /**
     * Both request methods call this, and no service is kept in this class.
     */
    private static VoteGoodsService getVoteGoodsService() {
        return ServiceFactory.getInstance().create(VoteGoodsService.class);
    }

    public static Call<BaseBean<List<GoodsModel>>> getVoteGoods(String saleMode) {
        return getVoteGoodsService().getVoteGoods(saleMode, BaseModel.tofieldToString(GoodsModel.class));
    }

    public static Call<BaseBean<Void>> postGoodsVote(String goodsId, boolean isLike) {
        // The boolean becomes the form field like: voting on goods 7 with true posts like=1 to
        // mall/vote_goods/7/vote.json, and false posts like=0.
        return getVoteGoodsService().postGoodsVote(goodsId, isLike ? 1 : 0);
    }
}
