/*
 * Gson type for getBillDetail. Prices, the rebate and the rebate price bind as strings, so any
 * arithmetic must parse them first, and the paying shop and the activity shop come in separate
 * fields.
 */
package com.obsania.youtong.business.bill;

import com.google.gson.annotations.SerializedName;

public class BillDetail {
    @SerializedName("pay_shop_name")
    public String payShopName;

    @SerializedName("activity_shop_name")
    public String activityShopName;

    @SerializedName("origin_price")
    public String originPrice;

    @SerializedName("price")
    public String price;

    @SerializedName("card_num")
    public String cardNum;

    @SerializedName("order_sn")
    public String orderSn;

    @SerializedName("rebate")
    public String rebate;

    @SerializedName("rebate_price")
    public String rebatePrice;

    @SerializedName("pay_at")
    public String payAt;

    @SerializedName("type")
    public String type;

}
