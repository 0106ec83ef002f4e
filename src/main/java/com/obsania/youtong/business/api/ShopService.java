package com.obsania.youtong.business.api;

import c.c.e;
import c.c.o;

import com.obsania.youtong.business.api.response.ApiResponse;
import com.obsania.youtong.business.shop.ShopDetail;
import com.obsania.youtong.business.shop.ShopSummary;

import java.util.List;

public interface ShopService {

    /**
     * Returns a plain List rather than a PagedResponse, so there is no pageinfo argument.
     */
    @e
    @o(a = "Shop/get_shop_list")
    a.a.c_2<ApiResponse<List<ShopSummary>>> getShopList(@c.c.c_2(a = "params") String params);

    @e
    @o(a = "Shop/get_shop_detail")
    a.a.c_2<ApiResponse<ShopDetail>> getShopDetail(@c.c.c_2(a = "params") String params);

}
