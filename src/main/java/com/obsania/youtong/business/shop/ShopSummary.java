/*
 * Gson element of the getShopList list: a shop number and a name.
 */
package com.obsania.youtong.business.shop;

import com.google.gson.annotations.SerializedName;

public class ShopSummary {
    @SerializedName("shop_num")
    public String shopNum;

    @SerializedName("name")
    public String name;
}
