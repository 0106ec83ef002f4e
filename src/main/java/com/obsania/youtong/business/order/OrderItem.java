/*
 * Plain Gson target for one order record; each field is read from the JSON key named in its
 * annotation.
 */
package com.obsania.youtong.business.order;

import com.google.gson.annotations.SerializedName;

/**
 * Row of getOrderList, nested inside DataList. Prices, amounts and dates are all Strings; parse
 * before comparing or summing.
 */
public class OrderItem {
    /**
     * Public fields; Gson leaves a field null when its key is missing from the JSON.
     */
    @SerializedName("id")
    public String id;

    @SerializedName("order_sn")
    public String orderSn;

    @SerializedName("origin_price")
    public String originPrice;

    @SerializedName("created_date")
    public String createdDate;

    @SerializedName("status")
    public String status;

    @SerializedName("date_list")
    public String dateList;

    @SerializedName("type_name")
    public String typeName;

    @SerializedName("goods_amount")
    public String goodsAmount;

    @SerializedName("card_num")
    public String cardNum;

    @SerializedName("week")
    public String week;
}
