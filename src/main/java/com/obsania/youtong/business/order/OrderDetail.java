/*
 * Gson type for getOrderDetail. Every field is a string, including the prices, status and goods
 * amount, so callers must parse them before comparing or summing.
 */
package com.obsania.youtong.business.order;

import com.google.gson.annotations.SerializedName;

public class OrderDetail {
    @SerializedName("order_sn")
    public String orderSn;

    @SerializedName("type")
    public String type;

    @SerializedName("origin_price")
    public String originPrice;

    @SerializedName("total_price")
    public String totalPrice;

    @SerializedName("status")
    public String status;

    @SerializedName("card_num")
    public String cardNum;

    @SerializedName("shop_name")
    public String shopName;

    @SerializedName("created_at")
    public String createdAt;

    /**
     * type_name comes in its own key alongside the raw type value.
     */
    @SerializedName("type_name")
    public String typeName;

    @SerializedName("goods_amount")
    public String goodsAmount;
}
