/*
 * Retrofit endpoints for shops; both POST a form-encoded params field and return a Flowable of
 * ApiResponse.
 */
package com.obsania.youtong.business.api;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.obsania.youtong.business.api.response.ApiResponse;
import com.obsania.youtong.business.shop.ShopDetail;
import com.obsania.youtong.business.shop.ShopSummary;

import java.util.List;

public interface ShopService {

    /**
     * The shop list comes back as a plain List rather than a PagedResponse, so there is no
     * pageinfo and all shops arrive in one reply.
     */
    @FormUrlEncoded
    @POST("Shop/get_shop_list")
    Flowable<ApiResponse<List<ShopSummary>>> getShopList(@Field("params") String params);

    @FormUrlEncoded
    @POST("Shop/get_shop_detail")
    Flowable<ApiResponse<ShopDetail>> getShopDetail(@Field("params") String params);

}
